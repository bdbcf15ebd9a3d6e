/*
 * Adapts a View click into a call on Listener, passing the sourceId fixed at construction so one
 * Listener can tell apart clicks from several views; the clicked view is forwarded unchanged.
 */
package com.alveren.core.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {

    public final Listener mListener;
    public final int mSourceId;


    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }

    public static interface Listener {
        public abstract void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
