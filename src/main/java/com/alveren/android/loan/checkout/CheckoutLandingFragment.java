/*
 * Runs the checkout landing screen, which has a credit-standing card, an intro video with a
 * play/pause overlay icon, and a bottom bar that opens the retailer list. onCreateView inflates
 * the binding, fires the credit-standing request, registers LiveData observers on the
 * activity-scoped CheckoutViewModel, and then wires the video listeners. The fields videoPosition
 * and isFromOnPause are shared by the play/pause icon, onPause and the completion listener, so
 * playback can resume where it stopped or restart from the beginning. onStart and onStop show and
 * hide the host's FAB layout, so the FAB is only visible while this screen is started.
 */
package com.alveren.android.loan.checkout;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.R;
import com.alveren.android.comms.request.checkout.GetCheckoutCreditStandingRequest;
import com.alveren.android.custom.dialog.CustomDialog;
import com.alveren.android.databinding.FragmentCheckoutLandingBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.expenseFragments.ManualExpenseEntryFragment;
import com.alveren.android.utils.Helper;
import com.alveren.android.viewmodels.CheckoutViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.core.utils.StringUtil;
import com.alveren.core.ui.toolbar.Constants;

public class CheckoutLandingFragment extends BaseFragment {

    /**
     * Obtained from the host activity, so this instance and its LiveData are the same ones
     * CheckoutRepaymentFragment sees.
     */
    private CheckoutViewModel viewModel;
    private FragmentCheckoutLandingBinding binding;
    /**
     * Millisecond offset that the play icon seeks to before starting; reset to 0 when playback
     * completes.
     */
    private int videoPosition = 0;
    /**
     * Decides whether a pause keeps the current position (true) or resets it to 0 (false); set
     * when playback starts or when onPause saves the position, and cleared on completion.
     */
    private boolean isFromOnPause = false;
    private CustomDialog customDialog;

    private void makeViewModelAndLiveDataObservers() {
        viewModel = ViewModelProviders.of(navigationActivity).get(CheckoutViewModel.class);
        // The request is fired each time the view is created; its result reaches the screen only
        // through the LiveData observed below.
        viewModel.makeCheckoutCreditStandingRequest();
        observeNetworkRequestState();
        // Observers are bound to the view lifecycle, so they stop delivering once the view is
        // destroyed and never touch a stale binding.
        viewModel.getCreditStandingLiveData().observe(getViewLifecycleOwner(), data -> {
            setupCreditStandingView(data);
        });
    }

    /**
     * Expects non-null unlocked value and total checkout amount, because intValue() is called on
     * both.
     */
    private void setupCreditStandingView(GetCheckoutCreditStandingRequest.Data data) {
        int textSizeMax = navigationActivity.getResources().getDimensionPixelSize(R.dimen.text_14);
        int textSizeMin = navigationActivity.getResources().getDimensionPixelSize(R.dimen.small_text_10);

        String unlockedAmount = Helper.getFormattedAmount(String.valueOf(data.getUnlockedValue()));
        String payBackAmount = Helper.getFormattedAmount(String.valueOf(data.getPayBack()));

        // The bar scale uses the unlocked value truncated to an int, so for example an unlocked
        // value of 5000.75 and a spend of 1200.4 give a max of 5000 and a progress of 1200.
        binding.cvCreditStanding.progressBarCheckoutAmountSpent.setMax(data.getUnlockedValue().intValue());
        binding.cvCreditStanding.progressBarCheckoutAmountSpent.setProgress(data.getTotalCheckoutAmount().intValue());

        binding.cvCreditStanding.tvAmountLeftCheck.setText(getString(R.string.checkout_amount_left, Helper.getFormattedAmount(unlockedAmount, 0)));
        binding.cvCreditStanding.tvAmountSpentCheck.setText(getString(R.string.checkout_amount_spent, Helper.getFormattedAmount(String.valueOf(data.getTotalCheckoutAmount()), 0)));
        binding.cvCreditStanding.tvNoOfDaysToPayBack.setText(getString(R.string.no_of_days_to_pay_back, data.getUnlockedTime()));
        // The two sizes and the formatted amount go to StringUtil's decimal-split helper, so the
        // whole part and the fraction are styled with different sizes.
        binding.cvCreditStanding.tvAmountToPayBack.setText(StringUtil.separateFontSizeForTextAtDecimal(textSizeMax, textSizeMin, payBackAmount));
        binding.cvCreditStanding.tvUnlockedValue.setText(StringUtil.separateFontSizeForTextAtDecimal(textSizeMax,textSizeMin,unlockedAmount));

    }

