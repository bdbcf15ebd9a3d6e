/*
 * Lets the user set their city, either typed with server suggestions or taken from device
 * location, and saves it to their profile. Typing two or more characters schedules a suggestion
 * request 350 ms after the last keystroke. The ReviewsController answers through onSuccess or
 * onFailure, which fill the dropdown or show the no-match prompt. Choosing a suggestion enables
 * the Add button, which posts the trimmed text as the user's location. The success handler writes
 * that city into Prefs, clears stored reviews if the city changed, and may open checkouts. If the
 * stored profile has no city, the fragment asks for coarse location permission and then
 * reverse-geocodes the last known location to fill in and send the city.
 */
package com.alveren.android.reviews;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.controller.BaseController;
import com.alveren.android.comms.controller.ReviewsController;
import com.alveren.android.comms.controller.UserController;
import com.alveren.android.comms.request.reviews.CityNameSuggestionGetRequest;
import com.alveren.android.comms.request.reviews.UpdateUserLocationPostRequest;
import com.alveren.android.fragments.CheckoutsFragment;
import com.alveren.android.fragments.FirstLevelFragment;
import com.alveren.android.fragments.dialog.PermissionRationaleDialogFragment;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.Prefs;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.UserLocation;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.ui.toolbar.Constants;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CitySelectionFragment extends FirstLevelFragment implements
        HttpCallBackInterface, View.OnClickListener, PermissionRationaleDialogFragment.InteractionListener {

    @BindView(R.id.atv_city_name)
    public AutoCompleteTextView atvCityName;
    @BindView(R.id.tv_bot_prompt)
    public TextView botPromptText;
    @BindView(R.id.pb_loading_progress)
    public ProgressBar progressBar;
    @BindView(R.id.tv_no_match_found)
    public TextView noMatchFoundPrompt;
    @BindView(R.id.btn_add_city)
    public Button addBtn;
    /**
     * Backing list for the suggestion adapter; setAdapterData replaces it as a whole with each
     * response.
     */
    private List<String> cityArrayList = new ArrayList<>();
    /**
     * Time of the previous text change, used by the TextWatcher to debounce lookups.
     */
    public long lastTypeMs = 0;
    public final long DELAY_MS = 350;
    public final int MIN_CHARS = 2;
    /**
     * Created when the fragment is constructed, so it posts to that thread's looper.
     */
    public Handler handler = new Handler();
    /**
     * Reads the field's text when it fires, not when it was scheduled, so only the latest typed
     * text is searched.
     */
    public Runnable suggestionsAction = new Runnable() {
        public void run() {
            initSearch(atvCityName.getText().toString());
        }
    };
    private ArrayAdapter<String> citySuggestionAdapter;
    private Prefs prefs;
    /**
     * Holds the most recently created controller, whether for suggestions or for a location
     * update, so cancelSuggest can cancel its request.
     */
    private ReviewsController controller;
    /**
     * mCity is set from the "city" argument or from device location, and cleared by the Add
     * button. mDestination is the fragment class name that picks the prompt and decides whether
     * checkouts open after saving.
     */
    private String mCity, mDestination;

    private void clearAdapterData() {
        // The adapter only exists after setupCityNameField, so an earlier call does nothing.
        if (citySuggestionAdapter != null) {
            citySuggestionAdapter.clear();
            atvCityName.dismissDropDown();
        }
    }

    /**
     * Each lookup gets a fresh controller that reports back to this fragment's
     * HttpCallBackInterface methods.
     */
    private void fetchData(String searchKeyword) {
        controller = new ReviewsController(appCompatActivity, this, false, true);
        controller.getCityNameSuggestion(searchKeyword);
    }

    private void fetchNewCityWithSearchKeyword(@NonNull String searchKeyword) {
        clearAdapterData();
        showProgress();
        fetchData(searchKeyword);
    }

    private void getCityNameDataWith(String searchKeyword) {
        showProgress();
        // The keyword is normalised before sending: "  Paris " becomes "paris".
        searchKeyword = searchKeyword.trim().toLowerCase();
        fetchNewCityWithSearchKeyword(searchKeyword);
    }

    /**
     * Callers only reach this once coarse location permission is granted, either in
     * setupCityNameField or in onRequestPermissionsResult, which is why the lint check is
     * suppressed.
     */
    @SuppressLint("MissingPermission")
    private void getCurrentLocation() {
        FusedLocationProviderClient fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(navigationActivity);
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    // getLastLocation can succeed with no cached fix; then nothing is filled in or
                    // sent.
                    if (location != null) {
                        // The English locale makes the returned locality and country names English
                        // regardless of device language.
                        Geocoder geocoder = new Geocoder(navigationActivity, Locale.ENGLISH);

                        List<Address> addresses = new ArrayList<>();
                        // On an IOException the list stays empty and the error goes to
                        // Crashlytics; a null result is handled by the check below.
                        try {
                            addresses = geocoder.getFromLocation(
                                    location.getLatitude(), location.getLongitude(), 1);
                        } catch (IOException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        if (addresses != null && addresses.size() > 0) {
                            String city = addresses.get(0).getLocality();
                            String country = addresses.get(0).getCountryName();

                            String gender = (prefs.getUserData() == null) ? "" : prefs.getUserData().getSex();
                            int age = Helper.getAge((prefs.getUserData() != null) ? prefs.getUserData().getDob() : "");
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(navigationActivity);
                            firebaseAnalytics.setUserProperty("gender", gender);
                            firebaseAnalytics.setUserProperty("country", country);
                            firebaseAnalytics.setUserProperty("age", String.valueOf(age));
                            firebaseAnalytics.setUserProperty("city", city);

                            this.mCity = city;
                            // Setting the text fires the TextWatcher, which may schedule a lookup.
                            // Removing the callbacks right after stops a suggestion search for a
                            // city that was filled in automatically.
                            atvCityName.setText(mCity);
                            handler.removeCallbacks(suggestionsAction);

                            // Sends city, coordinates and country; the result comes back through
                            // this fragment's onSuccess or onFailure.
                            new UserController(navigationActivity, this, false, false)
                                    .updateUserCity(city, location.getLatitude(), location.getLongitude(), country);
                        }
                    }
                });
    }

    public void cancelSuggest() {
        handler.removeCallbacks(suggestionsAction);
        if (controller != null)
            controller.cancelRequest();
    }

    private void enableOrDisableAddButton(boolean shouldEnable) {
        addBtn.setEnabled(shouldEnable);
    }

    private void hideOrShowNoMatchFound(boolean noMatchFound) {
        if (noMatchFound) {
            noMatchFoundPrompt.setVisibility(View.VISIBLE);
        } else noMatchFoundPrompt.setVisibility(View.INVISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds a new adapter over the current cityArrayList; setAdapterData relies on this to show a
     * fresh result list.
     */
    private void initAdapter() {
        citySuggestionAdapter = new ArrayAdapter<>(appCompatActivity,
                R.layout.simple_autocompletetv_dropdown_item_1line,
                cityArrayList);
        citySuggestionAdapter.setDropDownViewResource(R.layout.simple_autocompletetextview_dropdown_item);
        atvCityName.setAdapter(citySuggestionAdapter);
    }

    /**
     * Each search hides the no-match prompt and disables Add, which is enabled again only when a
     * suggestion is chosen.
     */
    private void initSearch(@NonNull String searchKeyword) {
        getCityNameDataWith(searchKeyword);
        hideOrShowNoMatchFound(false);
        enableOrDisableAddButton(false);
    }

    public static CitySelectionFragment newInstance() {
        Bundle args = new Bundle();

        CitySelectionFragment fragment = new CitySelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Results are dropped when the adapter has not been created yet or the response carries no
     * list. An empty list closes the dropdown and shows the no-match prompt.
     */
    private void setAdapterData(List<String> data) {
        if (citySuggestionAdapter == null || data == null) {
            return;
        }
        cityArrayList = data;
        initAdapter();
        showOrDismissSuggestionDropdown(cityArrayList.isEmpty());
        hideProgress();
    }

    private void setupCityNameField() {
        atvCityName.setText(mCity);

        // The dropdown's own threshold matches the two-character minimum used for requests.
        atvCityName.setThreshold(MIN_CHARS);
        initAdapter();
        atvCityName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Debounce: with changes at 0 ms and 200 ms, the second cancels the pending run
                // and any request, then posts a new run at 550 ms, so only one lookup is sent.
                if (System.currentTimeMillis() - lastTypeMs < DELAY_MS) {
                    cancelSuggest();
                }
                // Text shorter than two characters schedules nothing.
                if (charSequence.length() >= MIN_CHARS) {
                    handler.postDelayed(suggestionsAction, DELAY_MS);
                }
                lastTypeMs = System.currentTimeMillis();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Choosing a suggestion writes it into the field, which fires the TextWatcher.
        // cancelSuggest here drops that lookup before the keyboard is hidden.
        atvCityName.setOnItemClickListener((adapterView, view, i, l) -> {
            enableOrDisableAddButton(true);
            atvCityName.dismissDropDown();

            cancelSuggest();

            InputMethodManager imm = (InputMethodManager) appCompatActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(atvCityName.getWindowToken(), 0);

        });

        atvCityName.setOnFocusChangeListener((view, hasFocus) -> {
            String searchKeyword = atvCityName.getText().toString().trim();
            // Regaining focus searches at once with no delay and no minimum length, so even one
            // trimmed character triggers a request.
            if (hasFocus && !TextUtils.isEmpty(searchKeyword)) {
                initSearch(searchKeyword);
            }

        });

        // Runs only when user data exists and its location has no city, and it expects getLocation
        // to be non-null. Without permission the rationale dialog is shown first; with it,
        // location is read directly.
        if (prefs.isUserDataAvailable() && (prefs.getUserData().getLocation().getCity() == null || prefs.getUserData().getLocation().getCity().isEmpty())) {
            if (!com.alveren.core.utils.Helper.checkIfPermissionGranted(appCompatActivity, Manifest.permission.ACCESS_COARSE_LOCATION))
                PermissionRationaleDialogFragment.newInstance(this, String.format(appCompatActivity.getString(
                        R.string.location_permission_rationale), prefs.getUserData().getFirstName()))
                        .show(appCompatActivity.getSupportFragmentManager(), PermissionRationaleDialogFragment.class.getName());
            else
                getCurrentLocation();
        }

    }

    private void setupViews() {
        // The prompt string depends on whether the destination is CheckoutsFragment; both variants
        // need stored user data for the first name.
        if (TextUtils.equals(mDestination, CheckoutsFragment.class.getName()))
            botPromptText.setText(appCompatActivity.getString(R.string.city_selection_prompt, prefs.getUserData().getFirstName()));
        else
            botPromptText.setText(appCompatActivity.getString(R.string.checkout_city_selection_prompt, prefs.getUserData().getFirstName()));

        FontUtils.applyDefaultFont(appCompatActivity, atvCityName);
        addBtn.setOnClickListener(this);

        setupCityNameField();
    }

    private void showOrDismissSuggestionDropdown(boolean isEmptyResponse) {
        // An empty response closes the dropdown and shows the no-match prompt; otherwise the list
        // is shown and the spinner hidden.
        if (isEmptyResponse) {
            atvCityName.dismissDropDown();
        } else {
            atvCityName.showDropDown();
            hideProgress();
        }
        hideOrShowNoMatchFound(isEmptyResponse);
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void updateUserLocation(@NonNull String city) {
        // Replaces the shared controller, so a later cancelSuggest cancels this update request
        // instead.
        controller = new ReviewsController(appCompatActivity, this, true, true);
        controller.updateUserLocation(city);
    }

    @Override
    public String getScreenName() {
        return super.getScreenName();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_add_city) {
            GeneralAnalytics.track("reviews_add_your_city_clicked");
            // Clearing mCity here is what later lets onSuccess open checkouts for an Add press.
            mCity = null;
            updateUserLocation(atvCityName.getText().toString().trim());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_city_selection, container, false);
        ButterKnife.bind(this, rootView);
        prefs = Prefs.getInstance();
        // The argument overrides the field only when "destination" is present; otherwise the
        // current value stays as the default.
        if (getArguments() != null) mDestination = getArguments().getString("destination", mDestination);

        setupViews();
        return rootView;
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        hideProgress();

        String errorMessage = "";
        if (errorResponse.getErrorMessage() != null)
            errorMessage = errorResponse.getErrorMessage();
        if (errorResponse instanceof CityNameSuggestionGetRequest.FailureResponse)
            errorMessage += " [CityNameSuggestionGetRequest]";

        errorMessage += " [CitySelectionFragment]";
        FirebaseCrashlytics.getInstance().log(errorMessage);
    }

    /**
     * Called by the rationale dialog when the user agrees to continue.
     */
    @Override
    public void onGrantAccess() {
        GeneralAnalytics.track("location_permission_requested");
        // The request code must match the one checked in onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, com.alveren.android.utils.Constants.RC_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted permission request returns empty results and is ignored; only the first
        // entry is read because one permission is requested.
        if (grantResults.length < 1) return;

        if (requestCode == com.alveren.android.utils.Constants.RC_LOCATION) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GeneralAnalytics.track("location_permission_granted");
                getCurrentLocation();
            } else GeneralAnalytics.track("location_permission_declined");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Redone on each start because onStop shows the bottom navigation again and setupToolbar
        // hides it.
        setupToolbar(null);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Closes the keyboard so it does not stay open over the next screen.
        InputMethodManager imm = (InputMethodManager) navigationActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(atvCityName.getWindowToken(), 0);
        navigationActivity.showBottomNav();
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        hideProgress();

        // Both request kinds land here and are told apart by response type. isAdded guards against
        // suggestions arriving after the fragment is detached.
        if (successResponse instanceof CityNameSuggestionGetRequest.SuccessResponse) {
            List<String> cityNameSuggestions = ((CityNameSuggestionGetRequest.SuccessResponse) successResponse).getCityNameSuggestion();
            if (isAdded())
                setAdapterData(cityNameSuggestions);
        } else if (successResponse instanceof UpdateUserLocationPostRequest.SuccessResponse) {
            UserLocation locationData = ((UpdateUserLocationPostRequest.SuccessResponse) successResponse).getLocationData();

            // Update user data in Prefs
            UserData userData = prefs.getUserData();
            // Stored reviews are cleared only when the saved city differs from the returned one,
            // for example a stored "Lyon" replaced by "Nice". The stored user data and its
            // location must be non-null.
            if (!TextUtils.equals(userData.getLocation().getCity(), locationData.getCity()))
                prefs.clearReviews();
            userData.getLocation().city = locationData.getCity();

            GeneralAnalytics.track("city_added_successfully");
            prefs.saveUserData(userData);

            // Checkouts open only if the fragment is attached, the activity is started, the
            // destination is CheckoutsFragment, and mCity is null as set by the Add button.
            if (isAdded() && navigationActivity.isActivityStarted() && TextUtils.equals(mDestination, CheckoutsFragment.class.getName()) && mCity == null)
                navigationActivity.openCheckouts(1);
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        params.setToolbarText(getScreenName());
        params.setHasOverflowMenu(false);
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);

        navigationActivity.setupToolbarWith(params);
        navigationActivity.hideBottomNav();
    }

    @Override
    public void onDenyAccess() {
        GeneralAnalytics.track("location_permission_declined");
    }

    /**
     * destination is also kept in the arguments, so a fragment recreated by the system keeps it.
     * mCity is read from the "city" key only here, so it starts null after recreation; a missing
     * key also leaves it null.
     */
    public static CitySelectionFragment newInstance(String destination, Bundle bundle) {
        CitySelectionFragment fragment = newInstance();
        // A null bundle is replaced so the destination can still be stored in the arguments.
        if (bundle == null) bundle = new Bundle();
        bundle.putString("destination", destination);
        fragment.setArguments(bundle);

        fragment.mDestination = destination;
        fragment.mCity = bundle.getString("city");
        return fragment;
    }

}
