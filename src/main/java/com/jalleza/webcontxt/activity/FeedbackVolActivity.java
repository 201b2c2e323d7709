/*
 * Lets a signed-in user write and submit feedback text. init reads the user id and role from the
 * "JLF2019" preferences, sets up the shared header and picks a prompt that depends on the role.
 * Pressing submit validates the field, checks connectivity and passes a map of text parts to
 * UserListPresenter. onFeeback is the one IUserListView callback here that does anything: it shows
 * the server's message and closes the screen after a confirmed success. setupUI makes touches
 * outside text fields hide the soft keyboard.
 */
package com.jalleza.webcontxt.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.databinding.ScreenFeedbackVolBinding;
import com.jalleza.webcontxt.extra.CheckInternetConection;
import com.jalleza.webcontxt.extra.Utils;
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
import com.jalleza.webcontxt.presenter.UserListPresenter;
import com.jalleza.webcontxt.view.IUserListView;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedbackVolActivity extends BaseActivity implements View.OnClickListener, IUserListView {
    ScreenFeedbackVolBinding binding;
    UserListPresenter presenter;
    SharedPreferences preferences;
    /**
     * Both are loaded from preferences in init and default to empty strings, so a missing role
     * takes the generic prompt branch rather than failing.
     */
    String mUserID = "", mROLE = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because init, validation and submission all read
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.screen_feedback_vol);
        binding.setActivity(this);
        getSupportActionBar().hide();
        presenter = new UserListPresenter();
        // The view is attached before any request is made, so replies from the presenter have a
        // screen to call back into.
        presenter.setView(this);

        init();
    }

    private void init() {
        // A single call on the root layout walks the whole view tree, so views added to the layout
        // later are not covered.
        setupUI(findViewById(R.id.rlmain));
        preferences = getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
        mUserID = preferences.getString("USERID", "");
        mROLE = preferences.getString("ROLE", "");
        binding.layout.llBack.setVisibility(View.VISIBLE);
        binding.layout.llBack.setOnClickListener(this);
        binding.layout.llInvitenew.setVisibility(View.GONE);
        binding.layout.rowTitle.setText("Feedback");

        // Roles are compared without regard to case, so "leader" or "LEADER" also get the
        // volunteer-question prompt.
        if (mROLE.equalsIgnoreCase("Manager")) {
            binding.txtFeedback.setText(getString(R.string.hint_write_a_feedback));
        } else if (mROLE.equalsIgnoreCase("Leader")) {
            binding.txtFeedback.setText("How are our volunteers doing? Do you have any appreciation, suggestion or concern? Do share with us as we would love to know.");
        } else {
            binding.txtFeedback.setText("Tell us about your day. Is there something we can do to make tomorrow better than today? We would love to hear from you.");
        }
    }

    @Override
    public void onClick(View v) {
        // Any other clicked id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.llBack:
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                finish();
                break;

            case R.id.btnSubmit:
                SubmitForm();
                break;
        }
    }

    public void closeKeyboard(Context c, IBinder windowToken) {
        InputMethodManager mgr = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * Validation runs before the connectivity check, so an empty field is flagged even when
     * offline. The text that is sent is trimmed of leading and trailing whitespace.
     */
    private void SubmitForm() {
        if (!ValidateFeedback()) {
            return;
        }
        if (CheckInternetConection.isInternetConnection(FeedbackVolActivity.this)) {
            SendFeedback(mUserID, binding.edFeedback.getText().toString().trim());
        } else {
            new SweetAlertDialog(FeedbackVolActivity.this).setTitleText(getString(R.string.hint_alert)).setContentText(getResources().getString(R.string.app_connection)).show();
        }
    }

    /**
     * Each value is wrapped as a text/plain part under the keys "user_id" and "message". The reply
     * to this request is handled in onFeeback.
     */
    private void SendFeedback(String mUserID, String feedback) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("user_id", RequestBody.create(MediaType.parse("text/plain"), mUserID));
        map.put("message", RequestBody.create(MediaType.parse("text/plain"), feedback));
        presenter.UserSendFeedback(FeedbackVolActivity.this, map);

    }

    /**
     * The empty callbacks below are required by IUserListView, and this screen ignores their
     * results.
     */
    @Override
    public void onList(UserListModel usermodel) {

    }

    @Override
    public void onResend(DeleteResendModel deleteresend) {

    }

    @Override
    public void onDeleteList(DeleteListModel deleteListModel) {

    }

    @Override
    public void onRsvp(RsvpListModel rsvpModel) {

    }

    @Override
    public void onInvite(InviteListModel userInviteModel) {

    }

    @Override
    public void onSendInvite(SendInviteModel sendModel) {

    }

    @Override
    public void onListInvite(InviteDetailProfileListModel invitedetailModelV1) {

    }

    @Override
    public void onDelete(DeleteResendModel delete) {

    }

    @Override
    public void onLeader(LeaderListModel leaderListModel) {

    }

    /**
     * On success, a dialog titled "Success" shows the server message, and confirming it closes the
     * screen. On failure, an alert shows the server message without closing. Only a missing string
     * resource is caught here.
     */
    @Override
    public void onFeeback(FeebbackVolModel feedModel) {
        try {
            if (feedModel.getSuccess()) {
                if (feedModel.getSuccess()) {
                    SweetAlertDialog pDialog = new SweetAlertDialog(this);
                    pDialog.setTitleText("Success").setContentText(feedModel.getMessage()).show();
                    // Because the dialog cannot be cancelled, the screen closes only through the
                    // confirm button.
                    pDialog.setCancelable(false);
                    pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {

                            // The dialog is dismissed before the activity finishes, so it is not
                            // left attached to a closing window.
                            sweetAlertDialog.cancel();
                            finish();
                        }
                    });
                } else {
                    SweetAlertDialog pDialog = new SweetAlertDialog(this);
                    pDialog.setTitleText(feedModel.getMessage()).setContentText(feedModel.getMessage()).show();
                }
            } else {
                new SweetAlertDialog(FeedbackVolActivity.this).setTitleText(getString(R.string.hint_alert)).setContentText(feedModel.getMessage()).show();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(UserRefreshModel usermodel) {

    }

    @Override
    public void onStartPerformer(StarPerformerModel starPModel) {

    }

    /**
     * Gives the presenter this activity as its Android context.
     */
    @Override
    public Context getContext() {
        return FeedbackVolActivity.this;
    }


    /**
     * Returns true as soon as the field holds at least one character, so text made only of spaces
     * passes. Disabling the error removes both the message and the space reserved for it.
     */
    private boolean ValidateFeedback() {
        if (binding.edFeedback.getText().toString().isEmpty()) {
            binding.inputLayoutFeedback.setError("PLEASE FILL THE FEEDBACK");
            requestFocus(binding.edFeedback);
            return false;
        } else {
            binding.inputLayoutFeedback.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Skips the default back handling and closes the screen with the same slide animation as the
     * header's back button.
     */
    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
        finish();
    }

    /**
     * The keyboard is forced visible only if focus actually moved to the view.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private void setupUI(View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            // ViewGroups are not EditTexts, so containers get this listener as well as their leaf
            // views.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(FeedbackVolActivity.this);
                    // Returning false leaves the touch unconsumed, so buttons and scrolling still
                    // receive it after the keyboard is hidden.
                    return false;
                }
            });
        }
        // If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }
}
