/*
 * Constants for the wallet product screens: tab titles, numeric product type ids, tab positions
 * and supported countries. WalletProductTab takes its title from the shared sTabTitle array by
 * position.
 */
package com.alveren.wallet.comms.data;

import android.text.TextUtils;

public class WalletProductConstant {

    /**
     * Returns the array itself rather than a copy, so the same instance supplies the
     * WalletProductTab titles.
     */
    public static String[] getsTabTitle() {
        return sTabTitle;
    }

    private static String[] sTabTitle = {"Airtime", "Data Plans"};


    public enum ProductType {
        /**
         * AIRTIME carries id 1 and DATA id 4; getValue_string gives the same numbers as text, "1"
         * and "4".
         */
        AIRTIME(1), DATA(4);

        private final int mProductId;

        ProductType(int productId) {
            mProductId = productId;
        }

        public int getValue_int() {
            return mProductId;
        }

        public String getValue_string() {
            return String.valueOf(mProductId);
        }
    }

    public enum WalletProductTab {
        /**
         * Positions double as indexes into sTabTitle: AIRTIME at 0 gives "Airtime" and DATA at 1
         * gives "Data Plans".
         */
        AIRTIME(0), DATA(1);

        private final int position;

        WalletProductTab(int position) {
            this.position = position;
        }

        public int getValue_int() {
            return position;
        }

        public String getValue_string() {
            return sTabTitle[position];
        }
    }


    public enum UserCountry {
        NIGERIA("NG", "Nigeria"),
        GHANA("GH", "Ghana"),
        QATAR("QA", "Qatar"),
        KENYA("KE", "Kenya");

        private final String mCountryId;
        private final String mCountryName;

        UserCountry(String mCountryId, String mCountryName) {
            this.mCountryId = mCountryId;
            this.mCountryName = mCountryName;
        }

        /**
         * TextUtils.equals is null-safe and case-sensitive, so "Ghana" returns GHANA, while
         * "ghana" or a null name returns null.
         */
        public static UserCountry getCountryByName(String name) {
            if (TextUtils.equals(name, UserCountry.NIGERIA.getValue_countryName())) {
                return UserCountry.NIGERIA;
            } else if (TextUtils.equals(name, UserCountry.GHANA.getValue_countryName())) {
                return UserCountry.GHANA;
            } else if (TextUtils.equals(name, UserCountry.QATAR.getValue_countryName())) {
                return UserCountry.QATAR;
            } else if (TextUtils.equals(name, UserCountry.KENYA.getValue_countryName())) {
                return UserCountry.KENYA;
            }
            return null;

        }


        public String getValue_countryId() {
            return mCountryId;
        }

        public String getValue_countryName() {
            return mCountryName;
        }
    }
}
