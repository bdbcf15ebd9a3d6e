/*
 * Builds one row per conversation on the project's BaseAdapter, which supplies getItem, getContext
 * and mContext. getView reuses a ViewHolder stored in the row's tag and fills in an avatar, name,
 * time, unread styling and a preview line. getItemId just returns the position.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.android.R;
import com.alveren.android.comms.data.messaging.UserConversation;
import com.alveren.android.utils.AppUtils;
import com.alveren.core.utils.FontUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageListAdapter extends BaseAdapter<UserConversation> {

    /**
     * Caches a row's child views. It is stored on the row via setTag, so recycled rows skip
     * findViewById.
     */
    public class ViewHolder {

        public CircleImageView friendImage;
        public TextView senderName, lastMessage, messageTime, unreadBadge;

        private ViewHolder() {}
    }

    /**
     * Positions double as ids, so an item's id changes when items move.
     */
    public long getItemId(int paramInt) {
        return paramInt;
    }

    public MessageListAdapter(Context context) {
        super(context);
    }

    public View getView(int paramInt,

                        View view,

                        ViewGroup parent) {

        UserConversation userConversation = getItem(paramInt);

        ViewHolder viewHolder;

        // A null view means there is no recycled row, so a new row is inflated and tagged with a
        // new holder. Otherwise the holder is read back from the tag.
        if (view == null) {

            view = LayoutInflater.from(getContext()).inflate(
                    R.layout.list_item_message, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.friendImage = (CircleImageView) view
                    .findViewById(R.id.image_view_friend);
            viewHolder.senderName = (TextView) view
                    .findViewById(R.id.textview_sender_name);
            viewHolder.messageTime = (TextView) view
                    .findViewById(R.id.textview_time);
            viewHolder.lastMessage = (TextView) view
                    .findViewById(R.id.textview_message_preview);
            viewHolder.unreadBadge = (TextView) view.findViewById(R.id.tv_unread_badge);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        try {
            // When the stored first name matches this name ignoring case, the conversation object
            // itself is rewritten to this exact casing.
            if(userConversation.getFriendOrGroupFirstName() != null
                    && userConversation.getFriendOrGroupFirstName().equalsIgnoreCase("Niki")) {
                userConversation.setFriendOrGroupFirstName("Niki");
            }

            // That name gets a bundled drawable; every other conversation loads its image URL
            // through Glide, with all disk caching enabled.
            if(userConversation.getFriendOrGroupFirstName() != null
                    && userConversation.getFriendOrGroupFirstName().equalsIgnoreCase("Niki"))  {
                viewHolder.friendImage.setImageResource(R.drawable.appbot_profile);
            } else {
                Glide.with(mContext)
                        .load(userConversation.getFriendOrGroupImageUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.friendImage);
            }
            viewHolder.senderName.setText(userConversation.getFriendOrGroupName());

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // A send time of 0 is replaced by the current time in epoch seconds (milliseconds divided
        // by 1000).
        long timeToDisplay = userConversation.getLastMessageTimeSentAt() == 0 ? System.currentTimeMillis() / 1000 : userConversation.getLastMessageTimeSentAt();
        viewHolder.messageTime.setText(AppUtils
                .getTimeStringForMessages(timeToDisplay));

        // unread message custom font style
        if (userConversation.hasUnreadMessage()) {
//Bold
            FontUtils.applyDefaultFont(getContext(), viewHolder.senderName, FontUtils.STYLE_BOLD);
            viewHolder.messageTime.setTextColor(ContextCompat.getColor(getContext(), R.color.reach_pink));
            viewHolder.unreadBadge.setVisibility(View.VISIBLE);
        } else {
//            Regular
            FontUtils.applyDefaultFont(getContext(), viewHolder.senderName, FontUtils.STYLE_REGULAR);
            viewHolder.messageTime.setTextColor(ContextCompat.getColor(getContext(), R.color.black_opacity_b3));
            viewHolder.unreadBadge.setVisibility(View.GONE);
        }

        // The preview prefers text, then a fixed "picture" label, then "video". When none is
        // present the row shows empty text.
        String tempLastMessage = "";
        if (userConversation.getLastMessage() != null) {
            tempLastMessage = userConversation.getLastMessage();
        } else if (userConversation.getLastImage() != null) {
            tempLastMessage = "picture";
        } else if (userConversation.getLastVideo() != null) {
            tempLastMessage = "video";
        }
        viewHolder.lastMessage.setText(tempLastMessage);
        return view;
    }
}
