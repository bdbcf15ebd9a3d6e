package com.alveren.android.loan;

import com.alveren.android.R;
import com.alveren.android.fragments.SubLevelFragment;
import com.alveren.core.ui.toolbar.ToolbarParams;

/**
 * Parent of the two Sub 30 application steps. They open as nested screens and, when not reached
 * from the More menu, show the app's default toolbar with the logo.
 */
public abstract class BaseSub30LoanFragment extends SubLevelFragment {

    /**
     * Every step reports itself as the Sub 30 application screen.
     */
    @Override
    public String getScreenName() {
        return appCompatActivity.getString(R.string.screen_name_sub30_application);
    }

    /**
     * The activity's default toolbar: logo, message icon, and Back on the close action.
     */
    public ToolbarParams getToolbarParamsWithReachLogo() {
        return navigationActivity.getDefaultToolbarParamsWithReachLogo();
    }
}
