/*
 * Shows a dialog near the top of the screen where the user enters a cost for one task and passes
 * it back to the caller. newInstance stores the task id, name and listener on the instance;
 * onCreateDialog inflates the layout, places the window and then sets up the views. A text watcher
 * keeps visionBoardCost matched to the entered amount, and the done button sends that value with
 * the task id to the listener before closing.
 */
package com.alveren.savingsandinvestments.ui.visionboard.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.core.custom.AmountTextWatcher;
import com.alveren.core.ui.fragments.BaseDialogFragment;
import com.alveren.core.utils.DisplayUtil;
import com.alveren.savingsandinvestments.databinding.DialogVisionBoardCostBinding;

public class VisionBoardCostDialog extends BaseDialogFragment {
    /**
     * Starts as an empty string, so pressing done before typing submits an empty string; only a
     * null value stops submission.
     */
    private String visionBoardCost = "";
    private DialogVisionBoardCostBinding costBinding;
    private int taskId;
    private String taskName;
    private DialogCostListener listener;

    private View dialogVisionBoard() {
        costBinding = DialogVisionBoardCostBinding.inflate(LayoutInflater.from(appCompatActivity));
        return costBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Taps outside the dialog are ignored, leaving the close icon and the done button as the
        // ways the views dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Android requires a window feature to be requested before content is set, so this
            // comes before setContentView.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogVisionBoard());
            DisplayUtil displayUtil = new DisplayUtil(getContext());
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // With TOP in the gravity, layoutParams.y below is measured down from the top edge;
            // START with END, plus the MATCH_PARENT width, stretches the dialog across the screen.
            layoutParams.gravity = Gravity.TOP | Gravity.START | Gravity.END;
            layoutParams.y = (int) displayUtil.dp(60); // Make modal start lower.
            window.setAttributes(layoutParams);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Must follow dialogVisionBoard, which creates the costBinding that setViewValues reads.
        setViewValues(dialog);
        return dialog;
    }

    public static VisionBoardCostDialog newInstance(int taskId, String taskName, DialogCostListener listener) {
        VisionBoardCostDialog dialog = new VisionBoardCostDialog();
        dialog.taskId = taskId;
        dialog.taskName = taskName;
        dialog.listener = listener;
        return dialog;
    }

    private void setViewValues(Dialog dialog) {
        if (taskName != null)
            costBinding.tvTaskName.setText(taskName);
        AmountTextWatcher amountTextWatcher = new AmountTextWatcher(appCompatActivity, costBinding.etCurrencyValue,
                amount -> visionBoardCost = amount);
        costBinding.etCurrencyValue.addTextChangedListener(amountTextWatcher);
        costBinding.ivCloseDialog.setOnClickListener(v -> dialog.dismiss());
        costBinding.btnVisionSummaryDone.setOnClickListener(v -> {
            if (visionBoardCost == null) return;
            listener.onCostSubmitted(visionBoardCost, taskId);
            dialog.dismiss();
        });
    }

    public interface DialogCostListener {
        void onCostSubmitted(String cost, int taskId);
    }
}
