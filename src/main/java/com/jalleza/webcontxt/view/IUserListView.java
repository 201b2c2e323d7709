/*
 * Gathers the replies that the user, invite and RSVP list screens handle, one callback per reply
 * model, on top of IView. onList, onLeader and onRefresh take the same models as the attendance
 * and notification views, so one reply type serves several screens.
 */
package com.jalleza.webcontxt.view;

import com.jalleza.webcontxt.model.DeleteListModel;
import com.jalleza.webcontxt.model.DeleteResendModel;
import com.jalleza.webcontxt.model.FeebbackVolModel;
import com.jalleza.webcontxt.model.InviteDetailProfileListModel;
import com.jalleza.webcontxt.model.InviteListModel;
import com.jalleza.webcontxt.model.LeaderListModel;
import com.jalleza.webcontxt.model.RsvpListModel;
import com.jalleza.webcontxt.model.SendInviteModel;
import com.jalleza.webcontxt.model.StarPerformerModel;
import com.jalleza.webcontxt.model.UserListModel;
import com.jalleza.webcontxt.model.UserRefreshModel;

public interface IUserListView extends IView {
    void onList(UserListModel model);

    void onLeader(LeaderListModel model);

    void onStartPerformer(StarPerformerModel model);

    void onInvite(InviteListModel model);

    void onListInvite(InviteDetailProfileListModel model);

    void onRsvp(RsvpListModel model);

    void onDeleteList(DeleteListModel model);

    /**
     * Shares DeleteResendModel with onDelete; which method is called, not the model, tells the two
     * replies apart.
     */
    void onResend(DeleteResendModel model);

    void onDelete(DeleteResendModel model);

    void onSendInvite(SendInviteModel model);

    void onFeeback(FeebbackVolModel model);

    void onRefresh(UserRefreshModel model);
}
