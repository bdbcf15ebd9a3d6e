/*
 * Shows a loan product's name, description and provider text, and on an apply tap runs an
 * eligibility check before moving into the application flow. The Product travels through the
 * fragment arguments and is read back in onCreateView. fromLoanDashboard picks which static
 * loansProductSuccessResponse, from LoanDashboardFragment or DashboardLoansCardFragment, supplies
 * the last loan's account details. The fragment is its own HTTP callback: onSuccess handles the
 * eligibility result and onFailure hands errors to handleErrorResponse. An eligible user goes to
 * step 2 when both the saved account name and number exist, and to step 1 otherwise.
 */
package com.alveren.android.loan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.alveren.android.comms.request.product.loan.LoanEligibilityCheckRequest;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.android.dashboard.DashboardLoansCardFragment;
import com.alveren.android.fragments.SubLevelFragment;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.utils.DialogUtils;
import com.alveren.core.utils.FontUtils;

public class Sub30LoanLandingPageFragment extends SubLevelFragment implements HttpCallBackInterface {

  @BindView(R.id.loan_description)
  public TextView loanDescriptionView;

  @BindView(R.id.loan_name)
  public TextView loanNameView;

  @BindView(R.id.loan_provider)
  public TextView loanProviderView;

  /**
   * Filled from the arguments in onCreateView; applyForLoan reads its product code, so it must be
   * non-null by the time the apply button is tapped.
   */
  private Product loanOffer;
  /**
   * Selects the source of previous-loan details in both previousLoanDetailsExist and
   * onUserEligible; within this class only newInstance sets it.
   */
  private boolean fromLoanDashboard;

  public Sub30LoanLandingPageFragment() {
    super();
  }

  /**
   * Bundle key for the Product parcel; the stored value is the whole offer, not just a
   * description.
   */
  private static final String ARG_DESC = "description";

  /**
   * The Product goes into the arguments, while the listener and the dashboard flag are assigned
   * directly on the new instance.
   */
  public static Sub30LoanLandingPageFragment newInstance(AppInteractionListener appInteractionListener,
      Product loanOffer, boolean fromLoanDashboard) {
    Sub30LoanLandingPageFragment fragment = new Sub30LoanLandingPageFragment();
    Bundle args = new Bundle();
    args.putParcelable(ARG_DESC, loanOffer);
    fragment.appInteractionListener = appInteractionListener;
    fragment.fromLoanDashboard = fromLoanDashboard;
    fragment.setArguments(args);

    return fragment;
  }

  /**
   * True only when the chosen response is non-null and both its last loan account name and number
   * are non-empty, with TextUtils.isEmpty treating null and empty alike. For example, when
   * fromLoanDashboard is false and the DashboardLoansCardFragment response has a name but a null
   * number, the result is false.
   */
  private boolean previousLoanDetailsExist() {
    return fromLoanDashboard ? LoanDashboardFragment.loansProductSuccessResponse != null
        && !TextUtils.isEmpty(LoanDashboardFragment.loansProductSuccessResponse.getLastLoanAccountName())
        && !TextUtils.isEmpty(LoanDashboardFragment.loansProductSuccessResponse.getLastLoanAccountNumber())
          : DashboardLoansCardFragment.loansProductSuccessResponse != null
        && !TextUtils.isEmpty(DashboardLoansCardFragment.loansProductSuccessResponse.getLastLoanAccountName())
        && !TextUtils.isEmpty(DashboardLoansCardFragment.loansProductSuccessResponse.getLastLoanAccountNumber());
  }

