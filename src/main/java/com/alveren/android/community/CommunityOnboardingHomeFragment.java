package com.alveren.android.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alveren.android.R;
import com.alveren.android.databinding.FragmentCommunityOnboardingHomeBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.core.models.ItemCardViewOptionModel;
import com.alveren.core.ui.adapter.CommunityOnboardingOptionsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The Fragment for the Home screen of the Community Onboarding Flow
 * This Fragment gives the user three options to choose from on the community
 * The options are:
 * 1. Friends
 * 2. Vendors
 * 3. Questions
 */
public class CommunityOnboardingHomeFragment extends BaseFragment
        implements CommunityOnboardingOptionsAdapter.ItemClickListener {

    private FragmentCommunityOnboardingHomeBinding binding;

    /**
     * Method to set up this fragment's toolbar
     */
    @Override
    public void setupToolbar(Toolbar toolbar) {
        // No-Op
    }

    /**
     * Method to set up the list of community onboarding options
     * for displaying on the view
     *
     * @return List of CommunityOnboardingOption objects to display on the view
     */
    private List<ItemCardViewOptionModel> setupListOfCommunityOnboardingOptions() {

        // Order matters: onItemClick maps positions 0, 1 and 2 to these entries. Reordering here
        // means updating the switch as well.
        List<ItemCardViewOptionModel> communityOnboardingOptionList = new ArrayList<>();

        // Add option for Friends
        communityOnboardingOptionList.add(
                new ItemCardViewOptionModel(
                        R.drawable.comm_vendors,
                        getString(R.string.comm_friends_string),
                        getString(R.string.comm_friends_details_string)
                )
        );

        // Add option for Vendors
        communityOnboardingOptionList.add(
                new ItemCardViewOptionModel(
                        R.drawable.comm_vendors,
                        getString(R.string.comm_vendors_string),
                        getString(R.string.comm_vendors_details_string)
                )
        );

        // Add option for Questions
        communityOnboardingOptionList.add(
                new ItemCardViewOptionModel(
                        R.drawable.comm_questions,
                        getString(R.string.comm_questions_string),
                        getString(R.string.comm_questions_details_string)
                )
        );

        return communityOnboardingOptionList;

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Initialize ViewBinding
        binding = FragmentCommunityOnboardingHomeBinding.inflate(inflater);

        // Initialize the Adapter and bind it to the Recycler View
        CommunityOnboardingOptionsAdapter adapter =
                new CommunityOnboardingOptionsAdapter(
                        navigationActivity,
                        setupListOfCommunityOnboardingOptions(),
                        this, // pass this fragment as click listener
                        0);
        // The adapter reports clicks back through onItemClick with the list position.
        binding.rvCommunityOptions.setAdapter(adapter);

        return binding.getRoot();
    }


    /**
     * Method to manage On-Click on a recycler view item in this Fragment.
     * The items are:
     * 1. Friends
     * 2. Vendors
     * 3. Questions (no action)
     *
     * @param position the position in the list of community onboarding options
     */
    @Override
    public void onItemClick(int position) {

        // Positions follow the list built in setupListOfCommunityOnboardingOptions.
        switch (position) {
            // Launch the Community Onboarding Contact Fragment
            case 0: {
                startFragment(CommunityOnboardingFriendsFragment.newInstance(), true);
                break;
            }

            // Vendors opens the checkouts onboarding flow.
            case 1: {

                startFragment(CheckoutsOnboardingFragment.newInstance(), true);
                break;

            }

            // Questions, position 2, and any other position do nothing.
            default: {
                break;

            }
        }

    }

    /**
     * Hides the default toolbar and the bottom navigation
     */
    @Override
    public void onStart() {
        super.onStart();
        // The default toolbar is hidden while this screen is shown.
        navigationActivity.showOrHideToolBar(View.GONE); // Hide app default tool bar
        navigationActivity.hideBottomNav();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the toolbar is restored here. The bottom navigation hidden in onStart is left for
        // the next screen to manage.
        navigationActivity.showOrHideToolBar(View.VISIBLE);
    }


    /**
     * Get a new instance of this Community Onboarding Home Fragment
     *
     * @return a new instance of {@link CommunityOnboardingHomeFragment}
     */
    public static CommunityOnboardingHomeFragment newInstance() {
        return new CommunityOnboardingHomeFragment();
    }

    /**
     * The method to get the screen name for this Community Onboarding Home Fragment
     *
     * @return the screen name
     */
    @Override
    public String getScreenName() {
        // No toolbar title is used, since the default toolbar is hidden on this screen.
        return null;
    }
}
