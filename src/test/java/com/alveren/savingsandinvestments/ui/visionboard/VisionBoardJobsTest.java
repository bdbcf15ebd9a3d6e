/*
 * Robolectric tests that drive the vision board screens of the signed-in main activity through
 * real clicks, then check the records those actions leave in the backend's JSON store. Setup
 * obtains the backend and signs in before each test, and teardown stops the backend after it.
 * Tests that need a different starting state edit the store under its lock before opening a
 * screen. Helpers wait for the top fragment or a child dialog fragment, lay lists out at a fixed
 * size so their rows exist, and read records back as copies matched on one string field.
 */
package com.alveren.savingsandinvestments.ui.visionboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.core.custom.dialog.VisionBoardAlertDialog;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.db.helpers.VisionBoardMessageDbHelper;
import com.alveren.savingsandinvestments.ui.fragments.dashboard.DashboardVisionBoardCardFragment;
import com.alveren.savingsandinvestments.ui.visionboard.dialogs.VisionBoardCostDialog;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import backend.Backend;

/** Vision boards from the main screen, against the back-end stand-in (seed: Ada's Dream Wedding, shared with Kwame). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisionBoardJobsTest {
    /**
     * Backend whose store the tests both edit and query; stopped after every test.
     */
    private Backend backend;
    /**
     * Activity under test; the rotation tests reassign it to the recreated instance, so helpers
     * that read it (awaitScreen, Ui.top) follow the new activity.
     */
    private BaseToolbarNavigationActivity main;

    /**
     * The backend is obtained first, then the sign-in produces the main activity used by every
     * test.
     */
    @Before
    public void start() throws Exception {
        backend = TestHost.backend();
        main = MainScreen.signIn();
    }

    /**
     * Stops the backend after each test, pass or fail, so the next test's setup starts again.
     */
    @After
    public void stop() {
        backend.stop();
    }

    /** The dashboard card, browsing (active, archived, templates, sort) and creating a board in two steps. */
    @Test
    public void createBrowseAndDashboardCard() throws Exception {
        // The dashboard card exists as soon as sign-in finishes, but its list fills later, so the
        // test waits for the seeded board's name to appear.
        DashboardVisionBoardCardFragment card = Ui.await(main, DashboardVisionBoardCardFragment.class);
        TestHost.await(() -> Ui.texts(list(card, R.id.rv_vision_board_dashboard)).contains("Dream Wedding"));

        main.openVisionBoard();
        VisionBoardHomeFragment home = Ui.await(main, VisionBoardHomeFragment.class);
        TestHost.await(() -> Ui.texts(list(home, R.id.rv_vision_board_cards)).contains("Dream Wedding"));
        // The templates list holds four items, independent of how many boards exist.
        assertEquals(4, list(home, R.id.rv_vision_board_templates).getAdapter().getItemCount());
        // the main screen's toolbar shows the home's menu (the page of the financial plan host); a tap reaches the home
        assertTrue(main.toolbar.getMenu().performIdentifierAction(R.id.action_archived_boards, 0));
        // After the archived toggle the same list holds only archived boards: the archived one
        // appears and the active one is gone.
        assertTrue(Ui.texts(list(home, R.id.rv_vision_board_cards)).contains("Old Car Fund"));
        assertFalse(Ui.texts(list(home, R.id.rv_vision_board_cards)).contains("Dream Wedding"));
        // Switches back to active boards so the create button and later list checks see the active
        // set.
        assertTrue(main.toolbar.getMenu().performIdentifierAction(R.id.action_active_boards, 0));

        home.requireView().findViewById(R.id.btn_create_vision_board).performClick();
        // Step one's name and description are typed into the EditText inside each compound field
        // (see input()).
        NewVisionBoardStepOneFragment one = awaitScreen(NewVisionBoardStepOneFragment.class);
        input(one, R.id.input_vision_name).setText("Beach House");
        input(one, R.id.input_vision_desc).setText("A small place by the sea");
        next(one, R.id.layout_bottom_vision_board).performClick();
        NewVisionBoardStepTwoFragment two = awaitScreen(NewVisionBoardStepTwoFragment.class);
        // The date field opens a DatePickerDialog, which is then the latest dialog Robolectric has
        // recorded.
        two.requireView().findViewById(R.id.input_vision_board_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 0 is the first month, which the stored target date
        // below shows as 01.
        picker.updateDate(2028, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-thread work so the picked date is applied before the budget is typed.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        input(two, R.id.input_vision_board_budget).setText("250000");
        next(two, R.id.layout_bottom_vision_board_two).performClick();
        // Reaching the invite screen shows that step two finished; the saved board is then read
        // back from the store by name.
        awaitScreen(VisionBoardInviteFriendsFragment.class);
        JsonObject board = board("Beach House");
        assertEquals("250000", board.get("budget").getAsString());
        assertEquals("2028-01-15 00:00:00", board.get("target_date").getAsString());
        assertEquals("1", board.get("user_id").getAsString());

        // Opening the boards again builds a new home fragment, so the wait requires an instance
        // other than the old one and a list that already holds the new board.
        main.openVisionBoard();
        TestHost.await(() -> Ui.find(main, VisionBoardHomeFragment.class) != home && Ui.find(main, VisionBoardHomeFragment.class) != null
                && Ui.texts(list(Ui.find(main, VisionBoardHomeFragment.class), R.id.rv_vision_board_cards)).contains("Beach House"));
        VisionBoardHomeFragment again = Ui.find(main, VisionBoardHomeFragment.class);
        again.requireView().findViewById(R.id.iv_sort_vision_board).performClick();
        clickPopupItem(0); // by name
        List<String> sorted = Ui.texts(list(again, R.id.rv_vision_board_cards));
        // Sorting by name puts the new board ahead of the seeded one, as "B" comes before "D".
        assertTrue(sorted.indexOf("Beach House") < sorted.indexOf("Dream Wedding"));
    }

    /** A board's tasks (add, rename, tick with a cost, assign, delete) and its chat. */
    @Test
    public void tasksAndChat() throws Exception {
        // The helper returns only once the seeded board's two tasks are listed.
        VisionBoardDetailFragment detail = openDreamWedding();
        TestHost.await(() -> Ui.texts(list(detail, R.id.rv_vision_board_list)).contains("Buy the rings"));

        // Adding a task appends an editable row at the end, so the last attached child holds the
        // new input.
        detail.requireView().findViewById(R.id.ll_add_item_container).performClick();
        RecyclerView tasks = list(detail, R.id.rv_vision_board_list);
        EditText fresh = tasks.getChildAt(tasks.getChildCount() - 1).findViewById(R.id.et_enter_task_detail);
        fresh.setText("Hire a band");
        // The Done editor action saves the task; the test waits first for the record in the store,
        // then for the row to show it as text.
        fresh.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestHost.await(() -> task("Hire a band") != null);
        // once the answer is in, the row shows the saved task (its name as text, not in an input)
        TestHost.await(() -> taskRow(detail, "Hire a band") != null);

        View row = taskRow(detail, "Hire a band");
        // Tapping the shown name puts the same row into edit mode, and Done on its input renames
        // the existing task.
        row.findViewById(R.id.tv_task_detail).performClick();
        EditText name = row.findViewById(R.id.et_enter_task_detail);
        name.setText("Hire a DJ");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestHost.await(() -> task("Hire a DJ") != null);
        assertEquals(null, task("Hire a band")); // renamed, not added again
        TestHost.await(() -> taskRow(detail, "Hire a DJ") != null);

        // Ticking a task opens the cost dialog as a child fragment; its value is saved as the
        // task's cost, and the status becomes completed.
        taskRow(detail, "Buy the rings").findViewById(R.id.cb_check_task).performClick();
        VisionBoardCostDialog cost = child(detail, VisionBoardCostDialog.class);
        ((EditText) cost.requireDialog().findViewById(R.id.et_currency_value)).setText("50000");
        cost.requireDialog().findViewById(R.id.btn_vision_summary_done).performClick();
        TestHost.await(() -> "completed".equals(str(task("Buy the rings"), "status")));
        assertEquals("50000", str(task("Buy the rings"), "cost"));
        // 500,000 less the venue (200,000) and the rings (50,000)
        TestHost.await(() -> Ui.texts(detail.requireView().findViewById(R.id.tv_vision_board_budget)).get(0).contains("250,000"));

        // The row is put into edit with its input focused before Assign is tapped, the same order
        // the two-friend test uses.
        View dj = taskRow(detail, "Hire a DJ");
        dj.findViewById(R.id.tv_task_detail).performClick();
        dj.findViewById(R.id.et_enter_task_detail).requestFocus();
        detail.requireView().findViewById(R.id.layout_assign_task).performClick();
        // The friend picker is a child dialog fragment; its list must be laid out before its rows
        // can be read.
        DialogFragment friends = child(detail, com.alveren.core.custom.RadioListDesignPopupDialog.class);
        RecyclerView options = friends.requireDialog().findViewById(R.id.rv_option);
        layOut(options);
        // Kwame, the board's only friend, comes selected
        assertTrue(((android.widget.CheckedTextView) options.getChildAt(0).findViewById(R.id.optionItem)).isChecked());
        friends.requireDialog().findViewById(R.id.tv_select).performClick();
        // Select stores the chosen friend on the task as vision_board_friend_id.
        TestHost.await(() -> "1".equals(str(task("Hire a DJ"), "vision_board_friend_id")));

        // The assign redraws the list, so the row is looked up again rather than reusing the view
        // held in dj.
        TestHost.await(() -> taskRow(detail, "Hire a DJ") != null);
        View again = taskRow(detail, "Hire a DJ");
        again.findViewById(R.id.tv_task_detail).performClick();
        again.findViewById(R.id.et_enter_task_detail).requestFocus();
        // Delete asks for confirmation; afterwards the task record stays in the store with status
        // disabled instead of being removed.
        again.findViewById(R.id.iv_delete_task).performClick();
        confirm(detail);
        TestHost.await(() -> "disabled".equals(str(task("Hire a DJ"), "status")));
        // a new task's row, drawn in a row a saved task used: a tap keeps its field empty, not that task's name
        detail.requireView().findViewById(R.id.ll_add_item_container).performClick();
        // Two saved tasks remain shown after the delete, so the new blank row is the child at
        // index 2.
        View blank = list(detail, R.id.rv_vision_board_list).getChildAt(2);
        blank.performClick();
        assertEquals("", ((EditText) blank.findViewById(R.id.et_enter_task_detail)).getText().toString());

        detail.requireView().findViewById(R.id.cl_invite_friends).performClick();
        EditText message = detail.requireView().findViewById(R.id.et_send_message);
        message.setText("See you on Saturday");
        detail.requireView().findViewById(R.id.iv_send_message).performClick();
        // The board's messages in the local database grow from one to two, with the sent text at
        // index 1 as the newest.
        TestHost.await(() -> VisionBoardMessageDbHelper.getInstance().getAllMessagesForVisionBoard(1).size() == 2);
        assertEquals("See you on Saturday", VisionBoardMessageDbHelper.getInstance().getAllMessagesForVisionBoard(1).get(1).getMessage());
        // The sent message also shows in the board's activity list.
        assertTrue(Ui.texts(list(detail, R.id.rv_vision_board_activity)).contains("See you on Saturday"));
    }

    /** Add a photo from the gallery, open it with its comments, comment, delete it. */
    @Test
    public void photosWithComments() throws Exception {
        VisionBoardDetailFragment detail = openDreamWedding();
        // Add photo opens a media picker as a child fragment; item 1 of its list is the gallery.
        detail.requireView().findViewById(R.id.ll_add_photo_container).performClick();
        AlertDialog choose = (AlertDialog) child(detail, com.alveren.core.custom.dialog.MediaPickerDialog.class).requireDialog();
        choose.getListView().performItemClick(null, 1, 1); // gallery
        ShadowActivity screen = shadowOf(main);
        // The gallery choice starts an activity for result; the test takes that intent to answer
        // it.
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        File picture = new File(main.getCacheDir(), "beach.png");
        // A real image file is written into the cache directory so the upload has bytes and a
        // length to compare.
        Ui.writePicture(picture);
        // Returning RESULT_OK with the file's URI finishes the pick as if the gallery had
        // answered.
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The single seeded image becomes two, both in the store and in the photos adapter.
        TestHost.await(() -> backend.store().list("vision_board_images").size() == 2
                && list(detail, R.id.rv_vision_board_photos).getAdapter().getItemCount() == 2);
        // The uploaded record at index 1 carries the written file's length as its size.
        assertEquals(picture.length(), backend.store().list("vision_board_images").get(1).getAsJsonObject().get("size").getAsLong());

        RecyclerView photos = list(detail, R.id.rv_vision_board_photos);
        // The first photo opens the image screen, which loads the seeded comment.
        photos.getChildAt(0).performClick();
        VisionBoardImageFragment image = awaitScreen(VisionBoardImageFragment.class);
        TestHost.await(() -> Ui.texts(list(image, R.id.rv_user_comments)).contains("Lovely spot"));
        ((EditText) image.requireView().findViewById(R.id.et_user_comment)).setText("Even better at sunset");
        image.requireView().findViewById(R.id.iv_send_comment).performClick();
        TestHost.await(() -> Ui.texts(list(image, R.id.rv_user_comments)).contains("Even better at sunset"));

        // This toolbar control on the image screen leads to a confirmation; after yes, one image
        // remains and the image screen leaves the top.
        main.findViewById(com.alveren.android.R.id.toolbar_logo_3).performClick();
        confirm(image);
        TestHost.await(() -> backend.store().list("vision_board_images").size() == 1 && !(Ui.top(main) instanceof VisionBoardImageFragment));
        // The remaining record has the added file's size, so the photo removed is the seeded one
        // opened from position 0.
        assertEquals(picture.length(), backend.store().list("vision_board_images").get(0).getAsJsonObject().get("size").getAsLong());
    }

    /** The phone turns on a photo: made anew, it shows the photo's comments and takes a new one. */
    @Test
    public void aPhotoKeepsItsCommentsWhenThePhoneTurns() throws Exception {
        // The test waits for one photo row before tapping it, since the list fills after the
        // screen opens.
        VisionBoardDetailFragment detail = openDreamWedding();
        TestHost.await(() -> list(detail, R.id.rv_vision_board_photos).getChildCount() == 1);
        list(detail, R.id.rv_vision_board_photos).getChildAt(0).performClick();
        awaitScreen(VisionBoardImageFragment.class);

        // The old activity is held so the test can wait for its destruction before looking for the
        // new one.
        BaseToolbarNavigationActivity before = main;
        before.recreate();
        TestHost.await(() -> before.isDestroyed());
        // The recreated activity is the resumed BaseToolbarNavigationActivity; get() throws if
        // none is resumed, and main is reassigned so later helpers use it.
        main = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        // The image screen is restored on top of the new activity and loads its comments again.
        VisionBoardImageFragment image = awaitScreen(VisionBoardImageFragment.class);
        TestHost.await(() -> Ui.texts(list(image, R.id.rv_user_comments)).contains("Lovely spot"));
        ((EditText) image.requireView().findViewById(R.id.et_user_comment)).setText("Still lovely after a turn");
        image.requireView().findViewById(R.id.iv_send_comment).performClick();
        TestHost.await(() -> Ui.texts(list(image, R.id.rv_user_comments)).contains("Still lovely after a turn"));
    }

    /** The phone turns on a board's edit form: made anew, it shows the board and saves a new name. */
    @Test
    public void theEditFormKeepsItsBoardWhenThePhoneTurns() throws Exception {
        // The menu item is delivered straight to the detail fragment, without a toolbar tap.
        openDreamWedding().onOptionsItemSelected(new RoboMenuItem(R.id.action_edit_vision_board));
        awaitScreen(EditVisionBoardFragment.class);

        BaseToolbarNavigationActivity before = main;
        before.recreate();
        TestHost.await(() -> before.isDestroyed());
        main = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        EditVisionBoardFragment edit = awaitScreen(EditVisionBoardFragment.class);
        // The restored form still shows the board's name.
        assertEquals("Dream Wedding", input(edit, R.id.input_name_of_goal).getText().toString());
        input(edit, R.id.input_name_of_goal).setText("Garden Wedding");
        next(edit, R.id.layout_edit_vision_button).performClick();
        TestHost.await(() -> board("Garden Wedding") != null);
        // The description field was not edited, so the saved board keeps its seeded description.
        assertEquals("The day we say yes", str(board("Garden Wedding"), "description"));
    }

    /** A board of two friends: Select assigns the task to the friend ticked (Kwame, the first), not to the one drawn last. */
    @Test
    public void selectAssignsTheTickedFriendOfTwo() throws Exception {
        // Store edits take the store's lock, the same lock find() holds while reading; this adds a
        // second friend record to board 1.
        synchronized (backend.store()) {
            JsonObject wanjiru = new JsonObject();
            wanjiru.addProperty("id", 2);
            wanjiru.addProperty("vision_board_id", "1");
            wanjiru.addProperty("user_id", "3");
            backend.store().list("vision_board_friends").add(wanjiru);
        }
        VisionBoardDetailFragment detail = openDreamWedding();
        TestHost.await(() -> taskRow(detail, "Buy the rings") != null);
        View rings = taskRow(detail, "Buy the rings");
        rings.findViewById(R.id.tv_task_detail).performClick();
        rings.findViewById(R.id.et_enter_task_detail).requestFocus();
        detail.requireView().findViewById(R.id.layout_assign_task).performClick();
        DialogFragment friends = child(detail, com.alveren.core.custom.RadioListDesignPopupDialog.class);
        // layOut returns the same list, so the rows can be read right away.
        RecyclerView options = layOut(friends.requireDialog().findViewById(R.id.rv_option));
        // Rows are matched by their shown label; only the first friend comes checked.
        assertTrue(((android.widget.CheckedTextView) Ui.row(options, "Kwame").findViewById(R.id.optionItem)).isChecked());
        assertFalse(((android.widget.CheckedTextView) Ui.row(options, "Wanjiru").findViewById(R.id.optionItem)).isChecked());
        friends.requireDialog().findViewById(R.id.tv_select).performClick();
        // Select saves the same friend id as the one-friend case, even though the second friend's
        // row is drawn after it.
        TestHost.await(() -> "1".equals(str(task("Buy the rings"), "vision_board_friend_id")));
    }

    /** Invite a friend to a board, remove them, edit the board, archive it. */
    @Test
    public void friendsEditArchive() throws Exception {
        // Removing the first friend record leaves the seeded board with no friends before the
        // screen opens.
        synchronized (backend.store()) {
            backend.store().list("vision_board_friends").remove(0); // Dream Wedding without Kwame
        }
        VisionBoardDetailFragment detail = openDreamWedding();
        // After the invite the detail screen is back on top; it is fetched again as a new
        // reference.
        inviteKwame(detail);
        VisionBoardDetailFragment back = awaitScreen(VisionBoardDetailFragment.class);

        // Manage friends is opened through the detail fragment's menu handler.
        back.onOptionsItemSelected(new RoboMenuItem(R.id.action_manage_friends));
        VisionBoardManageFriendsFragment manage = awaitScreen(VisionBoardManageFriendsFragment.class);
        TestHost.await(() -> Ui.texts(list(manage, R.id.rv_vision_board_friends)).contains("Kwame"));
        Ui.row(list(manage, R.id.rv_vision_board_friends), "Kwame").findViewById(R.id.iv_remove_friend).performClick();
        confirm(manage);
        // Confirming the removal deletes the friend record whose user id is 2.
        TestHost.await(() -> member("2") == null);
        // opened again, the board shows no friends and offers to invite
        main.onBackPressed();
        // The detail screen is reached by going back, then manage friends is opened again to check
        // the list afresh.
        awaitScreen(VisionBoardDetailFragment.class).onOptionsItemSelected(new RoboMenuItem(R.id.action_manage_friends));
        VisionBoardManageFriendsFragment reopened = awaitScreen(VisionBoardManageFriendsFragment.class);
        TestHost.await(() -> !Ui.texts(list(reopened, R.id.rv_vision_board_friends)).contains("Kwame")
                && reopened.requireView().findViewById(R.id.rl_invite_friends).getVisibility() == View.VISIBLE);

        // Going back once more returns to the detail screen for the edit.
        main.onBackPressed();
        VisionBoardDetailFragment shown = awaitScreen(VisionBoardDetailFragment.class);
        shown.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit_vision_board));
        EditVisionBoardFragment edit = awaitScreen(EditVisionBoardFragment.class);
        input(edit, R.id.input_name_of_goal).setText("Garden Wedding");
        next(edit, R.id.layout_edit_vision_button).performClick();
        // The wait needs both the renamed record and the detail screen back on top, since the next
        // step calls that screen's menu.
        TestHost.await(() -> board("Garden Wedding") != null && Ui.top(main) instanceof VisionBoardDetailFragment);

        ((VisionBoardDetailFragment) Ui.top(main)).onOptionsItemSelected(new RoboMenuItem(R.id.action_delete_vision_board));
        DeleteArchiveVisionBoardFragment remove = awaitScreen(DeleteArchiveVisionBoardFragment.class);
        // Delete opens a popup; item 0 archives the board rather than removing it.
        next(remove, R.id.layout_btn_delete_vb).performClick();
        clickPopupItem(0); // archive
        // Archiving sets the board's status to archived, and the app returns to the boards home.
        TestHost.await(() -> "archived".equals(str(board("Garden Wedding"), "status")));
        VisionBoardHomeFragment home = awaitScreen(VisionBoardHomeFragment.class);
        // the home redraws its active boards when the fetch it starts arrives
        TestHost.await(() -> com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs.getInstance().getArchivedVisionBoards()
                .stream().anyMatch(b -> "Garden Wedding".equals(b.getVisionBoardName())));
        // Once the archived boards are cached in the prefs, the archived toggle lists the renamed
        // board.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_archived_boards));
        TestHost.await(() -> Ui.texts(list(home, R.id.rv_vision_board_cards)).contains("Garden Wedding"));
    }

    /** A board opened from the dashboard card can be edited and have a friend invited. */
    @Test
    public void aBoardFromTheDashboardCardInvitesAndEdits() throws Exception {
        // The seeded friend is removed so the invite path has someone to add.
        synchronized (backend.store()) {
            backend.store().list("vision_board_friends").remove(0); // Dream Wedding without Kwame
        }
        DashboardVisionBoardCardFragment card = Ui.await(main, DashboardVisionBoardCardFragment.class);
        TestHost.await(() -> Ui.texts(list(card, R.id.rv_vision_board_dashboard)).contains("Dream Wedding"));
        // Tapping the card's row opens the board's detail screen directly from the dashboard.
        Ui.row(list(card, R.id.rv_vision_board_dashboard), "Dream Wedding").performClick();
        VisionBoardDetailFragment detail = awaitScreen(VisionBoardDetailFragment.class);
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit_vision_board));
        EditVisionBoardFragment edit = awaitScreen(EditVisionBoardFragment.class);
        assertEquals("Dream Wedding", input(edit, R.id.input_name_of_goal).getText().toString());

        // Back from the edit form returns to the same board's detail screen, where the invite must
        // still work.
        main.onBackPressed();
        VisionBoardDetailFragment shown = awaitScreen(VisionBoardDetailFragment.class);
        inviteKwame(shown);
    }

    /** Creating a board is offered only below three boards, the ones Ada was invited to included. */
    @Test
    public void noNewBoardAtThree() throws Exception {
        main.openVisionBoard();
        VisionBoardHomeFragment home = Ui.await(main, VisionBoardHomeFragment.class);
        TestHost.await(() -> Ui.texts(list(home, R.id.rv_vision_board_cards)).contains("Dream Wedding"));
        // With the seeded boards the create button is still shown.
        assertEquals(View.VISIBLE, home.requireView().findViewById(R.id.btn_create_vision_board).getVisibility());
        synchronized (backend.store()) {
            // The first board is deep-copied as a template and saved as a third board owned by
            // user 2, then a friend record makes user 1 its member; this brings the count to
            // three, the invited board included.
            JsonObject trip = backend.store().list("vision_boards").get(0).getAsJsonObject().deepCopy();
            trip.addProperty("id", 3);
            trip.addProperty("user_id", "2");
            trip.addProperty("name", "Road Trip");
            backend.store().list("vision_boards").add(trip);
            JsonObject ada = new JsonObject();
            ada.addProperty("id", 2);
            ada.addProperty("vision_board_id", "3");
            ada.addProperty("user_id", "1");
            backend.store().list("vision_board_friends").add(ada);
        }
        // Reopening builds a new home instance; the wait excludes the old one and requires the new
        // board to be listed.
        main.openVisionBoard();
        TestHost.await(() -> Ui.find(main, VisionBoardHomeFragment.class) != home && Ui.find(main, VisionBoardHomeFragment.class) != null
                && Ui.texts(list(Ui.find(main, VisionBoardHomeFragment.class), R.id.rv_vision_board_cards)).contains("Road Trip"));
        // At three boards the create button is GONE, not merely hidden.
        assertEquals(View.GONE, Ui.find(main, VisionBoardHomeFragment.class).requireView().findViewById(R.id.btn_create_vision_board).getVisibility());
    }

    // ---- helpers ----

    private VisionBoardDetailFragment openDreamWedding() throws Exception {
        // Opens the boards home and waits for the seeded board before tapping its row.
        main.openVisionBoard();
        VisionBoardHomeFragment home = Ui.await(main, VisionBoardHomeFragment.class);
        TestHost.await(() -> Ui.texts(list(home, R.id.rv_vision_board_cards)).contains("Dream Wedding"));
        Ui.row(list(home, R.id.rv_vision_board_cards), "Dream Wedding").performClick();
        VisionBoardDetailFragment detail = awaitScreen(VisionBoardDetailFragment.class);
        // The detail screen counts as ready once both seeded tasks are in its adapter.
        TestHost.await(() -> list(detail, R.id.rv_vision_board_list).getAdapter().getItemCount() == 2);
        // The result is discarded; the call only lays out the photos list so its rows exist for
        // callers.
        list(detail, R.id.rv_vision_board_photos);
        return detail;
    }

    /**
     * Waits until the given fragment type is on top and has created its view, so the cast and
     * requireView() calls after it cannot fail on a half-built screen.
     */
    private <F extends Fragment> F awaitScreen(Class<F> type) throws InterruptedException {
        TestHost.await(() -> type.isInstance(Ui.top(main)) && Ui.top(main).getView() != null);
        return type.cast(Ui.top(main));
    }

    /**
     * Waits until the parent's child fragment manager holds a fragment of the type, then returns
     * the first match.
     */
    private static <F extends Fragment> F child(Fragment parent, Class<F> type) throws InterruptedException {
        TestHost.await(() -> parent.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Says yes on the warning the screen shows. */
    private static void confirm(Fragment screen) throws InterruptedException {
        VisionBoardAlertDialog alert = child(screen, VisionBoardAlertDialog.class);
        // The dialog fragment can be attached before its view exists, so the test waits for the
        // view before clicking.
        TestHost.await(() -> alert.getView() != null);
        alert.requireView().findViewById(R.id.tv_btn_positive).performClick();
        // Advances the main looper's clock by one second and runs tasks due by then, so delayed
        // work after the confirmation also runs.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Clicks the item at this position of the popup menu the screen just opened. */
    private static void clickPopupItem(int position) {
        // Takes the last popup window Robolectric recorded for the application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's items sit in a ListView somewhere inside its content view, found by a
        // depth-first search.
        ListView items = find(popup.getContentView(), ListView.class);
        // The position is passed as both position and id; a click on a null view is enough to
        // reach the item listener.
        items.performItemClick(null, position, position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first, pre-order search: the view itself is checked first, then each child in order;
     * returns the first match, or null when the subtree has none.
     */
    private static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Form fields are compound views; the editable EditText inside each one has the id
     * et_input_field.
     */
    private static EditText input(Fragment screen, int field) {
        return screen.requireView().findViewById(field).findViewById(R.id.et_input_field);
    }

    /**
     * Each screen's bottom bar holds its action button under the id next_btn_onboard.
     */
    private static View next(Fragment screen, int bottomBar) {
        return screen.requireView().findViewById(bottomBar).findViewById(R.id.next_btn_onboard);
    }

    /** The screen's list, laid out at a phone's width so that its rows exist. */
    private static RecyclerView list(Fragment screen, int id) {
        return layOut(screen.requireView().findViewById(id));
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 6000 pixels, tall enough for these short
     * lists to attach all their rows.
     */
    private static RecyclerView layOut(RecyclerView rv) {
        rv.setItemAnimator(null); // rows that change are redrawn in place, not faded over a copy
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        // layout() places the list at that size so its children are positioned and readable.
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    /** The row that shows this saved task (its name as text, not in an input), or null. */
    private static View taskRow(Fragment detail, String name) {
        // Only attached children are scanned, and rows whose text view is hidden (in edit mode)
        // are skipped; returns the first visible match.
        RecyclerView rv = list(detail, R.id.rv_vision_board_list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView shown = rv.getChildAt(i).findViewById(R.id.tv_task_detail);
            if (shown.getVisibility() == View.VISIBLE && name.contentEquals(shown.getText())) return rv.getChildAt(i);
        }
        return null;
    }




    /**
     * Looks up a board by its name field.
     */
    private JsonObject board(String name) {
        return find("vision_boards", "name", name);
    }

    /**
     * Looks up a task by its name field.
     */
    private JsonObject task(String name) {
        return find("vision_board_tasks", "name", name);
    }

    /**
     * Looks up a friend record by its user id, compared as a string.
     */
    private JsonObject member(String userId) {
        return find("vision_board_friends", "user_id", userId);
    }

    /**
     * Scans the named list under the store's lock and returns a deep copy of the first record
     * whose field matches, so the caller gets a snapshot that later store changes cannot alter;
     * null when none match.
     */
    private JsonObject find(String list, String key, String value) {
        synchronized (backend.store()) {
            for (JsonElement e : backend.store().list(list)) {
                // Values are compared through str(), so a numeric field matches its text, e.g. a
                // stored 2 equals "2".
                if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /**
     * Returns null for a missing object, a missing key or a JSON null; otherwise the value as a
     * string, so a numeric cost 50000 reads "50000".
     */
    private static String str(JsonObject o, String key) {
        return o == null || o.get(key) == null || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    /** The board's Invite, Kwame ticked in the drawn list, then Done: he is a member on the back end. */
    private void inviteKwame(VisionBoardDetailFragment detail) throws Exception {
        // The invite control on the detail screen opens the invite screen, which lists the seeded
        // friend once the fetch arrives.
        detail.requireView().findViewById(R.id.cl_invite_friends).performClick();
        VisionBoardInviteFriendsFragment invite = awaitScreen(VisionBoardInviteFriendsFragment.class);
        TestHost.await(() -> Ui.texts(list(invite, R.id.rv_vision_invite_friend)).contains("Kwame"));
        Ui.row(list(invite, R.id.rv_vision_invite_friend), "Kwame").findViewById(R.id.cb_add_friend_vision_board).performClick();
        // The list is laid out again after the tick so it is redrawn before Done is pressed.
        layOut(list(invite, R.id.rv_vision_invite_friend));
        // Done sits in the invite screen's bottom bar under this id.
        next(invite, R.id.layout_skip_create_vision_board).performClick();
        // The invite is saved once a friend record for user id 2 exists in the store.
        TestHost.await(() -> member("2") != null);
    }
}
