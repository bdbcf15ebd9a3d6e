/*
 * Shows one vendor's overview card and its paged reviews in a list, loading them through the inner
 * ApiCaller and reacting to taps on the cards. onCreateView reads the business id and name from
 * the arguments, builds the adapter and ApiCaller, then requests page 1. Each ApiCaller success
 * stops the refresh indicators; for an overview reply it either replaces or appends the review
 * list, depending on the shared isScrolling flag. Scrolling to the end asks for the next page, and
 * vote taps change a review's counts locally before the vote request is sent. A request-state
 * LiveData on the activity-scoped view model drives a progress dialog and reloads page 1 when it
 * reports success.
 */
package com.alveren.android.reviews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.controller.GamificationController;
import com.alveren.android.comms.controller.ReviewsController;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.comms.data.review.Metric;
import com.alveren.android.comms.data.review.VendorToReview;
import com.alveren.android.comms.data.reviews.VendorOverview;
import com.alveren.android.comms.data.reviews.VendorOverviewSuccessData;
import com.alveren.android.comms.request.reviews.DeleteReviewRequest;
import com.alveren.android.comms.request.reviews.PostVoteReviewRequest;
import com.alveren.android.comms.response.gamification.GetGamificationLevelsSuccessResponse;
import com.alveren.android.comms.response.review.FlagInappropriateSuccessResponse;
import com.alveren.android.comms.response.review.GetVendorOverviewSuccessResponse;
import com.alveren.android.custom.EndlessRecyclerOnScrollListener;
import com.alveren.android.expenses.VendorExpenseHistoryFragment;
import com.alveren.android.fragments.CheckoutsFragment;
import com.alveren.android.fragments.SubLevelFragment;
import com.alveren.android.fragments.dialog.FullRatingDialogFragment;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.gamification.GamificationLevelsFragment;
import com.alveren.android.models.ExpenseCategory;
import com.alveren.android.models.VendorReview;
import com.alveren.android.models.VoteReaction;
import com.alveren.android.userprofile.FriendsProfileFragment;
import com.alveren.android.utils.ExpenseByCategoryHelper;
import com.alveren.android.utils.Prefs;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.comms.RequestState;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for review cards, header actions, sort changes and pull-to-refresh, so the
 * adapter receives this fragment in three listener roles.
 */
