/*
 * Builds friendship, contact and activity requests and passes each to the inherited call().
 * acceptInvite, declineInvite, addFriend and removeFriend take the token as an argument and join
 * the URL with the + operator. They build a request only when each of their three string arguments
 * is non-empty according to StringUtil.isEmpty. The activity methods take no such guard and append
 * ids with String.concat. Comments and likes attach a CommentLikeObject through addJSONObject,
 * while postUserContacts sends the user id held in Session alongside the contact list.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alveren.android.comms.request.PostUserContactsRequest;
import com.alveren.android.comms.request.community.AddFriendsRequest;
import com.alveren.android.comms.request.community.DeleteFriendRequest;
import com.alveren.android.comms.request.community.GetActivityLikesRequest;
import com.alveren.android.comms.request.community.GetFriendActivitiesRequest;
import com.alveren.android.comms.request.community.GetFriendsRequest;
import com.alveren.android.comms.request.community.PostAddACommentLikeToFriendActivityRequest;
import com.alveren.android.comms.request.community.PostEditACommentAndLikeToActivityRequest;
import com.alveren.android.comms.request.community.UpdateFriendshipStatusRequest;
import com.alveren.android.comms.response.community.PostUserContactsResponse;
import com.alveren.android.models.CommentLikeObject;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.requests.PostRequest;
import com.alveren.core.utils.Session;

import java.util.List;

/**
 * Friend and activity endpoints. The friendship methods pass a caller-supplied access token where the
 * activity methods fetch an access token on each call.
 */
public class CommunityController extends BaseController {

    private static final String BASE_URL = "https://api.lending-app.example/";

    public CommunityController(Context context, HttpCallBackInterface callback,
                               boolean showDialog, boolean cancelable) {
        super(context, callback, showDialog, cancelable);
    }


    public void acceptInvite(String userId, String friendId, String accessToken) {

        // If any of the three arguments is empty, nothing is sent and no response follows for this
        // call, so callers should not wait on one.
        if (!StringUtil.isEmpty(userId) && !StringUtil.isEmpty(friendId) &&
                !StringUtil.isEmpty(accessToken)) {
            // userId comes before friendId in the path. Swapping the arguments addresses the
            // reverse relationship.
            String url = BASE_URL + "v1/friends/user/" + userId + "/friend/" + friendId +
                    "/status/accepted";

            UpdateFriendshipStatusRequest request;

            request = new UpdateFriendshipStatusRequest(url, accessToken);

            call(request);

        }

    }



    /**
     * The guard here covers phone number, user and token; the friend is identified by phoneNumber
     * through setFriendLogin rather than by a path id, so only the requesting user appears in the
     * URL.
     */
    public void addFriend(String user, String accessToken, String phoneNumber) {

        if (!StringUtil.isEmpty(phoneNumber) && !StringUtil.isEmpty(user) && !StringUtil.isEmpty(accessToken)) {

            String url = BASE_URL + "v1/friends/user/" + user;

            AddFriendsRequest request;

            request = new AddFriendsRequest(url, accessToken);

            request.setFriendLogin(phoneNumber);

            call(request);

        }

    }





    public void declineInvite(String userId, String friendId, String accessToken) {

        if (!StringUtil.isEmpty(userId) && !StringUtil.isEmpty(friendId) && !StringUtil.isEmpty(accessToken)) {

            // Same path shape as acceptInvite but ending in status/rejected; for userId "3" and
            // friendId "9" it is v1/friends/user/3/friend/9/status/rejected.
            String url = BASE_URL + "v1/friends/user/" + userId + "/friend/" + friendId + "/status/rejected";

            UpdateFriendshipStatusRequest request;

            request = new UpdateFriendshipStatusRequest(url, accessToken);

            call(request);

        }

    }



    public void editCommentAndLikeToActivity(String userId, String activityId, CommentLikeObject data) {

        // With concat, a null userId or activityId throws NullPointerException while the URL is
        // built; there is no empty-check here as in the friendship methods.
        String url = BASE_URL.concat("v1/friend/").concat(userId).concat("/activity/").concat(activityId).concat("/comment");

        PostRequest<PostEditACommentAndLikeToActivityRequest.SuccessResponse, PostEditACommentAndLikeToActivityRequest.ErrorResponse> request =
                new PostEditACommentAndLikeToActivityRequest(url, StringUtil.accessTokenValidator());

        request.addJSONObject(data);

        call(request);

    }



