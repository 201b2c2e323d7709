/*
 * Entry screen for RSVP invites. It keeps the soft keyboard hidden on open, inflates
 * screen_rsvp_registration_start through data binding, and sets the title row to show a back
 * button but not the new-invite button. The single button opens RsvpInviteActivity and the
 * invite-list id opens RsvpListActivity, each with the right_in/left_out slide. The back row and
 * the back key finish the screen with the opposite slide.
 */
package com.jalleza.webcontxt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.databinding.ScreenRsvpRegistrationStartBinding;

public class RsvpInviteActivityStart  extends BaseActivity implements
        View.OnClickListener {

    ScreenRsvpRegistrationStartBinding binding;
    boolean mBack = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Keeps the keyboard closed when the screen opens, even if an input field gets initial
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        binding = DataBindingUtil.setContentView(this,R.layout.screen_rsvp_registration_start);
        binding.setActivity(this);
        getSupportActionBar().hide();

        init();
    }

    private void init() {

        binding.layout.llBack.setVisibility(View.VISIBLE);
        binding.layout.llBack.setOnClickListener(this);

        binding.layout.llInvitenew.setVisibility(View.GONE);
        binding.layout.rowTitle.setText("RSVP Invite");

        binding.btnSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(RsvpInviteActivityStart.this, RsvpInviteActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.right_in,
                        R.anim.left_out);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Shared handler: init registers it on the back row, and R.id.btn_invitelist is matched
        // here too. Any other id does nothing.
        switch (v.getId()) {

            case R.id.btn_invitelist:
                Intent i = new Intent(RsvpInviteActivityStart.this, com.jalleza.webcontxt.activity.RsvpListActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.right_in,
                        R.anim.left_out);
                break;

            case R.id.llBack:
                overridePendingTransition(R.anim.left_in,
                        R.anim.right_out);
                finish();
                break;
        }
    }

    /**
     * Hides the soft keyboard attached to the given window token through the input method service;
     * flag 0 asks for no special hide behavior.
     */
    public void closeKeyboard(Context context, IBinder windowToken) {
        InputMethodManager mgr = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(windowToken, 0);
    }

    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.left_in,
                R.anim.right_out);
        finish();
    }
}
