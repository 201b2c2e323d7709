/*
 * Declares the views of layout screen_rsvp_detail as public final fields, holds the included
 * topbar as a nested binding, and keeps a bindable RsvpDetailActivity that a subclass stores
 * through setActivity. The static inflate and bind methods pass that layout's resource id to the
 * data binding library and cast the result to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalleza.webcontxt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fontinfo.CustomTextView;

public abstract class ScreenRsvpDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivLunch;
    @NonNull
    public final android.widget.ImageView ivSent;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivlogo;
    /**
     * A nested binding for the included topbar rather than a view; ScreenRsvpDetailBindingImpl
     * observes it as local field 0.
     */
    @NonNull
    public final com.jalleza.webcontxt.databinding.TopbarBinding layout;
    @NonNull
    public final android.widget.LinearLayout llstatus;
    @NonNull
    public final fontinfo.CustomTextView txtCreated;
    @NonNull
    public final CustomTextView txtEMAIl;
    @NonNull
    public final CustomTextView txtInterface;
    @NonNull
    public final fontinfo.CustomTextView txtLunch;
    @NonNull
    public final CustomTextView txtName;
    @NonNull
    public final CustomTextView txtPhone;
    @NonNull
    public final fontinfo.CustomTextView txtQTy;
    @NonNull
    public final CustomTextView txtSent;
    @NonNull
    public final CustomTextView txtStatus;
    @NonNull
    public final CustomTextView txtType;
    /**
     * Returned by getActivity; written through setActivity, which this class leaves abstract.
     */
    @Bindable
    protected com.jalleza.webcontxt.activity.RsvpDetailActivity mActivity;

    /**
     * Arguments come sorted by field name, not by layout order; a subclass must pass them in
     * exactly this sequence, since many share the CustomTextView type and a swap would still
     * compile.
     */
    protected ScreenRsvpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLunch
        , android.widget.ImageView ivSent
        , de.hdodenhof.circleimageview.CircleImageView ivlogo
        , com.jalleza.webcontxt.databinding.TopbarBinding layout
        , android.widget.LinearLayout llstatus
        , fontinfo.CustomTextView txtCreated
        , CustomTextView txtEMAIl
        , CustomTextView txtInterface
        , fontinfo.CustomTextView txtLunch
        , CustomTextView txtName
        , CustomTextView txtPhone
        , fontinfo.CustomTextView txtQTy
        , CustomTextView txtSent
        , CustomTextView txtStatus
        , CustomTextView txtType
    ) {
        // _localFieldCount sets how many observed fields the superclass tracks;
        // ScreenRsvpDetailBindingImpl passes 1 for the topbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLunch = ivLunch;
        this.ivSent = ivSent;
        this.ivlogo = ivlogo;
        this.layout = layout;
        // Registers the stored topbar binding as a child of this binding.
        setContainedBinding(this.layout);
        this.llstatus = llstatus;
        this.txtCreated = txtCreated;
        this.txtEMAIl = txtEMAIl;
        this.txtInterface = txtInterface;
        this.txtLunch = txtLunch;
        this.txtName = txtName;
        this.txtPhone = txtPhone;
        this.txtQTy = txtQTy;
        this.txtSent = txtSent;
        this.txtStatus = txtStatus;
        this.txtType = txtType;
    }
    public abstract void setActivity(@Nullable com.jalleza.webcontxt.activity.RsvpDetailActivity Activity);
    @Nullable
    public com.jalleza.webcontxt.activity.RsvpDetailActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ScreenRsvpDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot keep their LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenRsvpDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ScreenRsvpDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalleza.webcontxt.R.layout.screen_rsvp_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScreenRsvpDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenRsvpDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ScreenRsvpDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalleza.webcontxt.R.layout.screen_rsvp_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ScreenRsvpDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenRsvpDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from screen_rsvp_detail instead of inflating a new one.
        return (ScreenRsvpDetailBinding)bind(bindingComponent, view, com.jalleza.webcontxt.R.layout.screen_rsvp_detail);
    }

}
