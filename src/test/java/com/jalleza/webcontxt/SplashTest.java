package com.jalleza.webcontxt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jalleza.webcontxt.activity.HorizontalHomeVolunteerActivity;
import com.jalleza.webcontxt.activity.LoginActivity;
import com.jalleza.webcontxt.activity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class SplashTest extends AppTest {

    private Intent launch() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitFor(() -> true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void signedOutGoesToLogin() {
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void signedInVolunteerGoesToVolunteerHome() {
        signIn("7", "9000000007");
        Intent next = launch();
        assertEquals(HorizontalHomeVolunteerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Volunteer", prefs().getString("ROLE", ""));
    }
}
