/*
 * Binds the RSVP registration start layout, whose only bound content is the included topbar. The
 * static tables place the root, the topbar and five views found by id in a 7-slot array, which the
 * private constructor casts into the superclass fields. One dirty-flag word, guarded by the
 * binding's lock, records topbar changes (0x1) and invalidation (0x4). executeBindings clears it
 * and forwards the rebinding to the topbar.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalleza.webcontxt.R;

public class ScreenRsvpRegistrationStartBindingImpl extends ScreenRsvpRegistrationStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the topbar, and 2 to 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root at slot 0 includes the topbar, whose binding is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"topbar"},
            new int[] {1},
            new int[] {com.jalleza.webcontxt.R.layout.topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llleft, 2);
        sViewsWithIds.put(R.id.btn_Single, 3);
        sViewsWithIds.put(R.id.btn_Group, 4);
        sViewsWithIds.put(R.id.btn_invitelist, 5);
        sViewsWithIds.put(R.id.edfocus, 6);
    }

    public ScreenRsvpRegistrationStartBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScreenRsvpRegistrationStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives id 0 to the topbar, matching onFieldChange.
        super(bindingComponent, root, 1
            , (fontinfo.CustomButton) bindings[4]
            , (fontinfo.CustomButton) bindings[5]
            , (fontinfo.CustomButton) bindings[3]
            , (fontinfo.CustomEdittext) bindings[6]
            , (com.jalleza.webcontxt.databinding.TopbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag mapBindings used on the root RelativeLayout, then tags the root with this
        // binding.
        this.rlmain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit 0x4 and discards any earlier bits; the topbar keeps
                // its own state, so it is invalidated next.
                mDirtyFlags = 0x4L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones starting value before the
            // first bind; otherwise it defers to the topbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to the activity; any other id returns false.
        if (1 == variableId) {
            setActivity((com.jalleza.webcontxt.activity.RsvpInviteActivityStart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalleza.webcontxt.activity.RsvpInviteActivityStart Activity) {
        // Stores the reference only; it sets no bit and requests no rebind.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0 sets bit 0x1 and reports a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared unread, since the only work is rebinding the topbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
