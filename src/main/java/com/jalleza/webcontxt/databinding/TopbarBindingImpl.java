/*
 * Resolves the topbar layout's eight views into the parent's fields and tracks pending rebinding
 * with one dirty-flag word locked on this. sViewsWithIds assigns slots 1 to 7 and the root
 * RelativeLayout takes slot 0, so mapBindings gets a size of 8. No variables exist: setVariable
 * returns true for any id without storing anything, and executeBindings only clears the flags.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleza.webcontxt.R;

public class TopbarBindingImpl extends TopbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every id'd view needs an entry here, and the slot number must be below the array size
        // passed to mapBindings.
        sViewsWithIds.put(R.id.rl_bottpm, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.row_title, 3);
        sViewsWithIds.put(R.id.llInvitenew, 4);
        sViewsWithIds.put(R.id.inviteList, 5);
        sViewsWithIds.put(R.id.llSort, 6);
        sViewsWithIds.put(R.id.lldeletenew, 7);
    }

    public TopbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TopbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the slots above. For example, rlRow is the root, so it comes from
        // bindings[0], and rowTitle was put at 3, so it comes from bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (fontinfo.CustomTextView) bindings[3]
            );
        // Clears the root's tag and then attaches this binding to the root view.
        this.rlRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true whatever the id or value, and the variable is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
