/*
 * Shows a list of deleted invite entries for one of two list types chosen by the "type" intent
 * extra, with search and a sort dialog. On start it reads a cached JSON copy from shared
 * preferences, shows it at once, then asks UserListPresenter for data; each reply arrives in
 * onDeleteList, which stores the JSON back under the same key and rebuilds the adapter. Two lists
 * are kept: arrUsers is what the adapter shows and is sorted in place, while arrUsersmAin keeps
 * the received order so the "All" option can restore it.
 */
package com.jalleza.webcontxt.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.adapter.DeleteInviteAdapter;
import com.jalleza.webcontxt.extra.CheckInternetConection;
import com.jalleza.webcontxt.extra.Utils;
import com.jalleza.webcontxt.model.DeleteListModel;
import com.jalleza.webcontxt.model.DeleteResendModel;
import com.jalleza.webcontxt.model.FeebbackVolModel;
import com.jalleza.webcontxt.model.InfoUserdataModel;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves both as the presenter's view, receiving results through the IUserListView callbacks, and
 * as the adapter's item listener; only onResend, onDelete and onDeleteList act on the results they
 * receive.
 */
public class DeleteListActivity extends BaseActivity implements IUserListView, DeleteInviteAdapter.OnItemClickListener {
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.row_title)
    TextView row_title;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.edSearch)
    EditText edSearch;
    @BindView(R.id.llSort)
    LinearLayout llSort;
    @BindView(R.id.ivSort)
    ImageView ivSort;
    UserListPresenter presenter;
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;
    SharedPreferences preferences;
    /**
     * The list handed to the adapter; sorting reorders it in place, so its order can differ from
     * arrUsersmAin although both are filled from the same response.
     */
    ArrayList<DeleteListModel.InviteData> arrUsers = new ArrayList<>();
    /**
     * Copy in received order, read back only to restore arrUsers when the sort dialog's first
     * option is chosen.
     */
    ArrayList<DeleteListModel.InviteData> arrUsersmAin = new ArrayList<>();
    String userID = "";
    String mType = "";
    private DeleteInviteAdapter inviteAdapter;
    /**
     * Request code that onActivityResult matches before reloading the list.
     */
    private int editlist = 399;
    int pos, pos1;
    /**
     * Active sort choice: 0 received order, 1 name A to Z, 2 name Z to A, 3 oldest created first,
     * 4 newest first; it also picks the radio button checked when the dialog opens and is passed
     * to the adapter's filter.
     */
    int postionselect = 0;
    private InfoUserdataModel infouserdata;
    /**
     * True while a pull-to-refresh request is outstanding; it keeps the search watcher from
     * filtering when the refresh clears the text, and onDeleteList resets it.
     */
    boolean mRefresh = false;
    /**
     * Form fields sent with every delete-list request; filled once in init and reused unchanged
     * for refreshes, deletes and reloads.
     */
    HashMap<String, RequestBody> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.screen_delete_list);
        // Binding must happen before init, which reads the bound views.
        ButterKnife.bind(this);
        getSupportActionBar().hide();
        presenter = new UserListPresenter();
        presenter.setView(this);
        // Hooks keyboard hiding onto every non-text view under the root layout.
        setupUI(findViewById(R.id.rlMain));
        init();
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (CheckInternetConection.isInternetConnection(DeleteListActivity.this)) {
                    // Set before clearing the text so the watcher fired by setText skips filtering
                    // the adapter.
                    mRefresh = true;
                    edSearch.setText("");
                    // Same form fields as the first load, with the flag false as in init's cached
                    // path.
                    presenter.userDeleteCall(DeleteListActivity.this, map, false);
                } else {
                    // Without a connection the spinner is stopped here, since no onDeleteList call
                    // will arrive to stop it.
                    pullToRefresh.setRefreshing(false);
                    new SweetAlertDialog(DeleteListActivity.this)
                            .setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.app_connection))
                            .show();
                }
            }
        });
    }

    private void init() {
        preferences = getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
        // When no id was saved this falls back to mType, which is still empty at this point.
        userID = preferences.getString("USERID", mType);

        map.put("user_id", RequestBody.create(MediaType.parse("text/plain"), userID));
        // The "type" extra picks the interface id sent to the server, the title suffix and the
        // cache key; a type of "1" chooses the first value of each pair. The extra has to be
        // present, as equals is called on it.
        map.put("user_interface_id", RequestBody.create(MediaType.parse("text/plain"),
                getIntent().getStringExtra("type").equals("1")?"70":"69"));
        row_title.setText("Deleted List"+ (getIntent().getStringExtra("type").equals("1")?"(FOF)":"(Guest Delegate)"));
        llBack.setVisibility(View.VISIBLE);
        // Search and sort controls stay hidden until a non-empty list is known.
        llSort.setVisibility(View.GONE);
        edSearch.setVisibility(View.GONE);
        ivSort.setVisibility(View.GONE);
        ivSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog();
            }
        });
        Gson gson = new Gson();
        // Cached JSON from the last successful response for this type, or an empty string if none
        // was saved.
        String json=preferences.getString(getIntent().getStringExtra("type").equals("1")?"FOFDELETELIST":"DELETELIST","");
        DeleteListModel model = gson.fromJson(json, DeleteListModel.class);


        // Nothing cached: fetch with the flag true, the value used elsewhere whenever no list is
        // showing yet; the reply fills the screen through onDeleteList.
        if (json.equalsIgnoreCase("")) {
            if (CheckInternetConection.isInternetConnection(this)) {
                presenter.userDeleteCall(this, map, true);
            } else {
                new SweetAlertDialog(this)
                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(getResources().getString(R.string.app_connection))
                        .show();
            }
        }
        if (arrUsers.size() > 0) {
            arrUsers.clear();
            arrUsersmAin.clear();
        }
        try {
            // A cached list is shown first; when it has entries a request with the flag false is
            // still sent, so onDeleteList can replace it with current data.
            if (model.getSuccess()) {
                if (model.getData() != null) {
                    arrUsers.addAll(model.getData());
                    arrUsersmAin.addAll(model.getData());
                }
                if (arrUsers.size() > 0) {
                    if (CheckInternetConection.isInternetConnection(this)) {
                        presenter.userDeleteCall(this, map, false);
                    }
                    edSearch.setVisibility(View.VISIBLE);
                    ivSort.setVisibility(View.VISIBLE);
                    postionselect = 0;
                    tv_nodata.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    inviteAdapter = new DeleteInviteAdapter(this, this, arrUsers, "true");
                    mRecyclerView.setAdapter(inviteAdapter);
                    llSort.setVisibility(View.GONE);
                } else {
                    edSearch.setVisibility(View.GONE);
                    ivSort.setVisibility(View.GONE);
                    tv_nodata.setVisibility(View.VISIBLE);
                    llSort.setVisibility(View.GONE);
                    if (CheckInternetConection.isInternetConnection(this)) {
                        presenter.userDeleteCall(this, map, true);
                    } else {
                        new SweetAlertDialog(this)
                                .setTitleText(getString(R.string.hint_alert))
                                .setContentText(getResources().getString(R.string.app_connection))
                                .show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each edit re-filters through the adapter with the current sort choice, after lowercasing
        // the text with the default locale.
        edSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                // filter your list from your input
                String text = edSearch.getText().toString().toLowerCase(Locale.getDefault());
                // Skipped during a pull-to-refresh, whose clearing of the text would otherwise
                // filter a list that is about to be replaced.
                if (!mRefresh) {
                    inviteAdapter.filter(text, postionselect);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * Opens a full-width sort dialog anchored to the bottom of the screen, with the radio button
     * for postionselect pre-checked; picking an option sorts arrUsers in place, notifies the
     * adapter and closes the dialog.
     */
    private void dialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View viewDialog = inflater.inflate(R.layout.dialog_sort, null, false);
        ImageView ivCancel =viewDialog.findViewById(R.id.ivcancel);
        final RadioGroup
                radigroup = viewDialog.findViewById(R.id.radigroup);
        final RadioButton row_name_acc = viewDialog.findViewById(R.id.row_name_acc);
        final RadioButton row_date_acc = viewDialog.findViewById(R.id.row_date_acc);
        final RadioButton row_date_desc = viewDialog.findViewById(R.id.row_date_descc);
        final RadioButton row_name_desc = viewDialog.findViewById(R.id.row_name_descc);
        final RadioButton row_All = viewDialog.findViewById(R.id.row_All);
        if (postionselect == 0)
            row_All.setChecked(true);
        else if (postionselect == 1)
            row_name_acc.setChecked(true);
        else if (postionselect == 2)
            row_name_desc.setChecked(true);
        else if (postionselect == 3)
            row_date_acc.setChecked(true);
        else if (postionselect == 4)
            row_date_desc.setChecked(true);
        // This changes the activity window's soft input mode, not the dialog's.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.setContentView(viewDialog);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.border_layout_list);
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the dialog's other window settings while
        // width, height, gravity and animation are overridden.
        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        wlp.windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setAttributes(wlp);
        dialog.show();
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        radigroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The switch uses the checked button's child index in the group, so the radio
                // buttons must sit in the layout in the order All, name ascending, name
                // descending, date ascending, date descending; an id that is not a direct child
                // gives -1 and falls to the default case.
                pos = radigroup.indexOfChild(viewDialog.findViewById(checkedId));
                pos1 = radigroup.indexOfChild(viewDialog.findViewById(radigroup.getCheckedRadioButtonId()));

                switch (pos) {
                    case 1:
                        // Clearing the search fires the watcher, which filters with an empty query
                        // and the previous postionselect before the new sort is applied.
                        edSearch.setText("");
                        Collections.sort(arrUsers, new Comparator<DeleteListModel.InviteData>() {
                            @Override
                            public int compare(DeleteListModel.InviteData listData, DeleteListModel.InviteData listData1) {
                                String networkName1 = listData.getName();
                                String networkName2 = listData1.getName();
                                // Case-insensitive order by lowercasing both names; for example
                                // "bob" sorts before "Carl" because "bob" is less than "carl".
                                return networkName1.toLowerCase().compareTo(networkName2.toLowerCase());
                            }
                        });
                        dialog.cancel();
                        postionselect = 1;
                        inviteAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        edSearch.setText("");
                        Collections.sort(arrUsers, new Comparator<DeleteListModel.InviteData>() {
                            @Override
                            public int compare(DeleteListModel.InviteData listData, DeleteListModel.InviteData listData1) {
                                String networkName1 = listData.getName();
                                String networkName2 = listData1.getName();
                                // Arguments swapped relative to case 1, giving Z to A.
                                return networkName2.toLowerCase().compareTo(networkName1.toLowerCase());
                            }

                        });
                        postionselect = 2;
                        inviteAdapter.notifyDataSetChanged();
                        dialog.cancel();
                        break;
                    case 3:
                        edSearch.setText("");
                        Comparator compareByDate = new Comparator<DeleteListModel.InviteData>() {

                            // Each comparator creates its own formatter when this sort option is
                            // chosen.
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                            @Override
                            public int compare(DeleteListModel.InviteData listData, DeleteListModel.InviteData listData1) {
                                // A created value that fails to parse keeps time 0, the epoch, so
                                // it sorts ahead of any later parsed date here and after them in
                                // case 4.
                                Date listDate = new Date(0), listDate1 = new Date(0);
                                try {
                                    listDate = sdf.parse(listData.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    listDate1 = sdf.parse(listData1.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // Ascending: the earlier created entry comes first.
                                return Long.compare(listDate.getTime(), listDate1.getTime());
                            }
                        };
                        Collections.sort(arrUsers, compareByDate);
                        postionselect = 3;
                        inviteAdapter.notifyDataSetChanged();
                        dialog.cancel();
                        break;
                    case 4:
                        edSearch.setText("");
                        Comparator compareByDate1 = new Comparator<DeleteListModel.InviteData>() {

                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                            @Override
                            public int compare(DeleteListModel.InviteData listData, DeleteListModel.InviteData listData1) {
                                Date listDate = new Date(0), listDate1 = new Date(0);
                                try {
                                    listDate = sdf.parse(listData.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    listDate1 = sdf.parse(listData1.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // The same comparison as case 3 with the dates swapped, giving
                                // newest first.
                                return Long.compare(listDate1.getTime(), listDate.getTime());
                            }
                        };
                        postionselect = 4;
                        Collections.sort(arrUsers, compareByDate1);
                        inviteAdapter.notifyDataSetChanged();
                        dialog.cancel();
                        break;
                    // Restores the received order from arrUsersmAin rather than sorting.
                    case 0:
                    default:
                        edSearch.setText("");
                        postionselect = 0;
                        arrUsers.clear();
                        arrUsers.addAll(arrUsersmAin);
                        inviteAdapter.notifyDataSetChanged();
                        dialog.cancel();
                        break;
                }
            }
        });
    }



    /**
     * Handles taps on the back and sort containers by view id; back closes with the same slide
     * animation as onBackPressed.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBack:
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case R.id.llSort:
                dialog();
                break;

        }
    }


    @Override
    public void onSendInvite(SendInviteModel model) {

    }

    @Override
    public void onInvite(InviteListModel model) {

    }

    /**
     * Shows the server's message under a title that reflects success or failure.
     */
    @Override
    public void onResend(DeleteResendModel model) {
        try {
            if (model.getSuccess()) {
                new SweetAlertDialog(this)
                        .setTitleText("Success")
                        .setContentText(model.getMessage())
                        .show();
            } else {
                new SweetAlertDialog(this)
                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(model.getMessage())
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDelete(DeleteResendModel model) {
        try {
            if (model.getSuccess()) {
                // After a successful delete the list is requested again with the flag true, so
                // onDeleteList rebuilds the screen from the new response.
                presenter.userDeleteCall(this, map, true);
                new SweetAlertDialog(this)
                        .setTitleText("Success")
                        .setContentText(model.getMessage())
                        .show();
            } else {
                new SweetAlertDialog(this)
                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(model.getMessage())
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteList(DeleteListModel model) {
        if(mRefresh){
            postionselect = 0;
            mRefresh=false;
            pullToRefresh.setRefreshing(false);
        }
        // Reset even outside a refresh, because the rebuilt adapter shows entries in received
        // order.
        postionselect = 0;
        // Lists are cleared only on success, so a failed response leaves the current entries on
        // screen.
        if (Boolean.TRUE.equals(model.getSuccess()) && arrUsers.size() > 0) {
            arrUsers.clear();
            arrUsersmAin.clear();
        }
        try {
            if (model.getSuccess()) {
                if (model.getData() != null) {

                    Gson gson = new Gson();
                    String json = gson.toJson(model);
                    SharedPreferences sharedPreferences = this.getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString(getIntent().getStringExtra("type").equals("1")?"FOFDELETELIST":"DELETELIST",json);
                    // commit writes synchronously, so the cache is stored before the lists are
                    // refilled.
                    editor.commit();
                    if (arrUsers.size() > 0) {
                        arrUsers.clear();
                        arrUsersmAin.clear();
                    }
                    arrUsers.addAll(model.getData());
                    arrUsersmAin.addAll(model.getData());
                }
                if (arrUsers.size() > 0) {
                    tv_nodata.setVisibility(View.GONE);
                    edSearch.setVisibility(View.VISIBLE);
                    ivSort.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    // A new adapter is created and attached on every response; postionselect was
                    // set to 0 above to match the unsorted order it shows.
                    inviteAdapter = new DeleteInviteAdapter(this, this, arrUsers, "true");
                    mRecyclerView.setAdapter(inviteAdapter);
                    llSort.setVisibility(View.GONE);
                } else {
                    // Success with no entries hides the list and its controls and tells the user
                    // nothing was found.
                    tv_nodata.setVisibility(View.VISIBLE);
                    edSearch.setVisibility(View.GONE);
                    llSort.setVisibility(View.GONE);
                    ivSort.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.GONE);
                    new SweetAlertDialog(this)
                            .setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.no_record_found))
                            .show();
                }
            } else {
                new SweetAlertDialog(this)
                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(model.getMessage())
                        .show();
            }
        } catch (Exception e) {
            if(mRefresh){
                mRefresh = false;
                postionselect = 0;
                pullToRefresh.setRefreshing(false);
            }
            e.printStackTrace();
        }
    }

    @Override
    public void onList(UserListModel model) {

    }

    @Override
    public void onStartPerformer(StarPerformerModel model) {

    }

    @Override
    public void onLeader(LeaderListModel model) {

    }

    @Override
    public void onFeeback(FeebbackVolModel message) {

    }

    @Override
    public void onListInvite(InviteDetailProfileListModel message) {

    }

    @Override
    public void onRsvp(RsvpListModel message) {

    }

    @Override
    public void onRefresh(UserRefreshModel message) {

    }

    @Override
    public void onItemClick(View v, int position, DeleteListModel.InviteData viewModel) {
        v.getId();
    }

    /**
     * Forces the soft keyboard visible only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for the editlist request code, an OK result and a "result" extra equal to
        // "true" ignoring case; data is read only after the first two checks pass.
        if (requestCode == editlist && resultCode == RESULT_OK && data.getStringExtra("result").equalsIgnoreCase("true")) {
                presenter.userDeleteCall(this, map, true);
        }
    }

    /**
     * Walks the view tree depth first, giving every view except an EditText a touch listener that
     * hides the keyboard; returning false lets the touch continue to the view's own handling.
     */
    private void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(DeleteListActivity.this);
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * Supplies the activity itself as the Context that IUserListView asks for.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
