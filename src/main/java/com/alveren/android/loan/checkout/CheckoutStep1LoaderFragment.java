/*
 * A bare loading screen for the first checkout step that takes over the whole window. onStart
 * hides the Android navigation bar, sets the fullscreen window flag, makes the status bar
 * translucent and hides the toolbar; onStop reverses each of these. onResume sets up a close-style
 * toolbar with no title.
 */
package com.alveren.android.loan.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alveren.android.R;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.core.ui.toolbar.Constants;

public class CheckoutStep1LoaderFragment extends BaseFragment {
    @Override
    public void onResume() {
        super.onResume();
        params.setToolbarType(Constants.TOOLBAR_TYPE_CLOSE_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        // A single space rather than an empty string, which leaves the toolbar title blank.
        params.setToolbarText(" ");
        navigationActivity.setupToolbarWith(params);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root =  inflater.inflate(R.layout.fragment_checkout_step_one_loader, container, false);

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The navigation bar, fullscreen flag and status bar change only when
        // appInteractionListener exists, but the toolbar is hidden in either case.
        if(appInteractionListener != null){
            appInteractionListener.hideAndroidNavigationBar();
            navigationActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            appInteractionListener.enableStatusBarTranslucency();
        }
        navigationActivity.showOrHideToolBar(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        if(appInteractionListener != null){
            appInteractionListener.restoreAndroidSystemUi();
            appInteractionListener.disableStatusBarTranslucency();
            appInteractionListener.tintStatusBar();
        }
        // The flag clearing and toolbar restore run whether or not the listener exists, so they
        // still undo the start state.
        navigationActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        navigationActivity.showOrHideToolBar(View.VISIBLE);
    }

    public static CheckoutStep1LoaderFragment newInstance(){
        return new CheckoutStep1LoaderFragment();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }
}
