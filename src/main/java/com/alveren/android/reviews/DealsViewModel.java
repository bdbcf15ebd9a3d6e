/*
 * Loads deals page by page for a category, either from an in-memory cache or from the server
 * through ReviewsController, and publishes the results through LiveData for the deals screen.
 * getDeals hands off to GetDealsRepository, which answers from the per-category cache when the
 * requested page is already held and otherwise starts a request whose reply reaches onSuccess or
 * onFailure. onSuccess grows the shared deals list, resetting it on page 1, then caches the page
 * under currentCategory, marks the request DONE and posts the category names once. Every LiveData
 * update uses postValue, which may be called from any thread and delivers on the main thread.
 */
package com.alveren.android.reviews;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.comms.controller.ReviewsController;
import com.alveren.android.comms.data.review.Deal;
import com.alveren.android.comms.response.review.GetDealsSuccessResponse;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.repositories.Repository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealsViewModel extends AndroidViewModel implements HttpCallBackInterface {

    /**
     * Pair of a page number and every deal gathered so far for the current category.
     */
    private final MutableLiveData<Pair<Integer, List<Deal>>> allDealsLivedata = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<String>> uniqueCategoriesLivedata = new MutableLiveData<>();
    private final MutableLiveData<ErrorResponse> failureLivedata = new MutableLiveData<>();
    private final MutableLiveData<RequestStatus> statusLiveData = new MutableLiveData<>();
    /**
     * The category last asked for, set by getApiData and by a cache hit. A success response is
     * taken, and cached under this value, only while it still matches the request's category; a
     * reply for a tab the user has left is dropped.
     */
    private String currentCategory;
    private ReviewsController reviewsController;
    /**
     * One list reused across pages and posted as it is, so observers receive the same growing
     * instance each time.
     */
    private ArrayList<Deal> deals = new ArrayList<>();
    /**
     * Page number of the latest cached response for each category, with "All" as the key for the
     * unfiltered list; getLocalData treats it as how far the cache reaches.
     */
    public Map<String, Integer> maxCategoryDealPageFetchedMap = new HashMap<>();
    /**
     * Deals from every cached page of each category, in the order they were fetched.
     */
    public Map<String, List<Deal>> category_categoryDeals_map = new HashMap<>();

    private final GetDealsRepository mGetDealsRepository;

    public DealsViewModel(@NonNull Application application) {
        super(application);
        // This controller reports to this view model and serves the logging calls; each deal fetch
        // uses its own controller, created in getApiData.
        reviewsController = new ReviewsController(application, this, false, false);
        mGetDealsRepository = new GetDealsRepository();
    }

    /**
     * Appends the page's deals to the category's cached list and records the page number. E.g.
     * page 1 with 10 deals, then page 2 with 10, leaves 20 deals and a recorded page of 2.
     */
    private void cacheDealsData(GetDealsSuccessResponse currentResponse) {
        if (currentResponse == null) return;
        int maxDealPageFetchedInThisResponse = currentResponse.getData().getCurrentPage();
        List<Deal> dealsFetchedInThisResponse = currentResponse.getData().getDeals();
        List<Deal> dealsFetched = new ArrayList<>();
        if (category_categoryDeals_map.containsKey(currentCategory)) {
            dealsFetched = category_categoryDeals_map.get(currentCategory);
        }
        dealsFetched.addAll(dealsFetchedInThisResponse);
        category_categoryDeals_map.put(currentCategory, dealsFetched);
        maxCategoryDealPageFetchedMap.put(currentCategory, maxDealPageFetchedInThisResponse);
    }

    /**
     * Empties both maps, so every later getDeals goes to the server until pages are cached again.
     */
    public void invalidateCache() {
        if (maxCategoryDealPageFetchedMap != null)
            maxCategoryDealPageFetchedMap.clear();
        if (category_categoryDeals_map != null)
            category_categoryDeals_map.clear();
    }

    public void logDealItemClick(String dealId, String dealClickedEvent) {
        if (!TextUtils.isEmpty(dealId) && !TextUtils.isEmpty(dealClickedEvent)) {
            reviewsController.logDealItemInteraction(dealId, dealClickedEvent);
        }
    }

    public void logInteractionOnDealDetailScreen(String dealId, String action) {
        if (!TextUtils.isEmpty(dealId) && !TextUtils.isEmpty(action)) {
            reviewsController.logInteractionOnDealDetailScreen(dealId, action);
        }
    }

    public void logTabInteraction(String tabEvent) {
        if (!TextUtils.isEmpty(tabEvent)) {
            reviewsController.logDealTabInteraction(tabEvent);
        }
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        failureLivedata.postValue(errorResponse);
        statusLiveData.postValue(RequestStatus.DONE);
    }

    @Override
    public void onSuccess(SuccessResponse response) {

        if (response instanceof GetDealsSuccessResponse) {
            GetDealsSuccessResponse successResponse = (GetDealsSuccessResponse) response;
            // clear deals if page is 1 (i.e. first page)
            if (successResponse.getData().getCurrentPage() == 1)
                deals.clear();
            // Page 1 resets the list, and later pages append to it, so the posted list holds every
            // page fetched in order.
            deals.addAll(successResponse.getData().getDeals());
            allDealsLivedata.postValue(Pair.create(successResponse.getData().getCurrentPage(), deals));
            // Runs only for replies whose category still matches currentCategory, since the
            // repository callback drops the others.
            cacheDealsData(successResponse);
            statusLiveData.postValue(RequestStatus.DONE);
            // Category names are posted only while none are held, so later pages and other
            // categories do not replace the tab list.
            if (uniqueCategoriesLivedata.getValue() == null || uniqueCategoriesLivedata.getValue().isEmpty()) {
                uniqueCategoriesLivedata.postValue(successResponse.getDealCategories());
            }
        }
    }

    public LiveData<Pair<Integer, List<Deal>>> getAllDealsLivedata() {
        return allDealsLivedata;
    }

    public void getDeals(int page, @Nullable String category) {
        mGetDealsRepository.getDeals(page, category);
    }

    public LiveData<ErrorResponse> getFailureLivedata() {
        return failureLivedata;
    }

    public LiveData<RequestStatus> getStatusLiveData() {
        return statusLiveData;
    }

    public LiveData<ArrayList<String>> getUniqueCategoriesLivedata() {
        return uniqueCategoriesLivedata;
    }

    public class GetDealsRepository implements Repository {

        /**
         * Written by getLocalData on a cache hit and posted by getDeals together with the cached
         * list, so getLocalData must run before that post.
         */
        public int maxPage;

        private GetDealsRepository() {
        }

        @Override
        public void getApiData(@Nullable Object... params) {

            // With null params the page stays 0, and no request is made.
            int pageToFetch = 0;
            if (params != null) {
                pageToFetch = (int) params[0];
                currentCategory = (String) params[1];
            }
            if (pageToFetch > 0) {
                statusLiveData.postValue(RequestStatus.LOADING);
                // The category is captured when the request starts and compared with
                // currentCategory when the reply arrives, so a late reply for a tab the user has
                // left is dropped; failures are forwarded either way.
                final String category = currentCategory;
                new ReviewsController(getApplication(), new HttpCallBackInterface() {
                    @Override
                    public void onSuccess(SuccessResponse response) {
                        if (TextUtils.equals(category, currentCategory)) DealsViewModel.this.onSuccess(response);
                    }

                    @Override
                    public void onFailure(ErrorResponse errorResponse) {
                        DealsViewModel.this.onFailure(errorResponse);
                    }
                }, false, false).getDeals(pageToFetch, TextUtils.equals(category, "All") ? null : category);
            }
        }

        public void getDeals(int page, String category) {
            // A null category becomes "All" so that it can serve as a map key; getApiData turns it
            // back into null for the server request.
            category = category == null ? "All" : category;
            Object localData = getLocalData(page, category);
            if (localData != null) {
                List<Deal> deals = (List<Deal>) localData;
                currentCategory = category;
                // The shared list is refilled with the cached pages, so a later page from the
                // server is appended after them.
                DealsViewModel.this.deals.clear();
                DealsViewModel.this.deals.addAll(deals);
                allDealsLivedata.postValue(Pair.create(maxPage, deals));
                statusLiveData.postValue(RequestStatus.DONE);
            } else {
                getApiData(page, category);
            }
        }

        @Override
        public Object getLocalData(@Nullable Object... params) {

            int pageToCheck = 0;
            String categoryToCheck = null;
            if (params != null) {
                pageToCheck = (int) params[0];
                categoryToCheck = (String) params[1];
            }
            // E.g. cached up to page 2: a request for page 2 returns the stored list of pages 1–2,
            // while page 3 returns null and falls through to the server.
            if (pageToCheck > 0 && maxCategoryDealPageFetchedMap.containsKey(categoryToCheck)) {
                maxPage = maxCategoryDealPageFetchedMap.get(categoryToCheck);
                if (maxPage >= pageToCheck) {
                    return category_categoryDeals_map.get(categoryToCheck);
                }
            }
            return null;
        }
    }
}
