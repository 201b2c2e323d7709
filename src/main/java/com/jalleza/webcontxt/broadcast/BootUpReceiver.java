/*
 * On every broadcast it receives, the receiver opens the splash screen; when the action is boot
 * completed it also starts ServiceShrinkActivity as a service. The two fields preferences and
 * str_userID are not read here.
 */
package com.jalleza.webcontxt.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.jalleza.webcontxt.activity.ServiceShrinkActivity;
import com.jalleza.webcontxt.activity.SplashScreenActivity;

public class BootUpReceiver extends BroadcastReceiver {
    SharedPreferences preferences;
    String str_userID = "";
    private Context _context;
    @Override
    public void onReceive(Context context, Intent intent) {
        _context = context;

        Intent mi = new Intent(context, SplashScreenActivity.class);
        // A receiver's context is not an Activity, so a new task is needed to start an activity
        // from it.
        mi.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mi);

        // The action is compared without regard to case against the boot-completed action string.
        if (intent.getAction().equalsIgnoreCase("android.intent.action.BOOT_COMPLETED")) {

            // The class is passed to startService, so it is started as a service, not shown as a
            // screen.
            Intent pushIntent = new Intent(context, ServiceShrinkActivity.class);
            context.startService(pushIntent);
        }

    }
}
