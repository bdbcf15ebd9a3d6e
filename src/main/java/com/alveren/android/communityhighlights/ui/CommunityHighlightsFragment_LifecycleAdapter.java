/*
 * Routes lifecycle events of its owner to a CommunityHighlightsFragment. A resume calls
 * onResumeHighlights and a pause calls onPauseHighlights, and every other event is ignored. When a
 * logger is supplied, each call runs only if the logger's approveCall returns true.
 */
package com.alveren.android.communityhighlights.ui;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CommunityHighlightsFragment_LifecycleAdapter implements GeneratedAdapter {
  public final CommunityHighlightsFragment mReceiver;

  public CommunityHighlightsFragment_LifecycleAdapter(CommunityHighlightsFragment receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The catch-all pass is skipped, since the receiver only handles the resume and pause events.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResumeHighlights", 1)) {
        mReceiver.onResumeHighlights();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPauseHighlights", 1)) {
        mReceiver.onPauseHighlights();
      }
      return;
    }
  }
}
