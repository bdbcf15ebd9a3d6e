/*
 * Shows a two-button alert dialog whose title, message, button texts, bold flags and colors are
 * written into the argument bundle by the getInstance factories or the Builder, while the
 * listeners are set on fields. onCreateDialog drops the window title and sets the margins, and
 * onCreateView inflates the layout and then reads the arguments back through the configure
 * methods. onCreateView also stores the two buttons, which onClick compares against to choose a
 * listener before dismissing. onSaveInstanceState records whether a listener was set, and onCreate
 * reads that flag when the fragment is rebuilt.
 */
package com.alveren.android.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alveren.android.R;
import com.alveren.core.utils.FontUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Alert dialog whose title, message, button texts, bold flags and colors travel in the arguments
 * bundle. The two click listeners are held in plain fields instead, so they do not survive a
 * rebuild of the fragment.
 */
public class CustomColoredAlertDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView before this class is set as their click listener, so onClick can
     * compare the clicked view against them by identity.
     */
    public Button okButton;
    public Button noButton;
    public OnOkButtonClickedListener listener;
    public OnNoButtonClickedListener nolistener;
    /**
     * These keys are shared by the factories, the Builder and the configure methods; an int key
     * that was never put reads back as 0, which the configure methods treat as "keep the layout's
     * default".
     */
    private static final String CONFIG_PARAM_TITLE = "title";
    private static final String CONFIG_PARAM_MESSAGE = "message";
    private static final String CONFIG_PARAM_OK_BUTTON_TEXT = "ok_button_text";
    private static final String CONFIG_PARAM_OK_BUTTON_TEXT_STYLE = "ok_button_text_style";
    private static final String CONFIG_PARAM_OK_BUTTON_COLOR = "ok_button_color";
    private static final String CONFIG_PARAM_NO_BUTTON_TEXT = "no_button_text";
    private static final String CONFIG_PARAM_NO_BUTTON_TEXT_STYLE = "no_button_text_style";
    private static final String CONFIG_PARAM_NO_BUTTON_COLOR = "no_button_color";
    private static final String CONFIG_PARAM_DIALOG_MESSAGE_TEXT_STYLE = "dialog_message_text_style";
    private static final String CONFIG_PARAM_DIALOG_MESSAGE_TEXT_COLOR = "dialog_message_text_color";
    /**
     * Key used only in the saved-state bundle, not in the arguments.
     */
    private static final String STATE_HAS_LISTENER = "has_listener";


    /**
     * No listener and null button texts, so both buttons keep the text from the layout and
     * clicking either one only dismisses.
     */
    public static CustomColoredAlertDialog getInstance(String title, String message) {
        return getInstance(title, message, null);
    }

    public static CustomColoredAlertDialog getInstance(String title, String message, OnOkButtonClickedListener listener) {
        return getInstance(title, message, null, null, listener, null);
    }

    /**
     * Only strings are stored here, so style and color read as 0 later and the layout's look is
     * kept; a null button text skips setText.
     */
    public static CustomColoredAlertDialog getInstance(String title, String message, String okButtonText, String noButtonText, OnOkButtonClickedListener listener, OnNoButtonClickedListener nolistener) {
        CustomColoredAlertDialog customAlertDialog = new CustomColoredAlertDialog();
        customAlertDialog.listener = listener;
        customAlertDialog.nolistener = nolistener;
        Bundle bundle = new Bundle();
        bundle.putString(CONFIG_PARAM_TITLE, title);
        bundle.putString(CONFIG_PARAM_MESSAGE, message);
        bundle.putString(CONFIG_PARAM_OK_BUTTON_TEXT, okButtonText);
        bundle.putString(CONFIG_PARAM_NO_BUTTON_TEXT, noButtonText);
        customAlertDialog.setArguments(bundle);
        return customAlertDialog;
    }

    /**
     * The listeners cannot be saved with the fragment, so a dialog that had one and is rebuilt after
     * rotation or process restore is closed rather than shown with buttons that drop the caller's
     * action.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBoolean(STATE_HAS_LISTENER)) {
            dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // True if either listener was set, even if only one of them was.
        outState.putBoolean(STATE_HAS_LISTENER, listener != null || nolistener != null);
    }

    /**
     * Shared rule with both button methods: any nonzero style value gives Typeface.DEFAULT in bold
     * (for example, a style of 2 is also drawn bold), and a color of 0 can't be applied because 0
     * means unset.
     */
    private void configureMessageTextView(TextView messageTextView) {
        String message = getArguments().getString(CONFIG_PARAM_MESSAGE);
        int textStyle = getArguments().getInt(CONFIG_PARAM_DIALOG_MESSAGE_TEXT_STYLE);
        int textColor = getArguments().getInt(CONFIG_PARAM_DIALOG_MESSAGE_TEXT_COLOR);
        if (textStyle != 0) {
            messageTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }
        if (message != null)
            messageTextView.setText(message);
        if (textColor != 0) {
            messageTextView.setTextColor(textColor);
        }
    }

    private void configureOkButton(Button button) {
        String buttonText = getArguments().getString(CONFIG_PARAM_OK_BUTTON_TEXT);
        int textStyle = getArguments().getInt(CONFIG_PARAM_OK_BUTTON_TEXT_STYLE);
        int textColor = getArguments().getInt(CONFIG_PARAM_OK_BUTTON_COLOR);
        // Both buttons register this same listener, so onClick must tell them apart by the view it
        // receives.
        button.setOnClickListener(this);
        if (buttonText != null)
            button.setText(buttonText);
        if (textStyle != 0) {
            button.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }
        if (textColor != 0) {
            button.setTextColor(textColor);
        }
    }


    private void configureNoButton(Button button) {
        String buttonText = getArguments().getString(CONFIG_PARAM_NO_BUTTON_TEXT);
        int textStyle = getArguments().getInt(CONFIG_PARAM_NO_BUTTON_TEXT_STYLE);
        int textColor = getArguments().getInt(CONFIG_PARAM_NO_BUTTON_COLOR);
        button.setOnClickListener(this);
        if (buttonText != null)
            button.setText(buttonText);
        if (textStyle != 0) {
            button.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }
        if (textColor != 0) {
            button.setTextColor(textColor);
        }
    }

    @Override
    public void onClick(View clickedView) {
        // A view that is neither button calls no listener but still reaches dismiss below.
        if (clickedView == okButton) {
            if (listener != null)
                listener.okButtonClicked();
        }
        if (clickedView == noButton) {
            if (nolistener != null)
                nolistener.noButtonClicked();
        }
        // Runs after whichever listener was called, so each click closes the dialog.
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The title feature must be requested before the dialog gets its content, which happens
        // after this method returns with the view from onCreateView.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        Window window = dialog.getWindow();

        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);


            // The window's current attributes are edited in place, and the margin is given as a
            // fraction of the screen width.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.START | Gravity.END;
            params.horizontalWeight = 1;
            // Example: density 3 and widthPixels 1080 give 18 / 1080 ≈ 0.0167, which works out to
            // 6 dp on each side at any density.
            params.horizontalMargin = 6 * displayMetrics.density / displayMetrics.widthPixels;
            window.setAttributes(params);
        }
        // A tap outside the window dismisses without calling either listener.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // The title is set even when it is null, which leaves the title view empty.
        final View view = inflater.inflate(R.layout.alert_dialog_with_colors, parent, false);
        String titleText = getArguments().getString(CONFIG_PARAM_TITLE);
        TextView tv = view.findViewById(R.id.dialog_title);
        tv.setText(titleText);
        configureMessageTextView((TextView) view.findViewById(R.id.alertMessage));
        okButton = view.findViewById(R.id.alert_dialog_yes_button);
        // The medium font is set first, so a nonzero bold flag in configureOkButton replaces it
        // with Typeface.DEFAULT bold.
        okButton.setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_MEDIUM));
        configureOkButton(okButton);
        noButton = view.findViewById(R.id.alert_dialog_no_button);
        noButton.setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_MEDIUM));
        configureNoButton(noButton);
        return view;
    }



    /**
     * onClick reads the fields at click time, so a listener set after the view exists still takes
     * effect.
     */
    public void setNoButtonListener(OnNoButtonClickedListener onNoButtonClickedListener) {
        nolistener = onNoButtonClickedListener;
    }

    public void setOkButtonListener(OnOkButtonClickedListener onOkButtonClickedListener) {
        listener = onOkButtonClickedListener;
    }

    /**
     * Adds the dialog under its class name as the tag; commitAllowingStateLoss lets this run after
     * the host's state is saved, and any exception is reported to Crashlytics and printed rather
     * than thrown to the caller.
     */
    public void show(FragmentManager fragmentManager) {
        try {
            fragmentManager.beginTransaction().add(this, getClass().getName()).commitAllowingStateLoss();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            if (!TextUtils.isEmpty(e.getMessage())) {
                e.getMessage();
            }
            e.printStackTrace();
        }
    }

    public interface OnOkButtonClickedListener {
        void okButtonClicked();
    }

    public interface OnNoButtonClickedListener {
        void noButtonClicked();
    }


    /**
     * Keys that no setter writes stay absent, so the dialog falls back to the layout's defaults
     * for them.
     */
    public static class Builder {

        private Bundle bundle;
        private OnNoButtonClickedListener dialogNoButtonClickListener;
        private OnOkButtonClickedListener dialogOkButtonClickListener;

        public Builder() {
            bundle = new Bundle();
        }

        /**
         * The listeners go into fields, not the bundle, so they follow the same save rules as the
         * factory path.
         */
        public CustomColoredAlertDialog build() {
            final CustomColoredAlertDialog dialog;
            dialog = new CustomColoredAlertDialog();
            dialog.listener = dialogOkButtonClickListener;
            dialog.nolistener = dialogNoButtonClickListener;
            dialog.setArguments(bundle);

            return dialog;
        }

        public Builder setDialogMessageTextColor(int messageTextColor) {
            bundle.putInt(CONFIG_PARAM_DIALOG_MESSAGE_TEXT_COLOR, messageTextColor);
            return this;
        }

        public Builder setDialogMessageTextStyle(int messageTextStyle) {
            bundle.putInt(CONFIG_PARAM_DIALOG_MESSAGE_TEXT_STYLE, messageTextStyle);
            return this;
        }

        public Builder setMessage(String message) {
            bundle.putString(CONFIG_PARAM_MESSAGE, message);
            return this;
        }

        public Builder setNOButtonText(String btnText) {
            bundle.putString(CONFIG_PARAM_NO_BUTTON_TEXT, btnText);
            return this;
        }

        public Builder setNOButtonTextColor(int btnTextColor) {
            bundle.putInt(CONFIG_PARAM_NO_BUTTON_COLOR, btnTextColor);
            return this;
        }

        public Builder setNOButtonTextStyle(int btnTextStyle) {
            bundle.putInt(CONFIG_PARAM_NO_BUTTON_TEXT_STYLE, btnTextStyle);
            return this;
        }

        public Builder setOkButtonText(String btnText) {
            bundle.putString(CONFIG_PARAM_OK_BUTTON_TEXT, btnText);
            return this;
        }

        public Builder setOkButtonTextColor(int btnTextColor) {
            bundle.putInt(CONFIG_PARAM_OK_BUTTON_COLOR, btnTextColor);
            return this;
        }

        public Builder setOkButtonTextStyle(int btnTextStyle) {
            bundle.putInt(CONFIG_PARAM_OK_BUTTON_TEXT_STYLE, btnTextStyle);
            return this;
        }

        /**
         * Despite its name, this sets the OK button's listener.
         */
        public Builder setOnButtonClickedListener(OnOkButtonClickedListener onOkButtonClickListener) {
            this.dialogOkButtonClickListener = onOkButtonClickListener;
            return this;
        }

        public Builder setOnNoButtonClickedListener(OnNoButtonClickedListener onNoButtonClickListener) {
            this.dialogNoButtonClickListener = onNoButtonClickListener;
            return this;
        }

        public Builder setTitle(String title) {
            bundle.putString(CONFIG_PARAM_TITLE, title);
            return this;
        }
    }
}
