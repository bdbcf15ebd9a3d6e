/*
 * Turns net-worth actions into HTTP requests and passes each one to the inherited call method.
 * Every method pairs a fixed endpoint with the token that StringUtil.accessTokenValidator derives
 * from the inherited context. Each method relies on its request class to name the success and
 * error types. No state is kept here beyond what the constructor hands to BaseController, so the
 * methods have no required call order.
 */
package com.alveren.networth.comms.controllers.networth;

import android.content.Context;
import android.net.Uri;

import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.PostRequest;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.core.utils.StringUtil;
import com.alveren.networth.comms.models.networth.NetWorthItem;
import com.alveren.networth.comms.requests.networth.DeleteNetWorthItemComm;
import com.alveren.networth.comms.requests.networth.GetNetWorthDataComm;
import com.alveren.networth.comms.requests.networth.GetNetworthOverviewApi;
import com.alveren.networth.comms.requests.networth.GetNetworthTrendApi;
import com.alveren.networth.comms.requests.networth.GetSustenanceTrendApi;
import com.alveren.networth.comms.requests.networth.PostNetWorthItemComm;

public class NetWorthController extends BaseController {

    public NetWorthController(Context context, HttpCallBackInterface callBack, boolean showDialog, boolean isCancelable) {
        super(context, callBack, showDialog, isCancelable);
    }

    /**
     * Sends only the type, the amount and the title as description; desc is not sent. The amount
     * goes through StringUtil.removeAllNonIntegers and Long.parseLong before the request is sent.
     * If that result is empty or beyond long range, parseLong throws NumberFormatException and
     * nothing is sent.
     */
    public void addNetWorthItem(NetWorthItem netWorthItem) {
        String url = "https://api.networth-app.example/v1/financialplans/assets";
        PostRequest request = new PostNetWorthItemComm.Request(url, StringUtil.accessTokenValidator(context));
        request.addStringParam("asset_type", netWorthItem.getAssetType());
        // The add dialog only offers an amount of at least 1; a long holds amounts above int range.
        request.addLongParam("amount", Long.parseLong(StringUtil.removeAllNonIntegers(netWorthItem.getAmount())));
        request.addStringParam("description", netWorthItem.getTitle());
        call(request);
    }

    public void getSustenanceTrend() {
        String url = "https://api.networth-app.example/v1/financialplans/trends/sustenance";
        call(new GetSustenanceTrendApi.Request(url, StringUtil.accessTokenValidator(context)));
    }

    public void getNetworthTrend() {
        String url = "https://api.networth-app.example/v1/financialplans/trends/networth";
        call(new GetNetworthTrendApi.Request(url, StringUtil.accessTokenValidator(context)));
    }

    public void getNetworthOverview() {
        String url = Uri.parse("https://api.networth-app.example/v1/financialplans/networth/overview").toString();
        call(new GetNetworthOverviewApi.Request(url, StringUtil.accessTokenValidator(context)));
    }

    public void getNetWorthData() {
        String url = "https://api.networth-app.example/v1/financialplans/networth/breakdown";
        GetNetWorthDataComm.Request request = new GetNetWorthDataComm.Request(url, StringUtil.accessTokenValidator(context));
        call(request);
    }

    /**
     * The id is appended to the path unchanged, so an id of 42 ends the path in assets/42. A null
     * id makes String.concat throw NullPointerException. An id holding a slash would reach a
     * different path.
     */
    public void deleteNetWorthItem(String netWorthItemServerId) {
        String url = "https://api.networth-app.example/" + "v1/financialplans/assets/".concat(netWorthItemServerId);
        DeleteNetWorthItemComm.Request request = new DeleteNetWorthItemComm.Request(url, StringUtil.accessTokenValidator(context));
        call(request);
    }
}
