/*
 * Success flag and leader rows; there is no message field, so Gson drops any message key.
 */
package com.jalleza.webcontxt.model;

import java.util.List;

/** Same get_team_data reply as UserListModel, for the leaders; cached under LEADERLIST. */
public class LeaderListModel {
    private Boolean success;
    private List<Datum> data;

    public Boolean getSuccess() { return success; }
    public List<Datum> getData() { return data; }

    public static class Datum extends UserListModel.Datum {
    }
}
