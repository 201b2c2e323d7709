/*
 * Shows one notification read-only. onCreate inflates screen_noti_detail through data binding,
 * hands the activity to the layout as its click target, hides the action bar and then fills the
 * views from the launching Intent's extras. Leaving the screen, by the back row or the system back
 * key, ends the activity with the left_in/right_out slide.
 */
package com.jalleza.webcontxt.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.databinding.ScreenNotiDetailBinding;

public class NotificationDetailActivity extends AppCompatActivity{

    private SharedPreferences preferences;
    ScreenNotiDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.screen_noti_detail);
        binding.setActivity(this);
        getSupportActionBar().hide();
        init();
    }

    private void init(){
        binding.layout.rowTitle.setText("Notification Detail");
        binding.layout.llBack.setVisibility(View.VISIBLE);

        preferences = getSharedPreferences("JLF2019", MODE_PRIVATE);

        // Each of the five keys below must match a key the sender put on the Intent; a key that is
        // missing yields null.
        String title = getIntent().getStringExtra("TITLE");
        String department = getIntent().getStringExtra("DEPARTMENT");
        String time = getIntent().getStringExtra("TIME");
        String message = getIntent().getStringExtra("MESSAGE");
        String name = getIntent().getStringExtra("NAME");

        binding.txtTitle.setText(title);
        binding.txtTime.setText(time);
        binding.txtBY.setText("BY :"+name);
        binding.txtDepartmentBY.setText(department);
        binding.txtmessage.setText(message);
    }

    /**
     * Reached through the activity set on the binding in onCreate. Only the llBack id acts: it
     * finishes the activity and plays the reverse slide.
     */
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.llBack) {
            this.finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in,
                R.anim.right_out);
        finish();
    }
}
