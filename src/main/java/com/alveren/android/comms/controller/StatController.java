/*
 * Sends two token-authenticated requests, a visits-streak fetch and a stat-hook post, whose URLs
 * are built inside the request classes.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import com.alveren.android.comms.request.stat.GetVisitsStreakRequest;
import com.alveren.android.comms.request.stat.PostStatHookRequest;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.HttpCallBackInterface;

public class StatController extends BaseController {

    /**
     * This is read once in the constructor, so a later token change is not seen; build a new
     * controller to pick it up.
     */
    private String token;

    public StatController(Context context, HttpCallBackInterface httpCallBackInterface, boolean showDialog, boolean isCancelable){
        super(context, httpCallBackInterface, showDialog, isCancelable);
        token = StringUtil.accessTokenValidator();
    }

    public void getVisitsStreak(){
        GetVisitsStreakRequest request = new GetVisitsStreakRequest(token);
        call(request);
    }

    public void postStatHook(){
        PostStatHookRequest request = new PostStatHookRequest(token);
        call(request);
    }
}
