package com.alveren.android.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.loan.checkout.CheckoutCreditDashboardFragment;
import com.alveren.android.loan.checkout.CheckoutWithReachConfirmationFragment;
import com.alveren.android.remotemessaging.OpenScreenHandler;
import com.alveren.android.remotemessaging.RemoteMsg;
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
public class CheckoutJobsTest {
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    private static Fragment current(BaseToolbarNavigationActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(BaseToolbarNavigationActivity main, int id) {
        TextView v = main.findViewById(id);
        return v == null ? "" : v.getText().toString();
    }

    /** Job 6: the dashboard's loans card opens the checkout credit: unlocked value, what is left and owed. */
    @Test
    public void seesCheckoutCreditFromDashboardCard() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        TestHost.await(() -> {
            RecyclerView rv = main.findViewById(R.id.rv_loan_products_available);
            return rv != null && rv.getChildCount() > 0;
        });
        RecyclerView rv = main.findViewById(R.id.rv_loan_products_available);
        View card = rv.getChildAt(0).findViewById(R.id.loan_parent_card);
        card.performClick();
        TestHost.await(() -> current(main) instanceof CheckoutCreditDashboardFragment
                && text(main, R.id.tv_unlocked_value).contains("50,000"));
        assertTrue(text(main, R.id.tv_amount_left_check), text(main, R.id.tv_amount_left_check).contains("38,000"));
        assertTrue(text(main, R.id.tv_amount_to_pay_back), text(main, R.id.tv_amount_to_pay_back).contains("12,600"));
    }

    /** The "checkout" push for a pending purchase opens its step 2 with the store and items. */
    private static BaseToolbarNavigationActivity openPendingPurchase() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        Bundle push = new Bundle();
        push.putString(RemoteMsg.KEY_TYPE, "open_screen");
        push.putString(RemoteMsg.KEY_SCREEN_PATH, "checkout");
        push.putString(RemoteMsg.KEY_CONTENT_BODY, "{\"loan_id\":\"CK702\",\"total_amount\":\"8500\"}");
        new OpenScreenHandler(main, new RemoteMsg(push)).handle();
        TestHost.await(() -> "ShopRite".equals(text(main, R.id.business_name)));
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_purchase_breakdown)).getAdapter().getItemCount());
        return main;
    }

    /** Job 8: declining the pending purchase from its push leaves the credit unspent. */
    @Test
    public void declinesPendingPurchaseFromPush() throws Exception {
        BaseToolbarNavigationActivity main = openPendingPurchase();
        main.findViewById(R.id.reject_checkout_btn).performClick();
        TestHost.await(() -> current(main) instanceof CheckoutWithReachConfirmationFragment);
        assertEquals("declined", backend.store().list("checkout_purchases").get(1).getAsJsonObject().get("status").getAsString());
    }
}
