/*
 * Caches savings goals, goal transactions, vision boards, discussions and investment data in
 * SharedPreferences through the mPrefs instance inherited from Prefs, storing objects mostly as
 * Gson JSON strings under fixed keys. List-changing methods read the whole stored list, change it
 * in memory, then write the whole list back, so no state is kept between calls beyond the
 * preferences themselves. Writes go through apply, except the discussion and stats-tag writes,
 * which use commit. A missing key yields null from some getters and a fresh empty list from
 * others, so callers must check which one applies.
 */
package com.alveren.savingsandinvestments.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alveren.core.Core;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.utils.Prefs;
import com.alveren.savingsandinvestments.comms.models.discussiongroups.DiscussionEntity;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;
import com.alveren.savingsandinvestments.comms.models.goals.GoalTransaction;
import com.alveren.savingsandinvestments.comms.models.investment.Content;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentActivityData;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentSummary;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoard;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardDetail;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardFriend;
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.StatsDataEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Wrapper class for storing data in SharedPreferences
 */
public class SavingsAndInvestmentsPrefs extends Prefs {

    /**
     * Read and written by both the plain and the dashboard investment summary methods, so both
     * pairs share one stored value.
     */
    public static final String PREFS_INVESTMENT_SUMMARY = "prefs.investment_summary";

    public static final String PREFS_DISCUSSION = "prefs_discussions";

    public static final String PREFS_STATS_TAGS = "prefs_stats_tags";

    /**
     * Holds the InvestmentActivityData written by saveInvestmentActivity and read back by
     * getCachedInvestmentActivity.
     */
    public static final String PREF_INVESTMENT_ACTIVITY_CACHE = "prefs.investment_activity_cache";

    private static final String PREFS_VISION_BOARD_LIST = "prefs_vision_board_list";

    private static final String PREFS_ARCHIVED_VISION_BOARDS = "prefs_archived_vision_boards";

    /**
     * Used as a prefix with the board id appended, giving one detail entry per board.
     */
    private static final String PREFS_VISION_BOARD_DETAIL = "prefs_vision_board_detail";

    private final String KEY_GOALS_LIST = "key_goals_list";
    private final String KEY_GOALS_TXN_HISTORY_LIST = "key_goals_txn_history_list";
    private final static String PREF_DASHBOARD_CONTENTS = "prefs.dashboard_contents";
    private final static String PREF_INVESTMENT_CONTENTS = "prefs.investment_contents";
    private final static String PREF_DASHBOARD_CONTENT_DISPATCH_TIME = "prefs.dashboard_contents.dispatch_time";
    private final static String PREF_INVESTMENT_CONTENT_DISPATCH_TIME = "prefs.investment_contents.dispatch_time";
    /**
     * Kept apart from PREFS_INVESTMENT_SUMMARY; only saveInvestmentSummaryData and
     * getCachedInvestmentSummary touch it, and removeInvestmentSummary leaves it in place.
     */
    private final static String PREF_INVESTMENT_SUMMARY_CACHE = "prefs.investment_summary_cache";
    private static final String PREF_SHOULD_SHOW_INVESTMENT_DASHBOARD_CARD = "prefs.should_show_investment_card_on_dashboard";
    private static final String PREFS_INVESTMENT_CARD_DISMISS_EXPIRATION = "prefs_card_investment_dismissed_period";
    private static final String PREF_USER_HAS_INVESTMENT = "prefs.user_has_investment";
    private static final String PREFS_INVESTMENT_PRODUCT = "prefs.investment_product";

    /**
     * Private, so instances come only from the getInstance factories.
     */
    private SavingsAndInvestmentsPrefs(Context context) {
        super(context);
    }


