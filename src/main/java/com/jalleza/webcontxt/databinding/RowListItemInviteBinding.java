/*
 * Declares the view references and bindable state for the row_list_item_invite layout, with static
 * factories that inflate or bind it. The nineteen views arrive once through the constructor and
 * stay in public final fields. The item is an InviteListModel.InviteData and the listener an
 * InviteAdapter.OnItemClickListener. The setters for index, item and listener are abstract, so a
 * subclass owns any dirty tracking, while the getters here just return the fields. Each factory
 * ends in a ViewDataBinding call keyed on R.layout.row_list_item_invite.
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
import com.jalleza.webcontxt.adapter.InviteAdapter;
import com.jalleza.webcontxt.model.InviteListModel;

import de.hdodenhof.circleimageview.CircleImageView;

import fontinfo.CustomButton;
import fontinfo.CustomTextView;
import fontinfo.CustomTextViewBold;

public abstract class RowListItemInviteBinding extends ViewDataBinding {
  @NonNull
  public final fontinfo.CustomButton btnCopy;

  @NonNull
  public final fontinfo.CustomButton btnEdit;

  @NonNull
  public final fontinfo.CustomButton btnResend;

  @NonNull
  public final fontinfo.CustomButton btndelete;

  @NonNull
  public final fontinfo.CustomButton btnteam;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivProduct;

  @NonNull
  public final ImageView ivlogo;

  @NonNull
  public final fontinfo.CustomTextView lblDesc;

  @NonNull
  public final LinearLayout lblList;

  @NonNull
  public final fontinfo.CustomTextView lblProductname;

  @NonNull
  public final fontinfo.CustomTextView lblQty;

  @NonNull
  public final fontinfo.CustomTextViewBold lblStatus;

  @NonNull
  public final fontinfo.CustomTextView lblTime;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final LinearLayout llbtn;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlrowMain;

  /**
   * Row position; stays null until a subclass setter stores one.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The invite shown in this row; getItem returns it as stored.
   */
  @Bindable
  protected InviteListModel.InviteData mItem;

  @Bindable
  protected InviteAdapter.OnItemClickListener mItemClickListener;

  /**
   * Parameters are positional, and lblStatus is the only CustomTextViewBold among them. The
   * _localFieldCount is handed to ViewDataBinding unchanged, and each view is kept as given.
   */
  protected RowListItemInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnCopy, CustomButton btnEdit, CustomButton btnResend, CustomButton btndelete,
      CustomButton btnteam, CircleImageView ivProduct, ImageView ivlogo, CustomTextView lblDesc,
      LinearLayout lblList, CustomTextView lblProductname, CustomTextView lblQty,
      CustomTextViewBold lblStatus, CustomTextView lblTime, ImageView line, LinearLayout llTeam,
      LinearLayout llbtn, RelativeLayout rlMain, RelativeLayout rlTop, RelativeLayout rlrowMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnEdit = btnEdit;
    this.btnResend = btnResend;
    this.btndelete = btndelete;
    this.btnteam = btnteam;
    this.ivProduct = ivProduct;
    this.ivlogo = ivlogo;
    this.lblDesc = lblDesc;
    this.lblList = lblList;
    this.lblProductname = lblProductname;
    this.lblQty = lblQty;
    this.lblStatus = lblStatus;
    this.lblTime = lblTime;
    this.line = line;
    this.llTeam = llTeam;
    this.llbtn = llbtn;
    this.rlMain = rlMain;
    this.rlTop = rlTop;
    this.rlrowMain = rlrowMain;
  }

  /**
   * Abstract, so storing the index and scheduling a rebind are left to the subclass.
   */
  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable InviteListModel.InviteData Item);

  @Nullable
  public InviteListModel.InviteData getItem() {
    return mItem;
  }

  public abstract void setItemClickListener(@Nullable InviteAdapter.OnItemClickListener ItemClickListener);

  @Nullable
  public InviteAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static RowListItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_list_item_invite under root, attaching it only when attachToRoot is true, and
    // returns the binding typed by the generic call.
    return ViewDataBinding.<RowListItemInviteBinding>inflateInternal(inflater, R.layout.row_list_item_invite, root, attachToRoot, component);
  }

  @NonNull
  public static RowListItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view comes back detached.
    return ViewDataBinding.<RowListItemInviteBinding>inflateInternal(inflater, R.layout.row_list_item_invite, null, false, component);
  }

  /**
   * For a view already inflated from row_list_item_invite; uses the default component.
   */
  public static RowListItemInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListItemInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view must belong to row_list_item_invite.
    return (RowListItemInviteBinding)bind(component, view, R.layout.row_list_item_invite);
  }
}
