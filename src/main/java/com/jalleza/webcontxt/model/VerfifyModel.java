/*
 * Besides success and message, the reply carries role and is_rsvp as strings, a Data profile, and
 * lookup lists for departments, interfaces, RSVP templates and referral names. Data reuses
 * Department for the user's own departments and UserListModel.TeamLeader for leaders; every list
 * is null, not empty, when its key is absent.
 */
package com.jalleza.webcontxt.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** otp_verify reply. Department is the {id, name} entry the other models reuse. */
public class VerfifyModel {
    private Boolean success;
    private String message;
    private String role;
    private String is_rsvp;
    private Data data;
    private List<Department> departments;
    private List<Interface> interfaces;
    private List<Department> rsvp_template;
    /**
     * rsvp_template and referral_name keep their JSON keys as field names, unlike
     * UserRefreshModel, which renames referral_name.
     */
    private List<Department> referral_name;

    public Boolean getSuccess() { return success; }
    public String getMessage() { return message; }
    public String getRole() { return role; }
    public String getIs_rsvp() { return is_rsvp; }
    public Data getData() { return data; }
    public List<Department> getDepartments() { return departments; }
    public List<Interface> getInterfaces() { return interfaces; }
    public List<Department> getRsvp_template() { return rsvp_template; }
    public List<Department> getReferral_name() { return referral_name; }

    /**
     * Every {id, name} entry in these models uses this class, so a field added here is parsed in
     * all of them.
     */
    public static class Department {
        private String id;
        private String name;

        public String getId() { return id; }
        public String getName() { return name; }
    }

    /**
     * Gson parses the inherited id and name too, and category holds nested entries of the same
     * shape.
     */
    public static class Interface extends Department {
        private List<Department> category;
    }

    public static class Data {
        private String id, name, email, phone, image;
        @SerializedName("role_id")
        private String roleId;
        @SerializedName("device_id")
        private String deviceId;
        @SerializedName("unique_code")
        private String uniqueCode;
        @SerializedName("role_permission")
        private String rolePermission;
        @SerializedName("department")
        private List<Department> departmentOwn;
        /** Kept as parsed ({star}), re-serialized as is. */
        @SerializedName("avg_feedback")
        private Object avgRating;
        /**
         * team_leader keeps its JSON key as its name and uses the TeamLeader shape.
         */
        private List<UserListModel.TeamLeader> team_leader;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getEmail() { return email; }
        public String getPhone() { return phone; }
        public String getImage() { return image; }
        public String getRoleId() { return roleId; }
        public String getDeviceId() { return deviceId; }
        public String getUniqueCode() { return uniqueCode; }
        public String getRolePermission() { return rolePermission; }
        public List<Department> getDepartmentOwn() { return departmentOwn; }
        public Object getAvgRating() { return avgRating; }
        public List<UserListModel.TeamLeader> getTeam_leader() { return team_leader; }
    }
}
