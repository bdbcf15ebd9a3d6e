/*
 * Dashboard screen for MoneyBrain that shows one of three panels, video, learn or read, based on
 * two stored flags. onCreateView inflates the binding, and onViewCreated calls setupView, which
 * chooses the panel and wires every click. Tapping play embeds an inline video player as a child
 * fragment and waits for its result. When playback ends, the watched flag is saved and the learn
 * panel replaces the video panel. The read button opens ReaderActivity when the downloaded archive
 * is present, and otherwise asks the listener to fetch it.
 */
package com.alveren.moneybrain.moneybrain;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.ui.fragments.videoPlayerFragment.InlineVideoFragment;
import com.alveren.moneybrain.R;
import com.alveren.moneybrain.databinding.FragmentDashboardMoneyBrainBinding;
import com.alveren.moneybrain.reader.ReaderActivity;

import java.io.File;

public class DashboardMoneyBrainFragment extends BaseFragment {
    private FragmentDashboardMoneyBrainBinding moneyBrainBinding;
    private AppInteractionListener appInteractionListener;

    /**
     * Hides the background with INVISIBLE, which keeps its space, and removes the play button with
     * GONE, so it cannot be tapped to add a second player. The result listener is tied to the view
     * lifecycle, so it goes away when the view is destroyed.
     */
    private void initializePlayer() {
        moneyBrainBinding.ivMoneyBrainBg.setVisibility(View.INVISIBLE);
        moneyBrainBinding.ivMoneyBrainPlay.setVisibility(View.GONE);

        getChildFragmentManager().setFragmentResultListener("INLINE_VIDEO_REQUEST_KEY", getViewLifecycleOwner(), (requestKey, result) -> {
            int videoState = result.getInt("KEY_VIDEO_STATE");
            // PLAYBACK_ENDED is reported by the inline player when playback has finished
            if (videoState == InlineVideoFragment.PLAYBACK_ENDED) onPlaybackEnded();
        });

        // The player is added into the container view of this layout, with the video URL taken
        // from string resources.
        getChildFragmentManager().beginTransaction()
                .add(moneyBrainBinding.inlineVideoFragmentContainer.getId(), InlineVideoFragment.Companion.newInstance(appCompatActivity.getString(R.string.moneybrain_video_url), true))
                .commit();
    }


    /**
     * The listener is kept in a field, not in the arguments bundle, which is left empty.
     */
    public static DashboardMoneyBrainFragment newInstance(AppInteractionListener appInteractionListener) {
        DashboardMoneyBrainFragment fragment = new DashboardMoneyBrainFragment();
        fragment.setArguments(new Bundle());
        fragment.appInteractionListener = appInteractionListener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Saving the flag means the next setupView starts on the learn panel without showing the video
     * again.
     */
    private void onPlaybackEnded() {
        prefs.setPrefsMoneyBrainVideoWatched(true);
        moneyBrainBinding.clVideoMoneybrainLayout.setVisibility(View.GONE);
        moneyBrainBinding.clLearnMoneybrainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the video and learn panels whatever their state, so only the read panel is visible.
     */
    private void setupPaidView() {
        moneyBrainBinding.clVideoMoneybrainLayout.setVisibility(View.GONE);
        moneyBrainBinding.clLearnMoneybrainLayout.setVisibility(View.GONE);
        moneyBrainBinding.clReadMoneybrainLayout.setVisibility(View.VISIBLE);
    }

    private void setupView() {
        // Applied before the purchase check below, so a purchased book overrides this panel
        // choice.
        if (prefs.isMoneyBrainVideoWatched()) {
            moneyBrainBinding.clVideoMoneybrainLayout.setVisibility(View.GONE);
            moneyBrainBinding.clLearnMoneybrainLayout.setVisibility(View.VISIBLE);
        }

        // The video, learn and read panels all open the same intro fragment and add it to the back
        // stack.
        moneyBrainBinding.clVideoMoneybrainLayout.setOnClickListener(view -> {
            appInteractionListener.startFragment(MoneyBrainIntroFragment.newInstance(appInteractionListener), true);
        });

        moneyBrainBinding.clLearnMoneybrainLayout.setOnClickListener(view -> {
            appInteractionListener.startFragment(MoneyBrainIntroFragment.newInstance(appInteractionListener), true);
        });

        moneyBrainBinding.clReadMoneybrainLayout.setOnClickListener(view -> {
            appInteractionListener.startFragment(MoneyBrainIntroFragment.newInstance(appInteractionListener), true);
        });

        moneyBrainBinding.tvReadMoneybrainBook.setOnClickListener(view -> {
            // Only the presence of moneybrain.zip in the app files directory is checked, not its
            // contents.
            boolean archiveExist = new File(appCompatActivity.getFilesDir().getPath() + "/moneybrain.zip").exists();
            if (archiveExist) {
                startActivity(new Intent(appCompatActivity, ReaderActivity.class));
            } else {
                appInteractionListener.getMoneybrainArchive();
            }
        });

        moneyBrainBinding.ivMoneyBrainPlay.setOnClickListener(view -> initializePlayer());

        if (prefs.isMoneyBrainBookPurchased()) {
            setupPaidView();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        moneyBrainBinding = FragmentDashboardMoneyBrainBinding.inflate(inflater, container, false);
        return moneyBrainBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }

    @Override
    public String getScreenName() {
        // Returns null as the screen name.
        return null;
    }
}
