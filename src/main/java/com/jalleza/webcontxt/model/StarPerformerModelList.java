/*
 * Success flag and award rows; each row names a winner and a giver in the By shape, with a date
 * string and one department.
 */
package com.jalleza.webcontxt.model;

import java.util.List;

/** get_award reply; cached under STARLIST. */
public class StarPerformerModelList {
    private Boolean success;
    private List<Datum> data;

    public Boolean getSuccess() { return success; }
    public List<Datum> getData() { return data; }

    public static class Datum {
        private NotificationModel.By winner, by;
        private String date;
        /**
         * A single object here, not a list as elsewhere, so the JSON value must be an object.
         */
        private VerfifyModel.Department department;

        public NotificationModel.By getWinner() { return winner; }
        public NotificationModel.By getBy() { return by; }
        public String getDate() { return date; }
        public VerfifyModel.Department getDepartment() { return department; }
    }
}
