/*
 * Holds typed references to the views of the screen_feedback_vol layout, one bindable
 * FeedbackVolActivity, and a nested TopbarBinding for the included top bar. The constructor
 * registers that nested binding as contained, so its pending work runs through this binding.
 * Static factories inflate or attach the layout by R.layout.screen_feedback_vol and cast the
 * result to this type, and setActivity is left to the subclass.
 */
package com.jalleza.webcontxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.activity.FeedbackVolActivity;

import fontinfo.CustomButton;
import fontinfo.CustomEdittext;
import fontinfo.CustomTextView;

public abstract class ScreenFeedbackVolBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomEdittext edFeedback;

  @NonNull
  public final TextInputLayout inputLayoutFeedback;

  /**
   * A binding rather than a view: the top bar's own views are reached through it.
   */
  @NonNull
  public final TopbarBinding layout;

  @NonNull
  public final LinearLayout llcheck;

  @NonNull
  public final RelativeLayout rlmain;

  @NonNull
  public final ScrollView schlView;

  @NonNull
  public final CustomTextView txtFeedback;

  /**
   * Set through setActivity or through setVariable with id 1; the subclass stores it but binds no
   * view to it.
   */
  @Bindable
  protected FeedbackVolActivity mActivity;

  protected ScreenFeedbackVolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnSubmit, CustomEdittext edFeedback, TextInputLayout inputLayoutFeedback,
      TopbarBinding layout, LinearLayout llcheck, RelativeLayout rlmain, ScrollView schlView,
      CustomTextView txtFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edFeedback = edFeedback;
    this.inputLayoutFeedback = inputLayoutFeedback;
    this.layout = layout;
    // Marks the top bar binding as contained in this one, so its bindings are run from this parent
    // rather than scheduled on their own.
    setContainedBinding(this.layout);
    this.llcheck = llcheck;
    this.rlmain = rlmain;
    this.schlView = schlView;
    this.txtFeedback = txtFeedback;
  }

  public abstract void setActivity(@Nullable FeedbackVolActivity activity);

  @Nullable
  public FeedbackVolActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ScreenFeedbackVolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenFeedbackVolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScreenFeedbackVolBinding)inflateInternal(inflater, R.layout.screen_feedback_vol, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenFeedbackVolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenFeedbackVolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return (ScreenFeedbackVolBinding)inflateInternal(inflater, R.layout.screen_feedback_vol, null, false, component);
  }

  public static ScreenFeedbackVolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets bind check the view and create the binding class registered for
   * screen_feedback_vol.
   */
  @Deprecated
  public static ScreenFeedbackVolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenFeedbackVolBinding)bind(component, view, R.layout.screen_feedback_vol);
  }
}
