/*
 * Builds the "more" tab screen: a header with the user's name, picture, referral ID and
 * gamification level, a wallet card, a MoneyBrain card, a faces video card and a list of menu
 * options. Each value comes from the Prefs cache when it is present, otherwise from a network
 * controller whose reply arrives in onSuccess or onFailure and updates the views. onCreate loads
 * cached data and builds the option list, onCreateView binds views and starts requests,
 * onViewCreated wires the cards, and onStart opens the option named by menuOptionLabel once.
 * reachID, userLevel and aboutReach are shared between the cache reads and the response handlers.
 */
package com.alveren.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.aboutus.AboutReach;
import com.alveren.android.adapters.MoreOptionsListAdapter;
import com.alveren.android.comms.controller.AboutRequestController;
import com.alveren.android.comms.controller.GamificationController;
import com.alveren.android.comms.controller.ReferralController;
import com.alveren.android.comms.controller.WalletController;
import com.alveren.android.comms.response.GetReferralRewardContentResponse;
import com.alveren.android.comms.response.GetUserGamificationLevelErrorResponse;
import com.alveren.android.comms.response.aboutreach.GetAboutReachSuccessResponse;
import com.alveren.android.comms.response.gamification.GetUserGamificationLevelSuccessResponse;
import com.alveren.android.comms.response.wallet.GetWalletDetailsSuccessResponse;
import com.alveren.android.community.CommunityFriendsTabFragment;
import com.alveren.android.community.CommunityViewModel;
import com.alveren.android.faces.FacesState;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.userprofile.UserProfileFragment;
import com.alveren.android.utils.DisplayUtil;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.Prefs;
import com.alveren.android.wallet.WalletHomeFragment;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.videoPlayerFragment.InlineVideoFragment;
import com.alveren.core.utils.FontUtils;
import com.alveren.moneybrain.moneybrain.MoneyBrainIntroFragment;
import com.alveren.moneybrain.reader.BookRepository;
import com.alveren.moneybrain.reader.ReaderActivity;
import com.alveren.savingsandinvestments.ui.discussiongroups.QuestionsTabFragment;
import com.alveren.savingsandinvestments.ui.fragments.investment.SavingsInvestmentDashboard;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/**
 * The fragment registers itself as both the adapter's row-click listener and the callback for
 * every controller, so all responses come back through one onSuccess and are told apart by their
 * runtime type.
 */
public class MoreMenuFragment extends FirstLevelFragment implements MoreOptionsListAdapter.OnMenuFragItemClickListener, HttpCallBackInterface {

    /**
     * ButterKnife.bind in onCreateView fills every bound field below, so they are null before that
     * call and any method that touches them must run after it.
     */
    @BindView(R.id.recyclerMoreOptions)
    public RecyclerView rcylOptions;

    @BindView(R.id.gamif_header)
    public ConstraintLayout clGamifHeader;

    @BindView(R.id.textview_user_name)
    public TextView userName;

    @BindView(R.id.imageview_user_profile)
    public CircleImageView userProfilePicture;

    @BindView(R.id.tv_user_reach_id)
    public TextView tvUserReachId;

    @BindView(R.id.iv_level_icon)
    public ImageView ivLevelIcon;

    @BindView(R.id.tv_level_name)
    public TextView tvLevelName;

    @BindView(R.id.wallet_header)
    public ConstraintLayout walletHeader;

    @BindView(R.id.btn_wallet_get_started)
    public TextView btnWalletGetStarted;

    @BindView(R.id.tv_top_up)
    public TextView tvTopUp;

    @BindView(R.id.tv_available_bal)
    public TextView tvAvailableBalance;

    @BindView(R.id.tv_bal_amount)
    public TextView tvBalanceAmount;

    @BindView(R.id.tv_reach_token)
    public TextView tvReachToken;

    @BindView(R.id.tv_token_amount)
    public TextView tvTokenAmount;

    @BindView(R.id.cl_read_moneybrain)
    public ConstraintLayout clReadMoneybrainBook;

    @BindView(R.id.tv_read_moneybrain_book)
    public TextView tvReadBook;

    @BindView(R.id.courses_header)
    public ConstraintLayout clMoneyBrain;

    @BindView(R.id.btn_learn_more)
    public TextView btnLearnMore;

    @BindView(R.id.faces_state_1)
    public ConstraintLayout facesStateOne;

