/*
 * Reformats a numeric EditText as an amount on every change, keeping the cursor beside the same
 * digit it was next to before the edit. The constructor registers nothing, so the caller must add
 * the watcher to the same EditText. beforeTextChanged saves the old text. onTextChanged then
 * counts the digits that followed the edit in that text, writes the text from
 * Helper.getFormattedAmount and places the cursor so that the same number of digits follows it.
 * The optional button is enabled only while the text is non-empty, and the optional listener hears
 * about each edit.
 */
package com.alveren.core.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.alveren.core.custom.views.Button;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.Session;

public class AmountTextWatcher implements TextWatcher {
    private EditText mEditAmount;
    private Button mSubmitButton;
    /**
     * Snapshot of the text just before the current edit. onTextChanged needs it because Android
     * passes only the new text there.
     */
    private String beforeText = "";
    public interface OnEditListener {
        void onEdit(String formattedString);
    }
    /**
     * Optional; when it is null, the callback is skipped.
     */
    private OnEditListener mEditListener;
    private Context context;

    public AmountTextWatcher(@NonNull Context context, EditText mEditAmount, OnEditListener listener) {
        this(context, mEditAmount, null, listener);
    }

    public AmountTextWatcher(@NonNull Context context, EditText mEditAmount, Button mSubmitButton, OnEditListener listener) {
        this.mEditAmount = mEditAmount;
        // Switches the field to number input; everything else shown in it is what the formatter
        // writes back.
        this.mEditAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        this.mSubmitButton = mSubmitButton;
        this.context = context;
        this.mEditListener = listener;

        // The parent hierarchy will not save or restore this view's state, while saving stays on
        // for calls aimed at the view itself.
        this.mEditAmount.setSaveFromParentEnabled(false);
        this.mEditAmount.setSaveEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        beforeText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mEditListener != null) {
            // The listener gets the text as typed, before it is reformatted below.
            mEditListener.onEdit(s.toString());
        }

        // start + before is the end of the replaced range in the old text, so the substring is
        // everything that followed the edit. Its digit count fixes where the cursor lands.
        int changeLocation = start + before;
        int beforeTextLengthWithoutComma = getNumberOfDigits(beforeText.substring(changeLocation));

        // setText below would fire onTextChanged again and recurse without end, so the watcher is
        // detached around that write and re-added after it.
        String formattedString = Helper.getFormattedAmount(context, s.toString());

        // remove listener
        mEditAmount.removeTextChangedListener(this);
        // set edited text
        mEditAmount.setText(formattedString);
        // set cursor position
        int cursorPosition = getNewCursorPosition(beforeTextLengthWithoutComma, formattedString);
        mEditAmount.setSelection(cursorPosition);
        // set listener back
        mEditAmount.addTextChangedListener(this);

        // The button tracks whether the edited text is empty; with no button this block does
        // nothing.
        if (mSubmitButton != null ) {
            if (s.length() != 0) {
                toggleButton(true);
            } else {
                toggleButton(false);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Only Character.isDigit characters count, so separators the formatter inserts do not shift
     * the cursor math.
     */
    private int getNumberOfDigits(@NonNull String content) {
        int digits = 0;
        for (char c: content.toCharArray()) {
            if (Character.isDigit(c)) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * Walks back from the end until numberOfDigits digits have been passed and returns the index
     * just before them. For "12,345" with 2 digits it passes '5' and '4', stops at ',' and returns
     * 6 - 2 = 4, before "45". With 0 digits it returns the full length, putting the cursor at the
     * end.
     */
    private int getNewCursorPosition(int numberOfDigits, String fullFormattedString) {
        int counter = 0;
        for (int i=fullFormattedString.length()-1; i>=0; i--) {
            if (numberOfDigits == 0) {
                break;
            }

            char c[] = fullFormattedString.toCharArray();
            if (Character.isDigit(c[i])) {
                numberOfDigits--;
            }

            counter++;
        }
        return fullFormattedString.length() - counter;
    }

    /**
     * Returns the Session user's currency code, or an empty string when there is no user data or
     * no code.
     */
    private String currencyCode() {
        if (Session.getUserData() != null && Session.getUserData().getCurrencyCode() != null)
            return Session.getUserData().getCurrencyCode();
        else return "";
    }

    private void toggleButton(boolean enabled) {
        if (mSubmitButton != null) {
            mSubmitButton.setEnabled(enabled);
        }
    }
}
