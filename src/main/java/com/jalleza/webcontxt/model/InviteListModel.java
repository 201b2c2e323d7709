/*
 * Success, message and a list of invite rows exposed through getters only, so rows change only
 * when a new reply is parsed.
 */
package com.jalleza.webcontxt.model;

import java.util.List;

/** get_invitee reply; cached under INVITELIST / FOFINVITELIST. All invite fields are strings. */
public class InviteListModel {
    private Boolean success;
    private String message;
    private List<InviteData> data;

    public Boolean getSuccess() { return success; }
    public String getMessage() { return message; }
    public List<InviteData> getData() { return data; }

    /**
     * DeleteListModel.InviteData extends this class, so a field added here is parsed and exposed
     * there too.
     */
    public static class InviteData {
        private String id, name, email, phone, countryCode, qty, used_qty, is_lunch_allowed,
                is_dinner_allowed, interface_name, interface_category, created, image,
                accommodation_required, transportation_required, referral_name, url;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getEmail() { return email; }
        public String getPhone() { return phone; }
        public String getCountryCode() { return countryCode; }
        public String getQty() { return qty; }
        public String getUsed_qty() { return used_qty; }
        public String getIs_lunch_allowed() { return is_lunch_allowed; }
        public String getIs_dinner_allowed() { return is_dinner_allowed; }
        public String getInterface_name() { return interface_name; }
        public String getInterface_category() { return interface_category; }
        public String getCreated() { return created; }
        public String getImage() { return image; }
        public String getAccommodation_required() { return accommodation_required; }
        public String getTransportation_required() { return transportation_required; }
        public String getReferral_name() { return referral_name; }
        public String getUrl() { return url; }
    }
}
