/*
 * Shows the outcome of a successful survey submission using the server's response data. The screen
 * has a reward message or a default text, an optional action button and a dismiss button. Every
 * button path dismisses the dialog. Dismiss, or the action button with no action path, pops the
 * back stack through the SurveyFragment entry. The action button with the path "wallet" returns to
 * the dashboard and opens the wallet.
 */
package com.alveren.android.survey;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.android.wallet.WalletHomeFragment;
import com.alveren.surveyengine.comms.requests.PostSubmitSurvey;

public class SurveySuccessDialog extends BaseDialogFragment {
    /**
     * Held only in this field, not in the arguments. A recreated dialog therefore has null here,
     * and onViewCreated dismisses it at once.
     */
    private PostSubmitSurvey.Response.Success.Data data;

    public static SurveySuccessDialog newInstance(PostSubmitSurvey.Response.Success.Data data) {
        SurveySuccessDialog fragment = new SurveySuccessDialog();
        fragment.data = data;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The back button and outside taps cannot close the dialog, so it ends only through its
        // buttons. The title feature is requested here because it must be set before the dialog's
        // content is added.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_survey_success, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView dismissBtn = view.findViewById(R.id.tv_dismiss_btn);
        TextView actionBtn = view.findViewById(R.id.tv_action_btn);
        TextView description = view.findViewById(R.id.tv_success_desc);

        if (data == null) {
            dismiss();
            return;
        }

        // The action button is shown only when the server sent non-empty action text.
        if (TextUtils.isEmpty(data.getActionText())) {
            actionBtn.setVisibility(View.GONE);
        } else {
            actionBtn.setVisibility(View.VISIBLE);
            actionBtn.setText(data.getActionText());
        }

        String defaultMessage = navigationActivity.getString(R.string.survey_success_no_reward);
        description.setText(TextUtils.isEmpty(data.getRewardMessage()) ? defaultMessage :
                data.getRewardMessage());

        actionBtn.setOnClickListener(v -> {
            // An empty or null action path falls back to the dashboard; any other path goes to
            // goToScreenPath.
            if (TextUtils.isEmpty(data.getRewardActionPath())) {
                goToDashboard();
            } else {
                goToScreenPath(data.getRewardActionPath());
            }
        });

        dismissBtn.setOnClickListener(v -> {
            GeneralAnalytics.track("survey_success_dialogue_dismissed");
            goToDashboard();
        });
    }

    private void goToDashboard() {
        dismiss();
        // POP_BACK_STACK_INCLUSIVE removes the entry named after SurveyFragment and everything
        // above it. If no entry has that name, nothing is popped.
        navigationActivity.getSupportFragmentManager().popBackStackImmediate(SurveyFragment.class.getName(),
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    private void goToScreenPath(String path) {
        dismiss();
        if (path == null) return;
        // Paths are compared without regard to case. Only "wallet" opens a new screen; any other
        // path just dismisses the dialog.
        if (path.equalsIgnoreCase("wallet")) {
            GeneralAnalytics.track("survey_success_dialogue_wallet_opened");
            openNewScreen(WalletHomeFragment.newInstance());
        } else if (path.equalsIgnoreCase("activations")) {
        }

    }

    private void openNewScreen(Fragment fragment) {
        dismiss();
        // The new fragment is started inside the callback given to popToDashboard, rather than
        // right after that call.
        navigationActivity.popToDashboard(() -> {
            navigationActivity.startFragment(fragment, true);
        }, true);
    }
}
