/*
 * Shows either the volunteers or the team leaders linked to the member id in the MEMID extra; the
 * TYPE extra picks the mode, with "Leader" in any case selecting leaders. On start, a list cached
 * as JSON in shared preferences is shown first when one exists, and a quieter network request then
 * refreshes it. Otherwise the list is fetched with a progress dialog. UserListPresenter does the
 * requests and calls back onList or onLeader, which rebuild the adapter over the backing lists.
 * The search box, the sort dialog and the department picker all work on those same lists. Two
 * flags, mRefresh and mRefreshDeparment, stop the search watcher from filtering while the code
 * itself clears the search box.
 */
package com.jalleza.webcontxt.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.adapter.LeaderAdapter;
import com.jalleza.webcontxt.adapter.UserAdapter;
import com.jalleza.webcontxt.extra.CheckInternetConection;
import com.jalleza.webcontxt.extra.TouchImageViewzoom;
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
import com.jalleza.webcontxt.picker.CountryPickerListener;
import com.jalleza.webcontxt.picker.JobPickerAll;
import com.jalleza.webcontxt.presenter.UserListPresenter;
import com.jalleza.webcontxt.view.IUserListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserListActivity extends BaseActivity implements IUserListView, UserAdapter.OnItemClickListener, View.OnClickListener, LeaderAdapter.OnItemClickListener {
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.row_title)
    TextView row_title;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    SweetAlertDialog progressDialog;
    @BindView(R.id.edSearch)
    EditText edSearch;
    @BindView(R.id.ivSort)
    ImageView ivSort;
    /**
     * Index of the radio button just checked in the sort dialog, counted among all children of the
     * radio group; it selects the switch case.
     */
    int pos;
    int pos1;
    /**
     * Rows the volunteer adapter shows. It is sorted in place by the sort dialog and replaced
     * wholesale by the department filter.
     */
    ArrayList<UserListModel.Datum> arrUsers = new ArrayList<>();
    /**
     * Full, unfiltered volunteer list from the last load. The department filter reads from it, and
     * choosing "ALL" copies it back into arrUsers.
     */
    ArrayList<UserListModel.Datum> arrUsersMain = new ArrayList<>();
    /**
     * Rows the leader adapter shows. It is filled from the LEADERLIST cache or from onLeader, and
     * sorted in place by the sort dialog.
     */
    ArrayList<LeaderListModel.Datum> arrUsersLeader = new ArrayList<>();

    private UserAdapter mUserAdapter;
    UserListPresenter presenter;
    SharedPreferences preferences;
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;
    /**
     * True from a pull-to-refresh until onList or onLeader runs. While it is set, the text watcher
     * skips filtering, so clearing the search box during a refresh does not filter a list that is
     * about to be replaced.
     */
    boolean mRefresh = false;
    String userID = "";
    /**
     * mType comes from the TYPE extra and mTeam from the TEAM extra; the department button is only
     * made visible when mTeam equals "false". mValuePath holds the string form of the last data
     * list read from the cache or the server.
     */
    String mType = "", mRole = "", mTeam = "", mDEPARTMENT = "", mValuePath;
    @BindView(R.id.ivDeparment)
    ImageView ivDeparment;
    @BindView(R.id.lblClick)
    TextView lblClick;

    private LeaderAdapter mLeaderadpater;
    ImageLoader imageLoader;
    @BindView(R.id.expanded_list_image)
    ImageView expanded_list_image;
    @BindView(R.id.expanded_image_progress)
    ProgressBar expanded_image_progress;
    @BindView(R.id.expanded_list_rltv)
    RelativeLayout expanded_list_rltv;
    /**
     * Set when a department is picked and cleared again in listadapter. Between the two, the text
     * watcher does not call the volunteer adapter's filter.
     */
    boolean mRefreshDeparment = false;
    /**
     * Department label last chosen in the picker, passed to the volunteer adapter's filter; "ALL"
     * means no department restriction.
     */
    String mSelectDepatment = "ALL";
    /**
     * Index of the last sort choice, 0 to 4. It pre-checks the matching radio button in the sort
     * dialog and is passed to both adapters' filters. Each reload resets it to 0, because the
     * rebuilt list arrives in server order.
     */
    int postionselect;

    /**
     * ButterKnife binds the views before init runs, because init and both listeners below use the
     * bound fields straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though the layout contains
        // the search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.screen_user_list);
        ButterKnife.bind(this);
        getSupportActionBar().hide();
        init();
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh sends the same request as getuserList but passes false, so no
                // progress dialog is shown. Because of the "" + prefix, a missing MEMID extra is
                // sent as the text "null" rather than failing.
                if (CheckInternetConection.isInternetConnection(UserListActivity.this)) {
                    HashMap<String, RequestBody> params = new HashMap<>();
                    params.put("user_id", RequestBody.create(MediaType.parse("text/plain"), "" + getIntent().getStringExtra("MEMID")));
                    if (mType.equalsIgnoreCase("Leader")) {
                        // The flag is raised before the search box is cleared so the text watcher
                        // ignores that change; onList or onLeader lowers it again.
                        mRefresh = true;
                        edSearch.setText("");
                        params.put("type", RequestBody.create(MediaType.parse("text/plain"), "Leader"));
                        presenter.userListLeader(UserListActivity.this, params, false);
                    } else {
                        mRefresh = true;
                        edSearch.setText("");
                        params.put("type", RequestBody.create(MediaType.parse("text/plain"), mType));
                        presenter.userList(UserListActivity.this, params, false);

                    }
                } else {
                    // When offline no callback will arrive to stop the spinner, so it is stopped
                    // here before the alert is shown.
                    pullToRefresh.setRefreshing(false);
                    new SweetAlertDialog(UserListActivity.this)
                            .setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.app_connection))
                            .show();
                }
            }
        });
        // Wires keyboard-hiding touch handling into every view under the root layout, recursively.
        setupUI(findViewById(R.id.rlMain));
        ivDeparment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyboard(UserListActivity.this, edSearch.getWindowToken());
                // The department list is read from preferences again on every tap, so the picker
                // gets the currently stored value rather than the one read in init.
                mDEPARTMENT = preferences.getString("DEPARTMENT", "");
                final JobPickerAll picker = JobPickerAll.newInstance("Select Department", mDEPARTMENT);
                picker.setListener(new CountryPickerListener() {
                    @Override
                    public void onSelectCountry(String name, String code) {
                        // The flag must be set before setText("") so that the text watcher does
                        // not filter the volunteer adapter against the previous department.
                        mRefreshDeparment = true;
                        edSearch.setText("");
                        progressDialog = new SweetAlertDialog(UserListActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                        progressDialog.getProgressHelper().setBarColor(ContextCompat.getColor(UserListActivity.this, R.color.colorPrimary));
                        progressDialog.setTitleText("Loading");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        // The progress dialog is shown first. The filtering task starts 200 ms
                        // later on the main thread, and its onPostExecute dismisses that same
                        // dialog.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Stored before the task runs so that later searches pass the new
                                // department to the adapter's filter.
                                mSelectDepatment = name;
                                new LongOperationforDeparment(name).execute();
                            }
                        }, 200);


                        // The picker is dismissed at once; the delayed filtering still runs after
                        // it has closed.
                        picker.dismiss();
                        closeKeyboard(UserListActivity.this, edSearch.getWindowToken());
                    }
                });
                picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
            }
        });
    }

    /**
     * Hides the soft keyboard attached to the given window token; flag 0 asks for no special hide
     * behaviour.
     */
    public void closeKeyboard(Context c, IBinder windowToken) {
        InputMethodManager mgr = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * Reads the stored user, department and role plus the TYPE and TEAM extras, sets the title,
     * shows any cached list and starts a refresh. It then attaches the search watcher and the sort
     * button. It must run after ButterKnife.bind, since it touches bound views.
     */
    private void init() {
        lblClick.setVisibility(View.VISIBLE);
        preferences = getSharedPreferences("JLF2019", MODE_PRIVATE);
        userID = preferences.getString("USERID", "");
        mDEPARTMENT = preferences.getString("DEPARTMENT", "");
        mRole = preferences.getString("ROLE", "");
        // TYPE is required: without it mType would be null and every equalsIgnoreCase call on it
        // below would throw.
        mType = getIntent().getStringExtra("TYPE");
        mTeam = getIntent().getStringExtra("TEAM");
        presenter = new UserListPresenter();
        // The presenter needs its view before any request starts, because results come back
        // through the IUserListView callbacks.
        presenter.setView(this);
        if (mType.equalsIgnoreCase("Leader")) {
            row_title.setText("Team Leaders");
        } else {
            row_title.setText("Volunteers");
        }

        llBack.setVisibility(View.VISIBLE);
        llBack.setOnClickListener(this);
        mValuePath = preferences.getString("USERLIST", "");
        if (mType.equalsIgnoreCase("Leader")) {
            // Show the cached leader list first, then refresh it in the background
            Gson gsonEventsList = new Gson();
            String json = preferences.getString("LEADERLIST", "");
            LeaderListModel lDatum = gsonEventsList.fromJson(json, LeaderListModel.class);
            if (json.equalsIgnoreCase("")) {
                getuserList();
            }
            try {
                if (lDatum.getSuccess()) {
                    mValuePath = String.valueOf(lDatum.getData());
                    if (lDatum.getData() != null) {
                        arrUsersLeader.addAll(lDatum.getData());
                    }

                    // A non-empty cache is shown at once and then refreshed without a progress
                    // dialog. An empty cached list hides the controls and fetches with a progress
                    // dialog instead.
                    if (arrUsersLeader.size() > 0) {
                        tv_nodata.setVisibility(View.GONE);
                        lblClick.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        edSearch.setVisibility(View.VISIBLE);
                        ivSort.setVisibility(View.VISIBLE);
                        if (!mType.equalsIgnoreCase("Leader")) {
                            if (mTeam.equalsIgnoreCase("false")) {
                                ivDeparment.setVisibility(View.VISIBLE);
                            }
                        }
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(UserListActivity.this));
                        // The leader adapter gets this activity twice, as context and as click
                        // listener, so its row taps arrive in onItemClick(View, int,
                        // LeaderListModel.Datum).
                        mLeaderadpater = new LeaderAdapter(UserListActivity.this, UserListActivity.this, arrUsersLeader, mType);
                        mRecyclerView.setAdapter(mLeaderadpater);
                        // onLeader will later replace the cached rows with fresh data and build a
                        // new adapter.
                        getuserListWithoutprogress();
                    } else {
                        tv_nodata.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                        edSearch.setVisibility(View.GONE);
                        ivSort.setVisibility(View.GONE);
                        if (!mType.equalsIgnoreCase("Leader")) {
                            ivDeparment.setVisibility(View.GONE);
                        }
                        lblClick.setVisibility(View.GONE);
                        getuserList();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Only the signed-in user's own volunteer list, where MEMID equals the stored USERID,
            // is read from and written to the USERLIST cache. Any other member's list is always
            // fetched with a progress dialog.
            if (userID.equalsIgnoreCase(getIntent().getStringExtra("MEMID"))) {
                // Own list: show the cached copy first, then refresh it in the background
                Gson gsonEventsList = new Gson();
                String json = preferences.getString("USERLIST", "");
                UserListModel lDatum = gsonEventsList.fromJson(json, UserListModel.class);
                if (json.equalsIgnoreCase("")) {
                    // Same pattern as the leader branch: an empty cache makes Gson return null,
                    // the following getSuccess throws into the catch, and onList fills the screen.
                    getuserList();
                }
                try {
                    if (lDatum.getSuccess()) {
                        mValuePath = String.valueOf(lDatum.getData());
                        if (lDatum.getData() != null) {
                            arrUsers.addAll(lDatum.getData());
                            // Both lists start from the same rows: arrUsers is what gets displayed
                            // and sorted, arrUsersMain is kept whole for the department filter.
                            arrUsersMain.addAll(lDatum.getData());
                        }

                        if (arrUsers.size() > 0) {
                            tv_nodata.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            lblClick.setVisibility(View.VISIBLE);
                            ivSort.setVisibility(View.VISIBLE);
                            edSearch.setVisibility(View.VISIBLE);

                            if (!mType.equalsIgnoreCase("Leader")) {
                                if (mTeam.equalsIgnoreCase("false")) {
                                    ivDeparment.setVisibility(View.VISIBLE);
                                }
                            }
                            mRecyclerView.setLayoutManager(new LinearLayoutManager(UserListActivity.this));
                            // UserAdapter also receives mRole alongside mType; rows are bound by
                            // the adapter itself.
                            mUserAdapter = new UserAdapter(UserListActivity.this, UserListActivity.this, arrUsers, mType, mRole);
                            mRecyclerView.setAdapter(mUserAdapter);
                            getuserListWithoutprogress();
                        } else {
                            tv_nodata.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                            edSearch.setVisibility(View.GONE);
                            ivDeparment.setVisibility(View.GONE);
                            ivSort.setVisibility(View.GONE);
                            lblClick.setVisibility(View.GONE);
                            // An empty cached list counts as no data, so a full request with a
                            // progress dialog replaces the silent refresh.
                            getuserList();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                getuserList();
            }
        }

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The typed text is lower-cased with the default locale and handed to the active
            // adapter's filter, together with the current sort index and, for volunteers, the
            // selected department.
            @Override
            public void afterTextChanged(Editable editable) {
                String text = edSearch.getText().toString().toLowerCase(Locale.getDefault());
                // Both guards exist because the code clears this box itself during refresh and
                // department changes; without them those clears would filter lists that are about
                // to be rebuilt.
                if (!mRefresh) {
                    if (mType.equalsIgnoreCase("Leader")) {
                        mLeaderadpater.filter(text, postionselect);
                    } else {
                        if (!mRefreshDeparment) {
                            mUserAdapter.filter(text, postionselect, mSelectDepatment);
                        }
                    }
                }
            }
        });
        ivSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog();
            }
        });
    }

    /**
     * Opens the sort options as a full-width dialog anchored to the bottom of the screen. The two
     * date options are hidden, so the visible choices are All, name ascending and name descending.
     * Whichever is chosen, the backing list is sorted in place, the current adapter is notified
     * and the dialog closes.
     */
    private void dialog() {
        final Dialog dialog = new Dialog(UserListActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View viewDialog = inflater.inflate(R.layout.dialog_sort, null, false);
        ImageView ivCancel = (ImageView) viewDialog.findViewById(R.id.ivcancel);
        final RadioGroup radigroup = (RadioGroup) viewDialog.findViewById(R.id.radigroup);
        RadioButton row_name_acc = (RadioButton) viewDialog.findViewById(R.id.row_name_acc);
        RadioButton row_date_acc = (RadioButton) viewDialog.findViewById(R.id.row_date_acc);
        RadioButton row_date_descc = (RadioButton) viewDialog.findViewById(R.id.row_date_descc);
        row_date_descc.setVisibility(View.GONE);
        row_date_acc.setVisibility(View.GONE);
        RadioButton row_name_descc = (RadioButton) viewDialog.findViewById(R.id.row_name_descc);
        RadioButton row_All = (RadioButton) viewDialog.findViewById(R.id.row_All);

        // The previous choice is checked before the change listener is attached below, so this
        // setChecked call does not trigger a sort.
        if (postionselect == 0) {
            row_All.setChecked(true);
        } else if (postionselect == 1) {
            row_name_acc.setChecked(true);
        } else if (postionselect == 2) {
            row_name_descc.setChecked(true);
        } else if (postionselect == 3) {
            row_date_acc.setChecked(true);
        } else if (postionselect == 4) {
            row_date_descc.setChecked(true);
        }

        // This changes the activity's own window to a visible keyboard with resize, not the
        // dialog's window.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(viewDialog);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.border_layout_list);
        // Copies the dialog's current window attributes, then overrides size, bottom gravity and
        // the enter and exit animation before applying them back.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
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
                // indexOfChild counts hidden buttons too, so each case number follows the child
                // order in the dialog layout and not only the visible options.
                pos = radigroup.indexOfChild(viewDialog.findViewById(checkedId));
                pos1 = radigroup.indexOfChild(viewDialog.findViewById(radigroup.getCheckedRadioButtonId()));

                switch (pos) {
                    case 0:
                        if (mType.equalsIgnoreCase("Leader")) {
                            // Ascending by lower-cased name; for example "bob" and "Alice" become
                            // "Alice", "bob". A row whose name is null would make the comparator
                            // throw.
                            Collections.sort(arrUsersLeader, new Comparator<LeaderListModel.Datum>() {
                                @Override
                                public int compare(LeaderListModel.Datum lhs, LeaderListModel.Datum rhs) {
                                    String nameLhc = lhs.getName();
                                    String nameRhc = rhs.getName();
                                    return nameLhc.toLowerCase().compareTo(nameRhc.toLowerCase()) ;
                                }
                            });
                            // notifyDataSetChanged works here because the adapter was built over
                            // this same list object, which Collections.sort reorders in place.
                            mLeaderadpater.notifyDataSetChanged();
                        } else {
                            Collections.sort(arrUsers, new Comparator<UserListModel.Datum>() {
                                @Override
                                public int compare(UserListModel.Datum lhs, UserListModel.Datum rhs) {
                                    String nameLhc = lhs.getName();
                                    String nameRhc = rhs.getName();
                                    return nameLhc.toLowerCase().compareTo(nameRhc.toLowerCase()) ;
                                }
                            });
                            mUserAdapter.notifyDataSetChanged();
                        }
                        dialog.cancel();
                        postionselect = 0;
                        break;
                    case 1:
                        if (mType.equalsIgnoreCase("Leader")) {
                            Collections.sort(arrUsersLeader, new Comparator<LeaderListModel.Datum>() {
                                @Override
                                public int compare(LeaderListModel.Datum lhs, LeaderListModel.Datum rhs) {
                                    String nameLhc = lhs.getName();
                                    String nameRhc = rhs.getName();
                                    return nameLhc.toLowerCase().compareTo(nameRhc.toLowerCase());
                                }
                            });
                            mLeaderadpater.notifyDataSetChanged();
                        } else {
                            Collections.sort(arrUsers, new Comparator<UserListModel.Datum>() {
                                @Override
                                public int compare(UserListModel.Datum lhs, UserListModel.Datum rhs) {
                                    String nameLhc = lhs.getName();
                                    String nameRhc = rhs.getName();
                                    return nameLhc.toLowerCase().compareTo(nameRhc.toLowerCase());
                                }
                            });
                            mUserAdapter.notifyDataSetChanged();
                        }
                        dialog.cancel();
                        // Stored so the next time the dialog opens, this option is pre-checked,
                        // and so searches pass the current sort index to the adapter.
                        postionselect = 1;
                        break;
                    case 2:
                        if (mType.equalsIgnoreCase("Leader")) {
                            Collections.sort(arrUsersLeader, new Comparator<LeaderListModel.Datum>() {
                                @Override
                                public int compare(LeaderListModel.Datum lhs, LeaderListModel.Datum rhs) {
                                    String nameLhc = lhs.getName();
                                    String nameRhc = rhs.getName();
                                    // The operands are swapped, giving descending order; "Alice"
                                    // and "bob" become "bob", "Alice".
                                    return nameRhc.toLowerCase().compareTo(nameLhc.toLowerCase());
                                }
                            });
                            mLeaderadpater.notifyDataSetChanged();
                        } else {
                            Collections.sort(arrUsers, new Comparator<UserListModel.Datum>() {
                                @Override
                                public int compare(UserListModel.Datum lhs, UserListModel.Datum rhs) {
                                    String nameLhc = lhs.getName();
                                    String nameRhc = rhs.getName();
                                    return nameRhc.toLowerCase().compareTo(nameLhc.toLowerCase());
                                }
                            });
                            mUserAdapter.notifyDataSetChanged();

                        }
                        postionselect = 2;
                        dialog.cancel();
                        break;
                    default:
                        // Any other option: case-sensitive descending by name
                        if (mType.equalsIgnoreCase("Leader")) {
                            Collections.sort(arrUsersLeader, new Comparator<LeaderListModel.Datum>() {
                                @Override
                                public int compare(LeaderListModel.Datum lhs, LeaderListModel.Datum rhs) {
                                    // String.compareTo compares character codes, so lower-case
                                    // letters rank above upper-case ones: in descending order
                                    // "bob" comes before "Zed", because 'b' is 98 and 'Z' is 90.
                                    return rhs.getName().compareTo(lhs.getName());
                                }
                            });
                            mLeaderadpater.notifyDataSetChanged();
                        } else {
                            Collections.sort(arrUsers, new Comparator<UserListModel.Datum>() {
                                @Override
                                public int compare(UserListModel.Datum lhs, UserListModel.Datum rhs) {
                                    return rhs.getName().compareTo(lhs.getName());
                                }
                            });
                            mUserAdapter.notifyDataSetChanged();
                        }
                        dialog.cancel();
                        postionselect = 0;
                        break;
                }
            }
        });
    }

    /**
     * Requests the list for MEMID with a progress dialog (true), using type "Leader" or the given
     * TYPE. When offline it only shows a connection alert.
     */
    private void getuserList() {
        if (CheckInternetConection.isInternetConnection(this)) {
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("user_id", RequestBody.create(MediaType.parse("text/plain"), "" + getIntent().getStringExtra("MEMID")));
            if (mType.equalsIgnoreCase("Leader")) {
                params.put("type", RequestBody.create(MediaType.parse("text/plain"), "Leader"));
                presenter.userListLeader(UserListActivity.this, params, true);
            } else {
                params.put("type", RequestBody.create(MediaType.parse("text/plain"), mType));
                presenter.userList(UserListActivity.this, params, true);

            }
        } else {
            new SweetAlertDialog(UserListActivity.this)
                    .setTitleText(getString(R.string.hint_alert))
                    .setContentText(getResources().getString(R.string.app_connection))
                    .show();
        }
    }

    /**
     * Same request as getuserList, but without a progress dialog, and offline it returns without
     * any alert; it is used to refresh behind a list already shown from the cache.
     */
    private void getuserListWithoutprogress() {
        if (CheckInternetConection.isInternetConnection(this)) {
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("user_id", RequestBody.create(MediaType.parse("text/plain"), "" + getIntent().getStringExtra("MEMID")));
            if (mType.equalsIgnoreCase("Leader")) {
                params.put("type", RequestBody.create(MediaType.parse("text/plain"), "Leader"));
                presenter.userListLeader(UserListActivity.this, params, false);
            } else {
                params.put("type", RequestBody.create(MediaType.parse("text/plain"), mType));
                presenter.userList(UserListActivity.this, params, false);

            }
        }
    }

    /**
     * Only the back row is registered with this listener. It closes the screen with the reverse
     * slide animation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBack: {
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            }
        }
    }

    /**
     * Walks the view tree depth-first, giving every view except EditText fields a touch listener
     * that hides the keyboard. The listener returns false, so the touched view still handles the
     * event. It replaces any touch listener those views already had.
     */
    private void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    Utils.hideSoftKeyboard(UserListActivity.this);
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
     * Gives the presenter the activity as its context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Presenter callback with the volunteer list. It stops a pending pull-to-refresh and resets
     * the sort index. The signed-in user's own list is cached in preferences. Both backing lists
     * are then replaced and a new adapter is built. If the list comes back empty, the controls are
     * hidden and a no-records alert is shown.
     */
    @Override
    public void onList(UserListModel mUserListModel) {
        if (mRefresh) {
            postionselect = 0;
            mRefresh = false;
            pullToRefresh.setRefreshing(false);
        }
        postionselect = 0;
        try {
            if (mUserListModel.getSuccess()) {
                if (userID.equalsIgnoreCase(getIntent().getStringExtra("MEMID"))) {
                    // Cached only when MEMID is the signed-in user's id, matching the cache read
                    // in init.
                    Gson gson = new Gson();
                    String json = gson.toJson(mUserListModel);
                    SharedPreferences.Editor editor = getSharedPreferences("JLF2019", MODE_PRIVATE).edit();
                    editor.putString("USERLIST", json);
                    editor.commit();
                }
                mValuePath = String.valueOf(mUserListModel.getData());
                if (mUserListModel.getData() != null) {
                    // The lists are only cleared when the response carries data; if getData is
                    // null, the rows already held are kept and shown again.
                    if (arrUsers.size() > 0 || arrUsersMain.size() > 0) {
                        arrUsers.clear();
                        arrUsersMain.clear();
                    }
                    arrUsers.addAll(mUserListModel.getData());
                    arrUsersMain.addAll(mUserListModel.getData());
                }
                if (arrUsers.size() > 0) {
                    tv_nodata.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    edSearch.setVisibility(View.VISIBLE);
                    ivSort.setVisibility(View.VISIBLE);
                    if (!mType.equalsIgnoreCase("Leader")) {
                        if (mTeam.equalsIgnoreCase("false")) {
                            ivDeparment.setVisibility(View.VISIBLE);
                        }
                    }
                    // A new adapter is built rather than notifying the old one, so any search or
                    // department filter applied earlier is dropped along with its state.
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(UserListActivity.this));
                    mUserAdapter = new UserAdapter(UserListActivity.this, UserListActivity.this, arrUsers, mType, mRole);
                    mRecyclerView.setAdapter(mUserAdapter);
                } else {
                    tv_nodata.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    edSearch.setVisibility(View.GONE);
                    ivDeparment.setVisibility(View.GONE);
                    ivSort.setVisibility(View.GONE);
                    new SweetAlertDialog(UserListActivity.this)
                            .setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.no_record_found))
                            .show();
                }
            }
        } catch (Exception e) {
            if (mRefresh) {
                postionselect = 0;
                mRefresh = false;
                pullToRefresh.setRefreshing(false);

            }
            e.printStackTrace();
        }
    }

    /**
     * Presenter callback after the star-performer request. On success it reloads the volunteer
     * list with a progress dialog if online and shows the server message as a success alert. On
     * failure the server message is shown as an alert.
     */
    @Override
    public void onStartPerformer(StarPerformerModel mStarModel) {
        try {
            if (mStarModel.getSuccess()) {
                if (CheckInternetConection.isInternetConnection(this)) {
                    HashMap<String, RequestBody> params = new HashMap<>();
                    params.put("user_id", RequestBody.create(MediaType.parse("text/plain"), "" + getIntent().getStringExtra("MEMID")));
                    params.put("type", RequestBody.create(MediaType.parse("text/plain"), mType));
                    presenter.userList(UserListActivity.this, params, true);
                }
                new SweetAlertDialog(UserListActivity.this)
                        .setTitleText("Success")
                        .setContentText(mStarModel.getMessage())
                        .show();

            } else {
                new SweetAlertDialog(UserListActivity.this)
                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(mStarModel.getMessage())
                        .show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles taps on volunteer rows, dispatched by the id of the view tapped.
     */
    @Override
    public void onItemClick(View v, int position, UserListModel.Datum obj) {
        switch (v.getId()) {
            case R.id.rlMain: {
                // The detail screen is started with request code 1; onActivityResult reloads this
                // list when it returns RESULT_OK with "result" equal to "true".
                Intent mIntent = new Intent(this, UserProfileDetailActivity.class);
                mIntent.putExtra("NAME", obj.getName());
                mIntent.putExtra("ROLE", obj.getRole());
                mIntent.putExtra("MEMID", obj.getId());
                mIntent.putExtra("EMAIL", obj.getEmail());
                mIntent.putExtra("PHONE", obj.getPhone());
                mIntent.putExtra("IMAGE", obj.getImage());
                mIntent.putExtra("ISRATING", obj.getIs_reted());
                mIntent.putExtra("AVG_RATING", obj.getAvg_feedback().toString());
                Gson gson = new Gson();
                // Feedback, department and team-leader objects are passed as JSON strings, since
                // they go through the Intent as string extras.
                String json = gson.toJson(obj.getFeedbackAll());
                String json_DEPARMENT = gson.toJson(obj.getDepartment());
                mIntent.putExtra("FEEDBACK_RATING", json);
                mIntent.putExtra("DEPARTMENT", json_DEPARMENT);
                mIntent.putExtra("IMAGE", obj.getImage());
                mIntent.putExtra("LEADERINFO", gson.toJson(obj.getTeamLeader()));
                mIntent.putExtra("AVG_RATING", "");
                startActivityForResult(mIntent, 1);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);

                break;
            }
            case R.id.llStarPerform: {
                if (CheckInternetConection.isInternetConnection(this)) {
                    // Sends the tapped member's id together with the signed-in user's id.
                    presenter.StartPerformerApi(this, obj.getId(), userID);
                } else {
                    new SweetAlertDialog(UserListActivity.this)
                            .setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.app_connection))
                            .show();
                }

                break;
            }
            case R.id.ivlogo: {
                if (obj.getImage() != null && !obj.getImage().equalsIgnoreCase("")) {
                    expanded_list_rltv.setVisibility(View.VISIBLE);
                    expanded_list_image.setVisibility(View.VISIBLE);
                    try {
                        // Spaces in the image address are encoded as %20 before loading. Any
                        // exception from the zoom is ignored, so a bad image leaves the overlay
                        // shown without one.
                        TouchImageViewzoom.zoomImageFromThumb(UserListActivity.this, v, obj.getImage().replace(" ", "%20"), expanded_list_rltv, expanded_list_image);
                    } catch (Exception e) {

                    }
                }

            }
            break;
        }
    }

    /**
     * This method and the ones down to onRefresh are IUserListView callbacks that are not used by
     * this screen, so they do nothing.
     */
    @Override
    public void onRsvp(RsvpListModel mRsvpModel) {

    }

    @Override
    public void onSendInvite(SendInviteModel mSendModel) {

    }

    @Override
    public void onInvite(InviteListModel mRsvpModel) {

    }

    @Override
    public void onListInvite(InviteDetailProfileListModel mInviteUserListModel) {

    }

    @Override
    public void onFeeback(FeebbackVolModel mFeeback) {

    }

    @Override
    public void onDeleteList(DeleteListModel deleteListModel) {

    }

    @Override
    public void onDelete(DeleteResendModel deleteResendModel) {

    }

    @Override
    public void onResend(DeleteResendModel deleteResendModel) {

    }

    @Override
    public void onRefresh(UserRefreshModel userRefreshModel) {

    }

    /**
     * Presenter callback with the leader list. It follows the same steps as onList, except that
     * the leader cache is written whenever data is present, whatever the MEMID. Like onList, an
     * empty result hides the controls and shows a no-records alert.
     */
    @Override
    public void onLeader(LeaderListModel mLeaderListModel) {
        if (mRefresh) {
            mRefresh = false;
            postionselect = 0;
            pullToRefresh.setRefreshing(false);
        }
        postionselect = 0;
        try {
            if (mLeaderListModel.getSuccess()) {
                mValuePath = String.valueOf(mLeaderListModel.getData());
                if (mLeaderListModel.getData() != null) {
                    Gson gson = new Gson();
                    String json = gson.toJson(mLeaderListModel);
                    SharedPreferences.Editor editor = getSharedPreferences("JLF2019", MODE_PRIVATE).edit();
                    editor.putString("LEADERLIST", json);
                    editor.commit();
                    // Cleared only when new data has arrived, so a response without data keeps the
                    // rows already shown.
                    if (arrUsersLeader.size() > 0) {
                        arrUsersLeader.clear();
                    }
                    arrUsersLeader.addAll(mLeaderListModel.getData());
                }

                if (arrUsersLeader.size() > 0) {
                    tv_nodata.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    lblClick.setVisibility(View.VISIBLE);
                    ivSort.setVisibility(View.VISIBLE);
                    edSearch.setVisibility(View.VISIBLE);
                    if (!mType.equalsIgnoreCase("Leader")) {
                        if (mTeam.equalsIgnoreCase("false")) {
                            ivDeparment.setVisibility(View.VISIBLE);
                        }
                    }
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(UserListActivity.this));
                    mLeaderadpater = new LeaderAdapter(UserListActivity.this, UserListActivity.this, arrUsersLeader, mType);
                    mRecyclerView.setAdapter(mLeaderadpater);
                } else {
                    tv_nodata.setVisibility(View.VISIBLE);
                    lblClick.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.GONE);
                    edSearch.setVisibility(View.GONE);
                    ivSort.setVisibility(View.GONE);
                    ivDeparment.setVisibility(View.GONE);
                    new SweetAlertDialog(UserListActivity.this)
                            .setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.no_record_found))
                            .show();
                }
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

    /**
     * Handles taps on leader rows: the avatar opens the zoom overlay, the row opens the detail
     * screen, and the team button opens this same screen for that leader's volunteers.
     */
    @Override
    public void onItemClick(View v, int position, LeaderListModel.Datum obj) {
        switch (v.getId()) {
            case R.id.ivlogo: {
                if (obj.getImage() != null && !obj.getImage().equalsIgnoreCase("")) {
                    expanded_list_rltv.setVisibility(View.VISIBLE);
                    expanded_list_image.setVisibility(View.VISIBLE);
                    try {
                        TouchImageViewzoom.zoomImageFromThumb(UserListActivity.this, v, obj.getImage().replace(" ", "%20"), expanded_list_rltv, expanded_list_image);
                    } catch (Exception e) {

                    }
                }

            }
            break;

            case R.id.rlMain: {
                Intent mIntent = new Intent(this, UserProfileDetailActivity.class);
                mIntent.putExtra("NAME", obj.getName());
                mIntent.putExtra("ROLE", obj.getRole());
                mIntent.putExtra("MEMID", obj.getId());
                mIntent.putExtra("EMAIL", obj.getEmail());
                mIntent.putExtra("PHONE", obj.getPhone());
                mIntent.putExtra("IMAGE", obj.getImage());
                Gson gson = new Gson();
                String json_DEPARMENT1 = gson.toJson(obj.getDepartment());
                mIntent.putExtra("DEPARTMENT", json_DEPARMENT1);
                // Unlike the volunteer branch, ISRATING is sent here as a string, and LEADERINFO
                // is empty because a leader row has no team leader.
                mIntent.putExtra("ISRATING", obj.getIs_reted().toString());
                mIntent.putExtra("AVG_RATING", obj.getAvg_feedback().toString());
                String json = gson.toJson(obj.getFeedbackAll());
                mIntent.putExtra("FEEDBACK_RATING", json);
                mIntent.putExtra("LEADERINFO", "");
                startActivityForResult(mIntent, 1);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);

                break;
            }
            case R.id.llTeam: {
                // Opens a new instance of this screen in volunteer mode for the tapped leader.
                // TEAM "true" keeps the department button hidden. Unless the leader's id is the
                // signed-in user's, init skips the cache and fetches the list.
                Intent intent = new Intent(UserListActivity.this, UserListActivity.class);
                intent.putExtra("MEMID", obj.getId());
                intent.putExtra("TYPE", "Volunteer");
                intent.putExtra("TEAM", "true");
                startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);

                break;
            }

        }
    }

    /**
     * Gives the view focus and, only if it accepted focus, asks for the keyboard to be shown for
     * this window.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Plays the same reverse slide as the back row when leaving through the system back key.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
        finish();
    }

    /**
     * Reacts to the detail screen started with request code 1. When it returns RESULT_OK with a
     * "result" extra equal to "true" in any case, the list is reloaded with a progress dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1: {
                if (requestCode == 1) {
                    if (resultCode == RESULT_OK) {
                        String strEditText = data.getStringExtra("result");
                        if (strEditText.equalsIgnoreCase("true")) {
                            getuserList();
                        }
                    }
                }
                break;
            }
            default:
                break;

        }
    }

    /**
     * Filters the volunteer list by department. doInBackground only posts the work to the main
     * thread with runOnUiThread, so the list and adapter changes happen on the UI thread. That
     * posted work is queued ahead of onPostExecute, which then dismisses the progress dialog
     * opened by the picker.
     */
    private class LongOperationforDeparment extends AsyncTask<String, Void, String> {
        String mNameDeparment = "";

        public LongOperationforDeparment(String mDepat) {
            mNameDeparment = mDepat;
        }

        @Override
        protected String doInBackground(String... strings) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // "ALL" restores every row from the full list.
                    if (mNameDeparment.equalsIgnoreCase("ALL")) {
                        arrUsers.clear();
                        arrUsers.addAll(arrUsersMain);
                        listadapter();
                        postionselect = 0;

                    } else {
                        ArrayList<UserListModel.Datum> arrAdapter = new ArrayList<>();
                        Gson gson = new Gson();
                        // Shorten picker labels to the keyword found in the department JSON
                        if (mNameDeparment.contains("Press & Media")) {
                            mNameDeparment = "Press";
                        }
                        if (mNameDeparment.contains("Ravi's Shadow")) {
                            mNameDeparment = "Ravi";
                        }
                        // A row is kept when the lower-cased JSON of its department contains the
                        // lower-cased label. For example, choosing "Press & Media" searches for
                        // "press", and each row whose department JSON contains that text stays in
                        // the list.
                        for (UserListModel.Datum dataOrderss : arrUsersMain) {
                            String json = gson.toJson(dataOrderss.getDepartment());
                            if (json.toLowerCase(Locale.getDefault())
                                    .contains(mNameDeparment.toLowerCase())) {
                                arrAdapter.add(dataOrderss);
                            }
                        }
                        arrUsers.clear();
                        arrUsers.addAll(arrAdapter);
                        listadapter();
                        // The filtered rows are in source order, so the stored sort choice goes
                        // back to 0.
                        postionselect = 0;

                    }
                }
            });
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is only dismissed while it is still showing and the activity is not
            // finishing.
            if (progressDialog.isShowing() && !UserListActivity.this.isFinishing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        protected void onPreExecute() {
        }
    }

    /**
     * Rebuilds the volunteer adapter over arrUsers after a department change. The search box is
     * cleared while mRefreshDeparment is still true, so the watcher skips that change. The flag is
     * lowered only afterwards, which turns searching back on for the new list.
     */
    private void listadapter() {
        edSearch.setText("");
        mRefreshDeparment = false;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(UserListActivity.this));
        mUserAdapter = new UserAdapter(UserListActivity.this, UserListActivity.this, arrUsers, mType, mRole);
        mRecyclerView.setAdapter(mUserAdapter);
    }
}
