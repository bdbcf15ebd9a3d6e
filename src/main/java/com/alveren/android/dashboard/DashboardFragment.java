/*
 * Hosts the main dashboard screen. onCreate builds the model, view models and API caller, starts a
 * user fetch, and fills each card container with its own child fragment; onCreateView and
 * onViewCreated then build the ViewHolder, set up the profile and regularity cards, and observe
 * community highlights. ApiCaller's callbacks update those cards, stored prefs and the loans card,
 * and onStart refreshes them and registers a remote-config receiver that onStop unregisters. A
 * second, lifecycle-bound receiver scrolls to a requested card or shows the survey card. The
 * scroll offset, kept in the static lastScroll, decides whether pull-to-refresh is enabled.
 */
package com.alveren.android.dashboard;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.adapters.QuickActionAdapter;
import com.alveren.android.comms.controller.CheckoutController;
import com.alveren.android.comms.controller.GamificationController;
import com.alveren.android.comms.controller.StatController;
import com.alveren.android.comms.controller.UserController;
import com.alveren.android.comms.controller.UserLoanRequestController;
import com.alveren.android.comms.data.stat.VisitStreakData;
import com.alveren.android.comms.response.GetUserGamificationLevelErrorResponse;
import com.alveren.android.comms.response.gamification.GetUserGamificationLevelSuccessResponse;
import com.alveren.android.comms.response.product.loan.GetUserLoanErrorResponse;
import com.alveren.android.comms.response.product.loan.GetUserLoanSuccessResponse;
import com.alveren.android.comms.response.stat.GetVisitsStreakResponse;
import com.alveren.android.communitycampaign.DashboardCampaignFragment;
import com.alveren.android.communityhighlights.UtilsKt;
import com.alveren.android.communityhighlights.data.HighlightsCommunicator;
import com.alveren.android.communityhighlights.models.CommunityHighlight;
import com.alveren.android.communityhighlights.models.HighlightCircle;
import com.alveren.android.communityhighlights.models.HighlightVideoDuration;
import com.alveren.android.communityhighlights.ui.CommunityHighlightsActivity;
import com.alveren.android.communityhighlights.ui.adapter.HighlightCirclesAdapter;
import com.alveren.android.communityhighlights.ui.viewmodel.CommunityHighlightsViewModel;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.android.custom.views.AppTabBar;
import com.alveren.android.dashboard.spendingsummary.DashboardSpendingSummaryCardFragment;
import com.alveren.android.eventregistration.dashboard.DashboardEventRegistrationFragment;
import com.alveren.android.faces.dashboard.DashboardFacesFragment;
import com.alveren.android.fragments.FirstLevelFragment;
import com.alveren.android.fragments.MessageFragment;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.android.fragments.dialog.RegularityStreakDialog;
import com.alveren.android.fragments.dialog.SecurityQuestionAndAnswer;
import com.alveren.android.fragments.expenseFragments.ManualExpenseEntryFragment;
import com.alveren.android.fragments.expenseFragments.SingleTransactionDetailFragment;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.loan.UserLoan;
import com.alveren.android.models.QuickAction;
import com.alveren.android.poll.ui.PollFragment;
import com.alveren.android.remotemessaging.RemoteMsg;
import com.alveren.android.reviews.ReviewsFragment;
import com.alveren.android.survey.SurveyDashboardFragment;
import com.alveren.android.survey.SurveyFragment;
import com.alveren.android.userprofile.UserProfileFragment;
import com.alveren.android.utils.AppUtils;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.android.viewmodels.DashboardViewModel;
import com.alveren.chatbot.ui.fragments.DashboardInsightCardFragment;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.comms.RequestState;
import com.alveren.core.comms.controllers.products.ProductsController;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.comms.responses.product.GetProductsSuccessResponse;
import com.alveren.core.comms.responses.user.GetUserSuccessResponse;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.ui.toolbar.ToolbarActionListener;
import com.alveren.core.utils.ReceiverLifecycleMonitor;
import com.alveren.core.utils.Session;
import com.alveren.expensetracking.ui.fragments.DashboardRecentTransactionsCardFragment;
import com.alveren.expensetracking.ui.listeners.DashboardRecentTransactionsInteractionListener;
import com.alveren.moneybrain.moneybrain.DashboardMoneyBrainFragment;
import com.alveren.moneybrain.reader.BookRepository;
import com.alveren.networth.ui.dashboardcard.DashboardFinPlanCardFragment;
import com.alveren.savingsandinvestments.ui.fragments.dashboard.DashboardSavingsCardFragment;
import com.alveren.savingsandinvestments.ui.fragments.dashboard.DashboardVisionBoardCardFragment;
import com.alveren.savingsandinvestments.ui.fragments.investment.SavingsInvestmentDashboard;
import com.alveren.savingsandinvestments.ui.visionboard.VisionBoardHomeFragment;
import com.alveren.surveyengine.ui.fragments.DashboardSurveyCardFragment;
import com.alveren.surveyengine.utils.SurveyPrefs;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * onConnected and onConnectionSuspended are callbacks for apiClient. Quick-action, highlight and
 * dialog-dismiss callbacks arrive through the other interfaces.
 */
