/*
 * Holds typed references to the views of the row_trans layout: a LinearLayout root, a RadioGroup
 * and three radio buttons. With no bindable variables, it only exposes views and the usual static
 * factories that inflate or attach the layout. Each factory passes R.layout.row_trans to
 * ViewDataBinding and casts the result to this type.
 */
package com.jalleza.webcontxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleza.webcontxt.R;

import fontinfo.CustomRadioButton;

public abstract class RowTransBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lltrans;

  @NonNull
  public final RadioGroup radiogroupTypeTra;

  @NonNull
  public final CustomRadioButton rdtra1;

  @NonNull
  public final CustomRadioButton rdtra2;

  @NonNull
  public final CustomRadioButton rdtraTeam;

  /**
   * The subclass passes views in this parameter order. The three radio buttons share one type, so
   * swapping two of them would still compile but wire the wrong views.
   */
  protected RowTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lltrans, RadioGroup radiogroupTypeTra, CustomRadioButton rdtra1,
      CustomRadioButton rdtra2, CustomRadioButton rdtraTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lltrans = lltrans;
    this.radiogroupTypeTra = radiogroupTypeTra;
    this.rdtra1 = rdtra1;
    this.rdtra2 = rdtra2;
    this.rdtraTeam = rdtraTeam;
  }

  @NonNull
  public static RowTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RowTransBinding)inflateInternal(inflater, R.layout.row_trans, root, attachToRoot, component);
  }

  @NonNull
  public static RowTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (RowTransBinding)inflateInternal(inflater, R.layout.row_trans, null, false, component);
  }

  /**
   * Wraps an existing row_trans view tree using the default binding component.
   */
  public static RowTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTransBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTransBinding)bind(component, view, R.layout.row_trans);
  }
}
