/*
 * Declares typed handles for the RSVP registration start layout: three buttons, a focus edit text,
 * a left LinearLayout, the RelativeLayout root, the included topbar binding, and the bindable
 * activity variable. The static inflate and bind methods create an instance for the
 * screen_rsvp_registration_start layout. ScreenRsvpRegistrationStartBindingImpl fills the fields
 * through the protected constructor and implements setActivity.
 */
package com.jalleza.webcontxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenRsvpRegistrationStartBinding extends ViewDataBinding {

    @NonNull
    public final fontinfo.CustomButton btnGroup;
    @NonNull
    public final fontinfo.CustomButton btnInvitelist;
    @NonNull
    public final fontinfo.CustomButton btnSingle;
    @NonNull
    public final fontinfo.CustomEdittext edfocus;
    @NonNull
    public final com.jalleza.webcontxt.databinding.TopbarBinding layout;
    @NonNull
    public final android.widget.LinearLayout llleft;
    @NonNull
    public final android.widget.RelativeLayout rlmain;
    /**
     * Holds the activity variable; it is null until setActivity stores a value, and getActivity
     * returns it.
     */
    @Bindable
    protected com.jalleza.webcontxt.activity.RsvpInviteActivityStart mActivity;

    protected ScreenRsvpRegistrationStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , fontinfo.CustomButton btnGroup
        , fontinfo.CustomButton btnInvitelist
        , fontinfo.CustomButton btnSingle
        , fontinfo.CustomEdittext edfocus
        , com.jalleza.webcontxt.databinding.TopbarBinding layout
        , android.widget.LinearLayout llleft
        , android.widget.RelativeLayout rlmain
    ) {
        // The local field count sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGroup = btnGroup;
        this.btnInvitelist = btnInvitelist;
        this.btnSingle = btnSingle;
        this.edfocus = edfocus;
        this.layout = layout;
        // Marks this binding as the container of the included topbar binding, so it must run after
        // the field is assigned.
        setContainedBinding(this.layout);
        this.llleft = llleft;
        this.rlmain = rlmain;
    }
    public abstract void setActivity(@Nullable com.jalleza.webcontxt.activity.RsvpInviteActivityStart Activity);
    @Nullable
    public com.jalleza.webcontxt.activity.RsvpInviteActivityStart getActivity() {
        return mActivity;
    }
    @NonNull
    public static ScreenRsvpRegistrationStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil; the overloads that take a
        // component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenRsvpRegistrationStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<ScreenRsvpRegistrationStartBinding>inflateInternal(inflater, com.jalleza.webcontxt.R.layout.screen_rsvp_registration_start, root, attachToRoot, component);
    }
    @NonNull
    public static ScreenRsvpRegistrationStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenRsvpRegistrationStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller adds the root view itself.
        return ViewDataBinding.<ScreenRsvpRegistrationStartBinding>inflateInternal(inflater, com.jalleza.webcontxt.R.layout.screen_rsvp_registration_start, null, false, component);
    }
    @NonNull
    public static ScreenRsvpRegistrationStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenRsvpRegistrationStartBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view by layout id; the cast assumes the view came from this
        // layout.
        return (ScreenRsvpRegistrationStartBinding)bind(component, view, com.jalleza.webcontxt.R.layout.screen_rsvp_registration_start);
    }
}
