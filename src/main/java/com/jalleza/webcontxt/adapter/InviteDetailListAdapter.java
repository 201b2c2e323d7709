/*
 * Shows invite detail records, each with text fields and a remote image, in a RecyclerView. The
 * caller's list is read directly on every count and bind, with no sorting or filtering here.
 * Images load through the Universal Image Loader singleton, which is configured and asked for the
 * picture on each bind.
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
import com.jalleza.webcontxt.databinding.RowInviteDetailListItemBinding;
import com.jalleza.webcontxt.model.InviteDetailProfileListModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class InviteDetailListAdapter extends RecyclerView.Adapter<InviteDetailListAdapter.ViewHolder> {
    /**
     * Kept by reference, so the caller must notify the adapter after changing it.
     */
    private List<InviteDetailProfileListModel.Record> employeeList;
    private OnItemClickListener OnItemClickListener;
    private Activity activity;
    /**
     * Overwritten on each bind with the library singleton.
     */
    ImageLoader imageLoader;


    public interface OnItemClickListener {
        void onItemClick(View view, int position, InviteDetailProfileListModel.Record obj);
    }

    public InviteDetailListAdapter(Activity activity, OnItemClickListener onItemClickListener, List<InviteDetailProfileListModel.Record> employeeList) {
        this.activity = activity;
        OnItemClickListener = onItemClickListener;
        this.employeeList = employeeList;
    }

    @Override
    public int getItemCount() {
        return employeeList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowInviteDetailListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_invite_detail_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Binding variables used by the row layout to report clicks with position and record.
        holder.binding.setItemClickListener(OnItemClickListener);
        holder.binding.setIndex(position);
        holder.binding.setItem(employeeList.get(position));
        InviteDetailProfileListModel.Record item = employeeList.get(position);
        holder.binding.lblProductname.setText(item.getName());
        holder.binding.lblDate.setText(item.getFestivalDates());
        holder.binding.lblEmail.setText(item.getEmail());
        holder.binding.lblTime.setText(item.getCreated());
        holder.binding.lblUniquecode.setText("Unique Code : " + item.getUniqueCode());

        imageLoader = ImageLoader.getInstance();
        // Called on every bind with the default configuration for this activity, before any
        // display request.
        imageLoader.init(ImageLoaderConfiguration.createDefault(activity));
        // Caches in memory and on disk, shows the user drawable while loading, for an empty
        // address and on failure, takes EXIF orientation into account, and decodes to RGB_565,
        // which uses 2 bytes per pixel instead of 4.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.user)
                .showImageForEmptyUri(R.drawable.user)
                .showImageOnFail(R.drawable.user)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Spaces are encoded so the address stays valid, e.g. "a b.png" becomes "a%20b.png";
        // getImage must be non-null.
        imageLoader.displayImage(item.getImage().replace(" ", "%20"), holder.binding.ivlogo, options);


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per position, so holders are reused only for the same index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the row binding for direct view access in onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RowInviteDetailListItemBinding binding;

        ViewHolder(RowInviteDetailListItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
