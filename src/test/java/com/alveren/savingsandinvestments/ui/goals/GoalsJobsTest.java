/*
 * Drives the savings-goal screens end to end under Robolectric. Each test signs in on the main
 * screen against the Backend started by TestHost, acts on real fragments, then checks both the
 * backend's savings_goals store and what the views show. The private helpers find the fragment in
 * the activity's container (screen, awaitScreen), search fragment trees for the goals list
 * (goalsList, goalsListShown, goalsRow) and read store entries by goal name (goal, str). A test
 * that recreates the activity must point main at the new resumed instance, because every helper
 * reads through that field.
 */
package com.alveren.savingsandinvestments.ui.goals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.core.utils.Prefs;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.ui.goals.goalstnxhistory.GoalTransactionHistoryFragment;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** Savings goals from the main screen: the goals list on the financial plan's Investing page. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GoalsJobsTest {
    private Backend backend;
    /**
     * The activity that every helper reads; reassigned when a test recreates it.
     */
    private BaseToolbarNavigationActivity main;

    @Before
    public void start() throws Exception {
        backend = TestHost.backend();
        main = MainScreen.signIn();
        // Turns the investment card switch on so the financial plan's Investing page lists the
        // goals these tests open.
        new Prefs(main).setRemoteConfigInvestmentCardStatus(true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Create a goal, continue to it, edit it, give it a note, go back to the goals list,
     * reopen it there and delete it (the delete crashed on a stale detail).
     */
    @Test
    public void createEditNoteDelete() throws Exception {
        AddOrEditAGoalFragment add = createNewBike();
        // Only the first ten characters are compared, so any time part stored after the date is
        // ignored.
        assertEquals("120000", str(goal("New bike"), "amount"));
        assertEquals("2027-06-30", str(goal("New bike"), "target_date").substring(0, 10));

        // createNewBike waited until the form had a child fragment, so index 0 is the success
        // dialog.
        DialogFragment success = (DialogFragment) add.getChildFragmentManager().getFragments().get(0);
        success.requireDialog().findViewById(R.id.btn_continue_to_goal).performClick();
        GoalDetail detail = awaitScreen(GoalDetail.class);
        detail.requireView().findViewById(R.id.menu_manage_goal).performClick();
        AddOrEditAGoalFragment edit = awaitScreen(AddOrEditAGoalFragment.class);
        input(edit.requireView(), R.id.et_amount).setText("150000");
        // The save button is looked up inside create_goal_view because tv_goto_fin_plan is also
        // the id of other screens' action buttons.
        edit.requireView().findViewById(R.id.create_goal_view).findViewById(R.id.tv_goto_fin_plan).performClick();
        // Waits on the backend store, so the edit counts only once the server side holds the new
        // amount.
        TestHost.await(() -> "150000".equals(str(goal("New bike"), "amount")));
        GoalDetail back = awaitScreen(GoalDetail.class);

        input(back.requireView(), R.id.layout_note).setText("Blue, with a basket");
        back.requireView().findViewById(R.id.tv_goto_fin_plan).performClick();
        TestHost.await(() -> "Blue, with a basket".equals(str(goal("New bike"), "notes")));
        assertTrue(shows(back.requireView(), "Blue, with a basket"));

        // back on the goals list, the goal is reopened from its row and deleted: the list stays
        main.onBackPressed();
        // The goals list reloads after going back, so its row is waited for before it is clicked.
        TestHost.await(() -> goalsRow("New bike") != null);
        goalsRow("New bike").performClick();
        GoalDetail reopened = awaitScreen(GoalDetail.class);
        // The delete is triggered by calling onOptionsItemSelected directly with the menu item id,
        // without going through the toolbar.
        reopened.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete_goal));
        // All three must hold: the goal is gone from the store, the detail has left the container,
        // and a goals list is showing again.
        TestHost.await(() -> goal("New bike") == null && !(screen() instanceof GoalDetail) && goalsListShown() != null);
        // Exactly one fragment in the container means the deleted goal's detail is not left
        // stacked behind the list.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == com.alveren.android.R.id.container).count());
        TestHost.await(() -> goalsRow("Rainy day") != null);
        assertTrue(goalsRow("New bike") == null);
    }

    /** The phone turns on the new goal's success dialog: the goal stays saved and the form comes back without the dialog. */
    @Test
    public void theSuccessDialogOpenWhenThePhoneTurnsCloses() throws Exception {
        createNewBike();
        BaseToolbarNavigationActivity before = main;
        // Recreating the activity while the success dialog is up plays the part of a rotation.
        before.recreate();
        TestHost.await(() -> before.isDestroyed());
        // recreate makes a new activity instance; the resumed one is found through the lifecycle
        // registry and stored in main so the helpers read it.
        main = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        AddOrEditAGoalFragment form = awaitScreen(AddOrEditAGoalFragment.class);
        // A resumed form with no child fragments means the success dialog was not restored after
        // the activity was made anew.
        TestHost.await(() -> form.isResumed() && form.getChildFragmentManager().getFragments().isEmpty());
        assertEquals("120000", str(goal("New bike"), "amount"));
    }

    /** Opens the add-goal form, fills in New bike (120000 by 30 June 2027), creates it and waits for the success dialog. */
    private AddOrEditAGoalFragment createNewBike() throws Exception {
        main.openGoalsOverview(true, false);
        AddOrEditAGoalFragment add = awaitScreen(AddOrEditAGoalFragment.class);
        View v = add.requireView();
        input(v, R.id.et_name).setText("New bike");
        input(v, R.id.et_amount).setText("120000");
        v.findViewById(R.id.et_date).findViewById(R.id.tv_prompt_field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date picker's month index is zero-based, so 5 is the sixth month, which matches the
        // target_date checked in createEditNoteDelete.
        picker.updateDate(2027, 5, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the date-set callback fills the form before create is clicked.
        ShadowLooper.idleMainLooper();
        View create = v.findViewById(R.id.create_goal_view).findViewById(R.id.tv_goto_fin_plan);
        create.performClick();
        // Waits for both the stored goal and the success dialog, which later steps read as the
        // form's first child fragment.
        TestHost.await(() -> goal("New bike") != null && !add.getChildFragmentManager().getFragments().isEmpty());
        return add;
    }

    /** The laid-out row of the goals list that shows the goal's name, or null. */
    private View goalsRow(String name) {
        // Checking for a shown adapter first makes the findFirst().get() below certain to find a
        // list.
        androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = goalsListShown();
        if (adapter == null) return null;
        GoalsListFragment list = main.getSupportFragmentManager().getFragments().stream()
                .map(this::goalsList).filter(f -> f != null).findFirst().get();
        androidx.recyclerview.widget.RecyclerView rv = list.requireView().findViewById(R.id.rv_goals_list);
        // An unlaid RecyclerView has no child views, so it is laid out before its rows are
        // searched.
        com.alveren.testing.Ui.layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Matches by contained text, and the first matching row wins.
            if (shows(rv.getChildAt(i), name)) return rv.getChildAt(i);
        }
        return null;
    }

    /**
     * The goals list (system goal left out), also after the pager brings its page back, a note on
     * a goal, then its transaction history, also after the phone turns.
     */
    @Test
    public void listAndHistory() throws Exception {
        main.openGoalsOverview(false, false);
        TestHost.await(() -> goalsListShown() != null && goalsListShown().getItemCount() == 2);
        // the add tile and Rainy day; the unallocated (system) goal is not listed
        // Vision Board's page and back: the pager makes the Investing page anew from its saved
        // state, and a goal tapped on its goals list still opens
        TabLayout pages = screen().requireView().findViewById(R.id.tab_page_title);
        // Selecting tab 0 and then tab 2 makes the pager drop the Investing page and rebuild it
        // from saved state.
        pages.getTabAt(0).select();
        // The list counts as shown only while its fragment has a view, so null here means the
        // page's view is gone.
        TestHost.await(() -> goalsListShown() == null);
        pages.getTabAt(2).select();
        TestHost.await(() -> goalsRow("Rainy day") != null);
        goalsRow("Rainy day").performClick();
        GoalDetail detail = awaitScreen(GoalDetail.class);
        assertTrue(shows(detail.requireView(), "For the roof"));
        input(detail.requireView(), R.id.layout_note).setText("Before the rains");
        detail.requireView().findViewById(R.id.tv_goto_fin_plan).performClick();
        // Goal 502 is Rainy day, the goal tapped above; the note is checked in the prefs cache
        // rather than in the store.
        TestHost.await(() -> "Before the rains".equals(SavingsAndInvestmentsPrefs.getInstance().getGoalById("502").getNotes()));
        assertEquals(20000.0, Double.parseDouble(SavingsAndInvestmentsPrefs.getInstance().getSystemOrUnallocatedGoal().getCurrentBalance()), 0.001); // a note moves no money
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_txn_history));
        awaitScreen(com.alveren.savingsandinvestments.ui.goals.goalstnxhistory.GoalTransactionHistoryFragment.class);
        // The history screen fills the prefs cache for goal 502, and the test waits for its one
        // entry.
        TestHost.await(() -> SavingsAndInvestmentsPrefs.getInstance().getGoalTxnHistoryListFor("502").size() == 1);
        assertEquals("Deposit", SavingsAndInvestmentsPrefs.getInstance().getGoalTxnHistoryListFor("502").get(0).getTransactionType());

        // the phone turns on the history: made anew, it still shows the goal's deposit
        main.recreate();
        TestHost.await(() -> main.isDestroyed());
        BaseToolbarNavigationActivity turned = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        RecyclerView history = Ui.await(turned, GoalTransactionHistoryFragment.class).requireView().findViewById(R.id.rv_txn_history);
        TestHost.await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
        // The history list is laid out so Ui.texts can see its rows.
        Ui.layout(history);
        assertTrue(Ui.texts(history).contains("Deposit"));
    }

    /** A goal of millions shows the amount left to save (a double, written in scientific notation) as its amount. */
    @Test
    public void aGoalOfMillionsShowsTheAmountLeft() throws Exception {
        // goal returns the live store object, so it is changed under the store's lock, the same
        // lock the helpers read under.
        synchronized (backend.store()) {
            goal("Rainy day").addProperty("amount", "12505000");
        }
        main.openGoalsOverview(false, false);
        TestHost.await(() -> goalsRow("Rainy day") != null);
        goalsRow("Rainy day").performClick();
        GoalDetail detail = awaitScreen(GoalDetail.class);
        // The amount 12505000 is shown in the detail as "12.5 M".
        TestHost.await(() -> shows(detail.requireView(), "12.5 M"));
    }

    private androidx.recyclerview.widget.RecyclerView.Adapter<?> goalsListShown() {
        // Returns the adapter of the first goals list found in the activity's fragment trees, or
        // null when no list has a view.
        return main.getSupportFragmentManager().getFragments().stream().map(this::goalsList).filter(f -> f != null)
                .map(f -> ((androidx.recyclerview.widget.RecyclerView) f.requireView().findViewById(R.id.rv_goals_list)).getAdapter())
                .findFirst().orElse(null);
    }

    private GoalsListFragment goalsList(Fragment f) {
        // A list fragment counts only with a view, so one whose page view was dropped by the pager
        // is not returned.
        if (f instanceof GoalsListFragment && f.getView() != null) return (GoalsListFragment) f;
        // Child fragment managers are read only from added fragments.
        if (!f.isAdded()) return null;
        for (Fragment child : f.getChildFragmentManager().getFragments()) {
            GoalsListFragment found = goalsList(child);
            if (found != null) return found;
        }
        return null;
    }

    private Fragment screen() {
        // The container id comes from the shared android module's R, not this module's.
        return main.getSupportFragmentManager().findFragmentById(com.alveren.android.R.id.container);
    }

    private <F extends Fragment> F awaitScreen(Class<F> type) throws InterruptedException {
        // Waits until a fragment of the given type sits in the container and has a view, so
        // requireView is safe on the result.
        TestHost.await(() -> type.isInstance(screen()) && screen().getView() != null);
        return type.cast(screen());
    }

    private static EditText input(View screen, int field) {
        // Form fields are compound views; the EditText the user types into has id et_input_field
        // inside each one.
        return screen.findViewById(field).findViewById(R.id.et_input_field);
    }

    /**
     * Returns the live JsonObject, not a copy, so callers can change the store through it; null
     * when no goal has that name.
     */
    private JsonObject goal(String name) {
        synchronized (backend.store()) {
            for (JsonElement e : backend.store().list("savings_goals")) {
                if (name.equals(str(e.getAsJsonObject(), "name"))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        // Gives null for a missing object, a missing key or a JSON null, so callers can compare
        // with equals without checking first.
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static boolean shows(View view, String text) {
        // Depth-first search for any TextView whose text contains the given string; a substring
        // match is enough.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}

