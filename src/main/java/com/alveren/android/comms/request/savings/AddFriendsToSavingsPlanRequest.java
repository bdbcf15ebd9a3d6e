/*
 * Builds a POST that sends a "friends" array, with each entry a map of user_id and can_see_amount.
 * addFriend only appends to the private list, and the list reaches the request when addFriends
 * passes it to addArrayItems. Single addFriend calls must therefore come before addFriends to be
 * included.
 */
package com.alveren.android.comms.request.savings;

import com.alveren.android.comms.response.savings.AddUserErrorResponse;
import com.alveren.android.comms.response.savings.AddUserSuccessResponse;
import com.alveren.comms.requests.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddFriendsToSavingsPlanRequest extends PostRequest<AddUserSuccessResponse, AddUserErrorResponse> {

    /**
     * Holds the entries built by addFriend until addFriends hands the whole list to addArrayItems.
     */
    private ArrayList<Map> params = new ArrayList<>();

    public AddFriendsToSavingsPlanRequest(String url, String token) {
        super(url, token);
    }

    /***
     * Add a friend to the request
     */
    public void addFriend(String userId, boolean seeAmount) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        // The flag is sent as the string "1" or "0". For example, seeAmount true gives
        // can_see_amount "1".
        map.put("can_see_amount", String.valueOf(seeAmount ? 1 : 0));
        params.add(map);
    }

    /***
     * Add a list of friends
     */
    public void addFriends(Map<String, Boolean> friends) {
        // Each map key is a user id and its value is that user's see-amount flag. Entries are
        // appended in the order of the map's key set.
        for (String key : friends.keySet()) {
            addFriend(key, friends.get(key));
        }
        addArrayItems("friends", params);
    }

    @Override
    public Class<AddUserErrorResponse> getErrorResponse() {
        return AddUserErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<AddUserSuccessResponse> getSuccessResponse() {
        return AddUserSuccessResponse.class;
    }
}
