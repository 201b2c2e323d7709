/*
 * Runs as a foreground service that sends every offline attendance row in a single request. Each
 * start reads the stored user id and the pending rows from DatabaseHandler and posts them through
 * WebServiceHandlerWithoutpb. When the listener gets the reply, it marks the rows and stops the
 * service. The database handle stays open until that reply arrives or an early exit closes it.
 */
package com.jalleza.webcontxt.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.jalleza.webcontxt.webservice.WebServiceHandlerWithoutpb;
import com.jalleza.webcontxt.webservice.WebServiceListener;

import java.util.ArrayList;

import database.Contact;
import database.DatabaseHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads the attendance scans stored offline by ScannerFragmentmy, then stops. Rows are sent as
 * {"members":[{"member_id","unique_code","date"}]} to save_attendance_new and marked uploaded
 * (statusupload "1") only when the server answers success true.
 */
public class ServiceShrinkActivity extends Service {

    private static final String CHANNEL_ID = "attendance";
    /**
     * True from the moment a request is handed off until stop runs. A second start during that
     * time returns early, so the same rows are not posted twice.
     */
    private boolean mSending = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start through startForegroundService must reach startForeground within seconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Attendance", NotificationManager.IMPORTANCE_LOW));
        }
        // Called on every start, including repeated ones, before any early return.
        startForeground(1, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle("Sending attendance")
                .build());
        if (mSending) {
            return START_NOT_STICKY;
        }

        // USERID is removed on logout, so an empty value here ends the service without posting
        // anything.
        String userId = getSharedPreferences("JLF2019", MODE_PRIVATE).getString("USERID", "");
        final DatabaseHandler db = new DatabaseHandler(this);
        // Copied, because the handler refills the list it returns on its next call.
        final ArrayList<Contact> rows = new ArrayList<>(db.Get_ContactsEnter("attendance"));
        if (userId.isEmpty() || rows.isEmpty()) {
            db.close();
            stop();
            return START_NOT_STICKY;
        }

        WebServiceHandlerWithoutpb webServiceHandler = new WebServiceHandlerWithoutpb(this);
        webServiceHandler.webServiceListener = new WebServiceListener() {
            @Override
            public void onRequestCompleted(String result) {
                try {
                    // Any other success value, a missing key or unparsable text leaves
                    // statusupload unchanged on every row.
                    if (new JSONObject(result).getString("success").equalsIgnoreCase("true")) {
                        for (Contact contact : rows) {
                            contact.set_statusUpload("1");
                            db.Update_ContactEnter(contact);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                db.close();
                stop();
            }
        };
        try {
            JSONArray members = new JSONArray();
            for (Contact contact : rows) {
                // Each row becomes one object: the unique code comes from the row's username field
                // and the date from its email field.
                members.put(new JSONObject()
                        .put("member_id", contact.getmUserId())
                        .put("unique_code", contact.getmUsername())
                        .put("date", contact.getmEmail()));
            }
            webServiceHandler.userAttendace(new JSONObject().put("members", members).toString());
            // Set only after the request is handed off. If building the JSON fails, the flag stays
            // false.
            mSending = true;
        } catch (JSONException e) {
            e.printStackTrace();
            db.close();
            stop();
        }
        return START_NOT_STICKY;
    }

    /**
     * The flag is cleared before stopping, so a later start sends again. stopForeground(true) also
     * removes the notification.
     */
    private void stop() {
        mSending = false;
        stopForeground(true);
        stopSelf();
    }
}
