/*
 * Success flag and team rows. LeaderListModel.Datum inherits all of Datum, and Feedback and
 * TeamLeader are reused by FeebackAlllistmodel and VerfifyModel.Data.
 */
package com.jalleza.webcontxt.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** get_team_data reply; cached as Gson JSON under USERLIST. */
public class UserListModel {
    private Boolean success;
    private List<Datum> data;

    public Boolean getSuccess() { return success; }
    public List<Datum> getData() { return data; }

    public static class Datum {
        /**
         * is_star and is_reted are held as text, not booleans; unique_code keeps its JSON key as
         * its name.
         */
        private String id, name, role, email, phone, image, unique_code, is_star, is_reted;
        /** Left untyped: its toString ({star=4}) must still parse as a JSON object. */
        private Object avg_feedback;
        /**
         * feedback_all and team_leader are renamed to camel case; each of the three lists is null,
         * not empty, when its key is missing.
         */
        @SerializedName("feedback_all")
        private List<Feedback> feedbackAll;
        private List<VerfifyModel.Department> department;
        @SerializedName("team_leader")
        private List<TeamLeader> teamLeader;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getRole() { return role; }
        public String getEmail() { return email; }
        public String getPhone() { return phone; }
        public String getImage() { return image; }
        public String getIs_star() { return is_star; }
        public String getIs_reted() { return is_reted; }
        public Object getAvg_feedback() { return avg_feedback; }
        public List<Feedback> getFeedbackAll() { return feedbackAll; }
        public List<VerfifyModel.Department> getDepartment() { return department; }
        public List<TeamLeader> getTeamLeader() { return teamLeader; }
    }

    /**
     * No getters: these fields leave the object only through Gson, e.g. when a Datum is written
     * back to JSON for the cache.
     */
    public static class Feedback {
        private String star, created, review;
        private NotificationModel.By by;
    }

    /**
     * Same Gson-only pattern as Feedback, with departments in the shared {id, name} shape.
     */
    public static class TeamLeader {
        private String id, name, email, phone;
        private List<VerfifyModel.Department> department;
    }
}
