/*
 * Checks the session lifecycle: how the splash routes each signed-in role and a tapped
 * notification, the version gate and in-app update flow, the profile refresh that signs users out,
 * and OTP login by typing or by an incoming SMS. Tests change the ApiServer's private users, seed
 * and OTP data through reflection to shape replies, then read the stored preferences and the
 * intents the activities start. An SMS is built as a raw 3GPP PDU and broadcast, so the app's
 * receiver parses it as it would a real message.
 */
package com.jalleza.webcontxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Telephony;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.gson.JsonObject;
import com.jalleza.webcontxt.activity.HorizontalHomeActivity;
import com.jalleza.webcontxt.activity.HorizontalHomeVolunteerActivity;
import com.jalleza.webcontxt.activity.LoginActivity;
import com.jalleza.webcontxt.activity.ServiceShrinkActivity;
import com.jalleza.webcontxt.activity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.ApiServer;

public class SessionTest extends AppTest {

    private JsonObject user(String id) throws Exception {
        // Reads the server's private user list by reflection; get() throws if no user has that id.
        List<JsonObject> users = field(ApiServer.class, server, "users");
        return users.stream().filter(u -> u.get("id").getAsString().equals(id)).findFirst().get();
    }

    private static void assertStarts(Class<?> cls, String notiOff, Intent next) {
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Passing null checks that the screen was started without NOTI_OFF.
        assertEquals(notiOff, next.getStringExtra("NOTI_OFF"));
    }

    /** Closes the SweetAlert the screen shows and returns its message. */
    private static String closeAlert() {
        String text = alert();
        // Dismissing the dialog keeps a later alert() from reading this one again.
        ShadowDialog.getLatestDialog().dismiss();
        return text;
    }

