/*
 * Shows the signed-in user's home screen: a ViewPager of fragments driven by a NavigationTabBar,
 * with a tab set chosen from the stored role and role permission. onCreate reads the session from
 * the "JLF2019" preferences and logs out if the stored device id differs from this device's
 * ANDROID_ID. Otherwise it builds one of three setups (initUIInvite, initUIManger or initUI), each
 * attaching a pager adapter and tab models. The unread count mCOUNT_NOTI is shared by the push
 * receiver, the server count request and the page-change listeners. When that count is positive,
 * the methods ending in "1" rebuild the models so the notification tab shows a badge, and
 * selecting any page clears the count again.
 */
package com.jalleza.webcontxt.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.extra.CheckInternetConection;
import com.jalleza.webcontxt.fragment.HomeFragment;
import com.jalleza.webcontxt.fragment.NotificationListFragment;
import com.jalleza.webcontxt.fragment.ProfileFragment;
import com.jalleza.webcontxt.fragment.ScannerFragmentmy;
import com.jalleza.webcontxt.library.ntb.NavigationTabBar;
import com.jalleza.webcontxt.utils.NotificationUtils;
import com.jalleza.webcontxt.webservice.WebServiceHandlerWithoutpb;
import com.jalleza.webcontxt.webservice.WebServiceListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HorizontalHomeActivity extends AppCompatActivity {

    /**
     * Opened in onCreate on the "JLF2019" file; only the values read at start come from it, later
     * writes open the file again through getSharedPreferences.
     */
    SharedPreferences preferences;

    /**
     * Holds the adapter of either the four-tab setup (initUI) or the two-tab setup (initUIInvite),
     * whichever onCreate chose.
     */
    FragmentPagerAdapter adapterViewPager;
    /**
     * Holds the three-tab adapter, assigned only by initUIManger for the Leader role.
     */
    FragmentPagerAdapter adapterViewPagerManager;

    /**
     * Static, so every instance of this activity shares it; assigned by whichever setup method
     * runs and passed to each fragment the inner adapters create, and read by onBackPressed.
     */
    static ViewPager viewPager;

    /**
     * Value of the "NOTI_OFF" intent extra; when it equals "1" in any case, initUI and
     * initUIManger open the pager on the Notification tab instead of Home.
     */
    String Noti_off = "";
    /**
     * One receiver serves both local actions; it is created in onCreate, registered in onResume
     * and removed in onPause.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Unread notification count deciding whether a badge is shown: it starts from the stored
     * "COUNT_NOTI", grows by one per push broadcast, is replaced by the server count and drops to
     * zero on any page selection.
     */
    int mCOUNT_NOTI;
    /**
     * mRole and mRolePermission together pick the tab layout; mUserId is sent with both server
     * requests.
     */
    String mRole = "", mUserId = "", mRolePermission = "";

    /**
     * Page count of MyPagerAdapter and the number of models whose badges initUI's listener hides,
     * so it must match the four models initUI and initUI1 build.
     */
    static int CountTab = 4;
    /**
     * Page count of MyPagerAdapterInvite and the loop bound in initUIInvite's listener; matches
     * its two models.
     */
    static int CountTab1 = 2;
    /**
     * Page count of MyPagerAdapterManger and the loop bound in initUIManger's listener; matches
     * its three models.
     */
    static int CountTabManger = 3;

    private BroadcastReceiver RandomNumberReceiver;


    /**
     * Written by the page-change listeners and when the Scan fragment is created; holds the
     * pager's current item at that moment.
     */
    int lastSelect = 0;

    /**
     * Steps run in a fixed order: layout, session read, device check, count request, receiver
     * creation, then tab setup, so a session from another device stops before any pager or tab is
     * built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_horizontal_ntb);
        ButterKnife.bind(this);

        getSupportActionBar().hide();

        // Read once here; initUI and initUIManger use it only to pick the starting page.
        Noti_off = getIntent().getStringExtra("NOTI_OFF");

        // Every read and write in this class uses this private preferences file. Keys written
        // elsewhere must use the same name to be seen here.
        preferences = getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
        mUserId = preferences.getString("USERID", "");
        mRole = preferences.getString("ROLE", "");
        mRolePermission = preferences.getString("ROLE_PERMISSION", "");
        // Defaults to 0 when nothing is stored, so no badge appears until a push arrives or the
        // server reports a positive count.
        mCOUNT_NOTI = preferences.getInt("COUNT_NOTI", 0);

        String storedDeviceId = preferences.getString("DEVICEID", "");
        // This device's ANDROID_ID, compared without regard to case with the id saved in
        // "DEVICEID".
        String deviceid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // A session stored for another device is discarded
        if (!storedDeviceId.equalsIgnoreCase(deviceid)) {
            logout();
            // Nothing else in onCreate runs after logout, which has already started the splash
            // screen and finished this activity.
            return;
        }

        // Users whose role permission is "30" never request the server count; all others send it
        // only when CheckInternetConection reports a connection, and the reply may rebuild the tab
        // models after the setup below.
        if (!mRolePermission.equalsIgnoreCase("30")) {
            if(CheckInternetConection.isInternetConnection(HorizontalHomeActivity.this)) {
                getNotification();
            }
        }

        // On "pushNotification" the count rises by one, both stored and in memory, and the tab
        // models are rebuilt with the same role check as the initial setup so the Notification tab
        // badge shows the new number.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals("registrationComplete")) {

                } else if (intent.getAction().equals("pushNotification")) {

                    String message = intent.getStringExtra("message");

                    // Stores mCOUNT_NOTI + 1 before the field is raised, so both end equal; for
                    // example a count of 2 becomes 3 in the file and in the field.
                    SharedPreferences.Editor editor1 = getSharedPreferences("JLF2019", Context.MODE_PRIVATE).edit();
                    editor1.putInt("COUNT_NOTI", mCOUNT_NOTI + 1);
                    editor1.commit();

                    mCOUNT_NOTI = mCOUNT_NOTI + 1;

                    // Branch order matches the initial setup so the rebuilt models keep the tab
                    // count of the adapter in use: permission "30" with Manager gives two tabs,
                    // "32" or "33" with Manager gives four, Leader gives three, and any other role
                    // gives four.
                    if (mRolePermission.equalsIgnoreCase("30")
                            && mRole.equalsIgnoreCase("Manager")) {
                        initUIInvite1();

                    } else if (mRolePermission.equalsIgnoreCase("32")
                            && mRole.equalsIgnoreCase("Manager")) {
                        initUI1();
                    } else if (mRolePermission.equalsIgnoreCase("33")
                            && mRole.equalsIgnoreCase("Manager")) {
                        initUI1();

                    } else if (mRole.equalsIgnoreCase("Leader")) {
                        initUIManager1();
                    } else {
                        initUI1();
                    }
                }
            }
        };

        // Permission checks apply only with role Manager, and Leader is tested after them; for
        // example role "leader" with permission "32" fails the first three tests, matches the
        // fourth ignoring case, and gets initUIManger's three tabs.
        if (mRolePermission.equalsIgnoreCase("30")
                && mRole.equalsIgnoreCase("Manager")) {
            initUIInvite();

        } else if (mRolePermission.equalsIgnoreCase("32")
                && mRole.equalsIgnoreCase("Manager")) {
            initUI();
        } else if (mRolePermission.equalsIgnoreCase("33")
                && mRole.equalsIgnoreCase("Manager")) {
            initUI();

        } else if (mRole.equalsIgnoreCase("Leader")) {
            initUIManger();
        } else {
            initUI();
        }
    }

    /**
     * Rebuilds the invite layout's two models, Home and Profile, neither with a badge title;
     * setModels replaces the models on the tab bar that initUIInvite already bound to the pager.
     * Reading colors[3] needs the default_preview array to hold at least four entries.
     */
    private void initUIInvite1() {

        final ViewPager viewPager = (ViewPager) findViewById(R.id.vp_horizontal_ntb);

        String[] colors = getResources().getStringArray(R.array.default_preview);

        final NavigationTabBar navigationTabBar = (NavigationTabBar) findViewById(R.id.ntb_horizontal);
        final ArrayList<NavigationTabBar.Model> models = new ArrayList<>();
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.ic_home),
                        Color.parseColor(colors[0])
                )
                        .selectedIcon(getResources().getDrawable(R.drawable.ic_home_hover))
                        .title("Home")
                        .badgeTitle("")
                        .build()
        );

        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.user_icon),
                        Color.parseColor(colors[3])
                ).selectedIcon(getResources().getDrawable(R.drawable.user_icon_hover))
                        .title("Profile")
                        .badgeTitle("")
                        .build()
        );

        navigationTabBar.setModels(models);
        navigationTabBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < navigationTabBar.getModels().size(); i++) {
                    final NavigationTabBar.Model model = navigationTabBar.getModels().get(i);
                    navigationTabBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                        }
                    }, i * 100);
                }
            }
        }, 500);

    }

    /**
     * Rebuilds the four models of initUI with the Notification badge title set to the current
     * count. After 200 ms it schedules one task per model at i*100 ms; only the task for index 2
     * acts, turning badges on and showing that model's badge. For example, with a count of 3 and
     * the pager on Home, the badge "3" appears about 400 ms after the call.
     */
    private void initUI1() {

        // Local variable shadowing the static field; found by the same id, it is the pager initUI
        // set up, and it is used here only to read the current page.
        final ViewPager viewPager = (ViewPager) findViewById(R.id.vp_horizontal_ntb);

        String[] colors = getResources().getStringArray(R.array.default_preview);

        final NavigationTabBar navigationTabBar = (NavigationTabBar) findViewById(R.id.ntb_horizontal);
        final ArrayList<NavigationTabBar.Model> models = new ArrayList<>();
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.ic_home),
                        Color.parseColor(colors[0])
                )
                        .selectedIcon(getResources().getDrawable(R.drawable.ic_home_hover))
                        .title("Home")
                        .badgeTitle("")
                        .build()
        );

        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.scan_qr),
                        Color.parseColor(colors[1])
                )
                        .selectedIcon(getResources().getDrawable(R.drawable.scan_qr_hover))
                        .title("Scan")
                        .badgeTitle("")
                        .build()
        );

        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.noti_bottom),
                        Color.parseColor(colors[2])
                )
                        .selectedIcon(getResources().getDrawable(R.drawable.noti_bottom_hver))
                        .title("Notification")
                        .badgeTitle(String.valueOf(mCOUNT_NOTI))
                        .build()
        );


        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.user_icon),
                        Color.parseColor(colors[3])
                ).selectedIcon(getResources().getDrawable(R.drawable.user_icon_hover))
                        .title("Profile")
                        .badgeTitle("")
                        .build()
        );

        navigationTabBar.setModels(models);
        navigationTabBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < navigationTabBar.getModels().size(); i++) {
                    final NavigationTabBar.Model model = navigationTabBar.getModels().get(i);
                    final int finalI = i;
                    navigationTabBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The count is read when the task runs, so a page selection that
                            // zeroed it during the delay stops the badge from appearing.
                            if(mCOUNT_NOTI>0){
                             if (finalI == 2) {
                                // Skips the badge when the user is already on the Notification
                                // page, index 2 in this layout.
                                if(viewPager.getCurrentItem()!=2){
                                 navigationTabBar.setIsBadged(true);
                                 navigationTabBar.setBadgeSize(getResources().getDimension(R.dimen.txtSizeVerysmall));
                                 model.showBadge();
                                }
                            }}
                        }
                    }, i * 100);
                }
            }
        }, 200);

    }


    /**
     * Same as initUI1 for the three Leader tabs, where Notification is index 1. Its task runs at
     * 200 + 1*100 = 300 ms and shows the badge only if the count is still positive and the pager
     * is not already on that page.
     */
    private void initUIManager1() {

        final ViewPager viewPager = (ViewPager) findViewById(R.id.vp_horizontal_ntb);

        String[] colors = getResources().getStringArray(R.array.default_preview);

        final NavigationTabBar navigationTabBar = (NavigationTabBar) findViewById(R.id.ntb_horizontal);
        final ArrayList<NavigationTabBar.Model> models = new ArrayList<>();
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.ic_home),
                        Color.parseColor(colors[0])
                )
                        .selectedIcon(getResources().getDrawable(R.drawable.ic_home_hover))
                        .title("Home")
                        .badgeTitle("")
                        .build()
        );


        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.noti_bottom),
                        Color.parseColor(colors[1])
                )
                        .selectedIcon(getResources().getDrawable(R.drawable.noti_bottom_hver))
                        .title("Notification")
                        .badgeTitle(String.valueOf(mCOUNT_NOTI))
                        .build()
        );


        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.user_icon),
                        Color.parseColor(colors[2])
                ).selectedIcon(getResources().getDrawable(R.drawable.user_icon_hover))
                        .title("Profile")
                        .badgeTitle("")
                        .build()
        );

        navigationTabBar.setModels(models);
        navigationTabBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < navigationTabBar.getModels().size(); i++) {
                    final NavigationTabBar.Model model = navigationTabBar.getModels().get(i);
                    final int finalI = i;
                    navigationTabBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(mCOUNT_NOTI>0){
                               if (finalI == 1) {
                                if(viewPager.getCurrentItem()!=1){
                                 navigationTabBar.setIsBadged(true);
                                 navigationTabBar.setBadgeSize(getResources().getDimension(R.dimen.txtSizeVerysmall));
                                 model.showBadge();
                                }
                            }
                         }
                        }
                    }, i * 100);
                }
            }
        }, 200);

    }


    /**
     * Builds the four-tab setup: the pager with MyPagerAdapter, four models, the binding to a
     * start page, a listener that clears the count on any selection, and a delayed badge pass.
     */
    private void initUI() {

        viewPager = (ViewPager) findViewById(R.id.vp_horizontal_ntb);
        adapterViewPager = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapterViewPager);
        // With four pages a limit of 4 keeps every created page within range, so switching tabs
        // never removes one.
        viewPager.setOffscreenPageLimit(4);

        // One entry per tab, indices 0 to 3; Color.parseColor throws IllegalArgumentException for
        // an entry that is not a color string.
        String[] colors = getResources().getStringArray(R.array.default_preview);

        final NavigationTabBar navigationTabBar = (NavigationTabBar) findViewById(R.id.ntb_horizontal);

        final ArrayList<NavigationTabBar.Model> models = new ArrayList<>();
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.ic_home),
                        Color.parseColor(colors[0])
                )
                        .selectedIcon(getResources().getDrawable(R.drawable.ic_home_hover))
                        .title("Home")
                        .badgeTitle("")
                        .build()
        );

        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.scan_qr),
                        Color.parseColor(colors[1])
                )
                        .selectedIcon(getResources().getDrawable(R.drawable.scan_qr_hover))
                        .title("Scan")
                        .badgeTitle("")
                        .build()
        );

        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.noti_bottom),
                        Color.parseColor(colors[2])
                )
                        .selectedIcon(getResources().getDrawable(R.drawable.noti_bottom_hver))
                        .title("Notification")
                        .badgeTitle(String.valueOf(mCOUNT_NOTI))
                        .build()
        );


        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.user_icon),
                        Color.parseColor(colors[3])
                ).selectedIcon(getResources().getDrawable(R.drawable.user_icon_hover))
                        .title("Profile")
                        .badgeTitle("")
                        .build()
        );

        navigationTabBar.setModels(models);
        // Opens on index 2, Notification, when NOTI_OFF is "1", otherwise on Home at index 0.
        if (Noti_off.equalsIgnoreCase("1")) {
            navigationTabBar.setViewPager(viewPager, 2);
        } else {
            navigationTabBar.setViewPager(viewPager, 0);
        }

        navigationTabBar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Any selection, not only the Notification tab, hides all badges, zeroes the stored
            // count keys and the field, and reports count "0" to the server. The loop relies on
            // the bar holding at least CountTab models, which initUI and initUI1 both provide.
            @Override
            public void onPageSelected(int position) {

                lastSelect = viewPager.getCurrentItem();
               for (int j = 0; j < CountTab; j++) {
                    final NavigationTabBar.Model model = navigationTabBar.getModels().get(j);
                    model.hideBadge();
                }
              final NavigationTabBar.Model model = navigationTabBar.getModels().get(position);
                model.hideBadge();

                // Resets three keys together; "COUNT_NOTI" is the only one this class reads back.
                SharedPreferences.Editor editor1 = getSharedPreferences("JLF2019", Context.MODE_PRIVATE).edit();
                editor1.putInt("COUNT_NOTI", 0);
                editor1.putString("mNotiTITLE", "");
                editor1.putInt("COUNTNOTIFICATION", 0);
                editor1.commit();

                mCOUNT_NOTI = 0;
                navigationTabBar.setBadgeSize(0f);
                navigationTabBar.setIsBadged(false);
                // The local count is already zero at this point; the server call only records the
                // reset for this user.
                update_notification(mUserId, "count", "0");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Badges start off; the delayed pass below turns them on only when the count is positive
        // by then.
        navigationTabBar.setBadgeSize(0f);
        navigationTabBar.setIsBadged(false);


        // Each task reads the count when it runs, 500 ms plus i*100 ms after setup, so a stored
        // count or a server reply that arrived meanwhile decides the badge; only index 2 acts,
        // about 700 ms after setup.
        navigationTabBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < navigationTabBar.getModels().size(); i++) {
                    final NavigationTabBar.Model model = navigationTabBar.getModels().get(i);
                    final int finalI = i;
                    navigationTabBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(mCOUNT_NOTI>0){
                              if (finalI == 2) {
                                navigationTabBar.setIsBadged(true);
                                 navigationTabBar.setBadgeSize(getResources().getDimension(R.dimen.txtSizeVerysmall));
                                 model.showBadge();
                            }}

                        }
                    }, i * 100);
                }
            }
        }, 500);

    }

    /**
     * Builds the three-tab Leader setup with MyPagerAdapterManger. Notification is index 1, so
     * NOTI_OFF "1" opens there. The listener matches initUI's, looping over CountTabManger models,
     * and the delayed pass badges index 1 at about 500 + 100 = 600 ms.
     */
    private void initUIManger() {

        viewPager = (ViewPager) findViewById(R.id.vp_horizontal_ntb);
        adapterViewPagerManager = new MyPagerAdapterManger(getSupportFragmentManager());
        viewPager.setAdapter(adapterViewPagerManager);
        // A limit of 3 with three pages keeps all of them within range.
        viewPager.setOffscreenPageLimit(3);

        String[] colors = getResources().getStringArray(R.array.default_preview);

        final NavigationTabBar navigationTabBar = (NavigationTabBar) findViewById(R.id.ntb_horizontal);

        final ArrayList<NavigationTabBar.Model> models = new ArrayList<>();
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.ic_home),
                        Color.parseColor(colors[0])
                )
                        .selectedIcon(getResources().getDrawable(R.drawable.ic_home_hover))
                        .title("Home")
                        .badgeTitle("")
                        .build()
        );


        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.noti_bottom),
                        Color.parseColor(colors[1])
                )
                        .selectedIcon(getResources().getDrawable(R.drawable.noti_bottom_hver))
                        .title("Notification")
                        .badgeTitle(String.valueOf(mCOUNT_NOTI))
                        .build()
        );


        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.user_icon),
                        Color.parseColor(colors[2])
                ).selectedIcon(getResources().getDrawable(R.drawable.user_icon_hover))
                        .title("Profile")
                        .badgeTitle("")
                        .build()
        );

        navigationTabBar.setModels(models);
        if (Noti_off.equalsIgnoreCase("1")) {
            navigationTabBar.setViewPager(viewPager, 1);
        } else {
            navigationTabBar.setViewPager(viewPager, 0);
        }

        navigationTabBar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                lastSelect = viewPager.getCurrentItem();
                // Relies on at least three models on the bar, which initUIManger and
                // initUIManager1 both set.
                for (int j = 0; j < CountTabManger; j++) {
                    final NavigationTabBar.Model model = navigationTabBar.getModels().get(j);
                    model.hideBadge();
                }
               final NavigationTabBar.Model model = navigationTabBar.getModels().get(position);
                model.hideBadge();

                SharedPreferences.Editor editor1 = getSharedPreferences("JLF2019", Context.MODE_PRIVATE).edit();
                editor1.putInt("COUNT_NOTI", 0);
                editor1.putString("mNotiTITLE", "");
                editor1.putInt("COUNTNOTIFICATION", 0);
                editor1.commit();

                mCOUNT_NOTI = 0;
                navigationTabBar.setBadgeSize(0f);
                navigationTabBar.setIsBadged(false);
                update_notification(mUserId, "count", "0");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        navigationTabBar.setBadgeSize(0f);
        navigationTabBar.setIsBadged(false);


        navigationTabBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < navigationTabBar.getModels().size(); i++) {
                    final NavigationTabBar.Model model = navigationTabBar.getModels().get(i);
                    final int finalI = i;
                    navigationTabBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(mCOUNT_NOTI>0){
                            if (finalI == 1) {
                                navigationTabBar.setIsBadged(true);
                                 navigationTabBar.setBadgeSize(getResources().getDimension(R.dimen.txtSizeVerysmall));
                                 model.showBadge();
                            }}

                        }
                    }, i * 100);
                }
            }
        }, 500);

    }

    /**
     * Builds the two-tab setup, Home and Profile, with MyPagerAdapterInvite and always opens on
     * Home. Selecting a page zeroes the stored "COUNT_NOTI" and the field; unlike the other setups
     * it leaves "mNotiTITLE" and "COUNTNOTIFICATION" alone and sends no server update.
     */
    private void initUIInvite() {

        viewPager = (ViewPager) findViewById(R.id.vp_horizontal_ntb);
        adapterViewPager = new MyPagerAdapterInvite(getSupportFragmentManager());
        viewPager.setAdapter(adapterViewPager);
        viewPager.setOffscreenPageLimit(2);
        String[] colors = getResources().getStringArray(R.array.default_preview);

        final NavigationTabBar navigationTabBar = (NavigationTabBar) findViewById(R.id.ntb_horizontal);

        final ArrayList<NavigationTabBar.Model> models = new ArrayList<>();
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.ic_home),
                        Color.parseColor(colors[0])
                )
                        .selectedIcon(getResources().getDrawable(R.drawable.ic_home_hover))
                        .title("Home")
                        .badgeTitle("")
                        .build()
        );

        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.user_icon),
                        Color.parseColor(colors[1])
                ).selectedIcon(getResources().getDrawable(R.drawable.user_icon_hover))
                        .title("Profile")
                        .badgeTitle("")
                        .build()
        );

        navigationTabBar.setModels(models);
        navigationTabBar.setViewPager(viewPager, 0);

        navigationTabBar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Relies on the bar holding at least CountTab1 models, which initUIInvite and
                // initUIInvite1 both set.
                for (int j = 0; j < CountTab1; j++) {
                    final NavigationTabBar.Model model = navigationTabBar.getModels().get(j);
                    model.hideBadge();
                }
                final NavigationTabBar.Model model = navigationTabBar.getModels().get(position);
                model.hideBadge();

                SharedPreferences.Editor editor1 = getSharedPreferences("JLF2019", Context.MODE_PRIVATE).edit();
                editor1.putInt("COUNT_NOTI", 0);
                editor1.commit();

                mCOUNT_NOTI = 0;
                navigationTabBar.setBadgeSize(0f);
                navigationTabBar.setIsBadged(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        navigationTabBar.setBadgeSize(0f);
        navigationTabBar.setIsBadged(false);


        navigationTabBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < navigationTabBar.getModels().size(); i++) {
                    final NavigationTabBar.Model model = navigationTabBar.getModels().get(i);
                    navigationTabBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                        }
                    }, i * 100);
                }
            }
        }, 500);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same receiver is registered under two filters so it gets both actions; registering
        // here and removing it in onPause limits delivery to while the screen is in the
        // foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));

        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));

        NotificationUtils.clearNotifications(getApplicationContext());

    }

    @Override
    protected void onPause() {
        // One unregister call removes the receiver from every filter it was registered with,
        // covering both registrations made in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    /**
     * Wrapper that requests the count for the stored user id.
     */
    private void getNotification() {
        userNoti(mUserId);
    }

    /**
     * Sends the user id through WebServiceHandlerWithoutpb; its listener parses the reply. On
     * success, "data.count" replaces mCOUNT_NOTI, with an empty string read as 0, and a positive
     * value rebuilds the models using the same role dispatch as onCreate. For example
     * {"success":"true","data":{"count":"4"}} gives 4, and for a Leader initUIManager1 then badges
     * index 1. The count from the server is not written to preferences here.
     */
    public void userNoti(final String userId) {
        WebServiceHandlerWithoutpb service = new WebServiceHandlerWithoutpb(HorizontalHomeActivity.this);
        service.webServiceListener = new WebServiceListener() {
            @Override
            public void onRequestCompleted(String response) {
                try {
                    JSONObject responsePost = new JSONObject(response);
                    // A response whose success field is not "true" leaves the count and tabs
                    // unchanged. JSON errors and a count that is not a number are only printed.
                    if (responsePost.getString("success").equalsIgnoreCase("true")) {
                        JSONObject jsonObjectData = responsePost.getJSONObject("data");

                        if(jsonObjectData.getString("count").equalsIgnoreCase("")){
                            mCOUNT_NOTI=0;
                        }else{
                            // Text such as "4.0" or " 4" makes parseInt throw, so the field keeps
                            // its earlier value and no models are rebuilt.
                            mCOUNT_NOTI = Integer.parseInt(jsonObjectData.getString("count"));
                        }
                        // A count of zero or less leaves the tabs exactly as the setup built them.
                        if (mCOUNT_NOTI > 0) {
                            if (mRolePermission.equalsIgnoreCase("30")
                                    && mRole.equalsIgnoreCase("Manager")) {
                                initUIInvite1();

                            } else if (mRolePermission.equalsIgnoreCase("32")
                                    && mRole.equalsIgnoreCase("Manager")) {
                                initUI1();
                            } else if (mRolePermission.equalsIgnoreCase("33")
                                    && mRole.equalsIgnoreCase("Manager")) {
                                initUI1();

                            } else if (mRole.equalsIgnoreCase("Leader")) {
                                initUIManager1();
                            } else {
                                initUI1();
                            }
                        }

                    }

                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }


            }
        };
        service.userNOTI(userId);
    }

    /**
     * Sends a key and value for the user; a reply with "success" of "true" sets the count to zero
     * again, while other replies or JSON errors leave it as it is. The page listeners call it with
     * ("count", "0") after they have already cleared the count locally.
     */
    public void update_notification(final String userId, final String key, final String value) {
        WebServiceHandlerWithoutpb service = new WebServiceHandlerWithoutpb(HorizontalHomeActivity.this);
        service.webServiceListener = new WebServiceListener() {
            @Override
            public void onRequestCompleted(String response) {
                try {
                    JSONObject responsePost = new JSONObject(response);
                    if (responsePost.getString("success").equalsIgnoreCase("true")) {

                        mCOUNT_NOTI = 0;

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        };
        service.userNOTIUpdate(userId, key, value);
    }


    @Override
    public void onBackPressed() {
        // From any page other than Home, back scrolls to Home; only on Home does it finish the
        // activity.
        if (viewPager.getCurrentItem() != 0) {
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
            viewPager.setCurrentItem(0, true);
        } else {
            finish();
        }
    }

    /**
     * Two pages, Home then Profile, sized by CountTab1; any other position yields null.
     */
    public class MyPagerAdapterInvite extends FragmentPagerAdapter {

        public MyPagerAdapterInvite(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return CountTab1;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Each fragment gets its index, a title and the shared static pager.
                    return HomeFragment.newInstance(0, "Home", viewPager);
                case 1:
                    return ProfileFragment.newInstance(1, "Profile", viewPager);
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are "Page " plus the index, for example "Page 1".
            return "Page " + position;
        }

    }

    /**
     * Three pages, Home, Notification and Profile, in the order of initUIManger's models, sized by
     * CountTabManger.
     */
    public class MyPagerAdapterManger extends FragmentPagerAdapter {

        public MyPagerAdapterManger(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return CountTabManger;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return HomeFragment.newInstance(0, "Home", viewPager);
                case 1:
                    return NotificationListFragment.newInstance(1, "Notification", viewPager);
                case 2:
                    return ProfileFragment.newInstance(2, "Profile", viewPager);
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "Page " + position;
        }

    }

    /**
     * Four pages in the order of initUI's models: Home, Scan, Notification, Profile, sized by
     * CountTab.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return CountTab;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return HomeFragment.newInstance(0, "Home", viewPager);
                case 1:
                    // getItem runs only when the adapter first creates this fragment, which with
                    // the offscreen limit can come before Scan is opened, so lastSelect then holds
                    // whichever page was current.
                    lastSelect = viewPager.getCurrentItem();
                    return ScannerFragmentmy.newInstance(1, "Scan", viewPager);
                case 2:
                    return NotificationListFragment.newInstance(2, "Notification", viewPager);
                case 3:
                    return ProfileFragment.newInstance(3, "Profile", viewPager);
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "Page " + position;
        }

    }


    /**
     * Passes the result to every ProfileFragment in the support fragment manager after the
     * activity's own handling; other fragments get nothing from here.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof ProfileFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Removes the listed session keys, DEVICEID among them, in one synchronous commit, so they are
     * gone before the splash screen starts; keys not listed stay in the file. The intent flags
     * clear the task, so no earlier screen stays on the back stack, and this activity also
     * finishes itself.
     */
    private void logout() {
        SharedPreferences.Editor editor = getSharedPreferences("JLF2019", Context.MODE_PRIVATE).edit();
        editor.remove("USERID");
        editor.remove("NAME");
        editor.remove("EMAIL");
        editor.remove("ROLEID");
        editor.remove("PHONE");
        editor.remove("DEVICEID");
        editor.remove("IMAGE");
        editor.remove("mNotiTITLE");
        editor.remove("COUNTNOTIFICATION");
        editor.remove("OWN_DEPATMENT");
        editor.remove("RSVP_TEMPLATE");
        editor.remove("REF_LIST");
        editor.remove("VERSION");
        editor.remove("IS_MANDATE");
        editor.remove("ROLE");
        editor.remove("DEPARTMENT");
        editor.remove("COUNT_NOTI");
        editor.remove("ROLE_PERMISSION");
        editor.remove("INTERFACE");
        editor.remove("UNIQUE_CODE");
        editor.remove("CATID");
        editor.remove("CATNAME");
        editor.remove("INTERFACE");
        editor.remove("TEAMLEADER");
        editor.remove("RSVPLIST");
        editor.remove("DELETELISTRSVP");
        editor.remove("INVITELIST");
        editor.remove("NOTILIST");
        editor.remove("DELETELIST");
        editor.remove("FOFINVITELIST");
        editor.remove("FOFDELETELIST");
        editor.remove("USERLIST");
        editor.remove("LEADERLIST");
        editor.remove("Attendacnelist");
        editor.remove("STARLIST");
        editor.remove("AVG_RATING");
        editor.commit();
        Intent i = new Intent(HorizontalHomeActivity.this, SplashScreenActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }


}
