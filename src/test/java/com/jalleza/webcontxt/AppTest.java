package com.jalleza.webcontxt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalleza.webcontxt.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/** Runs the app under Robolectric against a fresh stand-in API server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final String DEVICE_ID = "a1b2c3d4e5f60718";

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("jlf.api.url", server.baseUrl());
        // A phone always has an ANDROID_ID; Robolectric's starts empty.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferences prefs() {
        return context().getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
    }

    /** Lets queued main-looper work run until the condition holds (network replies arrive from other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Signs in through LoginActivity as a user does: the phone or email, Login, then the OTP that
     * the stand-in made for that user. Returns the home screen that the login started.
     */
    protected Activity signIn(String userId, String username) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> true);
        ((EditText) login.findViewById(R.id.edemail)).setText(username);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> login.findViewById(R.id.llOtp).getVisibility() == View.VISIBLE);
        String otp = ApiServer.otpFor(userId);
        int[] boxes = {R.id.edOTp1, R.id.edOTp2, R.id.edOTp3, R.id.edOTp4};
        for (int i = 0; i < 4; i++) {
            ((EditText) login.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        login.findViewById(R.id.btnSubmit).performClick();
        waitFor(login::isFinishing);
        Intent home = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(activityClass(home), home).setup().get();
    }

    protected static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the given one started last, as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, next);
        return controller.setup().get();
    }

    /** The texts a user sees on the activity's window. */
    protected static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
