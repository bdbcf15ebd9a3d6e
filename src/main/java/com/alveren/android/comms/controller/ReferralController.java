/*
 * Drives the referral flow: loading the question options, submitting the filled-in answers, and
 * loading reward content. Each method appends a fixed path to the service base address, uses the
 * token from StringUtil.accessTokenValidator(), and passes the request to the inherited call.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import com.alveren.android.comms.data.product.ReferralResponseObject;
import com.alveren.android.comms.request.GetReferralOptionsListRequest;
import com.alveren.android.comms.request.GetReferralRewardContentRequest;
import com.alveren.android.comms.request.PostReferralResponseFormRequest;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.PostRequest;

public class ReferralController extends BaseController {


    public ReferralController(Context context, HttpCallBackInterface hcbi, boolean showDialog, boolean isCancelable) {
        super(context, hcbi, showDialog, isCancelable);
    }

    public void getReferralQuestions(){
        String url = "https://api.service.example/".concat("v1/referral/getReferralQuestionOptions");
        call(new GetReferralOptionsListRequest(url, StringUtil.accessTokenValidator()));
    }
    public void submitReferralForm(ReferralResponseObject responseObject){
        String url = "https://api.service.example/".concat("v1/referral/storeResponse");
        PostRequest request = new PostReferralResponseFormRequest(url, StringUtil.accessTokenValidator());
        // The whole ReferralResponseObject is attached through addJSONObject rather than being
        // split into individual string parameters.
        request.addJSONObject(responseObject);
        call(request);
    }

    public void getReferralRewardContent(){
        String url = "https://api.service.example/".concat("v1/referral/getReferralRewardContent");
        // Parameterless fetch whose result reaches the callback given at construction.
        call(new GetReferralRewardContentRequest(url, StringUtil.accessTokenValidator()));
    }

}