    @BindView(R.id.faces_state_2)
    public LinearLayout facesStateTwo;

    @BindView(R.id.take_test_button)
    public android.widget.TextView facesButton;

    @BindView(R.id.faces_play_button)
    public ImageView facesPlayButton;

    @BindView(R.id.faces_thumbnail)
    public ImageView facesThumbnail;

    /**
     * Each item's label text also serves as the key matched in onItemClick, so renaming a label
     * means changing the matching case as well.
     */
    private List<MoreOptionsListAdapter.MoreOptionItem> optionItems;
    /**
     * Names the option to open automatically on the next onStart; onStart replaces it with a label
     * that matches no case after using it.
     */
    private String menuOptionLabel;
    /**
     * Null until either the cached referral code or a referral response supplies it.
     */
    private String reachID;
    /**
     * Comes from the cached level or from a gamification response; populateUserLevelViews skips
     * drawing while it is null.
     */
    private GamificationLevel userLevel;
    private Prefs prefs;
    /**
     * True when the accepted-friends list returned by the view model has at most one entry.
     */
    private boolean shouldShowSentRequests;

    private CommunityViewModel viewModel;
    private AboutRequestController controller;
    private AboutReach aboutReach;

    /**
     * Runs on every onStart; the reply is a GetAboutReachSuccessResponse, which onSuccess stores
     * both in aboutReach and in prefs.
     */
    private void apiCallForAbout() {
        controller = new AboutRequestController(navigationActivity, this, false, false);
        controller.getSocialAndWebsiteLinks();
    }

    private void fetchMoneyBrainData() {
        BookRepository repository = new BookRepository(navigationActivity);
        repository.getBookData();
    }

    /**
     * Cached links are loaded first so aboutReach has a value before any network reply arrives;
     * the order of the adds is the order the rows are shown in.
     */
    private void initialisePrerequisites() {
        if (prefs.getAboutReachAfricaLinks() != null) {
            aboutReach = prefs.getAboutReachAfricaLinks();
        }

        optionItems = new LinkedList<>();
        optionItems.add(new MoreOptionsListAdapter.MoreOptionItem(R.drawable.ic_trends_option, "Your Expense & Income Trends"));
        optionItems.add(new MoreOptionsListAdapter.MoreOptionItem(R.drawable.manage_friends, "Manage or Invite Friends"));
        optionItems.add(new MoreOptionsListAdapter.MoreOptionItem(R.drawable.community_option, "Discussion Groups"));
        optionItems.add(new MoreOptionsListAdapter.MoreOptionItem(R.drawable.investment, "Savings & Investments"));
        optionItems.add(new MoreOptionsListAdapter.MoreOptionItem(R.drawable.ic_more_settings, "Settings"));
        optionItems.add(new MoreOptionsListAdapter.MoreOptionItem(R.drawable.ic_more_about, "About REACH"));
        optionItems.add(new MoreOptionsListAdapter.MoreOptionItem(R.drawable.ic_more_logout, "Logout"));
        optionItems.add(new MoreOptionsListAdapter.MoreOptionItem(R.drawable.ic_delete, "Delete Account"));
    }

    /**
     * The listener and label are assigned straight onto the instance fields rather than put in an
     * arguments Bundle, so they exist only on this object.
     */
    public static MoreMenuFragment newInstance(String menuOptionLabel, AppInteractionListener appInteractionListener) {
        MoreMenuFragment fragment = new MoreMenuFragment();
        fragment.appInteractionListener = appInteractionListener;
        fragment.menuOptionLabel = menuOptionLabel;
        return fragment;
    }

    /**
     * The view model is scoped to the activity, so this fragment shares one instance with other
     * fragments of the same activity; the observer is tied to the view lifecycle and stops with
     * the view.
     */
    private void observeNetworkRequest() {
        viewModel = ViewModelProviders.of(navigationActivity).get(CommunityViewModel.class);
        viewModel.getRequestLiveData().observe(getViewLifecycleOwner(), success -> {
            if (success == null)
                return;

            // Any non-null emission dismisses the rolling dialog; one carrying an error is first
            // routed through onFailure.
            if (success.getErrorResponse() != null)
                onFailure(success.getErrorResponse());
            dismissRollingDialog();
        });

        // Missing user data is treated as an expired session: a toast is shown and the activity
        // logs out.
        if (viewModel.getUserDataPrefs() == null) {
            toastLong(navigationActivity.getString(R.string.session_expired_login));
            navigationActivity.logout();
        }

        // The contains check stops the current user being added again each time the view is
        // recreated; filterData then runs over the updated list.
        if (!viewModel.getAllInvites().contains(viewModel.getCurrentUserData()))
            viewModel.getAllInvites().add(viewModel.getCurrentUserData());
        viewModel.filterData();
    }

