/*
 * Success body of public fields only: the "data" object becomes PictureChatUploadData and "status"
 * stays a raw string, both read by callers directly.
 */
package com.alveren.android.comms.response.messaging;

import com.alveren.android.comms.data.messaging.PictureChatUploadData;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class SendPictureMessageSuccessResponse implements SuccessResponse {

    /**
     * Response data
     */
    @SerializedName("data")
    public PictureChatUploadData data;

    /**
     * Response status
     */
    @SerializedName("status")
    public String status;
}
