/*
 * Shows the user's conversations in a swipe-to-refresh list, with the conversation whose last
 * sender is the bot taken out of the list and shown in its own card. When the view is created, the
 * list is filled from the local message database. An empty database starts a server fetch;
 * otherwise one server fetch is made per view creation. onSuccess saves the server's conversations
 * to the database and rebuilds the list from it. A receiver registered in onCreate merges each
 * incoming message into the adapter, and tapping a row or the bot card marks that conversation
 * read on the server and opens a chat screen.
 */
package com.alveren.android.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.adapters.MessageListAdapter;
import com.alveren.android.comms.controller.MessagingController;
import com.alveren.android.comms.controller.NotificationController;
import com.alveren.android.comms.data.messaging.UserConversation;
import com.alveren.android.comms.response.messaging.GetMessagingUserSuccessResponse;
import com.alveren.android.comms.response.messaging.ReadMessageSuccessResponse;
import com.alveren.android.db.helper.MessageDbHelper;
import com.alveren.android.utils.AppUtils;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * MessageListFragment.java is a UI class which presents
 * a list of user's conversation with their friends or groups.
 * <p>
 * Either the database is queried and conversations are retrieved and displayed, then a refresh is
 * sent to server to update.
 * Or the server is queried to get messaging user data which includes a list of user conversations,
 * which are seen here.
 */
