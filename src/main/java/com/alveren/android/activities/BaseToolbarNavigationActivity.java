package com.alveren.android.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.R;
import com.alveren.android.constants.TrendType;
import com.alveren.android.custom.views.AppTabBar;
import com.alveren.android.dashboard.DashboardFragment;
import com.alveren.android.expenses.ExpenseDashboardFragment;
import com.alveren.android.fragments.ChatFragment;
import com.alveren.android.fragments.EditProfileFragment;
import com.alveren.android.fragments.MediaPickerBaseFragment;
import com.alveren.android.fragments.MessageFragment;
import com.alveren.android.fragments.MoreMenuFragment;
import com.alveren.android.fragments.SettingsScreenFragment;
import com.alveren.android.fragments.incomeFragments.ManualIncomeEntryFragment;
import com.alveren.android.fragments.dialog.MediaPickerDialog;
import com.alveren.android.fragments.dialog.ProgressBarDialog;
import com.alveren.android.fragments.dialog.RateAppDialog;
import com.alveren.android.fragments.expenseFragments.ManualExpenseEntryFragment;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.helpers.BaseToolbarNavigationActivityHelper;
import com.alveren.android.remotemessaging.RemoteMsg;
import com.alveren.android.remotemessaging.RemoteMsgHandler;
import com.alveren.android.trends.TrendFragment;
import com.alveren.android.trends.TrendsHistoricalFragment;
import com.alveren.android.userprofile.UserProfileFragment;
import com.alveren.android.utils.ScreenPathHandler;
import com.alveren.android.userprofile.UserProfileViewModel;
import com.alveren.android.comms.controller.FinancialPlanController;
import com.alveren.android.comms.request.FinancialPlan.GetFinancialPlanStatusComm;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.Core;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.ui.toolbar.ToolbarParams;
import com.alveren.core.utils.Session;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.bumptech.glide.Glide;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The main screen: toolbar, bottom navigation, tab bar and FAB around R.id.container, which hosts
 * every fragment of the signed-in app. The dashboard is its first content.
 */
public class BaseToolbarNavigationActivity extends BaseActivity implements MediaPickerDialog.MediaPickedListener {

    /** Bottom navigation items, in position order. */
    private static final List<String> NAV_ITEMS = Arrays.asList("overview", "expenses", "trends", "more");

    private static int sub30ScreenOpenedTracker;
    private static int webViewOpenedTracker;

    public Toolbar toolbar;
    public ImageView toolbarImage_type_chat;
    public com.alveren.core.custom.views.TextView toolbarTitle_type_chat;
    public android.widget.TextView toolbarSubtitle_type_chat;
    public CircleImageView toolbarUserImage_type_chat;
    public CircleImageView toolbarUserImage_type_2;
    public android.widget.TextView toolbar_desc_2;
    public android.widget.TextView convoCount;
    public ImageView toolbar_logo_2;
    public FrameLayout toolbar_logo_msg_container;
    public ImageView toolbar_dropdown_2;
    public android.widget.TextView screenName;
    public ImageView toolbar_logo_3;
    public android.widget.TextView progressBarMiniText;
    public ContentLoadingProgressBar progressBar;
    public Button progressBarBtn;
    public FloatingActionButton fabParent;
    public FrameLayout alphaDecorFab;
    public AHBottomNavigation bottomNavigationView;
    public DrawerLayout mDrawerLayout;
    public AppTabBar appTabBar;
    public LinearLayout layFabAddExpense;
    public LinearLayout layFabAddIncome;

    public AppInteractionListener interactionManager;
    public Fragment permissionNeededFragment;
    public com.alveren.core.ui.fragments.BaseFragment fragmentWithFAB;
    com.alveren.core.ui.fragments.BaseFragment fragmentNeedingWindowFocus;
    public GamificationLevel currentUserLevel;
    public String dealsEmptyString;
    public boolean isGamificationLevelExplainerDeepLinking;

    private ToolbarParams toolbarParams;
    /** Pulls the latest announcement when the main screen is created. */
    private BaseToolbarNavigationActivityHelper activityHelper;

    public static Intent newIntent(Context context) {
        return new Intent(context, BaseToolbarNavigationActivity.class);
    }

    public static int getSub30ScreenOpenedTracker() {
        return sub30ScreenOpenedTracker;
    }

    public static void setSub30ScreenOpenedTracker(int tracker) {
        sub30ScreenOpenedTracker = tracker;
    }

    public static int getWebViewOpenedTracker() {
        return webViewOpenedTracker;
    }

