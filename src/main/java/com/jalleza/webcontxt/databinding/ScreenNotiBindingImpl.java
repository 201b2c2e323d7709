/*
 * Concrete binding for screen_noti that maps its 7 views into slots and tracks one included top
 * bar. It does this through the same dirty-flag cycle as the other screen bindings. The
 * constructor maps the tree, unpacks the slots into the base fields and triggers a first pass.
 * Field changes in the top bar set a bit, hasPendingBindings checks that bit and then the child,
 * and executeBindings clears the bits and executes the top bar. The fragment variable is stored
 * but drives no view update.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenNotiBindingImpl extends ScreenNotiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root RelativeLayout, 1 the included topbar, 2 to 6 the id-only views
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"topbar"},
            new int[] {1},
            new int[] {com.jalleza.webcontxt.R.layout.topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor: for example tv_nodata
        // is slot 2, which becomes the base tvNodata field.
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.tv_nodata, 2);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.lblClick, 3);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.pullToRefresh, 4);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.recycleView, 5);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.spin_kit, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ScreenNotiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has exactly 7 entries, one per slot registered in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScreenNotiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the top bar is the only observed object, registered as field 0.
        super(bindingComponent, root, 1
            , (com.jalleza.webcontxt.databinding.TopbarBinding) bindings[1]
            , (fontinfo.CustomTextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
            , (fontinfo.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then re-tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is nonzero and distinct from the 0x1 bit set by top-bar changes. It replaces
                // the all-ones initial value during construction.
                mDirtyFlags = 0x4L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set own bit answers true without asking the child. Otherwise the answer depends on
            // the top bar's pending state.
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
        // Here the fragment uses variable id 2, whereas the activity-based bindings in this
        // package use 1. A wrong id makes this return false and leaves mFragment unchanged.
        if (2 == variableId) {
            setFragment((com.jalleza.webcontxt.fragment.NotificationListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalleza.webcontxt.fragment.NotificationListFragment Fragment) {
        // Only stores the fragment. Nothing is marked dirty and no rebind is scheduled.
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included top bar so both share one lifecycle.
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
        // Field id 0 is Data Binding's whole-object change. It sets bit 0x1 and reports that the
        // change was handled.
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
            // Resetting before executing the child keeps changes that arrive during the pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
