/*
 * Success, message and feedback entries in the UserListModel.Feedback shape; data is null when the
 * key is absent.
 */
package com.jalleza.webcontxt.model;

import java.util.List;

public class FeebackAlllistmodel {
    private Boolean success;
    private String message;
    private List<UserListModel.Feedback> data;

    public Boolean getSuccess() { return success; }
    public String getMessage() { return message; }
    public List<UserListModel.Feedback> getData() { return data; }
}
