/*
 * Declares the typed binding for the notification-detail layout screen_noti_detail: an included
 * top bar, a divider image, bold title and label texts, and plain texts for time, message, sender,
 * departments and team. It also holds a bindable activity variable. Every view arrives resolved in
 * the constructor and is stored once. The static factories all pass R.layout.screen_noti_detail to
 * ViewDataBinding, and the concrete subclass implements setActivity.
 */
package com.jalleza.webcontxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.activity.NotificationDetailActivity;

import fontinfo.CustomTextView;
import fontinfo.CustomTextViewBold;

public abstract class ScreenNotiDetailBinding extends ViewDataBinding {
  @NonNull
  public final TopbarBinding layout;

  @NonNull
  public final ImageView line;

  @NonNull
  public final CustomTextView txtBY;

  @NonNull
  public final CustomTextView txtDepartment;

  @NonNull
  public final CustomTextView txtDepartmentBY;

  @NonNull
  public final CustomTextView txtTeam;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final CustomTextViewBold txtTitle;

  @NonNull
  public final CustomTextViewBold txtlbl;

  @NonNull
  public final CustomTextView txtmessage;

  /**
   * Set through setActivity, directly or by variable id via setVariable, and returned unchanged by
   * getActivity.
   */
  @Bindable
  protected NotificationDetailActivity mActivity;

  protected ScreenNotiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopbarBinding layout, ImageView line, CustomTextView txtBY, CustomTextView txtDepartment,
      CustomTextView txtDepartmentBY, CustomTextView txtTeam, CustomTextView txtTime,
      CustomTextViewBold txtTitle, CustomTextViewBold txtlbl, CustomTextView txtmessage) {
    // The subclass passes 1 here, the included top bar being its only observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    // Marks the top-bar binding as a child of this one, so it is contained rather than standalone.
    setContainedBinding(this.layout);
    this.line = line;
    this.txtBY = txtBY;
    this.txtDepartment = txtDepartment;
    this.txtDepartmentBY = txtDepartmentBY;
    this.txtTeam = txtTeam;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtlbl = txtlbl;
    this.txtmessage = txtmessage;
  }

  /**
   * Implemented by the concrete binding, which holds the reference only.
   */
  public abstract void setActivity(@Nullable NotificationDetailActivity Activity);

  @Nullable
  public NotificationDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ScreenNotiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload with the default component, the usual entry point.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenNotiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters and the caller must add
    // the root itself.
    return ViewDataBinding.<ScreenNotiDetailBinding>inflateInternal(inflater, R.layout.screen_noti_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ScreenNotiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenNotiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from the XML root are not applied against a
    // container.
    return ViewDataBinding.<ScreenNotiDetailBinding>inflateInternal(inflater, R.layout.screen_noti_detail, null, false, component);
  }

  @NonNull
  public static ScreenNotiDetailBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view already inflated from screen_noti_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenNotiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the existing view hierarchy for R.layout.screen_noti_detail and returns it as this
    // type.
    return (ScreenNotiDetailBinding)bind(component, view, R.layout.screen_noti_detail);
  }
}
