/*
 * Shows the users who liked an activity as a list. newInstance stores the given ActivityLikes list
 * in a field, and once the view exists onViewCreated runs setupView, which converts each like into
 * a FriendData and hands the result to a CommunityFriendListAdapter on the recycler view. The
 * arguments bundle stays empty, so the list reaches the fragment only through that field. onStart
 * shows the back-navigation toolbar titled by getScreenName and hides the bottom navigation.
 */
package com.alveren.android.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alveren.android.adapters.CommunityFriendListAdapter;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.databinding.FragmentActivityLikesBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.models.ActivityLikes;
import com.alveren.core.ui.toolbar.Constants;

import java.util.ArrayList;
import java.util.List;

public class ActivityLikesFragment extends BaseFragment implements CommunityFriendListAdapter.ClickListener {
    /**
     * Set by newInstance before the fragment is attached; it may be null, which friendDataList
     * turns into an empty list.
     */
    private List<ActivityLikes> activityLikesList;

    private FragmentActivityLikesBinding likesBinding;

    /**
     * Copies only the names, the user id and the profile image URL: the like's user id becomes
     * friendUserId and the image URL becomes profileUrl, and other FriendData fields keep their
     * defaults.
     */
    private FriendData friendDataFromActivityLikes(ActivityLikes activityLike) {
        FriendData friendData = new FriendData();

        friendData.setFirstName(activityLike.getFirstName());
        friendData.setLastName(activityLike.getLastName());
        friendData.setFriendUserId(activityLike.getUserId());
        friendData.setProfileUrl(activityLike.getProfileImageUrl());

        return friendData;
    }

    private List<FriendData> friendDataList(List<ActivityLikes> activityLikes) {
        List<FriendData> friendsList = new ArrayList<>();

        // Null or empty input yields an empty mutable list rather than null, so the adapter always
        // receives a list.
        if (activityLikes == null || activityLikes.isEmpty())
            return friendsList;

        for (ActivityLikes activityLike : activityLikes) {
            friendsList.add(friendDataFromActivityLikes(activityLike));
        }

        return friendsList;
    }

    public static ActivityLikesFragment newInstance(List<ActivityLikes> list) {
        ActivityLikesFragment fragment = new ActivityLikesFragment();
        fragment.setArguments(new Bundle());
        fragment.activityLikesList = list;
        return fragment;
    }

    private void setAdapter() {
        // Builds a fresh adapter on each call, using the FRIEND_IV_TYPE_NO_BUTTON_ARROW item type
        // and this fragment as the click listener.
        CommunityFriendListAdapter likesAdapter =
                new CommunityFriendListAdapter(navigationActivity, friendDataList(activityLikesList), com.alveren.android.utils.Constants.FRIEND_IV_TYPE_NO_BUTTON_ARROW, this
                );
        likesBinding.rvActivityLikes.setAdapter(likesAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because setAdapter later reaches the recycler view
        // through it.
        likesBinding = FragmentActivityLikesBinding.inflate(inflater, container, false);
        return likesBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        navigationActivity.showOrHideToolBar(View.VISIBLE);

        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        navigationActivity.setupToolbarWith(params);
        navigationActivity.hideBottomNav();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }

    private void setupView() {
        setAdapter();

    }

    @Override
    public String getScreenName() {
        // Fixed title that onStart puts into the toolbar.
        return "Likes";
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void onItemClick(FriendData friend) {

    }

    @Override
    public void onRightButtonClick(FriendData friend, int imageResource) {

    }

    @Override
    public void onLeftButtonClick(FriendData friend) {

    }

    @Override
    public void onImageClick(FriendData friend) {

    }

    @Override
    public void onInviteButtonClick(FriendData friendData) {

    }
}
