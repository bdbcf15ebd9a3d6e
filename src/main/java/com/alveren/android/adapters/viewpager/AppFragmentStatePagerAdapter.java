/*
 * Base pager adapter that keeps fragment state saving and restoring from crashing the app. A
 * failed save is reported to Crashlytics and replaced by a bundle whose "states" entry is null. A
 * restore that throws IllegalStateException is ignored.
 */
package com.alveren.android.adapters.viewpager;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class AppFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    @Override
    public Parcelable saveState() {
        try {
            return super.saveState();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Bundle bundle = new Bundle();
            // The rest of the super class's saved state is dropped, so no page state is restored
            // from this bundle.
            bundle.putParcelable("states", null);
            return bundle;
        }
    }


    public AppFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            // Only IllegalStateException is swallowed; any other exception still propagates.
            super.restoreState(state, loader);
        } catch (IllegalStateException e) {

        }
    }

}
