/*
 * Shows a dialog with a friend-purchase message rendered from HTML, a button that leads to the
 * book archive, and a close icon. The message is stored in the arguments bundle and read again in
 * onCreate, so it survives the fragment being recreated. The listener lives only in a field; after
 * recreation it is null and the button just dismisses. onCreateView removes the title bar and
 * inflates the layout, and onViewCreated wires the clicks and sets the text.
 */
package com.alveren.moneybrain.moneybrain.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alveren.core.R;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseDialogFragment;
import com.alveren.moneybrain.databinding.DialogFriendPurchaseAnnouncerBinding;

public class FriendPurchaseAnnouncerDialog extends BaseDialogFragment {

    private DialogFriendPurchaseAnnouncerBinding announcerBinding;
    private String message;
    /**
     * Not saved in the arguments, so it is null whenever the framework rebuilds this fragment; the
     * click handler checks for that.
     */
    private AppInteractionListener appInteractionListener;
    private static final String ARG_MESSAGE = "message";

    /**
     * The message goes into the arguments Bundle and the listener into a field.
     */
    public static FriendPurchaseAnnouncerDialog newInstance(String message,
                                                            AppInteractionListener appInteractionListener) {
        Bundle arguments = new Bundle();
        FriendPurchaseAnnouncerDialog fragment = new FriendPurchaseAnnouncerDialog();
        arguments.putString(ARG_MESSAGE, message);
        fragment.setArguments(arguments);
        // Also set directly, so the field holds the message even before onCreate re-reads the
        // arguments.
        fragment.message = message;
        fragment.appInteractionListener = appInteractionListener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle is the source that survives recreation, so it overwrites the field
        // here.
        if (getArguments() != null) {
            message = getArguments().getString(ARG_MESSAGE);
        }
        setStyle(DialogFragment.STYLE_NORMAL,
                R.style.Theme_AppCompat_Light_Dialog_Alert);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        announcerBinding = DialogFriendPurchaseAnnouncerBinding.
                inflate(inflater, container, false);
        return announcerBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        announcerBinding.btnGoToBook.setOnClickListener(v -> {
            if (appInteractionListener != null) {
                // The listener runs first, then the dialog dismisses itself either way.
                appInteractionListener.getMoneybrainArchive();
            }
            dismiss();
        });
        // The message is parsed as HTML, so markup tags in it are rendered as styled text rather
        // than shown literally.
        announcerBinding.tvMessage.setText(Html.fromHtml(message));
        announcerBinding.ivCloseDialog.setOnClickListener(v -> dismiss());
    }
}
