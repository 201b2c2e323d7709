/*
 * Shows a titled list dialog of the rows in JSON text saved in its arguments, and reports the row
 * the user taps. onCreateDialog calls addRows to parse the list, shows each row's "name" in row
 * order, and hands the tapped row to pick. Subclasses override those two methods to add rows or to
 * report other fields. The listener must be set before a tap, since pick calls it directly.
 */
package com.jalleza.webcontxt.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Lists the entries of a JSON array by "name" and hands back the picked name and "id". Text that
 * does not parse gives an empty list.
 */
public class JobPicker extends DialogFragment {

    CountryPickerListener listener;
    /**
     * Index i here is item i in the dialog, which is how onClick's position finds its row.
     */
    ArrayList<JSONObject> rows = new ArrayList<>();

    public static JobPicker newInstance(String title, String list) {
        return withArgs(new JobPicker(), title, list);
    }

    static <T extends JobPicker> T withArgs(T picker, String title, String list) {
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("list", list);
        picker.setArguments(b);
        return picker;
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addRows();
        String[] names = new String[rows.size()];
        for (int i = 0; i < names.length; i++) {
            // optString yields "" for a row with no "name", so such a row shows as a blank item.
            names[i] = rows.get(i).optString("name");
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pick(rows.get(which));
                    }
                }).create();
    }

    void addRows() {
        try {
            JSONArray array = new JSONArray(getArguments().getString("list"));
            // If an element is not an object, getJSONObject throws; the rows before it stay and
            // the rest are dropped.
            for (int i = 0; i < array.length(); i++) {
                rows.add(array.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void pick(JSONObject row) {
        listener.onSelectCountry(row.optString("name"), row.optString("id"));
    }
}
