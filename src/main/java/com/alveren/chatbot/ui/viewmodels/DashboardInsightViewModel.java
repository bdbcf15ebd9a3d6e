/*
 * Holds the dashboard's insight cards and the loading state of their fetch as LiveData.
 * Construction first posts any insights cached in ChatbotPrefs, then asks InsightsController for
 * fresh ones, and a successful reply replaces both the cache and the posted list. Both paths
 * append one fixed card that opens the chat with the bot, so the list observers receive is never
 * empty. Request status is posted as LOADING when the call starts and as LOADED on failure or on a
 * success that carries data.
 */
package com.alveren.chatbot.ui.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alveren.chatbot.R;
import com.alveren.chatbot.comms.RandomInsightComms;
import com.alveren.chatbot.comms.controllers.InsightsController;
import com.alveren.chatbot.data.models.InsightItem;
import com.alveren.chatbot.utils.ChatbotPrefs;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.enums.RequestStatus;

import java.util.ArrayList;
import java.util.List;

public class DashboardInsightViewModel extends AndroidViewModel {

    /**
     * Posted first from cache and then from the API; if both posts land before the main thread
     * runs, postValue delivers only the later list.
     */
    private final MutableLiveData<List<InsightItem>> insightItemList;
    private final MutableLiveData<RequestStatus> requestStatus;
    private ChatbotPrefs prefs;
    private Application mApplication;

    public DashboardInsightViewModel(@NonNull Application application) {
        super(application);
        this.mApplication = application;
        insightItemList = new MutableLiveData<>();
        requestStatus = new MutableLiveData<>();
        prefs = new ChatbotPrefs(mApplication);
        // Runs inside the constructor, so prefs and both LiveData fields must already be assigned
        // above it.
        fetchInsights();
    }

    /**
     * Appends to and returns the same list, so the caller's list must be mutable. The card always
     * goes last: two cached insights give a three-item list.
     */
    private List<InsightItem> addTalkToBotInsightItem(List<InsightItem> list) {
        InsightItem talkToNikiInsightItem = new InsightItem();
        talkToNikiInsightItem.setBody(mApplication.getString(R.string.insight_niki_chat_body));
        talkToNikiInsightItem.setScreenPath("chat_with_bot");
        talkToNikiInsightItem.setScreenPathText(mApplication.getString(R.string.insight_niki_chat_action));
        list.add(talkToNikiInsightItem);
        return list;
    }

    private void fetchInsights() {
        fetchInsightsFromCache();
        fetchInsightsFromApi();
    }

    private void fetchInsightsFromCache() {
        List<InsightItem> insightItems = prefs.getCachedDashboardInsights();
        // With nothing cached the list starts empty, so observers still get the bot card on its
        // own.
        insightItems = insightItems == null ? new ArrayList<>() : insightItems;
        insightItems = addTalkToBotInsightItem(insightItems);
        insightItemList.postValue(insightItems);
    }

    public void fetchInsightsFromApi() {
        InsightsController controller = new InsightsController(mApplication, new HttpCallBackInterface() {
            @Override
            public void onSuccess(SuccessResponse sx) {
                RandomInsightComms.RandomInsightsResponse.Success success = (RandomInsightComms.RandomInsightsResponse.Success) sx;
                List<InsightItem> insights = success.getData();
                // A null data list posts nothing, so the list and status keep their previous
                // values.
                if (insights != null) {
                    // Cached before the bot card is appended, so the stored JSON holds only server
                    // insights and a later cache load adds the card exactly once.
                    prefs.cacheDashboardInsights(insights);
                    insights = addTalkToBotInsightItem(insights);
                    insightItemList.postValue(insights);
                    requestStatus.postValue(RequestStatus.LOADED);
                }
            }

            @Override
            public void onFailure(ErrorResponse ex) {
                // On failure the cached list stays in place and only the loading state ends.
                requestStatus.postValue(RequestStatus.LOADED);
            }
        }, false, false);
        // Posted before the request is sent, so observers see LOADING ahead of the callback's
        // LOADED.
        requestStatus.postValue(RequestStatus.LOADING);
        controller.getRandomInsights(3);
    }

    /**
     * Exposed as MutableLiveData, so callers can post to it as well.
     */
    public MutableLiveData<List<InsightItem>> getInsightItemList() {
        return insightItemList;
    }

    public MutableLiveData<RequestStatus> getRequestStatus() {
        return requestStatus;
    }
}