public class MessageListFragment extends SubLevelFragment implements HttpCallBackInterface,
        SwipeRefreshLayout.OnRefreshListener {

  /**
   * The view fields below are null until ButterKnife.bind runs in onViewCreated.
   */
  @BindView(R.id.listview_messages)
  public ListView mListMessages;

  @BindView(R.id.text_view_empty_message_list)
  public TextView emptyMessageView;

  @BindView(R.id.messages_swipe_refresh_layout)
  public SwipeRefreshLayout mSwipeRefreshLayout;

  /* The bot section of message list is separate from the list. It directs you to
  a chat that represents your personal conversation with the bot. */

  //region Referenced UI Views
  @BindView(R.id.tv_bot_name)
  public TextView tv_botName;
  @BindView(R.id.tv_bot_message_summary)
  public TextView tv_botMessageSummary;
  @BindView(R.id.tv_bot_msg_time)
  public TextView tv_botMessageTime;
  @BindView(R.id.img_chevron_bot_msg)
  public ImageView img_chevronBotMsg;
  @BindView(R.id.tv_unread_badge)
  public TextView tv_unreadBadge;
  @BindView(R.id.card_bot_convo)
  public CardView card_botConvo;

  //endregion

  public UserConversation botConversation;

  /**
   * Conversation most recently opened from a row or the bot card; onSuccess reads its first name
   * when the read-message response arrives to choose the analytics event.
   */
  private UserConversation conversation;

  /**
   * Created in setupView; holds only conversations that are not from the bot.
   */
  private MessageListAdapter mAdapter;

  /**
   * Reset in each onViewCreated so a non-empty database triggers exactly one server refresh per
   * view; getConversations sets it after that call.
   */
  public boolean fetchedOnce;

  /**
   * Written with the display name of each conversation opened in openChatConversation.
   */
  public String getFriendOrGroupName;

  /**
   * A broadcast receiver for receiving new incoming message
   */
  private BroadcastReceiver mChatMessageReceiver = new BroadcastReceiver() {

    // Turns the extras of a new-message broadcast into a UserConversation and merges it into the
    // adapter by peer.
    @Override
    public void onReceive(Context context, Intent intent) {
      // Broadcasts without an action or without extras are ignored.
      if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
        Bundle dataPayload = intent.getExtras();
        if (dataPayload == null) return;

        UserConversation conversation = new UserConversation();

        // Text content is taken from the text_contained extra; any other message type is
        // summarised by the fixed placeholder "picture".
        if (TextUtils.equals(dataPayload.getString("message_type"), "text")
                || TextUtils.equals(dataPayload.getString("text_contained"), "text_contained")) {
          conversation.setLastMessage(dataPayload.getString("text_contained"));
        } else {
          conversation.setLastMessage("picture");
        }

        if (StringUtils.equalsIgnoreCase(dataPayload.getString("recipient_type"), "GROUP")) {
          conversation.setGroupName(dataPayload.getString("recipient_name"));
        } else {
          // For a non-group recipient, recipient_name is split on spaces: "Ana Lee" gives first
          // name "Ana" and last name "Lee". A one-word name makes index 1 throw, which is caught
          // below to leave the last name empty. Tokens after the second are dropped.
          conversation.setFriendOrGroupFirstName(StringUtils.split(dataPayload.getString("recipient_name"), " ")[0]);
          try {
            conversation.setFriendOrGroupLastName(StringUtils.split(dataPayload.getString("recipient_name"), " ")[1]);
          } catch (Exception e) {
            conversation.setFriendOrGroupLastName("");
          }
        }

        conversation.setLastMessageTimeSentAt(dataPayload.getLong("sent_at"));

        // The image URL goes to the group or the friend field depending on recipient_type,
        // matching the branch above.
        if (dataPayload.getString("profile_url") != null) {
          if (StringUtils.equalsIgnoreCase(dataPayload.getString("recipient_type"), "GROUP")) {
            conversation.setGroupImageUrl(dataPayload.getString("profile_url"));
          } else {
            conversation.setFriendImageUrl(dataPayload.getString("profile_url"));
          }
        }

        // The peer is the other side: when the session user is the recipient, the peer is the
        // sender; otherwise it is the recipient id.
        if (StringUtils.equalsIgnoreCase(dataPayload.getString("recipient_id"), Session.getUserId())) {
          conversation.setPeer(dataPayload.getString("sender_id"));
        } else {
          conversation.setPeer(dataPayload.getString("recipient_id"));
        }

        conversation.setRecipientType(dataPayload.getString("recipient_type"));
        conversation.setLastMessageSender(dataPayload.getString("sender_id"));
        // At least one conversation now exists, so the empty-list message is hidden.
        if (emptyMessageView.getVisibility() == View.VISIBLE) {
          emptyMessageView.setVisibility(View.GONE);
        }

        updateConversationsList(conversation);

      }
    }
  };

  /**
   * Paired with unregistration in onDestroy, so broadcasts are received for the fragment's whole
   * lifetime, including while it is stopped.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //Register new message.
    broadcastManager.registerReceiver(mChatMessageReceiver,
            new IntentFilter("com.reach.android.action.NEW_MESSAGE"));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    broadcastManager.unregisterReceiver(mChatMessageReceiver);
  }

  @Override
  public String getScreenName() {
    return "Message List";
  }

  @Override
  public void setupToolbar(Toolbar toolbar) {
    // No op
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_message_list, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Reset before setupView runs, so the new view makes its one server refresh once the database
    // has data.
    fetchedOnce = false;
    // Binding must come before setupView, which uses every bound view.
    ButterKnife.bind(this, view);
    setupView();
  }

  /**
   * The spinner started here is cleared by hideRefreshing in onSuccess or onFailure.
   */
  @Override
  public void onRefresh() {
    showRefreshing();
    fetchUserMessageFromServer();
  }

  @Override
  public void onStart() {
    super.onStart();
    navigationActivity.updateToolbarDetailText(navigationActivity.getString(R.string.text_messages));
  }

  @Override
  public void onStop() {
    super.onStop();
    // Clears the refresh indicator when the fragment stops, whether or not a request is still
    // pending.
    hideRefreshing();
  }

  /**
   * Handles the two response types this fragment requests. Both paths end by hiding the refresh
   * indicator.
   */
  @Override
  public void onSuccess(SuccessResponse result) {
    if (result instanceof GetMessagingUserSuccessResponse) {
      GetMessagingUserSuccessResponse messagingUserSuccessResponse = (GetMessagingUserSuccessResponse) result;
      GeneralAnalytics.track("all_messages_shown_successfull");
      // Saving is skipped when the response has no data or no conversations. A save that throws is
      // swallowed, and the helper is closed in every case.
      if (messagingUserSuccessResponse.data != null &&
              messagingUserSuccessResponse.data.conversations != null) {
        MessageDbHelper messageDbHelper = new MessageDbHelper(navigationActivity);
        try {
          messageDbHelper.saveAllUserConversations(messagingUserSuccessResponse.data.conversations);
        } catch (Exception e) {
          if (!TextUtils.isEmpty(e.getMessage())) {
            String error = e.getMessage();
          }
        } finally {
          messageDbHelper.close();
        }
      }

      // false means an empty database does not start another fetch, so an empty server reply
      // cannot cause a loop of requests.
      getConversations(false);
    } else if (result instanceof ReadMessageSuccessResponse) {
      ReadMessageSuccessResponse readMessageSuccessResponse = (ReadMessageSuccessResponse) result;
      int unreadConvo = readMessageSuccessResponse.data.unreadConversations;
      MessageDbHelper mdb = new MessageDbHelper(navigationActivity);
      String lastMessageId = mdb.lastMessageId();
      // conversation was set by the row or card click that called readMessage, so this is the
      // conversation just opened.
      if (conversation.getFriendOrGroupFirstName() != null) {
        if (conversation.getFriendOrGroupFirstName().equalsIgnoreCase("Niki")) {
          GeneralAnalytics.track("new_kudi_message_was_read");
        } else {
          GeneralAnalytics.track("new_personal_message_read_successfully");
        }
      }
      mdb.close();

      // Counts are synced only with a valid access token, a server count that differs from the
      // stored one, and a known last message id. For example, a stored 3 and a server value of 2
      // send the counter, store 2 and refresh the badge; equal counts do nothing.
      if (StringUtil.accessTokenValid()) {
        if (Session.getUnreadConversationsCount() != unreadConvo && !StringUtils.isEmpty(lastMessageId)) {
          NotificationController sendCounter = new NotificationController(navigationActivity,
                  this, true, true);
          sendCounter.sendNotificationCounter(lastMessageId, StringUtil.accessTokenValidator());
          Session.setUnreadConversationsCount(unreadConvo);
          navigationActivity.showConvoCount();
        }
      }
    }

    hideRefreshing();
  }

  /**
   * If you fail to fetch messages from the server, hide the
   * refresh progress bar and show the error message, if any.
   *
   * @param result - Error result
   */
  @Override
  public void onFailure(final ErrorResponse result) {
    // The UI work is posted to the main looper so it runs on the UI thread, whatever thread
    // delivers the failure.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        hideRefreshing();
        String errorMessage = result.getErrorMessage();
        if (!TextUtils.isEmpty(errorMessage)) {
          toast(errorMessage);
        }
      }
    });
  }

  /**
   * Logic to mark a conversation as read on the server inorder to remove the unread message count
   *
   * @param peer - The peer of the conversation
   * @param recipientType - The type of the recipient
   */
  public void readMessage(String peer, String recipientType) {
    // The controller reports back to this fragment, so the result arrives in onSuccess as a
    // ReadMessageSuccessResponse.
    MessagingController controller = new MessagingController(navigationActivity, this, false, true);
    controller.readMessage(peer, recipientType);
  }

  /**
   * Returns a new helper on each call.
   */
  private MessageDbHelper getMessageDbHelper() {
    return new MessageDbHelper(navigationActivity);
  }

  /**
   * Fetch user conversations from the local database. If there are
   * no conversations show the empty message view
   */
  private void getConversations(boolean fetchFromServerIfEmpty) {
    // Reads the database, sorts newest first and gives the adapter the list without the bot
    // conversation, which is drawn in the bot card instead.
    List<UserConversation> fromDB = getMessageDbHelper().getAllConversations();
    List<UserConversation> conversationList = sortConversations(fromDB);
    mAdapter.setItems(filterOutBotConversation(conversationList));

    // The empty check uses the list before the bot is filtered out, so a database holding only the
    // bot conversation hides the empty message even though the adapter list is empty.
    if(conversationList.size() == 0){
      emptyMessageView.setVisibility(View.VISIBLE);
      //Here we fetch messages from the server if the db isn't yielding any data.
      if (fetchFromServerIfEmpty) {
        fetchUserMessageFromServer();
      }
    }
    else {
      emptyMessageView.setVisibility(View.GONE);
      // The database content is shown right away, then refreshed from the server once per view.
      if (!fetchedOnce) {
        fetchUserMessageFromServer();
        fetchedOnce = true;
      }


    }
  }

  private void fetchUserMessageFromServer() {
    MessagingController controller =
            new MessagingController(navigationActivity, this, false, true);
    // The result comes back through onSuccess or onFailure on this fragment.
    controller.getMessagingUserWithId(Session.getUserId());
  }

  /**
   * Hide refreshing
   */
  private void hideRefreshing() {
    mSwipeRefreshLayout.setRefreshing(false);
  }

  /**
   * Show refreshing
   */
  private void showRefreshing() {
    mSwipeRefreshLayout.setRefreshing(true);
  }

  /**
   * Sort conversations based on time of delivery. Latest message first.
   *
   * @param userConversations A raw list of conversations. Unsorted
   * @return A sorted list of conversations based on latest message received.
   */
  private List<UserConversation> sortConversations(List<UserConversation> userConversations) {
    // Sorts the passed list in place, newest first, and returns the same list. Sent-at times 100,
    // 300 and 200 come out as 300, 200, 100. Explicit comparisons avoid the overflow that
    // subtracting two longs could cause.
    Collections.sort(userConversations, new Comparator<UserConversation>() {
      @Override
      public int compare(UserConversation o1, UserConversation o2) {
        long time1 = o1.getLastMessageTimeSentAt();
        long time2 = o2.getLastMessageTimeSentAt();

        if (time2 > time1) {
          return 1;
        } else if (time1 > time2) {
          return -1;
        } else {
          return 0;
        }
      }
    });

    return userConversations;
  }

  /** Hide bot conversation from the rest of the messages which aren't from him. He has
   * a unique way of getting displayed. */
  private List<UserConversation> filterOutBotConversation(List<UserConversation> userConversations){
    // Null entries and entries with no last sender are dropped entirely. If several entries match
    // the bot id, the last one seen fills the bot card.
    List<UserConversation> cleanedUpList = new ArrayList<>();

    for (UserConversation convo : userConversations){

      if (convo != null){

        if (convo.getLastMessageSender() != null){

          if (convo.getLastMessageSender().equals(ChatbotFragment.BOT_ID)){

            botConversation = convo;

            // Filling the bot card is a side effect of filtering, so every list rebuild also
            // refreshes the card.
            setupBotChatUI(convo);

          } else {
            cleanedUpList.add(convo);
          }

        }

      }

    }

    return cleanedUpList;
  }

  private void setupView() {
    // The rows and the bot card can only be tapped once the adapter is set.
    mSwipeRefreshLayout.setOnRefreshListener(this);

    mAdapter = new MessageListAdapter(navigationActivity);
    mListMessages.setAdapter(mAdapter);
    mListMessages.setOnItemClickListener((parent, view, position, id) -> {
      // Kept in a field so the later read-message response can refer to the opened conversation.
      conversation = mAdapter.getItem(position);
      openChatConversation(conversation);
    });

    mListMessages.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        // No op
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int
              totalItemCount) {
        // Pull-to-refresh is enabled only while the first row is at the top, so pulling down in
        // the middle of the list scrolls instead of refreshing.
        if (firstVisibleItem > 0) {
          mSwipeRefreshLayout.setEnabled(false);
        } else {
          mSwipeRefreshLayout.setEnabled(true);
        }
      }
    });

    // true so that an empty database is filled from the server on first display.
    getConversations(true);

  }

  private void openChatConversation(UserConversation conversation) {

    getFriendOrGroupName = conversation.getFriendOrGroupName();
    String recipientType = conversation.getRecipientType();

    String recipientId = conversation.getPeer();

    // The conversation is marked read on the server before the chat screen opens.
    readMessage(recipientId, recipientType);

    Bundle args = new Bundle();
    // The text of the last message is preferred, then the last image. If both are null, the key is
    // left out of the arguments.
    if(conversation.getLastMessage() != null){
      args.putString("last message", conversation.getLastMessage());
    }else if(conversation.getLastImage() != null){
      args.putString("last message", conversation.getLastImage());
    }

    args.putLong("lasttime", conversation.getLastMessageTimeSentAt());
    args.putString("recipient_id", recipientId);
    args.putString("recipient_type", recipientType);
    args.putString("profile_url", conversation.getFriendOrGroupImageUrl());
    args.putString("recipient_name", conversation.getFriendOrGroupName());
    // Tells the chat screen to load messages itself if it has none.
    args.putBoolean("fetch_messages_if_null", true);
    navigationActivity.startFragment(ChatFragment.newInstance(args), true);

  }

  private void setupBotChatUI(UserConversation conversation){

    tv_botName.setText(conversation.firstName);
    tv_botMessageSummary.setText(conversation.getLastMessage());

    // The listener captures this conversation, so a later rebuild that refills the card replaces
    // it with the newer one.
    card_botConvo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MessageListFragment.this.conversation = conversation;
        // Stamps the current time in milliseconds, as a string, as the read time, and saves it
        // locally before opening the chat.
        MessageListFragment.this.conversation.setLastMessageReadAt(String.valueOf(new Date().getTime()));
        getMessageDbHelper().saveUserConversation(MessageListFragment.this.conversation);
        openChatConversation(MessageListFragment.this.conversation);
      }
    });

    // Fall back to the current time in seconds when no send time is known.
    long timeToUse;
    // A sent-at of 0 means no time is known.
    if(conversation.getLastMessageTimeSentAt() == 0){
      timeToUse = System.currentTimeMillis() / 1000L;
    }else {
      timeToUse = conversation.getLastMessageTimeSentAt();
    }

    tv_botMessageTime.setText(AppUtils.getTimeStringForMessages(timeToUse));

    // Switches the card between its bold, badged unread look and its plain read look.
    if (conversation.hasUnreadMessage()){

      state_botMessageUnread();

    } else {
      state_botMessageRead();
    }

  }

  /**
   * Unread look: bold name, visible badge, time shown in the pink colour resource, chevron hidden.
   */
  private void state_botMessageUnread() {

    FontUtils.applyDefaultFont(navigationActivity, tv_botName, FontUtils.STYLE_BOLD);
    tv_unreadBadge.setVisibility(View.VISIBLE);
    tv_botMessageTime.setVisibility(View.VISIBLE);
    tv_botMessageTime.setTextColor(navigationActivity.getResources().getColor(R.color.reach_pink));
    img_chevronBotMsg.setVisibility(View.GONE);

  }

  /**
   * Read look: the reverse of the unread look, with medium name, no badge or time, and the chevron
   * shown.
   */
  private void state_botMessageRead() {

    FontUtils.applyDefaultFont(navigationActivity, tv_botName, FontUtils.STYLE_MEDIUM);
    tv_unreadBadge.setVisibility(View.GONE);
    tv_botMessageTime.setVisibility(View.GONE);
    img_chevronBotMsg.setVisibility(View.VISIBLE);

  }

  /**
   * A new conversation received from a friend or group. Here we check if the conversation exists
   * in our conversations list adapter, if not we add the new one to the list, else
   * the new conversation takes over the image URL of the existing one and replaces it.
   *
   * @param conversation - The new or corresponding conversation that will be updated.
   */
  private void updateConversationsList(UserConversation conversation) {
    // Finds an existing entry by peer id. If several match, the last one wins; an
    // IllegalStateException from an entry is logged and that entry is skipped.
    UserConversation oldConversation = null;
    List<UserConversation> items = mAdapter.getItems();
    for (UserConversation item : items) {
      try {
        if (item.getPeer().equals(conversation.getPeer())) {
          oldConversation = item;
        }
      }catch (IllegalStateException i){
        i.printStackTrace();
      }

    }

    // A new peer is put before the current items, the combined list is re-sorted, and the result
    // goes through the bot filter.
    if (oldConversation == null) {
      // We have not seen this conversation, so we gotta add it to the list.
      List<UserConversation> conversations = new ArrayList<>();
      conversations.add(conversation);
      conversations.addAll(mAdapter.getItems());
      List<UserConversation> userConversations = sortConversations(conversations);
      mAdapter.setItems(filterOutBotConversation(userConversations));
    } else {
      // A known peer keeps the image URL already shown for it and takes the existing entry's index
      // before the list is re-sorted.
      if (StringUtils.equalsIgnoreCase(oldConversation.getRecipientType(),
              "GROUP")) {
        conversation.setGroupImageUrl(oldConversation.getFriendOrGroupImageUrl());
      } else {
        conversation.setFriendImageUrl(oldConversation.getFriendOrGroupImageUrl());
      }
      List<UserConversation> conversations = new ArrayList<>(items);
      conversations.set(conversations.indexOf(oldConversation), conversation);
      mAdapter.setItems(sortConversations(conversations));
    }

    // The adapter is notified after either branch so the list redraws.
    mAdapter.notifyDataSetChanged();

  }
}