public class DashboardFragment extends FirstLevelFragment
        implements QuickActionAdapter.OpenFragmentListener, BaseDialogFragment.OnDismissListener, HighlightsCommunicator, GoogleApiClient.ConnectionCallbacks
{

    /**
     * mBroadcastReceiver handles this action. The target card is passed as a layout view id in
     * EXTRA_CARD_POSITION.
     */
    public static final String ACTION_SCROLL_TO_POSITION = "com.alveren.android.Dashboard.ACTION_SCROLL_TO_POSITION";

    /**
     * Card positions are layout view ids rather than list indices. POSITION_INVALID (-1) means
     * that no scroll is requested.
     */
    public static final      String EXTRA_CARD_POSITION                  = "card_position";
    public static final      int    POSITION_INVALID                     = -1;
    public static final      int    POSITION_BUDGET_SUMMARY              = R.id.container_budget_summary;
    public static final      int    POSITION_BUDGETS_CARD                = R.id.container_dashboard_budget_categories;
    public static final      int    POSITION_EXPENSES_CARD               = R.id.container_expenses_this_week;
    public static final      int    POSITION_RECENT_TRANSACTIONS_CARD    = R.id.container_recent_transactions;
    public static final      int    POSITION_SPENDING_BREAKDOWN_CARD     = R.id.container_dashboard_atm_transactions;
    public static final      int    POSITION_SAVINGS_CARD                = R.id.container_savings;
    public static final      int    POSITION_SURVEY_CARD                 = R.id.container_dashboard_survey;
    public static final      int    POSITION_UNSURE_CARD                 = R.id.container_dashboard_latest_transactions;
    public static final      int    POSITION_COMMUNITY_CARD              = R.id.container_dashboard_community;
    public static final      int    POSITION_GAMIFICATION_CARD           = R.id.container_dashboard_gamif_level_up;
    public static final      int    POSITION_FEATURED_ARTICLES_CARD      = R.id.container_dashboard_featured_articles;
    public static final      int    POSITION_NET_WORTH_CARD              = R.id.container_dashboard_finplan;
    public static final      int    POSITION_INSIGHTS_CARD               = R.id.container_insights;
    /**
     * This is static, so the offset outlives a single fragment instance. onDestroy resets it to 0,
     * and onStart uses a positive value to keep pull-to-refresh disabled.
     */
    public static            int    lastScroll                           = 0;
    /**
     * broadcastReceiver checks only whether these extras are present on a REMOTE_CONFIG_ACTION
     * broadcast, not what they hold.
     */
    public final static      String REMOTE_CONFIG_DASHBOARD_INVESTMENT   = "remote_config_investment_dashboard";
    public final static      String REMOTE_CONFIG_LOANS                  = "remote_config_loans";
    public static final      String REMOTE_CONFIG_ACTION                 = "remote_config";
    /**
     * Layout id of the card to scroll to once the view is set up. onCreate reads it back from the
     * arguments.
     */
    private                  int    cardPosition;
    /**
     * Creating the model fills prefs, which the card loaders below read.
     */
    public                   Model  model;
    /**
     * Null until onCreateView runs. Callers reached before then check it, as
     * initOrRefreshSurveyCard, scrollDashboardToCardPosition and stopSwipeRefresh do.
     */
    public                   ViewHolder views;
    public DashboardMoneyBrainFragment          moneyBrainFragment;
    public DashboardVisionBoardCardFragment     dashboardVisionBoardCardFragment;
    public DashboardFinPlanCardFragment         finPlanCardFragment;
    public DashboardRecentTransactionsCardFragment recentTransactionsCardFragment;
    public DashboardSpendingSummaryCardFragment budgetSummaryCardFragment;
    public DashboardSurveyCardFragment surveyCardFragment;
    public DashboardFinancialCommunityCardFragment financialCommunityCardFragment;
    public DashboardSavingsCardFragment savingsCardFragment;
    /**
     * Latest streak value from the server, passed to RegularityStreakDialog when the regularity
     * card is tapped. It stays null until a streak response arrives.
     */
    private  String                             mRegularityStreakValue;
    private  GamificationLevel                  mGamificationLevel;
    /**
     * Receives quickActionList each time setupQuickActionList rebuilds it.
     */
    private  QuickActionAdapter                 mAdapter;
    private  ArrayList<QuickAction>             quickActionList;
    private DashboardViewModel          viewModel;
    private GoogleApiClient             apiClient;
    /**
     * The child fragment manager; every card fragment below is committed through it.
     */
    private FragmentManager             fm;
    private ApiCaller                   apiCaller;
    /**
     * The adapter the quick-actions RecyclerView shows. It receives the highlight circles built in
     * setCommunityHighlightList.
     */
    private HighlightCirclesAdapter adapter;




    /**
     * setCommunityHighlightList rebuilds this from scratch. addQuickActionHighlights may also
     * append a survey circle to it between rebuilds.
     */
    private List<HighlightCircle>             highlightCircles;
    private CommunityHighlightsViewModel         highlightsViewModel;
    /**
     * Registered in onStart and unregistered in onStop, so remote-config changes apply only while
     * the dashboard is started. The two flags it sets are only ever turned on in this class.
     */
    private BroadcastReceiver                                   broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Broadcasts that arrive while the fragment is detached are ignored.
            if (intent != null && isAdded()) {

                if (intent.hasExtra(REMOTE_CONFIG_DASHBOARD_INVESTMENT)) {
                    // setupQuickActionList reads hasInvestment together with the stored
                    // remote-config status, so either one adds the invest entry.
                    hasInvestment=true;
                    setupQuickActionList();

                }

                if (intent.hasExtra(REMOTE_CONFIG_LOANS)) {
                    hasLoans=true;
                    setupQuickActionList();
                }


            }

        }
    };
    /**
     * hasSurvey starts false and only survey broadcasts set it. It adds a survey entry to the
     * quick actions and a survey circle to the highlights.
     */
    private boolean                                             hasInvestment     = false;
    private boolean                                             hasLoans          = false;
    private boolean                                             hasSurvey         = false;
    /**
     * Registered through ReceiverLifecycleMonitor in onCreate, so it follows the fragment's
     * lifecycle rather than the onStart/onStop pairing used by broadcastReceiver.
     */
    private BroadcastReceiver                                   mBroadcastReceiver    = new BroadcastReceiver() {

        @SuppressWarnings("deprecation")
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Broadcasts without an action are dropped before the switch, which needs a non-null
            // string.
            if (intent == null || intent.getAction() == null) return;

            switch (intent.getAction()) {
                case ACTION_SCROLL_TO_POSITION:
                    if (intent.hasExtra(EXTRA_CARD_POSITION)) {
                        // The default is POSITION_INVALID (-1). View.findViewById returns null for
                        // that id, so an extra without a usable id scrolls nothing.
                        scrollDashboardToCardPosition(intent.getIntExtra(EXTRA_CARD_POSITION, POSITION_INVALID));
                    }

                    break;
                // A new eligible survey loads or refreshes the survey card, then flags the survey
                // so that quick actions and highlight circles include it.
                case "com.alveren.android.utils.has_new_eligible_survey":
                    initOrRefreshSurveyCard();
                    hasSurvey = true;
                    addQuickActionHighlights();

                    break;
                case "com.alveren.core.utils.new_announcement_exists":
                    if (intent.hasExtra("remote_msg")) {
                        // A missing parcel ends handling for this broadcast.
                        RemoteMsg remoteMessage = intent.getParcelableExtra("remote_msg");
                        if (remoteMessage == null) {
                            return;
                        }
                        String announcementTarget = remoteMessage.getScreenPath();

                        // Only announcements pointing at the survey screen are handled; other
                        // screen paths are ignored.
                        if (announcementTarget.equals("survey")) {
                            initOrRefreshSurveyCard();
                            hasSurvey = true;
                            addQuickActionHighlights();

                        }
                    }
                    break;
            }
        }
    };
    /**
     * Starts empty, and the highlights observer replaces null content with an empty list.
     * setupQuickActionList calls isEmpty on it directly.
     */
    private List<CommunityHighlight>                            communityHighlights = new ArrayList<>();
    /**
     * At the top of the scroll (offset 0) pull-to-refresh is enabled; any other offset disables
     * it, so scrolling back up inside the list does not start a refresh. Example: scrollY 240
     * disables refresh and stores 240 in lastScroll.
     */
    public ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Reads views without a null check, so it must run only while the scroll listener is
            // attached, which is between onStart and onStop.
            int scrollpos = views.scrollContainer.getScrollY();
            if (scrollpos == 0) {
                views.enableSwipeRefresh();
            } else {
                views.disableSwipeRefresh();
            }
            lastScroll = scrollpos;
        }
    };

    public DashboardFragment(){
    }

    /**
     * Sets cardPosition directly and also stores it in the arguments, because only the arguments
     * survive the fragment being recreated. onCreate reads the value back from there.
     */
    public static DashboardFragment newInstance(@IdRes int cardPosition) {
        Bundle args = new Bundle();
        DashboardFragment fragment = new DashboardFragment();
        fragment.cardPosition = cardPosition;
        args.putInt(EXTRA_CARD_POSITION, cardPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        model = new Model();
        // Missing arguments or a missing key fall back to POSITION_INVALID, which setupView treats
        // as no scroll.
        cardPosition = getArguments() != null ? getArguments().getInt(EXTRA_CARD_POSITION, POSITION_INVALID) : POSITION_INVALID;
        mAdapter = new QuickActionAdapter(navigationActivity, this);
        quickActionList = new ArrayList<>();
        highlightCircles = new ArrayList<>();
        adapter = new HighlightCirclesAdapter(new ArrayList<>(), this);

        // Both view models are scoped to navigationActivity, so they are shared with its other
        // fragments and outlive this one.
        viewModel = ViewModelProviders.of(navigationActivity).get(DashboardViewModel.class);
        highlightsViewModel = ViewModelProviders.of(navigationActivity).get(CommunityHighlightsViewModel.class);



        // Created before the card loaders because refreshLoansCard may call
        // apiCaller.fetchUserLoans.
        apiCaller = new ApiCaller(navigationActivity);
        apiCaller.getUser();

        fm = getChildFragmentManager();

        appInteractionListener = navigationActivity.getInteractionManager();

        // init any google api clients to be used
        apiClient = new GoogleApiClient.Builder(requireContext())
                .addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .build();


        // The cards are attached in onCreate, before any view exists. Each commit is skipped when
        // state is already saved, and some also when the activity is finishing; a skipped card
        // does not appear until the next onCreate.
        loadBudgetSummaryCard();
        loadVisionBoardCard();
        loadNetworthSection();
        refreshLoansCard();
        loadInsightsCard();
        loadSavingsCard();
        loadFinancialCommunitySection();
        loadRecentTransactionsCard();
        // May show the SMS disclosure dialog. The permission result comes back through
        // onRequestPermissionsResult.
        handleSmsPermissions();
        setupRecentReviews();
        setupPollSlot1();
        setupPollSlot2();
        setupEvent();
        setupCampaign();
        setupFaces();



        // This filter covers the three actions handled by mBroadcastReceiver; each case in its
        // switch needs a matching action here.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.alveren.android.utils.has_new_eligible_survey");
        intentFilter.addAction("com.alveren.core.utils.new_announcement_exists");
        intentFilter.addAction(ACTION_SCROLL_TO_POSITION);
        // The monitor ties registration of mBroadcastReceiver to this fragment's lifecycle.
        ReceiverLifecycleMonitor monitor = new ReceiverLifecycleMonitor(navigationActivity, mBroadcastReceiver, intentFilter);
        getLifecycle().addObserver(monitor);


        // Runs the once-per-version-change setup work.
        checkUpdates();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Binding happens here; setupView in onViewCreated depends on it.
        views = new ViewHolder(v);

        appInteractionListener.setFragmentWithFab(this);

        navigationActivity.toggleSelectedNavigationItem("overview");
        // Hides the activity toolbar while the dashboard shows; onStop makes it visible again.
        navigationActivity.showOrHideToolBar(View.GONE);
        return v;
    }

    @Override
    public void onDestroy() {
        // Resetting the static offset and scrolling to the top makes the next dashboard instance
        // start with pull-to-refresh enabled.
        lastScroll = 0;
        if (views != null && views.scrollContainer != null) {
            views.scrollContainer.scrollTo(0, 0);
        }
        super.onDestroy();
    }

    @Override
    public String getScreenName() {
        return "Dashboard Host Fragment";
    }


    @Override
    public void onDismiss() {
        // After a dialog closes, the view is rebuilt only if the activity has started.
        if (!navigationActivity.isActivityStarted()) return;
        setupView();
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An interrupted permission request delivers empty result arrays, in which case neither
        // branch runs.
        if (grantResults.length > 0) {
            // RC_SMS is the request code passed to requestPermissions in handleSmsPermissions; both
            // must stay equal.
            if (requestCode == Constants.RC_SMS) {
                // Only the first result is read because exactly one permission is requested.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted
                    GeneralAnalytics.track("SMS_Permission_granted");
                    navigationActivity.syncSmsData();
                } else {
                    // SMS permission denied
                    GeneralAnalytics.track("SMS_Permission_declined");
                    toastLong(navigationActivity.getString(R.string.expenses_read_sms_error));
                }
            }
        }
    }

    @Override
    public void onStart() {


        super.onStart();
        navigationActivity.getUnseenDealsCount();
        navigationActivity.toggleSelectedNavigationItem("overview");
        navigationActivity.showBottomNav();
        navigationActivity.showFabLayout();
        setupToolbar();
        // Refetches gamification level, visit streak and loans on every start. The results arrive
        // in ApiCaller.onSuccess or onFailure.
        apiCaller.refresh();
        makeChecksAndSetupComponents();
        // The quick actions are rebuilt on every start so that flags set by broadcasts since the
        // last start take effect.
        setupQuickActionList();
        adapter.hasSurvey(hasSurvey);
        // Reattaches the money brain card on each start, but only if the book has been purchased.
        reloadMoneyBrainCard();

        // listen for remote config dashboard card value changes
        LocalBroadcastManager.getInstance(navigationActivity).registerReceiver(broadcastReceiver, new IntentFilter(REMOTE_CONFIG_ACTION));

        new AnalyticsEvent("dashboard_opened").track();
        navigationActivity.toggleSelectedNavigationItem("overview");
        broadcastManager.sendBroadcast(new Intent("com.alveren.android.Dashboard.EVENT_ON_START_CALLED"));
        // Added here and removed in onStop, so scroll changes toggle refresh only while the
        // fragment is started.
        addScrollListener();
        // Restores the disabled state when the dashboard was left scrolled, because
        // onScrollChanged does not fire until the user scrolls again.
        if (lastScroll > 0) {
            views.disableSwipeRefresh();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A user whose session is not secured gets the security question dialog as a child
        // fragment before the rest of the view is built.
        if(!Session.isSecured(navigationActivity)){
            if(isAdded()){
                DialogFragment dialog = SecurityQuestionAndAnswer.newInstance();
                dialog.show(getChildFragmentManager(), dialog.getClass().getName());
            }
        }

        setupView();
        fetchMoneyBrainData();
        loadMoneyBrainCard();
        loadDiscussionGroup();
        // Starts the highlights fetch. Results arrive through the two observers below, which are
        // tied to the view lifecycle.
        highlightsViewModel.getCommunityHighlights();
        highlightsViewModel.getRequestState().observe(getViewLifecycleOwner(), requestState -> {
            if(requestState == null) return;

            // Any state other than LOADING dismisses the progress dialog, whether the request
            // succeeded or failed.
            if(requestState.getProgress() == RequestState.Progress.LOADING){
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }

            if(requestState.getErrorResponse() != null)
                handleErrorResponse(requestState.getErrorResponse());
        });

        highlightsViewModel.getHighlightsLiveData().observe(getViewLifecycleOwner(), highlightsEvent -> {
            // Null content clears the stored list without rebuilding the circles. Otherwise the
            // content is taken, a null replaced by an empty list, and the circles rebuilt.
            if(highlightsEvent.peekContent() == null) {
                this.communityHighlights = new ArrayList<>();
                return;
            }
            this.communityHighlights = (List<CommunityHighlight>) highlightsEvent.getContentIfNotHandled();

            if(this.communityHighlights == null) {
                this.communityHighlights = new ArrayList<>();
            }
            setCommunityHighlightList();
        });


    }

    @Override
    public void openHighlightsActivity(HighlightCircle circle) {

        // Survey and invite circles are told apart by their shadow color matching the survey or
        // invite drawable id. Any other value opens the highlights player with that circle's
        // details.
        if (circle.getHighlightBackground().getShadowColor() == R.drawable.survey) {
            navigationActivity.startFragment(SurveyDashboardFragment.newInstance(), true);

        } else if (circle.getHighlightBackground().getShadowColor() == R.drawable.invite) {

            navigationActivity.openReferral();

        } else {

            Intent intent = new Intent(navigationActivity, CommunityHighlightsActivity.class);
            intent.putExtra("current_highlight_circle_background", circle.getHighlightBackground().getBackground());
            intent.putExtra("current_highlight_circle_second_background", circle.getHighlightBackground().getSecondBackground());
            intent.putExtra("current_highlight_circle_shadow", circle.getHighlightBackground().getShadowColor());
            intent.putExtra("current_highlight_name", circle.getText());
            // The duration is looked up by the circle's text in highlightVideoDurations, which is
            // filled by setCommunityHighlightList.
            intent.putExtra("current_highlight_duration", UtilsKt.getHighlightVideoDuration(circle.getText(), highlightVideoDurations));

            if (communityHighlights != null) {

                Bundle args = new Bundle();
                // The cast requires the stored list to be an ArrayList. The whole list is sent
                // along with the selected circle's details.
                args.putParcelableArrayList("community_highlight_list", (ArrayList<? extends Parcelable>) communityHighlights);
                intent.putExtras(args);

            }

            startActivity(intent);
        }
    }

    private void addScrollListener() {
        views.scrollContainer.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    public void onStop() {
        // Reverses onStart: unregisters the remote-config receiver, removes the scroll listener,
        // restores the toolbar and hides the FAB.
        super.onStop();
        LocalBroadcastManager.getInstance(navigationActivity).unregisterReceiver(broadcastReceiver);

        new AnalyticsEvent("dashboard_closed").track();
        removeScrollListener();
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        navigationActivity.hideFabLayout();

    }

    private void removeScrollListener() {
        views.scrollContainer.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
    }

    /**
     * Runs from onViewCreated and again whenever a dialog is dismissed. Repeating it replaces the
     * refresh listener, layout manager and adapter rather than adding more.
     */
    private void setupView() {

        views.init();
        views.setupUserDetails();
        views.setupRecyclerView();

        // Scrolls only when a card id was given. Any layout view id passes this check, while -1
        // skips it.
        if (cardPosition > POSITION_INVALID) {
            scrollDashboardToCardPosition(cardPosition);
        }

    }

    /**
     * Returns true only when user data is stored and the user's country name, trimmed, matches one
     * comma-separated entry of the remote config value deals_tab_visibility, ignoring case and
     * spaces around entries. Example: value "A, B" with country "b " gives true, and country "C"
     * gives false.
     */
    private boolean shouldShowDeals() {

        boolean show = false;

        if (prefs.isUserDataAvailable()) {
            String userCountryName = prefs.getUserData().getCountryName().trim();
            String dealsVisibilityString = FirebaseRemoteConfig.getInstance().getString("deals_tab_visibility");
            String[] countries = dealsVisibilityString.split(",");

            if (countries != null) {

                for (String country : countries) {

                    if (userCountryName.equalsIgnoreCase(country.trim())) {
                        show = true;
                        break;
                    }
                }

            }

        }


        return show;
    }

    /**
     * Creates a new card fragment on every call and replaces whatever is in the container under
     * the same tag.
     */
    private void loadMoneyBrainCard() {

        moneyBrainFragment = DashboardMoneyBrainFragment.newInstance(navigationActivity.interactionManager);
        // Committing after state is saved would throw IllegalStateException, so the card is left
        // out instead.
        if (!fm.isStateSaved() && !Helper.isActivityDestroyedOrFinishing(navigationActivity)) {
            fm.beginTransaction()
                    .replace(R.id.container_dashboard_money_brain, moneyBrainFragment, DashboardMoneyBrainFragment.class.getName())
                    .commit();
        }
    }

    /**
     * Forces the survey container visible, then installs a card whose click opens SurveyFragment
     * with that survey's id, name and short description.
     */
    private void loadSurveySection() {
        // show the survey section just in case it's not shown
        views.show(R.id.container_dashboard_survey);
        surveyCardFragment = DashboardSurveyCardFragment.newInstance(survey -> navigationActivity
                .startFragment(SurveyFragment.newInstance(
                        survey.getSurveyId(),
                        survey.getSurveyName(),
                        survey.getSurveyShortDescription()
                ), true));
        if (!fm.isStateSaved() && !Helper.isActivityDestroyedOrFinishing(navigationActivity)) {
            fm.beginTransaction().replace(R.id.container_dashboard_survey, surveyCardFragment, DashboardSurveyCardFragment.class.getName()).commit();
        }
    }

    /**
     * Two poll fragments with different slot keys go into separate containers. Both use the
     * PollFragment class name as tag, so only the container id tells them apart.
     */
    private void setupPollSlot1() {
        PollFragment pollFragment = PollFragment.newInstance("dashboard_slot1");
        if (!fm.isStateSaved()) {
            fm.beginTransaction().replace(R.id.container_polls_slot_1, pollFragment, PollFragment.class.getName()).commit();
        }
    }

    private void setupPollSlot2() {
        PollFragment pollFragment = PollFragment.newInstance("dashboard_slot2");
        if (!fm.isStateSaved()) {
            fm.beginTransaction().replace(R.id.container_polls_slot_2, pollFragment, PollFragment.class.getName()).commit();
        }
    }


    private void reloadMoneyBrainCard() {
        if (prefs.isMoneyBrainBookPurchased()) {
            loadMoneyBrainCard();
        }
    }

    /**
     * Only starts the book data request; nothing here reads the result.
     */
    private void fetchMoneyBrainData() {
        BookRepository bookRepository = new BookRepository(navigationActivity);
        bookRepository.getBookData();
    }

    private void setupRecentReviews() {
        DashboardReviewsFragment recentReviewsFragment = DashboardReviewsFragment.newInstance();

        if (!fm.isStateSaved() && !Helper.isActivityDestroyedOrFinishing(navigationActivity)) {
            fm.beginTransaction().replace(R.id.container_recent_reviews, recentReviewsFragment, DashboardReviewsFragment.class.getName()).commit();
        }
    }

    private void setupEvent() {
        DashboardEventRegistrationFragment eventRegistrationFragment = DashboardEventRegistrationFragment.Companion.newInstance();

        if (!fm.isStateSaved()) {
            fm.beginTransaction().replace(R.id.container_event, eventRegistrationFragment, DashboardEventRegistrationFragment.class.getName()).commit();
        }
    }

    private void setupCampaign() {
        DashboardCampaignFragment dashboardCampaignFragment = DashboardCampaignFragment.Companion.newInstance();

        if (!fm.isStateSaved()) {
            fm.beginTransaction().replace(R.id.container_campaign, dashboardCampaignFragment, DashboardCampaignFragment.class.getName()).commit();
        }
    }

    private void setupFaces() {
        DashboardFacesFragment facesFragment = new DashboardFacesFragment();

        if (!fm.isStateSaved()) {
            fm.beginTransaction().replace(R.id.container_faces, facesFragment, DashboardFacesFragment.class.getName()).commit();
        }
    }



    private void loadBudgetSummaryCard() {
        budgetSummaryCardFragment = DashboardSpendingSummaryCardFragment.getInstance();
        if (!fm.isStateSaved() && !Helper.isActivityDestroyedOrFinishing(navigationActivity)) {
            fm.beginTransaction().replace(R.id.container_budget_summary, budgetSummaryCardFragment, DashboardSpendingSummaryCardFragment.class.getName()).commit();
        }
    }

    private void loadNetworthSection() {
        finPlanCardFragment = DashboardFinPlanCardFragment.newInstance(navigationActivity.interactionManager);
        if (!fm.isStateSaved() && !Helper.isActivityDestroyedOrFinishing(navigationActivity)) {
            fm.beginTransaction().replace(R.id.container_dashboard_finplan, finPlanCardFragment, DashboardFinPlanCardFragment.class.getName()).commit();
        }
    }

    private void loadVisionBoardCard() {
        dashboardVisionBoardCardFragment = DashboardVisionBoardCardFragment.newInstance(navigationActivity.interactionManager);
        if (!fm.isStateSaved()) {
            fm.beginTransaction().replace(R.id.container_dashboard_vision_board, dashboardVisionBoardCardFragment, DashboardVisionBoardCardFragment.class.getName()).commit();
        }
    }

    private void loadLoansCard() {
        DashboardLoansCardFragment loansCardFragment = new DashboardLoansCardFragment();
        if (!fm.isStateSaved()) {
            fm.beginTransaction().replace(R.id.container_dashboard_loans, loansCardFragment, DashboardLoansCardFragment.class.getName()).commit();
        }
    }

    /**
     * Keeps loans whose status is exactly "active", "distressed" or "bad", compared
     * case-sensitively; any other status is dropped. Each loan must have a non-null status.
     */
    private List<UserLoan> filterActiveLoans(ArrayList<UserLoan> loans) {
        List<UserLoan> activeLoans = new ArrayList<>();
        for (UserLoan loan : loans) {
            if (loan.getStatus().equals("active") || loan.getStatus().equals("distressed") || loan.getStatus().equals("bad")) {
                activeLoans.add(loan);
            }
        }
        return activeLoans;
    }

    /**
     * Uses the stored loans when any exist and shows the card only if at least one is active. With
     * no stored loans it fetches them; onSuccess saves a non-empty result and calls back here,
     * which then takes the stored-list branch. An empty server list returns early in onSuccess, so
     * the two never loop.
     */
    private void refreshLoansCard() {
        if (prefs.getUserLoanList() != null && !prefs.getUserLoanList().isEmpty()) {
            if (!filterActiveLoans(prefs.getUserLoanList()).isEmpty()) {
                loadLoansCard();
            }
        } else {
            apiCaller.fetchUserLoans();
        }
    }

    private void loadInsightsCard() {
        DashboardInsightCardFragment dashboardInsightCardFragment = new DashboardInsightCardFragment();
        if (!fm.isStateSaved()) {
            fm.beginTransaction().replace(R.id.container_insights, dashboardInsightCardFragment, DashboardInsightCardFragment.class.getName()).commit();
        }
    }

    private void loadFinancialCommunitySection() {
        financialCommunityCardFragment = DashboardFinancialCommunityCardFragment.newInstance();
        if (!fm.isStateSaved() && !Helper.isActivityDestroyedOrFinishing(navigationActivity)) {
            fm.beginTransaction().replace(R.id.container_dashboard_fin_community, financialCommunityCardFragment, DashboardFinancialCommunityCardFragment.class.getName()).commit();
        }
    }

    private void loadDiscussionGroup() {
        DashboardDiscussionsFragment dashboardDiscussionsFragment = new DashboardDiscussionsFragment();
        if (!fm.isStateSaved() && !Helper.isActivityDestroyedOrFinishing(navigationActivity)) {
            fm.beginTransaction().replace(R.id.container_discussion_groups, dashboardDiscussionsFragment, DashboardDiscussionsFragment.class.getName()).commit();
        }
    }

    private void loadRecentTransactionsCard() {
        // The listener opens trends, or a single transaction's detail, from the card.
        recentTransactionsCardFragment = DashboardRecentTransactionsCardFragment.newInstance(new DashboardRecentTransactionsInteractionListener() {
            @Override
            public void goToTrends() {
                navigationActivity.openTrendsHome();
            }

            @Override
            public void goToTransactionDetail(ExpenseContent expense, boolean isExpense) {
                Bundle args = new Bundle();
                // Sets App.destinationFragment to this class before the detail opens. The
                // arguments mark the source page as dashboard, and credit is used whenever
                // isExpense is false.
                App.destinationFragment = DashboardFragment.class.getName();
                args.putBoolean("is_expense", isExpense);
                args.putString("transaction_type", isExpense ? "debit" : "credit");
                args.putString("expense_id", expense.getExpenseId());
                args.putString("base_page", "dashboard");
                startFragment(SingleTransactionDetailFragment.newInstance(args), true);
            }
        });
        if (!fm.isStateSaved() && !Helper.isActivityDestroyedOrFinishing(navigationActivity)) {
            fm.beginTransaction().replace(R.id.container_recent_transactions, recentTransactionsCardFragment, DashboardRecentTransactionsCardFragment.class.getName()).commit();
        }
    }

    /**
     * No card is created when the stored investment remote-config flag is off. A later
     * remote-config broadcast updates only the quick actions, not this card.
     */
    private void loadSavingsCard() {
        // Read investment card status from remote config
        if (!prefs.getInvestmentCardRemoteConfigStatus()) {
            return;
        }
        savingsCardFragment = DashboardSavingsCardFragment.getInstance(new DashboardSavingsCardFragment.InteractionListener() {
            @Override
            public void onSeeSummaryClick() {
                navigationActivity.startFragmentAllowStateLoss(SavingsInvestmentDashboard.newInstance(SavingsInvestmentDashboard.TAB.SUMMARY, navigationActivity.getInteractionManager()), true);
            }

            @Override
            public void onGetStartedClick() {
                navigationActivity.startFragmentAllowStateLoss(SavingsInvestmentDashboard.newInstance(SavingsInvestmentDashboard.TAB.SUMMARY, navigationActivity.getInteractionManager()), true);
            }

            @Override
            public void hideDashboardInvestmentTitle() {}

            @Override
            public void showDashboardInvestmentTitle() {

            }

        });
        if (!fm.isStateSaved() && !Helper.isActivityDestroyedOrFinishing(navigationActivity)) {
            fm.beginTransaction().replace(R.id.container_savings, savingsCardFragment, DashboardSavingsCardFragment.class.getName()).commit();
        }
    }

    /**
     * When the survey container is already visible, a local broadcast asks the existing card to
     * refresh; otherwise the card is created. SurveyPrefs is checked first, so a card it disallows
     * is neither loaded nor refreshed.
     */
    private void initOrRefreshSurveyCard() {

        SurveyPrefs surveyPrefs = new SurveyPrefs(navigationActivity);
        if(!surveyPrefs.canShowDashboardSurveyCard()) return;
        // Survey broadcasts can arrive before the view exists or after detachment, hence both
        // checks before getViewById.
        if (!isAdded() || views == null) return;

        if (views.getViewById(R.id.container_dashboard_survey).getVisibility() == View.VISIBLE) {
            LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(new Intent("com.alveren.android.utils.refresh_dashboard_survey_card"));
        } else {
            loadSurveySection();
        }
    }

    /**
     * Rebuilds the list from scratch in a fixed order: survey if flagged, invest if the broadcast
     * flag or stored config is on, then reviews, plans, and invite when community highlights
     * exist. Example: hasSurvey true, investment off and no highlights give survey, reviews,
     * plans.
     */
    private void setupQuickActionList() {
        quickActionList.clear();

        if (hasSurvey) {

            QuickAction surveyQuickAction = new QuickAction(R.drawable.survey, navigationActivity.getString(R.string.survey));
            quickActionList.add(surveyQuickAction);
        }

        if (hasInvestment || prefs.getInvestmentCardRemoteConfigStatus()) {

            QuickAction investQuickAction = new QuickAction(R.drawable.invest, navigationActivity.getString(R.string.invest));
            quickActionList.add(investQuickAction);
        }


        QuickAction plansQuickAction = new QuickAction(R.drawable.plans, navigationActivity.getString(R.string.text_plan));
        QuickAction reviewQuickAction = new QuickAction(R.drawable.reviews, navigationActivity.getString(R.string.reviews));
        quickActionList.add(reviewQuickAction);
        quickActionList.add(plansQuickAction);




        if (!communityHighlights.isEmpty()) {

            QuickAction inviteQuickAction = new QuickAction(R.drawable.invite, navigationActivity.getString(R.string.invite));
            quickActionList.add(inviteQuickAction);

            // Showing the invite entry records the highlights-circle seen time when prefs says it
            // is due.
            if (prefs.shouldHighlightsCircleBeSeen()) {
                prefs.setHighlightsCircleSeenTime();
            }
        }

        mAdapter.setData(quickActionList);
    }

    /**
     * Shows or clears the reviews tab dot from stored vendor state, then loads or refreshes the
     * survey card.
     */
    private void makeChecksAndSetupComponents() {

        if (prefs.hasVendorsToReview()) {
            navigationActivity.showNotificationDot(AppTabBar.TAB_REVIEWS);
        } else {
            navigationActivity.dismissNotificationDot(AppTabBar.TAB_REVIEWS);
        }

        initOrRefreshSurveyCard();
    }

    private void setupToolbar() {

        // Without stored user data, the user is told the session expired and logged out. The
        // toolbar params below are still set and applied afterwards.
        UserData user = prefs.getUserData();

        if (user != null) {
            params.setToolbarText("Hi " + user.getFirstName());
        } else {
            toastLong(getString(R.string.session_expired_login));
            navigationActivity.logout();
        }

        params.setHasToolbarImage(true);
        params.setHasOverflowMenu(false);
        params.setToolbarIconType(com.alveren.core.ui.toolbar.Constants.TOOLBAR_ICON_TYPE_MESSAGE);
        params.setToolbarImageId(R.drawable.ic_messages);
        params.setToolbarType(com.alveren.core.ui.toolbar.Constants.TOOLBAR_TYPE_WITH_OR_WITHOUT_DROPDOWN);
        // The message icon opens the message list and the user image opens the profile editor; the
        // other two callbacks do nothing.
        params.setListener(new ToolbarActionListener() {

            @Override
            public void onDropdownClick(String text) {

            }

            @Override
            public void onToolbarImageClick() {
                navigationActivity.openMessages(MessageFragment.ARG_MESSAGE_LIST);
            }

            @Override
            public void onUserImageClick() {
                navigationActivity.openEditFragment();
            }

            @Override
            public void onCloseNavWithActionClick() {

            }
        });

        navigationActivity.setupToolbarWith(params);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    private void popUpAddExpensesManually() {

        GeneralAnalytics.track("manual_expense_entry_clicked_dashboard");
        ManualExpenseEntryFragment addExpenseManuallyFragment = ManualExpenseEntryFragment.newInstance(null);
        navigationActivity.startFragment(addExpenseManuallyFragment, true);
    }

    /**
     * requestChildFocus makes the ScrollView bring the card into view. Ids not found under the
     * scroll container and cards that are GONE are ignored; an INVISIBLE card still counts.
     */
    public void scrollDashboardToCardPosition(@IdRes int cardViewId) {
        if (views == null) return;

        View cardView = views.scrollContainer.findViewById(cardViewId);
        if (cardView != null && isViewVisible(cardView)) {
            views.scrollContainer.requestChildFocus(cardView, cardView);
        }
    }

    // returns false if the view itself is GONE
    private boolean isViewVisible(@NonNull View view) {
        return view.getVisibility() != View.GONE;
    }

    /**
     * After two declines of the disclosure, counted in the activity-scoped view model, the dialog
     * is not shown again while that view model lives. Example: count 1 shows it, count 2 returns
     * at once.
     */
    public void handleSmsPermissions() {

        if (viewModel.getCancelSmsPermissionDialogCount() >= 2) {
            return;
        }

        // The dialog appears when a logged-in user lacks READ_SMS, or whenever the disclosure flag
        // is false, even if the permission is already granted.
        if ((Session.getUserData() != null &&
                !com.alveren.core.utils.Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.READ_SMS)) ||
                !prefs.getSmsAccessGrantedOnDisclosureFlag()
        ) {
            Helper.showProminentDisclosureDialogForSmsPermission(navigationActivity, new Helper.SmsPermissionListener(){

                @Override
                public void onPermissionGranted() {
                    // The system prompt is requested only after the disclosure is accepted.
                    prefs.setSmsAccessGrantedOnDisclosure(true);
                    // The system prompt is requested only after the disclosure is accepted. Its
                    // result arrives in onRequestPermissionsResult under RC_SMS.
                    requestPermissions(new String[]{Manifest.permission.READ_SMS}, Constants.RC_SMS);

                }

                @Override
                public void onPermissionDenied() {
                    prefs.setSmsAccessGrantedOnDisclosure(false);
                    // Each decline raises the counter checked at the top of this method.
                    viewModel.incrementCancelSmsPermissionCounter();

                }
            });

        }

    }

    /**
     * Compares the version code stored in the MyPrefsFile preferences with newVersionCode, and
     * does nothing when they are equal. The local prefs here hides the field; this.prefs is the
     * app's Prefs.
     */
    private void checkUpdates() {

        SharedPreferences prefs = appContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        int currentVersionCode = prefs.getInt("version_code", -1);

        // Changing this constant makes the update steps below run once, on the next dashboard
        // creation.
        int newVersionCode = 103;

        if (newVersionCode == currentVersionCode) {
            return;
        }

        // The last-transaction date is reset to the earliest calendar day on any version change,
        // before the branch.
        this.prefs.setLastGetTransactionDate(AppUtils.getCalEarliestDay().getTimeInMillis());

        // A missing stored code (-1) syncs SMS data. A lower stored code refetches user data and,
        // if SMS access was granted through the disclosure, sets up expense sync. A higher stored
        // code gets only the date reset.
        if (currentVersionCode == -1) {
            navigationActivity.syncSmsData();

        } else if (newVersionCode > currentVersionCode) {

            navigationActivity.fetchUserData();

            if (this.prefs.getSmsAccessGrantedOnDisclosureFlag()) {

                // this is to set-up sync the user's expenses from the last
                // successful transaction date (lastGetTransactionDate)
                navigationActivity.setExpenseData();
            }
        }

        // Saving the new code means the same version does not repeat this work.
        prefs.edit().putInt("version_code", newVersionCode).apply();
    }

    /**
     * Building a Model fills the fragment's prefs with the Prefs singleton when it is unset.
     * onCreate builds it before the later steps that read prefs.
     */
    public class Model
    {

        public Model() {
            if ( DashboardFragment.this.prefs == null) {
                DashboardFragment.this.prefs = Prefs.getInstance();
            }
        }
    }

    /**
     * Holds the views of the profile, regularity, greeting and quick-action areas and their click
     * handlers. Every field is filled by ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends AbsViewHolder
    {

        @BindView(R.id.civ_profile_image)                 public CircleImageView       civProfileUser;
        @BindView(R.id.tv_greet_user)                     public TextView              tvGreetUser;
        @BindView(R.id.iv_profile_pic)                    public CircleImageView ivProfilePic;
        @BindView(R.id.tv_level_name)                     public TextView              tvUserLevelName;
        @BindView(R.id.tv_regularity_streak_value)        public TextView              tvRegularityStreakValue;
        @BindView(R.id.progress_card_profile)             public ProgressBar           progressBar_profileCard;
        @BindView(R.id.progress_card_regularity)          public ProgressBar           progressBar_regularityCard;
        @BindView(R.id.card_regularity)                   public CardView              cardRegularity;
        @BindView(R.id.card_profile_level)                public CardView              cardProfile;
        @BindView(R.id.rv_quick_actions)                  public RecyclerView          rvQuickActions;
        @BindView(R.id.contents_profile_card)             public ViewGroup             contents_profileCard;
        @BindView(R.id.contents_regularity_card)          public ViewGroup             contents_regularityCard;
        @BindView(R.id.dashboard_swipe_refresh_container) public SwipeRefreshLayout    swipeRefreshLayout;
        @BindView(R.id.scroll_container)                  public ScrollView            scrollContainer;
        @BindView(R.id.text_quick_actions_for_you)        public TextView              tvQuickActions;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }


        @OnClick(R.id.card_profile_level)
        public void gotoProfilePageScreen() {
            // Records the current level name, or null when the activity has no level yet, then
            // opens the profile editor.
            new AnalyticsEvent("profile_card_clicked_on_dashboard").setUserLevel(navigationActivity.currentUserLevel != null ? navigationActivity.currentUserLevel.getLevelName() : null).track();
            navigationActivity.openEditFragment();
        }

        /**
         * Switches between the card's contents and its progress bar; after either call exactly one
         * of the two is visible.
         */
        public void setState_profileCardLoading(boolean isLoading) {
            if (isLoading) {
                contents_profileCard.setVisibility(View.GONE);
                progressBar_profileCard.setVisibility(View.VISIBLE);
            } else {
                contents_profileCard.setVisibility(View.VISIBLE);
                progressBar_profileCard.setVisibility(View.GONE);
            }
        }

        public void setState_regularityCardLoading(boolean isLoading) {
            if (isLoading) {
                contents_regularityCard.setVisibility(View.GONE);
                progressBar_regularityCard.setVisibility(View.VISIBLE);
            } else {
                contents_regularityCard.setVisibility(View.VISIBLE);
                progressBar_regularityCard.setVisibility(View.GONE);
            }
        }

        public void setupRecyclerView() {
            // Forces each item's width to 23.5% of the RecyclerView's width, so about four items
            // fit at once; a 1080-pixel list gives items 253 pixels wide. Returning true accepts
            // the changed params.
            LinearLayoutManager layoutManager = new LinearLayoutManager(navigationActivity, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                    lp.width = (int) (this.getWidth() * 0.235);
                    return true;
                }
            };

            rvQuickActions.setLayoutManager(layoutManager);
            // Shows the highlight circles adapter that setCommunityHighlightList fills.
            rvQuickActions.setAdapter(adapter);
        }

        @OnClick(R.id.card_regularity)
        public void showFinancialRegularityDialog() {
            new AnalyticsEvent("regularity_explainer_viewed_on_dashboard").setUserLevel(navigationActivity.currentUserLevel != null ? navigationActivity.currentUserLevel.getLevelName() : null).track();

            // Shows the latest streak value, which is null if no streak response has arrived yet.
            RegularityStreakDialog.newInstance(navigationActivity, mRegularityStreakValue).show();
        }

        public void setRegularityStreakValue(String str) {
            tvRegularityStreakValue.setText(str);
        }

        public void setUserLevelNameText(String str) {
            tvUserLevelName.setText(str);
        }

        @Override
        public void init() {

            // A pull refetches the top cards through apiCaller and broadcasts
            // ACTION_PULLED_TO_REFRESH. The spinner stops at the first response, because both
            // onSuccess and onFailure call stopSwipeRefresh.
            swipeRefreshLayout.setOnRefreshListener(() -> {

                new AnalyticsEvent("dashboard_pulled_to_refresh").track();

                // refresh fragments
                apiCaller.refresh();
                broadcastManager.sendBroadcast(new Intent("com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH"));
            });
        }

        public void disableSwipeRefresh() {
            swipeRefreshLayout.setEnabled(false);
        }

        public void enableSwipeRefresh() {
            swipeRefreshLayout.setEnabled(true);
        }

        /**
         * Does nothing without stored user data, leaving the greeting and image as inflated.
         * Otherwise it greets the user by first name, loads the profile image with Glide and makes
         * the image open the user profile.
         */
        public void setupUserDetails() {
            if (prefs.isUserDataAvailable()) {
                tvGreetUser.setText(navigationActivity.getString(R.string.text_greet_user, prefs.getUserData().getFirstName()));

                Glide.with(navigationActivity).load(prefs.getUserData().getUserImageUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .into(civProfileUser);

                civProfileUser.setOnClickListener(v -> startFragment(UserProfileFragment.newInstance(), true));
            }
        }
    }

    /**
     * Each fetch builds a controller with this caller as its callback, so every response arrives
     * in onSuccess or onFailure, which dispatch on the response's class.
     */
    public class ApiCaller extends BaseApiCaller {

        public ApiCaller(Context context) {
            super(context);
        }

        public void refresh() {
            fetchUserGamificationLevel();
            fetchUserVisitsStreak();
            fetchUserLoans();
        }

        private void getUser() {

            // Fetches only when the access token is valid and the session holds a user id.
            if (StringUtil.accessTokenValid() && ! StringUtil.isEmpty(Session.getUserId())) {
                UserController userController = new UserController(navigationActivity, this, false, false);
                userController.getUser(Session.getUserId(), StringUtil.accessTokenValidator());
            }
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            // Responses that arrive after the fragment is detached or the activity is finishing
            // are dropped before any view is touched.
            if (Helper.isActivityDestroyedOrFinishing(navigationActivity) || !isAdded()) return;
            stopSwipeRefresh();

            if (response instanceof GetUserGamificationLevelSuccessResponse) {

                // The loading state of each card ends only when its own response, success or
                // error, arrives.
                views.setState_profileCardLoading(false);
                GamificationLevel level = ((GetUserGamificationLevelSuccessResponse) response).getLevel();
                // The level is saved to prefs before it is shown.
                prefs.saveGamificationLevel(level);
                setProperty_gamificationLevel(level);

            } else if (response instanceof GetVisitsStreakResponse.Success) {

                views.setState_regularityCardLoading(false);
                VisitStreakData visitsStreak = ((GetVisitsStreakResponse.Success) response).getData();
                prefs.saveVisitsStreakData(visitsStreak);
                // The card shows the engagement streak value, which is also kept for the streak
                // dialog.
                setProperty_regularityStreakValue(visitsStreak.getEngagementStreaks());

            } else if (response instanceof GetUserLoanSuccessResponse) {

                GetUserLoanSuccessResponse loanResponse = (GetUserLoanSuccessResponse) response;

                // A missing or empty loan list returns without saving or refreshing, so the stored
                // loans stay as they were.
                if (loanResponse.getExistingLoans() == null || loanResponse.getExistingLoans().isEmpty()) {
                    return;
                }

                prefs.saveUserLoanList(loanResponse.getExistingLoans());
                // Saving first lets refreshLoansCard take its stored-list branch instead of
                // fetching again.
                refreshLoansCard();

            } else if (response instanceof GetProductsSuccessResponse) {

                GetProductsSuccessResponse productsSuccessResponse = (GetProductsSuccessResponse) response;

                if (productsSuccessResponse.getLoans() == null || productsSuccessResponse.getLoans().isEmpty()) {
                    return;
                }

                prefs.saveLoanProductList(productsSuccessResponse.getLoans());

            } else if (response instanceof GetUserSuccessResponse) {

                GetUserSuccessResponse userSuccessResponse = (GetUserSuccessResponse) response;

                // The employer is marked linked only when its status equals the enabled string
                // resource and linked equals the "one" string resource. Nothing here sets the flag
                // back to false.
                if (userSuccessResponse.getData().getEmployer() == null) return;

                String status = userSuccessResponse.getData().getEmployer().getStatus();
                String linked = userSuccessResponse.getData().getEmployer().getLinked();

                if (status.equals(navigationActivity.getString(R.string.status_value_enabled)) && linked.equals(navigationActivity.getString(R.string.one))) {

                    prefs.setIsCheckoutEmployerLinked(true);
                }


            }
        }

        @Override
        public void onFailure(ErrorResponse response) {
            if (Helper.isActivityDestroyedOrFinishing(navigationActivity) || !isAdded())
                return;
            stopSwipeRefresh();
            if (response instanceof GetUserGamificationLevelErrorResponse) {
                views.setState_profileCardLoading(false);

            } else if (response instanceof GetVisitsStreakResponse.Error) {

                views.setState_regularityCardLoading(false);

            }

            // Loan fetch errors are handled silently; every other failure goes to
            // handleErrorResponse.
            if (!(response instanceof GetUserLoanErrorResponse)) {
                handleErrorResponse(response);
            }
        }

        public void fetchUserGamificationLevel() {
            GamificationController controller = new GamificationController(context, this, false, false);
            controller.getUserGamificationLevel();
        }

        public void fetchUserVisitsStreak() {
            StatController controller = new StatController(context, this, false, false);
            controller.getVisitsStreak();
        }

        public void fetchUserLoans() {
            UserLoanRequestController controller = new UserLoanRequestController(context, this, false, false);
            controller.getUserLoans();
        }

        /**
         * Its success lands in the GetProductsSuccessResponse branch, which saves a non-empty loan
         * product list.
         */
        public void fetchProductLoans() {
            ProductsController controller = new ProductsController(context, this, false, false);
            controller.getLoansProducts();
        }

        public void fetchUserOnboardingStatus() {
            CheckoutController checkoutController = new CheckoutController(context, this, true, false);
            checkoutController.getUserHasCompletedOnboarding();
        }

    }

    /**
     * Keeps the value for the streak dialog and shows it on the card. Views must already exist.
     */
    public void setProperty_regularityStreakValue(String value) {
        mRegularityStreakValue = value;
        views.setRegularityStreakValue(value);
    }

    /**
     * The level must be non-null because its name is read immediately.
     */
    public void setProperty_gamificationLevel(GamificationLevel user_gamificationLevel) {
        mGamificationLevel = user_gamificationLevel;
        views.setUserLevelNameText(mGamificationLevel.getLevelName());
    }

    @Override
    public void openFinPlanFragment() {
        navigationActivity.startFragmentAllowStateLoss(VisionBoardHomeFragment.newInstance(appInteractionListener, true, null), true);
    }

    @Override
    public void openInvestmentFragment() {
        navigationActivity.startFragmentAllowStateLoss(SavingsInvestmentDashboard.newInstance(SavingsInvestmentDashboard.TAB.SUMMARY, navigationActivity.getInteractionManager()), true);
    }

    /**
     * Ends the pull-to-refresh spinner; it does nothing when the view holder or the layout is
     * missing.
     */
    public void stopSwipeRefresh() {
        if (views != null && views.swipeRefreshLayout != null) {
            views.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void addManualExpenseWhenFabClicked() {
        popUpAddExpensesManually();
    }

    @Override
    public void openInviteFragment() {
        navigationActivity.startHighlightsActivity();

    }

    @Override
    public void openReviewsFragment() {
        // Does nothing without stored user data; otherwise it passes the user's city to
        // ReviewsFragment.
        if (prefs.isUserDataAvailable()) navigationActivity.startFragment(ReviewsFragment.newInstance(prefs.getUserData().city), true);
    }

    @Override
    public void openSurveyFragment() {
        // Goes through the activity to open home at the survey card rather than opening a survey
        // directly.
        navigationActivity.openHomeToCard(POSITION_SURVEY_CARD);
    }

    /**
     * Appends a survey circle when hasSurvey is set; setCommunityHighlightList clears the list
     * before calling it.
     */
    private void addQuickActionHighlights() {

        if (hasSurvey)

            highlightCircles.add(UtilsKt.addSurvey());
    }

    /**
     * Rebuild order: an optional survey circle, one circle per highlight's category, then an
     * invite circle. With no highlights the title is hidden and the adapter is not updated.
     * Example: hasSurvey true and two highlights give survey, category, category, invite.
     */
    private void setCommunityHighlightList() {

        highlightCircles.clear();
        addQuickActionHighlights();

        if (communityHighlights == null || communityHighlights.isEmpty()) {

            views.tvQuickActions.setVisibility(View.GONE);
            return;

        }

        views.tvQuickActions.setVisibility(View.VISIBLE);

        // The durations are computed here so that openHighlightsActivity can look one up by circle
        // text.
        highlightVideoDurations = UtilsKt.getVideoDurationTimes(communityHighlights);

        for (CommunityHighlight item : communityHighlights) {

            highlightCircles.add(UtilsKt.getHighlightCircle(item.getCategory()));

        }

        highlightCircles.add(UtilsKt.addInvite());

        adapter.setHighlights(highlightCircles);
    }

    /**
     * setCommunityHighlightList replaces this list, and openHighlightsActivity reads it when
     * passing a duration. It stays empty until highlights arrive.
     */
    private ArrayList<HighlightVideoDuration> highlightVideoDurations = new ArrayList<>();
}
