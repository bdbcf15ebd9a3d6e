/*
 * Shows one chat conversation, personal or group, with the recipient described by the fragment
 * arguments; it lets the user send text, quick replies or picked images and shows new messages
 * that arrive by local broadcast. onViewCreated picks the argument bundle, building a bot bundle
 * when an "action" key is present. setupView then creates the list adapter, and
 * fetchPreviousConversation loads the stored messages on a worker thread, asking the server for
 * history when the stored copy looks stale. Server replies all come back to onSuccess, which
 * stores them and reloads the list. A text send pairs the server's message id with the local row
 * through newMessageId and newMessageRowId.
 */
package com.alveren.android.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.android.GeneralAnalytics.AnalyticsManager;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseActivity;
import com.alveren.android.adapters.ChatListViewAdapter;
import com.alveren.android.chatbot.ChatBotMessage;
import com.alveren.android.comms.controller.MessagingController;
import com.alveren.android.comms.controller.NotificationController;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.comms.data.messaging.Message;
import com.alveren.android.comms.data.messaging.MessageBody;
import com.alveren.android.comms.data.messaging.MessageType;
import com.alveren.android.comms.data.messaging.RecipientType;
import com.alveren.android.comms.response.messaging.GetMessagesSuccessResponse;
import com.alveren.android.comms.response.messaging.GetMessagesWithGroupSuccessResponse;
import com.alveren.android.comms.response.messaging.ReadMessageSuccessResponse;
import com.alveren.android.comms.response.messaging.SendTextMessageSuccessResponse;
import com.alveren.android.db.helper.MessageDbHelper;
import com.alveren.android.fragments.dialog.MediaPickerDialog;
import com.alveren.android.utils.MediaPickerDialogConstant;
import com.alveren.android.utils.ChatUtils;
import com.alveren.android.utils.GamificationUtil;
import com.alveren.android.utils.MessagingUtils;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.ui.toolbar.ToolbarParams;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Session;
import com.alveren.core.utils.UriUtils;
import com.alveren.core.ui.toolbar.Constants;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.apache.commons.lang3.StringUtils;

/**
 * The fragment is itself the callback for every controller request and database insert it starts,
 * so onSuccess has to tell the replies apart by response type.
 */
