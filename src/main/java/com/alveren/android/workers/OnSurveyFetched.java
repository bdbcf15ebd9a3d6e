/*
 * Callback that SurveyApiCaller uses to pass a survey fetch result back to its caller.
 */
package com.alveren.android.workers;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;

interface OnSurveyFetched {
    void onSuccess(SuccessResponse response);
    void onFailure(ErrorResponse response);
}
