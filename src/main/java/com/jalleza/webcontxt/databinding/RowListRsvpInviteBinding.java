/*
 * Declares the view handles and bindable variables of the RSVP invite row, plus the static ways to
 * get a binding for layout row_list_rsvp_invite. inflate builds a new view tree from that layout,
 * while bind wraps a view that already exists. The overloads without a component use
 * DataBindingUtil's default one. The concrete subclass supplies the views through the constructor
 * and implements the three setters, which hold the invitee, its row position and the listener that
 * row clicks are sent to.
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
import com.jalleza.webcontxt.adapter.RsvpAdapter;
import com.jalleza.webcontxt.model.RsvpListModel;

import de.hdodenhof.circleimageview.CircleImageView;

import fontinfo.CustomButton;
import fontinfo.CustomTextView;
import fontinfo.CustomTextViewBold;

public abstract class RowListRsvpInviteBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnCopy;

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

  @NonNull
  public final CustomTextViewBold lblStatus;

  @NonNull
  public final CustomTextView lblTime;

  @NonNull
  public final CustomTextView lblType;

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

  @Bindable
  protected RsvpListModel.Invitee mItem;

  @Bindable
  protected Integer mIndex;

  /**
   * Listener whose onItemClick receives the clicked view, the index and the item; null until a
   * listener is set.
   */
  @Bindable
  protected RsvpAdapter.OnItemClickListener mItemClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0. The views arrive already cast and are stored once, as final fields.
   */
  protected RowListRsvpInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnCopy, CustomButton btnEdit, CustomButton btnResend, CustomButton btndelete,
      CustomButton btnteam, CircleImageView ivProduct, ImageView ivlogo, CustomTextView lblDesc,
      LinearLayout lblList, CustomTextView lblProductname, CustomTextView lblQty,
      CustomTextViewBold lblStatus, CustomTextView lblTime, CustomTextView lblType, ImageView line,
      LinearLayout llTeam, LinearLayout llbtn, RelativeLayout rlMain, RelativeLayout rlTop,
      RelativeLayout rlrowMain) {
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
    this.lblType = lblType;
    this.line = line;
    this.llTeam = llTeam;
    this.llbtn = llbtn;
    this.rlMain = rlMain;
    this.rlTop = rlTop;
    this.rlrowMain = rlrowMain;
  }

  /**
   * Implemented by the subclass, which also marks a dirty flag and requests a rebind.
   */
  public abstract void setItem(@Nullable RsvpListModel.Invitee item);

  @Nullable
  public RsvpListModel.Invitee getItem() {
    return mItem;
  }

  /**
   * The row position handed to the listener with each click; nullable because it is a boxed
   * Integer.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItemClickListener(@Nullable RsvpAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public RsvpAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static RowListRsvpInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListRsvpInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new row is not
    // added to it, which is the usual case for list rows.
    return ViewDataBinding.<RowListRsvpInviteBinding>inflateInternal(inflater, R.layout.row_list_rsvp_invite, root, attachToRoot, component);
  }

  @NonNull
  public static RowListRsvpInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListRsvpInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached anywhere and gets no parent layout
    // parameters.
    return ViewDataBinding.<RowListRsvpInviteBinding>inflateInternal(inflater, R.layout.row_list_rsvp_invite, null, false, component);
  }

  public static RowListRsvpInviteBinding bind(@NonNull View view) {
    // Wraps an existing view, such as one inflated from R.layout.row_list_rsvp_invite, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListRsvpInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the existing view tree against the layout id and casts the result to this binding
    // type.
    return (RowListRsvpInviteBinding)bind(component, view, R.layout.row_list_rsvp_invite);
  }
}
