/*
 * Shows one friend's profile card from a FriendData passed in the arguments. The viewer can
 * message or remove that friend, or, when the card is their own, open their profile editor. The
 * caller's onActionListener is set in newInstance and is told of each button press and of a
 * successful removal. Removal goes through a CommunityController with the dialog itself as the
 * HTTP callback; success broadcasts a friends reload, closes the dialog and notifies the listener.
 */
package com.alveren.android.community;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.android.R;
import com.alveren.android.comms.controller.CommunityController;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.comms.response.community.DeleteFriendErrorResponse;
import com.alveren.android.comms.response.community.DeleteFriendSuccessResponse;
import com.alveren.android.databinding.DialogFriendDetailBinding;
import com.alveren.android.fragments.ChatFragment;
import com.alveren.android.fragments.MessageFragment;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Session;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CommunityFriendDialog extends BaseDialogFragment implements HttpCallBackInterface {

    /**
     * Key for the FriendData in both the arguments and any saved-state Bundle.
     */
    private static final String FRIEND_DATA = "friend_data";

    public interface onActionListener {
        void onRemoveButtonClicked();

        void onSendMessageButtonClicked();

        void onViewProfileClicked();

        void onFriendRemovedSuccessfully();
    }

    private FriendData friendData;
    private DialogFriendDetailBinding binding;
    private onActionListener actionListener;
    /**
     * Set in onCreateView when the card's user id matches the signed-in user; the send-message
     * button reads it at click time to choose messaging or profile editing.
     */
    private boolean isUser;


    private CharSequence getStyledText(@StringRes int textRes) {
        return FontUtils.createSemiBoldTypefaceSpan(
                navigationActivity,
                navigationActivity.getString(textRes)
        );
    }

    /**
     * The month name is always English whatever the device locale, followed by a space and the
     * year, e.g. a date in the third month gives "March" and then its year.
     */
    private  CharSequence getMembershipDate(@NonNull Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH) + " "
                + cal.get(Calendar.YEAR);
    }

    /**
     * The listener goes straight onto the instance rather than into the Bundle, which can't hold
     * it.
     */
    public static CommunityFriendDialog newInstance(@NonNull FriendData friendData, @NonNull onActionListener actionListener) {
        CommunityFriendDialog dialog = new CommunityFriendDialog();
        Bundle args = new Bundle();
        args.putParcelable(FRIEND_DATA, friendData);
        dialog.actionListener = actionListener;
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The dialog closes first. Then the message list and the chat are committed as two back-stack
     * entries in the same container, so Back from the chat returns to the list. Nothing happens
     * when the activity is not started.
     */
    private void openMessages(FriendData data) {
        Bundle bundle = new Bundle();
        bundle.putString("recipient_id", data.getUserId());
        bundle.putString("recipient_type", "personal");
        bundle.putString("profile_url", data.getProfileUrl());
        // The display name is first and last name joined by one space.
        bundle.putString("recipient_name", data.getFirstName() + " " + data.getLastName());
        if (navigationActivity.isActivityStarted()) {
            dismiss();
            navigationActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, MessageFragment.newListInstance(100))
                    .addToBackStack(MessageFragment.class.getName())
                    .setReorderingAllowed(true)
                    .commit();
            navigationActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, ChatFragment.newInstance(bundle))
                    .addToBackStack(ChatFragment.class.getName())
                    .setReorderingAllowed(true)
                    .commit();
        }
    }

    private void showConfirmRemoveFriend(FriendData friendData) {
    }

    /**
     * Identifies the friend by phone number rather than user id. When the access token is not
     * valid, no request is sent.
     */
    private void removeFriend(FriendData friendData) {
        CommunityController communityController = new CommunityController(navigationActivity, this
                , true, true);
        if (StringUtil.accessTokenValid()) {
            communityController.removeFriend(Session.getUserId(), friendData.getPhone(), StringUtil.accessTokenValidator());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the saved state holds the friend data key, it replaces the arguments, and the
        // friend data is then read from there.
        if (savedInstanceState != null && savedInstanceState.containsKey(FRIEND_DATA)) {
            setArguments(savedInstanceState);
        }
        if (getArguments() != null && getArguments().containsKey(FRIEND_DATA)) {
            friendData = getArguments().getParcelable(FRIEND_DATA);
        }
        // Made anew by the system (the phone turned, the process came back), the dialog has no
        // listener, which a Bundle cannot hold, so it closes and the user opens the card again.
        if (actionListener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogFriendDetailBinding.inflate(inflater);
        // Glide caches both the original and transformed profile image on disk.
        Glide.with(getContext()).load(friendData.getProfileUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.civUser);
        binding.btnSendMsg.setText(getStyledText(R.string.send_message));
        binding.btnUnfriend.setText(getStyledText(R.string.remove_friend));
        binding.tvFriendCount.setText(friendData.getNumOfFriends());
        binding.tvWeekRegularity.setText(friendData.getWeekStreakCount());
        binding.tvUserName.setText(friendData.getFirstName() + " " + friendData.getLastName());
        // The formatted month and year fill the membership-date string resource.
        binding.tvDateJoined.setText(appCompatActivity.getString(R.string.membership_date, getMembershipDate(friendData.getCreatedAtAsDate())));
        binding.tvLevelName.setText(friendData.getLevelName());
        binding.levelLogo.setImageResource(friendData.getLevelIcon());
        binding.btnSendMsg.setOnClickListener(v -> {
            if (!isUser) {
                actionListener.onSendMessageButtonClicked();
                openMessages(friendData);
            } else {
                // user is viewing their own profile
                if (navigationActivity.isActivityStarted()) {
                    actionListener.onViewProfileClicked();
                    navigationActivity.openEditFragment();
                    dismiss();

                }
            }
        });
        binding.btnUnfriend.setOnClickListener(v -> {
            // The listener is told before the request is sent, so it hears of the tap even when
            // the token check stops the request.
            actionListener.onRemoveButtonClicked();
            removeFriend(friendData);
        });

        // On the user's own card, removal is hidden and the message button becomes a view-profile
        // button. The ids are compared ignoring case.
        if (friendData.getUserId().equalsIgnoreCase(Prefs.getInstance().getUserData().getUserId())) {
            binding.btnUnfriend.setVisibility(View.GONE);
            isUser = true;
            binding.btnSendMsg.setText(getStyledText(R.string.view_profile));
        }

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Drops the dialog's title bar; tapping outside the card closes it.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);
        }
        return binding.getRoot();
    }

    @Override
    public void onFailure(ErrorResponse response) {
        // Shows a fixed message, not the server's, and only when the response is a delete-friend
        // error that carries a non-empty message.
        if (response instanceof DeleteFriendErrorResponse) {
            if (!TextUtils.isEmpty(response.getErrorMessage())) {
                toast("Unable to delete friend, please try again");
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        if (response instanceof DeleteFriendSuccessResponse) {
            //reload the friends
            Intent intent = new Intent("com.reach.android.action.UpdateFriends");
            LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(intent);
            // Allows state loss because the response can arrive after the host has saved its
            // state; the listener is told after the dialog is dismissed.
            dismissAllowingStateLoss();
            actionListener.onFriendRemovedSuccessfully();
        }

    }
}
