/*
 * Binds the invitation RSVP row layout. A static table maps seven view ids to slots 1 to 7 of an
 * eight-slot array, slot 0 holds the root layout, and the constructor hands those views to the
 * parent binding. No variables or expressions are declared, so the dirty flag only records that a
 * rebind was requested, and executeBindings just clears it.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleza.webcontxt.R;

public class RowInvitationRsvpBindingImpl extends RowInvitationRsvpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match an index cast in the private constructor; slot 0 is
        // left out because it holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_variant, 1);
        sViewsWithIds.put(R.id.ll_variant_sub_first, 2);
        sViewsWithIds.put(R.id.ll_variant_sub_second, 3);
        sViewsWithIds.put(R.id.radiogroupType, 4);
        sViewsWithIds.put(R.id.Type_rdbtn1, 5);
        sViewsWithIds.put(R.id.Type_rdbtn2, 6);
        sViewsWithIds.put(R.id.Type_rdbtn3, 7);
    }

    public RowInvitationRsvpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array: the seven slots from sViewsWithIds plus the
        // root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowInvitationRsvpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (fontinfo.CustomRadioButton) bindings[5]
            , (fontinfo.CustomRadioButton) bindings[6]
            , (fontinfo.CustomRadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            );
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.llInvite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here rather than OR-ing drops the all-ones start value; 0x1 is the
                // only bit this binding uses.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared on this layout, so nothing is stored, and the result is true
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views; clearing the flag under the lock is what makes
        // hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