    public static void setWebViewOpenedTracker(int tracker) {
        webViewOpenedTracker = tracker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which makes anew the fragments of a turned screen, and they read it.
        interactionManager = new AppInteractionManager(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base);
        ButterKnife.bind(this);
        setupBottomNavigation();
        setupFab();
        setDefaultToolbarView();
        currentUserLevel = prefs.getGamificationLevel();
        // Subclasses (FacesActivity) put their own layout and first screen in place.
        if (getClass() == BaseToolbarNavigationActivity.class) {
            activityHelper = new BaseToolbarNavigationActivityHelper(this);
            if (savedInstanceState == null) {
                startFragment(new DashboardFragment(), false);
                handleIncomingIntent(getIntent());
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIncomingIntent(intent);
    }

    /**
     * Opens what a notification, deep link or the previous screen asked for: a chat message, a
     * remote message, or a screen path (branch_link, or fragment_to_open from highlights).
     */
    private void handleIncomingIntent(Intent intent) {
        if (intent == null) return;
        if ("com.reach.android.action.NEW_MESSAGE".equals(intent.getAction()) && intent.getExtras() != null) {
            startFragment(MessageFragment.newItemInstance(intent.getExtras()), true);
            return;
        }
        remoteMsg = null;
        retrieveCustomRemoteMsgPassedIn(intent);
        if (remoteMsg != null) {
            new RemoteMsgHandler(this, remoteMsg).handle();
            return;
        }
        // A user who has just finished onboarding gets the "get started" dashboard first; later
        // launches come straight here.
        if ("Welcome Screen".equals(intent.getStringExtra("landingpage"))) {
            prefs.setOnboardingScreenStatus(false, 1);
            startFragment(com.alveren.android.dashboard.DashboardNewSignUpFragment.newInstance(), true);
        }
        String screenPath = intent.getStringExtra("branch_link");
        if (TextUtils.isEmpty(screenPath)) screenPath = intent.getStringExtra("fragment_to_open");
        if (!TextUtils.isEmpty(screenPath)) {
            new ScreenPathHandler(this).openScreen(screenPath, intent.getExtras());
        }
    }

    /** Remote messages that arrive while the app is open (FcmListenerService). */
    private final BroadcastReceiver remoteMsgReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RemoteMsg message = intent.getParcelableExtra("remote_msg");
            if (message != null) new RemoteMsgHandler(BaseToolbarNavigationActivity.this, message).handle();
        }
    };

