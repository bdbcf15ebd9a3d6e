/*
 * Drives the net-worth breakdown screen against a running Backend for user 1. The setup signs the
 * session in with an NGN currency and a token issued by the back end's store. The test adds an
 * asset through the dialog and removes it again, checking both the screen and the store's
 * networth_items list after each step. A proxy host shows any requested dialog in the activity
 * under the tag dialog, which is how the test later finds the add form.
 */
package com.alveren.networth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.utils.Session;
import com.alveren.networth.ui.breakdown.NetWorthBreakDownFragment;
import com.alveren.networth.ui.dialog_fragments.AddNetWorthItemDialogFragment;
import com.alveren.testing.TestHost;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;

import backend.Backend;

/** Job N6: see the net-worth breakdown and add or remove an asset, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NetWorthBreakDownTest {

    /**
     * Started for each test in setUp and stopped in tearDown.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.backend();
        UserData user = new UserData();
        user.setCurrencyCode("NGN");
        Session.setUserData(user);
        // The token ties every request the screen makes to user 1 in the store.
        Session.setAccessToken(backend.store().issueToken("1"));
    }

    @After
    public void tearDown() {
        backend.stop();
        // Session holds the token statically, so it is cleared to keep it from reaching later
        // tests.
        Session.setAccessToken(null);
    }

    /**
     * Measures the list at exactly 1000 px wide and at most 3000 px high, then lays it out so the
     * RecyclerView binds its rows. Without a layout pass, findViewHolderForAdapterPosition returns
     * null.
     */
    private static RecyclerView laidOut(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    @Test
    public void anAddedAssetIsSavedAndCounted_andRemovingItTakesItOut() throws Exception {
        AppCompatActivity activity = TestHost.activity();
        // the host shows the add dialog the breakdown asks for
        AppInteractionListener host = (AppInteractionListener) Proxy.newProxyInstance(
                AppInteractionListener.class.getClassLoader(), new Class<?>[]{AppInteractionListener.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showDialogFragment")) {
                        ((DialogFragment) args[0]).show(activity.getSupportFragmentManager(), "dialog");
                        return true;
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        NetWorthBreakDownFragment breakdown = TestHost.show(activity, NetWorthBreakDownFragment.newInstance(host));
        View root = breakdown.requireView();
        // first load: the title row and the add card, and no total yet
        TextView typicalSpend = root.findViewById(R.id.section_Typical_Spend).findViewById(R.id.tv_amount);
        // The spend arrives from the back end asynchronously, so the test waits for any text
        // before checking it.
        TestHost.await(() -> typicalSpend.getText().length() > 0);
        // Ada's typical monthly spend, shown as money going out
        assertTrue(typicalSpend.getText().toString().startsWith("- ") && typicalSpend.getText().toString().endsWith("150,000"));
        assertEquals(2, laidOut(root, R.id.rv_others_list).getAdapter().getItemCount());
        assertEquals(View.GONE, root.findViewById(R.id.tv_total_net_worth).getVisibility());

        // With two rows, position 1 is the add card, after the title row at 0.
        laidOut(root, R.id.rv_others_list).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.container).performClick();
        // Runs the main looper so the dialog's fragment transaction commits and findFragmentByTag
        // can see it.
        ShadowLooper.idleMainLooper();
        AddNetWorthItemDialogFragment dialog = (AddNetWorthItemDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        View form = dialog.requireView();
        ((EditText) form.findViewById(R.id.layout_item_name).findViewById(R.id.et_input_field)).setText("Savings box");
        ((EditText) form.findViewById(R.id.layout_item_amount).findViewById(R.id.et_input_field)).setText("3000000000"); // above int range
        form.findViewById(R.id.tv_save_changes).performClick();

        // The total shows only once an item exists, so its becoming visible is the signal that the
        // save has reached the screen.
        TestHost.await(() -> root.findViewById(R.id.tv_total_net_worth).getVisibility() == View.VISIBLE);
        JsonObject saved = backend.store().list("networth_items").get(0).getAsJsonObject();
        assertEquals("Savings box", saved.get("description").getAsString());
        assertEquals("liquid", saved.get("type").getAsString());
        // The amount is kept as the exact string 3000000000, so the entered value reached the
        // store whole rather than cut down to an int.
        assertEquals("3000000000", saved.get("amount").getAsString());
        RecyclerView others = laidOut(root, R.id.rv_others_list);
        // The new item sits at position 1, between the title row and the add card, which raises
        // the count from 2 to 3.
        assertEquals(3, others.getAdapter().getItemCount());
        assertEquals("Savings box", ((TextView) others.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_title)).getText().toString());
        // The figure 3,000,000,000 is expected in a short form ending in 3 B.
        assertTrue(((TextView) root.findViewById(R.id.tv_liquid_net_worth)).getText().toString().endsWith("3 B"));

        // Deleting the item should empty the store, bring the list back to its two fixed rows and
        // hide the total again. All three conditions are awaited in one check.
        others.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).performClick();
        TestHost.await(() -> backend.store().list("networth_items").size() == 0
                && laidOut(root, R.id.rv_others_list).getAdapter().getItemCount() == 2
                && root.findViewById(R.id.tv_total_net_worth).getVisibility() == View.GONE);
    }
}
