/*
 * Abstract view binding for the activity_ticket_type layout, holding final references to its two
 * radio buttons, their radio group and the LinearLayout container. The static inflate and bind
 * factories all route into ViewDataBinding with the default binding component. The concrete
 * subclass ActivityTicketTypeBindingImpl finds the views and passes them to the protected
 * constructor.
 */
package com.jalleza.webcontxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleza.webcontxt.R;

public abstract class ActivityTicketTypeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton TypeRdbtn1;

  @NonNull
  public final RadioButton TypeRdbtn2;

  @NonNull
  public final LinearLayout llRadiobutton;

  @NonNull
  public final RadioGroup radiogroupType;

  /**
   * Called only by the subclass with views already located in the layout; the local field count
   * goes to ViewDataBinding, and each field is set once here.
   */
  protected ActivityTicketTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton TypeRdbtn1, RadioButton TypeRdbtn2, LinearLayout llRadiobutton,
      RadioGroup radiogroupType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TypeRdbtn1 = TypeRdbtn1;
    this.TypeRdbtn2 = TypeRdbtn2;
    this.llRadiobutton = llRadiobutton;
    this.radiogroupType = radiogroupType;
  }

  @NonNull
  public static ActivityTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ticket_type under the given parent, attached only if
    // attachToRoot is true, and wraps the result in a binding.
    return ViewDataBinding.<ActivityTicketTypeBinding>inflateInternal(inflater, R.layout.activity_ticket_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: through the overload below the layout is inflated with a null root and
    // attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketTypeBinding>inflateInternal(inflater, R.layout.activity_ticket_type, null, false, component);
  }

  public static ActivityTicketTypeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_ticket_type layout; the default component
    // is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityTicketTypeBinding)bind(component, view, R.layout.activity_ticket_type);
  }
}
