/*
 * Builds the HTTP requests for the savings-goal endpoints and hands each one to the inherited
 * call. Each method starts from the same base address plus a goals path, attaches the token from
 * getAccessToken, adds any params or body, and then dispatches. The class keeps no state of its
 * own.
 */
package com.alveren.savingsandinvestments.comms.controllers.goal;

import android.content.Context;

import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.requests.PutRequest;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;
import com.alveren.savingsandinvestments.comms.models.goals.TransferFundPayload;
import com.alveren.savingsandinvestments.comms.requests.goal.CreateGoalComm;
import com.alveren.savingsandinvestments.comms.requests.goal.DeleteGoalComm;
import com.alveren.savingsandinvestments.comms.requests.goal.EditGoalComm;
import com.alveren.savingsandinvestments.comms.requests.goal.GetAllGoalsComm;
import com.alveren.savingsandinvestments.comms.requests.goal.GetGoalTxnHistoryComm;
import com.alveren.savingsandinvestments.comms.requests.goal.PostTransferFundComm;

/**
 * This class is responsible for preparing the requests for the savings goals endpoints.
 */

public class GoalController extends BaseController {

    public GoalController(Context context, HttpCallBackInterface hcbi, boolean showDialog, boolean isCancelable) {
        super(context, hcbi, showDialog, isCancelable);
    }

    public void fetchAllGoals() {
        call(new GetAllGoalsComm.Request(
                "https://api.finapp.example/".concat("v1/savings/goals"),
                getAccessToken()));
    }

    public void createGoal(Goal goal) {
        PostRequest request = new CreateGoalComm.Request("https://api.finapp.example/".concat("v1/savings/goals/"), getAccessToken());
        // Sends name, amount and target_date as three string params read from the goal's getters.
        // The goal id is not sent, and this URL ends with a slash where the list URL does not.
        request.addStringParam("name", goal.getName());
        request.addStringParam("amount", goal.getAmount());
        request.addStringParam("target_date", goal.getDate());
        call(request);
    }

    public void deleteGoal(String id) {
        // The id is appended directly to the path, so "12" gives .../v1/savings/goals/12.
        // String.concat throws NullPointerException on a null id, so no request is made in that
        // case.
        call(new DeleteGoalComm.Request("https://api.finapp.example/".concat("v1/savings/goals/").concat(id),
                getAccessToken()));
    }

    public void editGoal(Goal goal) {
        PutRequest request = new EditGoalComm.Request("https://api.finapp.example/".concat("v1/savings/goals/").concat(goal.getId()),
                getAccessToken());
        // Unlike createGoal, the whole Goal is attached through addJSONObject rather than field by
        // field. Its id, used in the path above, must be non-null, or concat throws before call.
        request.addJSONObject(goal);
        call(request);
    }

    public void getTransactionHistory(String id) {
        // History uses goals/history/<id> rather than goals/<id>, and the id is concatenated
        // unescaped.
        call(new GetGoalTxnHistoryComm.Request("https://api.finapp.example/"
                .concat("v1/savings/goals/history/").concat(id),
                getAccessToken()));
    }

    public void transferFundWithPayload(TransferFundPayload payload) {
        String url = "https://api.finapp.example/".concat("v1/savings/goals/transfer");
        PostRequest request = new PostTransferFundComm.Request(url, getAccessToken());
        // The payload object is attached whole, as in editGoal, and the transfer path carries no
        // id.
        request.addJSONObject(payload);
        call(request);
    }
}
