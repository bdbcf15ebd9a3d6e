/*
 * Shows a screen that hosts DataDisclosureFragment and passes the launching intent's extras on to
 * it.
 */
package com.alveren.android.activities;

import android.os.Bundle;

import com.alveren.android.R;
import com.alveren.android.fragments.DataDisclosureFragment;

public class DataDisclosureActivity extends BaseActivity {

    private Bundle intentExtras;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_disclosure);

        if (getIntent() != null) {
            intentExtras = getIntent().getExtras();
        }
        // intentExtras stays null when there is no intent or it carries no extras, and that null
        // is passed on as it is.
        startFragment(DataDisclosureFragment.newInstance(intentExtras), false);
    }

}
