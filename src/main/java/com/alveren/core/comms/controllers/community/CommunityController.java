/*
 * Builds a friends-list request for one user and sends it through the base controller, so the base
 * dialog and callback handling apply.
 */
package com.alveren.core.comms.controllers.community;

import android.content.Context;

import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.core.comms.requests.community.GetFriendsRequest;

public class CommunityController extends BaseController {
    public CommunityController(Context context, HttpCallBackInterface listener, boolean showDialog, boolean isCancelable) {
        super(context, listener, showDialog, isCancelable);
    }

    public void getFriendsList(String userId, String accessToken, String... status) {
        GetFriendsRequest getFriendRequest = new GetFriendsRequest(userId, accessToken);
        // Any number of statuses may be passed, including none, and all go onto the request as
        // given.
        getFriendRequest.setStatuses(status);
        call(getFriendRequest);
    }

}
