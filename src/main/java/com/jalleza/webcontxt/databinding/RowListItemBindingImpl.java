/*
 * Connects a row_list_item view tree to a UserListModel.Datum, its position and a UserAdapter
 * click listener. The constructor maps the views into a 14-slot array, passes thirteen of them to
 * RowListItemBinding and keeps slot 0 as the row root. It then builds four click wrappers and
 * calls invalidateAll. Setting item, index or listener marks a dirty bit but alters no view;
 * executeBindings only attaches the wrappers on a full rebind. Clicks on rlMain, ivlogo,
 * llStarPerform or llTeam all end in _internalCallbackOnClick, which passes the clicked view,
 * index and item to onItemClick.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleza.webcontxt.R;

public class RowListItemBindingImpl extends RowListItemBinding implements com.jalleza.webcontxt.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 13 are found by view id through this table. Slots 0 to 4 hold the root and the
     * four views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lbl_list, 5);
        sViewsWithIds.put(R.id.lbl_productname, 6);
        sViewsWithIds.put(R.id.userRating, 7);
        sViewsWithIds.put(R.id.lblNorating, 8);
        sViewsWithIds.put(R.id.lbl_Desc, 9);
        sViewsWithIds.put(R.id.lblTime, 10);
        sViewsWithIds.put(R.id.ivProduct, 11);
        sViewsWithIds.put(R.id.ivStarPerformer, 12);
        sViewsWithIds.put(R.id.btnteam, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Made once per binding and kept final, so each full rebind reattaches the same objects. Each
     * is built with a source id (4 for mCallback21), and _internalCallbackOnClick treats every id
     * alike.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RowListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13, and the table above fills 9 of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up by position with RowListItemBinding's constructor: bindings[13]
        // is btnteam, bindings[2] is ivlogo and bindings[7] is userRating. The 0 means no observed
        // local fields.
        super(bindingComponent, root, 0
            , (fontinfo.CustomButton) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (fontinfo.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (fontinfo.CustomTextView) bindings[8]
            , (fontinfo.CustomTextView) bindings[6]
            , (fontinfo.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RatingBar) bindings[7]
            );
        this.ivlogo.setTag(null);
        this.llStarPerform.setTag(null);
        this.llTeam.setTag(null);
        // Slot 0 is the root RelativeLayout. It has no field in RowListItemBinding, so it is kept
        // here only so its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 3);
        // Must come after the wrappers are built, since the pass it requests sets them on the
        // views. It narrows the starting -1 flags to 0x8.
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
            setItem((com.jalleza.webcontxt.model.UserListModel.Datum) variable);
        }
        else if (3 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setItemClickListener((com.jalleza.webcontxt.adapter.UserAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jalleza.webcontxt.model.UserListModel.Datum Item) {
        // Only the dirty bit is written under the lock. Bit 0x1 never triggers view work in
        // executeBindings, so a new Datum shows up only as the argument of the next click.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Bit 0x2; the Integer may be null and is passed to the listener as it is.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.jalleza.webcontxt.adapter.UserAdapter.OnItemClickListener ItemClickListener) {
        // Bit 0x4; while the listener is null, clicks on the four views do nothing.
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
        com.jalleza.webcontxt.model.UserListModel.Datum item = mItem;
        java.lang.Integer index = mIndex;
        com.jalleza.webcontxt.adapter.UserAdapter.OnItemClickListener itemClickListener = mItemClickListener;

        if ((dirtyFlags & 0x8L) != 0) {

            // ivlogo, llStarPerform and llTeam each have their own wrapper but reach the same
            // onItemClick. The listener tells them apart by the view argument.
            this.ivlogo.setOnClickListener(mCallback19);
            this.llStarPerform.setOnClickListener(mCallback20);
            this.llTeam.setOnClickListener(mCallback21);
            this.rlMain.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case copies the fields to locals, so the null check and the call use one listener
        // even if a setter runs between them.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.jalleza.webcontxt.model.UserListModel.Datum item = mItem;
                // index
                java.lang.Integer index = mIndex;
                // itemClickListener
                com.jalleza.webcontxt.adapter.UserAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                // A null listener means the click is dropped. Item and index are not checked and
                // may be null.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            // Id 2, from mCallback19 on ivlogo; same steps as case 1.
            case 2: {
                // localize variables for thread safety
                // item
                com.jalleza.webcontxt.model.UserListModel.Datum item = mItem;
                // index
                java.lang.Integer index = mIndex;
                // itemClickListener
                com.jalleza.webcontxt.adapter.UserAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            // Id 3, from mCallback20 on llStarPerform; same steps as case 1.
            case 3: {
                // localize variables for thread safety
                // item
                com.jalleza.webcontxt.model.UserListModel.Datum item = mItem;
                // index
                java.lang.Integer index = mIndex;
                // itemClickListener
                com.jalleza.webcontxt.adapter.UserAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            // Id 4, from mCallback21 on llTeam; same steps as case 1.
            case 4: {
                // localize variables for thread safety
                // item
                com.jalleza.webcontxt.model.UserListModel.Datum item = mItem;
                // index
                java.lang.Integer index = mIndex;
                // itemClickListener
                com.jalleza.webcontxt.adapter.UserAdapter.OnItemClickListener itemClickListener = mItemClickListener;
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
