/*
 * Binds the rating row: the constructor collects the row's views into a 16-slot array, passes the
 * 15 id-mapped views to the superclass in its parameter order, and keeps the root RelativeLayout
 * itself. The item and index variables are only stored, and executeBindings clears the dirty flags
 * without changing any view.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleza.webcontxt.R;

public class RowListRatingBindingImpl extends RowListRatingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTop, 1);
        sViewsWithIds.put(R.id.lblCreated, 2);
        sViewsWithIds.put(R.id.lbl_uniquecode, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.rlMain, 5);
        sViewsWithIds.put(R.id.ivlogo, 6);
        sViewsWithIds.put(R.id.lbl_list, 7);
        sViewsWithIds.put(R.id.lbl_productname, 8);
        sViewsWithIds.put(R.id.lblDepartment, 9);
        sViewsWithIds.put(R.id.userRating, 10);
        sViewsWithIds.put(R.id.lbl_Desc, 11);
        sViewsWithIds.put(R.id.lblTime, 12);
        sViewsWithIds.put(R.id.ivProduct, 13);
        sViewsWithIds.put(R.id.llTeam, 14);
        sViewsWithIds.put(R.id.btnteam, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowListRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 16 slots, one more than the
        // highest mapped slot (15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowListRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 15 (btnteam) goes
        // first and slot 10 (userRating) goes last. Pairing a slot with the wrong type fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (fontinfo.CustomButton) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (fontinfo.CustomTextView) bindings[2]
            , (fontinfo.CustomTextView) bindings[9]
            , (fontinfo.CustomTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (fontinfo.CustomTextView) bindings[8]
            , (fontinfo.CustomTextView) bindings[12]
            , (fontinfo.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RatingBar) bindings[10]
            );
        // Slot 0 is the root layout. Its tag is cleared here, and setRootTag then records this
        // binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from a single known flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits are replaced by 0x4, which the
                // flag mapping ties to no variable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 3 select item and index. Any other id returns false, so the caller learns this
        // layout has no such variable.
        boolean variableSet = true;
        // 4: item, 3: index
        if (4 == variableId) {
            setItem((com.jalleza.webcontxt.model.FeedbackInfoModel) variable);
        }
        else if (3 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jalleza.webcontxt.model.FeedbackInfoModel Item) {
        // Only stores the item; no flag is set and no rebind is requested.
        this.mItem = Item;
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; after it, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
