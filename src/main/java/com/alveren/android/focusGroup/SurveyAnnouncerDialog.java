/*
 * Shows a cancelable, untitled dialog announcing a survey. The announcement passed as a parcelable
 * argument supplies the button text, and its data string is parsed as JSON into a
 * SurveyAnnouncement that fills the title and description. The dismiss button closes the dialog
 * and asks the hosting activity to scroll the dashboard to its survey container. The take-survey
 * button opens SurveyFragment, preset with the parsed survey when parsing worked. onCreateView
 * must run before onStart, because onStart reads the announcement field that onCreateView sets in
 * order to report the display.
 */
package com.alveren.android.focusGroup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.data.announcer.Announcement;
import com.alveren.android.comms.data.announcer.SurveyAnnouncement;
import com.alveren.android.databinding.DialogAnnouncerBinding;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.android.survey.SurveyFragment;
import com.alveren.android.viewmodels.AnnouncerViewModel;
import com.google.gson.Gson;

public class SurveyAnnouncerDialog extends BaseDialogFragment {
    /**
     * Parsed from the announcement's data string in onCreateView; it stays null when parsing
     * fails, and then the take-survey button opens a plain SurveyFragment.
     */
    private SurveyAnnouncement surveyAnnouncement;
    private Announcement announcement;
    /**
     * Bundle key under which newInstance(Announcement) stores the announcement that onCreateView
     * reads back.
     */
    private static final String ANNOUNCEMENT_KEY = "announcement_key";

    /**
     * Leaves the announcement key unset, so onCreateView finds no announcement and dismisses the
     * dialog.
     */
    public static SurveyAnnouncerDialog newInstance() {
        Bundle args = new Bundle();
        SurveyAnnouncerDialog fragment = new SurveyAnnouncerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static SurveyAnnouncerDialog newInstance(@NonNull Announcement announcement) {
        Bundle args = new Bundle();
        SurveyAnnouncerDialog fragment = new SurveyAnnouncerDialog();
        args.putParcelable(ANNOUNCEMENT_KEY, announcement);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancel covers the back key and touches outside the dialog; the dismiss button logs the
        // same event itself, because dismiss() does not go through onCancel.
        GeneralAnalytics.track("survey_announcer_dismissed");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        DialogAnnouncerBinding binding = DialogAnnouncerBinding.inflate(inflater, container, false);
        final Dialog dialog = getDialog();
        // A window feature must be requested before the dialog's content is set, so this happens
        // while the view is still being built.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        announcement = getArguments().getParcelable(ANNOUNCEMENT_KEY);
        // dismiss() does not end this method: the view is still built, and with no announcement
        // the getData call below throws inside the try, which leaves surveyAnnouncement null.
        if (announcement == null) {
            dismiss();
        }

        // Keeps the layout's default button text when the action text is null or empty.
        if (announcement != null && !TextUtils.isEmpty(announcement.getActionText())) {
            binding.tvTakeSurvey.setText(announcement.getActionText());
        }
        try {
            // Any exception, including malformed JSON, is printed and treated as no survey, so the
            // title and description keep their layout defaults.
            surveyAnnouncement = new Gson().fromJson(announcement.getData(), SurveyAnnouncement.class);
        } catch (Exception e) {
            e.printStackTrace();
            surveyAnnouncement = null;
        }
        if (surveyAnnouncement != null) {
            binding.tvAnnouncerTitle.setText(surveyAnnouncement.getName());
            binding.tvAnnouncerDescription.setText(surveyAnnouncement.getShortDescription());

        }

        binding.btnDismiss.setOnClickListener(view -> {
            dismiss();
            GeneralAnalytics.track("survey_announcer_dismissed");
            navigationActivity.sendBroadcastToScrollDashboardTo(R.id.container_dashboard_survey);
        });

        binding.tvTakeSurvey.setOnClickListener(view -> {
            SurveyFragment surveyFragment;
            if (surveyAnnouncement != null) {
                // Passes the survey id, name and short description so the fragment opens on that
                // survey.
                surveyFragment = SurveyFragment.newInstance(surveyAnnouncement.getId(), surveyAnnouncement.getName(), surveyAnnouncement.getShortDescription());
            } else {
                surveyFragment = new SurveyFragment();
            }
            GeneralAnalytics.track("survey_announcer_take_survey_clicked");
            navigationActivity.startFragment(surveyFragment, true);
            dismiss();
        });

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view model is scoped to the hosting activity, so the display notice reaches the
        // instance shared by that activity's screens.
        AnnouncerViewModel announcerViewModel = ViewModelProviders.of(navigationActivity).get(AnnouncerViewModel.class);
        // The report needs an attached fragment and a loaded announcement; onStart runs again each
        // time the dialog becomes visible, so the notice and the tracking event can repeat.
        if (isAdded() && announcement != null) {
            announcerViewModel.notifyAnnouncementDisplay(announcement.getAnnouncerId());
            GeneralAnalytics.track("received_survey_announcer");
        }
    }

}
