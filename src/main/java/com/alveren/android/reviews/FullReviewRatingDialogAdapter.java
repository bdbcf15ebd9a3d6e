/*
 * Lists a review's metrics as rows, each showing the metric's name, its description and a rating
 * bar set to its rating. Every position uses the same item_full_rating layout. ButterKnife fills
 * the holder's views when the holder is created, and bindView copies one Metric's values into
 * them.
 */
package com.alveren.android.reviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.comms.data.review.Metric;
import com.alveren.core.custom.views.TextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.util.ArrayList;

public class FullReviewRatingDialogAdapter extends RecyclerView.Adapter {

    /**
     * Kept as passed in; the row count and each bound row read it directly, so later changes show
     * only after the adapter is notified.
     */
    private ArrayList<Metric> metrics;

    /**
     * Used only to get the inflater for new rows.
     */
    private Context mContext;

    public FullReviewRatingDialogAdapter(Context context, ArrayList<Metric> metrics) {
        this.metrics = metrics;
        this.mContext = context;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent for layout parameters but not attached, since RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_full_rating, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return metrics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindView(metrics.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_metric)
        public TextView metricNameView;
        @BindView(R.id.tv_sub_comment)
        public TextView metricDescriptionView;
        @BindView(R.id.rb_rating)
        public SimpleRatingBar ratingBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bindView(Metric metric) {
            metricNameView.setText(metric.getMetric_name());
            metricDescriptionView.setText(metric.getMetric_description());
            ratingBar.setRating(metric.getRating());
        }
    }
}
