/*
 * Runs a two-step sign-in: the user enters an email or phone number, receives a four-digit code,
 * and enters it to finish. SubmitForm checks the entry and sends username, device id, FCM token
 * and device type to the presenter's loginCall. The presenter calls back onLogin, which saves
 * refreshId and swaps the credential panel for four single-digit code boxes. SubmitOtp joins the
 * boxes and sends them with refreshId through refreshlogin, and OnVerify then saves the profile to
 * the "JLF2019" preferences and opens a home screen chosen by role. regIdToken is filled in the
 * background by displayFirebaseRegId, and the two broadcast receivers are live only between
 * onResume and onPause.
 */
package com.jalleza.webcontxt.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.databinding.ScreenLoginBinding;
import com.jalleza.webcontxt.extra.CheckInternetConection;
import com.jalleza.webcontxt.extra.Constants;
import com.jalleza.webcontxt.extra.Utils;
import com.jalleza.webcontxt.model.LoginModel;
import com.jalleza.webcontxt.model.VerfifyModel;
import com.jalleza.webcontxt.presenter.LoginPresenter;
import com.jalleza.webcontxt.utils.NotificationUtils;
import com.jalleza.webcontxt.view.ILoginView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the presenter's view: the presenter reaches the screen through getContext and reports
 * server replies through onLogin and OnVerify.
 */
public class LoginActivity  extends  BaseActivity implements ILoginView {
    ScreenLoginBinding binding;

