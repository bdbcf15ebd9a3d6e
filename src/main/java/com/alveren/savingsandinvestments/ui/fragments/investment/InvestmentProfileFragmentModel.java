/*
 * Loads, shows and saves a user's investment profile for its fragment by chaining network
 * requests: product code, then investment summary, then profile, then countries, regions and
 * cities. Each success callback stores its result and either calls bind() again, which starts the
 * next missing fetch, or starts the next location lookup directly. The three flags let bind()
 * start each of its fetches once per init() or refresh(). The inner ApiCaller sends every request
 * and routes each success or failure back by response type, switching the view holder's loading
 * states and stopping the refresh spinner.
 */
package com.alveren.savingsandinvestments.ui.fragments.investment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.comms.controllers.products.ProductsController;
import com.alveren.core.comms.controllers.regions.RegionController;
import com.alveren.core.comms.requests.product.GetProductByType;
import com.alveren.core.comms.requests.region.GetCitiesInRegionRequest;
import com.alveren.core.comms.requests.region.GetCountriesRequest;
import com.alveren.core.comms.requests.region.GetRegionsRequest;
import com.alveren.core.models.City;
import com.alveren.core.models.Country;
import com.alveren.savingsandinvestments.comms.controllers.investment.InvestmentController;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentProfile;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentSummary;
import com.alveren.savingsandinvestments.comms.requests.investment.GetInvestmentProfileRequest;
import com.alveren.savingsandinvestments.comms.requests.investment.GetInvestmentSummary;
import com.alveren.savingsandinvestments.comms.requests.investment.SaveInvestmentProfileRequest;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fetched data between callbacks; every result arrives through ApiCaller and is written
 * here before the view holder is updated.
 */
class InvestmentProfileFragmentModel {

    private Context context;
    /**
     * These flags stop bind() from starting the same request again while its answer is still
     * pending.
     */
    private boolean fetchedCountries;
    private boolean fetchedInvestmentProfile;
    private boolean fetchedProductCode;
    private InvestmentProfileFragment investmentProfileFragment;
    private SavingsAndInvestmentsPrefs prefs;
    private ApiCaller apiCaller;
    public InvestmentProfile investmentProfile;
    /**
     * Set to the same object as investmentProfile, so edits made through formData also change
     * investmentProfile; it is the object sent on save.
     */
    public InvestmentProfile formData;
    private List<Country> countries;
    private List<Country.Region> regions;
    private List<City> cities;
    /**
     * Starts from the stored summary, so a saved summary with a product code lets bind() skip the
     * product lookup.
     */
    private InvestmentSummary investmentSummary;

    public InvestmentProfileFragmentModel(InvestmentProfileFragment investmentProfileFragment) {
        this.context = investmentProfileFragment.getContext();
        this.investmentProfileFragment = investmentProfileFragment;
        prefs = SavingsAndInvestmentsPrefs.getInstance();
        apiCaller = new ApiCaller(context);
        investmentSummary = prefs.getInvestmentSummary();
    }

    /**
     * Each call starts at most one of the product or profile fetches and then returns; the
     * matching callback calls bind() again to move one step further.
     */
    private void bind() {
        // The product code is needed before the summary can be fetched, so it is looked up first
        // when the summary or its code is missing.
        if ((investmentSummary == null || TextUtils.isEmpty(investmentSummary.getInvestmentProductCode()))
                && !fetchedProductCode) {
            apiCaller.fetchProductCode();
            fetchedProductCode = true;
            return;
        }
        // The product lookup was already requested but its summary has not arrived, so there is
        // nothing to do until onInvestmentSummaryFetched calls back.
        if (investmentSummary == null) {
            return;
        }
        // The profile request reads the product code from the summary, which is why it waits until
        // the summary exists.
        if (investmentProfile == null && !fetchedInvestmentProfile) {
            apiCaller.fetchInvestmentProfile();
            fetchedInvestmentProfile = true;
            return;
        }
        // No return here, so the profile is bound in this same pass while countries are still
        // loading.
        if (countries == null && !fetchedCountries) {
            apiCaller.fetchCountries();
            fetchedCountries = true;
        }
        investmentProfileFragment.viewHolder.bindInvestmentProfileData(investmentProfile);
    }

    /**
     * Matches by exact name and returns the first hit, or null when the state is empty, regions
     * are not loaded yet, or no name matches; with regions named "A" and "B", state "B" returns
     * the second.
     */
    private Country.Region getRegionObjectFromState(String state) {
        if (TextUtils.isEmpty(state)) {
            return null;
        }

        if (regions == null || regions.isEmpty()) {
            return null;
        }

        Country.Region region = null;

        for (Country.Region currRegion : regions) {
            if (currRegion.getName().equals(state)) {
                region = currRegion;
                break;
            }
        }

        return region;
    }

    /**
     * Cities are bound even when null or empty, after the warning toast.
     */
    private void onCitiesFetched(List<City> cities) {
        this.cities = cities;

        if (cities == null || cities.isEmpty()) {
            toast("Cities data unavailable!");
        }

        investmentProfileFragment.viewHolder.bindCities(cities);
    }

