/*
 * Holds a count of how many times the SMS permission dialog was cancelled, kept in a view model so
 * it survives configuration changes; it starts at zero and changes only through the increment and
 * the setter.
 */
package com.alveren.android.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class DashboardViewModel extends AndroidViewModel {

    private int cancelSmsPermissionDialogCount = 0; // counts number of times the user has cancelled enable sms permission dialog

    public DashboardViewModel(@NonNull Application application) {
        super(application);
    }

    public int getCancelSmsPermissionDialogCount() {
        return cancelSmsPermissionDialogCount;
    }

    public void incrementCancelSmsPermissionCounter() {
        this.cancelSmsPermissionDialogCount = this.cancelSmsPermissionDialogCount + 1;
    }

    public void setCancelSmsPermissionDialogCount(int cancelSmsPermissionDialogCount) {
        this.cancelSmsPermissionDialogCount = cancelSmsPermissionDialogCount;
    }
}
