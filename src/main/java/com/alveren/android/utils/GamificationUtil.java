/*
 * Maps a zero-based level index to display resources for a level ladder: drawable ids for
 * activated, deactivated and header icons, resolved colour ints, and level names. Each table
 * lookup builds its array on every call. A negative index returns 0 or an empty string, and an
 * index past the end throws ArrayIndexOutOfBoundsException. Fifteen-entry tables cover one ladder,
 * while every method whose name contains New or Credit uses a twelve-entry table matching the 12
 * from getNoOfLevels. Asc tables run from the lowest level up and Desc tables from the highest
 * down. Resource-based names can also be paired with icons under string keys, and friends can be
 * sorted by level.
 */
package com.alveren.android.utils;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alveren.android.R;
import com.alveren.android.comms.data.community.FriendData;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state; every method is static and reads only its arguments and app resources.
 */
public class GamificationUtil {

    /**
     * Fifteen drawables, lowest level first: idx 0 gives the level_1 icon, idx 14 the grand_master
     * icon, and idx 15 or more throws.
     */
    public static int getActivatedLevelIconAsc(int idx) {
        // A negative index yields 0, which Android never assigns as a resource id, so the caller
        // gets "no icon" instead of an exception.
        if (idx < 0)
            return 0;

        Integer levelIcons[] = {
                R.drawable.ic_level_1_activated,
                R.drawable.ic_level_2_activated,
                R.drawable.ic_beginner_activated,
                R.drawable.ic_advanced_beginner_activated,
                R.drawable.ic_intermediate_activated,
                R.drawable.ic_advanced_intermediate_activated,
                R.drawable.ic_independent_activated,
                R.drawable.ic_advanced_independent_activated,
                R.drawable.ic_expert_1_activated,
                R.drawable.ic_expert_2_activated,
                R.drawable.ic_leader_activated,
                R.drawable.ic_manager_activated,
                R.drawable.ic_mentor_activated,
                R.drawable.ic_influencer_activated,
                R.drawable.ic_grand_master_activated,
        };

        return levelIcons[idx];
    }

    /**
     * Twelve-step ladder with no level_1, beginner or leader entry; it uses the intermediate_2
     * artwork at idx 2.
     */
    public static int getActivatedCreditLevelIcon(int idx) {
        if (idx < 0)
            return 0;

        Integer levelIcons[] = {
                R.drawable.ic_level_2_activated,
                R.drawable.ic_advanced_beginner_activated,
                R.drawable.ic_intermediate_2_activated,
                R.drawable.ic_advanced_intermediate_activated,
                R.drawable.ic_independent_activated,
                R.drawable.ic_advanced_independent_activated,
                R.drawable.ic_expert_1_activated,
                R.drawable.ic_expert_2_activated,
                R.drawable.ic_manager_activated,
                R.drawable.ic_mentor_activated,
                R.drawable.ic_influencer_activated,
                R.drawable.ic_grand_master_activated,
        };

        return levelIcons[idx];
    }

    /**
     * Holds the same twelve entries in the same order as getNewDeactivatedLevelIconAsc, so either
     * method returns the same id for a given idx.
     */
    public static int getDeactivatedCreditLevelIconAsc(int idx) {
        if (idx < 0)
            return 0;

        Integer levelIcons[] = {
                R.drawable.ic_level_2_deactivated,
                R.drawable.ic_advanced_beginner_deactivated,
                R.drawable.ic_intermediate_deactivated,
                R.drawable.ic_advanced_intermediate_deactivated,
                R.drawable.ic_independent_deactivated,
                R.drawable.ic_advanced_independent_deactivated,
                R.drawable.ic_expert_1_deactivated,
                R.drawable.ic_expert_2_deactivated,
                R.drawable.ic_manager_deactivated,
                R.drawable.ic_mentor_deactivated,
                R.drawable.ic_influencer_deactivated,
                R.drawable.ic_grand_master_deactivated,
        };

        return levelIcons[idx];
    }

