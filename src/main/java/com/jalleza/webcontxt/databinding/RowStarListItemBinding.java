/*
 * Holds typed references to the views of the row_star_list_item layout and to three row values: a
 * Datum item, its Integer index and a click listener. It also offers static factories that inflate
 * or attach that layout. Each factory ends in inflateInternal or the ViewDataBinding bind call
 * with R.layout.row_star_list_item, and casts the result to this type. The setters are abstract,
 * so a subclass decides how storing a value affects rebinding, while the getters just return the
 * stored fields.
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
import com.jalleza.webcontxt.adapter.StartPerformerAdapter;
import com.jalleza.webcontxt.model.StarPerformerModelList;

import de.hdodenhof.circleimageview.CircleImageView;

import fontinfo.CustomButton;
import fontinfo.CustomTextView;
import fontinfo.CustomTextViewBold;

public abstract class RowStarListItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnteam;

  @NonNull
  public final CircleImageView ivProduct;

  @NonNull
  public final CircleImageView ivlogo;

  @NonNull
  public final CustomTextViewBold lblBY;

  @NonNull
  public final CustomTextView lblDate;

  @NonNull
  public final CustomTextView lblDepartment;

  @NonNull
  public final LinearLayout lblList;

  @NonNull
  public final CustomTextView lblProductname;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Row data that the subclass hands to the click listener on each click; it is null until setItem
   * is called.
   */
  @Bindable
  protected StarPerformerModelList.Datum mItem;

  /**
   * Boxed so that it can be null, and passed unchanged as the position argument of the click
   * listener.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Receives clicks from the row's clickable views; while it is null, the subclass drops clicks
   * silently.
   */
  @Bindable
  protected StartPerformerAdapter.OnItemClickListener mItemClickListener;

  /**
   * A subclass calls this with views it has already located in the inflated tree. _localFieldCount
   * is the number of observable fields that subclass tracks.
   */
  protected RowStarListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnteam, CircleImageView ivProduct, CircleImageView ivlogo,
      CustomTextViewBold lblBY, CustomTextView lblDate, CustomTextView lblDepartment,
      LinearLayout lblList, CustomTextView lblProductname, ImageView line, LinearLayout llTeam,
      RelativeLayout rlMain, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnteam = btnteam;
    this.ivProduct = ivProduct;
    this.ivlogo = ivlogo;
    this.lblBY = lblBY;
    this.lblDate = lblDate;
    this.lblDepartment = lblDepartment;
    this.lblList = lblList;
    this.lblProductname = lblProductname;
    this.line = line;
    this.llTeam = llTeam;
    this.rlMain = rlMain;
    this.rlTop = rlTop;
  }

  public abstract void setItem(@Nullable StarPerformerModelList.Datum item);

  @Nullable
  public StarPerformerModelList.Datum getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItemClickListener(@Nullable StartPerformerAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public StartPerformerAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static RowStarListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStarListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RowStarListItemBinding)inflateInternal(inflater, R.layout.row_star_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowStarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (RowStarListItemBinding)inflateInternal(inflater, R.layout.row_star_list_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_star_list_item, using the default binding
   * component.
   */
  public static RowStarListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStarListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowStarListItemBinding)bind(component, view, R.layout.row_star_list_item);
  }
}
