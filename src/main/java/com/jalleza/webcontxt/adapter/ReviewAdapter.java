/*
 * Shows feedback entries as rows with creation time, review text and a reviewer block. The
 * reviewer block is parsed from a JSON string into name and role, departments and a photo, which
 * is loaded through the shared image loader. The list is displayed exactly as given, with no
 * filtering or sorting. Each bind parses the reviewer JSON again.
 */
package com.jalleza.webcontxt.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.databinding.RowListRatingBinding;
import com.jalleza.webcontxt.model.FeedbackInfoModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ViewHolder> {


    private Activity activity;
    /**
     * Held by reference, so changes the owner makes appear once it notifies the adapter.
     */
    private List<FeedbackInfoModel> feedbackList;
    ImageLoader imageLoader;

    public ReviewAdapter(Activity activity, List<FeedbackInfoModel> feedbackList) {

        this.activity = activity;
        this.feedbackList = feedbackList;

    }

    @Override
    public int getItemCount() {
        return feedbackList.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        RowListRatingBinding itemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_list_rating, parent, false);

        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.binding.setIndex(position);
        holder.binding.setItem(feedbackList.get(position));

        holder.binding.lblCreated.setText(feedbackList.get(position).getCreated());
        holder.binding.lblDesc.setText(feedbackList.get(position).getReview());

        // Configures the shared loader singleton with defaults before the display call below.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(activity));


        // The user drawable covers loading, an empty URI and failure. RGB_565 halves the memory
        // per pixel compared with four-byte bitmaps.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.user)
                .showImageForEmptyUri(R.drawable.user)
                .showImageOnFail(R.drawable.user)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();


        try {

            // getBy must hold a JSON object with name, role, department (an array of objects with
            // a name) and image. A missing key or malformed text throws, and the remaining steps
            // are skipped while labels already set stay as they are.
            JSONObject jsonObject = new JSONObject(feedbackList.get(position).getBy());
            // Written with no space, so name Ann and role Admin give "Ann(Admin)".
            holder.binding.lblProductname.setText(jsonObject.getString("name") + "(" + jsonObject.getString("role") + ")");
            JSONArray jsonArrayDepartment = jsonObject.getJSONArray("department");
            List<String> departments = new ArrayList<>();
            for (int n = 0; n < jsonArrayDepartment.length(); n++) {
                JSONObject object = jsonArrayDepartment.getJSONObject(n);
                departments.add(object.getString("name"));
            }

            // The department label is hidden when the array is empty and shown otherwise.
            if (departments.size() > 0) {
                holder.binding.lblDepartment.setVisibility(View.VISIBLE);
            } else {
                holder.binding.lblDepartment.setVisibility(View.GONE);
            }
            // The list's brackets are removed, so two departments read "A, B".
            holder.binding.lblDepartment.setText(departments.toString().replace("[", "").replace("]", ""));

            String storeUrl = jsonObject.getString("image");
            // Only spaces are encoded, each becoming %20.
            String mUrl = storeUrl.replace(" ", "%20");
            imageLoader.displayImage(mUrl, holder.binding.ivlogo, options);


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * One view type per position means holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, FeedbackInfoModel obj);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RowListRatingBinding binding;

        ViewHolder(RowListRatingBinding v) {
            super(v.getRoot());
            binding = v;

        }
    }
}
