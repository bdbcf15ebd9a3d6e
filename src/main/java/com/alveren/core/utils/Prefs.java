/*
 * Stores app and session state in private SharedPreferences files and reads it back, using Gson to
 * write lists and objects as JSON strings. Most keys live in the "prefs" file. Period conversion
 * rates live in the separate "prefs.app" file. saveSession and initSessionFromPreference copy the
 * access token and user data between Session's static fields and storage, so state survives a
 * restart only if saveSession ran first. If the user data is missing while Core.isUserLoggedIn is
 * true, a local logout broadcast is sent.
 */
package com.alveren.core.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.comms.prefs.NetworkPrefs;
import com.alveren.core.Core;
import com.alveren.core.comms.data.budgets.BudgetList;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.alveren.core.comms.data.budgets.PeriodConversionRate;
import com.alveren.core.comms.data.community.FriendData;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.models.GamificationLevel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Prefs extends NetworkPrefs {

    public static String APP_PREFS = "prefs.app";
    public static String PREFS = "prefs";
    public static String LOGIN_PREFS = "login_prefs";
    /**
     * Keys for budget JSON. getBudgets and saveBudgets pick one of them from the BudgetList.Type.
     */
    public static final String ARG_USER_BUDGET_PREF = "pref.user_budget";
    public static final String ARG_SMART_BUDGET_PREF = "pref.smart_budget";
    /**
     * Holds an int status code that is compared against Constants.FINANCIAL_PLAN_STATUS_DONE.
     */
    private static final String KEY_FINANCIAL_PLAN_STATUS_CODE = "pref_financial_plan_status_code";

    public Context context;
    public SharedPreferences mPrefs;
    public SharedPreferences mLoginPrefs;
    /**
     * In this class appPrefs holds only the period conversion rates, so clear() on the main file
     * leaves them in place.
     */
    public final SharedPreferences appPrefs;
    private static final String PREFS_MONEY_BRAIN_BOOK_PURCHASED = "prefs_money_brain_book_purchased";
    private static final String PREFS_MONEY_BRAIN_VIDEO_WATCHED = "prefs_money_brain_video_watched";
    public static final String PREFS_MONEY_BRAIN_PURCHASE = "prefs_money_brain_purchase";
    private static final String PREFS_SECURED = "prefs_secured";
    private static final String PREFS_SECURITY_QUESTION = "prefs_security_question";


    public SharedPreferences.Editor editor;
    private static final String PREF_ACCESS_TOKEN = "prefs_access_token";
    private static final String PREF_USER_DATA = "prefs_user_data";
    private static final String PREF_REMOTE_CONFIG_INVESTMENT_CARD_VISIBILITY = "prefs.remote_config_investment_card_status";

    public static final String PREFS_EVENT_ID = "prefs_event_id";
    private static final String PREFS_USER_HAS_CHECKOUT_TRANSACTIONS = "prefs_user_has_checkout_transactions";

    public static final String PREFS_MONEY_BRAIN_DOWNLOAD_SUCCESS = "prefs_moeny_brain_download_success";
    public static final String PREFS_MONEY_BRAIN_PAYMENT_SUCCESS = "prefs_money_brain_payment_success";

    private static final String PREFS_COMMUNITY_DATA = "prefs_community_data";

    private static final String PREFS_PERIOD_CONVERSION_RATES_JSON = "prefs.period_conversion_rates_json";

    private static final String PREFS_COMMUNITY_ACCEPTED_FRIENDS_DATA = "accepted_friends_data";

    public static final String PREFS_GAMIFICATION_LEVELS = "prefs_gamification_levels";
    public static final String PREFS_TAGS = "prefs_tags";

    /**
     * After the NetworkPrefs setup, opens three separate files, all with MODE_PRIVATE.
     */
    public Prefs(Context context) {
        super(context);
        this.context = context;
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        mLoginPrefs = context.getSharedPreferences(LOGIN_PREFS, Context.MODE_PRIVATE);
        this.appPrefs = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Any type can be passed, and callers cast the result. Malformed JSON is logged and returns
     * null instead of throwing.
     */
    private Object getObjectFromString(String result, Class<?> clazz) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(result, clazz);
        } catch (JsonSyntaxException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Serializes using the given class rather than necessarily the object's own class, so the JSON
     * matches what getObjectFromString expects for that class.
     */
    private String getStringFromObject(Object result, Class<?> clazz) {
        try {
            Gson gson = new Gson();
            return gson.toJson(result, clazz);
        } catch (JsonSyntaxException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Save access token
     *
     * @param value- Value to be saved
     */
    private void saveAccessToken(String value) {
        // saveSession is the only caller shown. apply() writes to disk asynchronously.
        SharedPreferences.Editor e = getEditor();
        e.putString(PREF_ACCESS_TOKEN, value).apply();
    }

    /**
     * Returns the raw JSON of a BudgetList written by saveBudgets, and the caller parses it. Any
     * type other than USER or SMART leaves the key null and returns null without reading storage.
     */
    public String getBudgets(BudgetList.Type type) {
        String key = null;

        if (type == BudgetList.Type.USER) {
            key = ARG_USER_BUDGET_PREF;
        } else if (type == BudgetList.Type.SMART) {
            key = ARG_SMART_BUDGET_PREF;
        }

        return (!TextUtils.isEmpty(key)) ? mPrefs.getString(key, null) : null;
    }

    public List<FriendData> getCoreCommunityAcceptedFriends() {
        List<FriendData> list = new ArrayList<>();
        // An empty default lets a missing key and an empty stored string both return the fresh
        // empty list.
        String json = mPrefs.getString(PREFS_COMMUNITY_ACCEPTED_FRIENDS_DATA, "");
        if (TextUtils.isEmpty(json)) {
            return list;
        }

        // If parsing throws, the exception is logged and the empty list created above is returned.
        try {
            list = new Gson().fromJson(json, new TypeToken<ArrayList<FriendData>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Unlike the accepted-friends reader, there is no empty-string guard, so a missing key is
     * handed to Gson as "". Parse exceptions leave the initial empty list.
     */
    public ArrayList<FriendData> getCoreCommunityFriends() {
        ArrayList<FriendData> list = new ArrayList<>();
        try {
            list = new Gson().fromJson(mPrefs.getString(PREFS_COMMUNITY_DATA, ""), new TypeToken<ArrayList<FriendData>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<GamificationLevel> getGamificationLevels() {
        // Returns null when nothing is stored. There is no catch here, so malformed JSON throws to
        // the caller.
        String json = mPrefs.getString(PREFS_GAMIFICATION_LEVELS, null);
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            return gson.fromJson(json, new TypeToken<List<GamificationLevel>>(){}.getType());
        } else {
            return null;
        }
    }

    public PeriodConversionRate getPeriodConversionRateData() {
        // Reads from appPrefs, not mPrefs. Parsing is left to PeriodConversionRate.fromJson.
        String json = appPrefs.getString(PREFS_PERIOD_CONVERSION_RATES_JSON, null);
        if (json != null) {
            return PeriodConversionRate.fromJson(json);
        }

        return null;
    }

    public List<String> getTags() {
        Gson gson = new Gson();
        // There is no guard or catch, so a missing key passes null straight to Gson and malformed
        // JSON throws.
        return gson.fromJson(mPrefs.getString(PREFS_TAGS, null), new TypeToken<ArrayList<String>>(){}.getType());
    }

    /**
     * Gets the user data saved.
     *
     * @return user data
     */
    public UserData getUserData() {
        // contains() separates a missing key from a stored value. A stored value that fails to
        // parse gives null through getObjectFromString.
        if (mPrefs.contains(PREF_USER_DATA)) {
            return (UserData) getObjectFromString(mPrefs.getString(PREF_USER_DATA, null), UserData.class);
        } else {
            // When the record is missing but the session flag says logged in, a logout intent goes
            // out through the application context. Null is returned in both branches.
            if (Core.isUserLoggedIn) {
                /**
                 * if the user object is not available in preferences yet user session exists,
                 * then logout from core
                 */
                LocalBroadcastManager.getInstance(Core.getApplication()).sendBroadcast(new Intent("com.alveren.android.LOG_USER_OUT"));
                return null;
            } else {
                return null;
            }
        }
    }

    /**
     * Gets secretQustion answer.
     *
     * @return secret qustion answer
     */
    public String getSecurityQuestion() {
        return mPrefs.getString(PREFS_SECURITY_QUESTION, null);
    }

    /**
     * Gets the Editor from SharedPreferences
     * Use this method whenever you need to save a preference
     *
     * @return - Editor object
     */
    public SharedPreferences.Editor getEditor() {
        // Each call returns a new Editor. Changes only stick if apply or commit is called on that
        // same editor.
        return mPrefs.edit();
    }

    public String getEventSurveyId() {
        return this.mPrefs.getString(PREFS_EVENT_ID, "");
    }

    /**
     * Gets secrectQustion state.
     *
     * @return secrectQuestion state
     */
    public Boolean getHasSetSecurityQuestion() {
        return mPrefs.getBoolean(PREFS_SECURED, false);
    }

    /**
     * Gets the investment card remote config status
     *
     * @return true if card should be shown, false otherwise. defaults to false
     */
    public boolean getInvestmentCardRemoteConfigStatus() {
        return mPrefs.getBoolean(PREF_REMOTE_CONFIG_INVESTMENT_CARD_VISIBILITY, false);
    }

    /**
     * Gets the last reparsed date.
     */
    public String getLastDate() {
        // Delegates to getLastReparsedDate, which is not defined in this class.
        return getLastReparsedDate();
    }

    /**
     * Gets the Money Brain download state.
     */
    public boolean getPrefsMoneyBrainDownloadSuccessful() {
        return mPrefs.getBoolean(PREFS_MONEY_BRAIN_DOWNLOAD_SUCCESS, false);
    }

    /**
     * Gets the Money Brain payment state.
     */
    public String getPrefsMoneyBrainPaymentSuccessful() {
        return mPrefs.getString(PREFS_MONEY_BRAIN_PAYMENT_SUCCESS, "");
    }

    public boolean getUserHasCheckoutTransactions() {
        return mPrefs.getBoolean(PREFS_USER_HAS_CHECKOUT_TRANSACTIONS, false);
    }

    /**
     * Loads the stored token, then the user data, into Session. getUserData may send a logout
     * broadcast on the way.
     */
    public void initSessionFromPreference() {
        Session.setAccessToken(getAccessToken());
        Session.setUserData(getUserData());
    }

    public boolean isUserDataAvailable() {
        // If the data is missing and Core.isUserLoggedIn is true, getUserData has already sent
        // this same intent, so receivers can get it twice.
        if (getUserData() == null) {
            Intent intent = new Intent("com.alveren.android.LOG_USER_OUT");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

            return false;
        } else {
            return true;
        }
    }


    public boolean hasCoreCommunityAcceptedFriends() {
        // Reads and parses the stored list twice. The null check covers a null result from Gson.
        return getCoreCommunityAcceptedFriends() != null && !getCoreCommunityAcceptedFriends().isEmpty();
    }

    public boolean hasPeriodConversionRateData() {
        return getPeriodConversionRateData() != null;
    }

    /**
     * Gets the Money Brain book purchase state.
     */
    public boolean isMoneyBrainBookPurchased() {
        return mPrefs.getBoolean(PREFS_MONEY_BRAIN_BOOK_PURCHASED, false);
    }

    /**
     * Gets the Money Brain video state.
     */
    public boolean isMoneyBrainVideoWatched() {
        return mPrefs.getBoolean(PREFS_MONEY_BRAIN_VIDEO_WATCHED, false);
    }

    public void saveBudgets(BudgetList.Type type, List<FinancialPlanSmartBudget> budgets) {
        String key = null;
        // The list is wrapped in a BudgetList before serializing, so the stored JSON is a
        // BudgetList object and not a bare array.
        BudgetList budgetList = new BudgetList(budgets);

        Gson gson = new Gson();
        String json = gson.toJson(budgetList);

        if (type == BudgetList.Type.USER) {
            key = ARG_USER_BUDGET_PREF;
        } else if (type == BudgetList.Type.SMART) {
            key = ARG_SMART_BUDGET_PREF;
        }

        // For a type that is neither USER nor SMART, the JSON is still built but nothing is
        // written.
        if (!TextUtils.isEmpty(key)) mPrefs.edit().putString(key, json).apply();
    }

    public void saveCoreCommunityAcceptedFriends(List<FriendData> friendDatas) {
        SharedPreferences.Editor editor = getEditor();
        // Serializes with the list's runtime class, so a null list throws from getClass().
        // commit() writes synchronously.
        editor.putString(PREFS_COMMUNITY_ACCEPTED_FRIENDS_DATA, getStringFromObject(friendDatas, friendDatas.getClass()));
        editor.commit();
    }

    public void saveCoreCommunityFriends(List<FriendData> friendDatas) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(PREFS_COMMUNITY_DATA, getStringFromObject(friendDatas, friendDatas.getClass()));
        editor.commit();
    }

    public void saveGamificationLevels(List<GamificationLevel> levels) {
        // A null or empty list is ignored, so the previously stored levels stay in place.
        if (levels != null && !levels.isEmpty()) {
            Gson gson = new Gson();
            String json = gson.toJson(levels, new TypeToken<List<GamificationLevel>>(){}.getType());
            mPrefs.edit().putString(PREFS_GAMIFICATION_LEVELS, json).apply();
        }
    }

    public void savePeriodConversionRateData(PeriodConversionRate data) {
        // Null clears the key instead of storing anything, so hasPeriodConversionRateData then
        // returns false.
        if (data == null) {
            clearPeriodConversionRateData();
            return;
        }

        appPrefs.edit().putString(PREFS_PERIOD_CONVERSION_RATES_JSON, data.toJson()).apply();
    }

    /**
     * The reverse of initSessionFromPreference: the current Session token and user data are
     * written to storage.
     */
    public void saveSession() {
        saveAccessToken(Session.getAccessToken());
        saveUserData(Session.getUserData());
    }

    /**
     * Saves the user data.
     *
     * @param userData - user data
     */
    public void saveUserData(UserData userData) {
        SharedPreferences.Editor e = getEditor();
        // Writing a null UserData stores the JSON "null", so the key then exists and getUserData
        // takes its parse path instead of its logout path.
        e.putString(PREF_USER_DATA, getStringFromObject(userData, UserData.class)).apply();
    }

    /**
     * Sets whether the user has set a security question.
     *
     * @param hasSetted - Set to true  if user has set, false if not
     */

    public void setHasSetSecurityQuestion(boolean hasSetted) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(PREFS_SECURED, hasSetted);
        editor.apply();
    }

    public void setMoneyBrainDownloadSuccessful(boolean paymentSuccessful) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(PREFS_MONEY_BRAIN_DOWNLOAD_SUCCESS, paymentSuccessful);
        editor.apply();
    }

    public void setMoneyBrainPaymentSuccessful(String paymentSuccessful) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(PREFS_MONEY_BRAIN_PAYMENT_SUCCESS, paymentSuccessful);
        editor.apply();
    }

    public void setPrefsMoneyBrainBookPurchased(boolean hasSetted) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(PREFS_MONEY_BRAIN_BOOK_PURCHASED, hasSetted);
        editor.apply();
    }

    public void setPrefsMoneyBrainPurchase(String purchase) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(PREFS_MONEY_BRAIN_PURCHASE, purchase);
        editor.apply();
    }

    public void setPrefsMoneyBrainVideoWatched(boolean hasSetted) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(PREFS_MONEY_BRAIN_VIDEO_WATCHED, hasSetted);
        editor.apply();
    }

    /**
     * saves secretQustion en.
     *
     * @param question the security question.
     */
    public void setSecretQuestion(String question) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(PREFS_SECURITY_QUESTION, question);
        editor.apply();
    }


    public void setTags(List<String> tags) {
        Gson gson = new Gson();
        // Null tags serialize to the JSON "null". commit() below writes synchronously.
        String json = gson.toJson(tags);

        SharedPreferences.Editor editor = getEditor();
        editor.putString(PREFS_TAGS, json);

        editor.commit();
    }

    private int getFinancialPlanStatus() {
        // Defaults to FINANCIAL_PLAN_STATUS_NOT_DONE when no status has been saved.
        return this.mPrefs.getInt(KEY_FINANCIAL_PLAN_STATUS_CODE, Constants.FINANCIAL_PLAN_STATUS_NOT_DONE);
    }

    /**
     * Gets Instance
     *
     * @return- Prefs
     */
    public static Prefs getInstance() {
        // Builds a new instance bound to the application context on every call, so instances share
        // only the stored files.
        return new Prefs(Core.getApplication());
    }


    /**
     * Clear all preferences
     * <p>
     * This method clears the SharedPreferences
     */
    public void clear() {
        // Wipes only the main "prefs" file, synchronously. The appPrefs and login files are not
        // touched.
        getEditor().clear().commit();
    }

    public void clearCoreCommunityAcceptedFriends() {
        getEditor().remove(PREFS_COMMUNITY_ACCEPTED_FRIENDS_DATA).apply();
    }

    public void clearPeriodConversionRateData() {
        appPrefs.edit().remove(PREFS_PERIOD_CONVERSION_RATES_JSON).apply();
    }


    /**
     * Gets the access token
     *
     * @return - access token
     */
    public String getAccessToken() {
        return mPrefs.getString(PREF_ACCESS_TOKEN, null);
    }

    public void setEventSurveyId(String id) {
        mPrefs.edit().putString(PREFS_EVENT_ID, id).apply();
    }

    /**
     * Sets the investment card remote config status
     */
    public void setRemoteConfigInvestmentCardStatus(boolean value) {
        this.mPrefs.edit().putBoolean(PREF_REMOTE_CONFIG_INVESTMENT_CARD_VISIBILITY, value).apply();
    }

    public void setUserHasCheckoutTransactions(boolean bool) {
        getEditor().putBoolean(PREFS_USER_HAS_CHECKOUT_TRANSACTIONS, bool).apply();
    }


    public boolean userHasTakenFinancialPlanOrBudgetOnboardingSurvey() {
        // True only for the exact DONE code. Any other saved status, or none saved, gives false.
        return getFinancialPlanStatus() == Constants.FINANCIAL_PLAN_STATUS_DONE;
    }

    public void saveFinancialPlanStatus(int status) {
        this.mPrefs.edit().putInt(KEY_FINANCIAL_PLAN_STATUS_CODE, status).apply();
    }
}
