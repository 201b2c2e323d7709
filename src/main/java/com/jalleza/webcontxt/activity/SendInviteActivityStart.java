/*
 * Entry screen for sending invites. It keeps the keyboard hidden, inflates screen_invite_start
 * through data binding, and shows a back button while hiding the new-invite button in the title
 * row. The group and single buttons both open SendInviteActivity and differ only in the TYPE
 * extra. The two list ids open InviteListActivity with a type extra of "1" or "0". Moving forward
 * uses the right_in/left_out slide; leaving uses left_in/right_out.
 */
package com.jalleza.webcontxt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.databinding.ScreenInviteStartBinding;

public class SendInviteActivityStart extends BaseActivity implements
        View.OnClickListener {

    String mUserID = "";
    String mRefList = "";
    ScreenInviteStartBinding binding;
    SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        binding = DataBindingUtil.setContentView(this,R.layout.screen_invite_start);
        binding.setActivity(this);
        getSupportActionBar().hide();

        init();
    }

    private void init() {

        binding.layout.llBack.setVisibility(View.VISIBLE);
        binding.layout.llBack.setOnClickListener(this);

        binding.layout.llInvitenew.setVisibility(View.GONE);
        binding.layout.rowTitle.setText("Invitation");

        binding.btnGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SendInviteActivityStart.this, SendInviteActivity.class);
                // TYPE carries "Group" here and "Single" on the other button; it is the only
                // difference between the two launches.
                i.putExtra("TYPE","Group");
                startActivity(i);
                overridePendingTransition(R.anim.right_in,
                        R.anim.left_out);
            }
        });

        binding.btnSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SendInviteActivityStart.this, SendInviteActivity.class);
                i.putExtra("TYPE","Single");
                startActivity(i);
                overridePendingTransition(R.anim.right_in,
                        R.anim.left_out);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles the back row, which init registers, and the two list ids; any other id falls
        // through with no action.
        switch (v.getId()) {

            case R.id.btn_invitelist:
                Intent i = new Intent(SendInviteActivityStart.this, InviteListActivity.class);
                // The lower-case key "type" differs from the "TYPE" key used for
                // SendInviteActivity. "1" comes from the invite-list button and "0" from the
                // guest-list button.
                i.putExtra("type","1");
                startActivity(i);
                overridePendingTransition(R.anim.right_in,
                        R.anim.left_out);
                break;

            case R.id.btn_invitelistGuest:
                Intent in = new Intent(SendInviteActivityStart.this, InviteListActivity.class);
                in.putExtra("type","0");
                startActivity(in);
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
     * Does not call the default handler; it sets the reverse slide and finishes directly.
     */
    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.left_in,
                R.anim.right_out);
        finish();
    }
}
