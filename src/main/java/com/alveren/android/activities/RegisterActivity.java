/*
 * Hosts the registration and bot-driven onboarding fragments. On first creation, onCreate records
 * the intent action and picks a fragment from the intent's load extra or from onboarding state in
 * prefs. On recreation it restores only the action from the saved bundle. Activity results go to
 * every attached fragment, and permission results go only to the fragment held in
 * permissionNeededFragment. Media picker callbacks reach the fragment found under the
 * RegisterStep1Fragment class-name tag, but only when it is a MediaPickerBaseFragment.
 */
package com.alveren.android.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alveren.android.R;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.ChatbotFragment;
import com.alveren.android.fragments.MediaPickerBaseFragment;
import com.alveren.android.fragments.RegisterStep1Fragment;
import com.alveren.android.fragments.dialog.MediaPickerDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

public class RegisterActivity extends BaseActivity implements MediaPickerDialog.MediaPickedListener {

    /**
     * Bundle key for mAction, written in onSaveInstanceState and read back in onCreate on
     * recreation.
     */
    private static final String ARG_ACTION = "arg_action";

    public static String KEY_FRAGMENT_TO_LOAD = "load";

    public static final int REGISTER_STEP_ONE = 1;
    public static final int REGISTER_STEP_THREE = 3;
    public static final int BOT_ONBOARDING = 4;

    private String mAction;

    /**
     * Back handling compares this against BOT_ONBOARDING; its starting value of -1 matches none of
     * the step constants.
     */
    public int FRAGMENT_LOADED = -1;

    /**
     * Assigned from outside this class; while it is null, permission results are not forwarded.
     */
    public Fragment permissionNeededFragment;
    public boolean showOnboardingBot;

    /**
     * Any value other than BOT_ONBOARDING reaches the default branch, so REGISTER_STEP_THREE (3)
     * also yields a RegisterStep1Fragment. The chatbot variant is given the Onboarding context and
     * told not to wait for a push.
     */
    private Fragment createFragment(int toLoad) {
        BaseFragment fragment;
        switch (toLoad) {
            case BOT_ONBOARDING:
                fragment = new ChatbotFragment();
                ((ChatbotFragment) fragment).setChatContext("Onboarding");
                ((ChatbotFragment) fragment).setWaitForPush(false);
                break;

            case REGISTER_STEP_ONE:
            default:
                fragment = new RegisterStep1Fragment();
        }

        return fragment;
    }

    /**
     * Builds an intent that requests step three and carries the return-to-previous-screen action,
     * which onCreate stores in mAction for getAction.
     */
    public static Intent getCallingIntentForAddBankAndReturnToPreviousScreen(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.setAction("com.reach.android.action.RETURN_TO_PREVIOUS_SCREEN");
        intent.putExtra(KEY_FRAGMENT_TO_LOAD, REGISTER_STEP_THREE);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (action != null) {
                    mAction = action;
                }
            }

            int toLoad = getIntent().getIntExtra(KEY_FRAGMENT_TO_LOAD, -1);
            // Onboarding with stored user data overrides whatever step the intent requested.
            // Otherwise a missing extra (-1) or one above 3, such as 7, becomes step 1, while 2 or
            // 3 is kept as given.
            if (prefs.isOnboarding() && prefs.getUserData() != null) {
                toLoad = BOT_ONBOARDING;
            } else {
                if (toLoad == -1 || toLoad > REGISTER_STEP_THREE) {
                    toLoad = REGISTER_STEP_ONE;
                }
            }
            startFragment(createFragment(toLoad), false);
        } else {
            // Fragments are not started again here because the fragment manager restores them;
            // only the action needs restoring.
            mAction = savedInstanceState.containsKey(ARG_ACTION) ? savedInstanceState.getString(ARG_ACTION) : null;
        }

    }

    public String getAction() {
        return mAction;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is handed to every attached fragment, so whichever fragment started the
        // request can react to it.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRemoteConfigRefreshSuccess(FirebaseRemoteConfig remoteConfig) {
        // Runs after a remote-config refresh and stores the bot_on_boarding flag.
        showOnboardingBot = remoteConfig.getBoolean("bot_on_boarding");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which Android delivers when the request is interrupted, is not
        // passed on.
        if (grantResults.length <= 0) return;
        if (permissionNeededFragment != null){
            permissionNeededFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Cancels queued input events when the persistable variant saves state, so pending touches
        // are not delivered after the save.
        View anyView = findViewById(android.R.id.content);
        if (anyView != null) anyView.cancelPendingInputEvents();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // mAction may be null; the null is stored, and onCreate then restores null.
        outState.putString(ARG_ACTION, mAction);
    }


    @Override
    public void onCancel(String reason) {
        // If no fragment has this tag, or it is not a media picker fragment, the cancel reason is
        // dropped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RegisterStep1Fragment.class.getName());
        if (fragment != null && fragment instanceof MediaPickerBaseFragment) {
            ((MediaPickerBaseFragment) fragment).onMediaPickerError(reason);
        }
    }

    @Override
    public void onMediaItemPicked(Uri uri, int type) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RegisterStep1Fragment.class.getName());
        if (fragment != null && fragment instanceof MediaPickerBaseFragment) {
            ((MediaPickerBaseFragment) fragment).onMediaPickerSuccess(uri, type);
        }
    }

    @Override
    public void onBackPressed() {
        // During bot onboarding, back finishes this activity and the activities below it with the
        // same affinity instead of returning to an earlier screen.
        if (FRAGMENT_LOADED == BOT_ONBOARDING) {
            finishAffinity();
            finish();
        } else
            super.onBackPressed();
    }
}
