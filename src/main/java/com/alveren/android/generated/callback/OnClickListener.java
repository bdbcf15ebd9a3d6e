/*
 * Turns a View click into a call on a shared Listener, tagged with a fixed source id, so one
 * listener can tell many bound views apart.
 */
package com.alveren.android.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    // callback notifier
    public final Listener mListener;
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
