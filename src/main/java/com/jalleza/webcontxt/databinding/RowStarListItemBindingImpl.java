/*
 * Binds the star-list row: it pulls thirteen slots out of the inflated tree, keeps the item, index
 * and click listener, and sends clicks on three views to that one listener. Each setter sets a
 * dirty bit and requests a rebind. executeBindings clears the bits and attaches the three click
 * callbacks only when the full-pass bit 0x8 is set. Each callback returns to
 * _internalCallbackOnClick with its source id, which reads the item, index and listener at click
 * time, so values set later are seen without rebinding.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleza.webcontxt.R;

public class RowStarListItemBindingImpl extends RowStarListItemBinding implements com.jalleza.webcontxt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 (root, rlMain, ivlogo,
        // llTeam) are absent here and are found through view tags, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 4);
        sViewsWithIds.put(R.id.lbl_date, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.lbl_list, 7);
        sViewsWithIds.put(R.id.lbl_productname, 8);
        sViewsWithIds.put(R.id.lblBY, 9);
        sViewsWithIds.put(R.id.lblDepartment, 10);
        sViewsWithIds.put(R.id.ivProduct, 11);
        sViewsWithIds.put(R.id.btnteam, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RowStarListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the array size, one more than the highest slot index of 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowStarListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, so onFieldChange never has a field to report.
        super(bindingComponent, root, 0
            , (fontinfo.CustomButton) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (fontinfo.CustomTextViewBold) bindings[9]
            , (fontinfo.CustomTextView) bindings[5]
            , (fontinfo.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (fontinfo.CustomTextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Removes the binding tags that were used to find these views, so the tags do not stay on
        // them.
        this.ivlogo.setTag(null);
        this.llTeam.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlMain.setTag(null);
        setRootTag(root);
        // Field names and source ids do not match: mCallback2 carries id 3 and goes on llTeam,
        // mCallback3 carries id 1 on rlMain, and mCallback1 carries id 2 on ivlogo. Only the id
        // reaches _internalCallbackOnClick.
        mCallback2 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 2);
        // Sets the full-pass bit and schedules the first executeBindings, which is what attaches
        // the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone drives everything executeBindings
                // does, so the item, index and listener bits add nothing to a full pass.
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
        // Ids 4, 3 and 5 are the variable ids of item, index and itemClickListener. Any other id
        // returns false, which tells the caller the variable is not part of this layout.
        if (4 == variableId) {
            setItem((com.jalleza.webcontxt.model.StarPerformerModelList.Datum) variable);
        }
        else if (3 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setItemClickListener((com.jalleza.webcontxt.adapter.StartPerformerAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jalleza.webcontxt.model.StarPerformerModelList.Datum Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses. No view reads the item
            // during binding, so a new item shows only through the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 4, the same id that setVariable maps to item.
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
    public void setItemClickListener(@Nullable com.jalleza.webcontxt.adapter.StartPerformerAdapter.OnItemClickListener ItemClickListener) {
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
            // Takes a snapshot of the flags and resets them under the lock, so a setter that runs
            // during this pass marks a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleza.webcontxt.model.StarPerformerModelList.Datum item = mItem;
        java.lang.Integer index = mIndex;
        com.jalleza.webcontxt.adapter.StartPerformerAdapter.OnItemClickListener itemClickListener = mItemClickListener;

        // Only the constructor and invalidateAll set 0x8. Later setter calls leave the listeners
        // in place, since each click looks up the current values.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivlogo.setOnClickListener(mCallback1);
            this.llTeam.setOnClickListener(mCallback2);
            this.rlMain.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalleza.webcontxt.model.StarPerformerModelList.Datum item = mItem;
        java.lang.Integer index = mIndex;
        com.jalleza.webcontxt.adapter.StartPerformerAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        // The three sources act the same: each passes the clicked view, the index and the item to
        // the listener and skips the call when no listener is set. A click before setIndex
        // therefore passes a null index.
        switch(sourceId) {
            case 3: {
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 1: {
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 2: {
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
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
