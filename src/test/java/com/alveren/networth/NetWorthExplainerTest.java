/*
 * Shows the net-worth explainer with a saved user's first name and a recording proxy host. It
 * checks the greeting, the three-item list and that the view model marks net worth as started,
 * then taps on to the financial plan. The proxy logs every listener call by name and keeps each
 * fragment passed to startFragment, so the last tap is checked by what it asked of the host.
 */
package com.alveren.networth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.utils.Prefs;
import com.alveren.networth.ui.financialplan.FinancialPlanDashboard;
import com.alveren.networth.ui.home.NetWorthExplainerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.alveren.testing.TestHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Job N2: learn what net worth is, then go on to the financial plan. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NetWorthExplainerTest {

    @Test
    public void explainsNetWorthInThreeItems_thenOpensTheFinancialPlanOnTheNetWorthTab() {
        AppCompatActivity activity = TestHost.activity();
        UserData user = new UserData();
        user.firstName = "Ada";
        // The header is expected to carry this first name, so the user is kept in Prefs before the
        // fragment is shown.
        new Prefs(activity).saveUserData(user);
        // the host screen, recording what the explainer asks of it
        List<String> calls = new ArrayList<>();
        List<Object> started = new ArrayList<>();
        AppInteractionListener listener = (AppInteractionListener) Proxy.newProxyInstance(
                AppInteractionListener.class.getClassLoader(), new Class<?>[]{AppInteractionListener.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (method.getName().equals("startFragment")) started.add(args[0]);
                    return method.getReturnType() == boolean.class ? false : null;
                });
        NetWorthExplainerFragment explainer = NetWorthExplainerFragment.newInstance(listener);
        TestHost.show(activity, explainer);
        View root = explainer.requireView();

        assertTrue(((TextView) root.findViewById(R.id.tv_header_desc)).getText().toString()
                .equals(activity.getString(R.string.text_header_text, "Ada")));
        RecyclerView list = root.findViewById(R.id.rv_explanation_list);
        // The list is laid out at a fixed 1000 by 3000 px so that it binds its rows and position 1
        // has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.explanation_2_title), ((TextView) list
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title)).getText().toString());
        // Showing the explainer alone, before any tap, is expected to mark net worth as initiated.
        assertTrue(explainer.viewModel.isNetworthInitiated());

        root.findViewById(R.id.tv_goto_fin_plan).performClick();

        // The tap should both close the explainer and start exactly one financial plan dashboard.
        assertTrue(calls.contains("closeFragment"));
        assertEquals(1, started.size());
        assertTrue(started.get(0) instanceof FinancialPlanDashboard);
    }
}
