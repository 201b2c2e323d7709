/*
 * Gives typed access to the views of the invite edit form and holds a nullable activity variable,
 * leaving the rebinding to a concrete subclass. The protected constructor stores each resolved
 * view once. Three included layouts, the top bar and the lunch and dinner rows, arrive as nested
 * bindings, and each is registered as contained. The static inflate methods create the
 * screen_invite_edit tree with its binding, and the bind methods wrap an existing tree; each uses
 * the default binding component unless one is passed.
 */
package com.jalleza.webcontxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.activity.EditInviteActivity;
import com.rilixtech.CountryCodePicker;

import fontinfo.CustomButton;
import fontinfo.CustomEdittext;
import fontinfo.CustomTextView;

import me.himanshusoni.quantityview.QuantityView;

public abstract class ScreenInviteEditBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnGroup;

  @NonNull
  public final CustomButton btnSingle;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CustomEdittext edCategory;

  @NonNull
  public final CustomEdittext edEmail;

  @NonNull
  public final CustomEdittext edInterface;

  @NonNull
  public final CustomEdittext edName;

  @NonNull
  public final CustomEdittext edphone;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  /**
   * Nested binding of the included top bar; one of the three bindings this class registers as
   * contained.
   */
  @NonNull
  public final TopbarBinding layout;

  @NonNull
  public final LinearLayout llcheck;

  @NonNull
  public final LinearLayout llleft;

  @NonNull
  public final LinearLayout llphone;

  @NonNull
  public final QuantityView quantityViewQTY;

  /**
   * Root view of the layout; the concrete subclass takes it from bindings slot 0.
   */
  @NonNull
  public final RelativeLayout rlmain;

  /**
   * Nested bindings of the included dinner and lunch rows, which sit inside llcheck according to
   * the subclass's include table.
   */
  @NonNull
  public final RowDinnerBinding rowDinner;

  @NonNull
  public final RowLunchBinding rowLunch;

  @NonNull
  public final ScrollView schlView;

  @NonNull
  public final CustomTextView txtErrorCategory;

  @NonNull
  public final CustomTextView txtErrorEMAIL;

  @NonNull
  public final CustomTextView txtErrorInterface;

  @NonNull
  public final CustomTextView txtErrorName;

  @NonNull
  public final CustomTextView txtErrorPhone;

  /**
   * Written only by the subclass's setActivity and returned by getActivity; null until a caller
   * sets it.
   */
  @Bindable
  protected EditInviteActivity mActivity;

  /**
   * _localFieldCount is 3 from the subclass, one observable local field for each included binding.
   */
  protected ScreenInviteEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnGroup, CustomButton btnSingle, CustomButton btnSubmit,
      CountryCodePicker ccp, CustomEdittext edCategory, CustomEdittext edEmail,
      CustomEdittext edInterface, CustomEdittext edName, CustomEdittext edphone,
      TextInputLayout inputLayoutEmail, TextInputLayout inputLayoutName,
      TextInputLayout inputLayoutPhone, TopbarBinding layout, LinearLayout llcheck,
      LinearLayout llleft, LinearLayout llphone, QuantityView quantityViewQTY,
      RelativeLayout rlmain, RowDinnerBinding rowDinner, RowLunchBinding rowLunch,
      ScrollView schlView, CustomTextView txtErrorCategory, CustomTextView txtErrorEMAIL,
      CustomTextView txtErrorInterface, CustomTextView txtErrorName, CustomTextView txtErrorPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroup = btnGroup;
    this.btnSingle = btnSingle;
    this.btnSubmit = btnSubmit;
    this.ccp = ccp;
    this.edCategory = edCategory;
    this.edEmail = edEmail;
    this.edInterface = edInterface;
    this.edName = edName;
    this.edphone = edphone;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPhone = inputLayoutPhone;
    this.layout = layout;
    // Each included binding is registered as contained, so its rebind requests are scheduled
    // through this outer binding; leaving one out would let that part rebind on its own schedule.
    setContainedBinding(this.layout);
    this.llcheck = llcheck;
    this.llleft = llleft;
    this.llphone = llphone;
    this.quantityViewQTY = quantityViewQTY;
    this.rlmain = rlmain;
    this.rowDinner = rowDinner;
    setContainedBinding(this.rowDinner);
    this.rowLunch = rowLunch;
    setContainedBinding(this.rowLunch);
    this.schlView = schlView;
    this.txtErrorCategory = txtErrorCategory;
    this.txtErrorEMAIL = txtErrorEMAIL;
    this.txtErrorInterface = txtErrorInterface;
    this.txtErrorName = txtErrorName;
    this.txtErrorPhone = txtErrorPhone;
  }

  public abstract void setActivity(@Nullable EditInviteActivity activity);

  @Nullable
  public EditInviteActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ScreenInviteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which can be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenInviteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates screen_invite_edit and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ScreenInviteEditBinding>inflateInternal(inflater, R.layout.screen_invite_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenInviteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenInviteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned unattached, and the caller
    // adds the root view itself.
    return ViewDataBinding.<ScreenInviteEditBinding>inflateInternal(inflater, R.layout.screen_invite_edit, null, false, component);
  }

  public static ScreenInviteEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenInviteEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated screen_invite_edit tree; the base bind returns a
    // ViewDataBinding, so the result is cast.
    return (ScreenInviteEditBinding)bind(component, view, R.layout.screen_invite_edit);
  }
}
