/*
 * Drives the RSVP screens end to end under Robolectric: each test signs in as user 1, opens the
 * start screen from the home's RSVP row, then clicks through the invite form, the invite list, the
 * deleted list and the detail screen. Server state is seeded and read directly with call(), and
 * the preference caches RSVP_TEMPLATE, RSVPLIST and DELETELISTRSVP are preset to check that each
 * screen shows its cache first. Holding the lock on server keeps replies back, so assertions
 * inside a synchronized block see only cached data and those after it see the server's reply.
 * Checkboxes are found by their label text.
 */
package com.jalleza.webcontxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalleza.webcontxt.activity.DeleteRsvpListActivity;
import com.jalleza.webcontxt.activity.RsvpDetailActivity;
import com.jalleza.webcontxt.activity.RsvpInviteActivity;
import com.jalleza.webcontxt.activity.RsvpInviteActivityStart;
import com.jalleza.webcontxt.activity.RsvpListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Issue 9: RSVP invites of Manager 1 (permission 30, whose home shows the RSVP row). */
@Config(qualifiers = "h1200dp")
public class RsvpTest extends AppTest {

    /**
     * Three cached rows whose list order (Zoya, Arjun, Meera) matches neither name nor date order,
     * so the cached order, a date sort (Arjun 01, Zoya 03, Meera 05) and a name sort all differ.
     */
    private static final String CACHED = "{\"success\":true,\"message\":\"\",\"invitee\":["
            + row("Zoya Khan", "03-01-2022 10:00") + "," + row("Arjun Das", "01-01-2022 09:30") + ","
            + row("Meera Iyer", "05-01-2022 18:45") + "]}";

    /**
     * Builds one invitee object with empty contact fields, qty 1, status "0" and a fixed invite
     * type; name and created are placed into the JSON text as given, without escaping.
     */
    private static String row(String name, String created) {
        return "{\"name\":\"" + name + "\",\"email\":\"\",\"phone\":\"\",\"qty\":\"1\","
                + "\"status\":\"0\",\"created\":\"" + created + "\",\"invitation_type\":\"Closing Night\",\"url\":\"x\"}";
    }

    /** Signs in, taps the home's RSVP row and returns the RSVP start screen. */
    private RsvpInviteActivityStart start() {
        Activity home = signIn("1", "9000000030");
        // open() clicks the row, so the wait holds it back until the RSVP row exists on the home
        // screen and is shown.
        waitFor(() -> home.findViewById(R.id.llRsvp) != null && home.findViewById(R.id.llRsvp).isShown());
        return open(home, R.id.llRsvp, RsvpInviteActivityStart.class);
    }

    private RsvpListActivity list() {
        RsvpListActivity l = open(start(), R.id.btn_invitelist, RsvpListActivity.class);
        // Waits until the list's server reply has been written to the RSVPLIST cache, so callers
        // see server rows rather than the cache.
        waitFor(() -> prefs().getString("RSVPLIST", "").contains("invitee"));
        return l;
    }

    private JsonObject saved(String name, String email, String phone, String guest) throws Exception {
        // Saves an invite for user 1 straight on the server; a country code is sent only with a
        // phone, and invitation_type is always "2".
        call("save_rsvp", "user_id", "1", "name", name, "email", email, "phone", phone, "countryCode", phone.isEmpty() ? "" : "+91",
                "referral_name", "Sponsor Desk", "note", "", "invitation_type", "2", "is_confirm", "1", "is_guest_coming", guest);
        // The listing puts the newest invite first, so index 0 is the invite just saved, carrying
        // the server's id and url.
        return stored("invitee_listing").get(0).getAsJsonObject();
    }

    private JsonArray stored(String path) throws Exception {
        // Works for any listing endpoint that answers with an invitee array, such as
        // invitee_listing or delete_listing.
        return call(path, "user_id", "1").getAsJsonArray("invitee");
    }

    private static List<String> labels(Activity a) {
        List<String> out = new ArrayList<>();
        // Collects the label texts in screen order, so a test can compare the whole checkbox list
        // at once.
        for (CheckBox c : checkBoxes(a.findViewById(R.id.rlmain))) out.add(c.getText().toString());
        return out;
    }

