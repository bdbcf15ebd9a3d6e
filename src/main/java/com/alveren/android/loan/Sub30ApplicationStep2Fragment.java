/*
 * Runs the second step of a loan application. The user picks an amount from product tiers, gives a
 * reason, and the fragment requests the loan values before opening the confirmation screen.
 * onCreate reads the account details and both tier lists from the arguments. If either list is
 * missing, onCreateView fetches them in sequence: user tiers first, then product tiers. A
 * successful product-tier response, or arguments that already held both lists, leads to
 * initializeNonViewData, then initializeViewData, then setupLoanPriceSelector. The selector
 * creates one radio button per tier and attaches its listeners on a later UI pass. Pressing Next
 * validates the reason and requests loan values, and that response starts LoanConfirmFragment with
 * the current amount and selected tier. A failure on any request shows the error and closes this
 * fragment.
 */
package com.alveren.android.loan;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.controller.UserLoanRequestController;
import com.alveren.android.comms.request.product.loan.GetLoanValuesRequest;
import com.alveren.android.comms.response.product.loan.GetUserLoanTierSuccessResponse;
import com.alveren.android.custom.views.RadioButton;
import com.alveren.android.fragments.dialog.AppMessageDialogFragment;
import com.alveren.android.utils.Helper;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.controllers.products.ProductsController;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.comms.requests.product.ProductTier;
import com.alveren.core.comms.responses.product.GetProductTierSuccessResponse;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.ui.toolbar.Constants;

import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.List;

