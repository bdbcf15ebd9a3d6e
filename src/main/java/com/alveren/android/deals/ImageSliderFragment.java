/*
 * Each page of the deal image slider is an instance of this fragment. Glide loads the stored URL
 * into the slider image view with full disk caching and shows the placeholder drawable both during
 * loading and when loading fails.
 */
package com.alveren.android.deals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.android.R;
import com.alveren.android.fragments.BaseFragment;

/**
 * Shows one slider image loaded from a URL. The URL and placeholder are kept in the arguments
 * bundle, so a re-created instance restores them.
 */
public class ImageSliderFragment extends BaseFragment {
    /**
     * Keys under which newInstance stores the URL and the placeholder in the arguments bundle.
     */
    private static final String ARG_IMAGE_URL = "image_url";
    private static final String ARG_PLACE_HOLDER = "place_holder";
    private String mImageUrl;
    @DrawableRes private int mPlaceHolder;

    public static ImageSliderFragment newInstance(String imageUrl, @DrawableRes int placeHolder) {
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE_URL, imageUrl);
        args.putInt(ARG_PLACE_HOLDER, placeHolder);
        ImageSliderFragment fragment = new ImageSliderFragment();
        fragment.mImageUrl = imageUrl;
        fragment.setArguments(args);
        fragment.mPlaceHolder = placeHolder;
        return fragment;
    }

    public ImageSliderFragment() {
        // Required empty public constructor
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_slider, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView mImage = view.findViewById(R.id.iv_slider_image);
        Bundle args = getArguments();
        // The fields are overwritten from the bundle only when it holds the URL key. Otherwise the
        // values that newInstance set stay as they are, and an instance made through the empty
        // constructor passes a null URL to Glide.
        if (args != null && args.containsKey(ARG_IMAGE_URL)) {
            mImageUrl = args.getString(ARG_IMAGE_URL);
            mPlaceHolder = args.getInt(ARG_PLACE_HOLDER);
        }
        // The placeholder resource is used both for loading and for errors, so a null or
        // unreachable URL still shows it.
        Glide.with(this).load(mImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(mPlaceHolder)
                .error(mPlaceHolder)
                .into(mImage);
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