    /**
     * Highest level first: idx 0 gives the grand_master icon and idx 14 the level_1 icon.
     */
    public static int getActivatedLevelIconDesc(int idx) {
        if (idx < 0)
            return 0;

        Integer levelIcons[] = {
                R.drawable.ic_grand_master_activated,
                R.drawable.ic_influencer_activated,
                R.drawable.ic_mentor_activated,
                R.drawable.ic_manager_activated,
                R.drawable.ic_leader_activated,
                R.drawable.ic_expert_2_activated,
                R.drawable.ic_expert_1_activated,
                R.drawable.ic_advanced_independent_activated,
                R.drawable.ic_independent_activated,
                R.drawable.ic_advanced_intermediate_activated,
                R.drawable.ic_intermediate_2_activated,
                R.drawable.ic_advanced_beginner_activated,
                R.drawable.ic_beginner_activated,
                R.drawable.ic_level_2_activated,
                R.drawable.ic_level_1_activated,
        };

        return levelIcons[idx];
    }

    /**
     * Exact reverse of getDeactivatedLevelIconAsc: Desc(i) equals Asc(14 - i); for example idx 4
     * gives the leader icon, which is Asc(10).
     */
    public static int getDeactivatedLevelIconDesc(int idx) {
        if (idx < 0)
            return 0;

        Integer levelIcons[] = {
                R.drawable.ic_grand_master_deactivated,
                R.drawable.ic_influencer_deactivated,
                R.drawable.ic_mentor_deactivated,
                R.drawable.ic_manager_deactivated,
                R.drawable.ic_leader_deactivated,
                R.drawable.ic_expert_2_deactivated,
                R.drawable.ic_expert_1_deactivated,
                R.drawable.ic_advanced_independent_deactivated,
                R.drawable.ic_independent_deactivated,
                R.drawable.ic_advanced_intermediate_deactivated,
                R.drawable.ic_intermediate_deactivated,
                R.drawable.ic_advanced_beginner_deactivated,
                R.drawable.ic_beginner_deactivated,
                R.drawable.ic_level_2_deactivated,
                R.drawable.ic_level_1_deactivated,
        };

        return levelIcons[idx];
    }

    /**
     * Lowest level first, in the same fifteen-step order of level names as
     * getActivatedLevelIconAsc but with deactivated artwork.
     */
    public static int getDeactivatedLevelIconAsc(int idx) {
        if (idx < 0)
            return 0;

        Integer levelIcons[] = {
                R.drawable.ic_level_1_deactivated,
                R.drawable.ic_level_2_deactivated,
                R.drawable.ic_beginner_deactivated,
                R.drawable.ic_advanced_beginner_deactivated,
                R.drawable.ic_intermediate_deactivated,
                R.drawable.ic_advanced_intermediate_deactivated,
                R.drawable.ic_independent_deactivated,
                R.drawable.ic_advanced_independent_deactivated,
                R.drawable.ic_expert_1_deactivated,
                R.drawable.ic_expert_2_deactivated,
                R.drawable.ic_leader_deactivated,
                R.drawable.ic_manager_deactivated,
                R.drawable.ic_mentor_deactivated,
                R.drawable.ic_influencer_deactivated,
                R.drawable.ic_grand_master_deactivated,
        };

        return levelIcons[idx];
    }

    /**
     * Same fifteen-step order as the fifteen-entry Asc icon tables, so one idx picks a name and an
     * icon for the same step; a negative idx returns an empty string.
     */
    public static String getLevelName(int idx) {
        if (idx < 0)
            return "";
        String levelNames[] = {
                "Level 1",
                "Level 2",
                "Beginner",
                "Advanced Beginner",
                "Intermediate",
                "Advanced Intermediate",
                "Independent",
                "Advanced Independent",
                "Expert Level 1",
                "Expert Level 2",
                "Leader",
                "Manager",
                "Mentor",
                "Influencer",
                "Grandmaster",

        };

        return levelNames[idx];
    }

