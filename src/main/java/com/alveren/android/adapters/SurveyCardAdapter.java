/*
 * Shows surveys as a stack of data-bound cards joined into one block, and reports a tapped card to
 * an InteractionListener. Each bind sets the survey on the binding, then picks a background by
 * position: rounded top for the first card, rounded bottom with no divider for the last, a plain
 * box between. The holder is an inner class, so its lookups read whatever list removeSurvey or
 * setData last left.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.databinding.ItemLayoutOneIvTwoTvBinding;
import com.alveren.surveyengine.models.Survey;

import java.util.List;

public class SurveyCardAdapter extends RecyclerView.Adapter<SurveyCardAdapter.SurveyCardViewHolder> {

    private List<Survey> surveyList;
    private Context context;
    private InteractionListener listener;

    public SurveyCardAdapter(Context context, List<Survey> surveyList, InteractionListener listener) {
        this.context = context;
        this.surveyList = surveyList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SurveyCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SurveyCardViewHolder(ItemLayoutOneIvTwoTvBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public void removeSurvey(Survey survey) {
        if (survey == null) return;
        // The index is read before removing because afterwards the survey is no longer found; both
        // calls act on the first equal entry.
        int position = surveyList.indexOf(survey);
        surveyList.remove(survey);
        notifyItemRemoved(position);
    }

    public void setData(List<Survey> list) {
        if (list == null) return;
        // Replaces the list reference, so later removals change the caller's list.
        surveyList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SurveyCardViewHolder holder, int position) {
        // Reads the survey through the position argument, which is valid while binding.
        holder.layoutOneIvTwoTvBinding.setSurveys(surveyList.get(position));
        holder.bindBackground(position);

        // The survey is looked up at tap time, so after removals above this row the tap still
        // reports the survey it now shows.
        holder.layoutOneIvTwoTvBinding.getRoot().setOnClickListener(view -> listener.onCardClicked(holder.getCurrentSurvey()));
    }

    @Override
    public int getItemCount() {
        return surveyList.size();
    }

    public class SurveyCardViewHolder extends RecyclerView.ViewHolder {

        private ItemLayoutOneIvTwoTvBinding layoutOneIvTwoTvBinding;

        public SurveyCardViewHolder(@NonNull ItemLayoutOneIvTwoTvBinding binding) {
            super(binding.getRoot());
            layoutOneIvTwoTvBinding = binding;
        }

        private void bindBackground(int adapterPosition) {
            // Reset to visible first because a recycled row that was last may now sit in the
            // middle.
            layoutOneIvTwoTvBinding.greyLineBorder.setVisibility(View.VISIBLE);
            // With three surveys, row 0 is top-curved, row 1 a plain box, row 2 bottom-curved
            // without a divider; a single survey is position 0, so it gets the top shape and keeps
            // its divider.
            if (adapterPosition == 0) {
                layoutOneIvTwoTvBinding.clParentCard.setBackground(context.getResources().getDrawable(R.drawable.white_bg_top_curved_4dp));
            } else if (adapterPosition == surveyList.size() - 1) {
                layoutOneIvTwoTvBinding.clParentCard.setBackground(context.getResources().getDrawable(R.drawable.white_bg_bottom_curved_4dp));
                layoutOneIvTwoTvBinding.greyLineBorder.setVisibility(View.GONE);
            } else {
                layoutOneIvTwoTvBinding.clParentCard.setBackground(context.getResources().getDrawable(R.drawable.white_box));
            }
        }

        public Survey getCurrentSurvey() {
            // getAdapterPosition gives the row's position at call time, which can differ from the
            // position used when binding.
            return surveyList.get(getAdapterPosition());
        }
    }

    public interface InteractionListener {
        void onCardClicked(Survey selectedSurvey);
    }
}
