/*
 * Renders a chat between the user and a bot in a RecyclerView, using three row kinds: user
 * messages, bot text or image messages, and bot transaction cards. getItemViewType picks the kind
 * from the sender id and body text, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the holder and starts an entry animation. The holders read the shared
 * message list at neighbouring positions to choose avatar visibility, bubble corners and spacing,
 * so the list must stay in step with what the RecyclerView shows. A single lastPosition counter,
 * shared by both animation methods, keeps rows from animating twice.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.alveren.android.R;
import com.alveren.android.comms.data.messaging.Message;
import com.alveren.android.comms.data.messaging.MessageBody;
import com.alveren.android.comms.data.messaging.MessageType;
import com.alveren.android.utils.Helper;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BotMessageListAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    private static final int VIEW_TYPE_TRANSACTION_CARD = 3;

    private Context mContext;
    private List<Message> mMessageList;

    /**
     * Highest position animated so far. It only grows, and -1 means nothing has been animated yet.
     */
    private int lastPosition = -1;

    public BotMessageListAdapter(Context context, List<Message> messageList) {
        mContext = context;
        mMessageList = messageList;


    }

    /**
     * Example: after positions 0 to 4 have slid up, lastPosition is 4, so scrolling back to
     * position 2 binds it without animation while position 5 still animates.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_up);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Same rule as setAnimation but with a slide-in-from-left animation. Both methods update the
     * same counter, so sent and received rows never animate one position twice.
     */
    private void setAnimationForReceived(View viewToAnimate, int position){
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Message message = mMessageList.get(position);

        // A sender id equal to this fixed string marks a bot message; every other sender is shown
        // as a sent user message.
        if (message.getSenderId().equals("0000000000000000000000000000000000000000")) {
            // A bot message whose body text contains "transaction_card" becomes a card. A missing
            // body or text falls back to an ordinary received message.
            if (message.getBody() != null && message.getBody().getText() != null
                    && message.getBody().getText().contains("transaction_card")){
                return VIEW_TYPE_TRANSACTION_CARD;
            } else
                return VIEW_TYPE_MESSAGE_RECEIVED;
        } else {
            return VIEW_TYPE_MESSAGE_SENT;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;
        // getItemViewType only returns these three values, so each position is served by one of
        // the cases below.
        switch (viewType){
            case VIEW_TYPE_MESSAGE_SENT:
                view = inflater.inflate(R.layout.item_bot_message_sent, parent, false);
                return new SentMessageHolder(view);
            case VIEW_TYPE_MESSAGE_RECEIVED:
                view = inflater.inflate(R.layout.item_bot_message_received, parent, false);
                return new ReceivedMessageHolder(view);
            case VIEW_TYPE_TRANSACTION_CARD:
                view = inflater.inflate(R.layout.item_bot_transaction_card, parent, false);
                return new TransactionCardMessageHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Message message = mMessageList.get(position);

        // The holder's view type was fixed when onCreateViewHolder built it for this position's
        // type, so each cast below matches the holder's class.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                ((SentMessageHolder) holder).bind(message.getBody());
                setAnimation(holder.itemView, position);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED:
                ((ReceivedMessageHolder) holder).bind(message);
                setAnimationForReceived(holder.itemView, position);
                break;
            case VIEW_TYPE_TRANSACTION_CARD:
                ((TransactionCardMessageHolder) holder).bind(message.getBody());
                setAnimationForReceived(holder.itemView, position);
                break;
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Stops any running entry animation when a row leaves the window. Any holder that is not
        // one of the first two classes is cast as a received holder.
        if (holder instanceof SentMessageHolder){
            ((SentMessageHolder)holder).clearAnimation();
        } else if (holder instanceof TransactionCardMessageHolder){
            ((TransactionCardMessageHolder)holder).clearAnimation();
        } else ((ReceivedMessageHolder)holder).clearAnimation();
    }

    /**
     * Replaces the list reference and redraws everything. lastPosition is kept, so rows of the new
     * list at or below the old highest animated position appear without animation.
     */
    public void setMessageList(List<Message> messages){
        mMessageList = messages;
        notifyDataSetChanged();
    }

    // Holds message you send, the user
    public class SentMessageHolder extends RecyclerView.ViewHolder {

        public TextView messageText;
        public View mItemView;

        public SentMessageHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            messageText = (TextView)itemView.findViewById(R.id.text_view_chat_text);
        }

        public void bind(MessageBody body) {

            messageText.setText(body.getText());

        }

        public void clearAnimation() {
            mItemView.clearAnimation();
        }
    }

    // Holds message received, bot
    public class ReceivedMessageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_chat_text)
        public TextView messageText;

        @BindView(R.id.image_bot_avatar)
        public CircleImageView botAvatar;

        @BindView(R.id.image_view_chat)
        public ImageView botChatImageView;

        @BindView(R.id.cl_chat_message_received)
        public ConstraintLayout chatMessageLayout;

        public View mItemView;

        public ReceivedMessageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mItemView = itemView;
            // Binding must come first because botChatImageView is only set by ButterKnife.bind.
            // Clipping to the outline keeps images inside the view's outline.
            botChatImageView.setClipToOutline(true);
        }

        /**
         * Picks the bubble background from the next message: a following bot message gets the
         * continued shape, and a following user message gets the plain one. The last item, where
         * position equals size minus one, is skipped and keeps whatever background the view
         * already had.
         */
        private void decideChatEntryCorners(int position){
            if (position < mMessageList.size() - 1){
                Message nextMessage = mMessageList.get(position + 1);
                if (nextMessage.getSenderId().equalsIgnoreCase("0000000000000000000000000000000000000000")){
                    messageText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bot_chat_contd_rectangle_white));
                    botChatImageView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bot_chat_contd_rectangle_white));
                } else {

                    messageText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bot_chat_rectangle_white));
                    botChatImageView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bot_chat_rectangle_white));

                }
            }
        }

        /**
         * A null source does nothing. "BOT_IS_TYPING", in any letter case, loads the loader
         * drawable through a DrawableImageViewTarget. A valid URL is fetched by Glide, and any
         * other string is treated as a drawable name via getChatImageResIdByName.
         */
        private void loadGifOrImage(String imageSource){
            DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(botChatImageView);
            if (imageSource != null){
                if (imageSource.equalsIgnoreCase("BOT_IS_TYPING")) {
                    Glide.with(itemView.getContext()).load(R.drawable.ic_chat_loader).into(imageViewTarget);
                } else if (URLUtil.isValidUrl(imageSource)){
                    Glide.with(itemView.getContext()).load(imageSource).into(botChatImageView);
                } else {
                    int resId = getChatImageResIdByName(imageSource);
                    botChatImageView.setImageResource(resId);
                }
            }
        }

        private void setChatLayout(int margin){
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // Converts the dp margin to pixels for the screen density; for example, 5 dp at a
            // density of 2.0 gives 10 px above and below.
            int marginInPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    margin, mContext.getResources().getDisplayMetrics());
            layoutParams.setMargins(0,marginInPx, 0, marginInPx);
            // The new params replace those from the layout file, leaving only full width, wrapped
            // height and these vertical margins.
            chatMessageLayout.setLayoutParams(layoutParams);
        }

        public void bind(Message message) {
            // nothing to bind without a message
            if (message == null){ return; }

            // The adapter position is read from the holder, not passed in, and drives both the
            // corner choice and the neighbour check below.
            int position = getAdapterPosition();

            // A GIF or IMAGE type, or any body carrying an image, shows only the image view;
            // otherwise only the text is shown.
            if (message.getMessageType() == MessageType.GIF || message.getMessageType() == MessageType.IMAGE
                    || message.getBody().getImage() != null){
                loadGifOrImage(message.getBody().getImage());
                botChatImageView.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.GONE);
            }else {
                messageText.setText(message.getBody().getText());
                botChatImageView.setVisibility(View.GONE);
                messageText.setVisibility(View.VISIBLE);
            }

            decideChatEntryCorners(position);

            // The first row always shows the avatar and returns before setChatLayout, so its
            // spacing stays as the view's current layout params have it.
            if (position == 0) {
                botAvatar.setVisibility(View.VISIBLE);
                return;
            }

            Message previousMessage = mMessageList.get(position - 1);
            // Default vertical spacing in dp. A run of bot messages drops it to 2 dp so
            // consecutive bubbles sit closer.
            int margin = 5;
            if (previousMessage.getSenderId().equalsIgnoreCase("0000000000000000000000000000000000000000")) {
                // Consecutive bot message: hide the avatar and tighten the spacing
                botAvatar.setVisibility(View.INVISIBLE);
                margin = 2;
            } else {
                // Show the bot avatar
                botAvatar.setVisibility(View.VISIBLE);
            }
           setChatLayout(margin);
        }

        private void clearAnimation() {
            mItemView.clearAnimation();
        }

        /**
         * Maps the image names this holder knows to drawables. Two chart names share one drawable,
         * and any unknown name returns 0, which leaves the image view without a drawable.
         */
        private int getChatImageResIdByName(String resName){
            switch (resName) {
                case "graphed_chart_manual_entry":
                case "graphed_chart_sms":
                    return R.drawable.graphed_chart_sms;
                case "confetti_regularity_level_1":
                    return R.drawable.confetti;
                default:
                    return 0;
            }
        }

    }

    public class TransactionCardMessageHolder extends RecyclerView.ViewHolder{

        public View mItemView;

        @BindView(R.id.image_bot_avatar)
        public CircleImageView botAvatar;

        @BindView(R.id.tv_description)
        public TextView tvExpenseDescription;

        @BindView(R.id.tv_amount)
        public TextView tvExpenseAmount;

        @BindView(R.id.tv_transaction_date)
        public TextView tvExpenseDate;


        public TransactionCardMessageHolder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        /**
         * Expects the body text to be JSON with a "data" object holding the string fields
         * "description", "amount" and "transaction_date", such as
         * {"data":{"description":"Lunch","amount":"1500","transaction_date":"..."}}.
         */
        public void bind(MessageBody body) {
            String bodyText = body.getText();
            try {
                JSONObject transactionObject = new JSONObject(bodyText);
                JSONObject data = transactionObject.getJSONObject("data");
                String description = data.getString("description");
                String amount = data.getString("amount");
                String txnDate = data.getString("transaction_date");

                tvExpenseDescription.setText(description);
                tvExpenseAmount.setText(Helper.getFormattedAmount(mContext, amount));
                tvExpenseDate.setText(txnDate);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Same avatar rule as for received messages, except that card spacing is never
            // adjusted.
            int position = getAdapterPosition();
            if (position == 0) {
                // This is the first message in the list so show the bot avatar
                botAvatar.setVisibility(View.VISIBLE);

                return;
            }

            Message previousMessage = mMessageList.get(position - 1);
            if (previousMessage.getSenderId().equalsIgnoreCase("0000000000000000000000000000000000000000")) {
                // Consecutive bot message: hide the avatar
                botAvatar.setVisibility(View.INVISIBLE);
            } else {
                // Show the bot avatar
                botAvatar.setVisibility(View.VISIBLE);
            }

        }

        public void clearAnimation() {
            mItemView.clearAnimation();
        }
    }

    @Override
    public int getItemCount() {

        return  mMessageList.size();
    }
}
