/*
 * Declares the views and bindable state of the row_list_item layout, plus the static ways to get a
 * binding for it. Every view is handed in once through the constructor and kept in a public final
 * field. Item, index and click listener sit in @Bindable fields whose setters are left to a
 * subclass. The inflate and bind overloads all end in ViewDataBinding calls keyed on
 * R.layout.row_list_item, and those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jalleza.webcontxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.adapter.UserAdapter;
import com.jalleza.webcontxt.model.UserListModel;

import de.hdodenhof.circleimageview.CircleImageView;

import fontinfo.CustomButton;
import fontinfo.CustomTextView;

/**
 * Holds references only; a subclass decides how item, index and listener reach the views.
 */
public abstract class RowListItemBinding extends ViewDataBinding {
  @NonNull
  public final fontinfo.CustomButton btnteam;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivProduct;

  @NonNull
  public final ImageView ivStarPerformer;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivlogo;

  @NonNull
  public final fontinfo.CustomTextView lblDesc;

  @NonNull
  public final LinearLayout lblList;

  @NonNull
  public final fontinfo.CustomTextView lblNorating;

  @NonNull
  public final fontinfo.CustomTextView lblProductname;

  @NonNull
  public final fontinfo.CustomTextView lblTime;

  @NonNull
  public final LinearLayout llStarPerform;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RatingBar userRating;

  /**
   * Row position; stays null until a subclass setter stores one.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The UserListModel.Datum shown by this row; getItem returns it as stored.
   */
  @Bindable
  protected UserListModel.Datum mItem;

  @Bindable
  protected UserAdapter.OnItemClickListener mItemClickListener;

  protected RowListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnteam, CircleImageView ivProduct, ImageView ivStarPerformer,
      CircleImageView ivlogo, CustomTextView lblDesc, LinearLayout lblList,
      CustomTextView lblNorating, CustomTextView lblProductname, CustomTextView lblTime,
      LinearLayout llStarPerform, LinearLayout llTeam, RelativeLayout rlMain, RatingBar userRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnteam = btnteam;
    this.ivProduct = ivProduct;
    this.ivStarPerformer = ivStarPerformer;
    this.ivlogo = ivlogo;
    this.lblDesc = lblDesc;
    this.lblList = lblList;
    this.lblNorating = lblNorating;
    this.lblProductname = lblProductname;
    this.lblTime = lblTime;
    this.llStarPerform = llStarPerform;
    this.llTeam = llTeam;
    this.rlMain = rlMain;
    this.userRating = userRating;
  }

  /**
   * Abstract so the subclass can record a dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable UserListModel.Datum Item);

  @Nullable
  public UserListModel.Datum getItem() {
    return mItem;
  }

  public abstract void setItemClickListener(@Nullable UserAdapter.OnItemClickListener ItemClickListener);

  @Nullable
  public UserAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static RowListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_list_item under root, attaching it only when attachToRoot is true, and
    // returns the binding made for it, typed by the generic call.
    return ViewDataBinding.<RowListItemBinding>inflateInternal(inflater, R.layout.row_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view's layout parameters are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowListItemBinding>inflateInternal(inflater, R.layout.row_list_item, null, false, component);
  }

  /**
   * For a view already inflated from row_list_item. The result of bind is cast to this type, so
   * the view must come from that layout.
   */
  public static RowListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowListItemBinding)bind(component, view, R.layout.row_list_item);
  }
}
