/*
 * Covers the invite flow reached from the home's Invite row: the start screen's four buttons, the
 * single and group forms with their checks in order, the duplicate and RSVP confirmations, and the
 * list, detail, edit and deleted-list screens. Invites are stored directly on the server through
 * call, and "used" guests register through the invite link, so statuses and guest lists come from
 * server data. Lists first show the JSON cached in FOFINVITELIST or FOFDELETELIST, and the tests
 * that hold the server's lock check those rows before the server's rows replace them and the
 * cache. Dialogs are found by their text and pressed through shared helpers.
 */
package com.jalleza.webcontxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalleza.webcontxt.activity.DeleteListActivity;
import com.jalleza.webcontxt.activity.EditInviteActivity;
import com.jalleza.webcontxt.activity.InviteDetailActivity;
import com.jalleza.webcontxt.activity.InviteListActivity;
import com.jalleza.webcontxt.activity.SendInviteActivity;
import com.jalleza.webcontxt.activity.SendInviteActivityStart;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Issue 8: invites of a Manager with permission 30 (user 1) or 32 (user 3). A tall screen shows every row of a list. */
@Config(qualifiers = "h1800dp")
public class InviteTest extends AppTest {

    /**
     * Three cached rows that are in neither name order nor time order, so each sort gives a
     * different result.
     */
    private static final String CACHED = "{\"success\":true,\"message\":\"\",\"data\":[" + row("Zoya Khan", "03-01-2022 10:00") + ","
            + row("Arjun Das", "01-01-2022 09:30") + "," + row("Meera Iyer", "05-01-2022 18:45") + "]}";
    private static final String ASK = "An invite for this email or phone number already exists. Send another one?";

    /**
     * The id is the name's length, so a nine-letter name gets id "9". Email and phone are blank,
     * and every row has quantity 1 with none used.
     */
    private static String row(String name, String created) {
        return "{\"id\":\"" + name.length() + "\",\"name\":\"" + name + "\",\"email\":\"\",\"phone\":\"\",\"qty\":\"1\","
                + "\"used_qty\":\"0\",\"created\":\"" + created + "\",\"url\":\"x\"}";
    }

    /** Signs in, taps the home's Invite row and returns the invite start screen. */
    private SendInviteActivityStart start(String user) {
        // User 1 signs in with the phone ending in 30, and any other user with the one ending in
        // 32.
        Activity home = signIn(user, "90000000" + (user.equals("1") ? "30" : "32"));
        // The Invite row appears only after the home has loaded, so the test waits until it is
        // shown before tapping it.
        waitFor(() -> home.findViewById(R.id.llInvite) != null && home.findViewById(R.id.llInvite).isShown());
        return open(home, R.id.llInvite, SendInviteActivityStart.class);
    }

    private SendInviteActivity form(String user, int button) {
        SendInviteActivity f = open(start(user), button, SendInviteActivity.class);
        // Lets the form's start-up requests finish before the test fills it in.
        waitFor(() -> true);
        return f;
    }

    private InviteListActivity list(int rows) {
        InviteListActivity l = open(start("1"), R.id.btn_invitelist, InviteListActivity.class);
        // Waits for exactly the given number of rows, so list(0) waits for an empty list.
        waitFor(() -> rows(l).size() == rows);
        return l;
    }

    /** Stores an FOF invite of user 1 (lunch, accommodation, transport as given) and lets `used` guests register through its link. */
    private JsonObject invite(String name, String email, String qty, String lunch, String acc, String trans, int used) throws Exception {
        // Stores the invite with the same fields the form would send, under interface 70 in the
        // FOF category.
        call("send_invitee", "user_id", "1", "qty", qty, "email", email, "name", name, "phone", "9876500001", "countryCode", "+91",
                "notes", "", "is_lunch_allowed", lunch, "is_dinner_allowed", "0", "is_confirm", "1", "user_interface_id", "70",
                "interface_category", "FOF", "accommodation_required", acc, "transportation_required", trans,
                "referral_name", "Sponsor Desk", "festival_dates", "10th Mar 2022");
        // The server lists newest first, as the resend test's use of index 1 shows, so index 0 is
        // the invite just stored.
        JsonObject x = stored("get_invitee", "70").get(0).getAsJsonObject();
        for (int i = 1; i <= used; i++) call("r/" + x.get("url").getAsString() + "?name=Guest%20" + i + "&email=g" + i + "@example.org");
        return x;
    }

