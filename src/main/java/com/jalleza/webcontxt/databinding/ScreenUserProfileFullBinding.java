/*
 * Holds typed references to the views of the screen_user_profile_full layout and one bindable
 * activity, so callers reach each widget through a field instead of a lookup by id. The static
 * inflate methods create the view tree and the binding together, and bind wraps a tree that
 * already exists. Each overload without a component argument forwards to the one that has it,
 * passing DataBindingUtil's default component. The fields are final and filled once by the
 * constructor of a concrete subclass, which also implements setActivity.
 */
package com.jalleza.webcontxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.activity.UserProfileDetailActivity;

import fontinfo.CustomButton;
import fontinfo.CustomEdittext;
import fontinfo.CustomTextView;
import fontinfo.CustomTextViewBold;

public abstract class ScreenUserProfileFullBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout androidAppbarLayout;

  @NonNull
  public final CustomButton btnAllReview;

  @NonNull
  public final CustomButton btnAttendacnce;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayoutAndroidExample;

  @NonNull
  public final CoordinatorLayout coordinatorRootLayout;

  @NonNull
  public final CustomEdittext edReview;

  @NonNull
  public final CustomTextViewBold lblRating;

  @NonNull
  public final CustomTextViewBold lblReview;

  @NonNull
  public final LinearLayout linearLayoutAndroid;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llLeader;

  @NonNull
  public final LinearLayout llLeaderMain;

  @NonNull
  public final LinearLayout llPhoneUser;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llrowRating;

  @NonNull
  public final LinearLayout llshowROw;

  @NonNull
  public final LinearLayout llsubmit;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView parallaxHeaderImageview;

  @NonNull
  public final RecyclerView recycleViewRating;

  @NonNull
  public final RelativeLayout rlBottpm;

  @NonNull
  public final RelativeLayout rlRow;

  @NonNull
  public final RelativeLayout rlmain;

  @NonNull
  public final CustomTextViewBold rowTitle;

  @NonNull
  public final Toolbar toolbarAndroid;

  @NonNull
  public final CustomTextView txtDepartmentVol;

  @NonNull
  public final CustomTextView txtEMAIL;

  @NonNull
  public final CustomTextView txtErrorReview;

  @NonNull
  public final CustomTextView txtName;

  @NonNull
  public final CustomTextView txtRating;

  @NonNull
  public final CustomTextView txtphone;

  @NonNull
  public final RatingBar userRatingShow;

  /**
   * Written only through the subclass's setActivity. getActivity returns it as stored, so it is
   * null until something sets it.
   */
  @Bindable
  protected UserProfileDetailActivity mActivity;

  /**
   * Called by the concrete subclass with every view already resolved from the inflated layout. The
   * first three arguments pass unchanged to ViewDataBinding, and the remaining arguments must
   * arrive in declaration order so each field gets its own view.
   */
  protected ScreenUserProfileFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout androidAppbarLayout, CustomButton btnAllReview, CustomButton btnAttendacnce,
      CustomButton btnSubmit, CollapsingToolbarLayout collapsingToolbarLayoutAndroidExample,
      CoordinatorLayout coordinatorRootLayout, CustomEdittext edReview,
      CustomTextViewBold lblRating, CustomTextViewBold lblReview, LinearLayout linearLayoutAndroid,
      LinearLayout llBack, LinearLayout llLeader, LinearLayout llLeaderMain,
      LinearLayout llPhoneUser, LinearLayout llSwitch, LinearLayout llrowRating,
      LinearLayout llshowROw, LinearLayout llsubmit, NestedScrollView nestedScrollView,
      ImageView parallaxHeaderImageview, RecyclerView recycleViewRating, RelativeLayout rlBottpm,
      RelativeLayout rlRow, RelativeLayout rlmain, CustomTextViewBold rowTitle,
      Toolbar toolbarAndroid, CustomTextView txtDepartmentVol, CustomTextView txtEMAIL,
      CustomTextView txtErrorReview, CustomTextView txtName, CustomTextView txtRating,
      CustomTextView txtphone, RatingBar userRatingShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.androidAppbarLayout = androidAppbarLayout;
    this.btnAllReview = btnAllReview;
    this.btnAttendacnce = btnAttendacnce;
    this.btnSubmit = btnSubmit;
    this.collapsingToolbarLayoutAndroidExample = collapsingToolbarLayoutAndroidExample;
    this.coordinatorRootLayout = coordinatorRootLayout;
    this.edReview = edReview;
    this.lblRating = lblRating;
    this.lblReview = lblReview;
    this.linearLayoutAndroid = linearLayoutAndroid;
    this.llBack = llBack;
    this.llLeader = llLeader;
    this.llLeaderMain = llLeaderMain;
    this.llPhoneUser = llPhoneUser;
    this.llSwitch = llSwitch;
    this.llrowRating = llrowRating;
    this.llshowROw = llshowROw;
    this.llsubmit = llsubmit;
    this.nestedScrollView = nestedScrollView;
    this.parallaxHeaderImageview = parallaxHeaderImageview;
    this.recycleViewRating = recycleViewRating;
    this.rlBottpm = rlBottpm;
    this.rlRow = rlRow;
    this.rlmain = rlmain;
    this.rowTitle = rowTitle;
    this.toolbarAndroid = toolbarAndroid;
    this.txtDepartmentVol = txtDepartmentVol;
    this.txtEMAIL = txtEMAIL;
    this.txtErrorReview = txtErrorReview;
    this.txtName = txtName;
    this.txtRating = txtRating;
    this.txtphone = txtphone;
    this.userRatingShow = userRatingShow;
  }

  /**
   * Abstract, so the concrete class decides whether storing the activity triggers any view update.
   */
  public abstract void setActivity(@Nullable UserProfileDetailActivity activity);

  /**
   * Makes no copy and does no lookup. It returns whatever the last setActivity call stored, or
   * null.
   */
  @Nullable
  public UserProfileDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ScreenUserProfileFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the overload it calls passes a null root and attachToRoot false.
    // The caller must add the returned binding's root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenUserProfileFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id fixes which XML tree is built, and inflateInternal returns the matching
    // binding instance for it.
    return ViewDataBinding.<ScreenUserProfileFullBinding>inflateInternal(inflater, R.layout.screen_user_profile_full, null, false, component);
  }

  @NonNull
  public static ScreenUserProfileFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenUserProfileFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With a non-null root and attachToRoot
    // false, root only supplies layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<ScreenUserProfileFullBinding>inflateInternal(inflater, R.layout.screen_user_profile_full, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an already inflated screen_user_profile_full tree. No new views
   * are created here.
   */
  public static ScreenUserProfileFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenUserProfileFullBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id, then casts the result to this
    // type.
    return (ScreenUserProfileFullBinding)bind(component, view, R.layout.screen_user_profile_full);
  }
}
