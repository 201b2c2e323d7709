/*
 * Shows the star-performer list. It first renders any list cached as JSON in shared preferences,
 * then asks StarListPresentor for fresh data. That data comes back through onStarList, is cached
 * again and replaces the shown items. arrUsers is the single list shared by the adapter, the
 * search filter and the sort dialog, so sorting reorders it in place and only needs
 * notifyDataSetChanged. postionselect records the chosen sort option and is passed to the
 * adapter's filter. mRefresh marks a pull-to-refresh in progress, so clearing the search box does
 * not filter; onStarList resets it and stops the spinner.
 */
package com.jalleza.webcontxt.activity;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.adapter.StartPerformerAdapter;
import com.jalleza.webcontxt.extra.CheckInternetConection;
import com.jalleza.webcontxt.extra.TouchImageViewzoom;
import com.jalleza.webcontxt.extra.Utils;
import com.jalleza.webcontxt.model.StarPerformerModelList;
import com.jalleza.webcontxt.presenter.StarListPresentor;
import com.jalleza.webcontxt.view.IStartPerformView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as the presenter's view, as the click listener for the back button, and as the row-click
 * listener the adapter calls.
 */
public class StarPerformerListActivity extends BaseActivity implements IStartPerformView, View.OnClickListener, StartPerformerAdapter.OnItemClickListener {

