/*
 * Fetches the vendor list from the reviews endpoint: it builds a single authenticated request and
 * sends it through BaseController's call.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import com.alveren.android.comms.request.reviews.GetVendorsRequest;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.HttpCallBackInterface;

public class VendorsController extends BaseController
{
	public VendorsController ( Context context, HttpCallBackInterface httpCallBackInterface, boolean showDialog, boolean isCancelable )
	{
		super(context, httpCallBackInterface, showDialog, isCancelable);
	}
	public void fetchVendors()
	{
		String url = "https://service.lending.example/".concat( "v1/reviews/vendor/vendors" );
		GetVendorsRequest getVendorsRequest = new GetVendorsRequest ( url,  StringUtil.accessTokenValidator ( ) );
		// include_reviewed is fixed at the string 1, so every fetch sends this flag set and
		// callers have no way to change it.
		getVendorsRequest.addRequestParams("include_reviewed", "1");
		call ( getVendorsRequest );
	}
}
