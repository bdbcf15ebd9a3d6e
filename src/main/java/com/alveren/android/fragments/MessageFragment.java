/*
 * Acts as a container that decides which messaging screen to start. It opens a chat with the
 * chatbot recipient when a branch_link argument is present, a single-message chat for
 * ARG_MESSAGE_ITEM, and the message list otherwise. onViewCreated makes that choice from the
 * arguments set by the factory methods or carried in the calling intent. For a bot message opened
 * from a new-message notification, it also sends the message id through NotificationController and
 * receives the HTTP callback itself. Media picked in a dialog is passed on to the chat child
 * fragment, and both opening and closing the page are tracked for analytics.
 */
package com.alveren.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.controller.NotificationController;
import com.alveren.android.comms.response.notifications.OpenNotificationCounterSuccessResponse;
import com.alveren.android.fragments.dialog.MediaPickerDialog;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;

import org.apache.commons.lang3.StringUtils;

public class MessageFragment extends FirstLevelFragment
        implements HttpCallBackInterface, MediaPickerDialog.MediaPickedListener {


    public static final String ARG_WHICH_FRAGMENT = "arg_which_screen";
    public static final int ARG_MESSAGE_LIST = 100;
    public static final int ARG_MESSAGE_ITEM = 200;

    /**
     * Writes the selector into the caller's bundle, so args is changed in place; the activity then
     * receives it as intent extras.
     */
    public static Intent messageItemCallingIntent(Context context, Bundle args) {
        Intent messageItemCallingIntent = new Intent(context, BaseToolbarNavigationActivity.class);
        args.putInt(ARG_WHICH_FRAGMENT, ARG_MESSAGE_ITEM);
        messageItemCallingIntent.putExtras(args);
        return messageItemCallingIntent;
    }


    /**
     * whichScreen is stored exactly as given. Any value other than ARG_MESSAGE_ITEM leads to the
     * message list in onViewCreated.
     */
    public static MessageFragment newListInstance(int whichScreen) {
        MessageFragment messageFragment = new MessageFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_WHICH_FRAGMENT, whichScreen);
        messageFragment.setArguments(args);

        return messageFragment;
    }

    public static MessageFragment newItemInstance(Bundle args) {
        MessageFragment messageFragment = new MessageFragment();

        // Overwrites any selector already in args and reuses the caller's bundle as this
        // fragment's arguments.
        args.putInt(ARG_WHICH_FRAGMENT, ARG_MESSAGE_ITEM);
        messageFragment.setArguments(args);

        return messageFragment;
    }




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_message, container, false);

        ButterKnife.bind(this, rootView);
        return rootView;

    }
    @Override
    public void onMediaItemPicked(Uri imageUri, int type) {
        // The pick is forwarded only when the child manager holds a ChatFragment tagged with its
        // class name; otherwise it goes nowhere.
        ChatFragment chatFragment = (ChatFragment) getChildFragmentManager()
                .findFragmentByTag(ChatFragment.class.getName());
        if (chatFragment != null) {
            chatFragment.onMediaItemPicked(imageUri,type);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing branch_link means a later onViewCreated with the same arguments takes the item
        // or list path instead of reopening the bot chat.
        if(getArguments() != null) {
            if (getArguments().containsKey("branch_link")) getArguments().remove("branch_link");
        }
        GeneralAnalytics.track("closed_messages_page");
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        if (response instanceof OpenNotificationCounterSuccessResponse){
            OpenNotificationCounterSuccessResponse successResponse = (OpenNotificationCounterSuccessResponse) response;
            successResponse.getData();
        }
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {

    }

    @Override
    public void onCancel(String reason) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // With no arguments, nothing is started and the opening event is not tracked.
        if (getArguments() == null) return;

        // A missing selector defaults to the list.
        int whichScreen = getArguments().getInt(ARG_WHICH_FRAGMENT, ARG_MESSAGE_LIST);

        // branch_link takes precedence over the selector. The bot chat opens with fixed recipient
        // details, through this fragment's startFragment with true, while the activity calls below
        // pass false.
        if(getArguments().containsKey("branch_link")) {
            Bundle args = new Bundle();
            args.putString("recipient_id", ChatbotFragment.BOT_ID);
            args.putString("recipient_type", "personal");
            args.putString("recipient_name", "Niki");
            args.putString("profile_url", "https://assets.example/images/assistant.png");
            startFragment (
                    ChatFragment.newInstance(args),
                    true
            );
        }else {
            if (whichScreen == ARG_MESSAGE_ITEM) {
                Bundle args = getArguments();
                // Any exception inside this block is caught and ignored, so a failed counter
                // request still lets the chat open below.
                try {

                    String msgId = String.valueOf(args.getString("message_id"));

                    // The counter is sent only when all four conditions hold: the new-message
                    // action key is present, the recipient name matches the bot name ignoring case
                    // and surrounding spaces, the access token is valid, and msgId is non-empty.
                    if (args.containsKey("com.reach.android.action.NEW_MESSAGE")
                            && StringUtils.equalsIgnoreCase(String.valueOf(args.getString("recipient_name")).trim(),"Niki".toLowerCase())
                            && StringUtil.accessTokenValid()
                            && !StringUtils.isEmpty(msgId) ) {
                        // This fragment is the callback, so the reply arrives in onSuccess,
                        // onFailure or onCancel.
                        NotificationController control = new NotificationController( navigationActivity,this, true, true);
                        control.sendNotificationCounter(msgId, StringUtil.accessTokenValidator());
                    }
                } catch (Exception e) {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        e.getMessage();
                    }
                }
                // The chat receives the same arguments, including the selector the factory wrote.
                navigationActivity.startFragment(
                        ChatFragment.newInstance(args),
                        false
                );
            } else {
                navigationActivity.startFragment(
                        new MessageListFragment(),
                        false
                );
            }
        }

        // Tracked after whichever screen was chosen, but only when arguments were present.
        GeneralAnalytics.track("opened_messages_page");
    }

    @Override
    public String getScreenName() {
        return "Messages";
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

}