    private JsonArray stored(String path, String itf) throws Exception {
        return call(path, "user_id", "1", "user_interface_id", itf).getAsJsonArray("data");
    }

    private static void click(Activity a, int row, int id) {
        a.findViewById(row).findViewById(id).performClick();
        // Waits for any request the click started before the next step runs.
        waitFor(() -> true);
    }

    private static void tick(Activity a, String label) {
        // performClick toggles the box, so calling this twice with the same label unticks it.
        for (CheckBox c : checkBoxes(a.findViewById(R.id.rowInvite))) if (c.getText().toString().equals(label)) c.performClick();
    }

    @Test
    public void startOpensBothFormsAndBothLists() {
        SendInviteActivityStart s = start("3");
        // Each entry holds the button, the extra key, the expected value and the screen title. The
        // forms read "TYPE", while the lists read a lower-case "type", where "1" means FOF and "0"
        // means Guest Delegate.
        Object[][] buttons = {{R.id.btn_Single, "TYPE", "Single", "Single Invite"}, {R.id.btn_Group, "TYPE", "Group", "Group Invite"},
                {R.id.btn_invitelist, "type", "1", "Invite List(FOF)"}, {R.id.btn_invitelistGuest, "type", "0", "Invite List(Guest Delegate)"}};
        for (Object[] b : buttons) {
            s.findViewById((Integer) b[0]).performClick();
            Intent next = shadowOf(s).peekNextStartedActivity();
            assertEquals(b[2], next.getStringExtra((String) b[1]));
            // The extra's key shows which screen the button opened.
            Class<? extends Activity> c = b[1].equals("TYPE") ? SendInviteActivity.class : InviteListActivity.class;
            Activity a = follow(s, c);
            assertEquals(b[3], text(a, R.id.row_title));
        }
    }

