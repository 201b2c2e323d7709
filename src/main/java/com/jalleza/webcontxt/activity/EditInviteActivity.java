/*
 * Shows a prefilled form for editing an existing invite and posts the changes to the server
 * through UserListPresenter. The invite's own values arrive as Intent extras, and the user id,
 * interface list and current interface come from shared preferences; init() reads both once and
 * fills the form. SubmitForm validates the interface, the category where needed, and the lunch and
 * dinner choices, then checks connectivity and passes a map of text parts to the presenter. The
 * presenter reports back through onSendInvite, which on success returns RESULT_OK with "result"
 * set to "true". Two panels, llleft and schlView, are swapped by the group and single buttons, and
 * the mBack flag tells back navigation whether to slide back or close the screen.
 */
package com.jalleza.webcontxt.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.databinding.ScreenInviteEditBinding;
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

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Serves as the click handler for the header and submit views and as the IUserListView the
 * presenter calls back; only onSendInvite does any work.
 */
public class EditInviteActivity extends BaseActivity implements View.OnClickListener ,IUserListView {

    /**
     * Generated from screen_invite_edit; every view in this class is reached through it.
     */
    protected ScreenInviteEditBinding binding;
    SharedPreferences sp;
    /**
     * The lunch and dinner flags hold "1" or "0" once init runs; an empty value counts as "not
     * chosen" and SubmitForm rejects it. The request sends mInterfaceID, not user_interface_id.
     */
    String is_lunch_allowed = "", is_dinner_allowed = "",  is_confirm = "0", user_interface_id = "34";
    String mUserID = "";
    UserListPresenter mPresenter;
    /**
     * The index of the checked radio button within its group; pos drives the switch in each radio
     * listener, and pos1 is only stored.
     */
    int pos, pos1;
    /**
     * Starts as the stored interface id and is replaced by the code the interface picker returns.
     */
    String mInterfaceID = "";
    /**
     * JSON array text of the categories for the chosen interface, filled only by the interface
     * picker; until then it is empty.
     */
    String mcategoryList = "";
    /**
     * Raw interface list from preferences, passed unchanged to JobPicker_interface.
     */
    String INTERFACE = "";
    String mInterfaceName = "";
    /**
     * True while llleft is showing. btnGroup and btnSingle set it to false when they bring in
     * schlView, so back slides the panels back instead of finishing.
     */
    boolean mBack = true;
    /**
     * Overwritten in init by the COUNTRYCODE extra and sent as countryCode.
     */
    String mValuePhoneCOde = "+91";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and exposes this activity to the layout's binding expressions
        // through setActivity.
        binding = DataBindingUtil.setContentView(this, R.layout.screen_invite_edit);
        binding.setActivity(this);
        getSupportActionBar().hide();
        // The presenter needs its view attached before any submit can call userEditInviteCall.
        mPresenter = new UserListPresenter();
        mPresenter.setView(this);
        init();
    }


    private void init() {
        // Starts the recursive keyboard-hiding setup from the root layout.
        setupUI(findViewById(R.id.rlmain));
        // CATID is the interface id sent as user_interface_id unless the interface picker
        // replaces it.
        sp = getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
        mUserID = sp.getString("USERID", "");
        INTERFACE = sp.getString("INTERFACE", "");
        mInterfaceID = sp.getString("CATID", "");
        mInterfaceName = sp.getString("CATNAME", "");
        // Both header buttons are routed to this class's onClick.
        binding.layout.llBack.setVisibility(View.VISIBLE);
        binding.layout.llBack.setOnClickListener(this);
        binding.layout.llInvitenew.setVisibility(View.VISIBLE);
        binding.layout.rowTitle.setText("Send Invite");
        // Long click is turned off so the picker-filled fields give no copy or paste menu.
        binding.edCategory.setLongClickable(false);
        binding.edInterface.setLongClickable(false);

        // getStringExtra returns null for a missing key, so the caller must supply EMAIL, PHONE,
        // QTY, DIN_ALL and LUN_ALL, because each is dereferenced below. COUNTRYCODE is also
        // required whenever PHONE is non-empty.
        String mValueName = getIntent().getStringExtra("NAME");
        String mValueEmail = getIntent().getStringExtra("EMAIL");
        String mValueQty = getIntent().getStringExtra("QTY");
        String mValueDin = getIntent().getStringExtra("DIN_ALL");
        String mValueLun = getIntent().getStringExtra("LUN_ALL");
        String mValueInt = getIntent().getStringExtra("INT_NAME");
        String mValueCat = getIntent().getStringExtra("INT_CAT");
        String mValueCreat = getIntent().getStringExtra("CREATED");
        String mValueUsed = getIntent().getStringExtra("USEDQTY");
        String mValuePhone = getIntent().getStringExtra("PHONE");
         mValuePhoneCOde = getIntent().getStringExtra("COUNTRYCODE");
        binding.edName.setText(mValueName);
        // Name and email are shown read-only; they cannot take focus, so only code changes them.
        binding.edName.setFocusable(false);
        binding.edName.setFocusableInTouchMode(false);
        binding.edEmail.setFocusable(false);
        binding.edEmail.setFocusableInTouchMode(false);
        // Places the cursor after the last character of the prefilled name.
        binding.edName.setSelection(binding.edName.getText().length());
        binding.edName.setLongClickable(false);
        binding.edEmail.setLongClickable(false);
        binding.edEmail.setText(mValueEmail);
        // An invite with no email hides the email field, and the empty string is still sent as
        // "email".
        if(mValueEmail.equalsIgnoreCase("")){
            binding.inputLayoutEmail.setVisibility(View.GONE);
        }
        // An empty phone hides the phone row. Otherwise the country picker is locked to the code
        // parsed from the extra, so "91" selects dial code 91, and the number is shown.
        if(mValuePhone.equalsIgnoreCase("")){
            binding.llphone.setVisibility(View.GONE);
        }else{
            binding.ccp.setEnabled(false);
            binding.ccp.setCountryForPhoneCode(Integer.parseInt(mValuePhoneCOde));
            binding.edphone.setLongClickable(false);
            binding.edphone.setText(mValuePhone);
        }
        // A quantity of "1" hides the quantity stepper, since a single invite has nothing to
        // adjust.
        if (mValueQty.equalsIgnoreCase("1")) {
            binding.quantityViewQTY.setVisibility(View.GONE);
        }
        // DIN_ALL equal to "true" in any case checks the first dinner button and sets "1"; any
        // other value checks the second and sets "0". The radio listeners are attached later, so
        // these setChecked calls do not fire them and the flag is set here directly.
        if (mValueDin.equalsIgnoreCase("true")) {
            binding.rowDinner.dinnerRdbtn1.setChecked(true);
            is_dinner_allowed = "1";
        } else {
            binding.rowDinner.dinnerRdbtn2.setChecked(true);
            is_dinner_allowed = "0";
        }
        if (mValueLun.equalsIgnoreCase("true")) {
            binding.rowLunch.TypeRdbtn1.setChecked(true);
            is_lunch_allowed = "1";
        } else {
            binding.rowLunch.TypeRdbtn2.setChecked(true);
            is_lunch_allowed = "0";
        }

        // The parsed QTY is used as both the minimum and the current value; for example, "3" sets
        // both to 3.
        binding.quantityViewQTY.setMinQuantity(Integer.parseInt(mValueQty));
        binding.quantityViewQTY.setQuantity(Integer.parseInt(mValueQty));
        // The interface name comes from stored preferences, not from the INT_NAME extra.
        binding.edInterface.setText(mInterfaceName);
        // The category text from INT_CAT is kept even though the field is hidden below, and it is
        // sent as interface_category.
        binding.edCategory.setText(mValueCat);
        // Returning false from onCreateActionMode cancels the text selection action mode, so no
        // cut, copy or paste toolbar appears on this field.
        binding.edCategory.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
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
        // The same suppression of the selection toolbar is applied to the name, email and
        // interface fields.
        binding.edName.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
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
        binding.edEmail.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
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

        binding.edInterface.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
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
        // The category field stays hidden until the interface picker returns a non-empty category
        // list.
        binding.edCategory.setVisibility(View.GONE);
        // Maps the lunch choice from the button's position: index 0 sets "1" and index 1 sets "0".
        binding.rowLunch.radiogroupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pos = binding.rowLunch.radiogroupType.indexOfChild(findViewById(checkedId));
                pos1 = binding.rowLunch.radiogroupType.indexOfChild(findViewById(binding.rowLunch.radiogroupType.getCheckedRadioButtonId()));
                switch (pos) {
                    case 0:
                        is_lunch_allowed = "1";
                        break;
                    case 1:
                        is_lunch_allowed = "0";
                        break;
                    default:
                        is_dinner_allowed = "1";
                        break;
                }
            }
        });
        // Slides schlView in and llleft out, resets the quantity to 1 and shows the stepper so the
        // count can change. Clearing mBack makes back reverse this slide.
        binding.btnGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation animSlideLeft = AnimationUtils.loadAnimation(EditInviteActivity.this, R.anim.right_in);
                final Animation animSlideLeft1 = AnimationUtils.loadAnimation(EditInviteActivity.this, R.anim.left_out);
                binding.schlView.startAnimation(animSlideLeft);
                binding.llleft.startAnimation(animSlideLeft1);
                binding.schlView.setVisibility(View.VISIBLE);
                binding.llleft.setVisibility(View.GONE);
                // Replaces the QTY loaded in init, so the sent qty starts at 1 after this button.
                binding.quantityViewQTY.setQuantity(1);
                binding.quantityViewQTY.setVisibility(View.VISIBLE);
                mBack = false;

            }
        });
        // Capitalises each word of the name as it changes; for example, "first last" becomes
        // "First Last".
        binding.edName.addTextChangedListener(new TextWatcher() {
            int mStart = 0;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s,final int start, int before, int count) {
                // Records where the cursor ends after the edit: inserting one character at index 4
                // gives 5.
                mStart = start + count;
            }
            @Override
            public void afterTextChanged(Editable s) {
                    String value = binding.edName.getText().toString();
                    String result = WordUtils.capitalize(value);
                    // The comparison ends the loop. setText fires afterTextChanged again, but the
                    // text is then already capitalised, so it is not set a second time.
                    if (!result.equals(binding.edName.getText().toString())) {
                        // restore the cursor position once the capitalized text is set
                        final int cursor = mStart;
                        // Registered before setText so it runs during that same call; it removes
                        // itself afterwards, so later edits keep their own cursor position.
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
                        binding.edName.setText(result);
                    }

            }
        });
        // Works like btnGroup but keeps the quantity fixed at 1 and hides the stepper.
        binding.btnSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation animSlideLeft = AnimationUtils.loadAnimation(EditInviteActivity.this, R.anim.right_in);
                final Animation animSlideLeft1 = AnimationUtils.loadAnimation(EditInviteActivity.this, R.anim.left_out);
                binding.schlView.startAnimation(animSlideLeft);
                binding.llleft.startAnimation(animSlideLeft1);
                binding.schlView.setVisibility(View.VISIBLE);
                binding.llleft.setVisibility(View.GONE);
                binding.quantityViewQTY.setQuantity(1);
                binding.quantityViewQTY.setVisibility(View.GONE);
                mBack = false;

            }
        });
        // Maps the dinner choice from the button's position: index 0 sets "1" and index 1 sets
        // "0".
        binding.rowDinner.radiogroupTypeDinner.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pos = binding.rowDinner.radiogroupTypeDinner.indexOfChild(findViewById(checkedId));
                pos1 = binding.rowDinner.radiogroupTypeDinner.indexOfChild(findViewById(binding.rowDinner.radiogroupTypeDinner.getCheckedRadioButtonId()));
                switch (pos) {
                    case 0:
                        is_dinner_allowed = "1";
                        break;
                    case 1:
                        is_dinner_allowed = "0";
                        break;
                    default:
                        is_dinner_allowed = "1";
                        break;
                }
            }
        });
    }

    /**
     * Dispatches on view id for the back button, the invite-list button and the submit button;
     * other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.llBack:
                // Follows the same two-step back behaviour as onBackPressed.
                if (mBack){
                    overridePendingTransition(R.anim.left_in, R.anim.right_out);
                    finish();
                } else {
                    final Animation animSlideLeft = AnimationUtils.loadAnimation(this, R.anim.right_out);
                    final Animation animSlideLeft1 = AnimationUtils.loadAnimation(this, R.anim.left_in);
                    binding.schlView.startAnimation(animSlideLeft);
                    binding.llleft.startAnimation(animSlideLeft1);
                    binding.schlView.setVisibility(View.GONE);
                    binding.llleft.setVisibility(View.VISIBLE);
                    mBack = true;
                }

                break;
            case R.id.llInvitenew:
                // Opens the invite list and passes this screen's "type" extra through; this
                // activity stays on the back stack.
                Intent in = new Intent(EditInviteActivity.this, InviteListActivity.class);
                in.putExtra("type", getIntent().getStringExtra("type"));
                startActivity(in);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.btnSubmit:
                SubmitForm();
                break;
            default:
                break;
        }
    }
    
    /**
     * Shows the category picker built from mcategoryList and writes the chosen name into
     * edCategory.
     */
    private void category() {
        closeKeyboard(EditInviteActivity.this, binding.edCategory.getWindowToken());
        final JobPicker_cat picker = JobPicker_cat.newInstance("Select Category",mcategoryList);
        picker.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, String dialCode) {
                binding.edCategory.setText(name);
                requestFocus(binding.edCategory);
                picker.dismiss();
                closeKeyboard(EditInviteActivity.this, binding.edCategory.getWindowToken());
            }
        });
        picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
    }

    /**
     * Shows the interface picker. A selection stores the interface name, its id and its category
     * list, and clears the category.
     */
    private void edtInterface() {
        closeKeyboard(EditInviteActivity.this, binding.edCategory.getWindowToken());
        final JobPicker_interface picker = JobPicker_interface.newInstance("Select Interface",INTERFACE);
        picker.setListener(new StatePickerListener() {
            @Override
            public void onSelectCountry(String name, String code,String catList) {
                binding.edInterface.setText(name);
                mInterfaceID = code;
                mcategoryList = catList;
                // Clearing the category forces a new choice that belongs to the newly chosen
                // interface.
                binding.edCategory.setText("");
                requestFocus(binding.edInterface);
                try {
                    // The category field is shown only when the list has entries. On malformed
                    // JSON the exception is only printed and the visibility stays as it was.
                    JSONArray array = new JSONArray(mcategoryList);

                    if (array.length() == 0){
                        binding.edCategory.setVisibility(View.GONE);
                    }else{
                        binding.edCategory.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                picker.dismiss();
                closeKeyboard(EditInviteActivity.this, binding.edInterface.getWindowToken());
            }
        });
        picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
    }

    /**
     * Hides the soft keyboard attached to the window that owns the given token.
     */
    public void closeKeyboard(Context c, IBinder windowToken) {
        InputMethodManager mgr = (InputMethodManager)c.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(windowToken, 0);
    }


    /**
     * Checks run in this order: interface, then category only if categories exist, then lunch,
     * dinner and connectivity. The first failure stops the submit, and name, email and phone are
     * not validated here.
     */
    private void SubmitForm() {
        if (!ValidateInterface()) {
            return;
        }
        try {
            // Until the interface picker has been used, mcategoryList is "", so the JSONArray
            // constructor throws, the exception is caught and the category check is skipped. "[]"
            // also skips the check, and a list with entries makes a category required.
            JSONArray array = new JSONArray(mcategoryList);

            // a category is only required when the interface has categories
            if (array.length() != 0){
                if (!ValidateCat()) {
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty flag stops the submit with a snackbar and sends nothing.
        if (is_lunch_allowed.equalsIgnoreCase("")) {
            Snackbar.make(binding.rlmain, "Lunch Allowed Or not?", Snackbar.LENGTH_LONG).show();
            return;
        }
        if (is_dinner_allowed.equalsIgnoreCase("")) {
            Snackbar.make(binding.rlmain, "Dinner Allowed Or not?", Snackbar.LENGTH_LONG).show();
            return;
        }
        if (CheckInternetConection.isInternetConnection(EditInviteActivity.this)) {
            // is_confirm is reset to "0" and passed on as the invite's is_confirm field.
            is_confirm ="0";
            sendInvite(is_confirm);
        } else {
            // With no connection only an alert is shown and no request is made.
            new SweetAlertDialog(EditInviteActivity.this)
                    .setTitleText(getString(R.string.hint_alert))
                    .setContentText(getResources().getString(R.string.app_connection))
                    .show();
        }
    }


    /**
     * Builds one text/plain RequestBody per form field, keyed by its server field name, and hands
     * the map to the presenter. The outcome arrives in onSendInvite.
     */
    private void sendInvite(String mStatus) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("user_id", RequestBody.create(MediaType.parse("text/plain"), mUserID));
        // After btnSingle or btnGroup this is the stepper value starting at 1; otherwise it is the
        // QTY from the extra.
        map.put("qty", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(binding.quantityViewQTY.getQuantity())));
        map.put("email", RequestBody.create(MediaType.parse("text/plain"), binding.edEmail.getText().toString().trim()));
        map.put("is_lunch_allowed", RequestBody.create(MediaType.parse("text/plain"), is_lunch_allowed));
        map.put("is_dinner_allowed", RequestBody.create(MediaType.parse("text/plain"), is_dinner_allowed));
        map.put("is_confirm", RequestBody.create(MediaType.parse("text/plain"), mStatus));
        // The interface id is either the stored CATID or the code from the interface picker.
        map.put("user_interface_id", RequestBody.create(MediaType.parse("text/plain"), mInterfaceID));
        map.put("name", RequestBody.create(MediaType.parse("text/plain"), binding.edName.getText().toString().trim()));
        map.put("countryCode", RequestBody.create(MediaType.parse("text/plain"), mValuePhoneCOde));
        map.put("phone", RequestBody.create(MediaType.parse("text/plain"), binding.edphone.getText().toString().trim()));
        // Sent even while the category field is hidden, so an unchanged invite keeps its original
        // INT_CAT.
        map.put("interface_category", RequestBody.create(MediaType.parse("text/plain"), binding.edCategory.getText().toString().trim()));
        // The ID extra identifies which invite the server should update.
        map.put("id", RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("ID")));
        
        
        mPresenter.userEditInviteCall(this,map);

    }

    /**
     * On success a dialog shows the server message, and its confirm button sets the result and
     * finishes. On failure the message is shown and the form stays open so the user can retry.
     */
    @Override
    public void onSendInvite(SendInviteModel model) {
        try {

            if (model.getSuccess()) {
                SweetAlertDialog sd = new SweetAlertDialog(EditInviteActivity.this);
                sd.setTitleText("Success")
                        .setContentText(model.getMessage())
                        .show();
                // Without this, dismissing the dialog another way would skip the confirm handler,
                // so the activity would stay open without setting its result.
                sd.setCancelable(false);
                sd.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.cancel();
                        Intent mIntent = new Intent();
                        mIntent.putExtra("result", "true");
                        setResult(RESULT_OK, mIntent);
                        EditInviteActivity.this.finish();
                    }
                });

            } else {
                new SweetAlertDialog(EditInviteActivity.this)
                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(model.getMessage())
                        .show();
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * An empty name puts the error on the input layout and requests focus; a filled name clears
     * the error. txtErrorName is hidden in both cases.
     */
    private boolean ValidateNAME() {
        if (binding.edName.getText().toString().isEmpty()) {
            binding.txtErrorName.setVisibility(View.GONE);
            binding.inputLayoutName.setError(("PLEASE FILL THE NAME"));
            requestFocus(binding.edName);
            return false;
        } else {
            binding.txtErrorName.setVisibility(View.GONE);
            binding.inputLayoutName.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * The interface is chosen with a picker, so the error goes on a separate TextView and focus is
     * not requested.
     */
    private boolean ValidateInterface() {
        if (binding.edInterface.getText().toString().isEmpty()) {
            binding.txtErrorInterface.setVisibility(View.VISIBLE);
            binding.txtErrorInterface.setText(("PLEASE SELECT THE INTERFACE NAME"));
            return false;
        } else {
            binding.txtErrorInterface.setVisibility(View.GONE);
        }
        return true;
    }
    /**
     * Fails on an empty category with its own error TextView; SubmitForm calls this only when the
     * interface has categories.
     */
    private boolean ValidateCat() {
        if (binding.edCategory.getText().toString().isEmpty()) {
            binding.txtErrorCategory.setVisibility(View.VISIBLE);
            binding.txtErrorCategory.setText(("PLEASE SELECT THE CATEGORY NAME"));
            return false;
        } else {
            binding.txtErrorCategory.setVisibility(View.GONE);
        }
        return true;
    }
    /**
     * Rejects an empty number or one shorter than 10 characters; for example, "98765" (length 5)
     * fails and any 10-character number passes.
     */
    private boolean ValidatePhone() {
        if (binding.edphone.getText().toString().isEmpty()) {
            binding.txtErrorPhone.setVisibility(View.VISIBLE);
            binding.txtErrorPhone.setText(("PLEASE FILL THE PHONE NUMBER"));
            requestFocus(binding.edphone);
            return false;
        } else if (binding.edphone.getText().toString().length() < 10) {
            binding.txtErrorPhone.setVisibility(View.VISIBLE);
            binding.txtErrorPhone.setText(("PLEASE FILL 10 DIGIT PHONE NUMBER"));
            requestFocus(binding.edphone);
            return false;
        } else {
            binding.txtErrorPhone.setVisibility(View.GONE);
        }
        return true;
    }
    /**
     * The emptiness test trims the text, but ValidationMethod.emailValidation receives the
     * untrimmed text.
     */
    private boolean ValidateEmail() {
        if (binding.edEmail.getText().toString().trim().isEmpty()) {
            binding.txtErrorEMAIL.setVisibility(View.GONE);
            binding.inputLayoutEmail.setError(("PLEASE FILL THE EMAIL ID"));
            requestFocus(binding.edEmail);
            return false;
        } else if (!ValidationMethod.emailValidation(binding.edEmail.getText().toString())) {
            binding.txtErrorEMAIL.setVisibility(View.GONE);
            binding.inputLayoutEmail.setError(("PLEASE FILL VALID EMAIL ID"));
            requestFocus(binding.edEmail);
            return false;
        } else {
            binding.inputLayoutEmail.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * super is not called. Back either finishes this screen or, when schlView is showing, slides
     * llleft back in and sets mBack.
     */
    @Override
    public void onBackPressed() {
        if (mBack){
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
            finish();
        } else {
            final Animation animSlideLeft = AnimationUtils.loadAnimation(EditInviteActivity.this, R.anim.right_out);
            final Animation animSlideLeft1 = AnimationUtils.loadAnimation(EditInviteActivity.this, R.anim.left_in);
            binding.schlView.startAnimation(animSlideLeft);
            binding.llleft.startAnimation(animSlideLeft1);
            binding.schlView.setVisibility(View.GONE);
            binding.llleft.setVisibility(View.VISIBLE);
            mBack = true;
        }
    }

    /**
     * Only when the view accepts focus is the window's soft keyboard mode set to always visible.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Empty bodies satisfy IUserListView; this screen reacts only to onSendInvite.
     */
    @Override
    public void onDelete(DeleteResendModel model) {

    }

    @Override
    public void onResend(DeleteResendModel model) {

    }

    @Override
    public void onDeleteList(DeleteListModel model) {

    }

    @Override
    public void onRefresh(UserRefreshModel model) {

    }

    @Override
    public void onRsvp(RsvpListModel model) {

    }

    @Override
    public void onStartPerformer(StarPerformerModel model) {

    }

    @Override
    public void onFeeback(FeebbackVolModel model) {

    }

    @Override
    public void onLeader(LeaderListModel model) {

    }

    @Override
    public void onList(UserListModel model) {

    }

    @Override
    public void onInvite(InviteListModel model) {

    }

    @Override
    public void onListInvite(InviteDetailProfileListModel model) {

    }

    // hides the keyboard when any non-text view in the hierarchy is touched
    private void setupUI(View view) {
        // The listener returns false, so the touch still reaches the view's normal handling after
        // the keyboard is hidden.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(EditInviteActivity.this);
                    return false;
                }
            });
        }
        // Recurses into every child, so views nested at any depth get the same listener.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * Gives the presenter this activity as its Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
