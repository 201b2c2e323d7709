/*
 * Success, message and entries with title, message and created text plus a nested By sender. By
 * also serves as winner and giver in StarPerformerModelList and as reviewer in
 * UserListModel.Feedback.
 */
package com.jalleza.webcontxt.model;

import java.util.List;

/** get_notification / send_notification reply; cached under NOTILIST. */
public class NotificationModel {
    private Boolean success;
    private String message;
    private List<Datum> data;

    public Boolean getSuccess() { return success; }
    public String getMessage() { return message; }
    public List<Datum> getData() { return data; }

    public static class Datum {
        private String title, message, created;
        private By by;

        public String getTitle() { return title; }
        public String getMessage() { return message; }
        public String getCreated() { return created; }
        public By getBy() { return by; }
    }

    /** A sender or reviewer: {name, role, image, department[]}. */
    public static class By {
        private String name, role, image;
        /**
         * Always a list, each entry a VerfifyModel.Department {id, name}; it is null when the key
         * is missing.
         */
        private List<VerfifyModel.Department> department;

        public String getName() { return name; }
        public String getRole() { return role; }
        public String getImage() { return image; }
        public List<VerfifyModel.Department> getDepartment() { return department; }
    }
}
