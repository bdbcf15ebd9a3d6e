/*
 * Turns a screen key string into navigation on the hosting activity. openScreen first treats any
 * string matching Android's web URL pattern as a link for the in-app browser. Any other key goes
 * through a switch, which either calls the activity directly or picks a Fragment to open once the
 * switch ends. Unknown keys do nothing. If the picked fragment has the same class as the fragment
 * on top, that top is not the dashboard, and the activity is started, it first pops to the
 * dashboard and opens the fragment from the pop's callback.
 */
package com.alveren.android.utils;

import android.os.Bundle;
import android.util.Patterns;

import androidx.fragment.app.Fragment;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.custom.views.AppTabBar;
import com.alveren.android.dashboard.DashboardFragment;
import com.alveren.android.fragments.AppTabFragment;
import com.alveren.android.fragments.EditProfileFragment;
import com.alveren.android.fragments.MessageFragment;
import com.alveren.android.fragments.SettingsScreenFragment;
import com.alveren.savingsandinvestments.ui.fragments.investment.SavingsInvestmentDashboard;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ScreenPathHandler {

    /**
     * Every navigation action is delegated to this activity. It is set only in the constructor,
     * and nothing here checks it for null.
     */
    private BaseToolbarNavigationActivity navigationActivity;

    public ScreenPathHandler(BaseToolbarNavigationActivity navigationActivity) {
        this.navigationActivity = navigationActivity;
    }

    /**
     * Chooses between the state-loss-tolerant and the normal start call. Both pass true as the
     * second argument, so the only difference is whether fragment state loss is allowed.
     */
    private void openFragment(Fragment fragment, boolean allowStateLoss) {
        if (allowStateLoss) navigationActivity.startFragmentAllowStateLoss(fragment, true);
        else navigationActivity.startFragment(fragment, true);
    }

    /**
     * screen must not be null, because both the URL matcher and the string switch throw
     * NullPointerException on null. bundle may be null. Only some keys use it, and chat_with_bot
     * replaces a null bundle with a new one.
     */
    public void openScreen(String screen, Bundle bundle) {

        // Stays null for keys handled by a direct activity call, so the final block opens nothing
        // for them.
        Fragment fragment = null;

        if (Patterns.WEB_URL.matcher(screen).matches()) {
            if (!screen.contains("https://") && !screen.contains("http://"))
                navigationActivity.launchInAppBrowser("https://" + screen);
            else navigationActivity.launchInAppBrowser(screen);
            // Returning here keeps URL strings from reaching the switch.
            return;
        }

        // Keys are matched exactly and case-sensitively. A key with no case leaves fragment null
        // and nothing happens.
        switch (screen) {
            case "delete_account":
                this.navigationActivity.openDeleteScreen();
                break;
            // The dashboard card keys call either openHomeToCardAllowingStateLoss or
            // openHomeToCard. The unsure and recent transactions keys both target
            // container_recent_transactions and differ only in that variant.
            case "dashboard_atm_transfer_card":
                this.navigationActivity.openHomeToCardAllowingStateLoss(R.id.container_dashboard_atm_transactions);
                break;
            case "dashboard_gamification_card":
                this.navigationActivity.openHomeToCardAllowingStateLoss(R.id.container_dashboard_gamif_level_up);
                break;
            case "dashboard_net_worth_card":
                this.navigationActivity.openHomeToCard(R.id.container_dashboard_finplan);
                break;
            case "dashboard_community_card":
                this.navigationActivity.openHomeToCardAllowingStateLoss(R.id.container_dashboard_community);
                break;
            case "dashboard_content_card":
                this.navigationActivity.openHomeToCardAllowingStateLoss(R.id.container_dashboard_featured_articles);
                break;
            case "dashboard_insights_card":
                this.navigationActivity.openHomeToCard(R.id.container_insights);
                break;
            case "dashboard_recent_transactions_card":
                this.navigationActivity.openHomeToCard(R.id.container_recent_transactions);
                break;
            case "dashboard_savings_card":
                this.navigationActivity.openHomeToCard(R.id.container_savings);
                break;
            case "dashboard_unsure_card":
                this.navigationActivity.openHomeToCardAllowingStateLoss(R.id.container_recent_transactions);
                break;
            case "about_reach":
                this.navigationActivity.openMenuFromMoreHomeWithMenuId("About REACH", false);
                break;
            case "dashboard":
                // The caller's bundle, possibly null, becomes the new DashboardFragment's
                // arguments.
                fragment = Fragment.instantiate(navigationActivity, DashboardFragment.class.getName(), bundle);
                break;
            case "chat_with_bot":
                fragment = MessageFragment.newListInstance(MessageFragment.ARG_MESSAGE_LIST);
                // A fresh Bundle is made when none was passed, so putString can run. A bundle that
                // was passed in is changed in place.
                bundle = bundle == null ? new Bundle() : bundle;
                bundle.putString("branch_link", "Kudi".toLowerCase());
                // setArguments replaces any arguments the fragment already holds, so only this
                // bundle's keys remain.
                fragment.setArguments(bundle);
                break;
            case "messaging":
                fragment = MessageFragment.newListInstance(MessageFragment.ARG_MESSAGE_LIST);
                break;
            case "faces_test":
                this.navigationActivity.launchFacesActivity();
                break;
            case "goal_overview":
                this.navigationActivity.openGoalsOverview(false, false);
                break;
            case "add_a_goal":
                this.navigationActivity.openGoalsOverview(true, false);
                break;
            case "manual_expense_entry":
                // Failures are recorded to Crashlytics instead of propagating out of openScreen.
                try {
                    this.navigationActivity.openManualExpenseOnTrend();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case "discussion_groups":
                this.navigationActivity.openDiscussionGroups();
                break;
            case "community":
                this.navigationActivity.openCommunityActivity();
                break;
            case "user_profile":
                this.navigationActivity.openUserProfile();
                break;
            case "savings_investment_activity":
                // Both savings keys start their fragment directly with state loss allowed, so they
                // skip the same-screen check at the end.
                this.navigationActivity.startFragmentAllowStateLoss(SavingsInvestmentDashboard.newInstance(SavingsInvestmentDashboard.TAB.ACTIVITY, this.navigationActivity.getInteractionManager()), true);
                break;
            case "savings_investment":
                this.navigationActivity.startFragmentAllowStateLoss(SavingsInvestmentDashboard.newInstance(SavingsInvestmentDashboard.TAB.SUMMARY, this.navigationActivity.getInteractionManager()), true);
                break;
            case "review_vendor_overview":
                try {
                    // The caller's bundle goes straight through. Exceptions are handed to
                    // AppUtils.handleException instead of Crashlytics.
                    this.navigationActivity.openVendorsOverview(bundle);
                } catch (Exception e) {
                    AppUtils.handleException(e);
                }
                break;
            case "money_brain":
                this.navigationActivity.openMoneyBrainScreen();
                break;
            case "survey":
                this.navigationActivity.openHomeToCard(R.id.container_dashboard_survey);
                break;
            case "settings/account":
                fragment = SettingsScreenFragment.newInstance(SettingsScreenFragment.TAB_ACCOUNTS);
                break;
            case "settings/budget":
                fragment = SettingsScreenFragment.newInstance(SettingsScreenFragment.TAB_BUDGET);
                break;
            case "net_worth_overview":
                this.navigationActivity.openNetWorth();
                break;
            // The overview and breakdown keys make the same openNetWorth call.
            case "net_worth_breakdown":
                this.navigationActivity.openNetWorth();
                break;
            case "deals":
                try {
                    // When the top fragment is an AppTabFragment, only the tab bar switches to
                    // deals. Otherwise the deals home opens. Exceptions are printed and recorded,
                    // never thrown.
                    if (this.navigationActivity.getCurrentFragment() instanceof AppTabFragment)
                        this.navigationActivity.showAppTabBar(AppTabBar.TAB_DEALS);
                    else this.navigationActivity.openDealsHome();
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case "survey_dashboard":
                this.navigationActivity.openCheckouts(2);
                break;
            case "wallet_dashboard":
                this.navigationActivity.openMenuFromMoreHomeWithMenuId("Wallet", false);
                break;
            case "pay_loan_via_paystack":
                this.navigationActivity.openPayLoanViaPaystack();
                break;
            // Fall-through lets two keys share one target. The income pair below works the same
            // way.
            case "expenses":
            case "trends_expense":
                this.navigationActivity.openTrendsHistoricalHome();
                break;
            case "income":
            case "trends_income":
                this.navigationActivity.openTrendsHistoricalHomeToIncome();
                break;
            case "reviews":
                try {
                    // Same as for deals, but with TAB_REVIEWS.
                    if (this.navigationActivity.getCurrentFragment() instanceof AppTabFragment)
                        this.navigationActivity.showAppTabBar(AppTabBar.TAB_REVIEWS);
                    else this.navigationActivity.checkCityOpenReviews();
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case "financial_plan":
                try {
                    // Exceptions here are recorded to Crashlytics, so a failed open leaves the
                    // user on the current screen.
                    this.navigationActivity.openFinancialPlan();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case "checkout_vendors":
                this.navigationActivity.openCheckouts(0);
                break;
            case "vision_board":
                this.navigationActivity.openVisionBoard();
                break;
            case "expense_dashboard":
                try {
                    // The pop is wrapped the same way: failures are recorded and the switch still
                    // ends normally.
                    this.navigationActivity.popToExpenseDashboard();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case "edit_profile":
                // Created like the dashboard case, with the caller's bundle, possibly null, as
                // arguments.
                fragment = Fragment.instantiate(navigationActivity, EditProfileFragment.class.getName(), bundle);
                break;
            case "more_menu":
                this.navigationActivity.openMenuFromMoreHomeWithMenuId("more_menu_screen", false);
                break;
        }

        // Only keys that assigned a fragment reach this step.
        if (fragment != null) {
            Fragment currentFragment = this.navigationActivity.getCurrentFragment();
            // Class names are compared, not instances. Example: "messaging" while a
            // MessageFragment is on top and the activity is started pops to the dashboard and then
            // opens the new MessageFragment without state loss. Any other case opens it at once
            // with state loss allowed.
            if (currentFragment != null && !this.navigationActivity.isCurrentFragmentDashboardFragment()
                    && currentFragment.getClass().getName().equals(fragment.getClass().getName())
                    && this.navigationActivity.isActivityStarted()) {
                // The same screen is already on top: go back to the dashboard, then open it again
                Fragment sameScreenFragment = fragment;
                // fragment is reassigned in the switch, so it is not effectively final and cannot
                // be captured by the lambda. The copy above supplies a capturable reference. The
                // fragment opens only when popToDashboard runs the callback.
                this.navigationActivity.popToDashboard(() -> openFragment(sameScreenFragment, false), true);
            } else {
                // This path allows state loss.
                openFragment(fragment, true);
            }
        }
    }
}
