/*
 * Turns a remote message into navigation inside BaseToolbarNavigationActivity, and posts the
 * checkout notifications whose taps feed a message back into that activity. The three static
 * helpers build NotificationHelper params and a PendingIntent that carries the message under
 * "remote_msg" with a from-notification flag; each helper sets a different intent action. The
 * instance path starts in handle(), which decides whether to open directly, open after a message
 * dialog, or track a button tag first, then calls openScreen(). openScreen() maps the screen path
 * either to a direct activity call or to a Fragment that is committed at the end through
 * openFragment(), returning to the dashboard first when that fragment class is already on top.
 */
package com.alveren.android.remotemessaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.community.CommunityFriendsTabFragment;
import com.alveren.android.custom.views.AppTabBar;
import com.alveren.android.dashboard.DashboardFragment;
import com.alveren.android.expenses.ExpenseDashboardFragment;
import com.alveren.android.fragments.AppTabFragment;
import com.alveren.android.fragments.EditProfileFragment;
import com.alveren.android.fragments.MessageFragment;
import com.alveren.android.fragments.SettingsScreenFragment;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.gamification.GamificationLevelsFragment;
import com.alveren.android.utils.AppUtils;
import com.alveren.savingsandinvestments.ui.fragments.investment.SavingsInvestmentDashboard;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;

/**
 * Instance methods read the navigationActivity and remoteMsg fields of the base handler; the
 * static helpers need only a Context and the message.
 */
public class OpenScreenHandler extends BaseRemoteMsgActionHandler {

    /**
     * Posts a fixed "Cashier is adding your items" notification; tapping it opens the navigation
     * activity with the action "awaiting cashier confirmation" and the message attached.
     */
    public static void sendNotificationForAwaitingCashierCheckout(Context context, RemoteMsg remoteMsg) {
        // Init
        NotificationHelper notificationHelper = new NotificationHelper(context);
        NotificationHelper.Params params = new NotificationHelper.Params();

        // Setup values
        params.setMessage("Cashier is adding your items");
        params.setTitle("Checkout");
        // All three checkout notifications share id NOTIF_ID_OPEN_SCREEN, so posting one replaces
        // whichever checkout notification is still showing.
        params.setNotificationId(RemoteMsg.NOTIF_ID_OPEN_SCREEN);
        params.setIcon(R.drawable.notification_icon);
        params.setStyle(new NotificationCompat.BigTextStyle().bigText("Cashier is adding your items"));
        params.setAutoCancel(true);

        // Setup destination
        Intent intent = new Intent(context, BaseToolbarNavigationActivity.class);
        intent.setAction("awaiting cashier confirmation");
        intent.putExtra("remote_msg", remoteMsg);
        intent.putExtra("com.alveren.android.EXTRA_FROM_NOTIFICATION", true);
        // The three helpers share request code 1003 but use different actions, so each gets its
        // own PendingIntent; FLAG_UPDATE_CURRENT makes a repeat post with the same action replace
        // the stored extras with the newest message.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1003, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        params.setPendingIntent(pendingIntent);

        // Dispatch request
        notificationHelper.sendNotification(params);
    }



    /**
     * Same notification shape as the cashier helper, but the text comes from the message's content
     * body and the tap uses the generic remote-message action, so the activity treats it like any
     * other remote message.
     */
    public static void sendNotificationForCheckoutReturns(Context context, RemoteMsg remoteMsg) {
        // Init
        NotificationHelper notificationHelper = new NotificationHelper(context);
        NotificationHelper.Params params = new NotificationHelper.Params();

        // Setup values
        params.setMessage(remoteMsg.getContentBody());
        params.setTitle("Checkout");
        params.setNotificationId(RemoteMsg.NOTIF_ID_OPEN_SCREEN);
        params.setIcon(R.drawable.notification_icon);
        params.setStyle(new NotificationCompat.BigTextStyle().bigText(remoteMsg.getContentBody()));
        params.setAutoCancel(true);

        // Setup destination
        Intent intent = new Intent(context, BaseToolbarNavigationActivity.class);
        intent.setAction("com.alveren.android.remotemessaging.action_remote_msg");
        intent.putExtra("remote_msg", remoteMsg);
        intent.putExtra("com.alveren.android.EXTRA_FROM_NOTIFICATION", true);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1003, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        params.setPendingIntent(pendingIntent);

        // Dispatch request
        notificationHelper.sendNotification(params);
    }


