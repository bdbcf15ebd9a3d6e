/*
 * Collects the sign-up form, checks it locally and sends it through UserController, with this
 * fragment as the HTTP callback. Text fields are read straight from the views. The country,
 * gender, birthday and photo live in fields that the pickers set along with their display text.
 * onPause copies the form into the activity-scoped RegisterViewModel and onViewCreated writes it
 * back, so the entries outlast a recreated view. createAccount sends nothing while formError
 * returns a message, and onSuccess fills Session and Prefs before it replaces this screen.
 */
package com.alveren.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.LoginActivity;
import com.alveren.android.activities.RegisterActivity;
import com.alveren.android.comms.controller.UserController;
import com.alveren.android.comms.response.signup.SignUpSuccessResponse;
import com.alveren.android.databinding.FragmentRegisterStep1Binding;
import com.alveren.android.fragments.dialog.DatePickerDialogForDOB;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.Prefs;
import com.alveren.android.viewmodels.RegisterViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.Core;
import com.alveren.core.custom.dialog.ListDialog;
import com.alveren.core.models.Country;
import com.alveren.core.utils.Session;
import com.alveren.core.utils.UriUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * First (and only) registration step: the account form. A successful sign-up stores the session
 * and opens the welcome screen, which leads to the onboarding question, or, with the bot
 * onboarding turned on, the chat with the bot.
 */
public class RegisterStep1Fragment extends MediaPickerBaseFragment implements HttpCallBackInterface {

    /**
     * The entries shown by the gender dialog. The picked entry comes back as its text, so
     * selectedGender holds "Male" or "Female" exactly as written here.
     */
    private static final ArrayList<String> GENDERS = new ArrayList<>(Arrays.asList("Male", "Female"));

    private FragmentRegisterStep1Binding binding;
    private RegisterViewModel viewModel;

    /**
     * Locale.ENGLISH keeps month names and digits the same on every device. displayFormat is only
     * for the birthday label, and postFormat gives the "yyyy-MM-dd" form sent to the server.
     */
    private final SimpleDateFormat displayFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
    private final SimpleDateFormat postFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    private ArrayList<Country> countries;
    private ArrayList<String> countryNames;
    private Country selectedCountry;
    private String selectedGender;
    /**
     * Milliseconds of the picked birthday. 0 stands for "not picked" in formBundle, restoreForm
     * and formError.
     */
    private long selectedBirthday;
    /**
     * Set only by onMediaPickerSuccess and left null when no photo was picked, in which case no
     * image path is sent.
     */
    private Uri photoUri;

