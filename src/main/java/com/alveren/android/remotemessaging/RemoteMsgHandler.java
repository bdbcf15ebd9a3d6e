/*
 * Routes a received message to the handler for its type, then records the received event. Each
 * sub-handler is created with the same activity and message and handled at once.
 */
package com.alveren.android.remotemessaging;

import com.alveren.android.activities.BaseToolbarNavigationActivity;

public class RemoteMsgHandler extends BaseRemoteMsgActionHandler {

  public RemoteMsgHandler(BaseToolbarNavigationActivity na, RemoteMsg rm) {
    super(na, rm);
  }

  /**
   * Dispatches on the exact, case-sensitive type, and a null type throws NullPointerException in
   * the switch. Types without a case open nothing.
   */
  @Override
  public void handle() {
    // A null message stops here, before any handler runs or any event is tracked.
    if (remoteMsg == null) {
      return;
    }

    switch (remoteMsg.getType()) {
      case RemoteMsg.TYPE_IN_APP_MESSAGE:
        new InAppMessageHandler(navigationActivity, remoteMsg).handle();
        break;
      case RemoteMsg.TYPE_SOCIAL_MEDIA_SHARE:
        new SocialMediaShareHandler(navigationActivity, remoteMsg).handle();
        break;
      case RemoteMsg.TYPE_OPEN_SCREEN:
        new OpenScreenHandler(navigationActivity, remoteMsg).handle();
        break;
      case RemoteMsg.TYPE_OPEN_URL:
        new OpenUrlHandler(navigationActivity, remoteMsg).handle();
        break;
      case RemoteMsg.TYPE_BACKGROUND_OPEN_SCREEN:
        new BackgroundOpenScreenHandler(navigationActivity, remoteMsg).handle();
        break;
      case RemoteMsg.TYPE_ANNOUNCER:
        new AnnouncerOpenScreenHandler(navigationActivity, remoteMsg).handle();
        break;
    }
    // Runs after whichever handler ran, and also for types with no case, provided the switch did
    // not throw.
    trackReceivedNotificationEvent();
  }
}
