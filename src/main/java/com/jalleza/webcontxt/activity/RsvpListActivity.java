/*
 * Shows the signed-in user's RSVP invitees in a searchable, sortable list. The list is first
 * filled from a JSON copy cached in shared preferences, then from the server through
 * UserListPresenter. The presenter answers through the IUserListView callbacks, of which only
 * onRsvp, onResend and onDelete act here; onRsvp rebuilds arrUsers, rewrites the cache and
 * installs a fresh RsvpAdapter. arrUsers is the one list that the adapter, the search watcher and
 * the sort dialog share, and postionselect carries the chosen sort order between them. Row buttons
 * reported through onItemClick confirm and then resend or delete, copy a link, or open a detail
 * screen.
 */
package com.jalleza.webcontxt.activity;

import android.app.Activity;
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
import com.jalleza.webcontxt.adapter.RsvpAdapter;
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
import java.util.Locale;

/**
 * Acts both as the presenter's view and as the adapter's row click listener, so server results and
 * row taps land on the same instance.
 */
public class RsvpListActivity extends BaseActivity implements IUserListView, RsvpAdapter.OnItemClickListener {
    /**
     * Backing list handed to every RsvpAdapter built here; reloads clear and refill it in place,
     * and sorts reorder it in place before notifyDataSetChanged.
     */
    ArrayList<RsvpListModel.Invitee> arrUsers = new ArrayList<>();
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.ivSort)
    ImageView ivSort;

    @BindView(R.id.llSort)
    LinearLayout llSort;
    @BindView(R.id.edSearch)
    EditText edSearch;
    @BindView(R.id.row_title)
    TextView row_title;
    SharedPreferences preferences;

    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    @BindView(R.id.lldeletenew)
    LinearLayout lldeletenew;

    /**
     * userID is read from preferences in init, falling back to mType, which stays empty.
     */
    String userID = "",mType="";
    UserListPresenter presenter;
    String INVITELIST;
    /**
     * pos is the child index of the radio button just chosen in the sort dialog and selects the
     * sort case.
     */
    int pos, pos1;
    RadioGroup radioGroup;
    private RsvpAdapter RsvpAdapter;

    private InfoUserdataModel infouserdata;

    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;

    /**
     * Request code matched in onActivityResult to decide whether a returned result triggers a
     * reload.
     */
    private int editlist = 399;
    /**
     * Current sort choice, 0 to 4, used to pre-check the matching button in dialog() and passed to
     * the adapter's filter; reset to 0 whenever a fresh list arrives, because new data is shown in
     * the order received.
     */
    int postionselect = 0;


    /**
     * True between a pull-to-refresh request and its onRsvp answer; while set, search text changes
     * skip filtering, so clearing the box during a refresh does not filter the old adapter.
     */
    boolean mRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens, even though the search box can take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.screen_user_list);
        // Binding must follow setContentView, since the annotated views are looked up in the
        // layout just set.
        ButterKnife.bind(this);
        getSupportActionBar().hide();
        // Wires keyboard-hiding touches across the whole view tree below rlMain.
        setupUI(findViewById(R.id.rlMain));

        // The presenter and its view must exist before init(), which may call into the presenter
        // at once.
        presenter = new UserListPresenter();
        presenter.setView(this);
        init();

        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh without a connection stops the spinner right away and shows a warning
                // instead of calling the presenter.
                if (CheckInternetConection.isInternetConnection(RsvpListActivity.this)) {
                    // The flag is set before the search text is cleared, so afterTextChanged,
                    // fired by setText, skips filtering; onRsvp clears the flag and stops the
                    // spinner.
                    mRefresh = true;
                    presenter.userRsvpCall(RsvpListActivity.this, userID, false);
                    edSearch.setText("");
                } else {
                    pullToRefresh.setRefreshing(false);
                    new SweetAlertDialog(RsvpListActivity.this)
                            .setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.app_connection)).show();
                }
            }
        });
    }

    private void init() {
        // Same preferences file that onRsvp writes the cached response into under the RSVPLIST
        // key.
        preferences = getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
        userID = preferences.getString("USERID",mType);
        row_title.setText("RSVP List");

        lldeletenew.setVisibility(View.VISIBLE);
        llBack.setVisibility(View.VISIBLE);
        llSort.setVisibility(View.GONE);
        ivSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog();
            }
        });

        // The cached value is the whole RsvpListModel as serialized by onRsvp, so it parses back
        // into the same type.
        Gson gson = new Gson();
        String mRsvpCall = preferences.getString("RSVPLIST", "");
        RsvpListModel invitelist = gson.fromJson(mRsvpCall, RsvpListModel.class);

       // With nothing cached, a server load with the true flag is requested, and the screen is
       // then filled by onRsvp.
       if (mRsvpCall.equalsIgnoreCase("")){
           RsvPcall();
       }
        // Empties the shared list before the cached invitees are copied in.
        if (arrUsers.size() > 0) {
            arrUsers.clear();
        }
        try {
            // A cached failure response leaves the list empty and makes no request here.
            if (invitelist.getSuccess()) {
                if (invitelist.getInvitee() != null) {
                    arrUsers.addAll(invitelist.getInvitee());
                }

                // Cached rows are shown at once; if online, a reload with the false flag follows,
                // and its answer replaces them in onRsvp.
                if (arrUsers.size() > 0) {
                    postionselect = 0;
                    edSearch.setVisibility(View.VISIBLE);
                    ivSort.setVisibility(View.VISIBLE);
                    tv_nodata.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    RsvpAdapter = new RsvpAdapter(this,this, arrUsers);
                    mRecyclerView.setAdapter(RsvpAdapter);
                    llSort.setVisibility(View.GONE);
                    if (CheckInternetConection.isInternetConnection(this)) {
                        presenter.userRsvpCall(this, userID, false);
                    }
                } else {
                    // A cached success with no invitees shows the no-data label and asks the
                    // server again.
                    tv_nodata.setVisibility(View.VISIBLE);
                    edSearch.setVisibility(View.GONE);
                    ivSort.setVisibility(View.GONE);
                    llSort.setVisibility(View.GONE);
                    RsvPcall();
                }
            }

        } catch (Exception e) {
            // Any failure while reading the cache is only logged, and the screen keeps its layout
            // defaults.
            e.printStackTrace();
        }


        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Search text is lowercased with the device locale before filtering, and the
                // adapter also receives the current sort choice.
                String s = edSearch.getText().toString().toLowerCase(Locale.getDefault());
                if (!mRefresh) {
                    RsvpAdapter.filter(s, postionselect);
                }
            }
        });
    }

    /**
     * Shows the sort options as a full-width dialog at the screen bottom; picking an option sorts
     * arrUsers in place, records the choice in postionselect, refreshes the adapter and closes the
     * dialog.
     */
    private void dialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewDialog = inflater.inflate(R.layout.dialog_sort, null, false);

        ImageView ivcancel = (ImageView) viewDialog.findViewById(R.id.ivcancel);

        radioGroup = viewDialog.findViewById(R.id.radigroup);
        RadioButton row_name_acc = viewDialog.findViewById(R.id.row_name_acc);
        RadioButton row_date_acc = viewDialog.findViewById(R.id.row_date_acc);
        RadioButton row_date_descc = viewDialog.findViewById(R.id.row_date_descc);
        RadioButton row_name_descc = viewDialog.findViewById(R.id.row_name_descc);
        RadioButton row_All = viewDialog.findViewById(R.id.row_All);

        // The current choice is checked before the change listener is attached below, so
        // pre-checking does not itself trigger a sort; choosing the already checked option fires
        // no change and leaves the dialog open.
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

        // This changes the activity's window, not the dialog's, so that it resizes for the
        // keyboard and shows it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.setContentView(viewDialog);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.border_layout_list);

        // Attributes are copied from the dialog's window first, so only width, height, gravity and
        // animation change.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        wlp.windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setAttributes(wlp);
        dialog.show();

        ivcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The cases follow the order of the buttons among the group's children, not their
                // ids.
                pos = RsvpListActivity.this.radioGroup.indexOfChild(viewDialog.findViewById(i));
                pos1 = RsvpListActivity.this.radioGroup.indexOfChild(viewDialog.findViewById(RsvpListActivity.this.radioGroup.getCheckedRadioButtonId()));
                switch (pos) {
                    case 0:
                        //last added
                        Comparator<RsvpListModel.Invitee> comparator = new Comparator<RsvpListModel.Invitee>() {
                            // One formatter per comparator, reused for every comparison in that
                            // sort; created values are parsed as day-month-year hour:minute.
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                            @Override
                            public int compare(final RsvpListModel.Invitee object1, final RsvpListModel.Invitee object2) {
                                // Epoch fallback: a created value that fails to parse counts as
                                // time 0, which puts that row last in newest-first order and first
                                // in oldest-first order.
                                Date date1 = new Date(0);
                                Date date2 = new Date(0);
                                try {
                                    date1 = sdf.parse(object1.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    date2 = sdf.parse(object2.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }


                                // Newest first: with times 1000 for object1 and 2000 for object2,
                                // Long.compare(2000, 1000) is positive, so object2 is placed
                                // ahead.
                                return Long.compare(date2.getTime(), date1.getTime());
                            }
                        };

                        // Sorting reorders arrUsers in place, and notifyDataSetChanged redraws the
                        // rows from it.
                        Collections.sort(arrUsers, comparator);
                        postionselect = 0;
                        RsvpAdapter.notifyDataSetChanged();
                        dialog.cancel();

                        break;
                    case 1:
                        // Case-insensitive name order: "alice" against "Bob" compares "alice" with
                        // "bob", so Alice comes first.
                        Collections.sort(arrUsers, new Comparator<RsvpListModel.Invitee>() {
                            @Override
                            public int compare(RsvpListModel.Invitee obj1, RsvpListModel.Invitee obj2) {
                                String firstStudentName = obj1.getName();
                                String secondStudentName = obj2.getName();
                                return firstStudentName.toLowerCase().compareTo(secondStudentName.toLowerCase());
                            }
                        });
                        dialog.cancel();
                        postionselect = 1;
                        RsvpAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        // Same comparison with the operands swapped, giving Z to A.
                        Collections.sort(arrUsers, new Comparator<RsvpListModel.Invitee>() {
                            @Override
                            public int compare(RsvpListModel.Invitee obj1, RsvpListModel.Invitee obj2) {
                                String firstStudentName = obj1.getName();
                                String secondStudentName = obj2.getName();
                                return secondStudentName.toLowerCase().compareTo(firstStudentName.toLowerCase());
                            }
                        });
                        postionselect = 2;
                        RsvpAdapter.notifyDataSetChanged();
                        dialog.cancel();
                        break;
                    case 3:
                        Comparator<RsvpListModel.Invitee> comparator2 = new Comparator<RsvpListModel.Invitee>() {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                            @Override
                            public int compare(final RsvpListModel.Invitee object1, final RsvpListModel.Invitee object2) {
                                Date date1 = new Date(0);
                                Date date2 = new Date(0);
                                try {
                                    date1 = sdf.parse(object1.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    date2 = sdf.parse(object2.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }


                                // The dates are in the reverse order of case 0, so the oldest
                                // entries come first.
                                return Long.compare(date1.getTime(), date2.getTime());
                            }
                        };

                        Collections.sort(arrUsers, comparator2);
                        postionselect = 3;
                        RsvpAdapter.notifyDataSetChanged();
                        dialog.cancel();
                        break;
                    case 4:
                        // Newest first, the same comparison as case 0, recorded as choice 4.
                        Comparator<RsvpListModel.Invitee> comparator1 = new Comparator<RsvpListModel.Invitee>() {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                            @Override
                            public int compare(final RsvpListModel.Invitee object1, final RsvpListModel.Invitee object2) {
                                Date date1 = new Date(0);
                                Date date2 = new Date(0);
                                try {
                                    date1 = sdf.parse(object1.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    date2 = sdf.parse(object2.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }


                                return Long.compare(date2.getTime(), date1.getTime());
                            }
                        };
                        postionselect = 4;
                        Collections.sort(arrUsers, comparator1);
                        RsvpAdapter.notifyDataSetChanged();
                        dialog.cancel();
                        break;
                    default:
                        // Any other index falls back to newest first and resets the choice to 0.
                        Comparator<RsvpListModel.Invitee> comparator3 = new Comparator<RsvpListModel.Invitee>() {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                            @Override
                            public int compare(final RsvpListModel.Invitee object1, final RsvpListModel.Invitee object2) {
                                Date date1 = new Date(0);
                                Date date2 = new Date(0);
                                try {
                                    date1 = sdf.parse(object1.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    date2 = sdf.parse(object2.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }


                                return Long.compare(date2.getTime(), date1.getTime());
                            }
                        };
                        postionselect = 0;
                        Collections.sort(arrUsers, comparator3);
                        RsvpAdapter.notifyDataSetChanged();
                        dialog.cancel();
                        break;
                }
            }
        });
    }

    /**
     * Loads the list from the server with the true flag, or warns when offline; the result arrives
     * in onRsvp.
     */
    private void RsvPcall() {
        if (CheckInternetConection.isInternetConnection(this)) {
            presenter.userRsvpCall(this, userID, true);
        } else {
            new SweetAlertDialog(this)
                    .setTitleText(getString(R.string.hint_alert))
                    .setContentText(getResources().getString(R.string.app_connection)).show();
        }
    }

    /**
     * Dispatches taps on the sort strip, the back control and the delete-list control by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.llSort:
                dialog();
                break;
            case R.id.llBack:
                finish();
                // Same reverse slide as onBackPressed.
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;

            case R.id.lldeletenew:
                // Opens DeleteRsvpListActivity with a forward slide.
                Intent deletelist1=new Intent(this,DeleteRsvpListActivity.class);
                startActivity(deletelist1);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;


        }
    }

    @Override
    public void onDeleteList(DeleteListModel invite) {

    }

    @Override
    public void onResend(DeleteResendModel invite) {
        // Reports the outcome of userResendRSVP using the server's own message; the list is not
        // reloaded.
        try {
            if (invite.getSuccess()) {
                new SweetAlertDialog(RsvpListActivity.this)
                        .setTitleText("Success")
                        .setContentText(invite.getMessage())
                        .show();


            } else {
                new SweetAlertDialog(RsvpListActivity.this)
                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(invite.getMessage())
                        .show();

            }


        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDelete(DeleteResendModel invite) {
        try {
            // On success the search box is cleared and the list reloaded, so the deleted row
            // disappears through onRsvp; a failure only shows the server's message.
            if (invite.getSuccess()) {
                edSearch.setText("");
                presenter.userRsvpCall(this, userID, true);
                new SweetAlertDialog(RsvpListActivity.this)
                        .setTitleText("Success")
                        .setContentText(invite.getMessage())
                        .show();

            } else {
                new SweetAlertDialog(RsvpListActivity.this)
                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(invite.getMessage())
                        .show();

            }

        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRsvp(RsvpListModel invite) {
        // A pending pull-to-refresh is closed out first, so the spinner stops whatever the answer
        // holds.
        if (mRefresh) {
            mRefresh = false;
            postionselect = 0;
            pullToRefresh.setRefreshing(false);
        }
        // Any answer resets the sort choice, since a successful one replaces the sorted list.
        postionselect = 0;

        // Only a successful answer empties the shared list, so a failure keeps showing what was
        // there.
        if (Boolean.TRUE.equals(invite.getSuccess()) && arrUsers.size() > 0) {
            arrUsers.clear();
        }
        try {
            if (invite.getSuccess()) {
                if (invite.getInvitee() != null) {
                    Gson gson = new Gson();
                    // The whole response is cached as JSON, so init can show it on the next launch
                    // before the server answers; commit writes synchronously.
                    String invitelist = gson.toJson(invite);

                    SharedPreferences.Editor editor = getSharedPreferences("JLF2019", Context.MODE_PRIVATE).edit();
                    editor.putString("RSVPLIST", invitelist);
                    editor.commit();

                    if (arrUsers.size() > 0) {
                        arrUsers.clear();
                    }
                    // A success with a null invitee list skips the cache write and, with the list
                    // already cleared, falls through to the no-data branch.
                    arrUsers.addAll(invite.getInvitee());
                }

                if (arrUsers.size() > 0) {
                    edSearch.setVisibility(View.VISIBLE);
                    ivSort.setVisibility(View.VISIBLE);
                    tv_nodata.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    // The field is replaced on every successful load, and the search watcher reads
                    // the field, so it always filters the newest adapter.
                    RsvpAdapter = new RsvpAdapter(this, this,arrUsers);
                    mRecyclerView.setAdapter(RsvpAdapter);
                    llSort.setVisibility(View.GONE);

                } else {
                    // Empty result: list and search controls are hidden, the no-data label is
                    // shown and a no-records alert is raised.
                    tv_nodata.setVisibility(View.VISIBLE);
                    ivSort.setVisibility(View.GONE);
                    llSort.setVisibility(View.GONE);
                    edSearch.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.GONE);
                    new SweetAlertDialog(this)
                            .setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.no_record_found)).show();
                }

            } else {
                // When the server reports failure, its own message is shown and the previous list
                // stays.
                new SweetAlertDialog(this)
                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(invite.getMessage()).show();


            }
        } catch (Exception e) {
            // A failure while handling the answer still stops a pending refresh spinner.
            if (mRefresh) {
                mRefresh = false;
                postionselect = 0;
                pullToRefresh.setRefreshing(false);
            }
            e.printStackTrace();

        }

    }

    @Override
    public void onList(UserListModel invite) {

    }

    @Override
    public void onFeeback(FeebbackVolModel invite) {

    }

    @Override
    public void onLeader(LeaderListModel invite) {

    }

    @Override
    public void onStartPerformer(StarPerformerModel invite) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when the returned Intent's result extra equals "true", ignoring case.
        if (requestCode == editlist) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("result");
                if (result.equalsIgnoreCase("true")) {
                    presenter.userRsvpCall(this, userID, true);
                }
            }
        }
    }

    @Override
    public void onRefresh(UserRefreshModel invite) {

    }

    @Override
    public void onSendInvite(SendInviteModel invite) {

    }

    @Override
    public Context getContext() {
        // Hands the activity to the presenter as its Context.
        return this;
    }

    @Override
    public void onInvite(InviteListModel invite) {
    }

    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen with the same reverse slide used by llBack.
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);

    }

    /**
     * Walks the view tree from the given root: every view other than an EditText hides the
     * keyboard when touched, and returning false lets the touch continue to that view's own
     * handling.
     */
    private void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(RsvpListActivity.this);
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // Containers recurse into each child, so nested views get the listener too.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    @Override
    public void onListInvite(InviteDetailProfileListModel invite) {

    }

    @Override
    public void onItemClick(View view, int position,RsvpListModel.Invitee rsvpList) {

        // Handles a tap on one row's control, as reported by RsvpAdapter; the invitee passed in
        // drives every action.
        switch (view.getId()) {
            case R.id.btnResend:

                // Resend asks for confirmation first; No only closes the dialog.
                final SweetAlertDialog sweetAlertDialog=new SweetAlertDialog(RsvpListActivity.this, SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialog.setTitleText("")
                        .setContentText("Are you sure?")
                        .setCancelText("No")
                        .setConfirmText("Yes")
                        .showCancelButton(true)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();

                            }
                        })
                        .show();
                // Non-cancelable, so the user must answer with a button rather than back or an
                // outside tap.
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // The confirm dialog closes before the connection check; the server's
                        // answer comes back through onResend.
                        sweetAlertDialog.cancel();
                        if (CheckInternetConection.isInternetConnection(RsvpListActivity.this)) {
                            presenter.userResendRSVP(RsvpListActivity.this, rsvpList.getId());
                        } else {
                            new SweetAlertDialog(RsvpListActivity.this)
                                    .setTitleText(getString(R.string.hint_alert))
                                    .setContentText(getResources().getString(R.string.app_connection)).show();
                        }

                    }
                });

                    break;

            case R.id.btndelete:
                // Delete follows the same confirmation flow, and its answer comes back through
                // onDelete.
                final SweetAlertDialog sweetAlertDialognew=new SweetAlertDialog(RsvpListActivity.this, SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialognew.setTitleText("")
                        .setContentText("Are you sure?")
                        .setCancelText("No")
                        .setConfirmText("Yes")
                        .showCancelButton(true)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();

                            }
                        })
                        .show();
                sweetAlertDialognew.setCancelable(false);
                sweetAlertDialognew.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sweetAlertDialognew.cancel();
                        if (CheckInternetConection.isInternetConnection(RsvpListActivity.this)) {
                            presenter.userDeleteRSVP(RsvpListActivity.this, rsvpList.getId());
                        } else {
                            new SweetAlertDialog(RsvpListActivity.this)
                                    .setTitleText(getString(R.string.hint_alert))
                                    .setContentText(getResources().getString(R.string.app_connection)).show();
                        }

                    }
                });

                break;
            case R.id.btnCopy:
                ClipboardManager mClipboard =  (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The copied text is a fixed address prefix followed by the invitee's url value.
                String UrlData="https://www.invites.example/rsvp/"+rsvpList.getUrl();
                ClipData clip = ClipData.newPlainText("label",UrlData);
                mClipboard.setPrimaryClip(clip);
                Toast.makeText(this, "Copied", Toast.LENGTH_LONG).show();

                break;
            case R.id.btnEdit:

                // The detail screen receives each field as a separate extra, copied from the
                // invitee's getters.
                Intent myIntent = new Intent(this, RsvpDetailActivity.class);
                myIntent.putExtra("NAME", rsvpList.getName());
                myIntent.putExtra("EMAIL", rsvpList.getEmail());
                myIntent.putExtra("QTY", rsvpList.getQty());
                myIntent.putExtra("PHONE", rsvpList.getPhone());
                myIntent.putExtra("COUNTRYCODE", rsvpList.getCountryCode());
                myIntent.putExtra("CREATED", rsvpList.getCreated());
                myIntent.putExtra("REFNAME", rsvpList.getReferralName());
                myIntent.putExtra("GUEST", rsvpList.getIsGuestComing());
                myIntent.putExtra("STATUS", rsvpList.getStatus());
                myIntent.putExtra("TYPE", rsvpList.getInvitation_type());
                myIntent.putExtra("EMAILSTATUS", rsvpList.getSent_mail());
                startActivity(myIntent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.rlMain:

                // A tap on the row body opens the same detail screen with the same extras as edit.
                Intent myIntent1 = new Intent(this, RsvpDetailActivity.class);
                myIntent1.putExtra("NAME", rsvpList.getName());
                myIntent1.putExtra("EMAIL", rsvpList.getEmail());
                myIntent1.putExtra("QTY", rsvpList.getQty());
                myIntent1.putExtra("PHONE", rsvpList.getPhone());
                myIntent1.putExtra("COUNTRYCODE", rsvpList.getCountryCode());
                myIntent1.putExtra("CREATED", rsvpList.getCreated());
                myIntent1.putExtra("REFNAME", rsvpList.getReferralName());
                myIntent1.putExtra("GUEST", rsvpList.getIsGuestComing());
                myIntent1.putExtra("STATUS", rsvpList.getStatus());
                myIntent1.putExtra("TYPE", rsvpList.getInvitation_type());
                myIntent1.putExtra("EMAILSTATUS", rsvpList.getSent_mail());
                startActivity(myIntent1);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
        }
    }
}
