/*
 * Declares typed handles for the screen_teams layout: nine buttons, the FrameLayout root, a
 * RelativeLayout holding the included topbar binding, a name text view, and the bindable
 * HomeFragment variable. The static inflate and bind methods create an instance for that layout.
 * ScreenTeamsBindingImpl fills the fields through the protected constructor and implements
 * setFragment, which leads to click listeners being wired to the fragment.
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

public abstract class ScreenTeamsBinding extends ViewDataBinding {

    @NonNull
    public final fontinfo.CustomButton btnFeedback;
    @NonNull
    public final fontinfo.CustomButton btnStars;
    @NonNull
    public final fontinfo.CustomButton btnVolFeedback;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final com.jalleza.webcontxt.databinding.TopbarBinding layout;
    @NonNull
    public final fontinfo.CustomButton llInvite;
    @NonNull
    public final fontinfo.CustomButton llLeader;
    @NonNull
    public final fontinfo.CustomButton llProfile;
    @NonNull
    public final fontinfo.CustomButton llRsvp;
    @NonNull
    public final fontinfo.CustomButton llSendNotification;
    @NonNull
    public final fontinfo.CustomButton llUser;
    @NonNull
    public final android.widget.RelativeLayout rlTopOuterLayout;
    @NonNull
    public final fontinfo.CustomTextView txtName;
    /**
     * The fragment variable; it is null until setFragment stores a value, and getFragment returns
     * it.
     */
    @Bindable
    protected com.jalleza.webcontxt.fragment.HomeFragment mFragment;

    protected ScreenTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , fontinfo.CustomButton btnFeedback
        , fontinfo.CustomButton btnStars
        , fontinfo.CustomButton btnVolFeedback
        , android.widget.FrameLayout frameContainer
        , com.jalleza.webcontxt.databinding.TopbarBinding layout
        , fontinfo.CustomButton llInvite
        , fontinfo.CustomButton llLeader
        , fontinfo.CustomButton llProfile
        , fontinfo.CustomButton llRsvp
        , fontinfo.CustomButton llSendNotification
        , fontinfo.CustomButton llUser
        , android.widget.RelativeLayout rlTopOuterLayout
        , fontinfo.CustomTextView txtName
    ) {
        // The local field count sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFeedback = btnFeedback;
        this.btnStars = btnStars;
        this.btnVolFeedback = btnVolFeedback;
        this.frameContainer = frameContainer;
        this.layout = layout;
        // Makes this binding the container of the included topbar binding, using the field
        // assigned just above.
        setContainedBinding(this.layout);
        this.llInvite = llInvite;
        this.llLeader = llLeader;
        this.llProfile = llProfile;
        this.llRsvp = llRsvp;
        this.llSendNotification = llSendNotification;
        this.llUser = llUser;
        this.rlTopOuterLayout = rlTopOuterLayout;
        this.txtName = txtName;
    }
    /**
     * ScreenTeamsBindingImpl implements this: it marks the fragment dirty, notifies listeners and
     * schedules a rebind.
     */
    public abstract void setFragment(@Nullable com.jalleza.webcontxt.fragment.HomeFragment Fragment);
    @Nullable
    public com.jalleza.webcontxt.fragment.HomeFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static ScreenTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates screen_teams into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ScreenTeamsBinding>inflateInternal(inflater, com.jalleza.webcontxt.R.layout.screen_teams, root, attachToRoot, component);
    }
    @NonNull
    public static ScreenTeamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<ScreenTeamsBinding>inflateInternal(inflater, com.jalleza.webcontxt.R.layout.screen_teams, null, false, component);
    }
    @NonNull
    public static ScreenTeamsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenTeamsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of the screen_teams layout; the cast assumes that layout id.
        return (ScreenTeamsBinding)bind(component, view, com.jalleza.webcontxt.R.layout.screen_teams);
    }
}
