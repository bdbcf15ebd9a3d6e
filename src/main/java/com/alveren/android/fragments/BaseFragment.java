/*
 * Provides shared lifecycle wiring and helpers for the app's fragments. onAttach captures the host
 * activity, and onCreate then builds the main-thread handler, preferences, progress dialog and
 * broadcast manager from it. onStart and onDestroyView reset the toolbar parameters. Navigation
 * helpers replace the fragment in R.id.container and tag each transaction and back stack entry
 * with the fragment's class name. Close helpers post back-stack pops onto the main handler and
 * finish the activity when the stack is empty. Error handlers show server errors as alert dialogs
 * on the UI thread, and the rest are keyboard, visibility, string and analytics shortcuts.
 */
package com.alveren.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.android.App;
import com.alveren.android.R;
import com.alveren.android.activities.BaseActivity;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.response.ErrorMessageHandler;
import com.alveren.android.comms.response.ErrorMessageHeadingHandler;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.android.custom.dialog.CustomDialog;
import com.alveren.android.dashboard.DashboardFragment;
import com.alveren.android.utils.DisplayUtil;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.core.ui.toolbar.ToolbarParams;
import com.alveren.core.utils.DialogUtils;
import com.alveren.core.utils.Session;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Field;
import java.util.Date;

/**
 * Base class that all fragments should inherit from.
 */
public abstract class BaseFragment extends com.alveren.core.ui.fragments.BaseFragment {

    /**
     * True on API 23 and above; evaluated once when the class loads and shared by every fragment.
     */
    public static boolean isAboveLollipopMR1 = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;

    /**
     * Static, so a single value is shared across all fragment instances and survives any one
     * fragment's lifecycle.
     */
    public static Fragment prevFragment = null;

    /**
     * Holds the reflected private child-manager field of Fragment, or null when the lookup failed.
     */
    private static final Field sChildFragmentManagerField;
    static {
        Field f = null;
        try {
            // The field is private, so setAccessible is required before any read; if the field
            // does not exist the exception is recorded to Crashlytics and the field stays null.
            f = Fragment.class.getDeclaredField("mChildFragmentManager");
            f.setAccessible(true);
        } catch (NoSuchFieldException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        sChildFragmentManagerField = f;
    }

    public BaseActivity mBaseActivity;
    public BaseToolbarNavigationActivity navigationActivity;
    public LocalBroadcastManager broadcastManager;
    private CustomDialog customDialog;
    public AlertDialog testInputDialog;
    public DisplayUtil displayUtil;
    public ToolbarParams params;
    public Prefs prefs;
    /**
     * Evaluated in the constructor, so the App singleton must already exist whenever any fragment
     * is instantiated.
     */
    public Context appContext = App.getInstance().getApplicationContext();

    /**
     * Created in onCreate on the main looper; every closeFragment variant posts to it, so they
     * must not be called before onCreate.
     */
    public Handler handler;

    public Date firstDayOfWeek;
    public Date lastDayOfWeek;

    public void trackEvent(String event) {
        trackEvent(event, null);
    }

    /**
     * Null or empty event names are silently dropped; the bundle may be null and is passed through
     * unchanged.
     */
    public void trackEvent(String event, Bundle bundle) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        com.alveren.android.GeneralAnalytics.GeneralAnalytics.trackEvent(event, bundle);
    }

    /**
     * This is the interface which will be used when starting a test dialog box
     */
    public interface TestInputDialogListener {
        void onDone(String value);
    }

    public void showTestInputDialog(String title, TestInputDialogListener listener) {
    }

    /**
     * Does nothing below API 23 or when the list has no adapter.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if(!isAboveLollipopMR1) {
            return;
        }
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;

        // Uses the list's current width with UNSPECIFIED mode, so a list not yet laid out measures
        // with width 0.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        View listItem = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passes the previous item view back as the convert view, so one view may be reused
            // across iterations.
            listItem = listAdapter.getView(i, listItem, listView);
            if(i == 0)
                listItem.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows: 3 rows of 100px with a 2px divider give 300
        // + 2 * 2 = 304px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the context is both activity types, both fields are set and displayUtil is rebuilt
        // from mBaseActivity by the second block.
        if (context instanceof BaseToolbarNavigationActivity) {
            navigationActivity = (BaseToolbarNavigationActivity) context;
            displayUtil = new DisplayUtil(navigationActivity);
            appInteractionListener = navigationActivity.interactionManager;
        }

        if (context instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) context;
            displayUtil = new DisplayUtil(mBaseActivity);
        }
    }

    public void showKeyboard() {
        // The keyboard is only requested when the focused view is an EditText; otherwise nothing
        // happens.
        View v = mBaseActivity.getCurrentFocus();
        if (v instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) mBaseActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(v, 0);
            }
        }
    }

    /**
     * Shows a well formatted progress dialog.
     * This alternative dialog gives a more app specific feel to the app.
     */
    public void showRollingDialog() {
        // Both dialog methods are no-ops until makeProgressDialog has created the dialog, and they
        // skip redundant show or dismiss calls.
        if (customDialog != null && !customDialog.isShowing()) {
            customDialog.show();
        }
    }

