/*
 * Shows leader records in a RecyclerView, one data-bound row per record with name, phone, a
 * comma-separated department list and a remotely loaded photo. The constructor keeps the caller's
 * list as the displayed list and copies it into a second master list. filter rebuilds the
 * displayed list from that master copy, either by substring search or by sorting, then asks the
 * view to redraw. onBindViewHolder reads only the displayed list, so positions always refer to the
 * current filtered order.
 */
package com.jalleza.webcontxt.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.databinding.RowListItemLeaderBinding;
import com.jalleza.webcontxt.model.LeaderListModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaderAdapter extends RecyclerView.Adapter<LeaderAdapter.ViewHolder> {


    private Activity activity;
    /**
     * Compared case-insensitively with "Leader" in onBindViewHolder to decide whether the team
     * section is made visible.
     */
    String mType;
    private LeaderAdapter.OnItemClickListener OnItemClickListener;
    /**
     * This is the list the caller passed in, not a copy, so the caller's list changes too when
     * filter clears and refills it.
     */
    private List<LeaderListModel.Datum> leaderListModels;
    /**
     * Master copy taken once in the constructor, and filter always reads from it. Sorting reorders
     * it in place, so a sort order persists into later searches.
     */
    private List<LeaderListModel.Datum> arraylist;
    /**
     * Holds the process-wide loader singleton and is reassigned on each bind.
     */
    ImageLoader imageLoader;

    public LeaderAdapter(Activity activity, LeaderAdapter.OnItemClickListener OnItemClickListener, List<LeaderListModel.Datum> leaderListModels,
                         String mType) {

        this.activity = activity;
        this.OnItemClickListener = OnItemClickListener;
        this.leaderListModels = leaderListModels;
        this.mType = mType;


        // Items added to the caller's list after construction are not in this copy, so the next
        // filter call leaves them out.
        arraylist = new ArrayList<>();
        arraylist.addAll(leaderListModels);
    }

    @Override
    public int getItemCount() {
        return leaderListModels.size();
    }

    // Filters by name or department; with an empty query, sorts the full list by name
    public void filter(String charText, int mSortType) {
        // Lowercased in the default locale, matching how names are lowercased below. A null query
        // throws here.
        charText = charText.toLowerCase(Locale.getDefault());
        leaderListModels.clear();
        // An empty query restores every item in sorted order instead of doing a substring match.
        if (charText.length() == 0) {

            // Sort code 2 sorts by name descending. Codes 0, 1 and any other value sort by name
            // ascending, ignoring case. A null name throws NullPointerException inside the
            // comparator.
            switch (mSortType) {
                case 0:

                    Collections.sort(arraylist, new Comparator<LeaderListModel.Datum>() {
                        public int compare(LeaderListModel.Datum v1,
                                           LeaderListModel.Datum v2) {
                            String firstValue = v1.getName();
                            String secondValue = v2.getName();
                            return firstValue.toLowerCase().compareTo(secondValue.toLowerCase());
                        }
                    });
                    break;
                case 1:

                    Collections.sort(arraylist, new Comparator<LeaderListModel.Datum>() {
                        public int compare(LeaderListModel.Datum v1,
                                           LeaderListModel.Datum v2) {
                            String firstValue = v1.getName();
                            String secondValue = v2.getName();
                            return firstValue.toLowerCase().compareTo(secondValue.toLowerCase());
                        }
                    });

                    break;
                case 2:
                    Collections.sort(arraylist, new Comparator<LeaderListModel.Datum>() {
                        @Override
                        public int compare(LeaderListModel.Datum o1, LeaderListModel.Datum o2) {

                            String firstValue = o1.getName();
                            String secondValue = o2.getName();
                            return secondValue.toLowerCase().compareTo(firstValue.toLowerCase());
                        }
                    });

                    break;
                default:
                    Collections.sort(arraylist, new Comparator<LeaderListModel.Datum>() {
                        public int compare(LeaderListModel.Datum v1,
                                           LeaderListModel.Datum v2) {
                            String firstValue = v1.getName();
                            String secondValue = v2.getName();
                            return firstValue.toLowerCase().compareTo(secondValue.toLowerCase());
                        }
                    });
                    break;
            }

            // The displayed list receives the whole master list in its new sorted order.
            leaderListModels.addAll(arraylist);


        } else {
            for (LeaderListModel.Datum wp : arraylist) {
                Gson json = new Gson();
                // A row matches when its name, or the Gson JSON text of its department, contains
                // the query. The whole JSON text is searched, so keys and punctuation can match
                // too. Matches keep the master order.
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText) ||
                        json.toJson(wp.getDepartment()).toLowerCase(Locale.getDefault()).contains(charText)) {

                    leaderListModels.add(wp);

                }
            }

        }
        // A full refresh is used because rows can be removed, added and reordered in one call.
        notifyDataSetChanged();
    }


    @Override
    public LeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        RowListItemLeaderBinding itemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_list_item_leader, parent, false);

        return new LeaderAdapter.ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(LeaderAdapter.ViewHolder holder, final int position) {
        // The binding's click variables receive the listener, the row position and the item. The
        // explicit setText calls below fill the labels directly.
        holder.binding.setItemClickListener(OnItemClickListener);
        holder.binding.setIndex(position);
        holder.binding.setItem(leaderListModels.get(position));

        LeaderListModel.Datum item = leaderListModels.get(position);

        holder.binding.lblProductname.setText(item.getName());
        holder.binding.lblTime.setText(item.getPhone());


        // The team section is only ever made visible here; otherwise it keeps the visibility set
        // in the row layout.
        if (mType.equalsIgnoreCase("Leader")) {
            holder.binding.llTeam.setVisibility(View.VISIBLE);
        }


        // Department is serialized back to JSON and reparsed as an array of objects with a "name"
        // field. For example, entries Sales and HR give "[Sales, HR]", shown as "Sales, HR" once
        // the brackets are removed. If the text is not an array, such as null, the exception is
        // caught and the label is empty.
        String mValues = new Gson().toJson(item.getDepartment());
        List<String> departmentNames = new ArrayList<>();
        try {

            JSONArray jsonArray = new JSONArray(mValues);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject items = jsonArray.getJSONObject(i);
                departmentNames.add(items.getString("name"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        holder.binding.lblDesc.setText(departmentNames.toString().replace("[", "").replace("]", ""));

        // Configures the shared loader with default settings before the display call below.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(activity));


        // The user drawable stands in while loading, for an empty URI and on failure. RGB_565 uses
        // two bytes per pixel instead of four.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.user)
                .showImageForEmptyUri(R.drawable.user)
                .showImageOnFail(R.drawable.user)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        String storeUrl = item.getImage();
        // Only spaces are percent-encoded; for example, "my photo.jpg" becomes "my%20photo.jpg". A
        // null image URL throws here.
        String mUrl = storeUrl.replace(" ", "%20");
        imageLoader.displayImage(mUrl, holder.binding.ivlogo, options);

    }

    /**
     * Each position gets its own view type, so a holder is reused only for that same position and
     * each new position inflates a fresh row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The id equals the current position, so it changes whenever filter reorders the rows.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Implemented by the caller and handed to every row binding.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, LeaderListModel.Datum obj);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RowListItemLeaderBinding binding;

        ViewHolder(RowListItemLeaderBinding v) {
            super(v.getRoot());
            binding = v;

        }
    }
}
