/*
 * Posts notifications, plays the default notification sound, tells whether the app is in the
 * foreground, and clears all of its notifications. showNotificationMessage creates the channel
 * where the platform has channels and builds a big-text notification that opens pIntent and
 * dismisses itself on tap. It switches to a big-picture style if the image downloads, and posts
 * under id 0, so each new message replaces the one before.
 */
package com.jalleza.webcontxt.utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.jalleza.webcontxt.R;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/** Posts the push notifications, always under id 0, which NotificationListFragment cancels. */
public class NotificationUtils {
    /**
     * Creating a channel whose id already exists adds no second channel, so creating it before
     * every post still leaves just one.
     */
    private static final String CHANNEL_ID = "jlf";
    private final Context mContext;

    public NotificationUtils(Context context) {
        mContext = context;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, PendingIntent pIntent) {
        showNotificationMessage(title, message, timeStamp, intent, null, pIntent);
    }

    /** With a non-empty imageUrl the picture is fetched (callers run off the main thread). */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl, PendingIntent pIntent) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android 8.0 (API 26); earlier versions ignore the builder's channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "JLF", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.noti_bottom)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pIntent)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        // A null or empty URL, or a failed download, leaves the big-text style in place.
        Bitmap bitmap = TextUtils.isEmpty(imageUrl) ? null : getBitmapFromURL(imageUrl);
        if (bitmap != null) {
            // Replaces the BigTextStyle; the summary keeps the message visible while the picture
            // is expanded.
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(message));
        }
        manager.notify(0, builder.build());
    }

    private static Bitmap getBitmapFromURL(String url) {
        // Blocks on the network. A bad URL, a read error or a main-thread call's
        // NetworkOnMainThreadException is caught and gives null, as does data that decodeStream
        // cannot decode.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void playNotificationSound() {
        try {
            // Any failure, such as a ringtone that cannot be loaded, is printed and no sound
            // plays.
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
                // The result is false only when a foreground process lists this app's package;
                // with no match, or a null process list, it is true.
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

    /**
     * Cancels every notification this app posted, not only id 0.
     */
    public static void clearNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
