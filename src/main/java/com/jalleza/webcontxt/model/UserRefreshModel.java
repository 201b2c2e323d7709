/*
 * Refresh reply with three lists in the VerfifyModel.Department {id, name} shape: departments,
 * referral names and RSVP templates.
 */
package com.jalleza.webcontxt.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRefreshModel {
    private Boolean success;
    private List<VerfifyModel.Department> departments;
    /**
     * referral_name is renamed to referralName while rsvp_template keeps its key; each list is
     * null when absent.
     */
    @SerializedName("referral_name")
    private List<VerfifyModel.Department> referralName;
    private List<VerfifyModel.Department> rsvp_template;

    public Boolean getSuccess() { return success; }
    public List<VerfifyModel.Department> getDepartments() { return departments; }
    public List<VerfifyModel.Department> getReferralName() { return referralName; }
    public List<VerfifyModel.Department> getRsvp_template() { return rsvp_template; }
}
