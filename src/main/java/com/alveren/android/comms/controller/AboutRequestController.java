/*
 * Fetches the about screen's social and website links through BaseController, which sends the
 * request asynchronously and forwards the parsed result to the callback.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import com.alveren.android.comms.request.GetAboutReachLinksRequest;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.HttpCallBackInterface;

public class AboutRequestController extends BaseController {

    /**
     * This constructor stores a dialog title and message but leaves showDialog false, so no
     * progress dialog appears unless setShowDialog(true) is called.
     */
    public AboutRequestController(Context mContext, HttpCallBackInterface callBackObj, String dialogTitle, String dialogMsg, boolean isCancelable) {
        super(mContext, callBackObj, dialogTitle, dialogMsg, isCancelable);
    }

    public AboutRequestController(Context mContext, HttpCallBackInterface callBackObj, boolean showDialog, boolean isCancelable) {
        super(mContext, callBackObj, showDialog, isCancelable);
    }


    public void getSocialAndWebsiteLinks() {
        String url = "https://api.server.example/" + "v1/settings/about/urls";
        call(new GetAboutReachLinksRequest(url, StringUtil.accessTokenValidator()));
    }

}
