/*
 * Creates a TrendsViewModel for a ViewModelProvider, passing along the application and period
 * parameters given when the factory was built.
 */
package com.alveren.android.trends;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class TrendsViewModelFactory implements ViewModelProvider.Factory {

    private Application application;
    private PeriodParams periodParams;

    public TrendsViewModelFactory(Application application, PeriodParams periodParams) {
        this.application = application;
        this.periodParams = periodParams;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Makes an unchecked cast; the requested class is never consulted.
        return (T) new TrendsViewModel(application, periodParams);
    }
}
