/*
 * Exposes four views of the invite screen's guest row as final fields: the container, its RSVP
 * radio group, the second button and the guest checkbox. The implementation's constructor sets
 * them once, so callers read them without searching the view tree.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fontinfo.CustomCheckBox;
import fontinfo.CustomRadioButton;

/**
 * Binding for R.layout.row_rsvp_guest_invitr, the RSVP yes/no group and guest checkbox of
 * screen_invite.
 */
public abstract class RowRsvpGuestInvitrBinding extends ViewDataBinding {
  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final CustomRadioButton dinnerRdbtn2;

  @NonNull
  public final LinearLayout llGuest;

  @NonNull
  public final RadioGroup radiogroupTypeDinner;

  /**
   * Parameters arrive in field-name order, not slot order; the implementation passes slots 4, 3, 1
   * and 2.
   */
  protected RowRsvpGuestInvitrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCheckBox checkbox, CustomRadioButton dinnerRdbtn2, LinearLayout llGuest,
      RadioGroup radiogroupTypeDinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.dinnerRdbtn2 = dinnerRdbtn2;
    this.llGuest = llGuest;
    this.radiogroupTypeDinner = radiogroupTypeDinner;
  }
}