    @BindView(R.id.edSearch)
    EditText edSearch;
    @BindView(R.id.expanded_image_progress)
    ProgressBar expanded_image_progress;
    @BindView(R.id.expanded_list_image)
    ImageView expanded_list_image;
    @BindView(R.id.expanded_list_rltv)
    RelativeLayout expanded_list_rltv;
    @BindView(R.id.ivSort)
    ImageView ivSort;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.row_title)
    TextView row_title;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;

    /**
     * Created and bound to this activity in init; its results arrive through onStarList.
     */
    StarListPresentor presenter;
    /**
     * Handed to each StartPerformerAdapter by reference, so init and onStarList fill it, dialog
     * sorts it in place, and the adapter sees every change once notified.
     */
    ArrayList<StarPerformerModelList.Datum> arrUsers = new ArrayList<>();
    private StartPerformerAdapter mUserAdapter;
    ImageLoader imageLoader;
    private int mShortAnimationDurationEffect;
    private Animator mCurrentAnimatorEffect;

    /**
     * Read from the USERID preference in init; it is the empty string when unset and is passed to
     * the presenter unchanged.
     */
    String userID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden at launch even though the search box is on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.screen_user_list);
        // Must follow setContentView so the annotated fields resolve before init, the refresh
        // listener and setupUI use them.
        ButterKnife.bind(this);
        getSupportActionBar().hide();
        init();
        pullToRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Reload the list; onStarList stops the refresh indicator.
                        if (CheckInternetConection.isInternetConnection(StarPerformerListActivity.this)) {
                            // Set before the search text is cleared, so the text watcher skips
                            // filtering for that change; onStarList clears it again.
                            mRefresh = true;
                            edSearch.setText("");
                            // Passes false, as init does for a background refresh; getuserList
                            // passes true for a first load.
                            presenter.userListAward(StarPerformerListActivity.this, userID, false);
                        } else {
                            // No request is sent, so onStarList will not run; the spinner is
                            // stopped here instead.
                            pullToRefresh.setRefreshing(false);
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(StarPerformerListActivity.this);
                            sweetAlertDialog
                                    .setTitleText(getString(R.string.hint_alert))
                                    .setContentText(StarPerformerListActivity.this.getResources().getString(R.string.app_connection))
                                    .show();
                        }

                    }
                }
        );
        // Applied from the root layout down, so a tap on any view other than an EditText hides the
        // keyboard.
        setupUI(findViewById(R.id.rlMain));
    }

    SharedPreferences preferences;
    String mValuePath;

    /**
     * Loads the saved user ID and cached list, shows the cached items at once, starts a network
     * load, and wires the search box and sort button.
     */
    private void init() {
        preferences = getSharedPreferences("JLF2019", MODE_PRIVATE);
        userID = preferences.getString("USERID", "");
        presenter = new StarListPresentor();
        presenter.setView(this);
        row_title.setText("Star Performers");
        llBack.setVisibility(View.VISIBLE);
        llBack.setOnClickListener(this);

        mValuePath = preferences.getString("STARLIST", "");
        Gson gson = new Gson();
        String json = preferences.getString("STARLIST", "");
        StarPerformerModelList obj = gson.fromJson(json, StarPerformerModelList.class);
        // With no cached list, a load from the server is requested; the parsing below still runs,
        // and any exception it raises is caught and only logged.
        if (json.equalsIgnoreCase(""))
            getuserList();
        try {
            // A cached response counts only if it reports success; its items fill arrUsers and the
            // list appears before any network result.
            if (obj.getSuccess()) {
                mValuePath = String.valueOf(obj.getData());
                if (obj.getData() != null)
                    arrUsers.addAll(obj.getData());
                if (arrUsers.size() > 0) {
                    tv_nodata.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    mUserAdapter = new StartPerformerAdapter(this, this, arrUsers);
                    edSearch.setVisibility(View.VISIBLE);
                    ivSort.setVisibility(View.VISIBLE);

                    mRecyclerView.setAdapter(mUserAdapter);
                    // When online, the cached copy is refreshed in the background; when offline,
                    // the cached list stays on screen with no alert.
                    if (CheckInternetConection.isInternetConnection(this)) {
                        presenter.userListAward(this, userID, false);
                    }
                } else {
                    tv_nodata.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    ivSort.setVisibility(View.GONE);
                    // The cached list was empty, so a full load is requested; getuserList shows
                    // the connection alert if offline.
                    getuserList();
                    edSearch.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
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
                // Lowercased with the default locale before being handed to the adapter, together
                // with the current sort choice.
                String text = edSearch.getText().toString().toLowerCase(Locale.getDefault());
                // Skipped while a refresh is pending, so the edSearch.setText("") in onRefresh
                // does not filter the old list.
                if (!mRefresh)
                    mUserAdapter.filter(text, postionselect);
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
     * Current sort choice, used to pre-check the dialog and passed to filter: 0 row_All, 1 name
     * ascending, 2 name descending, 3 date ascending, 4 date descending.
     */
    int postionselect = 0;
    String mType = "";
    int pos, pos1;

    /**
     * Shows a full-width dialog anchored at the bottom with the sort options; picking one sorts
     * arrUsers in place, records postionselect, refreshes the adapter and closes the dialog.
     */
    private void dialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View viewDialog = inflater.inflate(R.layout.dialog_sort, null, false);

        ImageView ivcancel = (ImageView) viewDialog.findViewById(R.id.ivcancel);
        final RadioGroup radigroup = (RadioGroup) viewDialog.findViewById(R.id.radigroup);

        RadioButton row_name_acc = (RadioButton) viewDialog.findViewById(R.id.row_name_acc);
        RadioButton row_date_acc = (RadioButton) viewDialog.findViewById(R.id.row_date_acc);
        RadioButton row_date_descc = (RadioButton) viewDialog.findViewById(R.id.row_date_descc);
        RadioButton row_name_descc = (RadioButton) viewDialog.findViewById(R.id.row_name_descc);
        RadioButton row_All = (RadioButton) viewDialog.findViewById(R.id.row_All);

        // Pre-checks the last choice; the listener is attached only later, so this does not
        // trigger a sort.
        if (postionselect == 0)
            row_All.setChecked(true);
        if (postionselect == 1)
            row_name_acc.setChecked(true);
        if (postionselect == 2)
            row_name_descc.setChecked(true);
        if (postionselect == 3)
            row_date_acc.setChecked(true);
        if (postionselect == 4)
            row_date_descc.setChecked(true);

        // Changes the soft-input mode of the activity window, not the dialog's.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.setContentView(viewDialog);

        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.border_layout_list);

        // The dialog's current attributes are copied so only size, bottom gravity and animation
        // change.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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

        radigroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // pos is the checked button's index among the group's children, so the cases below
                // depend on the child order in the dialog_sort layout.
                pos = radigroup.indexOfChild(viewDialog.findViewById(checkedId));
                pos1 = radigroup.indexOfChild(viewDialog.findViewById(radigroup.getCheckedRadioButtonId()));

                switch (pos) {
                    case 0:
                    // Any index without its own case falls into option 0.
                    default:
                        Collections.sort(arrUsers, new Comparator<StarPerformerModelList.Datum>() {
                            @Override
                            public int compare(StarPerformerModelList.Datum loc1, StarPerformerModelList.Datum loc2) {
                                // Reverse, case-sensitive order by winner name: "zed" comes before
                                // "Amy" because plain compareTo puts "A" below "z".
                                return loc2.getWinner().getName().compareTo(loc1.getWinner().getName());
                            }
                        });
                        // Here postionselect is set before notifying and closing; the other cases
                        // differ only in order, which has no effect.
                        postionselect = 0;
                        mUserAdapter.notifyDataSetChanged();
                        dialog.cancel();
                        break;
                    case 1:
                        Collections.sort(arrUsers, new Comparator<StarPerformerModelList.Datum>() {
                            @Override
                            public int compare(StarPerformerModelList.Datum loc1, StarPerformerModelList.Datum loc2) {
                                String name = loc1.getWinner().getName();
                                String name1 = loc2.getWinner().getName();
                                // Lowercasing both names makes the order case-insensitive: "bob"
                                // sorts before "Carl", which plain compareTo would reverse.
                                return name.toLowerCase().compareTo(name1.toLowerCase());
                            }
                        });
                        dialog.cancel();
                        postionselect = 1;
                        mUserAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        Collections.sort(arrUsers, new Comparator<StarPerformerModelList.Datum>() {
                            @Override
                            public int compare(StarPerformerModelList.Datum loc1, StarPerformerModelList.Datum loc2) {
                                String name = loc1.getWinner().getName();
                                // The operands are swapped to give descending, case-insensitive
                                // name order.
                                return loc2.getWinner().getName().toLowerCase().compareTo(name.toLowerCase());
                            }
                        });
                        postionselect = 2;
                        mUserAdapter.notifyDataSetChanged();
                        dialog.cancel();
                        break;
                    case 3:
                        Comparator<StarPerformerModelList.Datum> comp = new Comparator<StarPerformerModelList.Datum>() {
                            // Each comparator has its own formatter, and parses dates in
                            // year-month-day form.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                            public int compare(StarPerformerModelList.Datum object1, StarPerformerModelList.Datum object2) {
                                // Both dates default to epoch 0, so an entry whose date fails to
                                // parse compares as 0 ms and sorts before every parsed date.
                                Date dt1 = new Date(0);
                                Date dt2 = new Date(0);
                                try {
                                    String date1 = object1.getDate();
                                    dt1 = sdf.parse(date1);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    String date2 = object2.getDate();
                                    dt2 = sdf.parse(date2);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Long.compare orders the millisecond values without subtracting
                                // them, so no overflow can flip the sign.
                                return Long.compare(dt1.getTime(), dt2.getTime());
                            }
                        };
                        Collections.sort(arrUsers, comp);
                        postionselect = 3;
                        mUserAdapter.notifyDataSetChanged();
                        dialog.cancel();
                        break;
                    case 4:
                        Comparator<StarPerformerModelList.Datum> comp1 = new Comparator<StarPerformerModelList.Datum>() {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                            public int compare(StarPerformerModelList.Datum object1, StarPerformerModelList.Datum object2) {
                                Date dt1 = new Date(0);
                                Date dt2 = new Date(0);
                                try {
                                    String date1 = object1.getDate();
                                    dt1 = sdf.parse(date1);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    String date2 = object2.getDate();
                                    dt2 = sdf.parse(date2);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // The operands are swapped for newest first, which puts entries
                                // with unparseable dates, at 0 ms, last.
                                return Long.compare(dt2.getTime(), dt1.getTime());
                            }
                        };
                        postionselect = 4;
                        Collections.sort(arrUsers, comp1);
                        mUserAdapter.notifyDataSetChanged();
                        dialog.cancel();
                        break;
                }
            }
        });
    }

    /**
     * Starts a first load, passing true to the presenter; offline it only shows the connection
     * alert.
     */
    private void getuserList() {
        if (CheckInternetConection.isInternetConnection(this)) {
            presenter.userListAward(this, userID, true);
        } else {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
            sweetAlertDialog
                    .setTitleText(getString(R.string.hint_alert))
                    .setContentText(this.getResources().getString(R.string.app_connection))
                    .show();
        }
    }


    @Override
    public void onClick(View v) {
        // Only the back button is handled; it closes the screen with the same slide animation as
        // onBackPressed.
        switch (v.getId()) {
            case R.id.llBack:
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
        }
    }

    /**
     * Walks the view tree recursively, giving every non-EditText view a touch listener that hides
     * the keyboard.
     */
    private void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(StarPerformerListActivity.this);
                    // Returning false leaves the touch to the view's normal handling, so clicks
                    // and scrolls still work.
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

    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // super closes the activity; the override then sets the exit animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
        finish();
    }

    boolean mRefresh = false;

    /**
     * Called by the presenter with each list response, for the first load, background refreshes
     * and pull-to-refresh alike.
     */
    @Override
    public void onStarList(StarPerformerModelList obj) {
        if (mRefresh) {
            postionselect = 4;
            mRefresh = false;
            pullToRefresh.setRefreshing(false);
        }
        // Every response sets the sort choice to 4, so the sort dialog and the filter next use
        // date descending.
        postionselect = 4;
        try {
            if (obj.getSuccess()) {

                // The whole successful response is saved as JSON under STARLIST, which init reads
                // on the next start; commit writes synchronously.
                String json = new Gson().toJson(obj);
                SharedPreferences.Editor prefsEditor = getSharedPreferences("JLF2019", MODE_PRIVATE).edit();
                prefsEditor.putString("STARLIST", json);
                prefsEditor.commit();

                mValuePath = String.valueOf(obj.getData());

                // Replaces rather than appends; a null data list leaves the previous items in
                // place.
                if (obj.getData() != null) {
                    if (arrUsers.size() > 0)
                        arrUsers.clear();
                    arrUsers.addAll(obj.getData());

                }
                if (arrUsers.size() > 0) {
                    tv_nodata.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    // A new adapter is built over the same arrUsers, so sorting and filtering keep
                    // acting on the list just loaded.
                    mUserAdapter = new StartPerformerAdapter(this, this, arrUsers);
                    mRecyclerView.setAdapter(mUserAdapter);
                    edSearch.setVisibility(View.VISIBLE);
                    ivSort.setVisibility(View.VISIBLE);
                } else {
                    tv_nodata.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    ivSort.setVisibility(View.GONE);
                    edSearch.setVisibility(View.GONE);
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            if (mRefresh) {
                mRefresh = false;
                postionselect = 4;
                pullToRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, StarPerformerModelList.Datum obj) {

        switch (view.getId()) {

            // Only taps on the logo act, and only when the winner has an image; TextUtils.isEmpty
            // treats null as empty.
            case R.id.ivlogo:
                if (!TextUtils.isEmpty(obj.getWinner().getImage())) {
                    expanded_list_rltv.setVisibility(View.VISIBLE);
                    expanded_list_image.setVisibility(View.VISIBLE);
                    try {
                        // Spaces in the image URL are encoded as %20 before zooming from the
                        // tapped thumbnail into the overlay; any exception is swallowed.
                        TouchImageViewzoom.zoomImageFromThumb(this, view, obj.getWinner().getImage().replace(" ", "%20"), expanded_list_rltv, expanded_list_image);
                    } catch (Exception e) {

                    }
                }
                break;

        }

    }

    /**
     * Lets the presenter get this activity as its Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
