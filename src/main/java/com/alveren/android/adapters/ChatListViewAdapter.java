/*
 * Turns a list of chat messages into rows of one shared layout that holds both outgoing and
 * incoming bubbles for text, image and video. getView reuses a row's MessageHolder, hides every
 * section through hideAll, then sets the side by comparing the sender id with Session.getUserId.
 * It shows the avatar only when the sender differs from the previous row's sender. viewContent
 * then picks the sections from the message type and body and delegates to imageContent,
 * textContent and showSenderName, which each select the outgoing or incoming copy of a view by the
 * same isOutgoing flag. Taps on the quick-reply buttons come back to the adapter's onClick and go
 * on to the listener set through setQuickReplyListener.
 */
package com.alveren.android.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.activities.ImageViewerActivity;
import com.alveren.android.comms.data.messaging.Message;
import com.alveren.android.comms.data.messaging.MessageType;
import com.alveren.android.utils.AppUtils;
import com.alveren.core.custom.views.Button;
import com.alveren.core.utils.Session;

import de.hdodenhof.circleimageview.CircleImageView;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import org.apache.commons.lang3.StringUtils;

/**
 * getItem and mContext come from BaseAdapter<Message>. Implementing OnClickListener lets this one
 * instance handle the four quick-reply buttons of every row.
 */
public class ChatListViewAdapter extends BaseAdapter<Message> implements View.OnClickListener {

    /**
     * Used for starting activities, reading resources, clipboard access, toasts and Glide
     * requests. It is the same object passed to the superclass constructor.
     */
    private BaseToolbarNavigationActivity navigationActivity;

    /**
     * Compared case-insensitively with "group" to decide whether sender names appear. It must not
     * be null, because showSenderName calls equalsIgnoreCase on it.
     */
    private String recipientType;

    /**
     * Avatar URLs. The friend URL is loaded for incoming rows and the user URL for outgoing rows,
     * in each case only on the first row of a run from one sender.
     */
    private String friendImageUrl;
    private String userImageUrl;

    /**
     * Set through setQuickReplyListener. onClick calls it directly, so it has to be set before a
     * quick-reply row can be tapped.
     */
    private QuickReplyListener listener;

    /**
     * Holds every view of one inflated row, for both sides and every content kind at once. It is
     * stored as the row's tag, so a recycled row skips the lookups.
     */
    public class MessageHolder {

        @BindView(R.id.video_outgoing)
        public VideoView outgoingVideoMessage;

        @BindView(R.id.tv_outgoing_video_upload_time)
        public com.alveren.core.custom.views.TextView outgoingVideoUploadTime;

        @BindView(R.id.layout_outgoing_video)
        public RelativeLayout outgoingVideoLayout;

        @BindView(R.id.tv_outgoing_sender_name_video)
        public com.alveren.core.custom.views.TextView outgoingVideoSenderName;

        @BindView(R.id.iv_outgoing)
        public ImageView outgoingImageMessage;

        @BindView(R.id.tv_outgoing_image_upload_time)
        public com.alveren.core.custom.views.TextView outgoingImageUploadTime;

        @BindView(R.id.layout_outgoing_chat_image)
        public RelativeLayout outgoingImageLayout;

        @BindView(R.id.tv_outgoing_sender_name_image)
        public com.alveren.core.custom.views.TextView outgoingImageSenderName;

        @BindView(R.id.pb_outgoing)
        public ProgressBar outgoingImageProgress;

        @BindView(R.id.tv_outgoing_text_upload_time)
        public com.alveren.core.custom.views.TextView outgoingTextUploadTime;

        @BindView(R.id.tv_outgoing)
        public com.alveren.core.custom.views.TextView outgoingTextMessage;

        @BindView(R.id.layout_outgoing_text)
        public LinearLayout outgoingTextLayout;

        @BindView(R.id.tv_outgoing_sender_name_text)
        public com.alveren.core.custom.views.TextView outgoingTextSenderName;

        @BindView(R.id.civ_outgoing_sender_image)
        public CircleImageView outgoingSenderImage;

        @BindView(R.id.tv_incoming_image_upload_time)
        public com.alveren.core.custom.views.TextView incomingImageUploadTime;

