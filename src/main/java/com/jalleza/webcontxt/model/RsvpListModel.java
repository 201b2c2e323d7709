/*
 * Success, message and invitee rows, each holding text fields plus two true/false flags.
 */
package com.jalleza.webcontxt.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** invitee_listing / delete_listing reply; cached under RSVPLIST / DELETELISTRSVP. */
public class RsvpListModel {
    private Boolean success;
    private String message;
    /**
     * Null, not empty, when the invitee key is absent.
     */
    private List<Invitee> invitee;

    public Boolean getSuccess() { return success; }
    public String getMessage() { return message; }
    public List<Invitee> getInvitee() { return invitee; }

    public static class Invitee {
        /**
         * These names are the JSON keys as written, underscores included; qty and status stay
         * strings.
         */
        private String id, name, email, phone, qty, status, created, invitation_type, url;
        @SerializedName("country_code")
        private String countryCode;
        @SerializedName("referral_name")
        private String referralName;
        /**
         * Primitive booleans default to false, so a row lacking is_guest_coming or sent_mail reads
         * false, and those getters never return null.
         */
        @SerializedName("is_guest_coming")
        private boolean isGuestComing;
        private boolean sent_mail;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getEmail() { return email; }
        public String getPhone() { return phone; }
        public String getQty() { return qty; }
        public String getStatus() { return status; }
        public String getCreated() { return created; }
        public String getInvitation_type() { return invitation_type; }
        public String getUrl() { return url; }
        public String getCountryCode() { return countryCode; }
        public String getReferralName() { return referralName; }
        public boolean getIsGuestComing() { return isGuestComing; }
        public boolean getSent_mail() { return sent_mail; }
    }
}
