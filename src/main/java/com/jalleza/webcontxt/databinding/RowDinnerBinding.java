/*
 * Abstract view binding for the row_dinner layout, exposing two CustomRadioButton views and their
 * radio group as final public fields. Unlike the other row bindings, the root container has no
 * public field here. Static inflate and bind overloads create the binding from a new inflation or
 * an existing view, with the default component when none is given. RowDinnerBindingImpl supplies
 * the views.
 */
package com.jalleza.webcontxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleza.webcontxt.R;

import fontinfo.CustomRadioButton;

public abstract class RowDinnerBinding extends ViewDataBinding {
  @NonNull
  public final CustomRadioButton dinnerRdbtn1;

  @NonNull
  public final CustomRadioButton dinnerRdbtn2;

  @NonNull
  public final RadioGroup radiogroupTypeDinner;

  /**
   * Takes the two buttons and then the group; the subclass must follow this order.
   */
  protected RowDinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRadioButton dinnerRdbtn1, CustomRadioButton dinnerRdbtn2,
      RadioGroup radiogroupTypeDinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dinnerRdbtn1 = dinnerRdbtn1;
    this.dinnerRdbtn2 = dinnerRdbtn2;
    this.radiogroupTypeDinner = radiogroupTypeDinner;
  }

  @NonNull
  public static RowDinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates row_dinner into the parent, attaching it only if attachToRoot is true.
    return ViewDataBinding.<RowDinnerBinding>inflateInternal(inflater, R.layout.row_dinner, root, attachToRoot, component);
  }

  @NonNull
  public static RowDinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDinnerBinding>inflateInternal(inflater, R.layout.row_dinner, null, false, component);
  }

  public static RowDinnerBinding bind(@NonNull View view) {
    // The view must be the root of a row_dinner layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind is cast to this type.
    return (RowDinnerBinding)bind(component, view, R.layout.row_dinner);
  }
}
