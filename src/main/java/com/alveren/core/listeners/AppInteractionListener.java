package com.alveren.core.listeners;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.core.ui.fragments.BaseDialogFragment;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.ui.toolbar.ToolbarParams;
import com.alveren.core.utils.BrowserInteractionListener;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * Host operations that screens call for navigation, browsers, toolbar, keyboard, system UI and
 * account actions.
 */
public interface AppInteractionListener {

    /**
     * Verifies if system chrome is installed.
     *
     * @return if the system chrome is installed
     */
    boolean isChromeInstalled();
    /**
     * Opens the given URL in a browser.
     *
     * @param url URL to load
     */
    void launchBrowserTo(String url);
    /**
     * Same as launchBrowserTo(url), but browser events are reported to the given listener.
     */
    void launchBrowserTo(String url, BrowserInteractionListener browserInteractionListener);

    /**
     * true shows the progress dialog and false hides it.
     */
    void toggleProgressDialog(boolean show);


    /**
     * Removes every entry from the fragment back stack.
     */
    void clearBackStack();


    /**
     * Wrappers for navigation.
     */
    void closeFragment();

    void handleError(ErrorResponse error);

    void updateToolbarText(String label);

    /**
     * addToBackStack decides whether back navigation returns to the screen shown before.
     */
    void startFragment(@NonNull Fragment fragment, boolean addToBackStack);

    void selectMenuAtPos(int position);

    void closeFragment(Fragment fragment);

    /**
     * flags are fragment back stack pop flags. The result tells whether anything was popped.
     */
    boolean popBackStackImmediate(Fragment fragment, int flags);

    boolean popBackStackImmediate(String tag, int flags);

    void popBackStack();
    void popToDashboardHome();

    /**
     * Pops entries back to the one recorded under tag.
     */
    void popBackStackTo(String tag);

    /**
     * Opens the given URL in the default browser.
     * @param url URL to load
     */
     void launchDefaultBrowserTo(String url);
    void launchDefaultBrowserTo(String url, BrowserInteractionListener browserInteractionListener);
    void loadInBrowserWithListener(String url, BrowserInteractionListener browserInteractionListener);

    /**
     * Loads a url in built-in browser
     */
    void loadInBrowserWithoutListener(String url);

    /**
     * Opens the financial plan dashboard
     */
    void openFinancialPlanDashboard(int profileId, boolean withOpenBanner);

    /**
     * Shows the toolbar based on the flag to set to visible or gone
     */
    void showOrHideToolBar(int visibleConstant);

    /**
     * Shows or hides bottom nav
     */
    void toggleBottomNav(boolean visible);

    /**
     * Hides android navigation bar
     */
    void hideAndroidNavigationBar();

    /**
     * Restores the android system UI
     */
    void restoreAndroidSystemUi();

    /**
     * Makes the screen full screen, hiding only the status bar.
     */
    void makeFullScreenHideStatusBarOnly();

    /**
     * Show or hides the toolbar
     */
    void toggleToolbar(boolean visible);

    void startChatBotOnboarding();

    /**
     * Hides keypad.
     */
    void hideSoftInput();

    /**
     * Shows keypad.
     */
    void showSoftInput();

    /**
     * Enables translucency of status bar.
     */
    void enableStatusBarTranslucency();
    /**
     * Disables translucency of status bar.
     */
    void disableStatusBarTranslucency();

    /**
     * Draws the status bar icons dark, for a light status bar.
     */
    void tintStatusBar();

    /**
     * Applies toolbarParams to the toolbar. setDefaultToolbar reverts this.
     */
    void setupToolbarWith(ToolbarParams toolbarParams);

    /**
     * Sets the toolbar to return to default settings
     */
    void setDefaultToolbar();

    /**
     * Checks whether user data is available in preferences
     */
    boolean isPrefUserDataAvailable();

    void openEditProfile();

    String getFragmentTagForDashboardNewSignUp();

    /**
     * Registers the fragment that should receive the outcome of a permission request.
     */
    void setFragmentNeedingPermission(Fragment fragment);

    /**
     * Launches external stripe transaction for a product
     * @param productId id of the product
     * @param productName name of the product or service being bought
     * @param productPrice price of the product
     * @param qty number of items to buy
     */
    void openStripePaymentForProduct(String productId, String productName,
                                     String productPrice, int qty);

    /**
     * Opens investment dashboard
     */
    void openInvestmentDashboard();

    /**
     * Opens insight fragment
     */
    void openInsightFragment();

    /**
     * Opens referral fragment
     */
    void openReferralFragment();

    /**
     * The request id tags the camera result. The returned File is where the capture is expected to
     * be written.
     */
    File launchCameraIntent(int cameraIntentRequestId, AppCompatActivity appCompatActivity, Fragment fragment);

    /**
     * Refreshes the moneybrain information
     */
    void getMoneyBrainData();

    /**
     * Gets the moneybrain archive
     */
    void getMoneybrainArchive();

    /**
     * Registers a fragment that uses the main FAB
     */
    void setFragmentWithFab(BaseFragment fragment);
    /**
     * Registers a fragment to be told about window focus changes.
     */
    void setFragmentNeedingWindowFocusListener(BaseFragment fragment);

    /**
     * Returns whether the dialog was shown, so callers can react when it was not.
     */
    boolean showDialogFragment(@NonNull DialogFragment dialogFragment);

    void fetchFinancialPlanStatus();

    /**
     * ExoPlayer allows only one SimpleCache per cache folder. Callers should reuse this instance
     * rather than create another on the same folder.
     */
    SimpleCache getSimpleCache();

    /**
     * Opens the expense dashboard
     */
    void openExpenseDashboard();

    /**
     * Opens settings
     */
    void openSettings(int tab);

    /**
     * Show the MoneyBrain security questions dialog with a dismiss listener
     * @param onDismissListener listener to inform the caller of a dismiss event
     */
    void showSecurityQuestionDialog(
        FragmentManager parentFragmentManager,
        BaseDialogFragment.OnDismissListener onDismissListener
    );

    /**
     * Return the help email address to show to users
     */
    String showHelpEmailValue();

    void logoutUser();
}
