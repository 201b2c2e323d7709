/*
 * Concrete binding for screen_invite that finds every view and included layout once and then
 * manages their rebinding. Two static tables drive the lookup: sIncludes says which included
 * layouts sit under which parent and at which slot, and sViewsWithIds gives each view id its slot.
 * mapBindings fills a 49-slot array from them, and the private constructor casts each slot into
 * the parent class's fields. A single mDirtyFlags bit mask is shared, under this object's lock, by
 * invalidateAll, hasPendingBindings, the onChange handlers and executeBindings. The handlers set
 * bits when an included binding reports a change, and executeBindings clears the mask and runs
 * each included binding. This layout has no binding expressions of its own, so executeBindings
 * touches no view directly.
 */
package com.jalleza.webcontxt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleza.webcontxt.R;

import fontinfo.CustomAutocompleteTextView;
import fontinfo.CustomButton;
import fontinfo.CustomCheckBox;
import fontinfo.CustomEdittext;
import fontinfo.CustomTextView;

public class ScreenInviteBindingImpl extends ScreenInviteBinding {

    /**
     * The argument 49 is the total slot count and must equal the size passed to mapBindings. Slot
     * 0 (the root RelativeLayout) includes topbar at slot 2. Slot 1 (the LinearLayout llcheck)
     * includes the seven row layouts at slots 3 to 9, in the order their names are listed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"topbar"},
            new int[] {2},
            new int[] {R.layout.topbar});
        sIncludes.setIncludes(1, 
            new String[] {"row_lunch", "row_acc", "row_trans", "row_rsvp_guest_invitr", "row_dinner", "row_rsvp_guest", "row_invitation_rsvp"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.row_lunch, R.layout.row_acc, R.layout.row_trans, R.layout.row_rsvp_guest_invitr, R.layout.row_dinner, R.layout.row_rsvp_guest, R.layout.row_invitation_rsvp});
        // Slots 10 to 48 are views found by their id. Slots 0 and 1 have no entry here because
        // they are found through their layout tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schl_view, 10);
        sViewsWithIds.put(R.id.input_layout_name, 11);
        sViewsWithIds.put(R.id.edName, 12);
        sViewsWithIds.put(R.id.txtErrorName, 13);
        sViewsWithIds.put(R.id.input_layout_Email, 14);
        sViewsWithIds.put(R.id.edEmail, 15);
        sViewsWithIds.put(R.id.txtErrorEMAIL, 16);
        sViewsWithIds.put(R.id.ccp, 17);
        sViewsWithIds.put(R.id.input_layout_phone, 18);
        sViewsWithIds.put(R.id.edphone, 19);
        sViewsWithIds.put(R.id.txtErrorPhone, 20);
        sViewsWithIds.put(R.id.input_layout_refList, 21);
        sViewsWithIds.put(R.id.edreflist, 22);
        sViewsWithIds.put(R.id.input_layout_ref, 23);
        sViewsWithIds.put(R.id.edref, 24);
        sViewsWithIds.put(R.id.input_layout_Note, 25);
        sViewsWithIds.put(R.id.edNote, 26);
        sViewsWithIds.put(R.id.edInterface, 27);
        sViewsWithIds.put(R.id.txtErrorInterface, 28);
        sViewsWithIds.put(R.id.edCategory, 29);
        sViewsWithIds.put(R.id.txtErrorCategory, 30);
        sViewsWithIds.put(R.id.quantityView_QTY, 31);
        sViewsWithIds.put(R.id.input_layout_Acc, 32);
        sViewsWithIds.put(R.id.edAcc, 33);
        sViewsWithIds.put(R.id.input_layout_Trans, 34);
        sViewsWithIds.put(R.id.edTrans, 35);
        sViewsWithIds.put(R.id.lblFestivalDates, 36);
        sViewsWithIds.put(R.id.chk1, 37);
        sViewsWithIds.put(R.id.chk2, 38);
        sViewsWithIds.put(R.id.chk3, 39);
        sViewsWithIds.put(R.id.chk4, 40);
        sViewsWithIds.put(R.id.chk5, 41);
        sViewsWithIds.put(R.id.chkAll, 42);
        sViewsWithIds.put(R.id.btnSubmit, 43);
        sViewsWithIds.put(R.id.llleft, 44);
        sViewsWithIds.put(R.id.btn_Single, 45);
        sViewsWithIds.put(R.id.btn_Group, 46);
        sViewsWithIds.put(R.id.btn_invitelist, 47);
        sViewsWithIds.put(R.id.edfocus, 48);
    }

    /**
     * Starts as all bits set, so a binding is pending from the start. Bits 0x1 to 0x80 belong to
     * the eight included bindings, matching local field ids 0 to 7 in onFieldChange, and 0x200
     * marks a full invalidate.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view's tree once and returns the 49-slot array that the private
     * constructor unpacks.
     */
    public ScreenInviteBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the local field count, one for each included binding. Each cast index comes from
     * the static tables; for example, btnGroup is bindings[46] because R.id.btn_Group maps to 46.
     * The argument order must match the parent constructor exactly, or views end up in the wrong
     * fields or the casts fail.
     */
    private ScreenInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (CustomButton) bindings[46]
            , (CustomButton) bindings[47]
            , (CustomButton) bindings[45]
            , (CustomButton) bindings[43]
            , (com.rilixtech.CountryCodePicker) bindings[17]
            , (CustomCheckBox) bindings[37]
            , (CustomCheckBox) bindings[38]
            , (CustomCheckBox) bindings[39]
            , (CustomCheckBox) bindings[40]
            , (CustomCheckBox) bindings[41]
            , (CustomCheckBox) bindings[42]
            , (CustomAutocompleteTextView) bindings[33]
            , (CustomEdittext) bindings[29]
            , (CustomEdittext) bindings[15]
            , (CustomEdittext) bindings[27]
            , (CustomEdittext) bindings[12]
            , (CustomEdittext) bindings[26]
            , (CustomAutocompleteTextView) bindings[35]
            , (CustomEdittext) bindings[48]
            , (CustomEdittext) bindings[19]
            , (CustomEdittext) bindings[24]
            , (CustomEdittext) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.jalleza.webcontxt.databinding.TopbarBinding) bindings[2]
            , (CustomTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[44]
            , (me.himanshusoni.quantityview.QuantityView) bindings[31]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.jalleza.webcontxt.databinding.RowAccBinding) bindings[4]
            , (com.jalleza.webcontxt.databinding.RowDinnerBinding) bindings[7]
            , (com.jalleza.webcontxt.databinding.RowRsvpGuestInvitrBinding) bindings[6]
            , (com.jalleza.webcontxt.databinding.RowInvitationRsvpBinding) bindings[9]
            , (com.jalleza.webcontxt.databinding.RowLunchBinding) bindings[3]
            , (com.jalleza.webcontxt.databinding.RowRsvpGuestBinding) bindings[8]
            , (com.jalleza.webcontxt.databinding.RowTransBinding) bindings[5]
            , (android.widget.ScrollView) bindings[10]
            , (CustomTextView) bindings[30]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[28]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[20]
            );
        // Resets the tags that let mapBindings find these two views without ids, so code reading
        // view tags later sees null.
        this.llcheck.setTag(null);
        this.rlmain.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it again.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass for the whole tree.
        invalidateAll();
    }

    /**
     * Replaces any per-child bits with 0x200 instead of OR-ing, then invalidates each included
     * binding. requestRebind schedules a pass rather than running one at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        layout.invalidateAll();
        rowLunch.invalidateAll();
        rowAcc.invalidateAll();
        rowTra.invalidateAll();
        rowGuest.invalidateAll();
        rowDinner.invalidateAll();
        rowRsvpGuest.invalidateAll();
        rowInvite.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this object's own mask first under the lock, then each included binding. For example,
     * if only rowLunch was invalidated after a pass, this mask is 0 but rowLunch reports pending,
     * so the result is true.
     */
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
        if (rowLunch.hasPendingBindings()) {
            return true;
        }
        if (rowAcc.hasPendingBindings()) {
            return true;
        }
        if (rowTra.hasPendingBindings()) {
            return true;
        }
        if (rowGuest.hasPendingBindings()) {
            return true;
        }
        if (rowDinner.hasPendingBindings()) {
            return true;
        }
        if (rowRsvpGuest.hasPendingBindings()) {
            return true;
        }
        if (rowInvite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the activity variable, so callers can tell the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the generated id of the "activity" variable
        if (1 == variableId) {
            setActivity((com.jalleza.webcontxt.activity.SendInviteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setActivity(@Nullable com.jalleza.webcontxt.activity.SendInviteActivity Activity) {
        this.mActivity = Activity;
    }

    /**
     * Passes the same owner to every included binding so that they all observe data with this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
        rowLunch.setLifecycleOwner(lifecycleOwner);
        rowAcc.setLifecycleOwner(lifecycleOwner);
        rowTra.setLifecycleOwner(lifecycleOwner);
        rowGuest.setLifecycleOwner(lifecycleOwner);
        rowDinner.setLifecycleOwner(lifecycleOwner);
        rowRsvpGuest.setLifecycleOwner(lifecycleOwner);
        rowInvite.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each localFieldId stands for one included binding. The numbering is not the order in which
     * the fields are declared: 0 is rowInvite and 4 is layout. A true result tells ViewDataBinding
     * to request a rebind; an id outside 0 to 7 returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowInvite((com.jalleza.webcontxt.databinding.RowInvitationRsvpBinding) object, fieldId);
            case 1 :
                return onChangeRowRsvpGuest((com.jalleza.webcontxt.databinding.RowRsvpGuestBinding) object, fieldId);
            case 2 :
                return onChangeRowAcc((com.jalleza.webcontxt.databinding.RowAccBinding) object, fieldId);
            case 3 :
                return onChangeRowLunch((com.jalleza.webcontxt.databinding.RowLunchBinding) object, fieldId);
            case 4 :
                return onChangeLayout((com.jalleza.webcontxt.databinding.TopbarBinding) object, fieldId);
            case 5 :
                return onChangeRowDinner((com.jalleza.webcontxt.databinding.RowDinnerBinding) object, fieldId);
            case 6 :
                return onChangeRowGuest((com.jalleza.webcontxt.databinding.RowRsvpGuestInvitrBinding) object, fieldId);
            case 7 :
                return onChangeRowTra((com.jalleza.webcontxt.databinding.RowTransBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which data binding uses for a change of the whole object, counts. Any other
     * field id returns false, so no rebind follows. Here it sets bit 0x1.
     */
    private boolean onChangeRowInvite(com.jalleza.webcontxt.databinding.RowInvitationRsvpBinding RowInvite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for rowRsvpGuest with bit 0x2; for example, a whole-object change on it makes
     * the mask 0x2 if it was 0.
     */
    private boolean onChangeRowRsvpGuest(com.jalleza.webcontxt.databinding.RowRsvpGuestBinding RowRsvpGuest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for rowAcc with bit 0x4.
     */
    private boolean onChangeRowAcc(com.jalleza.webcontxt.databinding.RowAccBinding RowAcc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for rowLunch with bit 0x8.
     */
    private boolean onChangeRowLunch(com.jalleza.webcontxt.databinding.RowLunchBinding RowLunch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the topbar binding with bit 0x10.
     */
    private boolean onChangeLayout(com.jalleza.webcontxt.databinding.TopbarBinding Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for rowDinner with bit 0x20.
     */
    private boolean onChangeRowDinner(com.jalleza.webcontxt.databinding.RowDinnerBinding RowDinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for rowGuest with bit 0x40.
     */
    private boolean onChangeRowGuest(com.jalleza.webcontxt.databinding.RowRsvpGuestInvitrBinding RowGuest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for rowTra with bit 0x80, the highest per-child bit.
     */
    private boolean onChangeRowTra(com.jalleza.webcontxt.databinding.RowTransBinding RowTra, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask before running the children, so a change reported during the pass sets a
     * fresh bit and is not lost. executeBindingsOn then runs each included binding's pending work,
     * in the same order as invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
        executeBindingsOn(rowLunch);
        executeBindingsOn(rowAcc);
        executeBindingsOn(rowTra);
        executeBindingsOn(rowGuest);
        executeBindingsOn(rowDinner);
        executeBindingsOn(rowRsvpGuest);
        executeBindingsOn(rowInvite);
    }
}
