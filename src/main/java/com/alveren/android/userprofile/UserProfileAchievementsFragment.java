/*
 * Lists the user's achievements and opens the explainer screen for a tapped card. The list comes
 * either from preferences, when they report stored levels, or from a request on a
 * UserProfileViewModel shared with the host activity. A successful response is saved to
 * preferences and read back, so both paths get icons from the same code-to-drawable loop. The
 * request starts in onCreate; onViewCreated shows any cached list, then observes the request
 * LiveData against the view lifecycle, toggling a loading dialog and routing success or error.
 */
package com.alveren.android.userprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.R;
import com.alveren.android.adapters.UserAchievementsRecyclerAdapter;
import com.alveren.android.comms.response.gamification.GetUserAchievementLevelSuccessResponse;
import com.alveren.android.databinding.FragmentUserProfileAchievementsBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.models.UserProfileAchievement;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;

import java.util.ArrayList;
import java.util.List;

public class UserProfileAchievementsFragment extends BaseFragment implements UserAchievementsRecyclerAdapter.cardClickListener {

    /**
     * Set in onCreateView; setupAdapterAndRecyclerView needs it, and results come through an
     * observer tied to the view lifecycle, so they arrive only while the view exists.
     */
    private FragmentUserProfileAchievementsBinding binding;
    /**
     * Replaced, never appended to, each time a list is loaded from prefs.
     */
    private List<UserProfileAchievement> userProfileAchievements = new ArrayList<>();
    private UserProfileViewModel userProfileViewModel;

    /**
     * With cached levels the list shows at once; otherwise the request is fired again, on top of
     * the one started in onCreate.
     */
    private void getAchievements() {
        boolean userHasAchievementLevels = prefs.userHasAchievementLevels();
        if (userHasAchievementLevels) {
            userProfileAchievements = resetImageForListFromPrefs();
            setupAdapterAndRecyclerView(userProfileAchievements);
        } else {
            userProfileViewModel.getUserGamificationAchievementLevel();
        }

    }

    /**
     * Success and error are checked separately, so a state carrying both would run both handlers.
     */
    private void handleRequestStateResponse(RequestState responseData) {
        SuccessResponse successResponse = responseData.getSuccessResponse();

        if (successResponse != null) {
            onSuccess(successResponse);
        }

        ErrorResponse errorResponse = responseData.getErrorResponse();

        if (errorResponse != null) {
            onError(errorResponse);
        }

    }

    private void initViewModel() {
        // Scoping to the activity lets other fragments of the same activity share this model and
        // its LiveData; the request runs on every fragment creation, whether or not prefs already
        // hold levels.
        userProfileViewModel = ViewModelProviders.of(navigationActivity).get(UserProfileViewModel.class);
        userProfileViewModel.getUserGamificationAchievementLevel();

    }


    public static UserProfileAchievementsFragment newInstance() {
        UserProfileAchievementsFragment fragment = new UserProfileAchievementsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    private void onSuccess(SuccessResponse successResponse) {
        // Only this response type is handled, so other success types posted to the shared LiveData
        // are ignored, and a null list leaves the screen unchanged.
        if (successResponse instanceof GetUserAchievementLevelSuccessResponse) {
            List<UserProfileAchievement> userProfileAchievements = ((GetUserAchievementLevelSuccessResponse) successResponse).getUserProfileAchievements();
            if (userProfileAchievements != null) {
                // Saving before reading back makes prefs the single source, so fetched items get
                // icons from the same loop as cached ones.
                prefs.saveUserProfileAchievementLevels(userProfileAchievements);
                this.userProfileAchievements = resetImageForListFromPrefs();
                setupAdapterAndRecyclerView(this.userProfileAchievements);
            }

        }

    }

    /**
     * Reads the list from prefs, also overwriting the field, and sets each icon by reward factor
     * code; for example, code "budget" gets ic_achieve_budgets. Items whose code matches none of
     * the seven keep their current icon, and an empty stored list returns a fresh empty list.
     */
    private List<UserProfileAchievement> resetImageForListFromPrefs() {
        userProfileAchievements = prefs.getUserProfileAchievements();
        if (userProfileAchievements.size() > 0) {
            for (UserProfileAchievement userProfileAchievement : userProfileAchievements) {
                if (userProfileAchievement.getRewardFactorCode().equals("regularity")) {
                    userProfileAchievement.setAchievementIcon(R.drawable.ic_audit_consistency);
                }
                if (userProfileAchievement.getRewardFactorCode().equals("transactions")) {
                    userProfileAchievement.setAchievementIcon(R.drawable.ic_audit_quantity);
                }
                if (userProfileAchievement.getRewardFactorCode().equals("budget")) {
                    userProfileAchievement.setAchievementIcon(R.drawable.ic_achieve_budgets);
                }
                if (userProfileAchievement.getRewardFactorCode().equals("spending_breakdown")) {
                    userProfileAchievement.setAchievementIcon(R.drawable.ic_spending_breakdown);
                }
                if (userProfileAchievement.getRewardFactorCode().equals("survey_responses")) {
                    userProfileAchievement.setAchievementIcon(R.drawable.ic_checkout_engagement);
                }
                if (userProfileAchievement.getRewardFactorCode().equals("finances")) {
                    userProfileAchievement.setAchievementIcon(R.drawable.ic_achieve_financial_plan);
                }
                if (userProfileAchievement.getRewardFactorCode().equals("community")) {
                    userProfileAchievement.setAchievementIcon(R.drawable.ic_achieve_community);
                }
            }
            return userProfileAchievements;

        } else {
            return new ArrayList<>();
        }

    }

    /**
     * Builds a new adapter on each load instead of updating the old one, with this fragment as the
     * card click listener.
     */
    private void setupAdapterAndRecyclerView(List<UserProfileAchievement> achievements) {
        UserAchievementsRecyclerAdapter achievementsRecyclerAdapter = new UserAchievementsRecyclerAdapter(navigationActivity, this,
                achievements);
        binding.rvUserAchievements.setAdapter(achievementsRecyclerAdapter);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starting the request before the view exists lets it run during inflation; LiveData hands
        // its latest value to the observer registered later in onViewCreated, so an early result
        // is still handled.
        initViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserProfileAchievementsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cached list is shown first; a request state delivered afterwards through the
        // observer can replace it.
        getAchievements();

        observeViewModelRequest();
    }

    private void observeViewModelRequest() {
        userProfileViewModel.getRequestLiveData().observe(getViewLifecycleOwner(),
                responseData -> {
                    if (responseData == null) {
                        return;
                    }

                    // Any progress other than LOADING dismisses the dialog before the response is
                    // handled.
                    if (responseData.getProgress() == RequestState.Progress.LOADING) {
                        showRollingDialog();

                    } else {
                        dismissRollingDialog();
                    }

                    handleRequestStateResponse(responseData);

                });
    }


    private void onError(ErrorResponse errorResponse) {
        handleErrorResponse(errorResponse);

    }

    @Override
    public String getScreenName() {
        return null;
    }


    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void onItemClick(UserProfileAchievement userProfileAchievement) {
        // The tapped achievement goes into the explainer's arguments through newInstance.
        startFragment(UserProfileAchievementExplainerFragment.newInstance(userProfileAchievement), true);

    }
}
