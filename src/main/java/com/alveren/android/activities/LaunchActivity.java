/*
 * Decides where an app launch goes. For a user who is neither onboarding nor signed in, it shows
 * an auto-scrolling intro pager with sign-up and log-in buttons. onCreate first starts a settings
 * request whose reply is stored in prefs, then forwards to registration, onboarding or the main
 * navigation screen based on prefs, finishing itself. Otherwise it builds the pager and a runnable
 * that a shared Handler keeps reposting to advance the page; onResume starts it and onPause
 * removes it. Sign-up and log-in are started for a result, so a successful return closes this
 * screen too.
 */
package com.alveren.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.adapters.viewpager.LaunchViewPagerAdapter;
import com.alveren.android.comms.controller.UserController;
import com.alveren.android.comms.response.user.GetSettingsSuccessResponse;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.Prefs;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

public class LaunchActivity extends BaseActivity{
    @BindView((R.id.viewpager_launch)) public ViewPager mViewPager;
    @BindView((R.id.indicator_launch)) public CirclePageIndicator mIndicator;
    @BindView((R.id.textview_login_text)) public TextView mTextAlreadyHaveAccount;
    @BindView((R.id.sign_in_linearLayout)) public LinearLayout mSignInLinearLayout;
    @BindView((R.id.btn_create_account)) public Button mButtonSignup;

    private LaunchViewPagerAdapter mViewPagerAdapter;

    /**
     * Advances the pager. It is created in setUpRunnableForViewPagerAnimation, which onCreate
     * calls only on the path that shows the pager.
     */
    private Runnable runnableForViewPagerAnim;
    /**
     * Page counter the timer last moved to. It survives pause and resume, so cycling continues
     * where it stopped.
     */
    private int pageToDisplay =0 ;
    private Handler handler = new Handler();
    /**
     * Pause between automatic page changes, in milliseconds (4 seconds).
     */
    private long delayTimeForAnimMilliSecs = 4000;

    /**
     * Fetches settings from the server and stores them in prefs. onCreate calls it before routing,
     * so it runs on every launch path.
     */
    private void getSettingsData() {
        UserController userController = new UserController(
                LaunchActivity.this,
                new HttpCallBackInterface() {

                    @Override
                    public void onSuccess(SuccessResponse response) {
                        GetSettingsSuccessResponse getSettingsSuccessResponse = (GetSettingsSuccessResponse) response;
                        // Countries are saved unconditionally. Each of the three lists below is
                        // saved only when present, so a missing list makes no save call and does
                        // not overwrite stored data.
                        prefs.saveCountries(getSettingsSuccessResponse.getData().getCountries());
                        if (getSettingsSuccessResponse.getData().getListOptions().getValue().getIndustries() != null) {
                            List<String> industries = getSettingsSuccessResponse.getData().getListOptions().getValue().getIndustries();
                            prefs.saveIndustries(industries);
                        }
                        if (getSettingsSuccessResponse.getData().getListOptions().getValue().getEducationalLevels() != null) {
                            List<String> educationLevels = getSettingsSuccessResponse.getData().getListOptions().getValue().getEducationalLevels();
                            prefs.saveEducationLevels(educationLevels);
                        }
                        if (getSettingsSuccessResponse.getData().getListOptions().getValue().getJobTitles() != null) {
                            List<String> jobTitles = getSettingsSuccessResponse.getData().getListOptions().getValue().getJobTitles();
                            prefs.saveJobTitles(jobTitles);
                        }
                    }

                    // A failed request changes nothing here.
                    @Override
                    public void onFailure(ErrorResponse errorResponse) {

                    }
                },
                true,
                false);
        userController.getCountries();
    }

    // Cycles through the launch pages, wrapping back to the first one after the last
    private void setUpRunnableForViewPagerAnimation(){
        // count is read once, so the cycle length is fixed when the runnable is built. With 3
        // pages, the counter goes to 1 and then 2, four seconds apart. The next run raises it to
        // 3, calls setCurrentItem with 3 and reposts with no delay. That run resets it to 0, moves
        // to the first page and waits 4 seconds again.
        final int count = mViewPagerAdapter.getCount();
        runnableForViewPagerAnim = new Runnable() {
            @Override
            public void run() {

                // Every branch reposts this same runnable before moving the page, so the cycle
                // keeps going until onPause removes it.
                if (count == pageToDisplay) {
                    pageToDisplay = 0;
                    handler.postDelayed(this,delayTimeForAnimMilliSecs);
                } else {
                    pageToDisplay++;

                    if (count == pageToDisplay)
                        handler.postDelayed(this,0);
                    else
                        handler.postDelayed(this,delayTimeForAnimMilliSecs);
                }

                mViewPager.setCurrentItem(pageToDisplay, true);
            }
        };
    }

