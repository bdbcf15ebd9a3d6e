/*
 * Shows a URL inside an in-app WebView with a progress bar, an address line, pull-to-refresh and a
 * close button. onCreateView reads the URL from the ARG_URL argument, sets up the WebView client
 * and loads the page. As pages start and finish, the client updates the progress bar and the
 * address text; an SSL error opens a dialog whose only button cancels the load. onStart and onStop
 * hide and then restore the host activity's toolbar and bottom navigation. The optional
 * BrowserInteractionListener hears when the browser starts and when the fragment is destroyed.
 */
package com.alveren.android.WebBrowser;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.BrowserInteractionListener;

/**
 * For In-App and Non-Chrome Browser In-App Browsing.
 */
public class DefaultWebBrowserFragment extends BaseFragment {
    /**
     * Bundle key under which callers pass the address to open.
     */
    public static final String ARG_URL = "ARG_URL";
    private SwipeRefreshLayout swipeRefreshLayout;
    private WebView webView;
    private ProgressBar progressBar;
    private ImageView closeButton;
    private String url = null;
    /**
     * Set only through the two-argument newInstance, so it may be null; every use checks it first.
     */
    private BrowserInteractionListener interactionListener;
    private TextView urlContainer;
    /**
     * Holds the address last read back from the address line by a pull-to-refresh.
     */
    private String currentUrl = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_web_browser, container,false);
        if (getArguments() != null && getArguments().containsKey(ARG_URL)) {
            url = getArguments().getString(ARG_URL);

        } else {
            // The dialog's button closes the fragment, but the setup below still runs; loadLinkUrl
            // skips the null url.
            showErrorDialog("No URL was passed in");
        }
        urlContainer = view.findViewById(R.id.tv_url_text);
        webView = view.findViewById(R.id.webView);
        // JavaScript and DOM storage are switched on so that script-driven pages render.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // progressBar is only assigned further down in onCreateView. That works because
                // these callbacks fire only after the load that is started at the end of
                // onCreateView.
                progressBar.setVisibility(View.VISIBLE);
                // The address line tracks each page the WebView navigates to, and the refresh
                // listener reads it back.
                urlContainer.setText(url);
            }
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                AlertDialog.Builder builder = new AlertDialog.Builder(navigationActivity);
                builder.setMessage("SSL Certificate Error\nPlease cancel and try again");
                // Cancel is the only button offered, so the load never goes past a certificate
                // error.
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.setTitle("Alert");
                dialog.show();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });

        progressBar = view.findViewById(R.id.pb_loading_browser);
        // A range of 0 to 100 matches the progress values that WebChromeClient.onProgressChanged
        // reports.
        progressBar.setProgress(0);
        progressBar.setMax(100);

        closeButton = view.findViewById(R.id.ic_close_button);
        closeButton.setOnClickListener(v -> {
            GeneralAnalytics.track("closed_webview");
            closeFragment();
        });

        swipeRefreshLayout = view.findViewById(R.id.webview_swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener( () -> {
            // Reloads the page currently shown, not the original argument. For example, after
            // following a link the refresh reloads that link's page.
            currentUrl = urlContainer.getText().toString();
            loadLinkUrl(currentUrl);
            // Clears the spinner at once; the progress bar, not the refresh indicator, shows the
            // reload.
            if (swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        loadLinkUrl(url);
        GeneralAnalytics.track("launched_webview");

        return view;
    }

    private void loadLinkUrl(String link) {
        // A null or empty link is ignored, so no load starts and the progress bar stays as it is.
        if (link != null && !TextUtils.isEmpty(link)) {
            webView.loadUrl(link);
            // Installed on each load and feeds the 0 to 100 progress values straight into the bar.
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progressBar.setProgress(newProgress);
                }
            });

        }

    }

    /**
     * The bundle is expected to carry ARG_URL; without it, onCreateView shows an error dialog.
     */
    public static DefaultWebBrowserFragment newInstance(@NonNull Bundle args) {
        DefaultWebBrowserFragment defaultWebBrowserFragment = new DefaultWebBrowserFragment();
        defaultWebBrowserFragment.setArguments(args);
        return defaultWebBrowserFragment;
    }

    @Override
    public void setupToolbar(Toolbar pToolbar) {
    }

    @Override
    public String getScreenName() {
        // Returns null, so no screen name is supplied for this fragment.
        return null;
    }

    private void showErrorDialog(String message) {
        AlertDialog dialog = new AlertDialog.Builder(navigationActivity).setMessage(message)
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        closeFragment();
                    }
                }).setCancelable(false).create();
        // The title feature is removed before show, because window features must be requested
        // before the dialog is shown.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The host calls this on back press. It steps back through the WebView history first and
     * closes the fragment only when there is nothing to go back to.
     */
    public void onBackPress() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            GeneralAnalytics.track("closed_webview");
            closeFragment();
        }
    }

    /**
     * Same as the one-argument version, but it also stores the listener that is told when the
     * browser starts and exits.
     */
    public static DefaultWebBrowserFragment newInstance(@NonNull Bundle args, BrowserInteractionListener interactionListener) {
        DefaultWebBrowserFragment defaultWebBrowserFragment = newInstance(args);
        defaultWebBrowserFragment.interactionListener = interactionListener;
        return defaultWebBrowserFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (interactionListener != null) interactionListener.onBrowserStarted();
        // The toolbar and bottom navigation are changed only while the host activity reports
        // itself started; onStop reverses the change under the same check.
        if (navigationActivity.isActivityStarted()) {
            navigationActivity.showOrHideToolBar(View.GONE);
            navigationActivity.hideBottomNav();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (navigationActivity.isActivityStarted()) {
            navigationActivity.showOrHideToolBar(View.VISIBLE);
            navigationActivity.showBottomNav();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with onBrowserStarted in onStart. onStart can run several times for one fragment,
        // while onDestroy runs once.
        if (interactionListener != null) interactionListener.onBrowserExited();
    }
}
