/*
 * Countdown timer that keeps a BaseActivity reference. Its ticks do nothing, and on finish it
 * calls cancel on itself, so running to the end has no other effect.
 */
package com.alveren.android.utils;

import android.os.CountDownTimer;

import com.alveren.android.activities.BaseActivity;

public class MyCountDownTimer extends CountDownTimer {

  private BaseActivity activity;

  public MyCountDownTimer(long millisInFuture, long countDownInterval, BaseActivity activity) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override public void onTick(long millisUntilFinished) {

  }

  @Override public void onFinish() {
    this.cancel();
  }
}
