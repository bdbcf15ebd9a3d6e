/*
 * Persists one string, the last reparsed date, in the private "prefs.network" SharedPreferences
 * file. Its key equals the name in Constants.LAST_REPARSED_DATE.
 */
package com.alveren.comms.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class NetworkPrefs {

    private static final String PREFS_LAST_REPARSED_DATE = "Last-Reparsed-Date";

    public static String NETWORK_PREFS = "prefs.network";

    private SharedPreferences networkPrefs;

    public NetworkPrefs(Context context) {
        networkPrefs = context.getSharedPreferences(NETWORK_PREFS, Context.MODE_PRIVATE);
    }

    public String getLastReparsedDate() {
        // Returns null until a value has been stored.
        return networkPrefs.getString(PREFS_LAST_REPARSED_DATE, null);
    }

    public void setLastReparsedDateFromHeader(String lastReparsedDate) {
        // A null value removes the key, as SharedPreferences.Editor.putString defines.
        networkPrefs.edit().putString(PREFS_LAST_REPARSED_DATE, lastReparsedDate).apply();
    }
}