    /**
     * Saving WATCHED in prefs makes setupFaces show the second card on later visits, not only in
     * this view.
     */
    private void onFacesWatched() {
        prefs.setFacesVideoStatus(FacesState.WATCHED);
        facesStateOne.setVisibility(View.GONE);
        facesStateTwo.setVisibility(View.VISIBLE);
    }

    /**
     * Icons are looked up at levelNumber - 1, so level 1 uses index 0; the level number must be at
     * least 1 and no larger than the icon array length. Runs once with the cached level and again
     * after a gamification response.
     */
    private void populateUserLevelViews() {
        if (userLevel != null) {
            int levelNumber = userLevel.getLevelNumber();
            tvLevelName.setText(userLevel.getLevelName());
            ivLevelIcon.setImageDrawable(ContextCompat.getDrawable(navigationActivity, navigationActivity.levelIcons[levelNumber - 1]));
        }
    }

    /**
     * The referral request starts in onCreate, before views are bound, so the text view can still
     * be null when a response arrives; in that case the ID is shown later by the call in
     * onCreateView.
     */
    private void setReachID() {
        if (reachID != null) {
            if (tvUserReachId != null)
                tvUserReachId.setText(navigationActivity.getString(R.string.user_reach_id, reachID));
        }
    }

    /**
     * Picks one of three layouts: no wallet shows the get-started button with plain, larger top-up
     * text; an empty list shows zero balances; a non-empty list shows real balances with semi-bold
     * top-up text.
     */
    private void setWalletCard(GetWalletDetailsSuccessResponse.Data data) {
        if (data.getWallet() == null) {
            btnWalletGetStarted.setVisibility(View.VISIBLE);
            tvAvailableBalance.setVisibility(View.GONE);
            tvBalanceAmount.setVisibility(View.GONE);
            tvReachToken.setVisibility(View.GONE);
            tvTokenAmount.setVisibility(View.GONE);

            tvTopUp.setTextSize(new DisplayUtil(navigationActivity).px(14));
            tvTopUp.setText(FontUtils.createTypefaceSpan(navigationActivity, getString(R.string.text_top_up_wallet)));
        } else if (data.getWallet().isEmpty()) {
            btnWalletGetStarted.setVisibility(View.GONE);
            tvAvailableBalance.setVisibility(View.VISIBLE);
            tvBalanceAmount.setVisibility(View.VISIBLE);
            tvReachToken.setVisibility(View.VISIBLE);
            tvTokenAmount.setVisibility(View.VISIBLE);

            tvTopUp.setTextSize(new DisplayUtil(navigationActivity).px(12));
            tvTopUp.setText(FontUtils.createSemiBoldTypefaceSpan(navigationActivity, getString(R.string.text_top_up_wallet)));

            tvBalanceAmount.setText(Helper.getFormattedAmount("0"));
            tvTokenAmount.setText("0");
        } else {
            // With one wallet, type "Standard" fills the balance and sets tokens to 0; any other
            // type is shown as tokens with a zero balance. For example, [{Standard, "150"}] shows
            // the formatted 150 and tokens "0".
            if (data.getWallet().size() == 1) {
                if (data.getWallet().get(0).getWalletType().equals("Standard")) {
                    tvBalanceAmount.setText(Helper.getFormattedAmount(data.getWallet().get(0).getAvailableBalance()));
                    tvTokenAmount.setText("0");
                } else {
                    tvBalanceAmount.setText(Helper.getFormattedAmount("0.00"));
                    tvTokenAmount.setText(data.getWallet().get(0).getAvailableBalance());
                }
            } else if (data.getWallet().size() > 1 && data.getWallet().get(1) != null && !data.getWallet().get(1).getAvailableBalance().isEmpty()) {
                tvBalanceAmount.setText(Helper.getFormattedAmount(data.getWallet().get(0).getAvailableBalance()));
                tvTokenAmount.setText(data.getWallet().get(1).getAvailableBalance());
            }
            btnWalletGetStarted.setVisibility(View.GONE);
            tvAvailableBalance.setVisibility(View.VISIBLE);
            tvBalanceAmount.setVisibility(View.VISIBLE);
            tvReachToken.setVisibility(View.VISIBLE);
            tvTokenAmount.setVisibility(View.VISIBLE);

            tvTopUp.setTextSize(new DisplayUtil(navigationActivity).px(12));
            tvTopUp.setText(FontUtils.createSemiBoldTypefaceSpan(navigationActivity, getString(R.string.text_top_up_wallet)));
        }

        // Both the button and the whole header open the wallet home; the listeners are set again
        // on each response.
        btnWalletGetStarted.setOnClickListener(view -> {
            startFragment(WalletHomeFragment.newInstance(), true);
        });

        walletHeader.setOnClickListener(view -> {
            startFragment(WalletHomeFragment.newInstance(), true);
        });
    }