    public void dismissRollingDialog() {
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }

    public void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public String currencyCode() {
        // Returns an empty string when there is no session user or the user has no currency code.
        return (Session.getUserData() != null && Session.getUserData().getCurrencyCode() != null) ? Session.getUserData().getCurrencyCode() : "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // after popping a fragment, reset the parameters that were used in the last fragment
        resetToolbarParams();
    }

    public void resetToolbarParams() {
        params = new ToolbarParams();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh parameter object on each start discards whatever toolbar settings the previous
        // display left behind.
        params = new ToolbarParams();

        // Clears any cached notification objects once this fragment becomes visible.
        if (prefs.getCachedNotifObject().size() > 0){
            prefs.clearNotifCache();
        }
    }

    public void handleGeneralError(ErrorResponse errorResponse) {
        String code = errorResponse.getErrorCode();

        // Only these four codes produce a dialog; any other code is ignored here.
        if ("E302".equals(code) || "E303".equals(code) || "E304".equals(code) || "E305".equals(code)) {
            // The error message is used as a key to look up both the dialog heading and the dialog
            // body.
            String errorMessageCode = errorResponse.getErrorMessage();
            mBaseActivity.runOnUiThread(() -> DialogUtils.createCustomAlertDialog(ErrorMessageHeadingHandler.getErrorMessage(errorMessageCode), ErrorMessageHandler.getErrorMessage(errorMessageCode))
                    .show(getFragmentManager()));
        }
    }

    @Override
    public abstract String getScreenName();

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Creation order matters: prefs must be set before the week dates are read, and
        // mBaseActivity comes from onAttach, which runs before onCreate.
        handler = new Handler(Looper.getMainLooper());
        prefs = Prefs.getInstance();
        // Non-cancelable: the progress dialog cannot be dismissed by back press or outside touch.
        makeProgressDialog(false);

