/*
 * Reacts to network broadcasts by reading the active network from ConnectivityManager and keeping
 * ServiceShrinkActivity in step with it. onReceive first stores its context in _context, and
 * isMyServiceRunning reads that field, so the helper only works after the assignment. With no
 * active network at all, nothing is started or stopped.
 */
package com.jalleza.webcontxt.activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/*
 * Starts the background service when a network broadcast finds a connection, and stops it when
 * the active network is not connected.*/

public class BootUpReceiverNetwork extends BroadcastReceiver {

    private Context _context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stored first because isMyServiceRunning, called below, reads this field rather than
        // taking the context as an argument.
        _context = context;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        if (activeNetInfo != null)
        {
            if(activeNetInfo.isConnected())
            {
                if (!isMyServiceRunning(ServiceShrinkActivity.class))
                {
                    // From Android O on, a service started from a receiver must be started as a
                    // foreground service, so startForegroundService is used there and startService
                    // below it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        _context.startForegroundService(new Intent(_context,ServiceShrinkActivity.class));
                    }
                    else {
                        _context.startService(new Intent(_context,ServiceShrinkActivity.class));
                    }
                }
            }else{
                _context.stopService(new Intent(_context,ServiceShrinkActivity.class));
                System.out.println("@Stop");
            }

        }

    }
    /**
     * Scans the running services reported by ActivityManager and matches by fully qualified class
     * name; Integer.MAX_VALUE asks for every entry rather than a capped count.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) _context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                System.out.println("Already Running");
                return true;
            }
        }
        System.out.println("We  Running");
        return false;
    }
}
