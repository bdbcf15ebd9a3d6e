/*
 * Sends a card-payment transaction reference to the server through the base controller's request
 * flow. postTransactionReference builds a POST request authorised with the supplied token, fills
 * in the reference, user id and email, and calls it. The outcome reaches the listener through the
 * base callbacks, or turns into a logout broadcast on an access-denied code.
 */
package com.alveren.core.comms.controllers.payment;

import android.content.Context;

import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.core.comms.requests.paystack.PostPayStackAddCardRequest;

public class PayStackController extends BaseController {
    public PayStackController(Context context, HttpCallBackInterface listener, boolean showDialog, boolean isCancelable) {
        super(context, listener, showDialog, isCancelable);
    }

    public PayStackController(Context context, HttpCallBackInterface listener, String dialogTitle, String dialogMessage, boolean isCancelable) {
        super(context, listener, dialogTitle, dialogMessage, isCancelable);
    }

    public void postTransactionReference(String email_address, String user_id, String reference, String accessToken) {
        // The token comes from the caller, unlike the other controllers, which read it from the
        // context.
        PostPayStackAddCardRequest postPayStackAddCardRequest = new PostPayStackAddCardRequest(accessToken);
        postPayStackAddCardRequest.setReference(reference);
        postPayStackAddCardRequest.setUserId(user_id);
        postPayStackAddCardRequest.setEmailAddress(email_address);


        call(postPayStackAddCardRequest);
    }

}
