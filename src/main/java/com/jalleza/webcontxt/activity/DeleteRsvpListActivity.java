package com.jalleza.webcontxt.activity;

import android.app.Activity;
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
import com.jalleza.webcontxt.adapter.RsvpAdapterDelete;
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

public class DeleteRsvpListActivity extends BaseActivity implements IUserListView, RsvpAdapterDelete.OnItemClickListener {

    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;

    SharedPreferences preferences;
    ArrayList<RsvpListModel.Invitee> arrUsers = new ArrayList<>();
    ArrayList<RsvpListModel.Invitee> arrUsersMAIn = new ArrayList<>();
    @BindView(R.id.row_title)
    TextView row_title;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.edSearch)
    EditText edSearch;
    UserListPresenter presenter;
    @BindView(R.id.llSort)
    LinearLayout llSort;
    String userID = "", mType = "";
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;
    int pos, pos1;
    private RsvpAdapterDelete RsvpAdapter;
    private InfoUserdataModel infouserdata;
    private int editlist = 399;
    int postionselect = 0;
    @BindView(R.id.ivSort)
    ImageView ivSort;
    boolean mRefresh = false;

    HashMap<String, RequestBody> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.screen_delete_list);
        ButterKnife.bind(this);
        getSupportActionBar().hide();
        presenter = new UserListPresenter();
        presenter.setView(this);
        init();
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (CheckInternetConection.isInternetConnection(DeleteRsvpListActivity.this)) {
                    mRefresh = true;
                    edSearch.setText("");
                    presenter.userDeleteCallRSVP(DeleteRsvpListActivity.this, map, false);

                } else {
                    pullToRefresh.setRefreshing(false);
                    new SweetAlertDialog(DeleteRsvpListActivity.this)
                            .setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.app_connection))
                            .show();
                }
            }
        });
        setupUI(findViewById(R.id.rlMain));
    }


    private void init() {
        preferences = getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
        userID = preferences.getString("USERID", mType);
        map.put("user_id", RequestBody.create(MediaType.parse("text/plain"), userID));
        row_title.setText("Deleted List");
        llBack.setVisibility(View.VISIBLE);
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
        String date = preferences.getString("DELETELISTRSVP", "");
        RsvpListModel obj = gson.fromJson(date, RsvpListModel.class);
        if (date.equalsIgnoreCase("")) {
            DeleteCall();
        }
        if(arrUsers.size()>0){
            arrUsers.clear();
            arrUsersMAIn.clear();
        }

        try {
            if (obj.getSuccess()) {

                if (obj.getInvitee() != null) {

                    arrUsers.addAll(obj.getInvitee());
                    arrUsersMAIn.addAll(obj.getInvitee());
                }

                if (arrUsers.size() > 0) {
                    edSearch.setVisibility(View.VISIBLE);
                    ivSort.setVisibility(View.VISIBLE);
                    llSort.setVisibility(View.GONE);
                    tv_nodata.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    RsvpAdapter = new RsvpAdapterDelete(this, DeleteRsvpListActivity.this, arrUsers, "true");
                    mRecyclerView.setAdapter(RsvpAdapter);
                    if (CheckInternetConection.isInternetConnection(this)) {
                        presenter.userDeleteCallRSVP(DeleteRsvpListActivity.this, map, false);
                    }

                } else {
                    edSearch.setVisibility(View.GONE);
                    ivSort.setVisibility(View.GONE);
                    tv_nodata.setVisibility(View.VISIBLE);
                    llSort.setVisibility(View.GONE);
                    DeleteCall();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
                String text = edSearch.getText().toString().toLowerCase(Locale.getDefault());
                if (!mRefresh) {
                    RsvpAdapter.filter(text, postionselect);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
        });

    }

    private void dialog() {
        final Dialog dialog = new Dialog(DeleteRsvpListActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View viewDialog = inflater.inflate(R.layout.dialog_sort, null, false);
        ImageView ivCancel = (ImageView) viewDialog.findViewById(R.id.ivcancel);
        final RadioGroup radioGroup = (RadioGroup) viewDialog.findViewById(R.id.radigroup);
        RadioButton row_name_acc = (RadioButton) viewDialog.findViewById(R.id.row_name_acc);
        RadioButton cb_data_acc = (RadioButton) viewDialog.findViewById(R.id.row_date_acc);
        RadioButton row_date_descc = (RadioButton) viewDialog.findViewById(R.id.row_date_descc);
        RadioButton row_name_descc = (RadioButton) viewDialog.findViewById(R.id.row_name_descc);
        RadioButton row_All = (RadioButton) viewDialog.findViewById(R.id.row_All);
        if (postionselect == 0) {
            row_All.setChecked(true);
        } else if (postionselect == 1) {
            row_name_acc.setChecked(true);

        } else if (postionselect == 2) {
            row_name_descc.setChecked(true);

        } else if (postionselect == 3) {
            cb_data_acc.setChecked(true);

        } else if (postionselect == 4) {
            row_date_descc.setChecked(true);

        }


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.setContentView(viewDialog);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.border_layout_list);
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;

        wlp.windowAnimations = R.style.DialogAnimation;

        dialog.getWindow().setAttributes(wlp);
        dialog.show();


        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                pos = radioGroup.indexOfChild(viewDialog.findViewById(i));
                pos1 = radioGroup.indexOfChild(viewDialog.findViewById(radioGroup.getCheckedRadioButtonId()));
                switch (pos) {
                    case 0:
                        edSearch.setText("");
                        postionselect = 0;
                        arrUsers.clear();
                        arrUsers.addAll(arrUsersMAIn);
                        RsvpAdapter.notifyDataSetChanged();
                        dialog.cancel();

                        break;
                    case 1:
                        edSearch.setText("");
                        Comparator<RsvpListModel.Invitee> comparatorAccending = new Comparator<RsvpListModel.Invitee>() {
                            @Override
                            public int compare(RsvpListModel.Invitee employee1,
                                               RsvpListModel.Invitee employee2) {
                                String employeeName1 = employee1.getName();
                                String employeeName2 = employee2.getName();
                                return employeeName1.toLowerCase().compareTo(employeeName2.toLowerCase());
                            }
                        };
                        Collections.sort(arrUsers, comparatorAccending);
                        dialog.cancel();
                        postionselect = 1;
                        RsvpAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        edSearch.setText("");
                        Comparator<RsvpListModel.Invitee> comparatorDescending = new Comparator<RsvpListModel.Invitee>() {
                            @Override
                            public int compare(RsvpListModel.Invitee employee1,
                                               RsvpListModel.Invitee employee2) {
                                String employeeName1 = employee1.getName();
                                String employeeName2 = employee2.getName();
                                return employeeName2.toLowerCase().compareTo(employeeName1.toLowerCase());
                            }
                        };
                        Collections.sort(arrUsers, comparatorDescending);
                        postionselect = 2;
                        RsvpAdapter.notifyDataSetChanged();
                        dialog.cancel();
                        break;
                    case 3:
                        edSearch.setText("");
                        Comparator<RsvpListModel.Invitee> getAscOrder = new Comparator<RsvpListModel.Invitee>() {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                            @Override
                            public int compare(RsvpListModel.Invitee obj1, RsvpListModel.Invitee obj2) {
                                Date d1 = new Date(0);
                                Date d2 = new Date(0);
                                try {
                                    d1 = sdf.parse(obj1.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    d2 = sdf.parse(obj2.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                return Long.compare(d1.getTime(), d2.getTime());
                            }
                        };

                        Collections.sort(arrUsers, getAscOrder);
                        postionselect = 3;
                        RsvpAdapter.notifyDataSetChanged();
                        dialog.cancel();

                        break;
                    case 4:
                        edSearch.setText("");
                        Comparator<RsvpListModel.Invitee> getAscOrder1 = new Comparator<RsvpListModel.Invitee>() {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                            @Override
                            public int compare(RsvpListModel.Invitee obj1, RsvpListModel.Invitee obj2) {
                                Date d1 = new Date(0);
                                Date d2 = new Date(0);
                                try {
                                    d1 = sdf.parse(obj1.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    d2 = sdf.parse(obj2.getCreated());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                return Long.compare(d2.getTime(), d1.getTime());
                            }
                        };
                        postionselect = 4;
                        Collections.sort(arrUsers, getAscOrder1);
                        RsvpAdapter.notifyDataSetChanged();

                        dialog.cancel();

                        break;
                    default:
                        edSearch.setText("");
                        postionselect = 0;
                        arrUsers.clear();
                        arrUsers.addAll(arrUsersMAIn);
                        RsvpAdapter.notifyDataSetChanged();
                        dialog.cancel();

                        break;
                }
            }

        });


    }

    private void DeleteCall() {
        if (CheckInternetConection.isInternetConnection(this)) {
            presenter.userDeleteCallRSVP(DeleteRsvpListActivity.this, map, true);
        } else {
            new SweetAlertDialog(DeleteRsvpListActivity.this)
                    .setTitleText(getString(R.string.hint_alert))
                    .setContentText(getResources().getString(R.string.app_connection))
                    .show();
        }
    }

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
    public void onList(UserListModel response) {

    }

    @Override
    public void onLeader(LeaderListModel response) {

    }

    @Override
    public void onStartPerformer(StarPerformerModel response) {

    }

    @Override
    public void onInvite(InviteListModel response) {

    }

    @Override
    public void onListInvite(InviteDetailProfileListModel response) {

    }

    @Override
    public void onSendInvite(SendInviteModel response) {

    }

    @Override
    public void onResend(DeleteResendModel response) {
        try {
            if (response.getSuccess()) {
                new SweetAlertDialog(DeleteRsvpListActivity.this)
                        .setTitleText("Success")
                        .setContentText(response.getMessage())
                        .show();
            } else {
                new SweetAlertDialog(DeleteRsvpListActivity.this)
                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(response.getMessage())
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDelete(DeleteResendModel response) {
        try {
            if (response.getSuccess()) {
                presenter.userDeleteCall(DeleteRsvpListActivity.this, map, true);
                new SweetAlertDialog(DeleteRsvpListActivity.this)
                        .setTitleText("Success")
                        .setContentText(response.getMessage())
                        .show();
            } else {
                new SweetAlertDialog(DeleteRsvpListActivity.this)
                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(response.getMessage())
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(UserRefreshModel response) {

    }

    @Override
    public void onRsvp(RsvpListModel response) {
        if (mRefresh) {
            mRefresh = false;
            postionselect = 0;
            pullToRefresh.setRefreshing(false);
        }
        postionselect = 0;
        if(Boolean.TRUE.equals(response.getSuccess()) && arrUsers.size()>0){
            arrUsers.clear();
            arrUsersMAIn.clear();
        }

        try {

            if (response.getSuccess()) {


                if (response.getInvitee() != null) {
                    Gson gson = new Gson();
                    String json = gson.toJson(response);
                    SharedPreferences.Editor editor = getSharedPreferences("JLF2019", Context.MODE_PRIVATE).edit();
                    editor.putString("DELETELISTRSVP", json);
                    editor.commit();
                }
                if(arrUsers.size()>0){
                    arrUsers.clear();
                    arrUsersMAIn.clear();
                }

                if (response.getInvitee() != null) {

                    arrUsers.addAll(response.getInvitee());
                    arrUsersMAIn.addAll(response.getInvitee());
                }

                if (arrUsers.size() > 0) {
                    tv_nodata.setVisibility(View.GONE);
                    edSearch.setVisibility(View.VISIBLE);
                    ivSort.setVisibility(View.VISIBLE);
                    llSort.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    RsvpAdapter = new RsvpAdapterDelete(this, DeleteRsvpListActivity.this, arrUsers, "true");
                    mRecyclerView.setAdapter(RsvpAdapter);

                } else {
                    tv_nodata.setVisibility(View.VISIBLE);
                    llSort.setVisibility(View.GONE);
                    ivSort.setVisibility(View.GONE);
                    edSearch.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.GONE);
                    new SweetAlertDialog(DeleteRsvpListActivity.this)
                            .setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.no_record_found))
                            .show();
                }
            } else {
                new SweetAlertDialog(DeleteRsvpListActivity.this)
                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(response.getMessage())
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
    public void onDeleteList(DeleteListModel response) {

    }

    @Override
    public void onFeeback(FeebbackVolModel response) {

    }

    @Override
    public void onItemClick(View view, int position, RsvpListModel.Invitee data) {
        switch (view.getId()) {

        }
    }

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
        if (requestCode == editlist) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("result");
                if (result.equalsIgnoreCase("true")) {
                    presenter.userDeleteCall(DeleteRsvpListActivity.this, map, true);
                }
            }
        }
    }


    private void setupUI(View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(DeleteRsvpListActivity.this);
                    return false;
                }
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    @Override
    public Context getContext() {
        return DeleteRsvpListActivity.this;
    }

}
