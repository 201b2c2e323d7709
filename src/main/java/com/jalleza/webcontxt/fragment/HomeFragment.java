/*
 * Home tab screen that inflates screen_teams through data binding and reads the user's name, role,
 * permission code and RSVP flag from the "JLF2019" preferences. It then shows or hides each action
 * row according to the role and permission combination. onClick maps each row's view id to an
 * activity launch with a slide animation, and for the user list it passes the current user id and
 * whether the list should be team-scoped.
 */
package com.jalleza.webcontxt.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.activity.FeedbackVolActivity;
import com.jalleza.webcontxt.activity.RsvpInviteActivityStart;
import com.jalleza.webcontxt.activity.SendInviteActivityStart;
import com.jalleza.webcontxt.activity.SendNotificationActivity;
import com.jalleza.webcontxt.activity.StarPerformerListActivity;
import com.jalleza.webcontxt.activity.UserListActivity;
import com.jalleza.webcontxt.databinding.ScreenTeamsBinding;

public class HomeFragment extends Fragment {

    ScreenTeamsBinding binding;
    String mName = "";
    String mROLE_PERMISSION = "";
    String userID = "", mROLE = "", mRole = "";
    String is_rsvp = "";
    SharedPreferences preferences;

    /**
     * Stores position and title in the arguments under "someInt" and "someTitle"; the pager
     * argument is not kept.
     */
    public static HomeFragment newInstance(int position, String title, ViewPager pager) {

        HomeFragment myFragment = new HomeFragment();
        Bundle b = new Bundle();
        b.putInt("someInt", position);
        b.putString("someTitle", title);

        myFragment.setArguments(b);
        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false; the root view is returned to the
        // framework, which attaches it itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.screen_teams, null, false);
        // Exposes this fragment to the layout as its binding variable, so layout expressions can
        // reach its members.
        binding.setFragment(this);
        // init must run after binding is assigned because it writes straight into the bound views.
        init();
        return binding.getRoot();
    }


    public void init() {

        preferences = getActivity().getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
        mROLE_PERMISSION = preferences.getString("ROLE_PERMISSION", "");
        mROLE = preferences.getString("ROLE", "");
        userID = preferences.getString("USERID", "");
        // Defaults to "0", so a missing flag keeps the RSVP row hidden in every branch below.
        is_rsvp = preferences.getString("ISRSVP", "0");

        mName = preferences.getString("NAME", "");
        binding.txtName.setText("Hello, " + mName);
        binding.layout.rowTitle.setText("Home");


        mRole = preferences.getString("ROLE", "");
        // The stars button is hidden for every role; nothing later in init shows it again.
        binding.btnStars.setVisibility(View.GONE);

        // Rows a branch does not touch keep the visibility set in the layout. For a Manager,
        // permission "30" shows only invite, plus RSVP when ISRSVP is "1". Permissions "31" and
        // "33" show notification, leader, user and feedback but hide invite and RSVP. "32" is like
        // "31" but also shows invite, and shows RSVP when ISRSVP is "1".
        if (mRole.equalsIgnoreCase("Manager") && mROLE_PERMISSION.equalsIgnoreCase("30")) {
            binding.llSendNotification.setVisibility(View.GONE);
            binding.llLeader.setVisibility(View.GONE);
            binding.llUser.setVisibility(View.GONE);
            if (is_rsvp.equalsIgnoreCase("1")) {
                binding.llInvite.setVisibility(View.VISIBLE);
                binding.llRsvp.setVisibility(View.VISIBLE);
            } else {
                binding.llInvite.setVisibility(View.VISIBLE);
                binding.llRsvp.setVisibility(View.GONE);
            }
        } else if (mRole.equalsIgnoreCase("Manager") && mROLE_PERMISSION.equalsIgnoreCase("31")) {
            binding.llSendNotification.setVisibility(View.VISIBLE);
            binding.llLeader.setVisibility(View.VISIBLE);
            binding.llUser.setVisibility(View.VISIBLE);
            binding.llRsvp.setVisibility(View.GONE);
            binding.llInvite.setVisibility(View.GONE);
            binding.btnFeedback.setVisibility(View.VISIBLE);
        } else if (mRole.equalsIgnoreCase("Manager") && mROLE_PERMISSION.equalsIgnoreCase("32")) {
            binding.llSendNotification.setVisibility(View.VISIBLE);
            binding.llLeader.setVisibility(View.VISIBLE);
            binding.llUser.setVisibility(View.VISIBLE);
            if (is_rsvp.equalsIgnoreCase("1")) {
                binding.llInvite.setVisibility(View.VISIBLE);
                binding.llRsvp.setVisibility(View.VISIBLE);
            } else {
                binding.llInvite.setVisibility(View.VISIBLE);
                binding.llRsvp.setVisibility(View.GONE);
            }
            binding.btnFeedback.setVisibility(View.VISIBLE);
        } else if (mRole.equalsIgnoreCase("Manager") && mROLE_PERMISSION.equalsIgnoreCase("33")) {
            binding.llSendNotification.setVisibility(View.VISIBLE);
            binding.llLeader.setVisibility(View.VISIBLE);
            binding.llUser.setVisibility(View.VISIBLE);
            binding.llRsvp.setVisibility(View.GONE);
            binding.llInvite.setVisibility(View.GONE);
            binding.btnFeedback.setVisibility(View.VISIBLE);
        } else if (mRole.equalsIgnoreCase("Leader")) {
            binding.llSendNotification.setVisibility(View.VISIBLE);
            binding.llInvite.setVisibility(View.GONE);
            if (mROLE_PERMISSION.equalsIgnoreCase("32")) {
                if (is_rsvp.equalsIgnoreCase("1")) {
                    binding.llInvite.setVisibility(View.VISIBLE);
                    binding.llRsvp.setVisibility(View.VISIBLE);
                } else {
                    binding.llInvite.setVisibility(View.VISIBLE);
                    binding.llRsvp.setVisibility(View.GONE);
                }
            }

            binding.llRsvp.setVisibility(View.GONE);
            binding.btnFeedback.setVisibility(View.VISIBLE);

        } else {
            binding.llSendNotification.setVisibility(View.GONE);
            binding.llInvite.setVisibility(View.GONE);
        }

        // Runs after the role chain and reads the same ROLE value, so for a Volunteer it shows
        // feedback and relabels the leader row as "Team Leader" regardless of the branch above.
        if (mROLE.equalsIgnoreCase("Volunteer")) {
            binding.btnFeedback.setVisibility(View.VISIBLE);

            binding.llLeader.setText("Team Leader");
        }

    }