    /**
     * The stored video status picks the card. DEFAULT shows the first card with a play button,
     * WATCHED shows the second card, and ANSWERED shows the second card as a results button.
     */
    private void setupFaces() {
        switch (prefs.getFacesVideoStatus()) {
            case DEFAULT:
                setupPlayButton();

                facesStateOne.setVisibility(View.VISIBLE);
                facesButton.setOnClickListener(view -> {
                    navigationActivity.launchFacesActivity(Boolean.FALSE);
                });
                break;
            case WATCHED:
                facesStateTwo.setVisibility(View.VISIBLE);
                facesButton.setOnClickListener(view -> {
                    navigationActivity.launchFacesActivity(Boolean.FALSE);
                });
                break;
            case ANSWERED:
                setupFacesResultCard();
                break;
        }
    }

    /**
     * Unlike the other states, the button here passes TRUE to launchFacesActivity and is restyled
     * with the results text and background.
     */
    private void setupFacesResultCard() {
        facesStateTwo.setVisibility(View.VISIBLE);
        facesButton.setText(getString(R.string.your_results));
        facesButton.setBackground(AppCompatResources.getDrawable(navigationActivity, R.drawable.bg_reach_button));
        facesButton.setOnClickListener(view -> {
            navigationActivity.launchFacesActivity(Boolean.TRUE);
        });
    }

    /**
     * Card visibility is decided first from the purchase flag, then the click handlers are
     * attached to the book, read and learn-more views.
     */
    private void setupMoneybrainCard() {
        getMoneyBrainDetails();

        clReadMoneybrainBook.setOnClickListener(view -> {
            startFragment(MoneyBrainIntroFragment.newInstance(navigationActivity.getInteractionManager()), true);
        });

        tvReadBook.setOnClickListener(view -> {
            // The book opens in ReaderActivity only when moneybrain.zip is already in the app's
            // files directory; otherwise the listener is asked to fetch the archive, so a second
            // tap is needed once the download finishes.
            if (new File(appCompatActivity.getFilesDir().getPath() + "/moneybrain.zip").exists()) {
                startActivity(new Intent(appCompatActivity, ReaderActivity.class));
            } else {
                appInteractionListener.getMoneybrainArchive();
            }
        });

        btnLearnMore.setOnClickListener(view -> {
            startFragment(MoneyBrainIntroFragment.newInstance(navigationActivity.interactionManager), true);
        });
    }

    /**
     * The adapter uses optionItems built in onCreate. When prefs hold no user data, the name and
     * picture are left as the layout defines them.
     */
    private void setupWidgets() {

        LinearLayoutManager manager = new LinearLayoutManager(navigationActivity, LinearLayoutManager.VERTICAL, false);
        rcylOptions.setLayoutManager(manager);

        MoreOptionsListAdapter adapter = new MoreOptionsListAdapter(optionItems, this, "white");
        rcylOptions.setAdapter(adapter);

        clGamifHeader.setOnClickListener(view -> openProfileScreen());

        if (prefs.getUserData() != null) {
            String userFullName = prefs.getUserData().getFirstName() + " " + prefs.getUserData().getLastName();
            userName.setText(userFullName);
            Glide.with(navigationActivity).load(prefs.getUserData().userImageUrl).into(userProfilePicture);
        }

        setupFaces();
    }

