/*
 * Lists the user's accepted friends from the activity-scoped CommunityViewModel and opens a
 * profile or the add-friend screen on taps. onCreate gets the view model, and onViewCreated builds
 * the adapter from a copy of the accepted-friends list. Later changes to the view model's list
 * therefore do not reach this adapter until the view is created again.
 */
package com.alveren.android.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.databinding.FragmentCommunityLeaderboardBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.userprofile.FriendsProfileFragment;

import java.util.ArrayList;

public class CommunityLeaderboardFragment extends BaseFragment implements CommunityFriendsAdapter.ItemClickListener {
    private FragmentCommunityLeaderboardBinding binding;
    private CommunityViewModel viewModel;
    private AnalyticsEvent analyticsEvent = new AnalyticsEvent();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(navigationActivity).get(CommunityViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCommunityLeaderboardBinding.inflate(inflater,container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // The list is copied, but the FriendData elements are shared with the view model, so
        // onItemClick's setMutualFriend changes the same object held there.
        CommunityFriendsAdapter adapter = new CommunityFriendsAdapter(navigationActivity, new ArrayList<>(viewModel.getAcceptedFriends()), this);
        binding.rvFriendsCommunity.setAdapter(adapter);
    }

    public static CommunityLeaderboardFragment newInstance() {
        Bundle args = new Bundle();
        CommunityLeaderboardFragment fragment = new CommunityLeaderboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAddFriendClicked() {
        // Opens the same discovery screen, with argument 1, as the Friends tab's add-friends menu
        // item, and logs through this fragment's AnalyticsEvent instance.
        startFragment(CommunityFriendFragment.newInstance(Integer.valueOf(1)), true);
        analyticsEvent.setEvent("community_add_friend_clicked");
        analyticsEvent.track();
    }

    @Override
    public void onItemClick(@NonNull FriendData friendData) {
        // Taps are ignored when no user data is available. The user's own entry opens their
        // profile with the public flag. Any other entry is marked as a mutual friend before its
        // profile opens.
        if (prefs.isUserDataAvailable()) {
            if (friendData.getUserId().equals(prefs.getUserData().getUserId())) {
                startFragment(FriendsProfileFragment.newInstance(true, prefs.getUserData().isProfilePublic()), true);
            } else {
                friendData.setMutualFriend(true);// user is friend so make it true
                startFragment(FriendsProfileFragment.newInstance(false,friendData), true);
            }
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public String getScreenName() {
        return null;
    }

}
