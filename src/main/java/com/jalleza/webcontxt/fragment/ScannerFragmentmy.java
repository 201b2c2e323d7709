/*
 * Runs an attendance check screen: codes arrive either from the continuous barcode scanner or from
 * the typed field and submit button, are matched against a volunteer list cached as JSON in shared
 * preferences, and accepted codes are written to the local database as attendance rows.
 * onCreateView must run first, since it binds the views, creates the presenter and loads the
 * preferences and cached list that the scan path reads; loadData then starts decoding. The list
 * arrives through the presenter in onList, which keeps it in the json field and under USERLIST.
 * Each accepted or refused code shows a green or red banner in place of the camera, and after 500
 * ms the camera returns and decoding resumes.
 */
package com.jalleza.webcontxt.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.zxing.ResultPoint;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.extra.CheckInternetConection;
import com.jalleza.webcontxt.extra.Utils;
import com.jalleza.webcontxt.model.AttendanceModel;
import com.jalleza.webcontxt.model.DepartmentChangeModel;
import com.jalleza.webcontxt.model.FeebackAlllistmodel;
import com.jalleza.webcontxt.model.LeaderListModel;
import com.jalleza.webcontxt.model.UserListModel;
import com.jalleza.webcontxt.presenter.AttendancePresenter;
import com.jalleza.webcontxt.view.IAttendanceView;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import database.Contact;
import database.DatabaseHandler;

