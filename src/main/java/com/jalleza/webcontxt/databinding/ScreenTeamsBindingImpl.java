/*
 * Binds the screen_teams layout and wires eight of its buttons to the HomeFragment's onClick. The
 * static tables place views in 13 slots; the constructor casts them into the superclass fields,
 * clears binding tags and invalidates everything. setFragment sets dirty bit 0x2 and requests a
 * rebind. executeBindings then reads and clears the dirty word. When the fragment bit or the
 * invalidate-all bit is set, it installs one shared listener on every tagged button before
 * forwarding to the topbar; a topbar change sets only 0x1.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalleza.webcontxt.R;

public class ScreenTeamsBindingImpl extends ScreenTeamsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the FrameLayout root, 1 the RelativeLayout, 2 to 9 the tagged buttons, 10 the
        // topbar binding, and 11 and 12 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The RelativeLayout at slot 1 includes the topbar, whose binding is stored at slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"topbar"},
            new int[] {10},
            new int[] {com.jalleza.webcontxt.R.layout.topbar});
        // txtName and llProfile are found by id rather than by tag, so they get no tag clearing
        // and no click listener below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtName, 11);
        sViewsWithIds.put(R.id.llProfile, 12);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public ScreenTeamsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScreenTeamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives id 0 to the topbar, matching onFieldChange.
        super(bindingComponent, root, 1
            , (fontinfo.CustomButton) bindings[5]
            , (fontinfo.CustomButton) bindings[9]
            , (fontinfo.CustomButton) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.jalleza.webcontxt.databinding.TopbarBinding) bindings[10]
            , (fontinfo.CustomButton) bindings[7]
            , (fontinfo.CustomButton) bindings[2]
            , (fontinfo.CustomButton) bindings[12]
            , (fontinfo.CustomButton) bindings[8]
            , (fontinfo.CustomButton) bindings[4]
            , (fontinfo.CustomButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (fontinfo.CustomTextView) bindings[11]
            );
        // Clears the binding tags that mapBindings relied on, one for each tagged view.
        this.btnFeedback.setTag(null);
        this.btnStars.setTag(null);
        this.btnVolFeedback.setTag(null);
        this.frameContainer.setTag(null);
        this.llInvite.setTag(null);
        this.llLeader.setTag(null);
        this.llRsvp.setTag(null);
        this.llSendNotification.setTag(null);
        this.llUser.setTag(null);
        this.rlTopOuterLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and falls inside the 0x6 mask in executeBindings,
                // so the first bind sets the listeners even if no fragment has been set yet.
                mDirtyFlags = 0x4L;
        }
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
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the fragment, the same id that setFragment passes to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setFragment((com.jalleza.webcontxt.fragment.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.jalleza.webcontxt.fragment.HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 marks the fragment as changed, so executeBindings reapplies the listeners.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks for id 2, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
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
        // Only fieldId 0 sets bit 0x1; because 0x1 is outside the 0x6 mask, a topbar change reruns
        // only the topbar binding.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the word under the lock, so changes arriving during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleza.webcontxt.fragment.HomeFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;
        // The 0x6 mask covers the fragment bit and the invalidate-all bit. After setFragment the
        // word is 0x2, and 0x2 & 0x6 = 0x2, so a listener is built; a lone topbar change gives 0x1
        // & 0x6 = 0, so the listeners stay as they are. A single OnClickListenerImpl is created
        // when first needed and reused after that.
        if (((dirtyFlags & 0x6L) != 0) && (fragment != null)) {
            // read fragment::onClick
            fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
        }
        // Also runs when the fragment is null; then null is passed, and each button's listener is
        // removed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnFeedback.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.btnStars.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.btnVolFeedback.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.llInvite.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.llLeader.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.llRsvp.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.llSendNotification.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.llUser.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        // Rebinds the topbar after the listeners, every pass, whatever bits were set.
        executeBindingsOn(layout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleza.webcontxt.fragment.HomeFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener instead of one
         * holding a null target.
         */
        public OnClickListenerImpl setValue(com.jalleza.webcontxt.fragment.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the fragment's onClick along with the clicked view, so one
            // handler serves all eight buttons.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
