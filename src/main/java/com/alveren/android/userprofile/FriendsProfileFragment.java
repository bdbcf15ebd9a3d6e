/*
 * Shows a profile built by one of three factories. Each factory copies its flags, and any friend's
 * name, photo and user id, into the arguments bundle, and onCreateView reads them back from there,
 * so a recreated fragment shows the same profile. The header uses the stored user data for the
 * signed-in user or when no friend was passed, and otherwise the friend's saved fields. A private
 * profile previewed from the privacy settings stops at the header. Otherwise a two-tab pager gets
 * an activity feed and a friends list for the resolved user id, and onStart sets a back-navigation
 * toolbar and hides the bottom navigation.
 */
package com.alveren.android.userprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.R;
import com.alveren.android.adapters.viewpager.AppFragmentStatePagerAdapter;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.ui.toolbar.Constants;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A profile as friends see it: a header with photo and name, then an activity tab and a friends
 * tab. It shows either the signed-in user's own profile or a friend's.
 */
public class FriendsProfileFragment extends BaseFragment {

    /**
     * When true, the stored user data fills the header even if a friend was passed.
     */
    private boolean isLoggedInUser;
    /**
     * Read only together with isFromPrivacySetting: false in that case hides the tabs.
     */
    private boolean isProfilePublic;
    /** Set when the signed-in user previews their profile from the privacy settings. */
    private boolean isFromPrivacySetting;
    /**
     * Set only by the friend factory and used only to fill the arguments; after recreation it is
     * null, and the friend fields in the bundle are used instead.
     */
    private FriendData friendData;

    private static final String ARG_LOGGED_IN_USER = "is_logged_in_user";
    private static final String ARG_PROFILE_PUBLIC = "is_profile_public";
    private static final String ARG_FROM_PRIVACY_SETTING = "is_from_privacy_setting";
    /**
     * Tells onCreateView whether the friend fields were written; without it the signed-in user's
     * data is shown.
     */
    private static final String ARG_HAS_FRIEND = "has_friend";
    private static final String ARG_FRIEND_NAME = "friend_name";
    private static final String ARG_FRIEND_PHOTO = "friend_photo";
    private static final String ARG_FRIEND_USER_ID = "friend_user_id";

    /**
     * The signed-in user's own profile, opened from the community screens. isProfilePublic is the
     * user data's "1" or "0".
     */
    public static FriendsProfileFragment newInstance(boolean isLoggedInUser, String isProfilePublic) {
        FriendsProfileFragment fragment = new FriendsProfileFragment();
        fragment.isLoggedInUser = isLoggedInUser;
        // Any value other than exactly "1", including null or "0", makes the profile private.
        fragment.isProfilePublic = "1".equals(isProfilePublic);
        storeArguments(fragment);
        return fragment;
    }

    /**
     * The signed-in user's profile as it would look when public or private, for the privacy
     * settings.
     */
    public static FriendsProfileFragment newInstance(boolean isLoggedInUser, boolean isProfilePublic) {
        FriendsProfileFragment fragment = new FriendsProfileFragment();
        fragment.isLoggedInUser = isLoggedInUser;
        fragment.isProfilePublic = isProfilePublic;
        // Only this factory sets the flag, which is what lets a private preview stop at the
        // header.
        fragment.isFromPrivacySetting = true;
        storeArguments(fragment);
        return fragment;
    }

    /** A friend's profile. */
    public static FriendsProfileFragment newInstance(boolean isLoggedInUser, FriendData friendData) {
        FriendsProfileFragment fragment = new FriendsProfileFragment();
        fragment.isLoggedInUser = isLoggedInUser;
        fragment.friendData = friendData;
        // A friend's profile is always treated as public; the flag is read only in the
        // privacy-setting preview, which this factory never sets.
        fragment.isProfilePublic = true;
        storeArguments(fragment);
        return fragment;
    }

