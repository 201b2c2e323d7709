/*
 * Concrete binding for screen_noti_detail. It locates the layout's 11 views through static slot
 * tables and follows the top bar's changes with a long of dirty bits. The constructor maps and
 * unpacks the slots, clears the root's mapping tag and requests a first pass. invalidateAll and
 * the top-bar change handler set bits, hasPendingBindings checks them and then the child, and
 * executeBindings clears them and runs the top bar. The layout has no expressions of its own, and
 * the activity variable is only stored.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenNotiDetailBindingImpl extends ScreenNotiDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 root, 1 the included topbar, 2 to 10 the id-only text and image views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"topbar"},
            new int[] {1},
            new int[] {com.jalleza.webcontxt.R.layout.topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are assigned in the order the views are listed, not in the base constructor's
        // parameter order. The constructor's casts must use these numbers, for example txtlbl is
        // slot 2.
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtlbl, 2);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtTitle, 3);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtTime, 4);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.line, 5);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtmessage, 6);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtBY, 7);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtDepartmentBY, 8);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtDepartment, 9);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtTeam, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ScreenNotiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 entries and hands them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScreenNotiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots to the base parameter order: line is slot 5, then txtBY 7,
        // txtDepartment 9 and txtDepartmentBY 8.
        super(bindingComponent, root, 1
            , (com.jalleza.webcontxt.databinding.TopbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (fontinfo.CustomTextView) bindings[7]
            , (fontinfo.CustomTextView) bindings[9]
            , (fontinfo.CustomTextView) bindings[8]
            , (fontinfo.CustomTextView) bindings[10]
            , (fontinfo.CustomTextView) bindings[4]
            , (fontinfo.CustomTextViewBold) bindings[3]
            , (fontinfo.CustomTextViewBold) bindings[2]
            , (fontinfo.CustomTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the mapping tag from the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind happens after the all-ones initial flags have been replaced by 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work. 0x4 is not the 0x1 bit reserved for
                // top-bar changes.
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
        // Consulted only when this binding's own flags are zero.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 selects the activity. Other ids report false and are left for other
        // bindings to handle.
        if (1 == variableId) {
            setActivity((com.jalleza.webcontxt.activity.NotificationDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalleza.webcontxt.activity.NotificationDetailActivity Activity) {
        // Stores the reference without setting a dirty bit, so no view is updated from it.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included top bar on the same lifecycle owner as this binding.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.jalleza.webcontxt.databinding.TopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.jalleza.webcontxt.databinding.TopbarBinding Layout, int fieldId) {
        // Only the whole-object field id 0 sets bit 0x1. Other ids return false and mark nothing.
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
            // Flags are cleared before the child executes, so a change that lands during the pass
            // sets a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
