/*
 * Keeps the state of a reviews screen and publishes it through pairs of a private MutableLiveData
 * and a public LiveData: two review lists (one for "All", one for the chosen category), the
 * category set, sort mode, page counters and the state of comment posts. Construction seeds the
 * categories from Prefs, asks for vendors to review and calls loadReviews. loadReviews shows
 * cached reviews first and then requests the next page from the API. Replies reach onSuccess,
 * which merges, deduplicates, sorts and republishes the list, moves the page counter on and caches
 * a first page. A tab switch sets the category through setCurrentTabCategory and then calls
 * onTabChanged.
 */
package com.alveren.android.reviews;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.comms.controller.GamificationController;
import com.alveren.android.comms.controller.ReviewsController;
import com.alveren.android.comms.controller.UserController;
import com.alveren.android.comms.data.review.ReviewComment;
import com.alveren.android.comms.data.review.VendorToReview;
import com.alveren.android.comms.request.reviews.GetVendorReviewsRequest;
import com.alveren.android.comms.request.reviews.PostReviewCommentErrorResponse;
import com.alveren.android.comms.request.reviews.PostReviewCommentSuccessResponse;
import com.alveren.android.comms.response.gamification.GetGamificationLevelsSuccessResponse;
import com.alveren.android.comms.response.review.GetFullReviewSuccessResponse;
import com.alveren.android.comms.response.review.GetVendorsToReviewSuccessResponse;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.models.VendorReview;
import com.alveren.android.models.VoteReaction;
import com.alveren.android.utils.Prefs;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState.Progress;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static com.alveren.core.comms.RequestState.Progress.DONE;
import static com.alveren.core.comms.RequestState.Progress.LOADING;

/**
 * Backs the reviews screen and is the single callback for the reviews, user and gamification
 * controllers (a reviews fetch reaches it through a callback of its own), so onSuccess and
 * onFailure tell responses apart by their type.
 */
public class ReviewsViewModel extends AndroidViewModel implements HttpCallBackInterface {

    private final MutableLiveData<List<VendorReview>> _reviews;
    public LiveData<List<VendorReview>> reviews;

    private final MutableLiveData<List<VendorToReview>> _vendorsToReview;
    public LiveData<List<VendorToReview>> vendorsToReview;


    /**
     * Publishes the same categories set instance each time, so observers see later additions only
     * when it is set again.
     */
    private final MutableLiveData<Set<String>> _categories;
    public LiveData<Set<String>> categoriesLiveData;

    /**
     * Moves to LOADING when a reviews request starts and to DONE when a reviews reply or reviews
     * error arrives.
     */
    public MutableLiveData<Progress> _reviewsProgress;

    public LiveData<Progress> reviewsProgress;

    /**
     * Carries the state of a comment post: "Loading", then "Successful" or the server's error
     * message.
     */
    private MutableLiveData<String> _reviewComment;

    public LiveData<String> reviewComment;


    private MutableLiveData<List<ReviewComment>> _reviewComments;
    public LiveData<List<ReviewComment>> reviewComments;

    private final ReviewsController reviewsController;

    private final UserController userController;

    private final GamificationController gamificationController;

    /**
     * Applied in place to both review lists by sortReviews; it starts as RECENT_FIRST.
     */
    private ReviewSortMode reviewSortMode;

    /**
     * Reviews for "All", gathered across pages; loadReviews and onSuccess replace it with new list
     * instances, so a reference taken from getReviewsList can stop tracking it.
     */
    private List<VendorReview> reviewsList;

    /**
     * Reviews for currentTabCategory only; cleared when a different category tab is opened.
     */
    private List<VendorReview> filteredReviews;

    /**
     * Holds "All" plus cached and server categories; entries are only ever added.
     */
    private final Set<String> categories;
    public Prefs prefs;

    /**
     * The value "All" means unfiltered; any other value is a category name sent to the API.
     */
    private String currentTabCategory;
    public String lastSelectedCategory;

