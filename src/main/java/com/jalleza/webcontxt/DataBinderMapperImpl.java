/*
 * Maps Android layout resource ids to the data-binding classes for this app's layouts, and answers
 * the reverse and name lookups that the DataBinderMapper contract asks for. A layout id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then
 * checks the root view's tag and builds the matching binding. InnerLayoutIdLookup goes the other
 * way, from a tag string to a layout id, and InnerBrLookup turns a binding variable number into
 * its name. The tables and the switch are filled in static code and must list the same 33 layouts
 * with the same tag strings to stay in step.
 */
package com.jalleza.webcontxt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleza.webcontxt.databinding.ActivityTicketTypeBindingImpl;
import com.jalleza.webcontxt.databinding.RowAccBindingImpl;
import com.jalleza.webcontxt.databinding.RowDinnerBindingImpl;
import com.jalleza.webcontxt.databinding.RowInvitationRsvpBindingImpl;
import com.jalleza.webcontxt.databinding.RowInviteDetailListItemBindingImpl;
import com.jalleza.webcontxt.databinding.RowListDeleteInviteBindingImpl;
import com.jalleza.webcontxt.databinding.RowListItemBindingImpl;
import com.jalleza.webcontxt.databinding.RowListItemInviteBindingImpl;
import com.jalleza.webcontxt.databinding.RowListItemLeaderBindingImpl;
import com.jalleza.webcontxt.databinding.RowListRatingBindingImpl;
import com.jalleza.webcontxt.databinding.RowListRsvpInviteBindingImpl;
import com.jalleza.webcontxt.databinding.RowListRsvpInviteDeleteBindingImpl;
import com.jalleza.webcontxt.databinding.RowLunchBindingImpl;
import com.jalleza.webcontxt.databinding.RowRsvpGuestBindingImpl;
import com.jalleza.webcontxt.databinding.RowRsvpGuestInvitrBindingImpl;
import com.jalleza.webcontxt.databinding.RowStarListItemBindingImpl;
import com.jalleza.webcontxt.databinding.RowTransBindingImpl;
import com.jalleza.webcontxt.databinding.ScreenFeedbackVolBindingImpl;
import com.jalleza.webcontxt.databinding.ScreenInviteBindingImpl;
import com.jalleza.webcontxt.databinding.ScreenInviteDetailBindingImpl;
import com.jalleza.webcontxt.databinding.ScreenInviteEditBindingImpl;
import com.jalleza.webcontxt.databinding.ScreenInviteStartBindingImpl;
import com.jalleza.webcontxt.databinding.ScreenLoginBindingImpl;
import com.jalleza.webcontxt.databinding.ScreenNewNotificationBindingImpl;
import com.jalleza.webcontxt.databinding.ScreenNotiBindingImpl;
import com.jalleza.webcontxt.databinding.ScreenNotiDetailBindingImpl;
import com.jalleza.webcontxt.databinding.ScreenProfileBindingImpl;
import com.jalleza.webcontxt.databinding.ScreenRsvpDetailBindingImpl;
import com.jalleza.webcontxt.databinding.ScreenRsvpRegistrationBindingImpl;
import com.jalleza.webcontxt.databinding.ScreenRsvpRegistrationStartBindingImpl;
import com.jalleza.webcontxt.databinding.ScreenTeamsBindingImpl;
import com.jalleza.webcontxt.databinding.ScreenUserProfileFullBindingImpl;
import com.jalleza.webcontxt.databinding.TopbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and every lookup reads static tables that are written only in static
 * initializers, so any instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 33 without gaps, and 0 is kept free because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as an unknown
   * layout. A new layout needs the next unused number here, a put in the static block, a switch
   * case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYTICKETTYPE = 1;

  private static final int LAYOUT_ROWACC = 2;

  private static final int LAYOUT_ROWDINNER = 3;

  private static final int LAYOUT_ROWINVITATIONRSVP = 4;

  private static final int LAYOUT_ROWINVITEDETAILLISTITEM = 5;

  private static final int LAYOUT_ROWLISTDELETEINVITE = 6;

  private static final int LAYOUT_ROWLISTITEM = 7;

  private static final int LAYOUT_ROWLISTITEMINVITE = 8;

  private static final int LAYOUT_ROWLISTITEMLEADER = 9;

  private static final int LAYOUT_ROWLISTRATING = 10;

  private static final int LAYOUT_ROWLISTRSVPINVITE = 11;

  private static final int LAYOUT_ROWLISTRSVPINVITEDELETE = 12;

  private static final int LAYOUT_ROWLUNCH = 13;

  private static final int LAYOUT_ROWRSVPGUEST = 14;

  private static final int LAYOUT_ROWRSVPGUESTINVITR = 15;

  private static final int LAYOUT_ROWSTARLISTITEM = 16;

  private static final int LAYOUT_ROWTRANS = 17;

  /**
   * Row layouts take 2 to 17 and screen layouts 18 to 32, following the alphabetical order of the
   * layout names, but the lookups only need each number to be unique and non-zero.
   */
  private static final int LAYOUT_SCREENFEEDBACKVOL = 18;

  private static final int LAYOUT_SCREENINVITE = 19;

  private static final int LAYOUT_SCREENINVITEDETAIL = 20;

  private static final int LAYOUT_SCREENINVITEEDIT = 21;

  private static final int LAYOUT_SCREENINVITESTART = 22;

  private static final int LAYOUT_SCREENLOGIN = 23;

  private static final int LAYOUT_SCREENNEWNOTIFICATION = 24;

  private static final int LAYOUT_SCREENNOTI = 25;

  private static final int LAYOUT_SCREENNOTIDETAIL = 26;

  private static final int LAYOUT_SCREENPROFILE = 27;

  private static final int LAYOUT_SCREENRSVPDETAIL = 28;

  private static final int LAYOUT_SCREENRSVPREGISTRATION = 29;

  private static final int LAYOUT_SCREENRSVPREGISTRATIONSTART = 30;

  private static final int LAYOUT_SCREENTEAMS = 31;

  private static final int LAYOUT_SCREENUSERPROFILEFULL = 32;

  /**
   * Highest local number, equal to the layout count and to the initial capacity of 33 given to
   * both layout tables.
   */
  private static final int LAYOUT_TOPBAR = 33;

  /**
   * Keyed by the app's R.layout resource id, with the local numbers above as values. The capacity
   * is only an initial size, so the array still grows if more than 33 layouts are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs one layout resource with its local number. A layout left out here makes
    // getDataBinder return null for it even if a switch case exists, because the lookup then
    // yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.activity_ticket_type, LAYOUT_ACTIVITYTICKETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.row_acc, LAYOUT_ROWACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.row_dinner, LAYOUT_ROWDINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.row_invitation_rsvp, LAYOUT_ROWINVITATIONRSVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.row_invite_detail_list_item, LAYOUT_ROWINVITEDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.row_list_delete_invite, LAYOUT_ROWLISTDELETEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.row_list_item, LAYOUT_ROWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.row_list_item_invite, LAYOUT_ROWLISTITEMINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.row_list_item_leader, LAYOUT_ROWLISTITEMLEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.row_list_rating, LAYOUT_ROWLISTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.row_list_rsvp_invite, LAYOUT_ROWLISTRSVPINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.row_list_rsvp_invite_delete, LAYOUT_ROWLISTRSVPINVITEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.row_lunch, LAYOUT_ROWLUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.row_rsvp_guest, LAYOUT_ROWRSVPGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.row_rsvp_guest_invitr, LAYOUT_ROWRSVPGUESTINVITR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.row_star_list_item, LAYOUT_ROWSTARLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.row_trans, LAYOUT_ROWTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.screen_feedback_vol, LAYOUT_SCREENFEEDBACKVOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.screen_invite, LAYOUT_SCREENINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.screen_invite_detail, LAYOUT_SCREENINVITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.screen_invite_edit, LAYOUT_SCREENINVITEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.screen_invite_start, LAYOUT_SCREENINVITESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.screen_login, LAYOUT_SCREENLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.screen_new_notification, LAYOUT_SCREENNEWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.screen_noti, LAYOUT_SCREENNOTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.screen_noti_detail, LAYOUT_SCREENNOTIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.screen_profile, LAYOUT_SCREENPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.screen_rsvp_detail, LAYOUT_SCREENRSVPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.screen_rsvp_registration, LAYOUT_SCREENRSVPREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.screen_rsvp_registration_start, LAYOUT_SCREENRSVPREGISTRATIONSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.screen_teams, LAYOUT_SCREENTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.screen_user_profile_full, LAYOUT_SCREENUSERPROFILEFULL);
    // Last of the 33 entries; putting the same resource id twice would silently replace the
    // earlier value rather than fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalleza.webcontxt.R.layout.topbar, LAYOUT_TOPBAR);
  }

  /**
   * Builds the binding for a layout with a single root view. It resolves layoutId to a local
   * number, requires the view to carry a tag, then creates the binding class whose expected tag
   * string matches exactly. Example: R.layout.row_lunch gives 13, which selects case
   * LAYOUT_ROWLUNCH, and a view tagged "layout/row_lunch_0" yields a new
   * RowLunchBindingImpl(component, view). Layout ids that are not in the table return null instead
   * of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0 from SparseIntArray, which is why no local number is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view passed with an unknown id
      // still just gets null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the constant string, so the tag's own type never matters. A tag
      // that is not a String never matches and ends in the exception for that case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTICKETTYPE: {
          if ("layout/activity_ticket_type_0".equals(tag)) {
            return new ActivityTicketTypeBindingImpl(component, view);
          }
          // Thrown when the tag has any value other than this layout's expected string. The
          // message carries the received tag, which shows which layout the view actually came
          // from.
          throw new IllegalArgumentException("The tag for activity_ticket_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACC: {
          if ("layout/row_acc_0".equals(tag)) {
            return new RowAccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_acc is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDINNER: {
          if ("layout/row_dinner_0".equals(tag)) {
            return new RowDinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINVITATIONRSVP: {
          if ("layout/row_invitation_rsvp_0".equals(tag)) {
            return new RowInvitationRsvpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_invitation_rsvp is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINVITEDETAILLISTITEM: {
          if ("layout/row_invite_detail_list_item_0".equals(tag)) {
            return new RowInviteDetailListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_invite_detail_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTDELETEINVITE: {
          if ("layout/row_list_delete_invite_0".equals(tag)) {
            return new RowListDeleteInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_delete_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTITEM: {
          if ("layout/row_list_item_0".equals(tag)) {
            return new RowListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTITEMINVITE: {
          if ("layout/row_list_item_invite_0".equals(tag)) {
            return new RowListItemInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_item_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTITEMLEADER: {
          if ("layout/row_list_item_leader_0".equals(tag)) {
            return new RowListItemLeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_item_leader is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTRATING: {
          if ("layout/row_list_rating_0".equals(tag)) {
            return new RowListRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTRSVPINVITE: {
          if ("layout/row_list_rsvp_invite_0".equals(tag)) {
            return new RowListRsvpInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_rsvp_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTRSVPINVITEDELETE: {
          if ("layout/row_list_rsvp_invite_delete_0".equals(tag)) {
            return new RowListRsvpInviteDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_rsvp_invite_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLUNCH: {
          if ("layout/row_lunch_0".equals(tag)) {
            return new RowLunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_lunch is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRSVPGUEST: {
          if ("layout/row_rsvp_guest_0".equals(tag)) {
            return new RowRsvpGuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_rsvp_guest is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRSVPGUESTINVITR: {
          if ("layout/row_rsvp_guest_invitr_0".equals(tag)) {
            return new RowRsvpGuestInvitrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_rsvp_guest_invitr is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTARLISTITEM: {
          if ("layout/row_star_list_item_0".equals(tag)) {
            return new RowStarListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_star_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRANS: {
          if ("layout/row_trans_0".equals(tag)) {
            return new RowTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENFEEDBACKVOL: {
          if ("layout/screen_feedback_vol_0".equals(tag)) {
            return new ScreenFeedbackVolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_feedback_vol is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENINVITE: {
          if ("layout/screen_invite_0".equals(tag)) {
            return new ScreenInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENINVITEDETAIL: {
          if ("layout/screen_invite_detail_0".equals(tag)) {
            return new ScreenInviteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_invite_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENINVITEEDIT: {
          if ("layout/screen_invite_edit_0".equals(tag)) {
            return new ScreenInviteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_invite_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENINVITESTART: {
          if ("layout/screen_invite_start_0".equals(tag)) {
            return new ScreenInviteStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_invite_start is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENLOGIN: {
          if ("layout/screen_login_0".equals(tag)) {
            return new ScreenLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_login is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENNEWNOTIFICATION: {
          if ("layout/screen_new_notification_0".equals(tag)) {
            return new ScreenNewNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_new_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENNOTI: {
          if ("layout/screen_noti_0".equals(tag)) {
            return new ScreenNotiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_noti is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENNOTIDETAIL: {
          if ("layout/screen_noti_detail_0".equals(tag)) {
            return new ScreenNotiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_noti_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENPROFILE: {
          if ("layout/screen_profile_0".equals(tag)) {
            return new ScreenProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENRSVPDETAIL: {
          if ("layout/screen_rsvp_detail_0".equals(tag)) {
            return new ScreenRsvpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_rsvp_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENRSVPREGISTRATION: {
          if ("layout/screen_rsvp_registration_0".equals(tag)) {
            return new ScreenRsvpRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_rsvp_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENRSVPREGISTRATIONSTART: {
          if ("layout/screen_rsvp_registration_start_0".equals(tag)) {
            return new ScreenRsvpRegistrationStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_rsvp_registration_start is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENTEAMS: {
          if ("layout/screen_teams_0".equals(tag)) {
            return new ScreenTeamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_teams is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENUSERPROFILEFULL: {
          if ("layout/screen_user_profile_full_0".equals(tag)) {
            return new ScreenUserProfileFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_user_profile_full is invalid. Received: " + tag);
        }
        // Last case. A local number that has a put but no case falls out of the switch to the null
        // return.
        case  LAYOUT_TOPBAR: {
          if ("layout/topbar_0".equals(tag)) {
            return new TopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP and for local numbers that
    // have no case.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. For a known layout it only checks that
   * the first view has a tag, throwing RuntimeException if not. Every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any lookup, so a null or empty array returns null even for a known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same layout-to-local-number step as the single-view method, so an unknown id skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag such as "layout/topbar_0" back into R.layout.topbar through
   * InnerLayoutIdLookup. A null tag, or one not in the map, gives 0, the same "no layout" value
   * that the SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is kept boxed so that a missing key, which comes back as null, can be caught
    // before unboxing, because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id: 4 gives "item" and 0 gives "_all". Any id outside
   * 0 to 5 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one, which here is a single mapper from the
   * androidx base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper and a new list are created on every call, so callers may change the returned
    // list without affecting later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Dense table from binding variable ids 0 to 5 to their names, read only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
      sKeys.put(3, "index");
      sKeys.put(4, "item");
      sKeys.put(5, "itemClickListener");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: it maps each expected root tag string to its layout
   * resource id and is read only by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag text, so lookups are exact and case-sensitive; "layout/topbar" without
     * the "_0" suffix finds nothing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key must match, character for character, the string tested in the corresponding
      // switch case, or getLayoutId and getDataBinder will disagree about the same view.
      sKeys.put("layout/activity_ticket_type_0", com.jalleza.webcontxt.R.layout.activity_ticket_type);
      sKeys.put("layout/row_acc_0", com.jalleza.webcontxt.R.layout.row_acc);
      sKeys.put("layout/row_dinner_0", com.jalleza.webcontxt.R.layout.row_dinner);
      sKeys.put("layout/row_invitation_rsvp_0", com.jalleza.webcontxt.R.layout.row_invitation_rsvp);
      sKeys.put("layout/row_invite_detail_list_item_0", com.jalleza.webcontxt.R.layout.row_invite_detail_list_item);
      sKeys.put("layout/row_list_delete_invite_0", com.jalleza.webcontxt.R.layout.row_list_delete_invite);
      sKeys.put("layout/row_list_item_0", com.jalleza.webcontxt.R.layout.row_list_item);
      sKeys.put("layout/row_list_item_invite_0", com.jalleza.webcontxt.R.layout.row_list_item_invite);
      sKeys.put("layout/row_list_item_leader_0", com.jalleza.webcontxt.R.layout.row_list_item_leader);
      sKeys.put("layout/row_list_rating_0", com.jalleza.webcontxt.R.layout.row_list_rating);
      sKeys.put("layout/row_list_rsvp_invite_0", com.jalleza.webcontxt.R.layout.row_list_rsvp_invite);
      sKeys.put("layout/row_list_rsvp_invite_delete_0", com.jalleza.webcontxt.R.layout.row_list_rsvp_invite_delete);
      sKeys.put("layout/row_lunch_0", com.jalleza.webcontxt.R.layout.row_lunch);
      sKeys.put("layout/row_rsvp_guest_0", com.jalleza.webcontxt.R.layout.row_rsvp_guest);
      sKeys.put("layout/row_rsvp_guest_invitr_0", com.jalleza.webcontxt.R.layout.row_rsvp_guest_invitr);
      sKeys.put("layout/row_star_list_item_0", com.jalleza.webcontxt.R.layout.row_star_list_item);
      sKeys.put("layout/row_trans_0", com.jalleza.webcontxt.R.layout.row_trans);
      sKeys.put("layout/screen_feedback_vol_0", com.jalleza.webcontxt.R.layout.screen_feedback_vol);
      sKeys.put("layout/screen_invite_0", com.jalleza.webcontxt.R.layout.screen_invite);
      sKeys.put("layout/screen_invite_detail_0", com.jalleza.webcontxt.R.layout.screen_invite_detail);
      sKeys.put("layout/screen_invite_edit_0", com.jalleza.webcontxt.R.layout.screen_invite_edit);
      sKeys.put("layout/screen_invite_start_0", com.jalleza.webcontxt.R.layout.screen_invite_start);
      sKeys.put("layout/screen_login_0", com.jalleza.webcontxt.R.layout.screen_login);
      sKeys.put("layout/screen_new_notification_0", com.jalleza.webcontxt.R.layout.screen_new_notification);
      sKeys.put("layout/screen_noti_0", com.jalleza.webcontxt.R.layout.screen_noti);
      sKeys.put("layout/screen_noti_detail_0", com.jalleza.webcontxt.R.layout.screen_noti_detail);
      sKeys.put("layout/screen_profile_0", com.jalleza.webcontxt.R.layout.screen_profile);
      sKeys.put("layout/screen_rsvp_detail_0", com.jalleza.webcontxt.R.layout.screen_rsvp_detail);
      sKeys.put("layout/screen_rsvp_registration_0", com.jalleza.webcontxt.R.layout.screen_rsvp_registration);
      sKeys.put("layout/screen_rsvp_registration_start_0", com.jalleza.webcontxt.R.layout.screen_rsvp_registration_start);
      sKeys.put("layout/screen_teams_0", com.jalleza.webcontxt.R.layout.screen_teams);
      sKeys.put("layout/screen_user_profile_full_0", com.jalleza.webcontxt.R.layout.screen_user_profile_full);
      // Final entry, making 33 in total, one for each local layout number.
      sKeys.put("layout/topbar_0", com.jalleza.webcontxt.R.layout.topbar);
    }
  }
}
