/*
 * Holds the registration Bundle for as long as this ViewModel lives, so later steps can read what
 * an earlier step stored; it is null until persistRegistrationInfo is called.
 */
package com.alveren.android.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class RegisterViewModel extends AndroidViewModel {

    private Bundle registrationData;

    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    public Bundle getRegistrationData() {
        return registrationData;
    }

    public void persistRegistrationInfo(Bundle data) {
        this.registrationData = data;
    }
}
