/*
 * Adds one row ahead of JobPicker's parsing; picking it reports "ALL" and an empty code.
 */
package com.jalleza.webcontxt.picker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Department picker with "ALL" (id "") as its first entry.
 */
public class JobPickerAll extends JobPicker {

    public static JobPickerAll newInstance(String title, String list) {
        return withArgs(new JobPickerAll(), title, list);
    }

    @Override
    void addRows() {
        try {
            rows.add(new JSONObject().put("name", "ALL").put("id", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the add, so the parsed rows take positions 1 onward, and a list that fails to
        // parse still leaves the ALL row.
        super.addRows();
    }
}
