/*
 * Binds one invite row to an InviteData item, its list position and a DeleteInviteAdapter click
 * listener. The constructor maps the inflated views into an 18-slot array and hands them to the
 * superclass. It then builds four click wrappers and calls invalidateAll, so the first
 * executeBindings pass attaches them. The setters only store a value and raise a dirty bit. The
 * views never read item or index, so they reach the outside only through onItemClick, fired from
 * _internalCallbackOnClick with whichever view was clicked. The setters and executeBindings share
 * mDirtyFlags and touch it only under the object's lock.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleza.webcontxt.R;

public class RowListDeleteInviteBindingImpl extends RowListDeleteInviteBinding implements com.jalleza.webcontxt.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to nest.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array, filling slots 5 to 17. Slots 0
     * to 4 hold the five views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 5);
        sViewsWithIds.put(R.id.lblTime, 6);
        sViewsWithIds.put(R.id.lbl_qty, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.ivlogo, 9);
        sViewsWithIds.put(R.id.lbl_list, 10);
        sViewsWithIds.put(R.id.lbl_productname, 11);
        sViewsWithIds.put(R.id.lbl_Desc, 12);
        sViewsWithIds.put(R.id.lbl_status, 13);
        sViewsWithIds.put(R.id.ivProduct, 14);
        sViewsWithIds.put(R.id.llTeam, 15);
        sViewsWithIds.put(R.id.btnteam, 16);
        sViewsWithIds.put(R.id.llbtn, 17);
    }
    /**
     * The four click wrappers are final and made once per binding, so every full rebind reattaches
     * the same objects. Each is built with a source id (4 for mCallback27).
     * _internalCallbackOnClick switches on a source id, and every case there does the same work.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RowListDeleteInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index from 0 to 17 used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RowListDeleteInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each cast must pick the slot that fits the superclass
        // parameter at that place; for example, bindings[0] goes last and bindings[16] fourth. The
        // 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (fontinfo.CustomButton) bindings[3]
            , (fontinfo.CustomButton) bindings[2]
            , (fontinfo.CustomButton) bindings[4]
            , (fontinfo.CustomButton) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (fontinfo.CustomTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (fontinfo.CustomTextView) bindings[11]
            , (fontinfo.CustomTextView) bindings[7]
            , (fontinfo.CustomTextViewBold) bindings[13]
            , (fontinfo.CustomTextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the views in slots 0 to 4 get their tags cleared here; the views mapped by id
        // through sViewsWithIds are left as they are.
        this.btnEdit.setTag(null);
        this.btnResend.setTag(null);
        this.btndelete.setTag(null);
        this.rlMain.setTag(null);
        this.rlrowMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 1);
        // Must run after the wrappers above exist, because the executeBindings pass it requests
        // sets them on the views. Before this call mDirtyFlags is -1, with every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (4 == variableId) {
            setItem((com.jalleza.webcontxt.model.DeleteListModel.InviteData) variable);
        }
        else if (3 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setItemClickListener((com.jalleza.webcontxt.adapter.DeleteInviteAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jalleza.webcontxt.model.DeleteListModel.InviteData Item) {
        // The field is written outside the lock; only the dirty bit is guarded. Bit 0x1 stands for
        // the item, but executeBindings ignores it, so a new item changes no view and is read only
        // when the row is clicked.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Bit 0x2; like the item, the index is read only at click time and may be null.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.jalleza.webcontxt.adapter.DeleteInviteAdapter.OnItemClickListener ItemClickListener) {
        // Bit 0x4; clicks that arrive while the listener is null are dropped.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleza.webcontxt.model.DeleteListModel.InviteData item = mItem;
        java.lang.Integer index = mIndex;
        com.jalleza.webcontxt.adapter.DeleteInviteAdapter.OnItemClickListener itemClickListener = mItemClickListener;

        if ((dirtyFlags & 0x8L) != 0) {

            // Each view gets its own wrapper, but all four lead to the same onItemClick call. The
            // listener tells them apart by the view it receives.
            this.btnEdit.setOnClickListener(mCallback26);
            this.btnResend.setOnClickListener(mCallback25);
            this.btndelete.setOnClickListener(mCallback27);
            this.rlMain.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case copies the three fields into locals first, so the null check and the call see
        // the same listener even if a setter runs in between. Every case makes the same call, so
        // the source id changes only which wrapper fired.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.jalleza.webcontxt.model.DeleteListModel.InviteData item = mItem;
                // index
                java.lang.Integer index = mIndex;
                // itemClickListener
                com.jalleza.webcontxt.adapter.DeleteInviteAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                // With no listener set, the click is ignored. Index and item are passed as they
                // are, and either may be null.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            // Id 2 is the one mCallback25 was built with, set on btnResend; this case repeats case
            // 1.
            case 2: {
                // localize variables for thread safety
                // item
                com.jalleza.webcontxt.model.DeleteListModel.InviteData item = mItem;
                // index
                java.lang.Integer index = mIndex;
                // itemClickListener
                com.jalleza.webcontxt.adapter.DeleteInviteAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            // Id 3, from mCallback26 on btnEdit; same steps as case 1.
            case 3: {
                // localize variables for thread safety
                // item
                com.jalleza.webcontxt.model.DeleteListModel.InviteData item = mItem;
                // index
                java.lang.Integer index = mIndex;
                // itemClickListener
                com.jalleza.webcontxt.adapter.DeleteInviteAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            // Id 4, from mCallback27 on btndelete; same steps as case 1.
            case 4: {
                // localize variables for thread safety
                // item
                com.jalleza.webcontxt.model.DeleteListModel.InviteData item = mItem;
                // index
                java.lang.Integer index = mIndex;
                // itemClickListener
                com.jalleza.webcontxt.adapter.DeleteInviteAdapter.OnItemClickListener itemClickListener = mItemClickListener;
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
}
