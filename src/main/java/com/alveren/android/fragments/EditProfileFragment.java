/*
 * Lets the user edit their profile (name, phone with country code, birthday, bio, industry, job
 * title, education, city, photo and recovery question), pre-filling each field from the saved user
 * data in prefs. onCreate fetches the industry, education and job-title lists when any cache is
 * missing, onViewCreated binds the city field and observes an activity-scoped location LiveData,
 * and onResume runs setupView, which fills the fields and wires their listeners. The save button
 * gathers the field values, sends them through UserController.updateProfile and may also send the
 * typed city through ReviewsController. Every server reply comes back through onSuccess or
 * onFailure and is dispatched by response type, updating prefs, the session and the view model,
 * and often re-running setupView. mapLocation, citiesLocation, selectedBirthDay, mFileUri and
 * mSelectedCountry are shared between the listeners, the submit handler and these callbacks.
 */
package com.alveren.android.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.controller.ReviewsController;
import com.alveren.android.comms.controller.UserController;
import com.alveren.android.comms.request.reviews.CityNameSuggestionGetRequest;
import com.alveren.android.comms.request.reviews.UpdateUserLocationPostRequest;
import com.alveren.android.comms.response.gamification.GetUserGamificationLevelSuccessResponse;
import com.alveren.android.comms.response.user.GetIndustriesSuccessResponse;
import com.alveren.android.custom.SuggestionsEditText;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.android.databinding.FragmentEditProfileBinding;
import com.alveren.android.fragments.dialog.DatePickerDialogForDOB;
import com.alveren.android.fragments.dialog.MediaPickerDialog;
import com.alveren.android.utils.MediaPickerDialogConstant;
import com.alveren.android.fragments.dialog.SecurityQuestionAndAnswer;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.userprofile.UserProfileViewModel;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.NetworkUtil;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.comms.responses.user.PostUpdateProfileSuccessResponse;
import com.alveren.core.custom.dialog.ListDialog;
import com.alveren.core.custom.views.InputField;
import com.alveren.core.models.Country;
import com.alveren.core.ui.fragments.BaseDialogFragment;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Session;
import com.alveren.core.utils.UriUtils;
import com.alveren.core.ui.toolbar.Constants;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class EditProfileFragment extends MediaPickerBaseFragment implements HttpCallBackInterface, BaseDialogFragment.OnDismissListener {

    /**
     * Display format for the birthday field, e.g. a date in March 1990 shows as "March 05, 1990";
     * formatBirthday uses a separate "yyyy-MM-dd" format for the value sent to the server.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
    private FragmentEditProfileBinding binding;

    /**
     * Uri of a locally picked photo; restored in onCreate from "key_uri". While it is non-null,
     * setupView previews it instead of the remote image, and submit turns it into the image path
     * to upload.
     */
    private Uri mFileUri;

    /**
     * Set only through selectCountry; its code and name go into the update request, and while it
     * is null neither is sent.
     */
    private Country mSelectedCountry;
    /**
     * Built together by buildCountriesList as parallel lists, so a dialog position indexes the
     * same country in both.
     */
    private ArrayList<Country> mCountries;
    private ArrayList<String> mCountryStrings;

    /**
     * Restored from the "from_more_menu" argument in onCreate; when true, onStop shows the bottom
     * navigation again.
     */
    private boolean fromMoreMenu;

    /**
     * Chosen birthday in epoch milliseconds; 0 means none, and submit then sends no date.
     */
    private long selectedBirthDay;

    private GamificationLevel userLevel;

    private SuggestionsEditText industrySuggestions;
    private SuggestionsEditText jobTitlesSuggestions;

    private ReviewsController controller;

    private SuggestionsEditText citySuggestions;

    private AutoCompleteTextView atvCityName;

    /**
     * Location text built from the location_text resource with a city and country. setupView and
     * updateLocation set it, and a null location from the view model clears it; a null value makes
     * submit always send the typed city, and setupCitySuggestions falls back to its city part.
     */
    private String mapLocation;

    private BaseToolbarNavigationActivity navigationActivity;

    private UserProfileViewModel viewModel;
    /**
     * Restored from the "from_user_profile_dash" argument; onResume uses it to choose the toolbar
     * title.
     */
    private boolean fromUserProfileDash = false;

    /**
     * Fallback lists for the suggestion helpers when prefs hold no cached list; jobTitles is
     * replaced by the server list in onSuccess.
     */
    private List<String> industries = new ArrayList<>();
    private List<String> jobTitles = new ArrayList<>();

    /**
     * Text of the city field. It starts empty and is set from prefs in setupView, from the typed
     * text on submit, and from a location-update reply.
     */
    private String citiesLocation = "";

    /**
     * Stores the flag both on the instance and in the arguments. onCreate reads it back from the
     * arguments, which the framework keeps when the fragment is recreated; the other flag,
     * fromMoreMenu, stays false.
     */
    public static EditProfileFragment getInstance(boolean fromUserProfileDash) {
        Bundle bundle = new Bundle();
        EditProfileFragment fragment = new EditProfileFragment();
        fragment.fromUserProfileDash = fromUserProfileDash;
        bundle.putBoolean("from_user_profile_dash", fromUserProfileDash);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Counterpart of getInstance for the more-menu entry; here fromUserProfileDash stays false, so
     * onResume shows the "Settings" title.
     */
    public static EditProfileFragment newInstance(boolean fromMoreMenu) {
        Bundle bundle = new Bundle();
        EditProfileFragment fragment = new EditProfileFragment();
        fragment.fromMoreMenu = fromMoreMenu;
        bundle.putBoolean("from_more_menu", fromMoreMenu);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Gives the first name, last name and phone inputs the medium font style.
     */
    private void applyFonts() {
        // Apply FontStuff to EditText Fields
        binding.layoutInputFields.edittextFirstName.getmEditTextView().setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_MEDIUM));
        binding.layoutInputFields.edittextLastName.getmEditTextView().setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_MEDIUM));
        binding.layoutInputFields.edittextPhoneNumber.getmEditTextView().setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_MEDIUM));
    }

    /**
     * Builds the industry suggestion helper with the saved industry as its start value and the
     * cached list, or the local fallback list, as its data. fetchSuggestions and cancelSuggest are
     * empty, so matching stays against the local list. When no user data is available it returns
     * without creating the helper.
     */
    private void setupIndustrySuggestions() {
        AutoCompleteTextView industryListTextView = binding.layoutInputFields.textviewIndustry.getmAutoTextView();
        if (!prefs.isUserDataAvailable()) return;

        String startingValueIndustry = prefs.getUserData().getIndustry();

        industrySuggestions = new SuggestionsEditText(startingValueIndustry,
                industryListTextView, new SuggestionsEditText.SuggestionsListener() {
            @Override
            public void fetchSuggestions(String searchString) {

            }

            @Override
            public void cancelSuggest() {

            }

            @Override
            public void hideOrShowNoMatchFound(boolean noMatchFound) {
                // A missing match swaps the hint below the field to the no-match text in
                // reach_pink; otherwise it restores the select-from-list hint in colorRaven.
                if (noMatchFound) {
                    binding.layoutInputFields.tvSelectIndustry.setText(getString(R.string.no_match_found));
                    binding.layoutInputFields.tvSelectIndustry.setTextColor(ContextCompat.getColor(requireContext(), R.color.reach_pink));
                } else{
                    binding.layoutInputFields.tvSelectIndustry.setText(getString(R.string.select_from_list));
                    binding.layoutInputFields.tvSelectIndustry.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRaven));
                }
            }
        }, prefs.getIndustries() == null ? industries: prefs.getIndustries());
    }

    /**
     * Same setup as setupIndustrySuggestions, applied to the job title field and the cached or
     * fallback job-title list.
     */
    private void setupJobTitlesSuggestions() {
        AutoCompleteTextView jobTitlesTextView = binding.layoutInputFields.textviewJobTitle.getmAutoTextView();
        if (!prefs.isUserDataAvailable()) return;

        String startingValueJob = prefs.getUserData().getJobTitle();

        jobTitlesSuggestions = new SuggestionsEditText(startingValueJob,
                jobTitlesTextView, new SuggestionsEditText.SuggestionsListener() {
            @Override
            public void fetchSuggestions(String searchString) {

            }

            @Override
            public void cancelSuggest() {

            }

            @Override
            public void hideOrShowNoMatchFound(boolean noMatchFound) {
                if (noMatchFound) {
                    binding.layoutInputFields.tvSelectJob.setText(getString(R.string.no_match_found));
                    binding.layoutInputFields.tvSelectJob.setTextColor(ContextCompat.getColor(requireContext(), R.color.reach_pink));
                } else{
                    binding.layoutInputFields.tvSelectJob.setText(getString(R.string.select_from_list));
                    binding.layoutInputFields.tvSelectJob.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRaven));
                }
            }
        }, prefs.getJobTitles() == null ? jobTitles: prefs.getJobTitles());
    }

    /**
     * Refills the fields from the saved user data and rewires every listener. It runs on each
     * onResume, in onViewCreated when offline, and after profile and gamification replies, so it
     * also rebuilds the suggestion helpers each time.
     */
    private void setupView() {
        applyFonts();
        // The education dropdown is wired here only when levels are already cached; otherwise the
        // GetIndustriesSuccessResponse branch of onSuccess wires it when they arrive.
        if (prefs.getEducationLevels()!=null) {
            setDropdownListForLevels(prefs.getEducationLevels());
        }
        setupIndustrySuggestions();
        setupJobTitlesSuggestions();

        // The saved phone includes the country code, so the field drops as many leading characters
        // as the code has digits, e.g. code 44 and phone "4412345678" show as "12345678".
        if (StringUtil.nullify(prefs.getUserData().getPhone()) != null)
            binding.layoutInputFields.edittextPhoneNumber.getmEditTextView().setText(StringUtil.nullify(prefs.getUserData().getPhone())
                    .substring(String.valueOf(prefs.getUserData().getCountryCode()).length()));

        // A missing date of birth (getDobDate would give the current time) leaves the field blank
        // and selectedBirthDay at its previous value.
        try {
            if (StringUtil.nullify(prefs.getUserData().getDob()) != null) {
                binding.layoutInputFields.textviewBirthday.getmValueTextView().setText(StringUtil.nullify(format.format(prefs.getUserData().getDobDate())));
                selectedBirthDay = prefs.getUserData().getDobDate().getTime();
            }
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage()))
                e.getMessage();
        }

        try {
            // A saved question containing "Not Set" in any case is replaced by the question held
            // in Prefs; onDismiss applies the same rule.
            if (StringUtils.containsIgnoreCase(prefs.getUserData().getSecretQuestion(), "Not Set")) {
                binding.layoutInputFields.textviewRecoveryQuestion.getmValueTextView().setText(StringUtil.nullify(Prefs.getInstance().getSecurityQuestion()));
            } else {
                binding.layoutInputFields.textviewRecoveryQuestion.getmValueTextView().setText(StringUtil.nullify(prefs.getUserData().getSecretQuestion()));
            }
            binding.layoutInputFields.edittextFirstName.getmEditTextView().setText(StringUtil.nullify(prefs.getUserData().getFirstName()));
            binding.layoutInputFields.edittextLastName.getmEditTextView().setText(StringUtil.nullify(prefs.getUserData().getLastName()));
        } catch (NullPointerException e) {
            if (!TextUtils.isEmpty(e.getMessage()))
                e.getMessage();
        }

        // Setting mapLocation here means a submit sends the typed city only when it differs from
        // the saved location or the location observer later clears it.
        if (prefs.getUserData().getCity() != null && prefs.getUserData().getCountryName() != null) {
            mapLocation = getString(R.string.location_text, prefs.getUserData().getCity(), prefs.getUserData().getCountryName());
        }

        // Only a non-empty saved value replaces citiesLocation, so an earlier value such as the
        // last submitted text is kept when prefs hold none; setupCitySuggestions then uses it as
        // the field's start value.
        if (prefs.getCitiesLocation() != null && !prefs.getCitiesLocation().isEmpty()){
            citiesLocation = prefs.getCitiesLocation();
        }
        setupCitySuggestions();

        if (prefs.getUserData().getAcademicInstitution() != null) {
            binding.layoutInputFields.edittextEducationInstitute.getmEditTextView().setText(prefs.getUserData().getAcademicInstitution());
        }

        if (prefs.getUserData().getEducationLevel() != null) {
            setTextOnTextView(prefs.getUserData().getEducationLevel(), binding.layoutInputFields.textviewEducationLevel);
        }

        // Set cursor to end of EditText
        binding.layoutInputFields.edittextFirstName.getmEditTextView()
                .setSelection(binding.layoutInputFields.edittextFirstName.getmEditTextView().getText().toString().length());

        // Clear the ClickListener of the Select Country EditText
        binding.layoutInputFields.edittextCountry.setOnClickListener(null);

        // The country list is loaded and matched only when a phone number is saved; otherwise the
        // country field stays empty until the user picks one.
        if (StringUtil.nullify(prefs.getUserData().getPhone()) != null) {

            buildCountriesList(getContext());

            // Built from the saved name and code; contains relies on Country.equals to find the
            // matching list entry.
            Country defaultCountry = new Country(prefs.getUserData().getCountryName(), prefs.getUserData().getCountryCode());

            // Select the user's saved country if it is in the list.
            if (mCountries.contains(defaultCountry)) {
                selectCountry(defaultCountry);
            }
        }

        if (prefs.getUserData().getAboutMe() != null) {
            binding.layoutInputFields.edittextShortBio.getmEditTextView().setText(prefs.getUserData().getAboutMe());
        }
        binding.layoutInputFields.edittextShortBio.getmEditTextView().setSingleLine(false);

        // Appends a 140-character length filter to the existing filters instead of replacing them.
        // Each setupView run appends one more, and since all cap at 140 the limit stays 140.
        InputFilter[] currentFilters = binding.layoutInputFields.edittextShortBio.getmEditTextView().getFilters();
        InputFilter[] newFilters = new InputFilter[currentFilters.length + 1];
        System.arraycopy(currentFilters, 0, newFilters, 0, currentFilters.length);
        newFilters[currentFilters.length] = new InputFilter.LengthFilter(140); // 140 is the new max length
        binding.layoutInputFields.edittextShortBio.getmEditTextView().setFilters(newFilters);


        // OnClickListeners for ImageView and EditText
        binding.imageviewUserProfile.setOnClickListener(addPhotoClickListener);
        binding.layoutInputFields.edittextCountry.setOnClickListener(countryClickListener);

        // Set drawables for Recovery Question, Industry and Education Level
        binding.layoutInputFields.textviewRecoveryQuestion.getmImageView().setImageResource(R.drawable.lock_icon_black_24dp);
        binding.layoutInputFields.textviewIndustry.getmImageView().setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
        binding.layoutInputFields.textviewEducationLevel.getmImageView().setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);


        // Set OnClick listener (to Select DOB)
        binding.layoutInputFields.textviewBirthday.setOnClickListener(view -> {
            DialogFragment dialogFragment = DatePickerDialogForDOB.newInstance(null, datePickedListener);
            dialogFragment.show(getChildFragmentManager(), dialogFragment.getClass().getName());
        });

        // A locally picked photo wins over the remote URL, so the preview survives setupView
        // re-runs until the profile is saved.
        if (mFileUri != null) {
            setImagePreview(mFileUri);
        } else {
            if (prefs.getUserData() != null && !StringUtil.isEmpty(prefs.getUserData().userImageUrl))
                Glide.with(getContext()).load(prefs.getUserData().userImageUrl).into(binding.imageviewUserProfile);
        }

        // Submit handler: reads every field, may start a separate location update, then sends the
        // profile update and locks the inputs until a reply arrives.
        binding.btnEditProfile.setOnClickListener(view -> {
            hideKeyboard();

            String firstName = binding.layoutInputFields.edittextFirstName.getmEditTextView().getText().toString().trim();
            String lastName = binding.layoutInputFields.edittextLastName.getmEditTextView().getText().toString().trim();
            String phoneNumber = binding.layoutInputFields.edittextPhoneNumber.getmEditTextView().getText().toString().trim();
            String aboutText = binding.layoutInputFields.edittextShortBio.getmEditTextView().getText().toString().trim();
            // If no date was picked, selectedBirthDay keeps the value loaded from the saved date
            // of birth; with none saved it is 0 and no date is sent.
            String dobSelected = selectedBirthDay == 0 ? null : formatBirthday(selectedBirthDay);

            String selectedIndustry = binding.layoutInputFields.textviewIndustry.getmAutoTextView().getText().toString().trim();
            String selectedJob = binding.layoutInputFields.textviewJobTitle.getmAutoTextView().getText().toString().trim();
            String selectedInstitution = binding.layoutInputFields.edittextEducationInstitute.getmEditTextView().getText().toString().trim();
            // Read from the value text view and, unlike the other fields, not trimmed.
            String selectedLevel = binding.layoutInputFields.textviewEducationLevel.getmValueTextView().getText().toString();

            String countryCode = null;
            String countryName = null;
            String imagePath = null;

            if (mSelectedCountry != null) {
                countryCode = mSelectedCountry.getCode();
                countryName = mSelectedCountry.getName();
            }

            if (mFileUri != null) {
                imagePath = UriUtils.getPath(getContext(), mFileUri);
            }

            // Get value from location field
            citiesLocation = atvCityName.getText().toString().trim();

            // Update user city and state if "Use my current location" button is not clicked or the typed location changed
            if (this.mapLocation == null || !citiesLocation.equals(prefs.getCitiesLocation())) {
                // The check above compares against the saved location before
                // prefs.setCitiesLocation overwrites it, so this order matters. Example: with
                // mapLocation null the typed city is always sent; with mapLocation set and the
                // typed text equal to the saved one, no request is made. A successful reply
                // reaches onSuccess as UpdateUserLocationPostRequest.SuccessResponse.
                updateUserLocation(citiesLocation);
            }

            // Save cities, location and country as prefs
            prefs.setCitiesLocation(citiesLocation);

            // The update is sent when at least one value is non-empty or
            // StringUtil.accessTokenValid() returns true; otherwise the tap does nothing beyond
            // the location step above.
            if (!StringUtil.isEmpty(firstName) || !StringUtil.isEmpty(lastName) || !StringUtil.isEmpty(phoneNumber) || !StringUtil.isEmpty(countryCode)
                    || !StringUtil.isEmpty(imagePath) || !StringUtil.isEmpty(dobSelected) || !StringUtil.isEmpty(aboutText) || !StringUtil.isEmpty(selectedIndustry)
                    || !StringUtil.isEmpty(selectedJob) || !StringUtil.isEmpty(selectedInstitution) || !StringUtil.isEmpty(selectedLevel)
                    || StringUtil.accessTokenValid()) {

                // The reply comes back to this fragment's onSuccess as
                // PostUpdateProfileSuccessResponse, or to onFailure.
                new UserController(navigationActivity, this, true, true)
                        .updateProfile(prefs.getUserData().getUserId(),
                                firstName,
                                lastName,
                                phoneNumber,
                                countryCode,
                                countryName,
                                imagePath,
                                dobSelected,
                                aboutText,
                                selectedIndustry,
                                selectedJob,
                                selectedInstitution,
                                selectedLevel,
                                StringUtil.accessTokenValidator());
                // Locked until onSuccess handles the profile reply or onFailure handles any error,
                // both of which call enableViews.
                disableViews();
            }
        });

        binding.layoutInputFields.edittextFirstName.requestFocus();
    }

    /**
     * If Education level EditText is clicked, then the Popup dialog with all the list of Education-level will open.
     */
    private void setDropdownListForLevels(ArrayList<String> educationalLevels) {
        // Both the field and its arrow icon open the same list dialog, each built over the list
        // passed in here.
        binding.layoutInputFields.textviewEducationLevel.setOnClickListener(v -> showEducationalLevelDialog(educationalLevels));
        binding.layoutInputFields.textviewEducationLevel.getmImageView().setOnClickListener(v -> showEducationalLevelDialog(educationalLevels));
    }

    private void showEducationalLevelDialog(ArrayList<String> educationalLevels) {
        // The chosen position indexes the same list, so the dialog rows and educationalLevels must
        // stay in the same order.
        DialogFragment dialogFragment = ListDialog.getInstance(educationalLevels, "Select Educational Level",
                (position, name) -> selectEducationLevel(educationalLevels.get(position)));
        dialogFragment.show(getChildFragmentManager(), dialogFragment.getClass().getName());
    }

    /**
     * Converts milliseconds to the "yyyy-MM-dd" text sent to the server, e.g. a time on 5 March
     * 1990 gives "1990-03-05"; any exception yields null, and no date is sent.
     */
    private String formatBirthday(long timeInMillis) {
        SimpleDateFormat postFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String newDateStr;
        try {
            newDateStr = postFormat.format(new Date(timeInMillis));
        } catch (Exception e) {
            return null;
        }
        return newDateStr;
    }

    private void selectEducationLevel(String educationLevel) {
        setTextOnTextView(educationLevel, binding.layoutInputFields.textviewEducationLevel);
    }

    /**
     * Sets the value text and switches its color to textColorMidDark.
     */
    private void setTextOnTextView(String text, InputField textView) {
        textView.getmValueTextView().setText(text);
        textView.getmValueTextView().setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorMidDark));
    }


    /**
     * Parses the countrycodes raw resource only while the list is null or empty, so later calls
     * reuse it. Each line holds the code before the first "|" and the region between that "|" and
     * the last "-", e.g. "44|United Kingdom-GB" gives code "44" and region "United Kingdom".
     * Reading stops at the first empty line, and an exception such as a line without "-" ends
     * parsing and keeps the countries read so far.
     */
    private void buildCountriesList(Context context) {

        // Preventing duplication.
        if (mCountries == null || mCountries.isEmpty()) {

            mCountries = new ArrayList<>();
            mCountryStrings = new ArrayList<>();

            InputStream inputStream = context.getResources().openRawResource(R.raw.countrycodes);
            InputStreamReader isr = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(isr);
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    if (!TextUtils.isEmpty(line)) {
                        int index = line.indexOf("|");
                        String countryCode = line.substring(0, index);
                        String region = line.substring(index + 1, line.lastIndexOf("-"));
                        Country country = new Country(region, countryCode);
                        mCountryStrings.add(country.toString());
                        mCountries.add(country);
                    } else {
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Show the Choose photo dialog.
     */
    private final View.OnClickListener addPhotoClickListener = v -> {
        MediaPickerDialog.newInstance(navigationActivity, "Add photo", MediaPickerDialogConstant.TYPE_IMAGE)
                .show(getChildFragmentManager(), MediaPickerDialog.class.getSimpleName());

        GeneralAnalytics.track("Add_Profile_Picture_Clicked");
    };


    /**
     * Show the CountryList selection dialog.
     */
    private final View.OnClickListener countryClickListener = view -> showCountriesDialog();

    /**
     * Routes a picked date to setBirthday; onCanceled does nothing, so the previous birthday
     * stays.
     */
    private final DatePickerDialogForDOB.OnDatePickedListener datePickedListener = new DatePickerDialogForDOB.OnDatePickedListener() {
        @Override
        public void onDatePicked(long timeInMillis) {
            setBirthday(timeInMillis);
        }

        @Override
        public void onCanceled() {

        }
    };

    /**
     * Loads the country list on first use; the tapped position selects from mCountries while the
     * rows show mCountryStrings.
     */
    private void showCountriesDialog() {
        buildCountriesList(getContext());
        DialogFragment dialogFragment = ListDialog.getInstance(mCountryStrings, getString(R.string.dialog_title_select_country), (position, name) -> {
            selectCountry(mCountries.get(position));
            binding.layoutInputFields.edittextPhoneNumber.requestFocus();
        });
        dialogFragment.show(getChildFragmentManager(), dialogFragment.getClass().getName());
    }

    /**
     * Set the image by fileUri.
     *
     * @param fileUri The image's fileUri.
     */
    private void setImagePreview(Uri fileUri) {
        mFileUri = fileUri;
        Glide.with(navigationActivity).load(fileUri).into(binding.imageviewUserProfile);
    }

    /**
     * A null country is ignored. Otherwise it becomes the selection and the field shows its code
     * with a plus sign, e.g. code "44" shows "+44".
     */
    private void selectCountry(Country country) {
        if (country != null) {

            //Update the selected country.
            mSelectedCountry = country;

            String countryCode = "+" + mSelectedCountry.getCode();
            binding.layoutInputFields.edittextCountry.getmEditTextView().setText(countryCode);
            binding.layoutInputFields.edittextPhoneNumber.requestFocus();
        }
    }

    private void setBirthday(long timeInMillis) {
        // Stored before formatting, so the date is still sent on submit even if updating the label
        // fails; that failure is only logged to Crashlytics.
        selectedBirthDay = timeInMillis;
        try {
            binding.layoutInputFields.textviewBirthday.getmValueTextView().setText(format.format(new Date(timeInMillis)));
            binding.layoutInputFields.textviewBirthday.getmValueTextView().requestFocus();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }

    /**
     * Only the first name, country, last name and phone inputs and the save button are locked; the
     * other fields stay editable while a request is pending.
     */
    private void disableViews() {
        binding.layoutInputFields.edittextFirstName.setEnabled(false);
        binding.layoutInputFields.edittextCountry.setEnabled(false);
        binding.layoutInputFields.edittextLastName.setEnabled(false);
        binding.layoutInputFields.edittextPhoneNumber.setEnabled(false);
        binding.btnEditProfile.setEnabled(false);
    }

    private void enableViews() {
        binding.layoutInputFields.edittextFirstName.setEnabled(true);
        binding.layoutInputFields.edittextCountry.setEnabled(true);
        binding.layoutInputFields.edittextLastName.setEnabled(true);
        binding.layoutInputFields.edittextPhoneNumber.setEnabled(true);
        binding.btnEditProfile.setEnabled(true);
    }

    /**
     * The reply arrives in onSuccess as GetIndustriesSuccessResponse, which fills the caches and
     * the dropdowns.
     */
    public void getIndustriesAndLevels() {
        new UserController(navigationActivity, this, true, true).getIndustriesAndLevels();
    }

    @Override
    public String getScreenName() {
        return "Settings";
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // nothing here
    }

    /**
     * navigationActivity is set only for a BaseToolbarNavigationActivity host, and later methods
     * call it without a null check, so the fragment expects that host.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseToolbarNavigationActivity) {
            navigationActivity = (BaseToolbarNavigationActivity) context;
        }
    }

    /**
     * Arguments override the flags set by the factory methods, defaulting to their current values.
     * Missing industries (or an empty list), education levels or job titles trigger a fetch of all
     * three.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("key_uri")) {
            mFileUri = savedInstanceState.getParcelable("key_uri");
        }
        if (getArguments() != null) {
            fromMoreMenu = getArguments().getBoolean("from_more_menu", fromMoreMenu);
            fromUserProfileDash = getArguments().getBoolean("from_user_profile_dash", fromUserProfileDash);
        }
        if (prefs.getIndustries() == null || prefs.getIndustries().isEmpty() || prefs.getEducationLevels()==null || prefs.getJobTitles()==null) {
            getIndustriesAndLevels();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without the container; the binding is used by every method that touches the
        // views.
        binding = FragmentEditProfileBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress dialog covers the wait for industries; it is dismissed in onSuccess once
        // they are saved.
        if (prefs.getIndustries() == null || prefs.getIndustries().isEmpty()) {
            makeProgressDialog(false);
            showRollingDialog();
        }

        atvCityName = binding.layoutInputFields.textviewLocation.getmAutoTextView();
        // Scoped to the activity, so this fragment shares its UserProfileViewModel and location
        // LiveData with the host and other fragments there.
        viewModel = ViewModelProviders.of(navigationActivity).get(UserProfileViewModel.class);

        // Offline, the fields are filled here at once; onResume runs setupView again in any case.
        if (!NetworkUtil.isOnline(navigationActivity)) {
            setupView();
        }
        setupLocation();
        // Bound to the view lifecycle, so the observer is removed with the view. A null location
        // clears mapLocation so the next submit always sends the typed city; a real one is
        // geocoded only while the fragment is attached.
        viewModel.getLocationLiveData().observe(getViewLifecycleOwner(), location -> {
            if(location==null){
                mapLocation = null;
                return;
            }
            if(isAdded()) {
                updateLocation(location);
            }
        });
    }

    private void setupLocation() {
        // Tapping the city field asks the host activity to check permissions; a location that
        // reaches the view model's LiveData is handled by the observer in onViewCreated.
        binding.layoutInputFields.textviewLocation.getmAutoTextView().setOnClickListener(v -> {
            getLocation();
        });
    }

    private void getLocation() {
        navigationActivity.checkPermissions();
    }

    @SuppressLint("MissingPermission")
    private void updateLocation(Location location) {
        Geocoder geocoder = new Geocoder(requireContext(), Locale.ENGLISH);
        List<Address> addresses = new ArrayList<>();
        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        if (addresses.size() > 0) {

            String city = addresses.get(0).getLocality();
            String state = addresses.get(0).getAdminArea();
            String country = addresses.get(0).getCountryName();

            String gender = prefs.getUserData() == null ? "" : prefs.getUserData().getSex();
            String dob = prefs.getUserData() == null ? "" : prefs.getUserData().getDob();
            // Age is computed from the saved date of birth, or from "" when no user data is saved,
            // and sent as a text user property.
            int age = Helper.getAge(dob);

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
            firebaseAnalytics.setUserProperty("gender", gender);
            firebaseAnalytics.setUserProperty("country", country);
            firebaseAnalytics.setUserProperty("state", state);
            firebaseAnalytics.setUserProperty("age", String.valueOf(age));
            firebaseAnalytics.setUserProperty("city", city);

            // Because mapLocation is now set, the next submit sends the typed city only when it
            // differs from the saved location.
            this.mapLocation = getString(R.string.location_text, city, country);
            // Update city/state on the server
            updateLocationRemote(city, state, location.getLatitude(), location.getLongitude(), country);
        }
    }

    /**
     * Sends the geocoded city, state, coordinates and country; its reply is handled by this
     * fragment's onSuccess and onFailure.
     */
    private void updateLocationRemote(String city, String state, double lat, double lon, String country) {
        UserController controller = new UserController(requireContext(),
                this, false, false);
        controller.updateUserCityAndState(city, state, lat, lon, country);
    }

    /**
     * Runs when the security-question dialog closes. It does nothing unless the host activity is
     * started, then refreshes the recovery question with the same "Not Set" rule as setupView.
     */
    @Override
    public void onDismiss() {
        if (!navigationActivity.isActivityStarted()) return;
        try {
            if (StringUtils.containsIgnoreCase(prefs.getUserData().getSecretQuestion(), "Not Set")) {
                binding.layoutInputFields.textviewRecoveryQuestion.getmValueTextView().setText(StringUtil.nullify(Prefs.getInstance().getSecurityQuestion()));
            } else {
                binding.layoutInputFields.textviewRecoveryQuestion.getmValueTextView().setText(StringUtil.nullify(prefs.getUserData().getSecretQuestion()));
            }
        } catch (NullPointerException e) {
            if (!TextUtils.isEmpty(e.getMessage()))
                e.getMessage();
        }
    }

    /**
     * Refills the fields on every resume, so unsaved edits to the refilled fields are replaced by
     * the saved values, while a picked photo is kept.
     */
    @Override
    public void onResume() {
        super.onResume();

        setupView();

        // Ask for the security question when the session is not secured.
        if (!Session.isSecured(navigationActivity) && isAdded()) {
            DialogFragment dialogFragment = SecurityQuestionAndAnswer.newInstance(this);
            dialogFragment.show(getChildFragmentManager(), dialogFragment.getClass().getName());
        }

        // Hides the bottom navigation while editing; onStop shows it again only for the more-menu
        // entry.
        navigationActivity.hideBottomNav();
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        if (fromUserProfileDash)
            params.setToolbarText(getString(R.string.edit_profile_screen_name));
        else
            params.setToolbarText(getScreenName());
        params.setHasToolbarImage(false);
        navigationActivity.setupToolbarWith(params);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the more-menu entry restores the bottom navigation hidden in onResume.
        if (fromMoreMenu) {
            navigationActivity.showBottomNav();
        }
    }

    /**
     * Dispatches each reply by its response type; each branch updates its own caches, views or
     * location state.
     */
    @Override
    public void onSuccess(SuccessResponse response) {
        if (response instanceof PostUpdateProfileSuccessResponse) {
            enableViews();
            GeneralAnalytics.track("profile_updated_successfully");
            UserData userData = ((PostUpdateProfileSuccessResponse) response).getData();
            // With data present, the token is replaced only when non-empty and the city is
            // overwritten with the text before the first comma of the saved location, e.g. "Paris,
            // France" gives "Paris"; the session is then saved, shared and shown again.
            if (userData != null) {
                // Update Access Token only when it is non null/empty
                if (!StringUtil.isEmpty(userData.accessToken))
                    Session.setAccessToken(userData.accessToken);

                // Take the city name from the saved location.
                userData.setCity(prefs.getCitiesLocation().split(",")[0]);
                //set user data
                Session.setUserData(userData);
                // Save details locally
                Prefs.getInstance().saveSession();
                // Publishes the new data through the activity-scoped view model so other observers
                // see it.
                viewModel.setUserData(userData);

                // Update UI
                setupView();

                // The success dialog needs the child fragment manager, so it is shown only while
                // attached.
                if (isAdded()) {
                    new CustomAlertDialog.Builder()
                            .setTitle(getString(R.string.dialog_update_successful))
                            .setMessage(getString(R.string.toast_update_profile_success))
                            .build()
                            .show(getChildFragmentManager());
                }
            }
        } else if (response instanceof GetUserGamificationLevelSuccessResponse) {
            GetUserGamificationLevelSuccessResponse res = (GetUserGamificationLevelSuccessResponse) response;
            if (res.getLevel() != null) {
                userLevel = res.getLevel();
                GamificationLevel gameLevel = Prefs.getInstance().getGamificationLevel();
                // Notifies the activity when no level is cached or the level number differs, then
                // caches the new level.
                if (gameLevel == null || gameLevel.getLevelNumber() != userLevel.getLevelNumber()) {
                    // Level has changed
                    navigationActivity.notifyGamifLevelChange(userLevel.getLevelName(), userLevel.getLevelNumber());
                }
                prefs.saveGamificationLevel(userLevel);
            }
            // Runs even when the reply holds no level, refreshing the form from the saved data.
            setupView();
        } else if (response instanceof GetIndustriesSuccessResponse) {
            GetIndustriesSuccessResponse res = (GetIndustriesSuccessResponse) response;
            if (res.getData().getListOptions().getValue().getIndustries() != null) {
                List<String> industries = res.getData().getListOptions().getValue().getIndustries();

                // Store locally
                if (prefs.getIndustries() == null || prefs.getIndustries().isEmpty()) {
                    prefs.saveIndustries(industries);
                    if (isAdded()) {
                        industrySuggestions.setDataList(industries);
                        dismissRollingDialog();

                    }
                }
            }

            if (res.getData().getListOptions().getValue().getEducationalLevels() != null) {
                List<String> educationalLevels = res.getData().getListOptions().getValue().getEducationalLevels();

                // Store locally
                prefs.saveEducationLevels(educationalLevels);
                setDropdownListForLevels((ArrayList<String>) educationalLevels);
            }

            if (res.getData().getListOptions().getValue().getJobTitles() != null) {
                // The field always takes the server list, but the cache and the helper change only
                // when no job titles are cached yet.
                jobTitles = res.getData().getListOptions().getValue().getJobTitles();

                // Store locally
                if (prefs.getJobTitles() == null || prefs.getJobTitles().isEmpty()) {
                    prefs.saveJobTitles(jobTitles);
                    if (isAdded()) {
                        jobTitlesSuggestions.setDataList(jobTitles);
                    }
                }
            }

        } else if (response instanceof CityNameSuggestionGetRequest.SuccessResponse) {
            // Feeds the remote matches for the typed city into the city field's dropdown while
            // attached.
            List<String> res = ((CityNameSuggestionGetRequest.SuccessResponse) response).getCityNameSuggestion();
            if (isAdded()) {
                citySuggestions.setAdapterData(res);
            }

        } else if(response instanceof UpdateUserLocationPostRequest.SuccessResponse){
            // Saves the server's city and country as one location, e.g. "Paris" and "France" give
            // "Paris, France", and rebuilds the city helper with it as the start value.
            UpdateUserLocationPostRequest.SuccessResponse res = (UpdateUserLocationPostRequest.SuccessResponse) response;
            // save user location data
            prefs.setCitiesLocation(res.getLocationData().getCity() + ", " + res.getLocationData().getCountry());
            //restore city name from prefs
            citiesLocation = prefs.getCitiesLocation();

            setupCitySuggestions();
        }
    }

    @Override
    public void onFailure(ErrorResponse response) {
        // Failed city searches are ignored silently; every other failure is handled by the base
        // class and unlocks the inputs.
        if (response instanceof CityNameSuggestionGetRequest.FailureResponse)
            return;
        handleErrorResponse(response);
        enableViews();
    }

    @Override
    public void onMediaPickerSuccess(Uri fileUri, int type) {
        // Keeps the Uri so submit uploads it and setupView keeps showing it, then previews it and
        // records the update event.
        mFileUri = fileUri;
        setImagePreview(fileUri);
        GeneralAnalytics.track("Profile_picture_updated");
    }

    @Override
    public void onMediaPickerError(String message) {
        // nothing to do here
    }

    private void setupCitySuggestions() {
        // Start value is citiesLocation or, when that is empty, the city part of mapLocation, e.g.
        // "" and "Paris, France" give "Paris".
        String userCity = citiesLocation;
        if (userCity.isEmpty() && mapLocation!=null) {
            userCity = mapLocation.split(",")[0];
        }
        citySuggestions = new SuggestionsEditText(userCity, atvCityName, new SuggestionsEditText.SuggestionsListener() {
            @Override
            public void fetchSuggestions(String searchString) {
                // Each search creates a new controller in the shared controller field, which
                // updateUserLocation also uses, so cancelSuggest cancels whichever request was
                // started last.
                controller = new ReviewsController(appCompatActivity, EditProfileFragment.this, false, true);
                controller.getCityNameSuggestion(searchString);
            }

            @Override
            public void cancelSuggest() {
                if (controller != null) {
                    controller.cancelRequest();
                }
            }

            @Override
            public void hideOrShowNoMatchFound(boolean noMatchFound) {
                // Only the city field toggles a separate no-match label; INVISIBLE keeps its space
                // in the layout.
                if (noMatchFound) {
                    binding.layoutInputFields.tvNoMatchFound.setVisibility(View.VISIBLE);
                } else{
                    binding.layoutInputFields.tvNoMatchFound.setVisibility(View.INVISIBLE);
                }
            }
        }, new ArrayList<String>());
        // Unlike the industry and job-title helpers, this one is marked for remote search, so its
        // matches come through fetchSuggestions.
        citySuggestions.setHasRemoteSearch(true);
    }

    private void updateUserLocation(String cityName) {
        // Stored in the shared controller field so cancelSuggest can reach it; the reply arrives
        // in onSuccess.
        controller = new ReviewsController(appCompatActivity, this, true, true);
        controller.updateUserLocation(cityName);
    }

    /**
     * Holds one last-typed timestamp, starting at 0; as a non-static inner class, each instance
     * belongs to a fragment instance.
     */
    public class TimeValue {
        private long lastTyped = 0;

        public long getLastTyped() {
            return lastTyped;
        }

        public void setLastTyped(long lastTyped) {
            this.lastTyped = lastTyped;
        }
    }
}
