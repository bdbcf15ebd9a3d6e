/*
 * Runs the first step of a loan application form. It fills identity fields from stored user data
 * and cached preferences, checks the BVN with the server once it reaches full length, and then
 * either looks up an existing account or creates a new one. Every network reply arrives in
 * onSuccess or onFailure, which chain the calls: account lookup or creation, then user loan tiers,
 * then product tiers. Each reply adds entries to the shared payload Bundle, and gotoStep2 hands
 * that Bundle to the next fragment. The BVN text watcher, the BVN reply handler and the Validator
 * all share flag_bvn_verified, so Next and Create account only proceed once the current BVN text
 * has been verified.
 */
package com.alveren.android.loan;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.controller.UserLoanRequestController;
import com.alveren.android.comms.data.product.BvNValidateObject;
import com.alveren.android.comms.data.product.CreateAccountRequestObject;
import com.alveren.android.comms.data.product.CreateAccountSuccessResponseObject;
import com.alveren.android.comms.data.product.LoanAccount;
import com.alveren.android.comms.response.product.loan.CreateAccountSuccessResponse;
import com.alveren.android.comms.response.product.loan.GetAccountDetailsSuccessResponse;
import com.alveren.android.comms.response.product.loan.GetUserLoanTierSuccessResponse;
import com.alveren.android.comms.response.product.loan.ValidateBVNErrorResponse;
import com.alveren.android.comms.response.product.loan.ValidateBVNSuccessResponse;
import com.alveren.android.fragments.EditProfileFragment;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.controllers.products.ProductsController;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.comms.requests.product.ProductTier;
import com.alveren.core.comms.responses.product.GetProductTierSuccessResponse;
import com.alveren.core.custom.dialog.ListDialog;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.DialogUtils;
import com.alveren.core.utils.FontUtils;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Acts as its own HttpCallBackInterface, so every controller built here reports back to onSuccess
 * and onFailure below.
 */
public class Sub30ApplicationStep1Fragment extends BaseSub30LoanFragment implements HttpCallBackInterface
{
    @BindView(R.id.et_bvn)
    public EditText bvnView;
    @BindView(R.id.et_mid_name)
    public EditText midNameView;
    @BindView(R.id.et_surname)
    public EditText surnameView;
    @BindView(R.id.et_first_name)
    public EditText firstNameView;
    @BindView(R.id.spinner_dob)
    public EditText dateOfBirthView;
    @BindView(R.id.spinner_gender)
    public EditText genderView;
    @BindView(R.id.et_home_address)
    public EditText homeAddressView;
    @BindView(R.id.et_phone)
    public EditText phoneNumView;
    @BindView(R.id.et_email)
    public EditText emailView;
    @BindView(R.id.spinner_title)
    public EditText titleView;
    @BindView(R.id.et_acc_number)
    public EditText existingUserAccNumView;
    @BindView(R.id.tv_existing_acc_num)
    public TextView existingAccNumLabel;
    @BindView(R.id.layout_t_n_c)
    public LinearLayout tAndClayout;
    @BindView(R.id.btn_cancel)
    public Button cancelBtn;
    @BindView(R.id.btn_create_account)
    public Button createAccountBtn;
    @BindView(R.id.cb_no_bank_account)
    public CheckBox noBankAccountCheckbox;
    @BindView(R.id.btn_next)
    public Button nextBtn;
    @BindView(R.id.step_text)
    public TextView stepText;
    @BindView(R.id.focus_keeper)
    public View focusKeeper;