    /**
     * Regions and cities are cleared so lists for an earlier country cannot stay selectable.
     */
    private void onCountriesFetched(List<Country> countries) {
        this.countries = countries;
        regions = null;
        cities = null;

        if (countries == null || countries.isEmpty()) {
            toast("Countries data unavailable!");
            return;
        }

        if (investmentProfile == null) {
            return;
        }

        // Regions are fetched only for the country whose name equals the profile's country; if
        // none matches, no regions are requested.
        for (Country country : countries) {
            if (country.getName().equals(investmentProfile.getCountry())) {
                apiCaller.fetchRegions(country.getId());
                return;
            }
        }
    }

    /**
     * After a save, the fetch flags are already set, so bind() goes straight to rebinding the view
     * with the returned profile.
     */
    private void onInvestmentProfileUpdated(InvestmentProfile investmentProfile) {
        this.investmentProfile = investmentProfile;
        this.formData = investmentProfile;

        bind();
    }

    /**
     * Saving to prefs lets a later model start with this summary and skip the product lookup.
     */
    private void onInvestmentSummaryFetched(InvestmentSummary summary) {
        investmentSummary = summary;
        prefs.saveInvestmentSummary(summary);
        bind();
    }

    /**
     * Called from onSuccess, which has already marked regions as loaded.
     */
    private void onRegionsFetched(List<Country.Region> regions) {
        this.regions = regions;
        cities = null;

        if (regions == null || regions.isEmpty()) {
            toast("Regions data unavailable!");
            return;
        }

        List<Country.Region> validRegions = new ArrayList<>();

        // Regions without a name are dropped because lookups match by name; for example, three
        // regions with one blank name bind as two.
        for (Country.Region region : this.regions) {
            if (!TextUtils.isEmpty(region.getName())) {
                validRegions.add(region);
            }
        }

        ArrayList<Country.Region> filteredRegions = new ArrayList<>(validRegions);
        this.regions = filteredRegions;

        investmentProfileFragment.viewHolder.bindRegions(filteredRegions);

        if (investmentProfile == null) {
            return;
        }

        if (TextUtils.isEmpty(investmentProfile.getState())) {
            return;
        }

        // Cities load only when the profile's saved state matches a loaded region.
        Country.Region region = getRegionObjectFromState(investmentProfile.getState());

        if (region != null) {
            apiCaller.fetchCities(region.getId());
        }
    }

    /**
     * Only the flags are reset, so data already held is kept and bind() fetches just what is
     * missing.
     */
    public void init() {
        fetchedInvestmentProfile = false;
        fetchedCountries = false;
        fetchedProductCode = false;
        bind();
    }

    /**
     * A state name not found among the loaded regions does nothing.
     */
    public void onStateSelected(String state) {
        Country.Region region = getRegionObjectFromState(state);

        if (region != null) {
            apiCaller.fetchCities(region.getId());
        }
    }

    /**
     * The summary is kept, so a refresh restarts the chain at the profile fetch and looks up the
     * product again only when the summary or its product code is missing.
     */
    public void refresh() {
        // Clearing the profile and countries makes bind() fetch both again; regions and cities are
        // cleared when the new countries arrive.
        investmentProfile = null;
        countries = null;
        fetchedProductCode = false;
        fetchedInvestmentProfile = false;
        fetchedCountries = false;
        bind();
    }

    /**
     * Next link after the product lookup; the answer comes back through onSuccess to
     * onInvestmentSummaryFetched.
     */
    private void onProductCodeFetched(String productCode){
        apiCaller.fetchInvestmentSummary(productCode);
    }

    /**
     * False until a profile has been loaded.
     */
    public boolean hasClientId() {
        return investmentProfile != null && investmentProfile.hasClientId();
    }

    public void saveInvestmentProfile() {
        apiCaller.saveInvestmentProfile();
    }

