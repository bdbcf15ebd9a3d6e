package com.alveren.core.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Utility class to manage receiver lifecycles...
 * Use this class to help you to create and destroy your receivers based only on
 * respective lifecycle events, rather than having to call
 * #registerReceiver and #unregisterReceiver yourself.
 *
 * To use, add this to your onCreate:
 *
 * getLifecycle().addObserver(new ReceiverLifecycleMonitor(getContext(), mReceiver, mIntentFilter));
 */

public class ReceiverLifecycleMonitor implements LifecycleObserver {

    private BroadcastReceiver mReceiver;
    private LocalBroadcastManager mLocalBroadcastManager;
    private IntentFilter mIntentFilter;

    public ReceiverLifecycleMonitor(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        mReceiver = receiver;
        mIntentFilter = intentFilter;
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);
    }

    /**
     * Registration goes through LocalBroadcastManager, so the receiver only sees broadcasts sent
     * in-process through it. An observer added after ON_CREATE still gets this call, since
     * Lifecycle replays earlier events when an observer is added.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void registerReceiver() {
        mLocalBroadcastManager.registerReceiver(mReceiver, mIntentFilter);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unRegisterReceiver() {
        // Pairs with the ON_CREATE registration. Keep both tied to matching events so the receiver
        // is registered exactly from create to destroy.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
    }
}
