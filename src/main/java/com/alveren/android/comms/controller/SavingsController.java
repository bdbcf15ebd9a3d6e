/*
 * Sends savings-plan requests: accepting or declining invites, linking friends and plans,
 * creating, updating, pausing or leaving a plan, paying in by card, and the getMoney endpoint.
 * Every public method takes the auth token from its caller instead of reading it itself. Two
 * private helpers each serve two public methods, choosing the last path segment: "accept"/"reject"
 * for invites and "paused"/"abandoned" for status. Paths use "/plan/" for invites, status changes
 * and adding friends, but "/plans/" for getMoney, saveNow and updates.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.comms.data.goals.GoalsData;
import com.alveren.android.comms.data.user.FriendsData;
import com.alveren.android.comms.request.goals.AddFriendToGoalsRequest;
import com.alveren.android.comms.request.savings.AcceptDeclinePlanInviteRequest;
import com.alveren.android.comms.request.savings.AddFriendsToSavingsPlanRequest;
import com.alveren.android.comms.request.savings.GetCategoriesRequest;
import com.alveren.android.comms.request.savings.GetMoneyRequest;
import com.alveren.android.comms.request.savings.PostAddSavingsGoalRequest;
import com.alveren.android.comms.request.savings.SaveNowRequest;
import com.alveren.android.comms.request.savings.StopSavingsGoalRequest;
import com.alveren.android.comms.request.savings.UpdateSavingsGoalRequest;
import com.alveren.comms.interfaces.HttpCallBackInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SavingsController extends BaseController {

    public SavingsController(Context context, HttpCallBackInterface httpCallBackInterface, boolean showDialog, boolean isCancelable){
        super(context, httpCallBackInterface, showDialog, isCancelable);
    }

    public SavingsController(Context context, HttpCallBackInterface httpCallBackInterface, String dialogTitle,
                             String dialogMsg, boolean isCancelable){
        super(context,httpCallBackInterface,dialogTitle, dialogMsg, isCancelable);
    }

    /**
     * The action becomes the final path segment, e.g. user "u1", plan "p9", "accept" gives
     * ".../v1/users/u1/plan/p9/invite/accept". Every setter is called even when declinePlanInvite
     * passes null values.
     */
    private void acceptOrDeclinePlanInvite(String userId, String planId,
                                           String amount, String planEndDate, String planFrequency,
                                           String action, String auth_token, String destinationBank) {
        String url = "https://api.backend.example/v1/users/"+ userId + "/plan/" + planId + "/invite/" + action;
        AcceptDeclinePlanInviteRequest request = new AcceptDeclinePlanInviteRequest(url, auth_token);
        request.setAmount(amount);
        request.setPlanEndDate(planEndDate);
        request.setDestinationBank(destinationBank);
        request.setPlanFrequency(planFrequency);
        call(request);
    }
    /**
     * The status string is the last path segment and no body is set. pauseSavingsGoal passes
     * "paused" and leaveSavingsGoal passes "abandoned".
     */
    private void pauseOrStopSavingsGoal(String userId, String planId, String status, String auth_token) {
        String url = "https://api.backend.example/v1/users/"+ userId + "/plan/" + planId + "/" + status;
        StopSavingsGoalRequest request = new StopSavingsGoalRequest(url, auth_token);
        call(request);
    }
    public void acceptPlanInvite(String userId, String planId, String amount,
                                 String planEndDate, String planFrequency,
                                 String auth_token, String destinationBank) {
        acceptOrDeclinePlanInvite(userId, planId,
                amount, planEndDate, planFrequency, "accept", auth_token
        , destinationBank);
    }

    /**
     * The FriendData keys are replaced by their user ids, carrying over each Boolean, including
     * null ones. If two FriendData share an id, whichever the HashMap iteration reaches last wins.
     */
    public void addFriendsToGoal(String userId, String planId,
                                String auth_token, Map<FriendData, Boolean> friends) {
        String url = "https://api.backend.example/v1/users/"+ userId + "/plan/" + planId;
        AddFriendsToSavingsPlanRequest request = new AddFriendsToSavingsPlanRequest(url, auth_token);
        Map<String, Boolean> friendsMap = new HashMap<>();
        for (FriendData key: friends.keySet()){
            friendsMap.put(key.getUserId(), friends.get(key));
        }
        request.addFriends(friendsMap);
        call(request);
    }

    /**
     * No path is built inside this method: PostAddSavingsGoalRequest builds the URL from the user
     * id and the access token.
     */
    public void addNewGoal(String accessToken, String savingsPlanName, String amount,
                           String planEndDate, String planFrequency,
                           String userId, String category, int destinationBank, ArrayList<FriendsData> friends) {
        // userId is passed both to the constructor, which builds the URL from it, and to
        // setUserId.
        PostAddSavingsGoalRequest request = new PostAddSavingsGoalRequest(accessToken, userId);
        request.setPlanName(savingsPlanName);
        request.setAmount(amount);
        request.setPlanEndDate(planEndDate);
        request.setPlanFrequency(planFrequency);
        request.setUserId(userId);
        request.setCategory(category);
        // destinationBank is an int here but a String in acceptPlanInvite and updateSavingsGoal.
        request.setDestinationBank(destinationBank);
        request.setFriends(friends);
        call(request);
    }

    /**
     * Each GoalsData key is replaced by its plan_id field. Duplicate plan ids collapse to a single
     * entry, as in addFriendsToGoal.
     */
    public void addFriendToGoals(String userId, String friendId, Map<GoalsData, Boolean> goals, String auth_token) {
        String url = "https://api.backend.example/v1/users/"+ userId + "/friend/" + friendId;
        AddFriendToGoalsRequest request = new AddFriendToGoalsRequest(url, auth_token);
        Map<String, Boolean> goalMap = new HashMap<>();
        for (GoalsData key: goals.keySet()){
            goalMap.put(key.plan_id, goals.get(key));
        }
        request.addToPlans(goalMap);
        call(request);
    }

    public void declinePlanInvite(String userId, String planId, String auth_token) {
        // A decline sends null amount, end date and frequency, and an empty destination bank,
        // through the shared invite helper.
        acceptOrDeclinePlanInvite(userId, planId, null, null, null, "reject", auth_token, "");
    }

    public void getCategories(String auth_token) {
        String url = "https://api.backend.example/v1/users/categories/";
        GetCategoriesRequest request = new GetCategoriesRequest(url, auth_token);
        call(request);
    }

    public void getMoney(String userId, String planId, String auth_token) {
        String url = "https://api.backend.example/v1/users/"+ userId + "/plans/" + planId + "/getMoney";
        GetMoneyRequest request = new GetMoneyRequest(url, auth_token);
        call(request);
    }

    public void leaveSavingsGoal(String userId, String planId, String auth_token) {
        pauseOrStopSavingsGoal(userId, planId, "abandoned", auth_token);
    }

    public void pauseSavingsGoal(String userId, String planId, String auth_token) {
        pauseOrStopSavingsGoal(userId, planId, "paused", auth_token);
    }

    /**
     * The card id is a path segment and the amount an int. For example, "u1", "p9", "c3" give
     * ".../v1/users/u1/plans/p9/card/c3".
     */
    public void saveNow(String userId, String planId, int amount, String cardId, String auth_token) {
        String url = "https://api.backend.example/v1/users/"+ userId + "/plans/" + planId + "/card/" + cardId;
        SaveNowRequest request = new SaveNowRequest(url, auth_token);
        request.setAmount(amount);
        call(request);
    }

    /**
     * The bank goes through setBankAccount, not setDestinationBank as in the invite path. There is
     * no setPlanName, so the name is not part of this update.
     */
    public void updateSavingsGoal(String userId, String planId, String amount,
                                  String planEndDate, String planFrequency,
                                  String auth_token, String destinationBank) {
        String url = "https://api.backend.example/v1/users/"+ userId + "/plans/" + planId;
        UpdateSavingsGoalRequest request = new UpdateSavingsGoalRequest(url, auth_token);
        request.setAmount(amount);
        request.setPlanEndDate(planEndDate);
        request.setPlanFrequency(planFrequency);
        request.setBankAccount(destinationBank);
        call(request);
    }

}
