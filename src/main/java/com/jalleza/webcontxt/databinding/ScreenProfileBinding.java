/*
 * Declares the typed binding for the profile layout screen_profile. It holds two buttons, a
 * progress bar with an expandable image container, a circular profile image, several row and outer
 * layouts, a top bar included under the name topbar, contact and role texts, and a rating bar,
 * plus a bindable fragment variable. The constructor takes each view already resolved and stores
 * it once. The included top bar is registered as a contained binding. The static factories pass
 * R.layout.screen_profile to ViewDataBinding, which creates the concrete subclass.
 */
package com.jalleza.webcontxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.fragment.ProfileFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import fontinfo.CustomButton;
import fontinfo.CustomTextView;

public abstract class ScreenProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnLogout;

  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final ProgressBar expandedImageProgress;

  @NonNull
  public final ImageView expandedListImage;

  @NonNull
  public final RelativeLayout expandedListRltv;

  @NonNull
  public final CircleImageView ivprofile;

  @NonNull
  public final LinearLayout llDeparment;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llrowRating;

  @NonNull
  public final LinearLayout llshowROw;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlTopOuterLayout;

  @NonNull
  public final TopbarBinding topbar;

  @NonNull
  public final CustomTextView txtDepartment;

  @NonNull
  public final CustomTextView txtEMAIL;

  @NonNull
  public final CustomTextView txtName;

  @NonNull
  public final CustomTextView txtROlE;

  @NonNull
  public final CustomTextView txtRating;

  @NonNull
  public final CustomTextView txtphone;

  @NonNull
  public final RatingBar userRatingShow;

  @Bindable
  protected ProfileFragment mFragment;

  /**
   * Parameters arrive in the order the fields are declared. A subclass must pass the views in
   * exactly this order, or it will not compile where types differ and will assign the wrong view
   * where they are the same type.
   */
  protected ScreenProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnLogout, CustomButton btnSave, ProgressBar expandedImageProgress,
      ImageView expandedListImage, RelativeLayout expandedListRltv, CircleImageView ivprofile,
      LinearLayout llDeparment, LinearLayout llTop, LinearLayout llrowRating,
      LinearLayout llshowROw, RelativeLayout rlProfile, RelativeLayout rlTopOuterLayout,
      TopbarBinding topbar, CustomTextView txtDepartment, CustomTextView txtEMAIL,
      CustomTextView txtName, CustomTextView txtROlE, CustomTextView txtRating,
      CustomTextView txtphone, RatingBar userRatingShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnSave = btnSave;
    this.expandedImageProgress = expandedImageProgress;
    this.expandedListImage = expandedListImage;
    this.expandedListRltv = expandedListRltv;
    this.ivprofile = ivprofile;
    this.llDeparment = llDeparment;
    this.llTop = llTop;
    this.llrowRating = llrowRating;
    this.llshowROw = llshowROw;
    this.rlProfile = rlProfile;
    this.rlTopOuterLayout = rlTopOuterLayout;
    this.topbar = topbar;
    // Here the included binding is named topbar rather than layout. It is linked to this binding
    // as its contained child.
    setContainedBinding(this.topbar);
    this.txtDepartment = txtDepartment;
    this.txtEMAIL = txtEMAIL;
    this.txtName = txtName;
    this.txtROlE = txtROlE;
    this.txtRating = txtRating;
    this.txtphone = txtphone;
    this.userRatingShow = userRatingShow;
  }

  public abstract void setFragment(@Nullable ProfileFragment Fragment);

  @Nullable
  public ProfileFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so callers only choose the parent and whether to attach.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent on inflation.
    return ViewDataBinding.<ScreenProfileBinding>inflateInternal(inflater, R.layout.screen_profile, parent, attachToParent, component);
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no container to take layout parameters from.
    return ViewDataBinding.<ScreenProfileBinding>inflateInternal(inflater, R.layout.screen_profile, null, false, component);
  }

  @NonNull
  public static ScreenProfileBinding bind(@NonNull View view) {
    // Wraps an existing view tree that must have been inflated from screen_profile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for R.layout.screen_profile over the given view and narrows it to this
    // type.
    return (ScreenProfileBinding)bind(component, view, R.layout.screen_profile);
  }
}