    /** A GSM SMS-DELIVER PDU from an alphanumeric sender, in the default 7-bit alphabet. */
    private static byte[] pdu(String from, String body) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(0);
        o.write(4);
        // Sender length is counted in 4-bit digits from 7-bit characters, rounded up: nine
        // characters give 63 bits and (63+3)/4 = 16.
        o.write((from.length() * 7 + 3) / 4);
        o.write(0xD0);
        o.writeBytes(pack(from));
        o.writeBytes(new byte[]{0, 0, 0x52, 0x10, 0x51, 0x21, 0x03, 0, 0});
        // For the 7-bit alphabet the body length is given in characters, not bytes.
        o.write(body.length());
        o.writeBytes(pack(body));
        return o.toByteArray();
    }

    private static byte[] pack(String s) {
        // Allocates ceil(7n/8) bytes: 4 characters need 28 bits, and (28+7)/8 = 4 bytes.
        byte[] b = new byte[(s.length() * 7 + 7) / 8];
        for (int i = 0, bit = 0; i < s.length(); i++, bit += 7) {
            // Each character starts at bit offset 7i; the compound |= narrows to a byte, keeping
            // only the bits that fit in this byte.
            b[bit / 8] |= s.charAt(i) << bit % 8;
            // At an offset of 2 or more the seven bits run past bit 7, so the high bits spill into
            // the next byte; the second character, at offset 7, puts its low bit in byte 0 and the
            // other six in byte 1.
            if (bit % 8 > 1) {
                b[bit / 8 + 1] |= s.charAt(i) >> 8 - bit % 8;
            }
        }
        return b;
    }

    /** An SMS arriving as the system broadcasts it to the app's receivers. */
    private static void sms(String from, String body) {
        // The pdus and format extras follow the layout of the platform's SMS_RECEIVED broadcast.
        context().sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu(from, body)}).putExtra("format", "3gpp"));
    }

    private static String boxes(Activity a) {
        StringBuilder otp = new StringBuilder();
        // Digits are read in BOXES order, so a partly filled code gives a shorter string.
        for (int id : BOXES) {
            otp.append(((EditText) a.findViewById(id)).getText());
        }
        return otp.toString();
    }

    @Test
    public void launchRoutesEachRoleAndTappedNotification() {
        Intent tapped = new Intent().putExtra("type", "notification");
        signIn("5", "9000000005");
        // User 5 goes to the main home, and with no launch intent the notification flag is 0.
        assertStarts(HorizontalHomeActivity.class, "0", launch(null));
        signIn("1", "9000000030");
        Intent next = launch(tapped);
        // A tapped notification sets NOTI_OFF to 1 for user 1, and the role is passed on as an
        // extra.
        assertStarts(HorizontalHomeActivity.class, "1", next);
        assertEquals("Manager", next.getStringExtra("ROLE"));
        signIn("7", "9000000007");
        // User 7's volunteer home gets 0 even when launched from a tapped notification.
        assertStarts(HorizontalHomeVolunteerActivity.class, "0", launch(tapped));
    }

    @Test
    public void versionGateAsksForNewerVersion() throws Exception {
        JsonObject seed = field(ApiServer.class, server, "seed");
        seed.addProperty("app_version", "1.1");
        seed.addProperty("mandate", "1");
        // The first launch only stores the server's version and mandate flag.
        launch(null);
        waitFor(() -> "1.1".equals(prefs().getString("VERSION", "")) && "1".equals(prefs().getString("IS_MANDATE", "")));

        seed.addProperty("mandate", "0");
        // The server now says not mandatory, but this splash still uses the stored flag 1, so its
        // dialog can be neither dismissed nor cancelled.
        SplashScreenActivity s = splash(null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertFalse(shadowOf(d).isCancelable());
        assertEquals(View.GONE, d.findViewById(R.id.btndismiss).getVisibility());
        assertTrue(visibleTexts(d.getWindow().getDecorView()).contains("Update available"));
        d.findViewById(R.id.btnUpdate).performClick();
        // Update opens the store page for the app's package and closes the splash.
        assertEquals("market://details?id=com.jalleza.webcontxt", shadowOf(s).getNextStartedActivity().getDataString());
        assertTrue(s.isFinishing());

        // That splash's own request stores the new flag 0, which makes the next dialog
        // dismissible.
        waitFor(() -> "0".equals(prefs().getString("IS_MANDATE", "")));
        s = splash(null);
        d = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, d.findViewById(R.id.btndismiss).getVisibility());
        d.findViewById(R.id.btndismiss).performClick();
        assertFalse(d.isShowing());
        // Dismissing goes on to login, as no one is signed in.
        assertStarts(LoginActivity.class, null, shadowOf(s).getNextStartedActivity());

        // A stored version below the installed 1.0 goes straight on.
        prefs().edit().putString("VERSION", "0.9").commit();
        int shown = ShadowDialog.getShownDialogs().size();
        assertStarts(LoginActivity.class, null, launch(null));
        // No further dialog is shown for the lower stored version.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        // A stored 1.0.1 is newer than the installed 1.0.
        prefs().edit().putString("VERSION", "1.0.1").commit();
        splash(null);
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Update available"));
    }

    @Test
    public void refreshRewritesProfileAndSignsOutWhenBoundElsewhereOrRefused() throws Exception {
        signIn("7", "9000000007");
        prefs().edit().putString("NAME", "old").commit();
        launch(null);
        // The refresh rewrites the stored name from the server's profile.
        waitFor(() -> "Ananya Gupta".equals(prefs().getString("NAME", "")));

        // Within five minutes no refresh is made (the version reply queues behind it).
        prefs().edit().putString("NAME", "old").putString("IS_MANDATE", "x").commit();
        launch(null);
        waitFor(() -> "0".equals(prefs().getString("IS_MANDATE", "")));
        assertEquals("old", prefs().getString("NAME", ""));

        // Signed in on another phone since: signed out, and the app restarts at the login screen.
        user("7").addProperty("device_id", "0f0e0d0c0b0a0908");
        // Clearing LAST_REFRESH makes a refresh due again, now against a device id that differs
        // from this phone's.
        prefs().edit().putLong("LAST_REFRESH", 0).commit();
        SplashScreenActivity s = splash(null);
        waitFor(() -> !prefs().contains("USERID"));
        // The restart intent from the signed-out splash lands on login.
        assertStarts(LoginActivity.class, null, launch(restarted(s)));
        // The signed-out splash's pending timer starts no home screen.
        for (Intent i = shadowOf(s).getNextStartedActivity(); i != null; i = shadowOf(s).getNextStartedActivity()) {
            assertFalse(String.valueOf(i.getComponent()).contains("Home"));
        }

        // A refused refresh (the account is gone) signs out too.
        signIn("8", "9000000008");
        List<JsonObject> users = field(ApiServer.class, server, "users");
        // Removing user 8 from the server makes its refresh fail.
        users.remove(user("8"));
        launch(null);
        waitFor(() -> !prefs().contains("USERID"));
    }

    @Test
    public void flexibleUpdateDownloadOffersRestart() throws Exception {
        SplashScreenActivity s = splash(null);
        FakeAppUpdateManager fake = new FakeAppUpdateManager(s);
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        // The splash's private update manager is swapped for the fake by reflection, after the
        // splash has been created.
        Field f = SplashScreenActivity.class.getDeclaredField("appUpdateManager");
        f.setAccessible(true);
        f.set(s, fake);
        // The store's flow came back failed, so the app checks again.
        s.onActivityResult(123, ActivityResult.RESULT_IN_APP_UPDATE_FAILED, null);
        waitFor(fake::isConfirmationDialogVisible);
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("New app is ready!"));
        Dialog d = ShadowDialog.getLatestDialog();
        // The ready dialog cannot be cancelled; only its done button closes it.
        assertFalse(shadowOf(d).isCancelable());
        d.findViewById(R.id.rlDone).performClick();
        // Done asks the manager to install, which the fake records as its install splash being
        // shown.
        assertTrue(fake.isInstallSplashScreenVisible());
    }

    @Test
    public void requestOtpChecksFieldAndAsksServer() throws Exception {
        LoginActivity a = login();
        TextInputLayout email = a.findViewById(R.id.input_layout_email);
        request(a, "");
        // An empty field is reported as a missing phone number.
        assertEquals(a.getString(R.string.fill_phone_number), email.getError());
        request(a, "900000003");
        // Nine digits fail the phone-number check.
        assertEquals(a.getString(R.string.fill_proper_number), email.getError());
        // The app's rule allows top-level domains of 2 to 6 letters.
        request(a, "invites@jlf.example");
        // jlf.example ends in a 7-letter domain, outside the 2 to 6 allowed, so the address is
        // refused.
        assertEquals("*Not valid email", email.getError());

        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        request(a, "9000000030");
        assertEquals(a.getString(R.string.app_connection), closeAlert());
        // The saved network info is put back so the following requests go online.
        shadowOf(cm).setActiveNetworkInfo(online);

        request(a, "9999999999");
        assertEquals("No account found for 9999999999", closeAlert());
        // For an unknown number the OTP step stays hidden.
        assertFalse(otpShown(a));

        Map<String, String> otps = field(ApiServer.class, null, "OTP");
        // Clearing user 1's stored OTP lets the check below prove a new one was issued.
        otps.remove("1");
        // The address ends in com, 3 letters, so it passes and matches user 1.
        request(a, "invites@jlf.example.com");
        waitFor(() -> otpShown(a));
        assertEquals(View.GONE, a.findViewById(R.id.llcheck).getVisibility());
        assertTrue(ApiServer.otpFor("1") != null);

        fill(a, "1234");
        otps.remove("1");
        a.findViewById(R.id.tvResend).performClick();
        // Resend empties the boxes and asks the server for a fresh OTP.
        assertEquals("", ((EditText) a.findViewById(R.id.edOTp1)).getText().toString());
        waitFor(() -> ApiServer.otpFor("1") != null);
    }

    @Test
    public void verifyOtpStoresSessionAndStartsAttendance() {
        LoginActivity a = login();
        request(a, "9000000005");
        waitFor(() -> otpShown(a));
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("PLEASE FILL OTP", ((TextView) a.findViewById(R.id.txtOtPMobile)).getText().toString());

        fill(a, "0000");
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Invalid verification code", closeAlert());
        // A wrong code leaves no session stored.
        assertNull(prefs().getString("USERID", null));

        fill(a, ApiServer.otpFor("5"));
        a.findViewById(R.id.btnSubmit).performClick();
        waitFor(a::isFinishing);
        assertStarts(HorizontalHomeActivity.class, "0", shadowOf(a).getNextStartedActivity());
        assertEquals("5", prefs().getString("USERID", ""));
        assertEquals("Leader", prefs().getString("ROLE", ""));
        assertEquals(DEVICE_ID, prefs().getString("DEVICEID", ""));
        assertEquals("1.0", prefs().getString("VERSION", ""));
        // Signing in also starts ServiceShrinkActivity as a service.
        assertEquals(ServiceShrinkActivity.class.getName(),
                shadowOf((Application) context()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void otpSmsFillsBoxesAndSignsIn() {
        LoginActivity a = login();
        // The login screen asks for RECEIVE_SMS so it can read the code from incoming messages.
        assertTrue(Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.RECEIVE_SMS));
        request(a, "9000000008");
        waitFor(() -> otpShown(a));
        String otp = ApiServer.otpFor("8");
        // Only the OTP sender's text is taken.
        sms("AD-OFFERS", "Your OTP: 1234");
        // Gives the broadcast a chance to be handled, so the empty boxes show that the text was
        // ignored.
        waitFor(() -> true);
        assertEquals("", boxes(a));
        sms("BR-EVNBOT", "Your OTP: " + otp);
        waitFor(() -> boxes(a).length() == 4);
        assertEquals(otp, boxes(a));
        // No submit click follows: after idle(300) the filled code signs in by itself and the
        // volunteer home starts.
        idle(300);
        waitFor(a::isFinishing);
        assertStarts(HorizontalHomeVolunteerActivity.class, "0", shadowOf(a).getNextStartedActivity());
        assertEquals("8", prefs().getString("USERID", ""));
    }
}