    /**
     * Root view inflated in onCreateView and returned to the fragment framework.
     */
    public View containerView;
    /**
     * Read from the "description" argument. It must be set before any request method runs, since
     * each of them calls getProductCode on it.
     */
    private Product loanOffer;
    /**
     * Read once, when the fragment is constructed. It may be null, which both onCreateView and
     * updateUserData check for.
     */
    public UserData userData = Prefs.getInstance().getUserData();
    /**
     * Set only by a choice in the title dialog. createNewAccount requires it, so a title that was
     * only prefilled into titleView does not pass that check.
     */
    private String title;
    /**
     * Cleared on every BVN edit and on each BVN reply, and set true only when a reply carries a
     * validation object. The Validator reads it to decide whether the user may continue.
     */
    public boolean flag_bvn_verified = false;
    /**
     * Collects account_number, account_name, user_loan_tiers, product_loan_tiers and description
     * across several replies before it becomes the step 2 arguments.
     */
    public Bundle payload = new Bundle();
    /**
     * Created lazily and reused by sendBvnVerificationRequest, but replaced with a new instance by
     * the account lookup and account creation requests.
     */
    private UserLoanRequestController userLoanRequestController;
    private boolean existingAccountTextViewFilled;
    /**
     * The BVN and account number captured when a request is sent; cacheData persists them after a
     * successful account reply.
     */
    private String bvn;
    private String accountNumber;

    public static final String SUB30 = "SUB30";
    /**
     * Static, so these reply holders are shared by every instance of the fragment and keep the
     * last reply received.
     */
    public static CreateAccountSuccessResponseObject accountDetails = new CreateAccountSuccessResponseObject();
    public static LoanAccount exAccountDetails = new LoanAccount();

    public static BvNValidateObject bvNValidateObject = new BvNValidateObject();
    public Validator validator = new Validator();

    /**
     * Writes only non-empty values, so a blank field never overwrites a value cached earlier;
     * prefillUserData reads these back the next time the screen opens.
     */
    private void cacheData()
    {

        if (!TextUtils.isEmpty(bvn))
        {
            prefs.saveUserBvn(bvn);
        }

        if (!TextUtils.isEmpty(accountNumber))
        {
            prefs.saveUserAccountNumber(accountNumber);
        }
    }

    /**
     * Uses each view's own context for the font lookup, so views from different contexts can share
     * one array.
     */
    public void setDefaultFont(EditText[] editText)
    {
        Context context;

        for (EditText et : editText)
        {
            context = et.getContext();
            FontUtils.applyDefaultFont(context, et);
        }
    }

