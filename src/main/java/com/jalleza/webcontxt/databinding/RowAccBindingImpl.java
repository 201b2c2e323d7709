/*
 * Concrete binding for row_acc. mapBindings fills a five-slot array from the root view using the
 * id-to-slot table, and the constructor hands those slots to the superclass in its parameter
 * order. No variables are bound, so the dirty flag is the only state.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleza.webcontxt.R;

public class RowAccBindingImpl extends RowAccBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radiogroupTypeAcc, 1);
        // rdAccteam takes slot 2, ahead of rdAcc1 and rdAcc2, so slot order differs from the
        // superclass parameter order.
        sViewsWithIds.put(R.id.rdAccteam, 2);
        sViewsWithIds.put(R.id.rdAcc1, 3);
        sViewsWithIds.put(R.id.rdAcc2, 4);
    }
    // all flags dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowAccBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowAccBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to match the superclass: bindings[3] becomes rdAcc1, bindings[4] rdAcc2
        // and bindings[2] rdAccteam, for example.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[1]
            , (fontinfo.CustomRadioButton) bindings[3]
            , (fontinfo.CustomRadioButton) bindings[4]
            , (fontinfo.CustomRadioButton) bindings[2]
            );
        // The root LinearLayout in slot 0 becomes the llacc field and its tag is cleared.
        this.llacc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for all pending work, since no variables are declared.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id and the method always reports true.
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
            // A pass only clears the flags; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
}
