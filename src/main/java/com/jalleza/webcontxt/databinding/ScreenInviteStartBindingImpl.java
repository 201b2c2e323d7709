/*
 * Maps the inflated invite start views into eight slots, casts them into the parent's fields, and
 * tracks whether a binding pass is pending with a bit set of dirty flags. The layout has no
 * binding expressions of its own, so each pass only clears the flags and runs the included top
 * bar's pending bindings. Invalidation, lifecycle owner and pending checks are forwarded to the
 * top bar, and its change reports set a flag.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ScreenInviteStartBindingImpl extends ScreenInviteStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the included top bar, and 2 to 7 the views with ids below.
        // Inside the slot 0 view, the include tagged topbar is bound with the topbar layout and
        // placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"topbar"},
            new int[] {1},
            new int[] {com.jalleza.webcontxt.R.layout.topbar});
        // Each id names the slot that mapBindings fills with that view. For example,
        // R.id.btn_Single goes to slot 3, which the constructor passes on as btnSingle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.llleft, 2);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.btn_Single, 3);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.btn_Group, 4);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.btn_invitelist, 5);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.btn_invitelistGuest, 6);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.edfocus, 7);
    }

    public ScreenInviteStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScreenInviteStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: slot 4 becomes btnGroup, 3
        // btnSingle, 1 the top bar and 0 rlmain. The count 1 covers the single observed local
        // field, the top bar, watched as local field 0.
        super(bindingComponent, root, 1
            , (fontinfo.CustomButton) bindings[4]
            , (fontinfo.CustomButton) bindings[5]
            , (fontinfo.CustomButton) bindings[6]
            , (fontinfo.CustomButton) bindings[3]
            , (fontinfo.CustomEdittext) bindings[7]
            , (com.jalleza.webcontxt.databinding.TopbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag that mapBindings has already read from the root. setRootTag then stores
        // this binding on the root view.
        this.rlmain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and any 0x1 top bar bit are
                // replaced by 0x4. Any nonzero value makes hasPendingBindings true.
                mDirtyFlags = 0x4L;
        }
        // The top bar is invalidated too, so its views are rebound in the same pass.
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and routed to setActivity. The cast throws ClassCastException for
        // an object of another type, while null passes. Any other id returns false.
        if (1 == variableId) {
            setActivity((com.jalleza.webcontxt.activity.SendInviteActivityStart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalleza.webcontxt.activity.SendInviteActivityStart Activity) {
        // Only stores the reference. No flag is set and no rebind is requested, since
        // executeBindings reads no variable.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the top bar the same owner, so both follow one lifecycle.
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
        switch (fieldId) {
            // Field 0 sets bit 0x1 and returns true, which reports a change. Other field ids
            // return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the pass, so a change reported while the pass runs marks the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
