/*
 * Issues parameterless requests for gamification data: all levels, the user's level, achievements,
 * level advancement and a recompute of advancement. Each method joins a fixed path to the service
 * base address and attaches the token from StringUtil.accessTokenValidator(). It then hands the
 * request to call. Responses come back through onSuccess and onFailure, which, like call, are
 * overridden here but only forward to BaseController.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import com.alveren.android.comms.request.GetAllGamificationLevelsRequest;
import com.alveren.android.comms.request.GetUserGamificationLevelRequest;
import com.alveren.android.comms.request.gamification.GetUserAchievementLevelRequest;
import com.alveren.android.comms.request.gamification.GetUserLevelAdvancementRequest;
import com.alveren.android.comms.request.gamification.RefreshUserLevelAdvancementRequest;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.Request;
import com.alveren.comms.interfaces.SuccessResponse;

public class GamificationController extends BaseController {


    public GamificationController(Context context, HttpCallBackInterface hcbi, boolean showDialog, boolean isCancelable) {
        super(context, hcbi, showDialog, isCancelable);
    }


    public void getAllGamificationLevels(){
        String url = "https://api.service.example/".concat("v1/gamification/levels");
        call(new GetAllGamificationLevelsRequest(url, StringUtil.accessTokenValidator()));
    }

    public void getUserGamificationLevel(){
        String url = "https://api.service.example/".concat("v1/gamification/userlevel");
        call(new GetUserGamificationLevelRequest(url, StringUtil.accessTokenValidator()));
    }

    public void getUserGamificationAchievementLevel(){
        String url = "https://api.service.example/".concat("v1/gamification/achievements");
        call(new GetUserAchievementLevelRequest(url, StringUtil.accessTokenValidator()));
    }

    public void getUserLevelAdvancement(){
        String url = "https://api.service.example/".concat("v1/gamification/advancement");
        call(new GetUserLevelAdvancementRequest(url, StringUtil.accessTokenValidator()));
    }

    public void refreshUserLevelAdvancement(){
        // Differs from getUserLevelAdvancement only by the compute suffix and the request type
        // used.
        String url = "https://api.service.example/".concat("v1/gamification/advancement/compute");
        call(new RefreshUserLevelAdvancementRequest(url, StringUtil.accessTokenValidator()));
    }
    /**
     * Adds no behaviour, so requests are dispatched exactly as in BaseController.
     */
    @Override
    public void call(Request request) {
        super.call(request);
    }

    /**
     * Failure responses pass unchanged to the base handler.
     */
    @Override
    public void onFailure(ErrorResponse response) {
        super.onFailure(response);
    }

    /**
     * Success responses pass unchanged to the base handler.
     */
    @Override
    public void onSuccess(SuccessResponse response) {
        super.onSuccess(response);
    }
}
