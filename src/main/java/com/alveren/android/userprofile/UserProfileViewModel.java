/*
 * Keeps the profile screen's state (user data, gamification level, referral code, checkout
 * interest rate, friend list and location) and publishes each part through LiveData. The
 * constructor builds five controllers with this view model as their callback. It then fills state
 * from Prefs, and fetches the gamification level or referral code only when Prefs has none. Most
 * public request methods first publish a LOADING RequestState and then ask a controller. The reply
 * comes back through onSuccess or onFailure, which publish a fresh DONE RequestState. onSuccess
 * picks its handling by response type: some replies are cached in fields, LiveData and Prefs,
 * while others are only attached to the RequestState.
 */
package com.alveren.android.userprofile;

import android.app.Application;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.comms.controller.CheckoutController;
import com.alveren.android.comms.controller.CommunityController;
import com.alveren.android.comms.controller.GamificationController;
import com.alveren.android.comms.controller.ReferralController;
import com.alveren.android.comms.controller.UserController;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.comms.request.checkout.GetCheckoutCreditLadderRequest;
import com.alveren.android.comms.request.checkout.GetCheckoutCreditStandingRequest;
import com.alveren.android.comms.response.GetReferralRewardContentResponse;
import com.alveren.android.comms.response.community.GetFriendsSuccessResponse;
import com.alveren.android.comms.response.gamification.GetGamificationLevelsSuccessResponse;
import com.alveren.android.comms.response.gamification.GetUserAchievementLevelSuccessResponse;
import com.alveren.android.comms.response.gamification.GetUserGamificationLevelSuccessResponse;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.comms.responses.user.GetUserSuccessResponse;
import com.alveren.core.utils.Session;

import java.util.ArrayList;

public class UserProfileViewModel extends AndroidViewModel implements HttpCallBackInterface {
    private GamificationLevel gamificationLevel;
    private String userReachReferralCode;
    /**
     * Mirrors userReachReferralCode; it is filled from Prefs at construction or from a referral
     * reward reply.
     */
    private MutableLiveData<String> userReachReferralLiveData = new MutableLiveData<>();
    private MutableLiveData<GamificationLevel> gamificationLevelLiveData;
    /**
     * Replaced by a new object at every request start and every callback, so an object already
     * published is not changed afterwards.
     */
    private RequestState requestState;
    private CheckoutController checkoutController;
    /**
     * Product code sent with both the credit ladder request and the credit standing request.
     */
    private final String CHECKOUT_PRODUCT_CODE = "CWR";
    private MutableLiveData<Float> checkoutInterestLiveData = new MutableLiveData<>();
    private Float checkoutInterestRate;
    private MutableLiveData<RequestState> requestLiveData = new MutableLiveData<>();
    private GamificationController gamificationController;
    private CommunityController communityController;
    private UserController userController;
    private UserData userData;
    private MutableLiveData<UserData> userDataLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<FriendData>> friendListLiveData;
    /**
     * Last friend list received; it is also posted to friendListLiveData.
     */
    private ArrayList<FriendData> allFriends;

    private MutableLiveData<Location> locationLiveData = new MutableLiveData<>();
    private ReferralController referralController;

    public UserProfileViewModel(@NonNull Application application) {
        super(application);
        gamificationLevelLiveData = new MutableLiveData<>();
        friendListLiveData = new MutableLiveData<>();


        // Each controller gets this view model as its callback, so replies from all five
        // controllers land in onSuccess or onFailure below.
        checkoutController = new CheckoutController(application, this,
                false, false);
        gamificationController = new GamificationController(application, this,
                true, false);
        communityController = new CommunityController(getApplication(), this,
                false, false);
        referralController = new ReferralController(getApplication(), this,
                true, false);
        userController = new UserController(application, this,
                true, false);

        // Must come after the controllers are built, because it may call gamificationController
        // and referralController. Its setValue calls also mean the view model has to be created on
        // the main thread.
        setDataFromPrefs();
    }

    private void createNewRequestState() {
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        requestLiveData.setValue(requestState);
    }

