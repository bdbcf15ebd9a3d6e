/*
 * Keeps one flag recording whether the step 1 onboarding animation has been shown, held in a view
 * model so it outlives configuration changes; it starts false and only the setter changes it.
 */
package com.alveren.android.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class CreditOnboardingViewModel extends AndroidViewModel {

    private boolean onboardingStep1AnimationShown = false;

    public CreditOnboardingViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isOnboardingStep1AnimationShown() {
        return onboardingStep1AnimationShown;
    }

    public void setOnboardingStep1AnimationShown(boolean onboardingStep1AnimationShown) {
        this.onboardingStep1AnimationShown = onboardingStep1AnimationShown;
    }
}
