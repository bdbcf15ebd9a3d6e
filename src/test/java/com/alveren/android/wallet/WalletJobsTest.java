package com.alveren.android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WalletJobsTest {
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    private static Fragment current(BaseToolbarNavigationActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Job 9: More menu, wallet header: the cash and token balances, then the wallet's activity. */
    @Test
    public void seesWalletBalancesAndActivity() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openMenuFromMoreHomeWithMenuId("more_menu_screen", true);
        TestHost.await(() -> main.findViewById(R.id.tv_token_amount) != null
                && ((TextView) main.findViewById(R.id.tv_token_amount)).getText().toString().equals("800"));
        main.findViewById(R.id.wallet_header).performClick();
        TestHost.await(() -> current(main) instanceof WalletHomeFragment
                && ((TextView) main.findViewById(R.id.tv_coins_amount)).getText().toString().equals("800"));
        assertTrue(((TextView) main.findViewById(R.id.tv_balance_amount)).getText().toString().contains("5,000"));

        main.findViewById(R.id.cv_wallet_tnx).performClick();
        TestHost.await(() -> current(main) instanceof WalletActivityFragment
                && ((RecyclerView) main.findViewById(R.id.rv_wallet_activity)).getAdapter().getItemCount() == 3);
        assertEquals("800", ((TextView) main.findViewById(R.id.tv_tokens_balance)).getText().toString());
    }
}
