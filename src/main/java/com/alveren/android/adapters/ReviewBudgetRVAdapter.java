/*
 * Lists review rows, each an InputField showing a label and its answer. The data is a pair of
 * parallel lists: index 0 holds the labels and index 1 the answers, matched by position.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.InputField;

import java.util.List;

public class ReviewBudgetRVAdapter extends RecyclerView.Adapter<ReviewBudgetRVAdapter.ReviewBudgetHolder> {

    private List<List<String>> labelsAndAnswers;
    private Context context;

    public ReviewBudgetRVAdapter(Context context, List<List<String>> labelsAndAnswers) {
        this.context = context;
        this.labelsAndAnswers = labelsAndAnswers;
    }

    @NonNull
    @Override
    public ReviewBudgetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReviewBudgetHolder(LayoutInflater.from(context).inflate(R.layout.item_review_budget_onboarding, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewBudgetHolder holder, int position) {
        // Needs at least two inner lists, with the answer list at least as long as the label list,
        // or get throws IndexOutOfBoundsException.
        holder.inputFReview.getmLabelTextView().setText(labelsAndAnswers.get(0).get(position));
        holder.inputFReview.getmValueTextView().setText(labelsAndAnswers.get(1).get(position));
    }

    @Override
    public int getItemCount() {
        // The row count comes from the labels alone; an empty label list gives no rows.
        return labelsAndAnswers.get(0).size();
    }

    public class ReviewBudgetHolder extends RecyclerView.ViewHolder {

        public InputField inputFReview;

        public ReviewBudgetHolder(@NonNull View itemView) {
            super(itemView);
            inputFReview = itemView.findViewById(R.id.input_field_review);
        }
    }
}
