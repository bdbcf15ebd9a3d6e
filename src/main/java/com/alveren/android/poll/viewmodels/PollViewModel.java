/*
 * Exposes poll data to the UI by forwarding each call to the PollRepository instance fetched once
 * at construction, so answering a poll, fetching a slot and observing a slot's poll all go through
 * that one repository.
 */
package com.alveren.android.poll.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.alveren.android.poll.PollRepository;
import com.alveren.core.models.poll.Poll;
import com.alveren.core.models.poll.PollOption;

public class PollViewModel extends AndroidViewModel {

    private final PollRepository repository;

    public PollViewModel(@NonNull Application application) {
        super(application);
        repository = PollRepository.getInstance(application);
    }

    public void answerPoll(Poll poll, PollOption option) {
        repository.answerPoll(poll, option);
    }

    public void fetchPolls(String slot) {
        repository.fetchPoll(slot);
    }

    public LiveData<Poll> getPoll(String slot) {
        return repository.getPoll(slot);
    }

}