    /**
     * SubmitForm copies the email or phone text into mEmail, and reSend sends it again. SubmitOtp
     * rebuilds mOTP on each submit and leaves it empty when the code is incomplete.
     * Validatpassword checks only that mPassword is not empty.
     */
    String mEmail = "",mPassword="PASSWORD_PLACEHOLDER",mOTP="";
    SharedPreferences preferences;
    LoginPresenter presenter;
    /**
     * ValidatOTPEqual compares this by its decimal text, so a value of 1234 matches the code text
     * "1234".
     */
    int RandomNUMBER;
    /**
     * regIdToken is written by the success callback in displayFirebaseRegId, and SubmitForm sends
     * nothing while it is still empty. refreshId is the id from the last successful onLogin and
     * goes back with the code in SubmitOtp. mUniquePass is a second value that ValidatOTPEqual
     * accepts.
     */
    String regIdToken="",mUniquePass="UNIQUE_PASS_PLACEHOLDER",refreshId="";
    /**
     * Built in init and registered in onResume under two actions, so one instance receives both
     * kinds of broadcast.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;

    /**
     * OnVerify appends the response's interfaces here with addAll and then reads them back to
     * store the category keys.
     */
    ArrayList<VerfifyModel.Interface> arrUsers=new ArrayList<>();
    ArrayList<VerfifyModel.Department> arrDepartment=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Firebase must be initialised before init calls displayFirebaseRegId, which uses
        // FirebaseInstanceId.
        FirebaseApp.initializeApp(this);
        // The fullscreen flag is set before setContentView, so the first layout pass already has
        // no status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setActivity passes this activity to the layout as a binding variable, so layout
        // expressions can call its public methods such as onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.screen_login);
        binding.setActivity(this);
        getSupportActionBar().hide();
        // The presenter gets its view before init runs, so any call made during setup already has
        // a view to report back to.
        presenter = new LoginPresenter();
        presenter.setView(this);
        init();
    }

    private void init() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        // This is the same preferences file that OnVerify later writes the signed-in user's data
        // into.
        preferences=getSharedPreferences("JLF2019", Context.MODE_PRIVATE);

        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // checking for type intent filter
                if (intent.getAction().equals("registrationComplete")) {
                    // gcm successfully registered
                    // now subscribe to `global` topic to receive app wide notifications
                    FirebaseMessaging.getInstance().subscribeToTopic("global");

                    displayFirebaseRegId();

                } else if (intent.getAction().equals("pushNotification")) {
                    // push notifications need no handling on this screen
                }
            }
        };


        // The token fetch starts at setup and finishes later in the background, so regIdToken is
        // usually filled before Login is pressed.
        displayFirebaseRegId();

        // Starts at the root layout and sets up every non-text view in the tree to hide the
        // keyboard on touch.
        setupUI(findViewById(R.id.rlmain));
        settypeFace();


        // Runtime permissions are asked for on the first screen.
        dynamicPermission();

        // The four code boxes act as one field: text watchers move focus forward when a box holds
        // one character, and key listeners move it back when delete is pressed in an empty box.
        binding.edOTp1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The first box has no earlier box, so it only ever moves focus forward, to box 2.
                if (binding.edOTp1.getText().toString().length()==1)
                {
                    binding.edOTp2.requestFocus();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.edOTp2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One character moves focus on to box 3. Zero characters, or more than one, moves
                // it back to box 1. For example, clearing box 2 gives length 0, so focus goes to
                // box 1 with the cursor after its digit.
                if (binding.edOTp2.getText().toString().length()==1)
                {
                    binding.edOTp3.requestFocus();
                }else if(binding.edOTp2.getText().toString().length()==0){
                    binding.edOTp1.requestFocus();

                    binding.edOTp1.setSelection(binding.edOTp1.getText().toString().length());

                }else{
                    binding.edOTp1.requestFocus();

                    binding.edOTp1.setSelection(binding.edOTp1.getText().toString().length());

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Pressing delete in an empty box does not change its text, so no TextWatcher fires; this
        // key listener handles that case instead. It returns false so the key event still goes
        // through its normal handling.
        binding.edOTp2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // deleting in an empty box moves back to the previous one
                    if (binding.edOTp2.getText().toString().matches("")) {
                        binding.edOTp1.requestFocus();

                        binding.edOTp1.setSelection(binding.edOTp1.getText().toString().length());

                        return false;
                    }
                }
                return false;
            }
        });

        // Same back-step for box 3: delete pressed while it is empty moves focus to the end of box
        // 2.
        binding.edOTp3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (binding.edOTp3.getText().toString().matches("")) {
                        binding.edOTp2.requestFocus();

                        binding.edOTp2.setSelection(binding.edOTp2.getText().toString().length());

                        return false;
                    }
                }
                return false;
            }
        });
        // Same back-step for box 4: delete pressed while it is empty moves focus to the end of box
        // 3.
        binding.edOTp4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (binding.edOTp4.getText().toString().matches("")) {
                        binding.edOTp3.requestFocus();

                        binding.edOTp3.setSelection(binding.edOTp3.getText().toString().length());

                        return false;
                    }
                }
                return false;
            }
        });
        binding.edOTp3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Box 3 follows the same rule as box 2: one character moves on to box 4; zero or
                // more than one moves back to box 2.
                if (binding.edOTp3.getText().toString().length()==1)
                {

                    binding.edOTp4.requestFocus();
                }else if(binding.edOTp3.getText().toString().length()==0){
                    binding.edOTp2.requestFocus();
                    binding.edOTp2.setSelection(binding.edOTp2.getText().toString().length());

                }else{
                    binding.edOTp2.requestFocus();
                    binding.edOTp2.setSelection(binding.edOTp2.getText().toString().length());

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.edOTp4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Box 4 is last, so one character keeps focus here. Any other length moves focus
                // back to box 3, with the cursor after its digit.
                if (binding.edOTp4.getText().toString().length()!=1)
                {
                    if(binding.edOTp4.getText().toString().length()==0){
                        binding.edOTp3.requestFocus();
                        binding.edOTp3.setSelection(binding.edOTp3.getText().toString().length());

                    }else{
                        binding.edOTp3.requestFocus();
                        binding.edOTp3.setSelection(binding.edOTp3.getText().toString().length());

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Runtime permission requests exist only from Marshmallow on; before that, permissions are
     * granted at install.
     */
    private void dynamicPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.RECEIVE_SMS

            };

            // If Constants.hasPermissions reports false for this set, all four permissions are
            // requested together under request code 1. onRequestPermissionsResult only passes the
            // result to super, so the answer does not change this screen's flow.
            if(!Constants.hasPermissions(LoginActivity.this, permissions)){
                ActivityCompat.requestPermissions(LoginActivity.this, permissions, 1);
            }
        }
    }

    private void settypeFace() {



        // The font is loaded from the app's assets each time this runs and is applied to the
        // login, password and code views below.
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/mont.ttf");


        binding.btnSubmit.setTypeface(typeface);
        binding.btnLogin.setTypeface(typeface);
        binding.edemail.setTypeface(typeface);
        binding.edpassword.setTypeface(typeface);
        binding.inputLayoutPassword.setTypeface(typeface);
        binding.inputLayoutEmail.setTypeface(typeface);
        binding.edOTp.setTypeface(typeface);
        binding.tvResend.setTypeface(typeface);
        binding.inputLayoutOtp.setTypeface(typeface);


    }

    /**
     * The view id picks the action. Each branch checks connectivity first and shows the same alert
     * when the device is offline.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnLogin:
                if (CheckInternetConection.isInternetConnection(this)) {

                    SubmitForm();




                } else {
                    new SweetAlertDialog(LoginActivity.this)

                            .setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.app_connection))

                            .show();
                }
                break;
            case R.id.btnSubmit:
                if (CheckInternetConection.isInternetConnection(this)) {

                    SubmitOtp();

                } else {
                    new SweetAlertDialog(LoginActivity.this)

                            .setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.app_connection))

                            .show();
                }

                break;
            case R.id.tvResend:
                if (CheckInternetConection.isInternetConnection(this)) {

                    reSend();

                } else {
                    new SweetAlertDialog(LoginActivity.this)

                            .setTitleText(getString(R.string.hint_alert))
                            .setContentText(getResources().getString(R.string.app_connection))

                            .show();
                }
                break;
        }
    }

    /**
     * Clears the code boxes and repeats the login request with the saved mEmail and the current
     * regIdToken. The reply comes back through onLogin again, which replaces refreshId with the
     * new id.
     */
    private void reSend() {

        // Clearing the boxes fires their watchers, so focus steps back toward box 1 while they
        // empty.
        binding.edOTp1.setText("");

        binding.edOTp2.setText("");
        binding.edOTp3.setText("");

        binding.edOTp4.setText("");


        // ANDROID_ID is sent as the device_id part of the request.
        String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        if (CheckInternetConection.isInternetConnection(LoginActivity.this)) {
            // Each field is sent as a text/plain part. The "" + prefix turns a null value into the
            // four-letter text "null" instead of throwing.
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("username", RequestBody.create(MediaType.parse("text/plain"), "" + mEmail));
            map.put("device_id", RequestBody.create(MediaType.parse("text/plain"), ""+androidId));
            map.put("fcm_id", RequestBody.create(MediaType.parse("text/plain"), ""+regIdToken));
            map.put("device", RequestBody.create(MediaType.parse("text/plain"), "Android"));
            presenter.loginCall(LoginActivity.this,map);
        }else {
            new SweetAlertDialog(LoginActivity.this)

                    .setTitleText(getString(R.string.hint_alert))
                    .setContentText(getResources().getString(R.string.app_connection))
                    .show();
        }
    }

    private void SubmitOtp() {

        // Joins the trimmed boxes in order, so boxes holding 1, 2, 3 and 4 give "1234".
        mOTP=binding.edOTp1.getText().toString().trim()+binding.edOTp2.getText().toString().trim()+
                binding.edOTp3.getText().toString().trim()+binding.edOTp4.getText().toString().trim();

        // If any box is empty, mOTP is reset to empty, so a partial code such as "123" fails
        // ValidatOTP instead of being sent.
        if(binding.edOTp1.getText().toString().equalsIgnoreCase("")||binding.edOTp2.getText().toString().equalsIgnoreCase("")||
                binding.edOTp3.getText().toString().equalsIgnoreCase("")||binding.edOTp4.getText().toString().equalsIgnoreCase("")){
            mOTP="";
        }


        if (!ValidatOTP()) {
            return;
        }


        if (CheckInternetConection.isInternetConnection(LoginActivity.this)) {

            String androidId = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            // refreshId links this code to the earlier login reply; the server's answer arrives
            // through OnVerify.
            presenter.refreshlogin(this,refreshId,mOTP,androidId,regIdToken,"Android");

        }else {
            new SweetAlertDialog(LoginActivity.this)

                    .setTitleText(getString(R.string.hint_alert))
                    .setContentText(getResources().getString(R.string.app_connection))
                    .show();
        }
    }

    private void SubmitForm() {

        // The camera and storage permissions are asked for again if missing. The request does not
        // wait for an answer before the form continues.
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,



        };

        if(!Constants.hasPermissions(LoginActivity.this, permissions)){
            ActivityCompat.requestPermissions(LoginActivity.this, permissions, 1);
        }

        // mEmail is taken before validation because ValidatePhone reads the field value, not the
        // text box.
        mEmail = binding.edemail.getText().toString();


        // Text made only of digits is treated as a phone number, and anything else must pass the
        // email pattern. TextUtils.isDigitsOnly returns true for an empty string, so an empty
        // field goes to ValidatePhone and gets its fill-number error.
        if(TextUtils.isDigitsOnly(binding.edemail.getText().toString())){
            if (!ValidatePhone()) {
                return;
            }

        }else if(!isEmailValid(binding.edemail.getText().toString())){
            binding.inputLayoutEmail.setError("*Not valid email");
            requestFocus(binding.edemail);
            return;

        }

         // This starts another token fetch in the background. The check below uses the value
         // already stored, so if no token has arrived yet the request is skipped and nothing is
         // shown.
         displayFirebaseRegId();
        if(regIdToken!=null&&!regIdToken.equalsIgnoreCase("")) {
            if (!Validatpassword()) {
                return;
            }


            String androidId = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            if (CheckInternetConection.isInternetConnection(LoginActivity.this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("username", RequestBody.create(MediaType.parse("text/plain"), "" + mEmail));
                map.put("device_id", RequestBody.create(MediaType.parse("text/plain"), ""+androidId));
                map.put("fcm_id", RequestBody.create(MediaType.parse("text/plain"), ""+regIdToken));
                map.put("device", RequestBody.create(MediaType.parse("text/plain"), "Android"));
                presenter.loginCall(LoginActivity.this,map);
            }else {
                new SweetAlertDialog(LoginActivity.this)

                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(getResources().getString(R.string.app_connection))
                        .show();
            }
        }
    }

    // validating email id
    private static boolean isEmailValid(String email) {
        String regex = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$";

        Pattern pattern;
        Matcher matcher;

        pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }


    private void requestFocus(View view) {
        // The keyboard is forced open only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private boolean Validatpassword() {
        if (mPassword.isEmpty()) {
            // Shows the error on the password's input layout. In the else branch,
            // setErrorEnabled(false) clears any earlier error.
            binding.inputLayoutPassword.setError("PLEASE FILL THE PASSWORD"  );

            requestFocus(binding.edpassword);
            return false;
        } else {
            binding.inputLayoutPassword.setErrorEnabled(false);
        }
        return true;
    }
    private boolean ValidatOTP() {
        // mOTP is empty when SubmitOtp found any box empty, so this one check covers both missing
        // and partial codes.
        if (mOTP.isEmpty()) {
            binding.txtOtPMobile.setVisibility(View.VISIBLE);
            binding.txtOtPMobile.setText("PLEASE FILL OTP");
            // Focus goes to edOTp, which is a separate view from the four digit boxes.
            requestFocus(binding.edOTp);
            return false;
        } else {
            binding.txtOtPMobile.setVisibility(View.GONE);

        }
        return true;
    }

    private boolean ValidatOTPEqual() {
        if (mOTP.equalsIgnoreCase(mUniquePass)) {
            binding.txtOtPMobile.setVisibility(View.GONE);

        } else if (mOTP.equalsIgnoreCase(String.valueOf(RandomNUMBER))) {
            binding.txtOtPMobile.setVisibility(View.GONE);

        } else {
            binding.txtOtPMobile.setVisibility(View.VISIBLE);
            binding.txtOtPMobile.setText("PLEASE FILL VALID OTP NUMBER");
            requestFocus(binding.edOTp4);

            return false;

        }
        return true;
    }


    private boolean ValidatePhone() {
        // Rejects empty input first, then anything under 10 characters. For example "98765" fails
        // with the proper-number message, and any input of 10 or more digits passes, since there
        // is no upper limit.
        if (mEmail.isEmpty()) {
            binding.inputLayoutEmail.setError(getString(R.string.fill_phone_number));

            requestFocus(binding.edemail);
            return false;
        }
        else if (mEmail.length()<10) {
            binding.inputLayoutEmail.setError(getString(R.string.fill_proper_number));
            requestFocus(binding.edemail);

            return false;
        } else {
            binding.inputLayoutEmail.setErrorEnabled(false);
        }
        return true;
    }


    @Override
    public Context getContext() {
        // The presenter gets its Context from here.
        return LoginActivity.this;
    }

    @Override
    public void onLogin(LoginModel body) {
        // Only NumberFormatException is caught here; any other exception thrown while reading the
        // body goes back to the caller.
        try{
            if(body.getSuccess()){
                binding.txtOtp.setText("Enter the verification code sent to your Email or Mobile ");
                // SubmitOtp needs this id later, so the code step works only after a successful
                // login reply.
                refreshId=body.getId();
                // Hides the credential panel and shows the code panel, then puts focus in box 1.
                binding.llcheck.setVisibility(View.GONE);
                binding.llOtp.setVisibility(View.VISIBLE);
                requestFocus(binding.edOTp1);

            }else{
                // On failure the server's message is shown and the credential panel stays visible.
                new SweetAlertDialog(LoginActivity.this)

                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(body.getMessage())

                        .show();
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }

    }



    @Override
    public void OnVerify(VerfifyModel body) {
        try{

            if(body.getSuccess()){
                // This local variable hides the field but opens the same "JLF2019" file.
                SharedPreferences preferences = getSharedPreferences("JLF2019", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();

                //value store
                editor.putString("USERID",body.getData().getId());
                editor.putString("NAME",body.getData().getName());
                editor.putString("EMAIL",body.getData().getEmail());
                editor.putString("ROLEID",body.getData().getRoleId());
                editor.putString("PHONE",body.getData().getPhone());
                editor.putString("DEVICEID",body.getData().getDeviceId());
                editor.putString("UNIQUE_CODE",body.getData().getUniqueCode());
                editor.putString("ROLE_PERMISSION",body.getData().getRolePermission());
                editor.putString("IMAGE",body.getData().getImage());
                // Unlike the fields above, the role comes from the top level of the response, not
                // from its data object.
                editor.putString("ROLE",body.getRole());

                PackageInfo pInfo = null;
                try {
                    // The app's own version name is stored under VERSION, and IS_MANDATE starts at
                    // "0". If the package cannot be found, both keys are left unwritten.
                    pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    String version = pInfo.versionName;
                    int verCode = pInfo.versionCode;

                    editor.putString("VERSION",version);
                    editor.putString("IS_MANDATE","0");
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                Gson gson = new Gson();
                // The team leader is saved as JSON only for the Volunteer role, compared without
                // regard to case.
                if(body.getRole().equalsIgnoreCase("Volunteer")){
                    String team_leader = gson.toJson(body.getData().getTeam_leader());
                    editor.putString("TEAMLEADER", team_leader);
                }
                // The interface list is stored only when the role permission is "30" or "32". The
                // loop writes CATID and CATNAME once per entry, so the last entry wins: with
                // interfaces A then B, both keys hold B's values.
                if(body.getData().getRolePermission().equalsIgnoreCase("30")||body.getData().getRolePermission().equalsIgnoreCase("32")){
                    String interfaceList=gson.toJson(body.getInterfaces());
                    editor.putString("INTERFACE",interfaceList);
                    arrUsers.addAll(body.getInterfaces());
                    for (int i=0;i<arrUsers.size();i++){

                        editor.putString("CATID",arrUsers.get(i).getId());
                        editor.putString("CATNAME",arrUsers.get(i).getName());
                    }
                }
                // The lists and nested objects are saved as Gson JSON strings, so screens that
                // read them must parse them back into the same model types.
                String department = gson.toJson(body.getDepartments());

                String avg = gson.toJson(body.getData().getAvgRating());
                String rsvp = gson.toJson(body.getRsvp_template());
                String own_dept = gson.toJson(body.getData().getDepartmentOwn());
                String reflist = gson.toJson(body.getReferral_name());
                editor.putString("DEPARTMENT",department);
                editor.putString("AVG_RATING",avg);
                editor.putString("REF_LIST",reflist);
                editor.putString("OWN_DEPATMENT",own_dept);
                editor.putString("ISRSVP",body.getIs_rsvp());
                editor.putString("RSVP_TEMPLATE",rsvp);

                // commit writes the data at once, before the next screen starts and reads it.
                editor.commit();


                // Volunteers go to their own home screen and every other role goes to the general
                // one. Either way this screen finishes, so Back does not return to login.
                if(body.getRole().equalsIgnoreCase("Volunteer")){
                    Intent i1 = new Intent(LoginActivity.this, HorizontalHomeVolunteerActivity.class);
                        i1.putExtra("NOTI_OFF","0");
                    startActivity(i1);
                    finish();
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }else{
                    Intent i1 = new Intent(this, HorizontalHomeActivity.class);
                    i1.putExtra("NOTI_OFF","0");

                    startActivity(i1);
                    finish();
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
                // From Oreo on, startForegroundService is used to start the service. That service
                // must then call startForeground soon after it starts, or the system stops it.
                if (!isMyServiceRunning(ServiceShrinkActivity.class)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                        startForegroundService(new Intent(this, ServiceShrinkActivity.class));
                    }
                    else {
                        startService(new Intent(this, ServiceShrinkActivity.class));
                    }
                }



            }else{
                new SweetAlertDialog(LoginActivity.this)
                        .setTitleText(getString(R.string.hint_alert))
                        .setContentText(body.getMessage())
                        .show();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends one text message through the default SmsManager and shows a toast with either "Message
     * Sent" or the exception's message.
     */
    public void sendSMS(String phoneNumber, String message) {
        try {
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(phoneNumber, null, message, null, null);
            Toast.makeText(LoginActivity.this, "Message Sent", Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(LoginActivity.this,ex.getMessage().toString(),
                    Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
    }


    // Fills the OTP boxes from an incoming OTP SMS and submits it
    private  BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Only "otp" broadcasts are handled, because this receiver is registered only for that
            // action in onResume.
            String action = intent.getAction();
            if (action.equalsIgnoreCase("otp"))
            {
                final String message = intent.getStringExtra("message");
                final String sender = intent.getStringExtra("Sender");



                // The message must contain "OTP" and come from one fixed sender name, compared
                // without regard to case.
                if (message.contains("OTP") && sender.equalsIgnoreCase("BR-EVNBOT"))
                {
                    // Takes the first word after "OTP: " as the code. For example "Your OTP: 4821
                    // for login" gives "4821", and its first four characters fill boxes 1 to 4 as
                    // 4, 8, 2 and 1.
                    String str=message.split("OTP: ")[1];
                    String st1=str.trim();
                    String[] str2 = st1.split(" ");
                    final String code = str2[0];
                    binding.edOTp1.setText(String.valueOf(code.charAt(0)));
                    binding.edOTp2.setText(String.valueOf(code.charAt(1)));
                    binding.edOTp3.setText(String.valueOf(code.charAt(2)));
                    binding.edOTp4.setText(String.valueOf(code.charAt(3)));
                    binding.edOTp4.setSelection(binding.edOTp4.getText().toString().length());

                    // SubmitOtp runs 300 ms later on the main thread, after the four setText calls
                    // and the focus moves their watchers trigger. It then reads the code back from
                    // the boxes, not from the local code.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SubmitOtp();
                        }
                    }, 300);



                }
            }
        }
    };



    /**
     * Walks the view tree depth-first. Every view that is not a text box hides the keyboard when
     * touched; returning false lets the touch reach the view's own handling too.
     */
    private void setupUI(View view) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(LoginActivity.this);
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

    private void displayFirebaseRegId() {
        // The listener is tied to this activity, so Play Services drops it when the activity
        // stops, and a token that arrives after that is not stored. The token is logged at error
        // level.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        Log.e("newToken", newToken);

                        regIdToken=newToken;
                    }
                });




    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by fully qualified class name against the running services the system reports. A
        // match returns true at once, and false is returned only after the whole list has been
        // checked.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                System.out.println("Already Running");
                return true;
            }
        }
        System.out.println("We  Are  Running");
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Clears the app's notifications each time the screen comes back to the front.
        NotificationUtils.clearNotifications(getApplicationContext());

        // register for registration complete and push notification broadcasts
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));
        // The same receiver is registered a second time under another filter, so one instance
        // handles both actions. onPause removes both registrations with a single unregister call.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));
        // The code SMS receiver is live only while the screen is resumed, so an "otp" broadcast
        // sent while it is paused is missed.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("otp"));

    }

    @Override
    protected void onPause() {
        // Each receiver registered in onResume is removed here, so they are not registered twice
        // on the next resume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);

        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
