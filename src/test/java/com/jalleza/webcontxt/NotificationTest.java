/*
 * Robolectric tests drive the notification feature through its screens. They sign in as seed
 * users, open the volunteer home's Notification tab, submit the send form and feed pushes straight
 * into the messaging service. They then check list rows, the detail screen, posted system
 * notifications and which users' lists received each title. Server state is read back through api,
 * mine and reached, which query get_notification for users 1 to 9. Every view read is preceded by
 * a waitFor, and the shared-preference keys DEPARTMENT and COUNT_NOTI are checked as side effects.
 */
package com.jalleza.webcontxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalleza.webcontxt.activity.HorizontalHomeVolunteerActivity;
import com.jalleza.webcontxt.activity.NotificationDetailActivity;
import com.jalleza.webcontxt.activity.SendNotificationActivity;
import com.jalleza.webcontxt.fcm.MyFirebaseMessagingService;
import com.jalleza.webcontxt.fragment.NotificationListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class NotificationTest extends AppTest {

    @Test
    public void listShowsEmptyThenRefreshedRowsThenCacheOffline() throws Exception {
        // User 7 starts with an empty list, so the "No record found" label must show before
        // anything is sent.
        Activity home = signIn("7", "9000000007");
        View list = openTab(home);
        TextView none = list.findViewById(R.id.tv_nodata);
        waitFor(() -> none.isShown() && none.getText().toString().equals("No record found"));
        // User 3 sends with type 1 and empty department and role, and user 7 receives it, as the
        // row check below proves.
        api("send_notification", "user_id", "3", "type", "1", "department", "", "role", "", "title", "Gate opens", "message", "Gate 2 at 9");
        // A pull-to-refresh gesture ends in the layout's OnRefreshListener.
        refresh(list.findViewById(R.id.pullToRefresh));
        View row = row(list, 0);
        // The expected time is read from the stored notification, so the row is shown to display
        // the raw created value rather than a locally formatted clock.
        String created = mine("7").get(0).getAsJsonObject().get("created").getAsString();
        assertEquals(Arrays.asList("Gate opens", "Gate 2 at 9", "- Kavya Nair(Manager)", "- Hospitality, Logistics", created),
                texts(row, R.id.lbl_title, R.id.lbl_Desc, R.id.lbl_productname, R.id.lblDepartment, R.id.lblTime));
        assertNotNull(((ImageView) row.findViewById(R.id.ivlogo)).getDrawable());
        // Once a row is bound, the empty label must be hidden again.
        assertFalse(none.isShown());
        // Offline, a newly opened list shows only the cached rows.
        online(false);
        // The NOTI_OFF extra is the one a push's tap intent carries, and it lands on tab 1, so
        // listView is used here without tapping the tab.
        Activity again = Robolectric.buildActivity(HorizontalHomeVolunteerActivity.class,
                new Intent(context(), HorizontalHomeVolunteerActivity.class).putExtra("NOTI_OFF", "1")).setup().get();
        View cached = row(listView(again), 0);
        assertEquals("Gate opens", ((TextView) cached.findViewById(R.id.lbl_title)).getText().toString());
    }

    @Test
    public void rowOpensDetailAndBackReturns() throws Exception {
        // The notification is sent before sign-in, so the list's first load already holds it and
        // no refresh is needed.
        api("send_notification", "user_id", "3", "type", "2", "department", "1", "role", "", "title", "Briefing", "message", "Hall B at 8");
        Activity home = signIn("7", "9000000007");
        row(openTab(home), 0).performClick();
        NotificationDetailActivity detail = follow(home, NotificationDetailActivity.class);
        String created = mine("7").get(0).getAsJsonObject().get("created").getAsString();
        // The detail screen prefixes the sender with "BY :" and shows the departments on their own
        // line.
        assertEquals(Arrays.asList("Briefing", "Hall B at 8", created, "BY :Kavya Nair(Manager)", "Hospitality, Logistics"),
                texts(detail.getWindow().getDecorView(), R.id.txtTitle, R.id.txtmessage, R.id.txtTime, R.id.txtBY, R.id.txtDepartmentBY));
        detail.findViewById(R.id.llBack).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void managerRefreshesDepartmentsAndSendsToAll() throws Exception {
        Activity home = signIn("3", "9000000032");
        // Removing the cached departments makes the send screen fetch them again; waiting for
        // "Media" confirms the fetch finished before submitting.
        prefs().edit().remove("DEPARTMENT").commit();
        SendNotificationActivity send = openSend(home);
        waitFor(() -> prefs().getString("DEPARTMENT", "").contains("Media"));
        send(send, "Welcome", "See you at the gate");
        // With no type chosen, the send reaches every seed user except the sender, user 3.
        assertEquals(ids("1", "2", "4", "5", "6", "7", "8", "9"), reached("Welcome"));
    }

    @Test
    public void sendFormChecksInOrderAndOfflineAlerts() throws Exception {
        // Errors appear one per submit, in the order department, title, message. The department
        // check applies only after the type 2 button is chosen.
        SendNotificationActivity send = openSend(signIn("3", "9000000032"));
        send.findViewById(R.id.Type_rdbtn2).performClick();
        assertEquals("PLEASE SELECT THE DEPARTMENT", submitError(send, R.id.txtErrorDepartment));
        pickDepartment(send, 0);
        assertEquals("Hospitality", text(send, R.id.edDepartMent));
        assertEquals("PLEASE FILL THE TITLE", submitError(send, R.id.txttiteerror));
        ((EditText) send.findViewById(R.id.edTitle)).setText("Shift");
        assertEquals("PLEASE FILL THE MESSAGE", submitError(send, R.id.txtmsgerror));
        // Filling the title hides its error on the next submit, while the message error takes its
        // place.
        assertFalse(send.findViewById(R.id.txttiteerror).isShown());
        ((EditText) send.findViewById(R.id.edMessage)).setText("Starts at 7");
        online(false);
        send.findViewById(R.id.btnSubmit).performClick();
        // Submitting offline shows the app_connection alert titled "Alert", and nothing is stored,
        // as reached confirms.
        assertEquals(send.getString(R.string.app_connection), alert());
        assertEquals("Alert", title());
        assertTrue(reached("Shift").isEmpty());
    }

    @Test
    public void departmentSendReachesAllRolesByDefaultOrOnlyTheChosenRole() throws Exception {
        Activity home = signIn("2", "9000000031");
        // User 2 is not among the recipients, so a department send does not echo back to its
        // sender.
        SendNotificationActivity send = openSend(home);
        send.findViewById(R.id.Type_rdbtn2).performClick();
        pickDepartment(send, 0);
        send(send, "Hospitality all", "Everyone in Hospitality");
        // Department index 0 (Hospitality) with the default role reaches users 3, 5, 7 and 8.
        assertEquals(ids("3", "5", "7", "8"), reached("Hospitality all"));
        // A fresh screen is opened because send leaves the previous one finishing.
        send = openSend(home);
        send.findViewById(R.id.Type_rdbtn2).performClick();
        pickDepartment(send, 0);
        send.findViewById(R.id.role_rdbtn3).performClick();
        send(send, "Hospitality volunteers", "Only volunteers");
        // Choosing role_rdbtn3 narrows the same department to users 7 and 8.
        assertEquals(ids("7", "8"), reached("Hospitality volunteers"));
    }

    @Test
    public void leaderSendsToOwnVolunteersWithoutTypeChoice() throws Exception {
        SendNotificationActivity send = openSend(signIn("5", "9000000005"));
        // For user 5 the type chooser is hidden and the leader label is shown instead; the send
        // reaches only 7 and 8.
        assertFalse(send.findViewById(R.id.ticketLayout).isShown());
        assertTrue(send.findViewById(R.id.txtVoluLeader).isShown());
        send(send, "Team huddle", "At the desk");
        assertEquals(ids("7", "8"), reached("Team huddle"));
    }

    @Test
    public void pushPostsJlfNotificationBroadcastsAndReloadsOpenList() throws Exception {
        // The service is built directly so onMessageReceived can be called on the test thread.
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        List<String> heard = new ArrayList<>();
        // Records the message extra of every local pushNotification broadcast.
        LocalBroadcastManager.getInstance(context()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                heard.add(i.getStringExtra("message"));
            }
        }, new IntentFilter("pushNotification"));
        // Signed out: the push is ignored.
        fcm.onMessageReceived(push("Ignored", "1"));
        // waitFor with an already-true condition is used throughout as a settle step before
        // reading state.
        waitFor(() -> true);
        assertTrue(heard.isEmpty() && notifications().isEmpty());

        Activity home = signIn("7", "9000000007");
        View list = openTab(home);
        // The list must first load empty, so the row read later can only come from the reload the
        // push triggers.
        waitFor(() -> list.findViewById(R.id.tv_nodata).isShown());
        api("send_notification", "user_id", "5", "type", "1", "department", "", "role", "", "title", "Water", "message", "Refill at 3");
        // The counter is captured first, since the push must raise COUNT_NOTI by exactly one.
        int count = prefs().getInt("COUNT_NOTI", 0);
        // The push id comes from user 7's stored list, so it names a real notification.
        fcm.onMessageReceived(push("Refill at 3", mine("7").get(0).getAsJsonObject().get("id").getAsString()));
        assertEquals(count + 1, prefs().getInt("COUNT_NOTI", 0));
        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        assertEquals("JLF", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Refill at 3", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The tap intent carries NOTI_OFF "1", and launching it below opens the home on tab 1.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals("1", tap.getStringExtra("NOTI_OFF"));
        View row = row(list, 0);
        // The broadcast carries the push body, while the reloaded row shows the server's title
        // "Water".
        assertEquals(Arrays.asList("Refill at 3"), heard);
        assertEquals("Water", ((TextView) row.findViewById(R.id.lbl_title)).getText().toString());
        Activity opened = Robolectric.buildActivity(activityClass(tap), tap).setup().get();
        assertEquals(HorizontalHomeVolunteerActivity.class, opened.getClass());
        assertEquals(1, ((ViewPager) opened.findViewById(R.id.vp_horizontal_ntb)).getCurrentItem());
    }

    @Test
    public void pushWithoutBodyIsDroppedAndWithoutTypeOrIdStillPosts() throws Exception {
        signIn("7", "9000000007");
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // A push whose notification has a null body posts nothing.
        fcm.onMessageReceived(new RemoteMessage(new RemoteMessage.Notification("JLF", null), new HashMap<>()));
        assertTrue(notifications().isEmpty());
        // Removing either the type key or the notification_id key from the data must still post
        // the body text.
        for (String key : new String[]{"type", "notification_id"}) {
            RemoteMessage push = push("Lunch without " + key, "4");
            push.getData().remove(key);
            fcm.onMessageReceived(push);
            assertEquals("Lunch without " + key, notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        }
    }

    /**
     * Builds a push titled "JLF" whose data marks it as a notification with the given id.
     */
    private static RemoteMessage push(String body, String id) {
        Map<String, String> data = new HashMap<>();
        data.put("type", "notification");
        data.put("notification_id", id);
        return new RemoteMessage(new RemoteMessage.Notification("JLF", body), data);
    }

    private static List<Notification> notifications() {
        // Reads every notification posted through Robolectric's NotificationManager shadow.
        return shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Taps the Notification tab (the middle of the volunteer home's three) and returns the list's view. */
    private static View openTab(Activity home) {
        waitFor(() -> true);
        tap(home, 1);
        // Asserts the pager moved to item 1 before the fragment view is fetched.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp_horizontal_ntb)).getCurrentItem());
        return listView(home);
    }

    private static View listView(Activity home) {
        waitFor(() -> true);
        return fragment(home, NotificationListFragment.class).getView();
    }

    private static View row(View list, int i) {
        RecyclerView rv = list.findViewById(R.id.recycleView);
        // Waits until the RecyclerView is shown and has bound a holder at position i, which also
        // covers asynchronous list loads.
        waitFor(() -> rv.isShown() && rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static List<String> texts(View root, int... ids) {
        // Keeps the order of ids, so a whole row can be compared against one expected list.
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(text(root, id));
        }
        return out;
    }

    private static SendNotificationActivity openSend(Activity home) {
        // The signed-in user's home must contain the send entry, otherwise this wait never
        // succeeds.
        waitFor(() -> home.findViewById(R.id.llSendNotification) != null);
        return open(home, R.id.llSendNotification, SendNotificationActivity.class);
    }

    private static void pickDepartment(SendNotificationActivity send, int index) {
        // The chooser lists cached departments, so the helper waits for them before tapping; index
        // 0 is Hospitality, as the form test shows.
        waitFor(() -> prefs().getString("DEPARTMENT", "").contains("Media"));
        send.findViewById(R.id.edDepartMent).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        waitFor(() -> true);
    }

    private static String submitError(Activity send, int error) {
        // Clicks submit once, asserts the given error view is visible and returns its text.
        send.findViewById(R.id.btnSubmit).performClick();
        assertTrue(send.findViewById(error).isShown());
        return text(send, error);
    }

    /** Fills and sends the form, then confirms the Success dialog, which closes the screen. */
    private static void send(SendNotificationActivity send, String title, String message) {
        ((EditText) send.findViewById(R.id.edTitle)).setText(title);
        ((EditText) send.findViewById(R.id.edMessage)).setText(message);
        send.findViewById(R.id.btnSubmit).performClick();
        // Waits for a SweetAlertDialog titled "Success", whose message must begin "Notification
        // sent to".
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof SweetAlertDialog && d.isShowing() && "Success".equals(((SweetAlertDialog) d).getTitleText());
        });
        assertTrue(alert().startsWith("Notification sent to"));
        confirm();
        assertTrue(send.isFinishing());
    }

    private JsonObject api(String path, String... kv) throws Exception {
        JsonObject out = call(path, kv);
        // Fails with the full JSON response as the message when success is not true.
        assertTrue(out.toString(), out.get("success").getAsBoolean());
        return out;
    }

    private JsonArray mine(String userId) throws Exception {
        // The limit of 100 keeps every notification created in a test on one page.
        return api("get_notification", "user_id", userId, "limit", "100", "type", "notification").getAsJsonArray("data");
    }

    /** The seed users whose notification list holds a notification with this title. */
    private TreeSet<String> reached(String title) throws Exception {
        // A TreeSet makes the result sorted and duplicate-free, so comparing it with ids(...)
        // ignores order and repeats; two "Welcome" rows for user 7 still give a single "7". Each
        // call queries all nine users.
        TreeSet<String> out = new TreeSet<>();
        for (int id = 1; id <= 9; id++) {
            for (JsonElement n : mine(String.valueOf(id))) {
                if (n.getAsJsonObject().get("title").getAsString().equals(title)) {
                    out.add(String.valueOf(id));
                }
            }
        }
        return out;
    }

    private static TreeSet<String> ids(String... ids) {
        return new TreeSet<>(Arrays.asList(ids));
    }
}
