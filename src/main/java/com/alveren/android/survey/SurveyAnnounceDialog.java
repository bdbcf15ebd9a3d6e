/*
 * Shows a survey as a non-cancelable announcement dialog and reports every close to a
 * caller-supplied listener. A caller creates it through newInstance with the survey and listener,
 * and onViewCreated then fills the title and description and wires two buttons. Dismiss closes the
 * dialog, logs an analytics event and asks the host activity to scroll the dashboard to its survey
 * section. Take-survey opens a SurveyFragment and then closes the dialog. Every close goes through
 * the overridden dismiss, so the listener runs after each one.
 */
package com.alveren.android.survey;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.databinding.DialogAnnouncerBinding;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.android.remotemessaging.NotificationHelper;
import com.alveren.android.remotemessaging.RemoteMsg;
import com.alveren.surveyengine.models.Survey;

public class SurveyAnnounceDialog extends BaseDialogFragment {
    private DialogAnnouncerBinding binding;
    private Survey announcerSurvey;
    private OnDismissListener dismissListener;
    public SurveyAnnounceDialog() { }

    /**
     * Uses the same text for the title, message and big-text body, and puts it in the launch
     * intent's "remote_msg" extra with a from-notification flag. FLAG_UPDATE_CURRENT makes a later
     * call with the same request code replace the extras of the existing PendingIntent.
     * FLAG_IMMUTABLE is added only from API 23, the level where that flag exists.
     */
    private static void buildAndSendBackgroundNotification(Context context, String str) {
        NotificationHelper notificationHelper = new NotificationHelper(context);
        NotificationHelper.Params params = new NotificationHelper.Params();
        params.setMessage(str);
        params.setTitle(str);
        params.setNotificationId(RemoteMsg.NOTIF_ID_BACKGROUND_OPEN_SCREEN);
        params.setIcon(R.drawable.notification_icon);
        params.setStyle(new NotificationCompat.BigTextStyle().bigText(str));
        params.setAutoCancel(true);
        Intent newIntent = new Intent(context, BaseToolbarNavigationActivity.class);
        newIntent.setAction("com.alveren.core.utils.new_announcement_exists");
        newIntent.putExtra("remote_msg", str);
        newIntent.putExtra("com.alveren.android.EXTRA_FROM_NOTIFICATION", true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            params.setPendingIntent(PendingIntent.getActivity(context, 1005, newIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            params.setPendingIntent(PendingIntent.getActivity(context, 1005, newIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }

        notificationHelper.sendNotification(params);
    }

    /**
     * The survey and listener go into plain fields rather than the arguments Bundle.
     */
    public static SurveyAnnounceDialog newInstance(Survey announcerSurvey, OnDismissListener dismissListener) {
        SurveyAnnounceDialog dialog = new SurveyAnnounceDialog();
        dialog.announcerSurvey = announcerSurvey;
        dialog.dismissListener = dismissListener;
        return dialog;
    }

    @Override
    public void dismiss() {
        // The dialog closes first, so the listener runs after the dialog has been removed.
        super.dismiss();
        if (dismissListener != null) dismissListener.onDismiss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DialogAnnouncerBinding.inflate(layoutInflater, viewGroup, false);
        // The no-title window feature is requested here, before the view is returned and attached,
        // because requesting a window feature after content is added fails.
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        // With back-press and outside-touch cancel both off, the dialog closes only through the
        // two buttons, which both call the overridden dismiss and so reach the listener.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A missing survey closes the dialog at once, and the text fields are then left unfilled.
        if (announcerSurvey == null) dismiss();
        if (announcerSurvey != null) {
            binding.tvAnnouncerTitle.setText(announcerSurvey.getSurveyName());
            binding.tvAnnouncerDescription.setText(announcerSurvey.getSurveyShortDescription());
        }
        binding.btnDismiss.setOnClickListener((v) -> {
            dismiss();
            GeneralAnalytics.track("survey_announcer_dismissed");
            // The host activity is asked to scroll the dashboard to its survey container.
            navigationActivity.sendBroadcastToScrollDashboardTo(R.id.container_dashboard_survey);
        });
        binding.tvTakeSurvey.setOnClickListener((v) -> {
            SurveyFragment fragment = SurveyFragment.newInstance(announcerSurvey.getSurveyId(), announcerSurvey.getSurveyName(), announcerSurvey.getSurveyShortDescription());
            GeneralAnalytics.track("survey_announcer_take_survey_clicked");
            navigationActivity.startFragment(fragment, true);
            // Dismissing after the fragment starts still notifies the listener, so taking a survey
            // is recorded the same way as an explicit dismiss.
            dismiss();
        });
    }
}
