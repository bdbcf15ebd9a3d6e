/*
 * Checks the levels screen reached from the profile's level badge. After sign-in the profile
 * opens, and the test waits for the profile view model to hold a level. It then taps the badge and
 * reads the current level's name, the number of people who hold it, and the level list. Finally it
 * opens the explainer for the next level and recreates the activity, expecting the new instance to
 * show the levels screen again with the same current level.
 */
package com.alveren.android.gamification;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.userprofile.UserProfileViewModel;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** From my profile's level badge, the levels from the top down with mine and its holders. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GamificationLevelsTest {

    private Backend backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    @Test
    public void levelBadgeOpensTheLevelsWithMyLevelAndHowManyHoldIt() throws Exception {
        backend = TestHost.backend();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openUserProfile();
        // The main looper is idled so that the posted fragment transaction has run before the view
        // model is looked up.
        ShadowLooper.idleMainLooper();
        UserProfileViewModel profile = ViewModelProviders.of(main).get(UserProfileViewModel.class);
        // The level arrives asynchronously, so the badge is tapped only once it is set.
        TestHost.await(() -> profile.getGamificationLevel() != null);

        main.getSupportFragmentManager().findFragmentById(R.id.container).requireView()
                .findViewById(R.id.lay_gamif_level).performClick();
        ShadowLooper.idleMainLooper();
        // The cast relies on the tap, after the looper is idled, having put the levels fragment in
        // the container.
        GamificationLevelsFragment levels = (GamificationLevelsFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = levels.requireView().findViewById(R.id.rv_user_level);
        // The adapter is set only once the levels have loaded, so it is waited for before rows are
        // counted.
        TestHost.await(() -> list.getAdapter() != null);

        assertEquals("Tracker", ((TextView) levels.requireView().findViewById(R.id.tv_current_level_name)).getText().toString());
        // Ada is the only seeded user on level 2.
        assertEquals(main.getString(R.string.num_person, "1"),
                ((TextView) levels.requireView().findViewById(R.id.tv_num_people_on_current_level)).getText().toString());
        // The list must hold exactly five level rows.
        assertEquals(5, list.getAdapter().getItemCount());

        // The next level's explainer, open when the phone turns, is made anew without a crash, on
        // the levels screen made anew with my level.
        Ui.layout(list);
        // Ada is a Tracker; the row of the level above hers opens its explainer.
        Ui.row(list, "Saver").findViewById(R.id.list_item_container).performClick();
        View explainer = Ui.await(main, GamificationHigherLevelExplainerDialogFragment.class).requireView();
        assertEquals("Saver", ((TextView) explainer.findViewById(R.id.tv_next_level_name)).getText().toString());

        // After recreation, the old activity must finish being destroyed before a new resumed
        // instance can be picked out.
        main.recreate();
        TestHost.await(() -> main.isDestroyed());
        TestHost.await(() -> ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .anyMatch(a -> a instanceof BaseToolbarNavigationActivity));
        BaseToolbarNavigationActivity turned = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        // The new instance is polled until its container holds a levels fragment again and that
        // fragment shows Tracker, which proves the screen and its data were rebuilt.
        TestHost.await(() -> turned.getSupportFragmentManager().findFragmentById(R.id.container) instanceof GamificationLevelsFragment
                && turned.findViewById(R.id.tv_current_level_name) != null
                && "Tracker".equals(((TextView) turned.findViewById(R.id.tv_current_level_name)).getText().toString()));
    }
}
