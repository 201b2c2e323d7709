/*
 * Shows the invites sent under the user id stored in shared preferences, in one of two variants
 * chosen by the launching intent's "type" extra, and lets the user search, sort, open, edit,
 * delete, resend or copy a link for each invite. On start it draws the list from a JSON copy
 * cached in shared preferences, then asks UserListPresenter for fresh data. Each answer comes back
 * through onInvite, which re-caches the JSON and rebuilds the adapter over arrUsers. arrUsers is
 * the one list that the adapter, the sort dialog and the search box all work on, and postionselect
 * records the current sort choice. Pull-to-refresh, a successful delete and a saved edit all call
 * userInviteCall again with the same shared request map.
 */
package com.jalleza.webcontxt.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.adapter.InviteAdapter;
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
 * Plays two roles at once: it is the IUserListView that the presenter reports results to, and the
 * row-click listener for InviteAdapter. Every row action ends up in onItemClick, and every network
 * result ends up in one of the on... callbacks below.
 */
public class InviteListActivity extends BaseActivity implements IUserListView, InviteAdapter.OnItemClickListener {


    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.row_title)
    TextView row_title;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.llSort)
    LinearLayout llSort;
    @BindView(R.id.lldeletenew)
    LinearLayout lldeletenew;
    @BindView(R.id.edSearch)
    EditText edSearch;
    @BindView(R.id.ivSort)
    ImageView ivSort;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;
    String INVITELIST;
    private InfoUserdataModel infouserdata;
    /**
     * Rebuilt over arrUsers each time a non-empty list is shown. Sorting reorders arrUsers in
     * place and reaches the screen through notifyDataSetChanged on this instance, so the adapter
     * must keep pointing at arrUsers and not at a copy.
     */
    private InviteAdapter inviteAdapter;
    /**
     * Holds the rows on screen. init and onInvite clear and refill it, and the sort dialog
     * reorders it in place.
     */
    ArrayList<InviteListModel.InviteData> arrUsers = new ArrayList<>();
    SharedPreferences preferences;
    /**
     * Defaults to mType, which is still empty here, so a missing stored id is sent as an empty
     * user_id rather than null.
     */
    String userID = "";
    String mType = "";
    UserListPresenter presenter;
    /**
     * Request code for the edit screen. onActivityResult checks it to tell that screen's result
     * from any other.
     */
    private int editlist = 399;
    /**
     * Assigned again every time the sort dialog opens, so it always refers to the group in the
     * dialog that is currently showing.
     */
    RadioGroup radioGroup;
    /**
     * pos is the child index of the radio button just checked in the sort dialog, and it picks the
     * sort case.
     */
    int pos, pos1;
    /**
     * Current sort choice, from 0 to 4: 0 is the "All" option, which sorts newest first; 1 is name
     * A-Z; 2 is name Z-A; 3 is oldest first; 4 is newest first. It preselects the dialog's radio
     * button and is passed to the adapter's filter.
     */
    int postionselect = 0;
    /**
     * True from the start of a pull-to-refresh until onInvite handles the reply. While it is set,
     * search-text changes do not filter the adapter.
     */
    boolean mRefresh = false;
    /**
     * Multipart request parts shared by every list reload. init fills them once and reuses them
     * for refresh, delete and edit results.
     */
    HashMap<String, RequestBody> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens, even though the search box could take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.screen_user_list);
        // Must run after setContentView so that every @BindView id exists; the bound fields are
        // null until this call.
        ButterKnife.bind(this);
        getSupportActionBar().hide();
        presenter = new UserListPresenter();
        // The view is attached before init runs, because init may already call userInviteCall and
        // the presenter's reply needs a view to report to.
        presenter.setView(this);
        // Starts from the root layout so that a touch anywhere outside a text field hides the
        // keyboard.
        setupUI(findViewById(R.id.rlMain));
        init();
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (CheckInternetConection.isInternetConnection(InviteListActivity.this)) {
                    // Set before the search text is cleared, so the watcher's afterTextChanged
                    // skips filtering while the reload is pending.
                    mRefresh = true;
                    edSearch.setText("");
                    // Passes false, as init does when a list is already on screen. The result
                    // lands in onInvite, which also stops the spinner.
                    presenter.userInviteCall(InviteListActivity.this, map, false);
                } else {
                    // No call was made, so nothing else would end the spinner; it is stopped here
                    // before the offline alert.
                    pullToRefresh.setRefreshing(false);
                    new SweetAlertDialog(InviteListActivity.this)
                            .setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.app_connection))
                            .show();
                }
            }
        });
    }

    private void init() {
        // Same preferences file that onInvite writes the cached list to.
        preferences = getSharedPreferences("JLF2019", MODE_PRIVATE);
        userID = preferences.getString("USERID", mType);

        // Each value is sent as its own text/plain request part, keyed by field name.
        map.put("user_id", RequestBody.create(MediaType.parse("text/plain"), userID));
        // A type extra of "1" selects one interface id, and any other value selects the other. The
        // launching intent must carry "type", because a null extra makes equals throw here.
        map.put("user_interface_id", RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("type").equals("1") ? "70" : "69"));


        // The title suffix uses the same "1" test, so the title, the interface id and the cache
        // key always agree for one launch.
        row_title.setText("Invite List" + (getIntent().getStringExtra("type").equals("1") ? "(FOF)" : "(Guest Delegate)"));
        lldeletenew.setVisibility(View.VISIBLE);
        llBack.setVisibility(View.VISIBLE);
        // The sort bar stays hidden on this screen, so the sort dialog is opened from ivSort.
        llSort.setVisibility(View.GONE);

        ivSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog();
            }
        });

        Gson gson = new Gson();
        // Each variant has its own cache key, so the two lists never overwrite each other.
        String json = preferences.getString(getIntent().getStringExtra("type").equals("1") ? "FOFINVITELIST" : "INVITELIST", "");
        // JSON To Object
        InviteListModel model = gson.fromJson(json, InviteListModel.class);

        // With nothing cached, the list is fetched with true and drawn later by onInvite.
        if (json.equalsIgnoreCase("")) {
            if (CheckInternetConection.isInternetConnection(InviteListActivity.this)) {
                presenter.userInviteCall(InviteListActivity.this, map, true);
            } else {
                new SweetAlertDialog(InviteListActivity.this)
                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(getResources().getString(R.string.app_connection))
                        .show();
            }
        }

        if (arrUsers.size() > 0) {
            arrUsers.clear();
        }
        try {
            // Cached responses whose success is false are ignored here; the screen stays as the
            // layout left it.
            if (model.getSuccess()) {
                if (model.getData() != null) {
                    arrUsers.addAll(model.getData());
                }
                if (arrUsers.size() > 0) {
                    // Cached rows are shown in stored order, so the sort choice starts back at
                    // "All".
                    postionselect = 0;
                    edSearch.setVisibility(View.VISIBLE);
                    ivSort.setVisibility(View.VISIBLE);
                    tv_nodata.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(InviteListActivity.this));
                    inviteAdapter = new InviteAdapter(InviteListActivity.this, InviteListActivity.this, arrUsers);
                    mRecyclerView.setAdapter(inviteAdapter);
                    llSort.setVisibility(View.GONE);
                    // A cached list is already visible, so this reload passes false; onInvite
                    // later replaces the rows with fresh data.
                    if (CheckInternetConection.isInternetConnection(InviteListActivity.this)) {
                        presenter.userInviteCall(InviteListActivity.this, map, false);
                    }

                } else {
                    // The cache held a successful but empty list. The no-data text is shown and a
                    // reload is made with true.
                    tv_nodata.setVisibility(View.VISIBLE);
                    edSearch.setVisibility(View.GONE);
                    ivSort.setVisibility(View.GONE);
                    llSort.setVisibility(View.GONE);
                    if (CheckInternetConection.isInternetConnection(InviteListActivity.this)) {
                        presenter.userInviteCall(InviteListActivity.this, map, true);
                    } else {
                        new SweetAlertDialog(InviteListActivity.this)
                                .setTitleText(getString(R.string.hint_alert))
                                .setContentText(getResources().getString(R.string.app_connection))
                                .show();
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Filters on every edit, including the setText("") calls made by refresh and delete.
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Lowercased with the default locale so the adapter can match text without regard
                // to case.
                final String text = edSearch.getText().toString().toLowerCase(Locale.getDefault());
                if (!mRefresh) {
                    // Passes the current sort choice so the filtered rows keep the active order.
                    inviteAdapter.filter(text, postionselect);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

    }

    /**
     * Handles taps on the header controls, chosen by view id. Ids not listed here are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lldeletenew:
                Intent i = new Intent(InviteListActivity.this, DeleteListActivity.class);
                // The delete-list screen gets the same type extra, so it works on the same
                // variant.
                i.putExtra("type", getIntent().getStringExtra("type"));
                startActivity(i);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.llBack:
                finish();
                // Uses the same exit animation as onBackPressed, so leaving looks the same either
                // way.
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case R.id.llSort:
                dialog();
                break;
        }
    }

    /**
     * Builds a bottom-anchored sort dialog whose radio buttons reorder arrUsers in place and close
     * the dialog. Opening the dialog again recreates every view.
     */
    private void dialog() {
        final Dialog dialog = new Dialog(InviteListActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final LayoutInflater layoutInflator = (LayoutInflater)
                this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View viewDialog = layoutInflator.inflate(R.layout.dialog_sort, null, false);
        ImageView ivcancel = (ImageView) viewDialog.findViewById(R.id.ivcancel);
        radioGroup = (RadioGroup) viewDialog.findViewById(R.id.radigroup);
        final RadioButton radioSearchTypeAccName = (RadioButton) viewDialog.findViewById(R.id.row_name_acc);
        final RadioButton radioSearchTypeDateAcc = (RadioButton) viewDialog.findViewById(R.id.row_date_acc);
        final RadioButton radioSearchTypeDateDescc = (RadioButton) viewDialog.findViewById(R.id.row_date_descc);
        final RadioButton radioSearchTypeNameDesc = (RadioButton) viewDialog.findViewById(R.id.row_name_descc);
        final RadioButton radioAll = (RadioButton) viewDialog.findViewById(R.id.row_All);
        // The saved choice is checked before the change listener is attached further down, so
        // preselecting a button does not trigger a sort.
        if (postionselect == 0) {
            radioAll.setChecked(true);
        } else if (postionselect == 1) {
            radioSearchTypeAccName.setChecked(true);
        } else if (postionselect == 2) {
            radioSearchTypeNameDesc.setChecked(true);
        } else if (postionselect == 3) {
            radioSearchTypeDateAcc.setChecked(true);
        } else if (postionselect == 4) {
            radioSearchTypeDateDescc.setChecked(true);
        }
        // Changes the activity window's soft-input mode, not the dialog's own window.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(viewDialog);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.border_layout_list);
        // Copies the dialog window's current attributes first, so only the width, height, gravity
        // and animation set below change.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        wlp.windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setAttributes(wlp);
        dialog.show();

        // Closing with the cancel icon leaves both the order and postionselect as they were.
        ivcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Child index within the group, so the case numbers follow the order of the
                // buttons in the dialog layout, not their ids. Tapping the button that is already
                // checked causes no change, so no sort runs and the dialog stays open.
                pos = radioGroup.indexOfChild(viewDialog.findViewById(checkedId));
                pos1 = radioGroup.indexOfChild(viewDialog.findViewById(radioGroup.getCheckedRadioButtonId()));
                switch (pos) {
                    case 0:
                        // Case 0, the "All" option, sorts by created date with the newest first.
                        Comparator<InviteListModel.InviteData> dateCompare = new Comparator<InviteListModel.InviteData>() {
                            @SuppressLint("SimpleDateFormat")
                            private SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                            @Override
                            public int compare(InviteListModel.InviteData f1, InviteListModel.InviteData f2) {
                                // The arguments are swapped, giving descending order. If f2 was
                                // created later than f1, the result is positive, so f1 is placed
                                // after f2 and the newest row comes first.
                                return Long.compare(getDate1(f2).getTime(), getDate1(f1).getTime());
                            }

                            private Date getDate1(InviteListModel.InviteData key) {
                                try {
                                    return sdf.parse(key.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // A created value that cannot be parsed counts as the epoch, so
                                // that row sinks to the end in newest-first order and rises to the
                                // top in oldest-first order.
                                return new Date(0);
                            }
                        };
                        // Sorts the list the adapter holds in place; notifyDataSetChanged then
                        // redraws the rows in the new order.
                        Collections.sort(arrUsers, dateCompare);
                        postionselect = 0;
                        inviteAdapter.notifyDataSetChanged();
                        dialog.cancel();
                        break;
                    case 1:
                        Collections.sort(arrUsers, new Comparator<InviteListModel.InviteData>() {
                            @Override
                            public int compare(InviteListModel.InviteData lhs, InviteListModel.InviteData rhs) {
                                // Compares names case-insensitively in ascending order. For
                                // example, "apple" and "Banana" become "apple" and "banana", so
                                // apple comes first.
                                return lhs.getName().toLowerCase().compareTo(rhs.getName().toLowerCase());
                            }
                        });
                        postionselect = 1;
                        dialog.cancel();
                        inviteAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        Collections.sort(arrUsers, new Comparator<InviteListModel.InviteData>() {
                            @Override
                            public int compare(InviteListModel.InviteData lhs, InviteListModel.InviteData rhs) {
                                // The same comparison with the arguments reversed, giving name
                                // Z-A.
                                return rhs.getName().toLowerCase().compareTo(lhs.getName().toLowerCase());
                            }
                        });
                        postionselect = 2;
                        dialog.cancel();
                        inviteAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        Comparator<InviteListModel.InviteData> dateCompare1 = new Comparator<InviteListModel.InviteData>() {
                            @SuppressLint("SimpleDateFormat")
                            private SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                            private Date getDate1(InviteListModel.InviteData key) {
                                try {
                                    return sdf.parse(key.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                return new Date(0);
                            }

                            @Override
                            public int compare(InviteListModel.InviteData f1, InviteListModel.InviteData f2) {
                                // Arguments in natural order, so the oldest created date comes
                                // first.
                                return Long.compare(getDate1(f1).getTime(), getDate1(f2).getTime());
                            }
                        };
                        Collections.sort(arrUsers, dateCompare1);
                        postionselect = 3;
                        inviteAdapter.notifyDataSetChanged();
                        dialog.cancel();
                        break;
                    case 4:
                        Comparator<InviteListModel.InviteData> dateCompare2 = new Comparator<InviteListModel.InviteData>() {
                            @SuppressLint("SimpleDateFormat")
                            private SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                            @Override
                            public int compare(InviteListModel.InviteData f1, InviteListModel.InviteData f2) {
                                // Same newest-first order as case 0, but it records choice 4, so
                                // the dialog reopens on the descending-date button.
                                return Long.compare(getDate1(f2).getTime(), getDate1(f1).getTime());
                            }

                            private Date getDate1(InviteListModel.InviteData key) {
                                try {
                                    return sdf.parse(key.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                return new Date(0);
                            }
                        };
                        postionselect = 4;
                        Collections.sort(arrUsers, dateCompare2);
                        inviteAdapter.notifyDataSetChanged();
                        dialog.cancel();
                        break;
                    // Any other index, including -1 from indexOfChild when the id is not a child
                    // of the group, falls back to newest first and the "All" choice.
                    default:
                        postionselect = 0;
                        Comparator<InviteListModel.InviteData> dateCompare3 = new Comparator<InviteListModel.InviteData>() {
                            @SuppressLint("SimpleDateFormat")
                            private SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                            @Override
                            public int compare(InviteListModel.InviteData f1, InviteListModel.InviteData f2) {
                                return Long.compare(getDate1(f2).getTime(), getDate1(f1).getTime());
                            }

                            private Date getDate1(InviteListModel.InviteData key) {
                                try {
                                    return sdf.parse(key.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                return new Date(0);
                            }
                        };
                        Collections.sort(arrUsers, dateCompare3);
                        inviteAdapter.notifyDataSetChanged();
                        dialog.cancel();
                        break;
                }
            }
        });
    }

    /**
     * Dispatches by the id of the tapped view inside a row. pos is the adapter position, and item
     * is that row's data.
     */
    @Override
    public void onItemClick(View view, int pos, InviteListModel.InviteData item) {
        switch (view.getId()) {
            case R.id.rlMain:
                // The detail screen gets every field of the row as an extra, plus type, so it
                // needs no request of its own to show them.
                Intent intent2 = new Intent(InviteListActivity.this, InviteDetailActivity.class);
                intent2.putExtra("NAME", item.getName());
                intent2.putExtra("EMAIL", item.getEmail());
                intent2.putExtra("QTY", item.getQty());
                intent2.putExtra("LUN_ALL", item.getIs_lunch_allowed());
                intent2.putExtra("DIN_ALL", item.getIs_dinner_allowed());
                intent2.putExtra("INT_NAME", item.getInterface_name());
                intent2.putExtra("INT_CAT", item.getInterface_category());
                intent2.putExtra("USEDQTY", item.getUsed_qty());
                intent2.putExtra("PHONE", item.getPhone());
                intent2.putExtra("COUNTRYCODE", item.getCountryCode());
                intent2.putExtra("CREATED", item.getCreated());
                intent2.putExtra("IMAGE", item.getImage());
                intent2.putExtra("ACCO", item.getAccommodation_required());
                intent2.putExtra("TRANS", item.getTransportation_required());
                intent2.putExtra("referral_name", item.getReferral_name());
                intent2.putExtra("ID", item.getId());
                intent2.putExtra("type", getIntent().getStringExtra("type"));
                startActivity(intent2);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            // Opens the edit screen with the row's extras; a saved edit comes back as request
            // code editlist with result "true" and reloads the list.
            case R.id.btnEdit:
                Intent intent = new Intent(InviteListActivity.this, EditInviteActivity.class);
                intent.putExtra("NAME", item.getName());
                intent.putExtra("EMAIL", item.getEmail());
                intent.putExtra("QTY", item.getQty());
                intent.putExtra("ID", item.getId());
                intent.putExtra("LUN_ALL", item.getIs_lunch_allowed());
                intent.putExtra("DIN_ALL", item.getIs_dinner_allowed());
                intent.putExtra("INT_NAME", item.getInterface_name());
                intent.putExtra("INT_CAT", item.getInterface_category());
                intent.putExtra("USEDQTY", item.getUsed_qty());
                intent.putExtra("PHONE", item.getPhone());
                intent.putExtra("COUNTRYCODE", item.getCountryCode());
                intent.putExtra("CREATED", item.getCreated());
                intent.putExtra("IMAGE", item.getImage());
                intent.putExtra("referral_name", item.getReferral_name());
                intent.putExtra("ACCO", item.getAccommodation_required());
                intent.putExtra("TRANS", item.getTransportation_required());
                intent.putExtra("ID", item.getId());
                intent.putExtra("type", getIntent().getStringExtra("type"));
                startActivityForResult(intent, editlist);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);

                break;
            case R.id.btndelete:
                // A confirmation step; only "Yes" sends the delete.
                final SweetAlertDialog sweetAlertDialognew = new SweetAlertDialog(InviteListActivity.this, SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialognew.setTitleText("")
                        .setContentText("Are you sure?").setCancelText("No").setConfirmText("Yes").showCancelButton(true)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();

                            }
                        })
                        .show();
                // The dialog cannot be dismissed with back or an outside tap, so the user must
                // answer Yes or No.
                sweetAlertDialognew.setCancelable(false);
                // The confirm listener is attached after show(). It still takes effect, because
                // the click can only happen after this line has run.
                sweetAlertDialognew.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialogn) {
                        sweetAlertDialognew.cancel();
                        if (CheckInternetConection.isInternetConnection(InviteListActivity.this)) {
                            // A separate one-entry map that holds only the invite id. It shadows
                            // the shared list request map and leaves it unchanged.
                            HashMap<String, RequestBody> map = new HashMap<>();
                            map.put("id", RequestBody.create(MediaType.parse("text/plain"), item.getId() + ""));
                            // The result arrives in onDelete, which reloads the list when the
                            // delete succeeds.
                            presenter.userDelete(InviteListActivity.this, map);
                        } else {
                            new SweetAlertDialog(InviteListActivity.this)
                                    .setTitleText(getString(R.string.hint_alert))
                                    .setContentText(getResources().getString(R.string.app_connection))
                                    .show();

                        }

                    }
                });

                break;
            case R.id.btnResend:
                // The same confirmation flow as delete, but it asks the presenter to resend the
                // invite.
                final SweetAlertDialog sweetAlertDialognew1 = new SweetAlertDialog(InviteListActivity.this, SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialognew1.setTitleText("")
                        .setContentText("Are you sure?").setCancelText("No").setConfirmText("Yes").showCancelButton(true)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();

                            }
                        })
                        .show();
                sweetAlertDialognew1.setCancelable(false);
                sweetAlertDialognew1.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialogn) {
                        sweetAlertDialognew1.cancel();
                        if (CheckInternetConection.isInternetConnection(InviteListActivity.this)) {
                            HashMap<String, RequestBody> map = new HashMap<>();
                            map.put("id", RequestBody.create(MediaType.parse("text/plain"), item.getId() + ""));
                            // The result arrives in onResend, which only shows the server's
                            // message and does not reload the list.
                            presenter.userResend(InviteListActivity.this, map);
                        } else {
                            new SweetAlertDialog(InviteListActivity.this)
                                    .setTitleText(getString(R.string.hint_alert))
                                    .setContentText(getResources().getString(R.string.app_connection))
                                    .show();

                        }

                    }
                });

                break;

            case R.id.btnCopy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Builds the link from a fixed address prefix followed by the invite's url value,
                // then places it on the clipboard as plain text.
                ClipData clip = ClipData.newPlainText("label", "https://www.invite-gateway.example/event2022/" + item.getUrl());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "Copied", Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public void onInvite(InviteListModel model) {
        // Ends a pull-to-refresh whatever the outcome, so the spinner stops and search filtering
        // resumes.
        if (mRefresh) {
            postionselect = 0;
            mRefresh = false;
            pullToRefresh.setRefreshing(false);
        }

        // Every reply rebuilds the adapter in server order, so the sort choice goes back to "All".
        postionselect = 0;
        // Boolean.TRUE.equals treats a null success as false, so nothing is cleared here. The
        // unboxing in model.getSuccess() below then throws, and the reply ends in the catch block.
        if (Boolean.TRUE.equals(model.getSuccess()) && arrUsers.size() > 0) {
            arrUsers.clear();
        }
        try {
            if (model.getSuccess()) {
                if (model.getData() != null) {
                    Gson gson = new Gson();
                    // The whole response is cached, so the next init can show it at once, before
                    // the network reply arrives.
                    String json = gson.toJson(model);
                    SharedPreferences.Editor editor = getSharedPreferences("JLF2019", Context.MODE_PRIVATE).edit();
                    editor.putString(getIntent().getStringExtra("type").equals("1") ? "FOFINVITELIST" : "INVITELIST", json);
                    // commit writes synchronously, so the cache is already stored when the list is
                    // rebuilt below.
                    editor.commit();
                    if (arrUsers.size() > 0) {
                        arrUsers.clear();
                    }
                    arrUsers.addAll(model.getData());
                }
                // If the reply succeeded but data was null, arrUsers was cleared above and this
                // takes the empty branch.
                if (arrUsers.size() > 0) {
                    edSearch.setVisibility(View.VISIBLE);
                    tv_nodata.setVisibility(View.GONE);
                    ivSort.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(InviteListActivity.this));
                    inviteAdapter = new InviteAdapter(InviteListActivity.this, InviteListActivity.this, arrUsers);
                    mRecyclerView.setAdapter(inviteAdapter);
                    llSort.setVisibility(View.GONE);
                } else {
                    tv_nodata.setVisibility(View.VISIBLE);
                    edSearch.setVisibility(View.GONE);
                    ivSort.setVisibility(View.GONE);
                    llSort.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.GONE);
                    new SweetAlertDialog(InviteListActivity.this)
                            .setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.no_record_found))
                            .show();
                }
            } else {
                // On failure the server's message is shown, and the current rows stay on screen.
                new SweetAlertDialog(InviteListActivity.this)
                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(model.getMessage())
                        .show();
            }


        } catch (Exception e) {
            if (mRefresh) {
                mRefresh = false;
                postionselect = 0;
                pullToRefresh.setRefreshing(false);
            }
            e.printStackTrace();
        }

    }

    @Override
    public void onResend(DeleteResendModel model) {
        try {
            if (model.getSuccess()) {
                new SweetAlertDialog(InviteListActivity.this)
                        .setTitleText("Success")
                        .setContentText(model.getMessage())
                        .show();


            } else {
                new SweetAlertDialog(InviteListActivity.this)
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
                // Clearing the search first resets any filter, so the reloaded list is shown in
                // full.
                edSearch.setText("");
                // Reloads with true; the fresh rows without the deleted invite arrive in onInvite.
                presenter.userInviteCall(InviteListActivity.this, map, true);
                new SweetAlertDialog(InviteListActivity.this)
                        .setTitleText("Success")
                        .setContentText(model.getMessage())
                        .show();

            } else {
                new SweetAlertDialog(InviteListActivity.this)
                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(model.getMessage())
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface DrawableClickListener {

        void onClick(DrawablePosition target);

        enum DrawablePosition {TOP, BOTTOM, LEFT, RIGHT}

    }

    /**
     * Switches the window to always show the keyboard, but only when the view actually accepted
     * focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same exit animation as the back button in the header.
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit screen's request code with RESULT_OK counts. A cancelled edit changes
        // nothing.
        if (requestCode == editlist && resultCode == RESULT_OK) {
            // Expects a "result" extra in the returned intent. Only the text "true", in any letter
            // case, triggers a reload.
            if (data.getStringExtra("result").equalsIgnoreCase("true")) {
                presenter.userInviteCall(InviteListActivity.this, map, true);
            }
        }
    }

    /**
     * The callbacks from here on belong to IUserListView responses that this screen never
     * requests, so they are left empty.
     */
    @Override
    public void onSendInvite(SendInviteModel model) {

    }

    @Override
    public void onLeader(LeaderListModel model) {

    }

    @Override
    public void onStartPerformer(StarPerformerModel model) {

    }

    @Override
    public void onRsvp(RsvpListModel model) {

    }

    @Override
    public void onList(UserListModel model) {

    }

    @Override
    public void onListInvite(InviteDetailProfileListModel model) {

    }


    @Override
    public void onRefresh(UserRefreshModel model) {

    }

    @Override
    public void onDeleteList(DeleteListModel model) {

    }

    @Override
    public void onFeeback(FeebbackVolModel model) {

    }

    @Override
    public Context getContext() {
        // Gives the presenter the activity as its Context.
        return this;
    }
    /**
     * Walks the view tree recursively from the view passed in. Only views present at the time of
     * the call get the listener, so views added later do not hide the keyboard on touch.
     */
    private void setupUI(View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(InviteListActivity.this);
                    // Returns false so the touch is not consumed and the view still handles its
                    // own taps and scrolls after the keyboard hides.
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