    /**
     * While true, loadReviews shows the "All" cache, and the first reviews reply then clears
     * reviewsList so cached entries give way to API ones.
     */
    public boolean shouldLoadAllCategoriesFromCache;
    /**
     * Set by onTabChanged and used once by the next loadReviews, which resets it after reading the
     * category cache.
     */
    public boolean shouldLoadFilteredCategoriesFromCache;


    /**
     * Gate for loadMore: a reply sets it to whether more pages exist, and loadMore clears it so no
     * second request goes out before that reply.
     */
    public boolean shouldLoadMore = false;
    public boolean reviewHasMorePages = false;
    /**
     * Each counter holds the page to request next; it starts at 1 and is set to the reply's next
     * page.
     */
    public int currentPageForAllCategories = 1;
    public int currentPageForFilterCategories = 1;
    /**
     * Passed to every sort; read from the stored user data when that is available.
     */
    private String city;

    /**
     * Only tab 0 together with the "All" category makes loadReviews take the unfiltered path.
     */
    private int tabPosition = 0;

    public boolean userNavigatedFromReviewCard = false;


    public ReviewsViewModel(@NonNull Application application) {
        super(application);

        _reviews = new MutableLiveData<>();
        reviews = _reviews;

        _vendorsToReview = new MutableLiveData<>();
        vendorsToReview = _vendorsToReview;

        _categories = new MutableLiveData<>();
        categoriesLiveData = _categories;

        _reviewsProgress = new MutableLiveData<>();
        reviewsProgress = _reviewsProgress;


        _reviewComment = new MutableLiveData<>();
        reviewComment = _reviewComment;

        _reviewComments = new MutableLiveData<>();
        reviewComments = _reviewComments;

        reviewSortMode = ReviewSortMode.RECENT_FIRST;

        reviewsList = new ArrayList<>();
        filteredReviews = new ArrayList<>();

        currentTabCategory = "All";
        lastSelectedCategory = "All";

        // Each of the three shared controllers reports back to this instance; reviews fetches
        // instead use a controller made per request.
        this.reviewsController = new ReviewsController(application, this, false, false);

        this.userController = new UserController(application, this, false, false);

        this.gamificationController = new GamificationController(application, this, false, false);

        prefs = Prefs.getInstance();

        if (prefs.isUserDataAvailable()) {
            city = prefs.getUserData().getCity();
        }
        // Always true here because the page counter was just set to 1.
        shouldLoadAllCategoriesFromCache = (currentPageForAllCategories == 1);
        shouldLoadFilteredCategoriesFromCache = false;

        categories = new HashSet<>();
        categories.add("All");

        if (prefs.getReviewCategories() != null) {
            categories.addAll(prefs.getReviewCategories());
        }

        _categories.setValue(categories);

        // Two requests start as soon as the model is built: vendors to review (page 1) and the
        // first page of reviews.
        fetchVendorsToReview();

        loadReviews();
    }

    /**
     * Replaces the review with the same id in the list for the current tab, re-sorts and publishes
     * a deduplicated copy; it stops at the first match, and publishes nothing if no id matches.
     */
    public void onUpdateReview(VendorReview updatedReview) {

        if (isAllSelected()) {
            for (int i = 0; i < reviewsList.size(); i++) {
                if (getReviewsList().get(i).getReviewId().equals(updatedReview.getReviewId())) {
                    reviewsList.set(i, updatedReview);
                    sortReviews();
                    _reviews.setValue(removeDuplicates(reviewsList));
                    break;
                }
            }
        } else {
            for (int i = 0; i < filteredReviews.size(); i++) {
                if (getFilteredReviews().get(i).getReviewId().equals(updatedReview.getReviewId())) {
                    filteredReviews.set(i, updatedReview);
                    sortReviews();
                    _reviews.setValue(removeDuplicates(filteredReviews));
                    break;
                }
            }
        }
    }

