package com.alveren.core.utils;

/**
 * Told when the in-app browser opened for a caller starts and when the user leaves it.
 */
public interface BrowserInteractionListener {

    void onBrowserStarted();

    void onBrowserExited();
}
