/*
 * Keeps a process-wide reference to the application and lazily builds the Retrofit clients for the
 * API. getInstance returns null until onCreate has run. Each service getter builds its client on
 * its first call, using getBaseUrl, so the jlf.api.url property has to be set before the first
 * request.
 */
package com.jalleza.webcontxt;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.jalleza.webcontxt.activity.BootUpReceiverNetwork;
import com.jalleza.webcontxt.api.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: holds the Retrofit services of the API server. One setting, the system
 * property jlf.api.url, holds the server's base URL (default: the server the code names); runs and
 * tests point it at the stand-in on 127.0.0.1.
 */
public class JLFApp extends Application {

    private static JLFApp mInstance;
    private ApiService apiService;
    private ApiService apiServiceRsvp;

    public static JLFApp getInstance() {
        return mInstance;
    }

    public static String getBaseUrl() {
        // Read on every create call, so setting the property after a service was built does not
        // change that cached service.
        return System.getProperty("jlf.api.url", "https://gateway.example/jlf2022/VolunteerApisv2/");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the receiver is registered, so code reached from the receiver can already
        // call getInstance.
        mInstance = this;
        // From Android 7 a connectivity change reaches only receivers registered at run time.
        registerReceiver(new BootUpReceiverNetwork(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public ApiService getApiService() {
        // Each getter caches its own instance. Both are built by the same create call, but they
        // are separate objects.
        if (apiService == null) {
            apiService = create();
        }
        return apiService;
    }

    public ApiService getApiServiceRsvp() {
        if (apiServiceRsvp == null) {
            apiServiceRsvp = create();
        }
        return apiServiceRsvp;
    }

    // Callbacks run on the main thread, as Retrofit's Android platform delivers them on a phone.
    private ApiService create() {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