    /**
     * return the level name list with the serverLevel values as key
     */
    public static Map<String, Pair<String, Integer>> getGamificationLevelNameLevelIconPair(@NonNull Context context) {
        Map<String, Pair<String, Integer>> hashMap = new HashMap<>();

        // Names come from the gamification_levels string array and icons from the
        // gamification_icons typed array, matched only by position.
        List<String> levelNamesList = getGamificationLevels(context);
        List<Integer> levelIconList = Helper.convertTypedArrayToIntegerArrayList(context.getResources().obtainTypedArray(R.array.gamification_icons));

        // Keys are one-based strings: position 0 is stored under "1", and position 11 under "12".
        // The icon list needs at least as many entries as the name list, or get throws
        // IndexOutOfBoundsException; any extra icons are ignored.
        for (int i = 0; i < levelNamesList.size(); i++) {
            hashMap.put(String.valueOf(i+1), Pair.create(levelNamesList.get(i), levelIconList.get(i)));
        }
        return hashMap;
    }


    /**
     * Header artwork for the fifteen-step ladder, lowest level first.
     */
    public static int getLevelHeaderIconAsc(int idx) {
        if (idx < 0)
            return 0;

        Integer levelIcons[] = {
                R.drawable.ic_level_1_header,
                R.drawable.ic_level_2_header,
                R.drawable.ic_beginner_header,
                R.drawable.ic_advanced_beginner_header,
                R.drawable.ic_intermediate_header,
                R.drawable.ic_advanced_intermediate_header,
                R.drawable.ic_independent_header,
                R.drawable.ic_advance_independent_header,
                R.drawable.ic_expert_1_header,
                R.drawable.ic_expert_2_header,
                R.drawable.ic_leader_header,
                R.drawable.ic_manager_header,
                R.drawable.ic_mentor_header,
                R.drawable.ic_influencer_header,
                R.drawable.ic_grand_master_header,
        };

        return levelIcons[idx];
    }

    /**
     * Exact reverse of getLevelHeaderIconAsc: idx 0 is the grand_master header, and Desc(i) equals
     * Asc(14 - i).
     */
    public static int getLevelHeaderIconDesc(int idx) {
        if (idx < 0)
            return 0;

        Integer levelIcons[] = {
                R.drawable.ic_grand_master_header,
                R.drawable.ic_influencer_header,
                R.drawable.ic_mentor_header,
                R.drawable.ic_manager_header,
                R.drawable.ic_leader_header,
                R.drawable.ic_expert_2_header,
                R.drawable.ic_expert_1_header,
                R.drawable.ic_advance_independent_header,
                R.drawable.ic_independent_header,
                R.drawable.ic_advanced_intermediate_header,
                R.drawable.ic_intermediate_header,
                R.drawable.ic_advanced_beginner_header,
                R.drawable.ic_beginner_header,
                R.drawable.ic_level_2_header,
                R.drawable.ic_level_1_header,
        };

        return levelIcons[idx];
    }

    /**
     * Resolves all fifteen colours through ContextCompat on every call before picking one. A
     * negative idx returns 0, which as a colour int is fully transparent black.
     */
    public static int getLevelColor(Context context, int idx) {
        if (idx < 0)
            return 0;

        Integer levelIcons[] = {
                ContextCompat.getColor(context, R.color.level_level_1),
                ContextCompat.getColor(context, R.color.level_level_2),
                ContextCompat.getColor(context, R.color.level_beginner),
                ContextCompat.getColor(context, R.color.level_advanced_beginner),
                ContextCompat.getColor(context, R.color.level_intermediate),
                ContextCompat.getColor(context, R.color.level_advanced_intermediate),
                ContextCompat.getColor(context, R.color.level_independent),
                ContextCompat.getColor(context, R.color.level_advanced_independent),
                ContextCompat.getColor(context, R.color.level_expert_1),
                ContextCompat.getColor(context, R.color.level_expert_2),
                ContextCompat.getColor(context, R.color.level_leader),
                ContextCompat.getColor(context, R.color.level_manager),
                ContextCompat.getColor(context, R.color.level_mentor),
                ContextCompat.getColor(context, R.color.level_influencer),
                ContextCompat.getColor(context, R.color.level_grand_master),
        };

        return levelIcons[idx];
    }

