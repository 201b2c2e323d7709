/*
 * Binds one invite row layout to an invite item, its position and a click listener, and routes
 * clicks from five views to that listener. The constructor maps the inflated views into a 19-slot
 * array and hands them to the base class. It then creates one OnClickListener per source id 1–5
 * and marks everything dirty. Setters store a value, set a dirty bit and request a rebind, while
 * executeBindings attaches the listeners only when the full-invalidate bit 0x8 is set. Clicks read
 * mItem, mIndex and mItemClickListener at click time, so values changed after binding are seen
 * without a rebind.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleza.webcontxt.R;

public class RowListItemInviteBindingImpl extends RowListItemInviteBinding implements com.jalleza.webcontxt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so slots 6–18 are found by id;
        // slots 0–5 have no entry in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 6);
        sViewsWithIds.put(R.id.lblTime, 7);
        sViewsWithIds.put(R.id.lbl_qty, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.ivlogo, 10);
        sViewsWithIds.put(R.id.lbl_list, 11);
        sViewsWithIds.put(R.id.lbl_productname, 12);
        sViewsWithIds.put(R.id.lbl_Desc, 13);
        sViewsWithIds.put(R.id.lbl_status, 14);
        sViewsWithIds.put(R.id.ivProduct, 15);
        sViewsWithIds.put(R.id.llTeam, 16);
        sViewsWithIds.put(R.id.btnteam, 17);
        sViewsWithIds.put(R.id.llbtn, 18);
    }
    /**
     * One listener per click source. The number each is built with is the sourceId later switched
     * on in _internalCallbackOnClick, and executeBindings decides which view gets which.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public RowListItemInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots, one past the highest index (18) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RowListItemInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable fields are tracked. Each slot is cast to the
        // type of the matching constructor parameter, so a layout change that alters a view's type
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (fontinfo.CustomButton) bindings[2]
            , (fontinfo.CustomButton) bindings[4]
            , (fontinfo.CustomButton) bindings[3]
            , (fontinfo.CustomButton) bindings[5]
            , (fontinfo.CustomButton) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (fontinfo.CustomTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (fontinfo.CustomTextView) bindings[12]
            , (fontinfo.CustomTextView) bindings[8]
            , (fontinfo.CustomTextViewBold) bindings[14]
            , (fontinfo.CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Tags on these six views are reset to null once the views are held in fields.
        this.btnCopy.setTag(null);
        this.btnEdit.setTag(null);
        this.btnResend.setTag(null);
        this.btndelete.setTag(null);
        this.rlMain.setTag(null);
        this.rlrowMain.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are built: it sets bit 0x8, so the first executeBindings
        // attaches non-null callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so any pending 0x1/0x2/0x4 bits are dropped;
                // only 0x8 drives view updates.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 3 = index, 4 = item, 5 = itemClickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3, 4 and 5 each go to their setter; any other id leaves state unchanged and returns
        // false. A value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((com.jalleza.webcontxt.model.InviteListModel.InviteData) variable);
        }
        else if (3 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setItemClickListener((com.jalleza.webcontxt.adapter.InviteAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jalleza.webcontxt.model.InviteListModel.InviteData Item) {
        // The field is written outside the lock; only the flag update is synchronized. Example:
        // right after construction the flags are 0x8, so setItem makes them 0x9.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 4 (item) that it changed; setIndex and
        // setItemClickListener do the same with ids 3 and 5.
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
    public void setItemClickListener(@Nullable com.jalleza.webcontxt.adapter.InviteAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setter running during this pass marks a
        // new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleza.webcontxt.model.InviteListModel.InviteData item = mItem;
        java.lang.Integer index = mIndex;
        com.jalleza.webcontxt.adapter.InviteAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // Only the full-invalidate bit attaches listeners. Example: flags 0x9 & 0x8 = 0x8, so the
        // listeners are set; flags 0x1 & 0x8 = 0, so nothing happens, since clicks read the fields
        // directly.
        if ((dirtyFlags & 0x8L) != 0) {
            // rlMain gets source 1, btnCopy 2, btnResend 3, btnEdit 4 and btndelete 5.
            this.btnCopy.setOnClickListener(mCallback2);
            this.btnEdit.setOnClickListener(mCallback4);
            this.btnResend.setOnClickListener(mCallback3);
            this.btndelete.setOnClickListener(mCallback5);
            this.rlMain.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.jalleza.webcontxt.model.InviteListModel.InviteData item = mItem;
        // index
        java.lang.Integer index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.jalleza.webcontxt.adapter.InviteAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // All five sources make the same call with the clicked view, the current index and the
        // item, each possibly null, so the listener tells the buttons apart only by the view
        // passed in. With no listener set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 2: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 3: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 4: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 5: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }
}
