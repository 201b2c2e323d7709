/*
 * Resolves the profile layout's views into the parent's fields and tracks whether a rebind is
 * pending. A static table maps each view id to a slot in the array that mapBindings fills. The
 * public constructor builds that array, and the private one casts each slot into the parent
 * constructor's arguments. Pending work is one dirty-flag word guarded by synchronizing on this.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * tests it.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleza.webcontxt.R;

public class ScreenUserProfileFullBindingImpl extends ScreenUserProfileFullBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id'd views take slots 1 to 32. Slot 0 is left for the root RelativeLayout, which the
        // parent stores as rlmain.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_row, 1);
        sViewsWithIds.put(R.id.rl_bottpm, 2);
        sViewsWithIds.put(R.id.llBack, 3);
        sViewsWithIds.put(R.id.row_title, 4);
        sViewsWithIds.put(R.id.llSwitch, 5);
        sViewsWithIds.put(R.id.coordinatorRootLayout, 6);
        sViewsWithIds.put(R.id.android_appbar_layout, 7);
        sViewsWithIds.put(R.id.collapsingToolbarLayoutAndroidExample, 8);
        sViewsWithIds.put(R.id.parallax_header_imageview, 9);
        sViewsWithIds.put(R.id.toolbar_android, 10);
        sViewsWithIds.put(R.id.nested_scroll_view, 11);
        sViewsWithIds.put(R.id.linear_layout_android, 12);
        sViewsWithIds.put(R.id.txtName, 13);
        sViewsWithIds.put(R.id.txtEMAIL, 14);
        sViewsWithIds.put(R.id.llPhoneUser, 15);
        sViewsWithIds.put(R.id.txtphone, 16);
        sViewsWithIds.put(R.id.txtDepartmentVol, 17);
        sViewsWithIds.put(R.id.btnAttendacnce, 18);
        sViewsWithIds.put(R.id.llLeader, 19);
        sViewsWithIds.put(R.id.llLeaderMain, 20);
        sViewsWithIds.put(R.id.llshowROw, 21);
        sViewsWithIds.put(R.id.txtRating, 22);
        sViewsWithIds.put(R.id.userRatingShow, 23);
        sViewsWithIds.put(R.id.llsubmit, 24);
        sViewsWithIds.put(R.id.lblRating, 25);
        sViewsWithIds.put(R.id.edReview, 26);
        sViewsWithIds.put(R.id.txtErrorReview, 27);
        sViewsWithIds.put(R.id.btnSubmit, 28);
        sViewsWithIds.put(R.id.llrowRating, 29);
        sViewsWithIds.put(R.id.lblReview, 30);
        sViewsWithIds.put(R.id.recycleViewRating, 31);
        sViewsWithIds.put(R.id.btnAllReview, 32);
    }

    public ScreenUserProfileFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 33 is the 32 id entries plus the root in slot 0. A new view id in the layout
        // needs its own entry above and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ScreenUserProfileFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given in sViewsWithIds. For example, btnAllReview was put
        // at 32, so it comes from bindings[32]. A mismatch gives a ClassCastException or the wrong
        // view in a field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (fontinfo.CustomButton) bindings[32]
            , (fontinfo.CustomButton) bindings[18]
            , (fontinfo.CustomButton) bindings[28]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (fontinfo.CustomEdittext) bindings[26]
            , (fontinfo.CustomTextViewBold) bindings[25]
            , (fontinfo.CustomTextViewBold) bindings[30]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (fontinfo.CustomTextViewBold) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (fontinfo.CustomTextView) bindings[17]
            , (fontinfo.CustomTextView) bindings[14]
            , (fontinfo.CustomTextView) bindings[27]
            , (fontinfo.CustomTextView) bindings[13]
            , (fontinfo.CustomTextView) bindings[22]
            , (fontinfo.CustomTextView) bindings[16]
            , (android.widget.RatingBar) bindings[23]
            );
        // Clears the root's tag, then setRootTag attaches this binding to root so the view can be
        // traced back to it.
        this.rlmain.setTag(null);
        setRootTag(root);
        // Starts with a nonzero flag so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked on this, the same monitor used by the writers in invalidateAll and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and the value is cast to UserProfileDetailActivity, so an
     * object of another type throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.jalleza.webcontxt.activity.UserProfileDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a dirty flag or calling requestRebind, so no view is
     * refreshed by this call.
     */
    public void setActivity(@Nullable com.jalleza.webcontxt.activity.UserProfileDetailActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field exists here and
        // this returns false for every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings turns false. No view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
