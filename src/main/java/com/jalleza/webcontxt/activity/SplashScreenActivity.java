/*
 * Shows a full-screen splash, checks the Play Store for a flexible in-app update, refreshes the
 * signed-in user's data and the server's minimum app version into the "JLF2019" preferences, and
 * then routes to login or to a role-specific home screen. onCreate reads USERID, ROLE, IS_MANDATE
 * and VERSION from preferences before any request is sent, so the version gate compares against
 * values saved on an earlier launch. The two responses mostly update storage for the next start,
 * except that userRefresh can sign the user out at once. Routing goes through handler after a
 * delay, or through dialog when the stored version is higher than the installed one. logout
 * empties the preferences and restarts this activity as a new task, which then sends the user to
 * login.
 */
package com.jalleza.webcontxt.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.extra.CheckInternetConection;
import com.jalleza.webcontxt.extra.Constants;
import com.jalleza.webcontxt.webservice.WebServiceHandlerWithoutpb;
import com.jalleza.webcontxt.webservice.WebServiceListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Back presses are ignored and any pause finishes the activity, so the splash is left only through
 * one of the routing paths below or by being paused.
 */
public class SplashScreenActivity extends Activity {

    /**
     * Delay in milliseconds passed to postDelayed in handler.
     */
    private int SPLASH_TIME = 1500;
    /**
     * Loaded from preferences in onCreate; an empty or "null" user id means nobody is signed in,
     * and a mandate of "1" hides the dismiss button in dialog.
     */
    String mUserId = "", mMandate = "";
    SharedPreferences preferences;
    /**
     * version is the installed versionName; mVersion is the server-supplied version stored under
     * VERSION, which defaults to version so that a missing entry compares equal and lets the
     * splash proceed.
     */
    String mVersion = "", version = "";
    /**
     * Created with the activity, so it posts to the main thread; logout clears every runnable
     * pending on it.
     */
    private final Handler splashHandler = new Handler();
    /**
     * deviceId is this device's ANDROID_ID, compared with the device_id the server returns;
     * mROleID decides between the volunteer and the general home screen.
     */
    String deviceId,  mROleID;
    private AppUpdateManager appUpdateManager;
    /**
     * Only results carrying this request code are handled in onActivityResult.
     */
    private static final int FLEXIBLE_APP_UPDATE_REQ_CODE = 123;
    /**
     * Assigned at the end of onCreate, registered in startUpdateFlow and unregistered once the
     * status reaches INSTALLED.
     */
    private InstallStateUpdatedListener installStateUpdatedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash);
        // Portrait is locked only below Android 8.0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        preferences = getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
        TextView lblPackage = findViewById(R.id.lblPackage);

        mUserId = preferences.getString("USERID", "");
        mROleID = preferences.getString("ROLE", "");
        mMandate = preferences.getString("IS_MANDATE", "");

        try
        {

            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;

            // If the package lookup throws, this line is skipped and mVersion stays empty, which
            // bypasses the version gate below.
            mVersion = preferences.getString("VERSION", version);

            lblPackage.setText("");
            // The update check runs only when the package lookup succeeds.
            checkUpdate();

        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        Typeface.createFromAsset(getAssets(), "fonts/mont.ttf");
        // With no connection neither request is sent, yet routing below still runs from the stored
        // values.
        if (CheckInternetConection.isInternetConnection(SplashScreenActivity.this)) {

            // A signed-out user still reports to the version endpoint, with an empty id and an
            // empty version.
            if (mUserId.equalsIgnoreCase("") || mUserId.equalsIgnoreCase("null") || mUserId.equalsIgnoreCase(null)) {
                Usergetversion("" , "");
            } else {

                // The profile refresh runs only when Constants.checkDate returns true for this
                // context and 5.
                if (Constants.checkDate(SplashScreenActivity.this, 5)) {
                    userRefresh(mUserId);

                }

                // The service is started only if its class name is not among the running services.
                // From Android 8.0 startForegroundService is used, and that requires the service
                // to call startForeground soon after it starts.
                if (!isMyServiceRunning(ServiceShrinkActivity.class)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        startForegroundService(new Intent(this, ServiceShrinkActivity.class));
                    else
                        startService(new Intent(this, ServiceShrinkActivity.class));
                }

                Usergetversion(mUserId , version );
            }
        }

        // The gate is skipped when mVersion is empty, either because VERSION was stored empty or
        // because the package lookup failed.
        if (!mVersion.equalsIgnoreCase("")) {
            // Versions are compared part by part as numbers: installed 1.5 against stored 1.4
            // proceeds, while installed 1.9 against stored 1.10 or 1.9.1 shows the update dialog.
            if (compareVersions(version, mVersion) >= 0) {
                handler();
            } else {
                dialog();
            }


        } else {
            handler();
        }
        // Receives install progress from the flexible update: DOWNLOADED asks the user to install,
        // INSTALLED unregisters, and any other status, such as a download in progress, shows a
        // toast on each change.
        installStateUpdatedListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                removeInstallStateUpdateListener();
            } else {
                Toast.makeText(getApplicationContext(), "InstallStateUpdatedListener: state: " + state.installStatus(), Toast.LENGTH_LONG).show();
            }
        };


    }

    /**
     * Left empty so the back button cannot leave the splash before routing.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Matches by fully qualified class name. From Android 8.0 getRunningServices returns only the
     * caller's own services, which is enough here because the service belongs to this app.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results from any other request code are ignored.
        if (requestCode == FLEXIBLE_APP_UPDATE_REQ_CODE) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else if (resultCode == RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update success! Result Code: ", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Update Failed! Result Code: ", Toast.LENGTH_LONG).show();
                // Any result other than cancel or OK queries the update state again, which can
                // start the flow once more.
                checkUpdate();
            }
        }
    }
    /**
     * Non-cancelable prompt for a downloaded update. Done calls completeUpdate, which installs the
     * update and restarts the app; the cancel icon only closes the prompt, and on the next launch
     * checkUpdate finds the DOWNLOADED state and shows it again.
     */
    private void popupSnackBarForCompleteUpdate() {

        final Dialog dialog = new Dialog(SplashScreenActivity.this);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_alert);
        final TextView alert_messege = dialog.findViewById(R.id.alert_messege);
        final RelativeLayout rlDone = dialog.findViewById(R.id.rlDone);
        alert_messege.setText("New app is ready!");
        rlDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                }

            }
        });
        ImageView ivCancel = dialog.findViewById(R.id.ivCancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Only INSTALLED calls this, so the listener stays registered through every earlier status.
     */
    private void removeInstallStateUpdateListener() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }
    /**
     * The query is asynchronous and only its success result is used. An available update that
     * allows the flexible type starts the flow; otherwise an update that has already been
     * downloaded goes straight to the install prompt.
     */
    private void checkUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                startUpdateFlow(appUpdateInfo);
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate();
            }
        });
    }
    private void startUpdateFlow(AppUpdateInfo info) {
        try {
            // Registering before the flow starts makes sure the DOWNLOADED status reaches the
            // listener.
            appUpdateManager.registerListener(installStateUpdatedListener);
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, FLEXIBLE_APP_UPDATE_REQ_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares dotted versions such as "1.10" and "1.9.1" part by part; a missing part counts as 0.
     */
    private static int compareVersions(String a, String b) {
        // The dot is escaped because split takes a regular expression. For example "1.10" gives
        // [1, 10] and "1.9.1" gives [1, 9, 1].
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Parts are compared as integers, so with [1, 10] against [1, 9, 1] the second part
            // gives 10 > 9 and the result is positive. "1.0" against "1" is 0 because the missing
            // part counts as 0, and a part that is not an integer, such as "2b", throws
            // NumberFormatException.
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    /**
     * Navigation waits SPLASH_TIME (1500 ms), so the splash stays up at least that long. A
     * sign-out cancels it, since the restarted splash routes instead.
     */
    private void handler() {
        splashHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                DirectcallFunction();
            }
        }, SPLASH_TIME);
    }

    /**
     * Routes from the stored user and role. A signed-out user goes to login. A launch intent
     * carrying a "type" extra sends a volunteer home with NOTI_OFF "0" and every other role with
     * NOTI_OFF "1"; every other signed-in path sends NOTI_OFF "0". Each branch finishes this
     * activity.
     */
    private void DirectcallFunction() {
        if (mUserId.equalsIgnoreCase("")  || mUserId.equalsIgnoreCase("null") || mUserId.equalsIgnoreCase(null)){
            startActivity(new Intent(SplashScreenActivity.this, LoginActivity.class));
            finish();
            // The transition is set right after startActivity and finish so that it applies to
            // this switch.
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        } else {
            Intent intent1 = getIntent();
            if (intent1 != null && intent1.getExtras() != null) {
                Bundle bundle = intent1.getExtras();
                // The "type" extra is what separates a launch from a notification from an ordinary
                // launch.
                String mType = bundle.getString("type");
                bundle.getString("notification_id");
                if (mType != null) {

                    if (mROleID.equalsIgnoreCase("Volunteer")) {
                        Intent intent = new Intent(SplashScreenActivity.this, HorizontalHomeVolunteerActivity.class);
                        intent.putExtra("ROLE", mROleID);
                        intent.putExtra("NOTI_OFF", "0");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);

                    } else {
                        Intent intent = new Intent(SplashScreenActivity.this, HorizontalHomeActivity.class);
                        intent.putExtra("ROLE", mROleID);
                        intent.putExtra("NOTI_OFF", "1");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    }
                } else {
                    if (mUserId.equalsIgnoreCase("") || mUserId.equalsIgnoreCase("null") || mUserId.equalsIgnoreCase(null)) {
                        startActivity(new Intent(SplashScreenActivity.this, LoginActivity.class));
                        finish();
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    } else {
                        if (mROleID.equalsIgnoreCase("Volunteer")) {
                            Intent intent = new Intent(SplashScreenActivity.this, HorizontalHomeVolunteerActivity.class);
                            intent.putExtra("ROLE", mROleID);
                            intent.putExtra("NOTI_OFF", "0");
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);

                        } else {
                            Intent intent = new Intent(SplashScreenActivity.this, HorizontalHomeActivity.class);
                            intent.putExtra("ROLE", mROleID);
                            intent.putExtra("NOTI_OFF", "0");
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                }
            } else {

                // Reached when the launch intent carries no extras, as on a normal launcher start.
                if (mROleID.equalsIgnoreCase("Volunteer")) {
                    Intent intent = new Intent(SplashScreenActivity.this, HorizontalHomeVolunteerActivity.class);
                    intent.putExtra("ROLE", mROleID);
                    intent.putExtra("NOTI_OFF", "0");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);

                } else {
                    Intent intent = new Intent(SplashScreenActivity.this, HorizontalHomeActivity.class);
                    intent.putExtra("ROLE", mROleID);
                    intent.putExtra("NOTI_OFF", "0");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
            }
        }
    }

    /**
     * Any pause, such as moving to another app, finishes the splash instead of coming back to it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    /**
     * When the response reports success, copies profile, role, templates, departments and version
     * fields into preferences in one commit. A missing key makes getString or getJSONArray throw
     * JSONException, which is caught before commit, so nothing from that response is saved. A
     * failed status, or a device_id that does not match this device, signs the user out.
     */
    public void userRefresh(String Userid) {

        WebServiceHandlerWithoutpb wh = new WebServiceHandlerWithoutpb(SplashScreenActivity.this);
        wh.webServiceListener = new WebServiceListener() {
            @Override
            public void onRequestCompleted(String response) {

                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("success");
                    if (status.equalsIgnoreCase("true")) {

                        String role = obj.getString("role");
                        JSONObject child = obj.getJSONObject("data");
                        SharedPreferences.Editor editor = getSharedPreferences("JLF2019", Context.MODE_PRIVATE).edit();
                        editor.putString("USERID", child.getString("id"));
                        editor.putString("NAME", child.getString("name"));
                        editor.putString("EMAIL", child.getString("email"));
                        editor.putString("ROLEID", child.getString("role_id"));
                        editor.putString("PHONE", child.getString("phone"));
                        editor.putString("DEVICEID", child.getString("device_id"));
                        editor.putString("IMAGE", child.getString("image"));
                        editor.putString("UNIQUE_CODE", child.getString("unique_code"));
                        editor.putString("ROLE_PERMISSION", child.getString("role_permission"));
                        JSONArray Array = obj.getJSONArray("rsvp_template");
                        JSONArray ReferralArray = obj.getJSONArray("referral_name");
                        editor.putString("ISRSVP", obj.getString("is_rsvp"));
                        // These locals hide the fields of the same names, so the version gate for
                        // the current launch still uses the values read in onCreate.
                        String mVersion = obj.getString("android_version");
                        String mMandate = obj.getString("is_mandate");
                        editor.putString("OWN_DEPATMENT", child.getJSONArray("department").toString());
                        editor.putString("RSVP_TEMPLATE", Array.toString());
                        editor.putString("REF_LIST", ReferralArray.toString());
                        editor.putString("VERSION", mVersion);
                        editor.putString("IS_MANDATE", mMandate);
                        editor.putString("AVG_RATING", child.getJSONObject("avg_feedback").toString());
                        editor.putString("ROLE", role);
                        editor.putString("DEPARTMENT", obj.getJSONArray("departments").toString());
                        if (role.equalsIgnoreCase("Volunteer")) {
                            editor.putString("TEAMLEADER", child.getJSONArray("team_leader").toString());
                        }

                        // Only a role_permission of "30" stores the interface list. The loop
                        // overwrites CATID and CATNAME on each pass, so with three interfaces the
                        // third one's id and name are kept.
                        if (child.getString("role_permission").equalsIgnoreCase("30")) {
                            JSONArray array_interface = obj.getJSONArray("interfaces");
                            editor.putString("INTERFACE", array_interface.toString());
                            for (int j = 0; j < array_interface.length(); j++) {
                                JSONObject object_interface = array_interface.getJSONObject(j);
                                editor.putString("CATID", object_interface.getString("id"));
                                editor.putString("CATNAME", object_interface.getString("name"));
                            }
                        }
                        // commit writes synchronously, so the values are saved before the device
                        // check below can trigger logout.
                        editor.commit();

                        // The account is bound to another device: sign out here
                        if (!child.getString("device_id").equalsIgnoreCase(deviceId)) {
                            logout();
                        }
                    } else {
                        logout();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The listener is assigned before the request is sent, so the response always has a
        // handler.
        wh.userRefresh(Userid);
    }

    /**
     * On success, stores the server's android_version and is_android_mandate under VERSION and
     * IS_MANDATE for the next launch; the parameters hide the fields of the same names. When the
     * user is signed in, userRefresh writes the same two keys, so whichever response commits last
     * wins.
     */
    public void Usergetversion(String mId, String mVersion) {
        WebServiceHandlerWithoutpb wh = new WebServiceHandlerWithoutpb(SplashScreenActivity.this);
        wh.webServiceListener = new WebServiceListener() {
            @Override
            public void onRequestCompleted(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("success");
                    if (status.equalsIgnoreCase("true")) {
                        SharedPreferences.Editor editor = getSharedPreferences("JLF2019", Context.MODE_PRIVATE).edit();
                        editor.putString("VERSION", obj.getString("android_version"));
                        editor.putString("IS_MANDATE", obj.getString("is_android_mandate"));
                        editor.commit();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        wh.userGetVersion(mId, mVersion);

    }

    private void logout() {
        SharedPreferences.Editor clearPref = getSharedPreferences("JLF2019", Context.MODE_PRIVATE).edit();
        clearPref.remove("USERID");
        clearPref.remove("NAME");
        clearPref.remove("EMAIL");
        clearPref.remove("ROLEID");
        clearPref.remove("PHONE");
        clearPref.remove("DEVICEID");
        clearPref.remove("IMAGE");
        clearPref.remove("mNotiTITLE");
        clearPref.remove("COUNTNOTIFICATION");
        clearPref.remove("OWN_DEPATMENT");
        clearPref.remove("RSVP_TEMPLATE");
        clearPref.remove("REF_LIST");
        clearPref.remove("VERSION");
        clearPref.remove("IS_MANDATE");
        clearPref.remove("ROLE");
        clearPref.remove("DEPARTMENT");
        clearPref.remove("COUNT_NOTI");
        clearPref.remove("ROLE_PERMISSION");
        clearPref.remove("INTERFACE");
        clearPref.remove("UNIQUE_CODE");
        clearPref.remove("CATID");
        clearPref.remove("CATNAME");
        clearPref.remove("INTERFACE");
        clearPref.remove("TEAMLEADER");
        clearPref.remove("RSVPLIST");
        clearPref.remove("DELETELISTRSVP");
        clearPref.remove("INVITELIST");
        clearPref.remove("NOTILIST");
        clearPref.remove("DELETELIST");
        clearPref.remove("USERLIST");
        clearPref.remove("LEADERLIST");
        clearPref.remove("Attendacnelist");
        clearPref.remove("STARLIST");
        clearPref.remove("AVG_RATING");
        // clear drops every key in the file, including any not removed above, and commit applies
        // it synchronously.
        clearPref.clear();
        clearPref.commit();
        // Drops the pending navigation runnable so it cannot route with the old user id after the
        // restart.
        splashHandler.removeCallbacksAndMessages(null);
        Intent intent = new Intent(SplashScreenActivity.this, SplashScreenActivity.class);
        // The restarted splash becomes the only activity in a new task; it reads an empty USERID
        // and goes to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Update prompt that cannot be cancelled by touching outside it or by the back button. When
     * IS_MANDATE was "1", the dismiss button is hidden and only the store link is left; dismissing
     * continues to the normal routing.
     */
    private void dialog() {
        final Dialog dialog = new Dialog(SplashScreenActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        View promptsView = li.inflate(R.layout.dialog_update, null, false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        dialog.setContentView(promptsView);
        Window window = dialog.getWindow();

        TextView btnUpdate = dialog.findViewById(R.id.btnUpdate);
        TextView btndismiss = dialog.findViewById(R.id.btndismiss);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.border_layout_list);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.windowAnimations = R.style.DialogAnimation;

        dialog.getWindow().setAttributes(lp);
        dialog.show();
        // Takes effect even though it is called after show.
        dialog.setCancelable(false);
        if (mMandate.equalsIgnoreCase("1")) {
            btndismiss.setVisibility(View.GONE);
        }
        btndismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                DirectcallFunction();

            }
        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = getPackageName();
                try {

                    // The market scheme opens the Play Store app; when no app handles it,
                    // ActivityNotFoundException switches to the web address of the same listing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    finish();

                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    finish();
                }
            }
        });
    }

}
