/*
 * Shows one invitee's details from Intent string extras and, when the invite covers more than one
 * seat, asks the server for the people who filled it and lists them. onCreate binds the layout and
 * sets this activity as the UserListPresenter's view before init runs, so init can start the
 * request at once. init fills the text fields, loads the logo with Universal Image Loader, and
 * turns the extras into fill-status, lunch, accommodation and transport labels. The presenter
 * answers through onListInvite, which refills arrListInvite and attaches a new
 * InviteDetailListAdapter. Back, by the header button or the system key, closes the screen with a
 * slide-out animation.
 */
package com.jalleza.webcontxt.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.adapter.InviteDetailListAdapter;
import com.jalleza.webcontxt.databinding.ScreenInviteDetailBinding;
import com.jalleza.webcontxt.extra.CheckInternetConection;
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InviteDetailActivity extends AppCompatActivity implements IUserListView,InviteDetailListAdapter.OnItemClickListener {

    InviteDetailListAdapter mInviteDetialAdapter;
    ScreenInviteDetailBinding binding;
    /**
     * Holds the records from the latest successful list response; each response with records
     * clears and refills it rather than appending.
     */
    ArrayList<InviteDetailProfileListModel.Record> arrListInvite=new ArrayList<>();
    UserListPresenter presenter;
    private SharedPreferences preferences;
    ImageLoader imageLoader;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.screen_invite_detail);
        binding.setActivity(this);
        getSupportActionBar().hide();
        // The view must be set before init, because init may call UserInviteCallList straight away
        // and the answer comes back through this activity.
        presenter = new UserListPresenter();
        presenter.setView(this);
        init();

    }

    private void init() {
        binding.layout.rowTitle.setText("INVITEE DETAIL");
        preferences = getSharedPreferences("JLF2019", MODE_PRIVATE);
        binding.layout.llBack.setVisibility(View.VISIBLE);
        // Every extra is read as a String; QTY, LUN_ALL, ACCO, TRANS and IMAGE are dereferenced
        // below without a null check, and QTY must also parse as an integer, so callers must
        // always supply them.
        String name = getIntent().getStringExtra("NAME");
        String email = getIntent().getStringExtra("EMAIL");
        String qty = getIntent().getStringExtra("QTY");
        String din = getIntent().getStringExtra("DIN_ALL");
        String lun = getIntent().getStringExtra("LUN_ALL");
        String intName=getIntent().getStringExtra("INT_NAME");
        String cat=getIntent().getStringExtra("INT_CAT");
        String created=getIntent().getStringExtra("CREATED");
        String used_qty=getIntent().getStringExtra("USEDQTY");
        String phone=getIntent().getStringExtra("PHONE");
        String referralName=getIntent().getStringExtra("referral_name");
        String transPort=getIntent().getStringExtra("TRANS");
        String accommodation=getIntent().getStringExtra("ACCO");
        String id = getIntent().getStringExtra("ID");
        String logo = getIntent().getStringExtra("IMAGE");
        String country_code = getIntent().getStringExtra("COUNTRYCODE");
        imageLoader = ImageLoader.getInstance();
        // Create global configuration and initialize ImageLoader with this configuration
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        //options to customize various other options like setting placeholder picture on loading, if picture does not exists, setting custom image on loading, enabling cache  .
       DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.user)
                .showImageForEmptyUri(R.drawable.user)
                .showImageOnFail(R.drawable.user)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Only invites whose QTY parses above 1 fetch the list of people who filled them; for
        // these the logo view is hidden, and it stays hidden even if a logo URL is loaded into it
        // below.
        if (Integer.parseInt(qty)>1) {
            binding.ivlogo.setVisibility(View.GONE);
            if (CheckInternetConection.isInternetConnection(InviteDetailActivity.this)) {
                HashMap<String, RequestBody> requestMap = new HashMap<>();
                // The invite id is sent as a plain-text part keyed "id"; the result arrives later
                // in onListInvite.
                requestMap.put("id", RequestBody.create(MediaType.parse("text/plain"), id));
                presenter.UserInviteCallList(InviteDetailActivity.this, requestMap);
                // Spinner and label stay visible until onListInvite hides the spinner and replaces
                // the label text.
                binding.spinKit.setVisibility(View.VISIBLE);
                binding.lblLoadingInvite.setVisibility(View.VISIBLE);
                binding.lblLoadingInvite.setText(getResources().getString(R.string.hint_loading_invite));
            } else {
                // Offline, no request is made, so the connection message stays as the label's
                // final text.
                binding.spinKit.setVisibility(View.GONE);
                binding.lblLoadingInvite.setVisibility(View.VISIBLE);
                binding.lblLoadingInvite.setText(getResources().getString(R.string.app_connection));
            }
        }
        // Spaces in the logo URL are turned into %20 before loading; while loading, for an empty
        // URI or on failure the options show the user drawable, and an empty IMAGE hides the view
        // instead.
        if(!logo.equalsIgnoreCase("")) {
            imageLoader.displayImage(logo.replace(" ","%20"), binding.ivlogo, options);
        }else {
            binding.ivlogo.setVisibility(View.GONE);
        }

        binding.txtCreated.setText(created);

        // Equality is checked first, so qty "3" and used "3" show "Filled" on the layout's default
        // background. USEDQTY is parsed only when it differs from QTY and is not empty.
        if(qty.equalsIgnoreCase(used_qty))
        {
            binding.llstatus.setVisibility(View.VISIBLE);
            binding.txtStatus.setText("Filled");
        }
        else if(!TextUtils.isEmpty(used_qty) && Integer.parseInt(used_qty)>0)
        {
            // Reached when USEDQTY differs from QTY and parses above zero, e.g. QTY "4" with
            // USEDQTY "2"; a non-numeric USEDQTY throws here.
            binding.llstatus.setVisibility(View.VISIBLE);
            binding.txtStatus.setText("Partial Filled");
            binding.txtStatus.setBackgroundColor(ContextCompat.getColor(InviteDetailActivity.this, R.color.orange));
        }
        else{
            // Reached for an empty USEDQTY or one parsing to zero or below, e.g. QTY "2" with
            // USEDQTY "0".
            binding.llstatus.setVisibility(View.VISIBLE);
            binding.txtStatus.setText("Not Filled");
            binding.txtStatus.setBackgroundColor(ContextCompat.getColor(InviteDetailActivity.this, R.color.solid_red));

        }
        // Country code and phone are joined with no separator between them.
        binding.txtPhone.setText(country_code+phone);
        binding.txtCat.setText(intName);
        binding.txtInterface.setText(referralName);
        // Only the text "true", case ignored, shows the tick; any other value shows the cancel
        // drawable.
        if(lun.equalsIgnoreCase("true")){
            binding.ivLunch.setBackground(ContextCompat.getDrawable(InviteDetailActivity.this, R.drawable.tick_right));
        }else{
            binding.ivLunch.setBackground(ContextCompat.getDrawable(InviteDetailActivity.this, R.drawable.cancel));
        }
        // Codes map as "2" to the teamwork-provided text and "1" to the paid text, anything else
        // to "No"; transport below uses the same mapping.
        if(accommodation.equalsIgnoreCase("2")){
            binding.txtAcc.setText(getResources().getString(R.string.hint_yes_from_teamwork));
        }else if(accommodation.equalsIgnoreCase("1")){
            binding.txtAcc.setText(getResources().getString(R.string.hint_yes_paid));
        }else
        {
            binding.txtAcc.setText("No");
        }
        if(transPort.equalsIgnoreCase("2")){
            binding.txttrans.setText(getResources().getString(R.string.hint_yes_from_teamwork));
        }else if(transPort.equalsIgnoreCase("1")){
            binding.txttrans.setText(getResources().getString(R.string.hint_yes_paid));
        }else
        {
            binding.txttrans.setText("No");
        }
        binding.txtQTy.setText(qty);
        binding.txtEMAIl.setText(email);
        binding.txtName.setText(name);
        // A null or empty USEDQTY is shown as "0".
        if(TextUtils.isEmpty(used_qty)){
            binding.txtUsedQty.setText("0");
        }else {
            binding.txtUsedQty.setText(used_qty);
        }

    }

    /**
     * Handles clicks by view id; only llBack is acted on, closing the screen with the same reverse
     * slide used for the system back key.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.llBack:
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * This and the other empty IUserListView callbacks below do nothing, because the only request
     * this screen makes is UserInviteCallList, whose answer goes to onListInvite.
     */
    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSendInvite(SendInviteModel res) {

    }

    @Override
    public void onList(UserListModel res) {

    }

    @Override
    public void onInvite(InviteListModel res) {

    }

    @Override
    public void onDelete(DeleteResendModel res) {

    }

    @Override
    public void onDeleteList(DeleteListModel res) {

    }

    @Override
    public void onResend(DeleteResendModel res) {

    }

    @Override
    public void onRefresh(UserRefreshModel res) {

    }

    @Override
    public void onFeeback(FeebbackVolModel res) {

    }

    @Override
    public void onRsvp(RsvpListModel res) {

    }

    @Override
    public void onLeader(LeaderListModel res) {

    }

    @Override
    public void onStartPerformer(StarPerformerModel res) {

    }

    @Override
    public void onListInvite(InviteDetailProfileListModel res) {
        // The spinner is hidden for every outcome, while the loading label stays visible to carry
        // the list heading or the server message.
        binding.spinKit.setVisibility(View.GONE);
        try {
            if (res.getSuccess()) {
                // A successful response with a null record list leaves arrListInvite unchanged, so
                // earlier records would still be shown.
                if(res.getRecord()!=null){
                    if (arrListInvite.size() > 0) {
                        arrListInvite.clear();
                    }
                    arrListInvite.addAll(res.getRecord());
                }
                // Each non-empty response gets a new layout manager and adapter; the adapter
                // receives this activity both as its context and as its OnItemClickListener.
                if (arrListInvite.size() > 0) {
                    binding.lblLoadingInvite.setVisibility(View.VISIBLE);
                    binding.lblLoadingInvite.setText(getResources().getString(R.string.hint_Filled_listing));
                    binding.recycleViewInvite.setVisibility(View.VISIBLE);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(InviteDetailActivity.this);
                    binding.recycleViewInvite.setLayoutManager(mLayoutManager);
                    mInviteDetialAdapter = new InviteDetailListAdapter(this, InviteDetailActivity.this, arrListInvite);
                    binding.recycleViewInvite.setAdapter(mInviteDetialAdapter);
                } else {
                    binding.lblLoadingInvite.setText(res.getMessage());
                    binding.recycleViewInvite.setVisibility(View.GONE);
                }
            } else {
                binding.lblLoadingInvite.setText(res.getMessage());
                binding.recycleViewInvite.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.lblLoadingInvite.setText("Something went wrong.");
            binding.recycleViewInvite.setVisibility(View.GONE);
        }
    }

    /**
     * Item clicks from the adapter arrive here and are ignored.
     */
    @Override
    public void onItemClick(View view, int position, InviteDetailProfileListModel.Record obj) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the reverse slide replaces the default exit
        // transition.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
        finish();
    }
}
