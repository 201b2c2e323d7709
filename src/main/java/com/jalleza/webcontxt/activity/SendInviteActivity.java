/*
 * Collects one invitee's details on a form and submits them as an invite request through
 * UserListPresenter. The form covers name, email or phone with a calling code, referral, note,
 * meal, transport and accommodation choices, ticked days and optional RSVP invite types. Results
 * come back through the IUserListView callbacks on this activity. onCreate builds the form from
 * values cached in shared preferences and asks the server for a refresh, which rewrites the cached
 * referral list. Radio and checkbox listeners keep the string flags and selection lists up to
 * date, and sendInvite and SendRsvp read them when they build each request. A submit runs
 * SubmitForm, then sendInvite("0"); onSendInvite then finishes the screen, chains one RSVP
 * request, or asks the user to confirm and resends with is_confirm "1".
 */
package com.jalleza.webcontxt.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.databinding.ScreenInviteBinding;
import com.jalleza.webcontxt.extra.CheckInternetConection;
import com.jalleza.webcontxt.extra.Utils;
import com.jalleza.webcontxt.extra.ValidationMethod;
import com.jalleza.webcontxt.model.DeleteListModel;
import com.jalleza.webcontxt.model.DeleteResendModel;
import com.jalleza.webcontxt.model.FeebbackVolModel;
import com.jalleza.webcontxt.model.InviteDetailProfileListModel;
import com.jalleza.webcontxt.model.InviteListModel;
import com.jalleza.webcontxt.model.LeaderListModel;
import com.jalleza.webcontxt.model.RsvpListModel;
import com.jalleza.webcontxt.model.SendInviteModel;
import com.jalleza.webcontxt.model.StarPerformerModel;
import com.jalleza.webcontxt.model.UserListModel;
import com.jalleza.webcontxt.model.UserRefreshModel;
import com.jalleza.webcontxt.picker.CountryPickerListener;
import com.jalleza.webcontxt.picker.JobPicker_cat;
import com.jalleza.webcontxt.picker.JobPicker_interface;
import com.jalleza.webcontxt.picker.StatePickerListener;
import com.jalleza.webcontxt.presenter.UserListPresenter;
import com.jalleza.webcontxt.view.IUserListView;
import com.rilixtech.Country;
import com.rilixtech.CountryCodePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the back arrow, the invite-list button and submit, and receives presenter
 * results as the IUserListView. Besides getContext, only onSendInvite and onRefresh do any work
 * among those callbacks. All form state lives in fields on this instance: listeners write it and
 * the request builders read it.
 */
public class SendInviteActivity  extends BaseActivity implements View.OnClickListener, IUserListView {

    /**
     * Generated from the screen_invite layout and assigned in onCreate before init runs. Every
     * later view lookup goes through it, so nothing may touch it before setContentView.
     */
    ScreenInviteBinding binding;
    /*Radio group*/
    int pos, pos1;
    /**
     * Each flag is a string sent to the server exactly as stored. Lunch, RSVP and guest use "1" or
     * "0". Transport and accommodation also use "2", which is set by the first radio button in
     * their groups. is_send becomes "1" once the RSVP request that follows a confirmed invite has
     * been attempted, so onSendInvite does not chain it again. is_rsvpShow is read from the ISRSVP
     * preference and decides whether single mode shows the guest row.
     */
    String is_lunch_allowed = "1", is_dinner_allowed = "0", is_confirm = "0", user_interface_id = "34", mUserID = "",
            is_Acc_allowed = "0", is_trans_allowed = "0", is_rsvp = "0", is_guest = "0", is_send = "0", is_rsvpShow = "0";
    /**
     * Created in onCreate and pointed back at this activity with setView, so its results arrive in
     * the callbacks below.
     */
    UserListPresenter presenter;
    /**
     * Opened in init. onRefresh opens the same "JLF2019" file separately to store the referral
     * list.
     */
    SharedPreferences preferences;
    /**
     * mInterfaceID starts as "36". It is replaced by the interface picker, and on every submit by
     * the entry SubmitForm chooses from InterfaceList. The invite-list button also reads it.
     * mcategoryList holds the JSON category array of the chosen interface. While it is still "",
     * new JSONArray throws, so SubmitForm skips the category check.
     */
    String mInterfaceID = "36", mcategoryList = "", INTERFACE = "Guest Delegate", mInterfaceName = "Guest Delegate", InterfaceList = "";
    boolean mBack = true;
    /**
     * Calling code with a leading plus, updated by the country picker. As long as it equals "+91",
     * SubmitForm does not force an email, and validateUsing_libphonenumber parses it back to an
     * integer.
     */
    String mValuePhoneCOde = "+91";
    CustomListAdapter adapter;

    /**
     * Day labels in the order the user ticked them, maintained by onCheckBoxClick. SubmitForm
     * copies them into arrayListnewDate in fixed order.
     */
    ArrayList<String> arrayListDate = new ArrayList<>();
    /**
     * Invite-type ids from the RSVP template, index-aligned with arrayListCheckbox. Position i in
     * both lists describes the same checkbox.
     */
    ArrayList<String> arrayListID = new ArrayList<>();
    ArrayList<CheckBox> arrayListCheckbox = new ArrayList<>();
    /**
     * Rebuilt by each SubmitForm and read by sendInvite. sendInvite therefore depends on
     * SubmitForm having run first, which holds on both the submit path and the confirm-dialog
     * path.
     */
    ArrayList<String> arrayListnewDate;
    /**
     * mRSVP_TEMPLATE is a JSON array of objects with "id" and "name", read once in init. mRefList
     * is the JSON list of referral names that the referral picker shows.
     */
    String mRSVP_TEMPLATE = "", mRefList = "";
    /**
     * The "ALL" checkbox, created only when the template yields at least one entry. With an empty
     * or unparsable template it stays null, which is why the guest-checkbox handler checks it
     * before use.
     */
    CheckBox checkBox1;
    /**
     * Ids of the ticked invite types. SendRsvp sends them as a comma-separated list, and
     * SubmitForm needs at least one of them when RSVP is on.
     */
    ArrayList<String> arrlistRsvpID = new ArrayList<>();

