/*
 * Checks the goals cache in SavingsAndInvestmentsPrefs. setUp parses a three-goal success response
 * with Gson and saves its list, so each test starts from the same cached goals g0, g1 and g2, in
 * that order. The first test reads goals back by id and as the system goal. The second goes
 * through TransferFundViewModel, which offers copies of the cached goals and writes both new
 * balances back with updateCache.
 */
package com.alveren.savingsandinvestments.ui.fragments.transferfund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.alveren.core.Core;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;
import com.alveren.savingsandinvestments.comms.requests.goal.GetAllGoalsComm;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Goals: the list the server sends is cached, and a transfer between two goals reads and writes that cache. */
@RunWith(RobolectricTestRunner.class)
public class GoalsCacheTest {

    private SavingsAndInvestmentsPrefs prefs;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Core.setApplication(app);
        prefs = SavingsAndInvestmentsPrefs.getInstance();
        // The JSON is parsed into GetAllGoalsComm.Response.Success, the goals request's own
        // response type; only g0 has is_system set.
        List<Goal> goals = new Gson().fromJson("{\"status\":\"success\",\"data\":["
                + "{\"id\":\"g0\",\"name\":\"Unallocated\",\"amount\":\"0\",\"current_balance\":\"500\",\"is_system\":true},"
                + "{\"id\":\"g1\",\"name\":\"Car\",\"description\":\"New car\",\"amount\":\"90000\",\"target_date\":\"2030-01-01\",\"current_balance\":\"1000\"},"
                + "{\"id\":\"g2\",\"name\":\"Rent\",\"amount\":\"30000\",\"target_date\":\"2030-06-01\",\"current_balance\":\"200\"}]}",
                GetAllGoalsComm.Response.Success.class).getGoalsList();
        prefs.saveGoalsList(goals);
    }

    @Test
    public void theCachedListFindsTheSystemGoalAndEachGoalById() {
        assertEquals("g0", prefs.getSystemOrUnallocatedGoal().getId());
        Goal car = prefs.getGoalById("g1");
        assertEquals("New car", car.getDesc());
        assertEquals("90000", car.getAmount());
        assertEquals("2030-01-01", car.getDate());
        assertFalse(car.isSystemGoal());
        // An id that matches no cached goal gives null, not an exception.
        assertNull(prefs.getGoalById("nope"));
    }

    @Test
    public void aTransferOffersTheOtherGoalsAndStoresBothNewBalances() {
        TransferFundViewModel viewModel = new TransferFundViewModel(RuntimeEnvironment.getApplication());

        // Leaving out g1 keeps the other two in cached order: g0, then g2.
        List<Goal> to = viewModel.getAllGoalsExceptGoalWithId("g1");
        assertEquals(2, to.size());
        assertEquals("g0", to.get(0).getId());
        assertEquals("g2", to.get(1).getId());
        // An empty id matches no goal, so nothing is left out and all three come back.
        assertEquals(3, viewModel.getAllGoalsExceptGoalWithId("").size());

        // The offered goals are copies: changing one before the transfer is confirmed leaves the cache alone.
        Goal from = viewModel.getAllGoalsExceptGoalWithId("g2").get(1);
        Goal rent = to.get(1);
        from.setCurrentBalance("700");
        rent.setCurrentBalance("500");
        assertEquals("1000", prefs.getGoalById("g1").getCurrentBalance());

        // updateCache puts both edited goals back by id, replacing the cached g1 and g2 rather
        // than adding to the list, which stays at three.
        viewModel.updateCache(from, rent);
        assertEquals("700", prefs.getGoalById("g1").getCurrentBalance());
        assertEquals("500", prefs.getGoalById("g2").getCurrentBalance());
        assertEquals(3, prefs.getGoalsList().size());

        // deleteGoal removes by id, so the list drops from three to two.
        prefs.deleteGoal("g2");
        assertNull(prefs.getGoalById("g2"));
        assertEquals(2, prefs.getGoalsList().size());
    }
}
