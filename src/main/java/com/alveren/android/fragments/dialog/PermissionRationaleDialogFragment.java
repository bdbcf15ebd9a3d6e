/*
 * Shows a non-cancelable dialog with a rationale text and two buttons, and reports the user's
 * choice to an InteractionListener. newInstance keeps the rationale both in a field and in the
 * arguments bundle, but the listener only in a field. A fragment rebuilt by the system can
 * therefore still show its text, but it calls back to no one.
 */
package com.alveren.android.fragments.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.databinding.DialogPermissionBinding;

public class PermissionRationaleDialogFragment extends BaseDialogFragment {

    private DialogPermissionBinding binding;
    private String rationale;
    private InteractionListener listener;
    private static final String ARG_RATIONALE = "rationale";


    /**
     * The listener is not written to the bundle, so it is null after recreation and both buttons
     * then only dismiss.
     */
    public static PermissionRationaleDialogFragment newInstance(InteractionListener listener, String rationale) {
        PermissionRationaleDialogFragment fragment = new PermissionRationaleDialogFragment();
        fragment.rationale = rationale;
        Bundle args = new Bundle();
        args.putString(ARG_RATIONALE, rationale);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPermissionBinding.inflate(inflater, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        // The field is null after recreation, so the text is restored from the arguments; when
        // both are absent, setText receives null.
        if (rationale == null && getArguments() != null) {
            rationale = getArguments().getString(ARG_RATIONALE);
        }
        binding.tvPermissionReason.setText(rationale);

        // Dismisses before calling back, so a listener that opens another dialog or requests a
        // permission does so after this one has closed.
        binding.btnConfirm.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onGrantAccess();
            }
        });

        binding.btnDismiss.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onDenyAccess();
            }
        });
        return binding.getRoot();
    }

    public interface InteractionListener {
        void onGrantAccess();

        void onDenyAccess();
    }
}
