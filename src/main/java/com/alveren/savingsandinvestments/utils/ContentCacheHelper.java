/*
 * Decides whether the dashboard and investment content lists can be served from the preferences
 * store instead of being fetched again, and saves new lists with their dispatch time. The
 * dashboard and investment tracks each keep a content list and a dispatch timestamp, read from
 * SavingsAndInvestmentsPrefs when the helper is built. The two-argument cache methods save a list,
 * parse the server time and store it. shouldGetFromCache and shouldGetFromInvestmentCache then
 * allow the cache only when a non-empty list exists and no more than 24 whole hours have passed
 * since that time.
 */
package com.alveren.savingsandinvestments.utils;

import com.alveren.core.utils.AppUtils;
import com.alveren.savingsandinvestments.comms.models.investment.Content;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ContentCacheHelper {

    private SavingsAndInvestmentsPrefs prefs = SavingsAndInvestmentsPrefs.getInstance();

    /**
     * Both lists are read once, at construction. The cache methods write only to prefs and leave
     * these fields as they were, so only a helper built afterwards returns newly saved lists.
     */
    private List<Content> cachedContents = prefs.getDashboardContents();
    private List<Content> cachedInvestmentContents = prefs.getInvestmentContents();

    /**
     * These are milliseconds since the epoch. The two-argument cache methods overwrite them in
     * memory and in prefs, so the due checks on this same instance see the new time at once.
     */
    private long lastDispatchTime = prefs.getLastContentsDispatchTime();
    private long lastInvestmentDispatchTime = prefs.getLastInvestmentDispatchTime();

    private Date lastDispatchDate = new Date(lastDispatchTime);
    private Date lastInvestmentDispatchDate = new Date(lastInvestmentDispatchTime);

    public void cacheContents(List<Content> contents) {

        prefs.saveDashboardContents(contents);

    }

    public void cacheInvestmentContents(List<Content> contents) {

        prefs.saveInvestmentContents(contents);

    }

    /**
     * Integer division drops partial hours, so this turns true only after 25 full hours. For
     * example, 24h59m gives 89940 seconds, which is 24 hours, so the result is false. A stored
     * time in the future gives a negative count and false.
     */
    public boolean isDailyDispatchDue() {
        long now = System.currentTimeMillis();
        long sec = (now - lastDispatchTime) / 1000;
        long hours = sec / 60 / 60;
        return hours > 24;
    }

    public boolean isDailyInvestmentDispatchDue() {
        long now = System.currentTimeMillis();
        long sec = (now - lastInvestmentDispatchTime) / 1000;
        long hours = sec / 60 / 60;
        return hours > 24;
    }

    public void cacheContents(List<Content> contents, String dateTime) {

        cacheContents(contents);
        // The pattern carries no zone, so the text is read in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            lastDispatchDate = sdf.parse(dateTime);
        } catch (ParseException e) {
            // When the text cannot be parsed, the time falls back to the day from
            // AppUtils.getCalEarliestDay, and that fallback is still saved below.
            lastDispatchDate = AppUtils.getCalEarliestDay().getTime();
            e.printStackTrace();
        }
        lastDispatchTime = lastDispatchDate.getTime();
        prefs.saveContentsDispatchTime(lastDispatchTime);

    }

    /**
     * This takes the same steps as the dashboard overload, but for the investment list and its own
     * stored time, so neither track's time affects the other.
     */
    public void cacheInvestmentContents(List<Content> contents, String dateTime) {
        cacheInvestmentContents(contents);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            lastInvestmentDispatchDate = sdf.parse(dateTime);
        } catch (ParseException e) {
            lastInvestmentDispatchDate = AppUtils.getCalEarliestDay().getTime();
            e.printStackTrace();
        }
        lastInvestmentDispatchTime = lastInvestmentDispatchDate.getTime();
        prefs.saveInvestmentDispatchTime(lastInvestmentDispatchTime);
    }

    public List<Content> getCachedContents() {
        return cachedContents;
    }

    public List<Content> getCachedInvestmentContents() {
        return cachedInvestmentContents;
    }

    public boolean hasCachedContents() {

        return cachedContents != null && !cachedContents.isEmpty();

    }

    public boolean hasCachedInvestmentContents() {

        return cachedInvestmentContents != null && !cachedInvestmentContents.isEmpty();

    }

    /**
     * hasCachedContents is checked first, so when there is no list the dispatch time is never
     * looked at.
     */
    public boolean shouldGetFromCache(){
        return hasCachedContents() && !isDailyDispatchDue();
    }

    public boolean shouldGetFromInvestmentCache(){
        return hasCachedInvestmentContents() && !isDailyInvestmentDispatchDue();
    }

}
