/*
 * Declares a Realm module whose schema is the seven listed model classes. Because library = true,
 * a Realm configuration holds these classes only when it explicitly includes this module.
 */
package com.alveren.android.db;

import com.alveren.android.db.models.ChatMessage;
import com.alveren.android.db.models.Conversations;
import com.alveren.android.db.models.FailedIncomingMessage;
import com.alveren.android.db.models.FailedOutgoingMessage;
import com.alveren.android.db.models.GroupChatMessage;
import com.alveren.android.db.models.MessageBodyRealm;
import com.alveren.android.db.models.expense.SmsDataModel;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {SmsDataModel.class, Conversations.class, ChatMessage.class,
        FailedIncomingMessage.class, FailedOutgoingMessage.class, GroupChatMessage.class,
        MessageBodyRealm.class}, library = true)

public class DefaultModule {
}
