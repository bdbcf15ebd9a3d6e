package com.alveren.core.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.alveren.core.custom.dialog.CustomAlertDialog;

/**
 * Builds the app's standard dialogs: the one-button alert (CustomAlertDialog) and a two-button
 * AlertDialog.
 */
public class DialogUtils {

    public static CustomAlertDialog createCustomAlertDialog(String title, String message) {
        return CustomAlertDialog.getInstance(title, message);
    }

    /**
     * The alert whose OK button also runs the listener.
     */
    public static CustomAlertDialog createCustomAlertDialogWithListener(String title, String message,
                                                                        CustomAlertDialog.OnOkButtonClickedListener listener) {
        return CustomAlertDialog.getInstance(title, message, listener);
    }

    /**
     * An AlertDialog (not yet shown) with a positive and a negative button.
     */
    public static AlertDialog createPositiveNegativeDialog(Context context, CharSequence title, CharSequence message,
                                                           CharSequence positiveText, CharSequence negativeText,
                                                           DialogInterface.OnClickListener positiveListener,
                                                           DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .create();
    }
}
