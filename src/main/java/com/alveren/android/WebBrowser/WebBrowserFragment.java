/*
 * Checks the ARG_URL argument against a URL pattern and opens it in a Chrome Custom Tab instead of
 * an in-app view. In onCreate, an invalid URL shows a toast and closes the fragment. WhatsApp and
 * youtu.be links launch without a fixed package and close the fragment at once; any other link is
 * pinned to Chrome and launched only when Chrome is installed. After a launch, onPause sets a
 * static tracker on BaseToolbarNavigationActivity, and the next onStart sees it, logs the close
 * and closes the fragment. The listener hears start and exit only when Chrome is installed.
 */
package com.alveren.android.WebBrowser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;

import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.core.utils.BrowserInteractionListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * For Chrome Browser and HTML URL Handling.
 */
public class WebBrowserFragment extends BaseFragment {

    public static final String ARG_URL = "ARG_URL";
    public final String WEB_AND_LOCAL_HTML_URL_REGEX_PATTERN = "^(https?|ftp|file)://(www.)?[A-Za-z][A-Za-z0-9-+&@#/%?=~_|!:,.;]*.[A-Za-z0-9-+&@#/%?=~_|!:,.;]+(.[A-Za-z]+)?";
    /**
     * Used both to detect whether Chrome is installed and to pin the custom tab intent to it.
     */
    private final String GOOGLE_CHROME_PACKAGE_NAME = "com.android.chrome";
    /**
     * Matched as a plain substring anywhere in the URL, not only in the host.
     */
    private final String WHATSAPP_IDENTIFIER = "api.whatsapp.com";
    private final String YOUTUBE_IDENTIFIER = "youtu.be";
    private CustomTabsIntent customTabsIntent;
    private String url = null;
    private boolean isChromeBrowserInstalled = false;
    /**
     * Set in onAttach only when the host is an AppCompatActivity; onCreate uses it to launch the
     * tab.
     */
    private AppCompatActivity currentActivity;
    /**
     * True from a Chrome launch until the next onPause, which turns it into the shared tracker
     * value.
     */
    private boolean isChromeTab = false;
    private BrowserInteractionListener interactionListener;


    /**
     * Needs url to be set already, since the intent data is parsed from it; onCreate calls this
     * only after validation.
     */
    private void initializeBuilderAndIntent() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(getResources().getColor(R.color.colorWhite));
        customTabsIntent = builder.build();
        // Create an intent with the url
        customTabsIntent.intent.setData(Uri.parse(url));
    }

    public static WebBrowserFragment newInstance(@NonNull Bundle bundle) {
        return newInstance(bundle, null);
    }

    @Override
    public void setupToolbar(Toolbar pToolbar) {
        // Do Nothing
    }


    @Override
    public String getScreenName() {
        return null;
    }

    private void resolveActivity() {
        try {
            // getPackageInfo throws NameNotFoundException when Chrome is absent, and that
            // exception is how its absence is detected.
            currentActivity.getPackageManager().getPackageInfo(GOOGLE_CHROME_PACKAGE_NAME,0);
            isChromeBrowserInstalled = true;
            // WhatsApp and YouTube links are left unpinned, so the system can route them to the
            // matching app.
            if (!url.contains(WHATSAPP_IDENTIFIER) && !url.contains(YOUTUBE_IDENTIFIER)) {
                customTabsIntent.intent.setPackage(GOOGLE_CHROME_PACKAGE_NAME);
            }
        } catch (PackageManager.NameNotFoundException e) {
           isChromeBrowserInstalled = false;
        }
    }

    /**
     * Sets url and returns true only for a full pattern match. Every failure (missing key, null or
     * empty value, partial match) shows the same "Invalid Url" toast and returns false.
     */
    private boolean resolveURLFormat() {
        if (getArguments() != null && getArguments().containsKey(ARG_URL)) {
            String tempUrl = getArguments().getString(ARG_URL);
            if (tempUrl != null && !TextUtils.isEmpty(tempUrl)) {
                Pattern pattern = Pattern.compile(WEB_AND_LOCAL_HTML_URL_REGEX_PATTERN);
                Matcher matcher = pattern.matcher(tempUrl);
                if (matcher.find()) {
                    if (matcher.group().equals(tempUrl)) {
                        url = tempUrl;
                        return true;
                    }
                }
                toastLong("Invalid Url");
                return false;
            } else {
                toastLong("Invalid Url");
                return false;
            }
        } else {
            toastLong("Invalid Url");
            return false;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof  AppCompatActivity) {
            currentActivity = (AppCompatActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On failure url stays null, so the launch block below is skipped.
        if (!resolveURLFormat()) {
            closeFragment();
        }
        if (url != null && !TextUtils.isEmpty(url)) {
            initializeBuilderAndIntent();
            resolveActivity();
            // These links launch whether or not Chrome is installed, and the fragment closes right
            // away.
            if (url.contains(WHATSAPP_IDENTIFIER) || url.contains(YOUTUBE_IDENTIFIER)) {
                customTabsIntent.launchUrl(currentActivity, Uri.parse(url));
                closeFragment();
            } else {
                GeneralAnalytics.track("clicked_weblink");
                // Without Chrome, a non-WhatsApp, non-YouTube link is not launched at all, and
                // isChromeTab stays false.
                if (isChromeBrowserInstalled) {
                    isChromeTab = true;
                    GeneralAnalytics.track("launched_webview");
                    try {
                        customTabsIntent.launchUrl(currentActivity, Uri.parse(url));
                    } catch (ActivityNotFoundException e) {
                        toast(App.getInstance().getString(R.string.oops_something_wrong));
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
            }

            // The listener is told the browser started on both branches above, but only when
            // Chrome is installed.
            if (isChromeBrowserInstalled) {
                if (interactionListener != null) interactionListener.onBrowserStarted();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the condition in onCreate, so onBrowserExited fires only if onBrowserStarted
        // could have fired.
        if (isChromeBrowserInstalled) {
            if (interactionListener != null) interactionListener.onBrowserExited();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Restores the toolbar and bottom navigation on the host activity as the fragment leaves
        // it.
        if (navigationActivity != null) {
            navigationActivity.showBottomNav();
            navigationActivity.showOrHideToolBar(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The first pause after a Chrome launch happens when the tab covers the app, so this
        // records that a tab is open.
        if (isChromeTab) {
            isChromeTab = false;
            BaseToolbarNavigationActivity.setWebViewOpenedTracker(1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The tracker is a static value shared across instances. A value of 1 means the user came
        // back from the tab, so the fragment logs the close, resets the tracker to 0 and closes.
        if (BaseToolbarNavigationActivity.getWebViewOpenedTracker() == 1) {
            GeneralAnalytics.track("closed_webview");
            BaseToolbarNavigationActivity.setWebViewOpenedTracker(0);
            closeFragment();
        }
    }

    /**
     * The listener may be null; every use of it in this fragment is null-checked.
     */
    public static WebBrowserFragment newInstance(@NonNull Bundle bundle, BrowserInteractionListener interactionListener) {
        WebBrowserFragment webBrowserFragment = new WebBrowserFragment();
        webBrowserFragment.interactionListener = interactionListener;
        webBrowserFragment.setArguments(bundle);
        return webBrowserFragment;
    }

}
