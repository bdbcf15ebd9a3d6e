package com.alveren.android.comms.response.image;

import com.alveren.android.comms.response.BaseSuccessResponse;

/**
 * Answer to DeleteImageRequest; callers only test its type.
 */
public class ImageDeleteSuccessResponse extends BaseSuccessResponse {
}
