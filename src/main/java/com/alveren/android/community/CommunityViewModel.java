/*
 * Holds the community friend list behind the community screens and splits it into sent invites,
 * received invites and accepted friends. The constructor seeds the list from the friends cached in
 * Prefs and builds a FriendData for the signed-in user from stored user data and gamification
 * level. Fetch, add, remove and contact-upload calls go through CommunityController with this
 * object as the HttpCallBackInterface. Each call publishes a LOADING RequestState, and the
 * callbacks mark it DONE. A successful friend fetch replaces the list, appends the current user,
 * caches it and publishes the groups to LiveData. Poll calls are passed to PollRepository.
 */
package com.alveren.android.community;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.comms.controller.CommunityController;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.comms.response.community.GetFriendsSuccessResponse;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.poll.PollRepository;
import com.alveren.android.utils.GamificationUtil;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.comms.data.community.FriendshipStatus;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.models.poll.Poll;
import com.alveren.core.models.poll.PollOption;
import com.alveren.core.utils.Session;

import java.util.ArrayList;
import java.util.List;

public class CommunityViewModel extends AndroidViewModel implements HttpCallBackInterface {

    private Application application;
    private CommunityController communityController;
    private MutableLiveData<RequestState> requestLiveData;
    /**
     * The state object from the most recent call. The callbacks change this shared instance, so a
     * late response updates whatever state the newest call created.
     */
    private RequestState requestState;
    /**
     * Every friendship entry, plus the current user once setupView or onSuccess has appended it;
     * it starts as the cached list, or empty.
     */
    private ArrayList<FriendData> allInvites;
    public MutableLiveData<List<FriendData>> allInvitesLiveData;

    public MutableLiveData<List<FriendData>> pendingSentInvitesLiveData;
    public MutableLiveData<List<FriendData>> pendingReceivedLiveData;

    private List<FriendData> pendingSentInvites = new ArrayList<>();
    private List<FriendData> pendingReceivedInvites = new ArrayList<>();
    /**
     * First three entries of the sorted accepted list, rebuilt by getAcceptedCommunityFriendsList.
     */
    private List<FriendData> top3AcceptedFriends = new ArrayList<>();
    /**
     * Accepted entries after the first three, with a blank FriendData always at index 0.
     */
    private List<FriendData> acceptedFriends = new ArrayList<>();

    /**
     * One-based position of the current user in the sorted accepted list. It stays 0, or keeps an
     * earlier value, when no accepted entry matches the current user.
     */
    private int leaderboardRank =0;

    /**
     * Status is set to ACCEPTED only when stored user data exists; without it this entry never
     * counts as accepted and never gets a rank.
     */
    private FriendData currentUserData = new FriendData();

    private Prefs prefs = Prefs.getInstance();
    private UserData data;
    /**
     * Compared ignoring case against each pending entry's direction; a match means the invite was
     * sent, anything else means it was received.
     */
    public static final String direction = "outgoing";

    private final PollRepository repository;

    public CommunityViewModel(@NonNull Application application) {
        super(application);

        if (prefs.isUserDataAvailable()) {
            data = prefs.getUserData();
        }

        // The weekly streak falls back to "0" when no visit streak data is stored.
        String weeklyStreakCount = (prefs.getVisitStreakData() == null) ? "0" : prefs.getVisitStreakData().getEngagementStreaks();
        GamificationLevel level = prefs.getGamificationLevel();
        if(data != null){
            currentUserData.setNumOfFriends(String.valueOf(data.getFriendsCount()));
            currentUserData.setFirstName(data.getFirstName());
            currentUserData.setUserId(data.getUserId());
            currentUserData.setLastName(data.getLastName());
            currentUserData.setCreatedAt(data.getRegistrationDate());
            currentUserData.setFriendshipStatus(FriendshipStatus.ACCEPTED);
            currentUserData.setProfileUrl(data.getUserImageUrl());
            currentUserData.setWeekStreakCount(weeklyStreakCount);
        }

        if(level != null) {
            currentUserData.setUserLevel(String.valueOf(level.getLevelNumber()));
            currentUserData.setCurrentLevelAttainmentDate(level.getUpdatedAt());
            currentUserData.setLevelName(level.getLevelName());
            currentUserData.setLevelIcon(level.getLevelIcon());

        }

        // A missing cache becomes an empty list so later contains, add and filter calls have a
        // list to work on.
        allInvites = Prefs.getInstance().getCommunityFriends();

        if (allInvites == null) {
            allInvites = new ArrayList<>();
        }

        this.application = application;
        requestLiveData = new MutableLiveData<>();
        allInvitesLiveData = new MutableLiveData<>();
        pendingSentInvitesLiveData = new MutableLiveData<>();
        pendingReceivedLiveData = new MutableLiveData<>();

        repository = PollRepository.getInstance(application);
    }

    public FriendData getCurrentUserData(){
        return currentUserData;
    }

    public int getLeaderboardRank(){
        return leaderboardRank;
    }

