/*
 * Runs the first credit onboarding screen: a checklist of assessment rows whose Lottie loaders are
 * swapped for result icons one after another, after which the Next button is enabled to move on to
 * step two. onStart creates the Timer and then checks a flag in an activity-scoped
 * CreditOnboardingViewModel. On the first display it plays the staggered sequence, and on later
 * ones it jumps straight to the finished state. The community score row is filled from the cached
 * gamification level or, when none is cached, from a GamificationController request whose reply
 * arrives in onSuccess. The repayment row shows a fail or check icon depending on a stored
 * preference.
 */
package com.alveren.android.fragments.creditAssesmentFragments;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.android.R;
import com.alveren.android.comms.controller.GamificationController;
import com.alveren.android.comms.response.gamification.GetUserGamificationLevelSuccessResponse;
import com.alveren.android.dashboard.DashboardFragment;
import com.alveren.android.databinding.FragmentCreditOnboardingStep1Binding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.viewmodels.CreditOnboardingViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.toolbar.Constants;

import java.util.Timer;
import java.util.TimerTask;

public class CreditOnboardingStep1Fragment extends BaseFragment implements HttpCallBackInterface {

    FragmentCreditOnboardingStep1Binding binding;
    private CreditOnboardingViewModel viewModel;
    /**
     * Created in onStart, and every scheduleLoaderTransition call depends on it, so animations can
     * be scheduled only after onStart has set it.
     */
    private Timer timer;
    private GamificationLevel userLevel;

    private void displayLoadingAnimations()  {

        // All delays count from the same moment, so the rows finish one second apart: 1000 ms for
        // this row, then 2000, 3000 for repayment inside handleRepaymentSetupAnimation, 4000, 5000
        // and 6000 for the last.
        scheduleLoaderTransition(binding.lvDetectBankAccLoader, binding.ivDetectBankAccCheck,1000);

        scheduleLoaderTransition(binding.lvBankStatementsLoader, binding.ivBankStatementsCheck,2000);

        // The community score is not on a timer and appears as soon as a cached level exists or
        // the request returns.
        getUserGamificationLevelAndHandleCommunityAnimation();

        handleRepaymentSetupAnimation();

        scheduleLoaderTransition(binding.lvAssemblingOffersLoader, binding.ivAssemblingOffersCheck,4000);

        scheduleLoaderTransition(binding.lvComputingInterestsLoader, binding.ivComputingInterestRatesCheck,5000);

        scheduleLoaderTransition(binding.lvOverallCreditScoreLoader, binding.ivPreparingOverallCreditScoreCheck,6000);

        // The Handler is created on the main thread in onStart, so enableButton runs there and can
        // touch views; its 6000 ms matches the last row's delay.
        new Handler().postDelayed(this::enableButton, 6000);

    }

    private void enableButton() {
        // The button starts disabled in onCreateView, and this is the only place that enables and
        // restyles it.
        binding.nextBtnOnboard.setEnabled(true);
        binding.nextBtnOnboard.setBackgroundResource(R.drawable.bg_btn_pink_curve28dp);
    }

    private void handleCommunityScoreAnimation() {
        // Without a level the loader keeps playing, which is what happens when the request fails
        // (onFailure does nothing) or returns no level.
        if (userLevel != null){
            Integer currentLevelNum = userLevel.getLevelNumber();
            binding.lvCommunityScoreLoader.setVisibility(View.GONE);
            binding.tvCommunityScoreDisplay.setVisibility(View.VISIBLE);
            // The level number is shown as plain text, so level 3 displays "3".
            binding.tvCommunityScoreDisplay.setText(String.valueOf(currentLevelNum)) ;
        }
    }

    private void handleRepaymentSetupAnimation() {
        if (!prefs.getPrefsHasCheckoutRepaymentSetup()){
            // The fail icon is set before the 3000 ms reveal so the row shows the right result
            // when the loader hides, and when repayment is set up the layout's own icon is kept.
            binding.ivCheckRepaySetupCheck.setImageResource(R.drawable.ic_red_fail_mark);
        }
        scheduleLoaderTransition(binding.lvCheckRepayLoader, binding.ivCheckRepaySetupCheck,3000);
    }

    private void handleRepaymentSetupFinalView() {
        // Unlike the animated path, both outcomes set an icon explicitly here.
        if (!prefs.getPrefsHasCheckoutRepaymentSetup()){
            binding.ivCheckRepaySetupCheck.setImageResource(R.drawable.ic_red_fail_mark);
        } else{
            binding.ivCheckRepaySetupCheck.setImageResource(R.drawable.ic_green_check_mark);
        }
        hideLoaderShowFinalView(binding.lvCheckRepayLoader,binding.ivCheckRepaySetupCheck);
    }