    /**
     * Must run after the fields are set, since it copies them; a fragment restored by the system
     * gets back only these arguments, not the fields.
     */
    private static void storeArguments(FriendsProfileFragment fragment) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_LOGGED_IN_USER, fragment.isLoggedInUser);
        args.putBoolean(ARG_PROFILE_PUBLIC, fragment.isProfilePublic);
        args.putBoolean(ARG_FROM_PRIVACY_SETTING, fragment.isFromPrivacySetting);
        // Only the three friend values the view needs are stored, not the FriendData object
        // itself.
        if (fragment.friendData != null) {
            args.putBoolean(ARG_HAS_FRIEND, true);
            args.putString(ARG_FRIEND_NAME, fragment.friendData.getFullName());
            args.putString(ARG_FRIEND_PHOTO, fragment.friendData.getProfileUrl());
            args.putString(ARG_FRIEND_USER_ID, fragment.friendData.getUserId());
        }
        fragment.setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friends_profile, container, false);
        CircleImageView photoView = view.findViewById(R.id.civ_friend_profile_image);
        TextView nameView = view.findViewById(R.id.tv_friend_profile_name);
        TextView privateView = view.findViewById(R.id.tv_friend_profile_private);
        TabLayout tabs = view.findViewById(R.id.tab_friend_profile);
        ViewPager pager = view.findViewById(R.id.vp_friend_profile);

        // The fields are reloaded from the arguments because a recreated fragment's fields hold
        // defaults; with no arguments, the fields keep what they had.
        Bundle args = getArguments();
        if (args != null) {
            isLoggedInUser = args.getBoolean(ARG_LOGGED_IN_USER);
            isProfilePublic = args.getBoolean(ARG_PROFILE_PUBLIC);
            isFromPrivacySetting = args.getBoolean(ARG_FROM_PRIVACY_SETTING);
        }
        boolean hasFriend = args != null && args.getBoolean(ARG_HAS_FRIEND);

        String name;
        String photo;
        String userId;
        // Example: isLoggedInUser false with no friend stored still shows the signed-in user. The
        // friend branch runs only when a friend was passed and the flag is false, and in that case
        // args is non-null.
        if (isLoggedInUser || !hasFriend) {
            UserData userData = prefs.getUserData();
            // With no stored user data, name, photo and id stay null: the name view is blank and
            // the pager gets a null id.
            name = userData != null ? userData.getFullName() : null;
            photo = userData != null ? userData.getUserImageUrl() : null;
            userId = userData != null ? userData.getUserId() : null;
        } else {
            name = args.getString(ARG_FRIEND_NAME);
            photo = args.getString(ARG_FRIEND_PHOTO);
            userId = args.getString(ARG_FRIEND_USER_ID);
        }
        nameView.setText(name);
        // With no photo, the image view keeps its layout default instead of Glide being asked to
        // load nothing.
        if (photo != null && !photo.isEmpty()) {
            Glide.with(this).load(photo).into(photoView);
        }

        // A private profile previewed from the privacy settings shows only the header.
        if (isFromPrivacySetting && !isProfilePublic) {
            privateView.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            pager.setVisibility(View.GONE);
            // Returning here means no pager adapter and no child fragments are created.
            return view;
        }

        String[] titles = {getString(R.string.friends_profile_activity_tab),
                getString(R.string.friends_profile_friends_tab)};
        pager.setAdapter(new ProfilePagerAdapter(titles, photo, userId));
        // Tab titles come from the adapter's getPageTitle, so the order of the titles array must
        // match the positions in getItem.
        tabs.setupWithViewPager(pager);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen sets its toolbar and the hidden bottom
        // navigation again.
        navigationActivity.hideBottomNav();
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasBackNav(true);
        params.setHasToolbarImage(false);
        navigationActivity.setupToolbarWith(params);
    }

    /**
     * Left empty; the toolbar is set up through navigationActivity in onStart instead.
     */
    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public String getScreenName() {
        return getString(R.string.friends_profile_title);
    }

    private class ProfilePagerAdapter extends AppFragmentStatePagerAdapter {
        private final String[] titles;
        private final String photo;
        private final String userId;

        ProfilePagerAdapter(String[] titles, String photo, String userId) {
            // The child fragment manager ties the tab fragments to this fragment's lifecycle
            // rather than the activity's.
            super(getChildFragmentManager());
            this.titles = titles;
            this.photo = photo;
            this.userId = userId;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Second flag, for example: own profile from the community screens gives true, the
            // privacy preview gives false, and a friend's profile gives false.
            if (position == 0) {
                // The signed-in user's own feed is loaded through the community or privacy-setting
                // path; a friend's through their id.
                return FriendsProfileActivityFragment.newInstance(isFromPrivacySetting,
                        isLoggedInUser && !isFromPrivacySetting, photo, userId);
            }
            // The friends tab starts with an empty list and loads by userId; every position other
            // than 0 gets this tab, and getCount limits positions to 0 and 1.
            return UserProfileCommunityFriendsFragment.newInstance(new ArrayList<>(), userId);
        }

        @Override
        public int getCount() {
            // The page count follows the titles, two here, so adding a tab needs both a title and
            // a getItem branch.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
