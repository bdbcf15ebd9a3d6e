/*
 * Asks the virtual products endpoints for the operators of a country and for the product types of
 * one operator. Each method builds a request class nested in WalletProductComms with the value of
 * StringUtil.accessTokenValidator(), adds one parameter and sends the request through
 * BaseController's call.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import com.alveren.android.comms.WalletProductComms;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.HttpCallBackInterface;

@SuppressWarnings ( "unused" )
public class WalletProductController extends BaseController
{

	@SuppressWarnings ( "unused" )
	public WalletProductController ( Context context, HttpCallBackInterface httpCallBackInterface, boolean showDialog, boolean isCancelable )
	{
		super( context, httpCallBackInterface, showDialog, isCancelable );
	}

	// operatorId is sent under the key operatorId, in camel case, unlike the snake case keys used
	// by the other controllers.
	@SuppressWarnings ( "unused" )
	public void getOperatorProductType ( String operatorId)
	{
			String url = "https://service.lending.example/".concat( "v1/virtualproducts/products" );
			WalletProductComms.Request_GetProductType getProductType = new WalletProductComms.Request_GetProductType( url, StringUtil.accessTokenValidator() );
			getProductType.addRequestParams ( "operatorId", operatorId );
			call ( getProductType );
	}

	// countryId is what gets sent, under the key country.
	public void getOperatorsByCountryId ( String countryId )
	{
		String url = "https://service.lending.example/".concat( "v1/virtualproducts/operators" );
		WalletProductComms.Request_GetOperators operatorsRequest = new WalletProductComms.Request_GetOperators( url, StringUtil.accessTokenValidator() );
		operatorsRequest.addRequestParams ( "country", countryId );
		call ( operatorsRequest );
	}
}
