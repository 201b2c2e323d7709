/*
 * Holds typed references to the views of the screen_login layout, plus a bindable LoginActivity.
 * The views are two buttons, the email and password fields with their TextInputLayouts, the edOTp
 * field with its four numbered variants, logos, containers and text views. Instances are obtained
 * through the static inflate and bind methods. These pass the screen_login resource to the data
 * binding library and cast the result to this type. The layout includes no other layout, so the
 * constructor only stores references and registers no contained binding.
 */
package com.jalleza.webcontxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.activity.LoginActivity;

@SuppressWarnings("unchecked")
public abstract class ScreenLoginBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Button btnLogin;
  @NonNull
  public final android.widget.Button btnSubmit;
  @NonNull
  public final android.widget.EditText edOTp;
  /**
   * edOTp1 to edOTp4 are CustomEdittext views, separate from the plain EditText edOTp above.
   */
  @NonNull
  public final fontinfo.CustomEdittext edOTp1;
  @NonNull
  public final fontinfo.CustomEdittext edOTp2;
  @NonNull
  public final fontinfo.CustomEdittext edOTp3;
  @NonNull
  public final fontinfo.CustomEdittext edOTp4;
  @NonNull
  public final android.widget.EditText edemail;
  @NonNull
  public final android.widget.EditText edpassword;
  /**
   * The three TextInputLayout references are separate from the EditText fields edemail, edpassword
   * and edOTp.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutEmail;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutOtp;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPassword;
  @NonNull
  public final ImageView ivLogo;
  @NonNull
  public final ImageView ivLogo1;
  @NonNull
  public final LinearLayout llOtp;
  @NonNull
  public final LinearLayout llcheck;
  @NonNull
  public final RelativeLayout rlmain;
  @NonNull
  public final TextView tvResend;
  @NonNull
  public final fontinfo.CustomTextView txtErrorMobile;
  @NonNull
  public final fontinfo.CustomTextView txtOtPMobile;
  @NonNull
  public final fontinfo.CustomTextView txtOtp;
  // variables
  @Bindable
  protected LoginActivity mActivity;

  /**
   * The subclass must pass the views in exactly this order. Adjacent parameters share types, so
   * swapping edemail with edpassword, or two of the numbered edOTp fields, would compile yet bind
   * the wrong view.
   */
  protected ScreenLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.Button btnLogin, android.widget.Button btnSubmit, android.widget.EditText edOTp
    , fontinfo.CustomEdittext edOTp1, fontinfo.CustomEdittext edOTp2, fontinfo.CustomEdittext edOTp3
    , fontinfo.CustomEdittext edOTp4, android.widget.EditText edemail, android.widget.EditText edpassword
    , com.google.android.material.textfield.TextInputLayout inputLayoutEmail, com.google.android.material.textfield.TextInputLayout inputLayoutOtp
    , com.google.android.material.textfield.TextInputLayout inputLayoutPassword, ImageView ivLogo
    , ImageView ivLogo1, LinearLayout llOtp, LinearLayout llcheck, RelativeLayout rlmain
    , TextView tvResend, fontinfo.CustomTextView txtErrorMobile, fontinfo.CustomTextView txtOtPMobile
    , fontinfo.CustomTextView txtOtp) {
    // The local field count goes to the base class, which sizes its observer table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSubmit = btnSubmit;
    this.edOTp = edOTp;
    this.edOTp1 = edOTp1;
    this.edOTp2 = edOTp2;
    this.edOTp3 = edOTp3;
    this.edOTp4 = edOTp4;
    this.edemail = edemail;
    this.edpassword = edpassword;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutOtp = inputLayoutOtp;
    this.inputLayoutPassword = inputLayoutPassword;
    this.ivLogo = ivLogo;
    this.ivLogo1 = ivLogo1;
    this.llOtp = llOtp;
    this.llcheck = llcheck;
    this.rlmain = rlmain;
    this.tvResend = tvResend;
    this.txtErrorMobile = txtErrorMobile;
    this.txtOtPMobile = txtOtPMobile;
    this.txtOtp = txtOtp;
  }

  /**
   * The value may be null. The implementation decides whether storing it triggers anything.
   */
  public abstract void setActivity(@Nullable LoginActivity activity);

  /**
   * Returns the last value passed to setActivity, or null if it was never called.
   */
  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated views are not
   * added to it.
   */
  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast assumes screen_login yields a ScreenLoginBinding, which holds because this resource
   * id is fixed here.
   */
  @NonNull
  @Deprecated
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ScreenLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.screen_login, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and the default component, leaving the root view unattached.
   */
  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ScreenLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.screen_login, null, false, bindingComponent);
  }
  /**
   * Binds a view that was already inflated from screen_login instead of creating new views.
   */
  public static ScreenLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ScreenLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ScreenLoginBinding)bind(bindingComponent, view, R.layout.screen_login);
  }
}
