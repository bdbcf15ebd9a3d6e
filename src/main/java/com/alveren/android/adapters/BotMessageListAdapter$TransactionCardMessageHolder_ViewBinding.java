/*
 * Wires the avatar and the three transaction-card text views of a TransactionCardMessageHolder to
 * their fields by id, and clears them on unbind.
 */
package com.alveren.android.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class BotMessageListAdapter$TransactionCardMessageHolder_ViewBinding implements Unbinder{

    /**
     * Held only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private BotMessageListAdapter.TransactionCardMessageHolder target;

    @UiThread
    public BotMessageListAdapter$TransactionCardMessageHolder_ViewBinding(BotMessageListAdapter.TransactionCardMessageHolder target, View source) {
        this.target = target;
        // Each lookup fails straight away if its id is absent from the inflated card or the view
        // has a different type.
        target.botAvatar = Utils.findRequiredViewAsType(source, R.id.image_bot_avatar, "field 'botAvatar'", CircleImageView.class);
        target.tvExpenseDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvExpenseDescription'", TextView.class);
        target.tvExpenseAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvExpenseAmount'", TextView.class);
        target.tvExpenseDate = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date, "field 'tvExpenseDate'", TextView.class);
    }


    @CallSuper
    public void unbind() {
        BotMessageListAdapter.TransactionCardMessageHolder target = this.target;
        // Unbinding twice throws instead of nulling fields on a holder that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.botAvatar = null;
        target.tvExpenseDescription = null;
        target.tvExpenseAmount = null;
        target.tvExpenseDate = null;
    }
}