        @BindView(R.id.iv_incoming)
        public ImageView incomingImageMessage;

        @BindView(R.id.layout_incoming_chat_image)
        public RelativeLayout incomingImageLayout;

        @BindView(R.id.tv_incoming_sender_name_image)
        public com.alveren.core.custom.views.TextView incomingImageSenderName;

        @BindView(R.id.pb_incoming_image)
        public ProgressBar incomingImageProgress;

        @BindView(R.id.tv_incoming)
        public com.alveren.core.custom.views.TextView incomingTextMessage;

        @BindView(R.id.tv_incoming_text_upload_time)
        public com.alveren.core.custom.views.TextView incomingTextUploadTime;

        @BindView(R.id.layout_incoming_text)
        public LinearLayout incomingTextLayout;

        @BindView(R.id.tv_incoming_sender_name_text)
        public com.alveren.core.custom.views.TextView incomingTextSenderName;

        @BindView(R.id.tv_incoming_video_upload_time)
        public com.alveren.core.custom.views.TextView incomingVideoUploadTime;

        @BindView(R.id.video_incoming)
        public VideoView incomingVideoMessage;

        @BindView(R.id.layout_incoming_chat_video)
        public RelativeLayout incomingVideoLayout;

        @BindView(R.id.tv_incoming_sender_name_video)
        public com.alveren.core.custom.views.TextView incomingVideoSenderName;

        @BindView(R.id.civ_incoming_sender_image)
        public CircleImageView incomingSenderImage;

        @BindView(R.id.quick_replies_layout)
        public LinearLayout quickReplies;

        @BindView(R.id.button_one)
        public Button button1;
        @BindView(R.id.button_two)
        public Button button2;
        @BindView(R.id.button_three)
        public Button button3;
        @BindView(R.id.button_four)
        public Button button4;

        @BindView(R.id.view_outgoing_margin)
        public View outgoingChatDemarcator;

        @BindView(R.id.view_incoming_margin)
        public View incomingChatDemarcator;




        /**
         * The generated binding fills the fields. Every id must exist in the inflated layout, or
         * binding throws.
         */
        public MessageHolder(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }

        /**
         * Resets a recycled row before it is filled, so no section shown for an earlier message
         * stays visible. Sender-name visibility is not reset here; showSenderName sets it on each
         * bind.
         */
        public void hideAll(){
            incomingImageLayout.setVisibility(View.GONE);
            incomingVideoLayout.setVisibility(View.GONE);
            incomingTextLayout.setVisibility(View.GONE);
            incomingSenderImage.setVisibility(View.GONE);
            incomingChatDemarcator.setVisibility(View.GONE);

            outgoingImageLayout.setVisibility(View.GONE);
            outgoingVideoLayout.setVisibility(View.GONE);
            outgoingTextLayout.setVisibility(View.GONE);
            outgoingSenderImage.setVisibility(View.GONE);
            outgoingChatDemarcator.setVisibility(View.GONE);

            quickReplies.setVisibility(View.GONE);
        }
    }

    /**
     * The activity serves both as the adapter's context for the superclass and as the handle for
     * starting activities and showing toasts.
     */
    public ChatListViewAdapter(BaseToolbarNavigationActivity context, String recipientType, String friendImageUrl, String userImageUrl) {
        super(context);
        this.recipientType = recipientType;
        this.friendImageUrl = friendImageUrl;
        this.navigationActivity = context;
        this.userImageUrl = userImageUrl;
    }

