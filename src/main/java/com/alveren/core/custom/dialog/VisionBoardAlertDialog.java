/*
 * Shows a confirmation dialog whose title, description, button labels, close-icon visibility and
 * button callbacks are set by the static factories before the dialog is shown. The factories write
 * straight into instance fields. onCreateView then copies any non-empty text into the inflated
 * binding, sets the visibility of the close icon and negative button, and wires the clicks.
 * onCreateDialog removes the system title bar, and onResume places the window near the top of the
 * screen at most of the screen width. Each button runs its callback, if there is one, and then
 * dismisses; the close icon only dismisses.
 */
package com.alveren.core.custom.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alveren.core.databinding.AlertDialogVisionBoardBinding;
import com.alveren.core.ui.fragments.BaseDialogFragment;

public class VisionBoardAlertDialog extends BaseDialogFragment {

    /**
     * Empty defaults mean the layout's own text is kept, because onCreateView only overwrites a
     * view when the matching string is non-empty.
     */
    private String title = "";
    private String desc = "";
    private String positiveBtnText = "";
    private String negativeBtnText = "";
    private boolean isImageVisible = false;
    private boolean isNegativeBtnGone = false;
    private AlertDialogVisionBoardBinding dialogVisionBoardBinding;
    /**
     * Public, so callers can replace a callback after construction. Either may be null, in which
     * case the button only dismisses.
     */
    public Runnable positiveBtnAction, negativeBtnAction;

    /**
     * Leaves every text empty and the close icon hidden, so only the callbacks differ from the
     * layout defaults.
     */
    public static VisionBoardAlertDialog newInstance(Runnable positiveBtnAction, Runnable negativeBtnAction) {
        VisionBoardAlertDialog dialog = new VisionBoardAlertDialog();
        dialog.setArguments(new Bundle());
        dialog.positiveBtnAction = positiveBtnAction;
        dialog.negativeBtnAction = negativeBtnAction;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature must be requested before content is attached to the window, which
        // the dialog fragment does after this method returns.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null)
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        dialogVisionBoardBinding = AlertDialogVisionBoardBinding.inflate(inflater,container,false);

        // TextUtils.isEmpty is true for null as well as "", so a null argument also falls back to
        // the layout text.
        if(!TextUtils.isEmpty(title))
            dialogVisionBoardBinding.tvDialogTitle.setText(title);

        if(!TextUtils.isEmpty(desc))
            dialogVisionBoardBinding.tvDialogDesc.setText(desc);

        if(!TextUtils.isEmpty(positiveBtnText))
            dialogVisionBoardBinding.tvBtnPositive.setText(positiveBtnText);

        if(!TextUtils.isEmpty(negativeBtnText))
            dialogVisionBoardBinding.tvBtnNegative.setText(negativeBtnText);

        if (isImageVisible) {
            dialogVisionBoardBinding.ivExitDialog.setVisibility(View.VISIBLE);
        } else {
            dialogVisionBoardBinding.ivExitDialog.setVisibility(View.GONE);
        }

        if (isNegativeBtnGone) {
            dialogVisionBoardBinding.tvBtnNegative.setVisibility(View.GONE);
        } else {
            dialogVisionBoardBinding.tvBtnNegative.setVisibility(View.VISIBLE);
        }

        // The callback runs before dismiss, so it executes while the dialog is still showing.
        dialogVisionBoardBinding.tvBtnPositive.setOnClickListener(view -> {
            if (positiveBtnAction != null)
                positiveBtnAction.run();
            dismiss();
        });

        dialogVisionBoardBinding.tvBtnNegative.setOnClickListener(view -> {
            if (negativeBtnAction != null)
                negativeBtnAction.run();
            dismiss();
        });

        // Closing through the icon skips both callbacks.
        dialogVisionBoardBinding.ivExitDialog.setOnClickListener(view -> dismiss());

        return dialogVisionBoardBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        Dialog dialog = getDialog();

        if (dialog != null) {
            // For example, a display 1080 pixels wide gives (int)(1080 * 0.90) = 972 pixels.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);

            // Set the dialog's window attributes
            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.gravity = Gravity.TOP; // Position at the top
                params.y = 180; // Distance from the top in pixels
                dialog.getWindow().setAttributes(params);

                // Width comes from the display and height follows the content. Because this runs
                // on every resume, the size and position are applied again each time the dialog
                // returns to the foreground.
                dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public static VisionBoardAlertDialog newInstance(String title, String desc, Runnable positiveBtnAction, Runnable negativeBtnAction) {
        // Passes empty button labels, so both buttons keep the text from the layout.
        return newInstance(title,desc,"","",positiveBtnAction,negativeBtnAction);
    }

    public static VisionBoardAlertDialog newInstance(String title, String desc, String positiveBtnText, String negativeBtnText,Runnable positiveBtnAction, Runnable negativeBtnAction) {
        Bundle args = new Bundle();
        VisionBoardAlertDialog fragment = new VisionBoardAlertDialog();
        fragment.setArguments(args);
        fragment.title = title;
        fragment.desc = desc;
        fragment.positiveBtnText = positiveBtnText;
        fragment.negativeBtnText = negativeBtnText;
        fragment.positiveBtnAction = positiveBtnAction;
        fragment.negativeBtnAction = negativeBtnAction;
        return fragment;
    }

    /**
     * The only factory that can show the close icon; the others leave isImageVisible false, which
     * hides it.
     */
    public static VisionBoardAlertDialog newInstance(String title, String desc, String positiveBtnText, String negativeBtnText, boolean isImageVisible, Runnable positiveBtnAction, Runnable negativeBtnAction) {
        Bundle args = new Bundle();
        VisionBoardAlertDialog fragment = new VisionBoardAlertDialog();
        fragment.setArguments(args);
        fragment.title = title;
        fragment.desc = desc;
        fragment.isImageVisible = isImageVisible;
        fragment.positiveBtnText = positiveBtnText;
        fragment.negativeBtnText = negativeBtnText;
        fragment.positiveBtnAction = positiveBtnAction;
        fragment.negativeBtnAction = negativeBtnAction;
        return fragment;
    }

    public VisionBoardAlertDialog() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
