/*
 * Shows invite rows with fill status and per-row actions in a RecyclerView, and re-orders or
 * searches them through filter. filter sorts a private working copy in place and then rebuilds the
 * caller's list from it, so every sort order sticks and later searches walk rows in that order; no
 * copy of the first order is kept. onBindViewHolder reads the used and total quantities of each
 * invite to pick which action buttons show and which status label and color appear. Action buttons
 * carry their row position as a view tag for click handling.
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
import com.jalleza.webcontxt.databinding.RowListItemInviteBinding;
import com.jalleza.webcontxt.model.InviteListModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.ViewHolder> {
    private static final int ITEM_MODEL = -124;
    /**
     * The caller's list, kept by reference; filter clears and refills this same object, and
     * binding and counts read from it.
     */
    private List<InviteListModel.InviteData> inviteDataList;
    /**
     * Working copy that filter sorts in place and then copies back into inviteDataList; it is the
     * only source of rows once filter runs.
     */
    private List<InviteListModel.InviteData> arraylist;
    private OnItemClickListener OnItemClickListener;
    private Activity activity;
    private String mDelete = "false";

    public interface OnItemClickListener {
        void onItemClick(View view, int position, InviteListModel.InviteData obj);
    }

    /**
     * arraylist starts as a copy of the given rows in their given order.
     */
    public InviteAdapter(Activity activity, OnItemClickListener onItemClickListener, List<InviteListModel.InviteData> inviteDataList) {
        this.activity = activity;
        OnItemClickListener = onItemClickListener;
        this.inviteDataList = inviteDataList;
        this.arraylist = new ArrayList<InviteListModel.InviteData>();
        this.arraylist.addAll(inviteDataList);
    }

    /**
     * Also stores mDelete; only the text "true" marks delete mode.
     */
    public InviteAdapter(Activity activity, OnItemClickListener onItemClickListener, List<InviteListModel.InviteData> inviteDataList, String mDelete) {
        this.activity = activity;
        OnItemClickListener = onItemClickListener;
        this.inviteDataList = inviteDataList;
        this.mDelete = mDelete;
        this.arraylist = new ArrayList<InviteListModel.InviteData>();
        this.arraylist.addAll(inviteDataList);
    }

    /**
     * With an empty query, mPos 0, 4 or any unknown value orders by created time newest first, 1
     * by name A to Z, 2 by name Z to A, and 3 by created time oldest first; the sorted copy then
     * fills the shown list. A non-empty query keeps rows whose lowercased name contains it, in
     * whatever order the last sort left arraylist. charText must not be null.
     */
    public void filter(String charText, int mPos) {
        charText = charText.toLowerCase(Locale.getDefault());
        // Cleared first so the refill below never duplicates rows.
        inviteDataList.clear();
        if (charText.length() == 0) {
            switch (mPos) {
                case 0:
                // default shares the case 0 body, so an out-of-range mPos falls back to newest
                // first instead of leaving the order unchanged.
                default:
                    Comparator<InviteListModel.InviteData> comparator = new Comparator<InviteListModel.InviteData>() {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                        public int compare(InviteListModel.InviteData itemX, InviteListModel.InviteData itemY) {
                            // Epoch zero is the fallback when created text fails to parse, so such
                            // rows sort last in this newest-first order.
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

                            // dateY before dateX gives descending order: times 2000 for X and 1000
                            // for Y yield a negative result, putting the later X first.
                            return Long.compare(dateY.getTime(), dateX.getTime());
                        }
                    };
                    Collections.sort(arraylist, comparator);

                    break;
                case 1:
                    Collections.sort(arraylist, new Comparator<InviteListModel.InviteData>() {
                        public int compare(InviteListModel.InviteData o1, InviteListModel.InviteData o2) {
                            String s1 = o1.getName();
                            String s2 = o2.getName();
                            // Both names are lowered so case does not affect order; ties keep
                            // their prior order since Collections.sort is stable.
                            return s1.toLowerCase().compareTo(s2.toLowerCase());
                        }
                    });

                    break;
                case 2:
                    Collections.sort(arraylist, new Comparator<InviteListModel.InviteData>() {
                        public int compare(InviteListModel.InviteData o1, InviteListModel.InviteData o2) {
                            String s1 = o1.getName();
                            String s2 = o2.getName();
                            return s2.toLowerCase().compareTo(s1.toLowerCase());
                        }
                    });

                    break;
                case 3:
                    Comparator<InviteListModel.InviteData> comparator3 = new Comparator<InviteListModel.InviteData>() {
                        // A parser per comparator, reused across this sort; created text is read
                        // as day-month-year with a 24-hour time in the default time zone.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                        public int compare(InviteListModel.InviteData itemX, InviteListModel.InviteData itemY) {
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
                            // Ascending, so unparseable rows, held at epoch zero, come first here.
                            return Long.compare(dateX.getTime(), dateY.getTime());
                        }
                    };
                    Collections.sort(arraylist, comparator3);
                    break;
                case 4:
                    Comparator<InviteListModel.InviteData> comparator2 = new Comparator<InviteListModel.InviteData>() {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                        public int compare(InviteListModel.InviteData itemX, InviteListModel.InviteData itemY) {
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

                            return Long.compare(dateY.getTime(), dateX.getTime());
                        }
                    };
                    Collections.sort(arraylist, comparator2);
                    break;
            }
            // Runs for every empty-query order, so the shown list always matches arraylist after a
            // sort.
            inviteDataList.addAll(arraylist);
        } else {
            for (InviteListModel.InviteData wp : arraylist) {
                // Example: query "INV" is lowered to "inv" and keeps a row named "Guest invite".
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText) || wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    inviteDataList.add(wp);
                }
            }
        }
        // Full redraw since count and order may both change.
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
     * A distinct view type per position means RecyclerView only reuses a holder for the same
     * index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowListItemInviteBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_list_item_invite, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.binding.setItemClickListener(OnItemClickListener);
        holder.binding.setIndex(position);
        holder.binding.setItem(inviteDataList.get(position));
        // Each action button carries its row position as a tag, so a shared click handler can look
        // up the row from the clicked view.
        holder.binding.btnResend.setTag(position);
        holder.binding.btnEdit.setTag(position);
        holder.binding.btndelete.setTag(position);
        InviteListModel.InviteData item = inviteDataList.get(position);
        holder.binding.lblProductname.setText(item.getName());
        // An empty email hides the description line; both branches set visibility because holders
        // are reused. Email must be non-null.
        if (item.getEmail().equalsIgnoreCase("")) {
            holder.binding.lblDesc.setVisibility(View.GONE);
        } else {
            holder.binding.lblDesc.setVisibility(View.VISIBLE);
            holder.binding.lblDesc.setText(item.getEmail());
        }
        holder.binding.lblTime.setText(item.getCreated());
        holder.binding.lblQty.setText("Quantity : " + item.getQty());
        holder.binding.ivlogo.setColorFilter(ContextCompat.getColor(activity, R.color.delete_normal));


        holder.binding.rlrowMain.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_layout_list));

        // Both quantities must be integer text, else parseInt throws. Example: qty "5" with used
        // "5" hides delete, resend and copy; used "2" hides only delete; used "0" shows all three.
        // Edit button visibility is not changed here.
        if (Integer.parseInt(item.getUsed_qty()) == Integer.parseInt(item.getQty())) {
            holder.binding.btndelete.setVisibility(View.GONE);
            holder.binding.btnResend.setVisibility(View.GONE);
            holder.binding.btnCopy.setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(item.getUsed_qty()) > 0) {
                holder.binding.btndelete.setVisibility(View.GONE);
                holder.binding.btnResend.setVisibility(View.VISIBLE);
                holder.binding.btnCopy.setVisibility(View.VISIBLE);
            } else {
                holder.binding.btndelete.setVisibility(View.VISIBLE);
                holder.binding.btnResend.setVisibility(View.VISIBLE);
                holder.binding.btnCopy.setVisibility(View.VISIBLE);
            }
        }

        // Status compares the raw texts for "Filled", then the parsed used count: qty "5" with
        // used "2" gives orange "Partial Filled"; used "0" gives red "Not Filled".
        if (item.getQty().equalsIgnoreCase(item.getUsed_qty())) {
            holder.binding.lblStatus.setText("Filled");
            holder.binding.lblStatus.setTextColor(ContextCompat.getColor(activity, R.color.greenallowed));
        } else {
            if (Integer.parseInt(item.getUsed_qty()) > 0) {
                holder.binding.lblStatus.setText("Partial Filled");
                holder.binding.lblStatus.setTextColor(ContextCompat.getColor(activity, R.color.orange));
            } else {
                holder.binding.lblStatus.setText("Not Filled");
                holder.binding.lblStatus.setTextColor(ContextCompat.getColor(activity, R.color.solid_red));
            }
        }


    }

    /**
     * Keeps the row binding so binding code reaches views directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RowListItemInviteBinding binding;

        ViewHolder(RowListItemInviteBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
