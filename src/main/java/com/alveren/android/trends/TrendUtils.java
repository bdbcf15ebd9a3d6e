/*
 * Builds the PeriodParams handed to a period container from a tab position, a trend id and that
 * trend's saved state.
 */
package com.alveren.android.trends;

import com.alveren.android.constants.TrendType;

public class TrendUtils {
    /**
     * Tabs 0, 1 and 2 map to WEEK, MONTH and YEAR; other positions leave the type unset. A null
     * state is replaced by a new one, and a given state is changed in place so that its period
     * position becomes the tab. Any id other than expense yields INCOME.
     */
    public static PeriodParams getPeriodParam(int mTabSelectedPosition, int mTrendOptionSelectedIndex, TrendState mTrendState) {
        if (mTrendState == null)
            mTrendState = new TrendState();
        PeriodParams periodParams = new PeriodParams();


        switch (mTabSelectedPosition) {
            case 0:
                periodParams.setType(PeriodType.WEEK);
                break;
            case 1:
                periodParams.setType(PeriodType.MONTH);
                break;
            case 2:
                periodParams.setType(PeriodType.YEAR);
                break;
        }
        mTrendState.setPeriodPosition(mTabSelectedPosition);
        periodParams.setTrendType(mTrendOptionSelectedIndex == TrendType.EXPENSE.getId()
                ? TrendType.EXPENSE : TrendType.INCOME);
        periodParams.setState(mTrendState);
        return periodParams;
    }
}