    /**
     * Dispatches on the clicked view's id; ids not listed do nothing. Each launch is followed at
     * once by overridePendingTransition so the new screen slides in from the right.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFeedback:
                startActivity(new Intent(getActivity(), FeedbackVolActivity.class));
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;

            case R.id.llSendNotification:
                startActivity(new Intent(getActivity(), SendNotificationActivity.class));
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);

                break;

            case R.id.llUser:

                // A Leader opens the volunteer list scoped to their team (TEAM "true"); every
                // other role gets TEAM "false". Both pass the current user id as MEMID.
                if (mRole.equalsIgnoreCase("Leader")) {

                    Intent i = new Intent(getActivity(), UserListActivity.class);
                    i.putExtra("MEMID", userID);
                    i.putExtra("TEAM", "true");
                    i.putExtra("TYPE", "Volunteer");
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);


                } else {
                    Intent i = new Intent(getActivity(), UserListActivity.class);
                    i.putExtra("MEMID", userID);
                    i.putExtra("TEAM", "false");
                    i.putExtra("TYPE", "Volunteer");
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);


                }


                break;
            case R.id.btn_Stars:

                Intent i1 = new Intent(getActivity(), StarPerformerListActivity.class);
                // The star list is opened with an empty MEMID rather than the current user id.
                i1.putExtra("MEMID", "");
                startActivity(i1);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);

                break;
            case R.id.llLeader:

                mRole = preferences.getString("ROLE", "");


                Intent i = new Intent(getActivity(), UserListActivity.class);
                // The leader list is always team-scoped with the current user id, whatever the
                // caller's role.
                i.putExtra("TYPE", "Leader");
                i.putExtra("MEMID", userID);
                i.putExtra("TEAM", "true");
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);

                break;
            case R.id.llInvite:

                startActivity(new Intent(getActivity(), SendInviteActivityStart.class));
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);


                break;
            case R.id.llRsvp:

                startActivity(new Intent(getActivity(), RsvpInviteActivityStart.class));
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);


                break;

        }
    }


    /**
     * Non-static inner receiver, so each instance holds a reference to its enclosing HomeFragment.
     */
    public class FragmentReceiver1 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }


}
