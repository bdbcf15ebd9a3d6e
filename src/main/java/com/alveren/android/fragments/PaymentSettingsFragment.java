/*
 * Runs a payment settings screen with two parts: a list of saved payment cards, and a flow that
 * links the signed-in employee to an employer chosen by country. Every network result comes
 * through one request LiveData on a view model scoped to the host activity. Its observer toggles a
 * progress dialog and routes each success or error, by its concrete type, to onSuccess or onError.
 * Those handlers then pick which sub-layout is visible: employer found, employer not found, remind
 * employer, or linked. They read shared state from the fetched user data, the country and business
 * lists, and the choices saved in prefs. Card actions arrive through adapter and dialog callbacks,
 * and a new card is verified by transaction reference when the browser closes.
 */
package com.alveren.android.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.alveren.android.R;
import com.alveren.android.adapters.PaymentCardAdapter;
import com.alveren.android.comms.request.checkout.GetAllCheckoutBusinessRequest;
import com.alveren.android.comms.request.checkout.GetAllCheckoutCountriesRequest;
import com.alveren.android.comms.request.checkout.PostAddAPaymentCardRequest;
import com.alveren.android.comms.request.checkout.PostInviteEmployerToCheckoutRequest;
import com.alveren.android.comms.request.checkout.PostLinkCheckoutEmployerRequest;
import com.alveren.android.comms.response.GetReferralRewardContentResponse;
import com.alveren.android.databinding.FragmentPaymentSettingsBinding;
import com.alveren.android.fragments.dialog.PaystackAddACardWarningDialog;
import com.alveren.android.models.CheckoutBusiness;
import com.alveren.android.models.CheckoutCountry;
import com.alveren.android.viewmodels.PaymentSettingsViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.comms.responses.user.GetUserSuccessResponse;
import com.alveren.core.custom.dialog.ListDialog;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.InputField;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.BrowserInteractionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements three listener interfaces so the fragment itself can be handed as the callback to the
 * in-app browser, the card adapter and the add-card warning dialog.
 */
