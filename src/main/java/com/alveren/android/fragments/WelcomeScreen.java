/*
 * Shows a welcome message with the user's first name, a confetti animation and a button that opens
 * OnBoardingActivity and finishes the host activity. The arguments carry "first_name" and
 * optionally "branch_link". onViewCreated reads the link into a field, then setupView formats the
 * name and wires the button. The host activity captured in onAttach is used both to build the
 * intent and to finish.
 */
package com.alveren.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.android.R;
import com.alveren.android.activities.OnBoardingActivity;
import com.alveren.core.custom.views.Button;
import com.alveren.core.utils.FontUtils;

public class WelcomeScreen extends BaseFragment {

    private LottieAnimationView confettiLottie;
    private AppCompatActivity appCompatActivity;

    public static final String USER_FIRST_NAME = "first_name";

    private String branchLink;

    /**
     * A null bundle becomes empty arguments, so getArguments is never null for instances built
     * here.
     */
    public static WelcomeScreen newInstance(Bundle bundle) {
        WelcomeScreen welcomeScreen = new WelcomeScreen();
        welcomeScreen.setArguments((bundle == null) ? new Bundle() : bundle);
        return welcomeScreen;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_content_welcome, container, false);
    }

    private void setupView(View view) {

        // Upper-cases the first letter and keeps the rest, so "anna" gives "Anna". A name of one
        // letter is upper-cased whole ("a" gives "A"), and an empty name stays empty.
        String firstName = (getArguments().getString("first_name").length() > 1)
                ? getArguments().getString("first_name").substring(0, 1).toUpperCase() + getArguments().getString("first_name").substring(1)
                : getArguments().getString("first_name").toUpperCase();

        TextView welcomeTextView = view.findViewById(R.id.text_welcome_name);

        String welcomeName = String.format(getString(R.string.text_welcome_name), firstName);
        welcomeTextView.setText(FontUtils.createTypefaceSpan(getContext(), welcomeName, FontUtils.STYLE_EXTRABOLD));

        confettiLottie = view.findViewById(R.id.lottie_confetti);
        // Caps playback at 0.8 of the animation's progress.
        confettiLottie.setMaxProgress(0.8f);

        Button continueToAppButton = view.findViewById(R.id.btn_continue_to_app);
        continueToAppButton.setOnClickListener(v -> {
            Intent intent = new Intent(appCompatActivity, OnBoardingActivity.class);
            // branchLink is null when the argument was absent and is passed on unchanged as the
            // "branch_link" extra.
            intent.putExtra("branch_link", branchLink);
            trackEvent("user_clicked_continue_on_onboarding_welcome_screen");
            startActivity(intent);
            // Finishing the host removes it from the back stack, so back does not return to the
            // welcome screen.
            appCompatActivity.finish();
        });
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an AppCompatActivity host is kept; with any other host appCompatActivity stays
        // null.
        if (context instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) context;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Read before setupView so that the button's listener sees the link.
            branchLink = getArguments().getString("branch_link");
        }
        setupView(view);
    }

    @Override
    public String getScreenName() {
        return "Walkthrough Screen 1";
    }
}
