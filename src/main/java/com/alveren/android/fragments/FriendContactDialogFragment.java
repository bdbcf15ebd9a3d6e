/*
 * Shows a dialog that lists friend contacts in a vertical RecyclerView under a header, and hands
 * the tapped contact to a listener supplied by the caller. newInstance stores the list, header
 * text and listener directly in fields, not in the arguments bundle, which it leaves empty.
 * onCreateView reads those fields to fill the header and the adapter. A row tap comes back through
 * onListClick, which dismisses the dialog and then passes the contact on. The close icon dismisses
 * the dialog without calling the listener.
 */
package com.alveren.android.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.FriendContact;
import com.alveren.core.ui.adapter.FriendContactListRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FriendContactDialogFragment extends BaseDialogFragment implements
        FriendContactListRecyclerAdapter.OnListClick {

    // UI
    @BindView(R.id.rv_friend_contact) public RecyclerView rvFriendList;
    @BindView(R.id.tv_header) public TextView tvHeader;
    @BindView(R.id.ic_close_button) public ImageView closeButton;


    // state
    private List<FriendContact> friendContactList = new ArrayList<>();
    /**
     * Set only by newInstance, and onListClick calls it with no null check.
     */
    private OnItemSelected mListener;
    private String mHeaderText;

    @Override
    public void onListClick(FriendContact friendContact) {
        // Dismissal happens before the callback, so the listener runs while the dialog is already
        // closing.
        closeDialog();
        mListener.onItemSelected(friendContact);
    }


    public interface OnItemSelected {
        void onItemSelected(FriendContact friendContact);
    }

    /**
     * Both the close icon and a row tap call this. It does nothing when there is no dialog or the
     * dialog is already hidden, so repeated calls have no effect.
     */
    private void closeDialog() {
        if (getDialog() != null
                && getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }

    public static FriendContactDialogFragment newInstance(List<FriendContact> list,
                                                          String message, OnItemSelected onItemSelected){
        Bundle bundle = new Bundle();
        FriendContactDialogFragment frag = new FriendContactDialogFragment();
        frag.friendContactList = list;
        frag.mHeaderText = message;
        frag.mListener = onItemSelected;
        // The bundle stays empty; every value lives in the fields assigned above.
        frag.setArguments(bundle);
        return frag;

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        //calculation for the area the dialog should fill
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Example: a 1080x2340 px screen gives a 972x1872 window, because the int cast truncates
        // the fractional part.
        int deviceWidth = (int) (displayMetrics.widthPixels * .9);
        int deviceHeight = (int) (displayMetrics.heightPixels * 0.8);
        Window window = dialog.getWindow();

        if (window != null) {
            // requestFeature must come before setContentView, or the window rejects it. setLayout
            // then sizes the window that now has its content.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_fragment_friend_contact);
            window.setLayout(deviceWidth, deviceHeight);
        }
        return dialog;
    }

    // Lifecycle
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_fragment_friend_contact, container, false);
        ButterKnife.bind(this, root);

        tvHeader.setText(mHeaderText);

        // navigationActivity comes from the base dialog class. Passing this makes the fragment the
        // adapter's click target, which routes row taps to onListClick.
        FriendContactListRecyclerAdapter friendAdapter = new FriendContactListRecyclerAdapter(navigationActivity, this);
        friendAdapter.setData(friendContactList);


        // setHasFixedSize lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        rvFriendList.setHasFixedSize(true);
        rvFriendList.setLayoutManager(new LinearLayoutManager(navigationActivity,
                LinearLayoutManager.VERTICAL,
                false));
        rvFriendList.setAdapter(friendAdapter);

        closeButton.setOnClickListener(view -> closeDialog());

        return root;
    }
}
