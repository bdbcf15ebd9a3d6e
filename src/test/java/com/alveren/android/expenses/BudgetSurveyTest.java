/*
 * Drives the budget onboarding survey. One test goes from the welcome screen's first card through
 * three choice questions and an income field, on to the review list and the smart budget results.
 * It checks Rent's amount and share and the income saved in the backend. The other test checks
 * that Next is enabled only while the income is valid. The choose helper answers a question
 * through the list dialog it opens, row finds a results row by category, and tap sends a down/up
 * touch pair.
 */
package com.alveren.android.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.dashboard.DashboardNewSignUpFragment;
import com.alveren.core.custom.dialog.ListDialog;
import com.alveren.core.custom.views.InputField;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

/** The budget onboarding survey gives a smart budget shared out of the income I give. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BudgetSurveyTest {
    /**
     * Fresh for each test; the first test reads the saved income back from its store.
     */
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    /** Picks the option at this position for the survey row, in the list dialog the row opens. */
    private static void choose(BudgetOnboardingFragment survey, int row, int option) throws InterruptedException {
        // The row argument is a child index, so the questions list must be laid out and that row
        // must be attached.
        Ui.layout(survey.rvQuestions);
        InputField field = survey.rvQuestions.getChildAt(row).findViewById(R.id.input_field);
        field.getmValueTextView().performClick();
        // The dialog is found in the survey's child fragment manager by the tag equal to
        // ListDialog's class name. Both the fragment and its view must exist before its list can
        // be reached.
        TestHost.await(() -> {
            Fragment d = survey.getChildFragmentManager().findFragmentByTag(ListDialog.class.getName());
            return d != null && d.getView() != null;
        });
        ListDialog dialog = (ListDialog) survey.getChildFragmentManager().findFragmentByTag(ListDialog.class.getName());
        ListView list = dialog.getView().findViewById(com.alveren.core.R.id.dialog_listview);
        // Passes no item view; position and id are both the option index, so option 1 is the
        // second entry.
        list.performItemClick(null, option, option);
        // Waiting for the dialog to close keeps the next choose call from finding this dialog
        // under the same tag.
        TestHost.await(() -> survey.getChildFragmentManager().findFragmentByTag(ListDialog.class.getName()) == null);
    }

    /**
     * Lays the list out on every call and returns null rather than throwing, so it can sit inside
     * an await condition. Every attached child must have the category name view.
     */
    private static View row(RecyclerView list, String category) {
        Ui.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_item_budget_cat_name);
            if (category.equals(name.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** A tap on the middle of target, dispatched from the row as a finger on the screen would be. */
    private static void tap(View row, View target) {
        // Window positions of the row and target give the target's offset inside the row; half its
        // size is added to reach its centre. For example, a row at (0,400) and a 200×40 target at
        // (48,430) give x = 48 + 100 = 148 and y = 30 + 20 = 50.
        int[] r = new int[2];
        int[] t = new int[2];
        row.getLocationInWindow(r);
        target.getLocationInWindow(t);
        float x = t[0] - r[0] + target.getWidth() / 2f;
        float y = t[1] - r[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share the same down time, and the up event comes 50 ms later. Sending them
        // to the row lets the row's own touch handling decide which child receives the touch.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theSurveyGivesASmartBudgetSharedOutOfTheIncomeGiven() throws Exception {
        MainScreen.signIn();
        // Signing in comes first; then a second main screen is built with the landing-page extra
        // that opens the welcome screen.
        Intent welcome = BaseToolbarNavigationActivity.newIntent(RuntimeEnvironment.getApplication())
                .putExtra("landingpage", "Welcome Screen");
        BaseToolbarNavigationActivity main = Robolectric.buildActivity(BaseToolbarNavigationActivity.class, welcome).setup().get();
        DashboardNewSignUpFragment getStarted = Ui.await(main, DashboardNewSignUpFragment.class);
        RecyclerView options = getStarted.getView().findViewById(R.id.recyclerDashboardOptions);
        Ui.layout(options);
        // a finger on the first card's text opens the card's screen
        View card = options.getChildAt(0);
        // Dispatching through the card, rather than calling performClick on the title, exercises
        // the card's touch handling.
        tap(card, card.findViewById(R.id.tv_inner_card_title));

        BudgetOnboardingFragment survey = Ui.await(main, BudgetOnboardingFragment.class);
        // Four rows: three choice questions at indices 0–2 and the income field at 3.
        TestHost.await(() -> survey.rvQuestions.getAdapter().getItemCount() == 4);
        choose(survey, 0, 1); // Married
        choose(survey, 1, 2); // Two children
        choose(survey, 2, 0); // no other dependents
        Ui.layout(survey.rvQuestions);
        InputField income = survey.rvQuestions.getChildAt(3).findViewById(R.id.input_field);
        income.getmEditTextView().requestFocus();
        income.getmEditTextView().setText("250000");

        // The first Next shows the review list; the second, below, moves on to the results.
        survey.nextButton.performClick();
        Ui.layout(survey.rvReviewOnboarding);
        assertEquals(View.VISIBLE, survey.rvReviewOnboarding.getVisibility());
        InputField reviewedIncome = survey.rvReviewOnboarding.getChildAt(3).findViewById(R.id.input_field_review);
        // The review repeats the income with grouping; endsWith allows for any prefix before the
        // figure.
        assertTrue(reviewedIncome.getmValueTextView().getText().toString().endsWith("250,000"));
        survey.nextButton.performClick();

        SmartBudgetResultsFragment results = Ui.await(main, SmartBudgetResultsFragment.class);
        RecyclerView budgets = results.getView().findViewById(R.id.rv_budget_categ_items);
        // The results rows may still be absent, so row returning null keeps the condition false
        // until Rent is laid out.
        TestHost.await(() -> budgets.getAdapter() != null && row(budgets, "Rent") != null);
        View rent = row(budgets, "Rent");
        // Rent's smart share is 25% of 250,000, which is 62,500, and its percent text ends in "
        // 25".
        assertTrue(((TextView) rent.findViewById(R.id.tv_item_budget_amount)).getText().toString().contains("62,500"));
        assertTrue(((TextView) rent.findViewById(R.id.tv_percent_of_total)).getText().toString().endsWith(" 25"));
        // The income is saved as the plain string "250000" under user "1".
        assertEquals("250000", backend.store().map("incomes").getAsJsonObject("1").get("amount").getAsString());
    }

    @Test
    public void anIncomeBelowOneOrTooLargeForTheAmountLeavesTheSurveyUnansweredAndNextOff() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        BudgetOnboardingFragment survey = BudgetOnboardingFragment.newInstance();
        main.startFragment(survey, true);
        TestHost.await(() -> survey.getView() != null && survey.rvQuestions.getAdapter().getItemCount() == 4);
        choose(survey, 0, 0);
        choose(survey, 1, 0);
        choose(survey, 2, 0);
        Ui.layout(survey.rvQuestions);
        InputField income = survey.rvQuestions.getChildAt(3).findViewById(R.id.input_field);
        income.getmEditTextView().requestFocus();
        // After each bad value, the income is set back to 90,000 and Next must turn on again. That
        // shows each disabled state comes from that value alone: 0 is below one and 9,000,000,000
        // is too large.
        income.getmEditTextView().setText("90000");
        assertTrue(survey.nextButton.isEnabled());
        income.getmEditTextView().setText("0");
        assertTrue(!survey.nextButton.isEnabled());
        income.getmEditTextView().setText("90000");
        assertTrue(survey.nextButton.isEnabled());
        income.getmEditTextView().setText("9000000000");
        assertTrue(!survey.nextButton.isEnabled());
    }
}
