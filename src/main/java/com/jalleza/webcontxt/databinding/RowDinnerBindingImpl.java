/*
 * Concrete binding for row_dinner. mapBindings fills a four-slot array from the id-to-slot table,
 * and the constructor passes slots 2, 3 and 1 to the superclass as the two buttons and the group.
 * The root LinearLayout in slot 0 is kept in a private field, since the superclass exposes none
 * for it.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleza.webcontxt.R;

public class RowDinnerBindingImpl extends RowDinnerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The group takes slot 1 and the buttons slots 2 and 3; slot 0 is the root.
        sViewsWithIds.put(R.id.radiogroupTypeDinner, 1);
        sViewsWithIds.put(R.id.dinner_rdbtn1, 2);
        sViewsWithIds.put(R.id.dinner_rdbtn2, 3);
    }
    /**
     * Private handle to the root container; it is set in the constructor and not exposed.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all flags dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowDinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root plus three ided views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowDinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (fontinfo.CustomRadioButton) bindings[2]
            , (fontinfo.CustomRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            );
        // Slot 0 always holds the root view handed to mapBindings.
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty because it has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
