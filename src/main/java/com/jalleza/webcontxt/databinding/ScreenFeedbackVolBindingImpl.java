/*
 * Binds the feedback screen: it maps eight slots from the inflated tree, one of them the included
 * top bar's binding, and keeps that child in step. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to the top bar binding, so the child
 * refreshes together with the parent. The activity variable is only stored, and no view depends on
 * it.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleza.webcontxt.R;

public class ScreenFeedbackVolBindingImpl extends ScreenFeedbackVolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight matches the bindings array size. The include is declared under slot 0, the root,
        // and the topbar layout's binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"topbar"},
            new int[] {1},
            new int[] {R.layout.topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.schl_view, 2);
        sViewsWithIds.put(R.id.llcheck, 3);
        sViewsWithIds.put(R.id.txtFeedback, 4);
        sViewsWithIds.put(R.id.input_layout_Feedback, 5);
        sViewsWithIds.put(R.id.edFeedback, 6);
        sViewsWithIds.put(R.id.btnSubmit, 7);
    }

    public ScreenFeedbackVolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScreenFeedbackVolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is passed: the top bar binding, watched as field 0 and handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (fontinfo.CustomButton) bindings[7]
            , (fontinfo.CustomEdittext) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.jalleza.webcontxt.databinding.TopbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            , (fontinfo.CustomTextView) bindings[4]
            );
        this.rlmain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-pass bit and also invalidates the top bar, so parent and child
                // both rebind.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the top bar counts as pending here, since executeBindings is what runs
        // it.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity variable, and any other id returns false.
        if (1 == variableId) {
            setActivity((com.jalleza.webcontxt.activity.FeedbackVolActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalleza.webcontxt.activity.FeedbackVolActivity Activity) {
        // Stores the value without setting a dirty bit or requesting a rebind, because no binding
        // step reads it.
        this.mActivity = Activity;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the top bar so that its lifecycle-aware bindings follow this
        // screen.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the top bar binding, and every other field id reports no change.
            case 0 :
                return onChangeLayout((com.jalleza.webcontxt.databinding.TopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.jalleza.webcontxt.databinding.TopbarBinding LayoutBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 and returns true so that a rebind is scheduled.
                        // executeBindings does not test this bit and runs the top bar every time.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings inside this pass. Because the flags were cleared
        // first, a change made during the pass schedules another one.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 2 (0x4L): null
    flag mapping end*/
}
