/*
 * Reports a tapped row to a StatePickerListener and adds the row's "category" array as text.
 */
package com.jalleza.webcontxt.picker;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Interface picker. Hands back the interface's "category" array as JSON text ("[]" when it has
 * none).
 */
public class JobPicker_interface extends JobPicker {

    StatePickerListener stateListener;

    public static JobPicker_interface newInstance(String title, String list) {
        return withArgs(new JobPicker_interface(), title, list);
    }

    /**
     * Overloads rather than overrides the inherited setListener. Picks here use only
     * stateListener, so this one must be set before a tap.
     */
    public void setListener(StatePickerListener listener) {
        this.stateListener = listener;
    }

    @Override
    void pick(JSONObject row) {
        // optJSONArray gives null when "category" is missing or is not an array, and that null
        // becomes "[]".
        JSONArray category = row.optJSONArray("category");
        stateListener.onSelectCountry(row.optString("name"), row.optString("id"),
                category == null ? "[]" : category.toString());
    }
}