    /**
     * The immediate version of the swap that scheduleLoaderTransition performs later.
     */
    private void hideLoaderShowFinalView(LottieAnimationView loader, ImageView checkMark) {
        loader.setVisibility(View.GONE);
        checkMark.setVisibility(View.VISIBLE);
    }

    private void showFinalView() {
        hideLoaderShowFinalView(binding.lvDetectBankAccLoader, binding.ivDetectBankAccCheck);

        hideLoaderShowFinalView(binding.lvBankStatementsLoader, binding.ivBankStatementsCheck);

        getUserGamificationLevelAndHandleCommunityAnimation();

        handleRepaymentSetupFinalView();

        hideLoaderShowFinalView(binding.lvAssemblingOffersLoader, binding.ivAssemblingOffersCheck);

        hideLoaderShowFinalView(binding.lvComputingInterestsLoader, binding.ivComputingInterestRatesCheck);

        hideLoaderShowFinalView(binding.lvOverallCreditScoreLoader, binding.ivPreparingOverallCreditScoreCheck);

        enableButton();
    }

    public void getUserGamificationLevelAndHandleCommunityAnimation(){
        // A cached level avoids a network call, so only a missing level triggers the request,
        // whose result is handled in onSuccess.
        if (prefs.getGamificationLevel() == null){
            GamificationController gamificationController = new GamificationController(navigationActivity,this,
                    true,false);
            gamificationController.getUserGamificationLevel();
        }else{
            userLevel = prefs.getGamificationLevel();
            handleCommunityScoreAnimation();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCreditOnboardingStep1Binding.inflate(inflater);
        // Disabled until the checklist finishes, either after the animation delays or at once on a
        // repeat visit.
        binding.nextBtnOnboard.setEnabled(false);
        //start next fragment
        binding.nextBtnOnboard.setOnClickListener(view ->
                startFragment(CreditOnboardingStep2Fragment.newInstance(), false));

        // Scoped to the activity, so the shown-once flag survives when this fragment is replaced
        // and created again.
        viewModel =  ViewModelProviders.of(navigationActivity).get(CreditOnboardingViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }


    @Override
    public void onResume() {
        super.onResume();
        this.params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        this.params.setToolbarText(getScreenName());
        this.navigationActivity.setupToolbarWith(this.params);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(this.appInteractionListener != null)
            this.appInteractionListener.makeFullScreenHideStatusBarOnly();
        // A new Timer is made on every start, before either branch below schedules or shows
        // anything.
        timer = new Timer();
        // The first start within this activity plays the sequence and records that it ran, and
        // later starts skip straight to the finished checklist.
        if (!viewModel.isOnboardingStep1AnimationShown()){
            displayLoadingAnimations();
            viewModel.setOnboardingStep1AnimationShown(true);
        }
        else{
            showFinalView();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.appInteractionListener != null)
            this.appInteractionListener.restoreAndroidSystemUi();

    }

    public void onBackPressed() {
        // Back opens a new dashboard instead of popping the back stack.
        startFragment(new DashboardFragment(), true);
    }

    public static CreditOnboardingStep1Fragment newInstance() {
        return new CreditOnboardingStep1Fragment();
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        if (response instanceof GetUserGamificationLevelSuccessResponse){
            GetUserGamificationLevelSuccessResponse success = (GetUserGamificationLevelSuccessResponse) response;
            // A null level is neither saved nor assigned, so handleCommunityScoreAnimation falls
            // back to whatever userLevel already held, or leaves the loader running if that is
            // null.
            if(success.getLevel() != null){
                userLevel = success.getLevel();
                prefs.saveGamificationLevel(userLevel);
            }
            handleCommunityScoreAnimation();

        }
    }

    @Override
    public void onFailure(ErrorResponse response) {
        //do nothing
    }

    @Override
    public String getScreenName() {
        return "Assessing Credit Components";
    }



    private void scheduleLoaderTransition(LottieAnimationView loader,ImageView checkMark, long delay) {
        // The TimerTask runs on the Timer's background thread, so the view change is posted to the
        // UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // If the fragment has been detached by the time the delay passes, getActivity() is
                // null and the swap is skipped.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        loader.setVisibility(View.GONE);
                        checkMark.setVisibility(View.VISIBLE);
                    });
                }
            }
        }, delay);
    }

    private void scheduleLoadingAnimation(AnimationDrawable animationDrawable, long delay) {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                animationDrawable.start();
            }
        }, delay);
    }
}