    /**
     * Exactly one of the two cards is visible: the read-book card after purchase, the course card
     * otherwise.
     */
    public void getMoneyBrainDetails() {
        if (prefs.isMoneyBrainBookPurchased()) {
            clMoneyBrain.setVisibility(View.GONE);
            clReadMoneybrainBook.setVisibility(View.VISIBLE);
        } else {  //user has not purchased money brain
            clReadMoneybrainBook.setVisibility(View.GONE);
            clMoneyBrain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from onCreate, before views exist, so a cached code only sets the field; onCreateView
     * then displays it. Without a cache the referral reply goes through onSuccess, which calls
     * setReachID.
     */
    public void getReachID() {
        if (prefs.getUserReferralCode() == null) {
            new ReferralController(navigationActivity, this, true, false).getReferralRewardContent();
        } else {
            reachID = prefs.getUserReferralCode();
        }
    }

    /**
     * A cached level is used right away by populateUserLevelViews in onCreateView; otherwise the
     * request's reply fills the level in onSuccess.
     */
    public void getUserGamificationLevel() {
        if (prefs.getGamificationLevel() == null) {
            new GamificationController(navigationActivity, this, true, false).getUserGamificationLevel();
        } else {
            userLevel = prefs.getGamificationLevel();
        }
    }

    /**
     * Unlike the referral code and level, wallet details have no cache and are requested on every
     * view creation.
     */
    public void getUserWalletDetails() {
        new WalletController(navigationActivity, this, true, false).getWalletDetails();
    }

    /**
     * The view model is fetched here as well because setShouldShowFriendsActivity in onCreateView
     * uses it before observeNetworkRequest runs; prefs must be set before getReachID and
     * initialisePrerequisites read it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(navigationActivity).get(CommunityViewModel.class);
        prefs = Prefs.getInstance();

        getReachID();
        initialisePrerequisites();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_menu_more, container, false);
        ButterKnife.bind(this, rootView);
        getUserGamificationLevel();
        getUserWalletDetails();
        populateUserLevelViews();
        setReachID();
        setShouldShowFriendsActivity();

        navigationActivity.toggleSelectedNavigationItem("more");
        return rootView;
    }

    @Override
    public void onFailure(ErrorResponse result) {
        if (result instanceof GetUserGamificationLevelErrorResponse) {
            handleGeneralError(result);
        } else {
            handleErrorResponse(result);
        }
    }

    @Override
    public void onItemClick(String menuItem) {
        App.openFromMoreMenu = true;

        if (TextUtils.isEmpty(menuItem))
            return;
        // Labels must match the option texts exactly; any other value, such as the one onStart
        // stores after its first run, matches no case and does nothing.
        switch (menuItem) {
            case "Logout":
                GeneralAnalytics.track("logout_clicked_on_more_page");
                navigationActivity.logout();
                break;

            case "Your Expense & Income Trends":
                GeneralAnalytics.track("trends_clicked_on_more_page");
                navigationActivity.openTrendsHistoricalHome();
                break;

            case "Savings & Investments":
                GeneralAnalytics.track("investment_clicked_on_more_page");
                startFragment(SavingsInvestmentDashboard.newInstance(SavingsInvestmentDashboard.TAB.SUMMARY, navigationActivity.interactionManager), true);
                break;

            case "Manage or Invite Friends":
                GeneralAnalytics.track("community_clicked_on_more_page");
                startFragment(CommunityFriendsTabFragment.newInstance(), true);
                break;

            case "Discussion Groups":
                GeneralAnalytics.track("discussion_groups_on_more_page");
                startFragment(QuestionsTabFragment.newInstance(navigationActivity.interactionManager), true);
                break;
            case "About REACH":
                GeneralAnalytics.track("about_REACH_clicked_on_more_page");
                navigationActivity.openAboutReach();
                break;

            case "Settings":
                GeneralAnalytics.track("settings_clicked_on_more_page");
                navigationActivity.openSettings();
                break;
            case "Delete Account":
                GeneralAnalytics.track("delete_account_clicked_on_more_page");
                deleteAccount();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.showBottomNav();
        navigationActivity.showOrHideToolBar(View.GONE);
        App.openFromMoreMenu = false;
        onItemClick(menuOptionLabel);
        apiCallForAbout();

        //Clearing the menuOption value so the same option is not opened again on the next start.
        menuOptionLabel = "more_menu_screen";
    }

    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.showOrHideToolBar(View.VISIBLE);
    }

    @Override
    public void onSuccess(final SuccessResponse result) {
        if (!isAdded())
            return;

        if (result instanceof GetUserGamificationLevelSuccessResponse) {
            GetUserGamificationLevelSuccessResponse levelResult = (GetUserGamificationLevelSuccessResponse) result;
            if (levelResult.getLevel() != null) {
                userLevel = levelResult.getLevel();
                GamificationLevel levelPrefs = Prefs.getInstance().getGamificationLevel();
                // The activity is told of a level change only when nothing was cached or the
                // number differs; for example, a cached level 2 and a reply of 3 trigger the
                // notice, and saving 3 stops a repeat on the next identical reply.
                if (levelPrefs == null || levelPrefs.getLevelNumber() != userLevel.getLevelNumber())
                    navigationActivity.notifyGamifLevelChange(userLevel.getLevelName(), userLevel.getLevelNumber());
                prefs.saveGamificationLevel(userLevel);
            }

            // Runs even when the reply has no level, redrawing whatever userLevel already holds.
            populateUserLevelViews();
        }


        if(result instanceof GetAboutReachSuccessResponse){
            GetAboutReachSuccessResponse response = (GetAboutReachSuccessResponse)result;
            if(response.getExistingLinks() != null){

                aboutReach = response.getExistingLinks();

                prefs.saveAboutReachAfricaLinks(aboutReach);
            }
        }

        if (result instanceof GetReferralRewardContentResponse.SuccessResponse) {
            GetReferralRewardContentResponse.SuccessResponse response = (GetReferralRewardContentResponse.SuccessResponse) result;

            // A null code leaves reachID and the text unchanged.
            if (response.getData().getReferralCode() == null) {
                return;
            }

            reachID = response.getData().getReferralCode();
            setReachID();
        } else if (result instanceof GetWalletDetailsSuccessResponse) {
            setWalletCard(((GetWalletDetailsSuccessResponse) result).getData());
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupWidgets();
        fetchMoneyBrainData();
        setupMoneybrainCard();
        observeNetworkRequest();
    }

    /**
     * The profile opens only once the activity has started, so taps before that point are ignored.
     */
    public void openProfileScreen() {
        if (navigationActivity.isActivityStarted()) {
            startFragment(UserProfileFragment.newInstance(), true);
        }
    }


    private void deleteAccount() {
        startFragment(DeleteAccountFragment.newInstance(), true);
    }

    @Override
    public String getScreenName() {
        return "More";
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    /**
     * Back goes to the dashboard rather than popping this fragment.
     */
    public void onBackPressed() {
        navigationActivity.popToDashboard();
    }

    /**
     * A list of zero or one accepted friends gives true; two or more gives false.
     */
    private void setShouldShowFriendsActivity(){
        shouldShowSentRequests = viewModel.getTop3AcceptedFriends().size() <= 1;
    }

    private void setupPlayButton() {
        facesPlayButton.setOnClickListener(v -> initializePlayer());
    }

    /**
     * The play button and thumbnail are hidden so the inline player takes their place; once
     * hidden, the button cannot be tapped again to add a second player.
     */
    private void initializePlayer() {
        facesPlayButton.setVisibility(View.GONE);
        facesThumbnail.setVisibility(View.GONE);

        InlineVideoFragment inlineVideoFragment = InlineVideoFragment.Companion.newInstance(getString(R.string.faces_video_url), true);
        // The result listener is registered with this fragment as lifecycle owner and before the
        // commit, so the playback-ended result is not missed.
        getChildFragmentManager().setFragmentResultListener("INLINE_VIDEO_REQUEST_KEY", this, (requestKey, result) -> {
            int videoState = result.getInt("KEY_VIDEO_STATE");

            // state 2 is reported once the video has been watched
            if (videoState == InlineVideoFragment.PLAYBACK_ENDED) {
                onFacesWatched();
            }
        });

        // The player is added into inlineVideoFragmentContainer through the child fragment
        // manager, so it lives and is removed with this fragment.
        getChildFragmentManager().beginTransaction().add(R.id.inlineVideoFragmentContainer, inlineVideoFragment, null).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