    @Override
    public String getScreenName() {
        return "Registration";
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // the form has its own header
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, not to this fragment, so the saved form
        // survives the fragment being rebuilt.
        viewModel = new ViewModelProvider(requireActivity()).get(RegisterViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRegisterStep1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restoring runs before the listeners below are attached, so the restored values go in
        // without any click handler firing.
        restoreForm(viewModel.getRegistrationData());

        // The password starts masked. Setting the transformation method to null when the box is
        // checked shows the plain text, and unchecking puts the mask back.
        binding.layoutInputFields.edittextPassword.getmEditTextView()
                .setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.layoutInputFields.checkboxPasswordVisibility.setOnCheckedChangeListener((button, visible) ->
                binding.layoutInputFields.edittextPassword.getmEditTextView()
                        .setTransformationMethod(visible ? null : PasswordTransformationMethod.getInstance()));
        binding.layoutInputFields.edittextPhoneNumber.getmEditTextView().setInputType(InputType.TYPE_CLASS_PHONE);
        binding.layoutInputFields.edittextEmail.getmEditTextView().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        binding.layoutInputFields.edittextCountry.setOnClickListener(v -> showCountriesDialog());
        binding.layoutInputFields.spinnerGender.setOnClickListener(v -> showGenderDialog());
        binding.layoutInputFields.edittextBirthday.setOnClickListener(v -> {
            DialogFragment dialog = DatePickerDialogForDOB.newInstance(null, new DatePickerDialogForDOB.OnDatePickedListener() {
                @Override
                public void onDatePicked(long timeInMillis) {
                    setBirthday(timeInMillis);
                }

                @Override
                public void onCanceled() {
                }
            });
            // The dialog is hosted by this fragment's child manager, with its class name as the
            // tag.
            dialog.show(getChildFragmentManager(), dialog.getClass().getName());
        });
        binding.textviewSignIn.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), LoginActivity.class));
            // Finishing the activity keeps Back on the login screen from returning to this form.
            requireActivity().finish();
        });
        binding.btnCreateAccount.setOnClickListener(v -> createAccount());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Written on every pause so the entries outlast the view. The password is not in
        // formBundle, so it is never stored.
        viewModel.persistRegistrationInfo(formBundle());
    }

    private Bundle formBundle() {
        Bundle data = new Bundle();
        data.putString("first_name", text(binding.layoutInputFields.edittextFirstName));
        data.putString("last_name", text(binding.layoutInputFields.edittextLastName));
        data.putString("phone", text(binding.layoutInputFields.edittextPhoneNumber));
        data.putString("email", text(binding.layoutInputFields.edittextEmail));
        data.putString("gender", selectedGender);
        data.putLong("dob", selectedBirthday);
        // Name and code are stored only when a country is picked. restoreForm tests country_code
        // to decide whether to rebuild the Country.
        if (selectedCountry != null) {
            data.putString("country_name", selectedCountry.getName());
            data.putString("country_code", selectedCountry.getCode());
        }
        return data;
    }

    private void restoreForm(Bundle data) {
        if (data == null) {
            return;
        }
        binding.layoutInputFields.edittextFirstName.setEditText(data.getString("first_name"));
        binding.layoutInputFields.edittextLastName.setEditText(data.getString("last_name"));
        binding.layoutInputFields.edittextPhoneNumber.setEditText(data.getString("phone"));
        binding.layoutInputFields.edittextEmail.setEditText(data.getString("email"));
        // Gender, birthday and country are restored only when present, so an empty saved form
        // leaves those labels untouched.
        if (data.getString("gender") != null) {
            selectGender(data.getString("gender"));
        }
        if (data.getLong("dob") != 0) {
            setBirthday(data.getLong("dob"));
        }
        if (data.getString("country_code") != null) {
            selectCountry(new Country(data.getString("country_name"), data.getString("country_code")));
        }
    }

    /**
     * Values are trimmed, so a name of only spaces counts as empty in formError.
     */
    private static String text(com.alveren.core.custom.views.InputField field) {
        return field.getmEditTextView().getText().toString().trim();
    }

    /**
     * Lines of R.raw.countrycodes read "code|Region-ISO", e.g. "44|United Kingdom-GB".
     */
    private void buildCountriesList(Context context) {
        // The list is built once per fragment instance, and later dialogs reuse it.
        if (countries != null) {
            return;
        }
        countries = new ArrayList<>();
        countryNames = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.countrycodes)))) {
            String line;
            // Reading stops at the end of the file or at the first empty line. If reading fails,
            // the exception is printed and the lines read so far stay as the list; since countries
            // is already set, no later call reads the file again.
            while ((line = reader.readLine()) != null && !TextUtils.isEmpty(line)) {
                int index = line.indexOf("|");
                // For "44|United Kingdom-GB", index is 2, so the name is the text from position 3
                // up to the last "-" ("United Kingdom") and the code is "44".
                Country country = new Country(line.substring(index + 1, line.lastIndexOf("-")), line.substring(0, index));
                countries.add(country);
                countryNames.add(country.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCountriesDialog() {
        buildCountriesList(requireContext());
        DialogFragment dialog = ListDialog.getInstance(countryNames, getString(R.string.dialog_title_select_country),
                (position, name) -> selectCountry(countries.get(position)));
        dialog.show(getChildFragmentManager(), dialog.getClass().getName());
    }

    private void selectCountry(Country country) {
        selectedCountry = country;
        // The field shows the dialling code with a plus, e.g. "+44", and focus moves to the phone
        // number that follows it.
        binding.layoutInputFields.edittextCountry.setEditText("+" + country.getCode());
        binding.layoutInputFields.edittextPhoneNumber.requestFocus();
    }

    private void showGenderDialog() {
        DialogFragment dialog = ListDialog.getInstance(GENDERS, "Gender", (position, name) -> selectGender(name));
        dialog.show(getChildFragmentManager(), dialog.getClass().getName());
    }

    private void selectGender(String gender) {
        selectedGender = gender;
        binding.layoutInputFields.spinnerGender.getmValueTextView().setText(gender);
    }

    private void setBirthday(long timeInMillis) {
        selectedBirthday = timeInMillis;
        binding.layoutInputFields.edittextBirthday.getmValueTextView().setText(displayFormat.format(new Date(timeInMillis)));
    }

    /**
     * Names the first missing or malformed field, or returns null when the form can be sent.
     */
    private String formError(String firstName, String lastName, String phone, String email, String password) {
        // Checks run in this order and the first failure wins. With an empty first name and a bad
        // email, only the name message is shown.
        if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)) {
            return "Please enter your first and last name.";
        }
        if (selectedCountry == null || TextUtils.isEmpty(phone)) {
            return "Please select your country and enter your phone number.";
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return "Please enter a valid email address.";
        }
        // selectedBirthday of 0 means no date was picked, as in formBundle.
        if (selectedGender == null || selectedBirthday == 0) {
            return "Please select your gender and date of birth.";
        }
        // The password is not trimmed, so spaces count towards the six characters.
        if (password.length() < 6) {
            return "Your password must have at least 6 characters.";
        }
        if (!binding.checkboxPrivacyPol.isChecked()) {
            return "Please accept the privacy policy to continue.";
        }
        return null;
    }

    private void createAccount() {
        String firstName = text(binding.layoutInputFields.edittextFirstName);
        String lastName = text(binding.layoutInputFields.edittextLastName);
        String phone = text(binding.layoutInputFields.edittextPhoneNumber);
        String email = text(binding.layoutInputFields.edittextEmail);
        // The password is taken untrimmed, unlike the other fields.
        String password = binding.layoutInputFields.edittextPassword.getmEditTextView().getText().toString();

        String error = formError(firstName, lastName, phone, email, password);
        if (error != null) {
            showCustomAlertDialogWithFragmentScope("Create account", error);
            return;
        }
        hideKeyboard();
        GeneralAnalytics.track("user_clicked_create_account");
        // The picked Uri is turned into a file path for the upload. Without a photo, null is
        // passed.
        String imagePath = photoUri == null ? null : UriUtils.getPath(requireContext(), photoUri);
        // formError has already ensured selectedCountry and selectedGender are set, so these calls
        // cannot see null. Gender goes lower-cased ("Male" becomes "male") and the birthday goes
        // in postFormat form.
        new UserController(requireActivity(), this, true, false).createAccount(firstName, lastName,
                selectedCountry.getName(), selectedCountry.getCode(), phone, email,
                postFormat.format(new Date(selectedBirthday)), selectedGender.toLowerCase(Locale.ENGLISH),
                password, imagePath, Helper.getUniqueID(requireContext()));
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        // Other success types are ignored, leaving the form on screen.
        if (!(response instanceof SignUpSuccessResponse)) {
            return;
        }
        SignUpSuccessResponse signUp = (SignUpSuccessResponse) response;
        // The session is filled from the response first, and the Prefs calls below follow it.
        Session.setAccessToken(signUp.getAccessToken());
        Session.setUserData(signUp.getData());
        // The country code is copied only when the response carries user data.
        if (signUp.getData() != null) {
            Session.setCountryCode(signUp.getData().countryCode);
        }
        Prefs prefs = Prefs.getInstance();
        prefs.saveSession();
        prefs.saveLoginDetails(Session.getEmail());
        prefs.setIsSignUp(true);
        prefs.setSignedIn(true);
        Core.isUserLoggedIn = true;
        GeneralAnalytics.track("user_created_account");
        if (getActivity() instanceof RegisterActivity && ((RegisterActivity) getActivity()).showOnboardingBot) {
            // Remote config bot_on_boarding: the bot onboards the user; launches reopen it until it ends.
            prefs.setOnboardingStatus(true);
            startFragment(new ChatbotFragment(), false);
            return;
        }
        // Only the welcome-screen path sets this screen status; the bot path above returns first.
        prefs.setOnboardingScreenStatus(true, 1);

        Bundle args = new Bundle();
        // The welcome screen gets the first name typed in the form, trimmed as in createAccount.
        args.putString(WelcomeScreen.USER_FIRST_NAME, text(binding.layoutInputFields.edittextFirstName));
        startFragment(WelcomeScreen.newInstance(args), false);
    }

    @Override
    public void onFailure(ErrorResponse response) {
        handleErrorResponse(response);
    }

    @Override
    public void onMediaPickerSuccess(Uri fileUri, int type) {
        // Only the Uri is kept; it is turned into a path when the form is sent.
        photoUri = fileUri;
    }

    @Override
    public void onMediaPickerError(String message) {
        // the photo is optional; the form stays as it is
    }
}