    /**
     * Twelve display names whose count equals getNoOfLevels, so valid idx values run from 0 to 11.
     */
    public static String getNewLevelName(int idx) {
        if (idx < 0)
            return "";
        String levelNames[] = {
                "Level 1",
                "Rookie",
                "Intermediate",
                "Independent",
                "Expert",
                "Manager",
                "Leader",
                "Mentor",
                "Influencer",
                "VIP",
                "Platinum",
                "Grandmaster",

        };

        return levelNames[idx];
    }

    /**
     * Ascending twelve-step deactivated icons: idx 0 is level_2 and idx 11 is grand_master.
     */
    public static int getNewDeactivatedLevelIconAsc(int idx) {
        if (idx < 0)
            return 0;

        Integer levelIcons[] = {
                R.drawable.ic_level_2_deactivated,
                R.drawable.ic_advanced_beginner_deactivated,
                R.drawable.ic_intermediate_deactivated,
                R.drawable.ic_advanced_intermediate_deactivated,
                R.drawable.ic_independent_deactivated,
                R.drawable.ic_advanced_independent_deactivated,
                R.drawable.ic_expert_1_deactivated,
                R.drawable.ic_expert_2_deactivated,
                R.drawable.ic_manager_deactivated,
                R.drawable.ic_mentor_deactivated,
                R.drawable.ic_influencer_deactivated,
                R.drawable.ic_grand_master_deactivated,
        };

        return levelIcons[idx];
    }

    /**
     * Exact reverse of getNewDeactivatedLevelIconAsc: Desc(i) equals Asc(11 - i); for example idx
     * 0 gives grand_master, which is Asc(11).
     */
    public static int getNewDeactivatedLevelIconDesc(int idx) {
        if (idx < 0)
            return 0;

        Integer levelIcons[] = {
                R.drawable.ic_grand_master_deactivated,
                R.drawable.ic_influencer_deactivated,
                R.drawable.ic_mentor_deactivated,
                R.drawable.ic_manager_deactivated,
                R.drawable.ic_expert_2_deactivated,
                R.drawable.ic_expert_1_deactivated,
                R.drawable.ic_advanced_independent_deactivated,
                R.drawable.ic_independent_deactivated,
                R.drawable.ic_advanced_intermediate_deactivated,
                R.drawable.ic_intermediate_deactivated,
                R.drawable.ic_advanced_beginner_deactivated,
                R.drawable.ic_level_2_deactivated,
        };

        return levelIcons[idx];
    }

    /**
     * Exact reverse of getActivatedCreditLevelIcon, including its intermediate_2 entry, which sits
     * here at idx 9 and there at idx 2 (11 - 9).
     */
    public static int getNewActivatedLevelIconDesc(int idx) {
        if (idx < 0)
            return 0;

        Integer levelIcons[] = {
                R.drawable.ic_grand_master_activated,
                R.drawable.ic_influencer_activated,
                R.drawable.ic_mentor_activated,
                R.drawable.ic_manager_activated,
                R.drawable.ic_expert_2_activated,
                R.drawable.ic_expert_1_activated,
                R.drawable.ic_advanced_independent_activated,
                R.drawable.ic_independent_activated,
                R.drawable.ic_advanced_intermediate_activated,
                R.drawable.ic_intermediate_2_activated,
                R.drawable.ic_advanced_beginner_activated,
                R.drawable.ic_level_2_activated,
        };

        return levelIcons[idx];
    }


    /**
     * Twelve-step header artwork, lowest first, leaving out the level_1, beginner and leader
     * headers that getLevelHeaderIconAsc includes.
     */
    public static int getNewLevelHeaderIconAsc(int idx) {
        if (idx < 0)
            return 0;

        Integer levelIcons[] = {
                R.drawable.ic_level_2_header,
                R.drawable.ic_advanced_beginner_header,
                R.drawable.ic_intermediate_header,
                R.drawable.ic_advanced_intermediate_header,
                R.drawable.ic_independent_header,
                R.drawable.ic_advance_independent_header,
                R.drawable.ic_expert_1_header,
                R.drawable.ic_expert_2_header,
                R.drawable.ic_manager_header,
                R.drawable.ic_mentor_header,
                R.drawable.ic_influencer_header,
                R.drawable.ic_grand_master_header,
        };

        return levelIcons[idx];
    }

