/*
 * Shows goals in an investment summary as compact cards, each with the goal name and its formatted
 * current balance followed by " saved", with the amount in bold. The goal list comes in through
 * the constructor and is read directly by Holder.getCurrentItem and getItemCount. A tap on a card
 * passes that goal to the OnItemClick listener.
 */
package com.alveren.savingsandinvestments.ui.adapters.goals;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.DisplayUtil;
import com.alveren.core.utils.Helper;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;

import java.util.List;

public class InvestmentSummaryGoalsListRecyclerViewAdapter
        extends RecyclerView.Adapter<InvestmentSummaryGoalsListRecyclerViewAdapter.Holder>  {
    private Context context;
    /**
     * Held by reference as passed to the constructor, with no method here to replace it.
     */
    private List<Goal> goalList;
    private OnItemClick listener;

    public interface OnItemClick{
        void onItemClick(Goal goal);
    }


    public InvestmentSummaryGoalsListRecyclerViewAdapter(Context context, OnItemClick listener, List<Goal> goalList) {
        this.context = context;
        this.listener = listener;
        this.goalList = goalList;
    }

    public class Holder extends RecyclerView.ViewHolder{
        private TextView tvName, tvDetail;
        public Holder(@NonNull View itemView) {
            super(itemView);

            // The goal is looked up at click time from the adapter position, not captured when the
            // holder is created.
            itemView.setOnClickListener(view -> {
                listener.onItemClick(getCurrentItem());
            });

            tvName = itemView.findViewById(R.id.tv_goal_name);
            tvDetail = itemView.findViewById(R.id.tv_goal_detail);

            // Layout params exist at this point because onCreateViewHolder inflates against the
            // parent; each card's width is set from DisplayUtil.deviceWidthAtRatio(0.7) regardless
            // of its content.
            itemView.getLayoutParams().width=  new DisplayUtil(context)
                    .deviceWidthAtRatio(0.7);
        }

        public Goal getCurrentItem(){
            return goalList.get(getAdapterPosition());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull InvestmentSummaryGoalsListRecyclerViewAdapter.Holder holder, int position) {

        Goal goal = holder.getCurrentItem();

        holder.tvName.setText(goal.getName());

        String text = Helper.getFormattedAmount(goal.getCurrentBalance()).concat(" saved");
        SpannableString string = new SpannableString(text);

        // Bolds from index 0 up to the first space, so with a formatted amount X and text "X
        // saved" the bold part is just X; if the formatted amount itself contains a space, only
        // the part before that space is bold.
        string.setSpan(new StyleSpan(Typeface.BOLD), 0, text.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvDetail.setText(string);

    }

    @NonNull
    @Override
    public InvestmentSummaryGoalsListRecyclerViewAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InvestmentSummaryGoalsListRecyclerViewAdapter.Holder(
                LayoutInflater
                        .from(context)
                        .inflate(R.layout.item_goal_summary, parent,false)
        );
    }

    @Override
    public int getItemCount() {
        return goalList.size();
    }
}
