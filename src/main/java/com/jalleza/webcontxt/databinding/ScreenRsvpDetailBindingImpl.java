/*
 * Concrete binding for layout screen_rsvp_detail: the constructor maps the view tree into a
 * 16-slot array, casts each slot into the base-class fields and clears the root's tag. No view
 * here is bound to a variable, so executeBindings only clears the dirty bits and runs the included
 * topbar's bindings. Invalidation, pending checks and the lifecycle owner are forwarded to that
 * topbar. setActivity stores the activity without raising a flag or requesting a rebind.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenRsvpDetailBindingImpl extends ScreenRsvpDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout that holds the include; the topbar binding takes slot
        // 1, and views found by id take slots 2 to 15, sixteen in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"topbar"},
            new int[] {1},
            new int[] {com.jalleza.webcontxt.R.layout.topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.ivlogo, 2);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtName, 3);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtEMAIl, 4);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtPhone, 5);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtQTy, 6);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtType, 7);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.ivLunch, 8);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtLunch, 9);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.ivSent, 10);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtSent, 11);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtInterface, 12);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtCreated, 13);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.llstatus, 14);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtStatus, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ScreenRsvpDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ScreenRsvpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the topbar binding, handled as id 0 in onFieldChange.
        // The casts follow the base constructor's name order, so slot numbers jump around.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.jalleza.webcontxt.databinding.TopbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (fontinfo.CustomTextView) bindings[13]
            , (fontinfo.CustomTextView) bindings[4]
            , (fontinfo.CustomTextView) bindings[12]
            , (fontinfo.CustomTextView) bindings[9]
            , (fontinfo.CustomTextView) bindings[3]
            , (fontinfo.CustomTextView) bindings[5]
            , (fontinfo.CustomTextView) bindings[6]
            , (fontinfo.CustomTextView) bindings[11]
            , (fontinfo.CustomTextView) bindings[15]
            , (fontinfo.CustomTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared, because every other view was located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 alone, replacing the initial all-ones value; executeBindings never
                // tests it, so it only keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x4L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity; any other id returns false and changes nothing.
        if (1 == variableId) {
            setActivity((com.jalleza.webcontxt.activity.RsvpDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalleza.webcontxt.activity.RsvpDetailActivity Activity) {
        // No flag is raised and no rebind is requested; executeBindings does not read the
        // activity, so the value is seen only through getActivity.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @return true if the field data was changed, otherwise false
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.jalleza.webcontxt.databinding.TopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.jalleza.webcontxt.databinding.TopbarBinding Layout, int fieldId) {
        // Only fieldId 0 raises bit 0x1 and reports a change; any other id returns false.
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
        synchronized(this) {
            // The bits are zeroed without being read, since no view here depends on them; zeroing
            // still ends this binding's own pending state.
            mDirtyFlags = 0;
        }
        // Runs the included topbar's pending bindings after clearing this binding's own bits.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 2 (0x4L): null
    flag mapping end*/
}