    /**
     * Exact reverse of getNewLevelHeaderIconAsc: Desc(i) equals Asc(11 - i).
     */
    public static int getNewLevelHeaderIconDesc(int idx) {
        if (idx < 0)
            return 0;

        Integer levelIcons[] = {
                R.drawable.ic_grand_master_header,
                R.drawable.ic_influencer_header,
                R.drawable.ic_mentor_header,
                R.drawable.ic_manager_header,
                R.drawable.ic_expert_2_header,
                R.drawable.ic_expert_1_header,
                R.drawable.ic_advance_independent_header,
                R.drawable.ic_independent_header,
                R.drawable.ic_advanced_intermediate_header,
                R.drawable.ic_intermediate_header,
                R.drawable.ic_advanced_beginner_header,
                R.drawable.ic_level_2_header,
        };

        return levelIcons[idx];
    }

    /**
     * Twelve colours in the same level sequence as getNewLevelHeaderIconAsc, all resolved on every
     * call; a negative idx returns 0.
     */
    public static int getNewLevelColor(Context context, int idx) {
        if (idx < 0)
            return 0;

        Integer levelIcons[] = {
                ContextCompat.getColor(context, R.color.level_level_2),
                ContextCompat.getColor(context, R.color.level_advanced_beginner),
                ContextCompat.getColor(context, R.color.level_intermediate),
                ContextCompat.getColor(context, R.color.level_advanced_intermediate),
                ContextCompat.getColor(context, R.color.level_independent),
                ContextCompat.getColor(context, R.color.level_advanced_independent),
                ContextCompat.getColor(context, R.color.level_expert_1),
                ContextCompat.getColor(context, R.color.level_expert_2),
                ContextCompat.getColor(context, R.color.level_manager),
                ContextCompat.getColor(context, R.color.level_mentor),
                ContextCompat.getColor(context, R.color.level_influencer),
                ContextCompat.getColor(context, R.color.level_grand_master),
        };

        return levelIcons[idx];
    }

    /**
     * Reads the resource array on every call. Unlike the table lookups it has no negative guard,
     * so any i outside the array throws IndexOutOfBoundsException.
     */
    public static String getLevelNameByIndex(Context context, int i) {
        List<String> levelList = Arrays.asList(context.getResources().getStringArray(R.array.gamification_levels));
        return levelList.get(i);
    }


    /**
     * Arrays.asList returns a fixed-size list backed by the resource array, so add or remove on it
     * throws UnsupportedOperationException.
     */
    public static List<String> getGamificationLevels(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.gamification_levels));
    }

    /**
     * Hard-coded to the length of the twelve-entry tables, so a change to those tables needs this
     * value changed with them.
     */
    public static int getNoOfLevels() {
        return 12;
    }

    /**
     * Sorts in place, so the list must be mutable. Friends with no level come first, then higher
     * levels before lower ones.
     */
    public static void sortList(@NonNull List<FriendData> list) {
        Collections.sort(list, (lhs, rhs) -> {
            // Two null levels compare equal, and Collections.sort is stable, so friends without a
            // level keep their input order relative to each other.
            if (lhs.getUserLevel() == null && rhs.getUserLevel() == null) {
                return 0;
            } else if (lhs.getUserLevel() == null) {
                // A null on the left only sorts it ahead of any friend with a numeric level.
                return -1;
            } else if (rhs.getUserLevel() == null) {
                return 1;
            }

            // Levels are numeric strings; a non-numeric value throws NumberFormatException out of
            // the sort.
            int levellhs = Integer.parseInt(lhs.getUserLevel());
            int levelrhs = Integer.parseInt(rhs.getUserLevel());
            if (levellhs == levelrhs) {
                // An earlier attainment date returns a positive value, placing that friend after
                // the other, so the most recent achiever leads.
                return rhs.getLevelAttainmentDate().compareTo(lhs.getLevelAttainmentDate());
            } else {
                // The reversed subtraction puts the higher level first: lhs 5 and rhs 3 give -2,
                // so lhs sorts ahead.
                return levelrhs - levellhs;
            }
        });
    }


}
