/*
 * Shows a list of courses in a RecyclerView using two row layouts. getItemViewType picks the
 * workshop layout when the course type equals "Workshop" or "Masterclass", and the course layout
 * for any other type. onCreateViewHolder inflates the binding for that type, and onBindViewHolder
 * works out the type again so it can cast the holder back. Both holders load the cover image with
 * Glide, caching all variants on disk, and fill in the label and description. The list must be
 * handed in through setMoneyBrainCourseList; until then the adapter reports zero items and binds
 * nothing.
 */
package com.alveren.moneybrain.moneybrain.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.moneybrain.databinding.ItemMoneybrainCourseBinding;
import com.alveren.moneybrain.databinding.ItemMoneybrainWorkshopBinding;
import com.alveren.moneybrain.moneybrain.models.MoneyBrainCourse;

import java.util.List;

public class MoneyBrainCoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until the first non-null list is set. The caller's list is kept by reference, so later
     * changes to it only show after another notify.
     */
    private List<MoneyBrainCourse> moneyBrainCourseList;

    /**
     * These two values only tell the layouts apart; getItemViewType returns no other values.
     */
    private static final int VIEW_MONEYBRAIN_WORKSHOP = 0;
    private static final int VIEW_MONEYBRAIN_COURSE = 1;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_MONEYBRAIN_WORKSHOP:
                return new MoneyBrainWorkshopViewHolder(
                        ItemMoneybrainWorkshopBinding.inflate(inflater, parent, false));
            case VIEW_MONEYBRAIN_COURSE:
                return new MoneyBrainCourseViewHolder(
                        ItemMoneybrainCourseBinding.inflate(inflater, parent, false));
            // getItemViewType only yields the two constants above, so this branch is not reached
            // by the adapter's own types.
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The match is exact and case-sensitive: "workshop" in lower case gets the full-width
        // course layout. A null type throws here.
        if (moneyBrainCourseList.get(position).getCourseType().equals("Workshop") ||
                moneyBrainCourseList.get(position).getCourseType().equals("Masterclass"))
            return VIEW_MONEYBRAIN_WORKSHOP;
        else
            return VIEW_MONEYBRAIN_COURSE;
    }

    public void setMoneyBrainCourseList(List<MoneyBrainCourse> moneyBrainCourseList) {
        // A null list is ignored and the previous list, if any, stays shown.
        if (moneyBrainCourseList == null)
            return;
        this.moneyBrainCourseList = moneyBrainCourseList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while no list has been set, so binding is never attempted on a null
        // list.
        return moneyBrainCourseList == null ? 0 : moneyBrainCourseList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoneyBrainCourse course = moneyBrainCourseList.get(position);
        // This recomputes the type from the same list entry that onCreateViewHolder was given, so
        // each cast below matches the holder that was inflated.
        int viewType = getItemViewType(position);
        if (viewType == VIEW_MONEYBRAIN_WORKSHOP) {
            MoneyBrainWorkshopViewHolder workshopViewHolder = (MoneyBrainWorkshopViewHolder) holder;
            workshopViewHolder.bindView(course);
        } else {
            MoneyBrainCourseViewHolder courseViewHolder = (MoneyBrainCourseViewHolder) holder;
            // The cast requires the RecyclerView to use a StaggeredGridLayoutManager. Full span
            // stretches course rows across all columns, while workshop rows keep a single column.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)
                    courseViewHolder.courseBinding.getRoot().getLayoutParams();
            layoutParams.setFullSpan(true);
            courseViewHolder.bindView(course);
        }
    }


    public static class MoneyBrainWorkshopViewHolder extends RecyclerView.ViewHolder {
        private ItemMoneybrainWorkshopBinding workshopBinding;

        public MoneyBrainWorkshopViewHolder(@NonNull ItemMoneybrainWorkshopBinding workshopBinding) {
            super(workshopBinding.getRoot());
            this.workshopBinding = workshopBinding;
        }

        public void bindView(MoneyBrainCourse course) {
            Glide.with(workshopBinding.getRoot().getContext()).load(course.getCoverImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(workshopBinding.ivCourseImg);
            workshopBinding.tvCourseLabel.setText(course.getCourseType());
            workshopBinding.tvCourseDesc.setText(course.getCourseTitle());
            // The price line is the same fixed text for every workshop row and is not read from
            // the course.
            workshopBinding.tvCoursePrice.setText("$200 or 40 Tokens");
        }
    }

    public static class MoneyBrainCourseViewHolder extends RecyclerView.ViewHolder {
        private ItemMoneybrainCourseBinding courseBinding;

        public MoneyBrainCourseViewHolder(@NonNull ItemMoneybrainCourseBinding courseBinding) {
            super(courseBinding.getRoot());
            this.courseBinding = courseBinding;
        }

        public void bindView(MoneyBrainCourse course) {
            // This matches the workshop binding but sets no price line.
            Glide.with(courseBinding.getRoot().getContext()).load(course.getCoverImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(courseBinding.ivCourseImg);
            courseBinding.tvCourseLabel.setText(course.getCourseType());
            courseBinding.tvCourseDesc.setText(course.getCourseTitle());
        }
    }
}
