/*
 * Declares the typed binding for the delete invite list row. It holds eighteen view references
 * fixed in the constructor and three bindable variables: the row index, an invite record and a
 * click listener, whose setters a subclass implements. Static inflate and bind overloads build
 * instances from row_list_delete_invite. Each overload fills in the default binding component and
 * the parent options before delegating to ViewDataBinding.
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
import com.jalleza.webcontxt.adapter.DeleteInviteAdapter;
import com.jalleza.webcontxt.model.DeleteListModel;

import de.hdodenhof.circleimageview.CircleImageView;

import fontinfo.CustomButton;
import fontinfo.CustomTextView;
import fontinfo.CustomTextViewBold;

public abstract class RowListDeleteInviteBinding extends ViewDataBinding {
  /**
   * Row position; getIndex only returns this field, so setIndex implementations must store the
   * value here.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Invite record for the row, read back through getItem.
   */
  @Bindable
  protected DeleteListModel.InviteData mItem;

  /**
   * Listener for row clicks; null is allowed by the annotation.
   */
  @Bindable
  protected DeleteInviteAdapter.OnItemClickListener mItemClickListener;

  /**
   * The four buttons are public final references that callers can reach directly; this class
   * attaches no handlers to them.
   */
  @NonNull
  public final CustomButton btnEdit;

  @NonNull
  public final CustomButton btnResend;

  @NonNull
  public final CustomButton btndelete;

  @NonNull
  public final CustomButton btnteam;

  @NonNull
  public final CircleImageView ivProduct;

  @NonNull
  public final ImageView ivlogo;

  @NonNull
  public final CustomTextView lblDesc;

  @NonNull
  public final LinearLayout lblList;

  @NonNull
  public final CustomTextView lblProductname;

  @NonNull
  public final CustomTextView lblQty;

  /**
   * Unlike the other labels, the status label is a CustomTextViewBold, so the subclass must pass a
   * view of that type.
   */
  @NonNull
  public final CustomTextViewBold lblStatus;

  @NonNull
  public final CustomTextView lblTime;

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
   * Each view is assigned exactly once; the parameter order is the order in which a subclass must
   * pass the views.
   */
  protected RowListDeleteInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnEdit, CustomButton btnResend, CustomButton btndelete, CustomButton btnteam,
      CircleImageView ivProduct, ImageView ivlogo, CustomTextView lblDesc, LinearLayout lblList,
      CustomTextView lblProductname, CustomTextView lblQty, CustomTextViewBold lblStatus,
      CustomTextView lblTime, ImageView line, LinearLayout llTeam, LinearLayout llbtn,
      RelativeLayout rlMain, RelativeLayout rlTop, RelativeLayout rlrowMain) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * Implementations must store the value and schedule a rebind, since the getter only reads the
   * field.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable DeleteListModel.InviteData item);

  @Nullable
  public DeleteListModel.InviteData getItem() {
    return mItem;
  }

  public abstract void setItemClickListener(
      @Nullable DeleteInviteAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public DeleteInviteAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static RowListDeleteInviteBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RowListDeleteInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_list_delete_invite; when attachToRoot is false, the parent only supplies layout
    // params and the row is not added to it.
    return ViewDataBinding.<RowListDeleteInviteBinding>inflateInternal(inflater, R.layout.row_list_delete_invite, root, attachToRoot, component);
  }

  @NonNull
  public static RowListDeleteInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowListDeleteInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row is inflated detached and gets no parent
    // layout params.
    return ViewDataBinding.<RowListDeleteInviteBinding>inflateInternal(inflater, R.layout.row_list_delete_invite, null, false, component);
  }

  @NonNull
  public static RowListDeleteInviteBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowListDeleteInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this binding type.
    return (RowListDeleteInviteBinding)bind(component, view, R.layout.row_list_delete_invite);
  }
}
