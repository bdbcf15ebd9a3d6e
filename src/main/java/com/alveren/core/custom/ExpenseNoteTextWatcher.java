/*
 * Keeps a TextView showing how many characters are left for a note. It starts from the number
 * already in that TextView, subtracts the note's current length, then applies each edit's net
 * change.
 */
package com.alveren.core.custom;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class ExpenseNoteTextWatcher implements TextWatcher {
    private EditText mExpenseNoteEditText;

    private TextView mCharacterCount;
    private int counter;

    public ExpenseNoteTextWatcher(EditText mExpenseNoteEditText, TextView characterCount) {
        this.mExpenseNoteEditText = mExpenseNoteEditText;
        this.mCharacterCount = characterCount;
        // The TextView must hold a plain integer, or parseInt throws NumberFormatException. With
        // "200" there and a 5-character note, it shows 195.
        counter = Integer.parseInt(characterCount.getText().toString());

        updateCounter(-this.mExpenseNoteEditText.getText().length());
    }

    private void updateCounter(int value) {
        counter = counter + value;
        mCharacterCount.setText(String.format("%s", Integer.toString(counter)));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // count - before is the net length change: typing one character takes 1 away, and deleting
        // three gives 3 back.
        updateCounter(count - before);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
