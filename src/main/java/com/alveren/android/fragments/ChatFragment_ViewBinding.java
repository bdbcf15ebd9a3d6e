/*
 * Wires a ChatFragment to its inflated layout with Butter Knife. The constructor finds the camera
 * icon, chat input and chat list by id and stores them in the fragment's fields. It also attaches
 * debounced click listeners that call sendPictureMessage and sendChatMessage. unbind reverses all
 * of this and may run only once per binding.
 */
package com.alveren.android.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;

public class ChatFragment_ViewBinding implements Unbinder {
    private ChatFragment target;
    /**
     * Clickable views are held here, apart from the fragment fields, so unbind can remove their
     * listeners. The send button has no fragment field at all, only this reference.
     */
    private View cameraIconView;
    private View sendMessageView;

    @UiThread
    public ChatFragment_ViewBinding(final ChatFragment target, View source) {
        this.target = target;
        View view;
        // The camera icon is both a field and a click target, so it is found once as a plain View
        // and then cast, rather than looked up twice.
        view =Utils.findRequiredView(source, R.id.image_view_camera, "field 'cameraIcon' and method 'sendPictureMessage'");
        target.cameraIcon = Utils.castView(view, R.id.image_view_camera, "field 'cameraIcon'", ImageView.class);
        cameraIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sendPictureMessage();
            }
        });
        target.editTextChatMessage =Utils.findRequiredViewAsType(source, R.id.edit_text_chat, "field 'editTextChatMessage'", EditText.class);
        target.listViewChat =Utils.findRequiredViewAsType(source, R.id.list_view_chat, "field 'listViewChat'", ListView.class);
        view =Utils.findRequiredView(source, R.id.button_send_message, "method 'sendChatMessage'");
        this.sendMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.sendChatMessage(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatFragment target = this.target;
        if (target != null) {
            // Clearing target first makes any second unbind call fall through to the exception
            // below.
            this.target = null;
            target.cameraIcon = null;
            target.editTextChatMessage = null;
            target.listViewChat = null;
            this.cameraIconView.setOnClickListener(null);
            this.cameraIconView = null;
            this.sendMessageView.setOnClickListener(null);
            this.sendMessageView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
