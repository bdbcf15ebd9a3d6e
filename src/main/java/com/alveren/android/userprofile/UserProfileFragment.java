/*
 * Shows the user's profile: a header card filled from the activity-scoped UserProfileViewModel,
 * and a two-tab pager with credit standing and achievements pages. onCreate builds the tab titles
 * into a static array. The tab views and the pager adapter's item count both read that array, so
 * it must exist before onCreateView. onViewCreated observes user data and the referral id, and
 * each user data emission refills the whole header card from the view model. onResume configures
 * the activity's toolbar with a settings image, and clicking it opens the settings options dialog.
 */
package com.alveren.android.userprofile;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.alveren.android.R;
import com.alveren.android.databinding.FragmentUserProfileBinding;
import com.alveren.android.faces.FacesState;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.EditProfileFragment;
import com.alveren.android.gamification.GamificationLevelsFragment;
import com.alveren.android.utils.GamificationUtil;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.ui.toolbar.ToolbarActionListener;
import com.alveren.core.utils.FontUtils;
import com.google.android.material.tabs.TabLayoutMediator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UserProfileFragment extends BaseFragment implements ToolbarActionListener {

    private FragmentUserProfileBinding binding;
    private UserProfileViewModel viewModel;
    /**
     * Static, so all instances share it; each onCreate overwrites it. Its length sets the number
     * of pages.
     */
    private static String[] dashboardOptions;

    public UserProfileFragment() {
        // Required empty public constructor
    }

    public static UserProfileFragment newInstance() {
        UserProfileFragment fragment = new UserProfileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The flag is ignored and no arguments are set.
     */
    public static UserProfileFragment newInstance(boolean doFacesPrompt) {
        return new UserProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order sets tab positions: index 0 is credit standing and index 1 is achievement,
        // matching the positions the adapter maps to pages.
        dashboardOptions = new String[]{getString(R.string.credit_standing_tab_string),
                getString(R.string.achievement_tab_string)};
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserProfileBinding.inflate(inflater);
        setupViewPagerAndTabs();
        // Same activity scope as the credit standing page, so both read one view model.
        viewModel = ViewModelProviders.of(navigationActivity).get(UserProfileViewModel.class);
        binding.layUserProfileCard.layGamifLevel.setOnClickListener(v -> {
            // The level is read when the card is clicked, not when the listener is set.
            startFragment(GamificationLevelsFragment.newInstance(viewModel.getGamificationLevel()), true);
        });
        return binding.getRoot();
    }

    private void setupViewPagerAndTabs() {
        // Tab pages are managed by this fragment's child fragment manager and lifecycle.
        binding.vPager.setAdapter(new UserProfilePagerAdapter(navigationActivity));
        // attach() calls this lambda for each position and gives each tab an inflated custom view
        // instead of plain text.
        new TabLayoutMediator(binding.tabs, binding.vPager, (tab, position) -> {
            tab.setCustomView(getTabView(position));
        }).attach();
    }

    public View getTabView(int pos) {
        // Inflated without a parent. pos indexes dashboardOptions, so it must lie between 0 and
        // the array length minus one.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_text, null);
        ((TextView) view.findViewById(R.id.tv_custom_tab)).setText(dashboardOptions[pos]);
        return view;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is set through the activity on every resume, using the params object this
        // fragment fills.
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasToolbarImage(true);
        params.setToolbarImageId(R.drawable.ic_settings);
        // Registering this fragment routes the settings image click to onToolbarImageClick.
        params.setListener(this);
        navigationActivity.setupToolbarWith(params);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.your_profile);
    }

    @Override
    public void onCloseNavWithActionClick() {

    }

    @Override
    public void onDropdownClick(String toolbarText) {

    }

    @Override
    public void onToolbarImageClick() {
        // Shown through the child fragment manager, tagged with the dialog class name.
        UserProfileSettingOptionsFragment.newInstance()
                .show(getChildFragmentManager(), UserProfileSettingOptionsFragment.class.getName());
    }

    @Override
    public void onUserImageClick() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel.getUserDataLiveData().observe(getViewLifecycleOwner(), userData -> {
            // The emitted value is unused; the card re-reads everything from
            // viewModel.getUserData().
            populateHeaderCardInformation();
        });

        viewModel.getUserReachReferralLiveData().observe(getViewLifecycleOwner(), this::populateReachId);
    }

    private void populateReachId(String userReachId) {
        binding.layUserProfileCard.tvReachUserId.setText(navigationActivity
                .getString(R.string.user_reach_id, userReachId));
    }

    private void populateHeaderCardInformation() {
        // With no user data, the card keeps its current contents and gets no click listeners.
        if (viewModel.getUserData() != null) {

            Glide.with(appContext).load(viewModel.getUserData().userImageUrl)
                    .into(binding.layUserProfileCard.civUserImage);

            binding.layUserProfileCard.tvUserName.setText(viewModel.getUserData().getFullName());
            binding.layUserProfileCard.tvFriendNumber.setText(String.valueOf((viewModel.getUserData()).getFriendsCount()));
            binding.layUserProfileCard.tvCountryName.setText(viewModel.getUserData().getCountryName());
            binding.layUserProfileCard.tvCityName.setText(viewModel.getUserData().getCity());
            binding.layUserProfileCard.tvGoalNumber.setText((viewModel.getUserData().getTotalGoalsOngoing()));
            // The level name, and the icon below, come from the view model's gamification level
            // rather than from the user data.
            binding.layUserProfileCard.tvGamifLevel.setText(viewModel.getGamificationLevel().getLevelName());
            binding.layUserProfileCard.tvReviewNumber.setText(viewModel.getUserData().getNumberOfReviews());

            // A missing career field is shown with "Select" as its value. getCareerText then
            // renders the label before the first colon in extra bold.
            getCareerText(getString(R.string.user_industry_text,
                    viewModel.getUserData().getIndustry() == null ? "Select" : viewModel.getUserData().getIndustry()),
                    binding.layUserProfileCard.tvUserIndustry);

            getCareerText(getString(R.string.user_current_job_title,
                    viewModel.getUserData().getJobTitle() == null ? "Select" : viewModel.getUserData().getJobTitle()),
                    binding.layUserProfileCard.tvUserJobTitle);

            getCareerText(getString(R.string.user_education,
                    viewModel.getUserData().getAcademicInstitution() == null ? "Select"
                            : viewModel.getUserData().getAcademicInstitution()),
                    binding.layUserProfileCard.tvUserInstitution);

            // The icon index is the level number minus one, as in the credit standing table.
            int level = viewModel.getGamificationLevel().getLevelNumber();
            binding.layUserProfileCard.ivGamifLevelIcon.setImageDrawable(ContextCompat.getDrawable(navigationActivity,
                    GamificationUtil.getActivatedCreditLevelIcon(level - 1)));

            String aboutMeVal = viewModel.getUserData().getAboutMe();
            // isEmpty treats null and "" alike, hiding both the heading and the text.
            if (TextUtils.isEmpty(aboutMeVal)) {
                binding.layUserProfileCard.tvAboutMe.setVisibility(View.GONE);
                binding.layUserProfileCard.tvAboutMeExplain.setVisibility(View.GONE);
            } else {
                binding.layUserProfileCard.tvAboutMe.setVisibility(View.VISIBLE);
                binding.layUserProfileCard.tvAboutMeExplain.setVisibility(View.VISIBLE);
                binding.layUserProfileCard.tvAboutMeExplain.setText(aboutMeVal);
            }

            // Each career line gets an edit-profile click only while its field is null.
            if (viewModel.getUserData().getIndustry() == null){
                binding.layUserProfileCard.tvUserIndustry.setOnClickListener(view -> {
                    startFragment(EditProfileFragment.getInstance(true), true);
                });
            }

            if (viewModel.getUserData().getJobTitle() == null) {
                binding.layUserProfileCard.tvUserJobTitle.setOnClickListener(view -> {
                    startFragment(EditProfileFragment.getInstance(true), true);
                });
            }

            if (viewModel.getUserData().getAcademicInstitution() == null) {
                binding.layUserProfileCard.tvUserInstitution.setOnClickListener(view -> {
                    startFragment(EditProfileFragment.getInstance(true), true);
                });
            }

            binding.layUserProfileCard.layoutFaces.getRoot().setOnClickListener(v -> {
                // Passes true only when the faces video status is neither DEFAULT nor WATCHED.
                navigationActivity.launchFacesActivity(prefs.getFacesVideoStatus() != FacesState.DEFAULT &&
                        prefs.getFacesVideoStatus() != FacesState.WATCHED);
            });

            String dateSinceUserSignedUp = formatRegistrationDate(viewModel.getUserData());
            // The heading is set only for a non-empty formatted date; otherwise the text view
            // keeps its layout text.
            if (!TextUtils.isEmpty(dateSinceUserSignedUp)) {
                binding.layUserProfileCard.tvUserSinceWhen.setText(getString(R.string.user_since_when_text,
                        dateSinceUserSignedUp));
            }
        }
    }

    /**
     * Formats the signup date as the full English month name followed by the four-digit year,
     * whatever the device locale.
     */
    private String formatRegistrationDate(UserData userData) {
        Date registrationDate = userData.getSignupDate();
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
        return sdf.format(registrationDate);
    }

    /**
     * Splitting with a limit of 2 keeps any later colons inside the value. For example,
     * "Title:Lead: Ops" gives "Title" in extra bold, followed by ": Lead: Ops". Any space after
     * the first colon stays in the second part and follows the added ": ".
     */
    private void getCareerText(String text, TextView tv) {
        String[] dataArr = text.split(":", 2);
        SpannableStringBuilder notSoBoldText = FontUtils.createTypefaceExclusiveSpan(
                navigationActivity, dataArr[0], FontUtils.STYLE_EXTRABOLD);
        notSoBoldText.append(": ").append(dataArr[1]);
        tv.setText(notSoBoldText);
    }

    public class UserProfilePagerAdapter extends FragmentStateAdapter {

        /**
         * The activity argument is not used; the super call ties the pages to this fragment.
         */
        public UserProfilePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(UserProfileFragment.this);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Position 0 is the credit standing page, and every other position gets an
            // achievements page.
            if (position == 0) {
                return UserProfileCreditStandingFragment.newInstance();
            }
            return UserProfileAchievementsFragment.newInstance();
        }

        @Override
        public int getItemCount() {
            return dashboardOptions.length;
        }
    }
}
