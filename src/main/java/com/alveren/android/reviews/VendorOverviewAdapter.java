/*
 * Feeds a RecyclerView with one header row followed by vendor review cards. The header uses one of
 * two layouts, picked by the overview's verified flag, and binds the rating, the user's
 * transaction summary and own review, the sort and location options, and on the basic layout the
 * loyalty cards. Review lists passed to setVendorReviewList or addToVendorReviewList lose the
 * signed-in user's own review, are merged into mVendorReviewList and re-sorted with the current
 * sort mode and the user's city, then the whole list is redrawn. Header clicks go to
 * OverHeaderInteractionListener, and review i is shown at adapter position i + 1.
 */
package com.alveren.android.reviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alveren.android.R;
import com.alveren.android.comms.data.reviews.VendorOverview;
import com.alveren.android.databinding.ItemDataRowBinding;
import com.alveren.android.databinding.ItemReviewCardBinding;
import com.alveren.android.databinding.LayoutVendorOverviewHeaderBasicBinding;
import com.alveren.android.databinding.LayoutVendorOverviewHeaderVerifiedBinding;
import com.alveren.android.models.VendorReview;
import com.alveren.android.utils.Prefs;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.utils.CurrencyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adapter for showing user reviews for a specific Vendor
 */
public class VendorOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type ids returned by getItemViewType and matched again in onCreateViewHolder; the
     * values only need to differ from each other.
     */
    static final private int TYPE_HEADER_BASIC = 11;
    static final private int TYPE_HEADER_VERIFIED = 12;
    static final private int TYPE_BODY = 13;

    /**
     * Read once from Prefs at construction and used to find the signed-in user's own review in
     * incoming lists.
     */
    private final UserData userData;

    private final OnSortListener sortListener;

    private final OverHeaderInteractionListener headerInteractionListener;
    private final ReviewCardItemInteractionListener mReviewCardItemInteractionListener;
    /**
     * Used for resources, Glide requests, the sort popup and inflating loyalty rows.
     */
    private Context mContext;
    /**
     * While null, getItemCount returns 0, so neither the header nor any review is shown.
     */
    private VendorOverview overviewData;
    /**
     * Owned by the adapter; incoming lists are copied in with addAll, so later changes to a
     * caller's list do not reorder these rows.
     */
    private final List<VendorReview> mVendorReviewList = new ArrayList<>();
    /**
     * Starts as RECENT_FIRST and changes only in setCurrentSortMode; every later add or replace
     * sorts by it.
     */
    private ReviewSortMode currentReviewSortMode;
    /**
     * Captured at construction and passed to every sort call, while getLocationName reads the city
     * from Prefs again on each header bind.
     */
    private String usersCurrentCity;
    private List<String> menuItems = new ArrayList<>();

    /**
     * Adapter constructor.
     *
     * @param context            A context.
     * @param reviewCardInteraction Interaction callback for review item card.
     */
    public VendorOverviewAdapter(Context context, ReviewCardItemInteractionListener reviewCardInteraction, OnSortListener sortListener, OverHeaderInteractionListener headerInteractionListener, VendorOverview overviewData) {
        mContext = context;
        this.overviewData = overviewData;
        mReviewCardItemInteractionListener = reviewCardInteraction;
        this.headerInteractionListener = headerInteractionListener;
        userData = Prefs.getInstance().getUserData();
        usersCurrentCity = userData.getCity();
        this.sortListener = sortListener;

        // Initial list sort mode.
        currentReviewSortMode = ReviewSortMode.RECENT_FIRST;
        // The list is still empty here, so this sort has no visible effect; the mode chosen above
        // is what later adds and replacements use.
        ReviewUtils.sortReviewBySortMode(currentReviewSortMode, mVendorReviewList, usersCurrentCity);
    }

    /**
     * Prefers the city stored in Prefs at bind time; a user with no city gets the all_locations
     * string as the location label.
     */
    private String getLocationName() {
        String userCurrentCity = Prefs.getInstance().getUserData().getCity();
        return userCurrentCity != null ? userCurrentCity : mContext.getResources().getString(R.string.all_locations);
    }

    /**
     * Edits the caller's list in place and does nothing when there is no user or user id.
     */
    private void removeUserReviewFromList(List<VendorReview> reviews) {
        if (userData != null && userData.getUserId() != null) {
            // removeIf is only available from API 24 (N), so older devices loop instead; the break
            // is required because removing from the list during a for-each would make the next
            // iteration throw, which also means only the first matching review is removed there,
            // while removeIf removes every match.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                for (VendorReview review : reviews) {
                    if (review.getUserId().equals(userData.getUserId())) {
                        reviews.remove(review);
                        break;
                    }
                }
            } else {
                reviews.removeIf(review -> review.getUserId().equals(userData.getUserId()));
            }
        }
    }

    /**
     * Show sort menu on sort text click.
     *
     * @param textView TextView clicked.
     */
    private void showSortMenu(TextView textView) {
        // The popup is anchored to the tapped sort label so it opens next to it.
        PopupMenu popupMenu = new PopupMenu(mContext, textView);
        popupMenu.setOnMenuItemClickListener(item -> {

            ReviewSortMode selectedMode;

            // Each known menu id maps to one sort mode; any other id, including the recent option,
            // falls through to RECENT_FIRST.
            switch (item.getItemId()) {
                case R.id.sort_reviews_highest_ratings:
                    selectedMode = ReviewSortMode.HIGHEST_RATING;
                    sortListener.onModeSortChanged(selectedMode);
                    break;

                case R.id.sort_reviews_city_first:
                    selectedMode = ReviewSortMode.CITY_FIRST;
                    sortListener.onModeSortChanged(selectedMode);
                    break;

                case R.id.sort_reviews_highest_votes:
                    selectedMode = ReviewSortMode.HIGHEST_THUMBS_UP;
                    sortListener.onModeSortChanged(selectedMode);
                    break;

                case R.id.sort_reviews_community_level:
                    selectedMode = ReviewSortMode.COMMUNITY_LEVEL;
                    sortListener.onModeSortChanged(selectedMode);
                    break;

                case R.id.sort_reviews_transaction_level:
                    selectedMode = ReviewSortMode.TRANSACTION_LEVEL;
                    sortListener.onModeSortChanged(selectedMode);
                    break;

                default:
                    selectedMode = ReviewSortMode.RECENT_FIRST;
                    sortListener.onModeSortChanged(selectedMode);
                    break;
            }
            // Only relabels the sort text; currentReviewSortMode and the row order stay as they
            // are until setCurrentSortMode is called.
            setupSortText(textView, selectedMode);
            // Returning true marks the menu click as handled.
            return true;
        });

        // The menu resource must be inflated before show, or the popup has no entries.
        popupMenu.inflate(R.menu.menu_sort_reviews);
        popupMenu.show();
    }

    /**
     * Add new reviews and update adapter.
     *
     * @param vendorReviews List of reviews for a vendor.
     */
    public void addToVendorReviewList(List<VendorReview> vendorReviews) {
        // The user's own review is dropped before merging, and the whole list is then re-sorted,
        // so new reviews do not simply stay at the end.
        removeUserReviewFromList(vendorReviews);
        mVendorReviewList.addAll(vendorReviews);

        ReviewUtils.sortReviewBySortMode(currentReviewSortMode, mVendorReviewList, usersCurrentCity);
        notifyAdapter();
    }

    @Override
    public int getItemCount() {
        // A null overview shows nothing at all, not even a header.
        if(overviewData == null){
            return 0;
        }
        // One extra row for the header
        return mVendorReviewList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // A verified flag of "0" gives the basic header and "1" the verified header; any other
        // value makes position 0 a body row.
        if (position == 0 && overviewData.getVerified().equals("0")) {
            return TYPE_HEADER_BASIC;
        } else if (position == 0 && overviewData.getVerified().equals("1")) {
            return TYPE_HEADER_VERIFIED;
        } else {
            return TYPE_BODY;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Dispatch is by holder class, and body rows are shifted by the header, so position 1
        // binds review index 0 and position 3 binds index 2.
        if (holder instanceof HeaderBasicHolder) {
            ((HeaderBasicHolder) holder).bindView(overviewData); // headerBasic layout
        } else if (holder instanceof HeaderVerifiedHolder){
            ((HeaderVerifiedHolder) holder).bindView(overviewData); // header verified layout
        } else {
            ((ReviewItemViewHolder) holder).bindView(mVendorReviewList.get(position - 1)); // review layout
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating from the parent's context keeps the parent's theme on every row.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_HEADER_BASIC) {
            LayoutVendorOverviewHeaderBasicBinding headerBasicBinding = LayoutVendorOverviewHeaderBasicBinding.inflate(inflater, parent, false);
            return new HeaderBasicHolder(headerBasicBinding);
        } else if(viewType == TYPE_HEADER_VERIFIED){
            LayoutVendorOverviewHeaderVerifiedBinding headerVerifiedBinding = LayoutVendorOverviewHeaderVerifiedBinding.inflate(inflater, parent, false);
            return new HeaderVerifiedHolder(headerVerifiedBinding);
        } else {
            ItemReviewCardBinding binding = ItemReviewCardBinding.inflate(inflater, parent, false);
            // Every review card shares the same card interaction listener.
            return new ReviewItemViewHolder(binding, true, mReviewCardItemInteractionListener);
        }
    }

    /**
     * Stores the mode, re-sorts the existing reviews with it and redraws everything; later adds
     * and replacements keep using it.
     */
    public void setCurrentSortMode(ReviewSortMode sortMode){
        currentReviewSortMode = sortMode;
        ReviewUtils.sortReviewBySortMode(currentReviewSortMode, mVendorReviewList, usersCurrentCity);
        notifyAdapter();
    }

    /**
     * Click handlers in the headers read this field when tapped, so they see the latest overview
     * even before a rebind.
     */
    public void setOverviewData(VendorOverview overviewData){
        this.overviewData = overviewData;
        notifyDataSetChanged();
    }

    /**
     * Clearing first makes this a full replacement; the incoming list is filtered in place before
     * its items are copied.
     */
    public void setVendorReviewList(List<VendorReview> reviews){
        mVendorReviewList.clear();
        removeUserReviewFromList(reviews);
        mVendorReviewList.addAll(reviews);
        ReviewUtils.sortReviewBySortMode(currentReviewSortMode, mVendorReviewList, usersCurrentCity);
        notifyAdapter();
    }

    /**
     * Replaces the first review with the same id without re-sorting, and does nothing for a null
     * review, an empty id or an id not in the list.
     */
    public void updateReview(VendorReview review){
        if(review == null || TextUtils.isEmpty(review.getReviewId())){
            return;
        }
        for(int i = 0; i < mVendorReviewList.size(); i++){
            VendorReview existingReview = mVendorReviewList.get(i);
            // Stored reviews without an id can never match and are skipped.
            if(TextUtils.isEmpty(existingReview.getReviewId()) ){
                continue;
            }
            if(existingReview.getReviewId().equals(review.getReviewId())){//same review
                mVendorReviewList.set(i, review);
                // The header offset applies here: a match at list index 2 refreshes adapter
                // position 3.
                notifyItemChanged(i + 1);
                break;
            }
        }
    }

    /**
     * Every list-wide change goes through this single full refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void notifyAdapter() {
        notifyDataSetChanged();
    }

    /**
     * The label text for each mode comes from ReviewUtils.
     */
    private void setupSortText(TextView textView, ReviewSortMode mode) {
        textView.setText(ReviewUtils.getTitleForSortMode(mContext, mode));
    }

    /**
     * Binds the verified-vendor header from the overview passed in, while its click handlers read
     * the adapter's current overview.
     */
    public class HeaderVerifiedHolder extends RecyclerView.ViewHolder {

        public LayoutVendorOverviewHeaderVerifiedBinding binding;

        public HeaderVerifiedHolder(LayoutVendorOverviewHeaderVerifiedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * A null overview leaves the recycled header showing whatever it showed before.
         */
        public void bindView(VendorOverview overviewData) {
            if (overviewData == null) {
                return;
            }

            if (!TextUtils.isEmpty(overviewData.getBusinessName())) {
                binding.tvBusinessName.setText(overviewData.getBusinessName());
            }

            // header section

            binding.viewSummary.tvUserReviewDate.setText(overviewData.getReviewDateAsString());
            // The average rating must be a numeric string such as "4.5", since it is shown as text
            // and also parsed to 4.5f for the rating bar.
            binding.tvRating.setText(overviewData.getAverageRating());

            binding.ratingView.setRating(Float.valueOf(overviewData.getAverageRating()));
            // The reviewer count both picks the plural form and fills the format, so 1 uses the
            // singular text and 12 the plural.
            binding.tvNumOfReviews.setText(mContext.getResources().getQuantityString(R.plurals.number_of_reviewers_format, overviewData.getTotalReviewers(), overviewData.getTotalReviewers()));

            // Reads the adapter field at click time, so a later setOverviewData is reflected
            // without rebinding.
            binding.tvSeeFullRating.setOnClickListener(view -> headerInteractionListener.seeFullRatingClick(VendorOverviewAdapter.this.overviewData.getFullRating()));

            if (!TextUtils.isEmpty(overviewData.getBannerUrl())) {
                // Clearing first cancels any earlier request on this recycled view, so a previous
                // vendor's image cannot arrive after the new one.
                Glide.with(mContext).clear(binding.imageBackground);
                Glide.with(mContext).load(overviewData.getBannerUrl()).into(binding.imageBackground);
            }

            if (!TextUtils.isEmpty(overviewData.getLogoUrl())) {
                Glide.with(mContext).clear(binding.imgLogo);
                Glide.with(mContext).load(overviewData.getLogoUrl()).into(binding.imgLogo);
                binding.tvNoImg.setVisibility(View.INVISIBLE);
            } else {
                // Without a logo, the first character of the business name stands in, so "Acme"
                // shows "A"; this needs a non-empty business name.
                binding.tvNoImg.setText(overviewData.getBusinessName().substring(0, 1));
                binding.tvNoImg.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(overviewData.getDescription())) {
                binding.tvVendorDescription.setText(overviewData.getDescription());
            } else {
                // An empty description hides both the text and its heading.
                binding.tvVendorDescription.setVisibility(View.GONE);
                binding.tvAboutVendor.setVisibility(View.GONE);
            }

            // INVISIBLE rather than GONE keeps the contact icon's space in the layout.
            if(TextUtils.isEmpty(overviewData.getContactPhone())){
                binding.ivContact.setVisibility(View.INVISIBLE);
            }
            else{
                binding.ivContact.setVisibility(View.VISIBLE);
                binding.ivContact.setOnClickListener(v -> headerInteractionListener.onContactClick(VendorOverviewAdapter.this.overviewData.getContactPhone()));
            }

            // The summary block appears only for vendors the user has transacted with, and is
            // hidden otherwise.
            if (overviewData.getTotalTransactions() != 0) {
            //user has transactions with this vendor
                binding.viewSummary.getRoot().setVisibility(View.VISIBLE);
                binding.viewSummary.tvLifetimeSpend.setText(CurrencyUtil.formatCurrency(overviewData.getLifetimeSpend()));
                binding.viewSummary.tvTotalTransactions.setText(String.valueOf(overviewData.getTotalTransactions()));
                // Exactly one transaction switches the label to the singular string; other counts
                // keep the layout's label.
                if (overviewData.getTotalTransactions() == 1) {
                    binding.viewSummary.tvTotalTransactionsLabel.setText(mContext.getString(R.string.transaction));
                }
                //add review
                if (overviewData.isReviewable()) {
                    // Reviewable means the user has not reviewed yet, so the reviewed group,
                    // comment and edit action are hidden and only add-review remains.
                    binding.viewSummary.groupReviewed.setVisibility(View.GONE);
                    binding.viewSummary.tvReviewComment.setVisibility(View.GONE);
                    binding.viewSummary.tvAddReview.setOnClickListener(view -> headerInteractionListener.addReviewClick(VendorOverviewAdapter.this.overviewData));
                    binding.viewSummary.tvEditReview.setVisibility(View.GONE);
                }
                //user has reviewed
                else {
                    binding.viewSummary.tvAddReview.setVisibility(View.GONE);
                    binding.viewSummary.groupReviewed.setVisibility(View.VISIBLE);
                    binding.viewSummary.tvUserRating.setText(String.valueOf(overviewData.getUserRating()));
                    binding.viewSummary.srbRatingStars.setRating(overviewData.getUserRating());
                    if (overviewData.getUserComment() != null && !overviewData.getUserComment().isEmpty()) {
                        binding.viewSummary.tvReviewComment.setText(overviewData.getUserComment());
                        binding.viewSummary.tvReviewComment.setVisibility(View.VISIBLE);
                    } else {
                        binding.viewSummary.tvReviewComment.setVisibility(View.GONE);
                    }

                    binding.viewSummary.tvEditReview.setVisibility(View.VISIBLE);
                    // Passes the adapter's current overview but the review id from the overview
                    // bound here.
                    binding.viewSummary.tvEditReview.setOnClickListener(view -> headerInteractionListener.editReviewClick(VendorOverviewAdapter.this.overviewData, overviewData.getReviewId()));
                }
            } else {
                binding.viewSummary.getRoot().setVisibility(View.GONE);
            }

            // options container

            binding.optionsContainer.tvLocation.setText(getLocationName());
            // Tapping the sort label opens the popup built by showSortMenu.
            binding.optionsContainer.tvSortReviews.setOnClickListener(view -> showSortMenu(binding.optionsContainer.tvSortReviews));
            binding.optionsContainer.tvLocation.setOnClickListener(view -> headerInteractionListener.onLocationChangedClicked());
        }
    }
    /**
     * Binds the basic, unverified-vendor header, sharing the summary logic with the verified one
     * and adding the loyalty and checkout cards.
     */
    public class HeaderBasicHolder extends RecyclerView.ViewHolder {

        public LayoutVendorOverviewHeaderBasicBinding binding;

        public HeaderBasicHolder(LayoutVendorOverviewHeaderBasicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bindView(VendorOverview overviewData) {
            if (overviewData == null) {
                return;
            }

            if (!TextUtils.isEmpty(overviewData.getBusinessName())) {
                binding.tvBusinessName.setText(overviewData.getBusinessName());
            }

            // The review date is only set when the overview has one; otherwise the recycled text
            // is kept.
            if (overviewData.getReviewDateAsString() != null) {
                binding.viewSummary.tvUserReviewDate.setText(overviewData.getReviewDateAsString());
            }

            binding.tvSeeFullRating.setOnClickListener(view -> headerInteractionListener.seeFullRatingClick(VendorOverviewAdapter.this.overviewData.getFullRating()));
            // The first letter of the business name is always used as the placeholder here, so the
            // name must not be empty.
            binding.tvUnverifiedVendor.setText(overviewData.getBusinessName().substring(0, 1));

            // header section
            binding.tvRating.setText(overviewData.getAverageRating());
            // The average rating must parse as a float, as in the verified header.
            binding.ratingView.setRating(Float.parseFloat(overviewData.getAverageRating()));
            binding.tvNumOfReviews.setText(mContext.getResources().getQuantityString(R.plurals.number_of_reviewers_format, overviewData.getTotalReviewers(), overviewData.getTotalReviewers()));

            if (overviewData.getTotalTransactions() != 0) {
                //user has transactions with this vendor
                binding.viewSummary.getRoot().setVisibility(View.VISIBLE);
                binding.viewSummary.tvLifetimeSpend.setText(CurrencyUtil.formatCurrency(overviewData.getLifetimeSpend()));
                binding.viewSummary.tvTotalTransactions.setText(String.valueOf(overviewData.getTotalTransactions()));
                if (overviewData.getTotalTransactions() == 1) {
                    binding.viewSummary.tvTotalTransactionsLabel.setText(mContext.getString(R.string.transaction));
                }
                //add review
                if (overviewData.isReviewable()) {
                    binding.viewSummary.groupReviewed.setVisibility(View.GONE);
                    binding.viewSummary.tvReviewComment.setVisibility(View.GONE);
                    binding.viewSummary.tvAddReview.setOnClickListener(view -> headerInteractionListener.addReviewClick(VendorOverviewAdapter.this.overviewData));
                    binding.viewSummary.tvEditReview.setVisibility(View.GONE);
                } else {//user has reviewed
                    binding.viewSummary.tvAddReview.setVisibility(View.GONE);
                    binding.viewSummary.tvUserRating.setText(String.valueOf(overviewData.getUserRating()));
                    binding.viewSummary.srbRatingStars.setRating(overviewData.getUserRating());
                    if (overviewData.getUserComment() != null && !overviewData.getUserComment().isEmpty()) {
                        binding.viewSummary.tvReviewComment.setText(overviewData.getUserComment());
                    } else {
                        binding.viewSummary.tvReviewComment.setVisibility(View.GONE);
                    }

                    binding.viewSummary.tvEditReview.setVisibility(View.VISIBLE);
                    binding.viewSummary.tvEditReview.setOnClickListener(view -> headerInteractionListener.editReviewClick(VendorOverviewAdapter.this.overviewData, overviewData.getReviewId()));
                }
            } else {
                binding.viewSummary.getRoot().setVisibility(View.GONE);
            }

            // options container

            binding.optionsContainer.tvLocation.setText(getLocationName());
            binding.optionsContainer.tvSortReviews.setOnClickListener(view -> showSortMenu(binding.optionsContainer.tvSortReviews));
            binding.optionsContainer.tvLocation.setOnClickListener(view -> headerInteractionListener.onLocationChangedClicked());


            // The retailer checkout card is always hidden on bind; the vendor's programme then shows
            // the member's standing, or the sign-up offer.
            binding.cvRetailerCheckout.setVisibility(View.GONE);
            // An active loyalty membership takes precedence over the sign-up info; when neither
            // exists, no loyalty view is changed.
            if (overviewData.getLoyaltyActive() != null) showFinalVendorLoyaltyView(overviewData);
            else if (overviewData.getLoyaltyInfo() != null) showInitialVendorLoyaltyView(overviewData);
        }

        /**
         * Shows this year's spend, the spend with receipts and the points earned from the active
         * membership's stats, which must be present.
         */
        public void showFinalVendorLoyaltyView(VendorOverview overviewData) {
            binding.cvRetailerCheckout.setVisibility(View.GONE);
                binding.tvSpentThisYear.setText(overviewData.getLoyaltyActive().getStat().getYearSpendAmount());
                binding.tvWithReceipt.setText(overviewData.getLoyaltyActive().getStat().getYearSpendWithReceiptAmount());
                binding.tvPoints.setText(overviewData.getLoyaltyActive().getStat().getPointsEarned());
                binding.btnAddReceipt.setVisibility(View.VISIBLE);
                binding.cvCheckoutVendor.setVisibility(View.VISIBLE);
                binding.ivCheckoutLogo.setImageResource(R.drawable.ic_checkout_tracking);

                // The add-receipt handler receives the business name and logo URL captured from
                // this bind.
                binding.btnAddReceipt.setOnClickListener(v -> headerInteractionListener.onClickAddReceipt(overviewData.getBusinessName(), overviewData.getLogoUrl()));
        }

        /**
         * Rebuilds the sign-up offer as one property and value row per loyalty-info entry, in the
         * map's iteration order.
         */
        public void showInitialVendorLoyaltyView(VendorOverview overviewData) {

            binding.cvCheckoutVendor.setVisibility(View.GONE);

            // Removing the old rows first stops a rebind from stacking duplicate rows.
            binding.layoutLoyaltyInfo.removeAllViews();
            for(Map.Entry<String, String> entry : overviewData.getLoyaltyInfo().entrySet()){
                // This local binding shadows the holder's field inside the loop, so the holder's
                // layout is reached through this.binding.
                ItemDataRowBinding binding = ItemDataRowBinding.inflate(LayoutInflater.from(mContext));
                // setTextSize with a bare number uses sp, so both columns show at 12sp.
                binding.tvProperty.setTextSize(12);
                binding.tvValue.setTextSize(12);
                binding.tvProperty.setTextColor(ContextCompat.getColor(mContext, R.color.colorRaven));
                binding.tvProperty.setText(entry.getKey());
                binding.tvValue.setText(entry.getValue());
                this.binding.layoutLoyaltyInfo.addView(binding.getRoot());
            }
            this.binding.btnSignupForCheckout.setVisibility(View.VISIBLE);
            this.binding.layoutLoyaltyInfo.requestLayout();

            // Outside the loop the name refers to the holder's binding again; the sign-up click
            // passes the vendor's business id.
            binding.btnSignupForCheckout.setOnClickListener(v -> headerInteractionListener.onClickVendorSignUp(overviewData.getBusinessId()));
        }
    }
}
