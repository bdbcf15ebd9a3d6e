/*
 * RecyclerView adapter listing one poll's options. When the results flag is off, each row shows a
 * plain title. When it is on, each row shows the title with a percentage and an animated progress
 * bar. The fragment sets the flag, then submits a list, which replaces the adapter's copy and
 * redraws every row. Each row reports a tap on its progress bar to the one click listener passed
 * in at construction.
 */
package com.alveren.android.poll.ui;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.databinding.ItemPollOptionsBinding;
import com.alveren.core.models.poll.PollOption;

import java.util.ArrayList;
import java.util.List;

public class PollOptionAdapter extends RecyclerView.Adapter<PollOptionAdapter.PollOptionViewHolder> {

    private final PollOptionClickListener pollOptionClickListener;
    /**
     * The adapter's own copy of the options; submitList replaces its contents entirely.
     */
    private final List<PollOption> pollOptions = new ArrayList<>();
    private boolean shouldShowResults = false;

    public PollOptionAdapter(PollOptionClickListener pollOptionClickListener) {
        this.pollOptionClickListener = pollOptionClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void submitList(List<PollOption> options) {
        // Clears and refills instead of diffing, then redraws every row. A null list makes addAll
        // throw.
        pollOptions.clear();
        pollOptions.addAll(options);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PollOptionViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView will not reuse it for another
        // position while it stays in that state.
        holder.setIsRecyclable(false);
        holder.bind(pollOptions.get(position), shouldShowResults);
    }


    @NonNull
    @Override
    public PollOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPollOptionsBinding optionsBinding = ItemPollOptionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PollOptionViewHolder(optionsBinding, pollOptionClickListener);
    }

    @Override
    public int getItemCount() {
        return pollOptions.size();
    }

    /**
     * Does not notify the adapter; the flag takes effect on the next bind. Passing a null Boolean
     * fails when it is unboxed.
     */
    public void setShouldShowResults(Boolean shouldShowResults) {
        this.shouldShowResults = shouldShowResults;

    }

    static public class PollOptionViewHolder extends RecyclerView.ViewHolder {
        public ItemPollOptionsBinding binding;
        private final Context context;
        private final PollOptionClickListener pollOptionClickListener;


        public PollOptionViewHolder(@NonNull ItemPollOptionsBinding binding, PollOptionClickListener pollOptionClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.pollOptionClickListener = pollOptionClickListener;
            context = binding.getRoot().getContext();
        }

        /**
         * Waits 500 ms, then animates the bar from 0 to the target over 1400 ms, slowing as it
         * ends. The Handler posts to the calling thread's looper.
         */
        private void animateProgress(int progress, ProgressBar progressBar) {
            new Handler().postDelayed(() -> {
                ValueAnimator anim = ValueAnimator
                        .ofInt(0, progress);
                // Progress values are set as they are, so the bar's maximum decides how full a
                // given point looks.
                anim.addUpdateListener(valueAnimator -> progressBar
                        .setProgress((Integer) valueAnimator
                                .getAnimatedValue()));
                anim.setInterpolator(new DecelerateInterpolator());
                anim.setDuration(1400);
                anim.start();
            }, 500);
        }

        public void bind(PollOption option, Boolean shouldShowResult) {
            if (shouldShowResult) {
                // The point is truncated by intValue. For example, 66.9 becomes 66, so the text is
                // built from the title, 66 and a literal "%", and the bar animates from 0 to 66.
                binding.pollOptionText.setText(context.getResources().getString(R.string.poll_result_with_score, option.getTitle(), option.getPoint().intValue(), "%"));
                animateProgress(option.getPoint().intValue(), binding.pollOptionProgressBar);
            } else {
                binding.pollOptionText.setText(option.getTitle());
            }
            // The tap target is the progress bar, not the text, and it stays active after results
            // are shown.
            binding.pollOptionProgressBar.setOnClickListener(v -> {
                pollOptionClickListener.onClick(option);
            });
        }
    }


    /**
     * Implemented by PollFragment to answer the poll with the tapped option.
     */
    public interface PollOptionClickListener {
        void onClick(PollOption pollOption);
    }
}
