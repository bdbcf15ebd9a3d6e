/*
 * Builds the random-insights GET request and passes it to the inherited call. It joins the service
 * base with the endpoint path, attaches the access token from StringUtil.accessTokenValidator, and
 * adds the limit as a query parameter.
 */
package com.alveren.chatbot.comms.controllers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alveren.chatbot.comms.RandomInsightComms;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.GetRequest;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.core.utils.StringUtil;

public class InsightsController extends BaseController {
    public InsightsController(Context context, HttpCallBackInterface callBackInterface, boolean showDialog, boolean isCancelable) {
        super(context, callBackInterface, showDialog, isCancelable);
    }

    public void getRandomInsights(@NonNull Integer limit) {
        String url = "https://api.insights-service.example/".concat(
                "v1/user/insights/random");
        String appToken = StringUtil.accessTokenValidator(context);
        GetRequest request = new RandomInsightComms.RandomInsightsRequest(url, appToken);
        // The limit is sent as text, so 5 becomes "5". A null limit would throw here on toString,
        // which is why the parameter is @NonNull.
        request.addRequestParams("limit", limit.toString());

        call(request);
    }
}
