package com.jalleza.webcontxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalleza.webcontxt.activity.FeedbackVolActivity;
import com.jalleza.webcontxt.activity.StarPerformerListActivity;
import com.jalleza.webcontxt.activity.UserListActivity;
import com.jalleza.webcontxt.activity.UserProfileDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class TeamTest extends AppTest {

    /**
     * These are the three volunteers a manager sees, in ascending name order. The first two are
     * the team asserted for leader Leela Singh and for user 5.
     */
    private static final List<String> ALL = Arrays.asList("Ananya Gupta", "Kabir Khan", "Sara Thomas");

    /** Signs in and taps a home-menu button, starting its screen as HomeFragment does. */
    private <T extends Activity> T menu(String id, String phone, int button, Class<T> screen) {
        // The home activity is stored before opening, so a test can later call open(home, ...) for
        // another menu button.
        home = signIn(id, phone);
        return open(home, button, screen);
    }

    /**
     * Home screen of the latest sign-in; it stays null until menu or a test assigns it.
     */
    private Activity home;

    /** The names on the list's rows, top to bottom; the list is laid out tall enough to hold every row. */
    private static List<String> names(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recycleView);
        // An exact 1080x5000 px measure and layout make RecyclerView bind a child for every row of
        // these short lists, not only the ones that fit the screen, so getChildCount matches the
        // row count.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(text(rv.getChildAt(i), R.id.lbl_productname));
        }
        return out;
    }

    /**
     * Finds the row whose name text equals the given name exactly, and fails the test with an
     * AssertionError when no row matches.
     */
    private static View row(Activity a, String name) {
        RecyclerView rv = a.findViewById(R.id.recycleView);
        // This call is made only for its layout side effect, so that the children below exist and
        // are current.
        names(a);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (text(rv.getChildAt(i), R.id.lbl_productname).equals(name)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void waitNames(Activity a, List<String> expected) {
        // The condition lays the list out again on every check, so rows bound after a network
        // reply are seen; an empty expected list means no rows at all.
        waitFor(() -> names(a).equals(expected));
    }

    @Test
    public void volunteerListShowsCacheThenTeamDataAndZoomsPhotos() throws Exception {
        // Volunteer 8 gets a photo through the stand-in, as the profile screen would upload it.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "update_team").post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("user_id", "8")
                .addFormDataPart("image", "k.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2}))
                .build()).build()).execute().close();
        // User 3 (phone 9000000032) opens the Volunteers menu.
        UserListActivity list = menu("3", "9000000032", R.id.llUser, UserListActivity.class);
        assertEquals("Volunteers", text(list, R.id.row_title));
        waitNames(list, ALL);
        assertEquals("Hospitality", text(row(list, "Ananya Gupta"), R.id.lbl_Desc));
        // On this screen lblTime holds the phone number, not a time.
        assertEquals("9000000009", text(row(list, "Sara Thomas"), R.id.lblTime));
        // The loaded list is also cached under USERLIST in preferences, and the offline visit
        // below depends on it.
        assertTrue(prefs().getString("USERLIST", "").contains("Sara Thomas"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.ivDeparment).getVisibility());

        // Kabir Khan's photo opens the zoom overlay, a tap on the overlay closes it, and Ananya
        // Gupta's photo leaves it closed; this relies on the image uploaded for user 8 above.
        row(list, "Kabir Khan").findViewById(R.id.ivlogo).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.expanded_list_rltv).getVisibility());
        list.findViewById(R.id.expanded_list_rltv).performClick();
        assertEquals(View.GONE, list.findViewById(R.id.expanded_list_rltv).getVisibility());
        row(list, "Ananya Gupta").findViewById(R.id.ivlogo).performClick();
        assertEquals(View.GONE, list.findViewById(R.id.expanded_list_rltv).getVisibility());

        // The next visit shows the cached list at once, even with no network and no alert.
        online(false);
        UserListActivity again = open(home, R.id.llUser, UserListActivity.class);
        assertEquals(ALL, names(again));
        // The check passes when the latest dialog is not a SweetAlertDialog or is no longer
        // showing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());

        // Back online, pull to refresh shows what changed on the server since.
        online(true);
        // User 9, whose row is Sara Thomas's, is moved to department 4 directly on the server as
        // member 3, so the refresh has to fetch the change.
        call("change_department", "user_id", "9", "member_id", "3", "department_id", "4");
        refresh(again.findViewById(R.id.pullToRefresh));
        waitFor(() -> text(row(again, "Sara Thomas"), R.id.lbl_Desc).equals("Media"));
    }

    @Test
    public void emptyListShowsNoRecordAndOfflineShowsConnectionAlert() {
        // User 7 is a volunteer with no team, so the list is empty: the no-record alert shows, the
        // empty text appears and the search box is hidden.
        UserListActivity list = menu("7", "9000000007", R.id.llUser, UserListActivity.class);
        assertEquals(context().getString(R.string.no_record_found), alert());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_nodata).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.edSearch).getVisibility());
        // While offline, opening the leaders list gives the connection alert instead.
        online(false);
        open(home, R.id.llLeader, UserListActivity.class);
        assertEquals(context().getString(R.string.app_connection), alert());
    }

    @Test
    public void leadersListTheirDepartmentsAndOpenTheirTeams() {
        UserListActivity leaders = menu("3", "9000000032", R.id.llLeader, UserListActivity.class);
        assertEquals("Team Leaders", text(leaders, R.id.row_title));
        waitNames(leaders, Arrays.asList("Leela Singh", "Vikram Joshi"));
        assertEquals("Logistics", text(row(leaders, "Vikram Joshi"), R.id.lbl_Desc));
        assertTrue(prefs().getString("LEADERLIST", "").contains("Vikram Joshi"));
        // Tapping llTeam on a leader row opens another UserListActivity with that leader's
        // volunteers, and there the department filter icon is hidden.
        row(leaders, "Leela Singh").findViewById(R.id.llTeam).performClick();
        UserListActivity team = follow(leaders, UserListActivity.class);
        waitNames(team, ALL.subList(0, 2));
        assertEquals(View.GONE, team.findViewById(R.id.ivDeparment).getVisibility());
    }

    /** Opens a member's profile from the list as a user taps the row. */
    private static UserProfileDetailActivity profile(Activity list, String name) {
        row(list, name).findViewById(R.id.rlMain).performClick();
        return follow(list, UserProfileDetailActivity.class);
    }

    /** Confirms the success alert and hands the screen's result back to the list. */
    private static void returnResult(UserListActivity list, Activity detail) {
        confirm();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        Intent data = shadowOf(detail).getResultIntent();
        assertEquals("true", data.getStringExtra("result"));
        // The adapter taken before the result is delivered lets the wait below detect that the
        // list installed a new adapter, which is how its reload shows.
        Object before = ((RecyclerView) list.findViewById(R.id.recycleView)).getAdapter();
        // Robolectric does not deliver results by itself; receiveResult calls the list's
        // onActivityResult for the intent that started the detail screen.
        shadowOf(list).receiveResult(detail.getIntent(), Activity.RESULT_OK, data);
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recycleView)).getAdapter() != before);
    }

    @Test
    public void memberProfileCallsAndAttendanceOncePerDay() {
        UserListActivity list = menu("3", "9000000032", R.id.llUser, UserListActivity.class);
        waitNames(list, ALL);
        UserProfileDetailActivity p = profile(list, "Ananya Gupta");
        List<String> seen = visibleTexts(p.getWindow().getDecorView());
        // The assertion message prints every visible text, so a missing value is easy to spot.
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("Volunteer Information", "Ananya Gupta", "vol1@jlf.example.com",
                "9000000007", "Hospitality", "Leader Information 1", "Leela Singh", "leader1@jlf.example.com", "9000000005")));

        p.findViewById(R.id.llPhoneUser).performClick();
        // Without CALL_PHONE, the first tap only asks for the permission and starts no ACTION_CALL
        // intent.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(p).getLastRequestedPermission().requestedPermissions[0]);
        assertNotEquals(Intent.ACTION_CALL, shadowOf(p).getNextStartedActivity().getAction());
        // The permission is granted on the application, so the second tap dials the volunteer's
        // number directly.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.CALL_PHONE);
        p.findViewById(R.id.llPhoneUser).performClick();
        Intent call = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9000000007", call.getDataString());
        // The leader button dials the phone of the first listed leader.
        p.findViewById(R.id.llPhoneLeader).performClick();
        assertEquals("tel:9000000005", shadowOf(p).getNextStartedActivity().getDataString());

        p.findViewById(R.id.btnAttendacnce).performClick();
        assertEquals("Attendance marked for Ananya Gupta", alert());
        assertEquals("Success", title());
        // Confirming the success alert finishes the profile with RESULT_OK and "result" true, and
        // the list then reloads.
        returnResult(list, p);
        waitNames(list, ALL);

        UserProfileDetailActivity again = profile(list, "Ananya Gupta");
        // A second mark on the same day is refused by the server, and the refusal does not finish
        // the screen.
        again.findViewById(R.id.btnAttendacnce).performClick();
        assertEquals("Attendance of Ananya Gupta is already marked today", alert());
        assertFalse(again.isFinishing());
    }

    @Test
    public void managerMovesVolunteerToAnotherDepartment() {
        UserListActivity list = menu("3", "9000000032", R.id.llUser, UserListActivity.class);
        waitNames(list, ALL);
        UserProfileDetailActivity p = profile(list, "Ananya Gupta");
        // llSwitch opens the department dialog. pick returns the offered choices, which leave out
        // Hospitality (Ananya Gupta's current department), and then selects Media.
        p.findViewById(R.id.llSwitch).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(Arrays.asList("Logistics", "Registration", "Media"), pick(d.findViewById(R.id.btnDeparment), "Media"));
        assertEquals("Media", ((TextView) d.findViewById(R.id.btnDeparment)).getText().toString());
        d.findViewById(R.id.btnChange).performClick();
        assertEquals("Ananya Gupta moved to Media", alert());
        returnResult(list, p);
        waitFor(() -> text(row(list, "Ananya Gupta"), R.id.lbl_Desc).equals("Media"));
    }

    @Test
    public void awardsReachTheStarPerformerList() {
        UserListActivity list = menu("3", "9000000032", R.id.llUser, UserListActivity.class);
        waitNames(list, ALL);
        // Awards are given to Kabir, Ananya and Sara in that order, and the star list below shows
        // the newest first, as Sara, Ananya, Kabir.
        for (String name : Arrays.asList("Kabir Khan", "Ananya Gupta", "Sara Thomas")) {
            Object before = ((RecyclerView) list.findViewById(R.id.recycleView)).getAdapter();
            row(list, name).findViewById(R.id.llStarPerform).performClick();
            assertEquals(name + " is now a star performer", alert());
            assertEquals("Success", title());
            // Each award must rebuild the list adapter before its alert is confirmed and the next
            // row is tapped.
            waitFor(() -> ((RecyclerView) list.findViewById(R.id.recycleView)).getAdapter() != before);
            confirm();
        }
        // A second award to the same person on the same day is refused.
        row(list, "Kabir Khan").findViewById(R.id.llStarPerform).performClick();
        assertEquals("Kabir Khan is already today's star performer", alert());

        StarPerformerListActivity stars = open(home, R.id.btn_Stars, StarPerformerListActivity.class);
        assertEquals("Star Performers", text(stars, R.id.row_title));
        waitNames(stars, Arrays.asList("Sara Thomas", "Ananya Gupta", "Kabir Khan"));
        View sara = row(stars, "Sara Thomas");
        // lblBY joins the giver's name and role; every award here was given by the signed-in user
        // 3.
        assertEquals("Kavya Nair (Manager)", text(sara, R.id.lblBY));
        // The date is expected as today in dd-MM-yyyy, using the device's default time zone.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), text(sara, R.id.lbl_date));
        assertEquals("Logistics", text(sara, R.id.lblDepartment));
        assertTrue(prefs().getString("STARLIST", "").contains("Sara Thomas"));

        // The search ignores case, so KAB finds Kabir Khan.
        search(stars, "KAB");
        assertEquals(Arrays.asList("Kabir Khan"), names(stars));
        search(stars, "");
        sort(stars, R.id.row_All);
        assertEquals(Arrays.asList("Sara Thomas", "Kabir Khan", "Ananya Gupta"), names(stars));
        sort(stars, R.id.row_name_acc);
        assertEquals(ALL, names(stars));
        sort(stars, R.id.row_name_descc);
        assertEquals(Arrays.asList("Sara Thomas", "Kabir Khan", "Ananya Gupta"), names(stars));
        // All three rows share today's date, so the date sorts are checked only to keep every row,
        // not for their order.
        for (int byDate : new int[]{R.id.row_date_acc, R.id.row_date_descc}) {
            sort(stars, byDate);
            assertTrue(names(stars).containsAll(ALL));
        }
        // All three were awarded today: typing and clearing a search after oldest first keeps one order.
        tiesKeepOneOrder(stars);
        // The next visit shows the cached stars at once, even offline.
        online(false);
        assertEquals(3, names(open(home, R.id.btn_Stars, StarPerformerListActivity.class)).size());
    }

    @Test
    @Config(qualifiers = "h1800dp")
    public void starDateSortsKeepRowsOfTheSameDay() {
        home = signIn("3", "9000000032");
        // Seeds the STARLIST cache with rows from sameMinuteRows; the first two characters of each
        // created value become the day in January 2022.
        prefs().edit().putString("STARLIST", "{\"success\":true,\"message\":\"\",\"data\":[" + sameMinuteRows((name, created) -> "{\"winner\":{\"name\":\""
                + name + "\",\"image\":\"\"},\"by\":{\"name\":\"Kavya Nair\",\"role\":\"Manager\"},\"date\":\"2022-01-" + created.substring(0, 2)
                + "\",\"department\":{\"name\":\"Logistics\"}}") + "]}").commit();
        synchronized (server) { // the stand-in answers nothing while held: the user works on the cached list
            // ApiServer.handle is synchronized on the server, so no reply can be sent until this
            // block ends and the screen works from the cache alone.
            sortsRowsOfTheSameMinute(open(home, R.id.btn_Stars, StarPerformerListActivity.class));
        }
    }

    @Test
    public void feedbackPromptsByRoleAndIsSent() {
        // Manager 3 and user 5 each get a role-specific prompt; volunteer 7's prompt is checked
        // below.
        for (String[] who : new String[][]{{"3", "9000000032", "Write a feedback"}, {"5", "9000000005", "How are our volunteers"}}) {
            FeedbackVolActivity f = menu(who[0], who[1], R.id.btnFeedback, FeedbackVolActivity.class);
            assertTrue(text(f, R.id.txtFeedback).startsWith(who[2]));
        }
        FeedbackVolActivity f = menu("7", "9000000007", R.id.btnFeedback, FeedbackVolActivity.class);
        assertTrue(text(f, R.id.txtFeedback).startsWith("Tell us about your day"));
        f.findViewById(R.id.btnSubmit).performClick();
        // Empty feedback is refused with an error shown on the input layout.
        assertEquals("PLEASE FILL THE FEEDBACK", error(f, R.id.input_layout_Feedback));
        ((EditText) f.findViewById(R.id.edFeedback)).setText("More water at the gate, please");
        online(false);
        // While offline, submitting gives the connection alert, which is dismissed before the next
        // try.
        f.findViewById(R.id.btnSubmit).performClick();
        assertEquals(context().getString(R.string.app_connection), alert());
        ShadowDialog.getLatestDialog().dismiss();
        online(true);
        f.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Thank you for your feedback", alert());
        assertEquals("Success", title());
        // The screen stays open until the success alert is confirmed.
        assertFalse(f.isFinishing());
        confirm();
        assertTrue(f.isFinishing());
    }

    private static void department(UserListActivity list, String name) {
        // Chooses a department from the filter icon's picker, then idles 200 ms so the filtered
        // rows can be bound.
        pick(list.findViewById(R.id.ivDeparment), name);
        idle(200);
    }

    @Test
    public void searchSortAndDepartmentFilterRules() throws Exception {
        UserListActivity list = menu("3", "9000000032", R.id.llUser, UserListActivity.class);
        waitNames(list, ALL);
        search(list, "GUP");
        assertEquals(Arrays.asList("Ananya Gupta"), names(list));
        // Searching for a phone number finds no volunteer in this list.
        search(list, "9000000008");
        assertEquals(0, names(list).size());
        search(list, "");
        sort(list, R.id.row_name_descc);
        assertEquals(Arrays.asList("Sara Thomas", "Kabir Khan", "Ananya Gupta"), names(list));
        // The descending sort stays in force while searching and after the search is cleared.
        search(list, "kab");
        assertEquals(Arrays.asList("Kabir Khan"), names(list));
        search(list, "");
        assertEquals(Arrays.asList("Sara Thomas", "Kabir Khan", "Ananya Gupta"), names(list));
        sort(list, R.id.row_name_acc);
        assertEquals(ALL, names(list));

        list.findViewById(R.id.ivDeparment).performClick();
        // The filter offers ALL followed by the four departments.
        assertEquals(Arrays.asList("ALL", "Hospitality", "Logistics", "Registration", "Media"), items());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        department(list, "Logistics");
        waitNames(list, Arrays.asList("Sara Thomas"));
        // The filter and search combine: Kabir Khan is not in Logistics, so no row is left.
        search(list, "kab");
        assertEquals(0, names(list).size());
        department(list, "Hospitality");
        waitNames(list, ALL.subList(0, 2));
        department(list, "Media");
        waitNames(list, new ArrayList<>());
        // With Media chosen and no rows showing, pull to refresh brings back all three volunteers.
        refresh(list.findViewById(R.id.pullToRefresh));
        waitNames(list, ALL);
        department(list, "ALL");
        waitNames(list, ALL);

        UserListActivity leaders = open(home, R.id.llLeader, UserListActivity.class);
        waitNames(leaders, Arrays.asList("Leela Singh", "Vikram Joshi"));
        // Leaders have no department filter, but their search also matches department names, so
        // "logist" finds Vikram Joshi of Logistics.
        assertEquals(View.GONE, leaders.findViewById(R.id.ivDeparment).getVisibility());
        search(leaders, "logist");
        assertEquals(Arrays.asList("Vikram Joshi"), names(leaders));
        search(leaders, "");
        sort(leaders, R.id.row_name_descc);
        assertEquals(Arrays.asList("Vikram Joshi", "Leela Singh"), names(leaders));
    }

    @Test
    public void onlyManagersMarkAttendanceAndChangeVolunteersDepartments() {
        // User 2 sees both actions on a volunteer's profile, while a leader's profile below shows
        // neither.
        UserListActivity list = menu("2", "9000000031", R.id.llUser, UserListActivity.class);
        waitNames(list, ALL);
        UserProfileDetailActivity p = profile(list, "Sara Thomas");
        assertEquals(View.VISIBLE, p.findViewById(R.id.btnAttendacnce).getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.llSwitch).getVisibility());

        UserListActivity leaders = open(home, R.id.llLeader, UserListActivity.class);
        waitNames(leaders, Arrays.asList("Leela Singh", "Vikram Joshi"));
        p = profile(leaders, "Leela Singh");
        assertTrue(visibleTexts(p.getWindow().getDecorView()).contains("Leader Information"));
        assertEquals(View.GONE, p.findViewById(R.id.btnAttendacnce).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.llSwitch).getVisibility());

        // User 5 sees only the two volunteers of that team, with no department filter, and neither
        // action on a profile.
        UserListActivity team = menu("5", "9000000005", R.id.llUser, UserListActivity.class);
        waitNames(team, ALL.subList(0, 2));
        assertEquals(View.GONE, team.findViewById(R.id.ivDeparment).getVisibility());
        p = profile(team, "Kabir Khan");
        assertEquals(View.GONE, p.findViewById(R.id.btnAttendacnce).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.llSwitch).getVisibility());
    }
}