public class Sub30ApplicationStep2Fragment extends BaseSub30LoanFragment implements
    HttpCallBackInterface {

  public Bundle fragmentArgs;
  @BindView(R.id.step_text)
  public TextView stepText;
  @BindView(R.id.et_loan_reason)
  public EditText loanReasonView;
  @BindView(R.id.et_amt_applied)
  public android.widget.Button finalAmountAppliedView;
  @BindView(R.id.tv_text_watcher)
  public TextView textCounter;
  @BindView(R.id.ic_caution)
  public ImageView cautionIcon;
  @BindView(R.id.et_acc_name)
  public EditText sterlingAccName;
  @BindView(R.id.et_acc_number)
  public EditText sterlingAccountNum;

  @BindView(R.id.rdogroup_loan_amounts)
  public RadioGroup rdoGroup;
  @BindView(R.id.tv_max_eligible_amount)
  public TextView tvMaxEligibleAmount;

  /**
   * Holds one maximum-amount string per product tier, in tier order. setupLoanPriceSelector relies
   * on this list and productTiers having the same size and order.
   */
  public List<String> productAmounts = new LinkedList<>();

  private TextWatcher appliedAmtWatcher;

  private static final int MIN_LOAN_AMT = 1000;
  private static final String PRODUCT_KEY = "product_key";

  /**
   * The largest user-tier maximum, truncated to an int; 0 when there are no user tiers or the
   * value cannot be parsed.
   */
  public int userLimit = 0;
  /**
   * Defaults to the first product tier, and is replaced by the tag of whichever radio button
   * becomes checked.
   */
  public ProductTier selectedTier;

  public String account_name;
  public String account_number;
  public List<UserLoanTier> userLoanTiers;
  public List<ProductTier> productTiers;
  private Product loanOffer;
  @BindView(R.id.btn_cancel)
  public Button cancelBtn;
  @BindView(R.id.rdogroup_line)
  public View rdogroupLine;
  @BindView(R.id.layout_slider)
  public View sliderLayout;

  public Sub30ApplicationStep2Fragment() {
    // Required empty public constructor
  }

  /**
   * Rebuilds productAmounts from productTiers so the two lists stay index-aligned, recomputes the
   * user limit, and then fills the views. It is reached only after both tier lists are known.
   */
  private void initializeNonViewData() {
    productAmounts.clear();
    if (productTiers != null) {
      if (productTiers.size() > 0) {
        selectedTier = productTiers.get(0);
      }
      for (ProductTier productTier : productTiers) {
        productAmounts.add(productTier.getMaximumAmount());
      }
    }
    userLimit = getUserMaxEligibleIntAmount();
    initializeViewData();
  }

  private void initializeViewData() {
    // The default minimum of 1000 is used only when neither the field nor the "description"
    // argument supplies an offer.
    double minAmount = MIN_LOAN_AMT;
    if (loanOffer != null) {
      minAmount = Double.parseDouble(loanOffer.getAmountMin());
    } else {
      // Falls back to the "description" argument and stores it in loanOffer, so later calls take
      // the first branch.
      if (fragmentArgs != null && fragmentArgs.containsKey("description")) {
        loanOffer = fragmentArgs.getParcelable("description");
        minAmount = Double.parseDouble(loanOffer.getAmountMin());
      }
    }

    // The applied amount starts at the offer minimum; selectors then overwrite it when a button
    // becomes checked.
    finalAmountAppliedView.setText(Helper.getFormattedAmount(navigationActivity, String.valueOf(minAmount)));
    tvMaxEligibleAmount.setText(MessageFormat.format(getString(R.string.loan_max_eligibility),
        Helper.getFormattedAmount(navigationActivity, getUserMaxEligibleAmount())));
    setupLoanPriceSelector();
  }

  /**
   * Called through rdoGroup.post, so it runs after every button has been added. It covers all
   * children of the group, including any added by earlier calls.
   */
  private void setupLoanPriceSelectorListeners() {
    // Attach touch and selection listeners to each amount button
    for (int i = 0; i < rdoGroup.getChildCount(); i++) {
      RadioButton radioButton = (RadioButton) rdoGroup.getChildAt(i);

      radioButton.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          // Tracked for every touch event on the button, not only the initial press.
          GeneralAnalytics.track("sub30_loan_amount_adjusted");
          if (event.getAction() == MotionEvent.ACTION_DOWN) {
            RadioButton rb = (RadioButton) v;
            // With userLimit 5000, pressing a 10000 button shows the limit dialog and consumes the
            // touch, so that button never becomes checked. Buttons at or below 5000 pass the touch
            // through.
            if (getRadioButtonIntAmountVal(rb) > userLimit) {
              showUserLimitMessageDialog();
              return true; // consume the touch so the amount above the limit is not selected
            }
          }
          return false;
        }
      });

      radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
          if (isChecked) {
            String item = compoundButton.getText().toString();
            finalAmountAppliedView.setText(Helper.getFormattedAmount(navigationActivity, item));
            // The tag was set to the button's ProductTier in setupLoanPriceSelector, so
            // selectedTier follows the checked button.
            selectedTier = (ProductTier)compoundButton.getTag();
          }
        }
      });

      // A tier whose maximum parses to 0 is disabled. A missing tag or unparsable amount yields
      // -1, which leaves the button enabled.
      int amtVal = getRadioButtonIntAmountVal(radioButton);
      if (amtVal == 0) {
        radioButton.setEnabled(false);
      }
      // Checking here fires the checked-change listener attached just above, so the applied amount
      // and selectedTier start at the user's own limit. If no tier equals the limit, nothing is
      // checked by default.
      if (amtVal == userLimit) {
        radioButton.setChecked(true);
      }
    }
  }

  public static Sub30ApplicationStep2Fragment newInstance(String accountName, String accountNumber,
      Product loanOffer) {
    Sub30ApplicationStep2Fragment fragment = new Sub30ApplicationStep2Fragment();
    Bundle args = new Bundle();
    // The same offer is stored under both "description" and PRODUCT_KEY, since initializeViewData
    // reads the first key and setDataFromBundleArguments the second.
    args.putParcelable("description", loanOffer);
    args.putString("account_name", accountName);
    args.putString("account_number", accountNumber);
    args.putParcelable(PRODUCT_KEY, loanOffer);
    fragment.setArguments(args);
    return fragment;
  }

  public static Sub30ApplicationStep2Fragment newInstance(Bundle args) {
    Sub30ApplicationStep2Fragment fragment = new Sub30ApplicationStep2Fragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void setDataFromBundleArguments() {
    Bundle args = getArgs();
    if (args != null) {
      loanOffer = args.getParcelable(PRODUCT_KEY);
      this.account_name = args.getString("account_name");
      this.account_number = args.getString("account_number");
    }
  }

  public void applyFonts() {
    try {
      FontUtils.applyDefaultFont(navigationActivity, loanReasonView);
      FontUtils.applyDefaultFont(navigationActivity, sterlingAccName);
      FontUtils.applyDefaultFont(navigationActivity, sterlingAccountNum);
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
  }

  @OnClick(R.id.btn_cancel)
  public void exitScreen() {
    GeneralAnalytics.track("sub30_loan_details_cancelled");
    navigationActivity.onBackPressed();
  }

  /**
   * Parses the tag's maximum amount and truncates it, so "5000.75" gives 5000. A missing tag or
   * unparsable text gives -1 instead of throwing.
   */
  public int getRadioButtonIntAmountVal(RadioButton radioButton) {
    double amt;
    try {
      amt = Double.parseDouble(((ProductTier)radioButton.getTag()).getMaximumAmount());
    } catch (NumberFormatException | NullPointerException e) {
      return -1;
    }
    return (int) amt;
  }

  /**
   * Returns the raw string of the largest user-tier maximum, or "0" for a null or empty list.
   * Unparsable entries count as 0, and ties go to the later tier because of the >= comparison. For
   * tiers "2000", "abc" and "5000", the result is "5000". For a single tier "abc", the result is
   * "abc", because 0 >= 0.
   */
  public String getUserMaxEligibleAmount() {
    String userMaxEligibleAmount = "0";
    double maxVal = 0;
    if (userLoanTiers == null || userLoanTiers.isEmpty()) {
      return userMaxEligibleAmount;
    }
    for (UserLoanTier userLoanTier : userLoanTiers) {
      double val = 0;
      try {
        val = Double.parseDouble(userLoanTier.getMaximumAmount());
      } catch (NumberFormatException e) {}
      if (val >= maxVal) {
        maxVal = val;
        userMaxEligibleAmount = userLoanTier.getMaximumAmount();
      }
    }
    return userMaxEligibleAmount;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fragmentArgs = getArguments();
    if (fragmentArgs != null) {
      if (fragmentArgs.containsKey("account_name") &&
          fragmentArgs.containsKey("account_number")) {
        account_name = fragmentArgs.getString("account_name");
        account_number = fragmentArgs.getString("account_number");
      }
      // Either list may be absent; a null list here makes onCreateView fetch both lists from the
      // server.
      userLoanTiers = fragmentArgs.getParcelableArrayList("user_loan_tiers");
      productTiers = fragmentArgs.getParcelableArrayList("product_loan_tiers");
      userLimit = getUserMaxEligibleIntAmount();
    }
  }

  @SuppressLint("StringFormatInvalid")
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    final View rootView = inflater.inflate(R.layout.fragment_sub30_step2, container, false);
    ButterKnife.bind(this, rootView);
    setDataFromBundleArguments();

    // The tracker is shared through the activity class. Any nonzero value counts as a reopening,
    // and the value is then pinned to 1.
    if (BaseToolbarNavigationActivity.getSub30ScreenOpenedTracker() != 0) {
      GeneralAnalytics.track("sub30_loan_details_reopened");
    }
    if (BaseToolbarNavigationActivity.getSub30ScreenOpenedTracker() != 1) {
      BaseToolbarNavigationActivity.setSub30ScreenOpenedTracker(1);
    }

    stepText.setText(getString(R.string.step_x_of_y, "2"));
    sterlingAccName.setText(account_name);
    sterlingAccountNum.setText(account_number);

    // Removing the watcher before setText and re-adding it afterwards stops the formatted text
    // from re-triggering onTextChanged in an endless loop.
    appliedAmtWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        finalAmountAppliedView.removeTextChangedListener(this);
        finalAmountAppliedView.setText(Helper.getFormattedAmount(navigationActivity, s.toString()));
        finalAmountAppliedView.addTextChangedListener(this);
      }

      @Override
      public void afterTextChanged(Editable s) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }
    };

    finalAmountAppliedView.addTextChangedListener(appliedAmtWatcher);
    loanReasonView.addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable s) {}

      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {}

      public void onTextChanged(CharSequence s, int start,
          int before, int count) {
        // Shows the reason's length against 50; for example, a 12-character reason shows "12/50".
        textCounter.setText(String.valueOf(s.length()).concat("/50"));
      }
    });
    cautionIcon.setOnClickListener(v -> {
      GeneralAnalytics.track("sub30_loan_eligibility_info_viewed");
      showUserLimitMessageDialog();
    });
    applyFonts();

    // Both lists are needed to build the selector, so a single missing list restarts the whole
    // fetch chain.
    if (productTiers == null || userLoanTiers == null) {
      requestUserLoanTiers();
    } else {
      initializeNonViewData();
    }

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Restores the bottom navigation that onStart hides when the screen is opened from the more
    // menu.
    navigationActivity.showBottomNav();
  }

  @Override
  public void onFailure(ErrorResponse errorResponse) {
    handleErrorResponse(errorResponse);
    // Any failed request, whether for tiers or loan values, shows the error and then closes this
    // step.
    closeFragment(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    if (App.openFromMoreMenu) {
      navigationActivity.hideBottomNav();
      params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
      params.setToolbarText(getScreenName());
      params.setHasToolbarImage(false);
      navigationActivity.setupToolbarWith(params);
    } else {
      navigationActivity.setupToolbarWith(getToolbarParamsWithReachLogo());
    }
  }

  @Override
  public void onSuccess(SuccessResponse successResponse) {
    if (successResponse instanceof GetUserLoanTierSuccessResponse) {
      userLoanTiers = ((GetUserLoanTierSuccessResponse) successResponse).getUserLoanTierObjects();
      // The product-tier request is chained only after user tiers arrive, so initializeNonViewData
      // sees both lists.
      requestProductLoanTiers();
    } else if (successResponse instanceof GetProductTierSuccessResponse) {
      productTiers = ((GetProductTierSuccessResponse) successResponse).getProductTiersObject();
      initializeNonViewData();
    } else if (successResponse instanceof GetLoanValuesRequest.Response.Success) {
      String interestRatePercent =
          ((GetLoanValuesRequest.Response.Success) successResponse).getData().getInterestValue();
      String totalAmount =
          ((GetLoanValuesRequest.Response.Success) successResponse).getData().getTotalLoanValue();
      // The values passed on are read from the views at response time, so edits made while the
      // request was in flight are included.
      String recipientAccountNumber = sterlingAccountNum.getText().toString();
      String accountName = sterlingAccName.getText().toString();
      String amountApplied = finalAmountAppliedView.getText().toString();
      navigationActivity.startFragment(
          LoanConfirmFragment.newInstance(loanOffer, amountApplied, interestRatePercent, totalAmount,
              accountName, recipientAccountNumber, loanReasonView.getText().toString(), selectedTier),
          true);
    }
  }

  @Override
  public void setupToolbar(Toolbar toolbar) {

  }

  /**
   * Rounds to the nearest whole unit; for example, "1500.5" becomes "1501". Text that cannot be
   * parsed throws NumberFormatException.
   */
  public String removeAmountKobo(String amount) {
    return  String.valueOf(Math.round(Double.valueOf(Double.parseDouble(amount))));
  }

  public void requestLoanValues(String amount) {
    new UserLoanRequestController(navigationActivity, this, true, false)
        .getLoanValues(amount);
  }

  public void requestProductLoanTiers() {
    new ProductsController(navigationActivity, this, true, false)
        .getProductTier(loanOffer.getProductCode());
  }

  public void requestUserLoanTiers() {
    new UserLoanRequestController(navigationActivity, this, true, false)
        .getUserLoanTier(loanOffer.getProductCode());
  }

  @SuppressLint("ClickableViewAccessibility, StringFormatInvalid")
  public void setupLoanPriceSelector() {
    LayoutInflater inflater = LayoutInflater.from(rdoGroup.getContext());

    // Create and add radio buttons to the RadioGroup
    for (int i = 0; i < productAmounts.size(); i++) {
      // Each button is inflated against rdoGroup without being attached, so the layout params are
      // the group's LinearLayout params and the cast below holds.
      RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.layout_price_radio, rdoGroup, false);
      // Indexing productTiers by the productAmounts position depends on initializeNonViewData
      // having filled both lists in the same order.
      ProductTier productTier = productTiers.get(i);
      radioButton.setTag(productTier);
      String amount = Helper.getFormattedAmount(radioButton.getContext(), productTier.getMaximumAmount());
      radioButton.setText(amount);
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
      // Set layout weight and gravity
      params.weight = 1;
      if (i == 0) {
        params.gravity = Gravity.START;
      } else if (i == productAmounts.size() - 1) {
        params.gravity = Gravity.END;
      } else {
        params.gravity = Gravity.CENTER_HORIZONTAL;
      }
      radioButton.setLayoutParams(params);
      rdoGroup.addView(radioButton);
    }
    // Posting defers listener setup until the buttons have been added, so the default check in
    // setupLoanPriceSelectorListeners fires the checked-change listener for a button already in
    // the group.
    rdoGroup.post(() -> {
      setupLoanPriceSelectorListeners();
    });

  }

  public void showUserLimitMessageDialog() {
    // getString and the child fragment manager both need an attached fragment, so a call from a
    // late touch or response does nothing once the fragment is detached.
    if (!isAdded()) {
      return;
    }
    String msg = MessageFormat.format(getString(R.string.loan_eligibility_msg),
        Helper.getFormattedAmount(navigationActivity, getUserMaxEligibleAmount()));
    AppMessageDialogFragment.newInstance(getString(R.string.loan_eligibility), msg)
        .show(getChildFragmentManager(), "");
  }

  @OnClick(R.id.btn_next)
  public void validateDetails() {
    String reason = loanReasonView.getText().toString();
    String amountApplied = finalAmountAppliedView.getText().toString();

    boolean validated = true;
    if (TextUtils.isEmpty(reason)) {
      loanReasonView.setError("This field cannot be empty");
      validated = false;
    }
    if (validated) {
      GeneralAnalytics.track("sub30_loan_details_confirmed");
      // Drops the first character and every comma of the displayed amount. A display such as
      // "X5,000" becomes "5000", which is sent as the requested amount.
      String amtVal = amountApplied.substring(1).replaceAll(",", "");
      requestLoanValues(amtVal);
    }
  }

  @OnClick(2131363621)
  public void viewTnC() {
    GeneralAnalytics.track("sub30_".concat("terms_and_conditions_viewed"));
    TermsAndConditionsDialogFragment.newInstance(navigationActivity)
        .show(getChildFragmentManager(), TermsAndConditionsDialogFragment.class
        .getSimpleName());
  }

  /**
   * Any unparsable result, such as a non-numeric tier maximum chosen by getUserMaxEligibleAmount,
   * falls back to 0.
   */
  public int getUserMaxEligibleIntAmount() {
    int maxEligibleAmt = 0;
    try {
      maxEligibleAmt = (int) Double.parseDouble(getUserMaxEligibleAmount());
    } catch (NumberFormatException e) {
      // return default value
    }
    return maxEligibleAmt;
  }

  public void hideCautionIcon() {
    cautionIcon.setVisibility(View.GONE);
  }

  public void showCautionIcon() {
    cautionIcon.setVisibility(View.VISIBLE);
  }
}
