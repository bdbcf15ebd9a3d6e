/*
 * Shows one achievement's icon, title and breakdown text, a four-column grid of its level icons,
 * and four share buttons that each post a message naming the achievement. onCreateView reads the
 * achievement back from the arguments before it fills the views, wires the share listeners and
 * builds the grid, since each of those steps needs both the binding and the achievement. onResume
 * then asks the host activity for a back-navigation toolbar whose title carries the user's first
 * name.
 */
package com.alveren.android.userprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alveren.android.R;
import com.alveren.android.adapters.UserProfileAchievementLevelAdapter;
import com.alveren.android.databinding.FragmentUserProfileAchievementExplainerBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.models.UserProfileAchievement;
import com.alveren.android.utils.ShareUtils;
import com.alveren.core.ui.toolbar.Constants;

public class UserProfileAchievementExplainerFragment extends BaseFragment {


    /**
     * Inflated in onCreateView; every setup and share method reaches views through it, so none of
     * them may run before inflation.
     */
    private FragmentUserProfileAchievementExplainerBinding binding;
    /**
     * Set from the arguments in onCreateView; the text views, the level grid and every share
     * message read from it.
     */
    private UserProfileAchievement userProfileAchievement;


    /**
     * The achievement goes in the arguments, so a fragment the system makes anew (the phone turning)
     * reads the same one back in onCreateView, before every view setup step that reads it.
     */
    public static UserProfileAchievementExplainerFragment newInstance(UserProfileAchievement userProfileAchievement) {

        UserProfileAchievementExplainerFragment fragment = new UserProfileAchievementExplainerFragment();
        Bundle args = new Bundle();
        args.putSerializable("userProfileAchievement", userProfileAchievement);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The icon value is used as a drawable resource id, while title and breakdown go straight into
     * the text views.
     */
    private void setAchievementTextAndIcon() {
        binding.ivAchievement.setImageResource(userProfileAchievement.getAchievementIcon());
        binding.tvAchievementName.setText(userProfileAchievement.getAchievementTitle());
        binding.tvAchieveExplainer.setText(userProfileAchievement.getAchievementBreakdown());

    }


    /**
     * All four buttons build the same message through getMsgBody and differ only in the ShareUtils
     * target.
     */
    private void setShareIconClickListeners() {
        binding.ivShareFacebook.setOnClickListener(v -> shareOnFaceBook());
        binding.ivShareTwitter.setOnClickListener(v -> shareOnTwitter());
        binding.ivShareWhatsapp.setOnClickListener(v -> shareOnWhatsapp());
        binding.ivShareUniv.setOnClickListener(v -> shareOnOtherPlatforms());
    }

    /**
     * Four cells per row; the adapter gets only the achievement's level value, and how many icons
     * it draws is up to the adapter.
     */
    private void setupAchievementLevelIconRecycler() {
        binding.rvDiamonds.setLayoutManager(new GridLayoutManager(navigationActivity, 4));
        UserProfileAchievementLevelAdapter adapter = new UserProfileAchievementLevelAdapter(
                navigationActivity, userProfileAchievement.getAchievementLevel());
        binding.rvDiamonds.setAdapter(adapter);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        this.binding = FragmentUserProfileAchievementExplainerBinding.inflate(inflater);
        // requireArguments throws IllegalStateException when no bundle is set; newInstance always
        // sets one, so creating the fragment through it keeps this call safe.
        userProfileAchievement = (UserProfileAchievement) requireArguments().getSerializable("userProfileAchievement");
        setAchievementTextAndIcon();
        setShareIconClickListeners();
        setupAchievementLevelIconRecycler();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a share app or a pushed screen restores this
        // toolbar; params and navigationActivity come from BaseFragment.
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        navigationActivity.setupToolbarWith(params);


    }


    /**
     * Formats a string resource with the achievement title as its argument, so every platform gets
     * identical text.
     */
    private String getMsgBody() {
        return getString(R.string.hi_I_just_moved_up, userProfileAchievement.getAchievementTitle());
    }

    private void shareOnFaceBook() {
        ShareUtils.toFacebook(navigationActivity, getMsgBody());
    }

    private void shareOnOtherPlatforms() {
        ShareUtils.toUniversalChooser(navigationActivity, getMsgBody());
    }

    private void shareOnTwitter() {
        ShareUtils.toTwitter(navigationActivity,getMsgBody());
    }

    private void shareOnWhatsapp() {
        ShareUtils.toWhatsappContact(navigationActivity, getMsgBody());
    }



    @Override
    public String getScreenName() {
        // The title is formatted with the first name from the user data stored in prefs.
        return getString(R.string.user_level_string,
                prefs.getUserData().getFirstName());
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }
}
