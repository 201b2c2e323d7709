/*
 * Completes the RSVP invite row binding. The constructor maps 20 view slots, hands them to the
 * superclass and creates five click callbacks numbered 1 to 5. Setting the item, index or listener
 * ORs a dirty bit and requests a rebind, but executeBindings acts only on the 0x8 bit from
 * invalidateAll, which attaches the callbacks to rlMain and the copy, resend, edit and delete
 * buttons. A click routes the callback's number to _internalCallbackOnClick. There it reads the
 * current item, index and listener and passes them, with the clicked view, to onItemClick, so the
 * listener tells the buttons apart by the view.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleza.webcontxt.R;

public class RowListRsvpInviteBindingImpl extends RowListRsvpInviteBinding implements com.jalleza.webcontxt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 19 come from this map. Slots 0 to 5 (rlrowMain, rlMain, btnCopy, btnResend,
     * btnEdit, btndelete) are found without ids and get their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTop, 6);
        sViewsWithIds.put(R.id.lblTime, 7);
        sViewsWithIds.put(R.id.lbl_qty, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.ivlogo, 10);
        sViewsWithIds.put(R.id.lbl_list, 11);
        sViewsWithIds.put(R.id.lbl_productname, 12);
        sViewsWithIds.put(R.id.lbl_Desc, 13);
        sViewsWithIds.put(R.id.lbl_type, 14);
        sViewsWithIds.put(R.id.lbl_status, 15);
        sViewsWithIds.put(R.id.ivProduct, 16);
        sViewsWithIds.put(R.id.llTeam, 17);
        sViewsWithIds.put(R.id.btnteam, 18);
        sViewsWithIds.put(R.id.llbtn, 19);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each callback holds this binding and a fixed number, which is the field suffix minus 12. For
     * example, mCallback15 carries 3, which becomes the sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public RowListRsvpInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 to 19, and 19 is the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RowListRsvpInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 0 is rlrowMain, slot 1 is rlMain,
        // and slots 2 to 5 are btnCopy, btnResend, btnEdit and btndelete.
        super(bindingComponent, root, 0
            , (fontinfo.CustomButton) bindings[2]
            , (fontinfo.CustomButton) bindings[4]
            , (fontinfo.CustomButton) bindings[3]
            , (fontinfo.CustomButton) bindings[5]
            , (fontinfo.CustomButton) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (fontinfo.CustomTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (fontinfo.CustomTextView) bindings[12]
            , (fontinfo.CustomTextView) bindings[8]
            , (fontinfo.CustomTextViewBold) bindings[15]
            , (fontinfo.CustomTextView) bindings[7]
            , (fontinfo.CustomTextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // These six views are the ones located without an id. Their tags are cleared once mapping
        // is done, and setRootTag then records this binding on root.
        this.btnCopy.setTag(null);
        this.btnEdit.setTag(null);
        this.btnResend.setTag(null);
        this.btndelete.setTag(null);
        this.rlMain.setTag(null);
        this.rlrowMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 5);
        // The callbacks are assigned before invalidateAll because the rebind it requests reads
        // these fields for setOnClickListener; a null there would leave a view with no click
        // handler.
        mCallback15 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.jalleza.webcontxt.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, the only bit executeBindings tests, so the next pass
                // attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after a setter whose bit executeBindings
            // will ignore.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4, 3 and 5 select item, index and itemClickListener. Any other id returns false so
        // the caller knows the variable is not in this layout.
        boolean variableSet = true;
        // 4: item, 3: index, 5: itemClickListener
        if (4 == variableId) {
            setItem((com.jalleza.webcontxt.model.RsvpListModel.Invitee) variable);
        }
        else if (3 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setItemClickListener((com.jalleza.webcontxt.adapter.RsvpAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jalleza.webcontxt.model.RsvpListModel.Invitee Item) {
        // Besides storing the item, this sets bit 0x1, tells property observers about id 4 and
        // requests a rebind. Click callbacks read mItem when the click happens, so a new item
        // takes effect on the next click without reattaching listeners.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Same pattern with bit 0x2 and property id 3. The new index reaches the listener on the
        // next click.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.jalleza.webcontxt.adapter.RsvpAdapter.OnItemClickListener ItemClickListener) {
        // Same pattern with bit 0x4 and property id 5. Clearing the listener to null makes later
        // clicks do nothing.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleza.webcontxt.model.RsvpListModel.Invitee item = mItem;
        java.lang.Integer index = mIndex;
        com.jalleza.webcontxt.adapter.RsvpAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // Example: invalidateAll leaves 0x8, and a later setItem makes it 0x9. Then 0x9 & 0x8 is
        // nonzero, so the listeners are attached. If only setItem ran since the last pass, the
        // flags are 0x1, the test fails, and the listeners stay as they were.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnCopy.setOnClickListener(mCallback14);
            this.btnEdit.setOnClickListener(mCallback16);
            this.btnResend.setOnClickListener(mCallback15);
            this.btndelete.setOnClickListener(mCallback17);
            this.rlMain.setOnClickListener(mCallback13);
        }
    }
    /**
     * sourceId is the number given to each callback in the constructor: 1 rlMain, 2 btnCopy, 3
     * btnResend, 4 btnEdit, 5 btndelete. Any other number falls through the switch and does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Row body click from rlMain.
            case 1: {
                // localize variables for thread safety
                // item
                com.jalleza.webcontxt.model.RsvpListModel.Invitee item = mItem;
                // index
                java.lang.Integer index = mIndex;
                // itemClickListener
                com.jalleza.webcontxt.adapter.RsvpAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                // A click before a listener is set, or after it is set to null, is ignored.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {



                    // index and item are passed as they are and may be null if their setters were
                    // never called.
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            // btnCopy click; it uses the same forwarding as case 1, and the listener identifies
            // the button from callbackArg_0.
            case 2: {
                // localize variables for thread safety
                // item
                com.jalleza.webcontxt.model.RsvpListModel.Invitee item = mItem;
                // index
                java.lang.Integer index = mIndex;
                // itemClickListener
                com.jalleza.webcontxt.adapter.RsvpAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {



                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            // btnResend click, forwarded the same way.
            case 3: {
                // localize variables for thread safety
                // item
                com.jalleza.webcontxt.model.RsvpListModel.Invitee item = mItem;
                // index
                java.lang.Integer index = mIndex;
                // itemClickListener
                com.jalleza.webcontxt.adapter.RsvpAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {



                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            // btnEdit click, forwarded the same way.
            case 4: {
                // localize variables for thread safety
                // item
                com.jalleza.webcontxt.model.RsvpListModel.Invitee item = mItem;
                // index
                java.lang.Integer index = mIndex;
                // itemClickListener
                com.jalleza.webcontxt.adapter.RsvpAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {



                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            // btndelete click, forwarded the same way.
            case 5: {
                // localize variables for thread safety
                // item
                com.jalleza.webcontxt.model.RsvpListModel.Invitee item = mItem;
                // index
                java.lang.Integer index = mIndex;
                // itemClickListener
                com.jalleza.webcontxt.adapter.RsvpAdapter.OnItemClickListener itemClickListener = mItemClickListener;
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
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
