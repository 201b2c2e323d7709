/*
 * Base for Robolectric tests that run the app's real screens against a local ApiServer. Before
 * each test a new server starts, its base URL goes into the jlf.api.url system property and
 * ANDROID_ID is set; after each test the server stops. The helpers act as a user would: they open
 * screens, type, tap and choose from dialogs, then read back what shows. Server replies arrive on
 * other threads and post work to the main looper, so the helpers drain that looper through waitFor
 * or idle before reading. They move between screens by building the activity named in each
 * screen's last started intent.
 */
package com.jalleza.webcontxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalleza.webcontxt.activity.LoginActivity;
import com.jalleza.webcontxt.activity.SplashScreenActivity;
import com.jalleza.webcontxt.library.ntb.NavigationTabBar;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stubserver.ApiServer;

/** Runs the app under Robolectric against a fresh stand-in API server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * A fixed value, so anything the app derives from the device id is the same in every run.
     */
    protected static final String DEVICE_ID = "a1b2c3d4e5f60718";

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        // Set before any screen is built in the test.
        System.setProperty("jlf.api.url", server.baseUrl());
        // A phone always has an ANDROID_ID; Robolectric's starts empty.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    @After
    public void stopServer() {
        // @After runs even when the test fails, so each server stops with its own test.
        server.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferences prefs() {
        // Opens the JLF2019 preferences file so a test can preset or read stored values.
        return context().getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
    }

    /** Runs the main looper's work due within that many milliseconds. */
    protected static void idle(long ms) {
        // idleFor moves the looper's clock forward, so delayed posts that fall due in that span
        // run at once, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets queued main-looper work run until the condition holds (network replies arrive from other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // Each pass drains the queued main-looper work first and then checks the condition, so
        // waitFor(() -> true) just runs what is queued once. The condition must turn true within
        // ten seconds of real time.
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // A short real sleep lets network threads make progress before the next drain.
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
        LoginActivity login = login();
        request(login, username);
        // The OTP step shows only after the server has replied to the login request.
        waitFor(() -> otpShown(login));
        fill(login, ApiServer.otpFor(userId));
        login.findViewById(R.id.btnSubmit).performClick();
        // Waits for the login screen to finish before its started intent is read.
        waitFor(login::isFinishing);
        // getNextStartedActivity takes the intent off the recorded queue; building the home screen
        // from that intent passes on its extras.
        Intent home = shadowOf(login).getNextStartedActivity();
        // setup runs create, start, postCreate, resume and visible, as a launch would.
        return Robolectric.buildActivity(activityClass(home), home).setup().get();
    }

    /** The login screen's four OTP boxes. */
    protected static final int[] BOXES = {R.id.edOTp1, R.id.edOTp2, R.id.edOTp3, R.id.edOTp4};

    /** Opens the login screen. */
    protected static LoginActivity login() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> true);
        return a;
    }

    /** Types the phone or email and taps Login. */
    protected static void request(LoginActivity a, String username) {
        ((EditText) a.findViewById(R.id.edemail)).setText(username);
        a.findViewById(R.id.btnLogin).performClick();
    }

    /** Types the OTP into its four boxes. */
    protected static void fill(Activity a, String otp) {
        // Box i gets character i, so "4821" puts 4, 8, 2 and 1 in order. A code shorter than four
        // characters makes substring throw, and characters past the fourth are ignored.
        for (int i = 0; i < 4; i++) {
            ((EditText) a.findViewById(BOXES[i])).setText(otp.substring(i, i + 1));
        }
    }

    /** Whether the login screen shows its OTP step. */
    protected static boolean otpShown(Activity a) {
        return a.findViewById(R.id.llOtp).getVisibility() == View.VISIBLE;
    }

    /** Starts the splash screen as the launcher (or the given intent) does. */
    protected static SplashScreenActivity splash(Intent intent) {
        SplashScreenActivity s = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
        waitFor(() -> true);
        return s;
    }

    /** Launches the app and returns the screen the splash starts after its delay. */
    protected static Intent launch(Intent intent) {
        SplashScreenActivity s = splash(intent);
        // Advances looper time by 1600 ms so the splash's delayed start runs if it falls due by
        // then; the result is null when nothing has been started.
        idle(1600);
        return shadowOf(s).getNextStartedActivity();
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
        // Consumes the intent, so a second call sees the one started after it; the error names
        // whatever was started instead.
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, next);
        return controller.setup().get();
    }

    /** Asserts that the activity restarted the app at the splash screen in a fresh task; returns that intent. */
    protected static Intent restarted(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        // With the clear-task flag set, the system clears the existing task before the splash
        // starts.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        return next;
    }

    /** Taps the button and starts the screen it opens. */
    protected static <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        from.findViewById(button).performClick();
        return follow(from, screen);
    }

    /** The first fragment of that type on the activity. */
    protected static <T extends Fragment> T fragment(Activity home, Class<T> type) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps a tab of the home's bottom bar. */
    protected static void tap(Activity home, int tab) {
        NavigationTabBar bar = home.findViewById(R.id.ntb_horizontal);
        // The x of the tab's centre, with the bar split into equal slots, one per model. For a bar
        // 1000 px wide with 4 tabs, tab 2 gives (2 + 0.5) * 1000 / 4 = 625.
        float x = (tab + 0.5f) * bar.getWidth() / bar.getModels().size();
        // A down and then an up at the same point form a tap; y 10 sits just inside the top of the
        // bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
    }

    /** Reads a declared field by reflection (owner null for a static one). */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Class<?> cls, Object owner, String name) throws Exception {
        // getDeclaredField sees only fields declared by cls itself, which is why the class is
        // passed apart from the owner; setAccessible opens private fields.
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /** Posts a form to the stand-in (or GETs a link with a query), as another device or a web page would. */
    protected JsonObject call(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // kv alternates key and value; an odd count throws on the last key, whose value is
        // missing.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request.Builder req = new Request.Builder().url(server.baseUrl() + path);
        // No pairs makes a GET and any pair makes a form POST. The response is closed after
        // reading, and its body must be a JSON object or getAsJsonObject throws.
        try (Response r = new OkHttpClient().newCall((kv.length > 0 ? req.post(form.build()) : req).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /**
     * Holds the network taken by online(false) until online(true) gives it back, so online(false)
     * must come first.
     */
    private static NetworkInfo network;

    /** Takes the network away, or gives back the one taken. */
    protected static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) {
            network = cm.getActiveNetworkInfo();
        }
        // Once no active network info is set, getActiveNetworkInfo returns null and the app sees
        // no network.
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
    }

    /** The text of the SweetAlert dialog showing now. */
    protected static String alert() {
        // Waits until the newest dialog is a showing SweetAlertDialog, so an older alert's text is
        // never returned.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText();
    }

    /** The title of the latest SweetAlert dialog. */
    protected static String title() {
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText();
    }

    /** Taps the latest dialog's confirm button. */
    protected static void confirm() {
        // Uses the latest dialog of any kind, which must hold a view with the SweetAlert
        // confirm_button id.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
    }

    /** The latest shown SweetAlertDialog with that content, or null. */
    protected static SweetAlertDialog sweet(String content) {
        SweetAlertDialog found = null;
        // Later matches overwrite earlier ones, so the last shown match is returned.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof SweetAlertDialog && content.equals(((SweetAlertDialog) d).getContentText())) found = (SweetAlertDialog) d;
        return found;
    }

    /** How many SweetAlertDialogs with that content were shown. */
    protected static long count(String content) {
        // Counts every dialog recorded as shown with that text, dismissed or not, so a test can
        // tell a single alert from a repeated one.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SweetAlertDialog
                && content.equals(((SweetAlertDialog) d).getContentText())).count();
    }

    /** Presses a button of the latest dialog with that content once it shows. */
    protected static void press(String content, int button) {
        waitFor(() -> sweet(content) != null && sweet(content).isShowing());
        sweet(content).findViewById(button).performClick();
        // Drains the work the click posted.
        waitFor(() -> true);
    }

    /** The items of the list dialog showing now. */
    protected static List<String> items() {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        List<String> items = new ArrayList<>();
        // getItems returns the items given to setItems, which is how JobPicker's row names appear
        // here.
        for (CharSequence c : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()) {
            items.add(c.toString());
        }
        return items;
    }

    /** Taps the field, then the item of the list it opens; returns the list's items. */
    protected static List<String> pick(View field, String item) {
        field.performClick();
        List<String> items = items();
        // Fails and lists the choices when the item is missing, rather than clicking a wrong
        // position.
        if (!items.contains(item)) throw new AssertionError(item + " not in " + items);
        // clickOnItem calls the dialog's item listener with that index, the position JobPicker's
        // onClick receives as which. With duplicate texts, indexOf makes the first one the one
        // clicked.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(items.indexOf(item));
        waitFor(() -> true);
        return items;
    }

    /** Chooses an option of the list's sort dialog. */
    protected static void sort(Activity a, int option) {
        // option is the view id of one choice inside the sort dialog that ivSort opens.
        a.findViewById(R.id.ivSort).performClick();
        waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        waitFor(() -> true);
    }

    /** The sorts of an invite or RSVP list that shows the cached Zoya Khan (03-01), Arjun Das (01-01) and Meera Iyer (05-01). */
    protected static void sortsTheCachedRows(Activity l) {
        // Each sort is checked against the names and day-month values in the comment above:
        // alphabetical, reverse, oldest first, newest first.
        sort(l, R.id.row_name_acc);
        assertEquals(Arrays.asList("Arjun Das", "Meera Iyer", "Zoya Khan"), rows(l));
        sort(l, R.id.row_name_descc);
        assertEquals(Arrays.asList("Zoya Khan", "Meera Iyer", "Arjun Das"), rows(l));
        sort(l, R.id.row_date_acc);
        assertEquals(Arrays.asList("Arjun Das", "Zoya Khan", "Meera Iyer"), rows(l));
        sort(l, R.id.row_date_descc);
        assertEquals(Arrays.asList("Meera Iyer", "Zoya Khan", "Arjun Das"), rows(l));
        // Sorting by name first gives the last check its meaning: row_All must bring back the
        // list's own order, here newest first, rather than keep the last sort.
        sort(l, R.id.row_name_acc);
        sort(l, R.id.row_All);
        assertEquals(Arrays.asList("Meera Iyer", "Zoya Khan", "Arjun Das"), rows(l));
    }

    /** The created days (0 = 01-01-2022, 1 = 02-01, 2 = 03-01, all at 10:00) of 32 rows, in an order that makes a date sort which never answers "same" throw. */
    private static final String SAME_MINUTES = "01102121111110012002221222120211";

    /** 32 rows from the row maker (name, created), named "Guest 0" to "Guest 31" and created on the days of SAME_MINUTES, joined by commas. */
    protected static String sameMinuteRows(BiFunction<String, String, String> row) {
        List<String> out = new ArrayList<>();
        // Digit c becomes the day prefix "0" + (c + 1), so '0' gives 01 and '2' gives 03, with
        // month, year and the 10:00 time fixed. Only digits 0 to 8 fit this one-digit prefix.
        for (int i = 0; i < SAME_MINUTES.length(); i++) out.add(row.apply("Guest " + i, "0" + (SAME_MINUTES.charAt(i) - '0' + 1) + "-01-2022 10:00"));
        return String.join(",", out);
    }

    /** Sorts a list of the sameMinuteRows by date both ways: rows of the same minute keep their order. */
    protected static void sortsRowsOfTheSameMinute(Activity l) {
        // Ascending starts with Guest 0, 3 and 13, the first day-0 rows in input order. Descending
        // starts with Guest 4, 6 and 16, the first day-2 rows. So each day keeps its input order.
        sort(l, R.id.row_date_acc);
        assertEquals(Arrays.asList("Guest 0", "Guest 3", "Guest 13"), rows(l).subList(0, 3));
        sort(l, R.id.row_date_descc);
        assertEquals(Arrays.asList("Guest 4", "Guest 6", "Guest 16"), rows(l).subList(0, 3));
    }

    /**
     * On a list of the sameMinuteRows whose deleted list holds them too: the search's newest first,
     * then the dialog's date sorts on the list and on the deleted list keep each minute's order.
     */
    protected static void sortsRowsOfTheSameMinuteWithTheDeleted(Activity l, Class<? extends Activity> deleted) {
        // An empty search must already list newest first, with ties in input order, before the
        // dialog's sorts run.
        search(l, "");
        assertEquals(Arrays.asList("Guest 4", "Guest 6", "Guest 16"), rows(l).subList(0, 3));
        sortsRowsOfTheSameMinute(l);
        // lldeletenew opens the deleted list, which follow builds from the intent it started.
        l.findViewById(R.id.lldeletenew).performClick();
        sortsRowsOfTheSameMinute(follow(l, deleted));
    }

    /** Sorts oldest first, then types and clears a search twice: rows made at the same time keep one order. */
    protected static void tiesKeepOneOrder(Activity l) {
        sort(l, R.id.row_date_acc);
        search(l, "a");
        search(l, "");
        // Snapshot after one search round; a second round must give the same order for rows with
        // equal times.
        List<String> once = rows(l);
        search(l, "a");
        search(l, "");
        assertEquals(once, rows(l));
    }

    /** The first checks of the invite and RSVP forms: a name, an email for a code other than +91, then an email or a phone. */
    protected static void nameThenEmailChecks(Activity f, View submit) {
        submit.performClick();
        assertEquals("PLEASE FILL THE NAME", error(f, R.id.input_layout_name));
        type(f, R.id.edName, "Asha Rao");
        // A country code other than +91 makes the email required, so the name error clears and the
        // email error shows.
        pick(f.findViewById(R.id.ccp), "United Kingdom (+44)");
        submit.performClick();
        assertNull(error(f, R.id.input_layout_name));
        assertEquals("PLEASE FILL THE EMAIL ID", error(f, R.id.input_layout_Email));
        // With +91, the email error gives way to the email-or-phone dialog, which is confirmed to
        // close it.
        pick(f.findViewById(R.id.ccp), "India (+91)");
        submit.performClick();
        press(f.getString(R.string.MsgEmailorPhone), R.id.confirm_button);
    }

    /** Types into the list's search field. */
    protected static void search(Activity a, String q) {
        type(a, R.id.edSearch, q);
    }

    /** Types into the EditText with that id. */
    protected static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** The text of the TextView with that id. */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with that id under the view. */
    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The error the TextInputLayout with that id shows, or null. */
    protected static String error(Activity a, int id) {
        CharSequence e = ((TextInputLayout) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    /** The invite-type boxes under the view (first column, then second). */
    protected static List<CheckBox> checkBoxes(View v) {
        List<CheckBox> out = new ArrayList<>();
        // Only CheckBoxes with the checkbox id count; the depth-first walk in child order gives
        // the first column before the second.
        if (v instanceof CheckBox && v.getId() == R.id.checkbox) out.add((CheckBox) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(checkBoxes(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The list's row views on screen (a tall screen shows them all). */
    protected static List<View> rowViews(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recycleView);
        // Runs 100 ms of looper work so that pending adapter updates and layout happen before the
        // children are read.
        idle(100);
        List<View> out = new ArrayList<>();
        // Only attached children count, because RecyclerView keeps no views for rows off screen; a
        // hidden list gives none.
        for (int i = 0; rv.isShown() && i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

    /** The names on the list's rows, top to bottom. */
    protected static List<String> rows(Activity a) {
        List<String> out = new ArrayList<>();
        for (View v : rowViews(a)) out.add(text(v, R.id.lbl_productname));
        return out;
    }

    /** The row view with that name. */
    protected static View rowOf(Activity a, String name) {
        // Returns the first row with that name; the error lists the names that are shown.
        for (View v : rowViews(a)) if (text(v, R.id.lbl_productname).equals(name)) return v;
        throw new AssertionError(name + " not in " + rows(a));
    }

    /** Ends a pull-to-refresh gesture: the layout's OnRefreshListener. */
    protected static void refresh(SwipeRefreshLayout pull) throws Exception {
        ((SwipeRefreshLayout.OnRefreshListener) field(SwipeRefreshLayout.class, pull, "mListener")).onRefresh();
    }

    /** Pulls the list to refresh and waits until it holds that many rows and the spinner stops. */
    protected static void pull(Activity a, int rows) throws Exception {
        SwipeRefreshLayout pull = a.findViewById(R.id.pullToRefresh);
        // Shows the spinner as a real pull would, so the assertion below proves the app's handler
        // turned it off.
        pull.setRefreshing(true);
        refresh(pull);
        // Waits, up to waitFor's ten seconds, until the row count matches exactly.
        waitFor(() -> rows(a).size() == rows);
        assertFalse(pull.isRefreshing());
    }

    /** The texts a user sees on the activity's window. */
    protected static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown is false if this view or any ancestor is not visible, so hidden subtrees add
        // nothing.
        if (!view.isShown()) {
            return;
        }
        // For an empty field the hint on screen belongs to the TextInputLayout, so it is read from
        // the layout.
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getEditText().length() == 0
                && ((TextInputLayout) view).getHint() != null) {
            out.add(((TextInputLayout) view).getHint().toString());
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty TextView falls back to its hint; with neither text nor hint, nothing is
            // added.
            if (text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        // Children are walked depth-first in order, so texts come in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