    /**
     * Every goal's transaction list lives in one JSON map under a single key, keyed by goal id.
     * Returns a new empty map when nothing is stored, so callers can put into it directly.
     */
    private HashMap<String, List<GoalTransaction>> getAllGoalsTxnHistoryDataHashMap() {
        String allGoalsTxnHistoryData = mPrefs.getString(KEY_GOALS_TXN_HISTORY_LIST, null);
        if (TextUtils.isEmpty(allGoalsTxnHistoryData)) return new HashMap<>();
        return (new Gson()).fromJson(allGoalsTxnHistoryData, new TypeToken<HashMap<String, List<GoalTransaction>>>() {
        }.getType());
    }

    /**
     * Builds a new wrapper on every call, using the application context from Core. No instance is
     * cached.
     */
    public static SavingsAndInvestmentsPrefs getInstance() {
        return new SavingsAndInvestmentsPrefs(Core.getApplication());
    }

    public static SavingsAndInvestmentsPrefs getInstance(Context context) {
        return new SavingsAndInvestmentsPrefs(context);
    }

    // This function stores goal transaction history data in a hashmap against goal id
    public void addOrUpdateGoalTxnHistoryList(String goalId, List<GoalTransaction> goalTransactionList) {
        // An empty goal id or a null list is ignored, so a null list can never be stored against a
        // goal.
        if (TextUtils.isEmpty(goalId) || goalTransactionList == null) return;
        // Read-modify-write: the whole map is loaded, one entry is replaced, and the whole map is
        // serialized back, leaving other goals' histories as they were.
        HashMap<String, List<GoalTransaction>> dataHashMap = getAllGoalsTxnHistoryDataHashMap();
        dataHashMap.put(goalId, goalTransactionList);
        // convert to json string put data against KEY_GOALS_TXN_HISTORY_LIST
        String newKeyValue = (new Gson()).toJson(dataHashMap);
        mPrefs.edit().putString(KEY_GOALS_TXN_HISTORY_LIST, newKeyValue).apply();
    }

    // This function just returns goal transaction history data against goal id
    public List<GoalTransaction> getGoalTxnHistoryListFor(String goalId) {
        // Deserializes the full map on each call just to read one entry.
        HashMap<String, List<GoalTransaction>> dataHashMap = getAllGoalsTxnHistoryDataHashMap();
        if (dataHashMap.containsKey(goalId)) {
            return dataHashMap.get(goalId);
        }
        // An unknown id gets a new empty list, which is not saved.
        return new ArrayList<>();
    }

    public int getGoalIndexBy(String goalId) {
        List<Goal> existingGoals = getGoalsList();
        if (existingGoals != null && !existingGoals.isEmpty()) {
            for (Goal goal : existingGoals) {
                // Matching ignores case here, while getGoalById compares with TextUtils.equals,
                // which is case-sensitive.
                if (goal.getId().equalsIgnoreCase(goalId)) {
                    return existingGoals.indexOf(goal);
                }
            }
        }
        // Returns 0 when the stored list is absent or empty, or when no id matches.
        return 0;
    }

    public List<Goal> getGoalsList() {
        String goalsJson = mPrefs.getString(KEY_GOALS_LIST, null);
        // Returns null, not an empty list, when no goals have been saved or the stored string is
        // empty.
        if (TextUtils.isEmpty(goalsJson)) return null;
        return (new Gson()).fromJson(goalsJson, new TypeToken<List<Goal>>() {
        }.getType());
    }

    public Goal getSystemOrUnallocatedGoal() {

        List<Goal> existingGoals = getGoalsList();

        if (existingGoals != null && !existingGoals.isEmpty()) {
            for (Goal goal : existingGoals) {
                // Returns the first goal whose isSystemGoal is true, in stored list order.
                if (goal.isSystemGoal()) {
                    return goal;
                }
            }
        }
        return null;
    }

    public Goal getGoalById(String goalId) {

        if (TextUtils.isEmpty(goalId)) return null;

        // The cast relies on Gson building an ArrayList for a List type; a null result passes the
        // cast and is checked below.
        ArrayList<Goal> existingGoals = (ArrayList<Goal>) getGoalsList();

        if (existingGoals == null) {
            return null;
        }

        for (Goal goal : existingGoals) {
            if (TextUtils.equals(goal.getId(), goalId)) {
                return goal;
            }
        }
        return null;
    }

