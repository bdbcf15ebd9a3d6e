/*
 * Fetches one user record with a GET request whose URL ends in the user id. The caller supplies
 * the token, whereas RegionController looks its token up itself.
 */
package com.alveren.core.comms.controllers.users;

import android.content.Context;

import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.core.comms.requests.user.GetUserRequest;

public class UserController extends BaseController{
    public UserController(Context context, HttpCallBackInterface callBackInterface, String dialogTitle, String dialogMessage, boolean isCancelable) {
        super(context, callBackInterface, dialogTitle, dialogMessage, isCancelable);
    }

    public UserController(Context context, HttpCallBackInterface callBackInterface, boolean showDialog, boolean isCancelable) {
        super(context, callBackInterface, showDialog, isCancelable);
    }

    /**
     * userId is appended as given, with no encoding, and a null id becomes the literal text null
     * in the path through string concatenation.
     */
    public void getUser(String userId, String accessToken) {
        String url = "https://api.fintrack.example/v1/users/" + userId;
        call(new GetUserRequest(url, accessToken));
    }
}
