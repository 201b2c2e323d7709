/*
 * Lets the user write a notification title and message and sends them through
 * NotificationPresenter, which answers through the onNotification and onRefresh callbacks.
 * onCreate first runs init, which loads user id, role and the cached department list from the
 * "JLF2019" preferences; for roles other than Leader it then asks the presenter to refresh user
 * data, and onRefresh writes the department list back as JSON. Two radio groups set mSendingto and
 * mRoleLead, which SubmitForm reads to choose the request fields. Leaders never see the target
 * choice, and their request always carries type "1" and role "Volunteer".
 */
package com.jalleza.webcontxt.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.databinding.ScreenNewNotificationBinding;
import com.jalleza.webcontxt.extra.CheckInternetConection;
import com.jalleza.webcontxt.extra.Utils;
import com.jalleza.webcontxt.model.NotificationModel;
import com.jalleza.webcontxt.model.UserRefreshModel;
import com.jalleza.webcontxt.picker.CountryPickerListener;
import com.jalleza.webcontxt.picker.JobPicker;
import com.jalleza.webcontxt.presenter.NotificationPresenter;
import com.jalleza.webcontxt.view.INotificatoinView;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SendNotificationActivity extends BaseActivity implements View.OnClickListener,INotificatoinView {
    ScreenNewNotificationBinding binding;
    SharedPreferences preferences;
    /**
     * Index of the checked child in whichever radio group changed last; both listeners overwrite
     * it.
     */
    int pos;
    int checkedPos;
    /**
     * mDEPARTMENT holds the department list as JSON for the picker; mDEPARTMENTID holds the code
     * of the chosen department, sent only when mSendingto is "2".
     */
    String mDEPARTMENT = "",mDEPARTMENTID="";
    /**
     * "1" targets the plain send and "2" targets a department and role; the type radio group sets
     * it.
     */
    String mSendingto = "1";
    String mUserID = "",mrole = "";
    /**
     * Empty for all roles, otherwise "Leader" or "Volunteer", as set by the role radio group.
     */
    String mRoleLead = "";
    NotificationPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        binding = DataBindingUtil.setContentView(this, R.layout.screen_new_notification);
        binding.setActivity(this);
        getSupportActionBar().hide();
        presenter = new NotificationPresenter();
        // The view must be set before any request so the presenter's callbacks reach this
        // activity.
        presenter.setView(this);
        // init must run before the role check below, because it is what loads mrole from
        // preferences.
        init();

        // Leaders skip the refresh, so mDEPARTMENT keeps its cached value; their request sends no
        // department anyway.
        if (mrole.equalsIgnoreCase("Leader")) {
            binding.ticketLayout.llRadiobutton.setVisibility(View.GONE);
            binding.txtVoluLeader.setVisibility(View.VISIBLE);
        } else {
            // Without a connection the refresh is skipped silently and the picker uses the cached
            // list.
            if (CheckInternetConection.isInternetConnection(SendNotificationActivity.this)) {
                HashMap<String, RequestBody> mapParam = new HashMap<>();
                // Each parameter is sent as a separate text/plain request body keyed by its form
                // field name.
                mapParam.put("user_id", RequestBody.create(MediaType.parse("text/plain"), mUserID));
                mapParam.put("type", RequestBody.create(MediaType.parse("text/plain"), "1"));
                presenter.userRefresh(SendNotificationActivity.this, mapParam);

            }
        }

    }

    private void init() {
        // Adds the keyboard-hiding touch listeners to the whole tree under the root layout.
        setupUI(findViewById(R.id.rlmain));
        // The same file and mode that onRefresh writes to.
        preferences = getSharedPreferences("JLF2019", MODE_PRIVATE);
        mDEPARTMENT = preferences.getString("DEPARTMENT", "");
        mUserID = preferences.getString("USERID", "");
        mrole = preferences.getString("ROLE","");

        // These run before the listeners below are attached, so they do not change mSendingto or
        // mRoleLead. Those keep their field defaults ("1" and "", all roles), which match these
        // checked buttons, until the user picks a different button.
        binding.ticketLayout.TypeRdbtn1.setChecked(true);
        binding.roleRdbtn1.setChecked(true);

        binding.layout.rowTitle.setText("SEND NOTIFICATION");
        binding.layout.llBack.setVisibility(View.VISIBLE);
        // Block the text selection menu on the department field
        binding.edDepartMent.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }
            public void onDestroyActionMode(ActionMode mode) {}
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false ;
            }
        });


        // The department field stays hidden until the second type button is chosen.
        binding.edDepartMent.setVisibility(View.GONE);

        binding.ticketLayout.radiogroupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The case is chosen by child position, not by id, so the order of children in the
                // layout decides the mapping. For example, checking the second child gives pos 1
                // and mSendingto "2". After a cleared check, checkedId is -1, findViewById finds
                // no view, and indexOfChild returns -1, so the default case applies.
                pos = binding.ticketLayout.radiogroupType.indexOfChild(findViewById(checkedId));
                checkedPos = binding.ticketLayout.radiogroupType.indexOfChild(findViewById(
                        binding.ticketLayout.radiogroupType.getCheckedRadioButtonId()));
                switch (pos) {
                    case 0:
                        mSendingto = "1";
                        // Hiding the role row does not reset mRoleLead, but the type "1" request
                        // sends an empty role regardless.
                        binding.llMainrole.setVisibility(View.GONE);
                        // The chosen department text and mDEPARTMENTID are kept, so switching back
                        // to type "2" restores them.
                        binding.edDepartMent.setVisibility(View.GONE);
                        binding.txtErrorDepartment.setVisibility(View.GONE);
                        break;
                    case 1:
                        mSendingto = "2";
                        binding.llMainrole.setVisibility(View.VISIBLE);
                        binding.edDepartMent.setVisibility(View.VISIBLE);
                        binding.txtErrorDepartment.setVisibility(View.GONE);
                        break;
                    default:
                        mSendingto = "1";
                        binding.llMainrole.setVisibility(View.GONE);
                        binding.edDepartMent.setVisibility(View.GONE);
                        binding.txtErrorDepartment.setVisibility(View.GONE);
                        break;
                }
            }
        });

        binding.radiogrouprole.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pos = binding.radiogrouprole.indexOfChild(findViewById(checkedId));
                checkedPos = binding.radiogrouprole.indexOfChild(findViewById(
                        binding.radiogrouprole.getCheckedRadioButtonId()));
                // Positions 0, 1 and 2 map to all roles, Leader and Volunteer; any other index
                // falls back to all roles.
                switch (pos) {
                    case 0:
                        mRoleLead = "";
                        break;
                    case 1:
                        mRoleLead = "Leader";
                        break;
                    case 2:
                        mRoleLead = "Volunteer";
                        break;
                    default:
                        mRoleLead = "";
                        break;
                }
            }
        });


    }
    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks from views with other ids are ignored.
        switch (v.getId()) {
            case R.id.btnSubmit:
                SubmitForm();
                break;
            case R.id.llBack:
                finish();
                // The transition is set after finish so the closing uses the left-in and right-out
                // animations.
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case R.id.edDepartMent:
                edtDepartment();
                break;
        }
    }

    private void edtDepartment() {
        // Hides the keyboard before the picker dialog opens over the field.
        closeKeyboard(SendNotificationActivity.this, binding.edDepartMent.getWindowToken());
        // The picker gets whatever mDEPARTMENT holds at this moment: the refreshed JSON if
        // onRefresh has run, otherwise the cached value read in init.
        final JobPicker picker = JobPicker.newInstance("Select Department",
                mDEPARTMENT);
        picker.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, String code) {
                // The visible name goes into the field and the code is kept separately for the
                // request.
                binding.edDepartMent.setText(name);
                mDEPARTMENTID = code;
                picker.dismiss();
                closeKeyboard(SendNotificationActivity.this, binding.edDepartMent.getWindowToken());
            }
        });
        picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
    }

    private void SubmitForm() {
        // The department is checked only for type "2". Leaders stay at "1" because their type
        // group is hidden.
        if (mSendingto.equalsIgnoreCase("2")) {
            if (!ValidatDEPARTMENT()) {
                return;
            }
        }
        // Checks run in order (department, title, message) and stop at the first failure.
        if (!ValidatTITLE()) {
            return;
        }
        if (!ValidatMESSAGE()) {
            return;
        }

        if (CheckInternetConection.isInternetConnection(SendNotificationActivity.this)) {
            HashMap<String, RequestBody> mapParam = new HashMap<>();

            // The Leader branch ignores both radio groups and sends fixed type, role and
            // department values.
            if (mrole.equalsIgnoreCase("Leader")) {
                mapParam.put("type", RequestBody.create(MediaType.parse("text/plain"), "1"));
                mapParam.put("department", RequestBody.create(MediaType.parse("text/plain"), ""));
                mapParam.put("role", RequestBody.create(MediaType.parse("text/plain"), "Volunteer"));
                mapParam.put("title", RequestBody.create(MediaType.parse("text/plain"), binding.edTitle.getText().toString().trim()));
                mapParam.put("message", RequestBody.create(MediaType.parse("text/plain"), binding.edMessage.getText().toString().trim()));
                mapParam.put("user_id", RequestBody.create(MediaType.parse("text/plain"), mUserID));
                presenter.sendNotification(SendNotificationActivity.this, mapParam);

            } else {
                // A type "1" request sends empty department and role.
                if (mSendingto.equalsIgnoreCase("1")) {
                    mapParam.put("type", RequestBody.create(MediaType.parse("text/plain"), mSendingto));
                    mapParam.put("department", RequestBody.create(MediaType.parse("text/plain"), ""));
                    mapParam.put("role", RequestBody.create(MediaType.parse("text/plain"), ""));
                    mapParam.put("title", RequestBody.create(MediaType.parse("text/plain"), binding.edTitle.getText().toString().trim()));
                    mapParam.put("message", RequestBody.create(MediaType.parse("text/plain"), binding.edMessage.getText().toString().trim()));
                    mapParam.put("user_id", RequestBody.create(MediaType.parse("text/plain"), mUserID));
                    presenter.sendNotification(SendNotificationActivity.this, mapParam);
                } else {
                    // Only the type "2" request includes an empty login_role field, along with the
                    // chosen department code and role.
                    mapParam.put("login_role", RequestBody.create(MediaType.parse("text/plain"), ""));
                    mapParam.put("type", RequestBody.create(MediaType.parse("text/plain"), mSendingto));
                    mapParam.put("department", RequestBody.create(MediaType.parse("text/plain"), mDEPARTMENTID));
                    mapParam.put("role", RequestBody.create(MediaType.parse("text/plain"), mRoleLead));
                    mapParam.put("title", RequestBody.create(MediaType.parse("text/plain"), binding.edTitle.getText().toString().trim()));
                    mapParam.put("message", RequestBody.create(MediaType.parse("text/plain"), binding.edMessage.getText().toString().trim()));
                    mapParam.put("user_id", RequestBody.create(MediaType.parse("text/plain"), mUserID));
                    presenter.sendNotification(SendNotificationActivity.this, mapParam);
                }
            }

        } else {
            // Offline, no request is made and an alert is shown instead.
            new SweetAlertDialog(SendNotificationActivity.this).setTitleText(getString(R.string.hint_alert))
                    .setContentText(getResources().getString(R.string.app_connection)).show();
        }

    }

    @Override
    public void onNotification(NotificationModel responseData) {
        // Any exception while reading the response, including a null response, is only printed,
        // and no dialog appears.
        try {
            // On success a dialog that cannot be cancelled is shown, and its confirm button closes
            // both the dialog and the activity. On failure the server message is shown and the
            // form stays open for another try.
            if (responseData.getSuccess()) {

                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SendNotificationActivity.this);
                sweetAlertDialog.setTitleText("Success")
                        .setContentText(responseData.getMessage())
                        .show();
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.cancel();
                        finish();
                    }
                });
            } else {
                new SweetAlertDialog(SendNotificationActivity.this).setTitleText(getString(R.string.hint_alert))
                        .setContentText(responseData.getMessage()).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(UserRefreshModel loginModel) {
        if (loginModel.getSuccess()) {
            // The departments are serialized with Gson into the JSON form the picker receives; on
            // an unsuccessful refresh, the field and preferences stay unchanged.
            mDEPARTMENT = new Gson().toJson(loginModel.getDepartments());


            SharedPreferences.Editor editor = getSharedPreferences("JLF2019", MODE_PRIVATE).edit();
            editor.putString("DEPARTMENT", mDEPARTMENT);
            // commit writes synchronously, so the value is stored before this callback returns.
            editor.commit();
        }
    }
    @Override
    public Context getContext() {
        // Supplies this activity as the Context the presenter uses.
        return this;
    }

    private boolean ValidatDEPARTMENT() {
        // Checks the displayed department name, not mDEPARTMENTID.
        if (binding.edDepartMent.getText().toString().isEmpty()) {
            binding.txtErrorDepartment.setVisibility(View.VISIBLE);
            binding.txtErrorDepartment.setText("PLEASE SELECT THE DEPARTMENT");
            return false;
        } else {
            binding.txtErrorDepartment.setVisibility(View.GONE);
            // The error is shown through a separate TextView, so the layout's own error state is
            // simply turned off here.
            binding.inputLayoutDepartMent.setErrorEnabled(false);
        }
        return true;
    }
    private boolean ValidatTITLE() {
        // This checks the trimmed text, as the request sends it, so a title of only spaces is
        // refused. The same applies to the message.
        if (binding.edTitle.getText().toString().trim().isEmpty()) {
            binding.txttiteerror.setVisibility(View.VISIBLE);
            binding.txttiteerror.setText("PLEASE FILL THE TITLE");
            requestFocus(binding.edTitle);
            return false;
        } else {
            binding.txttiteerror.setVisibility(View.GONE);
            binding.inputLayoutTitle.setErrorEnabled(false);
        }
        return true;
    }
    private boolean ValidatMESSAGE() {
        if (binding.edMessage.getText().toString().trim().isEmpty()) {
            binding.txtmsgerror.setVisibility(View.VISIBLE);
            binding.txtmsgerror.setText("PLEASE FILL THE MESSAGE");
            requestFocus(binding.edMessage);
            return false;
        } else {
            binding.txtmsgerror.setVisibility(View.GONE);
            binding.inputLayoutMessage.setErrorEnabled(false);
        }
        return true;
    }
    private void requestFocus(View view) {
        // The keyboard mode is switched to always visible only when the field actually takes
        // focus; the mode stays on for the window afterwards.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
    public void closeKeyboard(Context context, IBinder windowToken) {
        InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard with no extra conditions.
        mgr.hideSoftInputFromWindow(windowToken, 0);
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling, then sets the same exit animation as the back button in
        // the header.
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
        finish();

    }

    // Hide the keyboard when any view other than an EditText is touched
    private void setupUI(View view) {
        // The listener returns false, so the touch is not consumed and the view still handles its
        // own clicks.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(SendNotificationActivity.this);
                    return false;
                }
            });
        }
        // Recurses into every descendant, so EditTexts nested at any depth are skipped while their
        // parent groups still get the listener.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }
}