    /**
     * Without a product argument, loanOffer stays null.
     */
    public static Sub30ApplicationStep1Fragment newInstance()
    {
        Bundle args = new Bundle();

        Sub30ApplicationStep1Fragment fragment = new Sub30ApplicationStep1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static Sub30ApplicationStep1Fragment newInstance(Product loanOffer)
    {
        Bundle args = new Bundle();
        // Stored under "description", the same key that onCreateView and
        // sendBvnVerificationRequest read and that gotoStep2 forwards to step 2.
        args.putParcelable("description", loanOffer);
        Sub30ApplicationStep1Fragment fragment = new Sub30ApplicationStep1Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @SuppressLint("StringFormatInvalid")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        containerView = inflater.inflate(R.layout.fragment_sub30step1, container, false);
        ButterKnife.bind(this, containerView);
        // Fills the step label's placeholder with "1".
        stepText.setText(appCompatActivity.getString(R.string.step_x_of_y, "1"));

        if (getArguments() != null && getArguments().containsKey("description"))
        {
            loanOffer = getArguments().getParcelable("description");
        }

        if (userData != null)
        {

            // A stored date of birth of 5 March 1990 is shown as "March 05, 1990".
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
            firstNameView.setText(userData.getFirstName());
            surnameView.setText(userData.getLastName());
            dateOfBirthView.setText(StringUtil.nullify(dateFormat.format(userData.getDobDate())));
            genderView.setText(userData.getSex());
            emailView.setText(userData.getEmail());
            phoneNumView.setText(userData.getPhone());
            titleView.setText(userData.getTitle());
            midNameView.setText(userData.getMiddleName());
            homeAddressView.setText(userData.getHomeAddress());
        }

        // Runs before the text watchers below are attached, so a cached BVN placed here does not
        // start verification and a cached account number does not disable the checkbox.
        prefillUserData();

        // Ticking the box switches to the new-account path: the account number field is locked and
        // Create account replaces Next and Cancel. Unticking reverses all of this.
        noBankAccountCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {

            existingUserAccNumView.setEnabled(!isChecked);
            createAccountBtn.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            nextBtn.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            cancelBtn.setVisibility(isChecked ? View.GONE : View.VISIBLE);

            if (isChecked)
            {
                GeneralAnalytics.track("sub30_create_sterling_account_started");
            }
            else
            {
                GeneralAnalytics.track("sub30_create_sterling_account_cancelled");
            }

        });

        // The title field is not focusable, so a tap opens the choice dialog instead of the
        // keyboard.
        titleView.setClickable(true);
        titleView.setFocusable(false);
        titleView.setOnClickListener(v -> showTitleDialog());

        existingUserAccNumView.setEnabled(true);

        existingUserAccNumView.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Any text in the account number field disables the checkbox, so both paths cannot
                // be chosen at once; clearing the field enables it again.
                if (existingUserAccNumView.getText().length() > 0)
                {
                    noBankAccountCheckbox.setEnabled(false);
                    existingAccountTextViewFilled = true;
                }
                else
                {
                    noBankAccountCheckbox.setEnabled(true);
                    existingAccountTextViewFilled = false;
                }

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        bvnView.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Every edit drops verification first. Typing the last required digit sends a
                // request, and deleting a digit afterwards clears the flag again without a new
                // request.
                flag_bvn_verified = false;
                if (s.length() == Constants.BVN_LENGTH)
                {
                    sendBvnVerificationRequest();
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        // On leaving the field, a non-empty BVN gets its length checked. On entering it with a
        // full-length BVN and a middle name, verification is sent again.
        bvnView.setOnFocusChangeListener((view, hasFocus) -> {

            String bvn = getBvn();

            if (!hasFocus)
            {
                if (bvn.length() > 0)
                {
                    // Posted with a 50 ms delay, so the error and the focus request run after the
                    // focus change has finished.
                    view.postDelayed(() -> validator.validateBvnCharCount(), 50);
                }
            }
            else
            {
                // validateMiddleName has a side effect: when the middle name is blank it shows an
                // error and moves focus to the middle name field.
                if (validator.validateMiddleName() && bvn.length() == Constants.BVN_LENGTH)
                {
                    sendBvnVerificationRequest();
                }
            }
        });

        // Tapping a field clears the error shown on it.
        bvnView.setOnClickListener(v -> bvnView.setError(null));
        midNameView.setOnClickListener(view -> midNameView.setError(null));

        setDefaultFont(new EditText[]{titleView, firstNameView, midNameView, surnameView, dateOfBirthView, genderView, homeAddressView,
                phoneNumView, emailView, bvnView, existingUserAccNumView});

        return containerView;
    }

    private void prefillUserData()
    {
        // Values saved by cacheData after an earlier successful account reply.
        String accNumberFromPrefs = prefs.getPrefsUserAccountNumber();
        String bvnFromPrefs = prefs.getPrefsUserBvn();

        if (!TextUtils.isEmpty(accNumberFromPrefs))
        {
            existingUserAccNumView.setText(accNumberFromPrefs);
        }
        if (!TextUtils.isEmpty(bvnFromPrefs))
        {
            bvnView.setText(bvnFromPrefs);
        }
    }

    private void showTitleDialog()
    {
        ArrayList<String> titleList = new ArrayList<>(Arrays.asList(new String[]{"Mr", "Mrs", "Miss"}));

        DialogFragment selectTitleDfrag = ListDialog.getInstance(
                titleList,
                appCompatActivity.getString(R.string.dialog_title_select),
                (optionSelected, itemSelected) -> {
                    // A negative index means nothing was chosen, so title keeps its old value.
                    // Focus still moves on to the middle name field either way.
                    if (optionSelected >= 0)
                    {
                        title = titleList.get(optionSelected);
                        titleView.setText(titleList.get(optionSelected));
                    }
                    midNameView.requestFocus();
                }
        );

        selectTitleDfrag.show(getChildFragmentManager(), selectTitleDfrag.getClass().getName());
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Restores the bottom navigation, which onStart may have hidden.
        navigationActivity.showBottomNav();
    }


    @Override
    public void onStart()
    {
        super.onStart();
        // Gives focus to focusKeeper rather than to one of the form fields.
        focusKeeper.requestFocus();
        // The bottom navigation is hidden only when the screen was opened from the more menu.
        if (App.openFromMoreMenu)
        {
            navigationActivity.hideBottomNav();
        }
    }

    public void gotoStep2()
    {
        // Saves the edited profile fields before navigating, so step 2 and later screens see them
        // in Prefs.
        updateUserData();

        Fragment step2Fragment = new Sub30ApplicationStep2Fragment();
        // Adds the product to the payload the replies built up, so step 2 receives the accounts,
        // tiers and offer together.
        payload.putParcelable("description", loanOffer);
        step2Fragment.setArguments(payload);
        navigationActivity.startFragment(step2Fragment, true);
    }

    /**
     * Second link in the reply chain. Its GetUserLoanTierSuccessResponse reply triggers
     * requestProductLoanTiers.
     */
    public void requestUserLoanTiers()
    {
        UserLoanRequestController userLoanRequestController = new UserLoanRequestController(navigationActivity, this, false, false);
        userLoanRequestController.getUserLoanTier(loanOffer.getProductCode());

    }

    /**
     * Last link in the chain. Its reply hides the progress dialog and calls gotoStep2.
     */
    public void requestProductLoanTiers()
    {
        ProductsController productsController = new ProductsController(navigationActivity, this, false, false);
        productsController.getProductTier(loanOffer.getProductCode());
    }

    public void sendBvnVerificationRequest()
    {
        String bvn = getBvn();
        // Reads loanOffer from the arguments again, because this method can run from the text
        // watcher.
        if (getArguments() != null && getArguments().containsKey("description"))
        {
            loanOffer = getArguments().getParcelable("description");
        }

        if (userLoanRequestController == null)
        {
            userLoanRequestController = new UserLoanRequestController(navigationActivity, this, true, false);
        }

        // The trimmed middle name is sent along with the BVN, which is why both the focus listener
        // and onClickNext check it first.
        String middleName = getMiddleName();

        userLoanRequestController.validateBVN(bvn, loanOffer.getProductCode(), middleName);
    }

    public void sendUserAccountDetailsRequest()
    {
        // The progress dialog shown here stays visible through the whole chain. It is hidden by
        // the product tier reply, by an empty account reply, or by onFailure.
        navigationActivity.showProgressDialog();
        // Captured into fields so that cacheData can save them once the lookup succeeds.
        accountNumber = existingUserAccNumView.getText().toString().trim();
        bvn = bvnView.getText().toString().trim();

        userLoanRequestController = new UserLoanRequestController(navigationActivity, this, false, false);
        userLoanRequestController.getExistingUserAccountDetails(accountNumber, loanOffer.getProductCode(), bvn);
    }


    @Override
    public String getScreenName()
    {
        return appCompatActivity.getString(R.string.screen_name_sub30_application);
    }

    @Override
    public void setupToolbar(Toolbar toolbar)
    {
        // This screen has no toolbar
    }

    @OnClick(R.id.btn_cancel)
    public void exitScreen()
    {
        navigationActivity.onBackPressed();
    }

    @OnClick(R.id.layout_t_n_c)
    public void viewTnC()
    {
        GeneralAnalytics.track("sub30_" + "terms_and_conditions_viewed");
        TermsAndConditionsDialogFragment.newInstance(navigationActivity).show(getChildFragmentManager(), "t and c");
    }

    @OnClick(R.id.btn_next)
    public void onClickNext()
    {
        // Acts only on the existing-account path. The checks run in order: middle name, BVN
        // presence and length, then verification. The first failure stops the method and shows its
        // own error.
        if (!noBankAccountCheckbox.isChecked())
        {
            GeneralAnalytics.track("sub30_sterling_account_check_started");

            if (!validator.validateMiddleName())
            {
                return;
            }

            if (!validator.validateBvn())
            {
                return;
            }
            if (!validator.checkBvnVerified())
            {
                return;
            }

            sendUserAccountDetailsRequest();
        }
    }


    @OnClick(R.id.btn_create_account)
    public void createNewAccount()
    {
        GeneralAnalytics.track("sub30_create_sterling_account_completed");
        String firstName = firstNameView.getText().toString();
        String middleName = midNameView.getText().toString();
        String lastName = surnameView.getText().toString();
        String address = homeAddressView.getText().toString();
        String mobile = phoneNumView.getText().toString();
        String email = emailView.getText().toString();
        bvn = bvnView.getText().toString().trim();
        // Any text other than "Male" in any letter case, including an empty field, is sent as
        // "Female".
        String gender = genderView.getText().toString().equalsIgnoreCase("Male") ? "Male" : "Female";
        String dob = dateOfBirthView.getText().toString();

        // Checks run in order: middle name, address, chosen title, BVN, then verification. Each
        // failure marks or focuses the field concerned and stops before any request is sent.
        if (TextUtils.isEmpty(middleName))
        {
            midNameView.setError("This field cannot be empty");
            midNameView.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(address))
        {
            homeAddressView.setError("This field cannot be empty");
            homeAddressView.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(title))
        {
            Snackbar.make(getView(), appCompatActivity.getString(R.string.dialog_title_select), Snackbar.LENGTH_SHORT).show();
            titleView.requestFocus();
            return;
        }
        if (!validator.validateBvn())
        {
            return;
        }
        if (!validator.checkBvnVerified())
        {
            return;
        }

        // The date of birth is taken from the stored user data, not from the field on screen. 5
        // March 1990 is sent as "03-05-1990".
        String formattedDate_dob = StringUtil.nullify(new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(Prefs.getInstance().getUserData().getDobDate()));

        CreateAccountRequestObject createAccountRequestObject = new CreateAccountRequestObject();
        createAccountRequestObject.setAddress(address);
        createAccountRequestObject.setBvn(bvn);
        createAccountRequestObject.setDob(formattedDate_dob);
        createAccountRequestObject.setEmail(email);
        createAccountRequestObject.setFirst_name(firstName);
        createAccountRequestObject.setMiddle_name(middleName);
        createAccountRequestObject.setLast_name(lastName);
        createAccountRequestObject.setMobile(mobile);
        createAccountRequestObject.setProduct_code(loanOffer.getProductCode());
        createAccountRequestObject.setTitle(title);
        createAccountRequestObject.setEmail(email);
        createAccountRequestObject.setGender(gender);

        String createAccountUrl = "https://api.lender.example/" + "v1/sterling/createAccount";

        // The creation reply arrives in onSuccess, which caches the new account and continues the
        // tier chain.
        userLoanRequestController = new UserLoanRequestController(navigationActivity, this, true, false);
        userLoanRequestController.createBankAccount(createAccountUrl, createAccountRequestObject);


        if (accountDetails != null && "00".equals(accountDetails.getResponseCode()))
        {
            Sub30ApplicationStep2Fragment step2Fragment = new Sub30ApplicationStep2Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("account_number", accountDetails.getAccountNo());
            bundle.putString("account_name", accountDetails.getAccountName());
            step2Fragment.setArguments(bundle);
        }
    }

    /**
     * Writes the three fields the user can edit back into the stored user data. It does nothing
     * when no user data was loaded.
     */
    public void updateUserData()
    {
        if (userData == null)
        {
            return;
        }
        userData.setMiddleName(midNameView.getText().toString());
        userData.setTitle(titleView.getText().toString());
        userData.setHomeAddress(homeAddressView.getText().toString());
        Prefs.getInstance().saveUserData(userData);
    }


    /**
     * Returns an empty string when the view is not bound, so callers can check length without a
     * null check.
     */
    public String getBvn()
    {
        String bvn = "";
        if (bvnView != null)
        {
            bvn = bvnView.getText().toString().trim();
        }
        return bvn;
    }

    public String getMiddleName()
    {
        String middleName = "";
        if (midNameView != null)
        {
            middleName = midNameView.getText().toString().trim();
        }
        return middleName;
    }

    @Override
    public void onSuccess(SuccessResponse response)
    {
        // Replies are told apart by their runtime type. Each branch either starts the next request
        // in the chain or ends it.
        if (response instanceof CreateAccountSuccessResponse)
        {
            GeneralAnalytics.track("sub30_create_sterling_account_completed");
            CreateAccountSuccessResponse createAccountSuccessResponse = (CreateAccountSuccessResponse) response;
            // Reset before the check, so a reply without a response object leaves an empty object
            // instead of the previous account.
            accountDetails = new CreateAccountSuccessResponseObject();
            if (createAccountSuccessResponse.getResponseObject() != null)
            {
                GeneralAnalytics.track("sub30_create_sterling_account_successful");
                accountDetails = createAccountSuccessResponse.getResponseObject();

                //Successfully created account
                payload.putString("account_number", accountDetails.getAccountNo());
                payload.putString("account_name", StringUtil.capitalizeWords(accountDetails.getAccountName()));

                // Sets accountNumber from the newly created account, so cacheData stores that
                // number rather than the empty account number field.
                accountNumber = createAccountSuccessResponse.getResponseObject().getAccountNo().trim();

                cacheData();

                requestUserLoanTiers();
            }
        }
        else if (response instanceof GetAccountDetailsSuccessResponse)
        {
            GetAccountDetailsSuccessResponse getAccountDetailsSuccessResponse = (GetAccountDetailsSuccessResponse) response;
            // Reset before the null check, for the same reason as in the account creation branch.
            exAccountDetails = new LoanAccount();
            if (getAccountDetailsSuccessResponse.getAccount() != null)
            {
                GeneralAnalytics.track("sub30_sterling_account_check_successful");
                exAccountDetails = getAccountDetailsSuccessResponse.getAccount();

                if (exAccountDetails != null)
                {
                    // The account number comes from the field on screen, while the name comes from
                    // the reply.
                    payload.putString("account_number", existingUserAccNumView.getText().toString());
                    payload.putString("account_name", StringUtil.capitalizeWords(exAccountDetails.getCustomerName()));
                    cacheData();
                    requestUserLoanTiers();
                }
            }
            else
            {
                // No account was returned, so the chain stops here and the progress dialog must be
                // hidden.
                navigationActivity.hideProgressDialog();
            }
        }
        else if (response instanceof ValidateBVNSuccessResponse)
        {
            ValidateBVNSuccessResponse validateBVNSuccessResponse = (ValidateBVNSuccessResponse) response;
            bvNValidateObject = new BvNValidateObject();
            // Cleared before the check, so a reply without a validation object leaves the BVN
            // unverified.
            flag_bvn_verified = false;
            if (validateBVNSuccessResponse.getBvNValidateObject() != null)
            {
                // Cleared again whenever the BVN text changes.
                flag_bvn_verified = true;
                bvNValidateObject = validateBVNSuccessResponse.getBvNValidateObject();
            }
        }
        else if (response instanceof GetUserLoanTierSuccessResponse)
        {
            GetUserLoanTierSuccessResponse getUserLoanTierSuccessResponse = GetUserLoanTierSuccessResponse.class.cast(response);
            ArrayList<UserLoanTier> userLoanTiers = getUserLoanTierSuccessResponse.getUserLoanTierObjects();
            // Stored in the payload, then the product tiers are requested as the next step in the
            // chain.
            payload.putParcelableArrayList("user_loan_tiers", userLoanTiers);
            requestProductLoanTiers();

        }
        else if (response instanceof GetProductTierSuccessResponse)
        {
            // End of the chain. Every value step 2 needs is in the payload at this point.
            navigationActivity.hideProgressDialog();
            GetProductTierSuccessResponse getProductTierSuccessResponse = GetProductTierSuccessResponse.class.cast(response);
            ArrayList<ProductTier> productTier = getProductTierSuccessResponse.getProductTiersObject();
            payload.putParcelableArrayList("product_loan_tiers", productTier);
            gotoStep2();
        }
    }

    @Override
    public void onFailure(ErrorResponse error)
    {
        // Hides the progress dialog on every failure, whichever request failed.
        navigationActivity.hideProgressDialog();

        // A fixed fallback message is used only when the server's error has no message.
        String errorMessage = error.getErrorMessage() != null
                ? error.getErrorMessage()
                : "Could not verify your BVN. Please try again. If this happens a second time, " +
                "please send a screenshot to ".concat(
                        "Niki").concat(" or ").concat(navigationActivity.showHelpEmailValue()
        );

        if (error instanceof ValidateBVNErrorResponse)
        {
            // Clearing the field fires the BVN text watcher, which drops verification, so the user
            // has to enter the BVN again.
            bvnView.setText("");
            Dialog dialog = DialogUtils.createPositiveNegativeDialog(
                    navigationActivity,
                    "BVN Verification Error",
                    errorMessage,
                    "OK",
                    "Go to profile",
                    (dialogInterface, which) -> dialogInterface.dismiss(),
                    (dialogInterface, which) -> {
                        dialogInterface.dismiss();

                        focusKeeper.requestFocus();
                        // Opens the profile editor 100 ms after the dialog is dismissed and focus
                        // has moved away from the form.
                        focusKeeper.postDelayed(() -> navigationActivity.startFragment(new EditProfileFragment(), true), 100);

                    }
            );
            dialog.show();
            FontUtils.applyDefaultFont(navigationActivity, dialog);
        }
        else
        {
            // All other errors go to the base fragment's shared handler.
            handleErrorResponse(error);
        }
    }

    /**
     * Inner class, so its checks read and update the fragment's views and fields directly. Each
     * check shows its own error and returns false when it fails.
     */
    public class Validator
    {
        public boolean checkBvnVerified()
        {

            if (!flag_bvn_verified)
            {
                DialogUtils.createCustomAlertDialog(appCompatActivity.getString(R.string.label_error),
                        appCompatActivity.getString(R.string.bvn_not_verified))
                        .show(getChildFragmentManager());
                // Clearing the text also fires the BVN watcher, but with length zero it sends no
                // new request.
                bvnView.setText("");
                bvnView.requestFocus();
                return false;
            }

            return true;
        }

        public boolean validateBvn()
        {
            // Also stores the trimmed BVN in the fragment's bvn field, which account creation then
            // sends.
            bvn = bvnView.getText().toString().trim();

            if (TextUtils.isEmpty(bvn))
            {
                bvnView.setError(appCompatActivity.getString(R.string.bvn_enter_valid));
                bvnView.requestFocus();
                return false;
            }

            return validateBvnCharCount();
        }

        public boolean validateBvnCharCount()
        {
            // Counts the raw text length of the view, not the trimmed value that validateBvn
            // checks for emptiness.
            if (bvnView.length() < Constants.BVN_LENGTH)
            {
                bvnView.setError(appCompatActivity.getString(R.string.bvn_error_insufficient_chars_format, Constants.BVN_LENGTH));
                bvnView.requestFocus();
                return false;
            }

            return true;
        }

        public boolean validateMiddleName()
        {
            String middleName = midNameView.getText().toString().trim();
            if (TextUtils.isEmpty(middleName))
            {
                // The error and the focus request are posted 50 ms later, but the method returns
                // false right away, so callers stop at once.
                midNameView.postDelayed(() -> {
                    midNameView.setError("Middle name is required for BVN verification");
                    midNameView.requestFocus();
                }, 50);
                return false;
            }
            return true;
        }
    }
}
