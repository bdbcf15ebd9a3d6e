/*
 * View binding for the user profile screen: inflate loads the layout and hands its root to bind.
 * bind looks up the included profile card, the tab strip and the view pager by id and wraps them,
 * with the scroll-view root, in one immutable holder. The included card gets its own binding
 * through LayoutReachUserProfileCardBinding.bind, so callers reach the card's children through
 * layUserProfileCard.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alveren.android.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentUserProfileBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LayoutReachUserProfileCardBinding layUserProfileCard;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 vPager;

    private FragmentUserProfileBinding(@NonNull NestedScrollView rootView,
                                       @NonNull LayoutReachUserProfileCardBinding layUserProfileCard,
                                       @NonNull TabLayout tabs, @NonNull ViewPager2 vPager) {
        this.rootView = rootView;
        this.layUserProfileCard = layUserProfileCard;
        this.tabs = tabs;
        this.vPager = vPager;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout params; when
        // attachToParent is true the view is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserProfileBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so leaving the block reports the view
        // that was not found: a missing card reports lay_user_profile_card, and a missing pager
        // reports v_pager.
        missingId: {
            id = R.id.lay_user_profile_card;
            View layUserProfileCard = ViewBindings.findChildViewById(rootView, id);
            if (layUserProfileCard != null) {
                LayoutReachUserProfileCardBinding binding_layUserProfileCard = LayoutReachUserProfileCardBinding.bind(layUserProfileCard);
                id = R.id.tabs;
                TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                if (tabs != null) {
                    id = R.id.v_pager;
                    ViewPager2 vPager = ViewBindings.findChildViewById(rootView, id);
                    if (vPager != null) {
                        // The cast assumes the layout root is a NestedScrollView; calling bind on
                        // any other root throws ClassCastException.
                        return new FragmentUserProfileBinding((NestedScrollView) rootView,
                                binding_layUserProfileCard, tabs, vPager);
                    }
                } else {
                    id = R.id.tabs;
                }
            }
            break missingId;
        }
        // Reached only when a lookup returned null; the resource name of id becomes the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
