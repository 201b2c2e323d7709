/*
 * Binds row_trans by locating five views, with no data bound to any of them. One dirty bit (0x1)
 * makes the constructor and invalidateAll report pending bindings until executeBindings runs and
 * clears it.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleza.webcontxt.R;

public class RowTransBindingImpl extends RowTransBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0, the root, is absent here because it is found through its tag, not by id.
        sViewsWithIds.put(R.id.radiogroupTypeTra, 1);
        sViewsWithIds.put(R.id.rdtraTeam, 2);
        sViewsWithIds.put(R.id.rdtra1, 3);
        sViewsWithIds.put(R.id.rdtra2, 4);
    }

    public RowTransBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowTransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rdtraTeam sits in slot 2 yet is the last constructor argument, while rdtra1 and rdtra2
        // come from slots 3 and 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[1]
            , (fontinfo.CustomRadioButton) bindings[3]
            , (fontinfo.CustomRadioButton) bindings[4]
            , (fontinfo.CustomRadioButton) bindings[2]
            );
        // Clears the root's binding tag once the view has been found.
        this.lltrans.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so a pass only clears the flag, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
