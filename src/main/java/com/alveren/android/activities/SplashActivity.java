/*
 * Entry screen that captures notification payloads from the launch intent, resolves a Branch
 * deep-link session, and then starts either the data-disclosure or the launch activity. onCreate
 * and onNewIntent check the intent for a custom remote message or a community invite. The results
 * are kept in remoteMsg and mIsCommunityNotif and copied into the next screen's intent. onStart
 * initialises the Branch session, and its callback picks a goToNextScreen variant from the
 * returned deep-link path and finishes this activity. A CountDownLatch marks the first callback so
 * repeat callbacks do not launch another screen.
 */
package com.alveren.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.remotemessaging.RemoteMsg;
import com.alveren.android.remotemessaging.RemoteMsgUtil;
import com.alveren.android.utils.NotificationUtils;
import com.google.firebase.messaging.FirebaseMessaging;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Notification extras are read before the launcher check, so the community-invite
        // broadcast is sent even when this instance finishes early below.
        captureCustomSysTrayNotification();

        // When the launcher starts this activity inside a task that already has a root, this
        // instance closes so the existing task is shown unchanged.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {

            finish();
            return;
        }

        // Subscribes the device to the allUsers messaging topic on every full creation.
        FirebaseMessaging.getInstance().subscribeToTopic("allUsers");
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replacing the stored intent lets the capture step and later getIntent calls see the new
        // extras.
        setIntent(intent);
        captureCustomSysTrayNotification();
    }

    @Override
    public void onStart() {
        super.onStart();

        final Branch branch = Branch.getInstance(getApplicationContext());

        // The count starts at one, so only the first callback finds it above zero and navigates.
        final CountDownLatch countDownLatch = new CountDownLatch(1);

        Thread myThread = new Thread(new Runnable() {
            public void run() {
                Branch.BranchReferralInitListener branchReferralInitListener = new Branch.BranchReferralInitListener() {
                    @Override
                    public void onInitFinished(JSONObject referringParams, BranchError error) {

                        // only the first callback moves on to the next screen
                        if (countDownLatch.getCount() > 0) {
                            countDownLatch.countDown();
                            if (error == null) {
                                // An empty path means the session carried no deep link, so the
                                // plain next-screen variant is used.
                                String deepLinkPath = referringParams.optString("$deeplink_path", "");
                                if (deepLinkPath.equalsIgnoreCase("")) {
                                    goToNextScreen();
                                    finish();

                                } else {
                                    // When $link_desc is absent, null is passed and the next
                                    // screen gets no description extra.
                                    String deeplinkLink = referringParams.optString("$link_desc", null);
                                    goToNextScreen(deepLinkPath, deeplinkLink);
                                    finish();


                                }
                            } else {
                                // A Branch error still leads to the next screen, after a
                                // connectivity toast.
                                Toast.makeText(SplashActivity.this, "Please check your internet connectivity", Toast.LENGTH_LONG).show();
                                goToNextScreen();
                                finish();
                            }
                        } else if (countDownLatch.getCount() > 100) {
                            goToNextScreen();
                            finish();
                        }

                    }
                };
                // Passing the launching URI, if any, lets Branch resolve the link the app was
                // opened from.
                branch.initSession(branchReferralInitListener, getIntent().getData(), SplashActivity.this);
                try {
                    countDownLatch.await(10, TimeUnit.MICROSECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        });
        // run() executes the runnable on the calling thread rather than a new one, so the session
        // start and the wait both happen during onStart.
        myThread.run();

        // Tracked on every start, whether or not navigation has already happened.
        GeneralAnalytics.track("user_opened_app");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void captureCustomSysTrayNotification() {
        // Reopening from recents replays the original intent, so its notification extras are
        // ignored to avoid handling them a second time.
        if (wasLaunchedFromRecents()) return;

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        Bundle data = intent.getExtras();
        // A custom message is wrapped in RemoteMsg and written back into the intent with a
        // remote-message action and extra.
        if (RemoteMsgUtil.isCustomMsgBundle(data)) {
            remoteMsg = new RemoteMsg(data);
            intent.setAction("com.alveren.android.remotemessaging.action_remote_msg");
            intent.putExtra("remote_msg", remoteMsg);
            setIntent(intent);
        } else if (NotificationUtils.isCommunityInviteNotificationBundle(data)) {
            // A community invite sets a flag that is forwarded to the next screen and also
            // broadcast locally for any listening component.
            mIsCommunityNotif = true;
            Intent localIntent = new Intent("background_notification");
            localIntent.putExtra("notif_open_community", true);
            LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
        }
    }

    public boolean wasLaunchedFromRecents() {
        // Masks the launch flags to test only the launched-from-history bit.
        return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY;
    }

    private void goToNextScreen(String branchLink, String desc) {
        Intent intent;

        // The disclosure screen comes first until disclosure access is granted; after that, the
        // launch screen is used.
        if (!prefs.isDisclosureAccessGranted()) {
            intent = new Intent(this, DataDisclosureActivity.class);
        } else {
            intent = new Intent(this, LaunchActivity.class);
        }
        // The deep-link path travels under branch_link, the same key OnBoardingActivity reads.
        intent.putExtra("branch_link", branchLink);
        if (desc != null) {
            intent.putExtra("$link_desc", desc);
        }
        if (remoteMsg != null) intent.putExtra("remote_msg", remoteMsg);
        if (mIsCommunityNotif) intent.putExtra("notif_open_community", true);
        startActivity(intent);
    }

    /**
     * Same routing as the variant above, without the deep-link extras.
     */
    private void goToNextScreen() {
        Intent intent;

        if (!prefs.isDisclosureAccessGranted()) {
            intent = new Intent(this, DataDisclosureActivity.class);
        } else {
            intent = new Intent(this, LaunchActivity.class);
        }

        if (remoteMsg != null) intent.putExtra("remote_msg", remoteMsg);
        if (mIsCommunityNotif) intent.putExtra("notif_open_community", true);
        startActivity(intent);
    }
}