    @Test
    public void sendsAGroupInvite() throws Exception {
        SendInviteActivityStart s = start("3");
        // An old referral list is cached first, and the wait below holds until the fetched list
        // has replaced it.
        prefs().edit().putString("REF_LIST", "[{\"id\":\"9\",\"name\":\"Old Desk\"}]").commit();
        SendInviteActivity f = open(s, R.id.btn_Group, SendInviteActivity.class);
        waitFor(() -> prefs().getString("REF_LIST", "").contains("Sponsor Desk"));
        // The group form shows the quantity picker and hides the guest section.
        assertTrue(f.findViewById(R.id.quantityView_QTY).isShown());
        assertFalse(f.findViewById(R.id.rowGuest).findViewById(R.id.llGuest).isShown());

        type(f, R.id.edName, "asha rao");
        // Names are title-cased as they are typed.
        assertEquals("Asha Rao", text(f, R.id.edName));
        type(f, R.id.edEmail, "asha@example.org");
        type(f, R.id.edphone, "9876543210");
        pick(f.findViewById(R.id.edreflist), "Festival Director");
        type(f, R.id.edNote, "Front row");
        // Type_rdbtn2 hides the transport and accommodation rows, and Type_rdbtn1 shows them
        // again.
        click(f, R.id.rowLunch, R.id.Type_rdbtn2);
        assertFalse(f.findViewById(R.id.rowTra).isShown() || f.findViewById(R.id.rowAcc).isShown());
        click(f, R.id.rowLunch, R.id.Type_rdbtn1);
        assertTrue(f.findViewById(R.id.rowTra).isShown() && f.findViewById(R.id.rowAcc).isShown());
        click(f, R.id.rowAcc, R.id.rdAccteam);
        click(f, R.id.rowTra, R.id.rdtra1);
        f.findViewById(R.id.chk3).performClick();
        f.findViewById(R.id.chk1).performClick();
        ViewGroup qty = f.findViewById(R.id.quantityView_QTY);
        // Child 2 is the plus button, so two taps raise the quantity from 1 to the stored "3".
        qty.getChildAt(2).performClick();
        qty.getChildAt(2).performClick();
        f.findViewById(R.id.btnSubmit).performClick();
        // Closes the success dialog, after which the form has finished.
        press("The invite has been sent to Asha Rao", R.id.confirm_button);
        assertEquals("Success", sweet("The invite has been sent to Asha Rao").getTitleText());
        assertTrue(f.isFinishing());

        JsonObject x = call("get_invitee", "user_id", "3", "user_interface_id", "70").getAsJsonArray("data").get(0).getAsJsonObject();
        // The values are read as strings: rdAccteam is stored as accommodation "2", rdtra1 as
        // transportation "1", and the lunch choice as "true".
        String[] keys = {"name", "email", "phone", "countryCode", "qty", "interface_name", "interface_category", "is_lunch_allowed",
                "accommodation_required", "transportation_required", "referral_name", "notes", "festival_dates", "used_qty"};
        List<String> got = new ArrayList<>();
        for (String k : keys) got.add(x.get(k).getAsString());
        assertEquals(Arrays.asList("Asha Rao", "asha@example.org", "9876543210", "+91", "3", "FOF", "FOF", "true", "2", "1",
                "Festival Director", "Front row", "10th, 12th Mar 2022", "0"), got);
    }

