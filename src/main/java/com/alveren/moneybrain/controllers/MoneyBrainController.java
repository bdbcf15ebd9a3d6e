/*
 * Builds the app's backend requests for courses, the product-code settings and payment initiation,
 * and hands each one to the inherited call method. Each request carries the value of
 * StringUtil.accessTokenValidator(context). The HTTP callback and both dialog flags given to the
 * constructor go up to BaseController. Each public method creates and submits exactly one request,
 * so callers may invoke them independently and in any order.
 */
package com.alveren.moneybrain.controllers;

import android.content.Context;

import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.requests.PostRequest;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.core.utils.PaymentMode;
import com.alveren.core.utils.StringUtil;
import com.alveren.moneybrain.requests.GetConfigSettingsForMoneyBrainRequest;
import com.alveren.moneybrain.requests.GetMoneyBrainCoursesRequest;
import com.alveren.moneybrain.requests.PostMakePaymentRequest;
import com.alveren.moneybrain.responses.GetConfigSettingsForMoneyBrainErrorResponse;
import com.alveren.moneybrain.responses.GetConfigSettingsForMoneyBrainSuccessResponse;

public class MoneyBrainController extends BaseController {

    /**
     * All four arguments pass unchanged to BaseController; the request methods later read the
     * inherited context field when calling StringUtil.accessTokenValidator.
     */
    public MoneyBrainController(Context context, 
                                HttpCallBackInterface httpCallBackInterface, 
                                boolean showDialog,
                                boolean isCancelable) {
        super(context, httpCallBackInterface, showDialog, isCancelable);
    }

    public void getMoneyBrainCourses() {
        call(new GetMoneyBrainCoursesRequest(
                "https://api.appbackend.example/v1/moneybrain/courses",
                StringUtil.accessTokenValidator(context)
        ));
    }

    public void getMoneyBrainProductCode() {
        GetRequest<GetConfigSettingsForMoneyBrainSuccessResponse, GetConfigSettingsForMoneyBrainErrorResponse> getRequest =
                new GetConfigSettingsForMoneyBrainRequest(
                        "https://api.appbackend.example/v1/settings",
                        StringUtil.accessTokenValidator(context)
                );
        // The settings request carries one extra parameter, client=app, attached before the
        // request is handed to call.
        getRequest.addRequestParams("client", "app");
        call(getRequest);
    }

    public void makePaymentForProduct(String productCode, PaymentMode paymentMode, String userCode) {
        PostRequest<PostMakePaymentRequest.SuccessResponse, PostMakePaymentRequest.ErrorResponse> postRequest =
                new PostMakePaymentRequest(
                        "https://api.appbackend.example/v1/payment/initiate",
                        StringUtil.accessTokenValidator(context)
                );
        // A null userCode leaves the user parameter out entirely, so the request then carries only
        // product_code and mode.
        if (userCode != null) {
            postRequest.addStringParam("user", userCode);
        }
        postRequest.addStringParam("product_code", productCode);
        // paymentMode must be non-null, since getValue() is called on it here.
        postRequest.addStringParam("mode", paymentMode.getValue());
        call(postRequest);
    }
}
