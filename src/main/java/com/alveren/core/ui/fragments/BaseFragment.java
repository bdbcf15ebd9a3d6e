/*
 * Abstract base for screens that records the hosting activity and a Prefs instance on attach. It
 * also offers toasts, an alert dialog and a progress dialog built on demand. Each onStart replaces
 * params with a fresh ToolbarParams, so subclasses must change it after calling super.onStart.
 * activityStateListener is set from outside and cleared in onDestroyView; appInteractionListener
 * is only declared here and is assigned from outside.
 */
package com.alveren.core.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alveren.core.custom.dialog.CustomAlertDialog;
import com.alveren.core.custom.dialog.CustomDialog;
import com.alveren.core.listeners.ActivityStateListener;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.toolbar.ToolbarParams;
import com.alveren.core.utils.Prefs;

public abstract class BaseFragment extends Fragment  {


    public abstract String getScreenName();

    private CustomDialog customDialog;
    public ActivityStateListener activityStateListener;

    public AppInteractionListener appInteractionListener;

    public AppCompatActivity appCompatActivity;

    public Prefs prefs;

    public ToolbarParams params;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showAlert(String title, String message,
                          CustomAlertDialog.OnOkButtonClickedListener clickedListener) {
        CustomAlertDialog alertDialog = CustomAlertDialog.getInstance(title, message, clickedListener);
        // Uses the manager this fragment was added to, not its child manager.
        FragmentManager fragmentManager = getFragmentManager();
        alertDialog.show(fragmentManager);
    }

    public void toast(Object message) {
        if (message == null) {
            return;
        }

        // The toast is built from the application context reached through appCompatActivity, which
        // must therefore be set.
        Toast.makeText(appCompatActivity.getApplicationContext(), message.toString(), Toast.LENGTH_SHORT).show();
    }

    public void toastLong(Object message) {
        if (message == null) {
            return;
        }
        Toast.makeText(appCompatActivity.getApplicationContext(), message.toString(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            this.appCompatActivity = (AppCompatActivity) context;
        }
        // Prefs is created for any context, even when appCompatActivity stays null.
        prefs = new Prefs(context);
    }

    @NonNull
    public Bundle getArgs() {
        // When no arguments were set, a new empty Bundle is returned on each call, and values put
        // into it are not kept by the fragment.
        return getArguments() == null ? new Bundle() : getArguments();
    }


    @Override
    public void onStart() {
        super.onStart();
        params = new ToolbarParams();
    }

    public void setActivityStateListener(ActivityStateListener activityStateListener) {
        this.activityStateListener = activityStateListener;
    }

    public ActivityStateListener getActivityStateListener() {
        return activityStateListener;
    }


    public void makeProgressDialog(boolean cancelable) {
        customDialog = new CustomDialog(appCompatActivity);
        customDialog.setCancelable(cancelable);
        customDialog.setCanceledOnTouchOutside(cancelable);
    }

    public void showProgressDialog() {
        if (customDialog != null && !customDialog.isShowing()) {
            customDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }

    /**
     * No-op by default; subclasses override the ones they need.
     */
    public void addManualExpenseWhenFabClicked() {
    }

    public void executeOnWindowFocusChange() {
    }

    public void destroyStateObject(){
        setActivityStateListener(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the listener here stops callbacks once the view is gone, even if the fragment
        // instance is kept.
        destroyStateObject();
    }
}