    private static CheckBox box(Activity a, String label) {
        // indexOf gives -1 for an unknown label, which makes get() throw rather than return a
        // wrong box.
        return checkBoxes(a.findViewById(R.id.rlmain)).get(labels(a).indexOf(label));
    }

    @Test
    public void startOpensTheFormAndTheList() {
        RsvpInviteActivityStart s = start();
        open(s, R.id.btn_Single, RsvpInviteActivity.class);
        open(s, R.id.btn_invitelist, RsvpListActivity.class);
    }

    @Test
    public void sendsAnInviteWithTheChosenTypes() throws Exception {
        RsvpInviteActivityStart s = start();
        // A template cached before the form opens; it must show before the server's templates
        // arrive.
        prefs().edit().putString("RSVP_TEMPLATE", "[{\"id\":\"9\",\"name\":\"Old Gala\"}]").commit();
        s.findViewById(R.id.btn_Single).performClick();
        RsvpInviteActivity f;
        synchronized (server) { // the stand-in answers nothing while held: the stored template shows first
            f = follow(s, RsvpInviteActivity.class);
            // ALL is appended after the template entries.
            assertEquals(Arrays.asList("Old Gala", "ALL"), labels(f));
        }
        // Once the lock is released, the server's three types replace the cached one.
        waitFor(() -> labels(f).size() == 4);
        assertEquals(Arrays.asList("Opening Ceremony", "Closing Night", "Festival Dinner", "ALL"), labels(f));
        // The new templates are written back to the cache as well.
        assertTrue(prefs().getString("RSVP_TEMPLATE", "").contains("Festival Dinner"));

        type(f, R.id.edName, "Asha Rao");
        type(f, R.id.edEmail, "asha@example.org");
        type(f, R.id.edphone, "9876543210");
        pick(f.findViewById(R.id.edreflist), "Festival Director");
        type(f, R.id.edNote, "Front row");
        // Closing Night is ticked before Opening Ceremony; the stored invitation_type checked
        // below keeps this click order, not the screen order.
        box(f, "Closing Night").performClick();
        box(f, "Opening Ceremony").performClick();
        // This choice is stored as is_guest_coming true.
        f.findViewById(R.id.guest_rdbtn1).performClick();
        f.findViewById(R.id.btnSubmit).performClick();
        String done = "The RSVP invite has been sent to Asha Rao";
        press(done, R.id.confirm_button);
        assertTrue(f.isFinishing());

        JsonArray l = stored("invitee_listing");
        assertEquals(1, l.size());
        JsonObject r = l.get(0).getAsJsonObject();
        // The +91 country code is stored though none was typed, and a new invite starts at status
        // 0.
        assertEquals("asha@example.org 9876543210 +91 Festival Director Front row Closing Night, Opening Ceremony 0",
                String.join(" ", r.get("email").getAsString(), r.get("phone").getAsString(), r.get("country_code").getAsString(),
                        r.get("referral_name").getAsString(), r.get("note").getAsString(), r.get("invitation_type").getAsString(),
                        r.get("status").getAsString()));
        assertTrue(r.get("is_guest_coming").getAsBoolean());
    }

    @Test
    public void formChecksRunInOrder() throws Exception {
        RsvpInviteActivity f = open(start(), R.id.btn_Single, RsvpInviteActivity.class);
        // A wait that passes at once, giving pending work a chance to run before the form is used.
        waitFor(() -> true);
        View submit = f.findViewById(R.id.btnSubmit);
        nameThenEmailChecks(f, submit);

        type(f, R.id.edphone, "12345");
        submit.performClick();
        // Name and email now pass, so the five-digit phone is the first check that fails.
        assertEquals("Invalid Phone Number", text(f, R.id.txtErrorPhone));

        type(f, R.id.edphone, "9876543210");
        pick(f.findViewById(R.id.edreflist), "Other");
        // Choosing Other reveals the free-text referral field.
        assertTrue(f.findViewById(R.id.input_layout_ref).isShown());
        submit.performClick();
        // A valid phone clears its error on the next submit, and the empty referral name is then
        // reported.
        assertEquals(View.GONE, f.findViewById(R.id.txtErrorPhone).getVisibility());
        assertEquals("PLEASE FILL THE REFERRAL NAME", error(f, R.id.input_layout_ref));

        type(f, R.id.edref, "Mehta");
        submit.performClick();
        assertEquals("PLEASE FILL THE NOTE", error(f, R.id.input_layout_Note));

        type(f, R.id.edNote, "Front row");
        submit.performClick();
        waitFor(() -> f.findViewById(R.id.snackbar_text) != null);
        // With every field valid, the missing invite type is reported in a snackbar and nothing
        // reaches the server.
        assertEquals("Please select Invite Type", text(f, R.id.snackbar_text));
        assertEquals(0, stored("invitee_listing").size());
    }

