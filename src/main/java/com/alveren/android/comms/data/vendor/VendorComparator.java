package com.alveren.android.comms.data.vendor;

import java.util.Comparator;

/**
 * Comparators for sorting checkout rows, each placing the highest value first.
 */
public class VendorComparator {

    public static class TotalSpend implements Comparator<VendorsCheckoutsModel> {
        // Used for sorting in descending order of total spend
        public int compare(VendorsCheckoutsModel o1, VendorsCheckoutsModel o2) {
            // Passing o2 first is what gives the descending order. Swap the arguments for
            // ascending order.
            return Double.compare(o2.getLifetimeSpend(), o1.getLifetimeSpend());
        }
    }

    public static class TotalTransactions implements Comparator<VendorsCheckoutsModel> {
        // Used for sorting in descending order of transaction count
        public int compare(VendorsCheckoutsModel o1, VendorsCheckoutsModel o2) {
            return Integer.compare(o2.getTotalTransactions(), o1.getTotalTransactions());
        }
    }

    public static class HighestRatings implements Comparator<VendorsCheckoutsModel> {
        // Used for sorting in descending order of rating
        public int compare(VendorsCheckoutsModel o1, VendorsCheckoutsModel o2) {
            // Float.compare orders NaN consistently, which the < operator does not.
            return Float.compare(o2.getRating(), o1.getRating());
        }
    }
}