    /** Screens the modules ask for by path (ScreenPathUtil.navigateToPath, e.g. an insight's action). */
    private final BroadcastReceiver screenPathReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new ScreenPathHandler(BaseToolbarNavigationActivity.this)
                    .openScreen(intent.getStringExtra(com.alveren.core.utils.ScreenPathUtil.SCREEN_PATH_NAME), intent.getExtras());
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        broadcastManager.registerReceiver(remoteMsgReceiver, new IntentFilter(RemoteMsg.ACTION_REMOTE_MSG));
        broadcastManager.registerReceiver(screenPathReceiver, new IntentFilter(com.alveren.core.utils.ScreenPathUtil.SCREEN_PATH_ACTION));
    }

    @Override
    public void onStop() {
        broadcastManager.unregisterReceiver(remoteMsgReceiver);
        broadcastManager.unregisterReceiver(screenPathReceiver);
        super.onStop();
    }

    public AppInteractionListener getInteractionManager() {
        return interactionManager;
    }

    // ---- Chrome / toolbar ----

    public void showOrHideToolBar(int visibility) {
        toolbar.setVisibility(visibility);
    }

    /**
     * Shows the toolbar layout that params' type names, filled from params.
     */
    public void setupToolbarWith(ToolbarParams params) {
        toolbarParams = params;
        showOrHideToolBar(View.VISIBLE);
        int type = params.getToolbarType();
        int layoutId = type == Constants.TOOLBAR_TYPE_CHAT ? Constants.TOOLBAR_TYPE_KUDI_CHAT_LAYOUT_ID
                : type == Constants.TOOLBAR_TYPE_WITH_OR_WITHOUT_DROPDOWN ? Constants.TOOLBAR_TYPE_WITH_DROP_LAYOUT_ID
                : Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU_LAYOUT_ID;
        for (int id : new int[]{Constants.TOOLBAR_TYPE_KUDI_CHAT_LAYOUT_ID, Constants.TOOLBAR_TYPE_WITH_DROP_LAYOUT_ID,
                Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU_LAYOUT_ID}) {
            toolbar.findViewById(id).setVisibility(id == layoutId ? View.VISIBLE : View.GONE);
        }

        if (type == Constants.TOOLBAR_TYPE_CHAT) {
            toolbarTitle_type_chat.setText(params.getToolbarText());
            toolbarSubtitle_type_chat.setText(params.getToolbarSubText());
            toolbarSubtitle_type_chat.setVisibility(TextUtils.isEmpty(params.getToolbarSubText()) ? View.GONE : View.VISIBLE);
            showToolbarImage(toolbarImage_type_chat, params);
        } else if (type == Constants.TOOLBAR_TYPE_WITH_OR_WITHOUT_DROPDOWN) {
            toolbar_desc_2.setText(params.getToolbarText());
            toolbar_dropdown_2.setVisibility(params.hasDropdown() ? View.VISIBLE : View.GONE);
            toolbar_logo_2.setImageResource(params.getToolbarIconType() == Constants.TOOLBAR_ICON_TYPE_SETTING
                    ? R.drawable.ic_more_settings : R.drawable.ic_messages);
            showConvoCount();
            showAlertTag((android.widget.TextView) toolbar.findViewById(R.id.tv_alert_tag_2), params.getToolbarAlertData());
        } else {
            screenName.setText(params.getToolbarText());
            showToolbarImage(toolbar_logo_3, params);
            showAlertTag((android.widget.TextView) toolbar.findViewById(R.id.tv_alert_tag_3), params.getToolbarAlertData());
        }

        toolbar.getMenu().clear();
        if (params.hasOverflowMenu() && params.getMenuResId() != 0) {
            toolbar.inflateMenu(params.getMenuResId());
            // As for an action bar: the shown fragments (a page of a pager host included) that
            // have an options menu, unless the params name the fragment.
            toolbar.setOnMenuItemClickListener(item -> params.getCurrentFragment() != null
                    ? params.getCurrentFragment().onOptionsItemSelected(item)
                    : onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item));
        }
        if (type == Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU || params.hasBackNav()) {
            applyNavigationBackBehaviour();
        } else if (type == Constants.TOOLBAR_TYPE_CLOSE_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU || params.hasCloseAction()) {
            applyNavigationCloseBehaviour();
        } else {
            toolbar.setNavigationIcon(null);
        }

        View.OnClickListener imageClick = v -> {
            if (params.getListener() != null) params.getListener().onToolbarImageClick();
        };
        toolbarImage_type_chat.setOnClickListener(imageClick);
        toolbar_logo_3.setOnClickListener(imageClick);
        toolbar_logo_msg_container.setOnClickListener(imageClick);
        View.OnClickListener userClick = v -> {
            if (params.getListener() != null) params.getListener().onUserImageClick();
        };
        toolbarUserImage_type_chat.setOnClickListener(userClick);
        toolbarUserImage_type_2.setOnClickListener(userClick);
        View.OnClickListener dropdownClick = v -> {
            if (params.getListener() != null) params.getListener().onDropdownClick(null);
        };
        toolbar_dropdown_2.setOnClickListener(dropdownClick);
        toolbar_desc_2.setOnClickListener(dropdownClick);
    }

    private void showToolbarImage(ImageView imageView, ToolbarParams params) {
        if (!params.hasToolbarImage()) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        if (params.getToolbarImageDrawable() != null) {
            imageView.setImageDrawable(params.getToolbarImageDrawable());
        } else if (!TextUtils.isEmpty(params.getToolbarImageUrl())) {
            Glide.with(this).load(params.getToolbarImageUrl()).into(imageView);
        } else if (params.getToolbarImageId() != 0 && params.getToolbarImageId() != Constants.INVALID_ID) {
            imageView.setImageResource(params.getToolbarImageId());
        }
    }

    private void showAlertTag(android.widget.TextView tag, ToolbarParams.ToolbarAlertData alertData) {
        if (tag == null) return;
        if (alertData == null || TextUtils.isEmpty(alertData.getText())) {
            tag.setVisibility(View.GONE);
            return;
        }
        tag.setVisibility(View.VISIBLE);
        tag.setText(alertData.getText());
        if (alertData.getTextSize() > 0) tag.setTextSize(alertData.getTextSize());
        if (alertData.getTextColor() != 0) tag.setTextColor(ContextCompat.getColor(this, alertData.getTextColor()));
        if (alertData.getTextBg() != 0) tag.setBackgroundResource(alertData.getTextBg());
    }

    public ToolbarParams getDefaultToolbarParamsWithReachLogo() {
        ToolbarParams params = new ToolbarParams();
        params.setToolbarType(Constants.TOOLBAR_TYPE_WITH_OR_WITHOUT_DROPDOWN);
        params.setToolbarIconType(Constants.TOOLBAR_ICON_TYPE_MESSAGE);
        params.setListener(new com.alveren.core.ui.toolbar.ToolbarActionListener() {
            @Override
            public void onCloseNavWithActionClick() {
                onBackPressed();
            }

            @Override
            public void onUserImageClick() {
                openEditFragment();
            }

            @Override
            public void onToolbarImageClick() {
                openMessages(MessageFragment.ARG_MESSAGE_LIST);
            }

            @Override
            public void onDropdownClick(String organizationId) {
            }
        });
        return params;
    }

    public void setDefaultToolbarView() {
        setupToolbarWith(getDefaultToolbarParamsWithReachLogo());
    }

    public void updateToolbarDetailText(String text) {
        toolbar_desc_2.setText(text);
        screenName.setText(text);
    }

    public void showToolbarRightIcon() {
        toolbar_logo_3.setVisibility(View.VISIBLE);
    }

    public void hideToolbarRightIcon() {
        toolbar_logo_3.setVisibility(View.GONE);
    }

    public void applyNavigationBackBehaviour() {
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void applyNavigationCloseBehaviour() {
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_clear_material);
        toolbar.setNavigationOnClickListener(v -> {
            if (toolbarParams != null && toolbarParams.getListener() != null) {
                toolbarParams.getListener().onCloseNavWithActionClick();
            } else {
                onBackPressed();
            }
        });
    }

    public void setDrawerBackgroundResource(@ColorRes int color) {
        mDrawerLayout.setBackgroundResource(color);
    }

    /** Shows the count of unread conversations on the toolbar's message icon. */
    public void showConvoCount() {
        int count = Session.getUnreadConversationsCount();
        convoCount.setText(String.valueOf(count));
        convoCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    // ---- Bottom nav / tabs / FAB ----

    private void setupBottomNavigation() {
        bottomNavigationView.addItem(new AHBottomNavigationItem(getString(R.string.nav_overview), R.drawable.ic_nav_overview));
        bottomNavigationView.addItem(new AHBottomNavigationItem(getString(R.string.expenses), R.drawable.ic_nav_expenses));
        bottomNavigationView.addItem(new AHBottomNavigationItem(getString(R.string.trends), R.drawable.ic_nav_trends));
        bottomNavigationView.addItem(new AHBottomNavigationItem(getString(R.string.nav_more), R.drawable.ic_nav_more));
        bottomNavigationView.setAccentColor(ContextCompat.getColor(this, R.color.reach_purple));
        bottomNavigationView.setOnTabSelectedListener((position, wasSelected) -> {
            if (wasSelected) return true;
            switch (position) {
                case 0:
                    popToDashboard();
                    break;
                case 1:
                    openExpenseDashboard();
                    break;
                case 2:
                    openTrendsHome();
                    break;
                case 3:
                    openMenuFromMoreHomeWithMenuId("more_menu_screen", false);
                    break;
            }
            return true;
        });
        appTabBar.setOnTabSelectedListener(position -> {
            if (position == AppTabBar.TAB_DASHBOARD && !isCurrentFragmentDashboardFragment()) {
                popToDashboard();
            }
        });
    }

    private void setupFab() {
        fabParent.setOnClickListener(v -> {
            if (alphaDecorFab.getVisibility() == View.VISIBLE) hideAlphaDecor();
            else showAlphaDecor();
        });
        alphaDecorFab.setOnClickListener(v -> hideAlphaDecor());
        View.OnClickListener addExpense = v -> {
            hideAlphaDecor();
            if (fragmentWithFAB != null && fragmentWithFAB.isAdded()) {
                fragmentWithFAB.addManualExpenseWhenFabClicked();
            }
        };
        layFabAddExpense.setOnClickListener(addExpense);
        findViewById(R.id.fab_add_expense).setOnClickListener(addExpense);
        View.OnClickListener addIncome = v -> {
            hideAlphaDecor();
            openManualIncomeEntry();
        };
        layFabAddIncome.setOnClickListener(addIncome);
        findViewById(R.id.fab_add_income).setOnClickListener(addIncome);
    }

    /** Marks the bottom navigation item named "overview", "expenses", "trends" or "more". */
    public void toggleSelectedNavigationItem(String item) {
        int position = NAV_ITEMS.indexOf(item);
        if (position >= 0 && bottomNavigationView.getCurrentItem() != position) {
            bottomNavigationView.setCurrentItem(position, false);
        }
    }

    public void deselectTabsAndNavItems() {
        bottomNavigationView.setCurrentItem(-1, false);
        appTabBar.getTabLayout().selectTab(null);
    }

    public void showBottomNav() {
        bottomNavigationView.setVisibility(View.VISIBLE);
        bottomNavigationView.restoreBottomNavigation(false);
    }

    public void hideBottomNav() {
        bottomNavigationView.setVisibility(View.GONE);
    }

    public void showAppTabBar(int tab) {
        appTabBar.setVisibility(View.VISIBLE);
        appTabBar.selectTab(tab);
    }

    public void hideAppTabBar() {
        appTabBar.setVisibility(View.GONE);
    }

    public void showFabLayout() {
        fabParent.setVisibility(View.VISIBLE);
    }

    public void hideFabLayout() {
        hideAlphaDecor();
        fabParent.setVisibility(View.GONE);
    }

    /** Dims the screen behind the open FAB and shows its add-expense and add-income actions. */
    public void showAlphaDecor() {
        alphaDecorFab.setVisibility(View.VISIBLE);
        layFabAddExpense.setVisibility(View.VISIBLE);
        layFabAddIncome.setVisibility(View.VISIBLE);
    }

    public void hideAlphaDecor() {
        alphaDecorFab.setVisibility(View.GONE);
        layFabAddExpense.setVisibility(View.GONE);
        layFabAddIncome.setVisibility(View.GONE);
    }

    public void showNotificationDot(int tab) {
        appTabBar.showNotificationDot(tab);
    }

    public void dismissNotificationDot(int tab) {
        appTabBar.clearNotificationDot(tab);
    }

    public void showRatingBar() {
        showDialogFragment(RateAppDialog.newInstance());
    }

    /** Shows the collapsed sync progress bar that ProgressBarDialog collapses into. */
    public void displayMiniProgressBarDialog() {
        View mini = findViewById(R.id.progressBarMinTool);
        mini.setVisibility(View.VISIBLE);
        progressBarBtn.setOnClickListener(v -> {
            mini.setVisibility(View.GONE);
            showDialogFragment(ProgressBarDialog.newInstance(null));
        });
    }

    boolean showDialogFragment(@NonNull androidx.fragment.app.DialogFragment dialogFragment) {
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) return false;
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getName());
        return true;
    }

    // ---- Navigation ----

    public boolean isCurrentFragmentDashboardFragment() {
        return isCurrentFragmentSameAs(DashboardFragment.class);
    }

    public boolean isCurrentFragmentSameAs(Class<?> fragmentClass) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        return fragmentClass.isInstance(fragment);
    }

    public void popToDashboard() {
        popToDashboard(null, false);
    }

    /**
     * Clears the back stack down to the dashboard, then runs andThen (if any). allowStateLoss
     * lets a fresh dashboard be started after state is saved.
     */
    public void popToDashboard(Runnable andThen, boolean allowStateLoss) {
        FragmentManager manager = getSupportFragmentManager();
        if (!manager.isStateSaved() && manager.getBackStackEntryCount() > 0) {
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (!isCurrentFragmentDashboardFragment()) {
            if (allowStateLoss) {
                startFragmentAllowStateLoss(new DashboardFragment(), false);
            } else {
                startFragment(new DashboardFragment(), false);
            }
        }
        if (andThen != null) andThen.run();
    }

    /** Pops back to the entry recorded under tag; opens nothing when it is not on the stack. */
    public void popToFragment(String tag) {
        FragmentManager manager = getSupportFragmentManager();
        if (!manager.isStateSaved()) {
            manager.popBackStackImmediate(tag, 0);
        }
    }

    public void openHomeToCard(@IdRes int cardPosition) {
        popToDashboard();
        sendBroadcastToScrollDashboardTo(cardPosition);
    }

    public void openHomeToCardAllowingStateLoss(@IdRes int cardPosition) {
        popToDashboard(null, true);
        sendBroadcastToScrollDashboardTo(cardPosition);
    }

    public void sendBroadcastToScrollDashboardTo(@IdRes int cardPosition) {
        Intent intent = new Intent(DashboardFragment.ACTION_SCROLL_TO_POSITION);
        intent.putExtra(DashboardFragment.EXTRA_CARD_POSITION, cardPosition);
        broadcastManager.sendBroadcast(intent);
    }

    public void openSettings() {
        openSettings(0);
    }

    public void openSettings(int tab) {
        startFragment(SettingsScreenFragment.newInstance(tab), true);
    }

    public void openDeleteScreen() {
        startFragment(com.alveren.android.fragments.DeleteAccountFragment.newInstance(), true);
    }

    public void openEditFragment() {
        if (!isCurrentFragmentSameAs(EditProfileFragment.class)) {
            startFragment(EditProfileFragment.newInstance(false), true);
        }
    }

    public void openUserProfile() {
        startFragment(UserProfileFragment.newInstance(), true);
    }

    public void openMessages(int whichScreen) {
        startFragment(MessageFragment.newListInstance(whichScreen), true);
    }

    /** Opens the More menu, which then opens the option labelled menuId ("more_menu_screen": none). */
    public void openMenuFromMoreHomeWithMenuId(String menuId, boolean addToBackStack) {
        startFragment(MoreMenuFragment.newInstance(menuId, interactionManager), addToBackStack);
    }

    // ---- Loans, checkout, wallet and FACES ----

    /** The loans dashboard on its Active tab, deep-linked so the active loan's Paystack repayment opens. */
    public void openPayLoanViaPaystack() {
        startFragment(com.alveren.android.loan.LoanDashboardFragment.newInstance(
                com.alveren.android.loan.LoanDashboardFragment.TAB_ACTIVE, false, true, interactionManager), true);
    }

    /** City selection for checkout stores; destination is the screen that asked for it. */
    public void openCitySelectionFragmentForCheckout(String destination, String city, boolean isNewCheckout) {
        Bundle bundle = new Bundle();
        bundle.putString("city", city);
        bundle.putBoolean("is_new_checkout", isNewCheckout);
        startFragment(com.alveren.android.reviews.CitySelectionFragment.newInstance(destination, bundle), true);
    }

    public void openBuyProduct(com.alveren.wallet.comms.data.WalletProductConstant.WalletProductTab tab) {
        startFragment(com.alveren.android.wallet.BuyProductFragment.newInstance(tab), true);
    }

    /** The airtime or data purchase screen; secretAnswer "true" marks the purchase as authorised. */
    public void openProduct(com.alveren.wallet.comms.data.WalletProductConstant.ProductType type,
                            com.alveren.android.wallet.WalletTransaction transaction, String secretAnswer) {
        startFragment(com.alveren.android.wallet.ProductFragment.newInstance(type, transaction, secretAnswer), true);
    }

    /** The savings and investment dashboard on the given tab. */
    public void openSavingsInvestment(com.alveren.savingsandinvestments.ui.fragments.investment.SavingsInvestmentDashboard.TAB tab) {
        startFragment(com.alveren.savingsandinvestments.ui.fragments.investment.SavingsInvestmentDashboard.newInstance(tab, interactionManager), true);
    }

    /** Pops back to the wallet home when it is on the back stack, else opens it. */
    public void popToWalletHome() {
        FragmentManager manager = getSupportFragmentManager();
        if (isCurrentFragmentSameAs(com.alveren.android.wallet.WalletHomeFragment.class)) return;
        if (manager.isStateSaved() || !manager.popBackStackImmediate(com.alveren.android.wallet.WalletHomeFragment.class.getName(), 0)) {
            startFragment(com.alveren.android.wallet.WalletHomeFragment.newInstance(), true);
        }
    }

    public void popToMoreHome() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.isStateSaved() || !manager.popBackStackImmediate(MoreMenuFragment.class.getName(), 0)) {
            if (!isCurrentFragmentSameAs(MoreMenuFragment.class)) {
                openMenuFromMoreHomeWithMenuId("more_menu_screen", false);
            } else if (!manager.isStateSaved()) {
                manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    public void openExpenseDashboard() {
        startFragment(ExpenseDashboardFragment.newInstance(), false);
    }

    public void openTrendsHome() {
        startFragment(TrendFragment.newInstance(), false);
    }

    public void openManualIncomeEntry() {
        startFragment(ManualIncomeEntryFragment.newInstance(new Bundle()), true);
    }

    /** Pops back to the expense dashboard when it is on the back stack, else opens it. */
    public void popToExpenseDashboard() {
        FragmentManager manager = getSupportFragmentManager();
        if (isCurrentFragmentSameAs(ExpenseDashboardFragment.class)) return;
        if (manager.isStateSaved() || !manager.popBackStackImmediate(ExpenseDashboardFragment.class.getName(), 0)) {
            openExpenseDashboard();
        }
    }

    public void openTrendsHistoricalHome() {
        startFragment(TrendsHistoricalFragment.newInstance(TrendType.EXPENSE.getId(), false), true);
    }

    public void openTrendsHistoricalHomeToIncome() {
        startFragment(TrendsHistoricalFragment.newInstance(TrendType.INCOME.getId(), false), true);
    }

    /** Opens the expense trends and, on top of them, the manual expense entry. */
    public void openManualExpenseOnTrend() {
        startFragment(TrendsHistoricalFragment.newInstance(TrendType.EXPENSE.getId(), true), true);
    }

    public void openManualExpenseEntry() {
        startFragment(ManualExpenseEntryFragment.newInstance(null), true);
    }

    /** Opens a budget screen (a category's spending against its budget) over the current one. */
    public void openBudgetSubFragments(Fragment fragment) {
        startFragment(fragment, true);
    }

    /** Opens the budget settings (Settings, budget tab); usable after state is saved. */
    public void openBudgetsHomeAllowingStateLoss() {
        startFragmentAllowStateLoss(SettingsScreenFragment.newInstance(1), true);
    }

    public void openReferral() {
        startFragment(com.alveren.android.fragments.ReferralFragment.newInstance(), true);
    }

    public void openAboutReach() {
        startFragment(com.alveren.android.fragments.AboutFragment.newInstance(), true);
    }

    /** Opens the checkout hub on a tab: 0 vendors, 1 reviews, 2 surveys. */
    public void openCheckouts(int tab) {
        startFragment(com.alveren.android.fragments.CheckoutsFragment.newInstance(tab), true);
    }

    /** The reviews tab of the checkout hub when the user has a city, else city selection first. */
    public void checkCityOpenReviews() {
        com.alveren.core.comms.data.user.UserData userData = prefs.getUserData();
        if (userData != null && !TextUtils.isEmpty(userData.getCity())) {
            openCheckouts(1);
        } else {
            openCitySelectionFragment(com.alveren.android.fragments.CheckoutsFragment.class.getName(), null);
        }
    }

    /** City selection; destination is the screen that asked for it, city the current one (or null). */
    public void openCitySelectionFragment(String destination, String city) {
        Bundle bundle = new Bundle();
        bundle.putString("city", city);
        startFragment(com.alveren.android.reviews.CitySelectionFragment.newInstance(destination, bundle), true);
    }

    /** City selection for the community hub. */
    public void openCitySelectionFragmentForCommunity(String destination, String city, boolean isNewUser) {
        Bundle bundle = new Bundle();
        bundle.putString("city", city);
        bundle.putBoolean("is_new_user", isNewUser);
        startFragment(com.alveren.android.reviews.CitySelectionFragment.newInstance(destination, bundle), true);
    }

    public void openDealsHome() {
        startFragment(com.alveren.android.reviews.DealsHomeFragment.newInstance(), true);
    }

    /** A vendor's page; the bundle holds business_id and business_name. */
    public void openVendorsOverview(Bundle bundle) {
        startFragment(com.alveren.android.reviews.VendorOverviewFragment.newInstance(bundle), true);
    }

    /** The community hub (friends, businesses, questions). */
    public void openCommunityActivity() {
        startFragment(com.alveren.android.community.FinancialCommunityDashboardFragment.newInstance(0), true);
    }

    // ---- Financial plan, savings and Money Brain ----

    /** The financial plan dashboard on its Net Worth tab. */
    public void openNetWorth() {
        interactionManager.openFinancialPlanDashboard(1, false);
    }

    /** The Net Worth tab, which then opens the net worth breakdown. */
    public void openNetWorthBreakDown() {
        interactionManager.openFinancialPlanDashboard(1, true);
    }

    /** The financial plan entry screen (net worth, vision board, investing). */
    public void openFinancialPlan() {
        startFragment(com.alveren.networth.ui.financialplan.FinancialPlanOnboardingFragment.newInstance(interactionManager), true);
    }

    /** The financial plan dashboard on its Investing tab; addGoal opens the add-a-goal screen on top. */
    public void openGoalsOverview(boolean addGoal, boolean fromOnboarding) {
        startFragment(com.alveren.networth.ui.financialplan.FinancialPlanDashboard.newInstance(
                interactionManager, 2, addGoal, fromOnboarding, false, null), true);
    }

    /** The discussion groups (question tags), as the More menu opens them. */
    public void openDiscussionGroups() {
        startFragment(com.alveren.savingsandinvestments.ui.discussiongroups.QuestionsTabFragment.newInstance(interactionManager), true);
    }

    /** The financial plan dashboard on its Vision Board tab. */
    public void openVisionBoard() {
        startFragment(com.alveren.networth.ui.financialplan.FinancialPlanDashboard.newInstance(
                interactionManager, 0, false, false), true);
    }

    /** The Vision Board tab, which opens the board that the pushed message (its content body) belongs to. */
    public void openVisionBoardFromRemoteMsg(RemoteMsg remoteMsg) {
        com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardMessage message = new com.google.gson.Gson()
                .fromJson(remoteMsg.getContentBody(), com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardMessage.class);
        startFragment(com.alveren.networth.ui.financialplan.FinancialPlanDashboard.newInstance(
                interactionManager, 0, false, false, message), true);
    }

    public void openMoneyBrainScreen() {
        startFragment(com.alveren.moneybrain.moneybrain.MoneyBrainIntroFragment.newInstance(interactionManager), true);
    }

    /** Announces a Money Brain book bought for the user (the push's content body); its button opens the book. */
    public void setupDialogForBook(RemoteMsg remoteMsg) {
        showDialogFragment(com.alveren.moneybrain.moneybrain.dialog.FriendPurchaseAnnouncerDialog
                .newInstance(remoteMsg.getContentBody(), interactionManager));
    }

    /** Announces the survey a push message carries (its data holds the survey's fields). */
    public void showSurveyAnnouncer(com.alveren.android.remotemessaging.RemoteMsg remoteMsg) {
        if (remoteMsg == null || remoteMsg.getData() == null) return;
        com.alveren.surveyengine.models.Survey survey = new com.google.gson.Gson()
                .fromJson(remoteMsg.getData(), com.alveren.surveyengine.models.Survey.class);
        showDialogFragment(com.alveren.android.survey.SurveyAnnounceDialog.newInstance(survey, null));
    }

    /** Today's highlights, as the dashboard fetched them, from the first one. */
    public void startHighlightsActivity() {
        Intent intent = new Intent(this, com.alveren.android.communityhighlights.ui.CommunityHighlightsActivity.class);
        intent.putParcelableArrayListExtra("community_highlight_list", new java.util.ArrayList<>(ViewModelProviders.of(this)
                .get(com.alveren.android.communityhighlights.ui.viewmodel.CommunityHighlightsViewModel.class).getHighlightsData()));
        startActivity(intent);
    }

    public void launchFacesActivity() {
        launchFacesActivity(Boolean.FALSE);
    }

    /** Opens the Faces test, on its result screen when showResult is true. */
    public void launchFacesActivity(Boolean showResult) {
        Intent intent = new Intent(this, com.alveren.android.faces.FacesActivity.class);
        intent.putExtra("show_result", Boolean.TRUE.equals(showResult));
        startActivity(intent);
    }

    /** Shows the dot on the deals tab while there are deals the user has not seen. */
    public void getUnseenDealsCount() {
        new com.alveren.android.comms.controller.ReviewsController(this, new HttpCallBackInterface() {
            @Override
            public void onSuccess(SuccessResponse response) {
                // a screen turned while the count was on its way has a tab bar of its own
                if (isDestroyed()) return;
                if (response instanceof com.alveren.android.comms.response.deals.GetUnseenDealsCountSuccessResponse) {
                    if (((com.alveren.android.comms.response.deals.GetUnseenDealsCountSuccessResponse) response).getData() > 0) {
                        showNotificationDot(AppTabBar.TAB_DEALS);
                    } else {
                        dismissNotificationDot(AppTabBar.TAB_DEALS);
                    }
                }
            }

            @Override
            public void onFailure(ErrorResponse response) {
            }
        }, false, false).getUnseenDealsCount();
    }

    /** Reloads the signed-in user's profile into the session. */
    public void fetchUserData() {
        new com.alveren.android.comms.controller.UserController(this, new HttpCallBackInterface() {
            @Override
            public void onSuccess(SuccessResponse response) {
                if (response instanceof com.alveren.core.comms.responses.user.GetUserSuccessResponse
                        && ((com.alveren.core.comms.responses.user.GetUserSuccessResponse) response).getData() != null) {
                    Session.setUserData(((com.alveren.core.comms.responses.user.GetUserSuccessResponse) response).getData());
                    prefs.saveSession();
                }
            }

            @Override
            public void onFailure(ErrorResponse response) {
            }
        }, false, false).getUser(Session.getUserId(), com.alveren.android.utils.StringUtil.accessTokenValidator());
    }

    // ---- Data / sync ----

    private ExpenseDataSync expenseDataSync;

    private ExpenseDataSync getExpenseDataSync() {
        if (expenseDataSync == null) expenseDataSync = new ExpenseDataSync(this);
        return expenseDataSync;
    }

    /** Syncs the bank SMSes behind the progress dialog, then the transactions. */
    public void syncSmsData() {
        getExpenseDataSync().syncSmsData();
    }

    /** Posts the bank SMSes not yet synced, then fetches the transactions. */
    public void setExpenseData() {
        getExpenseDataSync().setExpenseData();
    }

    /** Fetches the transactions of the hour from date ("yyyy-MM-dd HH:mm:ss"), or with null those since the last fetch. */
    public void getExpenseData(String date) {
        getExpenseDataSync().getExpenseData(date);
    }

    public void fetchAllTransaction() {
        getExpenseDataSync().fetchAllTransaction();
    }

    /** Reloads the tracked bank accounts, then the transactions. */
    public void getAccountsData() {
        getExpenseDataSync().getAccountsData();
    }

    private static final int REQUEST_LOCATION = 2203;

    /**
     * Asks for the location permission when needed, then hands the last known location to
     * UserProfileViewModel (the profile screen fills in the city from it).
     */
    public void checkPermissions() {
        if (com.alveren.core.utils.Helper.checkIfPermissionGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            publishLastLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
    }

    @SuppressLint("MissingPermission")
    private void publishLastLocation() {
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                ViewModelProviders.of(this).get(UserProfileViewModel.class).setUserLocation(location);
            }
        });
    }

    /** Refreshes the stored financial plan status until the user has taken either survey. */
    public void fetchFinancialPlanStatus() {
        com.alveren.core.utils.Prefs corePrefs = Core.getPrefs();
        if (corePrefs.userHasTakenFinancialPlanOrBudgetOnboardingSurvey()) return;
        new FinancialPlanController(this, new HttpCallBackInterface() {
            @Override
            public void onSuccess(SuccessResponse response) {
                if (response instanceof GetFinancialPlanStatusComm.Response.Success) {
                    corePrefs.saveFinancialPlanStatus(((GetFinancialPlanStatusComm.Response.Success) response).getStatusCode());
                }
            }

            @Override
            public void onFailure(ErrorResponse response) {
            }
        }, false, false).getUserFinancialPlanStatus();
    }

    // ---- Back, permissions, media picker ----

    /**
     * Fragments that handle Back themselves declare a public onBackPressed(); these only report
     * the back press, after which Back goes on as usual.
     */
    private static final List<String> BACK_REPORTERS = Arrays.asList(
            "com.alveren.android.survey.SurveyFragment",
            "com.alveren.android.eventregistration.overview.EventRegistrationOverviewFragment",
            "com.alveren.android.communitycampaign.CommunityCampaignFragment");

    @Override
    public void onBackPressed() {
        if (alphaDecorFab.getVisibility() == View.VISIBLE) {
            hideAlphaDecor();
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            try {
                Method handler = fragment.getClass().getMethod("onBackPressed");
                handler.invoke(fragment);
                if (!BACK_REPORTERS.contains(fragment.getClass().getName())) return;
            } catch (NoSuchMethodException ignored) {
                // no back handling of its own
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause());
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && fragmentNeedingWindowFocus != null) {
            fragmentNeedingWindowFocus.executeOnWindowFocusChange();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length <= 0) return;
        if (requestCode == REQUEST_LOCATION) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) publishLastLocation();
            return;
        }
        if (permissionNeededFragment != null) {
            permissionNeededFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** The screen in R.id.container that opened the picker; the picker's own fragment is added over it. */
    private Fragment screenUnderPicker() {
        Fragment screen = null;
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !(f instanceof MediaPickerDialog.MediaPickerFragment)) screen = f;
        }
        return screen;
    }

    @Override
    public void onMediaItemPicked(Uri uri, int type) {
        Fragment fragment = screenUnderPicker();
        if (fragment instanceof MediaPickerBaseFragment) {
            ((MediaPickerBaseFragment) fragment).onMediaPickerSuccess(uri, type);
        } else if (fragment instanceof MessageFragment) {
            ((MessageFragment) fragment).onMediaItemPicked(uri, type);
        } else if (fragment instanceof ChatFragment) {
            ((ChatFragment) fragment).onMediaItemPicked(uri, type);
        }
    }

    @Override
    public void onCancel(String reason) {
        Fragment fragment = screenUnderPicker();
        if (fragment instanceof MediaPickerBaseFragment) {
            ((MediaPickerBaseFragment) fragment).onMediaPickerError(reason);
        }
    }
}