    @Test
    public void likelyDuplicateIsSentOnlyAfterYes() throws Exception {
        // An existing invite with the same email makes the new one a likely duplicate, even though
        // the name differs.
        saved("Dev Guest", "dup@example.org", "", "0");
        RsvpInviteActivity f = open(start(), R.id.btn_Single, RsvpInviteActivity.class);
        waitFor(() -> true);
        type(f, R.id.edName, "Dup Guest");
        type(f, R.id.edEmail, "dup@example.org");
        type(f, R.id.edNote, "Second copy");
        box(f, "ALL").performClick();
        String ask = "An RSVP invite for this email or phone number already exists. Send another one?";
        f.findViewById(R.id.btnSubmit).performClick();
        // Cancel sends nothing: the server still holds only the first invite.
        press(ask, R.id.cancel_button);
        assertEquals(1, stored("invitee_listing").size());

        f.findViewById(R.id.btnSubmit).performClick();
        // Waits for a second duplicate question, since the first was dismissed.
        waitFor(() -> count(ask) == 2);
        press(ask, R.id.confirm_button);
        press("The RSVP invite has been sent to Dup Guest", R.id.confirm_button);
        assertTrue(f.isFinishing());
        JsonArray l = stored("invitee_listing");
        assertEquals(2, l.size());
        // ALL is stored as the three types in the order Opening Ceremony, Festival Dinner, Closing
        // Night, which is not the order the form shows them.
        assertEquals("Opening Ceremony, Festival Dinner, Closing Night", l.get(0).getAsJsonObject().get("invitation_type").getAsString());
    }

    @Test
    public void listShowsTheCacheThenTheServerWithSearchSortsAndRefresh() throws Exception {
        // The server holds only Kabir Sen, so server rows can be told apart from the three cached
        // ones.
        saved("Kabir Sen", "kabir@example.org", "", "0");
        prefs().edit().putString("RSVPLIST", CACHED).commit();
        RsvpInviteActivityStart s = start();
        s.findViewById(R.id.btn_invitelist).performClick();
        RsvpListActivity l;
        synchronized (server) { // the stand-in answers nothing while held: the user works on the cached list
            l = follow(s, RsvpListActivity.class);
            assertEquals(Arrays.asList("Zoya Khan", "Arjun Das", "Meera Iyer"), rows(l));
            // Search ignores case: KHAN matches Zoya Khan.
            search(l, "KHAN");
            assertEquals(Arrays.asList("Zoya Khan"), rows(l));
            // Clearing the search brings back every cached row.
            search(l, "");
            sortsTheCachedRows(l);
        }
        // After the lock is released, the server reply replaces the cached rows entirely and is
        // cached in turn.
        waitFor(() -> rows(l).equals(Arrays.asList("Kabir Sen")));
        assertTrue(prefs().getString("RSVPLIST", "").contains("Kabir Sen"));

        saved("Lata Rao", "lata@example.org", "", "0");
        // A pull to refresh reloads the list, newest invite first.
        pull(l, 2);
        assertEquals(Arrays.asList("Lata Rao", "Kabir Sen"), rows(l));
    }

