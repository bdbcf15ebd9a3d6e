/*
 * Shows a dialog saying a book is downloading, with the book's full title set in an extra-bold
 * typeface after a lead-in string. newInstance builds it with an empty arguments bundle. onCreate
 * applies an alert-dialog theme, onCreateView drops the title bar and inflates the layout, and
 * onViewCreated fills in the message and makes the button dismiss the dialog. display shows it
 * under a tag equal to the class name.
 */
package com.alveren.moneybrain.moneybrain.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alveren.core.ui.fragments.BaseDialogFragment;
import com.alveren.core.utils.FontUtils;
import com.alveren.moneybrain.R;
import com.alveren.moneybrain.databinding.DialogDownloadBookBinding;

public class DownloadBookDialog extends BaseDialogFragment {

    /**
     * Set in onCreateView and read in onViewCreated, so it is only valid while the view exists.
     */
    private DialogDownloadBookBinding bookBinding;

    public static DownloadBookDialog newInstance() {
        Bundle arguments = new Bundle();
        DownloadBookDialog fragment = new DownloadBookDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Uses the base class's appCompatActivity for strings and fonts, so it must run after the
     * fragment is attached, as it does from onViewCreated.
     */
    private SpannableString setupTextForDownloadingDialog() {
        String preText = appCompatActivity.getString(R.string.downloading_money_brain);
        String boldText = appCompatActivity.getString(com.alveren.core.R.string.moneybrain_full_title);
        String finalText = preText.concat(boldText);
        // The span covers the title from its first occurrence to the end of the text. For example,
        // a 20-character lead-in and a 10-character title give start 20 and end 30. If the lead-in
        // itself contained the title, the span would begin earlier.
        int start = finalText.indexOf(boldText);
        int end = finalText.length();
        SpannableString bookText = new SpannableString(finalText);
        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the bold face, and
        // text appended at its end does not.
        bookText.setSpan(FontUtils.getFontTypeface
                (appCompatActivity, FontUtils.STYLE_EXTRABOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return bookText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL,
                com.alveren.core.R.style.Theme_AppCompat_Light_Dialog_Alert);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content is set, which is
        // why it comes before inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        bookBinding = DialogDownloadBookBinding.
                inflate(inflater, container, false);
        return bookBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bookBinding.tvDownloadingBook.setText(setupTextForDownloadingDialog());
        bookBinding.btnDismiss.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void display(FragmentManager manager) {
        // Using the class name as the tag lets the fragment manager find this dialog by that name.
        show(manager, this.getClass().getName());
    }
}
