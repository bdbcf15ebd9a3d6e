/*
 * Starts the two announcement calls through BaseController: fetching the next announcement and
 * reporting that one was displayed, each with the access token read at call time.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import com.alveren.android.comms.AnnouncementComms.Request_GetNextAnnouncement;
import com.alveren.android.comms.AnnouncementComms.Request_PostAnnouncementId;
import com.alveren.comms.interfaces.HttpCallBackInterface;

public class AnnouncementController  extends BaseController {

    public AnnouncementController(Context mContext, HttpCallBackInterface callBackObj, boolean showDialog, boolean isCancelable) {
        super(mContext, callBackObj, showDialog, isCancelable);
    }

    public void getNextAnnouncement(){
        String uri = "https://api.server.example/" + "v1/announcers";
        Request_GetNextAnnouncement request = new Request_GetNextAnnouncement(uri, getAccessToken());
        call(request);
    }

    public void notifyAnnouncementDisplay(String announcementId){
        // The id becomes the last path segment, e.g. id "42" gives the path v1/announcers/42, and
        // a null id makes concat throw NullPointerException.
        String uri = ("https://api.server.example/" + "v1/announcers/").concat(announcementId);
        Request_PostAnnouncementId request = new Request_PostAnnouncementId(uri, getAccessToken());
        call(request);
    }

}
