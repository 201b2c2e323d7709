/*
 * Receives the "name" and "id" of the row tapped in a JobPicker dialog.
 */
package com.jalleza.webcontxt.picker;

public interface CountryPickerListener {

    /**
     * Called with the picked entry's "name" and "id".
     */
    public void onSelectCountry(String name, String code);
}
