package com.alveren.android.comms.data.messaging;

/**
 * "data" of a sent picture message. Nothing reads it.
 */
public class PictureChatUploadData {
}