    private void setupVideoView() {
        // The background image covers the VideoView until the first frame renders, which avoids
        // showing a blank frame before playback.
        binding.ivVideoBg.setVisibility(View.VISIBLE);
        binding.vvVideoFrame.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    binding.ivVideoBg.setVisibility(View.GONE);
                }
                // Returning false reports the info event as not handled, so the MediaPlayer keeps
                // its default handling.
                return false;
            });
        });

        binding.flVideoFrame.setOnClickListener(view -> {
            // While playing, a tap on the frame toggles the overlay icon; when stopped, the icon
            // is always shown so the user can start playback.
            if(binding.vvVideoFrame.isPlaying()) {
                if(binding.ivVideoIcon.getVisibility() == View.VISIBLE)
                    binding.ivVideoIcon.setVisibility(View.GONE);
                else
                    binding.ivVideoIcon.setVisibility(View.VISIBLE);
            } else {
                binding.ivVideoIcon.setVisibility(View.VISIBLE);
            }

        });

        // Video Pause and Play button
        binding.ivVideoIcon.setOnClickListener(view -> {
            if (binding.vvVideoFrame.isPlaying()) {
                // The position is kept only after playback has been started through the icon or
                // saved by onPause; otherwise the next play starts from 0.
                if (isFromOnPause) {
                    videoPosition = binding.vvVideoFrame.getCurrentPosition();
                } else {
                    videoPosition = 0;
                }
                binding.vvVideoFrame.pause();
                binding.ivVideoIcon.setImageResource(R.drawable.ic_play_button);

            } else {
                // Set before starting so that a later pause through the icon keeps the current
                // position.
                isFromOnPause = true;
                binding.vvVideoFrame.requestFocus();
                // Seeks before start so playback resumes at the saved offset, which is 0 on first
                // play or after completion.
                binding.vvVideoFrame.seekTo(videoPosition);
                binding.vvVideoFrame.start();
                binding.ivVideoIcon.setImageResource(R.drawable.ic_pause_icon);
            }
        });
    }

    @Override
    public void addManualExpenseWhenFabClicked() {
        super.addManualExpenseWhenFabClicked();
        navigationActivity.startFragment(ManualExpenseEntryFragment.newInstance(null), true);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) { }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before the observers and listeners below, because they all write
        // to it.
        binding = FragmentCheckoutLandingBinding.inflate(inflater);

        makeViewModelAndLiveDataObservers();

        setupVideo();

        setupVideoView();

        setupVideoCompleteView();

        // Registers this fragment with the interaction listener as the one owning the FAB; a FAB
        // tap lands in addManualExpenseWhenFabClicked, which opens manual expense entry.
        appInteractionListener.setFragmentWithFab(this);

        setupFindStores();

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only an active playback is saved, so resuming later continues from the stored position
        // with the icon showing play.
        if(binding.vvVideoFrame.isPlaying()) {
            isFromOnPause = true;
            videoPosition = binding.vvVideoFrame.getCurrentPosition();
            binding.vvVideoFrame.pause();
            binding.ivVideoIcon.setImageResource(R.drawable.ic_play_button);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is rebuilt on every resume with back navigation and this screen's name.
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        if(navigationActivity != null){
            navigationActivity.setupToolbarWith(params);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.showFabLayout();
    }

    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.hideFabLayout();
    }

    public static CheckoutLandingFragment newInstance() {
        return new CheckoutLandingFragment();
    }

    private void observeNetworkRequestState() {

        viewModel.getRequestLiveData().observe(getViewLifecycleOwner(), requestState -> {
            // A null state is ignored; only error responses are acted on here, and success
            // responses are left to the data observers.
            if (requestState == null) {
                return;
            }

            if (requestState.getErrorResponse() != null) {
                onError(requestState.getErrorResponse());
            }
        });
    }

    private void onError(ErrorResponse errorResponse) {
        handleErrorResponse(errorResponse);
    }

    private void setupFindStores() {
        binding.rlBottomBar.setOnClickListener(v -> {
            // The stored user city is passed to the retailer list.
            startFragment(CheckoutRetailersFragment.newInstance(prefs.getUserData().city), true);
        });
    }

    private void setupVideo() {
        // Keeps the display awake while the video view is shown.
        binding.vvVideoFrame.setKeepScreenOn(true);
    }

    private void setupVideoCompleteView() {
        // When playback completes, the position is reset to 0, the play icon is shown, and
        // setupVideo and setupVideoView run again, which re-shows the background image until the
        // next first frame.
        binding.vvVideoFrame.setOnCompletionListener(mediaPlayer -> {
            isFromOnPause = false;
            videoPosition = 0;
            binding.vvVideoFrame.seekTo(videoPosition);
            binding.ivVideoIcon.setImageResource(R.drawable.ic_play_button);
            binding.ivVideoIcon.setVisibility(View.VISIBLE);
            setupVideo();
            setupVideoView();
        });
    }

    @Override
    public String getScreenName() {
        return "Checkout with REACH";
    }

    public void onBackPressed() {
        // Back goes straight to the dashboard instead of the previous entry in the back stack.
        navigationActivity.popToDashboard();
    }
}
