/*
 * Declares the typed binding for the invite detail list row. It holds thirteen view references
 * fixed at construction and three bindable variables: the row index, a profile record and a click
 * listener, whose setters a subclass must implement. Static inflate and bind overloads create
 * instances from the row_invite_detail_list_item layout. Each shorter overload fills in the
 * default binding component and the parent options before it delegates to ViewDataBinding.
 */
package com.jalleza.webcontxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.adapter.InviteDetailListAdapter;
import com.jalleza.webcontxt.model.InviteDetailProfileListModel;

import de.hdodenhof.circleimageview.CircleImageView;

import fontinfo.CustomButton;
import fontinfo.CustomTextView;

public abstract class RowInviteDetailListItemBinding extends ViewDataBinding {
  /**
   * Row position handed to the click listener unchanged, so the listener can receive null.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Record shown by the row; getItem only reads this field, so setItem implementations must store
   * the value here.
   */
  @Bindable
  protected InviteDetailProfileListModel.Record mItem;

  /**
   * Listener called when the row is tapped; when it is null, the implementing subclass drops
   * clicks.
   */
  @Bindable
  protected InviteDetailListAdapter.OnItemClickListener mItemClickListener;

  @NonNull
  public final CustomButton btnteam;

  @NonNull
  public final CircleImageView ivProduct;

  @NonNull
  public final CircleImageView ivlogo;

  @NonNull
  public final CustomTextView lblDate;

  @NonNull
  public final CustomTextView lblEmail;

  @NonNull
  public final LinearLayout lblList;

  @NonNull
  public final CustomTextView lblProductname;

  @NonNull
  public final CustomTextView lblTime;

  @NonNull
  public final CustomTextView lblUniquecode;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Each view is assigned once and cannot change afterwards; the subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected RowInviteDetailListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnteam, CircleImageView ivProduct,
      CircleImageView ivlogo, CustomTextView lblDate, CustomTextView lblEmail,
      LinearLayout lblList, CustomTextView lblProductname, CustomTextView lblTime,
      CustomTextView lblUniquecode, ImageView line, LinearLayout llTeam, RelativeLayout rlMain,
      RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnteam = btnteam;
    this.ivProduct = ivProduct;
    this.ivlogo = ivlogo;
    this.lblDate = lblDate;
    this.lblEmail = lblEmail;
    this.lblList = lblList;
    this.lblProductname = lblProductname;
    this.lblTime = lblTime;
    this.lblUniquecode = lblUniquecode;
    this.line = line;
    this.llTeam = llTeam;
    this.rlMain = rlMain;
    this.rlTop = rlTop;
  }

  /**
   * Implementations must store the value in mIndex and also schedule a rebind, since getIndex only
   * returns the field.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable InviteDetailProfileListModel.Record item);

  @Nullable
  public InviteDetailProfileListModel.Record getItem() {
    return mItem;
  }

  public abstract void setItemClickListener(
      @Nullable InviteDetailListAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public InviteDetailListAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static RowInviteDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil and keeps the caller's parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowInviteDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_invite_detail_list_item; when attachToRoot is false, the parent only supplies
    // layout params and the row is not added to it.
    return ViewDataBinding.<RowInviteDetailListItemBinding>inflateInternal(inflater, R.layout.row_invite_detail_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowInviteDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowInviteDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row is inflated detached and gets no parent
    // layout params.
    return ViewDataBinding.<RowInviteDetailListItemBinding>inflateInternal(inflater, R.layout.row_invite_detail_list_item, null, false, component);
  }

  @NonNull
  public static RowInviteDetailListItemBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowInviteDetailListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this binding type.
    return (RowInviteDetailListItemBinding)bind(component, view, R.layout.row_invite_detail_list_item);
  }
}
