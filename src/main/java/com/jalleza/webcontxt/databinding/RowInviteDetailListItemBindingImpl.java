/*
 * Implements the invite detail row binding and tracks which of its three variables changed in a
 * bit mask. On a full invalidation it attaches click callbacks to rlMain and llTeam. Setters store
 * the value, set their bit, notify observers and request a rebind, and executeBindings snapshots
 * and clears the mask under the object lock. Each callback carries a source id, 1 for rlMain and 2
 * for llTeam, and reads the current item, index and listener at click time. Later setter calls
 * therefore take effect without reattaching anything.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleza.webcontxt.R;

public class RowInviteDetailListItemBindingImpl extends RowInviteDetailListItemBinding implements com.jalleza.webcontxt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 13 are views reached only by id; slots 0 to 2 hold the root, rlMain and
        // llTeam, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 3);
        sViewsWithIds.put(R.id.lblTime, 4);
        sViewsWithIds.put(R.id.lbl_uniquecode, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.ivlogo, 7);
        sViewsWithIds.put(R.id.lbl_list, 8);
        sViewsWithIds.put(R.id.lbl_productname, 9);
        sViewsWithIds.put(R.id.lblEmail, 10);
        sViewsWithIds.put(R.id.lbl_date, 11);
        sViewsWithIds.put(R.id.ivProduct, 12);
        sViewsWithIds.put(R.id.btnteam, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Both callbacks route into _internalCallbackOnClick: this one with source id 2 for llTeam,
     * mCallback22 with id 1 for rlMain.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public RowInviteDetailListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the eleven ids in sViewsWithIds plus the root, rlMain and llTeam at
        // indexes 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowInviteDetailListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (fontinfo.CustomButton) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (fontinfo.CustomTextView) bindings[11]
            , (fontinfo.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (fontinfo.CustomTextView) bindings[9]
            , (fontinfo.CustomTextView) bindings[4]
            , (fontinfo.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Tags on the bound views are cleared once those views are captured, and setRootTag then
        // stores this binding on the root.
        this.llTeam.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, the only bit that makes executeBindings attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value instead of OR-ing into it; 0x8 alone
                // is enough to reattach the listeners.
                mDirtyFlags = 0x8L;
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
        // Ids 4, 3 and 5 map to item, index and listener; any other id returns false, which tells
        // the caller the variable is not part of this layout.
        if (4 == variableId) {
            setItem((com.jalleza.webcontxt.model.InviteDetailProfileListModel.Record) variable);
        }
        else if (3 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setItemClickListener((com.jalleza.webcontxt.adapter.InviteDetailListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter sets its own bit (item 0x1, index 0x2, listener 0x4), notifies observers under
     * the same id that setVariable matches, and then requests a rebind.
     */
    public void setItem(@Nullable com.jalleza.webcontxt.model.InviteDetailProfileListModel.Record Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.jalleza.webcontxt.adapter.InviteDetailListAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a setter that runs during the
            // pass sets a bit on the fresh mask and queues another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These snapshots are not written to any view; only the bit test below uses the copied
        // mask.
        com.jalleza.webcontxt.model.InviteDetailProfileListModel.Record item = mItem;
        java.lang.Integer index = mIndex;
        com.jalleza.webcontxt.adapter.InviteDetailListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // Example: after construction the mask is 0x8, so both listeners attach; a later setItem
        // then setIndex gives 0x3, the test fails, and the listeners attached earlier stay in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llTeam.setOnClickListener(mCallback23);
            this.rlMain.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read the fields at click time, not values from the last binding pass, so a
        // listener set after binding still receives clicks; an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables
                // item
                com.jalleza.webcontxt.model.InviteDetailProfileListModel.Record item = mItem;
                // index
                java.lang.Integer index = mIndex;
                // itemClickListener
                com.jalleza.webcontxt.adapter.InviteDetailListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                // With no listener the click is dropped; the index may be null and is passed on as
                // is.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 2: {
                // localize variables
                // item
                com.jalleza.webcontxt.model.InviteDetailProfileListModel.Record item = mItem;
                // index
                java.lang.Integer index = mIndex;
                // itemClickListener
                com.jalleza.webcontxt.adapter.InviteDetailListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
