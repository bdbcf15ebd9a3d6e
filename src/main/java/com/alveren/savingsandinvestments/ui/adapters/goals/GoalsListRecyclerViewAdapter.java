/*
 * Lists a user's savings goals behind a leading "add a goal" row. Position 0 always uses the add
 * layout and every later position N shows goal N-1 from mData, so getItemCount, getItemViewType
 * and Holder.getCurrentItem all rely on that one-row offset. Clicks go to the InteractionLister:
 * the add row calls onAddGoalClick and goal rows call onGoalClick with their goal. Binding fills
 * name, amounts, days left and an animated progress bar for goal rows and leaves the add row
 * untouched.
 */
package com.alveren.savingsandinvestments.ui.adapters.goals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.custom.transformer.ProgressBarAnimation;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.StringUtil;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;
import com.alveren.savingsandinvestments.utils.goal.GoalUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GoalsListRecyclerViewAdapter extends RecyclerView.Adapter<GoalsListRecyclerViewAdapter.Holder> {

    /**
     * View type ids returned by getItemViewType and passed through onCreateViewHolder to the
     * Holder.
     */
    private final int VIEW_ADD_A_GOAL = 0;
    private final int VIEW_GOAL = 1;

    /**
     * Starts empty, so the list shows just the add row until swapData supplies goals.
     */
    private List<Goal> mData = new ArrayList<>();
    private Context context;
    private final InteractionLister listener;

    public class Holder extends RecyclerView.ViewHolder {

        private TextView tvDesc, tvCurrentBal, tvTargetAmt, tvDaysLeftToGoalTargetDay;
        private ProgressBar pbAmtTargetMeter;

        /**
         * Kept so onBindViewHolder can skip the add row, whose layout has none of the goal views.
         */
        private int mViewType;

        public Holder(@NonNull View itemView, int viewType) {
            super(itemView);

            mViewType = viewType;
            // Only goal rows look up these views; on an add row they stay null.
            if (viewType == VIEW_GOAL) {
                tvDesc = itemView.findViewById(R.id.tv_desc);
                tvCurrentBal = itemView.findViewById(R.id.tv_goal_balance);
                tvTargetAmt = itemView.findViewById(R.id.tv_target_amount);
                tvDaysLeftToGoalTargetDay = itemView.findViewById(R.id.tv_goal_target_days_remainder);
                pbAmtTargetMeter = itemView.findViewById(R.id.pb_amt_target_meter);
            }

            // viewType is captured here, so the click branch is fixed for the life of this holder.
            itemView.setOnClickListener(v -> {
                if (viewType == VIEW_ADD_A_GOAL) {
                    listener.onAddGoalClick();
                } else {
                    listener.onGoalClick(getCurrentItem());
                }
            });
        }

        private void setEnterAnimation(View viewToAnimate) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
        }

        /**
         * Animates the bar from 0 to currentAmountAt over 1000 ms via ProgressBarAnimation, then
         * sets the final progress directly so the bar holds that value.
         */
        private void setGoalTargetProgress(int currentAmountAt, ProgressBar progressBar) {
            Animation mAnim = new ProgressBarAnimation(pbAmtTargetMeter, 0, currentAmountAt);
            mAnim.setDuration(1000);
            progressBar.setAnimation(mAnim);
            progressBar.setProgress(currentAmountAt);
        }

        private Goal getCurrentItem() {
            // Subtracts 1 for the add row at position 0; for example, adapter position 3 maps to
            // mData index 2.
            return mData.get(getAdapterPosition() - 1);
        }
    }

    public GoalsListRecyclerViewAdapter(Context context, @NonNull InteractionLister listener) {
        // Fails at construction with this message rather than on the first click.
        Objects.requireNonNull(listener, "Listener instance cannot be NULL");
        this.context = context;
        this.listener = listener;
    }

    public void swapData(List<Goal> data) {
        if (data == null) {
            return; // Do not have to handle a null list
        }
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        if(holder.mViewType != VIEW_ADD_A_GOAL) {

            Goal goal = holder.getCurrentItem();

            holder.tvDesc.setText(goal.getName());
            holder.tvTargetAmt.setText(Helper.getFormattedAmount(goal.getAmount()));
            holder.tvCurrentBal.setText(Helper.getFormattedAmount(goal.getCurrentBalance()));

            long daysLeft = GoalUtil.getDaysLeft(goal.getDate());
            // Singular only for exactly 1: 1 gives "1 day", 0 gives "0 days", 5 gives "5 days".
            holder.tvDaysLeftToGoalTargetDay.setText(String.valueOf(daysLeft).concat(daysLeft == 1 ? " day" : " days"));

            // Percent of target reached, truncated to int: both strings go through
            // StringUtil.removeAllNonIntegers and Double.parseDouble, so a balance of 1999 and an
            // amount of 2000 give 99.95 and then 99.
            holder.setGoalTargetProgress(
                    (int)((Double.parseDouble(StringUtil.removeAllNonIntegers(goal.getCurrentBalance()))
                            /Double.parseDouble(StringUtil.removeAllNonIntegers(goal.getAmount())))*100), holder.pbAmtTargetMeter);
            // Goal rows also slide in on every bind, on top of the animation started in
            // onViewRecycled.
            holder.setEnterAnimation(holder.itemView);
        }

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The add row and goal rows use separate layouts; the holder receives viewType so it knows
        // which views exist.
        int layout = viewType == VIEW_ADD_A_GOAL ? R.layout.item_add_a_goal : R.layout.item_goal;
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false), viewType);
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);
        holder.setEnterAnimation(holder.itemView);
    }

    @Override
    public int getItemCount() {
        // One more than the goal count for the add row, so an empty list still shows 1 item.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_ADD_A_GOAL;
        } else return VIEW_GOAL;
    }

    public interface InteractionLister {
        void onAddGoalClick();

        void onGoalClick(Goal goal);
    }

}
