/*
 * Shows AddNetWorthItemDialogFragment in a test host activity and drives its name, amount and type
 * fields. The test checks when the add button is enabled and which NetWorthItem reaches the
 * callback. The callback only appends to a list, so the test can count the items and inspect the
 * one produced. The type is picked through a RadioListPopupDialog that the fragment opens as a
 * child.
 */
package com.alveren.networth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.custom.RadioListPopupDialog;
import com.alveren.core.utils.Session;
import com.alveren.networth.comms.models.networth.NetWorthItem;
import com.alveren.networth.ui.dialog_fragments.AddNetWorthItemDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.alveren.testing.TestHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Job N6 (and N3's add step): entering an asset, debt or property for the net-worth breakdown. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AddNetWorthItemTest {

    /**
     * Each input layout wraps its own et_input_field, so the search starts from the container to
     * get the right one.
     */
    private static EditText field(View root, int container) {
        return root.findViewById(container).findViewById(R.id.et_input_field);
    }

    @Test
    public void aNamedDebtOfAtLeastOne_isHandedToTheBreakdown() {
        // A session user with a currency code is set before the dialog is shown.
        UserData user = new UserData();
        user.setCurrencyCode("NGN");
        Session.setUserData(user);
        AppCompatActivity activity = TestHost.activity();
        List<NetWorthItem> added = new ArrayList<>();
        AddNetWorthItemDialogFragment dialog = AddNetWorthItemDialogFragment.newInstance(added::add, false);
        dialog.show(activity.getSupportFragmentManager(), "add");
        ShadowLooper.idleMainLooper();
        View root = dialog.requireView();
        View add = root.findViewById(R.id.tv_save_changes);

        field(root, R.id.layout_item_name).setText("Car loan");
        field(root, R.id.layout_item_amount).setText("0");
        // The enabling rule seen here needs a name that is not blank and an amount of at least
        // one; an amount of 0 or a whitespace-only name disables the button.
        assertFalse(add.isEnabled());
        field(root, R.id.layout_item_amount).setText("250000");
        assertTrue(add.isEnabled());
        field(root, R.id.layout_item_name).setText("   ");
        assertFalse(add.isEnabled());
        field(root, R.id.layout_item_name).setText("Car loan");
        assertTrue(add.isEnabled());

        // pick "Debt" in the type selector
        field(root, R.id.layout_item_type).performClick();
        ShadowLooper.idleMainLooper();
        // The selector is a child fragment, looked up with its class name as the tag.
        RadioListPopupDialog selector = (RadioListPopupDialog) dialog.getChildFragmentManager()
                .findFragmentByTag(RadioListPopupDialog.class.getName());
        RecyclerView options = selector.recyclerView;
        // Measured and laid out at 1000 by 1000 so the option rows exist to be clicked.
        options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1000, 1000);
        // The option at position 1 is Debt.
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(com.alveren.core.R.id.optionItem).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Debt", field(root, R.id.layout_item_type).getText().toString());
        // The button text follows the chosen type.
        assertEquals("Add Debt", ((android.widget.TextView) add).getText().toString());

        add.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, added.size());
        NetWorthItem item = added.get(0);
        assertEquals("Car loan", item.getTitle());
        assertEquals("debt", item.getAssetType());
        assertEquals("Debt", item.getDesc());
        // Only the digits are compared, so currency symbols or separators in the formatted amount
        // don't matter.
        assertEquals("250000", item.getAmount().replaceAll("[^0-9]", ""));
        // Adding an item dismisses the dialog.
        assertFalse(dialog.isAdded());
    }
}
