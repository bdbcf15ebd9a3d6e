/*
 * Shows one full review as a RecyclerView list: position 0 is a header built from the first
 * Metric, and each later position is a rating row for its Metric. getItemViewType marks position 0
 * as the header, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts by
 * the same position rule. The bound header is kept in topHolder so taps on rating rows can close
 * its overflow popup, and detaching the header clears it.
 */
package com.alveren.android.reviews;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.android.R;
import com.alveren.android.comms.data.review.Metric;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.utils.GamificationUtil;
import com.alveren.core.custom.views.TextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class SeeFullReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 14;
    private static final int TYPE_OTHER = 13;
    /**
     * Held as passed in; its size is the item count, and index 0 feeds the header.
     */
    private List<Metric> reviewMetrics;
    private List<GamificationLevel> gamificationLevels;
    private SeeFullReviewAdapter.InteractionListener listener;
    private Context context;
    /**
     * Header holder last bound at position 0, or null after it detaches; rating row clicks reach
     * the popup through it.
     */
    private HeaderHolder topHolder = null;

    public SeeFullReviewAdapter(@NonNull List<Metric> reviewMetrics, @NonNull Context context, @NonNull InteractionListener listener, List<GamificationLevel> gamificationLevels) {
        this.reviewMetrics = reviewMetrics;
        this.listener = listener;
        this.context = context;
        this.gamificationLevels = gamificationLevels;
    }

    /**
     * From Android N on, FROM_HTML_MODE_COMPACT is used, and older releases fall back to the
     * one-argument fromHtml; bold markup becomes a styling span.
     */
    @SuppressWarnings("deprecation")
    private Spanned getSpannedText(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(text);
        }
    }

    /**
     * Scales by 10^places, rounds to the nearest whole number and scales back: 4.267 with places 1
     * gives 42.67, then 43, then 4.3.
     */
    private static double round(double value, int places) {
        double scale = (int) Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Metric reviewMetric = reviewMetrics.get(holder.getAdapterPosition());

        // Position 0 matches getItemViewType, so this holder was created as a HeaderHolder and the
        // cast holds.
        if (holder.getAdapterPosition() == 0) {
            HeaderHolder headerHolder = ((HeaderHolder) holder);
            topHolder = headerHolder;
            String comment = reviewMetric.getMetric_description();
            if (!TextUtils.isEmpty(comment)) {
                headerHolder.commentView.setText(comment);
            }
            // Takes the first space-separated word of the metric name, so a name such as Very good
            // shows as Very; a name without spaces shows whole.
            String grade = reviewMetric.getMetric_name().split(" ")[0];
            headerHolder.headerText.setText(grade);

            // The same index picks the level object for the click and is printed as the level
            // number below; the lambda captures it at bind time.
            int levelIndex = reviewMetric.getExtras().getGamificationLevel();
            headerHolder.headerTextGamif.setOnClickListener(v -> {
                listener.openGamificationScreen(gamificationLevels.get(levelIndex));
            });

            // The verified badge appears only when the metric id is exactly the string 1.
            if (reviewMetric.getMetricId().equals("1")) {
                headerHolder.ivVerifiedBadge.setVisibility(View.VISIBLE);
            } else {
                headerHolder.ivVerifiedBadge.setVisibility(View.GONE);
            }

            // The image source is the metric's max value, cached on disk in both its source and
            // transformed forms.
            Glide.with(context).load(reviewMetric.getMax_value()).diskCacheStrategy(DiskCacheStrategy.ALL).into(headerHolder.civReviewImage);
            headerHolder.tvBusinessReviewed.setText(reviewMetric.getMin_value());
            // The rating string is parsed and rounded to one place, so 4.25 becomes 42.5, rounds
            // to 43 and shows as 4.3 out of 5 Stars; a non-numeric string throws
            // NumberFormatException.
            headerHolder.overallRating.setText(String.format("%s out of 5 Stars", round(Double.parseDouble(reviewMetric.getExtras().getRating()),1)));
            // With index 2 and five levels this reads the level name, then Level 2 of 5; the index
            // itself is printed as the level number.
            headerHolder.headerTextGamif.setText(String.format(Locale.getDefault(), "%s - Level %d of %d", GamificationUtil.getLevelNameByIndex(context, levelIndex), levelIndex, GamificationUtil.getNoOfLevels()));

            String trxnCountStr = ReviewUtils.getReviewSummaryByTransactionCount(context, reviewMetric.getExtras().getTransactionCount());
            // The first name and the transaction summary go into HTML with the summary in bold,
            // which getSpannedText turns into styled text.
            String nameTrxnFreq = String.format("%s has <b>%s</b> transactions with", reviewMetric.getExtras().getFirstName(), trxnCountStr);
            headerHolder.nameAndTransactionFrequency.setText(getSpannedText(nameTrxnFreq));

        } else {
            BodyHolder bodyHolder = ((BodyHolder) holder);
            bodyHolder.metricNameView.setText(reviewMetric.getMetric_name());
            bodyHolder.metricDescriptionView.setText(reviewMetric.getMetric_description());
            bodyHolder.ratingBar.setRating(reviewMetric.getRating());

            // Tapping a rating row dismisses the header's overflow popup
            bodyHolder.itemView.setOnClickListener((view) -> {
                // topHolder is null while the header is detached, so the popup is hidden only when
                // a bound header exists.
                if (topHolder != null) {
                    topHolder.popupCard.setVisibility(View.GONE);
                    topHolder.cover.setVisibility(View.GONE);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_HEADER gets the header layout, and any other type gets the rating row;
        // attachToRoot is false because RecyclerView adds the view itself.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_full_review_header, parent, false);
            return new HeaderHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_full_review_rating, parent, false);
        return new BodyHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Clearing the reference stops rating row clicks from touching a header that is off
        // screen; binding position 0 again sets it back.
        if (holder instanceof HeaderHolder) {
            topHolder = null;
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return reviewMetrics.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is exactly one header, at position 0, and an empty metric list has no items at
        // all.
        return position == 0 ? TYPE_HEADER : TYPE_OTHER;
    }

    public interface InteractionListener {
        void onFlagInappropriateClicked();

        void onGoToVendorsClicked();

        void openGamificationScreen(GamificationLevel level);
    }

    /**
     * An inner class, so its click handler can reach the adapter's listener; it handles clicks for
     * four of its own views.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_overflow)
        public ImageView overflowIcon;

        @BindView(R.id.et_review_comment)
        public EditText commentView;

        @BindView(R.id.tv_comment_header)
        public TextView headerText;

        @BindView(R.id.tv_comment_header_gamif)
        public TextView headerTextGamif;

        @BindView(R.id.card_popup)
        public CardView popupCard;

        @BindView(R.id.tv_go_to_vendor)
        public TextView btnGoToVendor;

        @BindView(R.id.tv_inappropriate)
        public TextView flagInappropriate;

        @BindView(R.id.cover)
        public FrameLayout cover;

        @BindView(R.id.tv_business_reviewed)
        public TextView tvBusinessReviewed;

        @BindView(R.id.civ_review_user_img)
        public CircleImageView civReviewImage;

        @BindView(R.id.iv_verified_business)
        public ImageView ivVerifiedBadge;

        @BindView(R.id.name_with_transaction)
        public TextView nameAndTransactionFrequency;

        @BindView(R.id.overall_rating)
        public TextView overallRating;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come first, because the click listeners below are set on the bound
            // fields.
            ButterKnife.bind(this, itemView);
            overflowIcon.setOnClickListener(this);
            btnGoToVendor.setOnClickListener(this);
            flagInappropriate.setOnClickListener(this);
            cover.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The overflow icon shows the popup and cover, and tapping the cover hides both; the
            // vendor and flag entries call the listener and hide only the popup, leaving the cover
            // visible.
            switch (view.getId()) {
                case R.id.iv_overflow:
                    popupCard.setVisibility(View.VISIBLE);
                    cover.setVisibility(View.VISIBLE);
                    break;
                case R.id.tv_go_to_vendor:
                    listener.onGoToVendorsClicked();
                    popupCard.setVisibility(View.GONE);
                    break;
                case R.id.cover:
                    popupCard.setVisibility(View.GONE);
                    cover.setVisibility(View.GONE);
                    break;
                case R.id.tv_inappropriate:
                    listener.onFlagInappropriateClicked();
                    popupCard.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public class BodyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_metric)
        public TextView metricNameView;

        @BindView(R.id.tv_sub_comment)
        public TextView metricDescriptionView;

        @BindView(R.id.rb_rating)
        public SimpleRatingBar ratingBar;

        public BodyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
