/*
 * Shows the repayment side of checkout credit: a loan table with spent, interest and total
 * amounts, the next payment amount and due date, a days-until-due bar, the first two upcoming
 * instalments, and a pay-back button. makeViewModelAndLiveDataObservers fires the expense-list and
 * repayment-plan requests on the activity-scoped CheckoutViewModel and then observes four LiveData
 * streams. The loan table needs both the total spent and the credit standing, so whichever arrives
 * second triggers the calculation. A pay-back tap sets payBackRequested and requests the repayment
 * config; when a config success then arrives on the shared request LiveData, the flag is cleared
 * and the Paystack payment screen opens for nextPayment.
 */
package com.alveren.android.loan.checkout;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.R;
import com.alveren.android.comms.request.checkout.GetCheckoutCreditStandingRequest;
import com.alveren.android.comms.request.checkout.GetCheckoutRepaymentPlansRequest;
import com.alveren.android.comms.request.product.loan.GetLoanRepaymentConfigRequest;
import com.alveren.android.databinding.FragmentCheckoutRepaymentBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.loan.PayLoanWithPaystackFragment;
import com.alveren.android.userprofile.UserProfileFragment;
import com.alveren.android.utils.Helper;
import com.alveren.android.viewmodels.CheckoutViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CheckoutRepaymentFragment extends BaseFragment {


    private CheckoutViewModel viewModel;
    private FragmentCheckoutRepaymentBinding binding;
    /**
     * Null until the total-spent LiveData emits; calculateAndPopulateLoanDetailTable returns early
     * while it is null.
     */
    private Float totalAmountSpentCheckout;
    /**
     * Amount due of the first plan, forwarded to the payment screen; stays empty when no plans
     * have arrived.
     */
    private String nextPayment = "";
    private String nextDueDate;
    /**
     * Ties a repayment-config success to a pay-back tap, so successes from other requests on the
     * shared LiveData never open the payment screen; it is cleared on use.
     */
    private boolean payBackRequested = false;

    private void makeViewModelAndLiveDataObservers() {
        viewModel = ViewModelProviders.of(navigationActivity).get(CheckoutViewModel.class);
        viewModel.makeCheckoutExpenseListRequest();
        viewModel.makeRepaymentPlanRequest();

        viewModel.getTotalCheckoutTxnAmountLiveData().observe(getViewLifecycleOwner(), totalSpent -> {
            totalAmountSpentCheckout = totalSpent;
            // The credit standing may already be cached in the shared view model, for example from
            // the landing screen, so the table can be filled without waiting for a new emission.
            GetCheckoutCreditStandingRequest.Data cachedStanding = viewModel.getCreditStandingLiveData().getValue();
            if (cachedStanding != null) {
                calculateAndPopulateLoanDetailTable(cachedStanding);
            }
        });

        viewModel.getRepaymentPlanListLiveData().observe(getViewLifecycleOwner(), repaymentPlans -> {
            // A null or empty plan list hides the schedule views and the pay-back button and
            // zeroes the countdown.
            if (repaymentPlans == null || repaymentPlans.isEmpty()) {
                setupNoPlansView();
            } else {
                binding.tvNextPaymentDueDate.setVisibility(View.VISIBLE);
                binding.layUpcomingPayments.setVisibility(View.VISIBLE);
                binding.tvUpcomingPayments.setVisibility(View.VISIBLE);
                binding.btnPayBack.setVisibility(View.VISIBLE);
                // The plan at index 0 is treated as the next payment for the amount, the due date
                // and the countdown.
                GetCheckoutRepaymentPlansRequest.Plan nextRepaymentPlan = repaymentPlans.get(0);
                nextPayment = nextRepaymentPlan.getAmountDue();
                setNextPaymentAmountTextView(nextPayment);
                setUpcomingPaymentAmountsOnGraphic(repaymentPlans);
                createListOfPaymentDatesAndHandleDateFormatting(repaymentPlans);
            }
        });

        viewModel.getCreditStandingLiveData().observe(
                getViewLifecycleOwner(), creditStanding -> {
                    calculateAndPopulateLoanDetailTable(creditStanding);
        });

        viewModel.getRequestLiveData().observe(
                getViewLifecycleOwner(), requestState -> {
                    if (requestState == null) {
                        return;
                    }
                    if (requestState.getSuccessResponse() != null) {
                        onSuccess(requestState.getSuccessResponse());
                    }
                    if (requestState.getErrorResponse() != null) {
                        onError(requestState.getErrorResponse());
                    }
        });

    }

    private void onSuccess(SuccessResponse successResponse) {

        // The instanceof check matters because the request LiveData carries responses for every
        // request the view model makes.
        if(payBackRequested && successResponse instanceof GetLoanRepaymentConfigRequest.Response.Success) {
            payBackRequested = false;
            GetLoanRepaymentConfigRequest.Response.Success.Data data =
                    ((GetLoanRepaymentConfigRequest.Response.Success)successResponse).getData();
            startFragment(PayLoanWithPaystackFragment.newInstance(true, nextPayment, data.getCappedValue(), data.getChargeRate()), false);
        }
    }

    private void calculateAndPopulateLoanDetailTable(GetCheckoutCreditStandingRequest.Data creditStandingData) {
        // Covers the case where credit standing arrives before the total; the total observer
        // repeats the calculation once the total is set.
        if (totalAmountSpentCheckout == null) {
            return;
        }
        float interestRate = creditStandingData.getLoanRate();
        // The loan rate is read as a percentage, so for example 1000 spent at a rate of 5 gives
        // 1000 * 0.05 = 50 interest and 1050 to pay back.
        float interestAmount = totalAmountSpentCheckout * (interestRate / 100f);
        float amountWithInterest = totalAmountSpentCheckout + interestAmount;
        binding.tvInterestAmount.setText(getFormattedAmountStringWithProperSpan(interestAmount));
        binding.tvAmountSpentNoInterest.setText(getFormattedAmountStringWithProperSpan(totalAmountSpentCheckout));
        binding.tvFullAmountToPayback.setText(getFormattedAmountStringWithProperSpan(amountWithInterest));
    }

    private void createListOfPaymentDatesAndHandleDateFormatting(List<GetCheckoutRepaymentPlansRequest.Plan> repaymentPlans) {
        List<Date> dates = new ArrayList<>();
        for (GetCheckoutRepaymentPlansRequest.Plan plan: repaymentPlans) {
            dates.add(plan.getDueDate());
        }
        // The guard keeps handleDateFormatting from being called with an empty list, because it
        // reads dates.get(0) straight away.
        if(!dates.isEmpty())
            handleDateFormatting(dates);
    }

    private SpannableStringBuilder getFormattedAmountStringWithProperSpan(float amount) {
        int largerTextSize = getResources().getDimensionPixelSize(R.dimen.text_13);
        int smallerTextSize = getResources().getDimensionPixelSize(R.dimen.dimen_8sp);
        return StringUtil.separateFontSizeForTextAtDecimal(largerTextSize, smallerTextSize, Helper.getFormattedAmount(String.valueOf(amount)));
    }

    private void handleDateFormatting(List<Date> dates) {

        List<String> newDates = new ArrayList<>();

        Date now = Calendar.getInstance().getTime();

        Calendar cal = Calendar.getInstance();
        // The due date is moved to 23:59:59 of its day, so a payment due later today still counts
        // as 0 days rather than a negative value.
        cal.setTime(dates.get(0));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        Date nextDue = cal.getTime();

        long diffMS = (nextDue.getTime() - now.getTime());
        // TimeUnit.convert truncates, so a gap of 1 day and 23 hours gives 1; a past due date
        // gives a negative count, which setProgressBarValue clamps to 0.
        long diffDays = TimeUnit.DAYS.convert(diffMS, TimeUnit.MILLISECONDS);

        setProgressBarValue((int)diffDays);

        // The headline uses the full month name, day and year; the instalment labels use the short
        // month name and day.
        SimpleDateFormat nextDueDateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd", Locale.ENGLISH);

        try {
            nextDueDate = (nextDueDateFormat.format(nextDue));
            for (Date date: dates) {
                newDates.add(outputFormat.format(date));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



        // nextDueDate is a field, so when formatting fails, the value from an earlier call is
        // shown.
        if(!TextUtils.isEmpty(nextDueDate)) {
            binding.tvNextPaymentDueDate.setText(getString(
                    R.string.due_on_this_date, nextDueDate
            ));
        }

        // Only the first two dates are displayed, and the size check prevents an index error when
        // a single plan exists.
        binding.tvUpcomingDate1.setText(newDates.get(0));
        if(newDates.size()<2)
            return;
        binding.tvUpcomingDate2.setText(newDates.get(1));
    }

    private void setNextPaymentAmountTextView(String amountDue) {
        int largerTextSize = getResources().getDimensionPixelSize(R.dimen.text_size_20sp);
        int smallerTextSize = getResources().getDimensionPixelSize(R.dimen.text_15);
        String amount = Helper.getFormattedAmount(amountDue);
        binding.tvNextPaymentAmount.setText(StringUtil.separateFontSizeForTextAtDecimal(largerTextSize, smallerTextSize, amount));
    }

    private void setProgressBarValue(int progress) {
        // Negative counts clamp to 0; with a max of 15, a count of 20 fills the bar but the text
        // still reads 20.
        progress = progress < 0?0:progress;
        binding.progressDaysRem.progressBar.setMax(15);
        binding.progressDaysRem.progressBar.setProgress(progress);
        binding.progressDaysRem.txtProgress.setText(String.valueOf(progress));
        // The singular "Day" is used only for exactly 1.
        binding.progressDaysRem.txtProgressType.setText((progress==1?"Day":"Days") + " " + "Until Next Payment");
    }

    private void setUpcomingPaymentAmountsOnGraphic(List<GetCheckoutRepaymentPlansRequest.Plan> repaymentPlans) {
        // Mirrors the date labels: the first instalment is always set, and the second only when
        // there are at least two plans.
        binding.upcomingPaymentInstall1.setText(Helper.getFormattedAmount(repaymentPlans.get(0).getAmountDue(), 0));

        if(repaymentPlans.size()<2)
            return;
        binding.upcomingPaymentInstall2.setText(Helper.getFormattedAmount(repaymentPlans.get(1).getAmountDue(), 0));
    }

    private void setupNoPlansView() {
        binding.tvNextPaymentDueDate.setVisibility(View.GONE);
        binding.layUpcomingPayments.setVisibility(View.GONE);
        binding.tvUpcomingPayments.setVisibility(View.GONE);
        // Shows a zero amount and resets the countdown text and bar without changing the bar's
        // max.
        binding.tvNextPaymentAmount.setText(Helper.getFormattedAmount("0"));
        binding.progressDaysRem.txtProgress.setText("0");
        binding.progressDaysRem.progressBar.setProgress(0);
        binding.btnPayBack.setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentCheckoutRepaymentBinding.inflate(inflater);

        makeViewModelAndLiveDataObservers();

        binding.btnPayBack.setOnClickListener(view -> {
            // The flag is set before the request so the success observer can recognise the config
            // response that belongs to this tap.
            payBackRequested = true;
            // The response is delivered through the request LiveData and handled in onSuccess, not
            // here.
            viewModel.makeGetRepaymentPlanConfigRequest("CWR");
        });

        binding.clayLearnHowToImproveCreditStanding.setOnClickListener(view -> {
            startFragment(UserProfileFragment.newInstance(true), true);
        });


        return binding.getRoot();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    private void onError(ErrorResponse errorResponse) {
        handleErrorResponse(errorResponse);
    }

    @Override
    public String getScreenName() {
        return null;
    }

    public void onBackPressed() {
        // Back closes this fragment and returns to the dashboard.
        closeFragmentAndGoToDashboard(this);
    }
}