        firstDayOfWeek = prefs.getFirstDayOfWeek();
        lastDayOfWeek = prefs.getLastDayOfWeek();
        broadcastManager = LocalBroadcastManager.getInstance(mBaseActivity);
    }

    @Override
    public void makeProgressDialog(boolean isCancelable) {
        // Without a BaseActivity host no dialog is created, and the show and dismiss helpers stay
        // no-ops.
        if (mBaseActivity == null) {
            return;
        }
        customDialog = new CustomDialog(mBaseActivity);
        customDialog.setCancelable(isCancelable);
        customDialog.setCanceledOnTouchOutside(isCancelable);
    }

    public String str(Object obj) {
        // For example, str(5) gives "5" and str(null) gives "" instead of "null".
        return obj == null ? "" : String.valueOf(obj);
    }

    public void startFragment(Fragment fragment, boolean addToBackStack) {
        // If the activity has not been started then don't continue
        if (!mBaseActivity.isActivityStarted()) {
            return;
        }

        if (fragment != null) {
            FragmentTransaction transaction = mBaseActivity.getSupportFragmentManager().beginTransaction();
            // The class name serves as both tag and back stack name, which lets
            // closeFragment(Fragment) match the top entry back to its fragment.
            transaction.replace(R.id.container, fragment,
                    fragment.getClass().getName());
            if (addToBackStack) {
                transaction.addToBackStack(fragment.getClass().getName());
            }
            transaction.commit();
        }
    }

    public void closeFragment(String tag) {
        // Posted to the main handler; an empty tag is ignored, and the lookup result is handed to
        // closeFragment(Fragment), which posts again.
        handler.post(() -> {
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            final FragmentManager fragmentManager = mBaseActivity.getSupportFragmentManager();
            closeFragment(fragmentManager.findFragmentByTag(tag));
        });
    }

    /**
     * After making sure the fragment is the top in the stack, it pops it off the back stack
     *
     * @param fragment - the fragment to close
     */
    public void closeFragment(Fragment fragment) {
        handler.post(() -> {
            FragmentManager fm = mBaseActivity.getSupportFragmentManager();
            // if the back stack is empty, then close the activity
            int backStackCount = fm.getBackStackEntryCount();
            if (backStackCount == 0) {
                mBaseActivity.finish();
                return;
            }

            // Pops only when the given fragment is the one registered under the top entry's name
            // and state is not saved; otherwise nothing happens.
            if (fragment == fm.findFragmentByTag(fm.getBackStackEntryAt(backStackCount - 1).getName()) &&
                    (!fm.isStateSaved())) {
                fm.popBackStackImmediate();
            }
        });
    }


    /**
     * closes the fragment passed and pops the back stack back to the dashboard
     *
     * @param closeFragment - the fragment to close
     */
    public void closeFragmentAndGoToDashboard(Fragment closeFragment) {
        // The close runs later on the handler, while the pop to the dashboard is requested now;
        // flag 0 keeps the dashboard entry on the stack.
        closeFragment(closeFragment);
        FragmentManager fm = mBaseActivity.getSupportFragmentManager();
        fm.popBackStack(DashboardFragment.class.getName(), 0);
    }

    public void closeFragmentAndOpen(Fragment toOpen) {
        closeFragment();
        // A null target falls back to a new dashboard fragment added to the back stack.
        if (toOpen == null) {
            startFragment(new DashboardFragment(), true);
        } else {
            startFragment(toOpen, true);
        }
    }

    public void closeFragment() {
        // The keyboard is hidden right away; the pop itself runs later on the main handler.
        hideKeyboard();
        handler.post(() -> {
            final FragmentManager fragmentManager = mBaseActivity.getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                // When state is already saved, the pop is skipped and the fragment stays on
                // screen.
                if (!fragmentManager.isStateSaved()) {
                    fragmentManager.popBackStack();
                }
            } else {
                mBaseActivity.finish();
            }
        });
    }

    public void handleErrorResponse(ErrorResponse errorResponse) {
        // For example, a null message with code E302 logs "Reason :none included" and "Error Code:
        // E302", then goes to handleGeneralError.
        String errorMessage = "Request failed. \nReason :" + (TextUtils.isEmpty(errorResponse.getErrorMessage()) ? "none included" : errorResponse.getErrorMessage()) + "\nError Code: " + (TextUtils.isEmpty(errorResponse.getErrorCode()) ? "none" : errorResponse.getErrorCode());
        FirebaseCrashlytics.getInstance().log(errorMessage);

        if (errorResponse.getErrorMessage() == null) {
            handleGeneralError(errorResponse);
        } else {
            final String message = errorResponse.getErrorMessage();
            // A non-null message is split into title and body by StringUtil and shown on the UI
            // thread.
            mBaseActivity.runOnUiThread(() -> DialogUtils.createCustomAlertDialog(StringUtil.getDialogTitle(message), StringUtil.getDialogBody(message))
                    .show(getFragmentManager()));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // State is intentionally not saved
    }

    @Override
    @NonNull
    public Bundle getArgs() {
        Bundle bundle = getArguments();
        // Never returns null; when there are no arguments, a new empty bundle is returned that is
        // not attached to the fragment.
        return bundle == null ? new Bundle() : bundle;
    }

    public String getEditTextValue(EditText text) {
        return text.getText() == null ? "" : text.getText().toString();
    }

    /**
     * Hides the keyboard
     */
    public void hideKeyboard() {
        View view = mBaseActivity.getCurrentFocus();
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) mBaseActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Uses any focused view's window token, not only text fields; with no focused view
                // nothing is hidden.
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * show an alert dialog to display a message
     *
     * @param title   -
     * @param message -
     */
    public void showCustomAlertDialogWithActivityScope(String title, String message) {
        if (mBaseActivity.isFinishing()) {
            // Activity has been finished, nowhere to pop the dialog
            return;
        }

        // Shown through the fragment's own manager rather than its child manager.
        CustomAlertDialog.getInstance(title, message).show(getFragmentManager());
    }

    /**
     * show an alert dialog to display a message
     * should use this when child fragments want to show dialog
     *
     * @param title   -
     * @param message -
     */
    public void showCustomAlertDialogWithFragmentScope(String title, String message) {
        if (!isAdded()) {
            // Fragment not added, no way to pop the dialog
            return;
        }
        // Child fragments use the child manager, which is why the isAdded guard comes first.
        CustomAlertDialog.getInstance(title, message).show(getChildFragmentManager());
    }

    public String sres(int resId) {
        // When detached, falls back to the navigation activity, then the base activity, and
        // returns null if neither was captured.
        if (isAdded()) return getString(resId);
        Activity a = resolveActivity();
        return a != null ? a.getString(resId) : null;
    }

    public String sres(int resId, Object... formatArgs) {
        if (isAdded()) return getString(resId, formatArgs);
        Activity a = resolveActivity();
        return a != null ? a.getString(resId, formatArgs) : null;
    }

    private Activity resolveActivity() {
        Activity a = navigationActivity;
        if (a == null) a = mBaseActivity;
        return a;
    }

    public void onUserInteraction() {
    }

    /**
     * set up your toolbar in the activity here.
     *
     * @param toolbar - the toolbar to customize.
     */
    public abstract void setupToolbar(Toolbar toolbar);

    /**
     * @return - toolbar params.
     */
    public ToolbarParams getToolbarParams() {
        // Returns the object replaced on every onStart and onDestroyView, so callers should not
        // hold it across those calls.
        return params;
    }
}
