/*
 * Requests a user's goal plans and the details of one plan, building each URL from the service
 * base address and the given ids before passing the request to the inherited call.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import com.alveren.android.comms.request.goals.GetGoalDetailsRequest;
import com.alveren.android.comms.request.goals.GetUserGoalsRequest;
import com.alveren.comms.interfaces.HttpCallBackInterface;

public class GoalsAndDetailsController extends BaseController {
    public GoalsAndDetailsController(Context context, HttpCallBackInterface hcbi, boolean showDialog, boolean isCancelable) {
        super(context, hcbi, showDialog, isCancelable);
    }
    public GoalsAndDetailsController(Context context, HttpCallBackInterface hcbi, String dialogTitle, String dialogMsg, boolean isCancelable) {
        super(context, hcbi, dialogTitle, dialogMsg, isCancelable);
    }

    public void getUserGoals(String user_id){
        String url = String.format("%sv1/users/%s/plans", "https://api.service.example/", user_id);
        // No token is passed to GetUserGoalsRequest, whereas getGoalDetails receives one
        // explicitly.
        call(new GetUserGoalsRequest(url));
    }
    public void getGoalDetails(String user_id, String goal_id, String accessToken){
        // The path order is user, then plan: v1/users/{user_id}/plan/{goal_id}, with plan singular
        // here versus plans in getUserGoals.
        String url = String.format("%sv1/users/%s/plan/%s", "https://api.service.example/", user_id,goal_id);
        call(new GetGoalDetailsRequest(url,accessToken));
    }
}
