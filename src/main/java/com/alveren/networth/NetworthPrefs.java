/*
 * Stores net-worth data in shared preferences: the overview and trend objects as Gson JSON
 * strings, a beta status string, and a flag recording whether the explainer was viewed. The
 * explainer flag is read and written through appPrefs, and every other key through mPrefs, both
 * taken from the Prefs base class. Each write uses apply, which saves in the background and
 * returns nothing to the caller.
 */
package com.alveren.networth;

import android.content.Context;
import android.text.TextUtils;

import com.alveren.core.utils.Prefs;
import com.alveren.networth.comms.models.networth.NetWorthOverview;
import com.alveren.networth.comms.models.networth.TrendData;
import com.google.gson.Gson;

public class NetworthPrefs extends Prefs
{
    /**
     * The stored key string differs from the constant's name; changing the string would leave
     * values already saved under the old key unreadable.
     */
    private static final String KEY_NETWORTH_EXPLAINER_VIEWED = "networth_card_clicked";
    private static final String KEY_BETA_STATUS = "key_beta_status";
    private static final String KEY_OVERVIEW = "networth_overview";
    private static final String KEY_TREND_DATA = "networth_trend_data";

    public NetworthPrefs(Context context)
    {
        super(context);
    }

    public void clearNetworthExplainerViewed()
    {
        appPrefs.edit()
                .remove(KEY_NETWORTH_EXPLAINER_VIEWED)
                .apply();
    }

    public NetWorthOverview getNetworthOverview()
    {
        Gson gson = new Gson();
        String string = mPrefs.getString(KEY_OVERVIEW, null);

        // A missing or empty string returns null without parsing; text that is not valid JSON
        // makes Gson throw.
        return TextUtils.isEmpty(string) ? null : gson.fromJson(string, NetWorthOverview.class);
    }

    public TrendData getTrendData()
    {
        Gson gson = new Gson();
        String string = mPrefs.getString(KEY_TREND_DATA, null);

        return TextUtils.isEmpty(string) ? null : gson.fromJson(string, TrendData.class);
    }

    public boolean isNetWorthBetaVersion()
    {
        String netWorthBetaStatus = getNetWorthBetaStatus();
        // True only when the stored value is exactly "on"; null, empty, or any other text such as
        // "ON" gives false.
        return( ! TextUtils.isEmpty(netWorthBetaStatus)
                && TextUtils.equals(netWorthBetaStatus, "on"));
    }

    public boolean isNetworthExplainerViewed()
    {
        return appPrefs.getBoolean(KEY_NETWORTH_EXPLAINER_VIEWED, false);
    }

    public void saveNetworthOverview(NetWorthOverview overview)
    {
        // Gson writes a null overview as the text "null", which getNetworthOverview parses back to
        // null.
        String overviewJson = new Gson().toJson(overview);
        mPrefs.edit()
                .putString(KEY_OVERVIEW, overviewJson)
                .apply();
    }

    public void saveTrendData(TrendData data)
    {
        String trendJson = new Gson().toJson(data);
        // Same JSON round trip as the overview, under its own key, so clearing one of the two
        // leaves the other in place.
        mPrefs.edit()
                .putString(KEY_TREND_DATA, trendJson)
                .apply();
    }

    public void setNetworthExplainerViewed()
    {
        appPrefs.edit()
                .putBoolean(KEY_NETWORTH_EXPLAINER_VIEWED, true)
                .apply();
    }



    public String getNetWorthBetaStatus() {
        return mPrefs.getString(KEY_BETA_STATUS, null);
    }

    public void saveNetWorthBetaStatus(String status) {
        mPrefs.edit().putString(KEY_BETA_STATUS, status).apply();
    }

    public void clearNetworthOverview() {
        mPrefs.edit()
                .remove(KEY_OVERVIEW)
                .apply();
    }

    public void clearTrendData() {
        mPrefs.edit()
                .remove(KEY_TREND_DATA)
                .apply();
    }
}
