/*
 * Runs the screen where a user fills in and sends one RSVP invitation: a name, an email and/or a
 * phone number with a country code, a referral, a note, one or more invite types and a guest
 * choice. On start, init reads the cached user id, RSVP template and referral list from shared
 * preferences and builds one checkbox per template entry. It then asks the presenter for fresh
 * data, and onRefresh rebuilds the checkboxes only if the template changed. SubmitForm runs the
 * validators in a fixed order before SendRsvp posts the fields. onSendInvite either closes the
 * screen or asks the user to confirm, and a "Yes" resends the same fields with is_confirm set to
 * "1".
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
import android.text.TextUtils;
import android.text.TextWatcher;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.databinding.ScreenRsvpRegistrationBinding;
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
import com.jalleza.webcontxt.presenter.UserListPresenter;
import com.jalleza.webcontxt.view.IUserListView;
import com.rilixtech.Country;
import com.rilixtech.CountryCodePicker;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click handler for its own views and as the view the presenter calls back. Of those
 * callbacks, only onRefresh and onSendInvite do any work.
 */
public class RsvpInviteActivity extends BaseActivity implements View.OnClickListener, IUserListView {
    ScreenRsvpRegistrationBinding binding;
    SharedPreferences preferences;
    UserListPresenter presenter;
    /**
     * mUserID is read from preferences in init and sent with every request. is_guest is sent as
     * is_guest_coming and stays "0" until the dinner radio group changes.
     */
    String mUserID = "", is_rsvp = "pre", is_guest = "0";
    boolean mBack = true;
    /**
     * Holds "+" plus the phone code of the country chosen in the picker. It also controls
     * SubmitForm: any code other than the default "+91" makes the email field required.
     */
    String mValuePhoneCOde = "+91";