    @Test
    public void formChecksRunInOrder() throws Exception {
        SendInviteActivity f = form("1", R.id.btn_Single);
        View submit = f.findViewById(R.id.btnSubmit);
        nameThenEmailChecks(f, submit);

        type(f, R.id.edEmail, "asha@");
        submit.performClick();
        // An address with nothing after "@" fails the email check.
        assertEquals("PLEASE FILL VALID EMAIL ID", error(f, R.id.input_layout_Email));

        type(f, R.id.edEmail, "asha@example.org");
        // Once the email passes its error clears, and the phone is checked next.
        type(f, R.id.edphone, "12345");
        submit.performClick();
        assertNull(error(f, R.id.input_layout_Email));
        assertEquals("Invalid Phone Number", text(f, R.id.txtErrorPhone));
        // Ten digits are still rejected under the default country code; the number passes only
        // after the country is changed.
        type(f, R.id.edphone, "3001234567");
        submit.performClick();
        assertEquals("Invalid Phone Number", text(f, R.id.txtErrorPhone));
        pick(f.findViewById(R.id.ccp), "United Kingdom (+44)");

        // Choosing "Other" shows a free-text referral field that must be filled.
        pick(f.findViewById(R.id.edreflist), "Other");
        assertTrue(f.findViewById(R.id.input_layout_ref).isShown());
        submit.performClick();
        // With the country changed, the phone error is gone and the check moves on to the referral
        // name.
        assertEquals(View.GONE, f.findViewById(R.id.txtErrorPhone).getVisibility());
        assertEquals("PLEASE FILL THE REFERRAL NAME", error(f, R.id.input_layout_ref));
        type(f, R.id.edref, "mr mehta");
        assertEquals("Mr Mehta", text(f, R.id.edref));
        EditText ref = f.findViewById(R.id.edreflist);
        long t = SystemClock.uptimeMillis();
        // An ACTION_UP at the field's right edge clears both referral texts and hides the "Other"
        // field again.
        ref.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, ref.getRight() - 1, 5, 0));
        assertEquals("", ref.getText().toString() + text(f, R.id.edref));
        assertFalse(f.findViewById(R.id.input_layout_ref).isShown());

        submit.performClick();
        // The note is the last text field checked.
        assertEquals("PLEASE FILL THE NOTE", error(f, R.id.input_layout_Note));

        type(f, R.id.edNote, "Front row");
        // dinner_rdbtn1 shows the invite-type boxes, and at least one must be ticked before
        // anything is sent.
        click(f, R.id.rowGuest, R.id.dinner_rdbtn1);
        assertTrue(f.findViewById(R.id.rowInvite).isShown());
        submit.performClick();
        waitFor(() -> f.findViewById(R.id.snackbar_text) != null);
        assertEquals("Please select Invite Type?", text(f, R.id.snackbar_text));
        // The form was refused, so nothing was stored.
        assertEquals(0, stored("get_invitee", "").size());
        // the form's lunch choice picked interface 70
        f.findViewById(R.id.btn_invitelist).performClick();
        // The list opened from the form is started for a result with request code 399.
        assertEquals(399, shadowOf(f).peekNextStartedActivityForResult().requestCode);
        assertEquals("Invite List(FOF)", text(follow(f, InviteListActivity.class), R.id.row_title));
    }

    @Test
    public void likelyDuplicateIsSentOnlyAfterYes() throws Exception {
        // Stores an invite with the same email, so the form's submit first asks whether to send
        // another.
        invite("Dev Guest", "dup@example.org", "1", "1", "0", "0", 0);
        SendInviteActivity f = form("1", R.id.btn_Single);
        type(f, R.id.edName, "Dup Guest");
        type(f, R.id.edEmail, "dup@example.org");
        type(f, R.id.edNote, "Second copy");
        f.findViewById(R.id.btnSubmit).performClick();
        // Cancelling keeps the form open and stores nothing.
        press(ASK, R.id.cancel_button);
        assertFalse(f.isFinishing());
        assertEquals(1, stored("get_invitee", "70").size());

        f.findViewById(R.id.btnSubmit).performClick();
        // count tallies every dialog with this text shown so far, so the second question makes it
        // 2.
        waitFor(() -> count(ASK) == 2);
        press(ASK, R.id.confirm_button);
        press("The invite has been sent to Dup Guest", R.id.confirm_button);
        assertTrue(f.isFinishing());
        // The newest invite comes first, so index 0 is the duplicate that was just sent.
        assertEquals("Dup Guest", stored("get_invitee", "70").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void rsvpIsSavedAfterTheInvite() throws Exception {
        // An existing RSVP with the same email triggers the RSVP form of the duplicate question.
        call("save_rsvp", "user_id", "1", "name", "Old Guest", "email", "lee@example.org", "is_confirm", "1");
        SendInviteActivity f = form("1", R.id.btn_Single);
        type(f, R.id.edName, "Lee Park");
        type(f, R.id.edEmail, "lee@example.org");
        pick(f.findViewById(R.id.ccp), "United Kingdom (+44)");
        type(f, R.id.edphone, "7400123456");
        type(f, R.id.edNote, "Guest of honour");
        // Choosing no lunch together with dinner_rdbtn1 sends the invite to interface 69 as an
        // RSVP invite, with lunch stored as "false".
        click(f, R.id.rowLunch, R.id.Type_rdbtn2);
        click(f, R.id.rowGuest, R.id.dinner_rdbtn1);
        tick(f, "Festival Dinner");
        tick(f, "Opening Ceremony");
        f.findViewById(R.id.btnSubmit).performClick();
        press("An RSVP invite for this email or phone number already exists. Send another one?", R.id.confirm_button);
        press("The RSVP invite has been sent to Lee Park", R.id.confirm_button);
        assertTrue(f.isFinishing());

        JsonObject x = stored("get_invitee", "69").get(0).getAsJsonObject();
        assertEquals("Lee Park +44 7400123456 false", String.join(" ", x.get("name").getAsString(), x.get("countryCode").getAsString(),
                x.get("phone").getAsString(), x.get("is_lunch_allowed").getAsString()));
        JsonObject r = call("invitee_listing", "user_id", "1").getAsJsonArray("invitee").get(0).getAsJsonObject();
        // The RSVP record keeps the country code and the ticked invite types joined with ", ".
        assertEquals("Lee Park +44 Festival Dinner, Opening Ceremony", String.join(" ", r.get("name").getAsString(),
                r.get("country_code").getAsString(), r.get("invitation_type").getAsString()));
    }

    @Test
    public void listShowsTheCacheThenTheServerWithSearchSortsAndRefresh() throws Exception {
        invite("Kabir Sen", "kabir@example.org", "1", "1", "0", "0", 0);
        prefs().edit().putString("FOFINVITELIST", CACHED).commit();
        SendInviteActivityStart s = start("1");
        s.findViewById(R.id.btn_invitelist).performClick();
        InviteListActivity l;
        synchronized (server) { // the stand-in answers nothing while held: the user works on the cached list
            l = follow(s, InviteListActivity.class);
            // The cached rows first show in the order they are stored.
            assertEquals(Arrays.asList("Zoya Khan", "Arjun Das", "Meera Iyer"), rows(l));
            // Searching for an upper-case surname still finds its row, so the search ignores case.
            search(l, "KHAN");
            assertEquals(Arrays.asList("Zoya Khan"), rows(l));
            search(l, "");
            // After the search is cleared, the rows are ordered by creation time, newest first.
            assertEquals(Arrays.asList("Meera Iyer", "Zoya Khan", "Arjun Das"), rows(l));
            sortsTheCachedRows(l);
        }
        // Once the lock is released, the server's single invite replaces the cached rows and is
        // written back to FOFINVITELIST.
        waitFor(() -> rows(l).equals(Arrays.asList("Kabir Sen")));
        assertTrue(prefs().getString("FOFINVITELIST", "").contains("Kabir Sen"));
        invite("Lata Rao", "lata@example.org", "1", "1", "0", "0", 0);
        // A pull to refresh fetches both invites, newest first.
        pull(l, 2);
        assertEquals(Arrays.asList("Lata Rao", "Kabir Sen"), rows(l));
    }

    @Test
    public void sortsOfRowsMadeInTheSameMinute() throws Exception {
        // Two cached rows now share a creation minute, so the ties have to keep one order in both
        // the list and the deleted list.
        String ties = CACHED.replace("05-01-2022 18:45", "03-01-2022 10:00");
        prefs().edit().putString("FOFINVITELIST", ties).putString("FOFDELETELIST", ties).commit();
        SendInviteActivityStart s = start("1");
        synchronized (server) {
            s.findViewById(R.id.btn_invitelist).performClick();
            InviteListActivity l = follow(s, InviteListActivity.class);
            tiesKeepOneOrder(l);
            l.findViewById(R.id.lldeletenew).performClick();
            tiesKeepOneOrder(follow(l, DeleteListActivity.class));
            // 32 invites made in three minutes
            String many = "{\"success\":true,\"data\":[" + sameMinuteRows(InviteTest::row) + "]}";
            // The same rows go into both caches, so both screens can be compared row by row.
            prefs().edit().putString("FOFINVITELIST", many).putString("FOFDELETELIST", many).commit();
            s.findViewById(R.id.btn_invitelist).performClick();
            sortsRowsOfTheSameMinuteWithTheDeleted(follow(s, InviteListActivity.class), DeleteListActivity.class);
        }
    }

    @Test
    public void statusFollowsTheRegistrationsAndCopyPutsTheLink() throws Exception {
        // The status follows used against quantity: 1 of 1 is Filled, 1 of 3 is Partial Filled,
        // and 0 of 2 is Not Filled.
        invite("Full One", "full@example.org", "1", "1", "0", "0", 1);
        invite("Part Two", "part@example.org", "3", "1", "0", "0", 1);
        JsonObject open = invite("None Three", "none@example.org", "2", "1", "0", "0", 0);
        InviteListActivity l = list(3);
        int[] actions = {R.id.btndelete, R.id.btnResend, R.id.btnCopy};
        // Filled hides delete, resend and copy; Partial Filled hides only delete; Not Filled shows
        // all three.
        Object[][] expect = {{"Full One", "Filled", View.GONE, View.GONE, View.GONE}, {"Part Two", "Partial Filled", View.GONE, View.VISIBLE, View.VISIBLE},
                {"None Three", "Not Filled", View.VISIBLE, View.VISIBLE, View.VISIBLE}};
        for (Object[] e : expect) {
            View row = rowOf(l, (String) e[0]);
            assertEquals(e[1], text(row, R.id.lbl_status));
            for (int i = 0; i < 3; i++) assertEquals(e[0] + " " + i, e[2 + i], row.findViewById(actions[i]).getVisibility());
        }
        // The default order is newest invite first.
        assertEquals(Arrays.asList("None Three", "Part Two", "Full One"), rows(l));
        sort(l, R.id.row_name_acc);
        View part = rowOf(l, "Part Two"); // now on the row that showed Full One
        // A reused row view must reset its buttons to match its new invite.
        for (int i = 0; i < 3; i++) assertEquals(expect[1][2 + i], part.findViewById(actions[i]).getVisibility());
        rowOf(l, "None Three").findViewById(R.id.btnCopy).performClick();
        ClipboardManager clip = (ClipboardManager) l.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the event link base followed by the invite's url value.
        assertEquals("https://www.invite-gateway.example/event2022/" + open.get("url").getAsString(),
                clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resendShowsTheServerMessageAndDeactivateReloadsTheList() throws Exception {
        invite("Omar Ali", "omar@example.org", "1", "1", "0", "0", 0);
        invite("Nina Shah", "nina@example.org", "1", "1", "0", "0", 0);
        InviteListActivity l = list(2);
        rowOf(l, "Omar Ali").findViewById(R.id.btnResend).performClick();
        press("Are you sure?", R.id.confirm_button);
        String sent = "The invite has been sent again to omar@example.org";
        waitFor(() -> sweet(sent) != null);
        assertEquals("Success", sweet(sent).getTitleText());
        // Index 1 is the older invite, the one resent, and the server marks it with resent "1".
        assertEquals("1", stored("get_invitee", "70").get(1).getAsJsonObject().get("resent").getAsString());

        rowOf(l, "Nina Shah").findViewById(R.id.btndelete).performClick();
        // The counter covers every "Are you sure?" dialog so far, the resend's included.
        waitFor(() -> count("Are you sure?") == 2);
        press("Are you sure?", R.id.cancel_button);
        // Cancelling leaves both invites in place.
        assertEquals(2, stored("get_invitee", "70").size());
        rowOf(l, "Nina Shah").findViewById(R.id.btndelete).performClick();
        waitFor(() -> count("Are you sure?") == 3);
        press("Are you sure?", R.id.confirm_button);
        waitFor(() -> sweet("The invite link has been deactivated") != null);
        // After deactivation the list reloads without that row, and the server moves the invite to
        // its deactivated list.
        waitFor(() -> rows(l).equals(Arrays.asList("Omar Ali")));
        assertEquals("Nina Shah", stored("deactivate_invitee_user_list", "70").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void detailMapsTheInviteAndListsItsGuests() throws Exception {
        // Quantity 3 with 2 used gives Partial Filled. Accommodation "2" and transportation "1"
        // are expected to read "Yes (from Teamwork)" and "Yes (Paid)".
        invite("Ravi Kumar", "ravi@example.org", "3", "1", "2", "1", 2);
        invite("Solo Guest", "solo@example.org", "1", "0", "0", "0", 0);
        InviteListActivity l = list(2);
        rowOf(l, "Ravi Kumar").findViewById(R.id.rlMain).performClick();
        InviteDetailActivity d = follow(l, InviteDetailActivity.class);
        // The phone is shown with its country code in front.
        assertEquals(Arrays.asList("Partial Filled", "Ravi Kumar", "+919876500001", "3", "2", "Yes (from Teamwork)", "Yes (Paid)", "Sponsor Desk", "FOF"),
                Arrays.asList(text(d, R.id.txtStatus), text(d, R.id.txtName), text(d, R.id.txtPhone), text(d, R.id.txtQTy), text(d, R.id.txtUsedQty),
                        text(d, R.id.txtAcc), text(d, R.id.txttrans), text(d, R.id.txtInterface), text(d, R.id.txtCat)));
        // Allowed lunch shows the tick_right drawable; the second invite, without lunch, shows
        // cancel.
        assertEquals(R.drawable.tick_right, shadowOf(((ImageView) d.findViewById(R.id.ivLunch)).getBackground()).getCreatedFromResId());
        waitFor(() -> d.findViewById(R.id.recycleViewInvite).isShown());
        RecyclerView guests = d.findViewById(R.id.recycleViewInvite);
        // Gives the RecyclerView time to lay out its rows before they are counted.
        idle(100);
        assertEquals("Filled invites", text(d, R.id.lblLoadingInvite));
        assertEquals(2, guests.getChildCount());
        // The guests appear in registration order: the first row's name and the second row's email
        // are checked.
        assertEquals("Guest 1 g2@example.org", text(guests.getChildAt(0), R.id.lbl_productname) + " " + text(guests.getChildAt(1), R.id.lblEmail));

        rowOf(l, "Solo Guest").findViewById(R.id.rlMain).performClick();
        InviteDetailActivity s = follow(l, InviteDetailActivity.class);
        waitFor(() -> true);
        // With no registrations the guest section stays hidden, and accommodation and
        // transportation "0" read "No".
        assertEquals("Not Filled No No", String.join(" ", text(s, R.id.txtStatus), text(s, R.id.txtAcc), text(s, R.id.txttrans)));
        assertEquals(R.drawable.cancel, shadowOf(((ImageView) s.findViewById(R.id.ivLunch)).getBackground()).getCreatedFromResId());
        assertFalse(s.findViewById(R.id.lblLoadingInvite).isShown() || s.findViewById(R.id.recycleViewInvite).isShown());
    }

    @Test
    public void editRaisesTheQuantityAndTheListReloads() throws Exception {
        invite("Ravi Kumar", "ravi@example.org", "2", "1", "0", "0", 1);
        InviteListActivity l = list(1);
        assertEquals("Quantity : 2", text(rowOf(l, "Ravi Kumar"), R.id.lbl_qty));
        rowOf(l, "Ravi Kumar").findViewById(R.id.btnEdit).performClick();
        // peek keeps the request so that its intent can be used to deliver the edit's result
        // later.
        ShadowActivity.IntentForResult req = shadowOf(l).peekNextStartedActivityForResult();
        assertEquals(399, req.requestCode);
        EditInviteActivity e = follow(l, EditInviteActivity.class);
        assertEquals("Ravi Kumar ravi@example.org 9876500001", String.join(" ", text(e, R.id.edName), text(e, R.id.edEmail), text(e, R.id.edphone)));
        // Name and email cannot be changed while editing.
        assertFalse(e.findViewById(R.id.edName).isFocusable() || e.findViewById(R.id.edEmail).isFocusable());
        ViewGroup qty = e.findViewById(R.id.quantityView_QTY);
        // The minus tap leaves 2, so the quantity does not drop here, and the plus tap then raises
        // it to 3.
        qty.getChildAt(0).performClick();
        assertEquals("2", ((TextView) qty.getChildAt(1)).getText().toString());
        qty.getChildAt(2).performClick();
        click(e, R.id.rowLunch, R.id.Type_rdbtn2);
        // The list link on the edit screen opens the FOF list.
        e.findViewById(R.id.llInvitenew).performClick();
        assertEquals("Invite List(FOF)", text(follow(e, InviteListActivity.class), R.id.row_title));
        e.findViewById(R.id.btnSubmit).performClick();
        press("The invite has been updated", R.id.confirm_button);
        assertTrue(e.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
        // The edit returns RESULT_OK with the extra result "true".
        assertEquals("true", shadowOf(e).getResultIntent().getStringExtra("result"));

        // Delivering that result to the list makes it reload and show the new quantity.
        shadowOf(l).receiveResult(req.intent, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        waitFor(() -> text(rowOf(l, "Ravi Kumar"), R.id.lbl_qty).equals("Quantity : 3"));
        JsonObject x = stored("get_invitee", "70").get(0).getAsJsonObject();
        // The server keeps the one used registration and now stores lunch as "false".
        assertEquals("Ravi Kumar ravi@example.org 3 1 false FOF", String.join(" ", x.get("name").getAsString(), x.get("email").getAsString(),
                x.get("qty").getAsString(), x.get("used_qty").getAsString(), x.get("is_lunch_allowed").getAsString(),
                x.get("interface_category").getAsString()));
    }

    @Test
    public void deletedListShowsTheCacheThenTheServer() throws Exception {
        // The invite is deactivated straight after it is stored, so it appears only in the deleted
        // list and the active list stays empty.
        call("deactivate_invitee_links", "id", invite("Tara Bose", "tara@example.org", "1", "1", "0", "0", 0).get("id").getAsString());
        prefs().edit().putString("FOFDELETELIST", CACHED).commit();
        InviteListActivity l = list(0);
        l.findViewById(R.id.lldeletenew).performClick();
        // The deleted list is opened with type "1", the FOF category.
        assertEquals("1", shadowOf(l).peekNextStartedActivity().getStringExtra("type"));
        DeleteListActivity d;
        synchronized (server) {
            d = follow(l, DeleteListActivity.class);
            assertEquals("Deleted List(FOF)", text(d, R.id.row_title));
            assertEquals(Arrays.asList("Zoya Khan", "Arjun Das", "Meera Iyer"), rows(d));
            search(d, "ar");
            assertEquals(Arrays.asList("Arjun Das"), rows(d));
            // row_date_acc orders oldest first, row_name_descc orders names in reverse, and
            // row_All returns to the cached order.
            sort(d, R.id.row_date_acc);
            assertEquals(Arrays.asList("Arjun Das", "Zoya Khan", "Meera Iyer"), rows(d));
            sort(d, R.id.row_name_descc);
            assertEquals(Arrays.asList("Zoya Khan", "Meera Iyer", "Arjun Das"), rows(d));
            sort(d, R.id.row_All);
            assertEquals(Arrays.asList("Zoya Khan", "Arjun Das", "Meera Iyer"), rows(d));
        }
        waitFor(() -> rows(d).equals(Arrays.asList("Tara Bose")));
        assertTrue(prefs().getString("FOFDELETELIST", "").contains("Tara Bose"));
        View row = rowOf(d, "Tara Bose");
        // Deleted rows hide delete, resend and edit.
        for (int i : new int[]{R.id.btndelete, R.id.btnResend, R.id.btnEdit}) assertEquals(View.GONE, row.findViewById(i).getVisibility());
        call("deactivate_invitee_links", "id", invite("Uma Roy", "uma@example.org", "1", "1", "0", "0", 0).get("id").getAsString());
        // After a second invite is deactivated, a pull shows both, newest first.
        pull(d, 2);
        assertEquals(Arrays.asList("Uma Roy", "Tara Bose"), rows(d));
    }
}
