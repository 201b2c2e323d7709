/*
 * Serves as the volunteer home screen: a three-page pager (home, notifications, profile) driven by
 * a NavigationTabBar, with an unread-count badge on tab 1. onCreate first checks that the stored
 * device id matches this device's ANDROID_ID and logs out if it does not. Otherwise it fetches the
 * unread count from the server and builds the tabs. The count in mCOUNT_NOTI is raised by push
 * broadcasts, which also persist it as COUNT_NOTI, set from the server reply in userNoti, and
 * reset to zero in memory, in preferences and on the server whenever a page is selected. initUI
 * builds the pager and tabs once, and initUI1 rebuilds only the tab models so the badge shows the
 * new count.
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
import com.jalleza.webcontxt.library.ntb.NavigationTabBar;
import com.jalleza.webcontxt.utils.NotificationUtils;
import com.jalleza.webcontxt.webservice.WebServiceHandlerWithoutpb;
import com.jalleza.webcontxt.webservice.WebServiceListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HorizontalHomeVolunteerActivity extends AppCompatActivity {
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * The unread count shown on the notification badge, seeded from the persisted COUNT_NOTI value
     * or 0 if none is stored.
     */
    int mCOUNT_NOTI;
    int lastposition, startpostion;
    /**
     * The page count reported by the adapter and the number of tab badges cleared on page change.
     * It must match the three models built in initUI and initUI1.
     */
    static int CountTab = 3;
    SharedPreferences preferences;
    String Noti_off = "", mUserId = "";
    static String mRole = "";
    /**
     * These are static because the static MyPagerAdapter has no outer instance and hands this
     * pager to each fragment it creates. Each new activity instance overwrites them in initUI.
     */
    static ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horizontal_ntb);
        ButterKnife.bind(this);
        getSupportActionBar().hide();
        // When the extra "1" is present, the screen opens on the notification tab. If the extra is
        // absent this is null, and "1".equalsIgnoreCase(null) is false, so the home tab opens.
        Noti_off = getIntent().getStringExtra("NOTI_OFF");
        preferences = getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
        mUserId = preferences.getString("USERID", "");
        mCOUNT_NOTI = getSharedPreferences("JLF2019", Context.MODE_PRIVATE).getInt("COUNT_NOTI", 0);
        String DEV_ID = preferences.getString("DEVICEID", "");
        // An empty stored id, or one saved on another device, fails this check. The early return
        // stops all further setup because logout finishes the activity.
        if (!DEV_ID.equalsIgnoreCase(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))) {
            logout();
            return;

        }
        // When offline, the badge relies on the count already stored in preferences.
        if (CheckInternetConection.isInternetConnection(HorizontalHomeVolunteerActivity.this)) {
            getNotification();
        }
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // checking for type intent filter
                if (intent.getAction().equals("registrationComplete")) {
                    // nothing to do on registration

                } else if (intent.getAction().equals("pushNotification")) {
                    // new push notification is received

                    intent.getStringExtra("message");

                    SharedPreferences preferences = getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();

                    // The stored value and the field both move from the same in-memory count, for
                    // example 2 becomes 3 in both. The tabs are then rebuilt so the badge reads
                    // "3".
                    editor.putInt("COUNT_NOTI", mCOUNT_NOTI + 1);

                    editor.commit();

                    mCOUNT_NOTI += 1;
                    initUI1();
                }
            }
        };


        initUI();
    }

    private void initUI() {
        // The static field is assigned before the adapter is set because the adapter's getItem
        // passes it to each fragment.
        viewPager = (ViewPager) findViewById(R.id.vp_horizontal_ntb);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        // Indices 0, 2 and 3 are read, so this array needs at least four valid color strings.
        String[] colors = getResources().getStringArray(R.array.default_preview);

        final NavigationTabBar navigationTabBar = (NavigationTabBar) findViewById(R.id.ntb_horizontal);
        final ArrayList<NavigationTabBar.Model> models = new ArrayList<>();

        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.ic_home),
                        Color.parseColor(colors[0]))
                        .selectedIcon(getResources().getDrawable(R.drawable.ic_home_hover))
                        .title("Home")
                        .build()
        );
        // The badge title is fixed when the model is built, so later changes to mCOUNT_NOTI appear
        // only after initUI1 rebuilds the models.
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.noti_bottom),
                        Color.parseColor(colors[2]))
                        .selectedIcon(getResources().getDrawable(R.drawable.noti_bottom_hver))
                        .title("Notification")
                        .badgeTitle(String.valueOf(mCOUNT_NOTI))
                        .build()
        );
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.user_icon),
                        Color.parseColor(colors[3]))
                        .selectedIcon(getResources().getDrawable(R.drawable.user_icon_hover))
                        .title("Profile")
                        .build()
        );

        navigationTabBar.setModels(models);
        if ("1".equalsIgnoreCase(Noti_off)) {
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

                lastposition = position;
                navigationTabBar.getModels().get(position).hideBadge();
                for (int i = 0; i < CountTab; i++) {
                    navigationTabBar.getModels().get(i).hideBadge();
                }

                SharedPreferences preferences = getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();

                editor.putInt("COUNT_NOTI", 0);
                editor.putString("mNotiTITLE", "");
                editor.putInt("COUNTNOTIFICATION", 0);
                editor.commit();

                mCOUNT_NOTI = 0;

                // A badge size of zero keeps the badge from being drawn until a positive size is
                // set again.
                navigationTabBar.setBadgeSize(0);

                update_notification(mUserId, "count", "0");

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The badge starts at zero size, so nothing shows until the delayed task below decides it
        // should.
        navigationTabBar.setBadgeSize(0F);
        // After 500 ms, one task per model is queued at i*100 ms (0, 100 and 200). Only the task
        // for index 1 acts, and only if the count is still positive when it runs, so the badge
        // appears about 600 ms after setup.
        navigationTabBar.postDelayed(new Runnable() {

            @Override
            public void run() {
                for (int i = 0; i < navigationTabBar.getModels().size(); i++) {
                    final NavigationTabBar.Model model = navigationTabBar.getModels().get(i);

                    final int finalI = i;
                    navigationTabBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mCOUNT_NOTI > 0) {
                                if (finalI == 1) {
                                    navigationTabBar.setBadgeSize(getResources().getDimension(R.dimen.textsizesmall));

                                    model.showBadge();
                                }
                            }
                        }
                    }, i * 100);
                }
            }
        }, 500);


    }

    /**
     * Rebuilds the three tab models with the current count as the badge title and keeps the
     * existing pager and adapter. Here the badge appears after a 200 ms delay, and only when the
     * user is not already on the notification page.
     */
    private void initUI1() {
        final ViewPager viewPager = (ViewPager) findViewById(R.id.vp_horizontal_ntb);

        String[] colors = getResources().getStringArray(R.array.default_preview);

        final NavigationTabBar navigationTabBar = (NavigationTabBar) findViewById(R.id.ntb_horizontal);
        final ArrayList<NavigationTabBar.Model> models = new ArrayList<>();
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.ic_home),
                        Color.parseColor(colors[0]))
                        .selectedIcon(getResources().getDrawable(R.drawable.ic_home_hover))
                        .title("Home")
                        .build()
        );
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.noti_bottom),
                        Color.parseColor(colors[2]))
                        .selectedIcon(getResources().getDrawable(R.drawable.noti_bottom_hver))
                        .title("Notification")
                        .badgeTitle(String.valueOf(mCOUNT_NOTI))
                        .build()
        );
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.user_icon),
                        Color.parseColor(colors[3]))
                        .selectedIcon(getResources().getDrawable(R.drawable.user_icon_hover))
                        .title("Profile")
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
                            if (mCOUNT_NOTI > 0) {
                                if (finalI == 1 && viewPager.getCurrentItem() != 1) {
                                    navigationTabBar.setBadgeSize(getResources().getDimension(R.dimen.textsizesmall));

                                    model.showBadge();
                                }
                            }
                        }
                    }, i * 100);
                }
            }
        }, 200);


    }

    /**
     * One receiver is registered under two filters. LocalBroadcastManager.unregisterReceiver in
     * onPause removes it from both.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // register receiver for registration and push notification broadcasts
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));

        // clear the notification area when the app is opened
        NotificationUtils.clearNotifications(getApplicationContext());
    }

    @Override
    protected void onPause() {
        // The receiver is active only between onResume and onPause, so pushes that arrive while
        // this screen is paused do not change the badge here.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    private void getNotification() {
        userNoti(mUserId);
    }

    /**
     * The server reply must have "success" equal to "true" and a "data.count" string. An empty
     * count gives 0, and a reply such as {"success":"true","data":{"count":"4"}} sets the count to
     * 4 and rebuilds the tabs with badge "4". A non-numeric count throws NumberFormatException,
     * which is caught and leaves the previous count in place.
     */
    public void userNoti(final String userid) {

        WebServiceHandlerWithoutpb webServiceHandler = new WebServiceHandlerWithoutpb(HorizontalHomeVolunteerActivity.this);
        webServiceHandler.webServiceListener = new WebServiceListener() {
            @Override
            public void onRequestCompleted(String result) {

                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    if (jsonObject1.getString("success").equalsIgnoreCase("true")) {
                        JSONObject mJsonResponse_data1 = jsonObject1.getJSONObject("data");
                        if (mJsonResponse_data1.getString("count").equalsIgnoreCase("")) {
                            mCOUNT_NOTI = 0;
                        } else {
                            mCOUNT_NOTI = Integer.parseInt(mJsonResponse_data1.getString("count"));
                        }

                        if (mCOUNT_NOTI > 0) {
                            initUI1();
                        }
                    }


                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        };
        webServiceHandler.userNOTI(userid);

    }

    /**
     * Sends the given field and value for this user, and a successful reply sets the count to zero
     * again. onPageSelected has already reset the local and stored values before this request is
     * made, so a failed request leaves them at zero.
     */
    public void update_notification(final String userid, String field, String val) {
        WebServiceHandlerWithoutpb webServiceHandler = new WebServiceHandlerWithoutpb(HorizontalHomeVolunteerActivity.this);
        webServiceHandler.webServiceListener = new WebServiceListener() {
            @Override
            public void onRequestCompleted(String result) {

                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    if (jsonObject1.getString("success").equalsIgnoreCase("true")) {

                        mCOUNT_NOTI = 0;
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        webServiceHandler.userNOTIUpdate(userid, field, val);

    }

    /**
     * Reads the static CountTab and viewPager fields because a static nested class cannot reach
     * the activity instance.
     */
    public static class MyPagerAdapter extends FragmentPagerAdapter {

        @Override
        public int getCount() {

            return CountTab;
        }

        @Override
        public Fragment getItem(int position) {


            Fragment fragment = new Fragment();
            switch (position) {
                case 0:
                    fragment = HomeFragment.newInstance(0, "Home", viewPager);
                    break;

                case 1:
                    fragment = NotificationListFragment.newInstance(1, "Notification", viewPager);
                    break;

                case 2:
                    fragment = ProfileFragment.newInstance(2, "Profile", viewPager);
                    break;
                default:
                    // Unreachable through the pager, since getCount limits positions to 0, 1 and
                    // 2.
                    return null;
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns placeholder titles only, because the visible tab labels come from the
            // NavigationTabBar models.
            return "Page " + position;
        }

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
    }

    @Override
    public void onBackPressed() {
        // Pressing back on any other tab scrolls to home instead of closing, and a second press
        // from home finishes the activity.
        if (viewPager.getCurrentItem() != 0) {
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
            viewPager.setCurrentItem(0, true);
        } else
            finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // forward the result to the profile fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Every ProfileFragment currently held by the fragment manager receives the result in
        // addition to the normal dispatch by super.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof ProfileFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
    /**
     * Removes the session keys from "JLF2019" and restarts at the splash screen in a new task with
     * the back stack cleared. commit writes synchronously, so the keys are gone before the splash
     * screen can read them.
     */
    private void logout() {


        SharedPreferences sp = getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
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
        Intent i = new Intent(HorizontalHomeVolunteerActivity.this, SplashScreenActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }
}
