package com.alveren.savingsandinvestments.utils.goal;

import com.alveren.core.utils.Helper;

/*
A utility class for performing common/shared operations on Goal
 */
public class GoalUtil {
    /*
    Gets the Days left before Goal maturity
     */
    public static long getDaysLeft(String endDate) {
        long daysLeft = Helper.getDaysBetweenNowAnd(endDate);
        // An end date already past gives zero instead of a negative count.
        return daysLeft < 0 ? 0 : daysLeft;
    }

}