    /**
     * Order matters: the binding must exist before init wires its views, and init must load
     * mUserID from preferences before User_refresh sends it. Called any earlier, the refresh would
     * go out with an empty user id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with the keyboard hidden. requestFocus later switches the mode to ALWAYS_VISIBLE
        // when a validator moves focus to a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        binding = DataBindingUtil.setContentView(this, R.layout.screen_invite);
        binding.setActivity(this);
        getSupportActionBar().hide();
        presenter = new UserListPresenter();
        presenter.setView(this);
        init();


        // The refresh only runs when a connection is present. Without one, the referral list
        // cached from an earlier session stays in use.
        if (CheckInternetConection.isInternetConnection(this)) {
            User_refresh(mUserID, "2");
        }

    }

    /**
     * Loads cached values, disables text selection on picker fields, and attaches every listener
     * the form uses. It also builds the RSVP checkboxes from the template and configures single or
     * group mode from the TYPE extra. All listeners are attached here once per activity instance.
     */
    private void init() {
        // Walks the whole view tree from rlmain so that touching any non-EditText view hides the
        // keyboard.
        setupUI(findViewById(R.id.rlmain));
        // Missing keys give "" or "0". An empty INTERFACE, RSVP_TEMPLATE or REF_LIST later makes
        // JSON parsing throw, and that step is then skipped. INTERFACE and InterfaceList are both
        // read from the same key.
        preferences = getSharedPreferences("JLF2019", MODE_PRIVATE);
        mUserID = preferences.getString("USERID", "");
        INTERFACE = preferences.getString("INTERFACE", "");
        mRSVP_TEMPLATE = preferences.getString("RSVP_TEMPLATE", "");
        mRefList = preferences.getString("REF_LIST", "");
        is_rsvpShow = preferences.getString("ISRSVP", "0");
        InterfaceList = preferences.getString("INTERFACE", "");

        binding.layout.llBack.setVisibility(View.VISIBLE);
        binding.layout.llBack.setOnClickListener(this);
        binding.layout.llInvitenew.setVisibility(View.GONE);
        // The launching intent must supply a TYPE extra. Only "Single", in any letter case,
        // selects single mode; every other value gives the group title.
        binding.layout.rowTitle.setText(getIntent().getStringExtra("TYPE").equalsIgnoreCase("Single") ? "Single Invite" : "Group Invite");
        // Disabling long-click, together with the action-mode callback below, keeps the category
        // field from offering a text-selection menu. Its text then changes only through the picker
        // or through SubmitForm.
        binding.edCategory.setLongClickable(false);
        binding.edInterface.setLongClickable(false);


        // The two hint strings are joined with a space for the festival-dates label. The first
        // span is applied to characters 0 to 13, so hint_fest_dates must be at least 14 characters
        // long or setSpan throws.
        String festDates = getResources().getString(R.string.hint_fest_dates);
        String festDates1 = getResources().getString(R.string.hint_fest_dates1);
        SpannableString festDatesSpan = new SpannableString(festDates);
        SpannableString festDates1Span = new SpannableString(festDates1);
        int txtSize = (int) getResources().getDimension(R.dimen.txtSize);
        int txtSizeVerysmall = (int) getResources().getDimension(R.dimen.txtSizeVerysmall);
        festDatesSpan.setSpan(new RelativeSizeSpan(txtSize), 0, 14, 0);
        festDates1Span.setSpan(new RelativeSizeSpan(txtSizeVerysmall), 0, festDates1.length(), 0);
        binding.lblFestivalDates.setText(festDatesSpan + " " + festDates1Span);




        // Returning false from onCreateActionMode cancels the selection action mode, so no cut,
        // copy or paste bar appears for this field. The other three callbacks are never reached.
        binding.edCategory.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });

        // Stores the calling code with a plus prefix, so a picked code of 44 becomes "+44". The
        // request builders send this value whenever the phone field is not empty.
        binding.ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                mValuePhoneCOde = "+" + selectedCountry.getPhoneCode();
            }
        });


        // Same selection lock as the category field, applied to the interface field.
        binding.edInterface.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });


        // Kept hidden until edtInterface receives a category list with at least one entry.
        binding.edCategory.setVisibility(View.GONE);

        // Meal choice. Index 0 sets lunch to "1", shows the transport and accommodation rows and
        // checks their rdtra2 and rdAcc2 buttons. Index 1 sets lunch to "0" and hides those rows.
        // Checking those buttons fires the transport and accommodation listeners, which then set
        // their flags from the checked button's position, possibly replacing the "0" written here.
        // A position of -1, when the id matches no child, falls to the default case.
        binding.rowLunch.radiogroupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                // indexOfChild gives the button's position in the group, and that position, not
                // the view id, chooses the case. Reordering buttons in the layout changes which
                // value each one sends.
                pos = binding.rowLunch.radiogroupType.indexOfChild(findViewById(arg1));
                pos1 = binding.rowLunch.radiogroupType.indexOfChild(findViewById(binding.rowLunch.radiogroupType.getCheckedRadioButtonId()));
                switch (pos) {
                    case 0:
                        is_lunch_allowed = "1";
                        is_trans_allowed = "0";
                        is_Acc_allowed = "0";
                        binding.rowAcc.rdAcc2.setChecked(true);
                        binding.rowTra.rdtra2.setChecked(true);
                        binding.rowTra.lltrans.setVisibility(View.VISIBLE);
                        binding.rowAcc.llacc.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        is_lunch_allowed = "0";
                        is_trans_allowed = "0";
                        is_Acc_allowed = "0";
                        binding.rowTra.lltrans.setVisibility(View.GONE);
                        binding.rowAcc.llacc.setVisibility(View.GONE);
                        binding.rowAcc.rdAcc2.setChecked(true);
                        binding.rowTra.rdtra2.setChecked(true);

                        break;
                    default:

                        is_lunch_allowed = "1";
                        break;

                }
            }
        });

        // Same selection lock as the fields above, so the referral field changes only through the
        // picker or the clear icon.
        binding.edreflist.setLongClickable(false);
        binding.edreflist.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });

        binding.edTrans.setLongClickable(false);
        binding.edTrans.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });

        binding.edAcc.setLongClickable(false);
        binding.edAcc.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });


        // Re-reads REF_LIST on every tap, so a list that onRefresh stored after init is still
        // picked up. No picker opens while the list is empty. Picking "Other" shows the free-text
        // referral field, whose text is then sent instead of the picked name.
        binding.edreflist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyboard(SendInviteActivity.this, binding.edreflist.getWindowToken());
                mRefList =preferences.getString("REF_LIST", "");
                if (!mRefList.equalsIgnoreCase("")){
                    JobPicker_cat picker = JobPicker_cat.newInstance("Select Referral", mRefList);
                    picker.setListener(new CountryPickerListener() {
                        @Override
                        public void onSelectCountry(String name, String code) {


                           binding.edreflist.setText(name);
                            if (name.equalsIgnoreCase("Other")) {
                                binding.inputLayoutRef.setVisibility(View.VISIBLE);
                            } else {
                                binding.inputLayoutRef.setVisibility(View.GONE);
                            }
                            picker.dismiss();
                            Utils.hideSoftKeyboard(SendInviteActivity.this);
                            // The keyboard is hidden once right away and once more 200 ms later,
                            // after the picker's dismissal has been processed.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Utils.hideSoftKeyboard(SendInviteActivity.this);
                                }
                            }, 200);
                        }
                    });
                    picker.show(getSupportFragmentManager(), "Referral");
                }


             }
        });


        // Creates one checkbox per template entry and records its id at the same index. Even
        // indices go in the first column and odd ones in the second. A template that is empty or
        // not JSON throws here; it is caught, so no boxes are created and checkBox1 stays null.
        try {
            JSONArray jsonArray = new JSONArray(mRSVP_TEMPLATE);
            for (int i = 0; i < jsonArray.length(); i++) {

                LayoutInflater li = getLayoutInflater();
                JSONObject object = jsonArray.getJSONObject(i);
                //Get the parent view
                View RowInvite = li.inflate(R.layout.row_checkbox, null);
                final CheckBox checkbox = RowInvite.findViewById(R.id.checkbox);
                arrayListCheckbox.add(checkbox);
                arrayListID.add(object.getString("id"));
                checkbox.setText(object.getString("name"));

                if (i % 2 == 0) {
                    binding.rowInvite.llVariantSubFirst.addView(RowInvite);
                } else {
                    binding.rowInvite.llVariantSubSecond.addView(RowInvite);
                }

                // After the last entry, the ALL box goes where entry i+1 would. With three entries
                // (i = 0, 1, 2), (2 + 1) % 2 = 1, so ALL lands in the second column under entry 1.
                if (i == jsonArray.length() - 1) {
                    li = getLayoutInflater();
                    RowInvite = li.inflate(R.layout.row_checkbox, null);
                    checkBox1 = RowInvite.findViewById(R.id.checkbox);
                    checkBox1.setText("ALL");
                    if ((i + 1) % 2 == 0) {
                        binding.rowInvite.llVariantSubFirst.addView(RowInvite);
                    } else {
                        binding.rowInvite.llVariantSubSecond.addView(RowInvite);
                    }
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Listeners are attached only when at least one box exists, which is also the only case in
        // which checkBox1 is non-null.
        if (arrayListCheckbox.size() > 0) {
            for (int i = 0; i < arrayListCheckbox.size(); i++) {
                final int finalI = i;
                // Ticking adds this box's id, and once the selection holds as many ids as the
                // template, every box and ALL are ticked. With three types, ticking a second gives
                // size 2 and ticking the third gives 3 == 3. setChecked fires no click listener,
                // so these programmatic ticks never add ids twice.
                arrayListCheckbox.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final boolean checked = ((CheckBox) view).isChecked();
                        if (checked) {
                            arrlistRsvpID.add(arrayListID.get(finalI));

                            if (arrlistRsvpID.size() == arrayListID.size()) {
                                for (int j = 0; j < arrayListCheckbox.size(); j++) {
                                    arrayListCheckbox.get(j).setChecked(true);
                                }
                                checkBox1.setChecked(true);

                            }


                        } else {
                            // remove(Object) deletes the first matching id. Unticking any single
                            // box also unticks ALL, because the selection is no longer complete.
                            arrlistRsvpID.remove(arrayListID.get(finalI));
                            checkBox1.setChecked(false);

                        }
                    }

                });
            }

            // ALL rebuilds the selection instead of editing it. Checked, it replaces the list with
            // every template id in template order; unchecked, it empties the list. Earlier ticks
            // therefore leave no duplicates behind.
            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final boolean checked = ((CheckBox) v).isChecked();
                    if (checked) {
                        for (int j = 0; j < arrayListCheckbox.size(); j++) {
                            arrayListCheckbox.get(j).setChecked(true);
                        }
                        arrlistRsvpID.clear();
                        arrlistRsvpID.addAll(arrayListID);
                    } else {
                        for (int j = 0; j < arrayListCheckbox.size(); j++) {
                            arrayListCheckbox.get(j).setChecked(false);
                        }
                        arrlistRsvpID.clear();
                    }
                }
            });

        }


        // Capitalises the first letter of every whitespace-separated word as the user types.
        // Because setText moves the cursor, a one-shot watcher is added before setText, restores
        // the cursor to mStart as it was before setText and then removes itself. mStart is the
        // offset just past the last edit: typing one letter at offset 4 gives 4 + 1 = 5. The offset
        // stays valid because only letter case changes, never length. setText re-enters this
        // method, but the text now equals its capitalised form, so it does not loop.
        binding.edName.addTextChangedListener(new TextWatcher() {
            int mStart = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mStart = start + count;
            }

            @Override
            public void afterTextChanged(final Editable editable) {

                String result = WordUtils.capitalize(binding.edName.getText().toString());
                if (!result.equals(binding.edName.getText().toString())) {
                    final int cursor = mStart;
                    binding.edName.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            binding.edName.setSelection(cursor);
                            binding.edName.removeTextChangedListener(this);
                        }
                    });
                    binding.edName.setText(result);
                }
            }
        });


        // Applies the same capitalise-and-restore-cursor scheme as the name field to the free-text
        // referral name shown for "Other".
        binding.edref.addTextChangedListener(new TextWatcher() {
            int mStart = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mStart = start + count;
            }

            @Override
            public void afterTextChanged(final Editable editable) {

                String result = WordUtils.capitalize(binding.edref.getText().toString());
                if (!result.equals(binding.edref.getText().toString())) {
                    final int cursor = mStart;
                    binding.edref.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            binding.edref.setSelection(cursor);
                            binding.edref.removeTextChangedListener(this);
                        }
                    });
                    binding.edref.setText(result);
                }
            }
        });

        // Treats a tap on the right-hand compound drawable as a clear button. Index 2 of
        // getCompoundDrawables is the right drawable, so with a 600 px wide field and a 48 px
        // icon, taps at x of 552 or more clear it. Returning true consumes the event, so the
        // picker click does not fire. The field must have a right drawable set, or getBounds is
        // called on null.
        binding.edreflist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_LEFT = 0;
                final int DRAWABLE_TOP = 1;
                final int DRAWABLE_RIGHT = 2;
                final int DRAWABLE_BOTTOM = 3;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getX() >= (binding.edreflist.getWidth() - binding.edreflist.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {

                        binding.edreflist.setText("");
                        binding.edref.setText("");
                        binding.inputLayoutRef.setVisibility(View.GONE);
                        return true;
                    }
                }
                return false;
            }
        });

        // Single mode fixes the quantity at 1 and hides its control. The guest row appears only
        // when the ISRSVP preference is "1". Group mode hides every RSVP row, so is_rsvp cannot
        // leave "0", and shows the quantity control starting at 1.
        if (getIntent().getStringExtra("TYPE").equalsIgnoreCase("Single")) {
            binding.quantityViewQTY.setQuantity(1);
            binding.schlView.setVisibility(View.VISIBLE);
            if (is_rsvpShow.equalsIgnoreCase("1")){
                binding.rowGuest.llGuest.setVisibility(View.VISIBLE);
            }else {
                binding.rowGuest.llGuest.setVisibility(View.GONE);
            }
            is_rsvp = "0";
            binding.llleft.setVisibility(View.GONE);
            mBack = true;
            binding.quantityViewQTY.setVisibility(View.GONE);
        } else {
              binding.schlView.setVisibility(View.VISIBLE);
            is_rsvp = "0";
            binding.rowGuest.llGuest.setVisibility(View.GONE);
            binding.rowInvite.llInvite.setVisibility(View.GONE);
            binding.rowRsvpGuest.llGuest.setVisibility(View.GONE);
            binding.llleft.setVisibility(View.GONE);
            binding.quantityViewQTY.setQuantity(1);
            binding.quantityViewQTY.setVisibility(View.VISIBLE);
        }

        // Guest choice inside the RSVP block. Index 1 sets is_guest to "0"; index 0 and any
        // unmatched position set it to "1".
        binding.rowRsvpGuest.radiogroupTypeDinner.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                pos = binding.rowRsvpGuest.radiogroupTypeDinner.indexOfChild(findViewById(arg1));
                pos1 = binding.rowRsvpGuest.radiogroupTypeDinner.indexOfChild(findViewById(binding.rowRsvpGuest.radiogroupTypeDinner.getCheckedRadioButtonId()));
                switch (pos) {
                    case 0:
                        is_guest = "1";
                        break;
                    case 1:
                        is_guest = "0";
                        break;
                    default:
                        is_guest = "1";
                        break;
                }
            }
        });

        // This default is checked before the listener below is attached, so it does not touch
        // is_rsvp, which keeps its initial "0".
        binding.rowGuest.dinnerRdbtn2.setChecked(true);
        // Index 0 turns RSVP on and shows the invite-type row. Any other position turns it off and
        // hides the row. The selected ids are not cleared here, unlike in the checkbox handler
        // below.
        binding.rowGuest.radiogroupTypeDinner.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                pos = binding.rowGuest.radiogroupTypeDinner.indexOfChild(findViewById(arg1));
                pos1 = binding.rowGuest.radiogroupTypeDinner.indexOfChild(findViewById(binding.rowGuest.radiogroupTypeDinner.getCheckedRadioButtonId()));
                switch (pos) {
                    case 0:
                        is_rsvp = "1";
                        binding.rowInvite.llInvite.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        is_rsvp = "0";
                        binding.rowInvite.llInvite.setVisibility(View.GONE);
                        break;
                    default:
                        is_rsvp = "0";
                        binding.rowInvite.llInvite.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // Toggling the guest checkbox, either way, clears the chosen invite types, unticks every
        // box including ALL (when the template made one) and resets is_send to "0". The next
        // confirmed invite then triggers one RSVP request again.
        binding.rowGuest.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((CheckBox) view).isChecked()) {
                    is_rsvp = "1";
                    binding.rowRsvpGuest.llGuest.setVisibility(View.GONE);
                    binding.rowInvite.llInvite.setVisibility(View.VISIBLE);
                    is_guest = "1";
                    is_send = "0";
                    // Checking this button fires the rowRsvpGuest listener, which resets is_guest
                    // from its position. Both branches therefore return the guest choice to its
                    // first option.
                    binding.rowRsvpGuest.dinnerRdbtn1.setChecked(true);

                    arrlistRsvpID.clear();
                    if (checkBox1 != null) checkBox1.setChecked(false);
                    for (int j = 0; j < arrayListCheckbox.size(); j++) {
                        arrayListCheckbox.get(j).setChecked(false);
                    }

                } else {
                    is_rsvp = "0";
                    is_send = "0";
                    binding.rowRsvpGuest.llGuest.setVisibility(View.GONE);
                    binding.rowInvite.llInvite.setVisibility(View.GONE);
                    is_guest = "1";
                    binding.rowRsvpGuest.dinnerRdbtn1.setChecked(true);
                    arrlistRsvpID.clear();
                    if (checkBox1 != null) checkBox1.setChecked(false);
                    for (int j = 0; j < arrayListCheckbox.size(); j++) {
                        arrayListCheckbox.get(j).setChecked(false);
                    }
                }
            }
        });


        // Transport flag from button position: index 0 gives "2", index 1 gives "1", and index 2
        // or no match gives "0". The accommodation group below uses the same mapping.
        binding.rowTra.radiogroupTypeTra.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                pos = binding.rowTra.radiogroupTypeTra.indexOfChild(findViewById(arg1));
                pos1 = binding.rowTra.radiogroupTypeTra.indexOfChild(findViewById(binding.rowTra.radiogroupTypeTra.getCheckedRadioButtonId()));
                switch (pos) {
                    case 0:
                        is_trans_allowed = "2";
                        break;
                    case 1:
                        is_trans_allowed = "1";
                        break;
                    case 2:
                        is_trans_allowed = "0";
                        break;
                    default:
                        is_trans_allowed = "0";
                        break;
                }
            }
        });
        binding.rowAcc.radiogroupTypeAcc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                pos = binding.rowAcc.radiogroupTypeAcc.indexOfChild(findViewById(arg1));
                pos1 = binding.rowAcc.radiogroupTypeAcc.indexOfChild(findViewById(binding.rowAcc.radiogroupTypeAcc.getCheckedRadioButtonId()));
                switch (pos) {
                    case 0:
                        is_Acc_allowed = "2";
                        break;
                    case 1:
                        is_Acc_allowed = "1";
                        break;
                    case 2:
                        is_Acc_allowed = "0";
                        break;
                    default:
                        is_Acc_allowed = "0";
                        break;
                }
            }
        });
    }

    /**
     * Back finishes the screen with a slide-out animation. The invite-list button passes type "1"
     * when the current interface id is "70" and "0" otherwise, using request code 399, which
     * onActivityResult handles. Submit checks the connection before running any validation.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                this.finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case R.id.btn_invitelist:
                startActivityForResult(new Intent(this, InviteListActivity.class).putExtra("type", mInterfaceID.equals("70") ? "1" : "0"), 399);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.btnSubmit:
                if (CheckInternetConection.isInternetConnection(SendInviteActivity.this)) {
                    SubmitForm();
                } else {
                    SweetAlertDialog pDialog = new SweetAlertDialog(this);
                    pDialog.setTitleText(getString(R.string.hint_alert)).setContentText(getResources().getString(R.string.app_connection)).show();

                }

                break;
        }
    }

    /**
     * Builds the RSVP request from the current form as plain-text parts. invitation_type strips
     * the brackets from the list's toString, so [3, 5] becomes "3, 5". is_guest_coming is always
     * sent as "0". onSendInvite calls this once after a confirmed invite, and again with "1" from
     * its confirm dialog when is_send is already "1".
     */
    private void SendRsvp(String mValues_confirm) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("user_id", RequestBody.create(MediaType.parse("text/plain"), mUserID));
        map.put("email", RequestBody.create(MediaType.parse("text/plain"), binding.edEmail.getText().toString().trim()));
        map.put("invitation_type", RequestBody.create(MediaType.parse("text/plain"), arrlistRsvpID.toString().replace("[", "").replace("]", "")));
        map.put("is_confirm", RequestBody.create(MediaType.parse("text/plain"), mValues_confirm));
        map.put("name", RequestBody.create(MediaType.parse("text/plain"), binding.edName.getText().toString().trim()));
        map.put("phone", RequestBody.create(MediaType.parse("text/plain"), binding.edphone.getText().toString().trim()));
        // An empty phone sends an empty countryCode, so a picked calling code is never sent
        // without a number. The check uses the untrimmed text.
        if (binding.edphone.getText().toString().equalsIgnoreCase("")) {
            map.put("countryCode", RequestBody.create(MediaType.parse("text/plain"), ""));
        } else {
            map.put("countryCode", RequestBody.create(MediaType.parse("text/plain"), mValuePhoneCOde));
        }
        // When "Other" is picked, in any letter case, the typed referral name replaces the picked
        // label.
        if (binding.edreflist.getText().toString().equalsIgnoreCase("Other")) {
            map.put("referral_name", RequestBody.create(MediaType.parse("text/plain"), binding.edref.getText().toString().trim()));

        }  else {
            map.put("referral_name", RequestBody.create(MediaType.parse("text/plain"), binding.edreflist.getText().toString().trim()));
        }
        map.put("note", RequestBody.create(MediaType.parse("text/plain"), binding.edNote.getText().toString().trim()));
        map.put("is_guest_coming", RequestBody.create(MediaType.parse("text/plain"), "0"));
        presenter.UserSendRsvp(this, map);
    }


    /**
     * Handles the ALL box and the five day boxes. Ticking ALL fills the list with all five labels,
     * and unticking it empties the list. Any single day box unticks ALL first and ticks it again
     * only when the list reaches five entries; with four days ticked, the fifth makes the size 5
     * and ALL is checked. setChecked does not call this method, so the programmatic changes do not
     * recurse.
     */
    public void onCheckBoxClick(View view) {
        boolean checked = ((CheckBox) view).isChecked();
        switch (view.getId()) {
            case R.id.chkAll:
                // Clearing first means a second tick of ALL never duplicates the labels.
                arrayListDate.clear();
                if (checked) {
                    binding.chk1.setChecked(true);
                    binding.chk2.setChecked(true);
                    binding.chk3.setChecked(true);
                    binding.chk4.setChecked(true);
                    binding.chk5.setChecked(true);

                    arrayListDate.add("10th");
                    arrayListDate.add("11th");
                    arrayListDate.add("12th");
                    arrayListDate.add("13th");
                    arrayListDate.add("14th");
                } else {
                    arrayListDate.clear();
                    binding.chk1.setChecked(false);
                    binding.chk2.setChecked(false);
                    binding.chk3.setChecked(false);
                    binding.chk4.setChecked(false);
                    binding.chk5.setChecked(false);
                }

                break;
            case R.id.chk1:
                binding.chkAll.setChecked(false);
                if (checked) {
                    arrayListDate.add("10th");
                    if (arrayListDate.size() == 5) {
                        binding.chkAll.setChecked(true);
                    }
                } else {
                    // remove(Object) drops this label. A label never appears twice, since a box
                    // can only be ticked when it was unticked or when ALL was cleared and rebuilt.
                    arrayListDate.remove("10th");

                }

                break;
            case R.id.chk2:
                binding.chkAll.setChecked(false);
                if (checked) {
                    arrayListDate.add("11th");
                    if (arrayListDate.size() == 5) {
                        binding.chkAll.setChecked(true);
                    }
                } else {
                    arrayListDate.remove("11th");

                }

                break;
            case R.id.chk3:
                binding.chkAll.setChecked(false);
                if (checked) {
                    arrayListDate.add("12th");
                    if (arrayListDate.size() == 5) {
                        binding.chkAll.setChecked(true);
                    }
                } else {
                    arrayListDate.remove("12th");

                }

                break;
            case R.id.chk4:
                binding.chkAll.setChecked(false);
                if (checked) {
                    arrayListDate.add("13th");
                    if (arrayListDate.size() == 5) {
                        binding.chkAll.setChecked(true);
                    }
                } else {
                    arrayListDate.remove("13th");

                }

                break;
            case R.id.chk5:
                binding.chkAll.setChecked(false);
                if (checked) {
                    arrayListDate.add("14th");
                    if (arrayListDate.size() == 5) {
                        binding.chkAll.setChecked(true);
                    }
                } else {
                    arrayListDate.remove("14th");

                }
                break;
        }
    }

    /**
     * Opens the category picker over the current interface's category list. The chosen name is
     * written into the category field, which sendInvite sends as interface_category.
     */
    private void category() {
        closeKeyboard(SendInviteActivity.this, binding.edCategory.getWindowToken());
        final JobPicker_cat picker = JobPicker_cat.newInstance("Select Category", mcategoryList);
        picker.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, String code) {

                binding.edCategory.setText(name);
                requestFocus(binding.edCategory);
                picker.dismiss();
                closeKeyboard(SendInviteActivity.this, binding.edCategory.getWindowToken());

            }
        });
        picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
    }

    /**
     * Opens the interface picker over the cached INTERFACE list. A pick stores its id and category
     * list, clears any earlier category, and shows the category field only when the new list has
     * entries. A list that is not JSON leaves the field's visibility as it was.
     */
    private void edtInterface() {
        closeKeyboard(SendInviteActivity.this, binding.edCategory.getWindowToken());
        final JobPicker_interface picker = JobPicker_interface.newInstance("Select Interface", INTERFACE);
        picker.setListener(new StatePickerListener() {
            @Override
            public void onSelectCountry(String name, String code, String mcategoryListNew) {

                binding.edInterface.setText(name);
                mInterfaceID = code;
                mcategoryList = mcategoryListNew;
                binding.edCategory.setText("");
                requestFocus(binding.edInterface);
                try {
                    JSONArray object = new JSONArray(mcategoryListNew);
                    if (object.length() == 0) {
                        binding.edCategory.setVisibility(View.GONE);
                    } else {
                        binding.edCategory.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                picker.dismiss();
                closeKeyboard(SendInviteActivity.this, binding.edInterface.getWindowToken());

            }
        });
        picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
    }


    /**
     * Hides the soft keyboard for the window that holds the given token. Callers pass a field's
     * token, and the keyboard closes whichever field has focus in that window.
     */
    public void closeKeyboard(Context c, IBinder windowToken) {
        InputMethodManager mgr = (InputMethodManager) c
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * Chooses the interface from the lunch flag, then runs the validators in order. The first
     * failure shows its message, focuses the field and returns without sending. Only when every
     * check passes are the day labels reordered and sendInvite("0") sent as the unconfirmed first
     * attempt.
     */
    private void SubmitForm() {
        Log.e("InterfaceList", InterfaceList);
        try {
            // Lunch "1" picks the entry with id "70" and lunch "0" the entry with id "69". If no
            // entry matches, the previous id and name stay. The chosen name is written into both
            // the interface and category fields, so it is also sent as interface_category. An
            // empty or invalid list throws and skips this step.
            JSONArray jsonArray = new JSONArray(InterfaceList);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String name = object.getString("name");
                String id = object.getString("id");
                if (is_lunch_allowed.equals("1")) {
                    if (id.equalsIgnoreCase("70")) {
                        mInterfaceID = id;
                        mInterfaceName = name;
                    }

                } else if (is_lunch_allowed.equals("0")) {
                    if (id.equalsIgnoreCase("69")) {
                        mInterfaceID = id;
                        mInterfaceName = name;
                    }
                }

            }

            Log.e("mInterfaceName", mInterfaceName);
            binding.edInterface.setText(mInterfaceName);
            binding.edCategory.setText(mInterfaceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("mInterfaceID", mInterfaceID);

        if (!ValidateNAME()) {
            return;
        }
        // An email is required whenever the calling code has been changed from its default.
        if (!mValuePhoneCOde.equalsIgnoreCase("+91")) {
            if (!ValidateEmail()) {
                return;
            }
        }


        // At least one of email and phone is needed. A non-empty email is always validated. When
        // only a phone is given, the email error is cleared and the phone is checked against the
        // calling code.
        if (binding.edEmail.getText().toString().equalsIgnoreCase("") && binding.edphone.getText().toString().equalsIgnoreCase("")) {

            SweetAlertDialog pDialog = new SweetAlertDialog(this);
            pDialog.setTitleText(getString(R.string.hint_alert)).setContentText(getResources().getString(R.string.MsgEmailorPhone)).show();
            requestFocus(binding.edEmail);
            return;
        } else if (!binding.edEmail.getText().toString().equalsIgnoreCase("")) {
            if (!ValidateEmail()) {
                return;
            }

        } else if (binding.edphone.getText().toString().equalsIgnoreCase("")) {
            if (!ValidateEmail()) {
                return;
            }

        } else {
            binding.inputLayoutEmail.setErrorEnabled(false);
            if (!ValidateCOuntryCOde()) {
                return;
            }

        }
        // Validates the phone whenever one is present, including when an email is also given.
        if (!binding.edphone.getText().toString().equalsIgnoreCase("")) {
            if (!ValidateCOuntryCOde()) {
                return;
            }

        }
        // The free-text referral name is required only when "Other" was picked.
        if (binding.edreflist.getText().toString().equalsIgnoreCase("Other")) {
            if (!ValidateRefNAME()) {
                return;
            }
        }
        // The note is required on every submit.
        if (!Validatenote()) {
            return;
        }
        // The category is required only when the current category list has entries. While
        // mcategoryList is still "", parsing throws and the check is skipped.
        try {
            JSONArray array = new JSONArray(mcategoryList);
            if (array.length() != 0) {
                if (!ValidateCat()) {
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (is_lunch_allowed.equalsIgnoreCase("")) {
            Snackbar.make(binding.rlmain, "Lunch Allowed Or not?", Snackbar.LENGTH_LONG).show();
            return;
        }


        if (is_Acc_allowed.equalsIgnoreCase("")) {
            Snackbar.make(binding.rlmain, "accommodation Allowed or not?", Snackbar.LENGTH_LONG).show();
            return;
        }

        if (is_trans_allowed.equalsIgnoreCase("")) {
            Snackbar.make(binding.rlmain, "Transportation Allowed or not?", Snackbar.LENGTH_LONG).show();
            return;
        }

        // With RSVP on, at least one invite type must be ticked.
        if (is_rsvp.equalsIgnoreCase("1")) {
            if (arrlistRsvpID.size()==0){
                Snackbar.make(binding.rlmain, "Please select Invite Type?", Snackbar.LENGTH_LONG).show();
                return;
            }

        }
        // Copies the ticked labels in the fixed order of the five boxes, whatever the tick order.
        // Ticking the fourth and then the first gives first, fourth.
        arrayListnewDate = new ArrayList<>();
        if (arrayListDate.contains("10th")) {
            arrayListnewDate.add("10th");
        }
        if (arrayListDate.contains("11th")) {
            arrayListnewDate.add("11th");
        }
        if (arrayListDate.contains("12th")) {
            arrayListnewDate.add("12th");
        }
        if (arrayListDate.contains("13th")) {
            arrayListnewDate.add("13th");
        }
        if (arrayListDate.contains("14th")) {
            arrayListnewDate.add("14th");
        }


            // The first attempt always goes out unconfirmed. The server's answer in onSendInvite
            // decides whether a confirmed resend follows.
            if (CheckInternetConection.isInternetConnection(SendInviteActivity.this)) {
                is_confirm = "0";
                sendInvite("0");
            } else {
                SweetAlertDialog pDialog = new SweetAlertDialog(this);
                pDialog.setTitleText(getString(R.string.hint_alert)).setContentText(getResources().getString(R.string.app_connection)).show();

            }


    }

    /**
     * Sends the user id and refresh type to the presenter. The answer arrives in onRefresh.
     */
    private void User_refresh(String mValue_user, String type) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("user_id", RequestBody.create(MediaType.parse("text/plain"), mValue_user));
        map.put("type", RequestBody.create(MediaType.parse("text/plain"), type));
        presenter.userRefresh(this, map);
    }

    /**
     * Builds the invite request from the flags and fields as they stand. qty is 1 in single mode,
     * where the quantity control is hidden. festival_dates is empty when no day is ticked;
     * otherwise two ticked labels a and b become "a, b" followed by the fixed month-and-year
     * suffix. mValues_confirm is "0" on the first attempt and "1" after the user confirms.
     */
    private void sendInvite(final String mValues_confirm) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("user_id", RequestBody.create(MediaType.parse("text/plain"), mUserID));
        map.put("qty", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(binding.quantityViewQTY.getQuantity())));
        map.put("email", RequestBody.create(MediaType.parse("text/plain"), binding.edEmail.getText().toString().trim()));
        map.put("is_lunch_allowed", RequestBody.create(MediaType.parse("text/plain"), is_lunch_allowed));
        map.put("is_dinner_allowed", RequestBody.create(MediaType.parse("text/plain"), is_dinner_allowed));
        map.put("is_confirm", RequestBody.create(MediaType.parse("text/plain"), mValues_confirm));
        map.put("user_interface_id", RequestBody.create(MediaType.parse("text/plain"), mInterfaceID));
        map.put("name", RequestBody.create(MediaType.parse("text/plain"), binding.edName.getText().toString().trim()));
        map.put("phone", RequestBody.create(MediaType.parse("text/plain"), binding.edphone.getText().toString().trim()));
        if (binding.edphone.getText().toString().equalsIgnoreCase("")) {
            map.put("countryCode", RequestBody.create(MediaType.parse("text/plain"), ""));
        } else {
            map.put("countryCode", RequestBody.create(MediaType.parse("text/plain"), mValuePhoneCOde));
        }

        map.put("interface_category", RequestBody.create(MediaType.parse("text/plain"), binding.edCategory.getText().toString().trim()));
        map.put("notes", RequestBody.create(MediaType.parse("text/plain"), binding.edNote.getText().toString().trim()));
        map.put("accommodation_required", RequestBody.create(MediaType.parse("text/plain"), is_Acc_allowed));
        map.put("transportation_required", RequestBody.create(MediaType.parse("text/plain"), is_trans_allowed));
        if (binding.edreflist.getText().toString().equalsIgnoreCase("Other")) {
            map.put("referral_name", RequestBody.create(MediaType.parse("text/plain"), binding.edref.getText().toString().trim()));
        } else {
            map.put("referral_name", RequestBody.create(MediaType.parse("text/plain"), binding.edreflist.getText().toString().trim()));
        }

        if (arrayListnewDate.size() == 0) {
            map.put("festival_dates", RequestBody.create(MediaType.parse("text/plain"), ""));
        } else {
            map.put("festival_dates", RequestBody.create(MediaType.parse("text/plain"), arrayListnewDate.toString().replace("[", "").replace("]", "") + " Mar 2022"));
        }


        presenter.userSendInviteCall(this, map);
    }

    @Override
    public void onList(UserListModel body) {

    }

    @Override
    public void onListInvite(InviteDetailProfileListModel body) {

    }

    /**
     * On success with confirm, the first pass with RSVP on sends the RSVP request and sets
     * is_send, even when offline, so it is not repeated. Otherwise a non-cancelable success dialog
     * closes the screen when acknowledged. On success without confirm, a Yes/No warning shows the
     * server message. Yes, when online, resends with is_confirm "1": to SendRsvp if the RSVP was
     * already attempted, otherwise to sendInvite. On failure, the server message is shown and the
     * form stays open for another submit.
     */
    @Override
    public void onSendInvite(SendInviteModel body) {
        try {
            if (body.getSuccess()) {

                if (body.getDescription().getConfirm()) {
                    if (is_rsvp.equalsIgnoreCase("1") && is_send.equalsIgnoreCase("0")) {
                        if (CheckInternetConection.isInternetConnection(SendInviteActivity.this)) {
                            is_confirm = "0";
                            SendRsvp("0");
                            is_send = "1";
                        } else {
                            SweetAlertDialog pDialog = new SweetAlertDialog(this);
                            pDialog.setTitleText(getString(R.string.hint_alert)).setContentText(getResources().getString(R.string.app_connection)).show();
                            is_send = "1";
                        }
                    } else {
                        SweetAlertDialog pDialog = new SweetAlertDialog(this);
                        pDialog.setTitleText("Success").setContentText(body.getMessage()).show();
                        pDialog.setCancelable(false);
                        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();
                                SendInviteActivity.this.finish();
                                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                            }
                        });
                    }
                } else {
                    // Cancelable is set after show, but before any user action, so a back press or
                    // outside tap cannot dismiss the question. No only closes the dialog and keeps
                    // the form as it is.
                    final SweetAlertDialog sweetAlertDialognew = new SweetAlertDialog(SendInviteActivity.this, SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialognew.setTitleText("").setContentText(body.getMessage()).setCancelText("No").setConfirmText("Yes").showCancelButton(true).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.cancel();

                        }
                    }).show();
                    sweetAlertDialognew.setCancelable(false);
                    sweetAlertDialognew.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            if (CheckInternetConection.isInternetConnection(SendInviteActivity.this)) {
                                sweetAlertDialognew.cancel();
                                is_confirm = "1";
                                if (is_rsvp.equalsIgnoreCase("1") && is_send.equalsIgnoreCase("1")) {
                                    SendRsvp(is_confirm);
                                } else {
                                    sendInvite(is_confirm);
                                }

                            } else {
                                SweetAlertDialog pDialog = new SweetAlertDialog(SendInviteActivity.this);
                                pDialog.setTitleText(getString(R.string.hint_alert)).setContentText(getResources().getString(R.string.app_connection)).show();
                            }


                        }

                    });

                }
            } else {
                SweetAlertDialog pDialog = new SweetAlertDialog(this);
                pDialog.setTitleText(getString(R.string.hint_alert)).setContentText(body.getMessage()).show();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResend(DeleteResendModel body) {

    }

    @Override
    public void onInvite(InviteListModel body) {

    }

    @Override
    public void onDelete(DeleteResendModel body) {

    }

    @Override
    public void onDeleteList(DeleteListModel body) {

    }

    /**
     * On success, serializes the returned referral names to JSON with Gson and stores them under
     * REF_LIST. commit writes synchronously, so the next tap on the referral field reads the new
     * list. On failure, the cached list stays.
     */
    @Override
    public void onRefresh(UserRefreshModel body) {
        if (body.getSuccess()) {

            Gson object = new Gson();
            mRefList = object.toJson(body.getReferralName());
            SharedPreferences.Editor ndditor = getSharedPreferences("JLF2019", MODE_PRIVATE).edit();
            ndditor.putString("REF_LIST", mRefList);
            ndditor.commit();

        }
    }

    @Override
    public void onFeeback(FeebbackVolModel body) {

    }

    @Override
    public void onLeader(LeaderListModel body) {

    }

    @Override
    public void onRsvp(RsvpListModel body) {

    }

    @Override
    public void onStartPerformer(StarPerformerModel body) {

    }

    /**
     * Lets the presenter use this activity as its Context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Fails only on a completely empty name; spaces pass, although sendInvite trims them away. The
     * error shows on the input layout, and focus moves to the field with the keyboard shown.
     */
    private boolean ValidateNAME() {
        if (binding.edName.getText().toString().isEmpty()) {
            binding.txtErrorName.setVisibility(View.GONE);
            binding.inputLayoutName.setError("PLEASE FILL THE NAME");
            requestFocus(binding.edName);

            return false;
        } else {
            binding.txtErrorName.setVisibility(View.GONE);
            binding.inputLayoutName.setErrorEnabled(false);

            return true;
        }


    }

    /**
     * Same rule as the name check, applied to the free-text referral name shown for "Other".
     */
    private boolean ValidateRefNAME() {
        if (binding.edref.getText().toString().isEmpty()) {
            binding.txtErrorName.setVisibility(View.GONE);
            binding.inputLayoutRef.setError("PLEASE FILL THE REFERRAL NAME");
            requestFocus(binding.edref);

            return false;
        } else {
            binding.txtErrorName.setVisibility(View.GONE);
            binding.inputLayoutRef.setErrorEnabled(false);

            return true;
        }


    }

    /**
     * Reports through the separate error text view instead of the input layout, and does not move
     * focus.
     */
    private boolean ValidateInterface() {
        if (binding.edInterface.getText().toString().isEmpty()) {
            binding.txtErrorInterface.setVisibility(View.VISIBLE);
            binding.txtErrorInterface.setText("PLEASE SELECT THE INTERFACE NAME");

            return false;
        } else {
            binding.txtErrorInterface.setVisibility(View.GONE);

            return true;
        }
    }

    /**
     * Fails when no category has been picked, showing the error text view without moving focus.
     * SubmitForm calls it only when the interface has categories.
     */
    private boolean ValidateCat() {
        if (binding.edCategory.getText().toString().isEmpty()) {
            binding.txtErrorCategory.setVisibility(View.VISIBLE);
            binding.txtErrorCategory.setText("PLEASE SELECT THE CATEGORY NAME");

            return false;
        } else {
            binding.txtErrorCategory.setVisibility(View.GONE);

            return true;
        }
    }

    /**
     * Empty input, or fewer than 10 characters counted before trimming, shows an error and focuses
     * the field. A nine-digit entry therefore fails.
     */
    private boolean ValidatePhone() {
        if (binding.edphone.getText().toString().isEmpty()) {
            binding.txtErrorPhone.setVisibility(View.VISIBLE);
            binding.txtErrorPhone.setText("PLEASE FILL THE PHONE NUMBER");
            requestFocus(binding.edphone);

            return false;
        } else {

            if (binding.edphone.getText().toString().length() < 10) {
                binding.txtErrorPhone.setVisibility(View.VISIBLE);
                binding.txtErrorPhone.setText("PLEASE FILL 10 DIGIT PHONE NUMBER");
                requestFocus(binding.edphone);

                return false;
            } else {
                binding.txtErrorPhone.setVisibility(View.GONE);

                return true;
            }
        }
    }

    /**
     * Emptiness is judged on the trimmed text, but emailValidation receives the untrimmed text.
     * Both failures show their message on the input layout and focus the field; success clears the
     * error.
     */
    private boolean ValidateEmail() {
        if (binding.edEmail.getText().toString().trim().isEmpty()) {
            binding.txtErrorEMAIL.setVisibility(View.GONE);
            binding.inputLayoutEmail.setError("PLEASE FILL THE EMAIL ID");
            requestFocus(binding.edEmail);

            return false;
        }


        if (!ValidationMethod.emailValidation(binding.edEmail.getText().toString())) {
            binding.txtErrorEMAIL.setVisibility(View.GONE);
            binding.inputLayoutEmail.setError("PLEASE FILL VALID EMAIL ID");
            requestFocus(binding.edEmail);

            return false;
        } else {

            binding.inputLayoutEmail.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Leaves with the same slide animation as the header's back arrow.
     */
    @Override
    public void onBackPressed() {
        this.finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);

    }

    /**
     * Scrolls only when the view accepts focus. It then switches the soft input mode so the
     * keyboard shows for the field that needs correcting.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            focusOnView(view);

            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Posting defers the scroll until the scroll view has finished its current layout pass. getTop
     * is measured from the view's direct parent, so a field nested in an inner layout scrolls to
     * that offset, not its absolute position.
     */
    private final void focusOnView(final View your_EditBox) {
        //to move the editbox to top on focus
        binding.schlView.post(new Runnable() {
            public void run() {
                binding.schlView.scrollTo(0, your_EditBox.getTop());

            }
        });
    }


    /**
     * Re-runs the email check on every edit of whichever view it wraps when that view is edEmail.
     * For any other view id it does nothing.
     */
    private class GenericTextWatcher implements TextWatcher {//creating textwatcher for validation purpose

        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch (view.getId()) {

                case R.id.edEmail:
                    ValidateEmail();
                    break;

            }
        }

    }

    /**
     * Recurses through every descendant. Each view that is not an EditText, including layout
     * containers, gets a touch listener that hides the keyboard. Returning false leaves the touch
     * to the view's own handling, so buttons still receive their clicks.
     */
    private void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(SendInviteActivity.this);
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupUI(((ViewGroup) view).getChildAt(i));
            }
        }
    }


    /**
     * Runs three checks in turn: both the calling code and the trimmed phone must be non-empty,
     * the phone must match Patterns.PHONE, and libphonenumber must accept it for that calling
     * code. Each failure shows a message on the phone error view and focuses the field. On the
     * last failure, "Invalid Phone Number" replaces the message validateUsing_libphonenumber
     * wrote.
     */
    private boolean ValidateCOuntryCOde() {
        String countryCode = mValuePhoneCOde;
        String phone = binding.edphone.getText().toString().trim();
        if (countryCode.length() > 0 && phone.length() > 0) {
            if (isValidPhoneNumber(phone)) {
                if (validateUsing_libphonenumber(countryCode, phone)) {
                    binding.txtErrorPhone.setVisibility(View.GONE);
                    return true;
                } else {
                    binding.txtErrorPhone.setVisibility(View.VISIBLE);
                    binding.txtErrorPhone.setText("Invalid Phone Number");

                    requestFocus(binding.edphone);

                    return false;
                }


            } else {
                binding.txtErrorPhone.setVisibility(View.VISIBLE);
                binding.txtErrorPhone.setText("Invalid Phone Number");
                requestFocus(binding.edphone);
                return false;
            }
        } else {
            binding.txtErrorPhone.setVisibility(View.VISIBLE);
            binding.txtErrorPhone.setText("Country Code and Phone Number is required");
            requestFocus(binding.edphone);

            return false;
        }

    }

    /**
     * Empty input fails at once. Otherwise Patterns.PHONE accepts a loose mix of digits, spaces,
     * dashes, dots, parentheses and a leading plus, so the number can still fail the stricter
     * check that follows.
     */
    private boolean isValidPhoneNumber(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.PHONE.matcher(target).matches();
        }
    }

    /**
     * Integer.parseInt accepts a leading plus, so "+91" becomes 91. getRegionCodeForCountryCode
     * then gives the region the phone is parsed against. A NumberParseException leaves phNumber
     * null, and that counts as invalid.
     */
    private boolean validateUsing_libphonenumber(String code, String Phone) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String isoCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(code));
        Phonenumber.PhoneNumber phNumber = null;
        try {

            phNumber = phoneUtil.parse(Phone, isoCode);


        } catch (NumberParseException e) {
            System.err.println(e);
        }
        // an unparsable number counts as invalid
        boolean isValid = phNumber != null && phoneUtil.isValidNumber(phNumber);
        if (isValid) {
            String internationalFormat = phoneUtil.format(phNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            binding.txtErrorPhone.setVisibility(View.GONE);
            return true;
        } else {
            binding.txtErrorPhone.setVisibility(View.VISIBLE);
            binding.txtErrorPhone.setText("Phone Number is Invalid ");

            return false;
        }
    }


    /**
     * Same empty check as the name, shown on the note's input layout.
     */
    private boolean Validatenote() {
        if (binding.edNote.getText().toString().isEmpty()) {
            binding.txtErrorName.setVisibility(View.GONE);
            binding.inputLayoutNote.setError("PLEASE FILL THE NOTE");
            requestFocus(binding.edNote);

            return false;
        } else {
            binding.txtErrorName.setVisibility(View.GONE);
            binding.inputLayoutNote.setErrorEnabled(false);

            return true;
        }


    }

    /**
     * Fails on an empty accommodation field, showing the error on its input layout and focusing
     * it.
     */
    private boolean ValidateAcc() {
        if (binding.edAcc.getText().toString().isEmpty()) {
            binding.txtErrorName.setVisibility(View.GONE);
            binding.inputLayoutAcc.setError("accommodation Required?");
            requestFocus(binding.edAcc);

            return false;
        } else {
            binding.txtErrorName.setVisibility(View.GONE);
            binding.inputLayoutAcc.setErrorEnabled(false);

            return true;
        }


    }

    /**
     * Same check for the transport field.
     */
    private boolean ValidateTrans() {
        if (binding.edTrans.getText().toString().isEmpty()) {
            binding.txtErrorName.setVisibility(View.GONE);
            binding.inputLayoutTrans.setError("Transportation Required?");
            requestFocus(binding.edTrans);

            return false;
        } else {
            binding.txtErrorName.setVisibility(View.GONE);
            binding.inputLayoutTrans.setErrorEnabled(false);

            return true;
        }


    }

    /**
     * After the invite list returns RESULT_OK for request 399, the keyboard is hidden 200 ms
     * later, both through Utils and through edfocus's window token.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 399) {
            if (resultCode == RESULT_OK) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Utils.hideSoftKeyboard(SendInviteActivity.this);
                        closeKeyboard(SendInviteActivity.this, binding.edfocus.getWindowToken());

                    }
                }, 200);
            }
        }
    }


    /**
     * ArrayAdapter over strings with a case-insensitive substring filter. dataList is the list
     * currently shown; dataListAllItems is a copy of the full list taken on the first filter pass
     * and used for every later pass.
     */
    public class CustomListAdapter extends ArrayAdapter {
        private List<String> dataListAllItems, dataList;
        private Context mContext;
        private int itemLayout;
        private ListFilter listFilter = new ListFilter();

        public CustomListAdapter(Context context, int resource, List<String> dataList) {
            super(context, resource, dataList);
            this.dataList = dataList;
            mContext = context;
            itemLayout = resource;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public String getItem(int pos) {
            return dataList.get(pos);
        }

        /**
         * Reuses convertView when one is given and inflates itemLayout otherwise. That layout must
         * contain a TextView with id lbl_name.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View listItem = convertView;
            if (listItem == null)
                listItem = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);

            TextView txt_name = listItem.findViewById(R.id.lbl_name);


            txt_name.setText(getItem(position));

            return listItem;
        }

        @Override
        public Filter getFilter() {
            return listFilter;
        }

        /**
         * performFiltering runs on the Filter's worker thread, and publishResults runs on the UI
         * thread. An empty or null prefix returns the full snapshot. Any other prefix keeps the
         * items that contain it in any case, so "art" keeps both "Start" and "Arts".
         */
        public class ListFilter extends Filter {
            private Object lock = new Object();

            @Override
            protected FilterResults performFiltering(CharSequence prefix) {
                FilterResults results = new FilterResults();

                if (dataListAllItems == null) {
                    synchronized (lock) {
                        dataListAllItems = new ArrayList<>(dataList);
                    }
                }

                if (prefix == null || prefix.length() == 0) {
                    synchronized (lock) {
                        results.values = dataListAllItems;
                        results.count = dataListAllItems.size();
                    }
                } else {
                    String searchStrLowerCase = prefix.toString().toLowerCase();

                    ArrayList<String> matchValues = new ArrayList<String>();

                    for (String dataItem : dataListAllItems) {
                        if (dataItem.toLowerCase().contains(searchStrLowerCase)) {
                            matchValues.add(dataItem);
                        }
                    }

                    results.values = matchValues;
                    results.count = matchValues.size();
                }

                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                if (results.values != null) {
                    // Replaces the shown list with the filter result. A non-empty result redraws
                    // the rows, and an empty one invalidates the data set.
                    dataList = (ArrayList<String>) results.values;
                } else {
                    dataList = null;
                }
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }

            }

        }
    }
}
