/*
 * Drives the discussion groups end to end from a signed-in main screen, against a running Backend
 * whose store already holds tags, questions and responses. Each test opens screens through the
 * main screen and waits for them with awaitScreen, then acts on rows found by their text in lists
 * laid out at 1080 by 6000 px. Results are checked both on screen and in the store, which follows
 * and find read under its lock. When the phone turns, main is replaced by the recreated activity,
 * so every later wait looks at the new screen.
 */
package com.alveren.savingsandinvestments.ui.discussion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.core.custom.dialog.ListDialog;
import com.alveren.core.custom.dialog.MediaPickerDialog;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.ui.discussiongroups.AskQuestionFragment;
import com.alveren.savingsandinvestments.ui.discussiongroups.CommunityQuestionsFragment;
import com.alveren.savingsandinvestments.ui.discussiongroups.QuestionDetailFragment;
import com.alveren.savingsandinvestments.ui.discussiongroups.QuestionsTabFragment;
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
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Discussion groups from the main screen, against the back-end stand-in's seeded questions. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscussionJobsTest {
    /**
     * Question texts already in the store, used to find their rows and to compare their order in a
     * list.
     */
    private static final String EMERGENCY = "How much should I keep in an emergency fund?";
    private static final String MONEY_MARKET = "Is a money market fund safe?";
    private Backend backend;
    /**
     * Reassigned after a recreate, so the helpers read the activity that is now showing.
     */
    private BaseToolbarNavigationActivity main;

    @Before
    public void start() throws Exception {
        backend = TestHost.backend();
        main = MainScreen.signIn();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Follow and unfollow tags, browse and sort a tag's questions, answer and vote, ask with a photo. */
    @Test
    public void tagsQuestionsAnswersAndAsking() throws Exception {
        main.openDiscussionGroups();
        QuestionsTabFragment tab = awaitScreen(QuestionsTabFragment.class);
        // The tag list loads asynchronously, and Investing appearing means the tags have arrived.
        TestHost.await(() -> Ui.texts(list(tab, R.id.rv_discussion_tags)).contains("Investing"));
        // the question cards show the authors' levels, which the tab fetched
        TestHost.await(() -> new com.alveren.core.utils.Prefs(main).getGamificationLevels() != null);
        // The follow toggle is checked in the store: Investing should become one of user 1's
        // follows.
        Ui.row(list(tab, R.id.rv_discussion_tags), "Investing").findViewById(R.id.tv_follow_or_following).performClick();
        TestHost.await(() -> follows().contains("Investing"));
        Ui.row(list(tab, R.id.rv_discussion_tags), "Budgeting").findViewById(R.id.tv_follow_or_following).performClick();
        // The Budgeting tap is checked the other way: the wait ends once Budgeting is not among
        // user 1's follows.
        TestHost.await(() -> !follows().contains("Budgeting"));

        Ui.row(list(tab, R.id.rv_discussion_tags), "Savings").performClick();
        CommunityQuestionsFragment questions = awaitScreen(CommunityQuestionsFragment.class);
        TestHost.await(() -> Ui.texts(list(questions, R.id.rv_questions)).contains(EMERGENCY));
        // Wanjiru holds the lowest level and Kwame the third: their cards show those levels' badges.
        assertEquals(R.drawable.ic_level_2_activated, shadowOf(((ImageView) Ui.row(list(questions, R.id.rv_questions), MONEY_MARKET)
                .findViewById(R.id.gamification_level_icon)).getDrawable()).getCreatedFromResId());
        // getCreatedFromResId gives the drawable resource each badge was loaded from, so the exact
        // level icon is compared.
        assertEquals(R.drawable.ic_intermediate_2_activated, shadowOf(((ImageView) Ui.row(list(questions, R.id.rv_questions), EMERGENCY)
                .findViewById(R.id.gamification_level_icon)).getDrawable()).getCreatedFromResId());
        List<String> newest = Ui.texts(list(questions, R.id.rv_questions));
        // In the first order shown, the money market question comes before the emergency fund one,
        // and sorting by most discussed should reverse them.
        assertTrue(newest.contains(MONEY_MARKET) && newest.indexOf(MONEY_MARKET) < newest.indexOf(EMERGENCY));
        questions.onOptionsItemSelected(new RoboMenuItem(R.id.sort_most_discussed));
        TestHost.await(() -> {
            List<String> shown = Ui.texts(list(questions, R.id.rv_questions));
            // indexOf gives -1 for an absent row, which would pass the less-than test, so
            // EMERGENCY must be present first.
            return shown.indexOf(EMERGENCY) >= 0 && shown.indexOf(EMERGENCY) < shown.indexOf(MONEY_MARKET);
        });

        Ui.row(list(questions, R.id.rv_questions), EMERGENCY).performClick();
        QuestionDetailFragment detail = awaitScreen(QuestionDetailFragment.class);
        // The test waits for an existing response before answering, so the new answer is checked
        // only after the list has loaded.
        TestHost.await(() -> Ui.texts(list(detail, R.id.rv_question_responses)).contains("Six months of what you spend."));
        ((EditText) detail.requireView().findViewById(R.id.et_send_message)).setText("Keep it in its own account");
        detail.requireView().findViewById(R.id.iv_send_message).performClick();
        TestHost.await(() -> Ui.texts(list(detail, R.id.rv_question_responses)).contains("Keep it in its own account"));
        // The thumbs-up on response 1 should store a like reaction owned by the response, read
        // back through find.
        Ui.row(list(detail, R.id.rv_question_responses), "Six months of what you spend.").findViewById(R.id.rl_thumb_up_view).performClick();
        TestHost.await(() -> find("discussion_reactions", "item_id", "1") != null);
        assertEquals("response", find("discussion_reactions", "item_id", "1").get("owner").getAsString());
        assertEquals("1", find("discussion_reactions", "item_id", "1").get("like").getAsString());

        main.openDiscussionGroups();
        // Opening the groups again makes a new QuestionsTabFragment, and the wait ignores the old
        // tab instance.
        TestHost.await(() -> Ui.top(main) instanceof QuestionsTabFragment && Ui.top(main) != tab && Ui.top(main).getView() != null);
        Ui.top(main).requireView().findViewById(R.id.cv_ask_question).performClick();
        AskQuestionFragment ask = awaitScreen(AskQuestionFragment.class);
        ((EditText) ask.requireView().findViewById(R.id.input_question).findViewById(R.id.et_input_field)).setText("Should I save in dollars?");
        // The tag picker is opened only after the tags are in Prefs, so its first row, tapped
        // below as Savings, exists.
        TestHost.await(() -> new com.alveren.core.utils.Prefs(main).getTags() != null);
        ask.requireView().findViewById(R.id.cv_select_tags).performClick();
        ListDialog tags = child(ask, ListDialog.class);
        find(tags.requireView(), ListView.class).performItemClick(null, 0, 0); // Savings
        // cl_add_photo opens a media picker, and its row 1 is expected to start an activity for a
        // result, which is answered below with a file URI.
        ask.requireView().findViewById(R.id.cl_add_photo).performClick();
        ((AlertDialog) child(ask, MediaPickerDialog.class).requireDialog()).getListView().performItemClick(null, 1, 1);
        File picture = new File(main.getCacheDir(), "dollars.png");
        // Writes an image file into the cache so the returned URI points at real bytes, whose
        // length is checked against the posted image_size.
        Ui.writePicture(picture);
        ShadowActivity screen = shadowOf(main);
        // Answers the started activity with RESULT_OK and the file's URI, the way a chosen photo
        // comes back.
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The close icon on the image shows once the photo is attached.
        TestHost.await(() -> ask.requireView().findViewById(R.id.iv_close_image).getVisibility() == View.VISIBLE);
        next(ask).performClick();
        // Next on the question opens a second AskQuestionFragment as the review, so the wait needs
        // an instance other than ask, with its view created.
        TestHost.await(() -> Ui.top(main) instanceof AskQuestionFragment && Ui.top(main) != ask && Ui.top(main).getView() != null);
        next(Ui.top(main)).performClick(); // post it
        TestHost.await(() -> find("discussions", "question", "Should I save in dollars?") != null);
        JsonObject asked = find("discussions", "question", "Should I save in dollars?");
        assertEquals("Savings", asked.get("tags").getAsString());
        // The stored image_size is expected to equal the written file's length in bytes.
        assertEquals(picture.length(), asked.get("image_size").getAsLong());
        CommunityQuestionsFragment mine = awaitScreen(CommunityQuestionsFragment.class);
        TestHost.await(() -> Ui.texts(list(mine, R.id.rv_questions)).contains("Should I save in dollars?"));
    }

    /** The phone turns on a tag's questions: made anew without its listener, the list closes to the tags. */
    @Test
    public void aTagsQuestionsCloseToTheTagsWhenThePhoneTurns() throws Exception {
        main.openDiscussionGroups();
        QuestionsTabFragment tab = awaitScreen(QuestionsTabFragment.class);
        TestHost.await(() -> Ui.texts(list(tab, R.id.rv_discussion_tags)).contains("Savings"));
        Ui.row(list(tab, R.id.rv_discussion_tags), "Savings").performClick();
        CommunityQuestionsFragment questions = awaitScreen(CommunityQuestionsFragment.class);
        TestHost.await(() -> Ui.texts(list(questions, R.id.rv_questions)).contains(EMERGENCY));

        turnThePhoneBackToTheTags();
    }

    /** The phone turns on a question's review: made anew without its listener, the review closes to the tags. */
    @Test
    public void aQuestionsReviewClosesToTheTagsWhenThePhoneTurns() throws Exception {
        AskQuestionFragment ask = askFromTheTags("Should I save in dollars?");
        TestHost.await(() -> new com.alveren.core.utils.Prefs(main).getTags() != null);
        ask.requireView().findViewById(R.id.cv_select_tags).performClick();
        find(child(ask, ListDialog.class).requireView(), ListView.class).performItemClick(null, 0, 0); // Savings
        next(ask).performClick();
        // The review screen is the new AskQuestionFragment, not ask itself.
        TestHost.await(() -> Ui.top(main) instanceof AskQuestionFragment && Ui.top(main) != ask && Ui.top(main).getView() != null);

        turnThePhoneBackToTheTags();
    }

    /** My questions, picked from a tag's menu, page on through the user's own questions when the list is scrolled to its end. */
    @Test
    public void myQuestionsPickedInATagPageOnThroughMine() throws Exception {
        // Adds eleven questions by user 1 under Budgeting, one per day with rising created_at,
        // while holding the store's lock. Their ids are drawn from the store's own discussion
        // counter.
        synchronized (backend.store()) {
            for (int day = 1; day <= 11; day++) {
                JsonObject mine = new JsonObject();
                mine.addProperty("id", String.valueOf(backend.store().nextId("discussion")));
                mine.addProperty("user_id", "1");
                mine.addProperty("question", "My question " + day);
                mine.addProperty("tags", "Budgeting");
                // JsonObject.add with null keeps the key as a JSON null, so the question has no
                // image.
                mine.add("image", null);
                mine.addProperty("status", "active");
                // %02d pads the day to two digits, so the timestamps also sort as text in day
                // order.
                mine.addProperty("created_at", String.format("2024-05-%02d 08:00:00", day));
                backend.store().list("discussions").add(mine);
            }
        }
        main.openDiscussionGroups();
        QuestionsTabFragment tab = awaitScreen(QuestionsTabFragment.class);
        TestHost.await(() -> Ui.texts(list(tab, R.id.rv_discussion_tags)).contains("Savings"));
        Ui.row(list(tab, R.id.rv_discussion_tags), "Savings").performClick();
        CommunityQuestionsFragment questions = awaitScreen(CommunityQuestionsFragment.class);
        TestHost.await(() -> Ui.texts(list(questions, R.id.rv_questions)).contains(EMERGENCY));
        // Picking my questions inside the Savings tag is expected to switch to all of user 1's
        // questions, whatever their tag.
        questions.onOptionsItemSelected(new RoboMenuItem(R.id.my_questions_only));
        // My question 11 has the latest created_at, and the first page is expected to show it.
        TestHost.await(() -> Ui.texts(list(questions, R.id.rv_questions)).contains("My question 11"));

        // the user drags the list on from its end and lets go
        RecyclerView rv = list(questions, R.id.rv_questions);
        long t = SystemClock.uptimeMillis();
        // Drags 400 px upward near the bottom of the 6000 px list, with the up event five seconds
        // after the down.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, 5900, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 540, 5500, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_UP, 540, 5500, 0));
        // My question 1 is the oldest of the eleven, so seeing it while question 11 is still
        // listed means a later page was added to the list.
        TestHost.await(() -> Ui.texts(list(questions, R.id.rv_questions)).contains("My question 1"));
        List<String> shown = Ui.texts(list(questions, R.id.rv_questions));
        assertTrue(shown.contains("My question 11") && !shown.contains(EMERGENCY) && !shown.contains(MONEY_MARKET));
    }

    /** A question without a tag is not taken to review, and nothing is posted. */
    @Test
    public void askingNeedsATag() throws Exception {
        AskQuestionFragment ask = askFromTheTags("Is gold a good saving?");
        next(ask).performClick();
        // The toast is posted to the main looper, so the looper is run before the toast's text is
        // read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("Please post a valid question with tags", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.top(main) == ask);
        // Three discussions remain in the store, so the tap posted nothing.
        assertEquals(3, backend.store().list("discussions").size());
    }

    // ---- helpers ----

    /** Opens the tags from the main screen, taps ask a question and types the question. */
    private AskQuestionFragment askFromTheTags(String question) throws InterruptedException {
        main.openDiscussionGroups();
        QuestionsTabFragment tab = awaitScreen(QuestionsTabFragment.class);
        // Ask a question is tapped straight away, without waiting for the tags to load.
        tab.requireView().findViewById(R.id.cv_ask_question).performClick();
        AskQuestionFragment ask = awaitScreen(AskQuestionFragment.class);
        ((EditText) ask.requireView().findViewById(R.id.input_question).findViewById(R.id.et_input_field)).setText(question);
        return ask;
    }

    /** Turns the phone: the main screen is made anew and comes back on the tags. */
    private void turnThePhoneBackToTheTags() throws InterruptedException {
        BaseToolbarNavigationActivity before = main;
        // recreate destroys this activity and builds a new one, as a configuration change would.
        before.recreate();
        // before keeps the old activity, because main is about to point at the new one.
        TestHost.await(() -> before.isDestroyed());
        // The new instance is found as the resumed BaseToolbarNavigationActivity in the lifecycle
        // monitor, and get throws if none is resumed.
        main = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        QuestionsTabFragment tags = awaitScreen(QuestionsTabFragment.class);
        TestHost.await(() -> Ui.texts(list(tags, R.id.rv_discussion_tags)).contains("Savings"));
    }

    private <F extends Fragment> F awaitScreen(Class<F> type) throws InterruptedException {
        // A screen counts as shown once Ui.top(main) is of the given type and has its view.
        TestHost.await(() -> type.isInstance(Ui.top(main)) && Ui.top(main).getView() != null);
        return type.cast(Ui.top(main));
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> type) throws InterruptedException {
        // A child is ready once its view exists or, for a dialog fragment, once its dialog exists.
        // Because && binds tighter than ||, the DialogFragment cast runs only when the type
        // matches but there is no view yet.
        TestHost.await(() -> parent.getChildFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null
                || type.isInstance(f) && ((androidx.fragment.app.DialogFragment) f).getDialog() != null));
        return type.cast(parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static View next(Fragment screen) {
        // The next button sits inside the review layout, so it is found through that parent id.
        return screen.requireView().findViewById(R.id.layout_review_ask_question).findViewById(R.id.next_btn_onboard);
    }

    /**
     * Collects the tags that user 1 follows, while holding the store's lock.
     */
    private List<String> follows() {
        List<String> tags = new ArrayList<>();
        synchronized (backend.store()) {
            for (JsonElement e : backend.store().list("discussion_follows")) {
                if ("1".equals(e.getAsJsonObject().get("user_id").getAsString())) tags.add(e.getAsJsonObject().get("tag").getAsString());
            }
        }
        return tags;
    }

    private JsonObject find(String list, String key, String value) {
        synchronized (backend.store()) {
            for (JsonElement e : backend.store().list(list)) {
                JsonElement v = e.getAsJsonObject().get(key);
                // Missing and JSON-null values are skipped, and a match is returned as a deep copy
                // so it can be read after the lock is released.
                if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first view of the given type, or null if there is none.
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

    /** The screen's list, laid out at a phone's width so that its rows exist. */
    private static RecyclerView list(Fragment screen, int id) {
        RecyclerView rv = screen.requireView().findViewById(id);
        // Both sizes are EXACTLY, so the list takes 1080 by 6000 px whatever its content, and the
        // drag in the paging test uses y positions inside that height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }



}
