/*
 * Loads referral content from the server and lets the user copy the referral code or share a text
 * about it. onCreateView inflates the view binding and starts
 * ReferralController.getReferralRewardContent with this fragment as the callback. onSuccess copies
 * the title, body, code and share text into fields, saves the code in prefs, then calls setUpViews
 * to fill the views and attach the button listeners. The isCommunityOnboarding flag, read in
 * onCreate, picks the screen name and decides whether a step indicator leading to
 * CheckoutsOnboardingFragment is shown.
 */
package com.alveren.android.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.controller.ReferralController;
import com.alveren.android.comms.response.GetReferralRewardContentResponse;
import com.alveren.android.community.CheckoutsOnboardingFragment;
import com.alveren.android.databinding.FragmentReferralBinding;
import com.alveren.android.utils.ShareUtils;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.ui.toolbar.Constants;

public class ReferralFragment extends BaseFragment implements HttpCallBackInterface {

    private FragmentReferralBinding binding;

    private ReferralController referralController;
    private String referralTitle;
    private String referralCode;
    private String referralBody;
    private String referralShareText;

    /**
     * Set only in onCreate and written out in onSaveInstanceState. It decides both the toolbar
     * title and whether the onboarding indicator appears.
     */
    private boolean isCommunityOnboarding;

    /**
     * Serves as both the argument key and the saved state key for the onboarding flag.
     */
    public static final String COMMUNITY_ONBOARDING_INVITE = "community_onboarding_invite";

    public static ReferralFragment newInstance() {
        return new ReferralFragment();
    }

    /**
     * Called only from onSuccess, so the views keep their layout defaults until the content
     * arrives. Null fields leave the matching view unchanged. A failed fetch shows its error and
     * sets up only the onboarding step indicator, as there is no code to copy or share.
     */
    private void setUpViews() {
        setupIndicatorLayoutView();
        if (referralTitle != null) {
            binding.tvGetAirtimeOnUs.setText(referralTitle);
        }

        if (referralBody != null) {
            binding.tvExplanationGetAirtime.setText(referralBody);
        }

        if (referralCode != null) {
            binding.tvReferralCode.setText(referralCode);
        }

        binding.btnCopyCode.setOnClickListener(view -> {
            // Reads the text the view shows rather than referralCode, so a response without a code
            // copies the layout's default text.
            String copiedCode = binding.tvReferralCode.getText().toString();
            // With no attached activity the clipboard step is skipped, but the toast below still
            // shows.
            if (getActivity() != null){
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Referral Code", copiedCode);

                clipboard.setPrimaryClip(clip);
            }

            toastLong("Copied Code To Clipboard");
        });

        binding.btnInviteFriends.setOnClickListener(view -> {
            shareToOtherMedia();
        });

    }

    private void setupIndicatorLayoutView() {
        // When false, nothing is changed and the included indicator layout keeps the visibility it
        // has in the layout.
        if (isCommunityOnboarding){
            binding.layoutIndicatorOneNext.stepText.setText(getString(R.string.step_two_indicator));
            binding.layoutIndicatorOneNext.indicatorStep2.setBackground(getResources().getDrawable(R.drawable.next_step_indicator_green));
            binding.layoutIndicatorOneNext.nextBtnOnboard.setText(getString(R.string.btn_text_done));
            binding.layoutIndicatorOneNext.getRoot().setVisibility(View.VISIBLE);
            binding.layoutIndicatorOneNext.nextBtnOnboard.setOnClickListener(view -> startFragment(CheckoutsOnboardingFragment.newInstance(), true));
        }
    }

    @Override
    public void onFailure(ErrorResponse error) {
        handleErrorResponse(error);
        // The indicator is set up on failure too, so an onboarding user can still move on when the
        // content fails to load.
        setupIndicatorLayoutView();
    }

    @Override
    public void onSuccess(SuccessResponse success) {
        // Other response types are ignored, which leaves the views and button listeners unset.
        if (success instanceof GetReferralRewardContentResponse.SuccessResponse) {
            GetReferralRewardContentResponse.SuccessResponse.Data data =
                    ((GetReferralRewardContentResponse.SuccessResponse) success).getData();
            GetReferralRewardContentResponse.SuccessResponse.ContentData contentData = data.getContentData();

            referralTitle = contentData.getTitle();
            referralBody = contentData.getBody();
            referralCode = data.getReferralCode();

            // Runs on every successful fetch, before any view is updated.
            prefs.saveReferralCode(referralCode);

            referralShareText = data.getShareText();

            setUpViews();
        }
    }

    @Override
    public String getScreenName() {
        if (isCommunityOnboarding){
            return navigationActivity.getString(R.string.find_and_invite_friends);
        } else {
            return navigationActivity.getString(R.string.free_airtime);
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the flag comes from the arguments; after recreation it comes from
        // saved state. Both fall back to false when the key is absent.
        if (savedInstanceState == null){
           isCommunityOnboarding = getArgs().getBoolean(COMMUNITY_ONBOARDING_INVITE, false);
        } else {
            isCommunityOnboarding = savedInstanceState.getBoolean(COMMUNITY_ONBOARDING_INVITE, false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentReferralBinding.inflate(inflater);

        // Runs on every onCreateView, including when the view is rebuilt from the back stack, so
        // each new view builds a fresh controller and fetches the content again.
        referralController = new ReferralController(getActivity(), this, true, false);
        referralController.getReferralRewardContent();

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(COMMUNITY_ONBOARDING_INVITE, isCommunityOnboarding);
        super.onSaveInstanceState(outState);
    }

    /**
     * Puts the flag into the arguments so it survives recreation. The no-argument newInstance
     * leaves it false.
     */
    public static ReferralFragment newInstance(boolean isCommunityOnboarding) {
        Bundle args = new Bundle();
        args.putBoolean(COMMUNITY_ONBOARDING_INVITE, isCommunityOnboarding);
        ReferralFragment referralFragment = new ReferralFragment();
        referralFragment.setArguments(args);
        return referralFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        navigationActivity.hideBottomNav();
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        // The toolbar text comes from getScreenName, so it also follows isCommunityOnboarding.
        params.setToolbarText(getScreenName());
        params.setHasToolbarImage(false);
        navigationActivity.setupToolbarWith(params);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes onStart: bottom navigation comes back and the toolbar is hidden.
        navigationActivity.showBottomNav();
        navigationActivity.showOrHideToolBar(View.GONE);
    }


    /**
     * Only reached from the invite button, which setUpViews wires after a successful fetch. By
     * then this holds the response's share text, which may be null.
     */
    private String getMsgBody() {
        return referralShareText;
    }


    private void shareToOtherMedia() {
        ShareUtils.toUniversalChooser(navigationActivity, getMsgBody());
        GeneralAnalytics.track("community_friend_invited");
    }

}
