/*
 * Drives a rating-and-comment form for a review: every list item but the last is a metric row with
 * a rating bar, and the last item is a footer with a comment box and a submit button. Rating
 * changes are written back into the ReviewMetric objects of the list. Comment edits are kept in
 * editedComment and reported through InteractionListener, which also receives the submit click.
 * Submit is enabled once any item has a rating of at least 1. The footer field holds the attached
 * footer so metric rows can update its button, and in edit mode the comment starts from the last
 * item's description.
 */
package com.alveren.android.reviews;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FIRST_METRIC = 12;
    private static final int TYPE_OTHER_METRIC = 13;
    private static final int TYPE_FOOTER = 14;

    private List<ReviewMetric> reviewMetrics;
    private Context context;
    private Map<String, Object> extras;
    private String reviewCommentHint;
    private boolean editMode;
    private InputMethodManager inputMethodManager;

    /**
     * The footer holder currently on screen, set when it is bound and cleared when it is detached.
     * Metric rows use it to refresh the submit button and skip that while it is null.
     */
    private FooterHolder footer = null;

    /**
     * The last comment text the user typed. In edit mode a rebind shows this instead of the
     * original description, so scrolling the footer out and back keeps the edit.
     */
    private String editedComment = null;

    private InteractionListener listener;

    /**
     * This constructor leaves inputMethodManager and reviewCommentHint null and edit mode off, so
     * the null checks below skip hiding the keyboard.
     */
    public ReviewDetailAdapter(@NonNull Context context, @NonNull List<ReviewMetric> reviewMetrics,
                               @NonNull InteractionListener listener) {
        this.context = context;
        this.reviewMetrics = reviewMetrics;
        this.extras = new HashMap<>();
        this.editMode = false;
        this.listener = listener;
    }

    /**
     * This constructor also fetches the input method service, so Done and Submit can hide the
     * keyboard.
     */
    public ReviewDetailAdapter(@NonNull Context context, @NonNull List<ReviewMetric> reviewMetrics,
                               @NonNull InteractionListener listener, boolean editMode) {
        this.context = context;
        this.reviewMetrics = reviewMetrics;
        this.extras = new HashMap<>();
        this.reviewCommentHint = "";
        this.listener = listener;
        this.editMode = editMode;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * The count includes the footer, because the last element of reviewMetrics is bound as the
     * footer rather than as a rated row.
     */
    @Override
    public int getItemCount() {
        return reviewMetrics.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = TYPE_OTHER_METRIC;
        // Example with four items: position 0 is TYPE_FIRST_METRIC, 1 and 2 are TYPE_OTHER_METRIC,
        // and 3 is TYPE_FOOTER. With a single item, position 0 is also the last, so it becomes the
        // footer and no first-metric row appears.
        if (position == 0 && position != reviewMetrics.size() - 1) {
            viewType = TYPE_FIRST_METRIC;
        } else if (position == reviewMetrics.size() - 1) {
            viewType = TYPE_FOOTER;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Footer versus metric row is decided from the holder's adapter position. This must match
        // getItemViewType, or the cast to the holder type below fails.
        if (holder.getAdapterPosition() == reviewMetrics.size() - 1) {
            final FooterHolder footer = (FooterHolder) holder;
            this.footer = footer;
            // Review Comment Initialization
            footer.commentView.setImeActionLabel("Done", EditorInfo.IME_ACTION_DONE);
            // Wrapping plus an 11-line limit lets the comment grow downward while the keyboard
            // offers a Done action.
            footer.commentView.setHorizontallyScrolling(false);
            footer.commentView.setMaxLines(11);

            // Done hides the keyboard and consumes the action; any other action returns false so
            // default handling runs.
            footer.commentView.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            });

            // Edit mode fills the comment from unsaved typed text if there is any, else from the
            // footer item's description. Outside edit mode, the hint may come from extras under
            // "review_comment_hint".
            if (editMode) {
                ReviewMetric metric = reviewMetrics.get(footer.getAdapterPosition());
                footer.commentView.setText(editedComment != null ? editedComment : metric.getMetricDescription());
                footer.commentView.setHint(reviewCommentHint);
            } else if (extras != null && extras.containsKey("review_comment_hint")) {
                // A non-String value under the hint key is caught and logged, leaving the layout's
                // own hint.
                try {
                    String hint = (String) extras.get("review_comment_hint");
                    footer.commentView.setHint(hint);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }

            // The listener is told whether this is an edit, then the keyboard is closed.
            footer.submitBtn.setOnClickListener(v -> {
                listener.onSubmitClicked(editMode);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(footer.itemView.getWindowToken(), 0);
                }
            });
            // Checked on every bind, since ratings may have changed while the footer was off
            // screen.
            footer.submitBtn.setEnabled(shouldEnableSubmitButton());

            footer.commentView.setOnClickListener(v -> {
                GeneralAnalytics.track("add_review_comment_clicked");
            });

            footer.commentView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every keystroke updates editedComment and passes the full text to the
                    // listener.
                    editedComment = s.toString();
                    listener.onCommentEdited(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // The prefilled text is reported once in edit mode, so the listener starts with the
            // existing comment even if the user types nothing.
            if (editMode) listener.onCommentEdited(footer.commentView.getText().toString());

        } else {
            final MetricHolder metricHolder = (MetricHolder) holder;
            ReviewMetric metric = reviewMetrics.get(metricHolder.getAdapterPosition());
            // The old listener is removed before setRating, so restoring a recycled row's rating
            // does not write into a metric or send an analytics event.
            metricHolder.ratingBar.setOnRatingBarChangeListener(null);
            metricHolder.ratingBar.setRating(metric.getUserRating());

            // A user change stores the rating in the metric captured for this bind and logs it
            // with the metric's name. It also refreshes the submit button if the footer is
            // attached.
            metricHolder.ratingBar.setOnRatingBarChangeListener((simpleRatingBar, rating, fromUser) -> {
                metric.setUserRating(rating);
                GeneralAnalytics.trackEventWithCustomProperty("add_review_rating_set",
                        "rating_metric", metric.getMetricName());
                if (footer != null) footer.submitBtn.setEnabled(shouldEnableSubmitButton());
            });

            metricHolder.metricNameView.setText(metric.getMetricName());
            metricHolder.metricDescriptionView.setText(metric.getMetricDescription());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FIRST_METRIC) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_vendor_rating, parent, false);
            return new MetricHolder(view);
        } else if (viewType == TYPE_OTHER_METRIC) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_vendor_rating_uncurved, parent, false);
            return new MetricHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_vendor_review_summary, parent, false);
            return new FooterHolder(view);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Forgetting the detached footer stops rating changes from updating a button that is off
        // screen.
        if (holder instanceof FooterHolder) footer = null;
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Null becomes an empty string, so edit mode never passes null to setHint.
     */
    public void setReviewCommentHint(@Nullable String reviewCommentHint) {
        if (reviewCommentHint == null) this.reviewCommentHint = "";
        else this.reviewCommentHint = reviewCommentHint;
    }

    /**
     * Extras may be null; onBindViewHolder checks for that before reading the hint.
     */
    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    /**
     * Scans every item, the footer's entry included, and stops at the first rating of 1 or more.
     * For ratings 0, 0.5 and 2 the result is true; for 0 and 0.5 it is false.
     */
    private boolean shouldEnableSubmitButton() {
        boolean shouldEnable = false;
        for (ReviewMetric metric : reviewMetrics) if (metric.getUserRating() >= 1f) {
            shouldEnable = true;
            break;
        }

        return shouldEnable;
    }

    public class MetricHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_metric)
        public TextView metricNameView;
        @BindView(R.id.tv_sub_comment)
        public TextView metricDescriptionView;
        @BindView(R.id.rb_rating)
        public SimpleRatingBar ratingBar;

        public MetricHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FooterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.et_review_comment)
        public EditText commentView;
        @BindView(R.id.btn_submit)
        public Button submitBtn;

        public FooterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen that owns the form; onSubmitClicked receives the adapter's edit
     * mode.
     */
    public interface InteractionListener {
        void onCommentEdited(String comment);

        void onSubmitClicked(boolean edit);
    }
}
