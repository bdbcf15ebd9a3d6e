/*
 * Fetches the next announcement from the server and exposes it as LiveData. A call to
 * getNextAnnouncement passes from the nested repository to its API caller and then to an
 * AnnouncementController built with that caller as its callback. The caller's onSuccess posts the
 * announcement back into the outer view model. Display notifications follow the same chain with
 * the announcement id. Failures are ignored, so observers only ever receive successful
 * announcements.
 */
package com.alveren.android.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.comms.AnnouncementComms;
import com.alveren.android.comms.controller.AnnouncementController;
import com.alveren.android.comms.data.announcer.Announcement;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.repositories.Repository;

public class AnnouncerViewModel extends AndroidViewModel {

    private MutableLiveData<Announcement> mAnnouncerMutableLiveData = new MutableLiveData<>();

    private AnnouncementRepository mRepository;

    public AnnouncerViewModel(@NonNull Application application) {
        super(application);
        mRepository = new AnnouncementRepository(application);
    }

    /**
     * Uses postValue rather than setValue, so the network callback may call it from a background
     * thread.
     */
    private void setAnnouncement(@NonNull Announcement announcement) {
        mAnnouncerMutableLiveData.postValue(announcement);
    }

    /**
     * Returns the mutable holder itself, so callers can write to it as well as observe it.
     */
    public MutableLiveData<Announcement> getAnnouncerObserver() {
        return mAnnouncerMutableLiveData;
    }

    public void getNextAnnouncement() {
        mRepository.getApiData();
    }

    public void notifyAnnouncementDisplay(String id) {
        mRepository.notifyAnnouncementDisplay(id);
    }

    /** Inner Classes and Interfaces */

    public class AnnouncementRepository implements Repository {

        public AnnouncementApiCaller mApiCaller;

        public AnnouncementRepository(@NonNull Application application) {
            mApiCaller = new AnnouncementApiCaller(application);
        }

        /**
         * There is no local source: the repository always answers null, and only the API path
         * yields data.
         */
        @Override
        public Object getLocalData(@Nullable Object... params) {
            return null;
        }

        @Override
        public void getApiData(@Nullable Object... params) {
            mApiCaller.getNextAnnouncement();
        }

        public void notifyAnnouncementDisplay(String id) {
            mApiCaller.notifyAnnouncementDisplay(id);
        }
    }

    /**
     * Declared as an inner, non-static class so its callbacks can reach the outer view model
     * through AnnouncerViewModel.this.
     */
    public class AnnouncementApiCaller extends BaseApiCaller {

        public AnnouncementController mController;

        public AnnouncementApiCaller(Context context) {
            super(context);
            mController = new AnnouncementController(context, this, false, false);
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            // Only a GetNextAnnouncement success that carries a non-null announcement is
            // published; any other success type, or a null announcement, leaves the last posted
            // value unchanged.
            if (response instanceof AnnouncementComms.Response_GetNextAnnouncement.Success
                    && ((AnnouncementComms.Response_GetNextAnnouncement.Success) response).getAnnouncement() != null) {
                AnnouncerViewModel.this.setAnnouncement(
                        ((AnnouncementComms.Response_GetNextAnnouncement.Success) response).getAnnouncement()
                );
            }
        }

        /**
         * Failures are dropped: observers keep the previous announcement and get no error signal.
         */
        @Override
        public void onFailure(ErrorResponse response) {

        }

        public void getNextAnnouncement() {
            mController.getNextAnnouncement();
        }

        public void notifyAnnouncementDisplay(String id) {
            mController.notifyAnnouncementDisplay(id);
        }
    }
}
