/*
 * Callback pair that receives one poll request's success or error response.
 */
package com.alveren.android.poll;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;

interface OnCompletionListener {
    void onSuccess(SuccessResponse response);

    void onFailure(ErrorResponse response);
}
