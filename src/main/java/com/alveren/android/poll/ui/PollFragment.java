/*
 * Shows the poll stored for one slot and lets the user answer it. The slot travels in the fragment
 * arguments. Creating the view starts a fetch through PollViewModel; the view then observes the
 * stored poll and hides the whole layout while there is none. Taps on an option go back through
 * the view model with the poll most recently received. Each new emission rebinds the question, the
 * image and the option list.
 */
package com.alveren.android.poll.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.android.R;
import com.alveren.android.databinding.FragmentPollBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.poll.viewmodels.PollViewModel;
import com.alveren.core.models.poll.Poll;

public class PollFragment extends BaseFragment {


    /**
     * Latest non-null poll from the observer. It is null until the first emission and is read when
     * an option is tapped.
     */
    private Poll poll;
    private PollOptionAdapter adapter;
    private PollViewModel viewModel;
    private FragmentPollBinding binding;

    /**
     * Stores the slot under PollConstants.SLOT, where getSlot reads it back.
     */
    public static PollFragment newInstance(String slot) {
        PollFragment fragment = new PollFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PollConstants.SLOT, slot);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    private void setupPoll(Poll poll) {
        binding.pollQuestion.setText(poll.getQuestion());

        // Loads the poll image with a placeholder, keeping both source and transformed images in
        // Glide's disk cache.
        Glide.with(requireContext())
                .load(poll.getImage())
                .placeholder(R.drawable.ic_no_vendor)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(binding.pollQuestionIcon);

        // Must come before submitList, because only submitList notifies the adapter, so the rows
        // rebind with the new flag.
        adapter.setShouldShowResults(poll.getIsAnsweredPoll());
        adapter.submitList(poll.getOptionAndResult());

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_poll, container, false);

        // Scoped to this fragment, so each PollFragment gets its own view model.
        viewModel = ViewModelProviders.of(this).get(PollViewModel.class);
        // Runs on every view creation, so returning to the fragment fetches the slot again.
        viewModel.fetchPolls(getSlot());

        // Reads the poll field at tap time, so the answer goes to whichever poll was shown last.
        adapter = new PollOptionAdapter(pollOption -> {
            viewModel.answerPoll(poll, pollOption);
        });
        binding.options.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.getPoll(getSlot()).observe(getViewLifecycleOwner(), pollResult -> {
            if (pollResult != null) {
                poll = pollResult;
                setupPoll(pollResult);
                binding.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.getRoot().setVisibility(View.GONE);
            }
        });
    }

    private String getSlot() {
        // requireArguments throws if the fragment has no arguments, so it must be created with
        // newInstance.
        return requireArguments().getString(PollConstants.SLOT);
    }
}
