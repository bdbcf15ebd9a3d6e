/*
 * Shows a remote message as an in-app dialog with no extra first-button action, then tracks its
 * button-one or single-button tag.
 */
package com.alveren.android.remotemessaging;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.activities.BaseToolbarNavigationActivity;

public class InAppMessageHandler extends BaseRemoteMsgActionHandler {

    public InAppMessageHandler(BaseToolbarNavigationActivity navigationActivity, RemoteMsg remoteMsg) {
        super(navigationActivity, remoteMsg);
    }

    @Override
    public void handle() {
        // Messages without a body get neither dialog nor tracking; tracking still runs if
        // showMessageDialog returns without showing.
        if (remoteMsg.hasContentBody()) {
            showInAppMessageUI();
            if (remoteMsg.hasButton1EventTag()) {
                GeneralAnalytics.track(remoteMsg.getButton1EventTag());
            } else if (remoteMsg.hasSingleButtonEventTag()) {
                GeneralAnalytics.track(remoteMsg.getSingleButtonEventTag());
            }
        }
    }

    private void showInAppMessageUI() {
        showMessageDialog(null);
    }

}