    /**
     * Shared by both buttons. Each branch forwards the remote message, the community-notification
     * flag and any branch_link extra, logs an analytics event and starts the next screen for a
     * result.
     */
    private View.OnClickListener clickListener = view -> {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_create_account:
                intent = new Intent(LaunchActivity.this, RegisterActivity.class);
                if (remoteMsg != null) {
                    intent.putExtra("remote_msg", remoteMsg);
                }
                if (mIsCommunityNotif) {
                    intent.putExtra("notif_open_community", true);
                }

                // Inside the lambda, this is the activity, so the extra is read from the intent
                // that launched this screen.
                if(this.getIntent().hasExtra("branch_link"))
                {
                    intent.putExtra("branch_link", this.getIntent().getStringExtra("branch_link"));
                }
                GeneralAnalytics.track("signup_started");
                startActivityForResult(intent, Constants.REQUEST_SIGNUP_ACTIVITY);
                break;
            case R.id.textview_login_text:
                intent = new Intent(LaunchActivity.this, LoginActivity.class);
                if (remoteMsg != null) {
                    intent.putExtra("remote_msg", remoteMsg);
                }
                if (mIsCommunityNotif) {
                    intent.putExtra("notif_open_community", true);
                }

                if(this.getIntent().hasExtra("branch_link"))
                {
                    intent.putExtra("branch_link", this.getIntent().getStringExtra("branch_link"));
                }
                GeneralAnalytics.track("user_clicked_on_already_have_an_account");
                startActivityForResult(intent, Constants.REQUEST_LOGIN_ACTIVITY);
                break;

        }
    };

    /**
     * Finishes this screen once login, sign-up or the landing page returns RESULT_OK. Other
     * request codes or results leave it open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if((requestCode == Constants.REQUEST_LOGIN_ACTIVITY||requestCode == Constants.REQUEST_SIGNUP_ACTIVITY||requestCode==Constants.REQUEST_LANDING_PAGE_ACTIVITY) && resultCode == RESULT_OK)
        {
           finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the auto-advance while the screen is not in front. onResume posts it again after
        // the full delay.
        handler.removeCallbacks(runnableForViewPagerAnim);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(runnableForViewPagerAnim, delayTimeForAnimMilliSecs);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retrieveCustomRemoteMsgPassedIn(getIntent());
        checkForCommunityNotif(getIntent());
        // Started before routing, so the settings request is made even on the launches that
        // redirect below.
        getSettingsData();

        // Routing order matters: onboarding in progress comes before a saved onboarding screen,
        // which comes before a signed-in user. Each redirect finishes and returns before
        // setContentView, so no views are bound on those paths.
        if(prefs.isOnboarding()){
            startActivity(new Intent(this,RegisterActivity.class));
            finish();
            return;
        }else{
            if (prefs.isOnboardingScreen()) {
                Intent intent = new Intent(this, OnBoardingActivity.class);
                // Passes the saved onboarding screen status on to OnBoardingActivity.
                intent.putExtra("onboarding_fragment_screen_value",prefs.getOnboardingScreenStatus());

                if(this.getIntent().hasExtra("branch_link"))
                {
                    intent.putExtra("branch_link", this.getIntent().getStringExtra("branch_link"));
                }

                startActivity(intent);
                finish();
                return;
            }else {
                // A signed-in user goes to the main navigation screen with the same forwarded data
                // as the buttons, plus $link_desc when a branch link is present.
                if (Prefs.getInstance().isSignedIn()) {
                    Intent intent = BaseToolbarNavigationActivity.newIntent(LaunchActivity.this);
                    if (remoteMsg != null) {
                        intent.putExtra("remote_msg", remoteMsg);
                    }
                    if (mIsCommunityNotif) {
                        intent.putExtra("notif_open_community", true);
                    }
                    if(this.getIntent().hasExtra("branch_link"))
                    {
                        intent.putExtra("branch_link", this.getIntent().getStringExtra("branch_link"));
                        intent.putExtra("$link_desc",this.getIntent().getStringExtra("$link_desc"));
                    }
                    startActivityForResult(intent, Constants.REQUEST_LANDING_PAGE_ACTIVITY);
                    finish();
                    return;
                }
                // Only a user who is not onboarding and not signed in gets here and sees the intro
                // pager.
                setContentView(R.layout.activity_launch);
                ButterKnife.bind(this);

                mViewPagerAdapter = new LaunchViewPagerAdapter(LaunchActivity.this, getSupportFragmentManager());
                mViewPager.setAdapter(mViewPagerAdapter);
                // The indicator follows the pager's pages, so it is attached after the adapter is
                // set.
                mIndicator.setViewPager(mViewPager);

                // Must run after the adapter is built, because the runnable takes its page count
                // now.
                setUpRunnableForViewPagerAnimation();

                mButtonSignup.setOnClickListener(clickListener);
                mTextAlreadyHaveAccount.setOnClickListener(clickListener);
            }
        }
    }
}
