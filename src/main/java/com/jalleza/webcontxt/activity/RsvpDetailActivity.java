/*
 * Shows one RSVP invite read-only. onCreate inflates screen_rsvp_detail with data binding, passes
 * the activity to the layout for clicks, hides the action bar and runs init, which copies the
 * launching Intent's extras into the views. Two booleans pick a tick or a cancel icon, and a
 * status string picks the label and color of the status badge. The back row and the back key both
 * close the screen with the left_in/right_out slide.
 */
package com.jalleza.webcontxt.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.databinding.ScreenRsvpDetailBinding;
import com.nostra13.universalimageloader.core.ImageLoader;

public class RsvpDetailActivity extends AppCompatActivity{

    private SharedPreferences preferences;
    ImageLoader imageLoader;
    ScreenRsvpDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.screen_rsvp_detail);
        binding.setActivity(this);
        getSupportActionBar().hide();
        init();
    }

    private void init(){
        binding.layout.rowTitle.setText("INVITE DETAIL");

        preferences = getSharedPreferences("JLF2019", MODE_PRIVATE);

        binding.layout.llBack.setVisibility(View.VISIBLE);

        String NAME = getIntent().getStringExtra("NAME");
        String EMAIL = getIntent().getStringExtra("EMAIL");
        String QTY = getIntent().getStringExtra("QTY");
        String REFNAME = getIntent().getStringExtra("REFNAME");
        // Boolean extras default to false when absent, so a missing GUEST or EMAILSTATUS shows the
        // cancel icon.
        boolean GUEST = getIntent().getBooleanExtra("GUEST",false);
        String STATUS = getIntent().getStringExtra("STATUS");
        String TYPE = getIntent().getStringExtra("TYPE");
        String CREATED = getIntent().getStringExtra("CREATED");
        boolean EMAILSTATUS = getIntent().getBooleanExtra("EMAILSTATUS",false);
        String PHONE = getIntent().getStringExtra("PHONE");
        String COUNTRYCODE = getIntent().getStringExtra("COUNTRYCODE");

        binding.txtCreated.setText(CREATED);

        binding.llstatus.setVisibility(View.VISIBLE);

        // Status arrives as text. "1" or "true" in any letter case, for example "TRUE", counts as
        // filled and gets a green badge; any other value, for example "0", shows Not Filled in
        // red.
        if(STATUS.equalsIgnoreCase("1") || STATUS.equalsIgnoreCase("true")){
            binding.txtStatus.setText("Filled");
            binding.txtStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.greenallowed));
        }else{
            binding.txtStatus.setText("Not Filled");
            binding.txtStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.solid_red));
        }
        // Country code and number are joined with no separator, so "+1" and "5550100" display as
        // "+15550100".
        binding.txtPhone.setText(COUNTRYCODE+PHONE);
        binding.txtInterface.setText(REFNAME);

        // The guest flag drives the ivLunch icon: a tick when true, a cancel icon otherwise.
        if(GUEST){
            binding.ivLunch.setBackground(ContextCompat.getDrawable(this, R.drawable.tick_right));
        }else{
            binding.ivLunch.setBackground(ContextCompat.getDrawable(this, R.drawable.cancel));
        }

        if(EMAILSTATUS){
            binding.ivSent.setBackground(ContextCompat.getDrawable(this, R.drawable.tick_right));
        }else{
            binding.ivSent.setBackground(ContextCompat.getDrawable(this, R.drawable.cancel));
        }
        binding.txtQTy.setText(QTY);
        binding.txtEMAIl.setText(EMAIL);
        binding.txtName.setText(NAME);
        binding.txtType.setText(TYPE);
    }

    /**
     * Target of the layout's click binding; only llBack is handled.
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
