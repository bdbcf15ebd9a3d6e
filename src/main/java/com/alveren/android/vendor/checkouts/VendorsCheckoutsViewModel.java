/*
 * Holds the full vendor list, the current category tab and the sort option, and publishes the
 * sorted, filtered view of that list through the vendors LiveData. Data arrives first from the
 * Prefs cache and then from VendorsController, whose onSuccess and onFailure callbacks set
 * progress and status for the fragment. Each new list goes through setVendors, which sorts it in
 * place, filters it to the current category and rebuilds the category set. A successful fetch is
 * written back to the cache.
 */
package com.alveren.android.vendor.checkouts;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.comms.controller.VendorsController;
import com.alveren.android.comms.data.vendor.VendorComparator;
import com.alveren.android.comms.data.vendor.VendorsCheckoutsModel;
import com.alveren.android.comms.response.vendors.GetVendorsSuccessResponse;
import com.alveren.android.utils.Prefs;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class VendorsCheckoutsViewModel extends AndroidViewModel implements HttpCallBackInterface {
    private final VendorsController vendorsController;
    private final MutableLiveData<List<VendorsCheckoutsModel>> _vendors = new MutableLiveData<>();
    /**
     * Read-only view of _vendors; only this class sets the value.
     */
    public LiveData<List<VendorsCheckoutsModel>> vendors = _vendors;
    public MutableLiveData<RequestState.Progress> progress = new MutableLiveData<>();
    /**
     * LiveData setValue must run on the main thread, so the controller callbacks that set these
     * must be delivered there.
     */
    public MutableLiveData<RequestState.Status> status = new MutableLiveData<>();

    private String errorMessage;
    private Set<String> categories;
    /**
     * The full, unfiltered list. It is null until the cache or the network supplies one, and
     * sorting reorders it in place.
     */
    private List<VendorsCheckoutsModel> vendorsList;
    /**
     * "All" is the tab value that filterCategories treats as no filter.
     */
    private String currentTabCategory = "All";
    private SortOptions sortOption = SortOptions.TOTAL_SPEND;

    public VendorsCheckoutsViewModel(@NonNull @NotNull Application application) {
        super(application);
        vendorsController = new VendorsController(application, this, false, false);
    }

    /**
     * A cached list, if there is one, is published at once. The network request follows, and its
     * result replaces the cached list through onSuccess.
     */
    public void fetchVendors() {
        getVendorsFromCache();
        vendorsController.fetchVendors();
        progress.setValue(RequestState.Progress.LOADING);
    }

    /**
     * Keeps the input order, so the preceding sort survives. For example, with the tab on category
     * X, vendors in X, Y, X keep only the two X vendors, in the same order.
     */
    public void filterCategories(List<VendorsCheckoutsModel> vendors) {
        List<VendorsCheckoutsModel> tempVendors = new ArrayList<>();
        for (VendorsCheckoutsModel vendor : vendors) {
            if (vendor.getCategory().equals(currentTabCategory) || currentTabCategory.equals("All")) {
                tempVendors.add(vendor);
            }
        }
        _vendors.setValue(tempVendors);
    }

    public List<VendorsCheckoutsModel> filterUnratedVendors() {
        List<VendorsCheckoutsModel> finalList = new ArrayList<>();

        // Reads vendorsList in whatever order the last sort left it, since NOT_YET_RATED does no
        // sorting of its own.
        for (VendorsCheckoutsModel vendor : vendorsList) {
            if (!vendor.isReviewed()) {
                finalList.add(vendor);
            }
        }
        return finalList;
    }

    public void getVendorsFromCache() {
        List<VendorsCheckoutsModel> vendors = Prefs.getInstance().getVendors();
        // With no cache the list stays as it was, possibly null, which sortVendors tolerates.
        if (vendors != null) {
            setVendors(vendors);
        }
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        progress.setValue(RequestState.Progress.DONE);
        // The message is stored before FAILURE is posted, so the status observer can read it.
        errorMessage = errorResponse.getErrorMessage();
        status.setValue(RequestState.Status.FAILURE);
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        progress.setValue(RequestState.Progress.DONE);
        if (successResponse instanceof GetVendorsSuccessResponse) {
            // The new vendors and categories are in place before SUCCESS is posted, because the
            // fragment rebuilds its tabs from getCategories on SUCCESS. Other response types only
            // end the progress state.
            setVendors(((GetVendorsSuccessResponse) successResponse).getData().getVendors());
            status.setValue(RequestState.Status.SUCCESS);
            cacheVendors();
        }
    }

    public void setVendors(List<VendorsCheckoutsModel> vendors) {
        // The list is kept by reference and sorted in place, so the caller's list is reordered
        // too.
        vendorsList = vendors;
        sortVendors();
        setupCategories();
    }

    public void setupCategories() {
        // A HashSet drops duplicate categories but keeps no fixed order, so the tab positions of
        // "All" and of each category are not fixed either. For example, vendors in A, A, B give
        // the set {All, A, B}.
        categories = new HashSet<>();
        categories.add("All");

        for (VendorsCheckoutsModel vendor : vendorsList) {
            categories.add(vendor.getCategory());
        }
    }

    public void sortVendors() {
        // With no list yet, there is nothing to sort or publish.
        if (vendorsList == null) {
            return;
        }

        switch (sortOption) {
            case TOTAL_SPEND:
                sortByTotalSpent();
                filterCategories(vendorsList);
                break;

            case TOTAL_TRANSACTIONS:
                sortByTotalTransactions();
                filterCategories(vendorsList);
                break;

            case HIGHEST_RATINGS:
                sortByHighestRatings();
                filterCategories(vendorsList);
                break;

            case NOT_YET_RATED:
                // Unrated vendors are filtered without a new sort, keeping the order of the last
                // sort applied.
                filterCategories(filterUnratedVendors());
                break;
        }
    }

    public void cacheVendors() {
        // Caches the full sorted list, not the category-filtered one.
        Prefs.getInstance().cacheVendors(vendorsList);
    }

    public enum SortOptions {
        TOTAL_SPEND,
        TOTAL_TRANSACTIONS,
        HIGHEST_RATINGS,
        NOT_YET_RATED
    }

    public Set<String> getCategories() {
        return categories;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setCurrentTabCategory(String currentTabCategory) {
        this.currentTabCategory = currentTabCategory;
    }

    public void setSortOption(SortOptions sortOption) {
        this.sortOption = sortOption;
    }

    /**
     * Each sort helper reorders vendorsList in place with the named VendorComparator, and each
     * expects the list to be non-null.
     */
    public void sortByHighestRatings() {
        Collections.sort(vendorsList, new VendorComparator.HighestRatings());
    }

    public void sortByTotalSpent() {
        Collections.sort(vendorsList, new VendorComparator.TotalSpend());
    }

    public void sortByTotalTransactions() {
        Collections.sort(vendorsList, new VendorComparator.TotalTransactions());
    }


}
