/*
 * Binds a ChatbotFragment's views by id with Butter Knife. The constructor assigns fifteen
 * fragment fields in one pass, and unbind sets the same fields back to null. No click listeners
 * are attached here, so the binding keeps no per-view state beyond the target reference. Each
 * lookup fails with the quoted field description if the id is missing from source, so the layout
 * must contain every id listed.
 */
package com.alveren.android.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class ChatbotFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; unbind takes null here as the sign that
     * bindings are already cleared.
     */
    private ChatbotFragment target;

    @UiThread
    public ChatbotFragment_ViewBinding(ChatbotFragment target, View source) {
        this.target = target;
        // The chat transcript and the option list are two separate RecyclerViews, told apart only
        // by their ids.
        target.mChatRecyclerView =Utils.findRequiredViewAsType(source, R.id.rv_kudi_chat, "field 'mChatRecyclerView'", RecyclerView.class);
        target.toolbar =Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbar'", Toolbar.class);
        // This and the other TextView fields use the project's own TextView from
        // com.alveren.core.custom.views, so the views with these ids must be of that class, not
        // the plain Android one.
        target.toolbarTitle =Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.mKudiChatOptions =Utils.findRequiredViewAsType(source, R.id.rv_kudi_chat_options, "field 'mKudiChatOptions'", RecyclerView.class);
        target.textInputTypeLayout =Utils.findRequiredViewAsType(source, R.id.cl_chat_text, "field 'textInputTypeLayout'", ConstraintLayout.class);
        target.optionInputTypeLayout =Utils.findRequiredViewAsType(source, R.id.cl_chat_option, "field 'optionInputTypeLayout'", ConstraintLayout.class);
        target.countryInputTypeLayout =Utils.findRequiredViewAsType(source, R.id.cl_chat_country_selector, "field 'countryInputTypeLayout'", ConstraintLayout.class);
        target.sendMessageBtn =Utils.findRequiredViewAsType(source, R.id.image_send_message, "field 'sendMessageBtn'", ImageView.class);
        target.mChatEditText =Utils.findRequiredViewAsType(source, R.id.edit_text_chat, "field 'mChatEditText'", EditText.class);
        target.mCountryCodeTextView =Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'mCountryCodeTextView'", TextView.class);
        target.mCountryFlag =Utils.findRequiredViewAsType(source, R.id.image_country_icon, "field 'mCountryFlag'", ImageView.class);
        target.chatNestedScrollView =Utils.findRequiredViewAsType(source, R.id.nsv_chat, "field 'chatNestedScrollView'", NestedScrollView.class);
        target.transactionOptionsLayout =Utils.findRequiredViewAsType(source, R.id.cl_transaction_options, "field 'transactionOptionsLayout'", ConstraintLayout.class);
        target.categoryCardsContainer =Utils.findRequiredViewAsType(source, R.id.ll_category_card, "field 'categoryCardsContainer'", LinearLayout.class);
        target.tvBtnView =Utils.findRequiredViewAsType(source, R.id.btn_view, "field 'tvBtnView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatbotFragment target = this.target;
        // Only the first call finds a non-null target. It clears the reference before the fields,
        // so any later call reaches the exception.
        if (target != null) {
            this.target = null;
            target.mChatRecyclerView = null;
            target.toolbar = null;
            target.toolbarTitle = null;
            target.mKudiChatOptions = null;
            target.textInputTypeLayout = null;
            target.optionInputTypeLayout = null;
            target.countryInputTypeLayout = null;
            target.sendMessageBtn = null;
            target.mChatEditText = null;
            target.mCountryCodeTextView = null;
            target.mCountryFlag = null;
            target.chatNestedScrollView = null;
            target.transactionOptionsLayout = null;
            target.categoryCardsContainer = null;
            target.tvBtnView = null;
        } else {
            // A second unbind on the same binding ends here instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
