/*
 * Drives an investment dashboard screen, which starts in the inactive layout until data arrives
 * from the parent SavingsInvestmentDashboard. When the parent reports a non-empty error string,
 * the screen switches to the no-investment view and embeds an interest calculator child fragment.
 * When the parent reports a summary that has an investment id, the summary is cached in prefs and
 * rendered by populateViews, which removes that calculator first. Prefs are loaded in onCreate and
 * then supply the user name, security flags and goals list to everything after it. Each tapped
 * layout goes through onClick, which records an analytics event and opens another screen through
 * appInteractionListener; goal rows do the same through onItemClick.
 */
package com.alveren.savingsandinvestments.ui.fragments.investment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseDialogFragment;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.utils.Helper;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentSummary;
import com.alveren.savingsandinvestments.databinding.FragmentInvestmentSummaryBinding;
import com.alveren.savingsandinvestments.ui.adapters.goals.InvestmentSummaryGoalsListRecyclerViewAdapter;
import com.alveren.savingsandinvestments.ui.goals.GoalDetail;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentAnalyticsConstant;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class InvestmentSummaryFragment extends BaseFragment implements BaseDialogFragment.OnDismissListener, View.OnClickListener, InvestmentSummaryGoalsListRecyclerViewAdapter.OnItemClick {
    /**
     * Assigned in onCreateView, so every method touching views assumes the view has been created.
     */
    private FragmentInvestmentSummaryBinding binding;
    private SavingsAndInvestmentsPrefs prefs;
    /**
     * Seeded from the prefs cache in onCreate and replaced whenever the observer receives a
     * summary with an investment id.
     */
    private InvestmentSummary investmentSummary;

    public InvestmentSummaryFragment() {
    }

    /**
     * Works on a copy so the list held by prefs is left intact, and removes entries through the
     * iterator so deleting while looping does not throw ConcurrentModificationException; the
     * result is empty when every goal is a system goal.
     */
    private List<Goal> filterList(List<Goal> goalList) {
        List<Goal> list = new ArrayList<>(goalList);
        Iterator<Goal> iterator = list.iterator();
        while (iterator.hasNext()) {
            Goal goal = iterator.next();
            if (goal.isSystemGoal()) {
                iterator.remove();
            }

        }

        return list;
    }

    /**
     * The suffix depends only on the day number: day 22 gives "22nd", and days 11, 12 and 13 fall
     * to the default and give "th". The month name is always the short English one, whatever the
     * device locale, and the day is read in the default time zone.
     */
    private String formatDate(@NonNull Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String suffix;

        switch (day) {
            case 1:
            case 21:
            case 31: {
                suffix = "st";
                break;
            }
            case 2:
            case 22: {
                suffix = "nd";
                break;
            }
            case 3:
            case 23: {
                suffix = "rd";
                break;
            }
            default:
                suffix = "th";
        }

        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH);
        String year = String.valueOf(calendar.get(Calendar.YEAR));

        return "Since " + day + suffix + " " + month + ", " + year;
    }

    /**
     * The listener is set straight on the field, and the Bundle passed as arguments stays empty.
     */
    public static InvestmentSummaryFragment newInstance(AppInteractionListener appInteractionListener) {
        Bundle args = new Bundle();
        InvestmentSummaryFragment fragment = new InvestmentSummaryFragment();
        fragment.appInteractionListener = appInteractionListener;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Renders a summary that has an investment id and fills every text view from it.
     */
    private void populateViews(@NonNull InvestmentSummary data) {

        // hide calculator fragment and show the text prompt again
        removeCalculatorFragment();

        // show manage summary and investment settings
        binding.layoutInvestmentSettings.setVisibility(View.VISIBLE);
        binding.layoutManageInvestment.setVisibility(View.VISIBLE);

        // switch to the active summary and fill in its TextViews
        binding.activeInvestmentSummary.setVisibility(View.VISIBLE);
        binding.inactiveInvestmentSummary.setVisibility(View.GONE);
        binding.tvInvestmentName.setText(data.getProductName());
        binding.tvInvestmentPartner.setText(data.getProductShortDescription());
        // Amounts are turned into strings with String.valueOf before Helper.getFormattedAmount
        // formats them.
        binding.tvTotalInvestedAmount.setText(Helper.getFormattedAmount(String.valueOf(data.getCurrentBalance())));
        binding.tvTotalInterestAmount.setText(Helper.getFormattedAmount(String.valueOf(data.getTotalInterest())));
        // Depends on prefs.getUserData() returning a user, because the first name is read without
        // a null check.
        binding.tvBotInvestmentSummary.setText(appCompatActivity.getString(R.string.investment_summary_prompt, prefs.getUserData().getFirstName(), Helper.getFormattedAmount(String.valueOf(data.getWeeklyInterest()))));
        // A null or empty date string leaves the label blank; any other value is parsed by
        // Helper.convertToDate and then formatted by formatDate.
        binding.tvInvestmentStartDate.setText(TextUtils.isEmpty(data.getInvestmentStartDate()) ? "" : formatDate(Helper.convertToDate(data.getInvestmentStartDate())));
        binding.tvInterestStartDate.setText(!TextUtils.isEmpty(data.getInterestStartDate()) ? formatDate(Helper.convertToDate(data.getInterestStartDate())) : "");

        // completion status icons for each settings section
        binding.ivInvestProfileStatus.setImageResource(data.getInvestmentProfileCompleted() ? R.drawable.ic_check_circle_material : R.drawable.ic_error_material);
        binding.ivBankInfoStatus.setImageResource(data.getBankInformationCompleted() ? R.drawable.ic_check_circle_material : R.drawable.ic_error_material);
        binding.ivIdentityVerificationStatus.setImageResource(data.getKycInformationCompleted() ? R.drawable.ic_check_circle_material : R.drawable.ic_error_material);

        // Only amounts above zero show the pending rows, so zero or negative values hide them.
        boolean showPendingPayment = data.getPendingDeposit() > 0;
        boolean showPendingWithdrawal = data.getPendingWithdrawal() > 0;

        togglePendingPayment(showPendingPayment);
        togglePendingWithdrawal(showPendingWithdrawal);

        // The amount text is set only when the row is shown, so a hidden row keeps whatever text
        // it had before.
        if (data.getPendingDeposit() > 0) {
            binding.tvPendingPaymentAmount.setText(Helper.getFormattedAmount(String.valueOf(data.getPendingDeposit())));
        }

        if (data.getPendingWithdrawal() > 0) {
            binding.tvPendingWithdrawalAmount.setText(Helper.getFormattedAmount(String.valueOf(data.getPendingWithdrawal())));
        }

        // The "required" prompt disappears only when all three sections are complete; any single
        // false value shows it.
        if (data.getInvestmentProfileCompleted() && data.getBankInformationCompleted() && data.getKycInformationCompleted()) {
            binding.tvRequiredPrompt.setVisibility(View.GONE);
        } else {
            binding.tvRequiredPrompt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Skips the removal before the fragment is STARTED, because committing a transaction after
     * state is saved throws IllegalStateException. It looks the calculator up by the class-name
     * tag that showCalculatorFragment uses.
     */
    private void removeCalculatorFragment() {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(InterestCalculatorFragment.class.getName());
            if (fragment != null)
                getChildFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Reads goals from prefs once per view creation; a null list, or one holding only system
     * goals, hides the whole section.
     */
    private void setupGoalsList() {
        List<Goal> goalList = prefs.getGoalsList();

        List<Goal> filteredList = new ArrayList<>();

        binding.layoutGoalList.setOnClickListener(this);

        if (goalList != null)
            filteredList = filterList(goalList);

        if (goalList == null || filteredList.isEmpty()) {
            binding.layoutGoalList.setVisibility(View.GONE);
        } else {
            binding.layoutGoalList.setVisibility(View.VISIBLE);

            int goalSize = filteredList.size();

            // Picks the singular word for exactly one goal and the plural for two or more.
            String goal = goalSize > 1 ? "goals" : "goal";

            binding.tvDescFilled.setText(appCompatActivity.getString(R.string.you_have_x_running_goals, goalSize, goal));

            InvestmentSummaryGoalsListRecyclerViewAdapter adapter = new InvestmentSummaryGoalsListRecyclerViewAdapter(appCompatActivity, this, filteredList);
            binding.rvGoalsList.setAdapter(adapter);
        }
    }

    /**
     * Does nothing unless the fragment is at least STARTED, a listener exists and the activity is
     * still alive. It places the calculator in frame_calculator under its class-name tag and adds
     * it to the back stack.
     */
    private void showCalculatorFragment() {

        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) || appInteractionListener == null || Helper.isActivityDestroyedOrFinishing(appCompatActivity)) {
            return;
        }

        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_calculator, InterestCalculatorFragment.newInstance("investments_dashboard", appInteractionListener), InterestCalculatorFragment.class.getName())
                .addToBackStack(InterestCalculatorFragment.class.getName())
                .commit();
    }

    /**
     * Shows or hides the pending payment views.
     *
     * @param show True if there is a pending deposit.
     */
    private void togglePendingPayment(boolean show) {

        binding.tvPendingPayment.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.tvPendingPaymentAmount.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.tvPendingDescription.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.viewDiv3.setVisibility(!show ? View.GONE : View.VISIBLE);
    }

    /**
     * Toggles the withdrawal label, amount, description and divider together from one flag, in the
     * same way as togglePendingPayment.
     */
    private void togglePendingWithdrawal(boolean show) {

        binding.tvPendingWithdrawal.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.tvPendingWithdrawalAmount.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.tvPendingWithdrawalDescription.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.viewDiv4.setVisibility(!show ? View.GONE : View.VISIBLE);
    }

    /**
     * Null or empty event names are dropped before reaching the analytics tracker.
     */
    private void track(String event) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        GeneralAnalytics.getInstance().track(event);
    }

    /**
     * Clears the has-investment flag in prefs even when the fragment is detached; view changes
     * happen only while it is added.
     */
    public void activateNoInvestmentView(@NonNull String error) {
        prefs.setUserHasInvestment(false);

        if (!isAdded()) {
            return;
        }

        binding.activeInvestmentSummary.setVisibility(View.GONE);
        binding.inactiveInvestmentSummary.setVisibility(View.VISIBLE);
        binding.layoutManageInvestment.setVisibility(View.GONE);

        // The exact code "E202" also hides the settings section, and any other code leaves
        // settings visible.
        if (error.equals("E202")) {
            binding.layoutInvestmentSettings.setVisibility(View.GONE);
        } else {
            binding.layoutInvestmentSettings.setVisibility(View.VISIBLE);
        }
        showCalculatorFragment();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Without a listener, every click is ignored, including the local dropdown toggle.
        if (appInteractionListener == null) return;
        if (id == R.id.layout_investment_settings) {
            track("investments_settings_clicked_on_investment_dashboard");

            // The dropdown's tag holds the drawable currently shown. It starts as null, so the
            // first tap takes the else branch and collapses the three rows while setting the
            // chevron; the next tap sees the chevron tag and expands them.
            if (binding.ivDropdown.getTag() != null && (int) binding.ivDropdown.getTag() == R.drawable.ic_chevron_dropdown) {
                binding.ivDropdown.setImageResource(R.drawable.ic_expand_less);
                binding.ivDropdown.setTag(R.drawable.ic_expand_less);
                binding.layoutInvestProfile.setVisibility(View.VISIBLE);
                binding.layoutBankInfo.setVisibility(View.VISIBLE);
                binding.layoutIdentityVerification.setVisibility(View.VISIBLE);
            } else {
                binding.ivDropdown.setImageResource(R.drawable.ic_chevron_dropdown);
                binding.ivDropdown.setTag(R.drawable.ic_chevron_dropdown);
                binding.layoutInvestProfile.setVisibility(View.GONE);
                binding.layoutBankInfo.setVisibility(View.GONE);
                binding.layoutIdentityVerification.setVisibility(View.GONE);
            }

        } else if (id == R.id.layout_invest_profile) {
            track("investments_profile_viewed_on_investments_dashboard");
            Fragment fragment = InvestmentProfileFragment.newInstance(appInteractionListener);
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            appInteractionListener.startFragment(fragment, true);
        } else if (id == R.id.layout_bank_info) {
            track("investments_bank_details_viewed_on_investments_dashboard");
            Fragment fragment = BankInfoFragment.newInstance(appInteractionListener);
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            appInteractionListener.startFragment(fragment, true);
        } else if (id == R.id.tv_save_now) {
            track("save_now_clicked_on_investments_dashboard");
            Fragment fragment = SaveNowFragment.newInstance(appInteractionListener, null);
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            appInteractionListener.startFragment(fragment, true);
        } else if (id == R.id.layout_about_investment) {
            track("about_investments_clicked_on_investments_dashboard");
            appInteractionListener.startFragment(AboutInvestmentFragment.newInstance(appInteractionListener), true);
        } else if (id == R.id.btn_getstarted) {
            track("get_started_clicked_on_investments_dashboard");
            // The dialog opens only when neither the prefs flag nor the user data marks the
            // account as secured. Its dismissal calls onDismiss, which continues onboarding if a
            // question has since been set.
            if (!prefs.getHasSetSecurityQuestion() && !prefs.getUserData().get_is_secured()) {
                appInteractionListener.showSecurityQuestionDialog(getChildFragmentManager(), this::onDismiss);
            } else {
                appInteractionListener.toggleBottomNav(true);
                // params is configured before it is handed to setupToolbarWith, so the toolbar
                // shows the close-nav type and the "Investment Setup" title when onboarding
                // starts.
                params.setToolbarType(Constants.TOOLBAR_TYPE_CLOSE_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
                params.setToolbarText("Investment Setup");
                appInteractionListener.setupToolbarWith(params);
                appInteractionListener.startChatBotOnboarding();
            }
        } else if (id == R.id.layout_manage_investment) {
            track("manage_investments_clicked_on_investments_dashboard");
            Fragment fragment = ManageInvestmentsFragment.newInstance(appInteractionListener);
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            appInteractionListener.startFragment(fragment, true);
        } else if (id == R.id.layout_identity_verification) {
            track("investments_kyc_images_viewed_on_investments_dashboard");
            Fragment fragment = InvestmentKYCFragment.newInstance(appInteractionListener);
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            appInteractionListener.startFragment(fragment, true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because the observer, the greeting and setupGoalsList all
        // read prefs.
        prefs = SavingsAndInvestmentsPrefs.getInstance();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Shows the cached summary from an earlier load until fresh data arrives.
        investmentSummary = prefs.getInvestmentSummary();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent fragment is cast without a check, so this screen works only when hosted
        // inside SavingsInvestmentDashboard; the observer is tied to the view lifecycle and stops
        // with the view.
        binding = FragmentInvestmentSummaryBinding.inflate(inflater);

        ((SavingsInvestmentDashboard) getParentFragment()).getSummaryData().observe(getViewLifecycleOwner(), tuple -> {
            // An error string takes priority over the summary. A summary with no investment id is
            // ignored and leaves the current views as they are.
            if (tuple == null) return;

            if (!TextUtils.isEmpty(tuple.second)) {
                activateNoInvestmentView(tuple.second);
            } else if (tuple.first.getInvestmentId() != null) {
                investmentSummary = tuple.first;

                // Store investment summary into preference
                prefs.saveInvestmentSummary(investmentSummary);

                populateViews(tuple.first);
            }
        });

        if (prefs.isUserDataAvailable()) {
            UserData userData = prefs.getUserData();
            // A stored user with an empty first name triggers a local logout broadcast instead of
            // a greeting.
            if (TextUtils.isEmpty(userData.firstName)) {
                Intent intent = new Intent("com.alveren.android.LOG_USER_OUT");
                LocalBroadcastManager.getInstance(appCompatActivity).sendBroadcast(intent);
            } else {
                binding.tvGreeting.setText(appCompatActivity.getString(R.string.investment_welcome_prompt, userData.firstName));
            }
        }

        // start with the inactive summary until summary data arrives
        binding.inactiveInvestmentSummary.setVisibility(View.VISIBLE);
        binding.activeInvestmentSummary.setVisibility(View.GONE);

        binding.layoutInvestmentSettings.setOnClickListener(this);
        binding.layoutInvestProfile.setOnClickListener(this);
        binding.tvSaveNow.setOnClickListener(this);
        binding.btnGetstarted.setOnClickListener(this);
        binding.layoutAboutInvestment.setOnClickListener(this);
        binding.layoutManageInvestment.setOnClickListener(this);
        binding.layoutInvestProfile.setOnClickListener(this);
        binding.layoutBankInfo.setOnClickListener(this);
        binding.layoutIdentityVerification.setOnClickListener(this);

        // The goals list comes only from prefs here and is not refreshed when new summary data
        // arrives.
        setupGoalsList();
        return binding.getRoot();
    }

    @Override
    public void onDismiss() {
        // Onboarding continues only if the security question was actually set while the dialog was
        // open; dismissing without setting it does nothing.
        if (prefs.getHasSetSecurityQuestion()) {
            if (appInteractionListener != null)
                appInteractionListener.startChatBotOnboarding();
        }
    }

    @Override
    public void onItemClick(Goal goal) {
        if (appInteractionListener != null) {
            // The goal is passed on by its id only, so GoalDetail receives the id and not the Goal
            // object.
            appInteractionListener.startFragment(GoalDetail.newInstance(appInteractionListener, goal.getId()), true);
            track(SavingsAndInvestmentAnalyticsConstant.GOAL_CLICKED_ON_SAVINGS_SUMMARY);
        }
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Calls toggleBottomNav(false) every time the fragment starts, while the get-started path
        // in onClick calls it with true.
        if (appInteractionListener != null)
            appInteractionListener.toggleBottomNav(false);
    }

}
