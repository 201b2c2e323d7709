/*
 * Lists star-performer entries, each showing the winner's name and photo, the giver with their
 * role, the department and a reformatted date, and lets the caller sort or search them through
 * filter. The caller's list is kept by reference as the displayed list and is cleared and refilled
 * by filter from one private copy, arraylist, which the sort modes reorder in place. Text searches
 * scan that copy in whatever order the last sort left, then notifyDataSetChanged redraws. Each
 * bind loads the winner's image through the ImageLoader instance.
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
import com.jalleza.webcontxt.databinding.RowStarListItemBinding;
import com.jalleza.webcontxt.model.StarPerformerModelList;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StartPerformerAdapter extends RecyclerView.Adapter<StartPerformerAdapter.ViewHolder> {
    ImageLoader imageLoader;
    /**
     * The caller's list object; filter empties and refills it, so the caller's list changes too.
     */
    private List<StarPerformerModelList.Datum> employeeList;
    private Activity activity;
    private OnItemClickListener OnItemClickListener;
    /**
     * Copy taken at construction; sorting here is in place and persists between filter calls, and
     * no unsorted copy is kept.
     */
    private List<StarPerformerModelList.Datum> arraylist;


    public StartPerformerAdapter(Activity activity, OnItemClickListener onItemClickListener, List<StarPerformerModelList.Datum> employeeList) {
        super();
        this.activity = activity;
        this.OnItemClickListener = onItemClickListener;
        this.employeeList = employeeList;
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(employeeList);
    }

    /**
     * With empty text, i picks a sort of the copy: 1 winner name A to Z ignoring case, 2 Z to A
     * ignoring case, 3 oldest date first, 4 newest first, and values outside 0 to 4 winner name
     * descending; the copy is then shown in full. With text, no sort runs, and entries whose
     * winner name or raw date text contain it are shown.
     */
    public void filter(String charText, final int i) {
        charText = charText.toLowerCase(Locale.getDefault());
        employeeList.clear();
        if (charText.length() == 0) {
            switch (i) {
                case 0:
                    Collections.sort(arraylist, new Comparator<StarPerformerModelList.Datum>() {
                        @Override
                        public int compare(StarPerformerModelList.Datum s1, StarPerformerModelList.Datum s2) {

                            return s2.getWinner().getName().compareTo(s2.getWinner().getName());

                        }
                    });
                    break;
                case 1:
                    Collections.sort(arraylist, new Comparator<StarPerformerModelList.Datum>() {
                        @Override
                        public int compare(StarPerformerModelList.Datum s1, StarPerformerModelList.Datum s2) {
                            String lhs = s1.getWinner().getName();
                            String rhs = s2.getWinner().getName();
                            // Lowercasing both names puts "alice" before "Bob"; plain compareTo
                            // would not, since 'B' (66) is below 'a' (97).
                            return lhs.toLowerCase().compareTo(rhs.toLowerCase());
                        }
                    });
                    break;
                case 2:
                    Collections.sort(arraylist, new Comparator<StarPerformerModelList.Datum>() {
                        @Override
                        public int compare(StarPerformerModelList.Datum s1, StarPerformerModelList.Datum s2) {
                            String lhs = s1.getWinner().getName();
                            String rhs = s2.getWinner().getName();
                            return rhs.toLowerCase().compareTo(lhs.toLowerCase());
                        }
                    });
                    break;
                case 3:
                    Comparator<StarPerformerModelList.Datum> comparator = new Comparator<StarPerformerModelList.Datum>() {
                        // Dates are read in year-month-day form; a failed parse leaves epoch 0,
                        // which sorts that entry first.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                        @Override
                        public int compare(StarPerformerModelList.Datum r1, StarPerformerModelList.Datum r2) {
                            Date d1 = new Date(0);
                            Date d2 = new Date(0);
                            try {
                                d1 = sdf.parse(r1.getDate());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            try {
                                d2 = sdf.parse(r2.getDate());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return Long.compare(d1.getTime(), d2.getTime()); // Ascending
                        }
                    };
                    Collections.sort(arraylist, comparator);
                    break;
                case 4:
                    Comparator<StarPerformerModelList.Datum> comparator1 = new Comparator<StarPerformerModelList.Datum>() {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                        @Override
                        public int compare(StarPerformerModelList.Datum r1, StarPerformerModelList.Datum r2) {
                            // Same parsing as mode 3; an unparseable date keeps epoch 0 and so
                            // lands last in this descending order.
                            Date d1 = new Date(0);
                            Date d2 = new Date(0);
                            try {
                                d1 = sdf.parse(r1.getDate());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            try {
                                d2 = sdf.parse(r2.getDate());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // The arguments are swapped from mode 3, so the newest entries come first.
                            return Long.compare(d2.getTime(), d1.getTime()); // Descending
                        }
                    };
                    Collections.sort(arraylist, comparator1);
                    break;
                default:
                    Collections.sort(arraylist, new Comparator<StarPerformerModelList.Datum>() {
                        @Override
                        public int compare(StarPerformerModelList.Datum s1, StarPerformerModelList.Datum s2) {

                            // Case-sensitive and descending: between "alice" and "Bob", "alice"
                            // comes first because 'a' (97) is greater than 'B' (66).
                            return s2.getWinner().getName().compareTo(s1.getWinner().getName());

                        }
                    });
            }
            // Reached after every sort mode, so the displayed list becomes the whole copy in its
            // new order.
            employeeList.addAll(arraylist);
        } else {
            for (StarPerformerModelList.Datum bc : arraylist) {
                // Date matching uses the stored year-month-day text, not the day-first text shown
                // on the row, so a query typed in the shown form may not match.
                if (bc.getWinner().getName().toLowerCase(Locale.getDefault()).contains(charText) ||
                        bc.getWinner().getName().toLowerCase(Locale.getDefault()).contains(charText) ||
                        bc.getDate().toLowerCase(Locale.getDefault()).contains(charText)) {
                    employeeList.add(bc);
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return employeeList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowStarListItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_star_list_item, parent, false);


        return new ViewHolder(itemBinding);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RowStarListItemBinding binding;

        ViewHolder(RowStarListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setItemClickListener(OnItemClickListener);
        holder.binding.setIndex(position);
        holder.binding.setItem(employeeList.get(position));
        final StarPerformerModelList.Datum item = employeeList.get(position);
        holder.binding.lblProductname.setText(item.getWinner().getName());
        // Shows the giver as a name followed by the role in parentheses.
        holder.binding.lblBY.setText(item.getBy().getName() + " (" + item.getBy().getRole() + ")");
        // If the stored date does not parse, the helper returns null and that is what the label
        // receives.
        holder.binding.lblDate.setText(parseDateToddMMyyyy(item.getDate()));
        holder.binding.lblDepartment.setText(item.getDepartment().getName());

        // getInstance returns the library's shared loader, which is given a default configuration
        // built from the activity before any image is displayed.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(activity));
        // Uses the user drawable while loading, for an empty URI and on failure; caches in memory
        // and on disk, applies EXIF orientation, and decodes as RGB_565, two bytes per pixel
        // instead of four.
        DisplayImageOptions defaultOption = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .showImageOnLoading(R.drawable.user)
                .showImageForEmptyUri(R.drawable.user)
                .showImageOnFail(R.drawable.user).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        // Spaces become %20 so the image path works as a URL; other characters pass through
        // unchanged.
        imageLoader.displayImage(item.getWinner().getImage().replace(" ", "%20"), holder.binding.ivlogo, defaultOption);

    }

    /**
     * Rewrites a year-month-day date as day-month-year by parsing with one SimpleDateFormat and
     * formatting with another. On a ParseException the stack trace is printed and null is
     * returned, since str is only set after a successful parse.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
    }


    @Override
    public long getItemId(int position) {
        // Ids are positions, so they identify list slots rather than entries.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A view type per position means holders are only reused for the same position;
        // onCreateViewHolder ignores the value.
        return position;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position, StarPerformerModelList.Datum obj);
    }
}
