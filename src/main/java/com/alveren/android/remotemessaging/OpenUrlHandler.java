/*
 * Opens the message's content URL in an in-app WebBrowserFragment, passed under "ARG_URL". When a
 * foreground message has body text, the body is shown in a dialog first and the browser opens from
 * the dialog's callback; otherwise the browser opens at once.
 */
package com.alveren.android.remotemessaging;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alveren.android.WebBrowser.WebBrowserFragment;
import com.alveren.android.activities.BaseToolbarNavigationActivity;

public class OpenUrlHandler extends BaseRemoteMsgActionHandler {

    public OpenUrlHandler(BaseToolbarNavigationActivity navigationActivity, RemoteMsg remoteMsg) {
        super(navigationActivity, remoteMsg);
    }

    @Override
    public void handle() {

        if (remoteMsg.isFromForeground() && remoteMsg.hasContentBody()) {

            // Open WebView after message
            openWebviewAfterMessage();
        } else {

            // Open WebView without message
            openWebview();
        }
    }

    private void openWebviewAfterMessage() {

        // Show message and open WebView after
        showMessageDialog(new Runnable() {
            @Override
            public void run() {

                // Open WebView
                openWebview();
            }
        });
    }

    private void openWebview() {

        // Safety check
        String url = remoteMsg.getContentUrl();
        // A null or empty URL opens nothing, even after the message dialog has been shown.
        if (TextUtils.isEmpty(url)) return;

        // Open the web view
        final Bundle args = new Bundle();
        args.putString("ARG_URL", url);

        final Fragment fragment = new WebBrowserFragment();
        fragment.setArguments(args);

        // Uses the plain startFragment, not the state-loss variant used by most screens in
        // OpenScreenHandler.
        navigationActivity.startFragment(fragment, true);
    }

}
