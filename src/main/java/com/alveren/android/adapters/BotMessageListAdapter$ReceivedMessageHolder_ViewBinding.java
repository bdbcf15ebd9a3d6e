/*
 * Wires the four received-message views of a ReceivedMessageHolder to their fields by id, and
 * clears them again on unbind.
 */
package com.alveren.android.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class BotMessageListAdapter$ReceivedMessageHolder_ViewBinding implements Unbinder{

    private BotMessageListAdapter.ReceivedMessageHolder target;

    @UiThread
    public BotMessageListAdapter$ReceivedMessageHolder_ViewBinding(BotMessageListAdapter.ReceivedMessageHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails at once if the id is missing or the view has another type;
        // the quoted field name goes into that error message.
        target.messageText = Utils.findRequiredViewAsType(source, R.id.text_view_chat_text, "field 'messageText'", TextView.class);
        target.botAvatar = Utils.findRequiredViewAsType(source, R.id.image_bot_avatar, "field 'botAvatar'", CircleImageView.class);
        target.botChatImageView = Utils.findRequiredViewAsType(source, R.id.image_view_chat, "field 'botChatImageView'", ImageView.class);
        target.chatMessageLayout = Utils.findRequiredViewAsType(source, R.id.cl_chat_message_received, "field 'chatMessageLayout'", ConstraintLayout.class);
    }

    @CallSuper
    public void unbind() {
        BotMessageListAdapter.ReceivedMessageHolder target = this.target;
        // A second unbind throws, because the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached before its fields are nulled, so any later unbind hits the check
        // above.
        this.target = null;

        target.messageText = null;
        target.botAvatar = null;
        target.botChatImageView = null;
        target.chatMessageLayout = null;
    }
}
