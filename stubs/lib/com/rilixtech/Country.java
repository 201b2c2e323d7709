// Stand-in for the CountryCodePicker library's Country (not served by the package registry):
// a region with its dialling code and display name.
package com.rilixtech;

import java.util.Locale;

public class Country {
    final String iso, phoneCode, name;

    Country(String iso, int phoneCode) {
        this.iso = iso;
        this.phoneCode = String.valueOf(phoneCode);
        name = new Locale("", iso).getDisplayCountry();
    }

    public String getPhoneCode() { return phoneCode; }
}
