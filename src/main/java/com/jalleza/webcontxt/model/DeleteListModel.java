/*
 * Success, message and a list of rows read through the InviteListModel.InviteData getters.
 */
package com.jalleza.webcontxt.model;

import java.util.List;

/** deactivate_invitee_user_list reply: the same invite shape as get_invitee. */
public class DeleteListModel {
    private Boolean success;
    private String message;
    private List<InviteData> data;

    public Boolean getSuccess() { return success; }
    public String getMessage() { return message; }
    public List<InviteData> getData() { return data; }

    /**
     * Gson fills superclass fields, so this empty class parses every invite key.
     */
    public static class InviteData extends InviteListModel.InviteData {
    }
}