import dmax.dialog.SpotsDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScannerFragmentmy extends Fragment implements IAttendanceView {


    /**
     * llCamera and llMessage are swapped as a pair: a result hides the camera block and shows
     * llMessage with txtMessage, and a delayed task swaps them back.
     */
    @BindView(R.id.llMessage)
    RelativeLayout llMessage;
    @BindView(R.id.txtMessage)
    TextView txtMessage;
    @BindView(R.id.llCamera)
    RelativeLayout llCamera;
    @BindView(R.id.ivflash)
    ImageView ivflash;
    @BindView(R.id.barcode_scanner)
    CompoundBarcodeView barcode_scanner;

    @BindView(R.id.ivSwitch)
    ImageView ivSwitch;
    @BindView(R.id.input_layout_unique)
    TextInputLayout input_layout_unique;
    @BindView(R.id.edUnique)
    EditText edUnique;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.row_title)
    TextView row_title;

    String mName = "";
    String toast = "";


    private final int PERMISSION_REQUEST_CAMERA = 0;
    String mUserId = "";
    int back = 1;
    /**
     * Torch state toggled by ivflash: at 1 the next tap turns the torch on and sets 0, at 0 the
     * next tap turns it off and sets 1.
     */
    int flash = 1;


    AttendancePresenter presenter;

    /**
     * Stores someInt and someTitle in the arguments bundle under those same keys.
     */
    public static ScannerFragmentmy newInstance(int someInt, String someTitle, ViewPager pager) {
        ScannerFragmentmy scannerFragment = new ScannerFragmentmy();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        scannerFragment.setArguments(args);
        return scannerFragment;
    }

    /**
     * When a ViewPager page becomes visible while already resumed, decoding is registered again
     * with callback; before that, onViewCreated has already done it once.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            loadData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts decoding only after onCreateView has bound the views; barcode_scanner is still
        // null before then.
        loadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.screen_scanner, container, false);
        ButterKnife.bind(this, rootView);

        // Every non-text view under flMain hides the soft keyboard on touch; see setupUI.
        setupUI(rootView.findViewById(R.id.flMain));

        //Finalisng PRESENTER
        presenter = new AttendancePresenter();
        // The presenter reports back through the IAttendanceView methods below, such as onList and
        // onAttendance.
        presenter.setView(ScannerFragmentmy.this);

        // JLF2019 is the preferences file that supplies USERID and NAME here and holds the cached
        // volunteer list under USERLIST.
        preferences = getActivity().getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
        mUserId = preferences.getString("USERID", "");
        row_title.setText("Attendance");
        mName = preferences.getString("NAME", "");

        json = preferences.getString("USERLIST", "");
        // An empty cache fetches the list with the loader and offline alert enabled; a cached list
        // is still refreshed, but quietly, so an offline start reuses the old list without a
        // prompt.
        if (json.equalsIgnoreCase("")) {
            getuserList(true);
        } else {
            getuserList(false);
        }

        // The field starts with the fixed prefix and the caret after it; AllCaps upper-cases
        // whatever is typed.
        edUnique.setText("JLF22");
        edUnique.setSelection(edUnique.getText().length());
        edUnique.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edUnique.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keep the fixed code prefix from being deleted
                if (edUnique.getText().length() < 5) {
                    // Only the length is checked: any text under five characters, such as JLF2
                    // after one backspace, is replaced with the whole prefix and the caret moved
                    // to the end.
                    edUnique.setText("JLF22");
                    edUnique.setSelection(edUnique.getText().length());
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ValidateCODE only rejects an empty field; a bare prefix passes and is then
                // checked against the list.
                if (!ValidateCODE()) {
                    return;
                }

                // Uses the in-memory json, which onList updates, rather than re-reading
                // preferences as judgeResult does.
                if (json.equalsIgnoreCase("")) {
                    new SweetAlertDialog(getActivity())
                            .setTitleText(getString(R.string.hint_alert))
                            .setContentText("Please refresh your volunteer list.").show();
                } else {
                    // The typed code must equal some string value in the cached list exactly, case
                    // included; see containsValue.
                    if (isListedCode(edUnique.getText().toString().trim())) {
                        // Timestamp on a 24-hour clock in the device's default time zone and
                        // locale.
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String date = df.format(Calendar.getInstance().getTime());

                        DatabaseHandler db = new DatabaseHandler(getActivity());

                        // The row holds the logged-in user id, the code, the timestamp and the
                        // literal attendance, with the remaining fields fixed as shown.
                        db.Add_ContactGeneral(new Contact(
                                mUserId,
                                edUnique.getText().toString().trim(),
                                date,
                                "attendance",
                                "",
                                "",
                                "",
                                "505",
                                "505"));
                        db.close();
                        // Reset to the bare prefix so the next code can be typed.
                        edUnique.setText("JLF22");
                        edUnique.setSelection(edUnique.getText().length());
                        edUnique.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                        llCamera.setVisibility(View.GONE);
                        llMessage.setVisibility(View.VISIBLE);
                        llMessage.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.greenallowed));
                        txtMessage.setText("Successfully.");

                        // The banner stays 500 ms; the task then restores the camera and resumes
                        // decoding, on the main thread where this click runs.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                llCamera.setVisibility(View.VISIBLE);
                                llMessage.setVisibility(View.GONE);
                                barcode_scanner.resume();
                                barcode_scanner.refreshDrawableState();
                            }
                        }, 500);


                    } else {
                        llCamera.setVisibility(View.GONE);
                        llMessage.setVisibility(View.VISIBLE);
                        llMessage.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.solid_red));
                        txtMessage.setText("Not Allowed");

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                llCamera.setVisibility(View.VISIBLE);
                                llMessage.setVisibility(View.GONE);
                                barcode_scanner.resume();
                                barcode_scanner.refreshDrawableState();
                            }
                        }, 500);
                    }
                }
            }
        });

        ivflash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flash == 1) {
                    flash = 0;
                    barcode_scanner.setTorchOn();

                } else {
                    flash = 1;
                    barcode_scanner.setTorchOff();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        // Restarts the camera each time the fragment resumes, with the viewfinder overlay hidden
        // so only the preview shows.
        barcode_scanner.resume();
        barcode_scanner.getViewFinder().setVisibility(View.GONE);
        barcode_scanner.refreshDrawableState();
        super.onResume();

    }

    @Override
    public void onPause() {
        // Stops the camera while the fragment is not in the foreground; onResume starts it again.
        barcode_scanner.pause();  // Scanner instence
        super.onPause();
    }

    private void loadData() {
        // decodeContinuous keeps handing each decoded result to callback until the scanner is
        // paused.
        barcode_scanner.decodeContinuous(callback);
    }

    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(final BarcodeResult result) {
            if (result.getText() != null) {

                // Pausing first stops further results from arriving while this one is judged and
                // its banner is shown; every branch of judgeResult resumes decoding after 500 ms.
                barcode_scanner.pause();
                try {
                    judgeResult(result.getText());

                } catch (Exception e) {
                    // If judgeResult throws, the camera is shown again and decoding resumes at
                    // once, so the scanner does not stay paused.
                    e.printStackTrace();
                    llCamera.setVisibility(View.VISIBLE);
                    llMessage.setVisibility(View.GONE);
                    barcode_scanner.resume();
                    barcode_scanner.refreshDrawableState();
                }

            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };


    /**
     * Sets the layout error when the field is empty and clears it otherwise; returns whether the
     * field has any text.
     */
    private boolean ValidateCODE() {
        if (edUnique.getText().toString().isEmpty()) {
            input_layout_unique.setError("PLEASE FILL THE UNIQUE CODE");
            return false;
        } else {
            input_layout_unique.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * Sends member_id and unique_code through the presenter, whose reply arrives in onAttendance.
     * The keyboard is closed and the shared progress dialog shown first, but only while the
     * activity is alive; a failure creating or showing the dialog is logged and the request still
     * goes out.
     */
    private void saveAttendance(String mMemberId, String mUniqueId) {
        closeKeyboard(getActivity(), edUnique.getWindowToken());
        try {

            if (mProgressDialog == null) {
                mProgressDialog = new SpotsDialog(getActivity(), "Updating...", R.style.SpotCustomDialog);
            }
            if (!(getActivity() == null || getActivity().isFinishing())) {
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        HashMap<String, RequestBody> hashMap = new HashMap<>();
        hashMap.put("user_id", RequestBody.create(MediaType.parse("text/plain"), ""));
        hashMap.put("member_id", RequestBody.create(MediaType.parse("text/plain"), mMemberId));
        hashMap.put("unique_code", RequestBody.create(MediaType.parse("text/plain"), mUniqueId));

        presenter.attendanceCall(getActivity(), hashMap);

    }

    /**
     * Loaded in onCreateView; judgeResult reads USERLIST from it on every scan.
     */
    SharedPreferences preferences;
    /**
     * Cached volunteer list as JSON text, or empty when none is stored; set in onCreateView,
     * replaced by onList and re-read on each scan.
     */
    String json;

    /**
     * Created on first use in saveAttendance and reused; onAttendance dismisses it.
     */
    SpotsDialog mProgressDialog;

    @Override
    public void enableLoadingBar(Context context, boolean enable, String successMessage) {

    }

    /**
     * Shows the server's message on green when getSuccess is true and on red otherwise; if reading
     * the model throws, a red Not Allowed is shown instead. In each case the camera returns after
     * 500 ms.
     */
    @Override
    public void onAttendance(AttendanceModel model) {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        try {
            if (model.getSuccess()) {

                llCamera.setVisibility(View.GONE);
                llMessage.setVisibility(View.VISIBLE);
                llMessage.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.greenallowed));
                txtMessage.setText(model.getMessage());

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llCamera.setVisibility(View.VISIBLE);
                        llMessage.setVisibility(View.GONE);
                        barcode_scanner.resume();
                        barcode_scanner.refreshDrawableState();
                    }
                }, 500);

            } else {
                llCamera.setVisibility(View.GONE);
                llMessage.setVisibility(View.VISIBLE);
                llMessage.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.solid_red));
                txtMessage.setText(model.getMessage());

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llCamera.setVisibility(View.VISIBLE);
                        llMessage.setVisibility(View.GONE);
                        barcode_scanner.resume();
                        barcode_scanner.refreshDrawableState();
                    }
                }, 500);

            }
        } catch (Exception e) {
            e.printStackTrace();
            llCamera.setVisibility(View.GONE);
            llMessage.setVisibility(View.VISIBLE);
            llMessage.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.solid_red));
            txtMessage.setText("Not Allowed");

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    llCamera.setVisibility(View.VISIBLE);
                    llMessage.setVisibility(View.GONE);
                    barcode_scanner.resume();
                    barcode_scanner.refreshDrawableState();
                }
            }, 500);

        }
    }

    @Override
    public void SubmitReview(AttendanceModel model) {

    }

    /**
     * Only a successful reply is cached: the whole model is serialised with Gson and stored as
     * USERLIST with a synchronous commit. json is set before the write, so the typed path sees the
     * new list even if writing fails; a failed reply keeps the previous cache.
     */
    @Override
    public void onList(UserListModel model) {
        try {
            if (model.getSuccess()) {
                Gson gson = new Gson();
                json = gson.toJson(model);
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("USERLIST", json);
                editor.commit();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onLeader(LeaderListModel model) {

    }

    @Override
    public void ChangeDepartment(DepartmentChangeModel model) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void getFeedbacl(FeebackAlllistmodel model) {

    }

    /**
     * Walks the view tree depth first; each non-EditText view hides the keyboard on touch, and
     * returning false leaves the touch to the view's normal handling, so buttons and the scanner
     * still respond.
     */
    private void setupUI(View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(getActivity());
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

    /**
     * Hides the soft keyboard attached to the given window token, with no flags.
     */
    public void closeKeyboard(Context context, IBinder windowToken) {
        InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * Decides a scanned payload: no cached list gives a refresh prompt; a payload without the
     * JLF22 text, an unreadable one or an unlisted code gives Not Allowed; a listed code is stored
     * like a typed one and shown as success. Each branch shows the banner and resumes the paused
     * scanner after 500 ms.
     */
    private void judgeResult(String result) {
        String uniqueCode = "";
        // Re-read from preferences on every scan, so a list saved by onList is used at once.
        json = preferences.getString("USERLIST", "");
        if (!json.equalsIgnoreCase("")) {
            // A case-sensitive substring test on the raw payload; for example ["A","JLF22X"]
            // passes and yields JLF22X as the code, while a payload lacking JLF22 is refused
            // before any parsing.
            if (result.contains("JLF22")) {
                // The scanned payload is a JSON array whose second element is the unique code
                try {
                    // A payload that is not a JSON array, or has no element at index 1, throws
                    // JSONException here. uniqueCode then stays empty and the scan is shown as not
                    // allowed.
                    JSONArray jsonArray = new JSONArray(result);
                    uniqueCode = jsonArray.get(1).toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The isEmpty test catches the parse failure above, which leaves uniqueCode empty.
                if (!uniqueCode.isEmpty() && isListedCode(uniqueCode)) {

                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String date = df.format(Calendar.getInstance().getTime());

                    DatabaseHandler db = new DatabaseHandler(getActivity());

                    db.Add_ContactGeneral(new Contact(
                            mUserId,
                            uniqueCode,
                            date,
                            "attendance",
                            "",
                            "",
                            "",
                            "505",
                            "505"));
                    db.close();

                    llCamera.setVisibility(View.GONE);
                    llMessage.setVisibility(View.VISIBLE);
                    llMessage.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.greenallowed));
                    txtMessage.setText("Successfully.");

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            llCamera.setVisibility(View.VISIBLE);
                            llMessage.setVisibility(View.GONE);
                            barcode_scanner.resume();
                            barcode_scanner.refreshDrawableState();
                        }
                    }, 500);

                } else {

                    llMessage.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.solid_red));
                    llCamera.setVisibility(View.GONE);
                    llMessage.setVisibility(View.VISIBLE);
                    txtMessage.setText("Not Allowed");

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            llCamera.setVisibility(View.VISIBLE);
                            llMessage.setVisibility(View.GONE);
                            barcode_scanner.resume();
                            barcode_scanner.refreshDrawableState();
                        }
                    }, 500);

                }


            } else {
                llMessage.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.solid_red));
                llCamera.setVisibility(View.GONE);
                llMessage.setVisibility(View.VISIBLE);
                txtMessage.setText("Not Allowed");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llCamera.setVisibility(View.VISIBLE);
                        llMessage.setVisibility(View.GONE);
                        barcode_scanner.resume();
                        barcode_scanner.refreshDrawableState();
                    }
                }, 500);

            }

        } else {
            llMessage.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.solid_red));
            llCamera.setVisibility(View.GONE);
            llMessage.setVisibility(View.VISIBLE);
            txtMessage.setText("Please refresh your volunteer list.");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    llCamera.setVisibility(View.VISIBLE);
                    llMessage.setVisibility(View.GONE);
                    barcode_scanner.resume();
                    barcode_scanner.refreshDrawableState();
                }
            }, 500);
        }

    }

    /**
     * Asks the presenter for the Volunteer list of the current user, with the reply arriving in
     * onList; when offline, the alert appears only if enableLoader is true, that is when nothing
     * is cached.
     */
    private void getuserList(boolean enableLoader) {
        if (CheckInternetConection.isInternetConnection(getActivity())) {

            HashMap<String, RequestBody> hashMap = new HashMap<>();
            hashMap.put("user_id", RequestBody.create(MediaType.parse("text/plain"), mUserId + ""));
            hashMap.put("type", RequestBody.create(MediaType.parse("text/plain"), "Volunteer"));
            presenter.userList(getActivity(), hashMap, enableLoader);


        } else {
            if (enableLoader) {
                new SweetAlertDialog(getActivity())
                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(getResources().getString(R.string.app_connection)).show();
            }
        }
    }

    private void judgeResult1(PointF[] resultPoints) {

    }

    /**
     * False for a null or empty code or an absent cache; otherwise parses the cache as a JSON
     * object and searches it, and a cache that does not parse as an object also gives false.
     */
    private boolean isListedCode(String code) {
        if (code == null || code.isEmpty() || json == null || json.isEmpty()) {
            return false;
        }
        try {
            return containsValue(new JSONObject(json), code);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Depth-first search of every value in a JSON tree for a string equal to value; keys are never
     * compared and the first match ends the search. For example, with
     * {"ok":true,"data":[{"code":"JLF22A"}]} and JLF22A: ok holds a Boolean and fails, data is an
     * array whose single object holds the matching string, so the result is true.
     */
    private boolean containsValue(Object node, String value) throws JSONException {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                if (containsValue(object.get(keys.next()), value)) {
                    return true;
                }
            }
            return false;
        }
        if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                if (containsValue(array.get(i), value)) {
                    return true;
                }
            }
            return false;
        }
        // Only String leaves can match, and only exactly, so a number such as 22 in the list never
        // equals the text 22, and JSONObject.NULL matches nothing.
        return node instanceof String && value.equals(node);
    }


}
