/*
 * Checks where the splash screen routes. With no session, the next screen is the login screen.
 * After signing in as user 7, it is the volunteer home, and the stored ROLE preference reads
 * Volunteer.
 */
package com.jalleza.webcontxt;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jalleza.webcontxt.activity.HorizontalHomeVolunteerActivity;
import com.jalleza.webcontxt.activity.LoginActivity;

import org.junit.Test;

public class SplashTest extends AppTest {

    @Test
    public void signedOutGoesToLogin() {
        assertEquals(LoginActivity.class.getName(), launch(null).getComponent().getClassName());
    }

    @Test
    public void signedInVolunteerGoesToVolunteerHome() {
        signIn("7", "9000000007");
        Intent next = launch(null);
        assertEquals(HorizontalHomeVolunteerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Volunteer", prefs().getString("ROLE", ""));
    }
}
