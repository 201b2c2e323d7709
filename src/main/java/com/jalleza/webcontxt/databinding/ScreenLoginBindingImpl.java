/*
 * Maps the login screen's inflated views into 21 slots, and the private constructor casts them
 * into the parent's fields. The layout has no included layouts, no observed fields and no binding
 * expressions, so the dirty flags only record whether a pass is pending. invalidateAll sets the
 * flags, executeBindings clears them and does nothing more, and hasPendingBindings reports whether
 * they are nonzero. setActivity only stores the activity and never schedules work.
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ScreenLoginBindingImpl extends ScreenLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layout, so no slots hold nested bindings.
        sIncludes = null;
        // Slots 1 to 20 receive the views with these ids. Slot 0 is the root, which is why
        // mapBindings is asked for 21 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.llcheck, 1);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.ivLogo, 2);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtErrorMobile, 3);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.input_layout_email, 4);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.edemail, 5);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.input_layout_password, 6);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.edpassword, 7);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.btnLogin, 8);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.llOtp, 9);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.ivLogo1, 10);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.input_layout_Otp, 11);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.edOTp, 12);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtOtp, 13);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.edOTp1, 14);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.edOTp2, 15);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.edOTp3, 16);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.edOTp4, 17);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.txtOtPMobile, 18);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.btnSubmit, 19);
        sViewsWithIds.put(com.jalleza.webcontxt.R.id.tvResend, 20);
    }

    public ScreenLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ScreenLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Slots are reordered for the parent's parameters: slot 8
        // (R.id.btnLogin) becomes btnLogin, 19 btnSubmit, 12 edOTp, 14 to 17 edOTp1 to edOTp4, and
        // 0 rlmain.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (fontinfo.CustomEdittext) bindings[14]
            , (fontinfo.CustomEdittext) bindings[15]
            , (fontinfo.CustomEdittext) bindings[16]
            , (fontinfo.CustomEdittext) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (fontinfo.CustomTextView) bindings[3]
            , (fontinfo.CustomTextView) bindings[18]
            , (fontinfo.CustomTextView) bindings[13]
            );
        // Clears the root's layout tag, which mapBindings has already read. setRootTag then stores
        // this binding on the root.
        this.rlmain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. With no included layout, there is nothing else to invalidate.
                mDirtyFlags = 0x2L;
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
        // No nested bindings exist, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and it is passed to setActivity. A non-LoginActivity object
        // throws ClassCastException, while null is stored. Every other id returns false.
        if (1 == variableId) {
            setActivity((com.jalleza.webcontxt.activity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalleza.webcontxt.activity.LoginActivity Activity) {
        // Only stores the reference. No flag is set and no rebind is requested, since
        // executeBindings reads nothing.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report returns false and never marks the
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because this layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
