/*
 * Exercises attendance capture on a Manager's Scan tab and the upload of what was captured. Codes
 * arrive either as decoded QR results posted to the barcode view's handler or as text typed into
 * the code field, and each accepted one must appear as a pending row in the local "attendance"
 * table. The helpers run the main looper by hand, so a test can check the message box, its colour,
 * its 500 ms display time and the return to the camera view in that order. The later tests start
 * the upload service and check that it empties the pending rows, posts them once and stops itself.
 * They also check that boot and connectivity broadcasts start the service only while the device is
 * online and the service is not already running.
 */
package com.jalleza.webcontxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jalleza.webcontxt.activity.HorizontalHomeActivity;
import com.jalleza.webcontxt.activity.ServiceShrinkActivity;
import com.jalleza.webcontxt.activity.SplashScreenActivity;
import com.jalleza.webcontxt.fragment.ScannerFragmentmy;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.journeyapps.barcodescanner.camera.CameraManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import database.Contact;
import database.DatabaseHandler;
import stubserver.ApiServer;

public class AttendanceTest extends AppTest {

    /**
     * Texts the scanner shows: one when a code is accepted, one when it is rejected, and one when
     * there is no cached team list to check codes against.
     */
    private static final String OK = "Successfully.", NO = "Not Allowed", REFRESH = "Please refresh your volunteer list.";

    /** Signs in Manager 31 (four tabs), taps the Scan tab and waits until the team is cached. */
    private View scanTab() {
        Activity home = signIn("2", "9000000031");
        tap(home, 1);
        // Page 1 is the Scan page for this four-tab role, so this confirms the tap landed before
        // the fragment is looked up.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp_horizontal_ntb)).getCurrentItem());
        // Codes are checked against the cached USERLIST, so every scan test has to wait for it to
        // be filled. A scan made before that shows the refresh message instead, as
        // noCachedTeamAsksForRefresh shows.
        waitFor(() -> !prefs().getString("USERLIST", "").isEmpty());
        return scanner(home);
    }

    private static View scanner(Activity home) {
        // All the finds in the helpers below search inside this fragment's root view.
        return fragment(home, ScannerFragmentmy.class).getView();
    }

