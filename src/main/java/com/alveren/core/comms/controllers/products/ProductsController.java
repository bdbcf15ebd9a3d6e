/*
 * Fetches product catalogue data and starts product payments through the base controller. Each
 * public method builds a URL, wraps it in a typed GET or POST request carrying the access token
 * read from the context, adds any parameters and passes it to call. Dialog display, cancellation
 * and delivery of results to the listener come from BaseController, which the overridden methods
 * here simply delegate to.
 */
package com.alveren.core.comms.controllers.products;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.Request;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.requests.PostRequest;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.core.comms.requests.product.GetProductByProductCodeRequest;
import com.alveren.core.comms.requests.product.GetProductByType;
import com.alveren.core.comms.requests.product.GetProductRequest;
import com.alveren.core.comms.requests.product.GetProductTier;
import com.alveren.core.comms.requests.product.PostMakeProductPaymentRequest;
import com.alveren.core.utils.PaymentMode;
import com.alveren.core.utils.StringUtil;

public class ProductsController extends BaseController {


    public ProductsController(Context context, HttpCallBackInterface listener, boolean showDialog, boolean isCancelable) {
        super(context, listener, showDialog, isCancelable);
    }

    /**
     * These three overrides only delegate to BaseController, so behaviour matches the base class.
     */
    @Override
    public void call(Request request) {
        super.call(request);
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        super.onFailure(errorResponse);
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        super.onSuccess(response);
    }

    /**
     * Lists loan products. The URL is fixed and takes no parameters.
     */
    public void getLoansProducts() {
        String url = "https://api.lending.example/" + "v1/loans/products";
        GetProductRequest getProductRequest = new GetProductRequest(url, StringUtil.accessTokenValidator(context));
        call(getProductRequest);
    }

    /**
     * Shorthand for getProductsByType with the type "investment".
     */
    public void getInvestmentProducts() {
        getProductsByType("investment");
    }

    public void getProductByProductCode(String productCode) {
        // The product code is joined onto the path as given, with no encoding.
        String url = "https://api.lending.example/v1/products/" + productCode;
        GetProductByProductCodeRequest getProductByProductCodeRequest = new GetProductByProductCodeRequest(url, StringUtil.accessTokenValidator(context));
        call(getProductByProductCodeRequest);
    }

    public void getProductsByType(@NonNull final String type) {

        // The type is joined into the query string without encoding, so "investment" yields a URL
        // ending in "?type=investment".
        String url = "https://api.lending.example/v1/products?type=" + type;
        GetProductByType.Request getProductByType = new GetProductByType.Request(url, StringUtil.accessTokenValidator(context));
        call(getProductByType);

    }

    /**
     * Use this method to retrieve the tiers of a product.
     *
     * @param productCode code of the product whose tiers are requested
     */
    public void getProductTier(String productCode) {


        String url = "https://api.lending.example/" + "v1/loans/tiers";
        GetRequest getRequest = new GetProductTier(url, StringUtil.accessTokenValidator(context));
        // Unlike getProductByProductCode, the product code travels as a request parameter and not
        // in the path.
        getRequest.addRequestParams("product_code", productCode);
        call(getRequest);
    }

    /**
     * Initiates a payment for a product.
     *
     * @param userId sent only when not null
     */
    public void makePaymentForProduct(String productCode, PaymentMode paymentMode, String userId) {
        String url = "https://api.lending.example/v1/payment/initiate";

        PostRequest<PostMakeProductPaymentRequest.SuccessResponse, PostMakeProductPaymentRequest.ErrorResponse> postRequest = new PostMakeProductPaymentRequest(url, StringUtil.accessTokenValidator(context));
        if (userId != null)
            postRequest.addStringParam("user", userId);
        postRequest.addStringParam("product_code", productCode);
        // The mode is sent as the PaymentMode's getValue() string, so a null paymentMode throws a
        // NullPointerException here, before any request is sent.
        postRequest.addStringParam("mode", paymentMode.getValue());
        // The request goes out only after all parameters are set, since call hands it straight to
        // the network layer.
        call(postRequest);
    }

}
