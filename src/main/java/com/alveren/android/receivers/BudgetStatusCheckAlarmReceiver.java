package com.alveren.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alveren.android.utils.Helper;

/**
 * Alarm-driven receiver that checks the budget spend daily and notifies the user accordingly. A
 * broadcast reaches the app in the background, where a started service would be refused.
 */
public class BudgetStatusCheckAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Helper.checkAndNotifyBudgetSpend(context);
    }
}
