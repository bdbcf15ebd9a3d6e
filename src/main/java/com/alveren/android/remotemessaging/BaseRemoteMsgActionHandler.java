/*
 * Shared base for handlers that act on a RemoteMsg inside BaseToolbarNavigationActivity.
 * Subclasses implement handle(), and this class provides analytics tracking by event tag,
 * gamification level updates and an in-app message dialog. Each tracking method returns quietly
 * when its tag is absent; otherwise it goes through _track, which adds the message's feature and,
 * for gamification, the user level. The activity, message and Prefs instance are set once in the
 * constructor and used by the helpers.
 */
package com.alveren.android.remotemessaging;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.gamification.InAppMessageDialogFragment;
import com.alveren.android.utils.GamificationUtil;
import com.alveren.android.utils.Prefs;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public abstract class BaseRemoteMsgActionHandler {

    /**
     * The helpers here dereference navigationActivity and remoteMsg without null checks, so both
     * must be non-null.
     */
    public BaseToolbarNavigationActivity navigationActivity;
    public RemoteMsg remoteMsg;
    public Prefs pref;

    public abstract void handle();

    public BaseRemoteMsgActionHandler(BaseToolbarNavigationActivity navigationActivity, RemoteMsg remoteMsg) {
        this.navigationActivity = navigationActivity;
        this.remoteMsg = remoteMsg;
        pref = Prefs.getInstance();
    }

    private void _track(String eventTag) {
        // Example: a gamification message with data {"name": "Gold"} yields an event carrying the
        // message's feature and user level "Gold"; a message without a feature yields an event
        // with only the tag.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(eventTag);
        if (remoteMsg.hasFeature()) {
            analyticsEvent.setFeature(remoteMsg.getFeature());
            if (remoteMsg.isFeature("gamification") && remoteMsg.getData() != null) {
                JsonElement jsonElement = remoteMsg.getData().get("name");
                if (jsonElement != null)
                    analyticsEvent.setUserLevel(jsonElement.getAsString());
            }
        }
        analyticsEvent.track();
    }

    public void handleGamificationUpdates(RemoteMsg remoteMsg) {
        // Returns with no effect unless the message has data and its feature is gamification.
        if (remoteMsg == null || remoteMsg.getData() == null || !remoteMsg.hasFeature() || !remoteMsg.isFeature("gamification")) {
            return;
        }
        JsonObject jsonObject = remoteMsg.getData();
        GamificationLevel gamificationLevel = null;
        try {
            // Parse failures are printed and treated as no level, so bad data reaches neither
            // Prefs nor the activity.
            gamificationLevel = GamificationLevel.fromJsonObject(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (gamificationLevel == null) return;

        String levelName = gamificationLevel.getLevelName();
        int levelNumber = gamificationLevel.getLevelNumber();
        // A level needs a non-empty name and a number of at least 1; number 0 or an empty name
        // returns with nothing stored and no activity update.
        if (TextUtils.isEmpty(levelName) || levelNumber < 1) return;
        Prefs.getInstance().saveGamificationLevel(gamificationLevel);

        // Saving comes first, so the stored level is already current when the activity reacts.
        navigationActivity.notifyGamifLevelChange(levelName, levelNumber);
    }


    /**
     * action runs only from button one, after its tracking; button two and cancel only track the
     * button-two event.
     */
    public void showMessageDialog(final Runnable action) {
        InAppMessageDialogFragment dialog = InAppMessageDialogFragment.newInstance(navigationActivity);
        dialog.setMessageBody(remoteMsg.getContentBody());
        if (remoteMsg.hasScreenPath() && remoteMsg.getScreenPath().equals("gamification_levels")) {
            if (remoteMsg.getData() != null) {
                // If data is present but has no "number", the method returns and no dialog is
                // shown; if there is no data at all, the dialog shows without a level icon.
                if (remoteMsg.getData().get("number") == null) {
                    return;
                } else {
                    int position = remoteMsg.getData().get("number").getAsInt();
                    try {
                        // Levels count from 1 while icons are indexed from 0, so number 3 selects
                        // index 2; an out-of-range number is reported to Crashlytics and the
                        // dialog still shows.
                        dialog.setIcon(GamificationUtil.getLevelHeaderIconAsc(position - 1));
                    } catch (IndexOutOfBoundsException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
            }
        }

        //Dont display the first post expense unsure card in message dialog
        if (remoteMsg.hasScreenPath() && remoteMsg.getScreenPath().equals("dashboard_unsure_card") && pref.getIsUserFirstPostExpenses()) {
            // Clearing the flag means only the first unsure-card message after a first post is
            // suppressed; later ones are shown.
            pref.setPrefsIsUserFirstPostExpenses(false);
            return;
        }


        // Single-button text takes precedence over button-one text; if neither is present, the
        // dialog has no first button.
        if (remoteMsg.hasSingleButtonText()) {
            dialog.setButtonOne(remoteMsg.getSingleButtonText(), () -> {
                trackSingleButtonEvent();
                if (action != null) action.run();
            });
        } else if (remoteMsg.hasButton1Text()) {
            dialog.setButtonOne(remoteMsg.getButton1Text(), () -> {
                trackButton1Event();
                if (action != null) action.run();
            });
        }

        if (remoteMsg.hasButton2Text()) {
            dialog.setButtonTwo(remoteMsg.getButton2Text(), () -> {
                trackButton2Event();
            });
        }

        // Cancelling counts as a button-two choice for analytics and undoes the showAlphaDecor
        // call made after show().
        dialog.setCancelAction(() -> {
            trackButton2Event();
            navigationActivity.hideAlphaDecor();
        });
        dialog.show();
        navigationActivity.showAlphaDecor();
    }

    public void trackActionEvent() {
        if (!remoteMsg.hasActionEventTag()) {
            return;
        }
        _track(remoteMsg.getActionEventTag());
    }

    public void trackButton1Event() {
        if (!remoteMsg.hasButton1EventTag()) {
            return;
        }
        _track(remoteMsg.getButton1EventTag());
    }

    public void trackButton2Event() {
        if (!remoteMsg.hasButton2EventTag()) {
            return;
        }
        _track(remoteMsg.getButton2EventTag());
    }

    public void trackReceivedNotificationEvent() {
        if (!remoteMsg.hasReceivedEventTag()) {
            return;
        }
        _track(remoteMsg.getReceivedEventTag());
    }

    public void trackSingleButtonEvent() {
        if (!remoteMsg.hasSingleButtonEventTag()) {
            return;
        }

        _track(remoteMsg.getSingleButtonEventTag());
    }

    public Bitmap fetchImage(String url) {
        return null;
    }

}
