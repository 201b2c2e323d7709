/*
 * Small helpers: a runtime permission check, and a minute-based refresh throttle stored in the
 * JLF2019 preferences.
 */
package com.jalleza.webcontxt.extra;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class Constants {

    public static boolean hasPermissions(Context context, String... permissions) {
        // Every permission must be granted, and an empty list returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throttle for the splash screen's profile refresh: true when at least the given number of
     * minutes has passed since it last returned true (or it never has), and then records now.
     */
    public static boolean checkDate(Context context, int minutes) {
        SharedPreferences preferences = context.getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // Example: 30 minutes gives 1,800,000 ms. The first call sees the stored default of 0, so
        // the gap is large and the refresh proceeds. The L suffix keeps the product in long
        // arithmetic.
        if (now - preferences.getLong("LAST_REFRESH", 0) < minutes * 60000L) {
            return false;
        }
        preferences.edit().putLong("LAST_REFRESH", now).commit();
        return true;
    }
}