    public void editLikeToActivity(String userId, String activityId, CommentLikeObject data) {

        // Builds the same URL and uses the same request class as editCommentAndLikeToActivity;
        // only the method name differs.
        String url = BASE_URL.concat("v1/friend/").concat(userId).concat("/activity/").concat(activityId).concat("/comment");

        PostRequest<PostEditACommentAndLikeToActivityRequest.SuccessResponse, PostEditACommentAndLikeToActivityRequest.ErrorResponse> request =
                new PostEditACommentAndLikeToActivityRequest(url, StringUtil.accessTokenValidator());

        request.addJSONObject(data);

        call(request);

    }



    public void getActivityLikes(String friendId) {

        // The argument fills the segment between activity/ and /likes, so "5" gives
        // v1/users/activity/5/likes.
        String url = BASE_URL.concat("v1/users/activity/").concat(friendId).concat("/likes");

        call(new GetActivityLikesRequest(url, StringUtil.accessTokenValidator()));

    }



    public void getFriendActivities(String userId) {

        String url = BASE_URL.concat("v1/friend/").concat("activities");

        GetRequest<GetFriendActivitiesRequest.SuccessResponse, GetFriendActivitiesRequest.ErrorResponse> request =
                new GetFriendActivitiesRequest(url, StringUtil.accessTokenValidator());

        // The user is selected through the user_id request param, not the path; the no-argument
        // getFriendActivities() uses the same URL without it.
        request.addRequestParams("user_id", userId);

        call(request);

    }



    public void getFriendsList(String userId, String accessToken, String... status) {

        // URL building is left to GetFriendsRequest, which gets the userId and token as passed; no
        // empty-check runs here, and with no statuses given the varargs array is empty rather than
        // null.
        GetFriendsRequest request = new GetFriendsRequest(userId, accessToken);

        request.setStatuses(status);

        call(request);

    }



    public void postANewCommentAndLikeToActivity(String userId, String activityId, CommentLikeObject data) {

        String url = BASE_URL.concat("v1/friend/").concat(userId).concat("/activity/").concat(activityId).concat("/comment");

        // Posts to the same comment path as the two edit methods but with
        // PostAddACommentLikeToFriendActivityRequest, so the request class, not the URL, separates
        // a new comment from an edit.
        PostRequest<PostAddACommentLikeToFriendActivityRequest.SuccessResponse, PostAddACommentLikeToFriendActivityRequest.ErrorResponse> request =
                new PostAddACommentLikeToFriendActivityRequest(url, StringUtil.accessTokenValidator());

        request.addJSONObject(data);

        call(request);

    }



    public void postUserContacts(@NonNull List<String> data) {

        String url = BASE_URL.concat("v1/friends/user/contacts/reachusers");

        PostRequest<PostUserContactsResponse.Success, PostUserContactsResponse.Error> request =
            new PostUserContactsRequest(url, StringUtil.accessTokenValidator());

        // The user id is read from Session at call time rather than taken as an argument, and the
        // contact strings go through addArrayItems under contacts_list; @NonNull requires a list,
        // which may still be empty.
        request.addStringParam("user_id", Session.getUserId());

        request.addArrayItems("contacts_list", data);

        call(request);

    }



    public void removeFriend(String userId, String friendId, String accessToken) {

        // Same guard as the other friendship calls: an empty id or token means no delete is
        // sent.
        if (!StringUtil.isEmpty(userId) && !StringUtil.isEmpty(friendId) && !StringUtil.isEmpty(accessToken)) {

            // The URL names the friendship itself, v1/friends/user/{userId}/friend/{friendId},
            // with no status suffix.
            String url = BASE_URL + "v1/friends/user/" + userId + "/friend/" + friendId;

            call(new DeleteFriendRequest(url, accessToken));

        }

    }



    public void getFriendActivities() {

        // Same URL and request class as getFriendActivities(String) but with no user_id param.
        String url = BASE_URL.concat("v1/friend/").concat("activities");

        call(new GetFriendActivitiesRequest(url, StringUtil.accessTokenValidator()));

    }

}
