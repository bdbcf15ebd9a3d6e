/*
 * Keeps the Room database in step with the poll service and exposes stored polls as LiveData.
 * Fetches go through one shared PollController whose responses come back to this object's
 * onSuccess, which inserts the returned polls on the disk executor. Answers go through a one-off
 * PollApiCaller whose listener writes the results back onto the answered poll. Reads come only
 * from the database, so network data reaches callers through the stored rows.
 */
package com.alveren.android.poll;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.alveren.android.poll.responses.GetPollErrorResponse;
import com.alveren.android.poll.responses.GetPollsSuccessResponse;
import com.alveren.android.poll.responses.PostPollAnswerSuccessResponse;
import com.alveren.android.room.AppExecutors;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.models.poll.Poll;
import com.alveren.core.models.poll.PollOption;
import com.alveren.core.room.db.ReachDatabase;

import java.util.List;

public class PollRepository implements HttpCallBackInterface {

    /**
     * Shared instance, created lazily by getInstance.
     */
    private static PollRepository sInstance;
    private final PollController controller;
    private Application application;
    private ReachDatabase database;

    /**
     * Each instance builds its own controller, with this repository as the controller's callback.
     */
    public PollRepository(Application application) {
        this.application = application;
        controller = new PollController(application, this, false, false);
        database = ReachDatabase.Companion.getDatabase(application);
    }


    /**
     * Creates the instance under a class lock on first use. The Application from that first call
     * is kept, and later arguments are ignored.
     */
    public static PollRepository getInstance(Application application) {
        if (sInstance == null) {
            synchronized (PollRepository.class) {
                if (sInstance == null) {
                    sInstance = new PollRepository(application);
                }
            }
        }
        return sInstance;
    }

    /**
     * A fresh PollApiCaller is used so the answer's response goes to the listener below, not to
     * this object's onSuccess, which only stores poll lists.
     */
    public void answerPoll(Poll poll, PollOption option) {
        PollApiCaller answerPollApiCaller = new PollApiCaller(application, new OnCompletionListener() {
            @Override
            public void onSuccess(SuccessResponse response) {
                if (response instanceof PostPollAnswerSuccessResponse) {
                    PostPollAnswerSuccessResponse successResponse = (PostPollAnswerSuccessResponse) response;
                    // Changes the caller's Poll object and saves it on the disk executor instead
                    // of the callback's thread. Completion is stored as 1.
                    new AppExecutors().diskIO().execute(() -> {
                        poll.setResults(successResponse.getPollResults());
                        poll.setIsPollCompleted(1);
                        database.pollDao().updatePoll(poll);
                    });
                }
            }

            @Override
            public void onFailure(ErrorResponse response) {

            }
        });
        answerPollApiCaller.answerPoll(poll, option.getId());
    }

    public void fetchPoll(String slot) {
        // Drop cached polls before requesting fresh ones
        new AppExecutors().diskIO().execute(() -> {
            database.pollDao().clearAll();
        });
        // The clear is only queued, so the request is sent without waiting for it to finish.
        controller.getPoll(slot);
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        // Only poll-list responses are stored; any other success type is ignored.
        if (successResponse instanceof GetPollsSuccessResponse) {
            GetPollsSuccessResponse pollResponse = (GetPollsSuccessResponse) successResponse;
            insertPollToDb(pollResponse.getPolls());
        }
    }

    private void insertPollToDb(List<Poll> polls) {
        new AppExecutors().diskIO().execute(() -> {
            database.pollDao().insertAll(polls);
        });
    }

    /**
     * The response returns through onSuccess and is inserted like a slot fetch, but no clear is
     * done first.
     */
    public void fetchPollById(String id) {
        controller.getPollById(id);
    }

    /**
     * Only observes the database; fetchPoll must be called separately to load data from the
     * network.
     */
    public LiveData<Poll> getPoll(String slot) {
        return database.pollDao().getPollBySlot(slot);
    }

    public LiveData<Poll> getPollById(String id) {
        return database.pollDao().getPollById(id);
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        if (errorResponse instanceof GetPollErrorResponse) {
        }
    }
}