    /**
     * Only a non-empty page 1 replaces the cache, so later pages never overwrite it and an empty
     * first page keeps the old cache; the "All" cache and each category's cache are separate.
     */
    private void cacheFirstPageForAllCategories(GetVendorReviewsRequest.SuccessResponse response, List<VendorReview> reviews, String category) {
        if (response.getData().getCurrentPage() == 1 && !response.getData().getReviews().isEmpty()) {
            if (isAllSelected()) {
                prefs.clearReviews();
                prefs.addReviewsToCache(reviews);
            } else {
                prefs.clearReviewsByCategory(category);
                prefs.addReviewsByCategory(category, reviews);
            }
        }
    }

    /**
     * The stored list is replaced with the given categories rather than merged with it.
     */
    private void cacheAllReviewCategories(List<String> categories) {
        prefs.clearCategoryList();
        prefs.saveReviewCategories(categories);
    }

    /**
     * Example at start-up: "All" is selected and the cache flag is true, so reviewsList becomes
     * the cached reviews and is shown at once; page 1 is then requested and progress turns
     * LOADING.
     */
    public void loadReviews() {
        if (isAllSelected() && shouldLoadAllCategoriesFromCache) {
            reviewsList = prefs.getReviews();
            Log.d("TAG", "LOADED {ALL} CACHE " + reviewsList.size());
        } else if (shouldLoadFilteredCategoriesFromCache) {
            Log.d("TAG", currentTabCategory + " IS CHECKED () ->>>> LOAD FROM CACHE");
            filteredReviews = prefs.getReviewsByCategory(currentTabCategory);
            // With no cache for this category, falls back to filtering the cached "All" reviews by
            // category name.
            if (filteredReviews.isEmpty()) {
                filteredReviews = filterCategories(prefs.getReviews());
            }
            shouldLoadFilteredCategoriesFromCache = false;
            Log.d("TAG", "LOADED { " + currentTabCategory + " } CACHE" + filteredReviews.size());
        }
        sortReviews();
        // Publishes whatever is in memory before the API reply, so the screen is not empty while
        // loading.
        if (isAllSelected() && tabPosition == 0) {
            _reviews.setValue(reviewsList);
            loadAllReviewsFromApi(currentPageForAllCategories);
        } else {
            _reviews.setValue(filteredReviews);
            loadFilteredReviewsFromApi(currentPageForFilterCategories);
        }
        _reviewsProgress.setValue(LOADING);
        Log.d("TAG", "{ALL} current " + currentPageForAllCategories + " filtered page { ".concat(currentTabCategory) + " } " + currentPageForFilterCategories);
    }

