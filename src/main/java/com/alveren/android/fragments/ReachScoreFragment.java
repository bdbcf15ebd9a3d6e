/*
 * Shows a title and a body text in the two text views of the frag_reach_score layout. The
 * two-argument factory stores both strings straight into fields, not into a Bundle.
 * onSaveInstanceState therefore writes them under "text_title" and "text_content", and onCreate
 * reads them back when the fragment is recreated. onViewCreated binds the views through
 * ButterKnife and only then sets their text, passing each string through StringUtil.nullify.
 */
package com.alveren.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.utils.StringUtil;

public class ReachScoreFragment extends BaseFragment {

    @BindView(R.id.textview_reachScore_title)
    public TextView mTextTitle;

    @BindView(R.id.textview_reachScore_content)
    public TextView mTextContent;

    /**
     * These are plain fields, not arguments, so they survive recreation only through the saved
     * state keys used below.
     */
    private String titleText;
    private String contentText;

    public ReachScoreFragment() {
    }

    /**
     * Sets the fields directly on the new instance. A fragment the system recreates comes through
     * the no-argument constructor instead and gets its text from saved state.
     */
    public static Fragment newInstance(
        String textTitle, String textContent) {
        ReachScoreFragment reachScoreFragment = new ReachScoreFragment();
        reachScoreFragment.titleText = textTitle;
        reachScoreFragment.contentText = textContent;

        return reachScoreFragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null on first creation, when the fields already hold what newInstance set. The keys must
        // match the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            titleText = savedInstanceState.getString("text_title");
            contentText = savedInstanceState.getString("text_content");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("text_title", titleText);
        outState.putString("text_content", contentText);
        super.onSaveInstanceState(outState);
    }

    /**
     * Leaves both strings null, so the views receive whatever StringUtil.nullify returns for null.
     */
    public static Fragment newInstance() {
        return new ReachScoreFragment();
    }

    @Override
    public String getScreenName() {
        return "Launch";
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_reach_score, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the setText calls, because mTextTitle and mTextContent are null
        // until then.
        ButterKnife.bind(this, view);

        mTextTitle.setText(StringUtil.nullify(titleText));
        mTextContent.setText(StringUtil.nullify(contentText));
    }
}
