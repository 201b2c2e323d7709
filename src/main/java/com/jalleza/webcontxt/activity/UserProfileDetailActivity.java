/*
 * Shows one member's profile, built from intent extras (name, role, phone, image, email, and JSON
 * text for departments, leaders, average rating and feedback), and sends attendance, review,
 * feedback and department-change requests. Which sections appear depends on the signed-in user's
 * ROLE and ROLE_PERMISSION, read from the "JLF2019" preferences, and on whether the viewed
 * profile's role is Volunteer. onCreate reads the rating extras before init runs, because init
 * parses them. Each request goes through AttendancePresenter, and the reply comes back through an
 * IAttendanceView callback. On a confirmed success, most callbacks return RESULT_OK with result
 * "true" and finish the screen.
 */
package com.jalleza.webcontxt.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.adapter.ReviewAdapter;
import com.jalleza.webcontxt.databinding.ScreenUserProfileFullBinding;
import com.jalleza.webcontxt.extra.CheckInternetConection;
import com.jalleza.webcontxt.extra.Constants;
import com.jalleza.webcontxt.extra.Utils;
import com.jalleza.webcontxt.model.AttendanceModel;
import com.jalleza.webcontxt.model.DepartmentChangeModel;
import com.jalleza.webcontxt.model.FeebackAlllistmodel;
import com.jalleza.webcontxt.model.FeedbackInfoModel;
import com.jalleza.webcontxt.model.LeaderListModel;
import com.jalleza.webcontxt.model.UserListModel;
import com.jalleza.webcontxt.picker.CountryPickerListener;
import com.jalleza.webcontxt.picker.JobPicker;
import com.jalleza.webcontxt.presenter.AttendancePresenter;
import com.jalleza.webcontxt.view.IAttendanceView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileDetailActivity extends BaseActivity implements IAttendanceView, View.OnClickListener {


    /**
     * Sent by submitReview as the rating part, turned into decimal text with String.valueOf.
     */
    int muserRating;
    ScreenUserProfileFullBinding binding;
    /**
     * userID is the viewed member (extra MEMID) and is sent as user_id. mMemberID is the signed-in
     * user (preference USERID) and is sent as member_id. mrole is the signed-in user's role, and
     * mNAME is the viewed member's name.
     */
    String userID = "", mMemberID = "", mrole = "", mIMAGE = "", mNAME;
    /**
     * Role of the viewed profile (extra ROLE). It is compared with "Volunteer" throughout init, so
     * the extra must be present.
     */
    String mDesc;
    /**
     * In init, mDEPARTMENTID gets the id of the last department in the DEPARTMENT extra. The
     * department picker overwrites it, and btnChange refuses to send it while it is empty.
     */
    String mDEPARTMENTID = "", mPHONE = "", mEmail = "";
    AttendancePresenter presenter;
    String mParentId = "";
    UserListModel.Datum mLeaderdata;
    private SharedPreferences preferences;
    ImageLoader imageLoader;
    /**
     * Leaders delivered by onLeader. When it is non-empty, onLeader opens the department dialog.
     */
    ArrayList<LeaderListModel.Datum> arrUsersLeader = new ArrayList<>();
    /**
     * Feedback entries backing ReviewAdapter. Both init and getFeedbacl clear and refill it.
     */
    ArrayList<FeedbackInfoModel> arrUsers = new ArrayList<>();
    /**
     * While false, a successful onLeader with at least one leader opens the department dialog.
     */
    boolean mLocalboolean = false;
    String ISRATING = "", AVG_RATING = "", FEEDBACK_RATING = "";
    /**
     * JSONArray field. The leader parsing in init declares its own local of the same name instead
     * of using this field.
     */
    JSONArray jsonArrayLeader;
    ReviewAdapter reviewAdapter;
    /**
     * mDEPARTMENT holds the signed-in user's departments as JSON array text. The department picker
     * filters it against the viewed profile's departments.
     */
    String mROLE_PERMISSION = "", mDEPARTMENT = "";
    /**
     * Reused as the scratch object for each parsed feedback entry before it is added to arrUsers.
     */
    FeedbackInfoModel feedbackAll_;

    /**
     * DEPARTMENT holds the raw JSON text of the viewed member's departments. The picker reads it
     * again from the intent before filtering.
     */
    String DEPARTMENT = "",mDEPARTMENTName="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens, even though the layout contains a
        // review EditText.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        binding = DataBindingUtil.setContentView(this, R.layout.screen_user_profile_full);
        // Binds the activity into the layout, which lets the layout reach this object.
        binding.setActivity(this);
        getSupportActionBar().hide();
        // The presenter reports results through this activity's IAttendanceView methods, so
        // setView must come before any request.
        presenter = new AttendancePresenter();
        presenter.setView(this);
        // These three extras are read before init because init parses AVG_RATING and
        // FEEDBACK_RATING and calls equalsIgnoreCase on ISRATING, so ISRATING must not be null.
        ISRATING = getIntent().getStringExtra("ISRATING");
        AVG_RATING = getIntent().getStringExtra("AVG_RATING");
        FEEDBACK_RATING = getIntent().getStringExtra("FEEDBACK_RATING");

        init();

        // Makes a touch anywhere outside an EditText hide the keyboard.
        setupUI(findViewById(R.id.rlmain));

    }

    /**
     * Fills every section of the profile from the extras and preferences, and decides which
     * controls appear. It runs once, from onCreate, and adds leader rows to llLeaderMain on each
     * call.
     */
    private void init() {
        binding.rowTitle.setText("USER DETAIL");
        binding.collapsingToolbarLayoutAndroidExample.setTitle("Profile");
        // Same preference file that SubmitReview and onLeader write to.
        preferences = getSharedPreferences("JLF2019", Activity.MODE_PRIVATE);
        mrole = preferences.getString("ROLE", "");

        mDEPARTMENT = preferences.getString("DEPARTMENT", "");
        mROLE_PERMISSION = preferences.getString("ROLE_PERMISSION", "");
        mDEPARTMENT = preferences.getString("DEPARTMENT", "");
        mMemberID = preferences.getString("USERID", "");


        binding.llBack.setVisibility(View.VISIBLE);
        binding.llSwitch.setOnClickListener(this);
        binding.llBack.setOnClickListener(this);
        binding.llPhoneUser.setOnClickListener(this);

        mNAME = getIntent().getStringExtra("NAME");
        mDesc = getIntent().getStringExtra("ROLE");
        userID = getIntent().getStringExtra("MEMID");
        mPHONE = getIntent().getStringExtra("PHONE");
        mIMAGE = getIntent().getStringExtra("IMAGE");
        mEmail = getIntent().getStringExtra("EMAIL");

        // Later replaced by "Volunteer Information" or "Leader Information", depending on mDesc.
        binding.rowTitle.setText("Profile Information");
        binding.lblRating.setText("Any feedback for " + mNAME + "?");


        // Shows the department-switch control only to a Manager viewing a Volunteer. Permission 32
        // shows it here. The else branch hides it, together with the review list views, and the 33
        // and 31 checks below show it again. For example, with permission "31" the else branch
        // runs first and the third check then shows llSwitch, while the review views stay hidden.
        if (mrole.equalsIgnoreCase("Manager") && mDesc.equalsIgnoreCase("Volunteer")
                && mROLE_PERMISSION.equalsIgnoreCase("32")) {

            binding.llSwitch.setVisibility(View.VISIBLE);


        } else {
            binding.llSwitch.setVisibility(View.GONE);
            binding.recycleViewRating.setVisibility(View.GONE);
            binding.btnAllReview.setVisibility(View.GONE);
            binding.lblReview.setVisibility(View.GONE);


        }

        if (mrole.equalsIgnoreCase("Manager") && mDesc.equalsIgnoreCase("Volunteer")
                && mROLE_PERMISSION.equalsIgnoreCase("33")) {

            binding.llSwitch.setVisibility(View.VISIBLE);


        }
        if (mrole.equalsIgnoreCase("Manager") && mDesc.equalsIgnoreCase("Volunteer")
                && mROLE_PERMISSION.equalsIgnoreCase("31")) {

            binding.llSwitch.setVisibility(View.VISIBLE);


        }


        // AVG_RATING must be a JSON object with a "star" field. On a parse error the rating views
        // keep their layout defaults.
        try {
            JSONObject jsonObject = new JSONObject(AVG_RATING);

            // The rating bar only displays a value, so it is kept out of focus and touch editing.
            binding.userRatingShow.setFocusable(false);
            binding.userRatingShow.setFocusableInTouchMode(false);
            // The regex removes trailing zeros and then a bare dot, so "4.50" shows as "4.5" and
            // "4.0" shows as "4". The bar itself gets the numeric value.
            binding.txtRating.setText(jsonObject.getString("star").replaceAll("\\.?0*$", ""));
            binding.userRatingShow.setRating((float) jsonObject.getDouble("star"));

            if (mrole.equalsIgnoreCase("Volunteer")) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (arrUsers.size() > 0) {
            arrUsers.clear();
        }


        DEPARTMENT = getIntent().getStringExtra("DEPARTMENT");

        // Joins the department names. A list such as [Sales, Ops] prints as "[Sales, Ops]", and
        // removing the brackets leaves "Sales, Ops". If parsing fails partway, only the names read
        // before the error are shown.
        ArrayList<String> strings = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(DEPARTMENT);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                strings.add(jsonObject.getString("name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.txtDepartmentVol.setText(strings.toString().replace("[", "").replace("]", ""));


        // Only a Manager with permission 32 or 33 gets the feedback entries passed in
        // FEEDBACK_RATING. Each entry must have star, created, review and a "by" object, and that
        // object is kept as JSON text.
        if (!mrole.equalsIgnoreCase("Volunteer") && mrole.equalsIgnoreCase("Manager")
                && (mROLE_PERMISSION.equalsIgnoreCase("32") || mROLE_PERMISSION.equalsIgnoreCase("33"))) {

            try {
                JSONArray jsonArray = new JSONArray(FEEDBACK_RATING);

                for (int i = 0; i < jsonArray.length(); i++) {
                    feedbackAll_ = new FeedbackInfoModel();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    feedbackAll_.setStar(jsonObject.getString("star"));
                    feedbackAll_.setCreated(jsonObject.getString("created"));
                    JSONObject jsonObject1 = jsonObject.getJSONObject("by");
                    feedbackAll_.setReview(jsonObject.getString("review"));
                    feedbackAll_.setBy(jsonObject1.toString());
                    arrUsers.add(feedbackAll_);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // If entries exist, the adapter is attached. Whatever the branch, the last three calls
        // leave the list, its label and the all-reviews button hidden.
        try {
            if (arrUsers.size() > 0) {
                binding.recycleViewRating.setVisibility(View.VISIBLE);
                binding.btnAllReview.setVisibility(View.VISIBLE);
                binding.lblReview.setVisibility(View.VISIBLE);
                binding.recycleViewRating.setLayoutManager(new LinearLayoutManager(this));
                reviewAdapter = new ReviewAdapter(this, arrUsers);
                binding.recycleViewRating.setAdapter(reviewAdapter);

            } else {

                binding.recycleViewRating.setVisibility(View.GONE);
                binding.btnAllReview.setVisibility(View.GONE);
                binding.lblReview.setVisibility(View.GONE);

            }
            binding.recycleViewRating.setVisibility(View.GONE);
            binding.btnAllReview.setVisibility(View.GONE);
            binding.lblReview.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // On every path, ISRATING "1" or not and whatever the roles, the review entry row and
        // submit area end hidden.
        if (ISRATING.equalsIgnoreCase("1")) {

            binding.llshowROw.setVisibility(View.GONE);
            binding.llsubmit.setVisibility(View.GONE);


        } else {
            binding.llshowROw.setVisibility(View.GONE);
            binding.llsubmit.setVisibility(View.GONE);


            if (mDesc.equalsIgnoreCase("Volunteer")) {

                if (mrole.equalsIgnoreCase("Volunteer")) {

                    binding.llsubmit.setVisibility(View.GONE);

                } else {

                    binding.llsubmit.setVisibility(View.GONE);

                }
            }
            else {
                binding.llsubmit.setVisibility(View.GONE);
            }

        }


        // For a Volunteer profile, the loop leaves the name and id of the last department in the
        // array. For example, [{"id":"3","name":"A"},{"id":"7","name":"B"}] leaves mDEPARTMENTID
        // "7" before any picker choice.
        if (mDesc.equalsIgnoreCase("Volunteer")) {

            DEPARTMENT = getIntent().getStringExtra("DEPARTMENT");
            try {
                JSONArray jsonArray = new JSONArray(DEPARTMENT);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    mDEPARTMENTName = jsonObject.getString("name");
                    mDEPARTMENTID = jsonObject.getString("id");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            binding.rowTitle.setText("Volunteer Information");
            // This role-based visibility is provisional, because the length of the leader array
            // below sets it again.
            if (mrole.equalsIgnoreCase("Volunteer")) {

                binding.llLeader.setVisibility(View.GONE);
            } else {
                binding.llLeader.setVisibility(View.VISIBLE);
            }
            try {
                // LEADERINFO is a JSON array of leaders. Each one gets a row_leader view, titled
                // "Leader Information 1", "2" and so on, and appended to llLeaderMain.
                JSONArray jsonArrayLeader = new JSONArray(getIntent().getStringExtra("LEADERINFO"));

                if (jsonArrayLeader.length() > 0) {
                    binding.llLeader.setVisibility(View.VISIBLE);
                } else {

                    binding.llLeader.setVisibility(View.GONE);
                }
                for (int i = 0; i < jsonArrayLeader.length(); i++) {
                    View view1 = getLayoutInflater().inflate(R.layout.row_leader, null);
                    JSONObject jsonObject = jsonArrayLeader.getJSONObject(i);
                    // The result is discarded, but a missing id throws JSONException, which ends
                    // the whole leader loop in the outer catch.
                    jsonObject.getString("id");
                    TextView txtName = view1.findViewById(R.id.txtNameleader);
                    TextView txtEMAIL = view1.findViewById(R.id.txtEMAILleader);
                    TextView txtphone = view1.findViewById(R.id.txtphoneleader);
                    TextView txtLeader = view1.findViewById(R.id.txtLeader);
                    LinearLayout llPhoneLeader = view1.findViewById(R.id.llPhoneLeader);

                    TextView txtDepartment = view1.findViewById(R.id.txtDepartmentleader);

                    txtLeader.setText("Leader Information " + (i + 1));

                    txtName.setText(jsonObject.getString("name"));


                    txtEMAIL.setText(jsonObject.getString("email"));
                    txtphone.setText(jsonObject.getString("phone"));

                    ArrayList<String> strings1 = new ArrayList<>();

                    try {
                        // Has its own catch, so a leader without a department array still gets its
                        // row, with an empty department line.
                        JSONArray jsonArray1 = jsonObject.getJSONArray("department");
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                            strings1.add(jsonObject1.getString("name"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    txtDepartment.setText(strings1.toString().replace("[", "").replace("]", ""));

                    // Reads the number from the row's TextView at click time and dials it
                    // directly, which needs the CALL_PHONE permission checked by
                    // dynamicPermission.
                    llPhoneLeader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dynamicPermission()) {
                                String no = txtphone.getText().toString();
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                intent.setData(Uri.parse("tel:" + no));
                                startActivity(intent);

                            }
                        }
                    });

                    binding.llLeaderMain.addView(view1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            binding.rowTitle.setText("Leader Information");
        }

        // Reads ROLE again from preferences. Attendance marking is offered only to a Manager
        // viewing a Volunteer.
        mrole = preferences.getString("ROLE", "");
        if (mrole.equalsIgnoreCase("Manager") && mDesc.equalsIgnoreCase("Volunteer")) {
            binding.btnAttendacnce.setVisibility(View.VISIBLE);
        } else {
            binding.btnAttendacnce.setVisibility(View.GONE);
        }
        binding.txtName.setText(mNAME);
        binding.txtEMAIL.setText(mEmail);
        binding.txtphone.setText(mPHONE);

        // The loader is a process-wide singleton, configured here with library defaults before the
        // first display call.
        imageLoader = ImageLoader.getInstance(); // Get singleton instance

        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(this);
        imageLoader.init(config);

        // The profile placeholder is shown while loading, for an empty URI and on failure. RGB_565
        // uses two bytes per pixel instead of four. Below, spaces in the URL are encoded, so "a
        // b.jpg" becomes "a%20b.jpg", and mIMAGE must be non-null.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.image_profile)
                .showImageForEmptyUri(R.drawable.image_profile)
                .showImageOnFail(R.drawable.image_profile)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Display image from URI
        imageLoader.displayImage(mIMAGE.replace(" ", "%20"), binding.parallaxHeaderImageview, options);
        // Resets the scroll to the top after all rows are added, and asks the parent to focus the
        // scroll view so no child takes focus.
        binding.nestedScrollView.fullScroll(ScrollView.FOCUS_UP);
        binding.nestedScrollView.scrollTo(0, 0);
        binding.nestedScrollView.getParent().requestChildFocus(binding.nestedScrollView, binding.nestedScrollView);


    }

    /**
     * Only when the view accepts focus does it scroll the view into place and force the keyboard
     * open.
     */
    private void requestFocus(View v) {
        if (v.requestFocus()) {

            focusOnView(v);
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        }
    }

    /**
     * Posted so that it runs after layout, when getBottom returns the measured position. It then
     * scrolls the content to that offset.
     */
    private final void focusOnView(final View your_EditBox) {
        binding.nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.nestedScrollView.scrollTo(0, your_EditBox.getBottom());
            }
        });
    }

    /**
     * Gives the presenter a Context for its requests.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The click handler for every control. llSwitch, llBack and llPhoneUser are registered in
     * init, and the other cases depend on other wiring.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.llPhoneUser:

                // If the permission is missing, this only asks for it and places no call, so the
                // user has to tap again after granting it.
                if (dynamicPermission()) {
                    String no = binding.txtphone.getText().toString();
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + no));
                    startActivity(intent);

                }
                break;
            case R.id.llSwitch:
                dialog();
                break;
            case R.id.btnAttendacnce:
                // Attendance and the full review list both need a connection. Without one, the
                // user sees the shared connection alert and no request is sent.
                if (CheckInternetConection.isInternetConnection(this)) {
                    saveAttendance();
                } else {
                    new SweetAlertDialog(this).setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.app_connection)).show();
                }
                break;
            case R.id.btnSubmit:
                submitReview();
                break;
            case R.id.btnAllReview:
                if (CheckInternetConection.isInternetConnection(this)) {
                    getFeedback();
                } else {
                    new SweetAlertDialog(this).setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.app_connection)).show();
                }

                break;

            case R.id.llBack:
                // Uses the same slide animation as onBackPressed.
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;

            default:
                break;
        }
    }

    /**
     * Returns true when CALL_PHONE is usable. Before API 23, permissions are granted at install
     * time. Otherwise it returns false, after starting the request with code 1, whenever the
     * permission is not yet held.
     */
    private boolean dynamicPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            String[] PERMISSIONS = {
                    android.Manifest.permission.CALL_PHONE};

            if (!Constants.hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);

                return false;
            }
        }
        return true;
    }

    /**
     * Sends the four fields as plain-text multipart parts. The reply arrives in ChangeDepartment.
     * btnChange always passes an empty parent_id.
     */
    private void CHANGEDEPARTMENT(String user_id, String member_id, String department_id, String parent_id) {
        HashMap<String, RequestBody> home = new HashMap<>();
        home.put("user_id", RequestBody.create(MediaType.parse("text/plain"), user_id));
        home.put("member_id", RequestBody.create(MediaType.parse("text/plain"), member_id));
        home.put("department_id", RequestBody.create(MediaType.parse("text/plain"), department_id));
        home.put("parent_id", RequestBody.create(MediaType.parse("text/plain"), parent_id));
        presenter.ChangeDepartment(this, home);
    }

    /**
     * Asks for every review of the viewed member (user_id) as the signed-in user (member_id). The
     * reply arrives in getFeedbacl.
     */
    private void getFeedback() {
        HashMap<String, RequestBody> home = new HashMap<>();
        home.put("user_id", RequestBody.create(MediaType.parse("text/plain"), userID));
        home.put("member_id", RequestBody.create(MediaType.parse("text/plain"), mMemberID));
        presenter.getfeedback(this, home);
    }

    /**
     * Validation comes first, then the connection check. The review is trimmed before sending, and
     * the reply arrives in SubmitReview.
     */
    private void submitReview() {
        if (!ValidatREVIEW())
            return;

        if (CheckInternetConection.isInternetConnection(this)) {

            HashMap<String, RequestBody> home = new HashMap<>();
            home.put("user_id", RequestBody.create(MediaType.parse("text/plain"), userID));
            home.put("member_id", RequestBody.create(MediaType.parse("text/plain"), mMemberID));
            home.put("rating", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(muserRating)));
            home.put("review", RequestBody.create(MediaType.parse("text/plain"), binding.edReview.getText().toString().trim()));
            presenter.submitreview(this, home);
        } else {
            new SweetAlertDialog(this).setTitleText(getString(R.string.hint_alert))
                    .setContentText(getResources().getString(R.string.app_connection)).show();
        }

    }

    /**
     * Walks the view tree recursively. Every non-EditText view hides the keyboard on touch.
     * Returning false lets the touch carry on to normal handling, and skipping EditTexts lets a
     * tap on one keep the keyboard open.
     */
    private void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(UserProfileDetailActivity.this);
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
     * Tests the untrimmed text, so a review of only spaces passes this check and is then sent as
     * an empty string by submitReview.
     */
    private boolean ValidatREVIEW() {
        if (binding.edReview.getText().toString().isEmpty()) {
            binding.txtErrorReview.setVisibility(View.VISIBLE);
            binding.txtErrorReview.setText("PLEASE WRITE A SHORT REVIEW");
            return false;
        } else {
            binding.txtErrorReview.setVisibility(View.GONE);
            return true;
        }

    }


    /**
     * Marks attendance for the viewed member, with an empty unique_code. The reply arrives in
     * onAttendance.
     */
    private void saveAttendance() {

        HashMap<String, RequestBody> home = new HashMap<>();
        home.put("user_id", RequestBody.create(MediaType.parse("text/plain"), userID));
        home.put("member_id", RequestBody.create(MediaType.parse("text/plain"), mMemberID));
        home.put("unique_code", RequestBody.create(MediaType.parse("text/plain"), ""));
        presenter.attendanceCall(this, home);
    }


    /**
     * Member lists are not used on this screen.
     */
    @Override
    public void onList(UserListModel model) {

    }

    /**
     * On success, the confirm button returns RESULT_OK with result "true" to the starting activity
     * and closes the screen. On failure, the server message is shown and the screen stays open.
     */
    @Override
    public void onAttendance(AttendanceModel modelDetail) {
        try {
            if (modelDetail.getSuccess()) {

                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
                sweetAlertDialog.setTitleText("Success")
                        .setContentText(modelDetail.getMessage())
                        .show();
                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.cancel();

                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("result", "true");
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }
                });

            } else {

                new SweetAlertDialog(this).setTitleText(getString(R.string.hint_alert))
                        .setContentText(modelDetail.getMessage()).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * On success, the dialog cannot be dismissed with back, so it closes only through its confirm
     * button. The entry views are hidden, and a Volunteer viewer has ISRELATELEADER stored as "1"
     * synchronously with commit before the result is returned.
     */
    @Override
    public void SubmitReview(AttendanceModel modelDetail) {

        try {
            if (modelDetail.getSuccess()) {
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
                sweetAlertDialog.setTitleText("")
                        .setContentText(modelDetail.getMessage())
                        .show();
                sweetAlertDialog.setCancelable(false);
                binding.llshowROw.setVisibility(View.GONE);
                binding.llsubmit.setVisibility(View.GONE);

                if (mrole.equalsIgnoreCase("Volunteer")) {

                    SharedPreferences preferences = getSharedPreferences(
                            "JLF2019", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("ISRELATELEADER", "1");
                    editor.commit();
                }

                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.cancel();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("result", "true");
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }
                });
            } else {
                new SweetAlertDialog(this).setTitleText(getString(R.string.hint_alert))
                        .setContentText(modelDetail.getMessage()).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes the model data with Gson and parses it again as a JSONArray, so the entries go
     * through the same star/created/review/by parsing as FEEDBACK_RATING. For that to work, Gson's
     * field names must match those keys. A failure reply shows the server message.
     */
    @Override
    public void getFeedbacl(FeebackAlllistmodel alllistmodel) {

        try {
            if (alllistmodel.getSuccess()) {

                Gson gson = new Gson();
                String json = gson.toJson(alllistmodel.getData());
                if (arrUsers.size() > 0) {
                    arrUsers.clear();
                }

                try {
                    JSONArray jsonArray = new JSONArray(json);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        feedbackAll_ = new FeedbackInfoModel();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        feedbackAll_.setStar(jsonObject.getString("star"));
                        feedbackAll_.setCreated(jsonObject.getString("created"));
                        JSONObject jsonObject1 = jsonObject.getJSONObject("by");
                        feedbackAll_.setReview(jsonObject.getString("review"));
                        feedbackAll_.setBy(jsonObject1.toString());
                        arrUsers.add(feedbackAll_);
                    }
                    // Whatever the branch, the final three calls leave the list, its label and the
                    // all-reviews button hidden, though the adapter is replaced whenever entries
                    // exist.
                    if (arrUsers.size() > 0) {
                        binding.recycleViewRating.setVisibility(View.VISIBLE);
                        binding.lblReview.setVisibility(View.VISIBLE);
                        binding.btnAllReview.setVisibility(View.GONE);
                        binding.recycleViewRating.setLayoutManager(new LinearLayoutManager(this));
                        reviewAdapter = new ReviewAdapter(this, arrUsers);
                        binding.recycleViewRating.setAdapter(reviewAdapter);


                    } else {

                        binding.recycleViewRating.setVisibility(View.GONE);
                        binding.btnAllReview.setVisibility(View.GONE);
                        binding.lblReview.setVisibility(View.GONE);

                    }
                    binding.recycleViewRating.setVisibility(View.GONE);
                    binding.btnAllReview.setVisibility(View.GONE);
                    binding.lblReview.setVisibility(View.GONE);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                new SweetAlertDialog(this).setTitleText(getString(R.string.hint_alert))
                        .setContentText(alllistmodel.getMessage()).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as SubmitReview's success path: a dialog that cannot be dismissed with back, then
     * RESULT_OK with result "true" and finish on confirm.
     */
    @Override
    public void ChangeDepartment(DepartmentChangeModel model) {
        try {
            if (model.getSuccess()) {
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
                sweetAlertDialog.setTitleText("")
                        .setContentText(model.getMessage())
                        .show();
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.cancel();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("result", "true");
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }
                });

            } else {
                new SweetAlertDialog(this).setTitleText(getString(R.string.hint_alert))
                        .setContentText(model.getMessage()).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a successful reply does anything. It stores the whole model as JSON under LEADERLIST
     * and refills arrUsersLeader. With no leaders it reports "No Leader Found", and otherwise it
     * opens the department dialog unless mLocalboolean is set.
     */
    @Override
    public void onLeader(LeaderListModel model) {
        try {
            if (model.getSuccess()) {

                if (arrUsersLeader.size() > 0) {
                    arrUsersLeader.clear();
                }

                if (model.getData() != null) {

                    Gson gson1 = new Gson();
                    String json1 = gson1.toJson(model);
                    SharedPreferences preferences = getSharedPreferences(
                            "JLF2019", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("LEADERLIST", json1);
                    editor.commit();

                    arrUsersLeader.addAll(model.getData());

                }
                if (arrUsersLeader.size() > 0) {
                    if (!mLocalboolean) {
                        dialog();
                    }
                } else {
                    new SweetAlertDialog(this).setTitleText(getString(R.string.hint_alert))
                            .setContentText("No Leader Found.").show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the department-change dialog, anchored at the bottom of the screen. Only the cancel,
     * department and change buttons get listeners here, and btnSelectLeader only gets a hint.
     */
    private void dialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptsView = inflater.inflate(R.layout.dialog_department, null, false);

        ImageView iv = (ImageView) promptsView.findViewById(R.id.ivcancel);
        final Button btnSelectLeader = (Button) promptsView.findViewById(R.id.btnSelectLeader);
        final Button btnDeparment = (Button) promptsView.findViewById(R.id.btnDeparment);
        Button btnChange = (Button) promptsView.findViewById(R.id.btnChange);
        btnDeparment.setHint(getResources().getString(R.string.select_department));
        btnSelectLeader.setHint(getResources().getString(R.string.hint_select_leader));
        // Changes the activity window, not the dialog, so the keyboard can show and the layout
        // resizes for it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);



        dialog.setContentView(promptsView);
        Window window = dialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.border_layout_list);

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        // Copies the dialog's current attributes first, so only width, height, gravity and
        // animation are overridden.
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.BOTTOM;
        wmlp.windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setAttributes(wmlp);


        // The listeners are attached after show, which works because clicks can only come once the
        // dialog is on screen.
        dialog.show();
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });


        btnDeparment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers the signed-in user's departments from preferences, minus those already on
                // this profile. The test looks for each name, in quotes, in the raw DEPARTMENT
                // extra text.
                JSONArray arrDepartment = new JSONArray();

                DEPARTMENT = getIntent().getStringExtra("DEPARTMENT");
                try {
                    // mDEPARTMENT must parse as a JSON array. If it does not, arrDepartment stays
                    // empty and "No Department Found" is shown. For example, if the profile has
                    // Sales and the user has Sales and Ops, only Ops is offered.
                    JSONArray jsonArray = new JSONArray(mDEPARTMENT);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = new JSONObject();
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                        // Only offer departments the user is not already in
                        if (DEPARTMENT.contains("\"" + jsonObject1.getString("name") + "\"")) {


                        } else {

                            jsonObject.put("name", jsonObject1.getString("name"));
                            jsonObject.put("id", jsonObject1.getString("id"));
                            arrDepartment.put(jsonObject);
                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (arrDepartment.length() > 0) {
                    // The picker takes the filtered array as JSON text. A choice replaces both the
                    // button label and mDEPARTMENTID, and then closes the picker.
                    final JobPicker picker = JobPicker.newInstance("Select Department", arrDepartment.toString());
                    picker.setListener(new CountryPickerListener() {
                        @Override
                        public void onSelectCountry(String name, String id) {
                            btnDeparment.setText(name);
                            mDEPARTMENTID = id;
                            picker.dismiss();
                        }
                    });

                    picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
                } else {
                    new SweetAlertDialog(UserProfileDetailActivity.this).setTitleText(getString(R.string.hint_alert))
                            .setContentText("No Department Found.").show();
                }
            }
        });

        // Requires a connection and a non-empty mDEPARTMENTID. On a Volunteer profile, init has
        // already filled mDEPARTMENTID, so this check passes even if no choice is made in the
        // picker.
        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckInternetConection.isInternetConnection(UserProfileDetailActivity.this)) {
                    if (mDEPARTMENTID.equalsIgnoreCase("")) {
                        new SweetAlertDialog(UserProfileDetailActivity.this).setTitleText(getString(R.string.hint_alert))
                                .setContentText("Please select Department").show();
                    } else {
                        CHANGEDEPARTMENT(userID, mMemberID, mDEPARTMENTID, "");
                    }

                } else {
                    new SweetAlertDialog(UserProfileDetailActivity.this)
                            .setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.app_connection)).show();
                }
            }
        });
    }

    /**
     * super already finishes the activity. The extra call applies the same slide animation as the
     * llBack button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
        finish();
    }
}
