/*
 * Dialog for entering an amount, optionally prefilled, that passes the trimmed text to a listener
 * held in a field. newInstance stores the prefill both in a field and in the arguments, and
 * onCreateView reads it back from the arguments. onCreateView also disables submit and attaches an
 * AmountTextWatcher, which is given the input and the submit button. submitData reports the text
 * together with whether a prefill was present, then dismisses the dialog.
 */
package com.alveren.android.custom.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.android.R;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.android.utils.Helper;
import com.alveren.core.custom.AmountTextWatcher;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public class SimpleInputDialog extends BaseDialogFragment {
    @BindView(R.id.tv_dialog_title)
    public TextView dialogTitle;

    @BindView(R.id.et_dialog_input)
    public EditText dialogInput;

    @BindView(R.id.btn_dialog_submit)
    public Button btn_submit;
    private TextWatcher amountWatcher;
    /**
     * Set once in onCreateView from the prefill, not from what the user types.
     */
    private boolean previousValueExists;
    private String editTextPrefillValue = null;

    private OnOkayClickListener listener;

    private static final String ARG_PREFILL_VALUE = "prefill_value";


    public interface OnOkayClickListener {
        void onOkayClicked(String enteredText, boolean isPreviousValueExists);
    }

    public SimpleInputDialog() {
        // Required empty public constructor
    }

    public static SimpleInputDialog newInstance(OnOkayClickListener listener) {
        Bundle args = new Bundle();
        SimpleInputDialog fragment = new SimpleInputDialog();
        // The listener is a plain field, not an argument.
        fragment.listener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title must be dropped before the content view is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Example: widthPixels 1080 gives 842 pixels (842.4 cut down to an int), while the height
        // is the full screen height.
        int width = (int) (displayMetrics.widthPixels * 0.78);
        int height = displayMetrics.heightPixels;
        dialog.getWindow().setLayout(width, height);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public static SimpleInputDialog newInstance(OnOkayClickListener listener, String prefillValue) {
        Bundle args = new Bundle();
        SimpleInputDialog fragment = new SimpleInputDialog();
        fragment.listener = listener;
        fragment.editTextPrefillValue = prefillValue;
        args.putString(ARG_PREFILL_VALUE, prefillValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_simple_input_dialog, container, false);
        ButterKnife.bind(this, view);
        // Submit starts disabled; only the watcher, which is given the button, can change that
        // while typing.
        toggleButton(false);
        if (getArguments() != null) {
            // The argument wins when present, and the field stays as the fallback when the key is
            // missing.
            editTextPrefillValue = getArguments().getString(ARG_PREFILL_VALUE, editTextPrefillValue);
        }
        // Null and empty prefills both count as no previous value.
        previousValueExists = !TextUtils.isEmpty(editTextPrefillValue);
        amountWatcher = new AmountTextWatcher(appCompatActivity, dialogInput, btn_submit, null);
        // The watcher is attached before the prefill is set, so the formatted prefill also passes
        // through it.
        dialogInput.addTextChangedListener(amountWatcher);
        if (previousValueExists) {
            dialogInput.setText(Helper.getFormattedAmount(appCompatActivity, editTextPrefillValue));
        }
        return view;
    }

    private void toggleButton(boolean flag) {
        btn_submit.setEnabled(flag);
    }


    @OnClick(R.id.btn_dialog_submit)
    public void submitData() {
        // Whitespace-only input counts as empty because of the trim.
        if (TextUtils.isEmpty(dialogInput.getText().toString().trim())) {
            dialogInput.setError("Enter an amount");
        } else {
            toggleButton(false);
            if (listener != null) {
                // The listener gets the text as it stands in the field after any change the
                // watcher made.
                listener.onOkayClicked(dialogInput.getText().toString().trim(), previousValueExists);
            }
        }
        dismiss();
    }
}
