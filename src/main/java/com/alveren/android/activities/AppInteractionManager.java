package com.alveren.android.activities;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alveren.android.R;
import com.alveren.android.chatbot.ChatBotUtil;
import com.alveren.android.dashboard.DashboardNewSignUpFragment;
import com.alveren.android.fragments.ChatbotFragment;
import com.alveren.android.fragments.InsightNetWorthFragment;
import com.alveren.android.fragments.ReferralFragment;
import com.alveren.android.fragments.dialog.SecurityQuestionAndAnswer;
import com.alveren.android.utils.Helper;
import com.alveren.android.wallet.stripe.StripePaymentFragment;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.core.Core;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseDialogFragment;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.ui.toolbar.ToolbarParams;
import com.alveren.core.utils.BrowserInteractionListener;
import com.alveren.moneybrain.reader.BookRepository;
import com.alveren.moneybrain.utils.BookDownloadService;
import com.alveren.networth.ui.financialplan.FinancialPlanDashboard;
import com.alveren.savingsandinvestments.ui.fragments.investment.SavingsInvestmentDashboard;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * The main screen's AppInteractionListener: what the modules' screens ask of their host, done on
 * the BaseToolbarNavigationActivity.
 */
public class AppInteractionManager implements AppInteractionListener {

    /** ExoPlayer allows one SimpleCache per folder, so the process keeps one. */
    private static SimpleCache simpleCache;

    private final BaseToolbarNavigationActivity activity;

