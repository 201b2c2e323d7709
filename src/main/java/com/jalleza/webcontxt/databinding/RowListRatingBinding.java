/*
 * Declares the view references and the bindable index and item for the rating row, and provides
 * factories that inflate or bind R.layout.row_list_rating. Unlike the leader row it carries no
 * click listener, so only index and item have abstract setters. A subclass must implement those
 * setters and schedule rebinding. Calls without a component use DataBindingUtil's default.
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
import com.jalleza.webcontxt.model.FeedbackInfoModel;

import de.hdodenhof.circleimageview.CircleImageView;

import fontinfo.CustomButton;
import fontinfo.CustomTextView;

public abstract class RowListRatingBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnteam;

  @NonNull
  public final CircleImageView ivProduct;

  @NonNull
  public final CircleImageView ivlogo;

  @NonNull
  public final CustomTextView lblCreated;

  @NonNull
  public final CustomTextView lblDepartment;

  @NonNull
  public final CustomTextView lblDesc;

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

  @NonNull
  public final RatingBar userRating;

  /**
   * Row position; getIndex returns it as stored, possibly null.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected FeedbackInfoModel mItem;

  /**
   * Stores each of the 15 views in the order given. Callers must match this order exactly, since
   * many parameters share a type and a swap would compile.
   */
  protected RowListRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnteam, CircleImageView ivProduct, CircleImageView ivlogo,
      CustomTextView lblCreated, CustomTextView lblDepartment, CustomTextView lblDesc,
      LinearLayout lblList, CustomTextView lblProductname, CustomTextView lblTime,
      CustomTextView lblUniquecode, ImageView line, LinearLayout llTeam, RelativeLayout rlMain,
      RelativeLayout rlTop, RatingBar userRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnteam = btnteam;
    this.ivProduct = ivProduct;
    this.ivlogo = ivlogo;
    this.lblCreated = lblCreated;
    this.lblDepartment = lblDepartment;
    this.lblDesc = lblDesc;
    this.lblList = lblList;
    this.lblProductname = lblProductname;
    this.lblTime = lblTime;
    this.lblUniquecode = lblUniquecode;
    this.line = line;
    this.llTeam = llTeam;
    this.rlMain = rlMain;
    this.rlTop = rlTop;
    this.userRating = userRating;
  }

  /**
   * Implementations must store the value and request a rebind; getIndex only reads the field.
   */
  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable FeedbackInfoModel Item);

  @Nullable
  public FeedbackInfoModel getItem() {
    return mItem;
  }

  @NonNull
  public static RowListRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListRatingBinding>inflateInternal(inflater, R.layout.row_list_rating, root, attachToRoot, component);
  }

  @NonNull
  public static RowListRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so layout attributes that need a parent are not
    // applied.
    return ViewDataBinding.<RowListRatingBinding>inflateInternal(inflater, R.layout.row_list_rating, null, false, component);
  }

  public static RowListRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from row_list_rating.
    return (RowListRatingBinding)bind(component, view, R.layout.row_list_rating);
  }
}