    public void addGoal(Goal goal) {
        if (goal == null) return;
        // A null stored list starts a new one, so the first added goal creates the stored list.
        ArrayList<Goal> goalList = (ArrayList<Goal>) getGoalsList();
        if (goalList == null) {
            goalList = new ArrayList<>();
        }
        // No duplicate check, so adding a goal whose id is already stored keeps both entries.
        goalList.add(goal);
        saveGoalsList(goalList);
    }

    public void replaceGoal(Goal goal) {

        ArrayList<Goal> existingGoals = (ArrayList<Goal>) getGoalsList();
        // With nothing stored, an empty list is saved and the given goal is not added.
        if (existingGoals == null) {
            saveGoalsList(new ArrayList<>());
            return;
        }

        // An empty stored list is left as is, and the given goal is not added.
        if (existingGoals.isEmpty()) {
            return;
        }

        Goal toDeleteGoal = null;
        for (Goal localGoal : existingGoals) {
            if (TextUtils.equals(localGoal.getId(), goal.getId())) {
                toDeleteGoal = localGoal;
                break;
            }
        }

        // Removes the first goal with the same id, then appends the new one, so the replaced goal
        // moves to the end. For example, replacing B in [A, B, C] saves [A, C, B']. If no id
        // matched, remove(null) changes nothing and the goal is simply appended.
        existingGoals.remove(toDeleteGoal);
        existingGoals.add(goal);
        saveGoalsList(existingGoals);
    }

