/*
 * Stores and reads chat data in a Realm database: direct messages as ChatMessage rows, group
 * messages as GroupChatMessage rows, one Conversations summary row per peer, and queues of failed
 * incoming and outgoing messages. All methods share the single Realm opened by the constructor.
 * Read methods turn rows into Message and UserConversation objects, and write methods take network
 * Message objects, Bundles or plain fields. New primary keys are the table's largest id plus one,
 * or 1 on an empty table. Three outgoing-insert methods close the shared Realm in their finally
 * block, so any later call on the same helper meets a closed instance.
 */
package com.alveren.android.db.helper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alveren.android.comms.data.messaging.ActualGroupMessage;
import com.alveren.android.comms.data.messaging.Message;
import com.alveren.android.comms.data.messaging.MessageType;
import com.alveren.android.comms.data.messaging.RecipientType;
import com.alveren.android.comms.data.messaging.UserConversation;
import com.alveren.android.db.models.ChatMessage;
import com.alveren.android.db.models.Conversations;
import com.alveren.android.db.models.FailedIncomingMessage;
import com.alveren.android.db.models.FailedOutgoingMessage;
import com.alveren.android.db.models.GroupChatMessage;
import com.alveren.android.db.models.MessageBodyRealm;
import com.alveren.android.db.models.Status;
import com.alveren.android.utils.Constants;
import com.alveren.core.utils.Session;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MessageDbHelper {

    /**
     * Realm instances are confined to the thread that opened them, so every method here must run
     * on the thread that built this helper; only the bodies of async transactions run elsewhere,
     * on their own Realm.
     */
    private Realm realm;

    /**
     * Opens the default Realm, with two recovery paths; the context is used only when the first
     * attempt fails with something other than a migration error.
     */
    public MessageDbHelper(Context context) {

        try {

            realm = Realm.getDefaultInstance();
        } catch(RealmMigrationNeededException e){
            // A schema that needs migration is not migrated: the whole default database file is
            // deleted, losing every stored message and conversation, and an empty one is opened in
            // its place.
            Realm.deleteRealm(Realm.getDefaultConfiguration());
            realm = Realm.getDefaultInstance();

        }catch (Exception e){

            // Any other failure is taken to mean Realm was not yet initialised; after init the
            // open is retried once, and a second failure propagates out of the constructor.
            Realm.init(context);

            realm = Realm.getDefaultInstance();
        }

    }

    /**
     * Returns the thread with one peer, unsorted, or null if the query throws. Three alternatives
     * are ORed: messages the current user sent to peer, messages peer sent to anyone, and messages
     * whose messageId contains peer as a substring. The substring test is loose: for peer "u42", a
     * messageId such as "m_u420_7" also matches.
     */
    private RealmResults<ChatMessage> fromAnyOtherExceptAppBotPreviousMessages(String peer){

        RealmResults<ChatMessage> realmResults = null;

        try {

             realmResults = realm.where(ChatMessage.class)
                    .beginGroup()
                    .equalTo("senderId", Session.getUserId())
                    .equalTo("recipientId", peer)
                    .endGroup()
                    .or()
                    .beginGroup()
                    .equalTo("senderId", peer)
                    .endGroup()
                    .or()
                    .beginGroup()
                    .contains("messageId", peer)
                    .endGroup()
                    .findAll();

        } catch (Exception e){

            e.printStackTrace();
        }

        return realmResults;
    }

    /**
     * Same shape of query for the bot thread, with an extra branch for messages addressed to
     * APP_BOT_EVERYONE. Returns null only if both this query and the fallback below throw.
     */
    private RealmResults<ChatMessage> fromAppBotPreviousMessages(){

        RealmResults<ChatMessage> realmResults = null;

        try {

            realmResults = realm.where(ChatMessage.class)
                    .beginGroup()
                    .equalTo("senderId", Session.getUserId())
                    .equalTo("recipientId", Constants.APP_BOT)
                    .endGroup()
                    .or()
                    .beginGroup()
                    .equalTo("senderId", Constants.APP_BOT)
                    .endGroup()

                    .or()
                    .beginGroup()
                    .equalTo("recipientId", Constants.APP_BOT_EVERYONE)
                    .endGroup()
                    .or()
                    .beginGroup()
                    .contains("messageId", Constants.APP_BOT)
                    .endGroup()
                    .findAll()
            ;
        } catch (Exception e){

            if (!TextUtils.isEmpty(e.getMessage()))
                e.getMessage();
            e.printStackTrace();
                // The retry drops the APP_BOT_EVERYONE branch, so a failure in the first query
                // still yields the direct bot thread, without the broadcast messages.
                try {

                    realmResults = realm.where(ChatMessage.class)
                            .beginGroup()
                            .equalTo("senderId", Session.getUserId())
                            .equalTo("recipientId", Constants.APP_BOT)
                            .endGroup()
                            .or()
                            .beginGroup()
                            .equalTo("senderId", Constants.APP_BOT)
                            .endGroup()

                            .or()
                            .beginGroup()
                            .contains("messageId", Constants.APP_BOT)
                            .endGroup()
                            .findAll();


                } catch (Exception exa) {

                    if (!TextUtils.isEmpty(exa.getMessage()))
                        exa.getMessage();
                    exa.printStackTrace();
                }


        }


        return realmResults;
    }

    /**
     * Finds the summary row for one peer id, which may sit in either column depending on who sent
     * last. Both queries always run; a recipientId match wins over a senderId match, so with row A
     * (recipientId "p1") and row B (senderId "p1") a search for "p1" returns A. Returns null only
     * when neither column matches.
     */
    private Conversations getExistingConversation(String searchKey) {

        Conversations existingConvo = realm.where(Conversations.class)
                .equalTo("recipientId", searchKey)
                .findFirst();

        Conversations existingConvoB = realm.where(Conversations.class)
                .equalTo("senderId", searchKey)
                .findFirst();

        if (existingConvo == null && existingConvoB == null){
            return null;
        } else if (existingConvo != null){
            return existingConvo;
        }

        return existingConvoB;


    }

    /**
     * Empties the Conversations and ChatMessage tables in one transaction; group messages and both
     * failed-message tables keep their rows.
     */
    public void clearDb() {

        realm.beginTransaction();

        realm.delete(Conversations.class);
        realm.delete(ChatMessage.class);

        realm.commitTransaction();
    }

    /**
     * The isClosed check makes this a no-op after one of the methods that close the Realm in
     * finally, or on a second call.
     */
    public void close() {

        if (!realm.isClosed()){
            realm.close();
        }

    }

    /**
     * Builds the conversation list, newest first by lastMessageTime. Rows match when the current
     * user is recipient or sender, or when the recipient is APP_BOT_EVERYONE. The stored name is
     * split on spaces: a group keeps only its first word, and a person gets the first word as
     * first name and the second as last name, so "Ada King Byron" yields "Ada" and "King". The
     * peer is the sender when the current user is the recipient and the recipient otherwise, so a
     * broadcast row's peer is APP_BOT_EVERYONE.
     */
    public List<UserConversation> getAllConversations() {

        String ownerId = Session.getUserId();

        RealmResults<Conversations> conversationsRealmResults = realm.where(Conversations.class)
                .equalTo("recipientId", ownerId)
                .or()
                .equalTo("senderId", ownerId)
                .or()
                .equalTo("recipientId", Constants.APP_BOT_EVERYONE)
                .findAll();
        // RealmResults.sort returns a new sorted result rather than reordering in place, hence the
        // reassignment.
        conversationsRealmResults = conversationsRealmResults.sort("lastMessageTime", Sort.DESCENDING);
        List<UserConversation> userConversations = new ArrayList<>();

        for (Conversations conversation : conversationsRealmResults) {

            UserConversation userConversation = new UserConversation();
            userConversation.setLastImage(conversation.getLastImage());
            userConversation.setRecipientType(conversation.getRecipientType());
            if (StringUtils.equalsIgnoreCase(conversation.getRecipientType(), "GROUP")){

                userConversation.setGroupImageUrl(conversation.getFriendOrGroupImageUrl());
                userConversation.setGroupName(StringUtils.split(conversation.getFriendOrGroupName(), " ")[0]);

            } else {
                userConversation.setFriendImageUrl(conversation.getFriendOrGroupImageUrl());

                userConversation.setFriendOrGroupFirstName(StringUtils.split(conversation.getFriendOrGroupName(), " ")[0]);
                // A one-word name has no second element; the exception is caught and the last name
                // set to empty, so "Ada" gives first name "Ada" and last name "".
                try {
                    userConversation.setFriendOrGroupLastName(StringUtils.split(conversation.getFriendOrGroupName(), " ")[1]);
                } catch (Exception e){
                    userConversation.setFriendOrGroupLastName("");
                }
            }
            // senderId is the column the write paths set to the latest sender, so it also serves
            // as the last message's author.
            userConversation.setLastMessageSender(conversation.getSenderId());
            if (StringUtils.equalsIgnoreCase(conversation.getRecipientId(), Session.getUserId()))
                userConversation.setPeer(conversation.getSenderId());
            else
                userConversation.setPeer(conversation.getRecipientId());
            userConversation.setLastVideo(conversation.getLastVideo());
            userConversation.setLastMessage(conversation.getLastText());
            userConversation.setLastMessageTimeSentAt(conversation.getLastMessageTime());
            userConversation.setLastMessageReadAt(conversation.getLastMessageReadAt());

            userConversations.add(userConversation);
        }


        return userConversations;
    }

    /**
     * Loads a group's messages as plain Message objects, in Realm's stored order since no sort is
     * applied. Outgoing rows match on sender = current user and recipient = group; incoming rows
     * match on senderId = group id, the shape saveAllUserMessagesWithGroup gives to other members'
     * messages.
     */
    public ArrayList<Message> getAllConversationsWithGroup(String groupId) {

        RealmResults<GroupChatMessage> chatMessageRealmResults = realm.where(GroupChatMessage.class)
                .beginGroup()
                .equalTo("senderId", Session.getUserId())
                .equalTo("recipientId", groupId)
                .endGroup()
                .or()
                .beginGroup()
                .equalTo("senderId", groupId)
                .endGroup()
                .findAll();

        ArrayList<Message> messages = new ArrayList<>();

        for (GroupChatMessage chatMessage : chatMessageRealmResults) {

            Message message = new Message(chatMessage.getText(), chatMessage.getImage(), chatMessage.getVideo());
            message.setSenderId(chatMessage.getSenderId());

            // Any code other than the text and picture constants, including an unknown one, is
            // read as VIDEO.
            MessageType messageType = chatMessage.getMessageType() == GroupChatMessage.MESSAGE_TYPE_TEXT ? MessageType.TEXT :
                    (chatMessage.getMessageType() == GroupChatMessage.MESSAGE_TYPE_PICTURE ?
                        MessageType.IMAGE :
                        MessageType.VIDEO);
            message.setMessageId(chatMessage.getMessageId());
            message.setMessageType(messageType);
            message.setSentAt(chatMessage.getTime());
            message.setRecipient_id(chatMessage.getRecipientId());
            // The display name comes from the member name stored on the row, since senderId on
            // incoming rows holds the group id rather than the member.
            message.setSenderName(chatMessage.getGroupMessageSenderName());

            messages.add(message);
        }

        return messages;
    }

    /**
     * Same three-way match as the private peer query, sorted oldest first by time, with each row
     * converted through Message's ChatMessage constructor. saveAllUserMessagesWithFriend also uses
     * this list as the set of already stored messages to dedupe against.
     */
    public List<Message> getAllConversationsWithUser(String peer) {

        RealmResults<ChatMessage> chatMessageRealmResults = realm.where(ChatMessage.class)
                .beginGroup()
                .equalTo("senderId", Session.getUserId())
                .equalTo("recipientId", peer)
                .endGroup()
                .or()
                .beginGroup()
                .equalTo("senderId", peer)
                .endGroup()
                .or()
                .beginGroup()
                .contains("messageId", peer)
                .endGroup()
                .findAll();

        ArrayList<Message> messages = new ArrayList<>();
        chatMessageRealmResults = chatMessageRealmResults.sort("time", Sort.ASCENDING);

        for (ChatMessage chatMessage : chatMessageRealmResults) {
            messages.add(new Message(chatMessage));
        }

        return messages;
    }

    /**
     * Copies the query results into an ArrayList; the elements are still managed Realm objects,
     * readable only while this helper's Realm is open and on its thread.
     */
    public ArrayList<FailedIncomingMessage> getAllFailedIncomingMessages(){

        RealmResults<FailedIncomingMessage> failedIncomingMessageRealmResults = realm.where(FailedIncomingMessage.class)
                .findAll();

        ArrayList<FailedIncomingMessage> failedIncomingMessages = new ArrayList<>();

        for (FailedIncomingMessage failedIncomingMessage: failedIncomingMessageRealmResults){

            failedIncomingMessages.add(failedIncomingMessage);

        }

        return failedIncomingMessages;
    }

    /**
     * As with failed incoming messages, the list holds managed rows tied to this helper's open
     * Realm.
     */
    public ArrayList<FailedOutgoingMessage> getAllFailedOutgoingMessages(){

        RealmResults<FailedOutgoingMessage> failedOutgoingMessageRealmResults = realm.where(FailedOutgoingMessage.class)
                .findAll();

        ArrayList<FailedOutgoingMessage> failedOutgoingMessages = new ArrayList<>();

        for (FailedOutgoingMessage failedOutgoingMessage: failedOutgoingMessageRealmResults){

            failedOutgoingMessages.add(failedOutgoingMessage);

        }

        return failedOutgoingMessages;
    }

    /**
     * Next key for a new Conversations row: ids 1, 2 and 5 give 6, since gaps are never reused; an
     * empty table makes max return null, giving 1. A failing query also returns 1.
     */
    public long getNextConversationId() {

        Number maxId = null;

        try {

            maxId = realm.where(Conversations.class)
                    .max("id");


        } catch (Exception e){
            e.printStackTrace();

            return 1;
        }

        return maxId == null ? 1 : maxId.longValue() + 1;
    }

    /**
     * Unlike the other two id helpers, the max query sits outside the try, so a query failure
     * propagates to the caller; the try guards only the arithmetic.
     */
    public long getNextGroupChatMessageId(){

        Number maxId = realm.where(GroupChatMessage.class)
                .max("id");

        long nextId = 0;

        try {

            nextId = maxId == null ? 1 : maxId.longValue() + 1;

        } catch (Exception e){
            e.printStackTrace();

            return 1;
        }

        return nextId;
    }

    /**
     * Next ChatMessage key read on the helper's own Realm; the async insert paths compute theirs
     * inside their transaction instead.
     */
    public long getNextMessageId() {

        long nextId = 0;

        try {

            Number maxId = realm.where(ChatMessage.class)
                    .max("id");


            nextId = maxId == null ? 1 : maxId.longValue() + 1;

        } catch (Exception e){
            e.printStackTrace();

            return 1;
        }

        return nextId;
    }

    public void insertIncomingMessage(final Message message, final MessageBodyRealm item, final ChatMessagesListener listener) {
        // The key of the new row is computed inside the async transaction, from the rows
        // committed before it.
        // The listener is called only on success; a failed write reports nothing.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // With stored ids up to 41 the new row gets 42; an empty table gives 1.
                Number maxId = realm.where(ChatMessage.class).max("id");
                ChatMessage chatMessage = realm.createObject(ChatMessage.class, maxId == null ? 1 : maxId.longValue() + 1);
                chatMessage.setText(message.getBody().getText());
                chatMessage.setImage(message.getBody().getImage());
                chatMessage.setVideo(message.getBody().getVideo());
                chatMessage.setMine(false);
                chatMessage.setTime(message.getSentAt());
                chatMessage.setStatus(Status.RECEIVED);
                // The recipient is always the current user, whatever recipient the Message names.
                chatMessage.setRecipientId(Session.getUserId());
                chatMessage.setSenderId(message.getSenderId());
                chatMessage.setMessageId(message.getMessageId());
                chatMessage.setSenderName(message.getSenderName());
                // The recipient type is stored as an int: PERSONAL becomes 0 and any other value
                // 1; insertOutgoingMessage always writes 0.
                chatMessage.setRecipientType(message.getRecipientType() == RecipientType.PERSONAL ? 0 : 1);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onIncomingMessageInserted();
                }
            }
        });

    }

    /**
     * Creates or updates the summary row for a peer who just sent a message. The lookup goes
     * through getExistingConversation, so a row where that peer is the recipient is also found. An
     * existing row gets new text, time and sender but keeps its name, type and image; a new row
     * takes every argument, with its id from getNextConversationId.
     */
    public Conversations insertNewIncomingConversation(final String lastText, final String senderId,
                                              final String imageUrl, final String recipientType,
                                              final String friendOrGroupName, final String receiverId, final long lastMessageTime){

        final Conversations mConversation = getExistingConversation(senderId);

        if (mConversation != null){

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    // setLastText is guarded so that a failure there does not stop the time and
                    // sender updates that follow.
                    try {

                        mConversation.setLastText(lastText);
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                    mConversation.setLastMessageTime(lastMessageTime);
                    // This line and the image line below write back each field's current value,
                    // leaving recipient and image unchanged.
                    mConversation.setRecipientId(mConversation.getRecipientId());
                    mConversation.setSenderId(senderId);
                    mConversation.setFriendOrGroupImageUrl(mConversation.getFriendOrGroupImageUrl());
                }
            });
        } else {

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    // executeTransaction runs synchronously and passes this same Realm to execute,
                    // so getNextConversationId reads inside the open transaction.
                    Conversations conversations = realm.createObject(Conversations.class, getNextConversationId());

                    try {
                        conversations.setLastText(lastText);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    conversations.setRecipientId(receiverId);
                    conversations.setSenderId(senderId);
                    conversations.setRecipientType(recipientType);
                    conversations.setFriendOrGroupName(friendOrGroupName);
                    conversations.setLastMessageTime(lastMessageTime);
                    conversations.setFriendOrGroupImageUrl(imageUrl);
                }
            });

        }

        // Looked up again after the write, so the create path also returns the new managed row.
        return getExistingConversation(senderId);
    }

    /**
     * Creates or updates a group's summary row from a Bundle, matched by its "sender_id" value.
     * Each optional field is treated as absent when its value equals its own key name:
     * "last_message" mapped to "last_message" stores null, while "hi" is stored as is.
     */
    public void insertNewIncomingGroupConversation(Bundle bundle){

        Conversations conversation = getExistingConversation(bundle.getString("sender_id"));
        if (conversation == null){
            realm.beginTransaction();

            conversation = realm.createObject(Conversations.class, getNextConversationId());
            conversation.setRecipientId(bundle.getString("recipient_id"));
            // On a new row the same image_url value fills both the group image and, below, the
            // last image.
            conversation.setFriendOrGroupImageUrl(bundle.getString("image_url"));
            if (!TextUtils.equals(bundle.getString("last_message"), "last_message")){
                conversation.setLastText(bundle.getString("last_message"));
            } else {
                conversation.setLastText(null);
            }

            if (!TextUtils.equals(bundle.getString("image_url"), "image_url")){
                conversation.setLastImage(bundle.getString("image_url"));
            } else {
                conversation.setLastImage(null);
            }

            if (!TextUtils.equals(bundle.getString("video_url"), "video_url")){
                conversation.setLastVideo(bundle.getString("video_url"));
            } else {
                conversation.setLastVideo(null);
            }

            // A new row takes its time from the bundle's last_message_time.
            conversation.setLastMessageTime(bundle.getLong("last_message_time"));
            conversation.setRecipientType(bundle.getString("recipient_type"));
            conversation.setFriendOrGroupName(bundle.getString("group_name"));
            conversation.setSenderId(bundle.getString("sender_id"));

            realm.commitTransaction();
        } else {
            realm.beginTransaction();

            if (!TextUtils.equals(bundle.getString("last_message"), "last_message")){
                conversation.setLastText(bundle.getString("last_message"));
            } else {
                conversation.setLastText(null);
            }

            if (!TextUtils.equals(bundle.getString("image_url"), "image_url")){
                conversation.setLastImage(bundle.getString("image_url"));
            } else {
                conversation.setLastImage(null);
            }

            if (!TextUtils.equals(bundle.getString("video_url"), "video_url")){
                conversation.setLastVideo(bundle.getString("video_url"));
            } else {
                conversation.setLastVideo(null);
            }

            // An existing row takes the device clock in whole seconds instead of the bundle time;
            // integer division drops the milliseconds, so 5,999 ms becomes 5.
            conversation.setLastMessageTime(System.currentTimeMillis() / 1000);
            conversation.setSenderId(bundle.getString("sender_id"));
            // Writes back the current recipient, so the recipient stays as first stored; name and
            // type are not touched on this path.
            conversation.setRecipientId(conversation.getRecipientId());


            realm.commitTransaction();
        }
    }

    /**
     * Stores one group message from a Bundle plus its body in a synchronous transaction, keyed by
     * getNextGroupChatMessageId read on the same Realm.
     */
    public void insertNewIncomingGroupMessage(final Bundle bundle, final MessageBodyRealm item) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                GroupChatMessage groupChatMessage = realm.createObject(GroupChatMessage.class, getNextGroupChatMessageId());
                // With a null item, or a body getter that throws, text, image and video stay
                // unset, but the row is still written with the Bundle fields below.
                try {
                    groupChatMessage.setText(item.getText());
                    groupChatMessage.setImage(item.getImage());
                    groupChatMessage.setVideo(item.getVideo());
                } catch (Exception e){
                    e.printStackTrace();
                }


                // Bundle.getInt and getLong return 0 and getBoolean false for a missing key, so an
                // absent message_type is stored as 0.
                groupChatMessage.setMessageType(bundle.getInt("message_type"));
                groupChatMessage.setRecipientId(bundle.getString("recipient_id"));
                groupChatMessage.setSenderId(bundle.getString("sender_id"));
                groupChatMessage.setMine(bundle.getBoolean("is_mine"));
                groupChatMessage.setStatus(bundle.getString("status"));
                groupChatMessage.setTime(bundle.getLong("time"));
                groupChatMessage.setMessageId(bundle.getString("message_id"));
                groupChatMessage.setGroupMessageSenderName(bundle.getString("group_sender_name"));
                groupChatMessage.setGroupMemberSenderId(bundle.getString("group_member_sender_id"));

            }
        });
    }

    /**
     * Creates or updates the summary row for a peer the current user just messaged, matched
     * through getExistingConversation, so a row where the peer is the sender is also reused.
     * Either way the current user becomes sender and the peer recipient; name and type are written
     * only on create.
     */
    public void insertNewOutgoingConversation(final String lastText, final String lastImage,
                                              final String lastVideo, final String recipientId,
                                              final String friendOrGroupImageUrl, final String recipientType,
                                              final String friendOrGroupName, final long lastMessageTime){

        try {

            final Conversations mConversation = getExistingConversation(recipientId);

            if (mConversation != null){

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        mConversation.setLastText(lastText);
                        mConversation.setLastImage(lastImage);
                        mConversation.setLastVideo(lastVideo);
                        // The argument stored here is replaced at the end of this block, so the
                        // saved time is the device clock in seconds on both paths.
                        mConversation.setLastMessageTime(lastMessageTime);
                        mConversation.setSenderId(Session.getUserId());
                        mConversation.setRecipientId(recipientId);
                        mConversation.setFriendOrGroupImageUrl(friendOrGroupImageUrl);
                        mConversation.setLastMessageTime(System.currentTimeMillis() / 1000);

                    }
                });
            } else {

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        Conversations conversations = realm.createObject(Conversations.class, getNextConversationId());

                        conversations.setLastText(lastText);
                        conversations.setLastImage(lastImage);
                        conversations.setLastVideo(lastVideo);
                        conversations.setRecipientId(recipientId);
                        conversations.setFriendOrGroupImageUrl(friendOrGroupImageUrl);

                        conversations.setSenderId(Session.getUserId());
                        conversations.setRecipientType(recipientType);
                        conversations.setFriendOrGroupName(friendOrGroupName);
                        conversations.setLastMessageTime(System.currentTimeMillis() / 1000);
                    }
                });

            }
        } catch (IllegalStateException ise){

            // Only IllegalStateException is swallowed; any other exception propagates after the
            // finally block closes the Realm.
            if (!TextUtils.isEmpty(ise.getMessage())){
                ise.getMessage();
            }
        } finally {
            realm.close();
        }

    }

    /**
     * Writes a pending group message from the current user with status SENDING. Its key is
     * computed on this thread just before the synchronous transaction rather than inside it.
     */
    public void insertOutgoingGroupMessage(final String text,
                                             final String imageUrl,
                                        final String videoUrl, final String peer,
                                             final int messageType,
                                             final ChatMessagesListener listener,
                                             final long time){

        try {

            final long nextId = getNextGroupChatMessageId();

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    GroupChatMessage newGroupMessage = realm.createObject(GroupChatMessage.class, nextId);
                    newGroupMessage.setText(text);
                    newGroupMessage.setImage(imageUrl);
                    newGroupMessage.setVideo(videoUrl);
                    newGroupMessage.setMine(true);
                    newGroupMessage.setTime(time);
                    newGroupMessage.setStatus(Status.SENDING);
                    newGroupMessage.setSenderId(Session.getUserId());
                    newGroupMessage.setRecipientId(peer);
                    newGroupMessage.setMessageType(messageType);

                }
            });

        } catch (IllegalStateException ise){

            if (!TextUtils.isEmpty(ise.getMessage())){
                ise.getMessage();
            }
            ise.printStackTrace();
        } finally {
            realm.close();
        }
    }

    /**
     * The key is computed inside the async transaction, and that key is what the listener
     * receives. The realm is closed in finally once the async
     * transaction has been submitted.
     */
    public void insertOutgoingMessage(final String text,
                                      final String imageUrl,
                                      final String videoUrl,
                                      final String peer,
                                      final int messageType,
                                      final ChatMessagesListener listener,
                                      final long time){


        // A one-element array lets the transaction body, which runs on a background thread, hand
        // its computed key to onSuccess, since a final local cannot be reassigned from inside the
        // anonymous class. With stored ids up to 41 the row gets 42 and the listener receives 42.
        final long[] insertedMessageId = new long[1];

        try {

            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    Number maxId = realm.where(ChatMessage.class).max("id");
                    insertedMessageId[0] = maxId == null ? 1 : maxId.longValue() + 1;
                    ChatMessage newMessage = realm.createObject(ChatMessage.class, insertedMessageId[0]);
                    newMessage.setText(text);
                    newMessage.setImage(imageUrl);
                    newMessage.setVideo(videoUrl);
                    newMessage.setMine(true);
                    newMessage.setTime(time);
                    newMessage.setStatus(Status.SENDING);
                    newMessage.setSenderId(Session.getUserId());
                    newMessage.setRecipientId(peer);
                    newMessage.setMessageType(messageType);
                    newMessage.setSenderName("You");
                    // The sender name is the literal "You" and the recipient type 0, the same code
                    // insertIncomingMessage writes for PERSONAL.
                    newMessage.setRecipientType(0);

                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    // As on the incoming path, a null listener is not called.
                    if (listener != null) {
                        listener.onOutgoingMessageInserted(insertedMessageId[0]);
                    }
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {

                }
            });

        } catch (IllegalStateException ise){

            if (!TextUtils.isEmpty(ise.getMessage())){
                ise.getMessage();
            }
            ise.printStackTrace();
        } finally {
            realm.close();
        }
    }

    /**
     * Returns the messageId of the newest bot-thread message, or "" when there is none. The match
     * is the bot query without the APP_BOT_EVERYONE branch; after sorting oldest first the last
     * element is taken, so rows at times 10, 30 and 20 give the id of the one at 30.
     */
    public String lastMessageId() {

        RealmResults<ChatMessage> chatMessageRealmResults = realm.where(ChatMessage.class)
                .beginGroup()
                .equalTo("senderId", Session.getUserId())
                .equalTo("recipientId", Constants.APP_BOT)
                .endGroup()
                .or()
                .beginGroup()
                .equalTo("senderId", Constants.APP_BOT)
                .endGroup()
                .or()
                .beginGroup()
                .contains("messageId", Constants.APP_BOT)
                .endGroup()
                .findAll();


        chatMessageRealmResults = chatMessageRealmResults.sort("time", Sort.ASCENDING);

        return chatMessageRealmResults.isEmpty() ? "" : chatMessageRealmResults.get(chatMessageRealmResults.size() - 1).getMessageId();
    }

    /**
     * Each conversation goes through saveUserConversation, which commits its own transaction, so a
     * failure partway leaves the earlier ones stored.
     */
    public void saveAllUserConversations(List<UserConversation> conversations){

        for (UserConversation conversation: conversations) {

            saveUserConversation(conversation);
        }
    }

    /**
     * Stores fetched messages with one peer that are not yet in the local thread, one transaction
     * per message. The stored thread is read once before the loop as plain Message objects, and
     * rows written by the loop are not added to that list.
     */
    public void saveAllUserMessagesWithFriend(List<Message> conversedMessages, String peer) {

        List<Message> messagesHaveBeenSaved = new ArrayList<>();
        try {
            messagesHaveBeenSaved = getAllConversationsWithUser(peer);
            for (final Message aConversedMessage : conversedMessages) {

                // When more messages are stored locally than were fetched, the in-memory list is
                // emptied on the first pass, so every fetched message is then written as a new
                // row: 5 stored and 3 fetched gives 3 new rows. The transaction around clear()
                // touches only a Java list, not Realm data.
                if (messagesHaveBeenSaved.size() > conversedMessages.size()){
                    realm.beginTransaction();
                    messagesHaveBeenSaved.clear();
                    realm.commitTransaction();
                }
                if (!isUserMessageSaved(aConversedMessage, messagesHaveBeenSaved)) {

                    realm.beginTransaction();
                    // getNextMessageId reads on the same Realm inside the open transaction, so
                    // each new row gets the key after the one committed on the previous pass.
                    ChatMessage chatMessage = realm.createObject(ChatMessage.class, getNextMessageId());
                    chatMessage.setText(aConversedMessage.getBody().getText());
                    chatMessage.setImage(aConversedMessage.getBody().getImage());
                    chatMessage.setVideo(aConversedMessage.getBody().getVideo());

                    chatMessage.setMessageId(aConversedMessage.getMessageId());

                    chatMessage.setRecipientId(aConversedMessage.getRecipient_id());
                    chatMessage.setSenderId(aConversedMessage.getSenderId());
                    chatMessage.setTime(aConversedMessage.getSentAt());
                    chatMessage.setSenderName(aConversedMessage.getSenderName());

                    // A null sender id throws here; the catch below cancels this message's open
                    // transaction and the remaining messages are skipped.
                    if (chatMessage.getSenderId().equals(Session.getUserId())){
                        chatMessage.setMine(true);
                    } else {
                        chatMessage.setMine(false);
                    }
                    realm.commitTransaction();
                }


            }
        } catch (Exception e){
            e.printStackTrace();
            // Rows committed for earlier messages stay; only the transaction in progress is rolled
            // back.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Stores fetched group messages that are not yet saved locally, one transaction per message,
     * checked by isGroupMessageSaved against the group thread read once before the loop.
     */
    public void saveAllUserMessagesWithGroup(ArrayList<ActualGroupMessage> conversedMessages, String peer) {

        ArrayList<Message> messagesHaveBeenSaved = getAllConversationsWithGroup(peer);

        for (final ActualGroupMessage aConversedMessage : conversedMessages) {

            if (!isGroupMessageSaved(aConversedMessage, messagesHaveBeenSaved)) {

                realm.beginTransaction();
                GroupChatMessage chatMessage = realm.createObject(GroupChatMessage.class, getNextGroupChatMessageId());
                chatMessage.setText(aConversedMessage.body.getText());
                chatMessage.setImage(aConversedMessage.body.getImage());
                chatMessage.setVideo(aConversedMessage.body.getVideo());
                // The type follows the body: a video wins over an image, which wins over text, so
                // a body with both an image and a video is stored as VIDEO.
                if (aConversedMessage.body.getVideo() != null) {
                    chatMessage.setMessageType(GroupChatMessage.MESSAGE_TYPE_VIDEO);
                } else if (aConversedMessage.body.getImage() != null) {
                    chatMessage.setMessageType(GroupChatMessage.MESSAGE_TYPE_PICTURE);
                } else {
                    chatMessage.setMessageType(GroupChatMessage.MESSAGE_TYPE_TEXT);
                }

                // A message from another member is stored with the current user as recipient and
                // the message's recipient id as sender, the shape getAllConversationsWithGroup
                // matches when that id is the group id; the member's own id goes to
                // groupMemberSenderId below.
                if (aConversedMessage.senderId.equals(Session.getUserId())){
                    chatMessage.setRecipientId(aConversedMessage.recipientId);
                    chatMessage.setSenderId(aConversedMessage.senderId);
                    chatMessage.setMine(true);
                } else {
                    chatMessage.setRecipientId(Session.getUserId());
                    chatMessage.setSenderId(aConversedMessage.recipientId);
                    chatMessage.setMine(false);
                }

                chatMessage.setTime(aConversedMessage.sentAt);
                chatMessage.setMessageId(aConversedMessage.messageId);
                // String concatenation turns a missing name part into the text "null", giving for
                // example "Ada null".
                chatMessage.setGroupMessageSenderName(aConversedMessage.senderFirstName+" "+aConversedMessage.senderLastName);
                chatMessage.setGroupMemberSenderId(aConversedMessage.senderId);
                realm.commitTransaction();

            }
        }
    }

    /**
     * Upserts the summary row for convo.peer. An existing row gets its last text, image, video,
     * time and read time replaced. A new row also takes its direction from lastMessageSender: with
     * current user "u1", peer "u2" and last sender "u2", recipient is "u1" and sender "u2", and
     * the reverse when the last sender is "u1". convo.recipientType must be non-null on the create
     * path, since equalsIgnoreCase is called on it.
     */
    public void saveUserConversation(final UserConversation convo) {

        final Conversations mConversation = getExistingConversation(convo.peer);

        if (mConversation != null) {//if mConversation object already exists in the Realm db

            realm.beginTransaction();

            mConversation.setLastText(convo.lastMessage);
            mConversation.setLastImage(convo.lastImage);
            mConversation.setLastVideo(convo.lastVideo);
            mConversation.setLastMessageTime(convo.lastMessageSentAt);
            mConversation.setLastMessageReadAt(convo.getLastMessageReadAt());
            realm.copyToRealmOrUpdate(mConversation);

            realm.commitTransaction();

        } else {//insert or create a new mConversation object

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {

                    Conversations conversations = realm.createObject(Conversations.class, getNextConversationId());
                    conversations.setRecipientId(TextUtils.equals(convo.lastMessageSender, Session.getUserId()) ? convo.peer : Session.getUserId());
                    // Only "personal", in any letter case, picks the profile image and a "first
                    // last" name; any other type uses the group image and group name.
                    if (convo.recipientType.equalsIgnoreCase("personal")){
                        conversations.setFriendOrGroupImageUrl(convo.profileImageUrl);
                    } else {
                        conversations.setFriendOrGroupImageUrl(convo.groupImageUrl);
                    }
                    conversations.setLastText(convo.lastMessage);
                    conversations.setLastImage(convo.lastImage);
                    conversations.setLastVideo(convo.lastVideo);
                    conversations.setRecipientType(convo.recipientType);
                    conversations.setLastMessageTime(convo.lastMessageSentAt);
                    conversations.setLastMessageReadAt(convo.getLastMessageReadAt());
                    if (convo.recipientType.equalsIgnoreCase("personal")){
                        conversations.setFriendOrGroupName(convo.firstName+" "+convo.lastName);
                    } else {
                        conversations.setFriendOrGroupName(convo.groupName);
                    }
                    conversations.setSenderId(TextUtils.equals(convo.lastMessageSender, Session.getUserId()) ? Session.getUserId() : convo.peer);

                }
            });
        }
    }

    //replaces the friend or group image URL of the conversation with the given id.
    public void updateConversationSenderImageUrl(long conversationId, String newSenderImageUrl) {

        // The row must exist: findFirst returns null when no id matches, and the setter below then
        // throws.
        Conversations existingConvo = realm.where(Conversations.class)
                .equalTo("id", conversationId)
                .findFirst();

        realm.beginTransaction();
        existingConvo.setFriendOrGroupImageUrl(newSenderImageUrl);
        realm.commitTransaction();
    }

    /**
     * Records an incoming message on its sender's summary row and returns that row's friend or
     * group image URL, or null. A row whose senderId is the sender is updated in place. Otherwise
     * a row with the sender as recipient supplies the image, and insertNewIncomingConversation,
     * whose lookup also finds that row, updates it; with no row in either column a new one is
     * created and null is returned.
     */
    public String updateIncomingConversationData(Message message, MessageBodyRealm item, String senderName, String senderId) {

        Conversations mConversation = realm.where(Conversations.class).
                equalTo("senderId", senderId).findFirst();

        String friendOrGroupImageUrl = null;

        if (mConversation != null) {

            realm.beginTransaction();

            // The update path takes the body from item, while the insert path below reads it from
            // message.getBody().
            mConversation.setLastText(item.getText());
            mConversation.setLastImage(item.getImage());
            mConversation.setLastVideo(item.getVideo());

            // The type is stored lower-cased here, while the insert path below passes the enum
            // name unchanged, giving "personal" versus "PERSONAL"; getAllConversations compares
            // types ignoring case.
            mConversation.setRecipientType(message.getRecipientType().toString().toLowerCase());
            mConversation.setLastMessageTime(message.getSentAt());
            mConversation.setRecipientId(message.getRecipient_id());

            realm.commitTransaction();
        } else {

            mConversation = realm.where(Conversations.class)
                    .equalTo("recipientId", senderId)
                    .findFirst();
            String existingUserImage = null;
            if (mConversation != null) {
                existingUserImage = mConversation.getFriendOrGroupImageUrl();
            }

            insertNewIncomingConversation(message.getBody().getText(), senderId, existingUserImage,
                    message.getRecipientType().toString(), senderName,
                    message.getRecipient_id(), message.getSentAt());

        }

        if (mConversation != null)
            friendOrGroupImageUrl = mConversation.getFriendOrGroupImageUrl();

        return friendOrGroupImageUrl;
    }

    /**
     * Sets the status of a ChatMessage found by its local key, the id that
     * onOutgoingMessageInserted reports. The row must exist, since findFirst returns null
     * otherwise.
     */
    public void updateMessageStatus(long id, String status) {

        ChatMessage chatMessage = realm.where(ChatMessage.class)
                .equalTo("id", id)
                .findFirst();

        realm.beginTransaction();
        chatMessage.setStatus(status);
        realm.commitTransaction();

    }

    /**
     * Builds an unmanaged copy of the stored row and upserts it by primary key "id".
     * copyToRealmOrUpdate writes every field, so any field not set on ch here takes its default
     * value. Only messageId (from the server) and status change on purpose. A row with id must
     * exist, or res.get(0) throws.
     */
    public void updateOutgoneMessage(String messageId, long id) {
        ChatMessage ch=new ChatMessage();
        // Querying the primary key yields at most one row, and every copied field below is read
        // from that same element.
        RealmResults<ChatMessage> res= realm.where(ChatMessage.class).equalTo("id", id).findAll();
        ch.setId(res.get(0).getId());
        ch.setText(res.get(0).getText());
        ch.setImage(res.get(0).getImage());
        ch.setVideo(res.get(0).getVideo());
        ch.setMessageType(res.get(0).getMessageType());
        ch.setMine(res.get(0).isMine());
        ch.setSenderId(res.get(0).getSenderId());
        ch.setRecipientId(res.get(0).getRecipientId());
        ch.setMessageId(messageId);
        ch.setTime(res.get(0).getTime());
        ch.setStatus(Status.SENT);
        ch.setSenderName(res.get(0).getSenderName());
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(ch);
        realm.commitTransaction();
    }

    public void deleteFailedMessage(RealmObject failedObject){


    }

    /**
     * Queues a failed incoming message by messageId and sender. The row is built unmanaged, given
     * the largest id plus one (1 on an empty table) inside the synchronous transaction, then
     * copied in with copyToRealm.
     */
    public void insertNewFailedIncomingMessage(final String messageId, final String senderId) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                FailedIncomingMessage failedIncomingMessage = new FailedIncomingMessage();
                Number maxId = realm.where(FailedIncomingMessage.class).max("id");
                if (maxId == null) {
                    failedIncomingMessage.setId(1);
                } else {
                    failedIncomingMessage.setId(maxId.longValue() + 1);
                }
                failedIncomingMessage.setMessageId(messageId);
                failedIncomingMessage.setSenderId(senderId);
                realm.copyToRealm(failedIncomingMessage);
            }
        });
    }

    /**
     * Same pattern for a failed outgoing message: the key comes from the current maximum inside
     * the transaction, then the unmanaged object is copied into the Realm.
     */
    public void insertnewFailedOutgoingMessage(final String message, final String recipientId, final String recipientType, final String messageType) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                FailedOutgoingMessage failedOutgoingMessage = new FailedOutgoingMessage();
                Number maxId = realm.where(FailedOutgoingMessage.class).max("id");
                if (maxId == null) {
                    failedOutgoingMessage.setId(1);
                } else {
                    failedOutgoingMessage.setId(maxId.longValue() + 1);
                }
                failedOutgoingMessage.setMessage(message);
                failedOutgoingMessage.setRecipientId(recipientId);
                failedOutgoingMessage.setMessageType(messageType);
                failedOutgoingMessage.setRecipientType(recipientType);
                realm.copyToRealm(failedOutgoingMessage);
            }
        });
    }

    /**
     * A fetched group message counts as saved when its messageId equals a stored one;
     * TextUtils.equals treats two nulls as equal, so a null id matches a stored null id. Only when
     * the fetched id is empty does the fallback compare sender and sentAt, so "" against a stored
     * null id goes to that fallback.
     */
    private boolean isGroupMessageSaved(ActualGroupMessage message, ArrayList<Message> savedMessages) {
        for (Message savedMessage : savedMessages) {
            if (TextUtils.equals(message.messageId, savedMessage.getMessageId())) {
                return true;
            } else if ((TextUtils.isEmpty(message.messageId) &&
                    TextUtils.equals(message.senderId, savedMessage.getSenderId()) &&
                    message.sentAt == savedMessage.getSentAt())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the group check, the sender-and-time fallback applies even when both ids are present
     * and differ: two messages from "u2" at time 100 with ids "a" and "b" count as the same, so
     * the second is not stored.
     */
    private boolean isUserMessageSaved(Message message, List<Message> savedMessages) {
        for (Message savedMessage : savedMessages) {
            if (TextUtils.equals(message.getMessageId(), savedMessage.getMessageId())) {
                return true;
            } else if (TextUtils.equals(message.getSenderId(), savedMessage.getSenderId()) && message.getSentAt() == savedMessage.getSentAt()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Callbacks called from the onSuccess handlers of the async inserts, after commit.
     * onOutgoingMessageInserted gets the local ChatMessage key that updateMessageStatus and
     * updateOutgoneMessage take as id.
     */
    public interface ChatMessagesListener {
        void onIncomingMessageInserted();

        void onOutgoingMessageInserted(long messageId);
    }

}