    public void toast(String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    public void track(String event) {
        GeneralAnalytics.getInstance().track(event);
    }

    /**
     * An inner class, so its requests and callbacks read and write the outer model's fields
     * directly.
     */
    public class ApiCaller extends BaseApiCaller {

        public ApiCaller(Context context) {
            super(context);
        }

        /**
         * The view is put in a loading state before the request; onSuccess or onFailure switches
         * it back for this request type.
         */
        public void fetchCities(String regionId) {
            investmentProfileFragment.viewHolder.state.setLoadingCities();
            RegionController r = new RegionController(context, this, false, true);
            r.fetchCities(regionId);
        }

        public void fetchCountries() {
            investmentProfileFragment.viewHolder.state.setLoadingCountries();
            RegionController r = new RegionController(context, this, false, true);
            r.fetchCountries();
        }

        /**
         * Needs investmentSummary to be non-null, which bind() ensures before calling it.
         */
        public void fetchInvestmentProfile() {
            InvestmentController i = new InvestmentController(context, this, true, true);
            i.getInvestmentProfile(investmentSummary.getInvestmentProductCode());
        }

        public void fetchInvestmentSummary(String productCode) {
            InvestmentController i = new InvestmentController(context, this, true, false);
            i.getInvestmentSummary(productCode);
        }

        public void fetchProductCode() {
            ProductsController p = new ProductsController(context, this, true, false);
            p.getInvestmentProducts();
        }

        public void fetchRegions(String countryId) {
            investmentProfileFragment.viewHolder.state.setLoadingRegions();
            RegionController r = new RegionController(context, this, false, true);
            r.fetchRegions(countryId);
        }

        /**
         * The spinner is stopped first so it ends on any failure.
         */
        @Override
        public void onFailure(ErrorResponse errorResponse) {
            onResponse();
            // A cancelled request closes the fragment instead of showing an error.
            if (errorResponse.getErrorMessage() != null && (errorResponse.getErrorMessage().equals("Canceled") || errorResponse.getErrorMessage().equals("Cancelled"))) {
                investmentProfileFragment.exitOnError("Canceled");
                return;
            }

            // Resets the loading state of the region request that failed so the view does not stay
            // loading; other errors are passed on unchanged.
            if (errorResponse instanceof GetCountriesRequest.Error) {
                investmentProfileFragment.viewHolder.state.setLoadedCountries();
            } else if (errorResponse instanceof GetRegionsRequest.Error) {
                investmentProfileFragment.viewHolder.state.setLoadedRegions();
            } else if (errorResponse instanceof GetCitiesInRegionRequest.Error) {
                investmentProfileFragment.viewHolder.state.setLoadedCities();
            }

            investmentProfileFragment.handleErrorResponse(errorResponse);
        }

        /**
         * Dispatches by response type; the profile and product responses are dropped when the
         * fragment is no longer added.
         */
        @Override
        public void onSuccess(SuccessResponse successResponse) {
            onResponse();
            if (successResponse instanceof GetInvestmentProfileRequest.SuccessResponse) {
                GetInvestmentProfileRequest.SuccessResponse response = (GetInvestmentProfileRequest.SuccessResponse) successResponse;
                InvestmentProfile investmentProfile = response.getData();

                if (investmentProfileFragment.isAdded()) {
                    onInvestmentProfileUpdated(investmentProfile);
                }
            } else if (successResponse instanceof SaveInvestmentProfileRequest.SuccessResponse) {
                SaveInvestmentProfileRequest.SuccessResponse response = (SaveInvestmentProfileRequest.SuccessResponse) successResponse;
                GeneralAnalytics.getInstance().track("investment_profile_saved_successfully");
                toast("Your investment profile has been saved");
                onInvestmentProfileUpdated(response.getData());
            } else if (successResponse instanceof GetProductByType.Response.Success) {
                GetProductByType.Response.Success response = (GetProductByType.Response.Success) successResponse;
                if (investmentProfileFragment.isAdded()) {
                    // An empty product list ends the chain with a toast, so no summary or profile
                    // is requested.
                    if (response.getProducts().isEmpty()) {
                        toast("Investment product unavailable!");
                        return;
                    }
                    // Only the first product is stored and used for its code.
                    prefs.saveInvestmentProduct(response.getProducts().get(0));
                    String productCode = response.getProducts().get(0).getProductCode();
                    onProductCodeFetched(productCode);
                }
            } else if (successResponse instanceof GetInvestmentSummary.Response.Success){
                GetInvestmentSummary.Response.Success response = (GetInvestmentSummary.Response.Success)successResponse;
                // A summary response is taken to mean the user has an investment, and that is
                // recorded before the summary is handled.
                prefs.setUserHasInvestment(true);
                onInvestmentSummaryFetched(response.getSummary());
            } else if (successResponse instanceof GetCountriesRequest.Success) {
                investmentProfileFragment.viewHolder.state.setLoadedCountries();
                GetCountriesRequest.Success response = (GetCountriesRequest.Success) successResponse;
                onCountriesFetched(response.getData());
            } else if (successResponse instanceof GetRegionsRequest.Success) {
                investmentProfileFragment.viewHolder.state.setLoadedRegions();
                GetRegionsRequest.Success response = (GetRegionsRequest.Success) successResponse;
                onRegionsFetched(response.getData());
            } else if (successResponse instanceof GetCitiesInRegionRequest.Success) {
                investmentProfileFragment.viewHolder.state.setLoadedCities();
                GetCitiesInRegionRequest.Success response = (GetCitiesInRegionRequest.Success) successResponse;
                onCitiesFetched(response.getData());
            }
        }

        /**
         * Sends formData with the summary's investment id, so it needs a loaded summary; the saved
         * profile returns through onSuccess.
         */
        public void saveInvestmentProfile() {
            InvestmentController i = new InvestmentController(context, this, true, false);
            i.saveInvestmentProfile(formData, investmentSummary.getInvestmentId());
        }

        /**
         * Called at the start of both callbacks to stop the pull-to-refresh spinner.
         */
        public void onResponse() {
            InvestmentProfileFragmentModel.this.investmentProfileFragment.viewHolder.swipeRefreshLayout.setRefreshing(false);
        }

    }
}
