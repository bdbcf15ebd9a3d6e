/*
 * Builds a title-less dialog from the dialog_get_tokens_survey layout, stretched to the full
 * screen width and anchored near the top of the screen. onCreateDialog sets the content first and
 * only then wires the two clickable views, so their lookups can find them.
 */
package com.alveren.android.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;

public class GetTokensSurveyDialog extends BaseDialogFragment {

    public static GetTokensSurveyDialog newInstance() {

        Bundle args = new Bundle();

        GetTokensSurveyDialog fragment = new GetTokensSurveyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setClickListeners(Window window) {
        Button btnGoToSurveys = window.findViewById(R.id.btn_go_to_surveys);
        // Dismisses before handing off to the activity's openCheckouts(2), using the
        // navigationActivity reference inherited from the base class.
        btnGoToSurveys.setOnClickListener(view -> {
            dismiss();
            navigationActivity.openCheckouts(2);
        });

        ImageView ivCloseToken = window.findViewById(R.id.iv_close_token);
        ivCloseToken.setOnClickListener(view -> {
            dismiss();
        });
    }

    @NonNull @Override public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        int width = getResources().getDisplayMetrics().widthPixels;

        Window window = dialog.getWindow();
        if (window != null) {
            // Requesting the no-title feature has to come before setContentView, because Android
            // rejects feature requests once content has been added.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_get_tokens_survey);

            // required for making it cover max horizontal space possible.
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

            // Runs after setContentView, since the view lookups inside search the content that was
            // just set.
            setClickListeners(window);

            WindowManager.LayoutParams wlp = window.getAttributes();
            // With top gravity, y becomes an offset down from the top edge, so the dialog sits 250
            // pixels below it instead of centered.
            wlp.gravity = Gravity.TOP;
            wlp.y = 250;
            window.setAttributes(wlp);
        }
        return dialog;
    }


}
