/*
 * Reformats an EditText's content with Helper.getFormattedNumber on every change and keeps the
 * cursor beside the same digit it was next to. Unlike AmountTextWatcher, it leaves the input type
 * and state saving untouched, and it passes the formatted text to its listener after the write.
 * The caller must register it on the field. TextWatcher dispatch runs beforeTextChanged ahead of
 * onTextChanged, which provides the old text the cursor math needs.
 */
package com.alveren.core.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.alveren.core.custom.views.Button;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.Session;

public class NumberTextWatcher implements TextWatcher {

    private EditText mEditAmount;
    private Button mSubmitButton;
    private AmountListener amountListener;
    /**
     * Snapshot of the text just before the current edit, read by onTextChanged to find the digits
     * that followed the edit.
     */
    private String beforeText = "";
    private Context context;

    public interface AmountListener {
        void onAmountSet(String amount);
    }

    public NumberTextWatcher(@NonNull Context context, EditText mEditAmount) {
        this.mEditAmount = mEditAmount;
        this.context = context;
    }

    public NumberTextWatcher(@NonNull Context context, EditText mEditAmount, AmountListener amountListener) {
        this(context, mEditAmount);
        this.amountListener = amountListener;
    }

    /**
     * This constructor does not chain, so a watcher made with a button has no AmountListener, and
     * one made with a listener has no button.
     */
    public NumberTextWatcher(@NonNull Context context, EditText mEditAmount, Button mSubmitButton) {
        this.mEditAmount = mEditAmount;
        this.mSubmitButton = mSubmitButton;
        this.context = context;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        beforeText = s.toString();
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // start + before is the end of the replaced range in the old text, so the substring is
        // what followed the edit. Its digit count fixes where the cursor lands.
        int changeLocation = start + before;
        int beforeTextLengthWithoutComma = getNumberOfDigits(beforeText.substring(changeLocation));

        // setText below would fire onTextChanged again and recurse without end, so the watcher is
        // detached around that write and re-added after it.
        String formattedString = Helper.getFormattedNumber(s.toString());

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

        // Fires after the field is rewritten and passes the formatted text, not the raw input.
        if (amountListener != null) {
            amountListener.onAmountSet(formattedString);
        }
    }

    public void afterTextChanged(Editable s) {

    }

    /**
     * Only Character.isDigit characters count, so inserted separators are ignored.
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
     * Cursor position is determined by number of digits appearing after the edit.
     */
    private int getNewCursorPosition(int numberOfDigits, String fullFormattedString) {
        // For "1,000" with 3 digits, the loop passes the three zeros, stops at ',' and returns 5 -
        // 3 = 2. A numberOfDigits above the digit count runs the loop to index 0 and returns 0.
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