  @OnClick(R.id.applyNow)
  public void applyForLoan() {
    // The analytics event is logged before the request is made. The controller is given this
    // fragment as its callback, so the result arrives in onSuccess or onFailure.
    GeneralAnalytics.track("sub30_loan_application_started");
    // Check eligibility before starting the application
    new UserLoanRequestController(navigationActivity, this, true, true).eligibilityCheck(loanOffer.getProductCode());
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_loan_landing_page, container, false);
    ButterKnife.bind(this, rootView);
    // Both checks cover a fragment built without newInstance; with no Product, the three text
    // views are left without new text.
    if (getArguments() != null && getArguments().containsKey(ARG_DESC)) {
      loanOffer = getArguments().getParcelable(ARG_DESC);
      if (loanOffer != null) {
        loanDescriptionView.setText(FontUtils.createTypefaceSpan(navigationActivity, loanOffer.getDescription()));
        loanNameView.setText(FontUtils.createTypefaceSpan(navigationActivity, loanOffer.getName(), FontUtils.STYLE_BOLD));
        loanProviderView.setText(FontUtils.createSemiBoldTypefaceSpan(navigationActivity, loanOffer.getShortDescription()));
      }
    }

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The bottom navigation is shown again on leaving, whether or not onStart showed it.
    navigationActivity.showBottomNav();
  }

  @Override
  public void onStart() {
    super.onStart();
    // When App.openFromMoreMenu is set, the bottom navigation is left as it is, but the toolbar
    // detail text is updated either way.
    if(!App.openFromMoreMenu) {
      navigationActivity.showBottomNav();
    }
    navigationActivity.updateToolbarDetailText(getScreenName());
  }

  @Override
  public void onSuccess(SuccessResponse response) {
    // Success responses of any other type are ignored.
    if (response instanceof LoanEligibilityCheckRequest.Response.Success) {
      LoanEligibilityCheckRequest.Response.Success eligibleResponse = (LoanEligibilityCheckRequest.Response.Success) response;
      LoanEligibilityCheckRequest.Response.Success.Data data = eligibleResponse.getData();
      // Returns early if the fragment was detached while the request ran, because the dialogs
      // below need the child FragmentManager and the host activity.
      if (!isAdded()) {
        return;
      }
      // A success that carries no data is treated as a failure to verify eligibility, and the help
      // email is formatted into the message.
      if (data == null) {
        new CustomAlertDialog.Builder()
                .setTitle(navigationActivity.getString(R.string.not_eligible))
                .setMessage(navigationActivity.getString(R.string.error_something_wrong_verify_eligibility_loans, navigationActivity.showHelpEmailValue()))
                .build()
                .show(getChildFragmentManager());
      } else {
        if (data.isEligible()) {
          onUserEligible();
          // apply for loan
        } else {
          // The response's own message is shown. The positive button only dismisses the dialog,
          // while the negative one dismisses it and opens the community screen.
          String incomingMessage = data.getMessage();
          DialogUtils.createPositiveNegativeDialog(
                  navigationActivity,
                  FontUtils.getCharSequence(navigationActivity, "Error", FontUtils.STYLE_BOLD),
                  FontUtils.getCharSequence(navigationActivity, incomingMessage),
                  FontUtils.getCharSequence(navigationActivity, "OK", FontUtils.STYLE_SEMIBOLD),
                  FontUtils.getCharSequence(navigationActivity, "Review Friends", FontUtils.STYLE_SEMIBOLD),
                  (dialog, click) -> dialog.dismiss(),
                  (dialog, click) -> {
                    dialog.dismiss();
                    navigationActivity.openCommunityActivity();
                  }
          ).show();
        }
      }
    }
  }


  /**
   * Resets the Sub30 screen tracker to 0 before starting the next step. The step 2 getters read
   * the same response that previousLoanDetailsExist just checked, so they are reached only when
   * that response is non-null and both values are present.
   */
  public void onUserEligible() {
    BaseToolbarNavigationActivity.setSub30ScreenOpenedTracker(0);
    startFragment(previousLoanDetailsExist() ?
        (fromLoanDashboard ?
            Sub30ApplicationStep2Fragment.newInstance(LoanDashboardFragment.loansProductSuccessResponse.getLastLoanAccountName(),
                LoanDashboardFragment.loansProductSuccessResponse.getLastLoanAccountNumber(), loanOffer) :
            Sub30ApplicationStep2Fragment.newInstance(DashboardLoansCardFragment.loansProductSuccessResponse.getLastLoanAccountName(),
                DashboardLoansCardFragment.loansProductSuccessResponse.getLastLoanAccountNumber(), loanOffer)) :
        Sub30ApplicationStep1Fragment.newInstance(loanOffer), true);
  }

  /**
   * Also used as the toolbar detail text in onStart.
   */
  @Override
  public String getScreenName() { return "Loans"; }

  @Override
  public void onFailure(ErrorResponse failure) { handleErrorResponse(failure); }

  /**
   * Left empty, so the toolbar is not changed by this fragment.
   */
  @Override
  public void setupToolbar(@NonNull Toolbar toolbar) {
  }
}