    /**
     * arrlistRsvpID holds the ids of the ticked invite types in the order they were ticked, and
     * SendRsvp sends it. arrayListDate holds the date labels kept by onCheckBoxClick.
     */
    ArrayList<String> arrlistRsvpID = new ArrayList<>(), arrayListDate = new ArrayList<>();
    ArrayList<String> arrayListnewDate;
    /**
     * The "ALL" checkbox that CreateInviteType appends after the last template entry. It is
     * replaced on each rebuild.
     */
    CheckBox checkBox1;
    /**
     * Child indexes in the dinner radio group, set on each change. Only pos decides is_guest.
     */
    int pos, pos1;
    String is_confirm = "", mRSVP_TEMPLATE = "", mRefList = "";
    /**
     * Template ids in template order, at the same index as their checkbox in arrayListCheckbox, so
     * one index links a checkbox to its id.
     */
    ArrayList<String> arrayListID = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        binding = DataBindingUtil.setContentView(this, R.layout.screen_rsvp_registration);
        binding.setActivity(this);
        getSupportActionBar().hide();
        presenter = new UserListPresenter();
        presenter.setView(this);
        // init must run before the refresh request because it loads mUserID from preferences, and
        // the request sends that id.
        init();
        if (CheckInternetConection.isInternetConnection(this)) {
            User_refresh(mUserID, "4");
        }
    }

    /**
     * Wraps the user id and request type as text/plain bodies and passes them to the presenter.
     * The answer comes back through onRefresh.
     */
    private void User_refresh(String mUserID, String type) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("user_id", RequestBody.create(MediaType.parse("text/plain"), mUserID));
        map.put("type", RequestBody.create(MediaType.parse("text/plain"), type));
        presenter.userRefresh(this, map);
    }

    /**
     * Invite-type checkboxes in template order, not counting the "ALL" box. CreateInviteType fills
     * this list, and the click listeners read it by index.
     */
    ArrayList<CheckBox> arrayListCheckbox = new ArrayList<>();

    private void init() {
        // Walks the whole view tree from the root, so that a touch on anything other than a text
        // field hides the keyboard.
        setupUI(findViewById(R.id.rlmain));
        preferences = getSharedPreferences("JLF2019", MODE_PRIVATE);
        mUserID = preferences.getString("USERID", "");
        // The template is a JSON array string that CreateInviteType parses. If parsing fails, the
        // exception is printed and no checkboxes are attached.
        mRSVP_TEMPLATE = preferences.getString("RSVP_TEMPLATE", "");
        mRefList = preferences.getString("REF_LIST", "");
        binding.layout.llBack.setVisibility(View.VISIBLE);
        binding.layout.llBack.setOnClickListener(this);
        binding.layout.llInvitenew.setVisibility(View.GONE);
        binding.layout.rowTitle.setText("RSVP Invite");
        binding.edCategory.setLongClickable(false);
        binding.edInterface.setLongClickable(false);
        // Keeps mValuePhoneCOde in step with the picker. Until the user picks a country, the "+91"
        // default stays in effect.
        binding.ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                mValuePhoneCOde = "+" + selectedCountry.getPhoneCode();
            }
        });

        binding.edreflist.setLongClickable(false);
        // Returning false from onCreateActionMode stops the copy/paste menu from opening. Together
        // with setLongClickable(false), this means the referral field can only be filled through
        // the picker.
        binding.edreflist.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });

        binding.edreflist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyboard(RsvpInviteActivity.this, binding.edreflist.getWindowToken());
                // Reads REF_LIST from preferences again on every tap, so the picker gets whatever
                // list is stored at that moment. An empty list opens no picker.
                mRefList = preferences.getString("REF_LIST", "");
                if (!mRefList.equalsIgnoreCase("")) {
                    final JobPicker_cat picker = JobPicker_cat.newInstance("Select Referral", mRefList);
                    picker.setListener(new CountryPickerListener() {
                        @Override
                        public void onSelectCountry(String name, String code) {
                            binding.edreflist.setText(name);
                            // Choosing "Other" shows the free-text referral field. SubmitForm then
                            // requires that field, and SendRsvp sends its text as referral_name
                            // instead of the picked name.
                            if (name.equalsIgnoreCase("Other")) {
                                binding.inputLayoutRef.setVisibility(View.VISIBLE);
                            } else {
                                binding.inputLayoutRef.setVisibility(View.GONE);
                            }
                            picker.dismiss();
                            Utils.hideSoftKeyboard(RsvpInviteActivity.this);
                            // The keyboard is hidden right away and again 200 ms later, after the
                            // dialog has been dismissed.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Utils.hideSoftKeyboard(RsvpInviteActivity.this);
                                }
                            }, 200);
                        }
                    });
                    picker.show(getSupportFragmentManager(), "Referral");
                }
            }
        });
        binding.edCategory.setVisibility(View.GONE);
        binding.edreflist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Index 2 of getCompoundDrawables() is the right-hand drawable (the array order is
                // left, top, right, bottom).
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release inside the right drawable's width clears the field. For example,
                    // with a width of 600 and a 48-pixel icon, any x of 552 or more clears it.
                    // Returning true consumes the touch, so the picker click does not fire.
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
        // Capitalizes the first letter of each word while the user types: "john smith" becomes
        // "John Smith". Characters that are already uppercase stay as they are.
        binding.edName.addTextChangedListener(new TextWatcher() {
            int mStart = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Records where the last inserted text ends. For example, typing one character at
                // offset 5 gives 6, and the cursor is put back there after the text is rewritten.
                mStart = start + count;
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                String newString = WordUtils.capitalize(binding.edName.getText().toString());
                final String oldString = binding.edName.getText().toString();
                if (!newString.equals(oldString)) {

                    // This one-shot watcher must be registered before setText so that it sees that
                    // change. It moves the cursor back to the edit point and then removes itself.
                    // The onTextChanged above also runs for setText (start 0, count equal to the
                    // full length), so mStart is copied before it.
                    final int cursor = mStart;
                    binding.edName.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            binding.edName.setSelection(cursor);
                            binding.edName.removeTextChangedListener(this);
                        }
                    });
                    // setText runs this afterTextChanged again. The second time the text is
                    // already capitalized, so the equality check ends the loop.
                    binding.edName.setText(newString);
                }
            }
        });

        // Capitalizes the free-text referral name in the same way as the name field, including the
        // same cursor restore.
        binding.edref.addTextChangedListener(new TextWatcher() {
            int mStart = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                mStart = start + count;
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                String newString = WordUtils.capitalize(binding.edref.getText().toString());
                final String oldString = binding.edref.getText().toString();
                if (!newString.equals(oldString)) {

                    // Copied before setText, because setText calls onTextChanged with start 0 and
                    // the full length, which would overwrite mStart.
                    final int cursor = mStart;
                    binding.edref.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            binding.edref.setSelection(cursor);
                            binding.edref.removeTextChangedListener(this);
                        }
                    });
                    binding.edref.setText(newString);
                }
            }
        });


        binding.schlView.setVisibility(View.VISIBLE);
        binding.llleft.setVisibility(View.GONE);
        mBack = true;
        // Builds the invite-type checkboxes from the template loaded just above.
        CreateInviteType();


        binding.rowRsvpGuest.radiogroupTypeDinner.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // findViewById(i) gives the newly checked button, and indexOfChild turns it into
                // its position in the group.
                pos = binding.rowRsvpGuest.radiogroupTypeDinner.indexOfChild(findViewById(i));
                pos1 = binding.rowRsvpGuest.radiogroupTypeDinner.indexOfChild(findViewById(binding.rowRsvpGuest.radiogroupTypeDinner.getCheckedRadioButtonId()));

                // Position 1 sends "0" for is_guest_coming. Position 0, and any other index
                // including -1 for no match, sends "1".
                switch (pos) {
                    case 1:
                        is_guest = "0";
                        break;

                    case 0:
                        is_guest = "1";
                        break;

                    default:
                        is_guest = "1";
                        break;
                }
            }
        });
    }

    /**
     * Each template object must have "id" and "name". Checkboxes alternate between the two
     * columns, even indexes in the first and odd in the second. The "ALL" box continues that
     * pattern. With three entries, for example, the items go first, second, first, and "ALL" goes
     * to the second column because (2 + 1) % 2 is 1.
     */
    private void CreateInviteType() {
        try {
            JSONArray mJsonArray = new JSONArray(mRSVP_TEMPLATE);

            // When onRefresh calls this again, the old boxes, ids, ticked ids and column views are
            // cleared first, so earlier ticks are lost. On the first call the lists are already
            // empty.
            if (arrayListCheckbox.size() > 0) {
                arrayListCheckbox.clear();
                arrlistRsvpID.clear();
                arrayListID.clear();
                binding.rowInvite.llVariantSubFirst.removeAllViews();
                binding.rowInvite.llVariantSubSecond.removeAllViews();
            }

            for (int i = 0; i < mJsonArray.length(); i++) {
                LayoutInflater mLayoutInflater = getLayoutInflater();
                JSONObject obj = mJsonArray.getJSONObject(i);
                View mView = mLayoutInflater.inflate(R.layout.row_checkbox, null);
                final CheckBox mCheckBox = (CheckBox) mView.findViewById(R.id.checkbox);
                arrayListCheckbox.add(mCheckBox);
                arrayListID.add(obj.getString("id"));
                mCheckBox.setText(obj.getString("name"));
                if (i % 2 == 0) {
                    binding.rowInvite.llVariantSubFirst.addView(mView);
                } else {
                    binding.rowInvite.llVariantSubSecond.addView(mView);
                }

                // Runs once, after the last entry, so only one "ALL" box is made per build.
                if (i == mJsonArray.length() - 1) {
                    View mView1 = mLayoutInflater.inflate(R.layout.row_checkbox, null);
                    checkBox1 = (CheckBox) mView1.findViewById(R.id.checkbox);
                    checkBox1.setText("ALL");
                    if ((i + 1) % 2 == 0) {
                        binding.rowInvite.llVariantSubFirst.addView(mView1);
                    } else {
                        binding.rowInvite.llVariantSubSecond.addView(mView1);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Listeners are attached only if at least one checkbox was built, so checkBox1 is set
        // whenever this block runs.
        if (arrayListCheckbox.size() > 0) {

            for (int i = 0; i < arrayListCheckbox.size(); i++) {
                // index is captured so that each listener adds or removes the id at its own
                // position in arrayListID.
                final int index = i;
                arrayListCheckbox.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean checked = ((CheckBox) view).isChecked();
                        if (checked) {
                            arrlistRsvpID.add(arrayListID.get(index));
                            // When the last unticked type is ticked, every box and "ALL" are shown
                            // as ticked. For example, with three types the third tick makes the
                            // size 3 and "ALL" is ticked. setChecked does not fire click
                            // listeners, so no id is added twice.
                            if (arrlistRsvpID.size() == arrayListID.size()) {
                                for (int i = 0; i < arrayListCheckbox.size(); i++) {
                                    arrayListCheckbox.get(i).setChecked(true);
                                }
                                checkBox1.setChecked(true);
                            }
                        } else {
                            // Removes the first matching id string. Any untick also clears "ALL".
                            arrlistRsvpID.remove(arrayListID.get(index));
                            checkBox1.setChecked(false);
                        }
                    }
                });
            }

            checkBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean checked = ((CheckBox) view).isChecked();
                    if (checked) {
                        for (int j = 0; j < arrayListCheckbox.size(); j++) {
                            arrayListCheckbox.get(j).setChecked(true);
                        }
                        // The selection is replaced with every id in template order rather than
                        // added to, so ticking "ALL" never creates duplicates.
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

    }

    @Override
    public void onClick(View v) {
        // Back closes the screen. Submit checks the connection first, and SubmitForm checks it
        // again just before sending. The list button opens RsvpListActivity.
        switch (v.getId()) {

            case R.id.llBack:
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;

            case R.id.btnSubmit:
                if (CheckInternetConection.isInternetConnection(this)) {
                    SubmitForm();
                } else {
                    SweetAlertDialog pDialog = new SweetAlertDialog(this);
                    pDialog.setTitleText(getString(R.string.hint_alert)).
                            setContentText(getResources().getString(R.string.app_connection)).
                            show();
                }
                break;

            case R.id.btn_invitelist:
                startActivity(new Intent(this, RsvpListActivity.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
        }
    }

    /**
     * Keeps arrayListDate in step with five date checkboxes and the chkAll box. Any single click
     * first unticks chkAll. Ticking a box adds its label, and when the fifth label arrives chkAll
     * is ticked again. chkAll rebuilds the list: all five labels when ticked, none when unticked.
     */
    public void onCheckBoxClick(View view) {
        boolean checked = ((CheckBox) view).isChecked();
        switch (view.getId()) {

            case R.id.chk1:
                binding.chkAll.setChecked(false);
                if (checked) {
                    arrayListDate.add("10th");
                    // For example, with four dates ticked, ticking chk5 adds "1st", the size
                    // reaches 5, and chkAll is ticked.
                    if (arrayListDate.size() == 5)
                        binding.chkAll.setChecked(true);
                } else {
                    arrayListDate.remove("10th");
                }
                break;

            case R.id.chk2:
                binding.chkAll.setChecked(false);
                if (checked) {
                    arrayListDate.add("11th");
                    if (arrayListDate.size() == 5)
                        binding.chkAll.setChecked(true);
                } else {
                    arrayListDate.remove("11th");
                }
                break;
            case R.id.chk3:
                binding.chkAll.setChecked(false);
                if (checked) {
                    arrayListDate.add("12th");
                    if (arrayListDate.size() == 5)
                        binding.chkAll.setChecked(true);
                } else {
                    arrayListDate.remove("12th");
                }
                break;
            case R.id.chk4:
                binding.chkAll.setChecked(false);
                if (checked) {
                    arrayListDate.add("13th");
                    if (arrayListDate.size() == 5)
                        binding.chkAll.setChecked(true);
                } else {
                    arrayListDate.remove("13th");
                }
                break;
            case R.id.chk5:
                binding.chkAll.setChecked(false);
                if (checked) {
                    arrayListDate.add("1st");
                    if (arrayListDate.size() == 5)
                        binding.chkAll.setChecked(true);
                } else {
                    arrayListDate.remove("1st");
                }
                break;
            case R.id.chkAll:
                // The list is cleared first, so ticking chkAll never duplicates labels already
                // present.
                arrayListDate.clear();
                if (checked == true) {
                    binding.chk1.setChecked(true);
                    binding.chk2.setChecked(true);
                    binding.chk3.setChecked(true);
                    binding.chk4.setChecked(true);
                    binding.chk5.setChecked(true);
                    arrayListDate.add("10th");
                    arrayListDate.add("11th");
                    arrayListDate.add("12th");
                    arrayListDate.add("13th");
                    arrayListDate.add("1st");
                } else {
                    arrayListDate.clear();
                    binding.chk1.setChecked(false);
                    binding.chk2.setChecked(false);
                    binding.chk3.setChecked(false);
                    binding.chk4.setChecked(false);
                    binding.chk5.setChecked(false);
                }
                break;

        }
    }

    /**
     * Hides the soft keyboard for the window that owns the given token.
     */
    public void closeKeyboard(Context c, IBinder windowToken) {
        InputMethodManager mgr = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * Stops at the first failed check, and each validator shows its own error. The order is: name;
     * an email if the country code is not "+91"; at least one of email or phone; the email when
     * given, otherwise the phone; the phone again whenever it is non-empty; the referral name when
     * "Other" is picked; the note; and at least one invite type.
     */
    private void SubmitForm() {
        if (!ValidateNAME()) {
            return;
        }

        // For example, with "+1" selected and the email left blank, ValidateEmail fails with
        // "PLEASE FILL THE EMAIL ID" even if a phone number is filled in.
        if (!mValuePhoneCOde.equalsIgnoreCase("+91")) {
            if (!ValidateEmail()) {
                return;
            }
        }


        if (binding.edEmail.getText().toString().equalsIgnoreCase("") && binding.edphone.getText().toString().equalsIgnoreCase("")) {
            SweetAlertDialog pDialog = new SweetAlertDialog(this);
            pDialog.setTitleText(getString(R.string.hint_alert)).
                    setContentText(getResources().getString(R.string.MsgEmailorPhone)).
                    show();
            requestFocus(binding.edEmail);
            return;
        } else if (!binding.edEmail.getText().toString().equalsIgnoreCase("")) {
            if (!ValidateEmail()) {
                return;
            }
        } else if (!binding.edphone.getText().toString().equalsIgnoreCase("")) {


            binding.inputLayoutEmail.setErrorEnabled(false);
            if (!ValidateCOuntryCOde()) {
                return;
            }
        }


        // This check also covers the case where both email and phone are filled in, since the
        // chain above then checks only the email.
        if (!binding.edphone.getText().toString().equalsIgnoreCase("")) {
            if (!ValidateCOuntryCOde()) {
                return;
            }
        }


        if (binding.edreflist.getText().toString().equalsIgnoreCase("Other")) {

            if (!ValidateRefNAME()) {
                return;
            }
        }

        if (!Validatenote()) {
            return;
        }

        if (arrlistRsvpID.size() == 0) {
            Snackbar.make(binding.rlmain, "Please select Invite Type", Snackbar.LENGTH_LONG).show();
            return;
        }

        if (CheckInternetConection.isInternetConnection(this)) {
            // The first send always uses "0". The server's answer in onSendInvite may then ask for
            // a resend with "1".
            is_confirm = "0";
            SendRsvp("0");
        } else {
            SweetAlertDialog pDialog = new SweetAlertDialog(this);
            pDialog.setTitleText(getString(R.string.hint_alert)).
                    setContentText(getResources().getString(R.string.app_connection)).
                    show();
        }
    }

    /**
     * Sends every field as a text/plain part. The result arrives in onSendInvite.
     */
    private void SendRsvp(String isconfirm) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("user_id", RequestBody.create(MediaType.parse("text/plain"), mUserID));
        map.put("email", RequestBody.create(MediaType.parse("text/plain"), binding.edEmail.getText().toString().trim()));
        // ArrayList.toString with the brackets removed turns the ids ["3", "7"] into "3, 7".
        map.put("invitation_type", RequestBody.create(MediaType.parse("text/plain"), arrlistRsvpID.toString().replace("[", "").replace("]", "")));
        map.put("is_confirm", RequestBody.create(MediaType.parse("text/plain"), isconfirm));
        map.put("name", RequestBody.create(MediaType.parse("text/plain"), binding.edName.getText().toString().trim()));
        map.put("phone", RequestBody.create(MediaType.parse("text/plain"), binding.edphone.getText().toString().trim()));
        // countryCode is sent empty when there is no phone number, so the picker's default code is
        // not sent with an email-only invite.
        if (binding.edphone.getText().toString().equalsIgnoreCase("")) {
            map.put("countryCode", RequestBody.create(MediaType.parse("text/plain"), ""));
        } else {
            map.put("countryCode", RequestBody.create(MediaType.parse("text/plain"), mValuePhoneCOde));
        }
        // Sends the free-text name for "Other", and otherwise the picked label, which may be
        // empty.
        if (binding.edreflist.getText().toString().equalsIgnoreCase("Other")) {
            map.put("referral_name", RequestBody.create(MediaType.parse("text/plain"), binding.edref.getText().toString().trim()));
        } else {
            map.put("referral_name", RequestBody.create(MediaType.parse("text/plain"), binding.edreflist.getText().toString().trim()));
        }

        map.put("note", RequestBody.create(MediaType.parse("text/plain"), binding.edNote.getText().toString().trim()));
        map.put("is_guest_coming", RequestBody.create(MediaType.parse("text/plain"), is_guest));
        presenter.UserSendRsvp(this, map);
    }

    /**
     * Each ...NAME/note/email check has the same form: on failure it sets the field's layout error
     * and focuses the field, and on success it clears that error. Each also hides txtErrorName
     * either way.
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
        }
        return true;
    }


    /**
     * Unlike the layout-error validators, this one and ValidateCat show a separate text view and
     * do not move focus.
     */
    private boolean ValidateInterface() {
        if (binding.edInterface.getText().toString().isEmpty()) {
            binding.txtErrorInterface.setVisibility(View.VISIBLE);
            binding.txtErrorInterface.setText("PLEASE SELECT THE INTERFACE NAME");
            return false;
        } else {
            binding.txtErrorInterface.setVisibility(View.GONE);
        }
        return true;
    }


    private boolean ValidateCat() {
        if (binding.edCategory.getText().toString().isEmpty()) {
            binding.txtErrorCategory.setVisibility(View.VISIBLE);
            binding.txtErrorCategory.setText("PLEASE SELECT THE CATEGORY NAME");
            return false;
        } else {
            binding.txtErrorCategory.setVisibility(View.GONE);
        }
        return true;
    }


    private boolean ValidateNAME() {
        if (binding.edName.getText().toString().isEmpty()) {
            binding.txtErrorName.setVisibility(View.GONE);
            binding.inputLayoutName.setError("PLEASE FILL THE NAME");
            requestFocus(binding.edName);
            return false;
        } else {
            binding.txtErrorName.setVisibility(View.GONE);
            binding.inputLayoutName.setErrorEnabled(false);
        }
        return true;
    }

    private boolean ValidateRefNAME() {
        if (binding.edref.getText().toString().isEmpty()) {
            binding.txtErrorName.setVisibility(View.GONE);
            binding.inputLayoutRef.setError("PLEASE FILL THE REFERRAL NAME");
            requestFocus(binding.edref);
            return false;
        } else {
            binding.txtErrorName.setVisibility(View.GONE);
            binding.inputLayoutRef.setErrorEnabled(false);
        }
        return true;
    }


    /**
     * The empty check uses trimmed text, but the format check in ValidationMethod gets the
     * untrimmed text.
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
        }
        return true;
    }

    /**
     * Only the length is checked: any entry with 10 or more characters passes.
     */
    private boolean ValidatePhone() {
        if (binding.edphone.getText().toString().isEmpty()) {
            binding.txtErrorPhone.setVisibility(View.VISIBLE);
            binding.txtErrorPhone.setText("PLEASE FILL THE PHONE NUMBER");
            requestFocus(binding.edphone);
            return false;
        } else if (binding.edphone.getText().toString().length() < 10) {
            binding.txtErrorPhone.setVisibility(View.VISIBLE);
            binding.txtErrorPhone.setText("PLEASE FILL 10 DIGIT PHONE NUMBER");
            requestFocus(binding.edphone);
            return false;
        } else {
            binding.txtErrorPhone.setVisibility(View.GONE);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * Scrolls only if the view actually took focus. It then switches the window to keep the
     * keyboard visible, which replaces the hidden mode set in onCreate.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            focusOnView(view);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private final void focusOnView(final View your_EditBox) {
        // Posted so that the scroll runs on the next UI pass. getTop is the view's position inside
        // its own parent.
        binding.schlView.post(new Runnable() {
            @Override
            public void run() {
                binding.schlView.scrollTo(0, your_EditBox.getTop());
            }
        });
    }

    /**
     * Recursive. Every non-EditText view gets a listener that hides the keyboard and returns
     * false, so the touch still reaches the view's own handling.
     */
    private void setupUI(View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(RsvpInviteActivity.this);
                    return false;
                }
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    @Override
    public void onList(UserListModel model) {

    }

    @Override
    public void onRefresh(UserRefreshModel model) {
        // Turns the referral names and template back into JSON strings with Gson. Only the
        // template is written back to preferences. The referral picker reads REF_LIST from
        // preferences on each tap.
        if (model.getSuccess()) {
            Gson gson = new Gson();
            String json = gson.toJson(model.getReferralName());
            String json1 = gson.toJson(model.getRsvp_template());
            mRefList = json;
            SharedPreferences preferences = getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
            final SharedPreferences.Editor edit = preferences.edit();
            edit.putString("RSVP_TEMPLATE", json1);
            edit.commit();
            // Rebuilds only when the new template string differs from the cached one, so the
            // user's ticks survive a refresh that returns the same template.
            if (!mRSVP_TEMPLATE.equalsIgnoreCase(json1)) {
                mRSVP_TEMPLATE = json1;
                CreateInviteType();
            }
        }
    }

    @Override
    public void onRsvp(RsvpListModel model) {

    }

    @Override
    public void onDelete(DeleteResendModel model) {

    }

    @Override
    public void onDeleteList(DeleteListModel model) {

    }

    @Override
    public void onResend(DeleteResendModel model) {

    }


    @Override
    public void onStartPerformer(StarPerformerModel model) {

    }

    @Override
    public void onLeader(LeaderListModel model) {

    }

    @Override
    public void onInvite(InviteListModel model) {

    }

    @Override
    public void onFeeback(FeebbackVolModel model) {

    }

    @Override
    public void onListInvite(InviteDetailProfileListModel model) {

    }

    /**
     * There are three outcomes. Success with confirm set shows a dialog whose button closes the
     * screen. Success without confirm shows a Yes/No warning with the server message. Failure
     * shows the server message in an alert.
     */
    @Override
    public void onSendInvite(SendInviteModel model) {
        try {
            if (model.getSuccess()) {
                if (model.getDescription().getConfirm()) {
                    SweetAlertDialog pDialog = new SweetAlertDialog(this);
                    pDialog.setTitleText("Success").
                            setContentText(model.getMessage()).
                            show();
                    pDialog.setCancelable(false);
                    pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.cancel();
                            finish();
                            overridePendingTransition(R.anim.left_in, R.anim.right_out);
                        }
                    });
                } else {

                    final SweetAlertDialog sweetAlertDialognew = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialognew.setTitleText("")
                            .setContentText(model.getMessage())
                            .setCancelText("No")
                            .setConfirmText("Yes")
                            .showCancelButton(true)
                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.cancel();
                                }

                            })
                            .show();
                    // The dialog can't be dismissed by tapping outside it, so the user has to
                    // choose Yes or No.
                    sweetAlertDialognew.setCancelable(false);

                    sweetAlertDialognew.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            // Yes checks the connection again, closes the dialog and resends the
                            // same form fields with is_confirm "1". If offline, the warning stays
                            // open behind the alert.
                            if (CheckInternetConection.isInternetConnection(RsvpInviteActivity.this)) {
                                sweetAlertDialognew.cancel();
                                is_confirm = "1";
                                SendRsvp(is_confirm);
                            } else {
                                SweetAlertDialog pDialog = new SweetAlertDialog(RsvpInviteActivity.this);
                                pDialog.setTitleText(getString(R.string.hint_alert)).
                                        setContentText(getResources().getString(R.string.app_connection)).
                                        show();
                            }
                        }

                    });
                }

            } else {
                SweetAlertDialog pDialog = new SweetAlertDialog(this);
                pDialog.setTitleText(getString(R.string.hint_alert)).
                        setContentText(model.getMessage()).
                        show();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Both the code and the number must be non-empty. The number must then match Android's loose
     * Patterns.PHONE pattern and, after that, pass libphonenumber's check for the region of the
     * selected code.
     */
    private boolean ValidateCOuntryCOde() {
        String countryCode = mValuePhoneCOde;

        String phnNumber = binding.edphone.getText().toString().trim();
        if (countryCode.length() > 0 && phnNumber.length() > 0) {
            if (isValidPhoneNumber(phnNumber)) {
                if (!validateUsing_libphonenumber(countryCode, phnNumber)) {
                    binding.txtErrorPhone.setVisibility(View.VISIBLE);
                    binding.txtErrorPhone.setText("Invalid Phone Number");
                    requestFocus(binding.edphone);
                    return false;
                }
                binding.txtErrorPhone.setVisibility(View.GONE);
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
        return true;
    }

    private boolean isValidPhoneNumber(CharSequence target) {
        boolean val;
        if (TextUtils.isEmpty(target)) {
            val = false;
        } else {
            val = Patterns.PHONE.matcher(target).matches();
        }
        return val;
    }

    /**
     * Integer.parseInt accepts a leading "+", so "+44" becomes 44, and that code is mapped to a
     * region. If parsing fails, phoneNumber stays null and the number is treated as invalid.
     */
    private boolean validateUsing_libphonenumber(String countryCode, String phNumber) {
        Phonenumber.PhoneNumber phoneNumber = null;
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String isoCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(countryCode));
        try {
            phoneNumber = phoneUtil.parse(phNumber, isoCode);
        } catch (NumberParseException e) {
            System.err.println(e);
        }
        if (phoneNumber != null && phoneUtil.isValidNumber(phoneNumber)) {
            phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            binding.txtErrorPhone.setVisibility(View.GONE);
        } else {
            binding.txtErrorPhone.setVisibility(View.VISIBLE);
            binding.txtErrorPhone.setText("Phone Number is Invalid ");
            return false;
        }
        return true;

    }

    /**
     * Gives the presenter this activity as its Context.
     */
    @Override
    public Context getContext() {
        return this;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 399 with RESULT_OK is handled. After 200 ms the keyboard is hidden
        // both by Utils and by edfocus's window token.
        if (requestCode == 399 && resultCode == RESULT_OK) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Utils.hideSoftKeyboard(RsvpInviteActivity.this);
                    closeKeyboard(RsvpInviteActivity.this, binding.edfocus.getWindowToken());
                }
            }, 200);


        }
    }
}
