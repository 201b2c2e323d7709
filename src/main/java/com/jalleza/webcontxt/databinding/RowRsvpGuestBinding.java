/*
 * Exposes the guest row's container, its radio group and the first dinner button as final fields,
 * assigned once by the implementation's constructor.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fontinfo.CustomRadioButton;

/**
 * Binding for R.layout.row_rsvp_guest. Its buttons have their own ids (guest_rdbtn1/2) so that an
 * activity-wide findViewById does not hit the dinner_rdbtn copies of other rows.
 */
public abstract class RowRsvpGuestBinding extends ViewDataBinding {
  @NonNull
  public final CustomRadioButton dinnerRdbtn1;

  @NonNull
  public final LinearLayout llGuest;

  @NonNull
  public final RadioGroup radiogroupTypeDinner;

  /**
   * The argument order differs from the slot order: the button comes from slot 3, while llGuest
   * and the group come from slots 1 and 2.
   */
  protected RowRsvpGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRadioButton dinnerRdbtn1, LinearLayout llGuest, RadioGroup radiogroupTypeDinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dinnerRdbtn1 = dinnerRdbtn1;
    this.llGuest = llGuest;
    this.radiogroupTypeDinner = radiogroupTypeDinner;
  }
}
