/*
 * Resolves a bank account's details by sending a GET request through the base controller. The
 * access token is read from the context at call time, and the account fields go out as request
 * parameters. The result reaches the listener through the base callbacks.
 */
package com.alveren.core.comms.controllers.payment;

import android.content.Context;

import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.GetRequest;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.core.comms.requests.payment.ResolveBankAccountRequest;
import com.alveren.core.utils.StringUtil;

public class PaymentsController extends BaseController {

    public PaymentsController(Context context, HttpCallBackInterface listener, boolean showDialog, boolean isCancelable) {
        super(context, listener, showDialog, isCancelable);
    }

    public PaymentsController(Context context, HttpCallBackInterface listener, String dialogTitle, String dialogMessage, boolean isCancelable) {
        super(context, listener, dialogTitle, dialogMessage, isCancelable);
    }

    public void resolveBankAccount(String product_code, String account_number, String bank_code){

        // Reading the token here means each call uses whatever token the context holds at that
        // moment.
        GetRequest getRequest = new ResolveBankAccountRequest("https://api.lending.example/v1/payments/resolveAccount", StringUtil.accessTokenValidator(context));
        // The three values are added as named request parameters, not as path segments, and each
        // is passed unchecked.
        getRequest.addRequestParams("product_code", product_code);
        getRequest.addRequestParams("account_number", account_number);
        getRequest.addRequestParams("bank_code", bank_code);

        call(getRequest);
    }

}