    /**
     * Posts a fixed prompt to resume a pending checkout; the tap action is "action_open_checkout",
     * and this is the only helper that adds FLAG_IMMUTABLE to its PendingIntent.
     */
    public static void sendNotificationForCheckoutTransactionConfirmation(Context context, RemoteMsg remoteMsg) {
        // Init
        NotificationHelper notificationHelper = new NotificationHelper(context);
        NotificationHelper.Params params = new NotificationHelper.Params();

        // Setup values
        params.setMessage("You have a pending checkout transaction. Please click to continue");
        params.setTitle("Checkout");
        params.setNotificationId(RemoteMsg.NOTIF_ID_OPEN_SCREEN);
        params.setIcon(R.drawable.notification_icon);
        params.setStyle(new NotificationCompat.BigTextStyle().bigText("You have a pending checkout transaction. Please click to continue"));
        params.setAutoCancel(true);

        // Setup destination
        Intent intent = new Intent(context, BaseToolbarNavigationActivity.class);
        intent.setAction("action_open_checkout");
        intent.putExtra("remote_msg", remoteMsg);
        intent.putExtra("com.alveren.android.EXTRA_FROM_NOTIFICATION", true);
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists only from API 23 (M), so older devices get FLAG_UPDATE_CURRENT
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(context, 1003, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 1003, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        params.setPendingIntent(pendingIntent);

        // Dispatch request
        notificationHelper.sendNotification(params);
    }


    /**
     * Both arguments go to the base handler, which exposes them as the navigationActivity and
     * remoteMsg fields used below.
     */
    public OpenScreenHandler(BaseToolbarNavigationActivity navigationActivity, RemoteMsg remoteMsg) {
        super(navigationActivity, remoteMsg);
    }

    /**
     * Branch order matters: the checkout, awaiting_checkout, retry_data and moneybrain_purchase
     * paths with a body open at once even from the foreground, so they never show the message
     * dialog. For example, a foreground "dashboard" message with a body shows the dialog first, a
     * background "dashboard" message tracks its button tag and opens directly, and a foreground
     * "checkout" message with a body opens directly without a dialog or tracking.
     */
    @Override
    public void handle() {

        // handle checkout messages
        if (remoteMsg.hasContentBody() && (remoteMsg.getScreenPath().equals("checkout")
        || remoteMsg.getScreenPath().equals("awaiting_checkout") || remoteMsg.getScreenPath().equals("retry_data"))) {

            // Just open the screen without any message
            openScreen();

        } else if (remoteMsg.hasContentBody() && remoteMsg.getScreenPath().equals("moneybrain_purchase")) {

            // Just open the screen without any message
            openScreen();

        } else if (remoteMsg.isFromForeground() && remoteMsg.hasContentBody()) {

            // open screen after message
            openScreenAfterMessage();

        } else {

            // Track action
            if (remoteMsg.hasButton1EventTag()) {
                // The button 1 tag wins over the single-button tag, so at most one event is
                // tracked; messages handled by the earlier branches are not tracked here at all.
                GeneralAnalytics.track(remoteMsg.getButton1EventTag());
            } else if (remoteMsg.hasSingleButtonEventTag()) {
                GeneralAnalytics.track(remoteMsg.getSingleButtonEventTag());
            }

            // Just open the screen without any message
            openScreen();
        }

        // Runs right after the chosen branch; in the dialog branch the screen has not opened yet
        // at this point, because openScreen waits for the dialog's callback.
        if (remoteMsg.hasFeature() && remoteMsg.isFeature("gamification")) {
            // handle gamification updates
            handleGamificationUpdates(remoteMsg);
        }
    }

    /**
     * Defers openScreen to the Runnable passed to the base class's showMessageDialog, so
     * navigation happens only when that dialog runs it.
     */
    private void openScreenAfterMessage() {
        // Show message first
        showMessageDialog(new Runnable() {
            @Override
            public void run() {
                openScreen();
            }
        });
    }

    /**
     * Each case either navigates through the activity directly and leaves fragment null, or builds
     * a fragment for the shared commit at the bottom; a path that matches no case leaves fragment
     * null and opens nothing.
     */
    public void openScreen() {
        // Get item
        Bundle args = new Bundle();
        // Only DashboardFragment and EditProfileFragment receive these args; the other fragments
        // are built by their own factory methods without them.
        args.putParcelable("remote_msg", remoteMsg);

        // Determine screen
        Fragment fragment = null;
        String screen = remoteMsg.getScreenPath();
        switch (screen) {

            // Dashboard
            case "dashboard":
                fragment = Fragment.instantiate(navigationActivity, DashboardFragment.class.getName(), args);
                break;
            case "dashboard_unsure_card":
                // The unsure card and the recent-transactions card scroll to the same container,
                // but this one uses the state-loss variant of the home call.
                navigationActivity.openHomeToCardAllowingStateLoss(R.id.container_recent_transactions);
                break;
            case "dashboard_net_worth_card":
                navigationActivity.openHomeToCard(R.id.container_dashboard_finplan);
                break;
            case "dashboard_gamification_card":
                navigationActivity.openHomeToCardAllowingStateLoss(R.id.container_dashboard_gamif_level_up);
                break;
            case "dashboard_atm_transfer_card":
                navigationActivity.openHomeToCardAllowingStateLoss(R.id.container_dashboard_atm_transactions);
                break;
            case "dashboard_recent_transactions_card":
                navigationActivity.openHomeToCard(R.id.container_recent_transactions);
                break;
            case "dashboard_community_card":
                navigationActivity.openHomeToCardAllowingStateLoss(R.id.container_dashboard_community);
                break;
            case "dashboard_savings_card":
                navigationActivity.openHomeToCard(R.id.container_savings);
                break;
            case "dashboard_insights_card":
                navigationActivity.openHomeToCard(R.id.container_insights);
                break;
            case "dashboard_content_card":
                navigationActivity.openHomeToCardAllowingStateLoss(R.id.container_dashboard_featured_articles);
                break;

            // Net worth
            case "net_worth_overview":
                navigationActivity.openNetWorth();
                break;
            case "net_worth_breakdown":
                navigationActivity.openNetWorthBreakDown();
                break;

            // Budgets
            case "budgets_home":
                navigationActivity.openBudgetsHomeAllowingStateLoss();
                break;

            // Expense
            case "expenses":
            // "expenses" falls through, so both paths open the same historical trends home.
            case "trends_expense":
                navigationActivity.openTrendsHistoricalHome();
                break;
            case "manual_expense_entry":
                try {
                    // Any exception is recorded to Crashlytics instead of propagating, so handle()
                    // and the gamification step still run; the financial_plan case works the same
                    // way.
                    navigationActivity.openManualExpenseOnTrend();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case "expenses_dashboard":
                fragment = ExpenseDashboardFragment.newInstance();
                break;

            // Income
            case "income":
            // "income" falls through, so both paths open the trends home on its income side.
            case "trends_income":
                navigationActivity.openTrendsHistoricalHomeToIncome();
                break;


            // Wallet
            case "wallet_dashboard":
                // Opens an entry of the More home menu by its menu id; "more_menu" and
                // "about_reach" use the same call with other ids.
                navigationActivity.openMenuFromMoreHomeWithMenuId("Wallet", false);
                break;

            // More home
            case "more_menu":
                navigationActivity.openMenuFromMoreHomeWithMenuId("more_menu_screen", false);
                break;

            // Profile
            case "user_profile":
                navigationActivity.openUserProfile();
                break;
            case "edit_profile":
                fragment = Fragment.instantiate(navigationActivity, EditProfileFragment.class.getName(), args);
                break;

            // Checkout
            case "checkout_vendors":
                // Index 0 here and 2 for survey_dashboard select what openCheckouts shows.
                navigationActivity.openCheckouts(0);
                break;

            // Deals
            case "deals":
                try {
                    // When the tab host is already showing, this switches it to the deals tab rather
                    // than opening a separate deals screen.
                    if(navigationActivity.getCurrentFragment() instanceof AppTabFragment) {
                        navigationActivity.showAppTabBar(AppTabBar.TAB_DEALS);
                    } else {
                        navigationActivity.openDealsHome();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;

            // Community
            case "community":
                fragment = CommunityFriendsTabFragment.newInstance();
                break;

            // Settings
            case "settings/account":
                fragment = SettingsScreenFragment.newInstance(0);
                break;

            case "settings/budget":
                fragment = SettingsScreenFragment.newInstance(1);
                break;

            // Survey
            case "survey":

                // Notify others
                Intent intent = new Intent();
                intent.setAction("com.alveren.core.utils.new_announcement_exists");
                intent.putExtra("remote_msg", remoteMsg);
                LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(intent);
                navigationActivity.openHomeToCard(R.id.container_dashboard_survey);
                break;

            case "survey_dashboard":
                navigationActivity.openCheckouts(2);
                break;

            // goals
            case "goal_overview":
                // The first flag is true only for add_a_goal.
                navigationActivity.openGoalsOverview(false, false);
                break;

            case "add_a_goal":
                navigationActivity.openGoalsOverview(true, false);
                break;

            // Discussions
            case "discussion_groups":
                navigationActivity.openDiscussionGroups();
                break;

            // Reviews
            case "reviews":
                try {
                    // When the tab host is already showing, this switches it to the reviews tab rather
                    // than opening reviews separately.
                    if (navigationActivity.getCurrentFragment() instanceof AppTabFragment) {
                        navigationActivity.showAppTabBar(AppTabBar.TAB_REVIEWS);
                    } else {
                        navigationActivity.checkCityOpenReviews();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;

            case "review_vendor_overview":
                try {

                    // If the data is missing, or lacks business_id or business_name, the lookup
                    // throws; AppUtils.handleException receives it and no vendor screen opens.
                    JsonObject data = remoteMsg.getData();
                    String businessId =  data.get("business_id").getAsString();
                    String businessName = data.get("business_name").getAsString();

                    Bundle bundle = new Bundle();
                    bundle.putString("business_id", businessId);
                    bundle.putString("business_name", businessName);
                    bundle.putBoolean("com.alveren.android.EXTRA_FROM_NOTIFICATION", true);

                    navigationActivity.openVendorsOverview(bundle);
                } catch (Exception ex) {
                    AppUtils.handleException(ex);
                }
                break;

            // Identify
            case "faces_test":
                navigationActivity.launchFacesActivity();
                break;

            // Vision board
            case "vision_board":
                navigationActivity.openVisionBoard();
                break;
            case "vision_board_message":
                navigationActivity.openVisionBoardFromRemoteMsg(remoteMsg);
                break;

            // Plan
            case "financial_plan":
                try {
                    navigationActivity.openFinancialPlan();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;

            // Delete Account
            case "delete_account":
                navigationActivity.openDeleteScreen();
                break;

            // About REACH
            case "about_reach":
                navigationActivity.openMenuFromMoreHomeWithMenuId("About REACH", false);
                break;

            // gamification
            case "gamification_levels":
                // With no data, or data that GamificationLevel cannot parse, fragment stays null
                // and no screen opens; parse failures are only printed.
                JsonObject data = remoteMsg.getData();
                if (data != null) {
                    try {
                        GamificationLevel gamificationLevel = GamificationLevel.fromJsonObject(data);
                        fragment = GamificationLevelsFragment.newInstance(gamificationLevel);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

                case "savings_investment":

                    // Started directly with state loss allowed, so this case skips the
                    // duplicate-fragment check at the bottom; the activity variant below differs
                    // only in its ACTIVITY tab.
                    SavingsInvestmentDashboard savingsInvestmentDashboard = SavingsInvestmentDashboard.newInstance(SavingsInvestmentDashboard.TAB.SUMMARY, navigationActivity.getInteractionManager());
                    navigationActivity.startFragmentAllowStateLoss(savingsInvestmentDashboard, true);

                    break;

                case "savings_investment_activity":

                    SavingsInvestmentDashboard investmentActivities = SavingsInvestmentDashboard.newInstance(SavingsInvestmentDashboard.TAB.ACTIVITY, navigationActivity.getInteractionManager());
                    navigationActivity.startFragmentAllowStateLoss(investmentActivities, true);

                    break;
                case "moneybrain_purchase":

                    // handle() sends moneybrain_purchase messages with a body straight to
                    // openScreen, so they reach this dialog without the generic message dialog.
                    navigationActivity.setupDialogForBook(remoteMsg);

                    break;
                case "pay_loan_via_paystack":

                    navigationActivity.openPayLoanViaPaystack();

                    break;
                case "checkout":

                    // The checkout fragment is built from the whole message, not from args.
                    fragment = com.alveren.android.loan.checkout.CheckoutWithReachStep2Fragment.newInstance(remoteMsg);

                    break;
            case "messaging":

                fragment = MessageFragment.newListInstance(MessageFragment.ARG_MESSAGE_LIST);

                break;
            case "money_brain":

                navigationActivity.openMoneyBrainScreen();

                break;

        }

        // Only the fragment cases reach this point; the direct activity calls above have already
        // navigated.
        if (fragment != null) {
            Fragment currentFragment = navigationActivity.getCurrentFragment();
            // When the same fragment class is already on top, outside the dashboard, and the
            // activity is started, the stack is popped to the dashboard and the new fragment opens
            // in the callback with a normal commit. For example, an "edit_profile" message while
            // EditProfileFragment is showing returns to the dashboard and then opens a new
            // EditProfileFragment.
            if (currentFragment != null &&
                    !navigationActivity.isCurrentFragmentDashboardFragment() &&
                    currentFragment.getClass().getName().equals(fragment.getClass().getName()) &&
                    navigationActivity.isActivityStarted()) {

                Fragment finalFragment = fragment;
                navigationActivity.popToDashboard(() -> {
                    openFragment(finalFragment, false);

                }, true);
            } else {
                // GamificationLevelsFragment is the only fragment committed without state loss
                // here; every other fragment uses the state-loss variant.
                if (fragment instanceof GamificationLevelsFragment) {
                    openFragment(fragment, false);

                } else {
                    openFragment(fragment, true);
                }
            }
        }
    }

    /**
     * True picks startFragmentAllowStateLoss, false picks the plain startFragment; both pass true
     * as the second argument.
     */
    private void openFragment(Fragment fragment, boolean allowCommitAfterOnSave) {
        if (allowCommitAfterOnSave) {
            navigationActivity.startFragmentAllowStateLoss(fragment, true);
        } else {
            navigationActivity.startFragment(fragment, true);
        }
    }

    /**
     * Passes the given message, not the handler's own field, to the activity's survey announcer.
     */
    private void showSurveyAnnouncer(RemoteMsg remoteMsg) {
        navigationActivity.showSurveyAnnouncer(remoteMsg);

    }
}
