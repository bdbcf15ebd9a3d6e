package com.alveren.android.custom.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alveren.android.R;
import com.alveren.core.utils.FontUtils;

/**
 * An alert with an optional title, a message and a single OK button. Everything except the
 * listener is read from the fragment arguments.
 */
public class CustomAlertDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Title string
     */
    private static final String CONFIG_PARAM_TITLE = "title";
    /**
     * Message string
     */
    private static final String CONFIG_PARAM_MESSAGE = "message";
    /**
     * Message text style; non-zero makes the text bold
     */
    private static final String CONFIG_PARAM_DIALOG_MESSAGE_TEXT_STYLE = "dialog_message_text_style";
    /**
     * Message text color
     */
    private static final String CONFIG_PARAM_DIALOG_MESSAGE_TEXT_COLOR = "dialog_message_text_color";
    /**
     * OK Button String
     */
    private static final String CONFIG_PARAM_OK_BUTTON_TEXT = "ok_button_text";
    /**
     * OK Button text style; non-zero makes the text bold
     */
    private static final String CONFIG_PARAM_OK_BUTTON_TEXT_STYLE = "ok_button_text_style";
    /**
     * OK Button text color
     */
    private static final String CONFIG_PARAM_OK_BUTTON_COLOR = "ok_button_color";
    /**
     * The listener is kept only on this instance, not in the arguments. A fragment rebuilt from
     * its arguments has none, which is why onClick checks for null.
     */
    public OnOkButtonClickedListener listener;

    private void configureMessageTextView(TextView mTxtMessage) {

        String message = getArgs().getString(CONFIG_PARAM_MESSAGE);
        // getInt returns 0 for absent keys, so 0 means "not set" for style and color. A color of 0
        // (fully transparent) therefore cannot be applied.
        int messageTextStyle = getArgs().getInt(CONFIG_PARAM_DIALOG_MESSAGE_TEXT_STYLE);
        int messageTextColor = getArgs().getInt(CONFIG_PARAM_DIALOG_MESSAGE_TEXT_COLOR);

        // Any non-zero style value gives bold. The value itself is not used as a style resource.
        if (messageTextStyle != 0) {
            mTxtMessage.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }
        // A null message keeps whatever text the layout defines.
        if (message != null) {
            mTxtMessage.setText(message);
        }
        if (messageTextColor != 0) {
            mTxtMessage.setTextColor(messageTextColor);
        }
    }

    private void configureOkButton(Button mButton) {

        String buttonText = getArgs().getString(CONFIG_PARAM_OK_BUTTON_TEXT);
        int buttonTextStyle = getArgs().getInt(CONFIG_PARAM_OK_BUTTON_TEXT_STYLE);
        int buttonTextColor = getArgs().getInt(CONFIG_PARAM_OK_BUTTON_COLOR);

        // The click listener is attached regardless of the other settings, so the button always
        // calls back and dismisses.
        mButton.setOnClickListener(this);

        // A null button text keeps the layout's default label.
        if (buttonText != null) {
            mButton.setText(buttonText);
        }

        if (buttonTextStyle != 0) {
            mButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }
        if (buttonTextColor != 0) {
            mButton.setTextColor(buttonTextColor);
        }
    }

    /**
     * Callback Method for the Button click
     */
    public interface OnOkButtonClickedListener {
        void okButtonClicked();
    }

    /**
     * A public no-argument constructor is required, because the framework recreates fragments
     * through it. State therefore goes in the arguments.
     */
    public CustomAlertDialog() {
        // Required empty public constructor
    }

    /**
     * This method is used to get the instance of the Dialog
     *
     * @param title   - a Dialog box Title
     * @param message - the message that need to be displayed.
     * @return - the instance of the view
     */
    public static CustomAlertDialog getInstance(String title, String message) {
        return getInstance(title, message, null);
    }

    /**
     * This method is used to get the instance of the Dialog
     *
     * @param title    - a Dialog box Title
     * @param message  - the message that need to be displayed.
     * @param listener - the callback instance
     * @return - the instance of the view
     */
    public static CustomAlertDialog getInstance(String title, String message, OnOkButtonClickedListener listener) {
        // A null button text here keeps the layout's default label.
        return getInstance(title, message, null, listener);
    }


    /**
     * This method is used to get the instance of the Dialog
     *
     * @param title    - a Dialog box Title
     * @param message  - the message that need to be displayed.
     * @param button   - the OK button text
     * @param listener - the callback instance
     * @return - the instance of the view
     */
    public static CustomAlertDialog getInstance(String title, String message, String button, OnOkButtonClickedListener listener) {

        CustomAlertDialog customAlertDialog = new CustomAlertDialog();
        customAlertDialog.listener = listener;
        Bundle args = new Bundle();
        args.putString(CONFIG_PARAM_TITLE, title);
        args.putString(CONFIG_PARAM_MESSAGE, message);
        args.putString(CONFIG_PARAM_OK_BUTTON_TEXT, button);
        customAlertDialog.setArguments(args);
        return customAlertDialog;
    }


    @Override
    public void onClick(View v) {

        if (listener != null) {
            listener.okButtonClicked();
        }
        dismiss();
    }

    /**
     * Gets arguments passed to the Fragment
     *
     * @return the arguments
     */
    public Bundle getArgs() {
        // With no arguments, this returns an empty Bundle, so lookups yield null or 0 instead of
        // throwing.
        return getArguments() == null ? new Bundle() : getArguments();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            //Remove the Title Bar from the Dialog
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.custom_alert_dialog, container, false);

        // Configure Title
        String title = getArgs().getString(CONFIG_PARAM_TITLE);
        TextView txtTitle = view.findViewById(R.id.dialog_title);
        // A null or empty title hides the title view entirely, so the message sits at the top.
        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
            if (getContext() != null) {
                txtTitle.setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_MEDIUM));
            }
            txtTitle.setVisibility(View.VISIBLE);
        } else {
            txtTitle.setVisibility(View.GONE);
        }

        // Configure Message
        TextView mTxtMessage = view.findViewById(R.id.alertMessage);
        configureMessageTextView(mTxtMessage);

        Button mButton = view.findViewById(R.id.alert_dialog_ok_button);
        if (getContext() != null) {
            mButton.setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_MEDIUM));
        }
        configureOkButton(mButton);
        return view;
    }

    public void show(FragmentManager fm) {
        try {
            FragmentTransaction ft = fm.beginTransaction();
            // The tag is the class name. Committing with state loss lets this run after state is
            // saved, at the cost that the dialog is not restored with that state. Failures are
            // printed rather than thrown.
            ft.add(this, getClass().getName()).commitAllowingStateLoss();
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                e.getMessage();
            }
            e.printStackTrace();
        }
    }

    /**
     * Class used to create instance of Custom Alert Dialog easily.
     */
    public static class Builder {

        private Bundle bundle;
        private OnOkButtonClickedListener dialogOkButtonClickListener;

        public Builder() {
            bundle = new Bundle();
        }

        /**
         * Creates CustomAlertDialog instance from the Bundle
         *
         * @return CustomAlertDialog object
         */
        public CustomAlertDialog build() {
            CustomAlertDialog dialog = new CustomAlertDialog();
            dialog.listener = dialogOkButtonClickListener;
            // The builder's own bundle is passed rather than a copy, so setters called after build
            // still change this dialog's arguments.
            dialog.setArguments(bundle);
            return dialog;
        }

        /**
         * Sets message Color
         *
         * @return Builder object
         */
        public Builder setDialogMessageTextColor(@ColorInt int color) {
            bundle.putInt(CONFIG_PARAM_DIALOG_MESSAGE_TEXT_COLOR, color);
            return this;
        }

        //Dialog Message Text Style
        public Builder setDialogMessageTextStyle(@StyleRes int style) {
            bundle.putInt(CONFIG_PARAM_DIALOG_MESSAGE_TEXT_STYLE, style);
            return this;
        }

        public Builder setMessage(String message) {
            bundle.putString(CONFIG_PARAM_MESSAGE, message);
            return this;
        }

        public Builder setOkButtonText(String buttonText) {
            bundle.putString(CONFIG_PARAM_OK_BUTTON_TEXT, buttonText);
            return this;
        }

        public Builder setOkButtonTextColor(@ColorInt int color) {
            bundle.putInt(CONFIG_PARAM_OK_BUTTON_COLOR, color);
            return this;
        }

        public Builder setOkButtonTextStyle(@StyleRes int style) {
            bundle.putInt(CONFIG_PARAM_OK_BUTTON_TEXT_STYLE, style);
            return this;
        }

        public Builder setOnButtonClickedListener(OnOkButtonClickedListener listener) {
            this.dialogOkButtonClickListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            bundle.putString(CONFIG_PARAM_TITLE, title);
            return this;
        }
    }
}
