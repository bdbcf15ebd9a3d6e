/*
 * Hosts the onboarding flow. onCreate inflates a data-binding layout, caches its next button,
 * bottom shadow and next-step container for fragments to reach through the getters, reads the
 * incoming link and screen value from the intent, and opens the final onboarding step fragment.
 * Pressing back sends the task to the background instead of closing the activity.
 */
package com.alveren.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.alveren.android.R;
import com.alveren.android.databinding.ActivityOnBoardingBinding;
import com.alveren.android.fragments.ExpensePermissionBudgetOnboardingFragment;
import com.alveren.android.fragments.OnBoardingFinalStepFragment;
import com.alveren.core.custom.views.Button;

public class OnBoardingActivity extends BaseActivity {

    private ActivityOnBoardingBinding binding;
    private Button nextButton;
    private View shadowView;
    private ConstraintLayout nextStepContainer;
    private int onboardingScreenValue;
    private String branchLink;

    private void startFragmentOnBoardingStep1() {
        startFragment(new ExpensePermissionBudgetOnboardingFragment(), false);
    }

    private void startFragmentOnBoardingFinalStep() {
        startFragment(new OnBoardingFinalStepFragment(), false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The binding must exist before the three view references below are read from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding);
        nextButton = binding.nextBtnOnboard;
        shadowView = binding.shadowBottom;
        nextStepContainer = binding.nextStepContainer;

        if(getIntent() != null) {
            branchLink = getIntent().getStringExtra("branch_link");
            // The screen value falls back to 1 when the extra is absent.
            onboardingScreenValue = getIntent().getIntExtra("onboarding_fragment_screen_value",1);
        }
        startFragmentOnBoardingFinalStep();
    }

    /**
     * Returns the link extra read in onCreate, or null if the intent did not carry it.
     */
    public String getBranchLink() {
        return branchLink;
    }

    public Button getNextButton(){
        return nextButton;
    }

    public ConstraintLayout getNextStepContainer() {
        return nextStepContainer;
    }

    public View getShadowView() {
        return shadowView;
    }

    @Override
    public void onBackPressed() {
        // Moving the whole task to the background means back neither reveals an earlier screen nor
        // ends onboarding.
        moveTaskToBack(true);
    }

}
