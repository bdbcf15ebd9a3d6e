/*
 * Shows an alert dialog built from a message's title, body and button texts, and reports the
 * user's choice through the base class's tracking calls. Cancelling the dialog counts as the
 * second button.
 */
package com.alveren.android.remotemessaging;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alveren.android.activities.BaseToolbarNavigationActivity;

public class SocialMediaShareHandler extends BaseRemoteMsgActionHandler {

  private void showSocialMediaShareMessage() {
    // String concatenation turns a null title into the text "null"; a missing body is already an
    // empty string, so the title "Hi" with no body gives "Hi" followed by two line breaks.
    String fullMsg = remoteMsg.getContentTitle() + "\n\n" + remoteMsg.getContentBody();
    AlertDialog.Builder builder = new AlertDialog.Builder(navigationActivity)
        .setTitle("Social Media Share")
        .setMessage(fullMsg);

    // A single-button text takes precedence, and the button 1 and 2 texts are then ignored even if
    // set. With no button text at all the dialog has no buttons and can only be cancelled.
    if (remoteMsg.hasSingleButtonText()) {
      builder.setPositiveButton(remoteMsg.getSingleButtonText(), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          trackSingleButtonEvent();
          navigationActivity.toastLong("Share on social media...");
          dialog.dismiss();
        }
      });
    } else {
      if (remoteMsg.hasButton1Text()) {
        builder.setPositiveButton(remoteMsg.getButton1Text(), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            trackButton1Event();
            dialog.dismiss();
          }
        });
      }

      if (remoteMsg.hasButton2Text()) {
        builder.setNegativeButton(remoteMsg.getButton2Text(), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            trackButton2Event();
            dialog.dismiss();
          }
        });
      }
    }

    AlertDialog dialog = builder.create();

    // A back press or outside touch cancels the dialog and is tracked as button 2. Dismissing
    // through a button's listener does not fire this cancel listener, so no click is counted
    // twice.
    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        trackButton2Event();
      }
    });

    dialog.show();
  }

  public SocialMediaShareHandler(BaseToolbarNavigationActivity na, RemoteMsg rm) {
    super(na, rm);
  }

  @Override
  public void handle() {
    showSocialMediaShareMessage();
  }
}
