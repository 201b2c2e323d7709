/*
 * Shows invite rows in a RecyclerView and lets the caller re-order or search them through filter,
 * which rewrites the displayed list in place and then tells RecyclerView to redraw. Three lists
 * work together: the caller's list is what rows are bound from, arraylistMain keeps the first
 * order, and arraylist is a working copy that each sort leaves re-ordered. A delete-mode flag
 * chosen at construction changes how every row is styled. Row clicks reach the listener through
 * data-binding variables set on each row.
 */
package com.jalleza.webcontxt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.databinding.RowListDeleteInviteBinding;
import com.jalleza.webcontxt.model.DeleteListModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DeleteInviteAdapter extends RecyclerView.Adapter<DeleteInviteAdapter.ViewHolder> {
    /**
     * The caller's own list, kept by reference, so filter clears and refills that same list object
     * and the caller sees the change; every bind and count reads from it.
     */
    private List<DeleteListModel.InviteData> inviteDataList;
    /**
     * Working copy sorted in place by filter; its order persists between calls, so a later search
     * with a non-zero mPos walks the rows in the last sort order.
     */
    private List<DeleteListModel.InviteData> arraylist;
    /**
     * Copy of the rows in the order first given. Both constructors fill it.
     */
    private List<DeleteListModel.InviteData> arraylistMain;
    private OnItemClickListener OnItemClickListener;
    private Activity activity;
    /**
     * Only the text "true", in any case, turns on delete styling in onBindViewHolder; any other
     * value keeps the normal row look.
     */
    private String mDelete = "false";

    public interface OnItemClickListener {
        void onItemClick(View view, int position, DeleteListModel.InviteData obj);
    }

    /**
     * Copies the given rows into both arraylistMain and arraylist, so later sorting never disturbs
     * the first order.
     */
    public DeleteInviteAdapter(Activity activity, OnItemClickListener onItemClickListener, List<DeleteListModel.InviteData> inviteDataList) {
        this.activity = activity;
        OnItemClickListener = onItemClickListener;
        this.inviteDataList = inviteDataList;
        this.arraylist = new ArrayList<DeleteListModel.InviteData>();
        this.arraylistMain = new ArrayList<DeleteListModel.InviteData>();
        this.arraylistMain.addAll(inviteDataList);
        this.arraylist.addAll(inviteDataList);
    }

    /**
     * Same as the three-argument form but also sets the delete-mode flag.
     */
    public DeleteInviteAdapter(Activity activity, OnItemClickListener onItemClickListener, List<DeleteListModel.InviteData> inviteDataList, String mDelete) {
        this.activity = activity;
        OnItemClickListener = onItemClickListener;
        this.inviteDataList = inviteDataList;
        this.mDelete = mDelete;
        this.arraylist = new ArrayList<DeleteListModel.InviteData>();
        this.arraylistMain = new ArrayList<DeleteListModel.InviteData>();
        this.arraylistMain.addAll(inviteDataList);
        this.arraylist.addAll(inviteDataList);

    }

    /**
     * An empty query picks an order by mPos: 0 or any unknown value restores the first order, 1
     * sorts names A to Z, 2 names Z to A, 3 created time oldest first, 4 newest first. A non-empty
     * query keeps rows whose lowercased name contains it; mPos 0 searches in first order, any
     * other value searches arraylist as the last sort left it. charText must not be null.
     */
    public void filter(String charText, int mPos) {
        charText = charText.toLowerCase(Locale.getDefault());
        // Cleared before refilling, so rows never appear twice when filter is called repeatedly.
        inviteDataList.clear();
        if (charText.length() == 0) {
            switch (mPos) {
                case 0:
                    inviteDataList.addAll(arraylistMain);
                    break;
                case 1:
                    Collections.sort(arraylist, new Comparator<DeleteListModel.InviteData>() {
                        public int compare(DeleteListModel.InviteData o1, DeleteListModel.InviteData o2) {
                            String s1 = o1.getName();
                            String s2 = o2.getName();
                            // Case is ignored by lowering both names, so "bob" and "Bob" compare
                            // as equal and Collections.sort, being stable, keeps their prior
                            // relative order.
                            return s1.toLowerCase().compareTo(s2.toLowerCase());
                        }
                    });

                    inviteDataList.addAll(arraylist);
                    break;
                case 2:
                    Collections.sort(arraylist, new Comparator<DeleteListModel.InviteData>() {
                        public int compare(DeleteListModel.InviteData o1, DeleteListModel.InviteData o2) {
                            String s1 = o1.getName();
                            String s2 = o2.getName();
                            return s2.toLowerCase().compareTo(s1.toLowerCase());
                        }
                    });

                    inviteDataList.addAll(arraylist);
                    break;
                case 3:
                    Comparator<DeleteListModel.InviteData> comparator3 = new Comparator<DeleteListModel.InviteData>() {
                        // One parser per comparator, reused for every comparison in this sort; it
                        // reads the created text as day-month-year with a 24-hour time, in the
                        // default time zone.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                        public int compare(DeleteListModel.InviteData itemX, DeleteListModel.InviteData itemY) {
                            // Starts at epoch zero, so a created value that fails to parse sorts
                            // as the oldest row instead of stopping the sort.
                            Date dateX = new Date(0);
                            Date dateY = new Date(0);
                            try {
                                dateX = sdf.parse(itemX.getCreated());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            try {
                                dateY = sdf.parse(itemY.getCreated());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Ascending by milliseconds: times 1000 and 2000 give a negative
                            // result, putting the earlier row first.
                            return Long.compare(dateX.getTime(), dateY.getTime());
                        }
                    };
                    Collections.sort(arraylist, comparator3);
                    inviteDataList.addAll(arraylist);
                    break;
                case 4:
                    Comparator<DeleteListModel.InviteData> comparator = new Comparator<DeleteListModel.InviteData>() {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                        public int compare(DeleteListModel.InviteData itemX, DeleteListModel.InviteData itemY) {
                            Date dateX = new Date(0);
                            Date dateY = new Date(0);
                            try {
                                dateX = sdf.parse(itemX.getCreated());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            try {
                                dateY = sdf.parse(itemY.getCreated());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // Arguments are swapped compared with case 3, so later rows come
                            // first.
                            return Long.compare(dateY.getTime(), dateX.getTime());
                        }
                    };
                    Collections.sort(arraylist, comparator);
                    inviteDataList.addAll(arraylist);
                    break;
                default:
                    inviteDataList.addAll(arraylistMain);
                    break;
            }
        } else {
            if (mPos == 0) {
                for (DeleteListModel.InviteData wp : arraylistMain) {
                    // Name-only match; for example query "Inv" becomes "inv" and keeps a row named
                    // "Guest invite".
                    if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText) || wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        inviteDataList.add(wp);
                    }
                }
            } else {
                for (DeleteListModel.InviteData wp : arraylist) {
                    if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText) || wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        inviteDataList.add(wp);
                    }
                }
            }

        }
        // Redraws every row, since filter can change both the count and the order.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return inviteDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position reports its own view type, so RecyclerView only reuses a holder for a row at
     * the same index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowListDeleteInviteBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_list_delete_invite, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // These binding variables let the row layout pass the click, position and item back to the
        // listener.
        holder.binding.setItemClickListener(OnItemClickListener);
        holder.binding.setIndex(position);
        holder.binding.setItem(inviteDataList.get(position));
        DeleteListModel.InviteData item = inviteDataList.get(position);
        holder.binding.lblProductname.setText(item.getName());
        // Both branches set visibility because holders are reused; an empty email hides the line
        // rather than leaving a blank gap. Email must be non-null.
        if (item.getEmail().equalsIgnoreCase("")) {
            holder.binding.lblDesc.setVisibility(View.GONE);
        } else {
            holder.binding.lblDesc.setVisibility(View.VISIBLE);
            holder.binding.lblDesc.setText(item.getEmail());
        }
        holder.binding.lblTime.setText(item.getCreated());
        holder.binding.lblQty.setText("Quantity : " + item.getQty());
        holder.binding.ivlogo.setColorFilter(ContextCompat.getColor(activity, R.color.delete_normal));
        holder.binding.ivlogo.setColorFilter(ContextCompat.getColor(activity, R.color.delete_normal));

        // Delete mode hides the delete, resend and edit buttons and swaps to the delete border
        // with black text; the else branch only resets the border, leaving buttons and text colors
        // to the layout.
        if (mDelete.equalsIgnoreCase("true")) {
            holder.binding.btndelete.setVisibility(View.GONE);
            holder.binding.btnResend.setVisibility(View.GONE);
            holder.binding.btnEdit.setVisibility(View.GONE);

            holder.binding.rlrowMain.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_layout_list_delete));
            holder.binding.lblQty.setTextColor(ContextCompat.getColor(activity, R.color.black));
            holder.binding.lblDesc.setTextColor(ContextCompat.getColor(activity, R.color.black));
            holder.binding.lblStatus.setTextColor(ContextCompat.getColor(activity, R.color.black));
            holder.binding.lblProductname.setTextColor(ContextCompat.getColor(activity, R.color.black));
        } else {
            holder.binding.rlrowMain.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_layout_list));
        }


    }

    /**
     * Holds the row binding so onBindViewHolder can reach the row's views without looking them up.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RowListDeleteInviteBinding binding;

        ViewHolder(RowListDeleteInviteBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