    /** Hands a decoded QR code to the scanner view's result handler, as its decoder thread does. */
    private static void scan(View screen, String text) throws Exception {
        BarcodeView view = ((CompoundBarcodeView) screen.findViewById(R.id.barcode_scanner)).getBarcodeView();
        // The zxing Result gets no raw bytes or result points, and the BarcodeResult gets no
        // source image, so only the text and the QR format reach the scanner.
        BarcodeResult result = new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
        // Posts the decode-succeeded message to the view's private resultHandler, which is read by
        // reflection, so the result takes the same route as one from the decoder thread.
        Message.obtain(field(BarcodeView.class, view, "resultHandler"), com.google.zxing.client.android.R.id.zxing_decode_succeeded, result).sendToTarget();
        // Until the main looper is idled the message stays queued, and the assertions would still
        // see the screen as it was before the scan.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void submit(View screen, String code) {
        ((EditText) screen.findViewById(R.id.edUnique)).setText(code);
        screen.findViewById(R.id.btnSubmit).performClick();
        // Idling runs any work the click posted, so the message box is already showing when
        // assertShows looks at it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the message on screen and its colour, then lets the 500 ms message time pass. */
    private static void assertShows(View screen, String text, int color) {
        View box = screen.findViewById(R.id.llMessage);
        assertTrue(box.isShown());
        assertEquals(text, ((TextView) screen.findViewById(R.id.txtMessage)).getText().toString());
        // The box background is expected to be a plain ColorDrawable. The colour resource is
        // resolved through ContextCompat, so the two values compare as ARGB ints.
        assertEquals(ContextCompat.getColor(context(), color), ((ColorDrawable) box.getBackground()).getColor());
        idle(500);
        // The camera view shows again after the message time, which leaves the screen ready for
        // the next scan in a loop.
        assertTrue(screen.findViewById(R.id.llCamera).isShown());
    }

    /**
     * Returns each row still waiting in the local "attendance" table as "getmUserId getmUsername".
     * For example, a scan made by user 2 of code JLF22V007 gives "2 JLF22V007".
     */
    private static List<String> pending() {
        List<String> out = new ArrayList<>();
        for (Contact c : new DatabaseHandler(context()).Get_ContactsEnter("attendance")) {
            out.add(c.getmUserId() + " " + c.getmUsername());
        }
        return out;
    }

    @Test
    public void scannedTeamCodeIsStored() throws Exception {
        View screen = scanTab();
        // The payload is a JSON array of id, code and name, and it is accepted because the code is
        // in the cached team. The stored row carries the signed-in user "2", not the scanned id
        // "7".
        scan(screen, "[\"7\",\"JLF22V007\",\"Ananya Gupta\"]");
        assertShows(screen, OK, R.color.greenallowed);
        assertEquals(Collections.singletonList("2 JLF22V007"), pending());
    }

    @Test
    public void typedCodeIsStored() {
        View screen = scanTab();
        EditText field = screen.findViewById(R.id.edUnique);
        // The field starts with the "JLF22" prefix, and clearing it puts the prefix back, so a
        // typed code always begins with it.
        assertEquals("JLF22", field.getText().toString());
        field.setText("");
        assertEquals("JLF22", field.getText().toString());
        // The code is typed in lower case but stored upper case, as the pending() check below
        // expects.
        submit(screen, "jlf22v008");
        assertShows(screen, OK, R.color.greenallowed);
        assertEquals("JLF22", field.getText().toString());
        assertEquals(Collections.singletonList("2 JLF22V008"), pending());
    }

    @Test
    public void scanAcceptsOnlyArraysNamingACachedCode() throws Exception {
        View screen = scanTab();
        // Each of these is rejected: a bare code, an array whose code lacks the prefix, an
        // uncached code, a one-element array and a JSON object. Each one shows the red rejection
        // message and stores nothing.
        for (String code : new String[]{"JLF22V007", "[\"7\",\"V007\"]", "[\"7\",\"JLF22V999\"]", "[\"JLF22V007\"]", "{\"1\":\"JLF22V007\"}"}) {
            scan(screen, code);
            assertShows(screen, NO, R.color.solid_red);
        }
        // The typed path also rejects a code that is not in the cached team.
        submit(screen, "JLF22V999");
        assertShows(screen, NO, R.color.solid_red);
        assertTrue(pending().isEmpty());
    }

    @Test
    public void noCachedTeamAsksForRefresh() throws Exception {
        signIn("2", "9000000031");
        waitFor(() -> prefs().contains("USERLIST")); // the first home's scan page caches the team
        // Going offline stops the relaunched home from fetching the team again, so USERLIST stays
        // missing once it is removed.
        online(false);
        prefs().edit().remove("USERLIST").commit();
        Intent relaunch = new Intent(context(), HorizontalHomeActivity.class).putExtra("NOTI_OFF", "0");
        // setup() runs the full start-up of a fresh home, so its scanner starts without a cached
        // team.
        View screen = scanner(Robolectric.buildActivity(HorizontalHomeActivity.class, relaunch).setup().get());
        scan(screen, "[\"7\",\"JLF22V007\"]");
        // Scanning shows the refresh text in the inline red box, but submitting a typed code shows
        // it in a dialog instead, so the two paths are checked separately.
        assertShows(screen, REFRESH, R.color.solid_red);
        submit(screen, "JLF22V007");
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(REFRESH));
        assertTrue(pending().isEmpty());
    }

