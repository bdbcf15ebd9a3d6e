/*
 * Builds a businesses tab with three parts: a horizontally paged list of vendors to review, up to
 * three deal cards, and one featured review card with vote buttons and an options menu. Fetches go
 * through three activity-scoped view models. The request states they publish are observed here,
 * and each success or error is passed to the inner ApiCaller, which branches on the response type
 * and updates the views. Paging uses nextPage and onLastPage. The vendor list is shared with the
 * adapter. The review card needs gamificationLevels loaded first, and prefs caches both reviews
 * and levels so the card can be drawn from either source. onCreate must run before onViewCreated,
 * which starts the fetches and then builds the views, levels, adapter and observers in that order.
 */
package com.alveren.android.community;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.adapters.BusinessesReviewCardAdapter;
import com.alveren.android.comms.controller.ReviewsController;
import com.alveren.android.comms.data.review.Deal;
import com.alveren.android.comms.data.review.VendorToReview;
import com.alveren.android.comms.request.reviews.DeleteReviewRequest;
import com.alveren.android.comms.request.reviews.GetVendorReviewsRequest;
import com.alveren.android.comms.request.reviews.PostVoteReviewRequest;
import com.alveren.android.comms.response.gamification.GetGamificationLevelsSuccessResponse;
import com.alveren.android.comms.response.review.FlagInappropriateErrorResponse;
import com.alveren.android.comms.response.review.FlagInappropriateSuccessResponse;
import com.alveren.android.comms.response.review.GetDealsSuccessResponse;
import com.alveren.android.comms.response.review.GetVendorsToReviewSuccessResponse;
import com.alveren.android.databinding.FragmentCommunityBusinessesTabBinding;
import com.alveren.android.deals.DealsDetailFragment;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.models.VendorReview;
import com.alveren.android.models.VoteReaction;
import com.alveren.android.reviews.FragmentSeeReview;
import com.alveren.android.reviews.ReviewDetailFragment;
import com.alveren.android.reviews.VendorsViewModel;
import com.alveren.android.userprofile.UserProfileViewModel;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.StringUtil;
import com.alveren.android.viewmodels.ReviewsHomeViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.comms.RequestState;
import com.alveren.core.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunityBusinessesTabFragment extends BaseFragment
        implements BusinessesReviewCardAdapter.ReviewCardClickListener {
    /**
     * Argument key under which newInstance(String) stores the city that getUserCity reads back in
     * onCreate.
     */
    private static final String USER_CITY = "user_city";

    /**
     * Set in onCreateView, and every setup and response handler reaches the views through it, so
     * none of them may run before onCreateView.
     */
    private FragmentCommunityBusinessesTabBinding businessesTabBinding;

    /**
     * These three view models come from navigationActivity, so other fragments in the same
     * activity share them. Their request-state streams are how fetch results reach ApiCaller.
     */
    private VendorsViewModel vendorsViewModel;
    private ReviewsHomeViewModel reviewsHomeViewModel;
    private UserProfileViewModel userProfileViewModel;
    /**
     * Created in onCreate. It also serves as the callback for the delete, flag and vote
     * controllers it creates itself.
     */
    private ApiCaller apiCaller;
    private BusinessesReviewCardAdapter reviewCardAdapter;

    /**
     * Page passed to the next vendors-to-review fetch. Each response overwrites it with the
     * server's next page, and a recreated view keeps the value, because the field lives on the
     * fragment and not on the view.
     */
    private int nextPage = 1;
    /**
     * Review currently drawn in the review card. updateReview and showReviewCardFilledView replace
     * it.
     */
    private VendorReview mainVendorReview = new VendorReview();
    /**
     * Paging guard. The scroll listener sets it true when it requests a page, and the response
     * sets it to current page >= total pages. For example, page 2 of 5 gives false, so scrolling
     * resumes, and page 5 of 5 gives true, so no more pages are requested.
     */
    private boolean onLastPage;
    /**
     * Null when the fragment was built with the no-argument newInstance, in which case
     * onViewCreated skips fetchReviews.
     */
    private String userCity;
    private List<Deal> dealList;
    /**
     * setupReviewCard indexes this list by the reviewer's level number, so the review card is
     * drawn only once it is non-empty, taken either from prefs or from the levels response.
     */
    private List<GamificationLevel> gamificationLevels;
    /**
     * The same list object is handed to the adapter. Each page response appends to it, and a
     * page-1 response clears it first.
     */
    private List<VendorToReview> vendorsToReview = new ArrayList<>();

    /**
     * Requests the next vendors page once the horizontal list is scrolled to its last item.
     */
    public RecyclerView.OnScrollListener reviewedVendorsScrollListener = new RecyclerView.OnScrollListener() {
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The cast holds because setupAdapter installs a LinearLayoutManager subclass on this
            // RecyclerView.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // With nothing laid out this returns RecyclerView.NO_POSITION (-1). With an empty
                // adapter, itemCount - 1 is also -1, so the check below passes in that case too.
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // A further page is requested only while onLastPage is false and the last visible
                // position has reached the adapter's last item. onLastPage is held true until that
                // page arrives, so each page is requested once.
                if (adapter != null && lastPosition >= adapter.getItemCount() - 1 && !onLastPage) {
                    onLastPage = true;
                    vendorsViewModel.fetchVendorsToReview(nextPage);
                }
            }
        }
    };

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. State is
     * passed through the arguments bundle instead.
     */
    public CommunityBusinessesTabFragment() {

    }

    /**
     * The bundle carries no city, so getUserCity yields null and no vendor-reviews fetch is
     * started.
     */
    public static CommunityBusinessesTabFragment newInstance() {
        CommunityBusinessesTabFragment fragment = new CommunityBusinessesTabFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Storing the city in the arguments keeps it across recreation, since the framework restores
     * the arguments bundle.
     */
    public static CommunityBusinessesTabFragment newInstance(String userCity) {
        Bundle args = new Bundle();
        CommunityBusinessesTabFragment fragment = new CommunityBusinessesTabFragment();
        args.putString(USER_CITY, userCity);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    /**
     * Both factories set an arguments bundle, which getUserCity reads here. dealList starts empty
     * until a deals response replaces it.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to navigationActivity rather than this fragment, so their pending requests and
        // published states outlive this fragment's view.
        vendorsViewModel = ViewModelProviders.of(navigationActivity).get(VendorsViewModel.class);
        reviewsHomeViewModel = ViewModelProviders.of(navigationActivity).get(ReviewsHomeViewModel.class);
        userProfileViewModel = ViewModelProviders.of(navigationActivity).get(UserProfileViewModel.class);

        apiCaller = new ApiCaller(navigationActivity);
        dealList = new ArrayList<>();

        getUserCity();
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        businessesTabBinding = FragmentCommunityBusinessesTabBinding.inflate(inflater, container, false);
        return businessesTabBinding.getRoot();
    }

    /**
     * Adapter callback for a tapped vendor card. It logs "verified" only when getVerified() is
     * exactly "1" and "unverified" otherwise, then opens the review detail screen for that vendor
     * and adds it to the back stack.
     */
    @Override
    public void onReviewItemClicked(@NonNull VendorToReview reviewItem) {
        GeneralAnalytics.trackEventWithCustomProperty(
                "vendor_card_clicked_on_vendor_list",
                "vendor_status", reviewItem.getVerified().equals("1") ? "verified" : "unverified");
        navigationActivity.startFragment(ReviewDetailFragment.newInstance(reviewItem), true);
    }

    /**
     * The fetches start first, then the views are prepared. The observers are attached last, so
     * reviewCardAdapter and gamificationLevels exist before any response reaches
     * ApiCaller.onSuccess.
     */
    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fetchVendorsToReview();
        // Handler() binds to the current main-thread looper. The post defers the deals fetch to a
        // later message, after onViewCreated has returned.
        new Handler().post(this::fetchDeals);
        // Without a city, the review card can only be filled from reviews already cached in prefs,
        // through setGamificationLevels and setupReviewsCard.
        if (userCity != null) {
            fetchReviews(userCity);
        }
        setupView();
        setGamificationLevels();
        setupAdapter();
        observeNetworkRequest();
    }

    /**
     * Redraws the review card with the given review. A null review, or one with an empty id, is
     * ignored and the current card stays. thumbUp and thumbDown call this after changing the
     * counts locally.
     */
    public void updateReview(VendorReview vendorReview) {
        if (vendorReview != null && !TextUtils.isEmpty(vendorReview.getReviewId())) {
            mainVendorReview = vendorReview;
            setupReviewCard(mainVendorReview);
        }
    }

    /**
     * The city picker opens only while the activity is started. The class name and the current
     * city are passed so the picker knows its caller and the current choice.
     */
    private void changeCity() {
        if (navigationActivity.isActivityStarted()) {
            navigationActivity.openCitySelectionFragment(getClass().getName(), userCity);
        }
    }

    /**
     * Always asks for the first page of deals. The result comes back through the
     * reviewsHomeViewModel observer into the GetDealsSuccessResponse branch.
     */
    private void fetchDeals() {
        reviewsHomeViewModel.fetchDeals(1, null);
    }

    /**
     * Requests the first page of vendor reviews. The result arrives in the
     * GetVendorReviewsRequest.SuccessResponse branch of ApiCaller.onSuccess.
     */
    private void fetchReviews(String city) {
        reviewsHomeViewModel.fetchVendorReviews(1, null);
    }

    /**
     * Uses the current nextPage, which is 1 only on the fragment's first view. Later views
     * continue from the last page the server reported.
     */
    private void fetchVendorsToReview() {
        vendorsViewModel.fetchVendorsToReview(nextPage);
    }

    private void getUserCity() {
        userCity = getArgs().getString(USER_CITY);
    }

    /**
     * The vendor overview screen receives the business id and name under the keys "business_id"
     * and "business_name".
     */
    private void goToVendorsPage(String businessId, String businessName) {
        GeneralAnalytics.track("reviews_card_vendor_page_viewed_on_full_review");
        Bundle bundle = new Bundle();
        bundle.putString("business_id", businessId);
        bundle.putString("business_name", businessName);
        navigationActivity.openVendorsOverview(bundle);
    }

    /**
     * Hides the three deal cards and the llDealsItem container on a fresh view.
     * setVisibilityForDeals shows them again once deals arrive.
     */
    private void hideAllReviewsCard() {
        businessesTabBinding.cardDealItem.setVisibility(View.GONE);
        businessesTabBinding.cardDealItemTwo.setVisibility(View.GONE);
        businessesTabBinding.cardDealItemThree.setVisibility(View.GONE);
        businessesTabBinding.llDealsItem.setVisibility(View.GONE);
    }

    /**
     * Compares the review's user id with the stored user's id. The result decides the "you" label,
     * the edit versus see-full-review action, the menu options, and whether the vote buttons
     * respond.
     */
    private boolean isOwnReview(VendorReview reviewItem) {
        return reviewItem.getUserId().equals(prefs.getUserData().getUserId());
    }

    /**
     * The three observers behave the same way. A null state is ignored, and a DONE state dismisses
     * the rolling dialog. Any success or error response it carries goes to ApiCaller, which picks
     * the branch by response type, so the stream a response came from does not matter.
     */
    private void observeNetworkRequest() {
        vendorsViewModel.getRequestStateObserver().observe(getViewLifecycleOwner(), requestState -> {
            // A single state can carry both a success and an error. The two checks below are
            // independent, so both would be dispatched.
            if (requestState == null) return;

            if (requestState.getProgress() == RequestState.Progress.DONE) {
                dismissRollingDialog();
            }

            if (requestState.getSuccessResponse() != null) {
                apiCaller.onSuccess(requestState.getSuccessResponse());
            }

            if (requestState.getErrorResponse() != null) {
                apiCaller.onFailure(requestState.getErrorResponse());
            }
        });

        reviewsHomeViewModel.getRequestData().observe(getViewLifecycleOwner(), requestState -> {
            if (requestState == null) return;

            if (requestState.getProgress() == RequestState.Progress.DONE) {
                dismissRollingDialog();
            }

            if (requestState.getSuccessResponse() != null) {
                apiCaller.onSuccess(requestState.getSuccessResponse());
            }

            if (requestState.getErrorResponse() != null) {
                apiCaller.onFailure(requestState.getErrorResponse());
            }
        });

        userProfileViewModel.getRequestLiveData().observe(getViewLifecycleOwner(), requestState -> {
            if (requestState == null) return;

            if (requestState.getProgress() == RequestState.Progress.DONE) {
                dismissRollingDialog();
            }

            if (requestState.getSuccessResponse() != null) {
                apiCaller.onSuccess(requestState.getSuccessResponse());
            }

            if (requestState.getErrorResponse() != null) {
                apiCaller.onFailure(requestState.getErrorResponse());
            }
        });
    }

    /**
     * When levels are cached in prefs, they are used at once and the review card is drawn from
     * cached reviews. Otherwise a levels request is made, and setupReviewsCard runs later from the
     * levels success branch.
     */
    private void setGamificationLevels() {
        // Starting from an empty list keeps the isEmpty check in the vendor-reviews branch false
        // until levels are known, so a review with an unresolvable level is not drawn early.
        gamificationLevels = new ArrayList<>();

        if (prefs.hasGamificationLevelsData()) {
            gamificationLevels = prefs.getGamificationLevelsData();
            setupReviewsCard();
        } else {
            userProfileViewModel.getGamificationLevels();
        }
    }

    /**
     * Sets the visibility of the three deals cards
     */
    private void setVisibilityForDeals(List<Deal> dealList) {
        // Example by size: 0 hides everything, 1 shows only the first card and hides llDealsItem,
        // 2 shows two cards plus llDealsItem, and 3 or more shows all three. The 1-deal case
        // leaves cards two and three in whatever state they already had.
        if (dealList.size() < 1) {
            businessesTabBinding.cardDealItem.setVisibility(View.GONE);
            businessesTabBinding.cardDealItemTwo.setVisibility(View.GONE);
            businessesTabBinding.cardDealItemThree.setVisibility(View.GONE);
            businessesTabBinding.llDealsItem.setVisibility(View.GONE);

        } else if (dealList.size() == 1) {
            // A single deal shows the first card while llDealsItem stays hidden.
            businessesTabBinding.cardDealItem.setVisibility(View.VISIBLE);
            businessesTabBinding.llDealsItem.setVisibility(View.GONE);

        } else if (dealList.size() == 2) {
            businessesTabBinding.cardDealItem.setVisibility(View.VISIBLE);
            businessesTabBinding.cardDealItemTwo.setVisibility(View.VISIBLE);
            businessesTabBinding.llDealsItem.setVisibility(View.VISIBLE);
            businessesTabBinding.cardDealItemThree.setVisibility(View.GONE);

        } else {
            businessesTabBinding.cardDealItem.setVisibility(View.VISIBLE);
            businessesTabBinding.cardDealItemTwo.setVisibility(View.VISIBLE);
            businessesTabBinding.cardDealItemThree.setVisibility(View.VISIBLE);
            businessesTabBinding.llDealsItem.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter is built over the shared vendorsToReview list, so later page responses only need
     * to refresh and notify it.
     */
    private void setupAdapter() {
        reviewCardAdapter = new BusinessesReviewCardAdapter(
                navigationActivity,
                vendorsToReview,
                this);

        // The anonymous LinearLayoutManager keeps findLastVisibleItemPosition available for the
        // scroll listener's cast while resizing every child.
        businessesTabBinding.rvVendorsToBeReviewed.setLayoutManager(
                new LinearLayoutManager(navigationActivity, LinearLayoutManager.HORIZONTAL, false) {
                    // RecyclerView calls checkLayoutParams to validate each child's params.
                    // Writing the width here and returning true resizes every card as it is laid
                    // out, for example to 840 px in a 1000 px wide list.
                    @Override
                    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                        // force sub-view width to 84% of parent to display part of the next card
                        lp.width = (int) (getWidth() * .84);
                        return true;
                   }
                });
        // The scroll listener is added before the adapter, so paging is active from the first
        // layout.
        businessesTabBinding.rvVendorsToBeReviewed.addOnScrollListener(reviewedVendorsScrollListener);
        businessesTabBinding.rvVendorsToBeReviewed.setAdapter(reviewCardAdapter);
    }

    private void setupClickToSeeDealsCard() {
        businessesTabBinding.cvClickToSeeDeals.setOnClickListener(v -> navigationActivity.openDealsHome());
    }

    private void setupClickToSeeReviewsCard() {
        businessesTabBinding.cvClickToSeeReviews.setOnClickListener(v -> navigationActivity.checkCityOpenReviews());
    }

    /**
     * Sets visibility first, then binds as many cards as there are deals, up to three. Deals
     * beyond the third are not shown.
     */
    private void setupDealsCard(List<Deal> dealList) {
        setVisibilityForDeals(dealList);

        if (dealList.size() < 1) {
            return;
        }

        // The size is at least 1 here, so the default branch covers 3 or more deals.
        switch (dealList.size()) {
            case 1:
                setupDealsCardForOne(dealList.get(0));
                break;
            case 2:
                setupDealsCardForOne(dealList.get(0));
                setupDealsCardForTwo(dealList.get(1));
                break;
            default:
                setupDealsCardForOne(dealList.get(0));
                setupDealsCardForTwo(dealList.get(1));
                setupDealsCardForThree(dealList.get(2));
        }
    }

    /**
     * Binds a deal into the first card, and tapping the card opens that deal's detail screen.
     */
    private void setupDealsCardForOne(Deal deal) {
        Glide.with(this).clear(businessesTabBinding.ivDealImage);
        // When picture1 is null, the logo URL is loaded instead. The placeholder shows while
        // loading and also on error.
        String picture = deal.getPicture1() != null ? deal.getPicture1() : deal.getLogoUrl();
        Glide.with(navigationActivity).load(picture).placeholder(R.drawable.ic_deals_placeholder)
                .error(R.drawable.ic_deals_placeholder)
                .into(businessesTabBinding.ivDealImage);

        businessesTabBinding.tvDealSummary.setText(deal.getSummary());

        // The discount is shown as the rate without trailing zeros followed by the percent_off
        // string. An empty rate hides the label, and nothing in this method makes it visible
        // again.
        if (!TextUtils.isEmpty(deal.getDiscountRate())) {
            businessesTabBinding.tvDiscountLabel.setText(StringUtil.removeTrailingZeros(deal.getDiscountRate())
                    .concat(navigationActivity.getString(R.string.percent_off)));
        } else {
            businessesTabBinding.tvDiscountLabel.setVisibility(View.GONE);
        }

        // An empty promo price leaves the amount blank. Otherwise Helper formats it for display.
        businessesTabBinding.tvDealAmount.setText(TextUtils.isEmpty(deal.getPromoPrice()) ? "" :
                Helper.getFormattedAmount(navigationActivity, deal.getPromoPrice()));
        // The card shows the deal's end date, built from its due date in milliseconds.
        businessesTabBinding.tvDealDuration.setText(Helper.getDealEndDate(deal.getDueDate().getTime(),
                false));

        businessesTabBinding.cardDealItem.setOnClickListener(v
                -> startFragment(DealsDetailFragment.newInstance(deal), true));
    }

    /**
     * Same binding as the first card, but into the third card's views.
     */
    private void setupDealsCardForThree(Deal deal) {
        Glide.with(this).clear(businessesTabBinding.ivDealImageThree);
        String picture = deal.getPicture1() != null ? deal.getPicture1() : deal.getLogoUrl();
        Glide.with(navigationActivity).load(picture).placeholder(R.drawable.ic_deals_placeholder)
                .error(R.drawable.ic_deals_placeholder)
                .into(businessesTabBinding.ivDealImageThree);

        businessesTabBinding.tvDealSummaryThree.setText(deal.getSummary());

        if (!TextUtils.isEmpty(deal.getDiscountRate())) {
            businessesTabBinding.tvDiscountLabelThree.setText(StringUtil.removeTrailingZeros(deal.getDiscountRate())
                    .concat(navigationActivity.getString(R.string.percent_off)));
        } else {
            businessesTabBinding.tvDiscountLabelThree.setVisibility(View.GONE);
        }

        businessesTabBinding.tvDealAmountThree.setText(TextUtils.isEmpty(deal.getPromoPrice()) ? "" :
                Helper.getFormattedAmount(navigationActivity, deal.getPromoPrice()));
        businessesTabBinding.tvDealDurationThree.setText(Helper.getDealEndDate(deal.getDueDate().getTime(),
                false));

        businessesTabBinding.cardDealItemThree.setOnClickListener(v ->
                startFragment(DealsDetailFragment.newInstance(deal), true)
        );
    }

    /**
     * Same binding as the first card, but into the second card's views.
     */
    private void setupDealsCardForTwo(Deal deal) {
        Glide.with(this).clear(businessesTabBinding.ivDealImageTwo);
        String picture = deal.getPicture1() != null ? deal.getPicture1() : deal.getLogoUrl();
        Glide.with(navigationActivity).load(picture).placeholder(R.drawable.ic_deals_placeholder)
                .error(R.drawable.ic_deals_placeholder)
                .into(businessesTabBinding.ivDealImageTwo);

        businessesTabBinding.tvDealSummaryTwo.setText(deal.getSummary());

        if (!TextUtils.isEmpty(deal.getDiscountRate())) {
            businessesTabBinding.tvDiscountLabelTwo.setText(StringUtil.removeTrailingZeros(deal.getDiscountRate())
                    .concat(navigationActivity.getString(R.string.percent_off)));
        } else {
            businessesTabBinding.tvDiscountLabelTwo.setVisibility(View.GONE);
        }

        businessesTabBinding.tvDealAmountTwo.setText(TextUtils.isEmpty(deal.getPromoPrice()) ? "" :
                Helper.getFormattedAmount(navigationActivity, deal.getPromoPrice()));
        businessesTabBinding.tvDealDurationTwo.setText(Helper.getDealEndDate(deal.getDueDate().getTime(),
                false));

        businessesTabBinding.cardDealItemTwo.setOnClickListener(v ->
                startFragment(DealsDetailFragment.newInstance(deal), true)
        );
    }

    /**
     * Draws a single review into the review card, including the name, level, avatar, comment,
     * action link, business, rating, verified mark, time, votes and options menu.
     */
    private void setupReviewCard(VendorReview review) {
        String reviewerName;
        if (isOwnReview(review)) {
            reviewerName = navigationActivity.getString(R.string.you);
        } else {
            reviewerName = review.getReviewerFirstName();
        }

        // The reviewer's level string is parsed as an int and used as an index. For example, "2"
        // takes gamificationLevels.get(2) and gives "(" + its name + ")", which is why the levels
        // must be loaded before this runs.
        String gamLevel = "(".concat(gamificationLevels.get(Integer.parseInt(review.getReviewerGamifLevel())).getLevelName())
                .concat(")");

        // The name gets a semibold span, and after a space the level gets the default typeface
        // span, giving "Name (Level)" in a single TextView.
        SpannableStringBuilder firstName = FontUtils.createTypefaceExclusiveSpan(navigationActivity, reviewerName,
                FontUtils.STYLE_SEMIBOLD);
        SpannableStringBuilder gamLevelLabel = FontUtils.createTypefaceSpan(navigationActivity, gamLevel);

        firstName.append(" ").append(gamLevelLabel);
        businessesTabBinding.layoutReviewCard.tvUserFirstName.setText(firstName);

        Glide.with(navigationActivity).load(review.getReviewerImageUrl())
                .into(businessesTabBinding.layoutReviewCard.civUserImg);

        // An empty comment hides the text. A non-empty one is shown and set back to the regular
        // font each time.
        if (TextUtils.isEmpty(review.getComment())) {
            businessesTabBinding.layoutReviewCard.tvReviewContent.setVisibility(View.GONE);
        } else {
            businessesTabBinding.layoutReviewCard.tvReviewContent.setVisibility(View.VISIBLE);
            businessesTabBinding.layoutReviewCard.tvReviewContent.setText(review.getComment());
            FontUtils.applyDefaultFont(navigationActivity,
                    businessesTabBinding.layoutReviewCard.tvReviewContent,
                    FontUtils.STYLE_REGULAR);
        }

        // For your own review, the action link reads as edit and opens the detail screen with the
        // vendor built from this review plus its review id. For other reviews, it opens the
        // full-review screen.
        if (isOwnReview(review)) {
            businessesTabBinding.layoutReviewCard.tvActionSeeFullReview.setText(navigationActivity.getString(R.string.edit_review_text_sm));
            businessesTabBinding.layoutReviewCard.tvActionSeeFullReview.setOnClickListener(v -> {
                VendorToReview vendorToReview = VendorToReview.fromVendorReviewObject(review);
                navigationActivity.startFragment(ReviewDetailFragment.newInstance(vendorToReview, review.getReviewId()), true);
            });
        } else {
            businessesTabBinding.layoutReviewCard.tvActionSeeFullReview.setText(navigationActivity.getString(R.string.see_full_review_sm));
            businessesTabBinding.layoutReviewCard.tvActionSeeFullReview.setOnClickListener(v ->
                    navigationActivity.startFragment(FragmentSeeReview.newInstance(review.getReviewId()), true));
        }

        businessesTabBinding.layoutReviewCard.tvBusinessReviewed.setText(review.getBusinessName());
        businessesTabBinding.layoutReviewCard.tvBusinessReviewed.setOnClickListener(v
                -> goToVendorsPage(review.getBusinessId(), review.getBusinessName()));
        // Setting LinkMovementMethod lets the TextView pass touches to any clickable spans in the
        // business name.
        businessesTabBinding.layoutReviewCard.tvBusinessReviewed.setMovementMethod(LinkMovementMethod.getInstance());

        businessesTabBinding.layoutReviewCard.ratingView.setRating(review.getRating());

        if (review.isVerified()) {
            businessesTabBinding.layoutReviewCard.ivVerifiedBusiness.setVisibility(View.VISIBLE);
        } else {
            businessesTabBinding.layoutReviewCard.ivVerifiedBusiness.setVisibility(View.GONE);
        }

        // Produces a phrase relative to now from the review's update time.
        String relativeTime = (String) DateUtils.getRelativeTimeSpanString(
                review.getUpdatedAt().getTime());

        // Shortens the wording, for example "5 minutes ago" becomes "5 mins ago". replaceAll
        // treats "minute" as a regex, but it has no special characters, so it matches literally.
        relativeTime = relativeTime.replaceAll("minute", "min");
        businessesTabBinding.layoutReviewCard.tvReviewTime.setText(relativeTime);

        setupThumbUpDown(review);

        // Each option's position becomes its menu item id in setupReviewCardMenu. For other users'
        // reviews, 0 is go to vendor and 1 is report. For your own review, 0 is delete.
        List<String> options = new ArrayList<>();
        options.add(navigationActivity.getString(R.string.go_to_vendor));
        options.add(navigationActivity.getString(R.string.report_inappropriate));

        List<String> ownOptions = new ArrayList<>();
        ownOptions.add(navigationActivity.getString(R.string.delete_your_review));

        // Ownership is checked again at tap time, so the menu shown always matches the review the
        // card was built with.
        businessesTabBinding.layoutReviewCard.ivReviewOptions.setOnClickListener(view -> {
            if (isOwnReview(review)) {
                setupReviewCardMenu(ownOptions, review);
            } else {
                setupReviewCardMenu(options, review);
            }
        });
    }

    /**
     * Builds a popup anchored at the options icon, with each item's id and order equal to its list
     * index. A null or empty list returns without showing anything.
     */
    private void setupReviewCardMenu(List<String> items, VendorReview review) {
        PopupMenu menu = new PopupMenu(navigationActivity, businessesTabBinding.layoutReviewCard.ivReviewOptions);
        menu.setGravity(Gravity.END);

        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                menu.getMenu().add(0, i, i,
                        FontUtils.createTypefaceSpan(navigationActivity, items.get(i)));
            }

            menu.show();
        } else return;

        // The list size picks the listener: two options means another user's review, one means
        // your own. The listener is attached right after show, before the user can pick an item.
        if (items.size() > 1) {
            setMenuClickListenerForReviewCard(menu, review);
        } else {
            setMenuClickListenerForUserReviewCard(menu, review);
        }
    }

    /**
     * Item 0 in your own menu deletes the review through ApiCaller. The result comes back to
     * ApiCaller.onSuccess or onFailure.
     */
    private void setMenuClickListenerForUserReviewCard(PopupMenu menu, VendorReview review) {
        menu.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case 0:
                    apiCaller.deleteReview(review.getReviewId());
                    return true;
                default: return false;
            }
        });
    }

    /**
     * Item 0 opens the vendor page, and item 1 flags the review through ApiCaller. Unknown ids
     * return false and are left unhandled.
     */
    private void setMenuClickListenerForReviewCard(PopupMenu menu, VendorReview review) {
        menu.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case 0:
                    goToVendorsPage(review.getBusinessId(), review.getBusinessName());
                    return true;
                case 1:
                    apiCaller.flagAsInappropriate(review.getReviewId());
                    return true;
                default:
                    return false;
            }
        });
    }

    /**
     * Called only after gamificationLevels is filled. It draws from reviews cached in prefs and
     * hides the card when there are none.
     */
    private void setupReviewsCard() {
        if (prefs.getReviews() != null && !prefs.getReviews().isEmpty()) {
            showReviewCardFilledView(prefs.getReviews());
        } else {
            businessesTabBinding.layoutReviewCard.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * The up and down counts are stored as strings and set directly as text.
     */
    private void setupThumbUpDown(VendorReview vendorReview) {
        businessesTabBinding.layoutReviewCard.tvThumbUp.setText(vendorReview.getUpVote());
        businessesTabBinding.layoutReviewCard.tvThumbDown.setText(vendorReview.getDownVote());

        // For your own review the click listeners are removed, and the thumb icons and colors are
        // left as they were.
        if (isOwnReview(vendorReview)) {
            businessesTabBinding.layoutReviewCard.rlThumbUpView.setOnClickListener(null);
            businessesTabBinding.layoutReviewCard.rlThumbDownView.setOnClickListener(null);
        } else {
            businessesTabBinding.layoutReviewCard.rlThumbUpView.setOnClickListener(v -> {
                new AnalyticsEvent("reviews_card_upvote_clicked_on_reviews_dashboard")
                        .setProperty("business_name", vendorReview.getBusinessName())
                        .track();

                thumbUp(vendorReview);
            });

            businessesTabBinding.layoutReviewCard.rlThumbDownView.setOnClickListener(v -> {
                new AnalyticsEvent("reviews_card_downvote_clicked_on_reviews_dashboard")
                        .setProperty("business_name", vendorReview.getBusinessName())
                        .track();

                thumbDown(vendorReview);
            });

            // The icon and count color reflect the current user's vote: bright with reach_pink
            // when voted, and dull with colorRaven otherwise.
            Drawable thumbUp;
            if (vendorReview.userVotedUp()) {
                thumbUp = ContextCompat.getDrawable(navigationActivity, R.drawable.ic_thumbs_up_bright);
                businessesTabBinding.layoutReviewCard.tvThumbUp.setTextColor(ContextCompat
                        .getColor(navigationActivity, R.color.reach_pink));
            } else {
                thumbUp = ContextCompat.getDrawable(navigationActivity, R.drawable.ic_thumbs_up_dull);
                businessesTabBinding.layoutReviewCard.tvThumbUp.setTextColor(ContextCompat
                        .getColor(navigationActivity, R.color.colorRaven));
            }

            businessesTabBinding.layoutReviewCard.ivThumbUp.setImageDrawable(thumbUp);

            Drawable thumbDown;
            if (vendorReview.userVotedDown()) {
                thumbDown = ContextCompat.getDrawable(navigationActivity, R.drawable.ic_thumbs_down_bright);
                businessesTabBinding.layoutReviewCard.tvThumbDown.setTextColor(ContextCompat
                        .getColor(navigationActivity, R.color.reach_pink));
            } else {
                thumbDown = ContextCompat.getDrawable(navigationActivity, R.drawable.ic_thumbs_down_dull);
                businessesTabBinding.layoutReviewCard.tvThumbDown.setTextColor(ContextCompat
                        .getColor(navigationActivity, R.color.colorRaven));
            }

            businessesTabBinding.layoutReviewCard.ivThumbDown.setImageDrawable(thumbDown);
        }
    }

    /**
     * The header takes its city from the stored user data, not from the userCity argument. The
     * deal cards are hidden until deals arrive.
     */
    private void setupView() {
        businessesTabBinding.tvReviewsFromCity.setText(navigationActivity.getString(R.string.format_reviews_from_city,
                prefs.getUserData().getCity()));
        businessesTabBinding.tvChangeCity.setOnClickListener(v -> changeCity());

        setupClickToSeeReviewsCard();
        setupClickToSeeDealsCard();

        hideAllReviewsCard();
    }

    /**
     * Only the first review is shown. Both callers pass a non-empty list, and a null first element
     * hides the card.
     */
    private void showReviewCardFilledView(List<VendorReview> reviewItems) {
        mainVendorReview = reviewItems.get(0);

        if (mainVendorReview == null) {
            businessesTabBinding.layoutReviewCard.getRoot().setVisibility(View.GONE);
        } else {
            setupReviewCard(mainVendorReview);
        }
    }

    /**
     * Toggles the down vote locally, redraws, then sends a DOWN vote. Unparseable counts count as
     * 0. A prior up vote is also removed, with the up count clamped at 0. Example: up "5", down
     * "2", voted up. The result is down "3" with voted down, and up "4" with voted up cleared.
     */
    private void thumbDown(VendorReview vendorReview) {
        int adjustment;
        if (!vendorReview.userVotedDown()){
            //give the view a down arrow
            vendorReview.setUserVotedDown(true);
            adjustment = 1;
        } else {
            //remove the down arrow
            vendorReview.setUserVotedDown(false);
            adjustment = -1;
        }

        // The count is held as a string, so parsing happens here. Anything non-numeric counts as 0
        // before the adjustment.
        int downVotes;
        try {
            downVotes = Integer.parseInt(vendorReview.getDownVote());
        } catch (NumberFormatException e) {
            downVotes = 0;
        }
        vendorReview.setDownVote(String.valueOf(downVotes + adjustment));

        // A down vote replaces an existing up vote, so the up count drops by one but never below
        // 0.
        if (vendorReview.userVotedUp()) {
            vendorReview.setUserVotedUp(false);

            int upvotes;
            try {
                upvotes = Integer.parseInt(vendorReview.getUpVote());
            } catch (NumberFormatException e) {
                upvotes = 0;
            }
            int upvoteResult = upvotes - 1;
            vendorReview.setUpVote(String.valueOf(upvoteResult >= 0 ? upvoteResult : 0));
        }

        // The card is redrawn from the changed object before the request is sent, so the UI
        // updates without waiting for the server.
        updateReview(vendorReview);
        apiCaller.voteReview(vendorReview.getReviewId(), VoteReaction.DOWN);
    }

    /**
     * Mirror of thumbDown for up votes. Example: up "0", down "1", voted down. The result is up
     * "1" with voted up, and down "0" with voted down cleared. Then an UP vote is sent.
     */
    private void thumbUp(VendorReview vendorReview) {
        int adjustment;
        if (!vendorReview.userVotedUp()) {
            //give the view an up arrow
            vendorReview.setUserVotedUp(true);
            adjustment = 1;
        } else {
            //remove the up arrow
            vendorReview.setUserVotedUp(false);
            adjustment = -1;
        }

        int currentUpVotes;
        try {
            currentUpVotes = Integer.parseInt(vendorReview.getUpVote());
        } catch (NumberFormatException e) {
            currentUpVotes = 0;
        }
        vendorReview.setUpVote(String.valueOf(currentUpVotes + adjustment));

        // An up vote replaces an existing down vote, and the down count is clamped at 0.
        if (vendorReview.userVotedDown()) {
            vendorReview.setUserVotedDown(false);

            int downvotes;
            try {
                downvotes = Integer.parseInt(vendorReview.getDownVote());
            } catch (NumberFormatException e) {
                downvotes = 0;
            }

            int downvoteResult = downvotes - 1;
            vendorReview.setDownVote(String.valueOf(downvoteResult >= 0 ? downvoteResult : 0));
        }

        // The card is redrawn first, then the vote is sent, and its outcome comes back to this
        // ApiCaller.
        updateReview(vendorReview);
        apiCaller.voteReview(vendorReview.getReviewId(), VoteReaction.UP);
    }

    /**
     * An inner class, so its callbacks read and write the fragment's fields and views directly. It
     * handles responses relayed by the observers and is also the callback for the controllers it
     * creates.
     */
    public class ApiCaller extends BaseApiCaller {
        public ApiCaller(Context context) {
            super(context);
        }

        /**
         * A new ReviewsController is created for each call, with this ApiCaller as its callback.
         */
        public void deleteReview(String reviewId){
            new ReviewsController(context, this, true, true)
                    .deleteReview(reviewId);
        }

        public void flagAsInappropriate(String reviewId){
            new ReviewsController(context, this, true, false)
                    .flagAsInappropriate(reviewId);
        }

        /**
         * Errors from vendor reviews, delete, flag and vote requests are shown as a long toast
         * with the server's message. Any other error is passed to handleErrorResponse, but only
         * while the fragment is added.
         */
        @Override public void onFailure(final ErrorResponse errorResponse) {
            boolean fromRequest = errorResponse instanceof GetVendorReviewsRequest.ErrorResponse
                    || errorResponse instanceof DeleteReviewRequest.DeleteReviewErrorResponse
                    || errorResponse instanceof FlagInappropriateErrorResponse
                    || errorResponse instanceof PostVoteReviewRequest.ErrorResponse;

            // These four request types show their own message directly, whether or not the
            // fragment is currently added.
            if (fromRequest) {
                toastLong(errorResponse.getErrorMessage());
            } else if (isAdded()) {
                handleErrorResponse(errorResponse);
            }
        }

        /**
         * Picks the handler by response type, and each branch returns once it has handled its
         * case. Delete and flag only show a toast and do not redraw the card.
         */
        @Override public void onSuccess(final SuccessResponse successResponse) {
            if (successResponse instanceof DeleteReviewRequest.DeleteReviewSuccessResponse) {
                GeneralAnalytics.track("review_deleted_successfully");
                toast("Your review has been deleted successfully.");
                return;
            }

            if (successResponse instanceof FlagInappropriateSuccessResponse){
                toast("Flagged");
                return;
            }

            // Handles one page of vendors to review. Responses with no data are ignored, and a
            // null vendor list counts as an empty page.
            if (successResponse instanceof GetVendorsToReviewSuccessResponse) {
                GetVendorsToReviewSuccessResponse response = ((GetVendorsToReviewSuccessResponse) successResponse);

                if (response.getData() != null) {
                    List<VendorToReview> reviewItems = response.getData().getVendorReviews() == null ?
                            new ArrayList<>() : response.getData().getVendorReviews();

                    // Page 1 starts over, so a repeated first-page fetch replaces the list instead
                    // of doubling it.
                    if (response.getData().getCurrentPage() == 1) {
                        vendorsToReview.clear();
                    }

                    vendorsToReview.addAll(reviewItems);
                    nextPage = response.getData().getNextPage();
                    // Example: current page 2 of 4 gives false, so the scroll listener may request
                    // nextPage. Page 4 of 4 gives true, and paging stops.
                    onLastPage = response.getData().getCurrentPage() >= response.getData().getTotalPages();

                    // The adapter is refreshed with the shared list and then told the whole data
                    // set changed.
                    reviewCardAdapter.refreshData(vendorsToReview);
                    reviewCardAdapter.notifyDataSetChanged();
                }

                return;
            }

            if (successResponse instanceof GetVendorReviewsRequest.SuccessResponse) {
                GetVendorReviewsRequest.SuccessResponse response = ((GetVendorReviewsRequest.SuccessResponse) successResponse);

                // A null or empty review list hides the card. A non-empty list is saved to prefs,
                // where setupReviewsCard reads it later, and is shown once the levels are loaded.
                if (response.getData().getReviews() == null || response.getData().getReviews().isEmpty()) {
                    businessesTabBinding.layoutReviewCard.getRoot().setVisibility(View.GONE);
                } else {
                    if (!gamificationLevels.isEmpty()) {
                        showReviewCardFilledView(response.getData().getReviews());
                    }
                    prefs.saveReviews(response.getData().getReviews());
                }

                return;
            }

            // The new deals replace the old list, and all three cards are bound again and their
            // visibility reset.
            if (successResponse instanceof GetDealsSuccessResponse) {
                GetDealsSuccessResponse response = ((GetDealsSuccessResponse) successResponse);
                dealList = response.getData().getDeals();
                setupDealsCard(dealList);
                return;
            }

            // Non-empty levels are cached in prefs, stored in the field, and used to draw the
            // review card from cached reviews. A null or empty list leaves the card waiting.
            if (successResponse instanceof GetGamificationLevelsSuccessResponse) {
                GetGamificationLevelsSuccessResponse response = ((GetGamificationLevelsSuccessResponse) successResponse);

                if (response.getData().getLevels() != null && !response.getData().getLevels().isEmpty()) {
                    prefs.saveGamificationLevelsData(response.getData().getLevels());
                    gamificationLevels = response.getData().getLevels();
                    setupReviewsCard();
                }
            }

        }

        /**
         * Sends the vote for the given review. The outcome comes back to onSuccess, or to
         * onFailure, where it is shown as a toast.
         */
        public void voteReview(String reviewId, VoteReaction vote){
            new ReviewsController(context, this, false, false)
                    .voteReview(reviewId, vote);
        }
    }

}