    /**
     * Fills the image section on the chosen side. A value that is not a valid URL is looked up as
     * a drawable name and shown at once. Anything else, including a null image, goes to Glide, and
     * the progress bar is hidden when that load ends, whether it succeeds or fails.
     */
    private void imageContent(MessageHolder holder, Message currentMessage , boolean isOutgoing) {
        ImageView imageMessage;
        ProgressBar imageProgress;
        TextView imageUploadTime;

        if (isOutgoing) {
            imageMessage = holder.outgoingImageMessage;
            imageProgress = holder.outgoingImageProgress;
            imageUploadTime = holder.outgoingImageUploadTime;
        } else {
            imageMessage = holder.incomingImageMessage;
            imageProgress = holder.incomingImageProgress;
            imageUploadTime = holder.incomingImageUploadTime;
        }

        // The listener captures currentMessage and is set again on every bind, so a recycled view
        // always opens the message it now shows. A tap opens the video URL with ACTION_VIEW when
        // the body has one; otherwise it passes the image under "image_url" to
        // ImageViewerActivity.
        imageMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentMessage.getBody().getVideo() != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(currentMessage.getBody().getVideo()));
                    navigationActivity.startActivity(intent);
                } else {
                    Intent intent = new Intent(navigationActivity, ImageViewerActivity.class);
                    intent.putExtra("image_url", currentMessage.getBody().getImage());
                    navigationActivity.startActivity(intent);
                }
            }
        });

        // a non-URL image value is the name of a bundled drawable
        if (currentMessage.getBody().getImage() != null && !URLUtil.isValidUrl(currentMessage.getBody().getImage())) {
            // getIdentifier returns 0 when no drawable has that name.
            imageMessage.setImageResource(navigationActivity.getResources().getIdentifier(
                    currentMessage.getBody().getImage(), "drawable", navigationActivity.getPackageName()));
            imageProgress.setVisibility(View.GONE);
        } else {
            // On this Glide path the method also sets the sender name and the upload time; the
            // drawable path above sets neither.
            showSenderName(holder, currentMessage, isOutgoing);
            Glide.with(navigationActivity)
                    .load(currentMessage.getBody().getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            imageProgress.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            imageProgress.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageMessage);
            imageUploadTime.setText(AppUtils.getTimeStringForChats(currentMessage.getSentAt()));
        }

    }

    /**
     * Shows a name only in group chats, and only for messages from someone other than the session
     * user. It always writes to the image section's name view, on the side given.
     */
    private void showSenderName(MessageHolder holder, Message currentMessage, boolean isOutgoing) {
        TextView senderName;

        if(isOutgoing)
            senderName = holder.outgoingImageSenderName;
        else
            senderName = holder.incomingImageSenderName;

        // StringUtils.equals treats two nulls as equal. A message with no sender id therefore
        // counts as the user's own when the session id is also null.
        if (recipientType.equalsIgnoreCase("group") && !StringUtils.equals(currentMessage.getSenderId(), Session.getUserId())) {
            senderName.setVisibility(View.VISIBLE);
            senderName.setText(currentMessage.getSenderName());
        } else
            senderName.setVisibility(View.GONE);
    }

    /**
     * Sets the text, turns web URLs into links and fills the time label. Tapping a link opens it
     * through the activity's browser loader. A long press on a link copies the URL to the
     * clipboard and shows a toast. Both handlers return true to mark the event as handled.
     */
    private void textContent(MessageHolder holder, Message currentMessage, boolean isOutgoing) {
        TextView textMessage;
        TextView textUploadTime;

        if (isOutgoing){
            textMessage = holder.outgoingTextMessage;
            textUploadTime = holder.outgoingTextUploadTime;
        } else {
            textMessage = holder.incomingTextMessage;
            textUploadTime = holder.incomingTextUploadTime;
        }

        textMessage.setText(currentMessage.getBody().getText());
        // linkify works on the text already in the view, so it must come after setText.
        BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, textMessage)
                .setOnLinkClickListener(new BetterLinkMovementMethod.OnLinkClickListener() {
                    @Override
                    public boolean onClick(TextView textView, String url) {
                        if (navigationActivity != null)
                            navigationActivity.loadInBrowserWithoutListener(url);
                        return true;
                    }
                }).setOnLinkLongClickListener(new BetterLinkMovementMethod.OnLinkLongClickListener() {
            @Override
            public boolean onLongClick(TextView textView, String url) {
                ClipboardManager clipboard = (ClipboardManager) navigationActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(navigationActivity.getString(R.string.copied_link_clipboard_label), url);
                clipboard.setPrimaryClip(clipData);
                navigationActivity.toast(navigationActivity.getString(R.string.copied_link_toast_msg_content));
                return true;
            }
        });
        textUploadTime.setText(AppUtils.getTimeStringForChats(currentMessage.getSentAt()));
    }

    private void videoContent(MessageHolder holder, Message currentMessage, boolean isOutgoing) {
        VideoView videoMessage;
        TextView videoTime;

        if (isOutgoing) {
            videoMessage = holder.outgoingVideoMessage;
            videoTime = holder.outgoingVideoUploadTime;
        } else {
            videoMessage = holder.incomingVideoMessage;
            videoTime = holder.incomingVideoUploadTime;
        }


        videoMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        Glide.with(navigationActivity).load(currentMessage.getBody().getVideo()).diskCacheStrategy(DiskCacheStrategy.ALL);

        showSenderName(holder, currentMessage, isOutgoing);
        videoTime.setText(AppUtils.getTimeStringForChats(currentMessage.getSentAt()));

    }

    /**
     * Chooses which content sections to show on the chosen side. A message counts as video when
     * its type is VIDEO or its body has a video URL. Otherwise it counts as image when its type is
     * IMAGE or it has an image, and anything else is text. In the video case only the image and
     * text sections are used. Example: a VIDEO message with both an image and text shows both
     * sections; one with only text shows only the text section.
     */
    private void viewContent(MessageHolder holder, Message currentMessage, boolean isOutgoing) {
        LinearLayout textLayout;
        RelativeLayout imageLayout;
        RelativeLayout videoLayout;

        if (isOutgoing) textLayout = holder.outgoingTextLayout;
        else textLayout = holder.incomingTextLayout;

        if (isOutgoing) imageLayout = holder.outgoingImageLayout;
        else imageLayout = holder.incomingImageLayout;

        if (isOutgoing) videoLayout = holder.outgoingVideoLayout;
        else videoLayout = holder.incomingVideoLayout;

        // The video test comes first, so a body with both a video and an image is handled here,
        // not in the image branch.
        if (currentMessage.getMessageType() == MessageType.VIDEO ||
                currentMessage.getBody().getVideo() != null) {

            if (currentMessage.getBody().getText() != null && currentMessage.getBody().getImage() != null){
                imageLayout.setVisibility(View.VISIBLE);
                textLayout.setVisibility(View.VISIBLE);
                imageContent(holder, currentMessage, isOutgoing);
                textContent(holder, currentMessage, isOutgoing);
            } else if (currentMessage.getBody().getImage() != null) {
                imageLayout.setVisibility(View.VISIBLE);
                textLayout.setVisibility(View.GONE);
                imageContent(holder, currentMessage, isOutgoing);
            } else if (currentMessage.getBody().getText() != null) {
                imageLayout.setVisibility(View.GONE);
                textLayout.setVisibility(View.VISIBLE);
                textContent(holder, currentMessage, isOutgoing);
            }

            // Runs for every content mix, since imageContent sets the name only on its Glide path
            // and textContent never sets it.
            showSenderName(holder, currentMessage, isOutgoing);

        } else if (currentMessage.getMessageType() == MessageType.IMAGE ||
                currentMessage.getBody().getImage() != null) {

            videoLayout.setVisibility(View.GONE);
            textLayout.setVisibility(View.GONE);
            imageLayout.setVisibility(View.VISIBLE);
            imageContent(holder, currentMessage, isOutgoing);

            // An image message that also has text shows the text section as well.
            if (currentMessage.getBody().getText() != null) {
                textLayout.setVisibility(View.VISIBLE);
                textContent(holder, currentMessage, isOutgoing);
            }

            showSenderName(holder, currentMessage, isOutgoing);
        } else {
            videoLayout.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);
            textLayout.setVisibility(View.VISIBLE);

            // the app bot's intro message offers quick-reply buttons
            if (currentMessage.getSenderId() != null
                    && currentMessage.getSenderId().equals("0000000000000000000000000000000000000000")
                    && currentMessage.getBody() != null
                    && currentMessage.getBody().getText() != null
                    && currentMessage.getBody().getText().contains("1) What does this app do")) {
                // All conditions must hold before the quick-reply bar opens: a non-null sender id
                // equal to the fixed id, a body, and text containing the quoted question. hideAll
                // closes the bar again when the row is reused for another message.
                holder.quickReplies.setVisibility(View.VISIBLE);
                // The adapter itself is the listener. The buttons' ids, not the row, tell onClick
                // which reply was picked.
                holder.button1.setOnClickListener(this);
                holder.button2.setOnClickListener(this);
                holder.button3.setOnClickListener(this);
                holder.button4.setOnClickListener(this);
            }

            textContent(holder, currentMessage, isOutgoing);
            showSenderName(holder, currentMessage, isOutgoing);
        }
    }

    /**
     * Builds or recycles the row for a position. A row whose sender matches the previous row's
     * sender is drawn as a continuation. Its avatar becomes INVISIBLE, which keeps its space, and
     * its margin view becomes GONE. Example: senders A, A, B give avatars on rows 0 and 2 only.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Message currentMessage = getItem(position);
        // Position 0 has no previous message, so its avatar is always shown.
        Message previousMessage = (position > 0) ? getItem(position - 1) : null;

        // TextUtils.equals returns true for two nulls. When there is no session id, a message
        // lacking a sender id is drawn as outgoing.
        boolean isOutgoing = TextUtils.equals(currentMessage.getSenderId(), Session.getUserId());
        boolean isDuplicateMessage = previousMessage != null && TextUtils.equals(previousMessage.getSenderId(), currentMessage.getSenderId());

        MessageHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Every row inflates the same layout, which carries both sides. A single view type
            // works for recycling because hideAll clears whatever the last message showed.
            convertView = inflater.inflate(R.layout.layout_right_chat, parent, false);

            holder = new MessageHolder(convertView);
            // The holder is kept as the tag so the else branch can reuse it without new lookups.
            convertView.setTag(holder);
        } else {
            holder = (MessageHolder) convertView.getTag();
        }

        // Must run before any section is shown; everything after this only makes visible what the
        // current message needs.
        holder.hideAll();

        View chatDemarcator;
        CircleImageView senderImage;
        String senderImageURL;

        if (isOutgoing) {
            senderImageURL = userImageUrl;
            senderImage = holder.outgoingSenderImage;
            chatDemarcator = holder.outgoingChatDemarcator;
        } else {
            senderImageURL = friendImageUrl;
            senderImage = holder.incomingSenderImage;
            chatDemarcator = holder.incomingChatDemarcator;
        }

        if (isDuplicateMessage) {
            senderImage.setVisibility(View.INVISIBLE);
            chatDemarcator.setVisibility(View.GONE);
        } else {
            senderImage.setVisibility(View.VISIBLE);
            chatDemarcator.setVisibility(View.VISIBLE);

            // Messages whose sender id equals the fixed id get a bundled avatar instead of a
            // network image.
            if(TextUtils.equals(currentMessage.getSenderId(), "0000000000000000000000000000000000000000")) senderImage.setImageResource(R.drawable.appbot_profile);
            else Glide.with(navigationActivity).load(senderImageURL).into(senderImage);


        }


        // A long press anywhere on the row copies the message's body text. The listener is
        // replaced on every bind, so it refers to the message now shown. If getSystemService
        // returns null, nothing is copied but the toast still appears.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) navigationActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(navigationActivity.getString(R.string.copied_msg_clipboard_label), currentMessage.getBody().getText());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clipData);
                }
                navigationActivity.toast(navigationActivity.getString(R.string.copied_msg_toast_msg_content));
                return true;
            }
        });

        // Content is filled last, after the avatar and margin choices, and relies on hideAll
        // having reset every section.
        viewContent(holder, currentMessage, isOutgoing);

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.button_one)
            listener.onButtonClicked("1");
        else if(v.getId() == R.id.button_two)
            listener.onButtonClicked("2");
        else if(v.getId() == R.id.button_three)
            listener.onButtonClicked("3");
        else if(v.getId() == R.id.button_four)
            listener.onButtonClicked("4");

    }

    /**
     * Implemented by the caller to react to a quick-reply tap. It receives the button's number as
     * a string.
     */
    public interface QuickReplyListener {
        void onButtonClicked(String message);
    }

    /**
     * Replaces any earlier listener, so the last one set receives every later tap.
     */
    public void setQuickReplyListener(QuickReplyListener listener){
        this.listener = listener;
    }
}
