/*
 * Concrete binding for the invite edit form: it finds all bound views in one pass over the
 * inflated tree and forwards rebind work to three included bindings, the top bar and the lunch and
 * dinner rows. A dirty mask guarded by this object's lock has one bit for each included binding
 * plus a full-invalidation bit. onFieldChange sets a bit when an included binding reports a whole
 * change. executeBindings clears the mask and then runs the top bar, lunch and dinner bindings in
 * that order. The activity variable is only stored, since no binding expression here reads it.
 */
package com.jalleza.webcontxt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleza.webcontxt.R;

public class ScreenInviteEditBindingImpl extends ScreenInviteEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots: the root at slot 0 includes topbar at slot 2, and llcheck at slot 1 includes
        // row_lunch at slot 3 and row_dinner at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"topbar"},
            new int[] {2},
            new int[] {R.layout.topbar});
        sIncludes.setIncludes(1, 
            new String[] {"row_lunch", "row_dinner"},
            new int[] {3,4},
            new int[] {R.layout.row_lunch,R.layout.row_dinner});
        // Maps the remaining view ids to slots 5 through 25, and the constructor casts each slot
        // to its field type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schl_view, 5);
        sViewsWithIds.put(R.id.input_layout_name, 6);
        sViewsWithIds.put(R.id.edName, 7);
        sViewsWithIds.put(R.id.txtErrorName, 8);
        sViewsWithIds.put(R.id.input_layout_Email, 9);
        sViewsWithIds.put(R.id.edEmail, 10);
        sViewsWithIds.put(R.id.txtErrorEMAIL, 11);
        sViewsWithIds.put(R.id.llphone, 12);
        sViewsWithIds.put(R.id.ccp, 13);
        sViewsWithIds.put(R.id.input_layout_phone, 14);
        sViewsWithIds.put(R.id.edphone, 15);
        sViewsWithIds.put(R.id.txtErrorPhone, 16);
        sViewsWithIds.put(R.id.edInterface, 17);
        sViewsWithIds.put(R.id.txtErrorInterface, 18);
        sViewsWithIds.put(R.id.edCategory, 19);
        sViewsWithIds.put(R.id.txtErrorCategory, 20);
        sViewsWithIds.put(R.id.quantityView_QTY, 21);
        sViewsWithIds.put(R.id.btnSubmit, 22);
        sViewsWithIds.put(R.id.llleft, 23);
        sViewsWithIds.put(R.id.btn_Single, 24);
        sViewsWithIds.put(R.id.btn_Group, 25);
    }
    /**
     * All bits are set until invalidateAll runs in the constructor; 0x1 marks the lunch row, 0x2
     * the top bar, 0x4 the dinner row and 0x10 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ScreenInviteEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ScreenInviteEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, matching the ids in onFieldChange: 0 for the lunch row, 1 for
        // the top bar, 2 for the dinner row. The argument order must match the base constructor,
        // so bindings[25] becomes btnGroup and bindings[0] becomes rlmain.
        super(bindingComponent, root, 3
            , (fontinfo.CustomButton) bindings[25]
            , (fontinfo.CustomButton) bindings[24]
            , (fontinfo.CustomButton) bindings[22]
            , (com.rilixtech.CountryCodePicker) bindings[13]
            , (fontinfo.CustomEdittext) bindings[19]
            , (fontinfo.CustomEdittext) bindings[10]
            , (fontinfo.CustomEdittext) bindings[17]
            , (fontinfo.CustomEdittext) bindings[7]
            , (fontinfo.CustomEdittext) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.jalleza.webcontxt.databinding.TopbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (me.himanshusoni.quantityview.QuantityView) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.jalleza.webcontxt.databinding.RowDinnerBinding) bindings[4]
            , (com.jalleza.webcontxt.databinding.RowLunchBinding) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (fontinfo.CustomTextView) bindings[20]
            , (fontinfo.CustomTextView) bindings[11]
            , (fontinfo.CustomTextView) bindings[18]
            , (fontinfo.CustomTextView) bindings[8]
            , (fontinfo.CustomTextView) bindings[16]
            );
        // Both views hold include containers and were found by their tags; the tags are cleared
        // once found, and setRootTag then stores this binding on root.
        this.llcheck.setTag(null);
        this.rlmain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so a full invalidation replaces any per-row bits already set;
                // each included binding is then invalidated because it keeps its own flags.
                mDirtyFlags = 0x10L;
        }
        layout.invalidateAll();
        rowLunch.invalidateAll();
        rowDinner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this mask first, then each included binding, and stops at the first one with
        // pending work.
        if (layout.hasPendingBindings()) {
            return true;
        }
        if (rowLunch.hasPendingBindings()) {
            return true;
        }
        if (rowDinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (1 == variableId) {
            setActivity((com.jalleza.webcontxt.activity.EditInviteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalleza.webcontxt.activity.EditInviteActivity Activity) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to all three included bindings so they observe data on the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
        rowLunch.setLifecycleOwner(lifecycleOwner);
        rowDinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowLunch((com.jalleza.webcontxt.databinding.RowLunchBinding) object, fieldId);
            case 1 :
                return onChangeLayout((com.jalleza.webcontxt.databinding.TopbarBinding) object, fieldId);
            case 2 :
                return onChangeRowDinner((com.jalleza.webcontxt.databinding.RowDinnerBinding) object, fieldId);
        }
        return false;
    }
    // In the handlers below, field id 0 means the whole included binding changed
    private boolean onChangeRowLunch(com.jalleza.webcontxt.databinding.RowLunchBinding RowLunch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout(com.jalleza.webcontxt.databinding.TopbarBinding Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowDinner(com.jalleza.webcontxt.databinding.RowDinnerBinding RowDinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the work, so a change reported mid-pass sets a new bit
            // for the next pass; the included bindings then run inside this pass rather than on
            // their own schedule.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
        executeBindingsOn(rowLunch);
        executeBindingsOn(rowDinner);
    }
}
