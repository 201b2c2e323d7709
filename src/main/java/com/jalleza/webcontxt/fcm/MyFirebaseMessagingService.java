/*
 * Receives Firebase Cloud Messaging pushes and turns the body of a push's notification part into
 * three things: a local "pushNotification" broadcast, a system notification and a sound.
 * onMessageReceived reads the optional "notification_id" from the data payload. It goes on to
 * handleNotification only when a "USERID" is stored in the "JLF2019" preferences.
 * showNotificationMessage increments the stored "COUNT_NOTI" counter and loads the stored "ROLE"
 * into the shared mROleID field. It then builds a PendingIntent that opens a home activity chosen
 * by that role, and NotificationUtils draws the notification.
 */
package com.jalleza.webcontxt.fcm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalleza.webcontxt.activity.HorizontalHomeActivity;
import com.jalleza.webcontxt.activity.HorizontalHomeVolunteerActivity;
import com.jalleza.webcontxt.utils.NotificationUtils;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    private NotificationUtils notificationUtils;
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private SimpleDateFormat mFormatter1 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Role loaded by showNotificationMessage. showNotificationMessage1 reads this field without
     * reloading it, so it holds the value from the last showNotificationMessage call, or "" before
     * any such call.
     */
    String mROleID = "";


    @Override
    public void onNewToken(String s) {
        sendRegistrationToServer(s);
    }

    /**
     * Reads key "fb" from the preference file named "_" and returns "empty" when nothing is stored
     * there; nothing in this class writes that key.
     */
    public static String getToken_2(Context context) {
        return context.getSharedPreferences("_", MODE_PRIVATE).getString("fb", "empty");
    }

    private void sendRegistrationToServer(String token) {
        // The token is not sent to any server.
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {



        // A null message is ignored before any payload is touched.
        if (remoteMessage == null)
            return;


        // Only messages with a notification part are handled; a data-only message passes through
        // with no effect.
        if (remoteMessage.getNotification() != null) {

            String body = remoteMessage.getNotification().getBody();
            String NOTI_ID = "";
            // A null or empty body skips everything below, including the stored-user check and the
            // broadcast.
            if (body != null && body.length() > 0) {

                // A data payload may lack "type" or "notification_id". Without a notification_id,
                // NOTI_ID stays "".
                if (remoteMessage.getData().containsKey("notification_id")) {
                    remoteMessage.getData().get("type");
                    NOTI_ID =  remoteMessage.getData().get("notification_id");
                }
                handleDataMessageDirect(NOTI_ID);
                // When no USERID is stored (default ""), no broadcast, notification or sound is
                // produced.
                String userId = getSharedPreferences("JLF2019", Context.MODE_PRIVATE).getString("USERID", "");
                if (!userId.equalsIgnoreCase("")) {
                    handleNotification(remoteMessage.getNotification().getBody(), NOTI_ID);
                }


            }

        }

    }

    /**
     * This single-argument variant broadcasts and plays the sound only while the app is in the
     * foreground, and it never posts a system notification.
     */
    private void handleNotification(String message) {
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {

            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);


            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();

        }
    }

    /**
     * Both branches do the same three steps: broadcast, show the notification, play the sound. So
     * the result does not depend on whether the app is in the background.
     */
    private void handleNotification(String message, String notId) {
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {

            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            // The timestamp is passed as an empty string and the title is fixed to "JLF".
            showNotificationMessage(this, "JLF", message, "", pushNotification, notId);

            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();


        } else {
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            showNotificationMessage(this, "JLF", message, "", pushNotification, notId);

            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();


        }
    }

    /**
     * Same flow as handleNotification, but it goes through showNotificationMessage1, which neither
     * bumps COUNT_NOTI nor reloads the role.
     */
    private void handleNotification1(String message, String not_id) {
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {

            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            showNotificationMessage1(this, "JLF", message, "", pushNotification, not_id);

            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();


        } else {
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            showNotificationMessage1(this, "JLF", message, "", pushNotification, not_id);

            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();


        }
    }

    private void handleDataMessageDirect(String noti_id) {
        getSharedPreferences("JLF2019", Context.MODE_PRIVATE).getString("USERID", "").equalsIgnoreCase("");
    }

    private void handleDataMessage(JSONObject json) {

        try {
            JSONObject json1 = json.getJSONObject("data");
            String not_id = json1.toString();

        } catch (Exception e) {
        }
    }

    /**
     * Showing notification with text only
     */
    private void showNotificationMessage(Context context, String title,
                                         String message, String timeStamp, Intent intent, String notID) {


        SharedPreferences prefs = getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
        prefs.getString("USERID", "");
        // The counter defaults to 0 when absent, so a stored 4 becomes 5; commit writes it
        // synchronously before the notification is built.
        int mNoCount = prefs.getInt("COUNT_NOTI", 0);
        mROleID = prefs.getString("ROLE", "");
        SharedPreferences.Editor prefs_edt = getSharedPreferences("JLF2019", Context.MODE_PRIVATE).edit();
        prefs_edt.putInt("COUNT_NOTI", mNoCount + 1);
        prefs_edt.commit();


        Intent intent1;
        // The comparison ignores case: "Manager" or "manager" opens HorizontalHomeActivity, and
        // any other role, including "", opens the volunteer home.
        if (mROleID.equalsIgnoreCase("Manager")) {
            intent1 = new Intent(getApplicationContext(), HorizontalHomeActivity.class);
        } else {
            intent1 = new Intent(getApplicationContext(), HorizontalHomeVolunteerActivity.class);
        }
        intent1.putExtra("ROLE", mROleID);
        intent1.putExtra("NOTI_OFF", "1");
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 1 with FLAG_UPDATE_CURRENT means notifications that target the same home
        // activity share one PendingIntent, whose extras are replaced by the latest call.
        PendingIntent pIntent = PendingIntent.getActivity(this, 1, intent1, PendingIntent.FLAG_UPDATE_CURRENT);


        notificationUtils = new NotificationUtils(context);
        // These flags are set on the broadcast intent, which NotificationUtils receives alongside
        // the PendingIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, pIntent);

    }


    private void showNotificationMessage1(Context context, String title,
                                          String message, String timeStamp, Intent intent, String not_id) {

        Intent intent1;
        // Uses the role cached in mROleID rather than reading preferences, so the target activity
        // follows the last showNotificationMessage call.
        if (mROleID.equalsIgnoreCase("Manager")) {
            intent1 = new Intent(getApplicationContext(), HorizontalHomeActivity.class);
        } else {
            intent1 = new Intent(getApplicationContext(), HorizontalHomeVolunteerActivity.class);
        }
        intent1.putExtra("ROLE", mROleID);
        intent1.putExtra("NOTI_OFF", "1");
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pIntent = PendingIntent.getActivity(this, 1, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, pIntent);

    }

    /**
     * Showing notification with text and image
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl, PendingIntent mCon) {
        // Variant that also passes an image URL and takes a ready-made PendingIntent instead of
        // building one.
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl, mCon);
    }

    /*
     * convert radians into decimal degree
     */
    private double rad2deg(double rad) {
        // Example: Math.PI radians gives 180.0 degrees.
        return (rad * 180.0 / Math.PI);
    }


    /*
     * convert decimal degrees into radians
     */
    private double deg2rad(double deg) {
        // Example: 90 degrees gives Math.PI / 2, about 1.5708 radians.
        return (deg * Math.PI / 180.0);
    }
}
