/*
 * Abstract binding for layout screen_rsvp_registration. It exposes each identified view as a
 * public final field and holds three included layouts as nested bindings: the topbar, a
 * RowInvitationRsvpBinding and a RowRsvpGuestBinding. A subclass supplies the views through the
 * protected constructor and implements setActivity for the bindable RsvpInviteActivity, which
 * getActivity reads back. The static inflate and bind methods hand the layout id to the data
 * binding library and cast the result. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenRsvpRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final fontinfo.CustomButton btnGroup;
    @NonNull
    public final fontinfo.CustomButton btnInvitelist;
    @NonNull
    public final fontinfo.CustomButton btnSingle;
    @NonNull
    public final fontinfo.CustomButton btnSubmit;
    /**
     * A country code picker from the com.rilixtech library, held only as a view reference; this
     * class attaches nothing to it.
     */
    @NonNull
    public final com.rilixtech.CountryCodePicker ccp;
    /**
     * Six CustomCheckBox fields, chk1 to chk5 and chkAll; this binding exposes them but binds no
     * checked state.
     */
    @NonNull
    public final fontinfo.CustomCheckBox chk1;
    @NonNull
    public final fontinfo.CustomCheckBox chk2;
    @NonNull
    public final fontinfo.CustomCheckBox chk3;
    @NonNull
    public final fontinfo.CustomCheckBox chk4;
    @NonNull
    public final fontinfo.CustomCheckBox chk5;
    @NonNull
    public final fontinfo.CustomCheckBox chkAll;
    /**
     * Nine CustomEdittext fields follow. No two-way binding is set up here, so text is read and
     * written directly on these views.
     */
    @NonNull
    public final fontinfo.CustomEdittext edCategory;
    @NonNull
    public final fontinfo.CustomEdittext edEmail;
    @NonNull
    public final fontinfo.CustomEdittext edInterface;
    @NonNull
    public final fontinfo.CustomEdittext edName;
    @NonNull
    public final fontinfo.CustomEdittext edNote;
    @NonNull
    public final fontinfo.CustomEdittext edfocus;
    @NonNull
    public final fontinfo.CustomEdittext edphone;
    @NonNull
    public final fontinfo.CustomEdittext edref;
    @NonNull
    public final fontinfo.CustomEdittext edreflist;
    /**
     * Six TextInputLayout fields from the Material library, each held separately from any
     * CustomEdittext field.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutNote;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutPhone;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutRef;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutRefList;
    /**
     * Three fields hold nested bindings for included layouts instead of views: layout, rowInvite
     * and rowRsvpGuest. The views inside each include are reached through that binding's own
     * fields.
     */
    @NonNull
    public final com.jalleza.webcontxt.databinding.TopbarBinding layout;
    @NonNull
    public final android.widget.LinearLayout llcheck;
    @NonNull
    public final android.widget.LinearLayout llleft;
    @NonNull
    public final android.widget.RelativeLayout rlmain;
    @NonNull
    public final com.jalleza.webcontxt.databinding.RowInvitationRsvpBinding rowInvite;
    @NonNull
    public final com.jalleza.webcontxt.databinding.RowRsvpGuestBinding rowRsvpGuest;
    @NonNull
    public final android.widget.ScrollView schlView;
    /**
     * Five CustomTextView fields whose names begin with txtError; this class sets no text or
     * visibility on them.
     */
    @NonNull
    public final fontinfo.CustomTextView txtErrorCategory;
    @NonNull
    public final fontinfo.CustomTextView txtErrorEMAIL;
    @NonNull
    public final fontinfo.CustomTextView txtErrorInterface;
    @NonNull
    public final fontinfo.CustomTextView txtErrorName;
    @NonNull
    public final fontinfo.CustomTextView txtErrorPhone;
    /**
     * Returned by getActivity and written only by the subclass through setActivity.
     */
    @Bindable
    protected com.jalleza.webcontxt.activity.RsvpInviteActivity mActivity;

    /**
     * The 38 view and binding arguments come sorted by field name. A subclass must pass them in
     * that exact order, since many share a type and a swap would still compile.
     */
    protected ScreenRsvpRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , fontinfo.CustomButton btnGroup
        , fontinfo.CustomButton btnInvitelist
        , fontinfo.CustomButton btnSingle
        , fontinfo.CustomButton btnSubmit
        , com.rilixtech.CountryCodePicker ccp
        , fontinfo.CustomCheckBox chk1
        , fontinfo.CustomCheckBox chk2
        , fontinfo.CustomCheckBox chk3
        , fontinfo.CustomCheckBox chk4
        , fontinfo.CustomCheckBox chk5
        , fontinfo.CustomCheckBox chkAll
        , fontinfo.CustomEdittext edCategory
        , fontinfo.CustomEdittext edEmail
        , fontinfo.CustomEdittext edInterface
        , fontinfo.CustomEdittext edName
        , fontinfo.CustomEdittext edNote
        , fontinfo.CustomEdittext edfocus
        , fontinfo.CustomEdittext edphone
        , fontinfo.CustomEdittext edref
        , fontinfo.CustomEdittext edreflist
        , com.google.android.material.textfield.TextInputLayout inputLayoutEmail
        , com.google.android.material.textfield.TextInputLayout inputLayoutName
        , com.google.android.material.textfield.TextInputLayout inputLayoutNote
        , com.google.android.material.textfield.TextInputLayout inputLayoutPhone
        , com.google.android.material.textfield.TextInputLayout inputLayoutRef
        , com.google.android.material.textfield.TextInputLayout inputLayoutRefList
        , com.jalleza.webcontxt.databinding.TopbarBinding layout
        , android.widget.LinearLayout llcheck
        , android.widget.LinearLayout llleft
        , android.widget.RelativeLayout rlmain
        , com.jalleza.webcontxt.databinding.RowInvitationRsvpBinding rowInvite
        , com.jalleza.webcontxt.databinding.RowRsvpGuestBinding rowRsvpGuest
        , android.widget.ScrollView schlView
        , fontinfo.CustomTextView txtErrorCategory
        , fontinfo.CustomTextView txtErrorEMAIL
        , fontinfo.CustomTextView txtErrorInterface
        , fontinfo.CustomTextView txtErrorName
        , fontinfo.CustomTextView txtErrorPhone
    ) {
        // _localFieldCount comes from the subclass and sets how many observed fields the
        // superclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGroup = btnGroup;
        this.btnInvitelist = btnInvitelist;
        this.btnSingle = btnSingle;
        this.btnSubmit = btnSubmit;
        this.ccp = ccp;
        this.chk1 = chk1;
        this.chk2 = chk2;
        this.chk3 = chk3;
        this.chk4 = chk4;
        this.chk5 = chk5;
        this.chkAll = chkAll;
        this.edCategory = edCategory;
        this.edEmail = edEmail;
        this.edInterface = edInterface;
        this.edName = edName;
        this.edNote = edNote;
        this.edfocus = edfocus;
        this.edphone = edphone;
        this.edref = edref;
        this.edreflist = edreflist;
        this.inputLayoutEmail = inputLayoutEmail;
        this.inputLayoutName = inputLayoutName;
        this.inputLayoutNote = inputLayoutNote;
        this.inputLayoutPhone = inputLayoutPhone;
        this.inputLayoutRef = inputLayoutRef;
        this.inputLayoutRefList = inputLayoutRefList;
        this.layout = layout;
        // Each nested binding is registered as a child right after its field is stored; the same
        // step follows for rowInvite and rowRsvpGuest.
        setContainedBinding(this.layout);
        this.llcheck = llcheck;
        this.llleft = llleft;
        this.rlmain = rlmain;
        this.rowInvite = rowInvite;
        // Registered as a child binding in the same way as the topbar.
        setContainedBinding(this.rowInvite);
        this.rowRsvpGuest = rowRsvpGuest;
        // Registered as a child binding, the last of the three includes.
        setContainedBinding(this.rowRsvpGuest);
        this.schlView = schlView;
        this.txtErrorCategory = txtErrorCategory;
        this.txtErrorEMAIL = txtErrorEMAIL;
        this.txtErrorInterface = txtErrorInterface;
        this.txtErrorName = txtErrorName;
        this.txtErrorPhone = txtErrorPhone;
    }
    /**
     * Implemented by the subclass, which decides whether a new activity raises a dirty flag or
     * triggers a rebind.
     */
    public abstract void setActivity(@Nullable com.jalleza.webcontxt.activity.RsvpInviteActivity Activity);
    @Nullable
    public com.jalleza.webcontxt.activity.RsvpInviteActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ScreenRsvpRegistrationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true, the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenRsvpRegistrationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This overload lets the caller choose the binding component. inflateInternal inflates
        // R.layout.screen_rsvp_registration, and the cast relies on that layout producing this
        // binding type.
        return (ScreenRsvpRegistrationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalleza.webcontxt.R.layout.screen_rsvp_registration, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScreenRsvpRegistrationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenRsvpRegistrationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root to
        // a view hierarchy.
        return (ScreenRsvpRegistrationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalleza.webcontxt.R.layout.screen_rsvp_registration, null, false, bindingComponent);
    }
    @NonNull
    public static ScreenRsvpRegistrationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenRsvpRegistrationBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from screen_rsvp_registration instead of inflating a new
        // one.
        return (ScreenRsvpRegistrationBinding)bind(bindingComponent, view, com.jalleza.webcontxt.R.layout.screen_rsvp_registration);
    }

}
