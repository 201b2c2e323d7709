/*
 * Holds typed references to the views of the screen_new_notification layout, two nested bindings
 * for its included top bar and ticket type layouts, and a bindable SendNotificationActivity. The
 * protected constructor stores the views and registers the nested bindings as contained in this
 * one, so their rebind requests are routed through this binding. Instances are obtained through
 * the static inflate and bind methods. These pass the screen_new_notification resource to the data
 * binding library and cast the result to this type. setActivity is abstract, so a subclass
 * supplies its behaviour.
 */
package com.jalleza.webcontxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleza.webcontxt.activity.SendNotificationActivity;

@SuppressWarnings("unchecked")
public abstract class ScreenNewNotificationBinding extends ViewDataBinding {
  // views
  @NonNull
  public final fontinfo.CustomButton btnSubmit;
  @NonNull
  public final fontinfo.CustomEdittext edDepartMent;
  @NonNull
  public final fontinfo.CustomEdittext edMessage;
  @NonNull
  public final fontinfo.CustomEdittext edTitle;
  /**
   * Each TextInputLayout is a reference separate from the CustomEdittext field it pairs with by
   * name.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutDepartMent;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutMessage;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutTitle;
  @NonNull
  public final com.jalleza.webcontxt.databinding.TopbarBinding layout;
  @NonNull
  public final LinearLayout llMainrole;
  @NonNull
  public final LinearLayout llcheck;
  /**
   * The radio group and the three RadioButton references below are separate fields, so a button
   * can be used directly without searching the group.
   */
  @NonNull
  public final android.widget.RadioGroup radiogrouprole;
  @NonNull
  public final RelativeLayout rlmain;
  @NonNull
  public final android.widget.RadioButton roleRdbtn1;
  @NonNull
  public final android.widget.RadioButton roleRdbtn2;
  @NonNull
  public final android.widget.RadioButton roleRdbtn3;
  @Nullable
  public final com.jalleza.webcontxt.databinding.ActivityTicketTypeBinding ticketLayout;
  /**
   * txtErrorDepartment, txtmsgerror and txttiteerror share the CustomTextView type, while
   * txtVoluLeader is a CustomTextViewBold.
   */
  @NonNull
  public final fontinfo.CustomTextView txtErrorDepartment;
  @NonNull
  public final fontinfo.CustomTextViewBold txtVoluLeader;
  @NonNull
  public final fontinfo.CustomTextView txtmsgerror;
  @NonNull
  public final fontinfo.CustomTextView txttiteerror;
  // variables
  @Bindable
  protected SendNotificationActivity mActivity;

  /**
   * The subclass must pass the views in exactly this order. Many neighbours share a type, for
   * example the three CustomEdittext fields and the three RadioButtons, so a swap would compile
   * but bind the wrong view.
   */
  protected ScreenNewNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
    , fontinfo.CustomButton btnSubmit, fontinfo.CustomEdittext edDepartMent, fontinfo.CustomEdittext edMessage
    , fontinfo.CustomEdittext edTitle, com.google.android.material.textfield.TextInputLayout inputLayoutDepartMent
    , com.google.android.material.textfield.TextInputLayout inputLayoutMessage, com.google.android.material.textfield.TextInputLayout inputLayoutTitle
    , com.jalleza.webcontxt.databinding.TopbarBinding layout, LinearLayout llMainrole, LinearLayout llcheck
    , android.widget.RadioGroup radiogrouprole, RelativeLayout rlmain, android.widget.RadioButton roleRdbtn1
    , android.widget.RadioButton roleRdbtn2, android.widget.RadioButton roleRdbtn3, com.jalleza.webcontxt.databinding.ActivityTicketTypeBinding ticketLayout
    , fontinfo.CustomTextView txtErrorDepartment, fontinfo.CustomTextViewBold txtVoluLeader, fontinfo.CustomTextView txtmsgerror
    , fontinfo.CustomTextView txttiteerror) {
    // The local field count goes to the base class, which sizes its observer table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edDepartMent = edDepartMent;
    this.edMessage = edMessage;
    this.edTitle = edTitle;
    this.inputLayoutDepartMent = inputLayoutDepartMent;
    this.inputLayoutMessage = inputLayoutMessage;
    this.inputLayoutTitle = inputLayoutTitle;
    this.layout = layout;
    // Registers the top bar binding as contained in this one, so its rebinds run through this
    // binding.
    setContainedBinding(this.layout);
    this.llMainrole = llMainrole;
    this.llcheck = llcheck;
    this.radiogrouprole = radiogrouprole;
    this.rlmain = rlmain;
    this.roleRdbtn1 = roleRdbtn1;
    this.roleRdbtn2 = roleRdbtn2;
    this.roleRdbtn3 = roleRdbtn3;
    this.ticketLayout = ticketLayout;
    // Registers the ticket type binding the same way. The @Nullable field it reads may hold null.
    setContainedBinding(this.ticketLayout);
    this.txtErrorDepartment = txtErrorDepartment;
    this.txtVoluLeader = txtVoluLeader;
    this.txtmsgerror = txtmsgerror;
    this.txttiteerror = txttiteerror;
  }

  /**
   * The value may be null. Whether storing it sets flags or requests a rebind is up to the
   * implementation.
   */
  public abstract void setActivity(@Nullable com.jalleza.webcontxt.activity.SendNotificationActivity activity);

  /**
   * Returns the last value given to setActivity, or null if none was set.
   */
  @Nullable
  public SendNotificationActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new views stay detached.
   */
  @NonNull
  public static ScreenNewNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Casts the library's result for screen_new_notification to this type, with the component given
   * by the caller.
   */
  @NonNull
  @Deprecated
  public static ScreenNewNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ScreenNewNotificationBinding)ViewDataBinding.inflateInternal(inflater, com.jalleza.webcontxt.R.layout.screen_new_notification, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and the default component, so the root view gets no container layout
   * parameters.
   */
  @NonNull
  public static ScreenNewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ScreenNewNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ScreenNewNotificationBinding)ViewDataBinding.inflateInternal(inflater, com.jalleza.webcontxt.R.layout.screen_new_notification, null, false, bindingComponent);
  }
  /**
   * Binds a view already inflated from screen_new_notification instead of inflating a new one.
   */
  public static ScreenNewNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Same as bind(view), but with a caller-supplied binding component in place of the default.
   */
  @Deprecated
  public static ScreenNewNotificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ScreenNewNotificationBinding)bind(bindingComponent, view, com.jalleza.webcontxt.R.layout.screen_new_notification);
  }
}
