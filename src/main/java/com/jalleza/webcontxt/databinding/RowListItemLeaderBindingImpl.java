/*
 * Binds the leader row to a leader item, its position and a click listener, and sends clicks from
 * three views to that listener. The constructor maps the views into a 12-slot array, keeps the
 * root RelativeLayout in its own field, creates listeners for source ids 1–3 and marks all
 * bindings dirty. Setters record a dirty bit and request a rebind, but executeBindings attaches
 * the listeners only when the full-invalidate bit 0x8 is set. Clicks read the current fields at
 * click time.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.adapter.LeaderAdapter;
import com.jalleza.webcontxt.generated.callback.OnClickListener;
import com.jalleza.webcontxt.model.LeaderListModel;

public class RowListItemLeaderBindingImpl extends RowListItemLeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4–11 are found by view id. Slots 0–3 are absent from this map; the constructor's
        // casts show they hold the root, rlMain, ivlogo and llTeam.
        sViewsWithIds.put(R.id.lbl_list, 4);
        sViewsWithIds.put(R.id.lbl_productname, 5);
        sViewsWithIds.put(R.id.userRating, 6);
        sViewsWithIds.put(R.id.lblNorating, 7);
        sViewsWithIds.put(R.id.lbl_Desc, 8);
        sViewsWithIds.put(R.id.lblTime, 9);
        sViewsWithIds.put(R.id.ivProduct, 10);
        sViewsWithIds.put(R.id.btnteam, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public RowListItemLeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0–11, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowListItemLeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters; for example, slot 1 becomes
        // rlMain and slot 2 becomes ivlogo.
        super(bindingComponent, root, 0
            , (fontinfo.CustomButton) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (fontinfo.CustomTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (fontinfo.CustomTextView) bindings[7]
            , (fontinfo.CustomTextView) bindings[5]
            , (fontinfo.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RatingBar) bindings[6]
            );
        // Only views from slots 0–3, which have no entry in sViewsWithIds, get their tags reset.
        this.ivlogo.setTag(null);
        this.llTeam.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.rlMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after the listeners exist, so the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 alone; bits from earlier setters are dropped, since
                // only 0x8 is acted on.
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

    // variable ids: 3 = index, 4 = item, 5 = itemClickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3, 4 and 5 reach their setters; any other id returns false with no change, and a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((LeaderListModel.Datum) variable);
        }
        else if (3 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setItemClickListener((LeaderAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable LeaderListModel.Datum Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after construction the flags are 0x8; setItem makes them 0x9, and the next
            // executeBindings reattaches the listeners because bit 0x8 is still set.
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
    public void setItemClickListener(@Nullable LeaderAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so a setter racing this pass schedules another
        // rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaderListModel.Datum item = mItem;
        java.lang.Integer index = mIndex;
        LeaderAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // rlMain is source 1, ivlogo 2 and llTeam 3. A setter alone (bits 0x1–0x4) never reaches
        // this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivlogo.setOnClickListener(mCallback2);
            this.llTeam.setOnClickListener(mCallback3);
            this.rlMain.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        LeaderListModel.Datum item = mItem;
        // index
        java.lang.Integer index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        LeaderAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // Each source passes the clicked view, the current index and the item to the same
        // onItemClick; a null listener makes the click a no-op.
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
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 local fields, so there is no field change to handle.
        return false;
    }
}
