/*
 * Empty BaseErrorResponse subclass giving this failure its own class.
 */
package com.alveren.android.comms.response.image;

import com.alveren.android.comms.response.BaseErrorResponse;

public class ImageDeleteErrorResponse extends BaseErrorResponse {
}
