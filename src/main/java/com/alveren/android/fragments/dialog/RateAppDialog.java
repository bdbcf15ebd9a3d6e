/*
 * Asks the user to rate the app and schedules when the prompt may appear again, and every show
 * variant records an analytics event first. "No thanks" hides the prompt for good. "Rate us" and
 * "Later" grow their own stored interval by 3 days, up to 90, and "Rate us" also opens the store
 * page. onDismiss then clears the show flag and stores the next show time as now plus the static
 * dayCount.
 */
package com.alveren.android.fragments.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.utils.Prefs;

import java.util.Calendar;

public class RateAppDialog extends BaseDialogFragment {
    public static RateAppDialog newInstance() {
        Bundle args = new Bundle();
        RateAppDialog fragment = new RateAppDialog();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void show(FragmentManager manager, String tag) {
        GeneralAnalytics.track("user_prompted_to_rate_app");
        super.show(manager, tag);
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        GeneralAnalytics.track("user_prompted_to_rate_app");
        super.showNow(manager, tag);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        GeneralAnalytics.track("user_prompted_to_rate_app");
        return super.show(transaction, tag);
    }
    /**
     * Day counts: SHORT is both the starting interval and the step added per press, and MAX is the
     * cap.
     */
    public enum PERIOD {
        SHORT(3),
        MAX(90),
        LONG(14);
        private int value;

        PERIOD(int value) {
            this.value = value;
        }
    }

    /**
     * Static, so the value from the last button press in any instance carries over to later
     * dialogs in the same process; "No thanks" leaves it unchanged.
     */
    private static int dayCount = RateAppDialog.PERIOD.SHORT.value;
    private Prefs prefs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        prefs=Prefs.getInstance();
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
     AlertDialog dialog= new AlertDialog.Builder(navigationActivity)
              .setTitle("Enjoying REACH?")
              .setPositiveButton("No thanks", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                      prefs.setShouldHideRatingBarForever(true);
                      GeneralAnalytics.track("user_dismissed_rate_app_prompt");
                  }
              })
              .setNeutralButton("Rate us", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                      // dayCount takes the stored interval before the step is added, so this
                      // dismissal uses the old value and the grown one applies next time. For
                      // example, a stored 10 gives a reminder in 10 days and stores 13, while 88
                      // becomes 91 and is capped to 90.
                      dayCount =prefs.getRateUsIncrementDurationInDays();
                      int nextDayCount = dayCount + RateAppDialog.PERIOD.SHORT.value;
                      if(nextDayCount>=PERIOD.MAX.value){
                          nextDayCount=PERIOD.MAX.value;
                      }
                      prefs.setRateUsIncrementDurationInDays(nextDayCount);
                      GeneralAnalytics.track("user_clicked_rate_app");
                      // Targets the store app via setPackage first; if no activity handles that,
                      // the same page opens in any app able to view it.
                      try {
                          Intent intent = new Intent(Intent.ACTION_VIEW);
                          intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" +
                                  "com.alveren.android")); //here is the link of our app on google play store
                          intent.setPackage("com.android.vending");
                          startActivity(intent); //it will take the user on google play store.
                      } catch (ActivityNotFoundException anfe) {
                          startActivity(new Intent(Intent.ACTION_VIEW,
                                  Uri.parse("https://play.google.com/store/apps/details?id=com.alveren.android")));
                      }
                  }
              })
              .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                      // Same growth as "Rate us" but on a separate stored counter, so the two
                      // intervals advance independently.
                      dayCount =prefs.getLaterIncrementDurationInDays();
                      int nextDayCount = dayCount + RateAppDialog.PERIOD.SHORT.value;
                      if(nextDayCount>=PERIOD.MAX.value){
                          nextDayCount=PERIOD.MAX.value;
                      }
                      prefs.setLaterIncrementDurationInDays(nextDayCount);
                      GeneralAnalytics.track("user_clicked_rate_app_later");
                  }
              })
              .setMessage("Show some love by rating us on the PlayStore")
              .setCancelable(false).create();
      dialog.setCanceledOnTouchOutside(false);
      return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs after any button, since each closes the dialog. A first "No thanks" in a fresh
        // process schedules the next prompt 3 days ahead, the initial dayCount.
        prefs.setCanShowAppRatingDialog(false);
        Calendar calendar=Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR,dayCount);
        Prefs.getInstance().setNextTimeToShowRatingBar(calendar.getTimeInMillis());
        super.onDismiss(dialog);
    }
}