    @Test
    public void sortsOfUnreadableAndSameMinuteDates() throws Exception {
        // The list cache loses Arjun Das's created text, and the deleted cache gives Meera Iyer
        // the same created text as Zoya Khan, so one list has an unreadable date and the other a
        // tie.
        prefs().edit().putString("RSVPLIST", CACHED.replace("01-01-2022 09:30", ""))
                .putString("DELETELISTRSVP", CACHED.replace("05-01-2022 18:45", "03-01-2022 10:00")).commit();
        RsvpInviteActivityStart s = start();
        // The lock is held throughout, so only cached rows are ever shown here.
        synchronized (server) {
            s.findViewById(R.id.btn_invitelist).performClick();
            RsvpListActivity l = follow(s, RsvpListActivity.class);
            // Arjun Das's created text is empty: newest first puts that row last
            search(l, "a");
            // Searching and then clearing the search re-lists the rows newest first (Meera 05,
            // Zoya 03), unlike the cache order.
            search(l, "");
            assertEquals(Arrays.asList("Meera Iyer", "Zoya Khan", "Arjun Das"), rows(l));
            l.findViewById(R.id.lldeletenew).performClick();
            tiesKeepOneOrder(follow(l, DeleteRsvpListActivity.class));
            // 32 invites made in three minutes
            String many = "{\"success\":true,\"invitee\":[" + sameMinuteRows(RsvpTest::row) + "]}";
            // Both caches get the same rows, so the main and deleted lists can be compared on ties
            // within one minute.
            prefs().edit().putString("RSVPLIST", many).putString("DELETELISTRSVP", many).commit();
            s.findViewById(R.id.btn_invitelist).performClick();
            sortsRowsOfTheSameMinuteWithTheDeleted(follow(s, RsvpListActivity.class), DeleteRsvpListActivity.class);
        }
    }

