/*
 * Shows surveys as data-bound dashboard cards with a question count, and hands a tapped card's
 * survey to an InteractionListener. onBindViewHolder fills the count text and sets the survey on
 * the binding; both, and the click handler, fetch the survey through the holder, which reads the
 * adapter's current list. removeSurvey animates one row out, while updateData swaps the whole list
 * and redraws.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.databinding.ItemSurveyDashboardCardBinding;
import com.alveren.surveyengine.models.Survey;

import java.util.List;

public class SurveyDashboardAdapter extends RecyclerView.Adapter<SurveyDashboardAdapter.SurveyDashboardViewHolder> {

    private List<Survey> surveyList;
    private Context context;
    private InteractionListener listener;

    public SurveyDashboardAdapter(Context context, List<Survey> surveyList, InteractionListener listener) {
        this.surveyList = surveyList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SurveyDashboardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SurveyDashboardViewHolder(ItemSurveyDashboardCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public void removeSurvey(Survey survey) {
        if (survey == null) return;
        // The index is taken before removing since the survey is gone from the list afterwards;
        // both calls act on the first equal entry.
        int position = surveyList.indexOf(survey);
        surveyList.remove(survey);
        notifyItemRemoved(position);
    }

    public void updateData(List<Survey> list) {
        if (list == null) return;
        // Keeps the caller's list object; a null list is ignored.
        surveyList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SurveyDashboardViewHolder holder, int position) {
        holder.bindView(holder.getCurrentSurvey(position), context);
        holder.binding.setSurveys(holder.getCurrentSurvey(position));

        // The tap reports the survey at the row's current adapter position.
        holder.binding.getRoot().setOnClickListener(view -> {
            int currentPosition = holder.getAdapterPosition();
            // NO_POSITION means the row is being removed or not yet laid out, so the tap is
            // dropped instead of indexing the list with -1.
            if (currentPosition == RecyclerView.NO_POSITION) return;
            listener.onCardClicked(holder.getCurrentSurvey(currentPosition));
        });
    }

    @Override
    public int getItemCount() {
        return surveyList.size();
    }

    public class SurveyDashboardViewHolder extends RecyclerView.ViewHolder {

        private ItemSurveyDashboardCardBinding binding;

        public SurveyDashboardViewHolder(@NonNull ItemSurveyDashboardCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindView(Survey survey, Context context) {
            // The question count is both the plural quantity and the format argument, so 1 picks
            // the singular text and 5 the plural text with 5 inserted.
            binding.tvNumQuestions.setText(context.getResources()
                    .getQuantityString(R.plurals.num_questions, survey.getNumberOfQuestions(), survey.getNumberOfQuestions()));
        }

        public Survey getCurrentSurvey(int adapterPosition) {
            return surveyList.get(adapterPosition);
        }
    }

    public interface InteractionListener {
        void onCardClicked(Survey selectedSurvey);
    }
}
