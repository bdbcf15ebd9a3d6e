/*
 * Answers two connectivity questions from the system ConnectivityManager's active network.
 * isConnected reports whether a network is connected or connecting. isPoorNetwork reports whether
 * the link is absent or in a weak or failed state. A missing manager counts as not connected and
 * as poor.
 */
package com.alveren.comms;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class Utils {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Null info means there is no active network, so the result is false.
        return info != null && (info.isConnected() || info.isConnectedOrConnecting());
    }


    /**
     * VERIFYING_POOR_LINK is an API 16 state, and the annotation tells lint that this method
     * targets that level.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean isPoorNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        NetworkInfo active = manager.getActiveNetworkInfo();
        if (active == null) {
            return true;
        }
        NetworkInfo.DetailedState detailed = active.getDetailedState();
        // Any other state, such as CONNECTED or CONNECTING, gives false.
        return detailed == NetworkInfo.DetailedState.VERIFYING_POOR_LINK
                || detailed == NetworkInfo.DetailedState.SUSPENDED
                || detailed == NetworkInfo.DetailedState.DISCONNECTING
                || detailed == NetworkInfo.DetailedState.DISCONNECTED
                || detailed == NetworkInfo.DetailedState.FAILED
                || detailed == NetworkInfo.DetailedState.BLOCKED;
    }

}
