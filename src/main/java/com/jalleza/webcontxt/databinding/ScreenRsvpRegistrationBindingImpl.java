/*
 * Binds the RSVP registration screen: a RelativeLayout root holding an included topbar, and a
 * LinearLayout that includes a guest row and an invitation row, plus inputs, checkboxes and
 * buttons found by id. The static tables tell mapBindings where each view and include goes in a
 * 38-slot array, and the private constructor casts those slots into the superclass fields. The
 * only state is one dirty-flag word, guarded by the binding's own lock. Field changes and
 * invalidateAll set bits in it; executeBindings clears it and forwards the rebinding to the three
 * included bindings, pushing no values into its own views.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalleza.webcontxt.R;

public class ScreenRsvpRegistrationBindingImpl extends ScreenRsvpRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the tagged LinearLayout, 2 to 4 the included bindings and 5 to 37
        // the views found by id, so this 38 must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The root at slot 0 includes the topbar layout, whose binding is stored at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"topbar"},
            new int[] {2},
            new int[] {com.jalleza.webcontxt.R.layout.topbar});
        // The LinearLayout at slot 1 includes two row layouts; their bindings go to slots 3 and 4,
        // in the same order as the names.
        sIncludes.setIncludes(1, 
            new String[] {"row_rsvp_guest", "row_invitation_rsvp"},
            new int[] {3, 4},
            new int[] {com.jalleza.webcontxt.R.layout.row_rsvp_guest,
            com.jalleza.webcontxt.R.layout.row_invitation_rsvp});
        // Maps each view id to its slot so mapBindings can place views that carry an id instead of
        // a binding tag; a repeated id would overwrite the earlier entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.schl_view, 5);
        sViewsWithIds.put(R.id.input_layout_name, 6);
        sViewsWithIds.put(R.id.edName, 7);
        sViewsWithIds.put(R.id.txtErrorName, 8);
        sViewsWithIds.put(R.id.input_layout_Email, 9);
        sViewsWithIds.put(R.id.edEmail, 10);
        sViewsWithIds.put(R.id.txtErrorEMAIL, 11);
        sViewsWithIds.put(R.id.ccp, 12);
        sViewsWithIds.put(R.id.input_layout_phone, 13);
        sViewsWithIds.put(R.id.edphone, 14);
        sViewsWithIds.put(R.id.txtErrorPhone, 15);
        sViewsWithIds.put(R.id.input_layout_refList, 16);
        sViewsWithIds.put(R.id.edreflist, 17);
        sViewsWithIds.put(R.id.input_layout_ref, 18);
        sViewsWithIds.put(R.id.edref, 19);
        sViewsWithIds.put(R.id.input_layout_Note, 20);
        sViewsWithIds.put(R.id.edNote, 21);
        sViewsWithIds.put(R.id.edInterface, 22);
        sViewsWithIds.put(R.id.txtErrorInterface, 23);
        sViewsWithIds.put(R.id.edCategory, 24);
        sViewsWithIds.put(R.id.txtErrorCategory, 25);
        sViewsWithIds.put(R.id.chk1, 26);
        sViewsWithIds.put(R.id.chk2, 27);
        sViewsWithIds.put(R.id.chk3, 28);
        sViewsWithIds.put(R.id.chk4, 29);
        sViewsWithIds.put(R.id.chk5, 30);
        sViewsWithIds.put(R.id.chkAll, 31);
        sViewsWithIds.put(R.id.btnSubmit, 32);
        sViewsWithIds.put(R.id.llleft, 33);
        sViewsWithIds.put(R.id.btn_Single, 34);
        sViewsWithIds.put(R.id.btn_Group, 35);
        sViewsWithIds.put(R.id.btn_invitelist, 36);
        sViewsWithIds.put(R.id.edfocus, 37);
    }

    public ScreenRsvpRegistrationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array, which the
        // private constructor then consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ScreenRsvpRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: ids 0, 1 and 2 go to rowInvite, rowRsvpGuest and layout,
        // matching the switch in onFieldChange. The arguments follow the superclass constructor's
        // order, not slot order; for example, the first view argument comes from slot 35.
        super(bindingComponent, root, 3
            , (fontinfo.CustomButton) bindings[35]
            , (fontinfo.CustomButton) bindings[36]
            , (fontinfo.CustomButton) bindings[34]
            , (fontinfo.CustomButton) bindings[32]
            , (com.rilixtech.CountryCodePicker) bindings[12]
            , (fontinfo.CustomCheckBox) bindings[26]
            , (fontinfo.CustomCheckBox) bindings[27]
            , (fontinfo.CustomCheckBox) bindings[28]
            , (fontinfo.CustomCheckBox) bindings[29]
            , (fontinfo.CustomCheckBox) bindings[30]
            , (fontinfo.CustomCheckBox) bindings[31]
            , (fontinfo.CustomEdittext) bindings[24]
            , (fontinfo.CustomEdittext) bindings[10]
            , (fontinfo.CustomEdittext) bindings[22]
            , (fontinfo.CustomEdittext) bindings[7]
            , (fontinfo.CustomEdittext) bindings[21]
            , (fontinfo.CustomEdittext) bindings[37]
            , (fontinfo.CustomEdittext) bindings[14]
            , (fontinfo.CustomEdittext) bindings[19]
            , (fontinfo.CustomEdittext) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.jalleza.webcontxt.databinding.TopbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.jalleza.webcontxt.databinding.RowInvitationRsvpBinding) bindings[4]
            , (com.jalleza.webcontxt.databinding.RowRsvpGuestBinding) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (fontinfo.CustomTextView) bindings[25]
            , (fontinfo.CustomTextView) bindings[11]
            , (fontinfo.CustomTextView) bindings[23]
            , (fontinfo.CustomTextView) bindings[8]
            , (fontinfo.CustomTextView) bindings[15]
            );
        // The tags on the two tagged views were needed only by mapBindings, so they are cleared,
        // and the root is then tagged with this binding.
        this.llcheck.setTag(null);
        this.rlmain.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; it replaces any pending bits rather than ORing
                // with them.
                mDirtyFlags = 0x10L;
        }
        // Each included binding keeps its own dirty state, so each one is invalidated separately.
        layout.invalidateAll();
        rowRsvpGuest.invalidateAll();
        rowInvite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits first, then each included binding in turn, and returns true
        // at the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity and any other id returns false; an object of the wrong
        // type fails the cast with ClassCastException.
        if (1 == variableId) {
            setActivity((com.jalleza.webcontxt.activity.RsvpInviteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalleza.webcontxt.activity.RsvpInviteActivity Activity) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
        rowRsvpGuest.setLifecycleOwner(lifecycleOwner);
        rowInvite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 route to the invitation row, the guest row and the topbar;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRowInvite((com.jalleza.webcontxt.databinding.RowInvitationRsvpBinding) object, fieldId);
            case 1 :
                return onChangeRowRsvpGuest((com.jalleza.webcontxt.databinding.RowRsvpGuestBinding) object, fieldId);
            case 2 :
                return onChangeLayout((com.jalleza.webcontxt.databinding.TopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowInvite(com.jalleza.webcontxt.databinding.RowInvitationRsvpBinding RowInvite, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets bit 0x1; other ids return false, so no
        // rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowRsvpGuest(com.jalleza.webcontxt.databinding.RowRsvpGuestBinding RowRsvpGuest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 records a guest-row change, by the same rule as the invitation row.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout(com.jalleza.webcontxt.databinding.TopbarBinding Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 records a topbar change; for example, after this and a guest-row
                    // change the word is 0x6, and hasPendingBindings returns true.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because every pending change is handled by
            // rebinding the included bindings below.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work inside this pass, in order:
        // topbar, guest row, then invitation row.
        executeBindingsOn(layout);
        executeBindingsOn(rowRsvpGuest);
        executeBindingsOn(rowInvite);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
