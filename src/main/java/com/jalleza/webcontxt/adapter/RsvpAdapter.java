/*
 * Lists RSVP invitees in a RecyclerView with name, email, creation time, quantity, invitation type
 * and a filled or not-filled status. Both constructors keep the caller's list as the displayed
 * list and copy it into a master list. filter clears the displayed list and refills it from the
 * master copy, either by name search or after sorting, then redraws. Row action buttons are shown
 * only when an invitee's status is not "1". Every row binding gets the click listener, position
 * and item.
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
import com.jalleza.webcontxt.databinding.RowListRsvpInviteBinding;
import com.jalleza.webcontxt.model.RsvpListModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RsvpAdapter extends RecyclerView.Adapter<RsvpAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Defaults to the string "false"; only the four-argument constructor replaces it.
     */
    private String mDelete = "false";
    /**
     * This is the caller's list itself, so the caller sees the same contents after filter clears
     * and refills it.
     */
    private List<RsvpListModel.Invitee> inviteDataList;
    private RsvpAdapter.OnItemClickListener OnItemClickListener;
    /**
     * Master copy made in the constructor. Sorting reorders it in place, so the last sort order
     * carries into later name searches.
     */
    private List<RsvpListModel.Invitee> arraylist;


    // Filters by name; with an empty query, sorts the full list by date or name
    public void filter(String charText, int mSortType) {
        // Lowercased in the default locale to match the name lowercasing in the search loop.
        charText = charText.toLowerCase(Locale.getDefault());
        inviteDataList.clear();
        if (charText.length() == 0) {

            // Codes 0, 4 and any other value sort newest first by created time. Code 1 sorts names
            // A to Z, code 2 sorts names Z to A, and code 3 sorts oldest first. Name sorts ignore
            // case and throw on a null name.
            switch (mSortType) {
                case 0:

                    Comparator<RsvpListModel.Invitee> mCompareDate = new Comparator<RsvpListModel.Invitee>() {
                        // The formatter is created once per filter call, as a field of this
                        // comparator. Created strings must be day-month-year followed by 24-hour
                        // hours and minutes.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                        public int compare(RsvpListModel.Invitee v1,
                                           RsvpListModel.Invitee v2) {
                            // An unparsable value stays at the epoch, so it sorts after all parsed
                            // dates when newest first and before them when oldest first.
                            Date d1 = new Date(0);
                            Date d2 = new Date(0);
                            try {
                                d1 = sdf.parse(v1.getCreated());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            try {
                                d2 = sdf.parse(v2.getCreated());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // The times are passed in swapped order so larger ones come first.
                            // Long.compare avoids the overflow that subtracting two longs could
                            // cause.
                            return Long.compare(d2.getTime(), d1.getTime());     //descending
                        }
                    };
                    Collections.sort(arraylist,mCompareDate);
                    break;

                case 1:
                    Collections.sort(arraylist, new Comparator<RsvpListModel.Invitee>() {
                        public int compare(RsvpListModel.Invitee v1,
                                           RsvpListModel.Invitee v2) {
                            String firstValue = v1.getName();
                            String secondValue = v2.getName();
                            return firstValue.toLowerCase().compareTo(secondValue.toLowerCase());
                        }
                    });
                    break;
                case 2:
                    Collections.sort(arraylist, new Comparator<RsvpListModel.Invitee>() {
                        @Override
                        public int compare(RsvpListModel.Invitee o1, RsvpListModel.Invitee o2) {

                            String firstValue = o1.getName();
                            String secondValue = o2.getName();
                            return secondValue.toLowerCase().compareTo(firstValue.toLowerCase());
                        }
                    });

                    break;
                case 3:

                    Comparator<RsvpListModel.Invitee> mCompareDate2 = new Comparator<RsvpListModel.Invitee>() {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                        public int compare(RsvpListModel.Invitee v1,
                                           RsvpListModel.Invitee v2) {
                            Date d1 = new Date(0);
                            Date d2 = new Date(0);
                            try {
                                d1 = sdf.parse(v1.getCreated());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            try {
                                d2 = sdf.parse(v2.getCreated());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // The arguments are in the other order from the descending
                            // comparators, giving oldest first.
                            return Long.compare(d1.getTime(), d2.getTime());     //ascending
                        }
                    };
                    Collections.sort(arraylist,mCompareDate2);
                    break;

                case 4:

                    Comparator<RsvpListModel.Invitee> mCompareDate3 = new Comparator<RsvpListModel.Invitee>() {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                        public int compare(RsvpListModel.Invitee v1,
                                           RsvpListModel.Invitee v2) {
                            Date d1 = new Date(0);
                            Date d2 = new Date(0);
                            try {
                                d1 = sdf.parse(v1.getCreated());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            try {
                                d2 = sdf.parse(v2.getCreated());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return Long.compare(d2.getTime(), d1.getTime());     //descending
                        }
                    };
                    Collections.sort(arraylist,mCompareDate3);
                    break;
                default:
                    Comparator<RsvpListModel.Invitee> mCompareDate4 = new Comparator<RsvpListModel.Invitee>() {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                        public int compare(RsvpListModel.Invitee v1,
                                           RsvpListModel.Invitee v2) {
                            Date d1 = new Date(0);
                            Date d2 = new Date(0);
                            try {
                                d1 = sdf.parse(v1.getCreated());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            try {
                                d2 = sdf.parse(v2.getCreated());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return Long.compare(d2.getTime(), d1.getTime());     //descending
                        }
                    };
                    Collections.sort(arraylist,mCompareDate4);
                    break;
            }

            // The displayed list takes the full master list in its sorted order.
            inviteDataList.addAll(arraylist);


        } else {
            // Only the name is searched, not email or other fields, and matches keep master order.
            // A null name throws.
            for (RsvpListModel.Invitee wp : arraylist) {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    inviteDataList.add(wp);
                }
            }

        }
        // A full refresh is used because rows may be removed, added and reordered together.
        notifyDataSetChanged();
    }

    /**
     * Leaves mDelete at its default value.
     */
    public RsvpAdapter(Activity activity, RsvpAdapter.OnItemClickListener itemClickListener, List<RsvpListModel.Invitee> inviteDataList) {

        this.activity = activity;
        this.OnItemClickListener = itemClickListener;
        this.inviteDataList = inviteDataList;

        // Invitees added to the caller's list afterwards are not in this copy, so the next filter
        // call drops them.
        arraylist = new ArrayList<>();
        arraylist.addAll(inviteDataList);
    }


    /**
     * Same as the three-argument constructor but also stores mDelete.
     */
    public RsvpAdapter(Activity activity, RsvpAdapter.OnItemClickListener itemClickListener, List<RsvpListModel.Invitee> inviteDataList,String mDelete) {

        this.activity = activity;
        this.OnItemClickListener = itemClickListener;
        this.inviteDataList = inviteDataList;
        this.mDelete=mDelete;

        arraylist = new ArrayList<>();
        arraylist.addAll(inviteDataList);
    }


    @Override
    public int getItemCount() {
        return inviteDataList.size();
    }

    @Override
    public RsvpAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        RowListRsvpInviteBinding itemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_list_rsvp_invite, parent, false);

        return new ViewHolder(itemBinding);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The binding's click variables receive the listener, position and item; the labels are
        // set directly below.
        holder.binding.setItemClickListener(OnItemClickListener);
        holder.binding.setIndex(position);
        holder.binding.setItem(inviteDataList.get(position));

        RsvpListModel.Invitee item = inviteDataList.get(position);
        holder.binding.lblProductname.setText(item.getName());
        holder.binding.lblDesc.setText(item.getEmail());
        holder.binding.lblTime.setText(item.getCreated());
        // String concatenation renders a null quantity or type as the text null.
        holder.binding.lblQty.setText("Quantity : " + item.getQty());
        holder.binding.lblType.setText("Type: " + item.getInvitation_type());

        // Every row's logo is tinted with the delete_normal colour.
        holder.binding.ivlogo.setColorFilter(ContextCompat.getColor(activity,
                R.color.delete_normal));
        holder.binding.ivlogo.setColorFilter(ContextCompat.getColor(activity, R.color.delete_normal));

        // Every row gets the same bordered background drawable.
        holder.binding.rlrowMain.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_layout_list));

       // Only status "1", compared ignoring case, hides delete, resend and copy; any other value
       // shows them. A null status throws NullPointerException.
       if (item.getStatus().equalsIgnoreCase("1")) {
            holder.binding.btndelete.setVisibility(View.GONE);
            holder.binding.btnResend.setVisibility(View.GONE);
            holder.binding.btnCopy.setVisibility(View.GONE);
        } else {
            holder.binding.btndelete.setVisibility(View.VISIBLE);
            holder.binding.btnResend.setVisibility(View.VISIBLE);
            holder.binding.btnCopy.setVisibility(View.VISIBLE);
        }


        // The same test sets the label: "Filled" in green for "1", otherwise "Not Filled" in red.
        if (item.getStatus().equalsIgnoreCase("1")) {
            holder.binding.lblStatus.setText("Filled");
            holder.binding.lblStatus.setTextColor(ContextCompat.getColor(activity,
                    R.color.greenallowed));
        } else {
            holder.binding.lblStatus.setText("Not Filled");
            holder.binding.lblStatus.setTextColor(ContextCompat.getColor(activity, R.color.solid_red));
        }

    }

    /**
     * Each position has its own view type, so a holder is reused only for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids follow positions and change whenever filter reorders the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Implemented by the caller and passed into every row binding.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, RsvpListModel.Invitee obj);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RowListRsvpInviteBinding binding;

        ViewHolder(RowListRsvpInviteBinding v) {
            super(v.getRoot());
            binding = v;


        }
    }
}
