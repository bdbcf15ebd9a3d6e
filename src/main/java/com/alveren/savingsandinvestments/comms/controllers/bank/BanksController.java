package com.alveren.savingsandinvestments.comms.controllers.bank;

import android.content.Context;

import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.savingsandinvestments.comms.requests.bank.GetBanksRequest;

public class BanksController extends BaseController {
    public BanksController(Context context, HttpCallBackInterface callBack, boolean showDialog, boolean isCancelable) {
        super(context, callBack, showDialog, isCancelable);
    }

    /**
     * Builds the URL from the base address plus v1/banks, and the dialog and cancel flags from
     * construction apply.
     */
    public void getBanks(){
        String url = "https://api.appserver.example/" + "v1/banks";
        call(new GetBanksRequest(url));
    }
}