    /**
     * Sorts accepted entries with GamificationUtil.sortList, records the current user's rank, and
     * splits the result. Example with sorted accepted [A, B, Me, C, D]: rank 3, top three [A, B,
     * Me], rest [blank, C, D]. With two accepted entries, top three holds both and the rest is
     * [blank].
     */
    private void getAcceptedCommunityFriendsList(@NonNull ArrayList<FriendData> friends) {
        List<FriendData> acceptedFriends = new ArrayList<>();
        for (FriendData e : friends) {
            if (e.getFriendshipStatus() != null && e.getFriendshipStatus().equals(FriendshipStatus.ACCEPTED)) {
                acceptedFriends.add(e);
            }
        }
        GamificationUtil.sortList(acceptedFriends);

        for(FriendData e : acceptedFriends){
            // The match uses FriendData.equals against the current user entry; the loop stops at
            // the first match.
            if(e.equals(getCurrentUserData())){
                leaderboardRank = acceptedFriends.indexOf(e) + 1;
                break;
            }
        }

        if(acceptedFriends.size() > 3){
            top3AcceptedFriends = new ArrayList<>(acceptedFriends.subList(0 , 3));
            // Clearing the subList view removes the first three from the local list, leaving only
            // the remainder.
            acceptedFriends.subList(0 , 3).clear();
            this.acceptedFriends = new ArrayList<>(acceptedFriends);
        }else{
            top3AcceptedFriends = new ArrayList<>(acceptedFriends);
            this.acceptedFriends = new ArrayList<>();
        }
        this.acceptedFriends.add(0, new FriendData());

    }

    /**
     * Received invites are PENDING entries whose direction is not "outgoing". getDirection is only
     * reached for PENDING entries because the && stops early.
     */
    private List<FriendData> getAllReceivedPendingInvites(@NonNull ArrayList<FriendData> friends) {
        List<FriendData> pendingReceivedInvites = new ArrayList<>();

        for (FriendData e : friends) {
            if (e.getFriendshipStatus() != null && e.getFriendshipStatus().equals(FriendshipStatus.PENDING) && !e.getDirection().equalsIgnoreCase(direction)) {
                pendingReceivedInvites.add(e);
            }
        }
        GamificationUtil.sortList(pendingReceivedInvites);
        return pendingReceivedInvites;
    }

    /**
     * Sent invites are PENDING entries whose direction equals "outgoing", ignoring case; they are
     * sorted the same way as the other groups.
     */
    private List<FriendData> getSentPendingInvites(@NonNull ArrayList<FriendData> friends) {
        List<FriendData> pendingSentInvites = new ArrayList<>();

        for (FriendData e : friends) {
            if (e.getFriendshipStatus() != null && e.getFriendshipStatus().equals(FriendshipStatus.PENDING) && e.getDirection().equalsIgnoreCase(direction)) {
                pendingSentInvites.add(e);
            }
        }

        GamificationUtil.sortList(pendingSentInvites);
        return pendingSentInvites;
    }

    /**
     * The phone number is stripped to digits. The request goes out only with a valid access token,
     * but LOADING is published either way. The controller is local, so clearRequests cannot cancel
     * this call.
     */
    public void addAFriend(String phoneNumber) {
        CommunityController communityController = new CommunityController(application, this, true, true);
        if (StringUtil.accessTokenValid()) {
            communityController.addFriend(Session.getUserId(), StringUtil.accessTokenValidator(), StringUtil.removeAllNonIntegers(phoneNumber));
        }
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        requestLiveData.setValue(requestState);
    }

