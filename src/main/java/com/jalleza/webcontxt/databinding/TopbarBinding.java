/*
 * Gives typed access to the views of the topbar layout: a back container, a title, invite, sort
 * and delete containers, and an invite image. Callers either inflate a new tree or bind an
 * existing one through the static methods, and each short overload passes DataBindingUtil's
 * default component to the longer one. The fields are final and set once by the subclass
 * constructor, and this binding declares no variable.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleza.webcontxt.R;

import fontinfo.CustomTextView;

public abstract class TopbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView inviteList;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llInvitenew;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout lldeletenew;

  @NonNull
  public final RelativeLayout rlBottpm;

  @NonNull
  public final RelativeLayout rlRow;

  @NonNull
  public final CustomTextView rowTitle;

  /**
   * The concrete subclass passes views already cast from the inflated tree, in this parameter
   * order.
   */
  protected TopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView inviteList, LinearLayout llBack, LinearLayout llInvitenew, LinearLayout llSort,
      LinearLayout lldeletenew, RelativeLayout rlBottpm, RelativeLayout rlRow,
      CustomTextView rowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteList = inviteList;
    this.llBack = llBack;
    this.llInvitenew = llInvitenew;
    this.llSort = llSort;
    this.lldeletenew = lldeletenew;
    this.rlBottpm = rlBottpm;
    this.rlRow = rlRow;
    this.rowTitle = rowTitle;
  }

  @NonNull
  public static TopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopbarBinding>inflateInternal(inflater, R.layout.topbar, null, false, component);
  }

  @NonNull
  public static TopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. Otherwise root, if given, only supplies layout
    // parameters.
    return ViewDataBinding.<TopbarBinding>inflateInternal(inflater, R.layout.topbar, root, attachToRoot, component);
  }

  public static TopbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated topbar tree, and the result is cast to this type.
    return (TopbarBinding)bind(component, view, R.layout.topbar);
  }
}