    private void setDataFromPrefs() {
        Prefs prefs = Prefs.getInstance();
        if (prefs.getUserData() != null) {
            userData = prefs.getUserData();
            // postValue delivers later on the main thread, unlike the setValue calls below, which
            // deliver at once.
            userDataLiveData.postValue(userData);
        }

        if (prefs.getGamificationLevel() != null) {
            gamificationLevel = prefs.getGamificationLevel();
            gamificationLevelLiveData.setValue(gamificationLevel);
        }else{
            // With no cached level a request is sent. onSuccess saves the reply to Prefs, so a
            // later instance reads the level from the cache instead.
            gamificationController.getUserGamificationLevel();
        }

        if (prefs.getUserReferralCode() != null) {
            userReachReferralCode = prefs.getUserReferralCode();
            userReachReferralLiveData.setValue(userReachReferralCode);
        }else{
            // Same pattern as the level: onSuccess saves the referral code from the reply to
            // Prefs.
            referralController.getReferralRewardContent();
        }
    }

    public void getCreditStandingLadder() {
        createNewRequestState();
        // The ladder reply is not stored; onSuccess only attaches it to the RequestState.
        checkoutController.getCheckoutCreditLadder(CHECKOUT_PRODUCT_CODE);
    }

    public void getFriendIdFriendListFromApi(String userId) {
        createNewRequestState();
        // With no valid token nothing is sent and no callback arrives, so the RequestState
        // published above stays LOADING.
        if (StringUtil.accessTokenValid()) {
            // Same request as getFriendListFromApi, but for the given user id instead of the
            // session user.
            communityController.getFriendsList(userId, StringUtil.accessTokenValidator(), "accepted", "pending");
        }
    }

    public void getFriendListFromApi() {
        createNewRequestState();
        if (StringUtil.accessTokenValid()) {
            // Uses the signed-in user's id from Session.
            communityController.getFriendsList(Session.getUserId(), StringUtil.accessTokenValidator(), "accepted", "pending");
        }
    }

    public void getGamificationLevels() {
        createNewRequestState();
        // The levels reply, like the achievement level and user replies, is only attached to the
        // RequestState.
        gamificationController.getAllGamificationLevels();
    }

    public void getUserFriendsData(String friendId) {
        createNewRequestState();
        if (StringUtil.accessTokenValid()) {
            // The returned GetUserSuccessResponse is attached to the RequestState; userData is not
            // replaced by it.
            userController.getUser(friendId, StringUtil.accessTokenValidator());
        }
    }

    public void getUserGamificationAchievementLevel() {
        createNewRequestState();
        gamificationController.getUserGamificationAchievementLevel();
    }

