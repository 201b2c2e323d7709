/*
 * Abstract view binding for the row_acc layout, exposing its container, a radio group and three
 * CustomRadioButton views as final public fields. The static inflate overloads inflate row_acc and
 * wrap it, and the bind overloads wrap an existing view. Every overload without a component
 * argument supplies DataBindingUtil's default component. RowAccBindingImpl locates the views and
 * supplies them to the constructor.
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

public abstract class RowAccBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llacc;

  @NonNull
  public final RadioGroup radiogroupTypeAcc;

  @NonNull
  public final CustomRadioButton rdAcc1;

  @NonNull
  public final CustomRadioButton rdAcc2;

  @NonNull
  public final CustomRadioButton rdAccteam;

  /**
   * Parameter order is container, group, rdAcc1, rdAcc2, rdAccteam; the subclass must pass views
   * in this order, not in slot order.
   */
  protected RowAccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llacc, RadioGroup radiogroupTypeAcc, CustomRadioButton rdAcc1,
      CustomRadioButton rdAcc2, CustomRadioButton rdAccteam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llacc = llacc;
    this.radiogroupTypeAcc = radiogroupTypeAcc;
    this.rdAcc1 = rdAcc1;
    this.rdAcc2 = rdAcc2;
    this.rdAccteam = rdAccteam;
  }

  @NonNull
  public static RowAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates row_acc under the parent and attaches it only when attachToRoot is true.
    return ViewDataBinding.<RowAccBinding>inflateInternal(inflater, R.layout.row_acc, root, attachToRoot, component);
  }

  @NonNull
  public static RowAccBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated row detached.
    return ViewDataBinding.<RowAccBinding>inflateInternal(inflater, R.layout.row_acc, null, false, component);
  }

  public static RowAccBinding bind(@NonNull View view) {
    // The view passed in must be the root of a row_acc layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAccBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, hence the cast.
    return (RowAccBinding)bind(component, view, R.layout.row_acc);
  }
}