    @Test
    public void filledInviteHidesItsActionsAndRowsOpenTheDetail() throws Exception {
        JsonObject ravi = saved("Ravi Kumar", "ravi@example.org", "9876500001", "1");
        JsonObject nina = saved("Nina Shah", "nina@example.org", "", "0");
        // Opening Ravi's invite link with a name and email fills it on the server, so his row
        // turns Filled.
        call("r/" + ravi.get("url").getAsString() + "?name=Ravi%20Kumar&email=ravi@example.org");
        RsvpListActivity l = list();
        waitFor(() -> rows(l).size() == 2);
        View filled = rowOf(l, "Ravi Kumar"), open = rowOf(l, "Nina Shah");
        assertEquals("Filled", text(filled, R.id.lbl_status));
        assertEquals("Not Filled", text(open, R.id.lbl_status));
        // Filled rows hide delete, resend and copy, while a Not Filled row shows all three.
        for (int id : new int[]{R.id.btndelete, R.id.btnResend, R.id.btnCopy}) {
            assertEquals(View.GONE, filled.findViewById(id).getVisibility());
            assertEquals(View.VISIBLE, open.findViewById(id).getVisibility());
        }

        open.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clip = (ClipboardManager) l.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the invite's public link, a fixed prefix plus the row's url, on the clipboard.
        assertEquals("https://www.invites.example/rsvp/" + nina.get("url").getAsString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        filled.findViewById(R.id.rlMain).performClick();
        RsvpDetailActivity d = follow(l, RsvpDetailActivity.class);
        // The detail joins the +91 code to the phone and shows the referral name in txtInterface.
        assertEquals("Filled +919876500001 Sponsor Desk Ravi Kumar", String.join(" ", text(d, R.id.txtStatus), text(d, R.id.txtPhone),
                text(d, R.id.txtInterface), text(d, R.id.txtName)));
        assertEquals(R.drawable.tick_right, shadowOf(((ImageView) d.findViewById(R.id.ivLunch)).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.tick_right, shadowOf(((ImageView) d.findViewById(R.id.ivSent)).getBackground()).getCreatedFromResId());
        open.findViewById(R.id.rlMain).performClick();
        // A Not Filled row opens the detail as well.
        assertEquals("Not Filled", text(follow(l, RsvpDetailActivity.class), R.id.txtStatus));
    }

    @Test
    public void resendShowsTheServerMessageAndDeleteReloadsTheList() throws Exception {
        saved("Omar Ali", "omar@example.org", "", "0");
        saved("Nina Shah", "nina@example.org", "", "0");
        RsvpListActivity l = list();
        waitFor(() -> rows(l).size() == 2);
        rowOf(l, "Omar Ali").findViewById(R.id.btnResend).performClick();
        press("Are you sure?", R.id.confirm_button);
        String sent = "The invite has been sent again to omar@example.org";
        waitFor(() -> sweet(sent) != null);
        // The server's message text is shown under a Success title.
        assertEquals("Success", sweet(sent).getTitleText());

        rowOf(l, "Nina Shah").findViewById(R.id.btndelete).performClick();
        // A count of 2 means a new confirmation is up, not the one already answered for the
        // resend.
        waitFor(() -> count("Are you sure?") == 2);
        press("Are you sure?", R.id.confirm_button);
        waitFor(() -> sweet("The invite has been deleted") != null);
        waitFor(() -> rows(l).equals(Arrays.asList("Omar Ali")));
        // The deleted invite moves to the server's delete_listing.
        assertEquals("Nina Shah", stored("delete_listing").get(0).getAsJsonObject().get("name").getAsString());

        // Deleting the last one leaves no rows on screen.
        rowOf(l, "Omar Ali").findViewById(R.id.btndelete).performClick();
        waitFor(() -> count("Are you sure?") == 3);
        press("Are you sure?", R.id.confirm_button);
        waitFor(() -> count("The invite has been deleted") == 2);
        waitFor(() -> rows(l).isEmpty());
        // With no rows left, the empty-list text is shown.
        assertEquals(View.VISIBLE, l.findViewById(R.id.tv_nodata).getVisibility());

        // Offline, a pull shows the connection alert and stops the spinner.
        online(false);
        SwipeRefreshLayout pull = l.findViewById(R.id.pullToRefresh);
        // The spinner is set by hand so the test can see the offline refresh stop it.
        pull.setRefreshing(true);
        refresh(pull);
        assertEquals(context().getString(R.string.app_connection), alert());
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void deletedListShowsTheCacheThenTheServerReadOnly() throws Exception {
        // Tara Bose is saved and then deleted on the server, so she is the only row in its delete
        // listing.
        String id = saved("Tara Bose", "tara@example.org", "", "0").get("id").getAsString();
        call("delete_invitee", "invitee_id", id);
        prefs().edit().putString("DELETELISTRSVP", CACHED).commit();
        RsvpListActivity l = list();
        l.findViewById(R.id.lldeletenew).performClick();
        DeleteRsvpListActivity d;
        synchronized (server) {
            d = follow(l, DeleteRsvpListActivity.class);
            assertEquals(Arrays.asList("Zoya Khan", "Arjun Das", "Meera Iyer"), rows(d));
            search(d, "ar");
            // "ar" matches Arjun, but neither Zoya Khan nor Meera Iyer.
            assertEquals(Arrays.asList("Arjun Das"), rows(d));
            sort(d, R.id.row_date_acc);
            // A date sort lists all three cached rows, oldest first.
            assertEquals(Arrays.asList("Arjun Das", "Zoya Khan", "Meera Iyer"), rows(d));
            sort(d, R.id.row_name_descc);
            assertEquals(Arrays.asList("Zoya Khan", "Meera Iyer", "Arjun Das"), rows(d));
        }
        waitFor(() -> rows(d).equals(Arrays.asList("Tara Bose")));
        View row = rowOf(d, "Tara Bose");
        // Deleted rows are read-only: no delete, resend or edit buttons.
        for (int i : new int[]{R.id.btndelete, R.id.btnResend, R.id.btnEdit}) assertEquals(View.GONE, row.findViewById(i).getVisibility());
        // Tapping a deleted row starts no activity, so the next started activity is the same
        // before and after the click.
        Object last = shadowOf(d).peekNextStartedActivity();
        row.findViewById(R.id.rlMain).performClick();
        waitFor(() -> true);
        assertSame(last, shadowOf(d).peekNextStartedActivity());
    }
}
