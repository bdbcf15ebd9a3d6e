/*
 * Shows a single launch page: a title, body text and a background image, all passed to
 * newInstance. The three values live in fields, not in arguments. onSaveInstanceState writes them
 * under the ARG_ keys, and onCreate reads them back whenever a saved state exists, so they survive
 * recreation. onViewCreated binds the views and fills them, with the title set in the extra-bold
 * style.
 */
package com.alveren.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.utils.StringUtil;
import com.alveren.core.utils.FontUtils;

public class LaunchFragment extends BaseFragment {

    // UI
    @BindView(R.id.textview_launch_title) public TextView mTextTitle;
    @BindView(R.id.textview_launch_content) public TextView mTextContent;
    @BindView(R.id.imageview_background) public ImageView mImageBackground;

    // Constants
    // Key storing the {@link #mTitleText}
    private static final String ARG_TEXT_TITLE = "text_title";
    // Key storing the {@link #mContentText}
    private static final String ARG_TEXT_CONTENT = "text_content";
    // Key storing the {@link #mBackgroundResId}
    private static final String ARG_IMAGE_BACKGROUND = "image_background";


    // State
    private String mTitleText;
    private String mContentText;
    private int mBackgroundResId;

    /**
     * Returns the base Fragment type. No arguments bundle is set, so a recreated instance gets
     * these values back only through saved state.
     */
    public static Fragment newInstance(String titleText, String contentText, int bgResId) {
        LaunchFragment launchFragment = new LaunchFragment();
        launchFragment.mTitleText = titleText;
        launchFragment.mContentText = contentText;
        launchFragment.mBackgroundResId = bgResId;
        return launchFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh instance has no saved state and keeps the values from newInstance; a recreated
        // one restores them here.
        if (savedInstanceState != null) {
            mTitleText = savedInstanceState.getString(ARG_TEXT_TITLE);
            mContentText = savedInstanceState.getString(ARG_TEXT_CONTENT);
            mBackgroundResId = savedInstanceState.getInt(ARG_IMAGE_BACKGROUND);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The same three keys are read back in onCreate, so the names must match on both sides.
        outState.putString(ARG_TEXT_TITLE, mTitleText);
        outState.putString(ARG_TEXT_CONTENT, mContentText);
        outState.putInt(ARG_IMAGE_BACKGROUND, mBackgroundResId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here, after onCreateView has inflated frag_launch, fills the @BindView fields
        // before the lines below use them.
        ButterKnife.bind(this, view);

        mTextTitle.setText(StringUtil.nullify(mTitleText));
        mTextContent.setText(StringUtil.nullify(mContentText));
        // Only the title gets the extra-bold style; the content text keeps the font from its
        // layout.
        FontUtils.applyDefaultFont(getContext(), mTextTitle, FontUtils.STYLE_EXTRABOLD);

        mImageBackground.setImageResource(mBackgroundResId);
    }

    @Override
    public String getScreenName() {
        return "Launch";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.frag_launch, container, false);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }
}