public class VendorOverviewFragment extends SubLevelFragment
        implements ReviewCardItemInteractionListener
        , SwipeRefreshLayout.OnRefreshListener, OnSortListener, OverHeaderInteractionListener {

    /**
     * Argument keys read in onCreateView; gotoVendorPage writes the same keys when it opens
     * another vendor.
     */
    public static final String ARG_BUSINESS_NAME = "business_name";
    public static final String ARG_BUSINESS_ID = "business_id";

    private CheckoutVendorsViewModel viewModel;

    /**
     * Null until the first overview reply creates it; it is never replaced after that.
     */
    private EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Page last requested by the scroll listener, starting at 1 to match the page refresh loads;
     * refresh always asks for page 1 and does not reset this value.
     */
    private int currentPage = 1;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.progress)
    public ProgressBar mProgress;

    @BindView(R.id.rv_vendor_overview)
    public RecyclerView rvVendorOverview;

    public ApiCaller apiCaller;

    public String businessId;

    public String businessName;

    public VendorOverviewAdapter vendorOverviewAdapter;

    public VendorOverview overviewData;

    /**
     * True while a next-page request is outstanding, so the overview reply appends instead of
     * replacing; it is cleared on that reply or on any failure.
     */
    public boolean isScrolling;

    public String city;
    /**
     * Expense lists for this vendor over a week, a month and a year, filled by fetchExpenseContent
     * and handed on by onClickAddReceipt; they are null until the first filtering has run.
     */
    private List<ExpenseCategory> expenseContentWeek;
    private List<ExpenseCategory> expenseContentMonth;
    private List<ExpenseCategory> expenseContentYear;

    /**
     * Installs the endless-scroll listener only on the first call, and later calls (one per
     * overview reply) do nothing. The second constructor argument therefore comes only from the
     * first reply: a first reply with lastPage 1 while currentPage is 1 passes true.
     */
    private void attachScrollListener(int lastPage) {
        if (scrollListener == null) {
            scrollListener = new EndlessRecyclerOnScrollListener(currentPage, (lastPage <= currentPage)) {
                @Override
                public void onLoadMore(int current_page) {
                    // Keeps this field in step with the listener's page number.
                    currentPage = current_page;
                    // Skips the request when the activity is stopped or the fragment is detached,
                    // although currentPage has already advanced.
                    if (navigationActivity.isActivityStarted() && isAdded()) {
                        apiCaller.getVendorOverviewData(businessId, currentPage, true);
                        // Set so that the reply adds this page to the list rather than replacing
                        // it.
                        isScrolling = true;
                        mProgress.setVisibility(View.VISIBLE);
                    }
                }
            };
            rvVendorOverview.addOnScrollListener(scrollListener);
        }
    }

    public static VendorOverviewFragment newInstance(Bundle args) {
        VendorOverviewFragment fragment = new VendorOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so it outlives this fragment and every fragment of the same
        // activity gets the same instance.
        viewModel = ViewModelProviders.of(navigationActivity).get(CheckoutVendorsViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_vendor_overview, container, false);
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // Without arguments the view is returned with no adapter, no ApiCaller and no initial
        // load.
        if (bundle == null) {
            return view;
        }

        businessId = bundle.getString(ARG_BUSINESS_ID);
        businessName = bundle.getString(ARG_BUSINESS_NAME);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        apiCaller = new ApiCaller(navigationActivity);

        vendorOverviewAdapter = new VendorOverviewAdapter(navigationActivity, this, this, this, null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(navigationActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        rvVendorOverview.setLayoutManager(linearLayoutManager);
        rvVendorOverview.setAdapter(vendorOverviewAdapter);

        // The city is kept for onLocationChangedClicked, which passes it to the city picker.
        city = Prefs.getInstance().getUserData().getCity();

        // Starts the first load of page 1 as soon as the view exists.
        onRefresh();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        navigationActivity.updateToolbarDetailText(businessName);

        GeneralAnalytics.track("expense_detail_vendor_page_viewed");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bound to the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.getRequestStateLiveData()
                .observe(getViewLifecycleOwner(), requestState -> {

                    if (requestState == null) {
                        return;
                    }

                    if (requestState.getProgress() == RequestState.Progress.LOADING) {
                        showRollingDialog();
                    } else {
                        dismissRollingDialog();
                    }

                    // Any success reported by the shared view model reloads page 1 and replaces
                    // the list; an error goes to the common error handler.
                    if (requestState.getSuccessResponse() != null) {
                        refresh();
                    } else if (requestState.getErrorResponse() != null) {
                        handleErrorResponse(requestState.getErrorResponse());
                    }
                });
    }

    /**
     * Always asks for page 1 with isScrolling false, so the reply replaces the list;
     * pull-to-refresh, the initial load and the view-model observer all use this path.
     */
    private void refresh() {
        apiCaller.getVendorOverviewData(businessId, 1, false);
    }

    /**
     * Runs on the UI thread after every ApiCaller reply and hides both the swipe indicator and the
     * bottom progress bar.
     */
    public void stopRefresh() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void comment(VendorReview vendorReview) {
    }

    @Override
    public void editReview(VendorReview vendorReview) {

    }

    /**
     * Opens the review editor for this vendor and logs the tap with vendor_status. That value is
     * "unverified" when getVerified() is exactly "0" and "verified" otherwise, and every analytics
     * event in this class uses the same rule.
     */
    @Override
    public void addReviewClick(VendorOverview vendorOverview) {
        VendorToReview vendorToReview = new VendorToReview();
        vendorToReview.setBusinessId(vendorOverview.getBusinessId());
        vendorToReview.setBusinessName(vendorOverview.getBusinessName());

        navigationActivity.startFragment(ReviewDetailFragment.newInstance(vendorToReview), true);

        GeneralAnalytics.trackEventWithCustomProperty("vendor_card_add_review_clicked_on_vendor_page",
                "vendor_status", vendorOverview.getVerified().equals("0") ? "unverified" : "verified");
    }

    /**
     * Like addReviewClick, but it also passes the review id and copies getVerified() into
     * setIsReviewed.
     */
    @Override
    public void editReviewClick(VendorOverview vendorOverview, String reviewId) {
        VendorToReview vendorToReview = new VendorToReview();
        vendorToReview.setBusinessId(vendorOverview.getBusinessId());
        vendorToReview.setBusinessName(vendorOverview.getBusinessName());
        vendorToReview.setIsReviewed(vendorOverview.getVerified());

        navigationActivity.startFragment(ReviewDetailFragment.newInstance(vendorToReview,reviewId), true);

        GeneralAnalytics.trackEventWithCustomProperty("reviews_card_edit_review_clicked_on_vendor_page",
                "vendor_status", vendorOverview.getVerified().equals("0") ? "unverified" : "verified");
    }

    @Override
    public void seeReviewComments(VendorReview vendorReview) {
        startFragment(ReviewCommentsFragment.newInstance(vendorReview), true);
    }

    /**
     * Reads overviewData, so it relies on an overview reply having arrived first; the dialog is
     * shown only while the fragment is attached.
     */
    @Override
    public void seeFullRatingClick(ArrayList<Metric> metrics) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("metric_key", metrics);

        GeneralAnalytics.trackEventWithCustomProperty("vendor_card_view_full_rating_on_vendor_page",
                "vendor_status", overviewData.getVerified().equals("0") ? "unverified" : "verified");

        if (isAdded()) {
            FullRatingDialogFragment.newInstance(metrics, overviewData)
                    .show(getChildFragmentManager(), FullRatingDialogFragment.class.getName());
        }
    }

    @Override
    public void seeFullReview(String reviewId) {
        navigationActivity.startFragment(FragmentSeeReview.newInstance(reviewId), true);
    }

    /**
     * Same navigation as seeFullReview, plus an analytics event.
     */
    @Override
    public void seeFullReviewClick(String reviewId) {
        navigationActivity.startFragment(FragmentSeeReview.newInstance(reviewId), true);

        GeneralAnalytics.trackEventWithCustomProperty("reviews_card_full_review_viewed_on_vendor_page",
                "vendor_status", overviewData.getVerified().equals("0") ? "unverified" : "verified");
    }

    @Override
    public void gotoVendorPage(String businessId, String businessName) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_BUSINESS_ID, businessId);
        bundle.putString(ARG_BUSINESS_NAME, businessName);
        navigationActivity.startFragment(VendorOverviewFragment.newInstance(bundle), true);
    }

    @Override
    public void onClickVendorSignUp(String businessId) {
        DialogFragment dialogFragment = CheckoutSignupDialog.newInstance(businessId);
        dialogFragment.show(getChildFragmentManager(), dialogFragment.getClass().getName());
    }

    /**
     * Passes whatever the expense lists hold at tap time; if fetchExpenseContent has not run yet,
     * they are null.
     */
    @Override
    public void onClickAddReceipt(String businessId, String businessName) {
        startFragment(VendorExpenseHistoryFragment.newInstance(businessId, businessName,
                expenseContentWeek, expenseContentMonth, expenseContentYear), true);
    }

    /**
     * For the user's own review, only the profile-visibility flag is passed; for anyone else, a
     * FriendData is built from the reviewer fields of the review.
     */
    @Override
    public void openFriendProfile(VendorReview vendorReview, boolean isOwnProfile) {

        if (isOwnProfile) {
            startFragment(FriendsProfileFragment.newInstance(true, prefs.getUserData().isProfilePublic()), true);
        } else {
            startFragment(FriendsProfileFragment.newInstance(false, getFriendData(vendorReview)), true);
        }
    }

    @Override
    public void openGamificationScreen(GamificationLevel gamificationLevel, String userPhotoUrl) {
        navigationActivity.startFragment(GamificationLevelsFragment.newInstance(gamificationLevel, userPhotoUrl), true);
    }

    /**
     * Toggles the user's down vote and adjusts the shown counts before the request returns. For
     * example, a down count of "3" with no prior down vote becomes "4". If the user had voted up,
     * the up count drops by one, floored at 0, so "5" becomes "4". An unparseable down count is
     * replaced by the change itself, 1 or -1.
     */
    @Override
    public void thumbDown(VendorReview vendorReview) {
        int value;
        if (!vendorReview.userVotedDown()) {
            value = 1;
            vendorReview.setUserVotedDown(true);
        } else {
            value = -1;
            vendorReview.setUserVotedDown(false);
        }
        try {
            int current = Integer.parseInt(vendorReview.getDownVote());
            vendorReview.setDownVote(String.valueOf(current + value));
        } catch (NumberFormatException ignored) {
            vendorReview.setDownVote(String.valueOf(value));
        }

        if (vendorReview.userVotedUp()) {
            vendorReview.setUserVotedUp(false);
            try {
                int current = Integer.parseInt(vendorReview.getUpVote());
                current--;

                vendorReview.setUpVote(String.valueOf(current >= 0 ? current : 0));
            } catch (NumberFormatException ignored) {
                vendorReview.setUpVote("0");
            }
        }

        // The adapter shows the local change at once; the vote reply later replaces the review
        // with the server's version.
        vendorOverviewAdapter.updateReview(vendorReview);
        apiCaller.voteReview(vendorReview.getReviewId(), VoteReaction.DOWN);
    }

    /**
     * Mirror of thumbDown with up and down swapped. For example, an up count of "2" with no prior
     * up vote becomes "3", and any existing down vote is removed with its count floored at 0.
     */
    @Override
    public void thumbUp(VendorReview vendorReview) {
        int value;
        if (!vendorReview.userVotedUp()) {
            value = 1;
            vendorReview.setUserVotedUp(true);
        } else {
            value = -1;
            vendorReview.setUserVotedUp(false);
        }

        try {
            int current = Integer.parseInt(vendorReview.getUpVote());
            vendorReview.setUpVote(String.valueOf(current + value));
        } catch (NumberFormatException ignored) {
            vendorReview.setUpVote(String.valueOf(value));
        }

        if (vendorReview.userVotedDown()) {
            vendorReview.setUserVotedDown(false);
            try {
                int current = Integer.parseInt(vendorReview.getDownVote());
                current--;

                vendorReview.setDownVote(String.valueOf(current >= 0 ? current : 0));
            } catch (NumberFormatException ignored) {
                vendorReview.setDownVote("0");
            }
        }

        vendorOverviewAdapter.updateReview(vendorReview);
        apiCaller.voteReview(vendorReview.getReviewId(), VoteReaction.UP);
    }

    @Override
    public void onContactClick(String contactNumber) {
        GeneralAnalytics.track("vendor_card_call_vendor_clicked_on_vendor_page");
        Intent call = new Intent(Intent.ACTION_DIAL);
        call.setData(Uri.parse("tel:" + contactNumber));
        // Starts the dialer only when some activity can handle ACTION_DIAL, which avoids
        // ActivityNotFoundException on devices without one.
        if (call.resolveActivity(navigationActivity.getPackageManager()) != null) {
            navigationActivity.startActivity(call);
        }
    }

    @Override
    public void onModeSortChanged(ReviewSortMode reviewSortMode) {
        vendorOverviewAdapter.setCurrentSortMode(reviewSortMode);
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void fetchGamificationLevels() {
        apiCaller.fetchGamificationLevels();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    /**
     * Copies only the reviewer's image, id, names and level from the review; the other FriendData
     * fields keep their defaults.
     */
    private FriendData getFriendData(VendorReview vendorReview) {
        FriendData friendData = new FriendData();
        friendData.setProfileUrl(vendorReview.getReviewerImageUrl());
        friendData.setUserId(vendorReview.getUserId());
        friendData.setFirstName(vendorReview.getReviewerFirstName());
        friendData.setLastName(vendorReview.getReviewerLastName());
        friendData.setUserLevel(vendorReview.getReviewerGamifLevel());
        return friendData;
    }


    @Override
    public void onLocationChangedClicked() {
        navigationActivity.openCitySelectionFragment(CheckoutsFragment.class.getName(), city);
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Posts the filtering to a Handler on the calling thread's looper, so the three fields are
     * filled only after the current message finishes. For each period, the category's expenses
     * come from the view model and are narrowed to the entries for this vendor name.
     */
    private void fetchExpenseContent(String businessName, String category) {
        Handler handler = new Handler();
        handler.post(() -> {
            expenseContentWeek = ExpenseByCategoryHelper.removeExpenseContentNotRelatedToVendor
                    (businessName, viewModel.getExpensesForVendor(category, TimePeriod.Week.name()));
            expenseContentMonth = ExpenseByCategoryHelper.removeExpenseContentNotRelatedToVendor
                    (businessName, viewModel.getExpensesForVendor(category, TimePeriod.Month.name()));
            expenseContentYear = ExpenseByCategoryHelper.removeExpenseContentNotRelatedToVendor
                    (businessName, viewModel.getExpensesForVendor(category, TimePeriod.Year.name()));
        });
    }

    /**
     * Receives every controller reply for this fragment; onSuccess dispatches on the reply type,
     * so all request kinds share one callback.
     */
    public class ApiCaller extends BaseApiCaller {

        public ReviewsController reviewsController;
        public GamificationController gamificationController;

        public ApiCaller(Context context) {
            super(context);
            // Both controllers report their replies back to this ApiCaller.
            reviewsController = new ReviewsController(context, this, false, false);
            gamificationController = new GamificationController(context, this, false, false);
        }

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            // Posted with runOnUiThread so the views change on the UI thread whatever thread
            // delivers the reply; it runs before the type checks, so every success clears the
            // indicators.
            navigationActivity.runOnUiThread(VendorOverviewFragment.this::stopRefresh);

            if (successResponse instanceof GetVendorOverviewSuccessResponse) {
                VendorOverviewSuccessData data = ((GetVendorOverviewSuccessResponse) successResponse).getData();
                // The overview and the expense fetch are handled only when the reply carries an
                // overview, and the category is taken from the first review on the page.
                if (data.getOverview() != null) {
                    vendorOverviewAdapter.setOverviewData(data.getOverview());
                    overviewData = data.getOverview();

                    if (data.getReviews().getReviews() != null && !data.getReviews().getReviews().isEmpty()) {
                        String category = data.getReviews().getReviews().get(0).getCategory();
                        fetchExpenseContent(data.getOverview().getBusinessName(), category);
                    }
                }


                // Next-page replies are appended and clear the flag; all other replies replace the
                // list.
                if (isScrolling) {
                    vendorOverviewAdapter.addToVendorReviewList(data.getReviews().getReviews());
                    isScrolling = false;
                } else {
                    vendorOverviewAdapter.setVendorReviewList(data.getReviews().getReviews());
                }

                // Only the first reply actually creates the listener.
                attachScrollListener(data.getReviews().getLastPage());

                Bundle bundle = new Bundle();
                bundle.putString("business_name", businessName);
                if (overviewData != null) {
                    // If no overview has arrived yet, the event is logged without vendor_status.
                    bundle.putString("vendor_status", overviewData.getVerified().equals("0") ? "unverified" : "verified");
                }
                GeneralAnalytics.track("vendor_page_viewed", bundle);

            } else if (successResponse instanceof FlagInappropriateSuccessResponse) {
                toast("Flagged");
                // Flagging and deleting both reload page 1 so that the list reflects the change.
                onRefresh();
            } else if (successResponse instanceof DeleteReviewRequest.DeleteReviewSuccessResponse) {
                if (overviewData != null) {
                    GeneralAnalytics.trackEventWithCustomProperty("review_deleted_successfully",
                            "vendor_status", overviewData.getVerified().equals("0") ? "unverified" : "verified");
                }
                toast("Your review has been deleted successfully.");
                onRefresh();
            } else if (successResponse instanceof PostVoteReviewRequest.SuccessResponse) {
                VendorReview updatedReview = ((PostVoteReviewRequest.SuccessResponse) successResponse).getReview();
                // Skips the adapter update if the fragment is detached by the time the vote reply
                // arrives.
                if (isAdded()) {
                    vendorOverviewAdapter.updateReview(updatedReview);
                }
            } else if (successResponse instanceof GetGamificationLevelsSuccessResponse) {
                List<GamificationLevel> gamificationLevelsData = ((GetGamificationLevelsSuccessResponse) successResponse).getData().getLevels();
                // The levels are only stored in prefs; this fragment never reads them back.
                prefs.saveGamificationLevelsData(gamificationLevelsData);
            }
        }

        @Override
        public void onFailure(ErrorResponse response) {
            // Cleared so that a failed next-page request does not make a later reply append.
            isScrolling = false;
            navigationActivity.runOnUiThread(VendorOverviewFragment.this::stopRefresh);
            handleErrorResponse(response);
        }

        /**
         * The isScrolling argument goes to the controller; whether the reply appends is decided by
         * the fragment's own field, not by this value.
         */
        public void getVendorOverviewData(String businessId, int page, boolean isScrolling) {
            reviewsController.getVendorsOverview(businessId, page, isScrolling);
        }

        public void deleteReview(String reviewId) {
            reviewsController.deleteReview(reviewId);
        }

        public void flagAsInappropriate(String reviewId) {
            reviewsController.flagAsInappropriate(reviewId);
        }

        public void voteReview(String reviewId, VoteReaction voteReaction) {
            reviewsController.voteReview(reviewId, voteReaction);
        }

        public void fetchGamificationLevels() {
            gamificationController.getAllGamificationLevels();
        }
    }
}
