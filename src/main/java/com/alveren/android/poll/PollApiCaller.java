/*
 * Sends a single poll answer and hands its outcome to a listener supplied for that call alone. The
 * caller builds its own PollController with itself as the HTTP callback. The controller's success
 * or error response then goes straight to the stored OnCompletionListener. So each answer can have
 * its own handling, separate from any shared callback.
 */
package com.alveren.android.poll;

import android.content.Context;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.models.poll.Poll;

public class PollApiCaller extends BaseApiCaller {

    private final OnCompletionListener completionListener;
    private final PollController mController;

    public PollApiCaller(Context context, OnCompletionListener completionListener) {
        super(context);
        // Passes itself as the HTTP callback, with showDialog and isCancelable both false.
        mController = new PollController(context, this, false, false);
        this.completionListener = completionListener;
    }

    public void answerPoll(Poll poll, String optionId) {
        mController.answerPoll(poll.getId(), optionId);
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        completionListener.onSuccess(response);
    }

    @Override
    public void onFailure(ErrorResponse response) {
        completionListener.onFailure(response);
    }
}
