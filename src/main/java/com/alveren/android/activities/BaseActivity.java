/*
 * Shared base for the app's activities. On creation it locks portrait, lightens the status bar,
 * builds a ten-minute inactivity countdown and starts a remote config fetch whose success reaches
 * subclasses through onRemoteConfigRefreshSuccess. Between onStart and onStop it listens on the
 * in-process broadcast bus for an app-update alert and a forced logout; logout clears preferences,
 * the Room tables and reading data, then opens the login screen in a fresh task. Fragments go into
 * R.id.container with their class name as both tag and back-stack name, which
 * closeFragment(Fragment) relies on to find the top entry. The rest are helpers for the keyboard,
 * a progress dialog, toasts, error display and in-app browsing.
 */
package com.alveren.android.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.WebBrowser.DefaultWebBrowserFragment;
import com.alveren.android.WebBrowser.WebBrowserFragment;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.android.custom.dialog.CustomDialog;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.gamification.InAppMessageDialogFragment;
import com.alveren.android.remotemessaging.RemoteMsg;
import com.alveren.android.utils.MyCountDownTimer;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.exceptions.NetworkException;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.core.Core;
import com.alveren.core.room.db.ReachDatabase;
import com.alveren.core.utils.BrowserInteractionListener;
import com.alveren.moneybrain.reader.ReaderRepository;
import com.alveren.moneybrain.utils.SharedPrefsUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.branch.referral.Branch;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public abstract class BaseActivity extends AppCompatActivity {
    
    private AlarmManager manager;
    private PendingIntent pendingIntent;
    /**
     * 600_000 ms is ten minutes, the length of both the MyCountDownTimer built in onCreate and the
     * timer started in onStop; interval is a one-second tick.
     */
    private long startTime = 600_000;
    private final long interval = 1000;
    /**
     * onStopCounterIsOver becomes true only when the timer started in onStop finishes; interaction
     * decides whether onUserInteraction restarts the countdown and widens the reset condition in
     * onRestart.
     */
    private boolean onStopCounterIsOver, interaction;
    public CountDownTimer countDownTimer;
    private Handler handler;


    public LocalBroadcastManager broadcastManager;
    public Prefs prefs;
    public Fragment currentFragment;

    public FirebaseRemoteConfig reachRemoteConfig;
    public RemoteMsg remoteMsg;

    /**
     * Static, so these lists are filled once at class load and shared by every activity instance.
     */
    public static List<String> incomingActions = new ArrayList<>();
    public static List<String> incomingExtras = new ArrayList<>();

    static {
        incomingActions.add("com.reach.android.action.community.invitedaccepted");
        incomingActions.add("com.reach.android.action.NEW_MESSAGE");
        incomingActions.add("com.alveren.android.ACTION_NOTIF_OVER_BUDGET");
        incomingActions.add("com.alveren.android.remotemessaging.action_remote_msg");
        incomingActions.add("com.alveren.core.utils.new_survey_exists");
        incomingExtras.add("notif_open_community");
        incomingExtras.add("foreground_notif");
        incomingExtras.add("remote_msg");
        incomingExtras.add("branch_link");
    }

    public TextView tvDebugStatus;
    /**
     * Static flag shared by all activities rather than held per instance.
     */
    public  static boolean isCurrentlyEngagedByChatbot;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the main looper so closeFragment(Fragment) inspects the back stack on the UI
        // thread after the work already queued there.
        handler =  new Handler(Looper.getMainLooper());
        prefs = App.getInstance().prefs;
        broadcastManager = LocalBroadcastManager.getInstance(this);
        countDownTimer = new MyCountDownTimer(startTime, interval, this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        tintStatusBar();

        root = findViewById(android.R.id.content);

        // Runs last in onCreate, so a subclass's hook may be called back once the fetch succeeds.
        setupRemoteConfig();
    }
    public void retrieveCustomRemoteMsgPassedIn(Intent intent) {
        // Pick up a remote message the previous activity may have passed in
        if(intent!=null && intent.getExtras()!=null) {
            // getParcelable returns null when the key is absent, in which case remoteMsg keeps its
            // previous value; a Parcelable of another type would fail the cast.
            Parcelable p = intent.getExtras().getParcelable("remote_msg");
            if(p!=null)
                remoteMsg = (RemoteMsg)p;
        }
    }

    public void checkForCommunityNotif(Intent intent) {
        if(intent!=null && intent.getExtras()!=null) {
            // A missing key falls back to false, the same as having no extras at all.
            mIsCommunityNotif = intent.getExtras().getBoolean("notif_open_community", false);
        } else {
            mIsCommunityNotif = false;
        }
    }

    public void tintStatusBar() {
        try {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, and setSystemUiVisibility
            // replaces the whole flag set with this single flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupRemoteConfig(){
        reachRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(TimeUnit.MINUTES.toSeconds(20))
                .build();
        reachRemoteConfig.setConfigSettingsAsync(configSettings);
        // The XML defaults answer every lookup until a fetched set has been activated.
        reachRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        refreshRemoteConfigValuesFromFirebase();
    }

    public void refreshRemoteConfigValuesFromFirebase(){
        // The listener is tied to this activity, so it is dropped when the activity stops. There
        // is no failure listener, so on failure the values stay at the defaults or the last
        // activated set and the hook is not called.
        reachRemoteConfig.fetch(TimeUnit.MINUTES.toSeconds(20)).addOnSuccessListener(this, unused -> {
            reachRemoteConfig.activate();
            onRemoteConfigRefreshSuccess(reachRemoteConfig);
        });
    }

    /**
     * Empty hook; subclasses override it to read fresh values from rc.
     */
    public void onRemoteConfigRefreshSuccess(FirebaseRemoteConfig rc){
        // can be implemented in children
    }

    /**
     * Always true here, so onUserInteraction cancels the countdown twice unless a subclass
     * overrides this.
     */
    public boolean isResume(){return true;}

    @Override
    public void onRestart() {
        super.onRestart();
        // Clears the flag only once the stop timer has run out and either the back stack is empty
        // or interaction is set. Example: two back-stack entries with interaction false makes
        // isClosingFragment return true, so both halves are false and the timer is left alone.
        // isClosingFragment also sets fragment_closer as a side effect.
        if((!isClosingFragment() && onStopCounterIsOver) || (onStopCounterIsOver && interaction)){
            onStopCounterIsOver = false;
            countDownTimer.cancel();
        }
    }


    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without an action is dropped before the switch, which would throw on a
            // null string.
            if (TextUtils.isEmpty(intent.getAction())) return;

            switch (intent.getAction()) {
                case "alert for app update":
                    // The alert text is carried in an extra whose key is the same string as the
                    // action.
                    handleAppUpdate(intent.getStringExtra("alert for app update"));
                    break;
                case "com.alveren.android.LOG_USER_OUT":
                    // The toast uses the application context, so it still shows after logout
                    // finishes this activity.
                    toast(getString(R.string.session_expired_login));
                    logout();
                    break;
            }
        }
    };


    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction("alert for app update");
        filter.addAction("com.alveren.android.LOG_USER_OUT");
        // Registered here and unregistered in onStop, so only started activities react to update
        // or logout broadcasts.
        broadcastManager.registerReceiver(mBroadcastReceiver, filter);
        showDebugStatusLabel();
    }

    // pops out login activity
    public void logout() {
        // Only a logged-in user is sent to the login screen; the local data below is cleared in
        // either case.
        if (Core.isUserLoggedIn) {
            GeneralAnalytics.track("user_logged_out");

            startLoginPageAfterWhichProceedToTheFormerPage();
            GeneralAnalytics.track("user_logged_out_from_" + getIntent().getStringExtra("landingpage"));
            getIntent().putExtra("landingpage", "Log_out_page");
            Core.isUserLoggedIn = false;
        }

        clearSavedData();
        cleanupMoneyBrainResources();
    }
    
    private void cleanupMoneyBrainResources() {
        SharedPrefsUtils moneyBrainSharedPreferences = new SharedPrefsUtils(this);
        moneyBrainSharedPreferences.clearPreferences();
        ReaderRepository readerRepository =  new ReaderRepository(this);
        readerRepository.clearBookmarks();

        // Deletes the single archive at <files dir>/moneybrain.zip if it exists.
        String baseLocation = getFilesDir().getPath() + "/moneybrain" + ".zip";
        File root = new File(baseLocation);
        if(root.exists()){
            root.delete();
        }

    }

    public void startLoginPageAfterWhichProceedToTheFormerPage() {
        Prefs.getInstance().clear();
        Branch.getInstance(getApplicationContext()).logout();
        Intent tmpIntent = new Intent(getBaseContext(), LoginActivity.class);

        // flagSetters then adds NEW_TASK and CLEAR_TASK, so the login screen starts a new task and
        // Back cannot return to screens from before logout.
        tmpIntent.putExtra("finish", true);
        flagSetters(tmpIntent);
        startActivity(tmpIntent);
        finish();
    }

    public void clearSavedData() {
        prefs.clear();
        ReachDatabase db = ReachDatabase.Companion.getDatabase(this);
        // Room refuses clearAllTables on the main thread, so it runs on a worker thread; the call
        // is fire-and-forget, and prefs are already cleared when it starts.
        Executors.newFixedThreadPool(4)
                .submit(db::clearAllTables);
    }

    public void handleAppUpdate(String alertMsg) {
        // One alert string supplies both the title and the body, split by the StringUtil helpers.
        CustomAlertDialog d = new CustomAlertDialog.Builder().setTitle(StringUtil.getDialogTitle(alertMsg))
                .setMessage(StringUtil.getDialogBody(alertMsg))
                .setOkButtonText(getApplicationContext().getString(R.string.dialog_button_update_app))
                .setOnButtonClickedListener(() -> {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.alveren.android&hl=en")));

                })
                .build();
        // Not cancelable, so Back and outside touches cannot close the dialog.
        d.setCancelable(false);
        d.show(getSupportFragmentManager());
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Every touch stops the inactivity countdown; it runs again only when interaction is true.
        countDownTimer.cancel();
        if (isResume())
          countDownTimer.cancel();
        if(interaction){
            countDownTimer.start();
        }
        // Passes the touch on to the topmost fragment when it is a BaseFragment.
        Fragment currentFragment = getCurrentFragment();
        if(currentFragment instanceof  BaseFragment){
            ((BaseFragment)currentFragment).onUserInteraction();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        countDownTimer.cancel();
        // A separate, anonymous timer of the same ten minutes; its only effect is setting the flag
        // that onRestart reads.
        new CountDownTimer(startTime, interval) {

            public void onTick(long millisUntilFinished) {
                // not used
            }

            public void onFinish() {
                onStopCounterIsOver = true;
            }
        }.start();

        if(mBroadcastReceiver!=null){
            // Matches the registration in onStart.
            broadcastManager.unregisterReceiver(mBroadcastReceiver);
        }

    }

    public void handleErrorResponse(ErrorResponse error) {
        // Example with both fields empty: "Request failed. \nReason :none included\nError Code:
        // none".
        String msg = "Request failed. \nReason :" + (TextUtils.isEmpty(error.getErrorMessage()) ? "none included" : error.getErrorMessage()) +
                "\nError Code: " + (TextUtils.isEmpty(error.getErrorCode()) ? "none" : error.getErrorCode());
        // Logged to Crashlytics before the early return, so errors are recorded even when nothing
        // is shown.
        FirebaseCrashlytics.getInstance().log(msg);
        // No UI when the app is in the background or this activity is finishing.
        if(!App.Foreground.get(App.getInstance()).isForeground() || isFinishing()){
            return;
        }
        // A NetworkException gets the dialog only while the activity is at least STARTED;
        // otherwise it falls through to the toast branches below.
        if(error instanceof NetworkException && isActivityStarted()){
            // The help address comes from the remote config key read by showHelpEmailValue.
            CustomAlertDialog notSupportedDialog = CustomAlertDialog.getInstance("Error", "Oops! Something went wrong. Please try again. If this keeps " +
                    "happening, please send a screenshot to ".concat("Avery").concat(" or ").concat(showHelpEmailValue()));
            notSupportedDialog.show(getSupportFragmentManager(), CustomAlertDialog.class.getName());
        }else if (error.getErrorMessage() == null) {
            Toast.makeText(getApplicationContext(), "Request unsuccessful, please try again", Toast.LENGTH_SHORT).show();
            return;
        }else{
            showErrorMessage(error);
        }
    }

    public void handleGeneralError(ErrorResponse error) {

        // Only E302 through E305 show a message; every other code, including a null one, is
        // ignored.
        if ("E302".equals(error.getErrorCode()) || "E303".equals(error.getErrorCode()) || "E304".equals(error.getErrorCode())
                || "E305".equals(error.getErrorCode()) ) {
            showErrorMessage(error);
        }
    }

    public void flagSetters(Intent tmpIntent) {
        tmpIntent.replaceExtras(tmpIntent);
        // CLEAR_TASK takes effect only together with NEW_TASK, which is why the two are set as a
        // pair.
        tmpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Nullable
    public Fragment getCurrentFragment() {
        // The last added fragment counts as current; the list holds every added fragment, dialog
        // fragments included.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.isEmpty())
            return null;
        return fragmentList.get(fragmentList.size()-1);
    }

    public void startFragment(Fragment fragment, boolean addToBackStack) {
        startFragment(fragment, addToBackStack, false);
    }

    public void startFragmentAllowStateLoss(Fragment fragment, boolean addToBackStack) {
        startFragment(fragment, addToBackStack, true);
    }

    private void startFragment(Fragment fragment, boolean addToBackStack, boolean allowStateLoss) {
        if (fragment != null) {
            // currentFragment is updated before the state check, so it changes even when the
            // transaction is skipped.
            currentFragment = fragment;
            FragmentManager fragmentManager = getSupportFragmentManager();
            // After state is saved the transaction is dropped silently, even on the allowStateLoss
            // path.
            if (!fragmentManager.isStateSaved()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The class name serves as both tag and back-stack name, so a back-stack entry's
                // name can be used as a tag to find its fragment.
                transaction.replace(R.id.container, fragment, fragment.getClass().getName());
                if (addToBackStack) {
                    transaction.addToBackStack(fragment.getClass().getName());
                }
                if (allowStateLoss){
                    transaction.commitAllowingStateLoss();
                } else{
                    transaction.commit();
                }
            }
        }
    }

    public  void closeFragment() {
        FragmentManager manager = getSupportFragmentManager();
        // Pops only with a non-empty back stack while started; otherwise the activity finishes.
        // Example: one entry while stopped leads to finish().
        if (manager.getBackStackEntryCount() > 0 && isActivityStarted()) {
            hideKeyboard();
            if (!manager.isStateSaved()) {
                manager.popBackStack();
            }
        } else {
            hideKeyboard();
            finish();
        }
    }

    public boolean isClosingFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Side effect: records the answer in fragment_closer as well as returning it.
            fragment_closer = true;
            return true;
        }
        fragment_closer = false;
        return false;
    }

    public boolean isActivityResumed() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    public boolean isActivityStarted() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public boolean isChromeInstalled() {
        PackageManager pm = getPackageManager();
        try {
            // Any installed version counts; NameNotFoundException means it is absent.
            pm.getPackageInfo(GOOGLE_CHROME_PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void launchInDefaultAppBrowser(String url) {
        launchInDefaultAppBrowser(url, null);
    }

    public void loadInBrowserWithListener(String url, BrowserInteractionListener listener) {
        // With Chrome installed the URL opens in WebBrowserFragment, otherwise in
        // DefaultWebBrowserFragment; both are pushed on the back stack.
        if (isChromeInstalled())
            launchInAppBrowser(url, listener);
        else
            launchInDefaultAppBrowser(url, listener);
    }

    public void loadInBrowserWithoutListener(String url){
        if (isChromeInstalled())
            launchInAppBrowser(url);
        else
            launchInDefaultAppBrowser(url);
    }

    public void launchInAppBrowser(String url) {
        launchInAppBrowser(url, null);
    }

    public void launchInAppBrowser(String url, BrowserInteractionListener listener){
        Bundle args = new Bundle();
        args.putString("ARG_URL", url);
        Fragment fragment = WebBrowserFragment.newInstance(args, listener);
        // The same bundle is set again after newInstance, so "ARG_URL" is present whatever
        // newInstance does with args.
        fragment.setArguments(args);
        startFragment(fragment, true);
    }

    public void launchInAppMessageDialog(BaseActivity activity, InAppMessageDialogFragment.InAppMessageDialogCustomizeListener customizeListener) {
        DialogFragment fragment = InAppMessageDialogFragment.newInstance(activity, customizeListener);
        // android.R.style.Theme makes the dialog take a full-screen activity theme instead of a
        // floating window.
        fragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme);
        fragment.show(getSupportFragmentManager(), InAppMessageDialogFragment.class.getSimpleName());

    }

    public void launchInDefaultAppBrowser(String url, BrowserInteractionListener listener){
        Bundle args = new Bundle();
        args.putString("ARG_URL", url);
        Fragment fragment = DefaultWebBrowserFragment.newInstance(args, listener);
        fragment.setArguments(args);
        startFragment(fragment, true);
    }

    public void closeFragment(final Fragment fragment) {
        // Runs later on the main thread. An empty back stack finishes the activity whatever
        // fragment was passed; otherwise it pops only if the passed fragment is the one tagged
        // with the top entry's name.
        handler.post(() -> {
            FragmentManager manager = getSupportFragmentManager();
            if (manager.getBackStackEntryCount() == 0) {
                finish();
                return;
            }
            String stackName = manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1).getName();
            Fragment current = manager.findFragmentByTag(stackName);
            if (current == fragment) {
                if (!manager.isStateSaved()) {
                    // Pops synchronously, so the stack has already changed when this returns.
                    manager.popBackStackImmediate();
                }
            }
        });
    }

    public void showKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            showKeyboard(view);
        }
    }

    private FrameLayout root;

    private CustomDialog customDialog;

    /** text view for on-screen debug output */
    private com.alveren.core.custom.views.TextView tv_debug;
    public boolean fragment_closer = false;
    /**
     * Package name that isChromeInstalled looks up.
     */
    public final String GOOGLE_CHROME_PACKAGE_NAME = "com.android.chrome";

    private void initDebugOutputLabel() {
    }

    // use to hide debug status label when appropriate
    private void hideDebugLabel(View view) {
        tv_debug.setVisibility(View.GONE);
    }

    public void debugToScreen(String msg) {
    }

    public void debugToScreen(List<String> msgs) {
    }

    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard first, then forces it open for the given view.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public  void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Flags 0 hide the keyboard unconditionally, unlike HIDE_NOT_ALWAYS in
                // hideKeyboard().
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void showProgressDialog() {
        // Safe to call from any thread; one dialog is built lazily, reused, and not shown twice.
        runOnUiThread(() -> {
            if (customDialog == null) {
                customDialog = new CustomDialog(BaseActivity.this);
            }
            if (customDialog.isShowing()) return;

            customDialog.setCancelable(true);
            customDialog.setCanceledOnTouchOutside(false);
            // Back cancels the dialog but a touch outside does not; cancelling runs no extra code.
            customDialog.setOnCancelListener(dialog -> {
            });
            try {
                customDialog.show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        });
    }

    public void hideProgressDialog() {
        // Checked on the calling thread; when finishing or below STARTED the dialog is not
        // dismissed here.
        if (isFinishing() || !isActivityStarted()) {
            return;
        }
        runOnUiThread(() -> {
            if (BaseActivity.this.customDialog != null && BaseActivity.this.customDialog.isShowing()) {
                BaseActivity.this.customDialog.dismiss();
            }

        });
    }

    public void toast(final Object obj) {
        // Null is ignored; any other object is shown through toString().
        if (obj == null) return;
        runOnUiThread(() -> Toast.makeText(getApplicationContext(), obj.toString(),
                Toast.LENGTH_SHORT).show());
    }

    public void toastLong(final Object obj) {
        if (obj == null) return;
        runOnUiThread(() -> Toast.makeText(getApplicationContext(), obj.toString(),
                Toast.LENGTH_LONG).show());
    }

    private void showErrorMessage(ErrorResponse error) {
        runOnUiThread(() ->
                Toast.makeText(getApplicationContext(), StringUtil.getDialogBody(error.getErrorMessage()), Toast.LENGTH_SHORT).show());
    }

    public String showHelpEmailValue(){
        return FirebaseRemoteConfig.getInstance().getString("help_email_value");
    }

    public void showDebugStatusLabel() {
    }
    public boolean mIsCommunityNotif = false;

/**
 * 15 activated level icons in a fixed order.
 */
public Integer[] levelIcons = new Integer[] {
        R.drawable.ic_level_1_activated, R.drawable.ic_level_2_activated,
        R.drawable.ic_beginner_activated, R.drawable.ic_advanced_beginner_activated,
        R.drawable.ic_intermediate_activated, R.drawable.ic_advanced_intermediate_activated,
        R.drawable.ic_independent_activated, R.drawable.ic_advanced_independent_activated,
        R.drawable.ic_expert_1_activated, R.drawable.ic_expert_2_activated,
        R.drawable.ic_leader_activated, R.drawable.ic_manager_activated,
        R.drawable.ic_mentor_activated, R.drawable.ic_influencer_activated,
        R.drawable.ic_grand_master_activated

};
    /**
     * Broadcasts a gamification level change.
     *
     * @param levelName name of the current gamification level
     * @param levelNumber the current gamification level number
     */
    public void notifyGamifLevelChange(String levelName, int levelNumber) {
        // Sent through LocalBroadcastManager, so only receivers registered in this process get it,
        // under action "gamif_level_changed" with the name and number as extras.
        Intent intent = new Intent();
        intent.setAction("gamif_level_changed");
        intent.putExtra("gamif_level_name" , levelName);
        intent.putExtra("gamif_level_number", levelNumber);
        broadcastManager.sendBroadcast(intent);
    }

}