    public AppInteractionManager(BaseToolbarNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isChromeInstalled() {
        return activity.isChromeInstalled();
    }

    @Override
    public void launchBrowserTo(String url) {
        activity.launchInAppBrowser(url);
    }

    @Override
    public void launchBrowserTo(String url, BrowserInteractionListener browserInteractionListener) {
        activity.launchInAppBrowser(url, browserInteractionListener);
    }

    @Override
    public void toggleProgressDialog(boolean show) {
        if (show) activity.showProgressDialog();
        else activity.hideProgressDialog();
    }

    @Override
    public void clearBackStack() {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (!manager.isStateSaved()) {
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void closeFragment() {
        activity.closeFragment();
    }

    @Override
    public void handleError(ErrorResponse error) {
        activity.handleErrorResponse(error);
    }

    @Override
    public void updateToolbarText(String label) {
        activity.updateToolbarDetailText(label);
    }

    @Override
    public void startFragment(@NonNull Fragment fragment, boolean addToBackStack) {
        activity.startFragment(fragment, addToBackStack);
    }

    @Override
    public void selectMenuAtPos(int position) {
        activity.bottomNavigationView.setCurrentItem(position);
    }

    @Override
    public void closeFragment(Fragment fragment) {
        activity.closeFragment(fragment);
    }

    @Override
    public boolean popBackStackImmediate(Fragment fragment, int flags) {
        return popBackStackImmediate(fragment.getClass().getName(), flags);
    }

    @Override
    public boolean popBackStackImmediate(String tag, int flags) {
        FragmentManager manager = activity.getSupportFragmentManager();
        return !manager.isStateSaved() && manager.popBackStackImmediate(tag, flags);
    }

    @Override
    public void popBackStack() {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (!manager.isStateSaved()) manager.popBackStack();
    }

    @Override
    public void popToDashboardHome() {
        activity.popToDashboard();
    }

    @Override
    public void popBackStackTo(String tag) {
        activity.popToFragment(tag);
    }

    @Override
    public void launchDefaultBrowserTo(String url) {
        activity.launchInDefaultAppBrowser(url);
    }

    @Override
    public void launchDefaultBrowserTo(String url, BrowserInteractionListener browserInteractionListener) {
        activity.launchInDefaultAppBrowser(url, browserInteractionListener);
    }

    @Override
    public void loadInBrowserWithListener(String url, BrowserInteractionListener browserInteractionListener) {
        activity.loadInBrowserWithListener(url, browserInteractionListener);
    }

    @Override
    public void loadInBrowserWithoutListener(String url) {
        activity.loadInBrowserWithoutListener(url);
    }

    @Override
    public void openFinancialPlanDashboard(int selectedTab, boolean openBreakDown) {
        activity.startFragment(FinancialPlanDashboard.newInstance(this, selectedTab, false, openBreakDown), true);
    }

    @Override
    public void showOrHideToolBar(int visibleConstant) {
        activity.showOrHideToolBar(visibleConstant);
    }

    @Override
    public void toggleBottomNav(boolean visible) {
        if (visible) activity.showBottomNav();
        else activity.hideBottomNav();
    }

    @Override
    public void hideAndroidNavigationBar() {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void restoreAndroidSystemUi() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        activity.tintStatusBar();
    }

    @Override
    public void makeFullScreenHideStatusBarOnly() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void toggleToolbar(boolean visible) {
        activity.showOrHideToolBar(visible ? View.VISIBLE : View.GONE);
    }

    /** Opens the bot's investment (AXA) onboarding chat, on the back stack as "ChatbotFragment". */
    @Override
    public void startChatBotOnboarding() {
        ChatbotFragment fragment = new ChatbotFragment();
        fragment.setChatContext(ChatBotUtil.CHAT_AXA_ONBOARDING);
        fragment.setWaitForPush(false);
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.isStateSaved()) return;
        manager.beginTransaction()
                .replace(R.id.container, fragment, "ChatbotFragment")
                .addToBackStack("ChatbotFragment")
                .commit();
    }

    @Override
    public void hideSoftInput() {
        activity.hideKeyboard();
    }

    @Override
    public void showSoftInput() {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void enableStatusBarTranslucency() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void disableStatusBarTranslucency() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void tintStatusBar() {
        activity.tintStatusBar();
    }

    @Override
    public void setupToolbarWith(ToolbarParams toolbarParams) {
        activity.setupToolbarWith(toolbarParams);
    }

    @Override
    public void setDefaultToolbar() {
        activity.setDefaultToolbarView();
    }

    @Override
    public boolean isPrefUserDataAvailable() {
        return activity.prefs.getUserData() != null;
    }

    @Override
    public void openEditProfile() {
        activity.openEditFragment();
    }

    @Override
    public String getFragmentTagForDashboardNewSignUp() {
        return DashboardNewSignUpFragment.class.getName();
    }

    @Override
    public void setFragmentNeedingPermission(Fragment fragment) {
        activity.permissionNeededFragment = fragment;
    }

    /** The payment screen for a product: amount, payment client secret, currency and the screen it serves. */
    @Override
    public void openStripePaymentForProduct(String amount, String clientSecret, String currency, int fromScreen) {
        activity.startFragment(StripePaymentFragment.newInstance(amount, clientSecret, currency, fromScreen), true);
    }

    @Override
    public void openInvestmentDashboard() {
        activity.startFragment(SavingsInvestmentDashboard.newInstance(SavingsInvestmentDashboard.TAB.SUMMARY, this), true);
    }

    @Override
    public void openInsightFragment() {
        activity.startFragment(InsightNetWorthFragment.newInstance(0), true);
    }

    @Override
    public void openReferralFragment() {
        activity.startFragment(ReferralFragment.newInstance(), true);
    }

    @Override
    public File launchCameraIntent(int cameraIntentRequestId, AppCompatActivity appCompatActivity, Fragment fragment) {
        return Helper.launchCameraIntent(cameraIntentRequestId, appCompatActivity, fragment);
    }

    @Override
    public void getMoneyBrainData() {
        new BookRepository(activity).getBookData();
    }

    @Override
    public void getMoneybrainArchive() {
        new BookDownloadService(activity, this, Core.getPrefs()).getBookData();
    }

    @Override
    public void setFragmentWithFab(BaseFragment fragment) {
        activity.fragmentWithFAB = fragment;
    }

    @Override
    public void setFragmentNeedingWindowFocusListener(BaseFragment fragment) {
        activity.fragmentNeedingWindowFocus = fragment;
    }

    @Override
    public boolean showDialogFragment(@NonNull DialogFragment dialogFragment) {
        return activity.showDialogFragment(dialogFragment);
    }

    @Override
    public void fetchFinancialPlanStatus() {
        activity.fetchFinancialPlanStatus();
    }

    @Override
    public SimpleCache getSimpleCache() {
        synchronized (AppInteractionManager.class) {
            if (simpleCache == null) {
                simpleCache = new SimpleCache(new File(activity.getApplicationContext().getCacheDir(), "media"),
                        new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024),
                        new ExoDatabaseProvider(activity.getApplicationContext()));
            }
            return simpleCache;
        }
    }

    @Override
    public void openExpenseDashboard() {
        activity.openExpenseDashboard();
    }

    @Override
    public void openSettings(int tab) {
        activity.openSettings(tab);
    }

    @Override
    public void showSecurityQuestionDialog(FragmentManager parentFragmentManager,
                                           BaseDialogFragment.OnDismissListener onDismissListener) {
        SecurityQuestionAndAnswer dialog = SecurityQuestionAndAnswer.newInstance(onDismissListener);
        dialog.show(parentFragmentManager, SecurityQuestionAndAnswer.class.getName());
    }

    @Override
    public String showHelpEmailValue() {
        return activity.showHelpEmailValue();
    }

    @Override
    public void logoutUser() {
        activity.logout();
    }
}
