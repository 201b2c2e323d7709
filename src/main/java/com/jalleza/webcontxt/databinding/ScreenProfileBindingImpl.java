/*
 * Binds the profile screen layout to a ProfileFragment. It places one shared click listener, which
 * forwards to the fragment's onClick, on four views, and keeps an included topbar binding in step
 * with its own state. Setting the fragment or invalidating raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, and reinstalls the
 * listener when the fragment or invalidate bit is set. Every pass ends by running the topbar's
 * bindings, and invalidation, pending checks and the lifecycle owner are all passed down to that
 * child.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenProfileBindingImpl extends ScreenProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the bindings array from mapBindings; the include sits inside the
        // view at index 1, and its binding fills slot 6, which the constructor casts to
        // TopbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"topbar"},
            new int[] {6},
            new int[] {com.jalleza.webcontxt.R.layout.topbar});
        // Views found by id fill slots 7 to 20; slots below 7 hold the root, the directly bound
        // views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.rlTopOuterLayout, 7);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtName, 8);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtEMAIL, 9);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtphone, 10);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.llDeparment, 11);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtDepartment, 12);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtROlE, 13);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.llshowROw, 14);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtRating, 15);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.userRatingShow, 16);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.llrowRating, 17);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.expanded_list_rltv, 18);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.expanded_list_image, 19);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.expanded_image_progress, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public ScreenProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ScreenProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single topbar case, id 0, in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (fontinfo.CustomButton) bindings[5]
            , (fontinfo.CustomButton) bindings[4]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.jalleza.webcontxt.databinding.TopbarBinding) bindings[6]
            , (fontinfo.CustomTextView) bindings[12]
            , (fontinfo.CustomTextView) bindings[9]
            , (fontinfo.CustomTextView) bindings[8]
            , (fontinfo.CustomTextView) bindings[13]
            , (fontinfo.CustomTextView) bindings[15]
            , (fontinfo.CustomTextView) bindings[10]
            , (android.widget.RatingBar) bindings[16]
            );
        // Clears the tags used to locate views 1 to 5 and the root, leaving those tags free for
        // other use.
        this.btnLogout.setTag(null);
        this.btnSave.setTag(null);
        this.ivprofile.setTag(null);
        this.llTop.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlProfile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it replaces the initial all-ones value, and
                // executeBindings treats it like a fragment change because both fall inside mask
                // 0x6.
                mDirtyFlags = 0x4L;
        }
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first; pending work in the topbar also counts, so callers
            // see the whole tree.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id changes nothing and returns false, so the
        // caller knows it was not handled.
        if (2 == variableId) {
            setFragment((com.jalleza.webcontxt.fragment.ProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.jalleza.webcontxt.fragment.ProfileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 marks the fragment dirty; notifyPropertyChanged then tells observers of this
            // binding, and requestRebind schedules executeBindings, where the listener is rebuilt
            // from the new value, null included.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @return true if the field data was changed, otherwise false
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopbar((com.jalleza.webcontxt.databinding.TopbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 raises bit 0x1; any other id reports no change. Bit 0x1 lies outside mask
     * 0x6, so a topbar change alone leaves the click listeners as they are.
     */
    private boolean onChangeTopbar(com.jalleza.webcontxt.databinding.TopbarBinding Topbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setFragment that races with this pass
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        com.jalleza.webcontxt.fragment.ProfileFragment fragment = mFragment;
        // Example: after setFragment the flags are 0x2, and 0x2 & 0x6 is nonzero, so the listener
        // is refreshed; a topbar-only change gives 0x1 & 0x6 = 0 and skips both blocks. With a
        // null fragment the listener stays null, and the four views lose click handling.
        if ((dirtyFlags & 0x6L) != 0) {
            if (fragment != null) {
                // read fragment::onClick
                if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                    // One listener object is created lazily and reused; setValue retargets it at
                    // the current fragment and returns it.
                    mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                androidViewViewOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnLogout.setOnClickListener(androidViewViewOnClickListener);
            this.btnSave.setOnClickListener(androidViewViewOnClickListener);
            this.ivprofile.setOnClickListener(androidViewViewOnClickListener);
            this.rlProfile.setOnClickListener(androidViewViewOnClickListener);
        }
        executeBindingsOn(topbar);
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleza.webcontxt.fragment.ProfileFragment value;
        public OnClickListenerImpl setValue(com.jalleza.webcontxt.fragment.ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topbar
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