    public void deleteGoal(String goalId) {

        if (TextUtils.isEmpty(goalId)) {
            return;
        }

        ArrayList<Goal> existingGoals = (ArrayList<Goal>) getGoalsList();
        if (existingGoals == null) {
            return;
        }

        Iterator<Goal> iterator = existingGoals.iterator();
        // Only the first goal with a matching id is removed; the list is saved even when nothing
        // matched.
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().getId(), goalId)) {
                iterator.remove();
                break;
            }
        }

        saveGoalsList(existingGoals);
    }

    /**
     * This removes the first entry with a matching id from the stored active vision board list.
     */
    public void deleteVisionBoard(String visionBoardId) {

        if (TextUtils.isEmpty(visionBoardId)) {
            return;
        }

        ArrayList<VisionBoard> existingVisionBoards = (ArrayList<VisionBoard>) getVisionBoardList();
        if (existingVisionBoards == null) {
            return;
        }

        Iterator<VisionBoard> iterator = existingVisionBoards.iterator();
        while (iterator.hasNext()) {
            // The board id is turned into text with String.valueOf so it can be compared with the
            // string argument.
            if (TextUtils.equals(String.valueOf(iterator.next().getId()), visionBoardId)) {
                iterator.remove();
                break;
            }
        }

        // Writes to the active list key; the archived list is untouched.
        saveActiveVisionBoardList(existingVisionBoards);
    }

    // Store list of goals
    public void saveGoalsList(List<Goal> goalList) {
        // A null list is ignored, so this cannot clear stored goals; an empty list is stored as an
        // empty JSON array.
        if (goalList == null) return;
        String goalsJson = (new Gson()).toJson(goalList);
        mPrefs.edit().putString(KEY_GOALS_LIST, goalsJson).apply();
    }

    public List<Content> getDashboardContents() {
        final String contentsJson = mPrefs.getString(PREF_DASHBOARD_CONTENTS, null);
        if (!TextUtils.isEmpty(contentsJson)) {
            // Uses the list type token that Content provides, so each element deserializes as
            // Content.
            return (new Gson()).fromJson(contentsJson, Content.getListTypeToken().getType());
        }
        return null;
    }

    public void saveDashboardContents(List<Content> contentList) {
        // A null or empty list removes the key rather than storing an empty array, so
        // getDashboardContents then returns null.
        if (contentList == null || contentList.isEmpty()) {
            clearDashboardContents();
        } else {
            final String contentsJson = (new Gson()).toJson(contentList, Content.getListTypeToken().getType());
            mPrefs.edit().putString(PREF_DASHBOARD_CONTENTS, contentsJson).apply();
        }
    }

    public void saveInvestmentContents(List<Content> contentList) {
        // Same rule as the dashboard contents: nothing to store means the key is removed.
        if (contentList == null || contentList.isEmpty()) {
            clearInvestmentContents();
        } else {
            final String contentsJson = (new Gson()).toJson(contentList, Content.getListTypeToken().getType());
            mPrefs.edit().putString(PREF_INVESTMENT_CONTENTS, contentsJson).apply();
        }
    }

    public void saveInvestmentActivity(InvestmentActivityData investmentActivityData) {
        // No null check; the value is serialized and stored whatever it holds.
        final String contentsJson = (new Gson()).toJson(investmentActivityData, new TypeToken<InvestmentActivityData>() {
        }.getType());
        mPrefs.edit().putString(PREF_INVESTMENT_ACTIVITY_CACHE, contentsJson).apply();
    }

    public void saveInvestmentSummary(InvestmentSummary investmentSummaryCache) {
        final String contentsJson = (new Gson()).toJson(investmentSummaryCache, InvestmentSummary.class);
        mPrefs.edit().putString(PREFS_INVESTMENT_SUMMARY, contentsJson).apply();
    }
    /**
     * Writes the same key as saveInvestmentSummary, so whichever of the two is called last wins.
     */
    public void saveInvestmentSummaryDashboard(InvestmentSummary investmentSummaryCache) {
        final String contentsJson = (new Gson()).toJson(investmentSummaryCache, InvestmentSummary.class);
        mPrefs.edit().putString(PREFS_INVESTMENT_SUMMARY, contentsJson).apply();
    }


    public InvestmentSummary getInvestmentSummary() {
        final String contentsJson = mPrefs.getString(PREFS_INVESTMENT_SUMMARY, null);
        // Only a missing key gives null here; unlike the content getters, an empty string is
        // passed to Gson.
        if (contentsJson == null) {
            return null;
        }
        return (new Gson()).fromJson(contentsJson, InvestmentSummary.class);
    }
    /**
     * Reads the same key as getInvestmentSummary and returns the same stored summary.
     */
    public InvestmentSummary getInvestmentSummaryDashboard() {
        final String contentsJson = mPrefs.getString(PREFS_INVESTMENT_SUMMARY, null);
        if (contentsJson == null) {
            return null;
        }
        return (new Gson()).fromJson(contentsJson, InvestmentSummary.class);
    }

    public void saveInvestmentProduct(Product investmentProductCache) {
        final String contentsJson = (new Gson()).toJson(investmentProductCache, Product.class);
        mPrefs.edit().putString(PREFS_INVESTMENT_PRODUCT, contentsJson).apply();
    }

    /**
     * Returns null until saveInvestmentProduct has been called.
     */
    public Product getInvestmentProduct() {
        final String contentsJson = mPrefs.getString(PREFS_INVESTMENT_PRODUCT, null);
        if (contentsJson == null) {
            return null;
        }
        return (new Gson()).fromJson(contentsJson, Product.class);
    }

    public void removeInvestmentSummary() {
        mPrefs.edit().remove(PREFS_INVESTMENT_SUMMARY).apply();
    }

    /**
     * Writes the separate summary cache key, not PREFS_INVESTMENT_SUMMARY.
     */
    public void saveInvestmentSummaryData(InvestmentSummary investmentSummaryCache) {
        final String contentsJson = (new Gson()).toJson(investmentSummaryCache, new TypeToken<InvestmentSummary>() {
        }.getType());
        mPrefs.edit().putString(PREF_INVESTMENT_SUMMARY_CACHE, contentsJson).apply();
    }


    public InvestmentActivityData getCachedInvestmentActivity() {
        final String contentsJson = mPrefs.getString(PREF_INVESTMENT_ACTIVITY_CACHE, null);
        if (contentsJson != null) {
            return (new Gson()).fromJson(contentsJson, new TypeToken<InvestmentActivityData>() {
            }.getType());
        }
        return null;
    }
    public InvestmentSummary getCachedInvestmentSummary() {
        final String contentsJson = mPrefs.getString(PREF_INVESTMENT_SUMMARY_CACHE, null);
        if (contentsJson != null) {
            return (new Gson()).fromJson(contentsJson, new TypeToken<InvestmentSummary>() {
            }.getType());
        }
        return null;
    }



    public List<Content> getInvestmentContents() {
        final String contentsJson = mPrefs.getString(PREF_INVESTMENT_CONTENTS, null);
        if (!TextUtils.isEmpty(contentsJson)) {
            return (new Gson()).fromJson(contentsJson, Content.getListTypeToken().getType());
        }
        return null;
    }

    public void clearDashboardContents() {
        mPrefs.edit().remove(PREF_DASHBOARD_CONTENTS).apply();
    }

    public void clearInvestmentContents() {
        mPrefs.edit().remove(PREF_INVESTMENT_CONTENTS).apply();
    }

    /**
     * Takes the time exactly as given; nothing here checks or converts its unit.
     */
    public void saveContentsDispatchTime(long dispatchTime) {
        mPrefs.edit().putLong(PREF_DASHBOARD_CONTENT_DISPATCH_TIME, dispatchTime).apply();
    }

    public void saveInvestmentDispatchTime(long dispatchTime) {
        mPrefs.edit().putLong(PREF_INVESTMENT_CONTENT_DISPATCH_TIME, dispatchTime).apply();
    }

    public long getLastContentsDispatchTime() {
        // Returns 0 when no dispatch time has been saved.
        return mPrefs.getLong(PREF_DASHBOARD_CONTENT_DISPATCH_TIME, 0);
    }

    public long getLastInvestmentDispatchTime() {
        return mPrefs.getLong(PREF_INVESTMENT_CONTENT_DISPATCH_TIME, 0);
    }

    public void setInvestmentCardVisibilityStatus(boolean visibilityStatus) {
        mPrefs.edit().putBoolean(PREF_SHOULD_SHOW_INVESTMENT_DASHBOARD_CARD, visibilityStatus).apply();
    }

    public boolean getInvestmentCardVisibilityStatus() {
        // Defaults to true, so the card shows until a false value is saved.
        return mPrefs.getBoolean(PREF_SHOULD_SHOW_INVESTMENT_DASHBOARD_CARD, true);
    }

    public void saveInvestmentCardDismissExpiration(long newTimeInMillis) {
        mPrefs.edit().putLong(PREFS_INVESTMENT_CARD_DISMISS_EXPIRATION, newTimeInMillis).apply();
    }

    public long getInvestmentCardDismissExpiration() {
        // Returns 0 until an expiration has been saved.
        return mPrefs.getLong(PREFS_INVESTMENT_CARD_DISMISS_EXPIRATION, 0);
    }

    // Sets if the user has investment or not
    public void setUserHasInvestment(boolean hasInvestment) {
        // Stored as the string "yes" or "no" rather than a boolean.
        mPrefs.edit().putString(PREF_USER_HAS_INVESTMENT, hasInvestment ? "yes" : "no").apply();
    }

    // Gets if the user has investment or not
    public String getUserHasInvestment() {
        // Defaults to "no" when never set, so callers compare against these strings.
        return mPrefs.getString(PREF_USER_HAS_INVESTMENT, "no");
    }

    public void addVisionBoard(VisionBoard visionBoard) {
        if (visionBoard == null) return;
        // getVisionBoardList never returns null, so the add below has a list; a board with an
        // existing id is still appended.
        ArrayList<VisionBoard> visionBoards = (ArrayList<VisionBoard>) getVisionBoardList();
        visionBoards.add(visionBoard);
        saveActiveVisionBoardList(visionBoards);
    }

    public void saveActiveVisionBoardList(List<VisionBoard> visionBoard) {
        // A null list is ignored; an empty list is stored as an empty array.
        if (visionBoard == null) return;
        String visionBoards = (new Gson()).toJson(visionBoard);
        mPrefs.edit().putString(PREFS_VISION_BOARD_LIST, visionBoards).apply();
    }

    public void saveArchivedVisionBoardList(List<VisionBoard> visionBoard) {
        if (visionBoard == null) return;
        String visionBoards = (new Gson()).toJson(visionBoard);
        mPrefs.edit().putString(PREFS_ARCHIVED_VISION_BOARDS, visionBoards).apply();
    }

    public List<VisionBoard> getArchivedVisionBoards() {
        String visionBoards = mPrefs.getString(PREFS_ARCHIVED_VISION_BOARDS, null);
        // Unlike getGoalsList, a missing or empty value gives a new empty list, not null.
        if (TextUtils.isEmpty(visionBoards)) {
            return new ArrayList<>();
        }
        return (new Gson()).fromJson(visionBoards, new TypeToken<List<VisionBoard>>() {
        }.getType());
    }

    public List<VisionBoard> getVisionBoardList() {
        String visionBoards = mPrefs.getString(PREFS_VISION_BOARD_LIST, null);
        if (TextUtils.isEmpty(visionBoards)) {
            return new ArrayList<>();
        }
        return (new Gson()).fromJson(visionBoards, new TypeToken<List<VisionBoard>>() {
        }.getType());
    }

    public void saveVisionBoardFriends(List<VisionBoardFriend> friends, int boardId) {
        if (friends == null) return;
        String friendsString = (new Gson()).toJson(friends);
        // The key is just the board id as text, for example board 12 is stored under "12", in the
        // same preferences as every other key here.
        mPrefs.edit().putString(String.valueOf(boardId), friendsString).apply();
    }

    public List<VisionBoardFriend> getVisionBoardFriends(int boardId) {
        String friendsString = mPrefs.getString(String.valueOf(boardId), null);
        if (TextUtils.isEmpty(friendsString)) {
            // Returns null when no friends have been stored for the board.
            return null;
        }
        return (new Gson()).fromJson(friendsString, new TypeToken<List<VisionBoardFriend>>() {
        }.getType());
    }

    public void saveVisionBoardDetails(int boardId, VisionBoardDetail visionBoardDetail) {
        if (visionBoardDetail == null) return;
        String response = (new Gson()).toJson(visionBoardDetail, VisionBoardDetail.class);
        // For example board 12 uses the key PREFS_VISION_BOARD_DETAIL followed by "12".
        mPrefs.edit().putString(PREFS_VISION_BOARD_DETAIL + boardId, response).apply();
    }

    public VisionBoardDetail getVisionBoardDetails(int boardId) {
        String response = mPrefs.getString(PREFS_VISION_BOARD_DETAIL + boardId, null);
        if (response == null) {
            return null;
        }
        return (new Gson()).fromJson(response, VisionBoardDetail.class);
    }

    public void replaceVisionBoard(VisionBoard visionBoard) {

        ArrayList<VisionBoard> existingVisionBoards = (ArrayList<VisionBoard>) getVisionBoardList();
        // An empty list is left as is and the given board is not added.
        if (existingVisionBoards.isEmpty()) return;

        VisionBoard toDeleteVisionBoard = null;
        for (VisionBoard v : existingVisionBoards) {
            // Ids are compared as numbers with ==; the first match is removed and the new board
            // appended, so it moves to the end of the list.
            if (v.getId() == visionBoard.getId()) {
                toDeleteVisionBoard = v;
                break;
            }
        }

        existingVisionBoards.remove(toDeleteVisionBoard);
        existingVisionBoards.add(visionBoard);
        saveActiveVisionBoardList(existingVisionBoards);
    }

    public VisionBoard getVisionBoardById(int visionBoardId) {

        // An id of 0 returns null at once without reading storage.
        if (visionBoardId == 0) return null;

        ArrayList<VisionBoard> existingVisionBoards = (ArrayList<VisionBoard>) getVisionBoardList();
        if (existingVisionBoards.isEmpty()) return null;

        for (VisionBoard visionBoard : existingVisionBoards) {
            if (visionBoard.getId() == visionBoardId) {
                return visionBoard;
            }
        }

        return null;
    }

    public void cacheDiscussions(List<DiscussionEntity> discussionList) {

        // Merges the new entries with the cached ones, sorts and trims them before serializing, so
        // the stored list keeps only the most recent discussions.
        String discussionListString = new Gson().toJson(getDiscussionsToCache(discussionList), new TypeToken<List<DiscussionEntity>>() {
        }.getType());
        SharedPreferences.Editor editor = getEditor();

        editor.putString(PREFS_DISCUSSION, discussionListString);
        // commit writes synchronously, unlike the apply calls used elsewhere in this class.
        editor.commit();
    }

    public List<DiscussionEntity> getCachedDiscussions() {
        String discussionListString = mPrefs.getString(PREFS_DISCUSSION, null);
        // Gson returns null for a null string, so with nothing cached this returns null.
        return new Gson().fromJson(discussionListString, new TypeToken<List<DiscussionEntity>>() {
        }.getType());
    }

    public List<DiscussionEntity> getDiscussionsToCache(List<DiscussionEntity> discussionList) {

        List<DiscussionEntity> cachedDiscussionList = getCachedDiscussions();

        // With no cache, the incoming list goes straight to sorting and is sorted in place.
        if (cachedDiscussionList != null) {
            cachedDiscussionList.addAll(discussionList);
            // The HashSet drops entries that are equal by DiscussionEntity's own equals and
            // hashCode; it does not keep order, which the sort below restores.
            HashSet<DiscussionEntity> discussionListWithoutDuplicates = new HashSet<>(cachedDiscussionList);
            discussionList = new ArrayList<>(discussionListWithoutDuplicates);
        }

        return sortAndTrimDiscussions(discussionList);
    }

    public List<DiscussionEntity> sortAndTrimDiscussions(List<DiscussionEntity> discussionList) {

        Collections.sort(discussionList, (a1, a2) -> {
            // If either created-at date cannot be turned into a Date, the pair is treated as
            // equal, so such entries keep no fixed place relative to others.
            if (UtilExtensionKt.getCreatedAtDate(a2.getCreatedAt()) != null && UtilExtensionKt.getCreatedAtDate(a1.getCreatedAt()) != null) {
                return UtilExtensionKt.getCreatedAtDate(a1.getCreatedAt()).compareTo(UtilExtensionKt.getCreatedAtDate(a2.getCreatedAt()));
            } else {
                return 0;
            }
        });

        // Keeps at most 50 entries, taken from the end of the list after sorting by created
        // date, earliest first. For example, 70 merged discussions return indexes 20 to 69. The
        // result is a subList view backed by the sorted list, not a separate copy.
        return discussionList.size() > ConstantsKt.cacheSize ? discussionList.subList(discussionList.size() - ConstantsKt.cacheSize, discussionList.size()) : discussionList;
    }

    public void setStatsTags(StatsDataEntity statsDataEntity) {

        // The whole StatsDataEntity is stored as one JSON object and written with commit.
        String statsTagsString = new Gson().toJson(statsDataEntity, StatsDataEntity.class);
        SharedPreferences.Editor editor = getEditor();

        editor.putString(PREFS_STATS_TAGS, statsTagsString);
        editor.commit();
    }

    public StatsDataEntity getStatsTags() {

        // Gson returns null when no tags have been stored.
        return new Gson().fromJson(mPrefs.getString(PREFS_STATS_TAGS, null), StatsDataEntity.class);
    }

}
