/*
 * Defines the data-binding view holder for the screen_invite layout. The constructor keeps a final
 * reference to each view with an id and to each included child binding, and links every child
 * binding to this one. It also holds the bindable SendInviteActivity variable. The static inflate
 * and bind factories all load or attach R.layout.screen_invite through ViewDataBinding. A concrete
 * subclass such as ScreenInviteBindingImpl must supply setActivity and the rebinding logic, so
 * callers get instances only from these factories, never by calling the constructor directly.
 */
package com.jalleza.webcontxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.activity.SendInviteActivity;
import com.rilixtech.CountryCodePicker;

import fontinfo.CustomAutocompleteTextView;
import fontinfo.CustomButton;
import fontinfo.CustomCheckBox;
import fontinfo.CustomEdittext;
import fontinfo.CustomTextView;

import me.himanshusoni.quantityview.QuantityView;

/**
 * Abstract base that exposes the views as public final fields. Each field is set once in the
 * constructor and is annotated non-null, so callers can use it without checks after inflate or
 * bind returns.
 */
public abstract class ScreenInviteBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnGroup;

    @NonNull
    public final CustomButton btnInvitelist;

    @NonNull
    public final CustomButton btnSingle;

    @NonNull
    public final CustomButton btnSubmit;

    /**
     * Country dialing-code picker from the com.rilixtech library, held here like any other view in
     * the layout.
     */
    @NonNull
    public final CountryCodePicker ccp;

    @NonNull
    public final CustomCheckBox chk1;

    @NonNull
    public final CustomCheckBox chk2;

    @NonNull
    public final CustomCheckBox chk3;

    @NonNull
    public final CustomCheckBox chk4;

    @NonNull
    public final CustomCheckBox chk5;

    @NonNull
    public final CustomCheckBox chkAll;

    @NonNull
    public final CustomAutocompleteTextView edAcc;

    @NonNull
    public final CustomEdittext edCategory;

    @NonNull
    public final CustomEdittext edEmail;

    @NonNull
    public final CustomEdittext edInterface;

    @NonNull
    public final CustomEdittext edName;

    @NonNull
    public final CustomEdittext edNote;

    @NonNull
    public final CustomAutocompleteTextView edTrans;

    @NonNull
    public final CustomEdittext edfocus;

    @NonNull
    public final CustomEdittext edphone;

    @NonNull
    public final CustomEdittext edref;

    @NonNull
    public final CustomEdittext edreflist;

    @NonNull
    public final TextInputLayout inputLayoutAcc;

    @NonNull
    public final TextInputLayout inputLayoutEmail;

    @NonNull
    public final TextInputLayout inputLayoutName;

    @NonNull
    public final TextInputLayout inputLayoutNote;

    @NonNull
    public final TextInputLayout inputLayoutPhone;

    @NonNull
    public final TextInputLayout inputLayoutRef;

    @NonNull
    public final TextInputLayout inputLayoutRefList;

    @NonNull
    public final TextInputLayout inputLayoutTrans;

    /**
     * Backing field for the layout variable named activity. It is null until a subclass's
     * setActivity stores a value, and getActivity returns it as is.
     */
    @Bindable
    protected SendInviteActivity mActivity;

    /**
     * Child binding for an included layout, not a plain view. The constructor registers it with
     * setContainedBinding, as it does each row binding below.
     */
    @NonNull
    public final TopbarBinding layout;

    @NonNull
    public final CustomTextView lblFestivalDates;

    @NonNull
    public final LinearLayout llcheck;

    @NonNull
    public final LinearLayout llleft;

    @NonNull
    public final QuantityView quantityViewQTY;

    @NonNull
    public final RelativeLayout rlmain;

    @NonNull
    public final RowAccBinding rowAcc;

    @NonNull
    public final RowDinnerBinding rowDinner;

    @NonNull
    public final RowRsvpGuestInvitrBinding rowGuest;

    @NonNull
    public final RowInvitationRsvpBinding rowInvite;

    @NonNull
    public final RowLunchBinding rowLunch;

    @NonNull
    public final RowRsvpGuestBinding rowRsvpGuest;

    @NonNull
    public final RowTransBinding rowTra;

    @NonNull
    public final ScrollView schlView;

    @NonNull
    public final CustomTextView txtErrorCategory;

    @NonNull
    public final CustomTextView txtErrorEMAIL;

    @NonNull
    public final CustomTextView txtErrorInterface;

    @NonNull
    public final CustomTextView txtErrorName;

    @NonNull
    public final CustomTextView txtErrorPhone;

    /**
     * The bindings in _root must already be resolved and passed in the same order as these
     * parameters. _localFieldCount tells ViewDataBinding how many observable local fields to
     * track; the subclass passes 8, one for each included binding.
     */
    protected ScreenInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnGroup, CustomButton btnInvitelist, CustomButton btnSingle,
        CustomButton btnSubmit, CountryCodePicker ccp, CustomCheckBox chk1, CustomCheckBox chk2,
        CustomCheckBox chk3, CustomCheckBox chk4, CustomCheckBox chk5, CustomCheckBox chkAll,
        CustomAutocompleteTextView edAcc, CustomEdittext edCategory, CustomEdittext edEmail,
        CustomEdittext edInterface, CustomEdittext edName, CustomEdittext edNote,
        CustomAutocompleteTextView edTrans, CustomEdittext edfocus, CustomEdittext edphone,
        CustomEdittext edref, CustomEdittext edreflist, TextInputLayout inputLayoutAcc,
        TextInputLayout inputLayoutEmail, TextInputLayout inputLayoutName,
        TextInputLayout inputLayoutNote, TextInputLayout inputLayoutPhone,
        TextInputLayout inputLayoutRef, TextInputLayout inputLayoutRefList,
        TextInputLayout inputLayoutTrans, TopbarBinding layout, CustomTextView lblFestivalDates,
        LinearLayout llcheck, LinearLayout llleft, QuantityView quantityViewQTY,
        RelativeLayout rlmain, RowAccBinding rowAcc, RowDinnerBinding rowDinner,
        RowRsvpGuestInvitrBinding rowGuest, RowInvitationRsvpBinding rowInvite,
        RowLunchBinding rowLunch, RowRsvpGuestBinding rowRsvpGuest, RowTransBinding rowTra,
        ScrollView schlView, CustomTextView txtErrorCategory, CustomTextView txtErrorEMAIL,
        CustomTextView txtErrorInterface, CustomTextView txtErrorName,
        CustomTextView txtErrorPhone) {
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
        this.edAcc = edAcc;
        this.edCategory = edCategory;
        this.edEmail = edEmail;
        this.edInterface = edInterface;
        this.edName = edName;
        this.edNote = edNote;
        this.edTrans = edTrans;
        this.edfocus = edfocus;
        this.edphone = edphone;
        this.edref = edref;
        this.edreflist = edreflist;
        this.inputLayoutAcc = inputLayoutAcc;
        this.inputLayoutEmail = inputLayoutEmail;
        this.inputLayoutName = inputLayoutName;
        this.inputLayoutNote = inputLayoutNote;
        this.inputLayoutPhone = inputLayoutPhone;
        this.inputLayoutRef = inputLayoutRef;
        this.inputLayoutRefList = inputLayoutRefList;
        this.inputLayoutTrans = inputLayoutTrans;
        this.layout = layout;
        // Links the included binding to this parent. The parent's pending-binding and lifecycle
        // handling can then reach it, and it is not run as a separate root.
        setContainedBinding(this.layout);
        this.lblFestivalDates = lblFestivalDates;
        this.llcheck = llcheck;
        this.llleft = llleft;
        this.quantityViewQTY = quantityViewQTY;
        this.rlmain = rlmain;
        this.rowAcc = rowAcc;
        setContainedBinding(this.rowAcc);
        this.rowDinner = rowDinner;
        setContainedBinding(this.rowDinner);
        this.rowGuest = rowGuest;
        setContainedBinding(this.rowGuest);
        this.rowInvite = rowInvite;
        setContainedBinding(this.rowInvite);
        this.rowLunch = rowLunch;
        setContainedBinding(this.rowLunch);
        this.rowRsvpGuest = rowRsvpGuest;
        setContainedBinding(this.rowRsvpGuest);
        this.rowTra = rowTra;
        setContainedBinding(this.rowTra);
        this.schlView = schlView;
        this.txtErrorCategory = txtErrorCategory;
        this.txtErrorEMAIL = txtErrorEMAIL;
        this.txtErrorInterface = txtErrorInterface;
        this.txtErrorName = txtErrorName;
        this.txtErrorPhone = txtErrorPhone;
    }

    /**
     * Subclasses decide whether storing the activity also schedules a rebind.
     */
    public abstract void setActivity(@Nullable SendInviteActivity activity);

    /**
     * Returns the last value given to setActivity, or null if none was set.
     */
    @Nullable
    public SendInviteActivity getActivity() {
        return mActivity;
    }

    /**
     * Convenience overload that passes the default binding component from DataBindingUtil. When
     * attachToRoot is true the inflated layout is added to root; when root is null no parent
     * layout params are applied.
     */
    @NonNull
    public static ScreenInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.screen_invite and creates the matching binding in one step through
     * ViewDataBinding.inflateInternal. The component argument is passed on so custom binding
     * adapters can be used.
     */
    @NonNull
    @Deprecated
    public static ScreenInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScreenInviteBinding>inflateInternal(inflater, R.layout.screen_invite, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, for callers that will add the root view themselves later.
     */
    @NonNull
    public static ScreenInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument overload with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ScreenInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ScreenInviteBinding>inflateInternal(inflater, R.layout.screen_invite, null, false, component);
    }

    /**
     * Wraps an already inflated view, which must be the root of a screen_invite layout, using the
     * default component.
     */
    public static ScreenInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenInviteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScreenInviteBinding)bind(component, view, R.layout.screen_invite);
    }
}