    /**
     * Cancels only the controller stored by the two friend-list fetches. Before either has run the
     * field is null, and that exception is caught here with the rest.
     */
    public void clearRequests() {
        try {
            communityController.cancelRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recomputes all three groups from allInvites without touching the LiveData fields; callers
     * read the results through the getters.
     */
    public void filterData() {
        pendingSentInvites = getSentPendingInvites(allInvites);
        pendingReceivedInvites = getAllReceivedPendingInvites(allInvites);
        getAcceptedCommunityFriendsList(allInvites);
    }

    public void getFriendAcceptedListFromApi() {
        // The third controller argument is true only when there are no cached friends.
        communityController = new CommunityController(application, this, (allInvites == null || allInvites.isEmpty()), false);
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        requestLiveData.setValue(requestState);

        if (StringUtil.accessTokenValid()) {
            communityController.getFriendsList(Session.getUserId(), StringUtil.accessTokenValidator(), "accepted");
        }

    }

    /**
     * Same flow as the accepted-only fetch, but asks for both accepted and pending friendships.
     */
    public void getFriendListFromApi() {
        communityController = new CommunityController(application, this, (allInvites == null || allInvites.isEmpty()), false);
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        requestLiveData.setValue(requestState);

        if (StringUtil.accessTokenValid()) {
            communityController.getFriendsList(Session.getUserId(), StringUtil.accessTokenValidator(), "accepted", "pending");
        }
    }

    /**
     * Uses postValue where the other paths use setValue, so it can be called off the main thread.
     */
    @Override
    public void onFailure(ErrorResponse errorResponse) {
        requestState.setProgress(RequestState.Progress.DONE);
        requestState.setErrorResponse(errorResponse);
        requestLiveData.postValue(requestState);
    }

    /**
     * Any success marks the shared state DONE. Only a friends-list response rebuilds the list,
     * cache and pending groups; add, remove and contact responses skip that block.
     */
    @Override
    public void onSuccess(SuccessResponse successResponse) {
        if (successResponse instanceof GetFriendsSuccessResponse) {
            allInvites = ((GetFriendsSuccessResponse) successResponse).getData();
            // Appending the current user lets the later filters and the rank search include them.
            allInvites.add(currentUserData);
            Prefs.getInstance().saveCommunityFriends(allInvites);
            // The new-friend flag is cleared on every successful list fetch.
            prefs.setUserHasNewFriend(false);
            saveCommunityAcceptedFriendsList(allInvites);
            allInvitesLiveData.setValue(allInvites);
            if (allInvites != null) {
                pendingSentInvites = getSentPendingInvites(allInvites);
                pendingSentInvitesLiveData.setValue(pendingSentInvites);
                pendingReceivedInvites = getAllReceivedPendingInvites(allInvites);
                pendingReceivedLiveData.setValue(pendingReceivedInvites);
                // The pending-request flag follows whether any received invite is left after this
                // fetch.
                if(pendingReceivedInvites != null && !pendingReceivedInvites.isEmpty()){
                    prefs.setHasPendingFriendRequest(true);
                }else {
                    prefs.setHasPendingFriendRequest(false);
                }
            }
        }

        requestState.setProgress(RequestState.Progress.DONE);
        requestState.setSuccessResponse(successResponse);
        requestLiveData.setValue(requestState);
    }

    /**
     * Unlike add and remove, this sends without checking the access token first.
     */
    public void postUserContacts(List<String> userContacts) {
        CommunityController communityController = new CommunityController(application, this, true, false);
        communityController.postUserContacts(userContacts);
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        requestLiveData.setValue(requestState);
    }

    public void removeAFriend(String phoneNumber) {
        CommunityController communityController = new CommunityController(application, this, true, true);
        if (StringUtil.accessTokenValid()) {
            communityController.removeFriend(Session.getUserId(), StringUtil.removeAllNonIntegers(phoneNumber), StringUtil.accessTokenValidator());
        }
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        requestLiveData.setValue(requestState);
    }

    /**
     * Caches accepted entries other than the session user. It also sets the invited flag to true
     * the first time any PENDING entry is seen; once the flag is set, the inner check skips the
     * rest.
     */
    public void saveCommunityAcceptedFriendsList(@NonNull List<FriendData> contacts) {
        List<FriendData> contactsToKeep = new ArrayList<>();

        for (FriendData contact : contacts) {

            if (contact.getFriendshipStatus() == FriendshipStatus.ACCEPTED && !TextUtils.equals(contact.getUserId(), Session.getUserData().getUserId())) {
                contactsToKeep.add(contact);
            }
            if (!prefs.hasUserInvited()) {
                if (contact.getFriendshipStatus() == FriendshipStatus.PENDING) {
                    prefs.userHasInvited(contact.getFriendshipStatus() == FriendshipStatus.PENDING);
                }
            }

        }

        prefs.saveCommunityAcceptedFriends(contactsToKeep);
    }

    ////POLLS

    public void answerPoll(Poll updatedPoll, PollOption answer) {
        repository.answerPoll(updatedPoll, answer);
    }

    public void fetchPolls(String slot) {
        repository.fetchPoll(slot);
    }

    public List<FriendData> getAcceptedFriends() {
        return acceptedFriends;
    }

    /**
     * Returns the whole unfiltered list, the same object as getAllInvites.
     */
    public List<FriendData> getAcceptedInvitedFriends() {
        return allInvites;
    }

    /**
     * Returns the live list, not a copy; setupView adds the current user to it directly.
     */
    public ArrayList<FriendData> getAllInvites() {
        return allInvites;
    }

    public MutableLiveData<List<FriendData>> getAllInvitesLiveData() {
        return allInvitesLiveData;
    }

    public List<FriendData> getPendingReceivedInvites() {
        return pendingReceivedInvites;
    }

    public MutableLiveData<List<FriendData>> getPendingReceivedLiveData() {
        return pendingReceivedLiveData;
    }

    public List<FriendData> getPendingSentInvites() {
        return pendingSentInvites;
    }

    public MutableLiveData<List<FriendData>> getPendingSentInvitesLiveData() {
        return pendingSentInvitesLiveData;
    }

    /**
     * One LiveData per slot, obtained from the repository.
     */
    public LiveData<Poll> getPoll(String slot) {
        return repository.getPoll(slot);
    }

    public MutableLiveData<RequestState> getRequestLiveData() {
        return requestLiveData;
    }

    public List<FriendData> getTop3AcceptedFriends() {
        return top3AcceptedFriends;
    }

    public UserData getUserDataPrefs() {
        return data;
    }
}
