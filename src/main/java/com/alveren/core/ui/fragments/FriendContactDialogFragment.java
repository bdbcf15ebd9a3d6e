/*
 * Dialog that lists friend contacts and hands the tapped one back through OnItemSelected.
 * newInstance stores the list, header text and listener in fields. onCreateDialog sizes the
 * window, and onCreateView binds the header and a vertical list whose adapter reports taps to
 * onListClick. The close icon and a list tap both go through closeDialog.
 */
package com.alveren.core.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.R;
import com.alveren.core.databinding.DialogFragmentFriendContactBinding;
import com.alveren.core.models.FriendContact;
import com.alveren.core.ui.adapter.FriendContactListRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FriendContactDialogFragment extends BaseDialogFragment
    implements FriendContactListRecyclerAdapter.OnListClick {

    public interface OnItemSelected {
        void onItemSelected(FriendContact friendContact);
    }

    private List<FriendContact> friendContactList = new ArrayList<>();
    private OnItemSelected mListener;
    private String mHeaderText;

    private DialogFragmentFriendContactBinding contactBinding;

    public FriendContactDialogFragment(){}

    /**
     * The caller's list reference is stored, not copied here, and the arguments bundle stays
     * empty.
     */
    public static FriendContactDialogFragment newInstance(List<FriendContact> contacts, String headerText, OnItemSelected onItemSelected) {
        Bundle args = new Bundle();
        FriendContactDialogFragment fragment = new FriendContactDialogFragment();
        fragment.friendContactList = contacts;
        fragment.mHeaderText = headerText;
        fragment.mListener = onItemSelected;
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The window is 90% of screen width and 80% of screen height, truncated to whole pixels:
        // on a 1080 by 2340 pixel display that is 972 by 1872.
        int width = (int)(metrics.widthPixels * 0.90);
        int height = (int) (metrics.heightPixels * 0.80);

        Window window = dialog.getWindow();
        // The no-title feature, layout and size are applied only when the dialog has a window.
        if (window != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_fragment_friend_contact);
            window.setLayout(width, height);
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contactBinding = DialogFragmentFriendContactBinding.inflate(inflater, container, false);
        contactBinding.tvHeader.setText(mHeaderText);
        // Passing this as the click target routes every row tap to onListClick.
        FriendContactListRecyclerAdapter adapter = new FriendContactListRecyclerAdapter(appCompatActivity, this);
        adapter.setData(friendContactList);
        contactBinding.rvFriendContact.setHasFixedSize(true);
        contactBinding.rvFriendContact.setLayoutManager(new LinearLayoutManager(appCompatActivity, RecyclerView.VERTICAL, false));
        contactBinding.rvFriendContact.setAdapter(adapter);

        contactBinding.icCloseButton.setOnClickListener(view -> {
            closeDialog();
        });

        return contactBinding.getRoot();
    }

    private void closeDialog(){
        // Skips dismissing when the dialog is absent or already hidden, so both the close icon and
        // a row tap can call it.
        if(getDialog() != null && getDialog().isShowing()){
            getDialog().dismiss();
        }
    }

    @Override
    public void onListClick(FriendContact friendContact) {
        // The dialog closes before the listener is told. mListener must be non-null, and
        // newInstance ensures that only if the caller passes one.
        closeDialog();
        mListener.onItemSelected(friendContact);
    }
}