    public void getUserGamificationLevel() {
        createNewRequestState();
        // The constructor sends this same request when Prefs holds no level; the reply updates the
        // cached level.
        gamificationController.getUserGamificationLevel();
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        // Publishes DONE with no success response attached; the ErrorResponse itself is not passed
        // on.
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.DONE);
        requestLiveData.setValue(requestState);
    }

    @Override
    public void onSuccess(SuccessResponse baseSuccessResponse) {
        // Dispatch goes by instanceof in order, and the first match wins. A reply of any other
        // type still publishes DONE with nothing attached.
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.DONE);
        if (baseSuccessResponse instanceof GetCheckoutCreditStandingRequest.Response.Success) {
            GetCheckoutCreditStandingRequest.Response.Success responseSuccess =
                    (GetCheckoutCreditStandingRequest.Response.Success) baseSuccessResponse;

            // The rate is kept in a field for getCheckoutInterestRate and posted for observers;
            // this reply is not attached to the RequestState.
            checkoutInterestRate = responseSuccess.getData().getLoanRate();
            checkoutInterestLiveData.postValue(checkoutInterestRate);
        } else if (baseSuccessResponse instanceof GetUserGamificationLevelSuccessResponse) {
            GetUserGamificationLevelSuccessResponse gamificationSuccess =
                    (GetUserGamificationLevelSuccessResponse) baseSuccessResponse;

            // A null level leaves the cached field, Prefs and LiveData as they were.
            if (gamificationSuccess.getLevel() != null) {
                gamificationLevel = gamificationSuccess.getLevel();
                Prefs.getInstance().saveGamificationLevel(gamificationLevel);
                gamificationLevelLiveData.postValue(gamificationSuccess.getLevel());
            }


        } else if (baseSuccessResponse instanceof GetFriendsSuccessResponse) {
            GetFriendsSuccessResponse friendsResponse = (GetFriendsSuccessResponse) baseSuccessResponse;
            // The whole list is replaced, not merged, and the reply is also attached to the
            // RequestState.
            allFriends = friendsResponse.getData();
            friendListLiveData.postValue(allFriends);
            requestState.setSuccessResponse(baseSuccessResponse);


        } else if (baseSuccessResponse instanceof GetCheckoutCreditLadderRequest.CreditLadderResponse.Success) {
            requestState.setSuccessResponse(baseSuccessResponse);

        } else if (baseSuccessResponse instanceof GetUserAchievementLevelSuccessResponse) {
            requestState.setSuccessResponse(baseSuccessResponse);

        } else if (baseSuccessResponse instanceof GetGamificationLevelsSuccessResponse) {
            requestState.setSuccessResponse(baseSuccessResponse);
        } else if (baseSuccessResponse instanceof GetUserSuccessResponse) {
            requestState.setSuccessResponse(baseSuccessResponse);
        } else if (baseSuccessResponse instanceof GetReferralRewardContentResponse.SuccessResponse) {
            GetReferralRewardContentResponse.SuccessResponse response = (GetReferralRewardContentResponse.SuccessResponse) baseSuccessResponse;
            GetReferralRewardContentResponse.SuccessResponse.Data messageData = response.getData();
            // A null code leaves the current value. A new code is published and saved to Prefs, so
            // the next instance reads it at construction.
            if (messageData.getReferralCode() != null) {
                userReachReferralCode = messageData.getReferralCode();
                userReachReferralLiveData.setValue(userReachReferralCode);
                Prefs.getInstance().saveReferralCode(userReachReferralCode);
            }

        }
        // Published once for every reply type after the branches above; setValue requires
        // onSuccess to run on the main thread.
        requestLiveData.setValue(requestState);
    }


    /**
     * Updates memory and observers only; Prefs is not written, so a new instance starts again from
     * the Prefs copy.
     */
    public void setUserData(UserData userProfile) {
        this.userData = userProfile;
        userDataLiveData.postValue(userData);
    }


    public LiveData<Float> getCheckoutInterestLiveData() {
        return checkoutInterestLiveData;
    }

    /**
     * Null until a credit standing reply has arrived.
     */
    public Float getCheckoutInterestRate() {
        return checkoutInterestRate;

    }

    public LiveData<ArrayList<FriendData>> getFriendListLiveData() {
        return friendListLiveData;

    }

    public GamificationLevel getGamificationLevel() {
        return gamificationLevel;
    }

    /**
     * Returned as MutableLiveData, so callers can also set values on it.
     */
    public MutableLiveData<GamificationLevel> getGamificationLevelLiveData() {
        return gamificationLevelLiveData;
    }

    public LiveData<Location> getLocationLiveData() {
        return locationLiveData;
    }

    public LiveData<RequestState> getRequestLiveData() {
        return requestLiveData;
    }

    public UserData getUserData() {
        return userData;
    }

    public LiveData<UserData> getUserDataLiveData() {
        return userDataLiveData;
    }

    public String getUserReachReferralCode() {
        return userReachReferralCode;
    }

    public LiveData<String> getUserReachReferralLiveData() {
        return userReachReferralLiveData;
    }

    /**
     * Unlike the other request methods, no LOADING state is published first; the reply still
     * publishes DONE.
     */
    public void makeCreditStandingRequest() {
        checkoutController.getCheckoutCreditStanding(CHECKOUT_PRODUCT_CODE);

    }

    public void setUserLocation(Location location) {
        // Uses setValue, so this must be called on the main thread; the location is only stored
        // and no request follows.
        locationLiveData.setValue(location);
    }
}
