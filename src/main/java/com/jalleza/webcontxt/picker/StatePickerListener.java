/*
 * Receives a tapped row's name, id and category text from JobPicker_interface.
 */
package com.jalleza.webcontxt.picker;

public interface StatePickerListener {

    /**
     * Called with the picked interface's "name", "id" and its "category" array as JSON text.
     */
    public void onSelectCountry(String name, String code, String catList);
}
