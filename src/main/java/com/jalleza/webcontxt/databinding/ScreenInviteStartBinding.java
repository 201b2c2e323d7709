/*
 * Holds typed references to the views of the screen_invite_start layout, the binding of its
 * included top bar, and one bindable activity variable. Instances are obtained through the static
 * inflate and bind methods. These methods hand the layout resource to the data binding library and
 * cast the result to this type. The protected constructor receives the views already located by a
 * subclass. setActivity is abstract, so the subclass decides what storing the activity does.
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

import com.jalleza.webcontxt.activity.SendInviteActivityStart;

@SuppressWarnings("unchecked")
public abstract class ScreenInviteStartBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.jalleza.webcontxt.databinding.TopbarBinding layout;
  @NonNull
  public final fontinfo.CustomButton btnGroup;
  @NonNull
  public final fontinfo.CustomButton btnInvitelist;
  @NonNull
  public final fontinfo.CustomButton btnInvitelistGuest;
  @NonNull
  public final fontinfo.CustomButton btnSingle;
  @NonNull
  public final fontinfo.CustomEdittext edfocus;
  @NonNull
  public final RelativeLayout rlmain;
  @NonNull
  public final LinearLayout llleft;
  // variables
  @Bindable
  protected SendInviteActivityStart mActivity;

  /**
   * Stores each view exactly as passed. _localFieldCount goes to the base class, which sizes its
   * table of observed fields from it. The subclass must pass the views in this parameter order:
   * the four buttons share one type, so a swap would compile but bind the wrong button.
   */
  protected ScreenInviteStartBinding(Object _bindingComponent, View _root, int _localFieldCount
    , fontinfo.CustomButton btnGroup, fontinfo.CustomButton btnInvitelist
    , fontinfo.CustomButton btnInvitelistGuest, fontinfo.CustomButton btnSingle, fontinfo.CustomEdittext edfocus
    , com.jalleza.webcontxt.databinding.TopbarBinding layout, LinearLayout llleft, RelativeLayout rlmain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    // Registers the top bar binding as contained in this one, so its rebind requests are routed
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.layout);
    this.btnGroup = btnGroup;
    this.btnInvitelist = btnInvitelist;
    this.btnInvitelistGuest = btnInvitelistGuest;
    this.btnSingle = btnSingle;
    this.edfocus = edfocus;
    this.rlmain = rlmain;
    this.llleft = llleft;
  }

  /**
   * The value may be null. Any dirty-flag or rebind work on a change belongs to the
   * implementation.
   */
  public abstract void setActivity(@Nullable com.jalleza.webcontxt.activity.SendInviteActivityStart activity);

  /**
   * Returns whatever setActivity last stored, or null if it was never called.
   */
  @Nullable
  public SendInviteActivityStart getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the new views are not added to it.
   */
  @NonNull
  public static ScreenInviteStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ScreenInviteStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ScreenInviteStartBinding)ViewDataBinding.inflateInternal(inflater, com.jalleza.webcontxt.R.layout.screen_invite_start, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ScreenInviteStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ScreenInviteStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ScreenInviteStartBinding)ViewDataBinding.inflateInternal(inflater, com.jalleza.webcontxt.R.layout.screen_invite_start, null, false, bindingComponent);
  }
  /**
   * Wraps a view that was already inflated from screen_invite_start instead of inflating a new
   * one, using the default component.
   */
  public static ScreenInviteStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ScreenInviteStartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ScreenInviteStartBinding)bind(bindingComponent, view, com.jalleza.webcontxt.R.layout.screen_invite_start);
  }
}
