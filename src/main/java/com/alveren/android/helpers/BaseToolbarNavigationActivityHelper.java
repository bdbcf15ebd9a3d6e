/*
 * Shows announcements in a toolbar activity. On construction it gets the activity-scoped
 * AnnouncerViewModel, observes its announcement LiveData with the activity as lifecycle owner, and
 * asks for the next announcement. Each delivered announcement is routed by its action path to a
 * survey dialog or an event dialog. fetchAnnouncement asks for another one later.
 */
package com.alveren.android.helpers;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.data.announcer.Announcement;
import com.alveren.android.comms.data.announcer.SurveyAnnouncement;
import com.alveren.android.eventregistration.EventRegisteredDialog;
import com.alveren.android.focusGroup.SurveyAnnouncerDialog;
import com.alveren.android.viewmodels.AnnouncerViewModel;
import com.google.gson.Gson;

public class BaseToolbarNavigationActivityHelper {

    private BaseToolbarNavigationActivity navigationActivity;
    private AnnouncerViewModel viewModel;

    public BaseToolbarNavigationActivityHelper(@NonNull BaseToolbarNavigationActivity activity) {
        this.navigationActivity = activity;
        init();
    }

    /**
     * Null announcements, empty action paths and unknown paths show nothing.
     */
    private void announce(Announcement announcement) {
        if (announcement == null || TextUtils.isEmpty(announcement.getActionPath())) {
            return;
        }
        String actionPath = announcement.getActionPath();
        switch (actionPath) {
            case "survey":
                try {
                    // The data JSON is parsed only to check that it yields a SurveyAnnouncement;
                    // the dialog itself receives the whole announcement. If parsing or showing
                    // fails, the error is printed and no dialog appears.
                    SurveyAnnouncement sa = new Gson().fromJson(announcement.getData(), SurveyAnnouncement.class);
                    if (sa == null) {
                        return;
                    }
                    SurveyAnnouncerDialog surveyAnnouncerDialog = SurveyAnnouncerDialog.newInstance(announcement);
                    surveyAnnouncerDialog.show(this.navigationActivity.getSupportFragmentManager(), SurveyAnnouncerDialog.class.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "event":
                // Event dialogs take the title, body and action text straight from the
                // announcement.
                EventRegisteredDialog eventRegisteredDialog = EventRegisteredDialog.Companion.newInstance(
                        announcement.getTitle(),
                        announcement.getBody(),
                        announcement.getActionText());
                eventRegisteredDialog.show(this.navigationActivity.getSupportFragmentManager(),
                        EventRegisteredDialog.class.getName());
                break;
        }
    }

    private void fetchLatestAnnouncement() {
        this.viewModel = ViewModelProviders.of(this.navigationActivity).get(AnnouncerViewModel.class);
        // Because the observer is tied to the activity, announcements arrive only while the
        // activity is started, and the observer is removed when it is destroyed.
        this.viewModel.getAnnouncerObserver().observe(this.navigationActivity, this::announce);
        this.viewModel.getNextAnnouncement();
    }

    private void init() {
        fetchLatestAnnouncement();
    }

    /**
     * Depends on the view model set up by the constructor; results arrive through the same
     * observer.
     */
    public void fetchAnnouncement() {
        this.viewModel.getNextAnnouncement();
    }
}
