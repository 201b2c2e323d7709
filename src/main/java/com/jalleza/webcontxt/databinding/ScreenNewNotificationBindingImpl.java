/*
 * Binds the new-notification screen's inflated views to typed fields and keeps its two included
 * sub-layouts, the top bar and the ticket-type block, in step with it. The static tables tell
 * mapBindings which of the 20 slots each tagged view, include and id-only view fills. The private
 * constructor casts those slots into the base class's fields. A long of dirty bits then records
 * pending work: invalidateAll and the field-change callbacks set bits, hasPendingBindings reads
 * them, and executeBindings clears them and rebinds the two included bindings. This layout has no
 * expressions of its own, so rebinding only forwards to the children.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenNewNotificationBindingImpl extends ScreenNewNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover every view mapBindings stores: 0 root, 1 the tagged inner layout, 2
        // and 3 the includes, 4 to 19 the id-only views. Include index 0 belongs to the root tag
        // and puts topbar in slot 2. Include index 1 belongs to the layout in slot 1 and puts
        // activity_ticket_type in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"topbar"},
            new int[] {2},
            new int[] {com.jalleza.webcontxt.R.layout.topbar});
        sIncludes.setIncludes(1, 
            new String[] {"activity_ticket_type"},
            new int[] {3},
            new int[] {com.jalleza.webcontxt.R.layout.activity_ticket_type});
        // Views with only an android:id and no binding expression are located by id. Each gets a
        // fixed slot, which the constructor's casts must match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtVoluLeader, 4);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.edDepartMent, 5);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtErrorDepartment, 6);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.input_layoutDepartMent, 7);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.ll_mainrole, 8);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.radiogrouprole, 9);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.role_rdbtn1, 10);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.role_rdbtn2, 11);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.role_rdbtn3, 12);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.edTitle, 13);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txttiteerror, 14);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.input_layout_Title, 15);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.edMessage, 16);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtmsgerror, 17);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.input_layout_Message, 18);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.btnSubmit, 19);
    }

    public ScreenNewNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the filled 20-element array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ScreenNewNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per observed included binding: field 0 is layout and
        // field 1 is ticketLayout, matching onFieldChange. The slots are passed in the parameter
        // order of the base constructor, not in slot order.
        super(bindingComponent, root, 2
            , (fontinfo.CustomButton) bindings[19]
            , (fontinfo.CustomEdittext) bindings[5]
            , (fontinfo.CustomEdittext) bindings[16]
            , (fontinfo.CustomEdittext) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.jalleza.webcontxt.databinding.TopbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (com.jalleza.webcontxt.databinding.ActivityTicketTypeBinding) bindings[3]
            , (fontinfo.CustomTextView) bindings[6]
            , (fontinfo.CustomTextViewBold) bindings[4]
            , (fontinfo.CustomTextView) bindings[17]
            , (fontinfo.CustomTextView) bindings[14]
            );
        // Data Binding marks bound views with layout tags for mapBindings to find. Once mapping is
        // done they are cleared, leaving only the root tag that setRootTag sets.
        this.llcheck.setTag(null);
        this.rlmain.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first pass, so the included bindings are
        // executed at least once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true. 0x8 is separate from the
                // 0x1 and 0x2 bits that field changes set. It also replaces the all-ones initial
                // value before the constructor returns.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the children as well means their own pending state is refreshed, not just
        // this binding's flags.
        layout.invalidateAll();
        ticketLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag read is locked. The children are asked afterward, outside this lock,
            // and each child guards its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        if (ticketLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity. Any other id returns false, so a caller setting a
        // variable by id can tell that this layout does not declare it.
        if (1 == variableId) {
            setActivity((com.jalleza.webcontxt.activity.SendNotificationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalleza.webcontxt.activity.SendNotificationActivity Activity) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested, and
        // executeBindings does not read mActivity.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
        ticketLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layout, as registered by the local field count of 2 in the
                // constructor.
                return onChangeLayout((com.jalleza.webcontxt.databinding.TopbarBinding) object, fieldId);
            case 1 :
                return onChangeTicketLayout((com.jalleza.webcontxt.databinding.ActivityTicketTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.jalleza.webcontxt.databinding.TopbarBinding Layout, int fieldId) {
        // Only field id 0, which Data Binding uses for a whole-object change, marks bit 0x1 and
        // returns true. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketLayout(com.jalleza.webcontxt.databinding.ActivityTicketTypeBinding TicketLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 records a change in ticketLayout, kept apart from layout's 0x1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The top bar is executed before the ticket-type block. Neither child reads state from
        // this binding.
        executeBindingsOn(layout);
        executeBindingsOn(ticketLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
