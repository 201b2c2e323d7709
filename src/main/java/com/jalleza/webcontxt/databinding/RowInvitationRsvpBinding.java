/*
 * Abstract view binding for the row_invitation_rsvp layout, holding final references to three
 * CustomRadioButton views, their radio group and four LinearLayout containers. The static inflate
 * overloads inflate that layout and the bind overloads wrap an existing root view. Every overload
 * without a component argument uses DataBindingUtil's default component. Each field is assigned
 * once, in the protected constructor, from views supplied by a subclass.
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

public abstract class RowInvitationRsvpBinding extends ViewDataBinding {
  /**
   * The three type buttons belong to radiogroupType, so a selection among them is handled through
   * that group.
   */
  @NonNull
  public final CustomRadioButton TypeRdbtn1;

  @NonNull
  public final CustomRadioButton TypeRdbtn2;

  @NonNull
  public final CustomRadioButton TypeRdbtn3;

  /**
   * The four LinearLayout fields are containers of the layout; which of them is the root depends
   * on the subclass that maps the views.
   */
  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llVariant;

  @NonNull
  public final LinearLayout llVariantSubFirst;

  @NonNull
  public final LinearLayout llVariantSubSecond;

  @NonNull
  public final RadioGroup radiogroupType;

  /**
   * Parameter order is the three buttons, then llInvite, llVariant, llVariantSubFirst and
   * llVariantSubSecond, then the group; a subclass must pass views in exactly this order.
   */
  protected RowInvitationRsvpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRadioButton TypeRdbtn1, CustomRadioButton TypeRdbtn2, CustomRadioButton TypeRdbtn3,
      LinearLayout llInvite, LinearLayout llVariant, LinearLayout llVariantSubFirst,
      LinearLayout llVariantSubSecond, RadioGroup radiogroupType) {
    // The local field count is forwarded to ViewDataBinding; the view references are stored only
    // after the base is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.TypeRdbtn1 = TypeRdbtn1;
    this.TypeRdbtn2 = TypeRdbtn2;
    this.TypeRdbtn3 = TypeRdbtn3;
    this.llInvite = llInvite;
    this.llVariant = llVariant;
    this.llVariantSubFirst = llVariantSubFirst;
    this.llVariantSubSecond = llVariantSubSecond;
    this.radiogroupType = radiogroupType;
  }

  @NonNull
  public static RowInvitationRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowInvitationRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_invitation_rsvp under the parent and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<RowInvitationRsvpBinding>inflateInternal(inflater, R.layout.row_invitation_rsvp, root, attachToRoot, component);
  }

  @NonNull
  public static RowInvitationRsvpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowInvitationRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the row detached from any container.
    return ViewDataBinding.<RowInvitationRsvpBinding>inflateInternal(inflater, R.layout.row_invitation_rsvp, null, false, component);
  }

  public static RowInvitationRsvpBinding bind(@NonNull View view) {
    // The view must be the root of a row_invitation_rsvp layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInvitationRsvpBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the result is cast to this binding type.
    return (RowInvitationRsvpBinding)bind(component, view, R.layout.row_invitation_rsvp);
  }
}
