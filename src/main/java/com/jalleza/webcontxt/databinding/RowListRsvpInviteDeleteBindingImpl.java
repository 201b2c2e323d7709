/*
 * Binds one row view of the RSVP delete list to an invitee, its position and a click listener. The
 * constructor collects 19 views through mapBindings and hands them to the base binding's fields.
 * It also wraps four views in click callbacks that route back to _internalCallbackOnClick. Setters
 * store the variables and raise dirty bits. executeBindings, run after requestRebind, attaches the
 * click listeners only during the first full pass. A click reads the current variables at that
 * moment, so rebinding a recycled row needs only new setItem and setIndex calls.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleza.webcontxt.R;

/**
 * Binds one row of the RSVP delete list. rlMain, btnResend, btnEdit and btndelete (tags binding_1
 * to binding_4) forward clicks to the item click listener with the row's index and item.
 */
public class RowListRsvpInviteDeleteBindingImpl extends RowListRsvpInviteDeleteBinding implements com.jalleza.webcontxt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 hold the root and the tagged views, so the ids fill slots 5 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 5);
        sViewsWithIds.put(R.id.lblTime, 6);
        sViewsWithIds.put(R.id.lbl_qty, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.ivlogo, 9);
        sViewsWithIds.put(R.id.lbl_list, 10);
        sViewsWithIds.put(R.id.lbl_productname, 11);
        sViewsWithIds.put(R.id.lbl_Desc, 12);
        sViewsWithIds.put(R.id.lbl_type, 13);
        sViewsWithIds.put(R.id.lbl_status, 14);
        sViewsWithIds.put(R.id.ivProduct, 15);
        sViewsWithIds.put(R.id.llTeam, 16);
        sViewsWithIds.put(R.id.btnteam, 17);
        sViewsWithIds.put(R.id.llbtn, 18);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RowListRsvpInviteDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root, four tagged views and fourteen id views, up to the
        // highest index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RowListRsvpInviteDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. No variable here is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (fontinfo.CustomButton) bindings[3]
            , (fontinfo.CustomButton) bindings[2]
            , (fontinfo.CustomButton) bindings[4]
            , (fontinfo.CustomButton) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (fontinfo.CustomTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (fontinfo.CustomTextView) bindings[11]
            , (fontinfo.CustomTextView) bindings[7]
            , (fontinfo.CustomTextViewBold) bindings[14]
            , (fontinfo.CustomTextView) bindings[6]
            , (fontinfo.CustomTextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The tags were needed to locate these views during mapping. Once the views are held in
        // fields, the tags are cleared.
        this.btnEdit.setTag(null);
        this.btnResend.setTag(null);
        this.btndelete.setTag(null);
        this.rlMain.setTag(null);
        this.rlrowMain.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass. Without it, the click listeners would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 item, 0x2 index, 0x4 listener; 0x8 forces the full pass that attaches clicks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves the binding untouched. A value of the wrong type
        // throws ClassCastException from the cast.
        if (4 == variableId) {
            setItem((com.jalleza.webcontxt.model.RsvpListModel.Invitee) variable);
        }
        else if (3 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setItemClickListener((com.jalleza.webcontxt.adapter.RsvpAdapterDelete.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jalleza.webcontxt.model.RsvpListModel.Invitee Item) {
        // The field is written before the dirty bit is raised, so the pass that requestRebind
        // schedules sees the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 4, the same id that setVariable routes to setItem.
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
    public void setItemClickListener(@Nullable com.jalleza.webcontxt.adapter.RsvpAdapterDelete.OnItemClickListener ItemClickListener) {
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass marks a new pending change instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Clicks read item, index and listener when they happen, so they are attached only once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnEdit.setOnClickListener(mCallback3);
            this.btnResend.setOnClickListener(mCallback2);
            this.btndelete.setOnClickListener(mCallback4);
            this.rlMain.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 rlMain, 2 btnResend, 3 btnEdit, 4 btndelete: all make the same call.
        com.jalleza.webcontxt.model.RsvpListModel.Invitee item = mItem;
        java.lang.Integer index = mIndex;
        com.jalleza.webcontxt.adapter.RsvpAdapterDelete.OnItemClickListener itemClickListener = mItemClickListener;
        // With no listener set, clicks are ignored. Index and item are passed as they are, and
        // either may be null.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