    @Test
    public void flashButtonTogglesTorch() throws Exception {
        // Registers a camera with Robolectric so the scanner can open one. Without it, getCamera()
        // stays null and the wait below never ends.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        View screen = scanTab();
        Object instance = ((CompoundBarcodeView) screen.findViewById(R.id.barcode_scanner)).getBarcodeView().getCameraInstance();
        // getCameraManager is not public, so it is reached by reflection to read the torch state.
        Method m = instance.getClass().getDeclaredMethod("getCameraManager");
        m.setAccessible(true);
        CameraManager camera = (CameraManager) m.invoke(instance);
        // The camera opens off the main thread, so the test polls until it exists before changing
        // its parameters.
        waitFor(() -> camera.getCamera() != null);
        Camera.Parameters p = camera.getCamera().getParameters();
        p.set("flash-mode-values", "off,torch"); // Robolectric's camera lists no flash modes
        camera.getCamera().setParameters(p);
        assertFalse(camera.isTorchOn());
        screen.findViewById(R.id.ivflash).performClick();
        // The torch switches on asynchronously after the click, so the state is polled rather than
        // read at once.
        waitFor(camera::isTorchOn);
        screen.findViewById(R.id.ivflash).performClick();
        waitFor(() -> !camera.isTorchOn());
    }

    @Test
    public void serviceUploadsPendingScansOnce() throws Exception {
        View screen = scanTab();
        scan(screen, "[\"7\",\"JLF22V007\"]");
        assertShows(screen, OK, R.color.greenallowed);
        scan(screen, "[\"8\",\"JLF22V008\"]");
        assertShows(screen, OK, R.color.greenallowed);
        // networkUp() fires the connectivity broadcast and returns the service intent the receiver
        // started, so the service runs with the intent the app itself built. startCommand(0, 1)
        // passes no flags and start id 1.
        ServiceController<ServiceShrinkActivity> run = Robolectric.buildService(ServiceShrinkActivity.class, networkUp()).create().startCommand(0, 1);
        // The service has to post a foreground notification before it does its work.
        assertNotNull(shadowOf(run.get()).getLastForegroundNotification());
        waitFor(() -> shadowOf(run.get()).isStoppedBySelf());
        assertTrue(pending().isEmpty());
        String day = ",\"date\":\"" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "\"}";
        // One object per pending scan: user_id is the scanned id, member_id is the signed-in user,
        // and date is today in yyyy-MM-dd form. For example, the first scan gives user_id "7",
        // member_id "2". The objects are joined with ", " in scan order.
        assertEquals("[{\"user_id\":\"7\",\"member_id\":\"2\"" + day + ", {\"user_id\":\"8\",\"member_id\":\"2\"" + day + "]", field(ApiServer.class, server, "attendance").toString());
        // With nothing left to upload, a second run stops itself at once, which shows the rows
        // were sent only once.
        ServiceController<ServiceShrinkActivity> again = Robolectric.buildService(ServiceShrinkActivity.class).create().startCommand(0, 1);
        assertTrue(shadowOf(again.get()).isStoppedBySelf());
    }

    @Test
    public void bootOpensSplashAndStartsService() {
        // The boot receiver has to launch the splash screen with FLAG_ACTIVITY_NEW_TASK, because a
        // receiver has no activity task to start it in.
        context().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(ServiceShrinkActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void networkStartsServiceWhenConnectedAndNotRunning() {
        // The first broadcast is sent while online with no service running, so it starts
        // ServiceShrinkActivity.
        assertEquals(ServiceShrinkActivity.class.getName(), networkUp().getComponent().getClassName());
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(context(), ServiceShrinkActivity.class);
        // Once the ActivityManager reports the service as running, the broadcast starts nothing.
        shadowOf(context().getSystemService(ActivityManager.class)).setServices(List.of(running));
        assertNull(networkUp());
        shadowOf(context().getSystemService(ActivityManager.class)).setServices(List.of());
        // The running list is emptied again but the device goes offline, so the receiver still
        // starts nothing.
        online(false);
        assertNull(networkUp());
    }

    private static Intent networkUp() {
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedService removes the intent it returns, so each call sees only services
        // started since the last one, and it returns null when none were.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }
}
