/*
 * Concrete binding for the invite detail screen: it finds every bound view in one pass over the
 * inflated tree and forwards rebind work to the included top bar. A dirty mask guarded by this
 * object's lock records what needs rebinding. invalidateAll sets that mask, and onFieldChange sets
 * a bit when the top bar binding reports a whole change. executeBindings clears the mask and then
 * runs the top bar's bindings. The activity variable is only stored, since executeBindings reads
 * no expression from it.
 */
package com.jalleza.webcontxt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleza.webcontxt.R;

public class ScreenInviteDetailBindingImpl extends ScreenInviteDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots, one per bound view index; the root at slot 0 includes the topbar layout, whose
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"topbar"},
            new int[] {1},
            new int[] {R.layout.topbar});
        // Maps each view id to its slot, 2 through 23, and the constructor casts each slot to the
        // matching field type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivlogo, 2);
        sViewsWithIds.put(R.id.txtName, 3);
        sViewsWithIds.put(R.id.txtEMAIl, 4);
        sViewsWithIds.put(R.id.txtPhone, 5);
        sViewsWithIds.put(R.id.txtQTy, 6);
        sViewsWithIds.put(R.id.txtUsedQty, 7);
        sViewsWithIds.put(R.id.ivLunch, 8);
        sViewsWithIds.put(R.id.txtLunch, 9);
        sViewsWithIds.put(R.id.ivAcc, 10);
        sViewsWithIds.put(R.id.txtAcc, 11);
        sViewsWithIds.put(R.id.ivtrans, 12);
        sViewsWithIds.put(R.id.txttrans, 13);
        sViewsWithIds.put(R.id.ivDinner, 14);
        sViewsWithIds.put(R.id.txtDinner, 15);
        sViewsWithIds.put(R.id.txtInterface, 16);
        sViewsWithIds.put(R.id.txtCat, 17);
        sViewsWithIds.put(R.id.txtCreated, 18);
        sViewsWithIds.put(R.id.llstatus, 19);
        sViewsWithIds.put(R.id.txtStatus, 20);
        sViewsWithIds.put(R.id.lblLoadingInvite, 21);
        sViewsWithIds.put(R.id.spin_kit, 22);
        sViewsWithIds.put(R.id.recycleViewInvite, 23);
    }
    /**
     * All bits are set until the constructor's invalidateAll runs; bit 0x1 marks a top bar change
     * and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ScreenInviteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ScreenInviteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the top bar binding, at local field id 0. The
        // argument order must match the base constructor's parameter list, so bindings[10] becomes
        // ivAcc and bindings[2] becomes ivlogo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (com.jalleza.webcontxt.databinding.TopbarBinding) bindings[1]
            , (fontinfo.CustomTextViewBold) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[22]
            , (fontinfo.CustomTextView) bindings[11]
            , (fontinfo.CustomTextView) bindings[17]
            , (fontinfo.CustomTextView) bindings[18]
            , (fontinfo.CustomTextView) bindings[15]
            , (fontinfo.CustomTextView) bindings[4]
            , (fontinfo.CustomTextView) bindings[16]
            , (fontinfo.CustomTextView) bindings[9]
            , (fontinfo.CustomTextView) bindings[3]
            , (fontinfo.CustomTextView) bindings[5]
            , (fontinfo.CustomTextView) bindings[6]
            , (fontinfo.CustomTextView) bindings[20]
            , (fontinfo.CustomTextView) bindings[7]
            , (fontinfo.CustomTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, after which setRootTag stores
        // this binding on root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, separate from this mask, so it is invalidated
        // as well.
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
        // 1 is the id of the "activity" variable
        if (1 == variableId) {
            setActivity((com.jalleza.webcontxt.activity.InviteDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalleza.webcontxt.activity.InviteDetailActivity Activity) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // 0 means the whole included binding changed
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
            // The flags are cleared before the work starts, so a change reported during the pass
            // sets a fresh bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
    }
}
