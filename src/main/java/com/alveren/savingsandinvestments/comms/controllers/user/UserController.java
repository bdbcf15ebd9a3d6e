/*
 * Prepares requests for the security-question and user-lookup endpoints and passes each one to the
 * inherited call. verifySecurityAnswer and getSecurityQuestion take their token from
 * StringUtil.accessTokenValidator(context), while getUser uses the token the caller supplies.
 */
package com.alveren.savingsandinvestments.comms.controllers.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.PostRequest;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.core.comms.requests.user.GetSecurityQuestionRequest;
import com.alveren.core.comms.requests.user.GetUserRequest;
import com.alveren.core.comms.requests.user.VerifySecurityAnswerRequest;
import com.alveren.core.utils.StringUtil;

public class UserController extends BaseController {

    public UserController(Context context, HttpCallBackInterface hcbi, boolean showDialog, boolean isCancelable) {
        super(context, hcbi, showDialog, isCancelable);
    }

    public void verifySecurityAnswer(@NonNull String answer) {
        PostRequest request = new VerifySecurityAnswerRequest("https://api.finapp.example/v1/users/security/verify",
                StringUtil.accessTokenValidator(context));

        // The answer is the only param sent.
        request.addStringParam("answer", answer);

        call(request);
    }

    public void getUser(String userId, String accessToken) {
        // userId is joined to the path with +, so "42" gives .../v1/users/42 and a null id becomes
        // .../v1/users/null. accessToken is passed through as given.
        String url = "https://api.finapp.example/v1/users/" + userId;
        call(new GetUserRequest(url, accessToken));
    }

    public void getSecurityQuestion() {
        call(new GetSecurityQuestionRequest(
                "https://api.finapp.example/v1/users/security/question",
                StringUtil.accessTokenValidator(context)));
    }
}
