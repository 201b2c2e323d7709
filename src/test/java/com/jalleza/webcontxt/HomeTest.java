/*
 * Checks the signed-in home screen across roles. It covers which tabs the navigation bar draws,
 * the unread-notification badge and how it is cleared, back navigation, sign-out when the stored
 * device id differs, the Home menu rows and the intents they launch, and the Profile tab's
 * details, photo change and logout. The bar is read by drawing it onto a recording canvas, so a
 * badge appears as its number right after its tab's title. Most tests sign in and then call
 * settle, so the bar's delayed passes and the network replies have run before anything is checked.
 */
package com.jalleza.webcontxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalleza.webcontxt.activity.FeedbackVolActivity;
import com.jalleza.webcontxt.activity.LoginActivity;
import com.jalleza.webcontxt.activity.RsvpInviteActivityStart;
import com.jalleza.webcontxt.activity.SendInviteActivityStart;
import com.jalleza.webcontxt.activity.SendNotificationActivity;
import com.jalleza.webcontxt.activity.SplashScreenActivity;
import com.jalleza.webcontxt.activity.UserListActivity;
import com.jalleza.webcontxt.fragment.HomeFragment;
import com.jalleza.webcontxt.fragment.ProfileFragment;
import com.jalleza.webcontxt.library.ntb.NavigationTabBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeTest extends AppTest {

    /**
     * Reads the server's stored unread count for a user. Checked exceptions are wrapped in
     * AssertionError so the method can be called inside waitFor lambdas.
     */
    private String unread(String userId) {
        try {
            return call("get_notification", "user_id", userId, "type", "count").getAsJsonObject("data").get("count").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the posted work (the bar's delayed badge passes) and the network replies. */
    private static void settle() {
        // The first wait lets replies arrive, idle(1000) runs work posted with a delay, and the
        // second wait handles replies to any requests that delayed work started.
        waitFor(() -> true);
        idle(1000);
        waitFor(() -> true);
    }

    private static NavigationTabBar bar(Activity home) {
        return home.findViewById(R.id.ntb_horizontal);
    }

    private static ViewPager pager(Activity home) {
        return home.findViewById(R.id.vp_horizontal_ntb);
    }

    /** The texts the bar draws: each tab's title, and a badge's number after its tab's title. */
    private static List<String> drawn(NavigationTabBar bar) {
        List<String> out = new ArrayList<>();
        // The anonymous Canvas overrides drawText to record each string instead of painting it, so
        // the list follows the bar's draw order. The 360 by 60 bitmap only gives the bar something
        // to draw into.
        bar.draw(new Canvas(Bitmap.createBitmap(360, 60, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.add(text);
            }
        });
        return out;
    }

    private static List<String> texts(Fragment f) {
        return visibleTexts(f.getView());
    }

    private Activity home(String userId, String phone) {
        Activity home = signIn(userId, phone);
        settle();
        return home;
    }

    /** The tabs the bar shows to that user, one pager page each. */
    private List<String> tabs(String userId, String phone) {
        Activity home = home(userId, phone);
        List<String> tabs = drawn(bar(home));
        // Drawn texts include badge numbers, so this one-page-per-tab check holds only while no
        // badge shows; the users passed to tabs() have none.
        assertEquals(tabs.size(), pager(home).getAdapter().getCount());
        return tabs;
    }

    @Test
    public void tabsFollowTheRole() {
        // Only users 2 and 3 get the Scan tab, and user 1 gets no Notification tab at all.
        assertEquals(Arrays.asList("Home", "Profile"), tabs("1", "9000000030"));
        assertEquals(Arrays.asList("Home", "Notification", "Profile"), tabs("5", "9000000005"));
        assertEquals(Arrays.asList("Home", "Scan", "Notification", "Profile"), tabs("3", "9000000032"));
        assertEquals(Arrays.asList("Home", "Scan", "Notification", "Profile"), tabs("2", "9000000031"));
        assertEquals(Arrays.asList("Home", "Notification", "Profile"), tabs("7", "9000000007"));
    }

    @Test
    public void unreadCountBadgesNotificationUntilATabIsChosen() throws Exception {
        // The count is seeded on the server before sign-in, so the home reads it and draws a badge
        // of 3 after Notification.
        call("update_notification", "user_id", "7", "type", "count", "n_count", "3");
        Activity home = home("7", "9000000007");
        NavigationTabBar bar = bar(home);
        assertEquals(Arrays.asList("Home", "Notification", "3", "Profile"), drawn(bar));

        // Each pushNotification local broadcast raises the badge by one, here from 3 to 4, and
        // saves the new value in COUNT_NOTI.
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("pushNotification"));
        settle();
        assertEquals(Arrays.asList("Home", "Notification", "4", "Profile"), drawn(bar));
        assertEquals(4, prefs().getInt("COUNT_NOTI", 0));

        // Choosing a tab, here page 1, removes the badge, resets COUNT_NOTI and asks the server to
        // clear the count.
        tap(home, 1);
        settle();
        assertEquals(1, pager(home).getCurrentItem());
        assertEquals(Arrays.asList("Home", "Notification", "Profile"), drawn(bar));
        // The default is -1 so that a missing key fails rather than passing as 0.
        assertEquals(0, prefs().getInt("COUNT_NOTI", -1));
        waitFor(() -> unread("7").equals("0")); // the app clears it without waiting for the reply

        // A count that is not a number shows no badge.
        call("update_notification", "user_id", "7", "type", "count", "n_count", "null");
        assertEquals(Arrays.asList("Home", "Notification", "Profile"), drawn(bar(home("7", "9000000007"))));
    }

    @Test
    public void staffBadgeCountsAndPushes() throws Exception {
        call("update_notification", "user_id", "5", "type", "count", "n_count", "2");
        call("update_notification", "user_id", "3", "type", "count", "n_count", "5");
        // Each user's badge comes from their own stored count: 2 for user 5, and 5 for user 3.
        assertEquals(Arrays.asList("Home", "Notification", "2", "Profile"), drawn(bar(home("5", "9000000005"))));
        Activity staff = home("3", "9000000032");
        assertEquals(Arrays.asList("Home", "Scan", "Notification", "5", "Profile"), drawn(bar(staff)));
        LocalBroadcastManager.getInstance(staff).sendBroadcast(new Intent("pushNotification"));
        settle();
        assertEquals(Arrays.asList("Home", "Scan", "Notification", "6", "Profile"), drawn(bar(staff)));
        // Page 3 is Profile, not Notification, so choosing any tab clears the badge and the server
        // count.
        tap(staff, 3);
        settle();
        assertEquals(Arrays.asList("Home", "Scan", "Notification", "Profile"), drawn(bar(staff)));
        waitFor(() -> unread("3").equals("0")); // the app clears it without waiting for the reply
    }

    @Test
    public void backReturnsToHomeThenLeaves() {
        Activity home = home("5", "9000000005");
        tap(home, 2);
        settle();
        assertEquals(2, pager(home).getCurrentItem());
        // A back press from a page other than the first returns to page 0 without finishing, and
        // only a back press on page 0 finishes the home.
        home.onBackPressed();
        assertEquals(0, pager(home).getCurrentItem());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void sessionOfAnotherDeviceSignsOut() {
        // The general home, then the volunteer home.
        for (String[] user : new String[][]{{"4", "9000000033"}, {"8", "9000000008"}}) {
            Activity first = home(user[0], user[1]);
            // Stores a device id other than the one this session signed in with, and fills the
            // invite caches so that clearing them can be seen.
            prefs().edit().putString("DEVICEID", "0f0f0f0f0f0f0f0f")
                    .putString("FOFINVITELIST", "[]").putString("FOFDELETELIST", "[]").commit();
            // An activity that finishes in onCreate goes straight to onDestroy.
            Activity again = Robolectric.buildActivity(first.getClass(), first.getIntent()).create().get();
            assertTrue(again.isFinishing());
            restarted(again);
            // The sign-out has to remove the session keys and both cached invite lists.
            for (String key : new String[]{"USERID", "ROLE", "DEVICEID", "FOFINVITELIST", "FOFDELETELIST"}) {
                assertFalse(key, prefs().contains(key));
            }
        }
    }

    @Test
    public void homeMenuGreetsAndOpensEachRow() {
        Activity home = home("3", "9000000032");
        HomeFragment menu = fragment(home, HomeFragment.class);
        // The first two texts are the title and a greeting built from the signed-in name, and the
        // rows come after them in layout order.
        assertEquals(Arrays.asList("Home", "Hello, Kavya Nair", "Leaders", "Volunteers", "Send Notification",
                "Feedback", "Invitation", "RSVP Invite"), texts(menu));
        // Each row holds the clicked view, the activity it opens and, for the two list rows only,
        // the expected TYPE and TEAM extras; the row length decides whether the extras are
        // checked. For this Manager, Leaders gives TEAM "true" and Volunteers gives "false".
        Object[][] rows = {
                {R.id.llLeader, UserListActivity.class, "Leader", "true"},
                {R.id.llUser, UserListActivity.class, "Volunteer", "false"},
                {R.id.llSendNotification, SendNotificationActivity.class},
                {R.id.btnFeedback, FeedbackVolActivity.class},
                {R.id.llInvite, SendInviteActivityStart.class},
                {R.id.llRsvp, RsvpInviteActivityStart.class}};
        for (Object[] row : rows) {
            menu.getView().findViewById((Integer) row[0]).performClick();
            // peek leaves the intent in place so that follow can still open the activity it names.
            Intent next = shadowOf(home).peekNextStartedActivity();
            if (row.length > 2) {
                assertEquals("3", next.getStringExtra("MEMID"));
                assertEquals(row[2], next.getStringExtra("TYPE"));
                assertEquals(row[3], next.getStringExtra("TEAM"));
            }
            // The cast is unchecked because the table holds plain Objects.
            follow(home, (Class<? extends Activity>) row[1]);
        }
    }

    @Test
    public void homeRowsFollowRolePermissionAndRsvp() {
        Object[][] cases = {
                {"1", "9000000030", "Invitation", "RSVP Invite"},
                {"2", "9000000031", "Leaders", "Volunteers", "Send Notification", "Feedback"},
                {"4", "9000000033", "Leaders", "Volunteers", "Send Notification", "Feedback"},
                {"5", "9000000005", "Leaders", "Volunteers", "Send Notification", "Feedback"},
                {"6", "9000000006", "Leaders", "Volunteers", "Send Notification", "Feedback", "Invitation"},
                {"9", "9000000009", "Team Leader", "Volunteers", "Feedback"}};
        for (Object[] c : cases) {
            List<String> rows = texts(fragment(home((String) c[0], (String) c[1]), HomeFragment.class));
            // The title and greeting are skipped so that only the role's rows are compared. For
            // example, user 9 sees "Team Leader" and has no Send Notification row.
            assertEquals(Arrays.asList(c).subList(2, c.length), rows.subList(2, rows.size()));
        }
        // A Leader's Volunteers row lists the Leader's own team.
        Activity leader = home("5", "9000000005");
        fragment(leader, HomeFragment.class).getView().findViewById(R.id.llUser).performClick();
        // Unlike the Manager above, a Leader's Volunteers row sends TEAM "true".
        assertEquals("true", shadowOf(leader).getNextStartedActivity().getStringExtra("TEAM"));
        // Without RSVP the permission-30 Manager keeps only the invite row.
        Activity invites = home("1", "9000000030");
        // ISRSVP is changed after sign-in, so a second home has to be built for the menu to read
        // the new value.
        prefs().edit().putString("ISRSVP", "0").commit();
        Activity again = Robolectric.buildActivity(invites.getClass(), invites.getIntent()).setup().get();
        settle();
        List<String> rows = texts(fragment(again, HomeFragment.class));
        assertEquals(Arrays.asList("Invitation"), rows.subList(2, rows.size()));
    }

    @Test
    public void profileShowsTheSession() throws Exception {
        // Two ratings, 4 and 5, are stored for user 3, so the profile should show their mean, 4.5.
        call("save_feedback", "user_id", "3", "member_id", "2", "rating", "4", "review", "Calm");
        call("save_feedback", "user_id", "3", "member_id", "4", "rating", "5", "review", "Quick");
        Activity home = home("3", "9000000032");
        ProfileFragment profile = fragment(home, ProfileFragment.class);
        // The user's departments are joined with ", " into one text.
        assertEquals(Arrays.asList("Profile", "Kavya Nair", "admin@jlf.example.com", "9000000032", "Department: ",
                "Hospitality, Logistics", "Manager", "Rating: ", "4.5", "Logout"), texts(profile));
        // No photo stored yet: the placeholder.
        ImageView photo = profile.getView().findViewById(R.id.ivprofile);
        // With no IMAGE stored, the photo view shows the image_profile resource.
        assertEquals(R.drawable.image_profile, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    /**
     * Writes a PNG of the given width by 20 pixels into the cache dir. A width of 0 writes nothing
     * and leaves an empty file, which gives the upload no image.
     */
    private Uri picture(String name, int width) throws Exception {
        File file = new File(context().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (width > 0) {
                Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return Uri.fromFile(file);
    }

    /** Opens the Profile tab, taps the photo (or its frame), and the gallery hands the picture back to the home activity. */
    private ProfileFragment pick(Activity home, int view, Uri picture) {
        // Profile is page 2 for the three-tab roles that use this helper.
        tap(home, 2);
        settle();
        ProfileFragment profile = fragment(home, ProfileFragment.class);
        profile.getView().findViewById(view).performClick();
        // The app starts a chooser for a result, and the real GET_CONTENT request is its
        // EXTRA_INTENT. The result is therefore delivered against the chooser intent, because that
        // is the one that was started.
        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        Intent get = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
        return profile;
    }

    @Test
    public void changePhoto() throws Exception {
        Activity home = home("7", "9000000007");
        ProfileFragment profile = pick(home, R.id.ivprofile, picture("pick.png", 48));
        ImageView photo = profile.getView().findViewById(R.id.ivprofile);
        Object picked = photo.getDrawable();
        // The picked picture shows at once, still 48 pixels wide, before anything is uploaded.
        assertEquals(48, ((BitmapDrawable) picked).getBitmap().getWidth());
        assertTrue(profile.getView().findViewById(R.id.btnSave).isShown());
        profile.getView().findViewById(R.id.btnSave).performClick();
        // The upload counts as done once IMAGE holds a URL, and the server's refresh_login has to
        // report the same value.
        waitFor(() -> prefs().getString("IMAGE", "").startsWith("http"));
        String image = prefs().getString("IMAGE", "");
        assertEquals(image, call("refresh_login", "user_id", "7").getAsJsonObject("data").get("image").getAsString());
        // Save hides after a successful upload.
        assertFalse(profile.getView().findViewById(R.id.btnSave).isShown());
        // The photo is then reloaded from the URL as a new drawable with the same 48-pixel width.
        waitFor(() -> photo.getDrawable() != picked && photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 48);
    }

    @Test
    public void refusedPhotoShowsTheServersMessage() throws Exception {
        Activity home = home("7", "9000000007");
        String before = prefs().getString("IMAGE", null);
        // Tapping the rlProfile frame opens the same picker as the photo, and the empty file is
        // sent as the choice.
        ProfileFragment profile = pick(home, R.id.rlProfile, picture("empty.png", 0));
        profile.getView().findViewById(R.id.btnSave).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Please choose an image"));
        // A refused upload leaves the stored IMAGE as it was.
        assertEquals(before, prefs().getString("IMAGE", null));
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        Activity home = home("6", "9000000006");
        // The invite caches are filled so that logout clearing them can be seen.
        prefs().edit().putString("FOFINVITELIST", "[]").putString("FOFDELETELIST", "[]").commit();
        fragment(home, ProfileFragment.class).getView().findViewById(R.id.btnLogout).performClick();
        waitFor(home::isFinishing);
        for (String key : new String[]{"USERID", "NAME", "ROLE", "DEVICEID", "IMAGE", "FOFINVITELIST", "FOFDELETELIST"}) {
            assertFalse(key, prefs().contains(key));
        }
        // Logout also clears the device id the server holds for the user, leaving "".
        assertEquals("", call("refresh_login", "user_id", "6").getAsJsonObject("data").get("device_id").getAsString());
        Activity splash = follow(home, SplashScreenActivity.class);
        settle();
        // Splash waits before moving on; with no session left it then opens the login screen.
        idle(1600);
        follow(splash, LoginActivity.class);
    }
}
