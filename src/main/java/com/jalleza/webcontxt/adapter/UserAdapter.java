/*
 * Lists users as rows with name, phone, photo and department names, and lets the caller re-order
 * or search them by name through filter. As in the other list adapters, the caller's list is the
 * displayed list and is cleared and refilled from a private copy that the sort modes reorder in
 * place. The type and role given at construction decide extra row parts: a team section for the
 * Leader type and a star icon for the Manager role. Department names are collected by turning the
 * department value into JSON with Gson and reading each entry's name.
 */
package com.jalleza.webcontxt.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.databinding.RowListItemBinding;
import com.jalleza.webcontxt.model.UserListModel;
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

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.ViewHolder> {
    /**
     * Compared case-insensitively to "Manager" in onBindViewHolder to decide whether the star icon
     * is set.
     */
    String mRole = "";
    ImageLoader imageLoader;
    private List<UserListModel.Datum> employeeList;
    private Activity activity;
    private UserAdapter.OnItemClickListener OnItemClickListener;
    /**
     * Copy that sorting reorders in place; both search and the sort modes read from it.
     */
    private List<UserListModel.Datum> arraylist;
    private List<UserListModel.Datum> arraylistMain;
    private int lastVisibleItem, totalItemCount;
    /**
     * Compared case-insensitively to "Leader" to decide whether the team section is shown.
     */
    String mType;


    public UserAdapter(Activity activity, UserAdapter.OnItemClickListener onItemClickListener, List<UserListModel.Datum> employeeList, String type, String mrole) {
        super();
        this.activity = activity;
        this.OnItemClickListener = onItemClickListener;
        this.employeeList = employeeList;
        this.mType = type;
        this.mRole = mrole;
        this.arraylist = new ArrayList<>();
        this.arraylistMain = new ArrayList<>();
        this.arraylistMain.addAll(employeeList);
        this.arraylist.addAll(employeeList);
    }

    @Override
    public int getItemCount() {
        return employeeList.size();
    }

    /**
     * With empty text, mode 2 sorts by name Z to A and every other mode, 0 included, sorts A to Z,
     * ignoring case; the sorted copy is then shown in full. With text, no sort runs, and names
     * containing it, case-insensitively, are shown.
     */
    public void filter(String charText, final int i, String role) {
        charText = charText.toLowerCase(Locale.getDefault());
        employeeList.clear();

        if (charText.length() == 0)

        {
            switch (i) {
                case 1:
                    Collections.sort(arraylist, new Comparator<UserListModel.Datum>() {
                        @Override
                        public int compare(UserListModel.Datum s1, UserListModel.Datum s2) {
                            String lhs = s1.getName();
                            String rhs = s2.getName();
                            return lhs.toLowerCase().compareTo(rhs.toLowerCase());
                        }
                    });
                    employeeList.addAll(arraylist);
                    break;
                case 2:
                    Collections.sort(arraylist, new Comparator<UserListModel.Datum>() {
                        @Override
                        public int compare(UserListModel.Datum s1, UserListModel.Datum s2) {
                            String lhs = s1.getName();
                            String rhs = s2.getName();
                            return rhs.toLowerCase().compareTo(lhs.toLowerCase());
                        }
                    });
                    employeeList.addAll(arraylist);
                    break;
                default:
                    Collections.sort(arraylist, new Comparator<UserListModel.Datum>() {
                        @Override
                        public int compare(UserListModel.Datum s1, UserListModel.Datum s2) {
                            String lhs = s1.getName();
                            String rhs = s2.getName();
                            return lhs.toLowerCase().compareTo(rhs.toLowerCase());
                        }
                    });
                    employeeList.addAll(arraylist);
            }

        } else {
            // Scans arraylist, so matches keep whatever order the last sort left.
            for (UserListModel.Datum bc : arraylist) {
                if (bc.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    employeeList.add(bc);
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public UserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowListItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_list_item, parent, false);


        return new UserAdapter.ViewHolder(itemBinding);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RowListItemBinding binding;

        ViewHolder(RowListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(UserAdapter.ViewHolder holder, int position) {
        holder.binding.setItemClickListener(OnItemClickListener);
        holder.binding.setIndex(position);
        holder.binding.setItem(employeeList.get(position));
        final UserListModel.Datum item = employeeList.get(position);
        holder.binding.lblProductname.setText(item.getName());

        // The label starts hidden and only becomes visible once the department names are read, so
        // any JSONException below leaves it hidden.
        holder.binding.lblDesc.setVisibility(View.GONE);
        holder.binding.lblDesc.setText(item.getDepartment().toString());
        holder.binding.lblTime.setText(item.getPhone());

        try {

            // Throws when the feedback is not a JSON object, which skips the department list below
            JSONObject avgFeedback = new JSONObject(String.valueOf(item.getAvg_feedback()));
            // Gson serialises the department value to JSON text; JSONArray then needs it to be an
            // array of objects that each have a name, or a JSONException is thrown.
            String json = new Gson().toJson(item.getDepartment());
            ArrayList<String> departmentNames = new ArrayList<String>();
            JSONArray array = new JSONArray(json);
            for (int j = 0; j < array.length(); j++) {
                JSONObject innerObj = array.getJSONObject(j);
                departmentNames.add(innerObj.getString("name"));
            }

            holder.binding.lblDesc.setVisibility(View.VISIBLE);
            // List.toString gives "[HR, Sales]"; stripping the brackets leaves "HR, Sales".
            holder.binding.lblDesc.setText(departmentNames.toString().replace("[", "").replace("]", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the Leader type changes llTeam; for other types it keeps whatever visibility it
        // already has.
        if (mType.equalsIgnoreCase("Leader"))
            holder.binding.llTeam.setVisibility(View.VISIBLE);

        // The star-performer section is hidden on every row, whatever the type or role.
        holder.binding.llStarPerform.setVisibility(View.GONE);

        if (mRole.equalsIgnoreCase("Manager")) {

            // Is_star "1" shows a filled star and any other value an empty one.
            if (item.getIs_star().equalsIgnoreCase("1")) {
                holder.binding.ivStarPerformer.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_star_fill));
            } else {
                holder.binding.ivStarPerformer.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_star_empty));

            }
        }

        // Same loader and display options as the star-performer list: the user drawable as
        // placeholder and fallback, memory and disk caching, and RGB_565 decoding.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(activity));
        DisplayImageOptions defaultOption = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .showImageOnLoading(R.drawable.user)
                .showImageForEmptyUri(R.drawable.user)
                .showImageOnFail(R.drawable.user).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        // Spaces are encoded as %20 before the path is used as an image URL.
        imageLoader.displayImage(item.getImage().replace(" ", "%20"), holder.binding.ivlogo, defaultOption);

    }


    @Override
    public long getItemId(int position) {
        // Ids are positions, so they follow list slots rather than users.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only reused for the same position.
        return position;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position, UserListModel.Datum obj);
    }
}
