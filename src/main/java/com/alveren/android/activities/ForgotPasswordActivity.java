/*
 * Hosts the password-reset flow, starting it at its first-step fragment.
 */
package com.alveren.android.activities;

import android.os.Bundle;

import com.alveren.android.R;
import com.alveren.android.fragments.ForgotPasswordStep1Fragment;

public class ForgotPasswordActivity extends BaseActivity  {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        // The first step starts only on first creation. When the activity is recreated from saved
        // state, it is not started again.
        if (savedInstanceState == null) {
            startFragment(new ForgotPasswordStep1Fragment(), false);
        }
    }
}
