/*
 * Shows a user's investment profile as an editable form, with pull-to-refresh and saving.
 * InvestmentProfileFragmentModel loads the data and calls back into the nested ViewHolder to bind
 * the profile, the region list and the city list, and to switch loading states. ViewHolder.init
 * must run after the view exists, because it looks up the views and builds the field list that the
 * edit watcher, clearForm and the enable/disable states all iterate. An EditListener compares each
 * tagged field with model.investmentProfile to toggle the save button. A save validates the form,
 * copies it into model.formData and hands off to the model.
 */
package com.alveren.savingsandinvestments.ui.fragments.investment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.core.custom.dialog.ListDialog;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.models.City;
import com.alveren.core.models.Country;
import com.alveren.core.ui.fragments.SubLevelFragment;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.InputValidator;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentProfile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InvestmentProfileFragment extends SubLevelFragment {

    /**
     * Static, so the scroll offset outlives a single instance; onDestroy resets it to 0 so that a
     * later instance starts with swipe refresh enabled.
     */
    private static int lastScroll;
    public InvestmentProfileFragmentModel model;

    public ViewHolder viewHolder;

    /**
     * The listener is set directly on the new instance and the arguments bundle stays empty, so
     * nothing about the listener is carried in arguments.
     */
    public static InvestmentProfileFragment newInstance(AppInteractionListener listener) {
        Bundle args = new Bundle();
        InvestmentProfileFragment fragment = new InvestmentProfileFragment();
        fragment.appInteractionListener = listener;
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Shows the message as a long toast before closing, so the user sees why the screen went away.
     */
    public void exitOnError(String message) {
        toastLong(message);
        appInteractionListener.closeFragment();
    }

    /**
     * Pops back to and including the "ChatbotFragment" entry when one exists; if that pop reports
     * failure, only the top entry is popped.
     */
    public void onBackPressed() {
        if (!appInteractionListener.popBackStackImmediate("ChatbotFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE))
            appInteractionListener.popBackStack();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model keeps a reference to this fragment so it can call back into viewHolder,
        // exitOnError and handleErrorResponse.
        model = new InvestmentProfileFragmentModel(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_investment_profile, container, false);
        // Creating the holder binds ButterKnife and the EditListener; the view lookups wait for
        // init() in onViewCreated.
        viewHolder = new ViewHolder(view);

        return view;
    }

    @Override
    public void onDestroy() {
        // Clearing the static offset keeps the next instance's onStart from disabling swipe
        // refresh on a stale value.
        lastScroll = 0;
        if (viewHolder != null && viewHolder.scrollContainer != null) {
            viewHolder.scrollContainer.scrollTo(0, 0);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The model is initialised on every start, not only once in onCreate.
        this.model.init();

        // Posting defers the toolbar and bottom-nav update to a later pass of the thread's message
        // queue, after the current start work finishes.
        new Handler().post(() -> {
            appInteractionListener.updateToolbarText(getScreenName());
            appInteractionListener.toggleBottomNav(true);
        });
        // Registered here and removed in onStop, so the scroll observer holds the listener only
        // while the fragment is started.
        addScrollListener();
        // A non-zero stored offset means the page was left scrolled down, so pull-to-refresh stays
        // off until the user scrolls back to the top.
        if (lastScroll > 0) {
            viewHolder.disableSwipeRefresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes the toggleBottomNav(true) call made in onStart.
        appInteractionListener.toggleBottomNav(false);
        removeScrollListener();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has returned by now, so getView() is non-null and the guard in init()
        // passes.
        viewHolder.init();
    }

    private void addScrollListener() {
        viewHolder.scrollContainer.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    private void removeScrollListener() {
        viewHolder.scrollContainer.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
    }

    /**
     * Pull-to-refresh is allowed only at the very top. For example, scrolling to 120 disables it
     * and stores 120; scrolling back to 0 enables it again and stores 0.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            int scrollY = viewHolder.scrollContainer.getScrollY();
            if (scrollY == 0) {
                viewHolder.enableSwipeRefresh();
            } else {
                viewHolder.disableSwipeRefresh();
            }
            lastScroll = scrollY;
        }
    };

    @Override
    public String getScreenName() {
        // Also used as the toolbar title in onStart.
        return "Your Investment Profile";
    }

    public void handleErrorResponse(ErrorResponse errorResponse) {
        appInteractionListener.handleError(errorResponse);
    }

    public void refresh() {
        model.refresh();
    }

    /**
     * Sends the event name through the shared GeneralAnalytics instance; onClickSave uses it for
     * "investment_profile_saved".
     */
    public void track(String eventName) {
        GeneralAnalytics.getInstance().track(eventName);
    }

    /**
     * Holds every form view, plus the State and EditListener that drive the save button and the
     * enabled state of the fields.
     */
    public class ViewHolder extends AbsViewHolder {

        public View mContainer;

        public EditListener editListener;

        /**
         * Filled once by buildFieldList; its order is the scan order used by the edit watcher,
         * clearForm and the State methods.
         */
        public List<View> fields = new ArrayList<>();
        public State state = new State();
        public AppCompatEditText et_mothersMaidenName, et_nextOfKinPhone,et_country,et_state ,et_nextOfKinEmail, et_nextOfKinLastName,
                et_nextOfKinFirstName,
                et_nationality,
                et_address,
                et_firstName,
                et_lastName,
                et_bvn,
                et_email,
                et_dob,
                et_phone,
                et_personTitle,
                et_city;


        /**
         * Remembers which of the state or city fields was last tapped, so the region dialog
         * callback knows which field to fill.
         */
        public EditText regionField;


        public TextView tv_axaCbaNumber;
        public AutoCompleteTextView atv_city;
        public Button btn_save;

        /**
         * Each dialog is shown only when it has been created and the fragment is added.
         */
        public DialogFragment citiesDialog, statesDialog;

        public ScrollView scrollContainer;
        public SwipeRefreshLayout swipeRefreshLayout;

        public ViewHolder(View view) {
            super(view);
            mContainer = view;
            ButterKnife.bind(this, mContainer);
            this.editListener = new EditListener();
        }

        /**
         * Wires the save button here, so a tap runs validation before anything is sent.
         */
        private void initViews() {
            tv_axaCbaNumber = mContainer.findViewById(R.id.tv_format_axa_id);
            et_firstName = mContainer.findViewById(R.id.et_first_name);
            et_lastName = mContainer.findViewById(R.id.et_last_name);
            et_personTitle = mContainer.findViewById(R.id.et_person_title);
            et_dob = mContainer.findViewById(R.id.et_dob);
            et_bvn = mContainer.findViewById(R.id.et_bvn);
            et_email = mContainer.findViewById(R.id.et_email);
            et_phone = mContainer.findViewById(R.id.et_phone);
            et_address = mContainer.findViewById(R.id.et_address);
            et_city = mContainer.findViewById(R.id.et_city);
            atv_city = mContainer.findViewById(R.id.atv_city);
            et_state = mContainer.findViewById(R.id.et_state);
            et_country = mContainer.findViewById(R.id.et_country);
            et_nationality = mContainer.findViewById(R.id.et_nationality);
            et_nextOfKinFirstName = mContainer.findViewById(R.id.et_next_of_kin_first_name);
            et_nextOfKinLastName = mContainer.findViewById(R.id.et_next_of_kin_last_name);
            et_nextOfKinEmail = mContainer.findViewById(R.id.et_next_of_kin_email);
            et_nextOfKinPhone = mContainer.findViewById(R.id.et_next_of_kin_phone);
            et_mothersMaidenName = mContainer.findViewById(R.id.et_mothers_maiden_name);
            btn_save = mContainer.findViewById(R.id.btn_save);
            btn_save.setOnClickListener(view -> onClickSave());
            swipeRefreshLayout = mContainer.findViewById(R.id.swipe_refresh_container);
            scrollContainer = mContainer.findViewById(R.id.scroll_container);
        }

        /**
         * Attaches the one shared EditListener instance to every text field in fields.
         */
        public void addEditListeners() {
            for (View field : fields) {
                if (field instanceof AppCompatEditText) {
                    ((AppCompatEditText) field).addTextChangedListener(this.editListener);
                } else if (field instanceof AppCompatAutoCompleteTextView) {
                    ((AppCompatAutoCompleteTextView) field).addTextChangedListener(this.editListener);
                }
            }
        }

        /**
         * Fields in the first array get the semi-bold font; those in the second get the default
         * font.
         */
        public void applyFonts() {
            for (EditText applyMedium : new EditText[]{et_personTitle, et_address, et_city, atv_city, et_state, et_country, et_nationality, et_nextOfKinFirstName, et_nextOfKinLastName, et_nextOfKinEmail, et_nextOfKinPhone}) {
                FontUtils.applySemiBoldFont(appCompatActivity, applyMedium);
            }
            for (EditText applyLight : new EditText[]{et_firstName, et_lastName, et_dob, et_bvn, et_email, et_phone, et_mothersMaidenName}) {
                FontUtils.applyDefaultFont(appCompatActivity, applyLight);
            }
        }

        /**
         * A null or empty list still installs an adapter, only an empty one, so the dropdown shows
         * no suggestions.
         */
        public void bindCities(List<City> cities) {
            ArrayList<String> cityNames = new ArrayList<>();

            if (cities != null && !cities.isEmpty()) {
                for (City city : cities) {
                    cityNames.add(city.getName());
                }
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(appCompatActivity,
                    android.R.layout.simple_list_item_1,
                    cityNames);//Creating the instance of ArrayAdapter containing list of city names

            // With a threshold of 1, suggestions appear as soon as one character is typed.
            atv_city.setThreshold(1);//will start working from first character

            atv_city.setDropDownAnchor(R.id.atv_city);

            // The dropdown is drawn 32 pixels below its anchor, which is the city field itself.
            atv_city.setDropDownVerticalOffset(32);

            atv_city.setAdapter(adapter);//Setting the adapter data into the AutoCompleteTextView

            // Clearing focus after a pick closes the dropdown and moves focus away from the field.
            atv_city.setOnItemClickListener((parent, view, position, id) -> {
                atv_city.clearFocus();
            });
        }

        /**
         * A null profile just empties the form; otherwise the profile is written into every field
         * and the fields are locked or unlocked by client ID.
         */
        public void bindInvestmentProfileData(InvestmentProfile investmentProfile) {
            if (investmentProfile == null) {
                clearForm();
            } else {
                tv_axaCbaNumber.setText(appCompatActivity.getString(R.string.format_your_axa_client_id_is,   investmentProfile.getCbaNumber()));
                tv_axaCbaNumber.setVisibility(View.VISIBLE);
                // Watchers are detached while fields are filled in code, so the programmatic
                // setText calls do not run the edited check. Removing first also keeps one
                // registration per field when the method runs again.
                removeEditListeners();

                et_firstName.setText(investmentProfile.getFirstName());
                et_lastName.setText(investmentProfile.getLastName());
                et_personTitle.setText(investmentProfile.getTitle());

                Date date = investmentProfile.getDateOfBirth();
                // Gives dates such as "March 05, 1990"; the English locale keeps month names in
                // English whatever the device language.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);

                et_dob.setText(simpleDateFormat.format(date));
                et_bvn.setText(investmentProfile.getBvn());
                et_email.setText(investmentProfile.getEmail());
                et_phone.setText(investmentProfile.getPhone());
                et_address.setText(investmentProfile.getAddress());
                et_city.setText(investmentProfile.getCity());
                atv_city.setText(investmentProfile.getCity());

                et_state.setText(investmentProfile.getState());
                et_country.setText(investmentProfile.getCountry());
                et_nationality.setText(investmentProfile.getNationality());

                et_nextOfKinFirstName.setText(investmentProfile.getNextOfKinFirstName());
                et_nextOfKinLastName.setText(investmentProfile.getNextOfKinLastName());
                et_nextOfKinEmail.setText(investmentProfile.getNextOfKinEmail());
                et_nextOfKinPhone.setText(investmentProfile.getNextOfKinPhone());

                et_mothersMaidenName.setText(investmentProfile.getMotherMaidenName());
                // Watchers are re-attached only once every field holds the profile's values, so
                // later changes come from the user.
                addEditListeners();
                // With a client ID, every field is disabled and save is off; without one, only the
                // untagged or non-identity fields become editable.
                if (model.hasClientId()) {
                    state.setHasClientId();
                } else {
                    state.setNoClientId();
                }
            }

        }

        /**
         * Rebuilds statesDialog from the region names each time regions arrive; a null or empty
         * list gives a dialog with no entries.
         */
        public void bindRegions(List<Country.Region> regions) {
            ArrayList<String> regionsNames = new ArrayList<>();

            if (regions != null && !regions.isEmpty()) {
                for (Country.Region region : regions) {
                    regionsNames.add(region.getName());
                }
            }


            statesDialog = ListDialog.getInstance(regionsNames, "Select Region", (index, name) -> {

                // regionField is set by the touch listener in setupRegionFields, so it is null
                // until one of those fields is tapped.
                if (regionField != null) {
                    regionField.setText(name);
                    // Choosing a new state empties both city fields and lets the model react to
                    // the chosen state name.
                    if (regionField == et_state) {
                        et_city.setText("");
                        atv_city.setText("");
                        model.onStateSelected(name);
                    }
                }
            });
        }

        /**
         * Every view is appended to fields; calling this a second time would add each view again.
         */
        public void buildFieldList() {
            View[] fieldArray =
                    new View[]{
                            et_firstName,
                            et_lastName,
                            et_personTitle,
                            et_dob,
                            et_bvn,
                            et_email,
                            et_phone,
                            et_address,
                            et_city,
                            atv_city,
                            et_state,
                            et_country,
                            et_nationality,
                            et_nextOfKinFirstName,
                            et_nextOfKinLastName,
                            et_nextOfKinEmail,
                            et_nextOfKinPhone,
                            et_mothersMaidenName};
            fields.addAll(Arrays.asList(fieldArray));
        }

        /**
         * Only EditText views are touched; setting null text empties each field.
         */
        public void clearForm() {
            for (View field : fields) {
                if (field instanceof EditText) {
                    EditText editText = (EditText) field;
                    editText.setText(null);
                }
            }
        }

        /**
         * Order matters: views must be looked up before swipe refresh, the field list, the save
         * button, the fonts and the region touch handlers use them.
         */
        @Override
        public void init() {
            if (InvestmentProfileFragment.this.getView() == null) {
                throw new RuntimeException("init() must be called after onCreateView()");
            }
            initViews();
            setupSwipeRefresh();
            buildFieldList();
            setupSaveButton();
            applyFonts();
            setupRegionFields();
        }

        /**
         * Nothing is tracked or sent unless validate() passes. It stops at the first failing
         * check.
         */
        public void onClickSave() {
            if (validate()) {
                // prepare form data
                track("investment_profile_saved");
                model.formData.setFirstName(getEditTextValue(et_firstName));
                model.formData.setLastName(getEditTextValue(et_lastName));
                model.formData.setTitle(getEditTextValue(et_personTitle));
                // Date of birth, client ID and sex are copied from the loaded profile rather than
                // read from the form.
                model.formData.setDob(model.investmentProfile.getDob());
                model.formData.setBvn(getEditTextValue(et_bvn));
                model.formData.setClientId(model.investmentProfile.getClientId());
                model.formData.setSex(model.investmentProfile.getSex());
                model.formData.setEmail(getEditTextValue(et_email));
                model.formData.setPhone(getEditTextValue(et_phone));
                model.formData.setAddress(getEditTextValue(et_address));
                // The city is read from the autocomplete field atv_city, not from et_city.
                model.formData.setCity(getEditTextValue(atv_city));
                model.formData.setState(getEditTextValue(et_state));
                model.formData.setCountry(getEditTextValue(et_country));
                model.formData.setNationality(getEditTextValue(et_nationality));
                model.formData.setNextOfKinFirstName(getEditTextValue(et_nextOfKinFirstName));
                model.formData.setNextOfKinLastName(getEditTextValue(et_nextOfKinLastName));
                model.formData.setNextOfKinEmail(getEditTextValue(et_nextOfKinEmail));
                model.formData.setNextOfKinPhone(getEditTextValue(et_nextOfKinPhone));
                model.formData.setMotherMaidenName(getEditTextValue(et_mothersMaidenName));

                // make network requests
                model.saveInvestmentProfile();
            }
        }

        /**
         * Mirror of addEditListeners; removing a listener that was never added does nothing.
         */
        public void removeEditListeners() {
            for (View field : fields) {
                if (field instanceof AppCompatEditText) {
                    ((AppCompatEditText) field).removeTextChangedListener(this.editListener);
                } else if (field instanceof AppCompatAutoCompleteTextView) {
                    ((AppCompatAutoCompleteTextView) field).removeTextChangedListener(this.editListener);
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        public void setupRegionFields() {
            // Acts only on ACTION_UP and first records the touched field. For the state field, the
            // touch is consumed and the regions dialog opens instead of normal editing; for the
            // city fields, false lets the usual focus and typing go ahead.
            View.OnTouchListener listener = (view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (view instanceof AppCompatEditText) {
                        regionField = (AppCompatEditText) view;
                    } else if (view instanceof AppCompatAutoCompleteTextView) {
                        regionField = (AppCompatAutoCompleteTextView) view;
                    }
                    if (regionField == et_state) {
                        showRegionsDialog();
                        return true;
                    }
                }
                return false;
            };
            et_state.setOnTouchListener(listener);
            et_city.setOnTouchListener(listener);
            atv_city.setOnTouchListener(listener);
        }

        /**
         * Run once during init, so the starting text color matches whether the button starts
         * enabled: white when enabled, the dimmed color otherwise.
         */
        public void setupSaveButton() {
            if (btn_save.isEnabled()) {
                btn_save.setTextColor(Color.WHITE);
            } else {
                btn_save.setTextColor(appCompatActivity.getResources().getColor(R.color.black_opacity_de));
            }
        }

        public void showCitiesDialog() {
            // isAdded() is checked first because getChildFragmentManager() needs the fragment to
            // be attached.
            if (citiesDialog != null && isAdded()) {
                citiesDialog.show(getChildFragmentManager(), citiesDialog.getClass().getName());
            }
        }

        public void showRegionsDialog() {
            if (statesDialog != null && isAdded()) {
                statesDialog.show(getChildFragmentManager(), statesDialog.getClass().getName());
            }
        }

        /**
         * Checks run in a fixed order and only the first failure is toasted. For example, with
         * both BVN and email empty, only "BVN is required" appears. Each email is checked for
         * emptiness before its format is checked.
         */
        public boolean validate() {
            // getEditTextValue returns null for a missing view or text, and TextUtils.isEmpty
            // counts null as empty, so such a field fails its check.
            if (TextUtils.isEmpty(getEditTextValue(et_bvn))) {
                toastLong("BVN is required");
                return false;
            }
            if (TextUtils.isEmpty(getEditTextValue(et_firstName))) {
                toastLong("First name is required");
                return false;
            }

            if (TextUtils.isEmpty(getEditTextValue(et_lastName))) {
                toastLong("Last name is required");
                return false;
            }

            if (TextUtils.isEmpty(getEditTextValue(et_dob))) {
                toastLong("Date of birth is required");
                return false;
            }

            if (TextUtils.isEmpty(getEditTextValue(et_email))) {
                toastLong("Email is required");
                return false;
            }

            if (!InputValidator.isValidEmail(getEditTextValue(et_email))) {
                toastLong("Please enter a valid email");
                return false;
            }

            if (TextUtils.isEmpty(getEditTextValue(et_phone))) {
                toastLong("Phone is required");
                return false;
            }

            if (TextUtils.isEmpty(getEditTextValue(et_address))) {
                toastLong("Address is required");
                return false;
            }

            if (TextUtils.isEmpty(getEditTextValue(et_country))) {
                toastLong("Country is required");
                return false;
            }

            if (TextUtils.isEmpty(getEditTextValue(et_state))) {
                toastLong("State is required");
                return false;
            }

            if (TextUtils.isEmpty(getEditTextValue(atv_city))) {
                toastLong("City required");
                return false;
            }

            if (TextUtils.isEmpty(getEditTextValue(et_nextOfKinFirstName))) {
                toastLong("Next of Kin First Name is required");
                return false;
            }

            if (TextUtils.isEmpty(getEditTextValue(et_nextOfKinLastName))) {
                toastLong("Next of Kin Last Name is required");
                return false;
            }

            if (TextUtils.isEmpty(getEditTextValue(et_nextOfKinEmail))) {
                toastLong("Next of Kin Email is required");
                return false;
            }

            if (!InputValidator.isValidEmail(getEditTextValue(et_nextOfKinEmail))) {
                toastLong("Please enter a valid Next of Kin Email");
                return false;
            }

            if (TextUtils.isEmpty(getEditTextValue(et_nextOfKinPhone))) {
                toastLong("Next of Kin Phone is required");
                return false;
            }

            if (TextUtils.isEmpty(getEditTextValue(et_mothersMaidenName))) {
                toastLong("Mother's maiden name is required");
                return false;
            }
            return true;
        }

        /**
         * Groups the UI changes for save-button, lock and loading states; alpha 0.5 dims a field
         * while its data loads and 1 restores it.
         */
        public class State extends AbsViewState {
            public float loadingAlpha = 0.5f, loadedAlpha = 1f;

            public void setEdited() {
                btn_save.setEnabled(true);
                btn_save.setTextColor(Color.WHITE);
            }

            /**
             * A profile with a client ID is read-only: every field is disabled and save starts
             * off.
             */
            public void setHasClientId() {
                tv_axaCbaNumber.setVisibility(View.VISIBLE);
                for (View field : fields) {
                    field.setEnabled(false);
                }
                setUnedited();
            }

            /**
             * The loaded setters restore opacity always but re-enable the field only without a
             * client ID, so finished loading never unlocks a locked profile.
             */
            public void setLoadedCities() {
                if (!model.hasClientId())
                    atv_city.setEnabled(true);
                atv_city.setAlpha(loadedAlpha);
                atv_city.setHint(null);
            }

            public void setLoadedCountries() {
                if (!model.hasClientId())
                    et_country.setEnabled(true);
                et_country.setAlpha(loadedAlpha);
            }

            public void setLoadedRegions() {
                if (!model.hasClientId())
                    et_state.setEnabled(true);
                et_state.setAlpha(loadedAlpha);
            }

            /**
             * Disables and dims the city field and shows an italic "Loading..." hint in grey.
             */
            public void setLoadingCities() {
                atv_city.setEnabled(false);
                atv_city.setAlpha(loadingAlpha);
                StyleSpan italicStyle = new StyleSpan(Typeface.ITALIC);
                SpannableStringBuilder messageBuilder = new SpannableStringBuilder("Loading...");
                // "Loading..." is 10 characters long, so the span from 0 to 10 italicises the
                // whole hint.
                messageBuilder.setSpan(italicStyle, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                atv_city.setHint(messageBuilder);
                atv_city.setHintTextColor(ContextCompat.getColor(appCompatActivity, R.color.grey_cc));
            }

            public void setLoadingCountries() {
                et_country.setEnabled(false);
                et_country.setAlpha(loadingAlpha);
            }

            public void setLoadingRegions() {
                et_state.setEnabled(false);
                et_state.setAlpha(loadingAlpha);
            }

            /**
             * Fields tagged bvn, phone, title, dob, country or email stay disabled, while untagged
             * fields and all other tags are enabled. For example, a field tagged "address" becomes
             * editable and one tagged "bvn" does not.
             */
            public void setNoClientId() {
                tv_axaCbaNumber.setVisibility(View.INVISIBLE);
                for (View field : fields) {
                    String tag;
                    // The tag is assigned inside the condition, and only when getTag() is
                    // non-null, so the equals checks never see a null tag.
                    if ((field.getTag() == null) || !((tag = field.getTag().toString()).equals("bvn") ||
                            tag.equals("phone") ||
                            tag.equals("title") ||
                            tag.equals("dob") ||
                            tag.equals("country") ||
                            tag.equals("email"))) {
                        field.setEnabled(true);
                    } else {
                        field.setEnabled(false);
                    }
                }
            }

            /**
             * Uses the same dimmed color that setupSaveButton uses for a disabled button.
             */
            public void setUnedited() {
                btn_save.setEnabled(false);
                btn_save.setTextColor(appCompatActivity.getResources().getColor(R.color.black_opacity_de));
            }

            @Override
            public void setBlank() {

            }

            @Override
            public void setHasData() {

            }

            @Override
            public void setNoData() {

            }
        }

        /**
         * Runs after any change to a watched field and turns save on when at least one tagged
         * field differs from model.investmentProfile.
         */
        public class EditListener implements TextWatcher {

            @Override
            public void afterTextChanged(Editable editable) {
                boolean edited = false;
                // Scans fields in list order and stops at the first tagged field whose text
                // differs from the stored value. For example, if the address changes from "12 A
                // St" to "12 B St", edited becomes true and save is enabled; typing the old value
                // back makes every field match again, so save turns off.
                for (View field : fields) {
                    AppCompatEditText editText = null;
                    AutoCompleteTextView autoCompleteTextView = null;
                    Editable editableField = null;
                    if (field instanceof AppCompatEditText) {
                        editText = (AppCompatEditText) field;
                    }
                    if (field instanceof AppCompatAutoCompleteTextView) {
                        autoCompleteTextView = (AppCompatAutoCompleteTextView) field;
                    }
                    if (editText != null) {
                        editableField = editText.getText();
                    } else if (autoCompleteTextView != null) {
                        editableField = autoCompleteTextView.getText();
                    }
                    // Views that are neither kind of text field, or whose text is null, are
                    // skipped.
                    if (editableField == null) {
                        continue;
                    }
                    String value = editableField.toString();

                        Object tag = field.getTag();
                    // Untagged fields take no part in the comparison.
                    if (tag == null) {
                        continue;
                    }
                    // A tag with no case leaves edited false, because the loop breaks as soon as
                    // edited turns true. A null stored value never equals the text, so such a
                    // field always counts as edited.
                    switch (tag.toString()) {
                        case "address":
                            edited = !value.equals(model.investmentProfile.getAddress());
                            break;
                        case "email":
                            edited = !value.equals(model.investmentProfile.getEmail());
                            break;
                        case "phone":
                            edited = !value.equals(model.investmentProfile.getPhone());
                            break;
                        case "nationality":
                            edited = !value.equals(model.investmentProfile.getNationality());
                            break;
                        case "mother_maiden_name":
                            edited = !value.equals(model.investmentProfile.getMotherMaidenName());
                            break;
                        case "city":
                            edited = !value.equals(model.investmentProfile.getCity());
                            break;
                        case "last_name":
                            edited = !value.equals(model.investmentProfile.getLastName());
                            break;
                        case "first_name":
                            edited = !value.equals(model.investmentProfile.getFirstName());
                            break;
                        case "state":
                            edited = !value.equals(model.investmentProfile.getState());
                            break;
                        case "bvn":
                            edited = !value.equals(model.investmentProfile.getBvn());
                            break;
                        case "sex":
                            edited = !value.equals(model.investmentProfile.getSex());
                            break;
                        case "country":
                            edited = !value.equals(model.investmentProfile.getCountry());
                            break;
                        case "title":
                            edited = !value.equals(model.investmentProfile.getTitle());
                            break;
                        case "nok_first_name":
                            edited = !value.equals(model.investmentProfile.getNextOfKinFirstName());
                            break;
                        case "nok_last_name":
                            edited = !value.equals(model.investmentProfile.getNextOfKinLastName());
                            break;
                        case "nok_email":
                            edited = !value.equals(model.investmentProfile.getNextOfKinEmail());
                            break;
                        case "nok_phone":
                            edited = !value.equals(model.investmentProfile.getNextOfKinPhone());
                            break;
                    }
                    if (edited) {
                        break;
                    }
                }
                if (edited) {
                    state.setEdited();
                } else {
                    state.setUnedited();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        }

        /**
         * Called by the scroll listener and by onStart so pull-to-refresh works only when the page
         * is at the top.
         */
        public void disableSwipeRefresh() {
            swipeRefreshLayout.setEnabled(false);
        }

        public void enableSwipeRefresh() {
            swipeRefreshLayout.setEnabled(true);
        }

        public void setupSwipeRefresh() {
            // A pull-to-refresh goes through the fragment's refresh(), which hands the reload to
            // the model.
            swipeRefreshLayout.setOnRefreshListener(() -> InvestmentProfileFragment.this.refresh());
        }
    }

    /**
     * Returns null when the view or its text is missing, and the text as a String otherwise.
     */
    private String getEditTextValue(EditText editText) {
        if (editText == null) {
            return null;
        }

        Editable editable = editText.getText();
        if (editable == null) {
            return null;
        }

        return editable.toString();
    }
}
