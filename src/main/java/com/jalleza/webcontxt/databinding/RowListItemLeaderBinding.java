/*
 * Declares the view references and bindable values for the leader list row, and provides factories
 * that inflate or bind R.layout.row_list_item_leader. The view fields are final and set once in
 * the constructor. Index, item and click listener live in protected @Bindable fields whose setters
 * are abstract; the implementing class must store each value and also flag a rebind. Inflate and
 * bind calls without a component use DataBindingUtil's default component.
 */
package com.jalleza.webcontxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.adapter.LeaderAdapter;
import com.jalleza.webcontxt.model.LeaderListModel;

import de.hdodenhof.circleimageview.CircleImageView;

import fontinfo.CustomButton;
import fontinfo.CustomTextView;

public abstract class RowListItemLeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnteam;

  @NonNull
  public final CircleImageView ivProduct;

  @NonNull
  public final CircleImageView ivlogo;

  @NonNull
  public final CustomTextView lblDesc;

  @NonNull
  public final LinearLayout lblList;

  @NonNull
  public final CustomTextView lblNorating;

  @NonNull
  public final CustomTextView lblProductname;

  @NonNull
  public final CustomTextView lblTime;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RatingBar userRating;

  /**
   * Row position; it stays null until a setter stores one, and getIndex returns it as stored.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected LeaderListModel.Datum mItem;

  @Bindable
  protected LeaderAdapter.OnItemClickListener mItemClickListener;

  /**
   * Stores each view exactly as given. The caller must follow this parameter order, since several
   * parameters share a type and a swap would still compile.
   */
  protected RowListItemLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnteam, CircleImageView ivProduct, CircleImageView ivlogo,
      CustomTextView lblDesc, LinearLayout lblList, CustomTextView lblNorating,
      CustomTextView lblProductname, CustomTextView lblTime, LinearLayout llTeam,
      RelativeLayout rlMain, RatingBar userRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnteam = btnteam;
    this.ivProduct = ivProduct;
    this.ivlogo = ivlogo;
    this.lblDesc = lblDesc;
    this.lblList = lblList;
    this.lblNorating = lblNorating;
    this.lblProductname = lblProductname;
    this.lblTime = lblTime;
    this.llTeam = llTeam;
    this.rlMain = rlMain;
    this.userRating = userRating;
  }

  /**
   * Implementations must store the value and schedule a rebind; the getter below only reads the
   * field.
   */
  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable LeaderListModel.Datum Item);

  @Nullable
  public LeaderListModel.Datum getItem() {
    return mItem;
  }

  public abstract void setItemClickListener(@Nullable LeaderAdapter.OnItemClickListener ItemClickListener);

  @Nullable
  public LeaderAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static RowListItemLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListItemLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListItemLeaderBinding>inflateInternal(inflater, R.layout.row_list_item_leader, root, attachToRoot, component);
  }

  @NonNull
  public static RowListItemLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout attributes that need a parent are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListItemLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowListItemLeaderBinding>inflateInternal(inflater, R.layout.row_list_item_leader, null, false, component);
  }

  public static RowListItemLeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListItemLeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from row_list_item_leader.
    return (RowListItemLeaderBinding)bind(component, view, R.layout.row_list_item_leader);
  }
}
