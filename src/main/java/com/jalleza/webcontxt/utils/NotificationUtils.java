package com.jalleza.webcontxt.utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.jalleza.webcontxt.R;

import java.util.List;

/** Posts the push notifications, always under id 0, which NotificationListFragment cancels. */
public class NotificationUtils {
    private static final String CHANNEL_ID = "jlf";
    private final Context mContext;

    public NotificationUtils(Context context) {
        mContext = context;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, PendingIntent pIntent) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "JLF", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(0, new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.noti_bottom)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pIntent)
                .setAutoCancel(true)
                .build());
    }

    /** Its only caller is a MyFirebaseMessagingService method nothing calls, so imageUrl is not shown. */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl, PendingIntent pIntent) {
        showNotificationMessage(title, message, timeStamp, intent, pIntent);
    }

    public void playNotificationSound() {
        try {
            RingtoneManager.getRingtone(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String name : process.pkgList) {
                        if (name.equals(context.getPackageName())) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public static void clearNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
