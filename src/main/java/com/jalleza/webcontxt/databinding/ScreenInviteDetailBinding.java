/*
 * Gives typed access to the views of the invite detail screen and holds a nullable activity
 * variable, leaving the rebinding logic to a concrete subclass. The protected constructor fills
 * each view field once, from references the subclass has already resolved. The included top bar
 * comes in as its own nested binding rather than as a plain view. The static inflate methods
 * create the layout's view tree together with its binding, while the bind methods attach a binding
 * to a tree that already exists; all of them use the default binding component unless one is
 * passed.
 */
package com.jalleza.webcontxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.activity.InviteDetailActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import fontinfo.CustomTextView;
import fontinfo.CustomTextViewBold;

public abstract class ScreenInviteDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAcc;

  @NonNull
  public final ImageView ivDinner;

  @NonNull
  public final ImageView ivLunch;

  @NonNull
  public final CircleImageView ivlogo;

  @NonNull
  public final ImageView ivtrans;

  /**
   * Binding of the included top bar layout rather than a plain view; its own views are reached
   * through this object.
   */
  @NonNull
  public final TopbarBinding layout;

  @NonNull
  public final CustomTextViewBold lblLoadingInvite;

  @NonNull
  public final LinearLayout llstatus;

  @NonNull
  public final RecyclerView recycleViewInvite;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final CustomTextView txtAcc;

  @NonNull
  public final CustomTextView txtCat;

  @NonNull
  public final CustomTextView txtCreated;

  @NonNull
  public final CustomTextView txtDinner;

  @NonNull
  public final CustomTextView txtEMAIl;

  @NonNull
  public final CustomTextView txtInterface;

  @NonNull
  public final CustomTextView txtLunch;

  @NonNull
  public final CustomTextView txtName;

  @NonNull
  public final CustomTextView txtPhone;

  @NonNull
  public final CustomTextView txtQTy;

  @NonNull
  public final CustomTextView txtStatus;

  @NonNull
  public final CustomTextView txtUsedQty;

  @NonNull
  public final CustomTextView txttrans;

  /**
   * Read by getActivity and written only by the subclass's setActivity; stays null until a caller
   * sets it.
   */
  @Bindable
  protected InviteDetailActivity mActivity;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass will
   * watch; ScreenInviteDetailBindingImpl passes 1, for the top bar binding.
   */
  protected ScreenInviteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAcc, ImageView ivDinner, ImageView ivLunch, CircleImageView ivlogo,
      ImageView ivtrans, TopbarBinding layout, CustomTextViewBold lblLoadingInvite,
      LinearLayout llstatus, RecyclerView recycleViewInvite, SpinKitView spinKit,
      CustomTextView txtAcc, CustomTextView txtCat, CustomTextView txtCreated,
      CustomTextView txtDinner, CustomTextView txtEMAIl, CustomTextView txtInterface,
      CustomTextView txtLunch, CustomTextView txtName, CustomTextView txtPhone,
      CustomTextView txtQTy, CustomTextView txtStatus, CustomTextView txtUsedQty,
      CustomTextView txttrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAcc = ivAcc;
    this.ivDinner = ivDinner;
    this.ivLunch = ivLunch;
    this.ivlogo = ivlogo;
    this.ivtrans = ivtrans;
    this.layout = layout;
    // Registers the top bar binding as contained by this one, so its rebind requests are scheduled
    // through this outer binding instead of on their own.
    setContainedBinding(this.layout);
    this.lblLoadingInvite = lblLoadingInvite;
    this.llstatus = llstatus;
    this.recycleViewInvite = recycleViewInvite;
    this.spinKit = spinKit;
    this.txtAcc = txtAcc;
    this.txtCat = txtCat;
    this.txtCreated = txtCreated;
    this.txtDinner = txtDinner;
    this.txtEMAIl = txtEMAIl;
    this.txtInterface = txtInterface;
    this.txtLunch = txtLunch;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtQTy = txtQTy;
    this.txtStatus = txtStatus;
    this.txtUsedQty = txtUsedQty;
    this.txttrans = txttrans;
  }

  public abstract void setActivity(@Nullable InviteDetailActivity activity);

  @Nullable
  public InviteDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ScreenInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application's default binding component, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated; inflateInternal returns the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ScreenInviteDetailBinding>inflateInternal(inflater, R.layout.screen_invite_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new tree unattached, so the caller must add
    // the root view to a window or container itself.
    return ViewDataBinding.<ScreenInviteDetailBinding>inflateInternal(inflater, R.layout.screen_invite_detail, null, false, component);
  }

  public static ScreenInviteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenInviteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated screen_invite_detail tree; the base bind returns
    // a ViewDataBinding, hence the cast.
    return (ScreenInviteDetailBinding)bind(component, view, R.layout.screen_invite_detail);
  }
}
