/*
 * Shows RSVP invitees as read-only rows and lets the caller re-order or search them through
 * filter. The list passed in is kept by reference as the displayed list, so filter clears and
 * refills the caller's own list. Two private copies taken at construction supply the rows:
 * arraylistMain keeps the original order, and arraylist is re-sorted in place by the sort modes.
 * After each refill, filter calls notifyDataSetChanged, and onBindViewHolder then reads the
 * displayed list by position. Row clicks go to the listener, which is handed to every row's data
 * binding.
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
import com.jalleza.webcontxt.databinding.RowListRsvpInviteDeleteBinding;
import com.jalleza.webcontxt.model.RsvpListModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RsvpAdapterDelete extends RecyclerView.Adapter<RsvpAdapterDelete.ViewHolder> {
    /**
     * Displayed list, held as the caller's own list object, so every filter call changes what the
     * caller sees too.
     */
    private List<RsvpListModel.Invitee> inviteDataList;
    private Activity activity;
    private OnItemClickListener OnItemClickListener;
    /**
     * Defaults to "false" and is only replaced by the four-argument constructor.
     */
    private String mDelete = "false";
    /**
     * Working copy that sort modes 1 to 4 reorder in place; the order persists, so a later search
     * with a non-zero mode returns matches in the last sorted order.
     */
    private List<RsvpListModel.Invitee> arraylist;
    /**
     * Copy that is never sorted here, keeping the order the list had when the adapter was built.
     */
    private List<RsvpListModel.Invitee> arraylistMain;


    /**
     * Takes both copies as the four-argument constructor does; filter reads arraylistMain for
     * mode 0 and for unknown modes.
     */
    public RsvpAdapterDelete(Activity activity, OnItemClickListener onItemClickListener, List<RsvpListModel.Invitee> inviteDataList) {
        super();
        this.activity = activity;
        this.OnItemClickListener = onItemClickListener;
        this.inviteDataList = inviteDataList;
        this.arraylist = new ArrayList<>();
        this.arraylistMain = new ArrayList<>();
        this.arraylist.addAll(inviteDataList);
        this.arraylistMain.addAll(inviteDataList);
    }


    /**
     * Same setup as the three-argument constructor, plus the Delete flag. The copies are new
     * lists, so clearing the displayed list in filter does not empty them.
     */
    public RsvpAdapterDelete(Activity activity, OnItemClickListener onItemClickListener, List<RsvpListModel.Invitee> inviteDataList, String Delete) {
        super();
        this.activity = activity;
        this.OnItemClickListener = onItemClickListener;
        this.inviteDataList = inviteDataList;
        this.mDelete = Delete;
        this.arraylist = new ArrayList<>();
        this.arraylistMain = new ArrayList<>();
        this.arraylist.addAll(inviteDataList);
        this.arraylistMain.addAll(inviteDataList);
    }

    /**
     * Rebuilds the displayed list from the copies. With empty text, i picks the order: 0 original,
     * 1 name A to Z, 2 name Z to A, 3 oldest created first, 4 newest created first, and any other
     * value original. With text, i only picks the source: 0 scans the original order, and any
     * other value scans arraylist in whatever order it was last sorted into. Matching is a
     * case-insensitive substring test on the name.
     */
    public void filter(String charText, final int i) {
        // Lowercased with the default locale to match the lowercased names in the search loops
        // below.
        charText = charText.toLowerCase(Locale.getDefault());
        // Emptied before refilling; the notifyDataSetChanged at the end tells the view the whole
        // list changed.
        inviteDataList.clear();
        if (charText.length() == 0) {
            switch (i) {
                case 0:
                    inviteDataList.addAll(arraylistMain);
                    break;
                case 1:
                    Collections.sort(arraylist, new Comparator<RsvpListModel.Invitee>() {
                        @Override
                        public int compare(RsvpListModel.Invitee s1, RsvpListModel.Invitee s2) {
                            String lhs = s1.getName();
                            String rhs = s2.getName();
                            // Both names are lowercased so case does not decide the order: plain
                            // compareTo would put "Bob" before "alice" because 'B' is 66 and 'a'
                            // is 97, while this puts "alice" first.
                            return lhs.toLowerCase().compareTo(rhs.toLowerCase());
                        }
                    });
                    inviteDataList.addAll(arraylist);
                    break;
                case 2:
                    Collections.sort(arraylist, new Comparator<RsvpListModel.Invitee>() {
                        @Override
                        public int compare(RsvpListModel.Invitee s1, RsvpListModel.Invitee s2) {
                            String lhs = s1.getName();
                            String rhs = s2.getName();
                            // Operands swapped from mode 1, giving Z to A, still ignoring case.
                            return rhs.toLowerCase().compareTo(lhs.toLowerCase());
                        }
                    });
                    inviteDataList.addAll(arraylist);
                    break;
                case 3:
                    Comparator<RsvpListModel.Invitee> comparator = new Comparator<RsvpListModel.Invitee>() {
                        // Created values are read in this day-month-year hour:minute pattern; one
                        // SimpleDateFormat serves every comparison in this sort.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                        @Override
                        public int compare(RsvpListModel.Invitee r1, RsvpListModel.Invitee r2) {
                            // Starts at epoch 0, so an invitee whose created text fails to parse
                            // keeps 0 and sorts before every parsed date in this ascending order.
                            Date d1 = new Date(0);
                            Date d2 = new Date(0);
                            try {
                                d1 = sdf.parse(r1.getCreated());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            try {
                                d2 = sdf.parse(r2.getCreated());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return Long.compare(d1.getTime(), d2.getTime()); // Ascending
                        }
                    };
                    Collections.sort(arraylist, comparator);
                    inviteDataList.addAll(arraylist);
                    break;
                case 4:
                    Comparator<RsvpListModel.Invitee> comparator1 = new Comparator<RsvpListModel.Invitee>() {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                        @Override
                        public int compare(RsvpListModel.Invitee r1, RsvpListModel.Invitee r2) {
                            // As in mode 3, a failed parse leaves epoch 0, which here puts that
                            // invitee last.
                            Date d1 = new Date(0);
                            Date d2 = new Date(0);
                            try {
                                d1 = sdf.parse(r1.getCreated());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            try {
                                d2 = sdf.parse(r2.getCreated());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // The arguments are swapped from mode 3, so later entries come first.
                            return Long.compare(d2.getTime(), d1.getTime()); // Descending
                        }
                    };
                    Collections.sort(arraylist, comparator1);
                    inviteDataList.addAll(arraylist);
                    break;
                default:
                    inviteDataList.addAll(arraylistMain);
            }
        } else {
            // Mode 0 searches the unsorted copy, so matches appear in the original order.
            if (i == 0) {
                for (RsvpListModel.Invitee bc : arraylistMain) {
                    if (bc.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        inviteDataList.add(bc);
                    }
                }
            } else {
                for (RsvpListModel.Invitee bc : arraylist) {
                    if (bc.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        inviteDataList.add(bc);
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return inviteDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowListRsvpInviteDeleteBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_list_rsvp_invite_delete, parent, false);


        return new ViewHolder(itemBinding);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RowListRsvpInviteDeleteBinding binding;

        ViewHolder(RowListRsvpInviteDeleteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The binding gets the listener, index and item so the row layout can report clicks with
        // this position and invitee.
        holder.binding.setItemClickListener(OnItemClickListener);
        holder.binding.setIndex(position);
        holder.binding.setItem(inviteDataList.get(position));
        final RsvpListModel.Invitee item = inviteDataList.get(position);
        holder.binding.lblProductname.setText(item.getName());
        holder.binding.lblDesc.setText(item.getEmail());
        holder.binding.lblTime.setText(item.getCreated());
        holder.binding.lblQty.setText("Quantity : " + item.getQty());
        holder.binding.lblType.setText("Type: " + item.getInvitation_type());
        holder.binding.ivlogo.setColorFilter(ContextCompat.getColor(activity, R.color.delete_normal));
        holder.binding.ivlogo.setColorFilter(ContextCompat.getColor(activity, R.color.delete_normal));
        // Delete, resend and edit buttons are hidden on every row, so rows offer none of those
        // actions.
        holder.binding.btndelete.setVisibility(View.GONE);
        holder.binding.btnResend.setVisibility(View.GONE);
        holder.binding.btnEdit.setVisibility(View.GONE);
        holder.binding.rlrowMain.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_layout_list_delete));
        holder.binding.lblQty.setTextColor(ContextCompat.getColor(activity, R.color.black));
        holder.binding.lblDesc.setTextColor(ContextCompat.getColor(activity, R.color.black));
        holder.binding.lblProductname.setTextColor(ContextCompat.getColor(activity, R.color.black));

        // Status "1" means filled, anything else not filled
        if (item.getStatus().equalsIgnoreCase("1")) {
            holder.binding.lblStatus.setText("Filled");
            holder.binding.lblStatus.setTextColor(ContextCompat.getColor(activity, R.color.greenallowed));
        } else {
            holder.binding.lblStatus.setText("Not Filled");
            holder.binding.lblStatus.setTextColor(ContextCompat.getColor(activity, R.color.solid_red));
        }

    }


    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id follows a slot in the list, not a particular invitee, and
        // can change after each filter.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type; onCreateViewHolder ignores the type, so holders are
        // only reused for rows at the same position.
        return position;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position, RsvpListModel.Invitee obj);
    }
}
