/*
 * Success, message and a record list; each Record is built by Gson and read only through getters.
 */
package com.jalleza.webcontxt.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** userlist reply: the people registered through one invite. */
public class InviteDetailProfileListModel {
    private Boolean success;
    private String message;
    /**
     * The key is record, not data as in the other list replies; the list is null when the key is
     * absent.
     */
    private List<Record> record;

    public Boolean getSuccess() { return success; }
    public String getMessage() { return message; }
    public List<Record> getRecord() { return record; }

    public static class Record {
        private String name, email, created, image;
        /**
         * festival_dates and unique_code map to camel-case fields; the other four field names are
         * the JSON keys.
         */
        @SerializedName("festival_dates")
        private String festivalDates;
        @SerializedName("unique_code")
        private String uniqueCode;

        public String getName() { return name; }
        public String getEmail() { return email; }
        public String getCreated() { return created; }
        public String getImage() { return image; }
        public String getFestivalDates() { return festivalDates; }
        public String getUniqueCode() { return uniqueCode; }
    }
}
