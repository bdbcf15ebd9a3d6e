/*
 * Shows a post-signup dashboard screen with four fixed feature cards, each of which opens an
 * onboarding screen when tapped. onCreateView inflates the binding and fills the welcome text with
 * the user's first name when user data exists. It then builds the card list, hands it to the
 * adapter with this fragment as the click listener, and loads the gamification level. The level is
 * read from preferences when cached; otherwise a request is sent, and onSuccess keeps the result
 * in a field and in preferences. onResume hides the host activity's toolbar and bottom navigation,
 * and onStop shows them again.
 */
package com.alveren.android.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.alveren.android.R;
import com.alveren.android.adapters.DashboardOptionAdapter;
import com.alveren.android.comms.controller.GamificationController;
import com.alveren.android.comms.response.gamification.GetUserGamificationLevelSuccessResponse;
import com.alveren.android.community.CommunityOnboardingFriendsFragment;
import com.alveren.android.databinding.FragmentDashboardNewSignupBinding;
import com.alveren.android.expenses.BudgetOnboardingFragment;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.utils.Prefs;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.moneybrain.moneybrain.MoneyBrainIntroFragment;
import com.alveren.savingsandinvestments.ui.visionboard.NewVisionBoardStepOneFragment;

import java.util.ArrayList;
import java.util.List;

public class DashboardNewSignUpFragment extends BaseFragment implements DashboardOptionAdapter.OpenFragmentListener , HttpCallBackInterface {
    private FragmentDashboardNewSignupBinding binding;
    private List<DashboardOptionAdapter.DashboardOption> dashboardOptionList;
    /**
     * Set either from the cached preference or from a successful gamification response; it stays
     * null if the request fails.
     */
    private GamificationLevel userLevel;


    private void makeCallForGamificationLevel() {
        // The request is made only while nothing is cached. Once onSuccess saves a level, later
        // creations of this view read it from preferences and make no call.
        if(prefs.getGamificationLevel() == null){
            new GamificationController(navigationActivity , this , true  , false ).getUserGamificationLevel();
        }else{
            userLevel = prefs.getGamificationLevel();
        }
    }



    /**
     * Hard code values for first ui of building blocks.
     */
    private void setUpDashboardOptions() {
        // A new list is built on every onCreateView, so recreating the view does not add the four
        // cards a second time.
        dashboardOptionList = new ArrayList<>();

        String personalFinanceExplainer = getString(R.string.personal_finance_card_explainer);
        DashboardOptionAdapter.DashboardOption dashboardOption1 =
                new DashboardOptionAdapter.DashboardOption(
                        getString(R.string.personal_finance_card_title),
                        personalFinanceExplainer,
                        getString(R.string.personal_finance_inner_card_title),
                        getString(R.string.personal_finance_inner_card_explainer),
                        R.drawable.ic_smart_budget2
                );
        DashboardOptionAdapter.DashboardOption dashboardOption2 =
                new DashboardOptionAdapter.DashboardOption(
                        getString(R.string.money_brain) + ":",
                        getString(R.string.career_and_money_management_in_20s),
                        getString(R.string.check_out_book),
                        getString(R.string.jumpstart_money_goals),
                        R.drawable.ic_moneybrain_card_icon
                );
        DashboardOptionAdapter.DashboardOption dashboardOption3 =
                new DashboardOptionAdapter.DashboardOption(
                        getString(R.string.community_card_title),
                        getString(R.string.community_card_explainer),
                        getString(R.string.community_inner_card_title),
                        getString(R.string.community_inner_card_explainer),
                        R.drawable.ic_community_2
                );
        DashboardOptionAdapter.DashboardOption dashboardOption4 =
                new DashboardOptionAdapter.DashboardOption(
                        getString(R.string.vision_board_card_title),
                        getString(R.string.vision_board_card_explainer),
                        getString(R.string.vision_board_inner_card_title),
                        getString(R.string.vision_board_inner_card_explainer),
                        R.drawable.ic_finplan2
                );

        // The order of these adds is the order the adapter receives the cards in.
        dashboardOptionList.add(dashboardOption1);
        dashboardOptionList.add(dashboardOption2);
        dashboardOptionList.add(dashboardOption3);
        dashboardOptionList.add(dashboardOption4);

    }

    private void setUpRecyclerView() {
        // The list must already be built by setUpDashboardOptions; onCreateView calls that first,
        // and reversing the two calls would pass a null list here.
        DashboardOptionAdapter adapter = new DashboardOptionAdapter(this.dashboardOptionList , this);
        binding.recyclerDashboardOptions.setAdapter(adapter);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDashboardNewSignupBinding.inflate(inflater);
        // Without user data, the explainer keeps whatever text the layout defines.
        if(prefs.getUserData() != null ){

            // The first name is passed as the format argument of the welcome string resource.
            binding.tvBuildingBlocksExplainer.setText(getString( R.string.dashboard_new_signup_welcome_text ,  prefs.getUserData().getFirstName()));
        }

        setUpDashboardOptions();
        setUpRecyclerView();
        makeCallForGamificationLevel();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check guards against this fragment not being attached to a navigation activity.
        if(navigationActivity != null){
            navigationActivity.showOrHideToolBar(View.GONE);
            navigationActivity.hideBottomNav();

        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if(navigationActivity != null){

            // This undoes what onResume hid, so screens shown after this one get the toolbar and
            // bottom navigation back.
            navigationActivity.showOrHideToolBar(View.VISIBLE);
            navigationActivity.showBottomNav();
        }
    }

    @Override
    public void openBudgetSettings() {
        // Each open method is a card-tap callback from the adapter, and each pushes the matching
        // onboarding fragment through the navigation activity.
        navigationActivity.startFragment(BudgetOnboardingFragment.newInstance() , true);
    }

    @Override
    public void openCommunity() {
        navigationActivity.startFragment(CommunityOnboardingFriendsFragment.newInstance() , true);
    }

    @Override
    public void onSuccess(SuccessResponse data) {
        // Any other response type that reaches this callback is ignored. A level response with a
        // null level changes neither the field nor the cache, so the next onCreateView sends the
        // request again.
        if(data instanceof GetUserGamificationLevelSuccessResponse){
            GetUserGamificationLevelSuccessResponse levelResponse = (GetUserGamificationLevelSuccessResponse) data;
            if (levelResponse.getLevel() != null){
                userLevel = levelResponse.getLevel();
                Prefs.getInstance().saveGamificationLevel(userLevel);
            }
        }

    }

    @Override
    public void openMoneyBrain() {
        navigationActivity.startFragment(MoneyBrainIntroFragment.newInstance(navigationActivity.interactionManager) ,  true );
    }

    @Override
    public void openVisionBoard() {
        navigationActivity.startFragment(NewVisionBoardStepOneFragment.newInstance(navigationActivity.interactionManager,true) ,  true );
    }

    public static DashboardNewSignUpFragment newInstance() {
        return new DashboardNewSignUpFragment();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onFailure(ErrorResponse data) {
        // Failures go to the base fragment's shared error handling, and userLevel and the cache
        // stay unchanged.
        handleErrorResponse(data);
    }
}
