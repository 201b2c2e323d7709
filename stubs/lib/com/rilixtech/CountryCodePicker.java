// Stand-in for the CountryCodePicker library's view (not served by the package registry): shows the
// selected country's code (India, +91, at first); tapping it lists libphonenumber's regions to pick from.
package com.rilixtech;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;

public class CountryCodePicker extends TextView {
    public interface OnCountryChangeListener { void onCountrySelected(Country selectedCountry); }

    private static List<Country> countries;
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The AttributeSet goes only to TextView, so XML attributes the real CountryCodePicker
        // reads (such as a default country) have no effect here, and the code 91 is always set
        // first.
        setCountryForPhoneCode(91);
        setOnClickListener(v -> pick());
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) { this.listener = listener; }

    public void setCountryForPhoneCode(int code) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        String region = util.getRegionCodeForCountryCode(code);
        if (util.getSupportedRegions().contains(region)) show(new Country(region, code));
    }

    private void show(Country c) { setText(c.iso + " +" + c.phoneCode); }

    private void pick() {
        if (!isEnabled()) return;
        if (countries == null) {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            countries = new ArrayList<>();
            for (String r : util.getSupportedRegions()) countries.add(new Country(r, util.getCountryCodeForRegion(r)));
            countries.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
        }
        String[] items = new String[countries.size()];
        for (int i = 0; i < items.length; i++) items[i] = countries.get(i).name + " (+" + countries.get(i).phoneCode + ")";
        new AlertDialog.Builder(getContext()).setItems(items, (d, i) -> {
            Country c = countries.get(i);
            show(c);
            if (listener != null) listener.onCountrySelected(c);
        }).show();
    }
}
