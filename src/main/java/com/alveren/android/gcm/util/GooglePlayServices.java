/*
 * Checks whether Google Play services can be used on the device. When the problem is one the user
 * can fix, it shows the platform's error dialog over the given activity; other results, and any
 * exception, produce nothing.
 */
package com.alveren.android.gcm.util;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GooglePlayServices {
    private static final String TAG = GooglePlayServices.class.getSimpleName();
    /**
     * Request code handed to the error dialog; the activity receives it in onActivityResult once
     * the dialog's resolution finishes.
     */
    private static final int REQUEST_GOOGLE_PLAY_SERVICES = 1972;

    public static void checkPlayServices(Activity activity) {
        try {
            GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
            int result = googleAPI.isGooglePlayServicesAvailable(activity);
            if (result != ConnectionResult.SUCCESS) {
                if (googleAPI.isUserResolvableError(result)) {
                    googleAPI.showErrorDialogFragment(activity, result, REQUEST_GOOGLE_PLAY_SERVICES);
                }
            }
        } catch (Exception e) {
        }
    }
}