public class ChatFragment extends BaseFragment implements HttpCallBackInterface, MessageDbHelper.ChatMessagesListener,
        MediaPickerDialog.MediaPickedListener
{
    /**
     * Created in setupView; every method that calls addItem or setItems relies on setupView having
     * run first.
     */
    private ChatListViewAdapter adapter;

    @BindView(R.id.list_view_chat) public ListView listViewChat;
    @BindView(R.id.image_view_camera) public ImageView cameraIcon;
    @BindView(R.id.edit_text_chat) public EditText editTextChatMessage;

    /**
     * Filled only when a server reply is reloaded in onSuccess; fetchPreviousConversation hands
     * the adapter a separate list of its own.
     */
    private ArrayList<Message> chatMessagesArrayList;
    private MessagingController controller;
    public MessageDbHelper dbHelper;
    /**
     * Server id of the latest text send, or null while it has not arrived; together with
     * newMessageRowId (0 means no row yet) it forms the pending pair that
     * onOutgoingMessageInserted completes.
     */
    private String newMessageId;
    private long newMessageRowId;
    /**
     * Set by the broadcast receiver and read when ReadMessageSuccessResponse arrives, to send the
     * notification counter for that message.
     */
    private String lastFriendMessageId;
    public String name = "";
    private String imageUrl = "";
    /**
     * Filled in setupToolbar from "recipient_id" and compared by getUserLevel against the bot id
     * and the friends' user ids.
     */
    private String friendUserId;

    /**
     * Set in onViewCreated; other methods read the recipient keys from it, so they must run after
     * onViewCreated.
     */
    private Bundle fragmentBundle;
    /**
     * FIFO of adapter positions of images added by onMediaItemPicked, appended in pick order.
     */
    private Queue<Integer> imageChatUploadAdapterIndex;

    /**
     * Maps a parcelled bot message in the extras onto the same keys an ordinary chat bundle uses,
     * so the rest of the fragment treats the bot as a personal recipient. Without a parcel it
     * falls back to the bot's fixed id and name, and "message_id" is then left unset.
     */
    private Bundle buildBundleForBotMessage(Bundle extras)
    {
        ChatBotMessage chatBotMessage = extras.getParcelable("incoming_bot_message");
        Bundle messageBundle = new Bundle();

        if (chatBotMessage != null)
        {
            messageBundle.putString("recipient_id", chatBotMessage.getSenderId());
            messageBundle.putString("recipient_type", "personal");
            messageBundle.putString("recipient_name", chatBotMessage.getSenderName());
            messageBundle.putString("profile_url","https://cdn.example/images/assistant.png");
            messageBundle.putString("message_id", chatBotMessage.getMessageId());
        }
        else {
            messageBundle.putString("recipient_id",ChatbotFragment.BOT_ID);
            messageBundle.putString("recipient_type", "personal");
            messageBundle.putString("recipient_name", "Niki");
            messageBundle.putString("profile_url","https://cdn.example/images/assistant.png");
        }

        return messageBundle;
    }

    /**
     * The database read runs on a new thread and the adapter is touched only inside the runnable
     * posted to handler. A failed personal read is caught and leaves the list empty; the group
     * read has no catch.
     */
    private void fetchPreviousConversation(String conversationType) {

        String recipientId = fragmentBundle.getString("recipient_id");
        // Built on the worker thread and read only in the posted runnable, after the worker has
        // finished adding to it.
        ArrayList<Message> conversationList = new ArrayList<>();
        new Thread(() -> {

            if (TextUtils.equals(conversationType, "personal")) {

                try {
                    List<Message> list = getDbHelper().getAllConversationsWithUser(recipientId);
                    conversationList.addAll(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else
            {
                List<Message> list = getDbHelper().getAllConversationsWithGroup(recipientId);
                conversationList.addAll(list);
            }

            handler.post(() -> {

                adapter.setItems(conversationList);
                // Absent key means false, so an empty local history triggers a server fetch only
                // when the caller asked for it.
                boolean shouldFetchData = fragmentBundle.getBoolean("fetch_messages_if_null", false);

                if (conversationList.isEmpty() && shouldFetchData)
                {
                    fetchPreviousMessagesWithUserOrGroupFromServer();
                }

                else {
                    // Empty history without the fetch flag just leaves the empty list shown.
                    if (conversationList.size() == 0)
                        return;

                    // Staleness check against the bundle's "last message", case-insensitive.
                    // Stored text "Hi" with bundle "hi" counts as a match, so the image is checked
                    // next: a null image ends here, a differing image fetches. Stored text "hi"
                    // with bundle "bye" fetches at once.
                    if (conversationList.get(conversationList.size() - 1).getBody().getText() == null || conversationList.get(conversationList
                            .size() - 1).getBody().getText().equalsIgnoreCase(fragmentBundle.getString("last message")))
                    {
                        if (conversationList.get(conversationList.size() - 1).getBody().getImage() == null)
                            return;

                        if (!conversationList.get(conversationList.size() - 1).getBody().getImage().equalsIgnoreCase(
                                fragmentBundle.getString("last message")))
                        {
                            fetchPreviousMessagesWithUserOrGroupFromServer();
                        }
                    }

                    else {
                        fetchPreviousMessagesWithUserOrGroupFromServer();
                    }
                }
            });

        }).start();
    }

    /**
     * Uses a local controller rather than the field; with no valid access token no request is made
     * and the list keeps its local content. Any recipient type other than "personal", null
     * included, is fetched as a group.
     */
    private void fetchPreviousMessagesWithUserOrGroupFromServer() {
        MessagingController controller = new MessagingController(navigationActivity, this, true, true);
        String recipientType = fragmentBundle.getString("recipient_type");
        String recipientId = fragmentBundle.getString("recipient_id");

        if (TextUtils.equals(recipientType, "personal")) {
            if (StringUtil.accessTokenValid())
                controller.getMessageWithFriend(recipientId, StringUtil.accessTokenValidator());
        }
        else
        {
            if (StringUtil.accessTokenValid())
                controller.getMessageWithGroup(recipientId, StringUtil.accessTokenValidator());

        }
    }

    /**
     * Creates the helper lazily. Other methods use their own instances and leave this field
     * alone.
     */
    private MessageDbHelper getDbHelper()
    {
        if (dbHelper == null)
            dbHelper = new MessageDbHelper(navigationActivity);

        return dbHelper;
    }

    /**
     * Returns a fixed title for the bot; otherwise it looks the friend up among the accepted
     * community friends and appends " Financial Planner" to the first value of the pair mapped
     * from the friend's level. A level whose pair starts with "Senior" gives "Senior Financial
     * Planner"; an unknown friend gives "".
     */
    private String getUserLevel()
    {
        FriendData friendData = null;

        // The chatbot has a fixed title instead of a gamification level
        if (StringUtils.equals(this.friendUserId, ChatbotFragment.BOT_ID))
        {

            return "Personal Financial Assistant";
        }

        List<FriendData> communityFriends = prefs.getCommunityAcceptedFriends();

        // A null or empty friend list leaves friendData null, which yields the empty title below.
        if (communityFriends != null && communityFriends.size() > 0)
        {
            for (FriendData data : communityFriends )
            {
                if (TextUtils.equals(friendUserId, data.getUserId()))
                {
                    friendData = data;
                    break;
                }
            }
        }

        // Keyed by the friend's level string; only the pair's first value, the level name, is
        // used.
        Map<String, Pair<String, Integer>> levelNameLevelIconMap =
                GamificationUtil.getGamificationLevelNameLevelIconPair(navigationActivity);
        String levelFinancialTerm;

        if (friendData == null)
            levelFinancialTerm = "";
        else
            levelFinancialTerm = levelNameLevelIconMap.get(friendData.getUserLevel()).first + " Financial Planner";

        return levelFinancialTerm;
    }

    /**
     * Handles the new-message broadcasts registered in onStart. Only a message whose "sender_id"
     * equals the open conversation's recipient id is shown; others are ignored. Each shown message
     * is then marked read on the server, and that reply leads onSuccess to send the notification
     * counter.
     */
    private BroadcastReceiver mChatMessageReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            Bundle bundle = intent.getExtras();
            String recipientId = fragmentBundle.getString("recipient_id");
            if (bundle != null && TextUtils.equals(recipientId, bundle.getString("sender_id")))
            {
                // The notification is cleared when the fragment is added, or otherwise when the
                // broadcast supplied a context.
                if( isAdded() ) {
                    MessagingUtils.removeNotification();
                }
                else if(context != null) {
                    MessagingUtils.removeNotification();
                }

                MessageBody messageBody;
                String messageType = bundle.getString("message_type");

                // ChatUtils builds the body from the broadcast extras; the separate "message_type"
                // string chooses how insertIncomingMessage types the message.
                messageBody = ChatUtils.getMessageBodyFromBundle(bundle);
                long sentAt = bundle.getLong("sent_at");
                String senderId = bundle.getString("sender_id");
                String senderName = bundle.getString("group_message_sender_name");

                insertIncomingMessage(messageBody, sentAt, senderId, messageType, senderName);
                // Stored before readMessage is requested, so the read reply handled in onSuccess
                // finds the id of this message.
                lastFriendMessageId = bundle.getString("message_id");
                new MessagingController(navigationActivity, ChatFragment.this, false, true)
                        .readMessage(recipientId, bundle.getString("recipient_type"));
            }
        }
    };

    /**
     * A null quickReplyText means the send button path, which takes the trimmed edit text; a quick
     * reply is sent as given. Text that is empty after trimming sends nothing. Times are whole
     * seconds: 12,345 ms becomes 12.
     */
    private void handleMessageSending(String quickReplyText)
    {
        String message;
        if(quickReplyText == null)
            message = editTextChatMessage.getText().toString().trim();

        else
            message = quickReplyText;

        long sentAt = System.currentTimeMillis() / 1000L;

        if (message.length() > 0) {

            Message m = new Message(message, null, null);
            m.setSentAt(sentAt);
            m.setMessageType(MessageType.TEXT);
            m.setSenderId(Session.getUserId());
            // When the bundle's recipient is the user's own id (compared case-insensitively), the
            // other party is in "sender_id"; sendMessage applies the same rule.
            if (StringUtils.equalsIgnoreCase(fragmentBundle.getString("recipient_id"), Session.getUserId()))
                m.setRecipient_id(fragmentBundle.getString("sender_id"));
            else
                m.setRecipient_id(fragmentBundle.getString("recipient_id"));
            if (StringUtils.equals(m.getRecipient_id(),ChatbotFragment.BOT_ID))
                GeneralAnalytics.track("user_messaged_kudi");
            else
                GeneralAnalytics.track("user_messaged_friend");

            if (TextUtils.equals(fragmentBundle.getString("recipient_type"), "personal"))
                m.setRecipientType(RecipientType.PERSONAL);
            else
                m.setRecipientType(RecipientType.GROUP);

            // The message is shown before the server answers. The scroll is posted so it runs
            // after the list has taken the new item, and selects the last position.
            adapter.addItem(m);
            editTextChatMessage.setText("");
            editTextChatMessage.requestFocus();
            listViewChat.post(() -> listViewChat.setSelection(listViewChat.getCount() - 1));

            // The same sentAt is passed on, so the shown message, the local row and the server
            // request share one timestamp.
            sendMessage(message, null, null, sentAt);
        }
    }

    /**
     * Builds a message for the adapter only; nothing is written to the database here. Any type
     * other than "video" or "image", null included, is shown as text, and the current user is set
     * as recipient.
     */
    private void insertIncomingMessage(MessageBody body, long sentAt, String senderId, String messageType, String senderName){

        Message message = new Message(body.getText(), body.getImage(), body.getVideo());
        message.setSentAt(sentAt);
        String textMessage = body.getText();
        message.getBody().setVideo(body.getVideo());
        message.getBody().setImage(body.getImage());
        message.getBody().setText(textMessage);

        if (TextUtils.equals(messageType, "video"))
            message.setMessageType(MessageType.VIDEO);
        else if (TextUtils.equals(messageType,"image"))
            message.setMessageType(MessageType.IMAGE);
        else
            message.setMessageType(MessageType.TEXT);

        message.setSenderId(senderId);
        message.setRecipient_id(Session.getUserId());
        message.setSenderName(senderName);
        adapter.addItem(message);
    }

    /**
     * A null bundle becomes an empty one, so getArguments is non-null later, and onViewCreated
     * takes the ordinary path with every recipient key missing.
     */
    public static ChatFragment newInstance(Bundle bundle) {
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle == null ? new Bundle() : bundle);
        return fragment;
    }

    /*
    * Sends the message and saves it to the database on a background thread (the personal message's
    * row on the UI thread, whose looper its insert's callback needs)
    * */
    private void sendMessage(final String message, final String image, final String video, long sentAt) {

        Bundle bundle = this.fragmentBundle;
        GeneralAnalytics.track("user_messaged_friend");

        // Same self-recipient swap as handleMessageSending.
        String recipientId = StringUtils.equalsIgnoreCase(bundle.getString("recipient_id"), Session.getUserId())
                ? bundle.getString("sender_id") : bundle.getString("recipient_id");
        String recipientType = bundle.getString("recipient_type");
        String profileUrl = bundle.getString("profile_url");
        String recipientName = bundle.getString("recipient_name");
        long createdAt = sentAt;

        // This send's server id and local row are paired once both are in (onOutgoingMessageInserted).
        newMessageId = null;
        newMessageRowId = 0;
        // Replaces the field's controller on each send; the server reply arrives in onSuccess as
        // SendTextMessageSuccessResponse, which fills newMessageId.
        controller = new MessagingController(navigationActivity, this, false, true);
        controller.sendTextMessage(message, recipientId, recipientType, "text", createdAt);

        new Thread(new Runnable() {
            @Override
            public void run() {

                // Uses its own helper, which the conversation insert closes, so a personal message
                // is stored through a new one; onOutgoingMessageInserted, called back by that
                // insert, opens a separate one.
                MessageDbHelper dbHelper = new MessageDbHelper(navigationActivity);
                dbHelper.insertNewOutgoingConversation(message, image, video, recipientId, profileUrl, recipientType,
                        recipientName, createdAt);

                try {
                    if (TextUtils.equals(recipientType, "personal")) {
                        // The text is stored with flag 0 and this fragment as listener, so the
                        // insert reports its row id to onOutgoingMessageInserted; the image and
                        // video arguments are not passed to this row.
                        handler.post(() -> new MessageDbHelper(navigationActivity).insertOutgoingMessage(message, null, null,
                                recipientId, 0, ChatFragment.this, createdAt));

                    } else {

                        // Group rows are inserted on the worker thread itself, also with this
                        // fragment as listener.
                        dbHelper.insertOutgoingGroupMessage(message, null, null, recipientId, 0, ChatFragment.this, createdAt);

                        // Sent only for group messages.
                        AnalyticsManager.sendGroupMessageEvent(Session.getUserId(), Session.getFullname(),
                                recipientId, recipientName);
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }

                finally
                {
                    // Runs whether or not an insert threw; the posted personal insert works
                    // through its own helper, not this one.
                    dbHelper.close();
                }
            }
        }).start();
    }

    /**
     * The adapter receives the conversation type, the recipient's image URL as it stands now, and
     * the user's own image URL. Quick replies go through handleMessageSending with the reply text,
     * just like a typed message.
     */
    private void setupView()
    {
        String conversationType = fragmentBundle.getString("recipient_type");
        chatMessagesArrayList = new ArrayList<>();

        adapter = new ChatListViewAdapter(navigationActivity, conversationType, imageUrl,
                prefs.getUserData().getUserImageUrl());
        adapter.setItems(chatMessagesArrayList);
        adapter.setQuickReplyListener(this::handleMessageSending);

        listViewChat.setAdapter(adapter);
        fetchPreviousConversation(conversationType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the options menu so the toolbar's home button reaches onOptionsItemSelected.
        setHasOptionsMenu(true);

        // Created once per fragment instance, so queued positions outlive view recreation.
        imageChatUploadAdapterIndex = new LinkedList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_chat_list, container, false);
        // Binds the list, camera icon and edit text, and the click handlers, that the other
        // methods use.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the default toolbar that setupToolbar replaced.
        navigationActivity.setDefaultToolbarView();
        LocalBroadcastManager.getInstance(navigationActivity).unregisterReceiver(mChatMessageReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the static chatbot flag that setupToolbar sets for the bot conversation.
        if (BaseActivity.isCurrentlyEngagedByChatbot)
            BaseActivity.isCurrentlyEngagedByChatbot = false;
    }

    @Override
    public void onMediaItemPicked(Uri uri, int type)
    {
        // A URI that cannot be resolved to a file path ends here with a toast, so no message is
        // shown or sent.
        String absolutePath = UriUtils.getPath(navigationActivity, uri);

        if (absolutePath == null)
        {
            toastLong("Error! Could not select image. Please try again.");
            return;
        }

        Message message = new Message(null, absolutePath, null);
        message.getBody().setImage(absolutePath);
        message.setSentAt(System.currentTimeMillis() / 1000);
        message.setMessageType(MessageType.IMAGE);
        message.setSenderId(Session.getUserId());
        message.setRecipient_id(fragmentBundle.getString("recipient_id"));
        if (TextUtils.equals(fragmentBundle.getString("recipient_type"), "personal"))
            message.setRecipientType(RecipientType.PERSONAL);
        else
            message.setRecipientType(RecipientType.GROUP);

        adapter.addItem(message);

        // Position of the item just added: with 5 items after addItem, 4 is queued.
        imageChatUploadAdapterIndex.add(adapter.getCount() - 1);
        // Calls the private three-argument overload, not the click handler of the same name.
        sendPictureMessage(null, absolutePath, null);
    }

    @Override
    public void onIncomingMessageInserted()
    {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closes the fragment but still falls through to the superclass handler.
            closeFragment();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Callback from the DB helper after an outgoing text insert. The server id comes in
     * SendTextMessageSuccessResponse, before or after this insert; whichever comes second pairs the
     * local row with it, then closes the helper.
     */
    @Override
    public void onOutgoingMessageInserted(long messageId)
    {
        // Kept so that a server id arriving later can complete the pair through onSuccess.
        // Example: row 42 comes first, newMessageId is null, so 42 waits; when the id arrives,
        // onSuccess sees 42 and calls back here. Resetting both afterwards keeps a later send from
        // reusing this pair.
        newMessageRowId = messageId;
        if (newMessageId == null)
            return;
        MessageDbHelper helper = new MessageDbHelper(navigationActivity);
        helper.updateOutgoneMessage(newMessageId, messageId);
        helper.close();
        newMessageId = null;
        newMessageRowId = 0;
    }

    @Override
    public void onStart()
    {
        // Hides the bottom navigation, registers for new-message broadcasts and rebuilds the
        // toolbar on each start; onStop undoes the first two.
        super.onStart();
        navigationActivity.hideBottomNav();
        LocalBroadcastManager.getInstance(navigationActivity).registerReceiver(mChatMessageReceiver,
                new IntentFilter("com.reach.android.action.NEW_MESSAGE"));
        setupToolbar(navigationActivity.toolbar);
    }

    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.showBottomNav();
        LocalBroadcastManager.getInstance(navigationActivity).unregisterReceiver(mChatMessageReceiver);
    }

    /**
     * Dispatches on the response type; each request this fragment makes reports its reply here.
     */
    @Override
    public void onSuccess(SuccessResponse response)
    {
        if (response instanceof GetMessagesSuccessResponse)
        {
            GetMessagesSuccessResponse getMessagesSuccessResponse = (GetMessagesSuccessResponse) response;
            // Shadows the field of the same name; the id comes straight from the bundle.
            String friendUserId = fragmentBundle.getString("recipient_id");

            GeneralAnalytics.track("single_conversation_shown_successfully");

            new Thread(() -> {
                MessageDbHelper dbHelper = new MessageDbHelper(navigationActivity);
                // The server messages are saved first, then the whole conversation is read back,
                // so the list shows stored and newly saved messages together.
                dbHelper.saveAllUserMessagesWithFriend(getMessagesSuccessResponse.getData().getMessages(), friendUserId);

                // The LinkedHashSet drops repeats as Message's equals defines them while keeping
                // the order in which they were read.
                List<Message> messages = new ArrayList<>(new LinkedHashSet<>(dbHelper.getAllConversationsWithUser(friendUserId)));
                dbHelper.close();

                // The list is changed and the adapter is refreshed on the UI thread.
                navigationActivity.runOnUiThread(() -> {
                    chatMessagesArrayList.clear();
                    chatMessagesArrayList.addAll(messages);
                    adapter.setItems(chatMessagesArrayList);
                });
            }).start();
        }

        else if (response instanceof GetMessagesWithGroupSuccessResponse)
        {
            GetMessagesWithGroupSuccessResponse messagesSuccessResponse = (GetMessagesWithGroupSuccessResponse)response;
            String groupId = fragmentBundle.getString("recipient_id");

            GeneralAnalytics.track("group_conversation_shown_successfully");

            new Thread(() -> {
                MessageDbHelper dbHelper = new MessageDbHelper(navigationActivity);
                // Same save-then-reload order as the personal branch, reading the group's
                // messages.
                dbHelper.saveAllUserMessagesWithGroup(messagesSuccessResponse.data.messages, groupId);

                List<Message> messages = new ArrayList<>(new LinkedHashSet<>(dbHelper.getAllConversationsWithGroup(groupId)));
                dbHelper.close();

                navigationActivity.runOnUiThread(() -> {
                    chatMessagesArrayList.clear();
                    chatMessagesArrayList.addAll(messages);
                    adapter.setItems(chatMessagesArrayList);
                });
            }).start();
        }

        else if (response instanceof SendTextMessageSuccessResponse)
        {
            GeneralAnalytics.track("personal_message_sent_successfully");
            SendTextMessageSuccessResponse successResponse = (SendTextMessageSuccessResponse) response;
            // If the outgoing row was already inserted (non-zero id), the pair is completed now;
            // otherwise the insert callback completes it.
            newMessageId = successResponse.data.message_id;
            if (newMessageRowId != 0)
                onOutgoingMessageInserted(newMessageRowId);
        }

        else if (response instanceof ReadMessageSuccessResponse)
        {

            // The counter is sent only with a valid token and once the receiver has recorded an
            // incoming message id.
            if (StringUtil.accessTokenValid() && !StringUtils.isEmpty(lastFriendMessageId))
            {
                new NotificationController(navigationActivity, this, false, true)
                        .sendNotificationCounter(lastFriendMessageId, StringUtil.accessTokenValidator());
            }
        }
    }

    @Override
    public String getScreenName() {
        return "Chat";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments the view is left without an adapter; only a log line is written.
        if (getArguments() == null)
        {
            FirebaseCrashlytics.getInstance().log("App should crash GetArguments Bundle is null; Please investigate");
            return;
        }

        // Only the presence of the "action" key matters, not its value.
        if (getArguments().containsKey("action")){

            fragmentBundle = buildBundleForBotMessage(getArguments());
            imageUrl = fragmentBundle.getString("profile_url");

            controller = new MessagingController(navigationActivity, this, false, true);
            // The bot's history is requested right away; the reply is stored and shown by
            // onSuccess.
            controller.getMessageWithFriend(ChatbotFragment.BOT_ID, Session.getAccessToken());
        }
        else
        {
            fragmentBundle = getArguments();
        }

        // Runs after fragmentBundle is chosen, since setupView and the fetch it starts read
        // recipient keys from it.
        setupView();
    }

    /**
     * Opens the image picker with this fragment as listener, so the chosen item comes back to
     * onMediaItemPicked.
     */
    @OnClick(R.id.image_view_camera)
    public void sendPictureMessage()
    {
        MediaPickerDialog.newInstance(navigationActivity, "Select Picture", MediaPickerDialogConstant.TYPE_IMAGE, this, true)
                .show(navigationActivity.getSupportFragmentManager(),
                        MediaPickerDialog.class.getSimpleName());

        GeneralAnalytics.track("messages_upload_image_clicked");
    }

    @OnClick(R.id.button_send_chat)
    public void sendChatMessage(View view)
    {
        // Null selects the edit-text path in handleMessageSending.
        handleMessageSending(null);
    }

    @Override
    public void onFailure(ErrorResponse response)
    {

    }

    @Override
    public void onCancel(String reason)
    {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Reads name, image URL and recipient id from the bundle on every start; getUserLevel
        // depends on the id set here.
        name = fragmentBundle.getString("recipient_name");
        imageUrl = fragmentBundle.getString("profile_url");
        friendUserId = fragmentBundle.getString("recipient_id");

        // The hint is the chat_hint string formatted with the recipient name, in a semi-bold span.
        editTextChatMessage.setHint(FontUtils
                .createSemiBoldTypefaceSpan(navigationActivity, navigationActivity.getString(R.string.chat_hint, name)));
        ToolbarParams toolbarParams = new ToolbarParams();
        toolbarParams.setToolbarText(name);
        toolbarParams.setHasBackNav(true);
        toolbarParams.setToolbarType(Constants.TOOLBAR_TYPE_CHAT);

        // The bot is recognised by its fixed name, trimmed and compared case-insensitively; it
        // gets the static chatbot flag, a fixed subtitle and a bundled drawable instead of an
        // image URL.
        if (name != null && name.trim().equalsIgnoreCase("Niki")) {

            BaseActivity.isCurrentlyEngagedByChatbot = true;
            toolbarParams.setToolbarSubText("Personal Financial Assistant");
            toolbarParams.setIsChatbot(true);
            toolbarParams.setToolbarImageId(R.drawable.appbot_profile);
        }
        else {
            toolbarParams.setIsChatbot(false);
            toolbarParams.setToolbarSubText("");
            toolbarParams.setToolbarImageUrl(imageUrl);
        }

        navigationActivity.setupToolbarWith(toolbarParams);
    }

    /**
     * Unlike sendMessage, the DB writes run on the calling thread, which is the UI thread when
     * called from onMediaItemPicked. The helper is closed here once the inserts are done.
     */
    private void sendPictureMessage(String message, String image, String video)
    {
        Bundle bundle = this.fragmentBundle;

        // Same self-recipient swap as sendMessage.
        String recipientId = StringUtils.equalsIgnoreCase(bundle.getString("recipient_id"), Session.getUserId())
                ? bundle.getString("sender_id") : bundle.getString("recipient_id");
        String recipientType = bundle.getString("recipient_type");
        String profileUrl = bundle.getString("profile_url");
        String recipientName = bundle.getString("recipient_name");
        // Its own timestamp in seconds, taken separately from the one onMediaItemPicked gave the
        // shown message.
        long createdAt = System.currentTimeMillis() / 1000L;

        MessageDbHelper dbHelper = new MessageDbHelper(navigationActivity);

        controller = new MessagingController(navigationActivity, this, false, false);
        // Replaces the field's controller; the picture request is started before the local rows
        // are written.
        controller.sendPictureMessage(recipientId, recipientType, image, createdAt);

        try {
            dbHelper.insertNewOutgoingConversation(message, image, video, recipientId, profileUrl,
                    recipientType, recipientName, createdAt);

            if (TextUtils.equals(recipientType, "personal")) {
                // Flag 1 marks the image insert, against 0 for text. The picture's reply carries no
                // id the app reads, so its row takes none (no listener).
                dbHelper.insertOutgoingMessage(null, image, null, recipientId,
                        1, null, createdAt);
            } else {
                // Group image rows pass this fragment as listener, so their insert calls
                // onOutgoingMessageInserted.
                dbHelper.insertOutgoingGroupMessage(null, image, null, recipientId,
                        1, this, createdAt);
            }

        } catch (Exception e) {
            // A failed insert is only printed; the shown message and the upload request stay in
            // place.
            e.printStackTrace();
        }
        finally
        {
            // Closes the helper opened above even when an insert throws.
            dbHelper.close();
        }
    }
}
