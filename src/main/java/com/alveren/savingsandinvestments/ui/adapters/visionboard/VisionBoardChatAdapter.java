/*
 * Shows a vision board's message thread with three row layouts: the user's own messages, other
 * members' messages and notification messages. getItemViewType picks the layout for each row from
 * the message type. For chat messages it also compares the sender's id with the signed-in user's
 * id from Prefs. onCreateViewHolder inflates the matching binding, and onBindViewHolder casts to
 * the matching holder, which fills in the text, relative time and, for rows from others, a profile
 * picture through Glide. lastPosition is shared by all rows, so each position animates only the
 * first time it is bound while moving down the list.
 */
package com.alveren.savingsandinvestments.ui.adapters.visionboard;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Prefs;
import com.alveren.core.utils.StringUtil;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardMessage;
import com.alveren.savingsandinvestments.databinding.ItemVbMessageNotifsBinding;
import com.alveren.savingsandinvestments.databinding.ItemVbMessageReceivedBinding;
import com.alveren.savingsandinvestments.databinding.ItemVbMessageSentBinding;

import java.util.List;

public class VisionBoardChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    private static final int VIEW_TYPE_MESSAGE_NOTIFICATION = 3;
    private Context context;
    private List<VisionBoardMessage> visionBoardMessageList;
    /**
     * Highest position animated so far. It starts at -1 so that position 0 animates, and it is not
     * reset when the list is replaced.
     */
    private int lastPosition = -1;

    public VisionBoardChatAdapter(Context context, List<VisionBoardMessage> visionBoardMessageList) {
        this.context = context;
        this.visionBoardMessageList = visionBoardMessageList;
    }

    /**
     * Slides the row up only when its position is beyond any already animated. For example, after
     * rows 0 to 9 have animated, rebinding row 4 on scroll-back shows no animation.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_up);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Follows the same once-per-position rule as setAnimation but slides in from the left. It
     * shares lastPosition, so a row animates at most once whatever its type.
     */
    private void setAnimationForReceived(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context,
                    android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemViewType(int position) {
        VisionBoardMessage message = visionBoardMessageList.get(position);

        // message type 0 is a chat message, anything else is a notification
        if (message.getMessageType() != 0) {
            return VIEW_TYPE_MESSAGE_NOTIFICATION;
        } else {
            // The message must carry a userId and Prefs must hold user data, or this throws.
            String userId = Prefs.getInstance().getUserData().getUserId();

            if (message.getUserId().equals(userId)) {
                return VIEW_TYPE_MESSAGE_SENT;
            } else {
                return VIEW_TYPE_MESSAGE_RECEIVED;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Reads the item and picks the animation position by the holder's adapter position rather
        // than the position argument.
        VisionBoardMessage message = visionBoardMessageList.get(holder.getAdapterPosition());

        // The holder's type is the one getItemViewType chose, so each cast below matches the
        // holder that onCreateViewHolder built.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                VisionBoardSentChatViewHolder viewHolderSent = (VisionBoardSentChatViewHolder) holder;
                viewHolderSent.bindView(message);
                setAnimation(viewHolderSent.sentBinding.getRoot(), holder.getAdapterPosition());
                break;

            case VIEW_TYPE_MESSAGE_RECEIVED:
                VisionBoardReceivedChatViewHolder viewHolderReceived = (VisionBoardReceivedChatViewHolder) holder;
                viewHolderReceived.bindView(message);
                setAnimationForReceived(viewHolderReceived.receivedBinding.getRoot(), holder.getAdapterPosition());
                break;

            case VIEW_TYPE_MESSAGE_NOTIFICATION:
                VisionBoardNotifChatViewHolder viewHolderNotif = (VisionBoardNotifChatViewHolder) holder;
                viewHolderNotif.bindView(message);
                setAnimationForReceived(viewHolderNotif.notifsBinding.getRoot(), holder.getAdapterPosition());
                break;

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor rather than the parent's.
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        switch (viewType) {
            case VIEW_TYPE_MESSAGE_SENT:
                ItemVbMessageSentBinding itemVbMessageSentBinding = ItemVbMessageSentBinding
                        .inflate(layoutInflater, parent, false);
                return new VisionBoardSentChatViewHolder(itemVbMessageSentBinding);

            case VIEW_TYPE_MESSAGE_RECEIVED:
                ItemVbMessageReceivedBinding itemVbMessageReceivedBinding = ItemVbMessageReceivedBinding
                        .inflate(layoutInflater, parent, false);
                return new VisionBoardReceivedChatViewHolder(itemVbMessageReceivedBinding);

            case VIEW_TYPE_MESSAGE_NOTIFICATION:
                ItemVbMessageNotifsBinding notifsBinding = ItemVbMessageNotifsBinding
                        .inflate(layoutInflater, parent, false);
                return new VisionBoardNotifChatViewHolder(notifsBinding);
        }

        // Not reached for types 1 to 3, the only values getItemViewType returns.
        return null;
    }

    /**
     * A null or empty list is ignored, so the thread cannot be cleared through this method.
     * Otherwise the list is stored by reference and every row is redrawn.
     */
    public void updateMessages(List<VisionBoardMessage> visionBoardMessageList) {
        if (visionBoardMessageList == null || visionBoardMessageList.isEmpty())
            return;

        this.visionBoardMessageList = visionBoardMessageList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return visionBoardMessageList.size();
    }

    public class VisionBoardSentChatViewHolder extends RecyclerView.ViewHolder {

        private ItemVbMessageSentBinding sentBinding;

        public VisionBoardSentChatViewHolder(@NonNull ItemVbMessageSentBinding sentBinding) {
            super(sentBinding.getRoot());
            this.sentBinding = sentBinding;
        }

        public void bindView(VisionBoardMessage vbMessage) {
            sentBinding.tvMessageUserChat.setText(vbMessage.getMessage());
            sentBinding.tvMessageUserDate.setText(StringUtil
                    .getDateTimeSpanInString(vbMessage.getDateSince()));
            // The sender label is always the localized "you" string, not the message's first name.
            sentBinding.tvMessageUsername.setText(context.getString(R.string.you));

        }
    }

    public class VisionBoardReceivedChatViewHolder extends RecyclerView.ViewHolder {

        private ItemVbMessageReceivedBinding receivedBinding;

        public VisionBoardReceivedChatViewHolder(@NonNull ItemVbMessageReceivedBinding receivedBinding) {
            super(receivedBinding.getRoot());
            this.receivedBinding = receivedBinding;
        }

        public void bindView(VisionBoardMessage vbMessage) {

            // Loads the sender's profile picture into the round image view before the text is
            // filled.
            Glide.with(context).load(vbMessage.getUserProfileImage()).into(receivedBinding.civFriendImg);

            receivedBinding.tvMessageFriendChat.setText(vbMessage.getMessage());
            receivedBinding.tvMessageFriendDate.setText(StringUtil
                    .getDateTimeSpanInString(vbMessage.getDateSince()));
            receivedBinding.tvMessageFriendName.setText(vbMessage.getFirstName());

        }
    }

    public class VisionBoardNotifChatViewHolder extends RecyclerView.ViewHolder {

        private ItemVbMessageNotifsBinding notifsBinding;

        public VisionBoardNotifChatViewHolder(@NonNull ItemVbMessageNotifsBinding notifsBinding) {
            super(notifsBinding.getRoot());
            this.notifsBinding = notifsBinding;
        }

        public void bindView(VisionBoardMessage vbMessage) {

            Glide.with(context).load(vbMessage.getUserProfileImage()).into(notifsBinding.civFriendImg);

            setText(vbMessage);

            setImage(vbMessage);

            notifsBinding.tvDateNotificationMsg.setText(StringUtil
                    .getDateTimeSpanInString(vbMessage.getDateSince()));
        }

        /**
         * A null or empty image URL skips the load and clears the photo.
         */
        public void setImage(VisionBoardMessage vbMessage) {
            if (vbMessage.getImage() != null && !vbMessage.getImage().isEmpty()) {
                Glide.with(context).load(vbMessage.getImage()).into(notifsBinding.ivNotifPhoto);
            } else {
                // Clearing matters for recycled holders, which would otherwise keep the previous
                // notification's photo.
                Glide.with(context).clear(notifsBinding.ivNotifPhoto);
                notifsBinding.ivNotifPhoto.setImageDrawable(null);
            }
        }

        public void setText(VisionBoardMessage vbMessage) {
            String message = vbMessage.getMessage();
            // Splits at the first space only, keeping the rest intact: "Ada joined the board"
            // gives "Ada" and "joined the board".
            String[] messageSplit = message.split(" ", 2);
            // When the first word equals the sender's first name, the name is set in bold and the
            // rest in the regular typeface, joined by a space. Otherwise the raw message is shown
            // unstyled.
            if (messageSplit[0].equals(vbMessage.getFirstName())) {
                SpannableStringBuilder messageBuilder = FontUtils
                        .createTypefaceExclusiveSpan(context, messageSplit[0], FontUtils.STYLE_BOLD);

                SpannableStringBuilder subHeadingBuilder = FontUtils
                        .createTypefaceSpan(context, messageSplit[1]);

                messageBuilder
                        .append(" ")
                        .append(subHeadingBuilder);

                notifsBinding.tvNotificationMsg.setText(messageBuilder);
            } else {
                notifsBinding.tvNotificationMsg.setText(message);
            }
        }

    }

}
