/*
 * Builds and dispatches the poll service's HTTP requests. Each method joins a URL from the base
 * address and a path, and creates a typed request carrying the access token from
 * StringUtil.accessTokenValidator(). It then passes the request to BaseController.call. Responses
 * go to the HttpCallBackInterface given at construction, so one controller reports every request
 * it sends to the same callback. The dialog settings are forwarded to BaseController unchanged.
 */
package com.alveren.android.poll;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alveren.android.comms.controller.BaseController;
import com.alveren.android.poll.request.PollAnswerPostRequest;
import com.alveren.android.poll.request.PollGetRequest;
import com.alveren.android.poll.request.PollResultGetRequest;
import com.alveren.android.poll.responses.GetPollErrorResponse;
import com.alveren.android.poll.responses.GetPollsResultSuccessResponse;
import com.alveren.android.poll.responses.GetPollsSuccessResponse;
import com.alveren.android.poll.responses.PollErrorResponse;
import com.alveren.android.poll.responses.PostPollAnswerSuccessResponse;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.requests.PostRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

public class PollController extends BaseController {


    public PollController(Context context, HttpCallBackInterface httpCallBackInterface, boolean showDialog, boolean isCancelable) {
        super(context, httpCallBackInterface, showDialog, isCancelable);
    }

    /**
     * Polls are chosen by a "slot" query parameter on the v1/polls path.
     */
    public void getPoll(String slot) {
        String url = "https://api.pollservice.example/".concat("v1/polls");

        GetRequest<GetPollsSuccessResponse, GetPollErrorResponse> getRequest = new PollGetRequest(url,
                StringUtil.accessTokenValidator());

        getRequest.addRequestParams("slot", slot);

        call(getRequest);
    }

    /**
     * Uses the same endpoint and response types as getPoll, but filters by an "id" query parameter
     * instead of the slot.
     */
    public void getPollById(String id) {
        String url = "https://api.pollservice.example/".concat("v1/polls");

        GetRequest<GetPollsSuccessResponse, GetPollErrorResponse> getRequest = new PollGetRequest(url,
                StringUtil.accessTokenValidator());

        getRequest.addRequestParams("id", id);

        call(getRequest);
    }


    /**
     * The poll id is placed in the path and the chosen option goes in a JSON body. For example, id
     * "p1" and option "o2" post {"option_id":"o2"} to v1/polls/answer/p1.
     */
    public void answerPoll(@NonNull String id, @NonNull String optionId) {
        try {
            String postUrl = "https://api.pollservice.example/".concat("v1/polls/answer/").concat(id);
            PostRequest<PostPollAnswerSuccessResponse, PollErrorResponse> postRequest = new PollAnswerPostRequest(postUrl,
                    StringUtil.accessTokenValidator());
            JSONObject requestData = new JSONObject();
            requestData.put("option_id", optionId);
            postRequest.setJSONObject(requestData);
            call(postRequest);
        } catch (JSONException ex) {
            // When building the JSON fails, the exception is recorded and no request is sent, so
            // the callback is never invoked for this answer.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Unlike getPollById, the id here is a path segment (v1/polls/p1), and the response is parsed
     * as a result list.
     */
    public void getPollResult(@NonNull String id) {
        String url = "https://api.pollservice.example/".concat("v1/polls/").concat(id);
        GetRequest<GetPollsResultSuccessResponse, PollErrorResponse> getRequest = new PollResultGetRequest(url,
                StringUtil.accessTokenValidator());

        call(getRequest);
    }

    /**
     * Forwards the dialog title, dialog message and cancelable flag to BaseController as given.
     */
    public PollController(Context context, HttpCallBackInterface httpCallBackInterface, String dialogTitle, String dialogMsg, boolean isCancelable) {
        super(context, httpCallBackInterface, dialogTitle, dialogMsg, isCancelable);
    }

}
