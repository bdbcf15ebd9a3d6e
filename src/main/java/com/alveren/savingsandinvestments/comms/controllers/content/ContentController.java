/*
 * Sends content requests to the app server through BaseController, with the token from
 * accessTokenValidator attached to each request; results go to the callback passed at
 * construction.
 */
package com.alveren.savingsandinvestments.comms.controllers.content;

import android.content.Context;

import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.core.utils.StringUtil;
import com.alveren.savingsandinvestments.comms.requests.content.GetDashboardContentsRequest;
import com.alveren.savingsandinvestments.comms.requests.content.GetInvestmentContentRequest;
import com.alveren.savingsandinvestments.comms.requests.content.PostViewedContentRequest;

public class ContentController extends BaseController {
    private String token;

    public ContentController(Context context, HttpCallBackInterface callBack, boolean showDialog, boolean isCancelable) {
        super(context, callBack, showDialog, isCancelable);
        // Read once at construction, so a token that changes later is not picked up by this
        // controller.
        token = StringUtil.accessTokenValidator(context);
    }

    public void getDashboardContents() {
        call(new GetDashboardContentsRequest(token));
    }

    public void getInvestmentContents(int id) {
        // The category id is appended as the last path segment, e.g. an id of 4 gives
        // v1/content/category/4.
        String url = "https://api.appserver.example/v1/content/category/" + id;
        call(new GetInvestmentContentRequest(url, token));
    }

    public void markContentAsViewed(String slug) {
        String url = "https://api.appserver.example/" + "v1/content/viewed/" + slug;
        call(new PostViewedContentRequest(url, token));
    }
}
