/*
 * Runs a form that registers the user with a lender: it prefills identity fields from stored user
 * data and cached BVN and account number, then has the BVN verified remotely before any account
 * request is sent. Every network call goes through UserLoanRequestController with this fragment as
 * callback, and onSuccess and onFailure branch on the response type. A verification success sets
 * flag_bvn_verified, which the inner Validator checks before either an existing-account lookup or
 * a new-account request. The no-bank-account checkbox chooses between those two paths. Results
 * land in static fields, are cached to Prefs, and a lookup success moves on to the next onboarding
 * step.
 */
package com.alveren.android.fragments.creditAssesmentFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.controller.UserLoanRequestController;
import com.alveren.android.comms.data.product.BvNValidateObject;
import com.alveren.android.comms.data.product.CreateAccountRequestObject;
import com.alveren.android.comms.data.product.CreateAccountSuccessResponseObject;
import com.alveren.android.comms.data.product.LoanAccount;
import com.alveren.android.comms.response.product.loan.CreateAccountSuccessResponse;
import com.alveren.android.comms.response.product.loan.GetAccountDetailsSuccessResponse;
import com.alveren.android.comms.response.product.loan.ValidateBVNErrorResponse;
import com.alveren.android.comms.response.product.loan.ValidateBVNSuccessResponse;
import com.alveren.android.databinding.FragmentRegisterWithLenderBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.EditProfileFragment;
import com.alveren.android.loan.TermsAndConditionsDialogFragment;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.custom.dialog.ListDialog;
import com.alveren.core.utils.DialogUtils;
import com.alveren.core.utils.FontUtils;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class RegisterWithLenderFragment extends BaseFragment implements HttpCallBackInterface {
    /**
     * Static, so shared by every instance; replaced by a fresh LoanAccount on each account-details
     * success, then by the returned account if one is present.
     */
    public static LoanAccount exAccountDetails = new LoanAccount();
    /**
     * Static and null until the first create-account success; then an empty object, or the
     * returned one when the response carries it.
     */
    public static CreateAccountSuccessResponseObject accountDetails;
    private FragmentRegisterWithLenderBinding binding;
    private UserData userData;
    private UserLoanRequestController userLoanRequestController;
    /**
     * Set true only in onSuccess for a BVN response that carries a validation object; every edit
     * to the BVN field resets it, so any change needs a new verification.
     */
    private boolean flag_bvn_verified = false;
    private Validator validator = new Validator();
    private BvNValidateObject bvNValidateObject = new BvNValidateObject();
    /**
     * Filled from the form or the create-account response and saved by cacheData.
     */
    private String accountNumber;
    private String bvn;
    /**
     * Set only by the title picker; prefill writes the spinner text but not this field, so the
     * create-account check fails until a title is picked.
     */
    private String title;
    /**
     * Defaults to empty so getScreenName still works when the fragment is built without
     * newInstance.
     */
    private String lenderName = "";

    /**
     * Saves only non-empty values, so an empty BVN or account number never overwrites one already
     * cached.
     */
    private void cacheData() {
        if (!TextUtils.isEmpty(bvn)) {
            prefs.saveUserBvn(bvn);
        }

        if (!TextUtils.isEmpty(accountNumber)) {
            prefs.saveUserAccountNumber(accountNumber);
        }
    }

    /**
     * Reads the form, normalises gender, validates, builds the request and posts it; the result
     * arrives in onSuccess or onFailure.
     */
    private void createNewAccount() {
        GeneralAnalytics.track("sub30_create_sterling_account_completed");
        String firstname = binding.etFirstName.getText().toString();
        String middleName = binding.etMidName.getText().toString();
        String lastname = binding.etSurname.getText().toString();
        String address = binding.etHomeAddress.getText().toString();
        String mobileNumber = binding.etPhone.getText().toString();
        String email = binding.etEmail.getText().toString();
        bvn = binding.etBvn.getText().toString().trim();
        String gender = binding.spinnerGender.getText().toString();
        // Any other text, including empty, becomes "Female".
        if (gender.equalsIgnoreCase("Male")) gender = "Male";
        else gender = "Female";

        // Returns early on the first failed check; the check order is set by
        // fieldsNotValidatedForCreateAccount.
        if (fieldsNotValidatedForCreateAccount(middleName, address)) {
            return;
        }

        // Date of birth comes from stored user data, not the form, formatted month-day-year: 5
        // March 1990 becomes "03-05-1990"; it is null when no user or date is stored.
        UserData storedUserData = Prefs.getInstance().getUserData();
        CreateAccountRequestObject requestObject = getCreateAccountRequestObject(
                firstname, middleName, lastname, address, mobileNumber, email, gender,
                storedUserData == null || storedUserData.getDobDate() == null ? null
                        : StringUtil.nullify(new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH)
                        .format(storedUserData.getDobDate()))
        );
        String baseUrl = "https://api.lender.example/";
        String path  = "v1/sterling/createAccount";

        // Joins the base and path into the full create-account endpoint.
        baseUrl = baseUrl.concat(path);
        // A new controller is built for each create call; its flags differ from the lookup call's
        // (true versus false in the first).
        userLoanRequestController = new UserLoanRequestController(navigationActivity, this, true, false);
        userLoanRequestController.createBankAccount(baseUrl, requestObject);
    }

    /**
     * Returns true on failure, checking middle name, address, title, BVN format, then verification
     * in that order and stopping at the first failure; a failed verification also clears the BVN
     * field.
     */
    private boolean fieldsNotValidatedForCreateAccount(String middleName, String address) {
        if (TextUtils.isEmpty(middleName)) {
            binding.etMidName.setError("This field cannot be empty");
            binding.etMidName.requestFocus();
            return true;
        } else if (TextUtils.isEmpty(address)) {
            binding.etHomeAddress.setError("This field cannot be empty");
            binding.etHomeAddress.requestFocus();
            return true;
        } else if (TextUtils.isEmpty(title)) {
            // Title has no text error to show, so a snackbar with the title-prompt string is used
            // instead.
            Snackbar.make(getView(), appCompatActivity.getString(R.string.dialog_title_select), Snackbar.LENGTH_SHORT).show();
            binding.spinnerTitle.requestFocus();
            return true;
        } else if (!validator.validateBvn()) {
            return true;
        } else
            return !validator.checkBvnVerified();
    }

    @NonNull
    private CreateAccountRequestObject getCreateAccountRequestObject(String firstname, String middleName, String lastname, String address, String mobileNumber, String email, String gender, String formattedDate) {
        // Reads the fragment's bvn field directly, so callers must set bvn first, as
        // createNewAccount does.
        CreateAccountRequestObject requestObject = new CreateAccountRequestObject();
        requestObject.setAddress(address);
        requestObject.setBvn(bvn);
        requestObject.setDob(formattedDate);
        requestObject.setEmail(email);
        requestObject.setFirst_name(firstname);
        requestObject.setMiddle_name(middleName);
        requestObject.setLast_name(lastname);
        requestObject.setMobile(mobileNumber);
        // Same product code as the BVN validation and account lookup calls.
        requestObject.setProduct_code("SUB30");
        requestObject.setTitle(title);
        requestObject.setEmail(email);
        requestObject.setGender(gender);
        return requestObject;
    }

    /**
     * The lender name is used only to build the screen title.
     */
    public static RegisterWithLenderFragment newInstance(String lenderName) {
        RegisterWithLenderFragment fragment = new RegisterWithLenderFragment();
        fragment.lenderName = lenderName;
        return fragment;
    }

    /**
     * Fills fields from stored user data when present; cached account number and BVN are applied
     * separately and only when non-empty.
     */
    private void prefillFormWithUserData() {
        userData = prefs.getUserData();
        if (userData != null) {
            SimpleDateFormat formatter_dateOfbirth = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
            binding.etFirstName.setText(userData.getFirstName());
            binding.etSurname.setText(userData.getLastName());
            // Shown in long form, e.g. "March 05, 1990".
            binding.spinnerDob.setText(StringUtil.nullify(formatter_dateOfbirth.format(userData.getDobDate())));
            binding.spinnerGender.setText(userData.getSex());
            binding.etEmail.setText(userData.getEmail());
            binding.etPhone.setText(userData.getPhone());
            binding.spinnerTitle.setText(userData.getTitle());
            binding.etMidName.setText(userData.getMiddleName());
            binding.etHomeAddress.setText(userData.getHomeAddress());
        }
        String prefsUserAccountNumber = prefs.getPrefsUserAccountNumber();
        String prefsUserBvn = prefs.getPrefsUserBvn();
        if (!TextUtils.isEmpty(prefsUserAccountNumber)) binding.etAccNumber.setText(prefsUserAccountNumber);
        if (!TextUtils.isEmpty(prefsUserBvn)) binding.etBvn.setText(prefsUserBvn);
    }


    /**
     * Reuses an existing controller or creates one; the middle name is sent with the BVN and
     * product code.
     */
    private void sendBvnVerificationRequest() {
        String bvn = getBvn();
        if (userLoanRequestController == null)
            userLoanRequestController = new UserLoanRequestController(navigationActivity, this, true, false);
        String middleName = getMiddleName();
        userLoanRequestController.validateBVN(bvn, "SUB30", middleName);
    }

    /**
     * Stores the trimmed account number and BVN in fields so cacheData can save them when the
     * lookup succeeds.
     */
    private void sendUserAccountDetailsRequest() {
        accountNumber = binding.etAccNumber.getText().toString().trim();
        this.bvn = binding.etBvn.getText().toString().trim();
        userLoanRequestController = new UserLoanRequestController(navigationActivity, this, false, false);
        userLoanRequestController.getExistingUserAccountDetails(accountNumber, "SUB30", this.bvn);
    }

    /**
     * Each IME "next" moves focus along middle name, address, BVN, account number; returning true
     * consumes every action, "next" or not.
     */
    private void setUpEditorActionListeners() {
        // Initial focus goes to the title picker.
        binding.spinnerTitle.requestFocus();

        binding.etMidName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etHomeAddress.requestFocus();
            }
            return true;
        });

        binding.etHomeAddress.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etBvn.requestFocus();
            }
            return true;
        });

        binding.etBvn.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etAccNumber.requestFocus();
            }
            return true;
        });
    }

    /**
     * Verification is requested two ways: on gaining focus with a valid middle name and a
     * full-length BVN, and when typing brings the length to exactly BVN_LENGTH.
     */
    private void setupBvnValidationListeners() {
        binding.etBvn.setOnFocusChangeListener((v, hasFocus) -> {
            String bvn = getBvn();
            if (!hasFocus) {
                if (bvn.length() > 0) {
                    // Losing focus only checks length, not verification; the check runs 50 ms
                    // later on the view's queue.
                    v.postDelayed(() -> validator.validateBvnCharCount(), 50);
                }
            } else {
                // focus gained on the field
                if (validator.validateMiddleName()) {
                    // Only an exact length match sends the request; shorter or longer input does
                    // not.
                    if (bvn.length() == Constants.BVN_LENGTH) {
                        sendBvnVerificationRequest();
                    }
                }
            }
        });

        binding.etBvn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears verification first; a request fires when the length becomes
                // exactly BVN_LENGTH, e.g. on typing the last digit.
                flag_bvn_verified = false;
                if (s.length() == Constants.BVN_LENGTH) {
                    sendBvnVerificationRequest();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Tapping a field clears its error.
        binding.etBvn.setOnClickListener(v -> binding.etBvn.setError(null));
        binding.etMidName.setOnClickListener(v -> binding.etMidName.setError(null));
    }

    /**
     * Made non-focusable so a tap goes to the click listener that opens the title picker.
     */
    private void setupTitleSpinner() {
        binding.spinnerTitle.setClickable(true);
        binding.spinnerTitle.setFocusable(false);
        binding.spinnerTitle.setOnClickListener(v -> showTitleDialog());
    }

    private void showTermsAndConditions() {
        TermsAndConditionsDialogFragment
            .newInstance(navigationActivity)
            .show(getChildFragmentManager(), TermsAndConditionsDialogFragment.class.getName());
    }

    /**
     * A negative position leaves the title unchanged; focus moves to middle name either way.
     */
    private void showTitleDialog() {
        final ArrayList<String> TITLES = new ArrayList<>(Arrays.asList("Mr", "Mrs", "Miss"));
        DialogFragment dialog = ListDialog.getInstance(TITLES, appCompatActivity.getString(R.string.dialog_title_select), (position, itemValue) -> {
            if (position >= 0) {
                title = TITLES.get(position);
                binding.spinnerTitle.setText(TITLES.get(position));
            }
            binding.etMidName.requestFocus();
        });
        dialog.show(getChildFragmentManager(), dialog.getClass().getName());
    }

    /**
     * Binding must be inflated before anything touches it, and prefill runs before the BVN text
     * watcher is attached, so a cached BVN does not send a verification request on creation.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRegisterWithLenderBinding.inflate(inflater);
        prefillFormWithUserData();
        setupTitleSpinner();
        setupNoBankAccountCheckboxListener();
        setupBvnValidationListeners();
        submitFormButtonClickListener();
        setUpEditorActionListeners();
        binding.layoutTNC.setOnClickListener(v -> showTermsAndConditions());
        binding.footer.btnCreateAccount.setOnClickListener((v) -> createNewAccount());
        return binding.getRoot();
    }

    /**
     * Falls back to a fixed message when the response has none; BVN validation errors get a dialog
     * with a route to the profile screen, and every other error goes to handleErrorResponse.
     */
    @Override
    public void onFailure(ErrorResponse response) {
        String errorMessage = response.getErrorMessage() != null?
                response.getErrorMessage() : "Could not verify your BVN. Please try again. If this " +
                "happens a second time, please send a screenshot to "
                        .concat("Alex").concat(" or ")
                        .concat(navigationActivity.showHelpEmailValue());
        if (response instanceof ValidateBVNErrorResponse) {
            // Clearing the field fires the text watcher, which also resets flag_bvn_verified.
            binding.etBvn.setText("");
            Dialog dialog = DialogUtils.createPositiveNegativeDialog(navigationActivity,
                "BVN Verification Error", errorMessage, "OK", "Go to profile", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                }, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    // Focus moves to focusKeeper, then the profile fragment starts 100 ms later.
                    binding.focusKeeper.requestFocus();
                    binding.focusKeeper.postDelayed(() -> navigationActivity.startFragment(new EditProfileFragment(), true), 100);
                }
            );

            dialog.show();
            FontUtils.applyDefaultFont(navigationActivity, dialog);
        } else {
            handleErrorResponse(response);
        }
    }

    @Override
    public String getScreenName() {
        // Also used as the toolbar text in onResume.
        return "Register with ".concat(lenderName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is configured here on each resume rather than in setupToolbar.
        params.setToolbarType(com.alveren.core.ui.toolbar.Constants.TOOLBAR_TYPE_CLOSE_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        navigationActivity.setupToolbarWith(params);
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        // Create-account responses fill accountDetails and the account field; lookup responses
        // fill exAccountDetails and navigate; BVN responses set verification state.
        if (response instanceof CreateAccountSuccessResponse) {
            GeneralAnalytics.track("sub30_create_sterling_account_completed");
            CreateAccountSuccessResponse successResponse = (CreateAccountSuccessResponse) response;
            // Reset first, so a response without an object leaves an empty, non-null object.
            accountDetails = new CreateAccountSuccessResponseObject();
            if (successResponse.getResponseObject() != null) {
                GeneralAnalytics.track("sub30_create_sterling_account_successful");
                accountDetails = successResponse.getResponseObject();
                // The trimmed number is shown and cached along with the BVN read in
                // createNewAccount.
                accountNumber = successResponse.getResponseObject().getAccountNo().trim();
                binding.etAccNumber.setText(accountNumber);
                cacheData();
            }
        } else if (response instanceof GetAccountDetailsSuccessResponse) {
            GetAccountDetailsSuccessResponse successResponse = (GetAccountDetailsSuccessResponse) response;
            exAccountDetails = new LoanAccount();
            if (successResponse.getAccount() != null) {
                GeneralAnalytics.track("sub30_sterling_account_check_successful");
                exAccountDetails = successResponse.getAccount();
                if (exAccountDetails != null) {
                    cacheData();
                }
            }
            // Runs whether or not an account came back.
            startFragment(CreditOnboardingStep2Fragment.newInstance(true), true);

        } else if (response instanceof ValidateBVNSuccessResponse) {
            ValidateBVNSuccessResponse validateBVNSuccessResponse = (ValidateBVNSuccessResponse) response;
            bvNValidateObject = new BvNValidateObject();
            // Cleared before checking, so a response with no object leaves the BVN unverified.
            flag_bvn_verified = false;
            if (validateBVNSuccessResponse.getBvNValidateObject() != null) {
                // This flag is what checkBvnVerified tests, and it is only set when the response
                // carries a validation object; otherwise it stays false.
                flag_bvn_verified = true;
                bvNValidateObject = validateBVNSuccessResponse.getBvNValidateObject();
            }
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }


    private String getBvn() {
        return binding.etBvn.getText().toString().trim();
    }

    private String getMiddleName() {
        return binding.etMidName.getText().toString().trim();
    }

    /**
     * Checked means create-account mode: account field disabled and only the create button shown;
     * unchecked restores confirm and cancel, and each toggle tracks a started or cancelled event.
     */
    private void setupNoBankAccountCheckboxListener() {
        binding.cbNoBankAccount.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.etAccNumber.setEnabled(!isChecked);
            binding.footer.btnCreateAccount.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            binding.footer.btnConfirm.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            binding.footer.btnCancel.setVisibility(isChecked ? View.GONE : View.VISIBLE);

            String eventName;
            if (isChecked) {
                eventName = "sub30_create_sterling_account_started";
                GeneralAnalytics.track(eventName);
            }
            else {
                eventName = "sub30_create_sterling_account_cancelled";
                GeneralAnalytics.track(eventName);
            }
        });
    }

    /**
     * Confirm does nothing while the checkbox is checked; otherwise it validates middle name, BVN
     * format and verification in order before the account lookup.
     */
    private void submitFormButtonClickListener() {
        binding.footer.btnConfirm.setOnClickListener(v -> {
            if (!binding.cbNoBankAccount.isChecked()) {
                GeneralAnalytics.track("sub30_sterling_account_check_started");
                if (!validator.validateMiddleName()) return;
                if (!validator.validateBvn()) return;
                if (!validator.checkBvnVerified()) return;

                sendUserAccountDetailsRequest();
            }
        });
    }

    /**
     * Inner class using the fragment's binding and fields; each method shows an error and moves
     * focus on failure, then returns false.
     */
    public class Validator {

        public boolean validateBvn() {
            // Side effect: stores the trimmed BVN in the fragment's bvn field.
            bvn = binding.etBvn.getText().toString().trim();
            if (TextUtils.isEmpty(bvn)) {
                binding.etBvn.setError(appCompatActivity.getString(R.string.bvn_enter_valid));
                binding.etBvn.requestFocus();
                return false;
            } else {
                return validateBvnCharCount();
            }
        }

        public boolean validateBvnCharCount() {
            // Measures the raw field text, untrimmed, against BVN_LENGTH.
            if (binding.etBvn.length() < Constants.BVN_LENGTH) {
                binding.etBvn.setError(appCompatActivity.getString(R.string.bvn_error_insufficient_chars_format, Constants.BVN_LENGTH));
                binding.etBvn.requestFocus();
                return false;
            }
            return true;
        }

        /**
         * On failure it shows an error dialog and clears the BVN, so re-entering it restarts
         * verification through the text watcher.
         */
        public boolean checkBvnVerified() {
            if (!flag_bvn_verified) {
                DialogUtils.createCustomAlertDialog(
                        appCompatActivity.getString(R.string.label_error),
                        appCompatActivity.getString(R.string.bvn_not_verified)).show(getChildFragmentManager());
                binding.etBvn.setText("");
                binding.etBvn.requestFocus();
                return false;
            } else return true;
        }

        public boolean validateMiddleName() {
            String middleName = binding.etMidName.getText().toString().trim();
            if (TextUtils.isEmpty(middleName)) {
                // Error and focus are posted 50 ms later, while false is returned at once.
                binding.etMidName.postDelayed(() -> {
                    binding.etMidName.setError("Middle name is required for BVN verification");
                    binding.etMidName.requestFocus();
                }, 50);
                return false;
            } else return true;
        }
    }
}
