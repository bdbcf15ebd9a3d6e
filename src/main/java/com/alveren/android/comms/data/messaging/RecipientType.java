package com.alveren.android.comms.data.messaging;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a message goes to one user or to a group; the server writes it in lower case
 * ("recipient_type").
 */
public enum RecipientType {
    @SerializedName("personal") PERSONAL,
    @SerializedName("group") GROUP
}