public class PaymentSettingsFragment extends BaseFragment implements BrowserInteractionListener,
          PaymentCardAdapter.ClickListener, PaystackAddACardWarningDialog.DialogClickListener {

  /**
   * Obtained from the host activity, so every fragment that asks the same activity for this class
   * gets the same instance and the same LiveData.
   */
  private PaymentSettingsViewModel viewModel;
  private FragmentPaymentSettingsBinding binding;
  private PaymentCardAdapter cardAdapter;
  /**
   * Each names list is built from its object list and skips entries with a null name, so a dialog
   * position can differ from the object's index. Ids are therefore looked up by name, not by
   * position.
   */
  private List<CheckoutBusiness> checkoutBusinesses;
  private ArrayList<String> checkoutBusinessNames;
  /**
   * Holds the employer name last picked in the business dialog, including the "employer not found"
   * entry.
   */
  private String checkoutBusinessDialogOption = "";
  /**
   * Stays empty until a picked name matches a business. Its current value is sent with both the
   * link request and the reminder request.
   */
  private String checkoutBusinessId = "";
  private ArrayList<String> checkoutCountryNames;
  private List<CheckoutCountry> checkoutCountries;
  /**
   * Null until a GetUser success arrives. While it is null, checkIfUserHasLinked returns without
   * changing any layout.
   */
  private UserData employeeUserData;
  /**
   * Extra scroll distance, in pixels, added below the bottom of the Link Employer section.
   */
  private static final int OFFSET = 10;
  //only scroll to the Link Employer section when requested.
  private boolean scrollToLinkEmployer = false;

  /**
   * Starts with an empty arguments bundle, and the scroll flag keeps its default of false.
   */
  public static PaymentSettingsFragment newInstance() {
    PaymentSettingsFragment fragment = new PaymentSettingsFragment();
    Bundle bundle = new Bundle();
    fragment.setArguments(bundle);
    return fragment;
  }

  //only scroll to the Link Employer section when requested.
  public static PaymentSettingsFragment newInstance(boolean scrollToLinkEmployer) {
    PaymentSettingsFragment fragment = new PaymentSettingsFragment();
    Bundle bundle = new Bundle();
    fragment.setArguments(bundle);
    fragment.scrollToLinkEmployer = scrollToLinkEmployer;
    return fragment;
  }

  /**
   * Returns null as the screen name.
   */
  @Override
  public String getScreenName() {
    return null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    // setupViewModelAndObservers must run before initUserData, because initUserData calls into
    // viewModel. LiveData only delivers once the view lifecycle is started, so initLists still
    // runs before any result handler reads the lists.
    binding = FragmentPaymentSettingsBinding.inflate(inflater);
    setDropDownIconOnInputFields();
    setupViewModelAndObservers();
    initUserData();
    setupClickListeners();
    initLists();
    return binding.getRoot();
  }

  @Override public void setupToolbar(Toolbar toolbar) {

  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Requests the country list each time the view is created; the success result refills
    // checkoutCountryNames.
    viewModel.getCheckoutCountries();
  }

  /**
   * Chooses the employer-section layout from the user's employer record. No employer leads to the
   * setup or pending path. Status "enabled" leads to the linked or editable form. Status "pending"
   * leads to the sent-reminder state. Any other status leaves the current layout as it is.
   */
  private void checkIfUserHasLinked(UserData userData) {
    if (userData == null) {
      return;
    }
    //this check will depend on the information known from the employee calling GetUser.
    if (userData.getEmployer() == null) {
      layoutForNullUserEmployer();
    } else {
      String status = userData.getEmployer().getStatus();
      String linked = userData.getEmployer().getLinked();
      String country = userData.getEmployer().getCountry();
      String employerName = userData.getEmployer().getEmployer();
      if (status.equals(getString(R.string.status_value_enabled))) {
        layoutForEnabledUser(linked, country, employerName);
      } else if (status.equals(getString(R.string.status_value_pending))) {
        layoutForPendingUser(country, employerName);
      }
    }
  }



  /**
   * Error code E301 from the link request is not shown as an error. It opens the reminder form
   * only while the toggle is checked and no verification email has been sent; otherwise it is
   * dropped without any message. Every other error goes to handleErrorResponse.
   */
  private void onError(ErrorResponse errorResponse) {
    if (errorResponse instanceof PostLinkCheckoutEmployerRequest.ErrorResponse) {
      if (errorResponse.getErrorCode().equals("E301")) {
        if (binding.toggleButtonEmployer.isChecked() && !prefs.userHasSentVerificationEmail()) {
          layoutForSendVerificationMessage();
        }
      } else {
        handleErrorResponse(errorResponse);
      }
    } else {
      handleErrorResponse(errorResponse);
    }
  }

  /**
   * Dispatches on the concrete response class. Exactly one branch runs per response, and response
   * types not listed here are ignored.
   */
  private void onSuccess(SuccessResponse successResponse) {
    if (successResponse instanceof PostAddAPaymentCardRequest.Response.Success) {
      PostAddAPaymentCardRequest.Response.Success data =
                ((PostAddAPaymentCardRequest.Response.Success) successResponse);
      // Opens the card authorization URL with this fragment as listener, so onBrowserExited runs
      // when the user leaves the browser.
      String redirectUrl = data.getData().getAuthorization().getAuthorizationUrl();

      navigationActivity.loadInBrowserWithListener(redirectUrl, this);
    }
    else if (successResponse instanceof GetAllCheckoutCountriesRequest.SuccessResponse) {
      GetAllCheckoutCountriesRequest.SuccessResponse data =
                ((GetAllCheckoutCountriesRequest.SuccessResponse) successResponse);
      // Replaces the list with the server's list and rebuilds the names that the country dialog
      // shows.
      this.checkoutCountries = data.getData();
      setupCheckoutCountryOptions(this.checkoutCountries);
    }
    else if (successResponse instanceof GetAllCheckoutBusinessRequest.SuccessResponse) {
      GetAllCheckoutBusinessRequest.SuccessResponse data =
                ((GetAllCheckoutBusinessRequest.SuccessResponse) successResponse);
      this.checkoutBusinesses = data.getCheckoutBusinesses();
      setupCheckoutBusinessOptions(this.checkoutBusinesses);
    }
    else if (successResponse instanceof PostLinkCheckoutEmployerRequest.SuccessResponse) {
        PostLinkCheckoutEmployerRequest.SuccessResponse data =
                  ((PostLinkCheckoutEmployerRequest.SuccessResponse) successResponse);
        // Linked "one" with status "enabled" locks the form using the country and employer saved
        // in prefs. Linked "zero" with status "pending" shows the reminder form until a
        // verification email has been sent, and after that shows the sent state. Any other pair
        // changes nothing.
        if (data.getData().getLinked().equals(getString(R.string.link_value_one)) &&
                  data.getData().getStatus().equals(getString(R.string.status_value_enabled))) {
          setSelectedOption(prefs.getCheckoutUserSelectedCountry(), binding.spinnerCountry);
          setSelectedOption(prefs.getCheckoutUserSelectedEmployer(), binding.spinnerEmployer);
          layoutForSuccessfulLinkToEmployer();
          binding.toggleButtonEmployer.setVisibility(View.GONE);
        } else if (data.getData().getLinked().equals(getString(R.string.link_value_zero)) &&
                  data.getData().getStatus().equals(getString(R.string.status_value_pending))) {
          if (!prefs.userHasSentVerificationEmail()) {
            layoutForSendVerificationMessage();
          } else {
            layoutForPendingUser(prefs.getCheckoutUserSelectedCountry(),
                      prefs.getCheckoutUserSelectedEmployer());
          }
        }
      }
     else if (successResponse instanceof GetReferralRewardContentResponse.SuccessResponse) {
      GetReferralRewardContentResponse.SuccessResponse data =
                ((GetReferralRewardContentResponse.SuccessResponse) successResponse);
      // Saved so that reminderEmail can fill the [REACH ID] placeholder.
      prefs.saveReferralCode(data.getData().getReferralCode());
    }
      else if (successResponse instanceof GetUserSuccessResponse) {
      GetUserSuccessResponse data =
                ((GetUserSuccessResponse) successResponse);
      // The user data is kept in memory for checkIfUserHasLinked and also saved to prefs. Only an
      // already linked employer changes the layout here. Every other state waits until the toggle
      // is checked.
      employeeUserData = data.getData();
      prefs.saveUserData(data.getData());

      if (employeeUserData.getEmployer() != null &&
                employeeUserData.getEmployer().getLinked()
                .equals(getString(R.string.link_value_one))) {
        String country = employeeUserData.getEmployer().getCountry();
        String employerName = employeeUserData.getEmployer().getEmployer();
        setSelectedOption(country, binding.spinnerCountry);
        setSelectedOption(employerName, binding.spinnerEmployer);
        layoutForSuccessfulLinkToEmployer();
        binding.toggleButtonEmployer.setVisibility(View.GONE);
      }
    }
      else if (successResponse instanceof PostInviteEmployerToCheckoutRequest.SuccessResponse) {
      showSentEmployerEmailLayout();
    }
  }

  /**
   * Called after every non-loading state. The flag is cleared after the first run, so the screen
   * scrolls at most once per instance. post defers the scroll until layout has run, so getBottom
   * returns a measured position.
   */
  private void scrollToLinkEmployer() {
    //only scroll to the Link Employer section when requested.
    if (scrollToLinkEmployer) {
      binding.scrollView.post(() ->
                binding.scrollView.smoothScrollTo(0,
                          binding.clayLinkEmployer.getBottom() + OFFSET));
      binding.clayLinkEmployer.requestFocus();
      scrollToLinkEmployer = false;
    }
  }

  /**
   * Success and error are checked independently. A state carrying both runs onSuccess first, then
   * onError.
   */
  private void handleRequestStateResponse(RequestState state) {
    if (state.getSuccessResponse() != null) {
      onSuccess(state.getSuccessResponse());
    }
    if (state.getErrorResponse() != null) {
      onError(state.getErrorResponse());
    }
  }

  private void setupViewModelAndObservers() {
    // Scoped to navigationActivity rather than to this fragment, which is why the observers must
    // be tied to the view lifecycle owner.
    this.viewModel = ViewModelProviders.of(navigationActivity).get(PaymentSettingsViewModel.class);
    this.viewModel.getRequestLiveData()
              .observe(getViewLifecycleOwner(), state -> {
                if (state == null) {
                  return;
                }

                // Any progress other than LOADING dismisses the dialog and may trigger the
                // one-time scroll.
                if (state.getProgress() == RequestState.Progress.LOADING) {
                  showRollingDialog();
                } else {
                  dismissRollingDialog();
                  scrollToLinkEmployer();
                }
                handleRequestStateResponse(state);
              });
    this.viewModel.getPaymentCardListLiveData()
              .observe(getViewLifecycleOwner(),
                        list -> {
                          // The adapter is created on the first list and only has its data swapped
                          // afterwards. A non-empty list marks repayment as set up, while an empty
                          // list never clears that flag.
                          if (cardAdapter == null) {
                            cardAdapter = new PaymentCardAdapter(navigationActivity, list, this);
                          } else {
                            cardAdapter.swapData(list);
                          }
                          if (list != null && !list.isEmpty()) {
                            prefs.setPrefsHasCheckoutRepaymentSetup(true);
                          }
                          binding.rvCards.setAdapter(cardAdapter);
                        });
  }

  private void setupClickListeners() {
    // Checking the toggle chooses the employer layout from employeeUserData; unchecking hides the
    // whole section.
    binding.toggleButtonEmployer.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        showCheckedView();
      } else {
        //hide the two spinners.
        showUnCheckedView();
      }
    });

    binding.tvAddNewCard.setOnClickListener(v -> showChargeWarningDialog());
  }

  /**
   * Gives the list fields empty, non-null values before any dialog or lookup can iterate them.
   */
  private void initLists() {
    this.checkoutBusinesses = new ArrayList<>();
    this.checkoutCountries = new ArrayList<>();
    this.checkoutCountryNames = new ArrayList<>();
    this.checkoutBusinessNames = new ArrayList<>();
  }

  /**
   * The "employer not found" entry is appended after the businesses, so the employer dialog has at
   * least that one entry even when the server returns no businesses. Picking it leads to the
   * invite layout through userFlowForEmployerNotFound.
   */
  private void setupCheckoutBusinessOptions(List<CheckoutBusiness> businesses) {
    checkoutBusinessNames.clear();
    for (CheckoutBusiness business : businesses) {
      if (business.getBusinessName() != null) {
        checkoutBusinessNames.add(business.getBusinessName());
      }
    }
    checkoutBusinessNames.add(getString(R.string.employer_not_found));
  }

  /**
   * Countries get no extra entry, so an empty server list gives the country dialog nothing to
   * show.
   */
  private void setupCheckoutCountryOptions(List<CheckoutCountry> countries) {
    checkoutCountryNames.clear();
    for (CheckoutCountry country : countries) {
      if (country.getName() != null) {
        checkoutCountryNames.add(country.getName());
      }
    }
  }

  private void initUserData() {
    this.viewModel.getUserDataUpdates();
  }

  /**
   * The chosen name fills the spinner, starts the employer request for that country, and is saved
   * to prefs for later layouts.
   */
  private void showOptionCountryDialog() {
    DialogFragment listDialog = ListDialog.getInstance(checkoutCountryNames,
              getString(R.string.select_from_list_below), (int position, String value) -> {
                String countryName = checkoutCountryNames.get(position);
                setSelectedOption(countryName, binding.spinnerCountry);
                getCountryIdForEmployers(countryName);
                prefs.setCheckoutUserSelectedCountry(countryName);
              });
    listDialog.show(getChildFragmentManager(), listDialog.getClass().getName());
  }

  /**
   * Names are compared ignoring case, and the last match wins. For example, countries "Kenya" (id
   * 1) and "KENYA" (id 2) give id 2. With no match, no business request is made and the employer
   * list keeps its previous contents.
   */
  private void getCountryIdForEmployers(String countryName) {
    String countryId = "";
    for (CheckoutCountry country: checkoutCountries) {
      if (country.getName() != null) {
        if (country.getName().equalsIgnoreCase(countryName)) {
          countryId = country.getId();
        }
      }
    }
    if (!countryId.isEmpty()) {
      viewModel.getCheckoutBusinesses("employer", countryId);
    }
  }

  /**
   * The choice is saved to prefs before the id lookup, so the reminder preview can use the name
   * even when no id matches.
   */
  private void showOptionBusinessDialog() {
      DialogFragment listDialog = ListDialog.getInstance(checkoutBusinessNames,
                getString(R.string.select_from_list_below), (int position, String value) -> {
                  String selectedBusinessName = checkoutBusinessNames.get(position);
                  setSelectedOption(selectedBusinessName, binding.spinnerEmployer);
                  checkoutBusinessDialogOption = selectedBusinessName;
                  prefs.setCheckoutUserSelectedEmployer(selectedBusinessName);
                  getCheckoutBusinessIdForEmployers(checkoutBusinessDialogOption);
                });
      listDialog.show(getChildFragmentManager(), listDialog.getClass().getName());
  }

  /**
   * A name with no matching business, such as the "employer not found" entry, leaves
   * checkoutBusinessId at its previous value. For example, picking a business with id "7" and then
   * "employer not found" still leaves "7". The not-found layout is checked before the id is
   * stored.
   */
  private void getCheckoutBusinessIdForEmployers(String businessName) {
    String businessId = "";
    for (CheckoutBusiness business : checkoutBusinesses) {
      //it should never be null, but just in case.
      if (business.getBusinessName() != null) {
        if (business.getBusinessName().equalsIgnoreCase(businessName)) {
          businessId = business.getId();
        }
      }
    }
    userFlowForEmployerNotFound(businessName);
    if (!businessId.isEmpty()) {
      checkoutBusinessId = businessId;
    }
  }

  /**
   * Only visibility changes here, so the spinner texts stay as they were.
   */
  private void showUnCheckedView() {
    binding.spinnerCountry.setVisibility(View.GONE);
    binding.spinnerEmployer.setVisibility(View.GONE);
    binding.layoutEmployerFound.getRoot().setVisibility(View.GONE);
    binding.layoutEmployerNotFound.getRoot().setVisibility(View.GONE);
    binding.layoutSuccessLinkedToEmployer.getRoot().setVisibility(View.GONE);
    binding.layoutRemindEmployer.getRoot().setVisibility(View.GONE);
    //the data in the input fields for country and employer should be persisted.
    //So they should not be cleared when the user clicks away.
  }

  private void setUpViewForCheckBoxButton() {
    // The link button is enabled only while the privacy checkbox is ticked, including when this
    // layout is set up again.
    enableButton(binding.layoutEmployerFound.checkboxPrivacyPol.isChecked());
    // setOnCheckedChangeListener replaces any earlier listener, so setting this layout up again
    // does not stack listeners.
    binding.layoutEmployerFound.checkboxPrivacyPol.setOnCheckedChangeListener((v, isChecked) -> {
      if (isChecked) {
        enableButton(true);
      }
      else {
        enableButton(false);
      }
    });

    // Sends the request only when both spinners show something other than the placeholder. It
    // links by checkoutBusinessId when the stored user has no employer, and otherwise by that
    // employer's employeeId. Clearing the sent-email flag lets a later pending response open the
    // reminder form again.
    binding.layoutEmployerFound.btnLinkToEmployer.setOnClickListener((view) -> {
      String country = binding.spinnerCountry.getmValueTextView().getText().toString();
      String employer = binding.spinnerEmployer.getmValueTextView().getText().toString();
      if (!country.equals(getString(R.string.select_from_list_below)) &&
                !employer.equals(getString(R.string.select_from_list_below))) {
        if (prefs.getUserData().getEmployer() == null) {
          viewModel.linkUserToCheckoutEmployer(checkoutBusinessId);
        } else {
          viewModel.linkUserToCheckoutEmployer(prefs.getUserData().getEmployer().getEmployeeId());
        }
        prefs.setUserHasSentVerificationEmail(false);
      }
    });
  }

  /**
   * A disabled button is drawn at half opacity; an enabled one is fully opaque.
   */
  private void enableButton(boolean isChecked) {
    binding.layoutEmployerFound.btnLinkToEmployer.setEnabled(isChecked);
    binding.layoutEmployerFound.btnLinkToEmployer.setAlpha(isChecked? 1.0f : 0.5f);
  }

  /**
   * Linked "one" locks the form showing the saved country and employer. Linked "zero" with the
   * toggle checked fetches countries again and shows the editable form, prefilled and with both
   * spinner dialogs wired. Any other value changes nothing.
   */
  private void layoutForEnabledUser(String linked, String country, String employer) {
    if (linked.equals(getString(R.string.link_value_one))) {
      setSelectedOption(country, binding.spinnerCountry);
      setSelectedOption(employer, binding.spinnerEmployer);
      layoutForSuccessfulLinkToEmployer();
      binding.toggleButtonEmployer.setVisibility(View.GONE);
    } else if (linked.equals(getString(R.string.link_value_zero))) {
      if (binding.toggleButtonEmployer.isChecked()) {
        //perform API call to show get available countries.
        viewModel.getCheckoutCountries();
        showEmployerFoundLayout();
        setUpPrivacyPolicyText();
        setSelectedOption(country, binding.spinnerCountry);
        setSelectedOption(employer, binding.spinnerEmployer);
        setupSpinnerCountry();
        setupSpinnerEmployer();
      }
    }
  }

  /**
   * Shows the chosen country and employer with the spinners disabled and the reminder-sent
   * message.
   */
  private void layoutForPendingUser(String country, String employerName) {
    setSelectedOption(country, binding.spinnerCountry);
    setSelectedOption(employerName, binding.spinnerEmployer);
    layoutForVerificationMessageSent();
  }

  /**
   * A user who has sent a verification email and may not send another sees the pending state from
   * the saved choices. Everyone else gets the editable form.
   */
  private void layoutForNullUserEmployer() {
    if (prefs.userHasSentVerificationEmail() && !prefs.userCanSendVerificationEmail()) {
      if (prefs.userHasSentVerificationEmail() && !prefs.userCanSendVerificationEmail()) {
        layoutForPendingUser(prefs.getCheckoutUserSelectedCountry(), prefs.getCheckoutUserSelectedEmployer());
      }
    } else {
      showEmployerFoundLayout();
      setUpPrivacyPolicyText();
      setupSpinnerCountry();
      setupSpinnerEmployer();
    }
  }

  /**
   * Only the displayed value text is set; the dialogs and the id lookups keep their own state.
   */
  private void setSelectedOption(String option, InputField spinner) {
    spinner.getmValueTextView().setText(option);
  }

  /**
   * Saves the linked flag and disables both spinners, so the country and employer can no longer be
   * reopened for a new choice.
   */
  private void layoutForSuccessfulLinkToEmployer() {
    prefs.setIsCheckoutEmployerLinked(true);
    enableInputField(false, binding.spinnerCountry);
    enableInputField(false, binding.spinnerEmployer);
    showSuccessLinkedEmployerLayout();
  }

  private void enableInputField(boolean isEnabled, InputField inputField) {
    inputField.setEnabled(isEnabled);
  }

  /**
   * LinkMovementMethod makes the links in the HTML text tappable; without it the links would show
   * but not respond.
   */
  private void setUpPrivacyPolicyText() {
    binding.layoutEmployerFound.tvPrivacyPol.setText(Html.fromHtml(getString(R.string.privacy_explainer_employee)));
    binding.layoutEmployerFound.tvPrivacyPol.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private void showEmployerFoundLayout() {
    showSpinnerCountryAndEmployer();
    binding.layoutEmployerNotFound.getRoot().setVisibility(View.GONE);
    binding.layoutEmployerFound.getRoot().setVisibility(View.VISIBLE);
    binding.layoutSuccessLinkedToEmployer.getRoot().setVisibility(View.GONE);
    binding.layoutRemindEmployer.getRoot().setVisibility(View.GONE);
    setUpViewForCheckBoxButton();
  }

  /**
   * Resets to the invite form, with its sent message hidden, and shows the preview email template
   * with tappable links.
   */
  private void showEmployerNotFoundLayout() {
    binding.layoutEmployerNotFound.getRoot().setVisibility(View.VISIBLE);
    binding.layoutEmployerFound.getRoot().setVisibility(View.GONE);
    binding.layoutSuccessLinkedToEmployer.getRoot().setVisibility(View.GONE);
    binding.layoutRemindEmployer.getRoot().setVisibility(View.GONE);
    binding.layoutEmployerNotFound.tvEmailToEmployerSent.setVisibility(View.GONE);
    binding.layoutEmployerNotFound.clSendEmailToEmployer.setVisibility(View.VISIBLE);
    binding.layoutEmployerNotFound.tvEmailSample.setText(Html.fromHtml(getString(R.string.employee_support_message)));
    binding.layoutEmployerNotFound.tvEmailSample.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * Requests the referral code only when prefs has none. Its success stores the code, which
   * reminderEmail needs before it can produce a non-empty preview.
   */
  private void layoutForSendVerificationMessage() {
    if (prefs.getUserReferralCode() == null || prefs.getUserReferralCode().isEmpty()) {
      viewModel.getUserReferralCode();
    }
    setSelectedOption(prefs.getCheckoutUserSelectedCountry(), binding.spinnerCountry);
    setSelectedOption(prefs.getCheckoutUserSelectedEmployer(), binding.spinnerEmployer);
    showRemindEmployerLayout();
    setEmployerEmailField(binding.layoutRemindEmployer.etEmail);
    setTextWatcherForReminderEmail(binding.layoutRemindEmployer.etFirstName.getmEditTextView(), binding.layoutRemindEmployer.tvEmailSample);
    setClickListenerRemindEmployer();
  }

  /**
   * Disables the spinners before showing the sent message, so the pending choice cannot be edited.
   */
  private void layoutForVerificationMessageSent() {
    enableInputField(false, binding.spinnerCountry);
    enableInputField(false, binding.spinnerEmployer);
    showRemindedEmployerLayout();
  }

  /**
   * Shares its visibility set with showRemindedEmployerLayout. The only difference is that this
   * one shows the reminder form instead of the sent message.
   */
  private void showRemindEmployerLayout() {
    showSpinnerCountryAndEmployer();
    binding.layoutEmployerNotFound.getRoot().setVisibility(View.GONE);
    binding.layoutEmployerFound.getRoot().setVisibility(View.GONE);
    binding.layoutSuccessLinkedToEmployer.getRoot().setVisibility(View.GONE);
    binding.layoutRemindEmployer.getRoot().setVisibility(View.VISIBLE);
    binding.layoutRemindEmployer.clSendReminder.setVisibility(View.VISIBLE);
    binding.layoutRemindEmployer.tvReminderSent.setVisibility(View.GONE);
  }

  private void showRemindedEmployerLayout() {
    showSpinnerCountryAndEmployer();
    binding.layoutEmployerNotFound.getRoot().setVisibility(View.GONE);
    binding.layoutEmployerFound.getRoot().setVisibility(View.GONE);
    binding.layoutSuccessLinkedToEmployer.getRoot().setVisibility(View.GONE);
    binding.layoutRemindEmployer.getRoot().setVisibility(View.VISIBLE);
    binding.layoutRemindEmployer.clSendReminder.setVisibility(View.GONE);
    binding.layoutRemindEmployer.tvReminderSent.setVisibility(View.VISIBLE);
  }

  /**
   * The flag is set only when the same fill check used by getEmployerDetailsAndSendReminder
   * passes, that is, exactly when a reminder request was sent.
   */
  private void setClickListenerRemindEmployer() {
    binding.layoutRemindEmployer.btnLinkToEmployer.setOnClickListener(v -> {
      getEmployerDetailsAndSendReminder();
      //remember that the user has sent a verification email.
      if (isRemindEmployerDetailsFilled()) {
        prefs.setUserHasSentVerificationEmail(true);
      }
    });
  }

  /**
   * Returns without a request unless first name, last name and email are all non-empty.
   */
  private void getEmployerDetailsAndSendReminder() {
    boolean detailsFilled = isRemindEmployerDetailsFilled();
    if (!detailsFilled) {
      return;
    }
    String firstName = binding.layoutRemindEmployer.etFirstName.getmEditTextView().getText().toString();
    String lastName = binding.layoutRemindEmployer.etLastName.getmEditTextView().getText().toString();
    String email = binding.layoutRemindEmployer.etEmail.getmEditTextView().getText().toString();
    sendReminderToEmployer(firstName, lastName, email);
  }

  /**
   * The message can be empty when reminderEmail lacks its data. The request is still sent, using
   * the current checkoutBusinessId.
   */
  private void sendReminderToEmployer(String firstName, String lastName, String emailAddress) {
    String message = reminderEmail(firstName);
    viewModel.verifyLinkToCheckoutEmployer(this.checkoutBusinessId, firstName, lastName, emailAddress, message);
  }

  /**
   * Switches the not-found layout from the invite form to the sent confirmation after the invite
   * succeeds.
   */
  private void showSentEmployerEmailLayout() {
    binding.layoutEmployerNotFound.getRoot().setVisibility(View.VISIBLE);
    binding.layoutEmployerFound.getRoot().setVisibility(View.GONE);
    binding.layoutSuccessLinkedToEmployer.getRoot().setVisibility(View.GONE);
    binding.layoutRemindEmployer.getRoot().setVisibility(View.GONE);
    binding.layoutEmployerNotFound.tvEmailToEmployerSent.setVisibility(View.VISIBLE);
    binding.layoutEmployerNotFound.clSendEmailToEmployer.setVisibility(View.GONE);
  }

  private void showSuccessLinkedEmployerLayout() {
    showSpinnerCountryAndEmployer();
    binding.layoutEmployerNotFound.getRoot().setVisibility(View.GONE);
    binding.layoutEmployerFound.getRoot().setVisibility(View.GONE);
    binding.layoutSuccessLinkedToEmployer.getRoot().setVisibility(View.VISIBLE);
    binding.layoutRemindEmployer.getRoot().setVisibility(View.GONE);
  }

  private void setupSpinnerCountry() {
    binding.spinnerCountry.setOnClickListener(v -> showOptionCountryDialog());
  }

  private void setupSpinnerEmployer() {
    binding.spinnerEmployer.setOnClickListener(v -> showOptionBusinessDialog());
  }

  /**
   * An empty selection does nothing. Only the "employer not found" entry, compared ignoring case,
   * opens the invite form and wires its preview, email field and send button.
   */
  private void userFlowForEmployerNotFound(String selection) {
    if (selection.isEmpty()) {
      return;
    }
     if (selection.equalsIgnoreCase(getString(R.string.employer_not_found))) {
       showEmployerNotFoundLayout();
        setListenerOnEmailToEmployerField(binding.layoutEmployerNotFound.etFirstName.getmEditTextView(),
                  binding.layoutEmployerNotFound.tvEmailSample);
        setEmployerEmailField(binding.layoutEmployerNotFound.etEmail);
        setClickListenerSendEmailToEmployer();
      }
  }

  /**
   * Sets the email keyboard and input type on the given field.
   */
  private void setEmployerEmailField(InputField etEmployerEmail) {
    etEmployerEmail.getmEditTextView().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
  }

  /**
   * All four invite fields must be non-empty. Whitespace counts as content, so a first name of "
   * " passes the check.
   */
  private boolean isInviteEmployerDetailsFilled() {
    Editable firstName = binding.layoutEmployerNotFound.etFirstName.getmEditTextView().getText();
    Editable lastName = binding.layoutEmployerNotFound.etLastName.getmEditTextView().getText();
    Editable email = binding.layoutEmployerNotFound.etEmail.getmEditTextView().getText();
    Editable companyName = binding.layoutEmployerNotFound.etNameOfCompany.getmEditTextView().getText();
    if (firstName == null || lastName == null || email == null || companyName == null) {
      return false;
    }
    else if (firstName.toString().isEmpty() || lastName.toString().isEmpty() ||
              email.toString().isEmpty() || companyName.toString().isEmpty()) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same rule as the invite check, but on the reminder form's three fields; there is no
   * company field.
   */
  private boolean isRemindEmployerDetailsFilled() {
    Editable firstName = binding.layoutRemindEmployer.etFirstName.getmEditTextView().getText();
    Editable lastName = binding.layoutRemindEmployer.etLastName.getmEditTextView().getText();
    Editable email = binding.layoutRemindEmployer.etEmail.getmEditTextView().getText();
    if (firstName == null || lastName == null || email == null) {
      return false;
    }
    else if (firstName.toString().isEmpty() || lastName.toString().isEmpty() ||
              email.toString().isEmpty()) {
      return false;
    }
    return true;
  }

  private void setClickListenerSendEmailToEmployer() {
    binding.layoutEmployerNotFound.btnLinkToEmployer.setOnClickListener(v -> {
      getEmployerDetailsAndSendEmail();
    });
  }

  private void getEmployerDetailsAndSendEmail() {
    boolean detailsFilled = isInviteEmployerDetailsFilled();
    if (!detailsFilled) {
      return;
    }
    String firstName = binding.layoutEmployerNotFound.etFirstName.getmEditTextView().getText().toString();
    String lastName = binding.layoutEmployerNotFound.etLastName.getmEditTextView().getText().toString();
    String email = binding.layoutEmployerNotFound.etEmail.getmEditTextView().getText().toString();
    String businessName = binding.layoutEmployerNotFound.etNameOfCompany.getmEditTextView().getText().toString();
    sendEmailToEmployer(businessName, firstName, lastName, email);
  }

  /**
   * Without stored user data no request is sent, so tapping send with every field filled does
   * nothing.
   */
  private void sendEmailToEmployer(String businessName, String firstName, String lastName, String email) {
    if (!prefs.isUserDataAvailable()) {
      return;
    }
    String message = emailToEmployer(firstName);
    viewModel.inviteEmployerToCheckout(businessName, firstName, lastName, email, message);
  }

  /**
   * Fills the reminder template by literal placeholder replacement. For example, first name "Ann"
   * and saved employer "Acme" replace [First Name] and [Company Name], and the user's own names
   * and referral code fill the rest.
   */
  private String reminderEmail(String firstName) {
    // An empty result means no employer name, no referral code or no user data, and the preview
    // then shows nothing.
    if (prefs.getCheckoutUserSelectedEmployer() == null) {
      return "";
    }
    if (prefs.getCheckoutUserSelectedEmployer().isEmpty()) {
      return "";
    }
    if (!prefs.isUserDataAvailable()) {
      return "";
    }
    if (prefs.getUserReferralCode() == null) {
      return "";
    }
    return getString(R.string.employee_verification_reminder_string)
              .replace("[First Name]", firstName)
              .replace("[REACH ID]", prefs.getUserReferralCode())
              .replace("[Company Name]", prefs.getCheckoutUserSelectedEmployer())
              .replace("[User First Name]", prefs.getUserData().getFirstName())
              .replace("[User Surname]", prefs.getUserData().getLastName());
  }

  /**
   * Needs only the user's names. The employer's first name from the form replaces [First Name] in
   * the support message template.
   */
  private String emailToEmployer(String firstName) {
    if (!prefs.isUserDataAvailable()) {
      return "";
    }
    return getString(R.string.employee_support_message)
              .replace("[First Name]", firstName)
              .replace("[User First Name]", prefs.getUserData().getFirstName())
              .replace("[User Surname]", prefs.getUserData().getLastName());
  }

  /**
   * An empty first name shows the raw template; otherwise the preview is rebuilt on every edit.
   * The raw-template branch keeps the movement method already set in showEmployerNotFoundLayout.
   */
  private void setListenerOnEmailToEmployerField(EditText textView, TextView reminderEmailOutput) {
    textView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (textView.getText() == null || textView.getText().toString().isEmpty()) {
          reminderEmailOutput.setText(Html.fromHtml(getString(R.string.employee_support_message)));
          return;
        }
       reminderEmailOutput.setText(Html.fromHtml(emailToEmployer(textView.getText().toString())));
        reminderEmailOutput.setMovementMethod(LinkMovementMethod.getInstance());
      }
    });
  }

  /**
   * An empty first name passes the literal "[First Name]", so the placeholder stays visible in the
   * preview. The result is set as plain text, not parsed as HTML.
   */
  private void setTextWatcherForReminderEmail(EditText textView, TextView reminderEmailOutput) {
    textView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (textView.getText() == null || textView.getText().toString().isEmpty()) {
          reminderEmailOutput.setText(reminderEmail("[First Name]"));
          return;
        }
        reminderEmailOutput.setText(reminderEmail(textView.getText().toString()));
      }
    });
  }

  /**
   * Every layout that shows the employer section reveals both spinners through this method.
   */
  private void showSpinnerCountryAndEmployer() {
    binding.spinnerCountry.setVisibility(View.VISIBLE);
    binding.spinnerEmployer.setVisibility(View.VISIBLE);
  }

  /**
   * Uses whatever user data has arrived so far; before GetUser succeeds, checking the toggle shows
   * nothing.
   */
  private void showCheckedView() {
    //check the status of the verification here when the user clicks on this button the first time
    //when the checkbox is checked.
    checkIfUserHasLinked(employeeUserData);
  }

  /**
   * Adding a card goes through this dialog first. Its addACardClicked callback is what actually
   * starts the card request.
   */
  private void showChargeWarningDialog() {
    //display another dialog warning user if should continue with charge processing.
    DialogFragment dialogFragment = PaystackAddACardWarningDialog.newInstance(this);
    dialogFragment.show(getChildFragmentManager(),
              dialogFragment.getClass().getName());
  }

  /**
   * The same drawable instance is set as the background of both spinner icons.
   */
  private void setDropDownIconOnInputFields() {
    Drawable dropDownIcon = VectorDrawableCompat.create(getResources(),
              R.drawable.ic_dropdown_black, navigationActivity.getTheme());
    binding.spinnerEmployer.getmImageView().setBackground(dropDownIcon);
    binding.spinnerCountry.getmImageView().setBackground(dropDownIcon);
  }

  @Override
  public void onBrowserStarted() {

  }

  /**
   * Verification runs only when the view model holds a non-empty transaction reference; leaving
   * the browser without one does nothing.
   */
  @Override
  public void onBrowserExited() {
    if (!TextUtils.isEmpty(viewModel.getTransactionReference())) {
      viewModel.verifyAPaymentCard(viewModel.getTransactionReference());
    }
  }

  /**
   * Forwards the card id from the adapter; the refreshed card list arrives through the card list
   * observer.
   */
  @Override
  public void onSelectAsDefaultClicked(String cardId) {
    viewModel.setAPaymentCardAsDefault(cardId);
  }

  /**
   * Forwards the card id from the adapter to the view model's delete request.
   */
  @Override
  public void onDeleteClicked(String cardId) {
    viewModel.deleteAPaymentCard(cardId);
  }

  /**
   * Called from the warning dialog once the user confirms; the authorization URL comes back
   * through onSuccess.
   */
  @Override
  public void addACardClicked() {
    viewModel.addAPaymentCard();
  }
}
