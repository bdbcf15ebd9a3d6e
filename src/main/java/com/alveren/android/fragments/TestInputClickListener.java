/*
 * Handles the confirm click of the test input dialog: when the text field holds non-empty text, it
 * dismisses the fragment's test dialog if one is set and hands the text to the listener.
 */
package com.alveren.android.fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

class TestInputClickListener implements View.OnClickListener {
    private final BaseFragment baseFragment;
    private final AppCompatEditText editText;
    private final BaseFragment.TestInputDialogListener listener;

    TestInputClickListener(BaseFragment baseFragment, AppCompatEditText editText, BaseFragment.TestInputDialogListener listener) {
        this.baseFragment = baseFragment;
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        Editable text = editText.getText();
        // Null or empty text does nothing, leaving the dialog open for more input.
        if (text != null && !TextUtils.isEmpty(text.toString())) {
            if (baseFragment.testInputDialog != null) {
                baseFragment.testInputDialog.dismiss();
            }

            // The listener is optional; the dialog is dismissed even when it is null.
            if (listener != null) {
                listener.onDone(text.toString());
            }
        }
    }
}
