/*
 * Exposes the lunch row's radio group and its two buttons as final fields. The implementation's
 * constructor sets them once, so callers can read the selection without findViewById.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fontinfo.CustomRadioButton;

/**
 * Binding for R.layout.row_lunch, a yes/no radio group included in screen_invite and
 * screen_invite_edit.
 */
public abstract class RowLunchBinding extends ViewDataBinding {
  @NonNull
  public final CustomRadioButton TypeRdbtn1;

  @NonNull
  public final CustomRadioButton TypeRdbtn2;

  @NonNull
  public final RadioGroup radiogroupType;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the implementation gives 0.
   */
  protected RowLunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRadioButton TypeRdbtn1, CustomRadioButton TypeRdbtn2, RadioGroup radiogroupType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TypeRdbtn1 = TypeRdbtn1;
    this.TypeRdbtn2 = TypeRdbtn2;
    this.radiogroupType = radiogroupType;
  }
}