    /**
     * Both branches keep the reviews whose category equals currentTabCategory in their original
     * order; the stream branch needs API level 24 (N) or higher.
     */
    private List<VendorReview> filterCategories(List<VendorReview> reviews) {
        List<VendorReview> reviewsInCategory = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            reviewsInCategory = reviews.stream().filter(element -> element.getCategory().equals(currentTabCategory))
                    .collect(Collectors.toList());
        } else {
            for (VendorReview r : reviews) {
                if (r.getCategory().equals(currentTabCategory)) {
                    reviewsInCategory.add(r);
                }
            }
        }
        return reviewsInCategory;
    }

    /**
     * Both branches rely on VendorReview's equals and hashCode; the stream branch keeps first-seen
     * order, while the HashSet branch returns entries in the set's iteration order.
     */
    private List<VendorReview> removeDuplicates(List<VendorReview> reviews) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            reviews = reviews.stream().distinct().collect(Collectors.toList());
        } else {
            Set<VendorReview> set = new HashSet<>(reviews);
            reviews = new ArrayList<>(set);
        }

        return reviews;
    }

    private void loadAllReviewsFromApi(int page) {
        Log.d("TAG", "LOAD ALL REVIEWS FOR PAGE  () ->>>>  " + page);
        // A null category asks for reviews of every category.
        reviewsControllerFor(currentTabCategory).fetchVendorReviews(page, null);
    }

    private void loadFilteredReviewsFromApi(int pageNumber) {
        Log.d("TAG", "LOAD FILTERED REVIEWS FROM API () ->>>> " + pageNumber);
        reviewsControllerFor(currentTabCategory).fetchVendorReviews(pageNumber, currentTabCategory);
    }

    /**
     * Each reviews request answers through its own callback, which keeps the category it asked for.
     * Its reviews are taken only while that is still the category shown; a reply for a category the
     * user has left only ends the loading state, so it is neither shown, cached nor page-counted
     * under the new one.
     */
    private ReviewsController reviewsControllerFor(final String category) {
        return new ReviewsController(getApplication(), new HttpCallBackInterface() {
            @Override
            public void onSuccess(SuccessResponse response) {
                if (category.equals(currentTabCategory)) ReviewsViewModel.this.onSuccess(response);
                else _reviewsProgress.setValue(DONE);
            }

            @Override
            public void onFailure(ErrorResponse errorResponse) {
                ReviewsViewModel.this.onFailure(errorResponse);
            }
        }, false, false);
    }


    public boolean isUserNavigatedFromReviewCard() {
        return userNavigatedFromReviewCard;
    }

    public void setUserNavigatedFromReviewCard(boolean userNavigatedFromReviewCard) {
        this.userNavigatedFromReviewCard = userNavigatedFromReviewCard;
    }

    /**
     * Example: after a reply with next page 3 while on page 2, both flags are true, so one request
     * for page 3 goes out and shouldLoadMore stays false until that reply arrives.
     */
    public void loadMore() {
        Log.d("TAG", "loadMore() should " + shouldLoadMore + " has more " + reviewHasMorePages);
        if (shouldLoadMore && reviewHasMorePages) {
            onRefresh();
            shouldLoadMore = false;
        }
    }

    /**
     * Requests the page held in the counter, which after any reply is the next page rather than
     * page 1.
     */
    public void onRefresh() {
        _reviewsProgress.setValue(LOADING);
        if (isAllSelected()) {
            loadAllReviewsFromApi(currentPageForAllCategories);
        } else {
            loadFilteredReviewsFromApi(currentPageForFilterCategories);
        }
    }

    private void fetchVendorsToReview() {
        reviewsController.getVendorsToReview(1);
    }

    public void fetchGamificationLevels() {
        gamificationController.getAllGamificationLevels();
    }

    @Override
    public void onFailure(ErrorResponse errorObject) {
        // A failed reviews fetch only ends the loading state, a failed comment post publishes its
        // error message, and any other error is dropped.
        if (errorObject instanceof GetVendorReviewsRequest.ErrorResponse) {
            _reviewsProgress.setValue(DONE);
        } else if (errorObject instanceof PostReviewCommentErrorResponse) {
            _reviewComment.setValue(errorObject.getErrorMessage());
        }
    }

    @Override
    public void onSuccess(SuccessResponse successObject) {
        // Every reviews reply that reaches here is for the category still shown, because
        // reviewsControllerFor filters stale ones.
        if (successObject instanceof GetVendorReviewsRequest.SuccessResponse) {
            GetVendorReviewsRequest.SuccessResponse response = (GetVendorReviewsRequest.SuccessResponse) successObject;
            _reviewsProgress.setValue(DONE);
            setupCategories(response);
            List<VendorReview> newReviews = response.getData().getReviews();
            // The category passed is the current one, which matches the category of the request.
            cacheFirstPageForAllCategories(response, newReviews, currentTabCategory);
            if (shouldLoadAllCategoriesFromCache) {
                shouldLoadAllCategoriesFromCache = false;
                // The first reply after start-up drops the cached "All" entries shown by
                // loadReviews, so the list restarts from API data.
                reviewsList.clear();
            }
            if (isAllSelected()) {
                reviewsList.addAll(newReviews);
                reviewsList = removeDuplicates(reviewsList);
                sortReviews();
                _reviews.setValue(reviewsList);
                // Example: page 2 was requested and the reply's next page is 3, so 2 < 3 means
                // more pages; a reply whose next page is still 2 ends paging.
                reviewHasMorePages = currentPageForAllCategories < response.getData().getNextPage();
                shouldLoadMore = reviewHasMorePages;
                Log.d("TAG", "CAN LOAD MORE ALL REVIEWS ? " + reviewHasMorePages);
                Log.d("TAG", response.getData().getReviews().size() + " WERE LOADED FROM API FOR PAGE " + currentPageForAllCategories);
                // The counter now names the page the next loadMore or onRefresh will ask for.
                currentPageForAllCategories = response.getData().getNextPage();
                Log.d("TAG", currentPageForAllCategories + " IS THE NEXT PAGE TO BE LOADED");
                Log.d("TAG", "THERE ARE " + reviewsList.size() + " REVIEWS TO BE DISPLAYED FOR ALL CATEGORIES");
                Log.d("TAG", "NEXT PAGE FROM API ALL" + response.getData().getNextPage());
            } else {
                filteredReviews.addAll(newReviews);
                filteredReviews = removeDuplicates(filteredReviews);
                sortReviews();
                _reviews.setValue(filteredReviews);
                // Same paging rule as for "All", but on the category's own counter, which
                // onTabChanged resets to 1.
                reviewHasMorePages = currentPageForFilterCategories < response.getData().getNextPage();
                shouldLoadMore = reviewHasMorePages;
                Log.d("TAG", "CAN LOAD MORE FILTERED REVIEWS ? " + reviewHasMorePages);
                Log.d("TAG", response.getData().getReviews().size() + " " + currentTabCategory.toLowerCase() + " WERE LOADED FROM API FOR PAGE " + currentPageForFilterCategories);
                currentPageForFilterCategories = response.getData().getNextPage();
                Log.d("TAG", currentPageForFilterCategories + " IS THE NEXT PAGE TO BE LOADED FOR " + currentTabCategory);
                Log.d("TAG", "THERE ARE " + filteredReviews.size() + " FILTERED TO BE DISPLAYED FOR " + currentTabCategory);
                Log.d("TAG", "NEXT PAGE FROM API " + currentTabCategory + response.getData().getNextPage());
            }
            Log.d("TAG", " API COMPLETE ----> SHOULD LOAD MORE " + shouldLoadMore + " REVIEW HAS MORE PAGES " + reviewHasMorePages + " IS LOADING NEW REVIEWS   ");
        } else if (successObject instanceof GetVendorsToReviewSuccessResponse) {
            GetVendorsToReviewSuccessResponse response = (GetVendorsToReviewSuccessResponse) successObject;
            if (response.getData() != null) {
                // Uses postValue, unlike the other branches, so the update reaches observers on
                // the main thread.
                _vendorsToReview.postValue(response.getData().getVendorReviews());
            }
        } else if (successObject instanceof GetGamificationLevelsSuccessResponse) {
            GetGamificationLevelsSuccessResponse response = (GetGamificationLevelsSuccessResponse) successObject;

            // The levels are stored in Prefs only and are not published through any LiveData here.
            List<GamificationLevel> levels = response.getData().getLevels();

            prefs.saveGamificationLevelsData(levels);

        } else if (successObject instanceof PostReviewCommentSuccessResponse) {
            _reviewComment.setValue("Successful");
        } else if (successObject instanceof GetFullReviewSuccessResponse) {
            GetFullReviewSuccessResponse response = (GetFullReviewSuccessResponse) successObject;
            _reviewComments.setValue(response.getData().getReviewComments());
        }
    }

    /**
     * Re-enables paging and marks the category cache for use on the next load.
     */
    public void onTabChanged() {

        shouldLoadFilteredCategoriesFromCache = true;
        reviewHasMorePages = true;
        shouldLoadMore = true;
        //check if filtered category is same as last category
        Log.d("TAG", "onTabChanged: last " + lastSelectedCategory + " current " + currentTabCategory);
        if (!isAllSelected()) {
            // Returning to the category already loaded only republishes its list; another category
            // starts over from page 1 with an empty list and the cache.
            if (currentTabCategory.equals(lastSelectedCategory)) {
                _reviews.setValue(filteredReviews);
            } else {
                filteredReviews.clear();
                currentPageForFilterCategories = 1;
                loadReviews();
            }
        } else {
            // Going back to "All" republishes the list in memory without a request, and the cache
            // flag set above stays set until loadReviews next runs.
            _reviews.setValue(reviewsList);
        }
    }

    public boolean isAllSelected() {
        return currentTabCategory.equals("All");
    }

    /**
     * Sorts both lists in place, so the list not shown stays ordered for a later tab switch.
     */
    private void sortReviews() {
        ReviewUtils.sortReviewBySortMode(reviewSortMode, reviewsList, city);
        ReviewUtils.sortReviewBySortMode(reviewSortMode, filteredReviews, city);
    }

    /**
     * The new mode is applied at once and the list for the current tab is republished.
     */
    public void setReviewSortMode(ReviewSortMode reviewSortMode) {
        this.reviewSortMode = reviewSortMode;
        sortReviews();
        if (isAllSelected()) _reviews.setValue(reviewsList);
        else _reviews.setValue(filteredReviews);
    }

    public void setupCategories(GetVendorReviewsRequest.SuccessResponse response) {
        // Runs only if the reply has categories and at least one is not yet known. Example: with
        // {"All", "A"} known and a reply of ["A", "B"], "B" is added, the stored list becomes
        // ["A", "B"], and the set is republished.
        if (!response.getReviewCategories().isEmpty() && !categories.containsAll(response.getReviewCategories())) {
            cacheAllReviewCategories(response.getReviewCategories());
            categories.addAll(response.getReviewCategories());
            _categories.setValue(categories);
        }
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void updateUserCity(String cityName, double lat, double lng, String countryCode) {
        userController.updateUserCity(cityName, lat, lng, countryCode);
    }

    public void sendCommentOnReview(String reviewId, String comment) {
        // "Loading" is published first; the reply later replaces it with "Successful" or an error
        // message.
        _reviewComment.setValue("Loading");

        reviewsController.sendReviewComments(reviewId, comment);
    }

    public void voteReview(String reviewId, VoteReaction reaction) {
        reviewsController.voteReview(reviewId, reaction);
    }

    /**
     * Empties the list in place without publishing, so observers keep their last value until the
     * next setValue.
     */
    public void clearFilteredReviews() {
        filteredReviews.clear();
    }

    public void updateUserLocation(String regionName) {
        reviewsController.updateUserLocation(regionName);
    }

    public ReviewSortMode getReviewSortMode() {
        return reviewSortMode;
    }

    /**
     * Returns the live list, which sortReviews reorders in place.
     */
    public List<VendorReview> getReviewsList() {
        return reviewsList;
    }

    public String getCurrentTabCategory() {
        return currentTabCategory;
    }

    public void setLastSelectedCategory(String lastSelectedCategory) {
        this.lastSelectedCategory = lastSelectedCategory;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public void setCurrentTabCategory(String currentTabCategory) {
        // The previous category is read as the element at tabPosition of a list copied from the
        // categories set, so it follows that set's iteration order, and tabPosition must be
        // smaller than the set's size.
        this.lastSelectedCategory = new ArrayList<>(categories).get(tabPosition);
        this.currentTabCategory = currentTabCategory;
    }

    public List<VendorReview> getFilteredReviews() {
        return filteredReviews;
    }

    /**
     * The reply arrives in onSuccess, which publishes the review's comments through
     * reviewComments.
     */
    public void getFullReview(String reviewId) {
        reviewsController.getFullReview(reviewId);
    }

    /**
     * Lets a caller restart category paging; the next filtered request asks for this page.
     */
    public void setCurrentPageForFilterCategories(int currentPageForFilterCategories) {
        this.currentPageForFilterCategories = currentPageForFilterCategories;
    }
}
