/*
 * Keeps the app's user state, cached server lists and screen flags in SharedPreferences. It
 * extends the core Prefs class and uses that class's mPrefs, mLoginPrefs, appPrefs and
 * getEditor(). Simple values are written with put calls and read back with fixed defaults. Lists,
 * maps and model objects are turned into JSON with Gson on save and parsed again on read. Many
 * helpers read a cached JSON value, change it in memory and write the whole value back, so each
 * such write replaces the earlier entry. One shared instance is reached through getInstance(), and
 * the time checks compare stored millisecond stamps with the current clock.
 */
package com.alveren.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alveren.android.App;
import com.alveren.android.aboutus.AboutReach;
import com.alveren.android.comms.data.Friend;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.comms.data.expense.BankListData;
import com.alveren.android.comms.data.expense.Category;
import com.alveren.android.comms.data.messaging.Message;
import com.alveren.android.comms.data.stat.VisitStreakData;
import com.alveren.android.comms.data.vendor.VendorsCheckoutsModel;
import com.alveren.android.faces.FacesState;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.gamification.GamificationLevelUpData;
import com.alveren.android.loan.UserLoan;
import com.alveren.android.models.BankList;
import com.alveren.android.models.ExpenseCategorySpendingData;
import com.alveren.android.models.UserProfileAchievement;
import com.alveren.android.models.UserProfileActivityModel;
import com.alveren.android.models.VendorReview;
import com.alveren.core.comms.data.budgets.BudgetList;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.savingsandinvestments.comms.models.discussiongroups.DiscussionEntity;
import com.alveren.surveyengine.utils.DateUtil;
import com.alveren.wallet.comms.data.ProductOperator;
import com.alveren.wallet.comms.data.WalletProductType;
import com.alveren.wallet.utils.WalletUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The string constants below are the names each value is stored under in the preference files, so
 * renaming one leaves data saved under the old name unreadable by this class.
 */
@SuppressWarnings({"unused", "UnusedReturnValue", "WeakerAccess"})
public class Prefs extends com.alveren.core.utils.Prefs {

    // Key for the BankList wrapper written by cacheBankLists; the stored JSON is the wrapper
    // object, not a bare array of banks.
    private static final String ARG_BANK_LIST_PREF = "cached accounts";
    private static final String PREFS_ACHIEVEMENT_USER_LEVELS = "prefs_achievement_user_levels";
    public static final String PREFS_ALL_GAMIFICATION_LEVELS_DATA = "prefs.all_gamification_levels_data";
    private static final String PREFS_ARGS_CARD_DISMISSED_EXPIRATION_PERIOD_ = "prefs_card_dismissed_period";
    private static final String PREFS_ARGS_CARD_DISMISSED_FOR_PERIOD = "prefs_card_dismissed_for_period";
    private static final String PREFS_ARGS_GAMIFICATION_CURRENT_POINTS = "prefs_gamification_current_points";
    private static final String PREFS_ARGS_GAMIFICATION_LEVEL_UP_DATA = "prefs_gamification_level_up_data";
    private static final String PREFS_ARGS_GAMIFICATION_TARGET_POINTS = "prefs_gamification_target_points";
    // The ATM broken-down counter methods also read and write this key, so getAtmBrokenDownCount
    // and getUnsureRecategorisedCount return the same stored number.
    private static final String PREFS_ARGS_UNSURE_RECATEGORISED_COUNTER = "prefs_unsure_recategorised_counter";
    // Shared in the same way by the ATM and unsure-recategorised expiration getters and setters,
    // which all read and write one stored long.
    private static final String PREFS_ARGS_UNSURE_RECATEGORISED_COUNTER_EXPIRATION = "prefs_unsure_recategorised_counter_expiration";
    private static final String PREFS_CALCULATOR_CARD_DISMISS_EXPIRATION = "prefs_card_calculator_dismissed_period";
    private static final String PREFS_CATEGORY_REVIEWS_MAP = "prefs.category_reviews_map";
    private static final String PREFS_CHECKOUT_EMPLOYER_LINKED = "PREFS_CHECKOUT_EMPLOYER_LINKED";
    private static final String PREFS_CHECKOUT_USER_SELECTED_COUNTRY = "checkout_user_selected_country";
    private static final String PREFS_CHECKOUT_USER_SELECTED_EMPLOYER = "checkout_user_selected_employer";
    public static final String PREFS_CITIES_LOCATION = "prefs_cities_location";
    private static final String PREFS_COMMUNITY_ACCEPTED_FRIENDS_DATA = "accepted_friends_data";
    private static final String PREFS_COMMUNITY_DATA = "prefs_community_data";
    public static final String PREFS_COUNTRIES = "prefs_countries";
    private static final String PREFS_CURRENT_CATEGORY_PROGRESS_DATA = "prefs_current_category_progress_data";
    public static final String PREFS_DISCUSSION_GROUPS = "prefs_discussion_groups";
    public static final String PREFS_EDUCATION_LEVELS = "prefs_education_levels";
    private static final String PREFS_FINANCIAL_PLANNING = "prefs_show_financial_planning_dialog_at_first_run";
    private static String PREFS_FIRST_DAY_OF_THE_WEEK = "prefs_first_day_of_the_week";
    private static String PREFS_FREE_TO_SPEND = "prefs_free_to_spend";
    private static final String PREFS_GET_APP_LAST_OPENED_DATE = "prefs_get_app_last_opened_date";
    private static final String PREFS_HAS_CHECKOUT_REPAYMENT_SETUP = "prefs_has_checkout_repayment";
    public static final String PREFS_HAS_GAMIFICATION_LEVELS_DATA = "prefs.user_has_gamif_levels_data";
    public static final String PREFS_HAS_PENDING_FRIEND_REQUEST = "prefs.has_pending_friend_request";
    private static final String PREFS_HAS_SET_INCOME_RANGE = "prefs_set_income_range";
    private static final String PREFS_HIGHLIGHTS_CIRCLE_IS_SEEN = "prefs_highlights_circle_seen";
    private static final String PREFS_HIGHLIGHTS_CIRCLE_SEEN = "prefs_highlights_circle_seen";
    public static final String PREFS_INDUSTRIES = "prefs_industries";
    public static final String PREFS_IN_APP_UPDATE_CANCELLED = "prefs_in_app_update_cancelled";
    private static final String PREFS_IS_CONTACT_PERMISSION_GRANTED_DISCLOSURE = "prefs_is_contact_permission_granted";
    private static final String PREFS_IS_DISCLOSURE_ACCESS_GRANTED = "prefs_is_disclosure_access_granted";
    private static final String PREFS_IS_SIGNUP = "is a sign up";
    private static final String PREFS_IS_SMS_PERMISSION_GRANTED_PROM_DISCLOSURE = "prefs_is_sms_permission_granted_disclosure";
    private static final String PREFS_IS_USER_FIRST_POST_EXPENSES = "prefs_is_user_first_post_expenses";
    private static final String PREFS_JOB_TITLES = "prefs_job_titles";
    private static String PREFS_LAST_DAY_OF_THE_WEEK = "prefs_last_day_of_the_week";
    private static final String PREFS_LAST_GET_EXPENSE_DATE = "prefs_last_get_expense_date";
    private static final String PREFS_LAST_REPARSED_DATE = "Last-Reparsed-Date";
    private static String PREFS_LAST_SMS_SYNC = "prefs_last_sms_sync";
    private static final String PREFS_LOANS_DISMISS_EXPRIATION = "prefs_card_loans_dismissed_period";
    private static final String PREFS_RATING_BAR_SHOWING_TIME = "prefs.rating_bar_showing_time";
    private static final String PREFS_RATING_DIALOG_LATER_DAY_INCREMENT = "prefs.rating_dialog_later_day_increment";
    private static final String PREFS_RATING_DIALOG_RATE_US_DAY_INCREMENT = "prefs.rating_dialog_rate_us_day_increment";
    public static final String PREFS_RECENT_DISCUSSIONS = "prefs_recent_discussions";
    private static final String PREFS_REFERRAL_CODE = "prefs_referral_code";
    private static final String PREFS_REVIEWS = "prefs.reviews";
    private static final String PREFS_SHOULD_HIDE_RATING_DIALOG_FOREVER = "prefs.should_hide_rating_dialog_forever";
    private static final String PREFS_SHOULD_SHOW_RATER = "prefs.should_show_rater";
    private static final String PREFS_SHOULD_SHOW_RATE_DIALOG = "should_rating_dialog_again";
    private static final String PREFS_SMART_BUDGET_STATE = "prefs.smart_budget_state";
    private static final String PREFS_TELCO_LIST_LAST_UPDATE_DATE = "telco_last_update_date";
    private static String PREFS_TOTAL_WEEK_EXPENSE = "prefs_total_week_expense";
    private static final String PREFS_USER_ACCOUNT_NUMBER = "prefs_user_account_number";
    private static final String PREFS_USER_BVN = "prefs_user_bvn";
    private static final String PREFS_USER_CONTACTS = "user_contacts";
    private static final String PREFS_USER_CONTACTS_PARSED_SUCCESSFULLY = "prefs_user_contacts_parsed_successfully";
    private static final String PREFS_USER_CONTACT_REACH_USERS = "user_contacts_reach_users";
    private static final String PREFS_USER_FRIENDS_ACTIVITIES = "prefs_user_friends_activities";
    private static final String PREFS_USER_HAS_ACHIEVEMENT_LEVELS = "prefs_user_has_achievement_levels";
    private static final String PREFS_USER_HAS_CHECKOUT_TRANSACTIONS = "prefs_user_has_checkout_transactions";
    private static final String PREFS_USER_HAS_SENT_VERIFICATION_EMAIL = "user_has_sent_verification_email";
    private static final String PREFS_USER_MONTHLY_INCOME = "prefs.monthly_income";
    private static final String PREFS_USER_OLD_INCOME = "prefs.old_income";
    private static final String PREFS_VENDORS = "prefs.vendor";
    private static final String PREFS_VERIFICATION_EMAIL_LAST_SENT_TIME = "verification_email_last_sent_time";
    private static final String PREFS_WATCHED_FACES_VIDEO = "prefs_watched_faces_video";
    private static final String PREF_ABOUT_REACH_LINKS = "prefs_about_reach_links";
    private static String PREF_ACCESS_TOKEN = "prefs_access_token";
    private static final String PREF_ALL_WALLET_PRODUCT_TYPES = "pref_all_wallet_product_types";
    private static final String PREF_CATEGORIES = "categories";
    // Joined with a session id so each chatbot session gets its own key; for example session id
    // "s1" is stored under "chatbot_s1".
    private static final String PREF_CHATBOT_MESSAGE_PREFIX = "chatbot_";
    private static final String PREF_DASHBOARD_INVESTMENT_MESSAGES = "prefs.dashboard_investment_msgs";
    private static final String PREF_GAMIF_LEVEL = "prefs.gamification_level";
    private static final String PREF_GET_ONBOARDING_SCREEN_VALUE = "prefs_get_onboarding_screen_value";
    private static String PREF_HAS_SENT_GCM_TOKEN = "prefs_has_sent_token";
    private static final String PREF_IS_BUDGET_INCOME_STALE = "budget income is stale";
    private static final String PREF_IS_ONBOARDING = "prefs_user_is_onboarding";
    private static final String PREF_IS_ONBOARDING_SCREEN = "prefs_is_onboarding_screen";
    private static String PREF_IS_SIGNED_IN = "prefs_is_signed_in";
    public static final String PREF_LAST_BUDGET_ALERT_CHECK_TIME = "prefs.last_overbudget_check_time";
    private static final String PREF_LIST_LOAN_PRODUCTS = "prefs_loan_product_list";
    private static final String PREF_LIST_USER_LOANS = "prefs_user_loans_list";
    private static String PREF_LOGIN_DETAILS = "login_pref_details";
    public static final String PREF_MAX_LOAN_ELIGIBLITY_AMOUNT = "prefs_max_loan_eligibility_amount";
    private static final String PREF_NOTIFICATION_LIST = "pref_notification_list";
    private static final String PREF_ONBOARDING_CONTEXT = "prefs_onboarding_context";
    private static final String PREF_PRODUCT_OPERATORS_DATA = "pref_product_operators_data";
    private static final String PREF_REMOTE_CONFIG_LOANS_VISIBILITY = "prefs.remote_config_loans_status";
    private static final String PREF_REMOTE_CONFIG_WALLET_VISIBILITY = "pref_remote_config_wallet_visibility";
    private static final String PREF_REVIEW_CATEGORIES = "prefs.review_categories";
    private static final String PREF_SHOULD_DISMISS_ATM_ON_DASHBOARD = "pref_should_dismiss_atm_on_dashboard";
    private static final String PREF_SHOULD_SHOW_CALCULATOR_DASHBOARD_CARD = "prefs.should_show_calc_on_dashboard";
    private static final String PREF_SHOULD_SHOW_LOANS_DASHBOARD_CARD = "prefs.show_loans_card_on_dashboard";
    private static final String PREF_SHOW_SAVINGS = "pref_show_savings";
    private static String PREF_USER_DATA = "prefs_user_data";
    private static final String PREF_USER_HAS_INVITED = "pref_user_has_invited";
    private static final String PREF_USER_HAS_NEW_FRIEND = "user_has_new_friend";
    private static final String PREF_USER_LOAN = "prefs_user_loan";
    private static final String PREF_VENDORS_TO_REVIEW_NOTIFIER = "pref.has_vendors_to_review";
    private static final String PREF_VISITS_STREAK_DATA = "pref.visits_streak_data";
    // Shared instance, set by every constructor call and created lazily by getInstance() when
    // still null.
    private static Prefs sInstance;

    // Each construction replaces the shared instance, so getInstance() returns the most recently
    // built Prefs from then on.
    public Prefs(Context context) {
        super(context);
        Prefs.sInstance = this;
    }

    // Returns the shared instance, building one from the application context on first use if no
    // constructor has run yet.
    public static Prefs getInstance() {

        if(sInstance == null) {
            sInstance = new Prefs(App.getInstance().getAppContext());
        }

        return sInstance;
    }

    // Parses JSON into the given class with a fresh Gson. Malformed JSON is printed and turned
    // into null, so callers must treat null as either absent or unreadable data.
    private Object getObjectFromString(String json, Class objectClass) {
        try {
            return new Gson().fromJson(json, objectClass);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Serialises the object with the given class as its declared type; a JsonSyntaxException is
    // printed and gives null instead of a string.
    private String getStringFromObject(Object object, Class objectClass) {
        try {
            return new Gson().toJson(object, objectClass);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void saveUserAccountNumber(@NonNull String accountNumber){
        getEditor().putString(PREFS_USER_ACCOUNT_NUMBER, accountNumber).apply();
    }

    // Returns null, not an empty string, when no account number has been saved.
    public String getPrefsUserAccountNumber(){
      return  mPrefs.getString(PREFS_USER_ACCOUNT_NUMBER, null);
    }

    public void saveUserBvn(@NonNull String bvn){
        getEditor().putString(PREFS_USER_BVN, bvn).apply();
    }

    // Returns null when nothing has been saved under the BVN key.
    public String getPrefsUserBvn(){
        return  mPrefs.getString(PREFS_USER_BVN, null);
    }

    // Login details are kept in mLoginPrefs rather than mPrefs; getLoginDetails reads the same
    // store and returns null when nothing was saved.
    public void saveLoginDetails(String saveLoginDetails){
        final SharedPreferences.Editor editor = mLoginPrefs.edit();
        editor.putString(PREF_LOGIN_DETAILS, saveLoginDetails);
        editor.apply();
    }

    public String getLoginDetails(){
        return  mLoginPrefs.getString(PREF_LOGIN_DETAILS, null);
    }

    // Gives callers direct access to mPrefs, the store that most keys in this class live in, so a
    // direct write can overwrite any of them.
    public SharedPreferences getPrefs() {
        return mPrefs;
    }



    // A null or empty list removes the cached entry instead of storing an empty array, so
    // getVendors then returns null rather than an empty list. The list type comes from
    // VendorsCheckoutsModel.getListTypeToken(), and the read side uses the same token.
    public void cacheVendors(final List<VendorsCheckoutsModel> vendors){
        if(vendors == null || vendors.isEmpty()){
            clearVendors();
            return;
        }
        Gson gson = new Gson();
        String obj = gson.toJson(vendors, VendorsCheckoutsModel.getListTypeToken().getType());
        mPrefs.edit().putString(PREFS_VENDORS, obj).apply();
    }

    // Returns null both when the key is absent and when the stored string is empty.
    public List<VendorsCheckoutsModel> getVendors(){
        String obj = mPrefs.getString(PREFS_VENDORS, null);
        if(TextUtils.isEmpty(obj)){
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(obj, VendorsCheckoutsModel.getListTypeToken().getType());
    }

    public void clearVendors(){
        mPrefs.edit().remove(PREFS_VENDORS).apply();
    }

    // As with cacheVendors, a null or empty list clears the key; getReviews then returns a fresh
    // empty list instead of null.
    public void saveReviews(final List<VendorReview> reviews){
        if(reviews == null || reviews.isEmpty()){
            clearReviews();
            return;
        }
        Gson gson = new Gson();
        String obj = gson.toJson(reviews, VendorReview.getListTypeToken().getType());
        mPrefs.edit().putString(PREFS_REVIEWS, obj).apply();
    }

    // When nothing is stored it returns a new empty ArrayList rather than null, which
    // addReviewsToCache and updateCachedReview depend on before calling addAll or set.
    public List<VendorReview> getReviews(){
        String obj = mPrefs.getString(PREFS_REVIEWS, null);
        if(TextUtils.isEmpty(obj)){
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        return gson.fromJson(obj, VendorReview.getListTypeToken().getType());
    }

    // Null or empty input returns early and leaves any earlier categories in place, unlike
    // saveReviews, which clears its key on empty input.
    public void saveReviewCategories(List<String> categories){
        if(categories == null || categories.isEmpty()){
            return;
        }
        Gson gson = new Gson();
        String category = gson.toJson(categories, new TypeToken<List<String>>(){}.getType());
        mPrefs.edit().putString(PREF_REVIEW_CATEGORIES, category).apply();

    }

    // Returns null when no review categories have been saved.
    public List<String> getReviewCategories(){
        String obj = mPrefs.getString(PREF_REVIEW_CATEGORIES, null);
        if(TextUtils.isEmpty(obj)){
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(obj, new TypeToken<List<String>>(){}.getType());
    }

    // Loads the whole category-to-reviews map, replaces the entry for this category and writes the
    // full map back; a missing map starts as a new HashMap. An empty list is stored as an empty
    // entry rather than removing the category.
    public void saveReviewsByCategory(String category, List<VendorReview> reviews){
        Map<String, List<VendorReview>> categoryReviewsMap = getCategoryReviewsMap();
        if(categoryReviewsMap == null){
            categoryReviewsMap = new HashMap<>();
        }
        categoryReviewsMap.put(category, reviews);

        saveCategoryReviewsMap(categoryReviewsMap);
    }

    // Appends to the category's existing list when the key is present, otherwise stores the given
    // list as the entry. If the key maps to null nothing is appended and the map is rewritten as
    // it was. Example: cached {"food": [r1]} plus [r2] becomes {"food": [r1, r2]}.
    public void addReviewsByCategory(String category, List<VendorReview> reviews){
        Map<String, List<VendorReview>> categoryReviewsMap = getCategoryReviewsMap();
        if(categoryReviewsMap == null){
            categoryReviewsMap = new HashMap<>();
        }
        if(categoryReviewsMap.containsKey(category)) {
            List<VendorReview> vendorReviews = categoryReviewsMap.get(category);
            if(vendorReviews != null) {
                vendorReviews.addAll(reviews);
            }
        }else{
            categoryReviewsMap.put(category, reviews);
        }
        saveCategoryReviewsMap(categoryReviewsMap);
    }

    // Does nothing when no map has been saved; otherwise removes the category and writes the
    // smaller map back.
    public void clearReviewsByCategory(String category){
        Map<String, List<VendorReview>> categoryReviewsMap = getCategoryReviewsMap();
        if(categoryReviewsMap != null){
            categoryReviewsMap.remove(category);
            saveCategoryReviewsMap(categoryReviewsMap);
        }
    }

    // Returns a new empty list when no map is stored or the category is not in it.
    public List<VendorReview> getReviewsByCategory(String category){
        Map<String, List<VendorReview>> categoryReviewsMap = getCategoryReviewsMap();
        if(categoryReviewsMap != null && categoryReviewsMap.containsKey(category)){
            return categoryReviewsMap.get(category);
        }
        return new ArrayList<>();
    }

    // Replaces the first cached review whose id equals the given review's id and saves the map;
    // with no match the map is written back unchanged. Cached reviews need a non-null
    // getReviewId(), since equals is called on it.
    public void updateCachedReviewByCategory(String category, VendorReview review){
        Map<String, List<VendorReview>> categoryReviewsMap = getCategoryReviewsMap();
        if(categoryReviewsMap != null && categoryReviewsMap.containsKey(category)){
            final List<VendorReview> vendorReviews = categoryReviewsMap.get(category);
            for (int i = 0; i < vendorReviews.size(); i++) {
                if (vendorReviews.get(i).getReviewId().equals(review.getReviewId())) {
                    vendorReviews.set(i, review);
                    break;
                }
            }
            saveCategoryReviewsMap(categoryReviewsMap);
        }
    }

    // Appends to the flat review list and saves it; since getReviews gives an empty list when
    // nothing is stored, the first call simply stores the given reviews.
    public void addReviewsToCache(List<VendorReview> reviews){
        List<VendorReview> vendorReviews = getReviews();
        vendorReviews.addAll(reviews);
        saveReviews(vendorReviews);
    }

    public void clearReviews(){
        mPrefs.edit().remove(PREFS_REVIEWS).apply();
    }

    // clickedPosition must be a valid index into the cached list, or set throws
    // IndexOutOfBoundsException before anything is saved.
    public void updateCachedReview(int clickedPosition, VendorReview vendorReview){
        List<VendorReview> reviews = getReviews();
        reviews.set(clickedPosition, vendorReview);
        saveReviews(reviews);
    }

    // Defaults to false until setHasVendorsToReview stores a value; clearHasVendorsToReview
    // removes the key, so reads fall back to that default.
    public boolean hasVendorsToReview(){
        return mPrefs.getBoolean(PREF_VENDORS_TO_REVIEW_NOTIFIER, false);
    }

    public void setHasVendorsToReview(boolean hasVendorsToReview){
        mPrefs.edit().putBoolean(PREF_VENDORS_TO_REVIEW_NOTIFIER, hasVendorsToReview).apply();
    }

    public void clearHasVendorsToReview(){
        mPrefs.edit().remove(PREF_VENDORS_TO_REVIEW_NOTIFIER).apply();
    }

    // Returns null when the links were never saved; a stored string is parsed straight into
    // AboutReach.
    public AboutReach getAboutReachAfricaLinks(){
        String aboutUsString = getPrefs().getString(PREF_ABOUT_REACH_LINKS, null);
        if(aboutUsString == null)
            return null;
        Gson gson = new Gson();
        return gson.fromJson(aboutUsString, AboutReach.class);
    }

    // A null argument returns early, so any earlier links stay cached.
    public void saveAboutReachAfricaLinks(AboutReach aboutUs){
        if(aboutUs == null)
            return;
        Gson gson = new Gson();
        final String aboutUsString = gson.toJson(aboutUs, AboutReach.class);
        getEditor().putString(PREF_ABOUT_REACH_LINKS, aboutUsString).apply();
    }

    // Wraps the list in a BankList so it is stored as one object; getCachedBanks unwraps it again
    // with getBanks().
    public void cacheBankLists(ArrayList<BankListData> banks){
        BankList bankslist = new BankList(banks);
        Gson gson = new Gson();
        String jsonBank = gson.toJson(bankslist);
        mPrefs.edit().putString(ARG_BANK_LIST_PREF, jsonBank).apply();
    }

    // Returns null only when the key is absent; otherwise the stored text is parsed as BankList
    // and its list is returned.
    public ArrayList<BankListData> getCachedBanks(){
        String bankString = mPrefs.getString(ARG_BANK_LIST_PREF, null);
        if(bankString == null){
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(bankString, BankList.class).getBanks();
    }

    // Returns null when no levels JSON is stored or the stored string is empty.
    public List<GamificationLevel> getGamificationLevelsData(){
        String levels = mPrefs.getString(PREFS_ALL_GAMIFICATION_LEVELS_DATA, null);
        if(!TextUtils.isEmpty(levels)){
            Gson gson = new Gson();
            return gson.fromJson(levels, new TypeToken<List<GamificationLevel>>(){}.getType());
        }
        return null;
    }

    // Null or empty input returns early. The levels JSON and the has-levels flag are put on one
    // editor and applied together, so a save sets both values.
    public void saveGamificationLevelsData(List<GamificationLevel> gamificationLevels){
        if(gamificationLevels == null || gamificationLevels.isEmpty()){
            return;
        }
        final Gson gson = new Gson();
        String levels = gson.toJson(gamificationLevels, new TypeToken<List<GamificationLevel>>(){}.getType());
        mPrefs.edit()
                .putString(PREFS_ALL_GAMIFICATION_LEVELS_DATA, levels)
                .putBoolean(PREFS_HAS_GAMIFICATION_LEVELS_DATA, true)
                .apply();
    }

    // Reads only the flag that saveGamificationLevelsData sets; it defaults to false.
    public boolean hasGamificationLevelsData(){
        return mPrefs.getBoolean(PREFS_HAS_GAMIFICATION_LEVELS_DATA, false);
    }

    // Removes only the levels JSON; the PREFS_HAS_GAMIFICATION_LEVELS_DATA flag set next to it is
    // left as it was.
    public void clearGamificationLevelsData(){
        mPrefs.edit().remove(PREFS_ALL_GAMIFICATION_LEVELS_DATA).apply();
    }

    // Returns null when no achievements JSON is stored or the string is empty.
    public List<UserProfileAchievement> getUserProfileAchievements(){
        String achievements = mPrefs.getString(PREFS_ACHIEVEMENT_USER_LEVELS, null);
        if(!TextUtils.isEmpty(achievements)){
            Gson gson = new Gson();
            return gson.fromJson(achievements, new TypeToken<List<UserProfileAchievement>>(){}.getType());
        }
        return null;
    }

    // Null or empty input returns early; the achievements JSON and the
    // PREFS_USER_HAS_ACHIEVEMENT_LEVELS flag are written in one apply.
    public void saveUserProfileAchievementLevels(List<UserProfileAchievement> achievements){
        if(achievements == null || achievements.isEmpty()){
            return;
        }
        final Gson gson = new Gson();
        String levels = gson.toJson(achievements, new TypeToken<List<UserProfileAchievement>>(){}.getType());
        mPrefs.edit()
                .putString(PREFS_ACHIEVEMENT_USER_LEVELS, levels)
                .putBoolean(PREFS_USER_HAS_ACHIEVEMENT_LEVELS, true)
                .apply();
    }

    // Reads only the flag set by saveUserProfileAchievementLevels, false by default.
    public boolean userHasAchievementLevels(){
        return mPrefs.getBoolean(PREFS_USER_HAS_ACHIEVEMENT_LEVELS, false);
    }

    // Kept in mLoginPrefs rather than mPrefs; getNextTimeToShowRatingBar returns 0 when no time
    // was set.
    public void setNextTimeToShowRatingBar(long timeToShow) {
        mLoginPrefs.edit().putLong(PREFS_RATING_BAR_SHOWING_TIME, timeToShow).apply();
    }


    public long getNextTimeToShowRatingBar() {
        return  mLoginPrefs.getLong(PREFS_RATING_BAR_SHOWING_TIME, 0);
    }

    public void setShouldShowRatingDialog(boolean result){
        getEditor().putBoolean(PREFS_SHOULD_SHOW_RATE_DIALOG, result).apply();
    }


    // Defaults to true, so the rating dialog is allowed until setShouldShowRatingDialog(false) is
    // stored.
    public boolean checkIfRatingDialogShouldShow(){
        return mPrefs.getBoolean(PREFS_SHOULD_SHOW_RATE_DIALOG, true);
    }


    public void setLaterIncrementDurationInDays(int laterIncrementDurationInDays){
        mPrefs.edit().putInt(PREFS_RATING_DIALOG_LATER_DAY_INCREMENT, laterIncrementDurationInDays).apply();
    }

    // Defaults to 3 days when no value has been stored.
    public int getLaterIncrementDurationInDays(){
        return mPrefs.getInt(PREFS_RATING_DIALOG_LATER_DAY_INCREMENT, 3);
    }

    // Defaults to 14 days when no value has been stored.
    public int getRateUsIncrementDurationInDays(){
        return mPrefs.getInt(PREFS_RATING_DIALOG_RATE_US_DAY_INCREMENT, 14);
    }

    public void setRateUsIncrementDurationInDays(int days){
        mPrefs.edit().putInt(PREFS_RATING_DIALOG_RATE_US_DAY_INCREMENT, days).apply();
    }

    public void setCanShowAppRatingDialog(boolean enable){
        mPrefs.edit().putBoolean(PREFS_SHOULD_SHOW_RATER, enable).apply();
    }

    // Defaults to false, unlike checkIfRatingDialogShouldShow, which defaults to true; the two
    // read separate keys.
    public boolean canShowAppRatingDialog(){
        return mPrefs.getBoolean(PREFS_SHOULD_SHOW_RATER, false);
    }

    public void setOnboardingStatus(boolean isOnboarding) {
        final SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(PREF_IS_ONBOARDING, isOnboarding);
        editor.apply();
    }

    public boolean isOnboarding() {
        return mPrefs.getBoolean(PREF_IS_ONBOARDING, false);
    }

    // Unlike most savers here there is no null or empty check, so an empty list is stored as an
    // empty JSON array.
    public void saveDashboardInvestmentMessages(List<String> messages){
        final Gson gson = new Gson();
        String messagesListString = gson.toJson(messages, new TypeToken<List<String>>(){}.getType());
        mPrefs.edit().putString(PREF_DASHBOARD_INVESTMENT_MESSAGES, messagesListString).apply();
    }

    // Returns null only when the key is absent.
    public List<String> getLatestDashboardInvestmentMessages(){
        final String messages = mPrefs.getString(PREF_DASHBOARD_INVESTMENT_MESSAGES, null);
        if(messages != null){
            Gson gson = new Gson();
            return gson.fromJson(messages, new TypeToken<List<String>>(){}.getType());
        }
        return null;
    }

    // The flag and the screen value are put on one editor, so both are applied together.
    public void setOnboardingScreenStatus(boolean isOnboardingScreen, int value) {
        final SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(PREF_IS_ONBOARDING_SCREEN, isOnboardingScreen);
        editor.putInt(PREF_GET_ONBOARDING_SCREEN_VALUE, value);
        editor.apply();
    }

    public boolean isOnboardingScreen() {
        return mPrefs.getBoolean(PREF_IS_ONBOARDING_SCREEN, false);
    }

    // Defaults to 1 when no screen value has been saved.
    public int getOnboardingScreenStatus() {
        return mPrefs.getInt(PREF_GET_ONBOARDING_SCREEN_VALUE, 1);
    }

    // Parses the whole cached notification list on every call just to count it.
    public int getNotifCacheCount() {
        return getCachedNotifObject().size();
    }

    // Null or empty input writes an empty string instead of removing the key; getCachedNotifObject
    // reads that empty string as an empty list.
    private void saveNotifToCache(List<NotificationUtils.NotificationContent> notifs){
        String notifObject;
        if(notifs == null || notifs.isEmpty())
            notifObject = "";
        else{
            Gson gson = new Gson();
            Type listType = new TypeToken<List<NotificationUtils.NotificationContent>>(){}.getType();
            notifObject = gson.toJson(notifs, listType);
        }

        getEditor().putString(PREF_NOTIFICATION_LIST, notifObject).apply();
    }

    // Returns a new empty list for a missing or empty entry, so callers can add to it.
    public List<NotificationUtils.NotificationContent> getCachedNotifObject(){
        String notifObject = mPrefs.getString(PREF_NOTIFICATION_LIST, "");
        if(TextUtils.isEmpty(notifObject)){
           return new ArrayList<>();
        }
        Gson gson = new Gson();
        Type listType = new TypeToken<List<NotificationUtils.NotificationContent>>(){}.getType();
        return gson.fromJson(notifObject, listType);
    }

    // Reads the cached list, appends the new notification at the end and writes the whole list
    // back.
    public void addToNotifCache(NotificationUtils.NotificationContent newNotif){
        List<NotificationUtils.NotificationContent> prevNotif = getCachedNotifObject();
        if(prevNotif != null) {
            prevNotif.add(newNotif);
            saveNotifToCache(prevNotif);
        }
    }

    // A negative id or an empty cache returns without writing. Only the first notification with a
    // matching id is removed; the break straight after remove ends the for-each before the
    // iterator sees the changed list, which would otherwise throw ConcurrentModificationException.
    // The list is saved even when no id matched.
    public void removeNotifFromCache(int id){
        List<NotificationUtils.NotificationContent> prevNotif = getCachedNotifObject();
        if(prevNotif.isEmpty() || id < 0)
            return;
        for (NotificationUtils.NotificationContent notif : prevNotif) {
            if (notif.getNotifId() == id) {
                prevNotif.remove(notif);
                break;
            }
        }
        saveNotifToCache(prevNotif);
    }

    // Removes the stored list and also calls MessagingUtils.removeNotification(), so both are
    // reset in one call.
    public void clearNotifCache(){
        getEditor().remove(PREF_NOTIFICATION_LIST).apply();
        MessagingUtils.removeNotification();
    }

    // The list must be non-null; an empty list returns early and keeps any categories saved
    // before.
    public void saveCategories(@NonNull List<Category> categories){
        if(categories.isEmpty())
            return;
        Gson gson = new Gson();
        String newCategory = gson.toJson(categories, new TypeToken<List<Category>>(){}.getType());
        getEditor().putString(PREF_CATEGORIES, newCategory).apply();
    }

    // Returns null when no categories are stored.
    public List<Category> getCategories(){
        String obj = mPrefs.getString(PREF_CATEGORIES, "");
        if(TextUtils.isEmpty(obj))
            return null;
        Gson gson = new Gson();
        return gson.fromJson(obj, new TypeToken<List<Category>>(){}.getType());
    }

    // Calls getCategories twice, so the stored JSON is parsed twice per check.
    public boolean hasCategoryList(){
        return getCategories() != null && !getCategories().isEmpty();
    }

    public void clearCategoryList(){
        getEditor().remove(PREF_CATEGORIES).apply();
    }

    // Linear search that returns the first category with a matching id, or null if none matches;
    // categories must already be cached, since the loop walks the result of getCategories
    // directly.
    public Category getCategoryById(int id){
        List<Category> list = getCategories();
        Category category = null;
        for (Category i: list) {
            if(i.getId() == id){
                category = i;
                break;
            }
        }
        return category;
    }

    // Stored with no null or empty check, replacing any earlier operators list.
    public void saveProductOperatorsData(List<ProductOperator> productOperators){
        Gson gson = new Gson();
        String obj = gson.toJson(productOperators, new TypeToken<List<ProductOperator>>(){}.getType());
        getEditor().putString(PREF_PRODUCT_OPERATORS_DATA, obj).apply();
    }

    // Returns null when the key is absent.
    public List<ProductOperator> getProductOperatorsData(){
        String obj = mPrefs.getString(PREF_PRODUCT_OPERATORS_DATA, null);
        Gson gson = new Gson();
        return obj == null ? null : gson.fromJson(obj, new TypeToken<List<ProductOperator>>(){}.getType());
    }

    // Keeps a map from operator name to a JSON string of that operator's product types, so each
    // value is nested JSON text. When WalletUtil gives an empty string the method returns before
    // saving and the stored map is unchanged. Example: adding operator "op" keeps the other
    // operators and sets {"op": "<json of its types>"}.
    public void addOperatorProductType(String operator, List<WalletProductType> productTypeList){
        Map<String, String> productTypes = getAvailableWalletProductType();
        if(productTypes == null){
            productTypes = new HashMap<>();
        }

        String jsonString = WalletUtil.toWalletProductTypeJsonString(productTypeList);
        if(TextUtils.isEmpty(jsonString))
            return;

        productTypes.put(operator, jsonString);
        saveAvailableWalletProductType(productTypes);
    }

    // A null map returns early; otherwise the whole map replaces the stored one.
    public void saveAvailableWalletProductType(Map<String, String> productTypes){
        if(productTypes == null)
            return;
        Gson gson = new Gson();
        final String typeMap = gson.toJson(productTypes, new TypeToken<Map<String, String>>(){}.getType());
        getEditor().putString(PREF_ALL_WALLET_PRODUCT_TYPES, typeMap).apply();
    }

    // Returns null when absent; each value is itself a JSON string that must be parsed again to
    // get the product types.
    public Map<String, String> getAvailableWalletProductType(){
        String obj = mPrefs.getString(PREF_ALL_WALLET_PRODUCT_TYPES, null);
        Gson gson = new Gson();
        return obj == null ? null : gson.fromJson(obj, new TypeToken<Map<String, String>>(){}.getType());
    }

    // Removes both the product-type map and the operators list, each through its own editor and
    // apply.
    public void clearWalletProductDetails(){
        getEditor().remove(PREF_ALL_WALLET_PRODUCT_TYPES).apply();
        getEditor().remove(PREF_PRODUCT_OPERATORS_DATA).apply();
    }

    // Returns null when the session has no stored messages.
    public ArrayList<Message> getChatbotSessionMessages(String sessionId) {
        String chatbotSessionMsg = mPrefs.getString(PREF_CHATBOT_MESSAGE_PREFIX.concat(sessionId), "");
        if(TextUtils.isEmpty(chatbotSessionMsg))
            return null;
        Gson gson = new Gson();
        return gson.fromJson(chatbotSessionMsg, new TypeToken<ArrayList<Message>>(){}.getType());
    }

    // Empty lists return early, so an earlier history for the same session stays under its key.
    public void saveChatbotSessionMessages(@NonNull ArrayList<Message> messages, String sessionId) {
        if(messages.isEmpty())
            return;
        Gson gson = new Gson();
        String chatbotSessionMsg = gson.toJson(messages, new TypeToken<ArrayList<Message>>(){}.getType());
        getEditor().putString(PREF_CHATBOT_MESSAGE_PREFIX.concat(sessionId), chatbotSessionMsg).apply();
    }


    private void saveAccessToken(String token){
        getEditor().putString(PREF_ACCESS_TOKEN, token).apply();
    }

    // Overrides the base getter to read PREF_ACCESS_TOKEN from mPrefs; returns null when no token
    // is stored.
    @Override
    public String getAccessToken(){
        return mPrefs.getString(PREF_ACCESS_TOKEN, null);
    }

    // Serialised through getStringFromObject with UserData as the declared type.
    @Override
    public void saveUserData(UserData userData){
        getEditor().putString(PREF_USER_DATA, getStringFromObject(userData, UserData.class)).apply();
    }

    // Returns null when the key is missing; a stored but malformed value also becomes null through
    // getObjectFromString.
    @Override
    public UserData getUserData(){
        if(!mPrefs.contains(PREF_USER_DATA))
            return null;
        return (UserData) getObjectFromString(mPrefs.getString(PREF_USER_DATA, null), UserData.class);
    }

    public void setIsSignUp(boolean isSignUp){
        getEditor().putBoolean(PREFS_IS_SIGNUP, isSignUp).apply();
    }

    public boolean getIsSignUp(){
        return mPrefs.getBoolean(PREFS_IS_SIGNUP, false);
    }

    public void userHasInvited(boolean hasInvited){
        getEditor().putBoolean(PREF_USER_HAS_INVITED, hasInvited).apply();
    }

    public boolean hasUserInvited(){
        return mPrefs.getBoolean(PREF_USER_HAS_INVITED, false);
    }

    // Stores the given long; getLastExpenseGetDate returns 0 when nothing was saved.
    public void setLastGetTransactionDate(long dateTime){
        final SharedPreferences.Editor editor = mPrefs.edit();
        editor.putLong(PREFS_LAST_GET_EXPENSE_DATE, dateTime);
        editor.apply();
    }

    public long getLastExpenseGetDate() {
        return mPrefs.getLong(PREFS_LAST_GET_EXPENSE_DATE, 0);
    }

    public void saveLastSmsSync(long lastSmsSync){
        final SharedPreferences.Editor editor = mPrefs.edit();
        editor.putLong(PREFS_LAST_SMS_SYNC, lastSmsSync);
        editor.apply();
    }

    // Returns 0 until saveLastSmsSync stores a value.
    public long getLAstSmsSync() {
        return mPrefs.getLong(PREFS_LAST_SMS_SYNC, 0);
    }

    // Resets the value to 0 rather than removing the key, which reads back the same as never
    // having synced.
    public void clearLastSync() {
        mPrefs.edit().putLong(PREFS_LAST_SMS_SYNC, 0L).apply();
    }

    public void setSignedIn(boolean isSignedIn) {
        final SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(PREF_IS_SIGNED_IN, isSignedIn);
        editor.apply();
    }

    public boolean isSignedIn() {
        return mPrefs.getBoolean(PREF_IS_SIGNED_IN, false);
    }

    // No null check; whatever Gson produces for the list is stored.
    public void saveLoanProductList(ArrayList<Product> products){
        String loanProduct = new Gson().toJson(products);
        mPrefs.edit().putString(PREF_LIST_LOAN_PRODUCTS, loanProduct).apply();
    }

    // Returns null for a missing or empty value.
    public ArrayList<Product> getLoanProductList(){
        String jsonString = mPrefs.getString(PREF_LIST_LOAN_PRODUCTS, "");
        if(TextUtils.isEmpty(jsonString)){
            return null;
        }
        return new Gson().fromJson(jsonString, new TypeToken<ArrayList<Product>>(){}.getType());
    }

    // Clears everything reachable through getEditor() and uses commit, so the clear is written
    // synchronously before returning, unlike the apply calls elsewhere.
    @Override
    public void clear() {
        getEditor().clear().commit();
    }

    @Override
    public void setUserHasCheckoutTransactions(boolean hasCheckoutTransactions){
        getEditor().putBoolean(PREFS_USER_HAS_CHECKOUT_TRANSACTIONS, hasCheckoutTransactions).apply();
    }

    @Override
    public  boolean getUserHasCheckoutTransactions(){
        return  mPrefs.getBoolean(PREFS_USER_HAS_CHECKOUT_TRANSACTIONS, false);
    }

    // Stamps the current time as the last opened date.
    public void setLastAppOpenedDate(){
        setLastAppOpenedDate(new Date());
    }

    public void setLastAppOpenedDate(Date lastOpenedDate){
        mPrefs.edit().putLong(PREFS_GET_APP_LAST_OPENED_DATE, lastOpenedDate.getTime()).apply();
    }

    // Returns the epoch (0 ms) when no date was stored, which makes canSendReviewExpensesNotif
    // return true.
    private Date getAppLastOpenedDate(){
        long dateLong = mPrefs.getLong(PREFS_GET_APP_LAST_OPENED_DATE, 0);
        return new Date(dateLong);
    }

    // True when the app was last opened before the start of today. Hour, minute and second are
    // zeroed but milliseconds are kept, so the cutoff can fall up to 999 ms after midnight.
    // Example: last opened yesterday at 23:00 is before today's 00:00, giving true; opened today
    // at 08:00 gives false.
    public boolean canSendReviewExpensesNotif() {
        Date lastOpenedDate = getAppLastOpenedDate();

        Calendar calendar = Calendar.getInstance();//get the current date
        // move the time back to the start of today
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        return lastOpenedDate.before(calendar.getTime());
    }

    public void setPrefsLastReparsedDate(String date){
        getEditor().putString(PREFS_LAST_REPARSED_DATE, date).apply();
    }

    // Returns getLastDate() from the base class, not the value stored by setPrefsLastReparsedDate.
    public String getLastReparsedDateFromHeader(){
        return getLastDate();
    }

    public String getPrefsLastReparsedDate(){
      return  mPrefs.getString(PREFS_LAST_REPARSED_DATE, null);
    }

    // Empty numbers return early; the phone number itself, lowercased, is used as the key in
    // mLoginPrefs.
    public void setUserLastSmsDate(@NonNull String userPhoneNumber, long date) {
        if(TextUtils.isEmpty(userPhoneNumber))
            return;
        mLoginPrefs.edit().putLong(userPhoneNumber.toLowerCase(), date).apply();
    }

    // Reads mLoginPrefs with the number exactly as given and returns 0 when there is no entry.
    public long getUserLastSmsDate(@NonNull String userPhoneNumber) {
        return mLoginPrefs.getLong(userPhoneNumber, 0);
    }

    public void clearUserContactReachUser() {
        getEditor().remove(PREFS_USER_CONTACT_REACH_USERS).apply();
    }

    public void clearUserContacts() {
        getEditor().remove(PREFS_USER_CONTACTS).apply();
    }

    // No empty check, so an empty list is stored as an empty JSON array and replaces the earlier
    // contacts.
    public void saveUserContact(@NonNull List<String> userContacts){
        Gson gson = new Gson();
        String contacts = gson.toJson(userContacts, new TypeToken<List<String>>(){}.getType());
        getEditor().putString(PREFS_USER_CONTACTS, contacts).apply();
    }

    // Empty input returns early and keeps the previously stored users.
    public void saveUserContactReachUsers(@NonNull List<Friend> userContactReachUsers){
        if(userContactReachUsers.isEmpty())
            return;
        Gson gson = new Gson();
        String users = gson.toJson(userContactReachUsers,
                new TypeToken<List<Friend>>(){}.getType());
        getEditor().putString(PREFS_USER_CONTACT_REACH_USERS, users).apply();
    }

    // Starts from an empty list and replaces it only when a stored string exists, so absence gives
    // an empty list rather than null.
    public List<Friend> getUserContactReachUsers(){
        String usersString = mPrefs.getString(PREFS_USER_CONTACT_REACH_USERS, null);
        List<Friend> users = new ArrayList<>();
        if(!TextUtils.isEmpty(usersString)){
            Type type = new TypeToken<List<Friend>>(){}.getType();
            Gson gson = new Gson();
            users = gson.fromJson(usersString, type);
        }

        return users;
    }

    // Returns null when no contacts are stored, unlike getUserContactReachUsers, which returns an
    // empty list.
    public List<String> getUserContactsList(){
        String contactsString = mPrefs.getString(PREFS_USER_CONTACTS, null);
        if(TextUtils.isEmpty(contactsString)){
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(contactsString, new TypeToken<List<String>>(){}.getType());
    }

    // True only when a contact list is stored and has at least one entry.
    public boolean hasUserContacts(){
        List<String> contactList = getUserContactsList();
        return contactList != null && !contactList.isEmpty();
    }

    public boolean hasUserContactReachUser(){
        List<Friend> userContacts = getUserContactReachUsers();
        return userContacts != null && !userContacts.isEmpty();
    }

    public boolean userContactParsedSuccessfully(){
        return mPrefs.getBoolean(PREFS_USER_CONTACTS_PARSED_SUCCESSFULLY, false);
    }

    public void setPrefsUserContactsParsedSuccessfully(boolean userContactsParsedSuccessfully) {
        getEditor().putBoolean(PREFS_USER_CONTACTS_PARSED_SUCCESSFULLY, userContactsParsedSuccessfully).apply();
    }

    public void setUserHasNewFriend(boolean newFriend) {
        getEditor().putBoolean(PREF_USER_HAS_NEW_FRIEND, newFriend).apply();
    }

    public boolean userHasNewFriend(){
        return mPrefs.getBoolean(PREF_USER_HAS_NEW_FRIEND, false);
    }

    public boolean getPrefsHasCheckoutRepaymentSetup(){
        return mPrefs.getBoolean(PREFS_HAS_CHECKOUT_REPAYMENT_SETUP, false);
    }

    public void setPrefsIsUserFirstPostExpenses(boolean result){
        mPrefs.edit().putBoolean(PREFS_IS_USER_FIRST_POST_EXPENSES, result).apply();
    }

    public boolean getIsUserFirstPostExpenses(){
        return mPrefs.getBoolean(PREFS_IS_USER_FIRST_POST_EXPENSES, false);
    }

    public void setPrefsHasCheckoutRepaymentSetup(boolean result){
        mPrefs.edit().putBoolean(PREFS_HAS_CHECKOUT_REPAYMENT_SETUP, result).apply();
    }

    public void setCitiesLocation(String location){
        getEditor().putString(PREFS_CITIES_LOCATION, location).apply();
    }

    // Defaults to an empty string, not null, when no location was saved.
    public String getCitiesLocation(){
        return mPrefs.getString(PREFS_CITIES_LOCATION, "");
    }

    // Defaults to true, so the popup shows until setPrefShowFinancialPlanningPopup(false) is
    // stored.
    public boolean getPrefShowFinancialPlanningPopup() {
        return mPrefs.getBoolean(PREFS_FINANCIAL_PLANNING, true);
    }

    public void setPrefShowFinancialPlanningPopup(boolean showFinancialPopup) {
        getEditor().putBoolean(PREFS_FINANCIAL_PLANNING, showFinancialPopup).apply();
    }

    public boolean getPrefHasSetIncomeRange() {
        return mPrefs.getBoolean(PREFS_HAS_SET_INCOME_RANGE, false);
    }

    public void setPrefHasSetIncomeRange(boolean setIncomeRange) {
        getEditor().putBoolean(PREFS_HAS_SET_INCOME_RANGE, setIncomeRange).apply();
    }
    // Stores "1" or "0" as a string; getSmartBudgetState returns null until this has been called.
    public void saveSmartBudgetState(boolean isOn) {
        mPrefs.edit().putString(PREFS_SMART_BUDGET_STATE, (isOn) ? "1" : "0").apply();
    }

    public void clearSmartBudgetState() {
        mPrefs.edit().remove(PREFS_SMART_BUDGET_STATE).apply();
    }

    public String getSmartBudgetState() {
        return mPrefs.getString(PREFS_SMART_BUDGET_STATE, null);
    }

    // True once any state has been saved, whether it was on or off.
    public boolean hasSavedSmartBudgetState() {
        return !TextUtils.isEmpty(getSmartBudgetState());
    }

    public boolean hasSentToken() {
        return mPrefs.getBoolean(PREF_HAS_SENT_GCM_TOKEN, false);
    }

    // Uses commit, so the flag is written synchronously before the method returns.
    public void setHasSentToken(boolean hasSentToken) {
        getEditor().putBoolean(PREF_HAS_SENT_GCM_TOKEN, hasSentToken).commit();
    }

    public void setTelcoListLastPrefUpdateDate(String telcoListLastUpdateDate) {
        getEditor().putString(PREFS_TELCO_LIST_LAST_UPDATE_DATE, telcoListLastUpdateDate).apply();
    }

    public String getTelcoListPrefLastUpdateDate() {
        return mPrefs.getString(PREFS_TELCO_LIST_LAST_UPDATE_DATE, null);
    }

    // Returns false for empty input. The incoming value uses the MM-dd-yyyy HH:mm:ss pattern,
    // while the cached value is the Date.toString() text this method writes, which is why two
    // patterns are parsed.
    public boolean isTelcoListUpdateNeeded(String telcoListUpdateDate) {
        if(TextUtils.isEmpty(telcoListUpdateDate))
            return false;
        Date updateDate = DateUtil.parseDateString("MM-dd-yyyy HH:mm:ss", telcoListUpdateDate);
        // the cached date is stored in Date.toString() format
        Date lastUpdateDate = DateUtil.parseDateString("EEE MMM dd HH:mm:ss zzz yyyy", getTelcoListPrefLastUpdateDate());
        if(updateDate == null)
            return false;
        // With no cached date, the incoming date is stored and an update is reported as needed.
        if(lastUpdateDate == null){
            setTelcoListLastPrefUpdateDate(updateDate.toString());
            return true;
        }
        // Only a strictly later incoming time counts, so an equal time returns false and leaves
        // the cache as it is; a later one is stored and returns true.
        boolean isUpdateNeeded = updateDate.getTime() > lastUpdateDate.getTime();
        if(isUpdateNeeded)
            setTelcoListLastPrefUpdateDate(updateDate.toString());
        return isUpdateNeeded;
    }

    // Both this and hasUserBudgets go through getBudgets from the base class and only test for
    // null.
    public boolean hasSmartBudgets(){
        return getBudgets(BudgetList.Type.SMART) != null;
    }

    public boolean hasUserBudgets(){
        return getBudgets(BudgetList.Type.USER) != null;
    }

    // Removes the user and smart budget entries by their literal keys, each with its own apply.
    public void clearBudgets(){
        mPrefs.edit().remove("pref.user_budget").apply();
        mPrefs.edit().remove("pref.smart_budget").apply();
    }

    public void clearUserBudgets(){
        mPrefs.edit().remove("pref.user_budget").apply();
    }

    public void clearSmartBudgets(){
        mPrefs.edit().remove("pref.smart_budget").apply();
    }

    // Defaults to true, so income counts as stale until setIsBudgetIncomeStale(false) is stored.
    public boolean isBudgetIncomeStale(){
        return mPrefs.getBoolean(PREF_IS_BUDGET_INCOME_STALE, true);
    }

    public void setIsBudgetIncomeStale(boolean isBudgetIncomeStale){
        mPrefs.edit().putBoolean(PREF_IS_BUDGET_INCOME_STALE, isBudgetIncomeStale).apply();
    }

    public boolean isCheckoutEmployerLinked(){
        return mPrefs.getBoolean(PREFS_CHECKOUT_EMPLOYER_LINKED, false);
    }

    public void setIsCheckoutEmployerLinked(boolean isCheckoutEmployerLinked){
        mPrefs.edit().putBoolean(PREFS_CHECKOUT_EMPLOYER_LINKED, isCheckoutEmployerLinked).apply();
    }

    public void setLastBudgetAlertNotifTime(){
        setLastBudgetAlertNotifTime(new Date());
    }

    public void setLastBudgetAlertNotifTime(Date lastNotifTime){
        mPrefs.edit().putLong(PREF_LAST_BUDGET_ALERT_CHECK_TIME, lastNotifTime.getTime()).apply();
    }

    // Returns the epoch when nothing was stored, so the first budget alert check passes.
    public Date getLastOverbudgetNotifTime(){
        long dateLong = mPrefs.getLong(PREF_LAST_BUDGET_ALERT_CHECK_TIME, 0);
        return new Date(dateLong);
    }

    // Allowed once at least seven days have passed since the stored time.
    public boolean canSendBudgetAlertNotification(){
        Date lastNotifTime = getLastOverbudgetNotifTime();
        Date currentDate = new Date();

        // Seven days is 604,800,000 ms. Example: a stamp six days old gives 518,400,000 ms, below
        // the limit, so false; eight days gives 691,200,000 ms, so true. A stamp in the future
        // gives a negative difference and false.
        long MILLISECONDS_TO_SEND_NOTIF = TimeUnit.MILLISECONDS.convert(7, TimeUnit.DAYS);

        return currentDate.getTime() - lastNotifTime.getTime() >= MILLISECONDS_TO_SEND_NOTIF;
    }

    // The enum is stored by ordinal, so reordering or removing FacesState constants changes what
    // stored values mean, and an ordinal outside the current values throws
    // ArrayIndexOutOfBoundsException. An absent key gives DEFAULT.
    public FacesState getFacesVideoStatus(){
        int orderState = mPrefs.getInt(PREFS_WATCHED_FACES_VIDEO, FacesState.DEFAULT.ordinal());
        return FacesState.values()[orderState];
    }

    public void setFacesVideoStatus(FacesState facesState) {
        mPrefs.edit().putInt(PREFS_WATCHED_FACES_VIDEO, facesState.ordinal()).apply();
    }

    public void clearFacesStatus(){
        mPrefs.edit().remove(PREFS_WATCHED_FACES_VIDEO).apply();
    }

    // Stores the current income as the old income, then the new income as the monthly income, each
    // with its own apply.
    public void updateIncome(String currentIncome, String newIncome) {
        mPrefs.edit().putString(PREFS_USER_OLD_INCOME, currentIncome).apply();
        mPrefs.edit().putString(PREFS_USER_MONTHLY_INCOME, newIncome).apply();
    }

    // Defaults to "0" when no old income was saved.
    public String getOldIncome() {
        return mPrefs.getString(PREFS_USER_OLD_INCOME, "0");
    }

    public String getMonthlyIncome() {
      return mPrefs.getString(PREFS_USER_MONTHLY_INCOME, null);
    }

    public void saveMonthlyIncome(String monthlyIncome){
        mPrefs.edit().putString(PREFS_USER_MONTHLY_INCOME, monthlyIncome).apply();
    }

    public void clearMonthlyIncome(){
        mPrefs.edit().remove(PREFS_USER_MONTHLY_INCOME).apply();
    }

    // False for null, empty or exactly "0"; a value such as "0.00" counts as set, because only the
    // string is compared.
    public boolean hasMonthlyIncome(){
        String monthlyIncome = getMonthlyIncome();
        return !TextUtils.isEmpty(monthlyIncome) && !monthlyIncome.equals("0");
    }

    public long getAtmBrokenDownCount() {
        return mPrefs.getLong(PREFS_ARGS_UNSURE_RECATEGORISED_COUNTER, 0);
    }

    public void saveAtmBrokenDownCount(long count) {
        mPrefs.edit().putLong(PREFS_ARGS_UNSURE_RECATEGORISED_COUNTER, count).apply();
    }

    // Adds one to the stored count and writes it back, for example 4 becomes 5; since the key is
    // shared, getUnsureRecategorisedCount reads the new value too.
    public void incrementBrokenDownCount(){
        saveAtmBrokenDownCount(getAtmBrokenDownCount() + 1);
    }

    // Reads the same stored expiration as getUnsureRecategorisedCountExpiration; 0 when unset.
    public long getAtmRecategorisedCountExpiration() {
        return mPrefs.getLong(PREFS_ARGS_UNSURE_RECATEGORISED_COUNTER_EXPIRATION, 0L);
    }

    public void saveAtmRecategorisedCountExpiration(long counterExpiration) {
        mPrefs.edit().putLong(PREFS_ARGS_UNSURE_RECATEGORISED_COUNTER_EXPIRATION, counterExpiration).apply();
    }

    // Returns 0 when no card dismissal expiration has been stored.
    public long getCardDismissExpiration() {
        return mPrefs.getLong(PREFS_ARGS_CARD_DISMISSED_EXPIRATION_PERIOD_, 0L);
    }

    public void saveCardDismissExpiration(long counterExpiration) {
        mPrefs.edit().putLong(PREFS_ARGS_CARD_DISMISSED_EXPIRATION_PERIOD_, counterExpiration).apply();
    }

    public void saveCardDismissedForPeriod(boolean isDismissed) {
        mPrefs.edit().putBoolean(PREFS_ARGS_CARD_DISMISSED_FOR_PERIOD, isDismissed).apply();
    }

    public boolean checkIfCardHasBeenDismissedForPeriod() {
        return mPrefs.getBoolean(PREFS_ARGS_CARD_DISMISSED_FOR_PERIOD, false);
    }

    // True only when a stored, non-empty accepted-friends list can be read.
    public boolean hasCommunityAcceptedFriends(){
        final List<FriendData> friendDataList = getCommunityAcceptedFriends();
        return friendDataList != null && !friendDataList.isEmpty();
    }

    // The list must be non-null, because its runtime class is used as the serialisation type; the
    // save uses commit, so it is written synchronously.
    public void saveCommunityAcceptedFriends(List<FriendData> friendDataList){
        final SharedPreferences.Editor editor = getEditor();
        final String jsonString = getStringFromObject(friendDataList, friendDataList.getClass());
        editor.putString(PREFS_COMMUNITY_ACCEPTED_FRIENDS_DATA, jsonString);
        editor.commit();
    }

    // Returns an empty list when nothing is stored; a parse failure is printed and also leaves
    // that empty list.
    public List<FriendData> getCommunityAcceptedFriends(){
        List<FriendData> list = new ArrayList<>();
        final String jsonString = mPrefs.getString(PREFS_COMMUNITY_ACCEPTED_FRIENDS_DATA, "");
        if(TextUtils.isEmpty(jsonString)){
            return list;
        }

        try {
            Gson gson = new Gson();
            list = gson.fromJson(jsonString, new TypeToken<ArrayList<FriendData>>() {
            }.getType());
        }catch (Exception e){
            e.printStackTrace();
        }

        return list;
    }

    public void clearCommunityAcceptedFriends(){
        getEditor().remove(PREFS_COMMUNITY_ACCEPTED_FRIENDS_DATA).apply();
    }

    // Defaults to 0 points when nothing has been saved.
    public int getGamificationCurrentPoints(){
        return mPrefs.getInt(PREFS_ARGS_GAMIFICATION_CURRENT_POINTS, 0);
    }

    public void saveGamificationCurrentPoints(int points){
        mPrefs.edit().putInt(PREFS_ARGS_GAMIFICATION_CURRENT_POINTS, points).apply();
    }

    // The list must be non-null; an empty list returns early and keeps earlier level-up data.
    public void saveGamificationLevelUpData(@NonNull ArrayList<GamificationLevelUpData> gamificationLevelUpDataList){
        if(gamificationLevelUpDataList.isEmpty())
            return;
        Gson gson = new Gson();
        String gamificationLevelUpInfo = gson.toJson(gamificationLevelUpDataList, new TypeToken<ArrayList<GamificationLevelUpData>>(){}.getType());
        getEditor().putString(PREFS_ARGS_GAMIFICATION_LEVEL_UP_DATA, gamificationLevelUpInfo).apply();
    }

    // Returns null when no level-up data is stored.
    public ArrayList<GamificationLevelUpData> getGamificationLevelUpData(){
        String gamificationLevelUpInfo = mPrefs.getString(PREFS_ARGS_GAMIFICATION_LEVEL_UP_DATA, null);
        if(TextUtils.isEmpty(gamificationLevelUpInfo)){
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(gamificationLevelUpInfo, new TypeToken<ArrayList<GamificationLevelUpData>>(){}.getType());
    }

    // Stored as a float, unlike the current points, which are stored as an int.
    public float getGamificationTargetPoints(){
        return mPrefs.getFloat(PREFS_ARGS_GAMIFICATION_TARGET_POINTS, 0);
    }

    public void saveGamificationTargetPoints(float points){
        mPrefs.edit().putFloat(PREFS_ARGS_GAMIFICATION_TARGET_POINTS, points).apply();
    }

    // Parsing goes through GamificationLevel.fromJson and saving through its toJson, not through
    // Gson here; returns null when nothing is stored.
    public GamificationLevel getGamificationLevel(){
        String gamificationLevelString = mPrefs.getString(PREF_GAMIF_LEVEL, null);
        if(!TextUtils.isEmpty(gamificationLevelString)){
            return GamificationLevel.fromJson(gamificationLevelString);
        }
        return null;
    }

    // A null level returns early and keeps the stored one.
    public void saveGamificationLevel(GamificationLevel level){
        if(level == null)
            return;
        mPrefs.edit().putString(PREF_GAMIF_LEVEL, level.toJson()).apply();
    }

    // True when a level string is stored and getGamificationLevel returns a non-null level.
    public boolean hasUserGamificationLevelData(){
        return getGamificationLevel() != null;
    }

    public void clearGamificationLevel(){
        mPrefs.edit().remove(PREF_GAMIF_LEVEL).apply();
    }

    public void setTotalWeekExpense(String totalWeekExpense){
        final SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(PREFS_TOTAL_WEEK_EXPENSE, totalWeekExpense);
        editor.apply();
    }

    public String getTotalWeekExpense(){
        return mPrefs.getString(PREFS_TOTAL_WEEK_EXPENSE, null);
    }

    public void setFreeToSpend(String freeToSpend){
        final SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(PREFS_FREE_TO_SPEND, freeToSpend);
        editor.apply();
    }

    public String getFreeToSpend(){
        return mPrefs.getString(PREFS_FREE_TO_SPEND, null);
    }

    // Stored in appPrefs rather than mPrefs; the Long is unboxed by putLong, so it must not be
    // null.
    public void setFirstDayOfWeek(Long firstDayOfWeek){
        final SharedPreferences.Editor editor = appPrefs.edit();
        editor.putLong(PREFS_FIRST_DAY_OF_THE_WEEK, firstDayOfWeek);
        editor.apply();
    }

    // Passes the stored long, or 0 when nothing was saved, through StringUtil.formatStringDate.
    public Date getFirstDayOfWeek(){
        return StringUtil.formatStringDate(appPrefs.getLong(PREFS_FIRST_DAY_OF_THE_WEEK, 0));
    }

    // Same as setFirstDayOfWeek: appPrefs storage and a non-null Long.
    public void setLastDayOfWeek(Long lastDayOfWeek){
        final SharedPreferences.Editor editor = appPrefs.edit();
        editor.putLong(PREFS_LAST_DAY_OF_THE_WEEK, lastDayOfWeek);
        editor.apply();
    }

    public Date getLastDayOfWeek(){
        return StringUtil.formatStringDate(appPrefs.getLong(PREFS_LAST_DAY_OF_THE_WEEK, 0));
    }

    public void setCalculatorCardVisibilityStatus(boolean visibilityStatus) {
        mPrefs.edit().putBoolean(PREF_SHOULD_SHOW_CALCULATOR_DASHBOARD_CARD, visibilityStatus).apply();
    }

    // Defaults to true, so the calculator card shows until
    // setCalculatorCardVisibilityStatus(false) is stored.
    public boolean getCalculatorCardVisibilityStatus() {
        return mPrefs.getBoolean(PREF_SHOULD_SHOW_CALCULATOR_DASHBOARD_CARD, true);
    }

    // Returns 0 when no calculator card dismissal expiration was stored.
    public long getCalculatorCardDismissExpiration() {
        return mPrefs.getLong(PREFS_CALCULATOR_CARD_DISMISS_EXPIRATION, 0L);
    }

    public void saveCalculatorCardDismissExpiration(long counterExpiration) {
        mPrefs.edit().putLong(PREFS_CALCULATOR_CARD_DISMISS_EXPIRATION, counterExpiration).apply();
    }

    // Also stamps the current time as the last send, whatever the flag value;
    // userCanSendVerificationEmail measures from that stamp.
    public void setUserHasSentVerificationEmail(boolean hasSentVerificationEmail) {
        getEditor().putBoolean(PREFS_USER_HAS_SENT_VERIFICATION_EMAIL, hasSentVerificationEmail).apply();
        saveLastVerificationEmailTime(new Date().getTime());
    }

    public boolean userHasSentVerificationEmail() {
        return mPrefs.getBoolean(PREFS_USER_HAS_SENT_VERIFICATION_EMAIL, false);
    }

    public void saveLastVerificationEmailTime(long lastVerificationTime) {
        getEditor().putLong(PREFS_VERIFICATION_EMAIL_LAST_SENT_TIME, lastVerificationTime).apply();
    }

    public long getLastVerificationEmailTime() {
        return mPrefs.getLong(PREFS_VERIFICATION_EMAIL_LAST_SENT_TIME, 0L);
    }

    // Allowed once 48 hours (172,800,000 ms) have passed since the stamp; with no stamp the 0
    // default makes the difference the whole current epoch time, so sending is allowed. Example: a
    // send 47 hours ago gives 169,200,000 ms and false.
    public boolean userCanSendVerificationEmail() {
        long MILLISECONDS_TO_CAN_SEND_VERIFICATION_MAIL = TimeUnit.MILLISECONDS.convert(48, TimeUnit.HOURS);
        return new Date().getTime() - getLastVerificationEmailTime() >= MILLISECONDS_TO_CAN_SEND_VERIFICATION_MAIL;
    }

    // Returns null when nothing is stored; parsing and saving use VisitStreakData's own fromJson
    // and toJson.
    public VisitStreakData getVisitStreakData(){
        String visitStreakData = mPrefs.getString(PREF_VISITS_STREAK_DATA, null);
        return TextUtils.isEmpty(visitStreakData) ? null : VisitStreakData.fromJson(visitStreakData);
    }

    // A null argument returns early and keeps the stored streak.
    public void saveVisitsStreakData(VisitStreakData visitStreakData){
        if(visitStreakData == null)
            return;
        mPrefs.edit().putString(PREF_VISITS_STREAK_DATA, visitStreakData.toJson()).apply();
    }

    public void clearVisitsStreakData(){
        mPrefs.edit().remove(PREF_VISITS_STREAK_DATA).apply();
    }


    // True when progress JSON is stored and parses to a non-null object.
    public boolean hasCurrentProgressData(){
        return getCurrentProgressData() != null;
    }

    // Requires non-null data; the object is stored as Gson JSON.
    public void saveCurrentProgressData(@NonNull ExpenseCategorySpendingData currentProgressData){
        getEditor().putString(PREFS_CURRENT_CATEGORY_PROGRESS_DATA,
                new Gson().toJson(currentProgressData)).apply();
    }

    // Returns null for a missing or empty value.
    public ExpenseCategorySpendingData getCurrentProgressData(){
        String progressDataJson = mPrefs.getString(PREFS_CURRENT_CATEGORY_PROGRESS_DATA, null);
        if(TextUtils.isEmpty(progressDataJson)){
            return null;
        }
        return new Gson().fromJson(progressDataJson, ExpenseCategorySpendingData.class);
    }

    public void clearProgressData(){
        getEditor().remove(PREFS_CURRENT_CATEGORY_PROGRESS_DATA).apply();
    }

    // Follows saveCommunityAcceptedFriends: non-null list, runtime class as the type and a
    // synchronous commit, but stored under PREFS_COMMUNITY_DATA.
    public void saveCommunityFriends(List<FriendData> communityFriendsData) {
        final SharedPreferences.Editor editor = getEditor();
        final String jsonString = getStringFromObject(communityFriendsData, communityFriendsData.getClass());
        editor.putString(PREFS_COMMUNITY_DATA, jsonString);
        editor.commit();
    }

    // Unlike getCommunityAcceptedFriends there is no empty-string check, so the empty default goes
    // straight to Gson; any exception is printed and the starting empty list is returned.
    public ArrayList<FriendData> getCommunityFriends(){
        ArrayList<FriendData> friends = new ArrayList<>();
        try {
            String obj = mPrefs.getString(PREFS_COMMUNITY_DATA, "");
            Gson gson = new Gson();
            friends = gson.fromJson(obj, new TypeToken<ArrayList<FriendData>>() {
            }.getType());
        }catch (Exception e){
            e.printStackTrace();
        }

        return friends;
    }

    // Returns a new empty list when nothing is stored.
    public List<UserProfileActivityModel> getFriendActivities(){
        String postsString = mPrefs.getString(PREFS_USER_FRIENDS_ACTIVITIES, "");
        if(TextUtils.isEmpty(postsString)){
            return new ArrayList<>();
        }
        return new Gson().fromJson(postsString, new TypeToken<List<UserProfileActivityModel>>(){}.getType());
    }

    // Null or empty input clears the stored activities, so getFriendActivities then returns an
    // empty list.
    public void saveActivities(List<UserProfileActivityModel> activities) {
        if (activities == null || activities.isEmpty()){
            clearActivities();
            return;
        }

        final Gson gson = new Gson();
        String obj = gson.toJson(activities, new TypeToken<List<UserProfileActivityModel>>(){}.getType());
        getEditor().putString(PREFS_USER_FRIENDS_ACTIVITIES, obj).apply();
    }

    public void clearActivities(){
        mPrefs.edit().remove(PREFS_USER_FRIENDS_ACTIVITIES).apply();
    }

    // Writes the whole category-to-reviews map as one JSON string; each per-category writer above
    // goes through here.
    private void saveCategoryReviewsMap(Map<String, List<VendorReview>> categoryReviewsMap){
        final Gson gson = new Gson();
        final String categoryReviewsMapString = gson.toJson(categoryReviewsMap, VendorReview.getCategoryReviewsMapTypeToken().getRawType());
        mPrefs.edit().putString(PREFS_CATEGORY_REVIEWS_MAP, categoryReviewsMapString).apply();
    }

    // Returns null when no map is stored; the writers turn that into a new HashMap,
    // getReviewsByCategory into an empty list.
    private Map<String, List<VendorReview>> getCategoryReviewsMap(){
        String categoryReviewsMapString = mPrefs.getString(PREFS_CATEGORY_REVIEWS_MAP, null);
        if(TextUtils.isEmpty(categoryReviewsMapString)){
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(categoryReviewsMapString, VendorReview.getCategoryReviewsMapTypeToken().getType());
    }

    public boolean hasPendingFriendRequest(){
        return mPrefs.getBoolean(PREFS_HAS_PENDING_FRIEND_REQUEST, false);
    }

    public void setHasPendingFriendRequest(boolean hasPendingFriendRequest){
        mPrefs.edit().putBoolean(PREFS_HAS_PENDING_FRIEND_REQUEST, hasPendingFriendRequest).apply();
    }


    // The list must be non-null; an empty list returns early so earlier countries stay cached.
    // Industries, job titles, education levels and discussion groups follow the same save and load
    // pattern with their own keys.
    public void saveCountries(List<String> userCountries) {
        if (userCountries.isEmpty()) {
            return;
        }
        final Gson gson = new Gson();
        String saveUserCountries = gson.toJson(userCountries, new TypeToken<ArrayList<String>>() {
        }.getType());
        getEditor().putString(PREFS_COUNTRIES, saveUserCountries).apply();
    }

    // Returns null when no countries are stored.
    public ArrayList<String> getCountries() {
        final String sCountries = mPrefs.getString(PREFS_COUNTRIES, null);
        if (!TextUtils.isEmpty(sCountries)) {
            final Gson gson = new Gson();
            return gson.fromJson(sCountries, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        return null;
    }

    // Same pattern as saveCountries, under PREFS_INDUSTRIES.
    public void saveIndustries(List<String> userIndustries) {
        if (userIndustries.isEmpty()) {
            return;
        }
        final Gson gson = new Gson();
        String saveUserIndustries = gson.toJson(userIndustries, new TypeToken<ArrayList<String>>() {
        }.getType());
        getEditor().putString(PREFS_INDUSTRIES, saveUserIndustries).apply();
    }

    public ArrayList<String> getIndustries() {
        final String sIndustries = mPrefs.getString(PREFS_INDUSTRIES, null);
        if (!TextUtils.isEmpty(sIndustries)) {
            final Gson gson = new Gson();
            return gson.fromJson(sIndustries, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        return null;
    }

    // Same pattern as saveCountries, under PREFS_JOB_TITLES.
    public void saveJobTitles(List<String> userJobTitles) {
        if (userJobTitles.isEmpty()) {
            return;
        }
        final Gson gson = new Gson();
        String saveUserJobTitles = gson.toJson(userJobTitles, new TypeToken<ArrayList<String>>() {
        }.getType());
        getEditor().putString(PREFS_JOB_TITLES, saveUserJobTitles).apply();
    }

    public ArrayList<String> getJobTitles() {
        final String sJobTitles = mPrefs.getString(PREFS_JOB_TITLES, null);
        if (!TextUtils.isEmpty(sJobTitles)) {
            final Gson gson = new Gson();
            return gson.fromJson(sJobTitles, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        return null;
    }

    // Same pattern as saveCountries, under PREFS_EDUCATION_LEVELS.
    public void saveEducationLevels(List<String> userEducationLevels) {
        if (userEducationLevels.isEmpty()) {
            return;
        }
        final Gson gson = new Gson();
        String saveUserEducationLevels = gson.toJson(userEducationLevels, new TypeToken<ArrayList<String>>() {
        }.getType());
        getEditor().putString(PREFS_EDUCATION_LEVELS, saveUserEducationLevels).apply();
    }

    public ArrayList<String> getEducationLevels() {
        final String sEducationLevels = mPrefs.getString(PREFS_EDUCATION_LEVELS, null);
        if (!TextUtils.isEmpty(sEducationLevels)) {
            final Gson gson = new Gson();
            return gson.fromJson(sEducationLevels, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        return null;
    }

    // Same pattern as saveCountries, under PREFS_DISCUSSION_GROUPS.
    public void saveDiscussionGroups(List<String> userDiscussionGroups) {
        if (userDiscussionGroups.isEmpty()) {
            return;
        }
        final Gson gson = new Gson();
        String saveUserDiscussionGroups = gson.toJson(userDiscussionGroups, new TypeToken<ArrayList<String>>() {
        }.getType());
        getEditor().putString(PREFS_DISCUSSION_GROUPS, saveUserDiscussionGroups).apply();
    }

    public ArrayList<String> getDiscussionGroups() {
        final String sDiscussionGroups = mPrefs.getString(PREFS_DISCUSSION_GROUPS, null);
        if (!TextUtils.isEmpty(sDiscussionGroups)) {
            final Gson gson = new Gson();
            return gson.fromJson(sDiscussionGroups, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        return null;
    }

    // Stored with no null or empty check.
    public void saveUserLoanList(ArrayList<UserLoan> loanList) {
        String loanListAsJsonString = new Gson().toJson(loanList);
        mPrefs.edit().putString(PREF_LIST_USER_LOANS, loanListAsJsonString).apply();
    }

    // Returns null for a missing or empty value.
    public ArrayList<UserLoan> getUserLoanList() {
        String loanListAsJsonString = mPrefs.getString(PREF_LIST_USER_LOANS, "");
        if(TextUtils.isEmpty(loanListAsJsonString))
            return null;
        return new Gson().fromJson(loanListAsJsonString, new TypeToken<ArrayList<UserLoan>>(){}.getType());
    }

    // A null loan removes the cached entry, so getUserLoanFromCache returns null afterwards.
    public void saveUserLoan(UserLoan userLoan) {
        if (userLoan == null) {
            getEditor().remove(PREF_USER_LOAN).apply();
            return;
        }
        final Gson gson = new Gson();
        //Converts the loan into a json string and stores it.
        String loanAsJson = gson.toJson(userLoan, UserLoan.class);
        getEditor().putString(PREF_USER_LOAN, loanAsJson).apply();
    }

    // Returns null when no loan JSON is stored.
    public UserLoan getUserLoanFromCache() {
        String loanAsJson;
        loanAsJson = mPrefs.getString(PREF_USER_LOAN, null);
        if (TextUtils.isEmpty(loanAsJson)) {
            return null;
        } else {
            return new Gson().fromJson(loanAsJson, UserLoan.class);
        }
    }

    public void saveMaxLoanEligibilityAmount(String amount) {
        mPrefs.edit().putString(PREF_MAX_LOAN_ELIGIBLITY_AMOUNT, amount).apply();
    }

    // Defaults to an empty string, not null.
    public String getMaxLoanEligibilityAmount() {
        return mPrefs.getString(PREF_MAX_LOAN_ELIGIBLITY_AMOUNT, "");
    }

    public void setRemoteConfigLoansStatus(boolean isVisible) {
        mPrefs.edit().putBoolean(PREF_REMOTE_CONFIG_LOANS_VISIBILITY, isVisible).apply();
    }

    // Defaults to false, so loans stay hidden until a remote config value is stored.
    public boolean getLoansRemoteConfigStatus() {
        return mPrefs.getBoolean(PREF_REMOTE_CONFIG_LOANS_VISIBILITY, false);
    }

    public void setLoansCardVisibilityStatus(boolean visibilityStatus) {
        mPrefs.edit().putBoolean(PREF_SHOULD_SHOW_LOANS_DASHBOARD_CARD, visibilityStatus).apply();
    }

    // Defaults to true, so the loans card shows until setLoansCardVisibilityStatus(false) is
    // stored.
    public boolean getLoansCardVisibilityStatus() {
        return mPrefs.getBoolean(PREF_SHOULD_SHOW_LOANS_DASHBOARD_CARD, true);
    }

    public long getLoanCardDismissExpiration() {
        return mPrefs.getLong(PREFS_LOANS_DISMISS_EXPRIATION, 0L);
    }

    public void saveLoansCardDismissExpiration(long dismissExpiration) {
        mPrefs.edit().putLong(PREFS_LOANS_DISMISS_EXPRIATION, dismissExpiration).apply();
    }

    // Shares its key with the ATM broken-down counter, so incrementBrokenDownCount changes this
    // value as well.
    public long getUnsureRecategorisedCount() {
        return mPrefs.getLong(PREFS_ARGS_UNSURE_RECATEGORISED_COUNTER, 0);
    }

    public void saveUnsureRecategorisedCount(long count) {
        mPrefs.edit().putLong(PREFS_ARGS_UNSURE_RECATEGORISED_COUNTER, count).apply();
    }

    public long getUnsureRecategorisedCountExpiration() {
        return mPrefs.getLong(PREFS_ARGS_UNSURE_RECATEGORISED_COUNTER_EXPIRATION, 0L);
    }

    public void saveUnsureRecategorisedCountExpiration(long counterExpiration) {
        mPrefs.edit().putLong(PREFS_ARGS_UNSURE_RECATEGORISED_COUNTER_EXPIRATION, counterExpiration).apply();
    }

    public void setRemoteConfigWalletStatus(boolean isVisible) {
        mPrefs.edit().putBoolean(PREF_REMOTE_CONFIG_WALLET_VISIBILITY, isVisible).apply();
    }

    // Defaults to false; the savings flag below also defaults to false.
    public boolean getRemoteConfigWalletStatus() {
        return mPrefs.getBoolean(PREF_REMOTE_CONFIG_WALLET_VISIBILITY, false);
    }

    public void setSavingsRemoteConfigStatus(boolean visibilityStatus) {
        mPrefs.edit().putBoolean(PREF_SHOW_SAVINGS, visibilityStatus).apply();
    }

    public boolean getSavingsRemoteConfigStatus() {
        return mPrefs.getBoolean(PREF_SHOW_SAVINGS, false);
    }

    // Uses the literal key "budget list to add"; returns a new empty list when nothing is stored.
    public ArrayList<String> getSelectorCategories(){
        Type listType = new TypeToken<ArrayList<String>>(){}.getType();
        String jsonArray = mPrefs.getString("budget list to add", null);
        if(TextUtils.isEmpty(jsonArray)){
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        return gson.fromJson(jsonArray, listType);
    }

    // True only when the stored selector list has entries.
    public boolean hasSelectorCategories() {
        List<String> selectorCategories = getSelectorCategories();
        return selectorCategories != null && !selectorCategories.isEmpty();
    }

    // Requires a non-null list; an empty list is saved as an empty JSON array.
    public void saveSelectorCategories(@NonNull ArrayList<String> selectorCategories) {
        Type listType = new TypeToken<ArrayList<String>>(){}.getType();
        Gson gson = new Gson();
        String jsonArray = gson.toJson(selectorCategories, listType);
        mPrefs.edit().putString("budget list to add", jsonArray).apply();
    }

    public void setHighlightsCircleIsSeen(boolean isSeen){
        mPrefs.edit().putBoolean(PREFS_HIGHLIGHTS_CIRCLE_SEEN, isSeen).apply();
    }

    public boolean getHighlightsCircleIsSeen(){
        return mPrefs.getBoolean(PREFS_HIGHLIGHTS_CIRCLE_SEEN, false);
    }

    public void setHighlightsCircleSeenTime(){
        mPrefs.edit().putLong(PREFS_HIGHLIGHTS_CIRCLE_IS_SEEN, new Date().getTime()).apply();
    }

    public Date getHighlightsCircleSeenTime(){
        long dateLong = mPrefs.getLong(PREFS_HIGHLIGHTS_CIRCLE_IS_SEEN, 0);
        return new Date(dateLong);
    }

    // True once 48 hours (172,800,000 ms) have passed since the stored time; with no stored time
    // the 0 default makes it true.
    public boolean shouldHighlightsCircleBeSeen(){
        long MILLISECONDS_TO_SHOW_HIGHLIGHTS_CIRCLE = TimeUnit.MILLISECONDS.convert(48, TimeUnit.HOURS);
        Date lastShownTime = getHighlightsCircleSeenTime();
        Date currentTime = new Date();
        return currentTime.getTime() - lastShownTime.getTime() >= MILLISECONDS_TO_SHOW_HIGHLIGHTS_CIRCLE;
    }

    public void setOnBoardingContext(String onBoardingContext) {
        final SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(PREF_ONBOARDING_CONTEXT, onBoardingContext);
        editor.apply();
    }

    public String getOnBoardingContext() {
        return mPrefs.getString(PREF_ONBOARDING_CONTEXT, null);
    }

    public void setShouldHideRatingBarForever(boolean shouldHide) {
        mPrefs.edit().putBoolean(PREFS_SHOULD_HIDE_RATING_DIALOG_FOREVER, shouldHide).apply();
    }

    // Defaults to false, so the rating bar is not hidden until this is stored as true.
    public boolean shouldHideRatingBarForever() {
        return mPrefs.getBoolean(PREFS_SHOULD_HIDE_RATING_DIALOG_FOREVER, false);
    }

    // The disclosure and permission flags live in appPrefs and default to false.
    public boolean isDisclosureAccessGranted(){
        return appPrefs.getBoolean(PREFS_IS_DISCLOSURE_ACCESS_GRANTED, false);
    }

    public void setIsDisclosureAccessGranted(boolean accessGranted){
        appPrefs.edit().putBoolean(PREFS_IS_DISCLOSURE_ACCESS_GRANTED, accessGranted).apply();
    }

    public boolean getContactAccessGrantedOnDisclosureFlag(){
        return appPrefs.getBoolean(PREFS_IS_CONTACT_PERMISSION_GRANTED_DISCLOSURE, false);
    }

    public void setContactAccessGrantedOnDisclosure(boolean accessGranted){
        appPrefs.edit().putBoolean(PREFS_IS_CONTACT_PERMISSION_GRANTED_DISCLOSURE, accessGranted).apply();
    }

    public boolean getSmsAccessGrantedOnDisclosureFlag(){
        return appPrefs.getBoolean(PREFS_IS_SMS_PERMISSION_GRANTED_PROM_DISCLOSURE, false);
    }

    public void setSmsAccessGrantedOnDisclosure(boolean accessGranted){
        appPrefs.edit().putBoolean(PREFS_IS_SMS_PERMISSION_GRANTED_PROM_DISCLOSURE, accessGranted).apply();
    }

    // The selected employer and country are read back through getPrefs(), returning null when
    // unset.
    public void setCheckoutUserSelectedEmployer(String employer) {
        getEditor().putString(PREFS_CHECKOUT_USER_SELECTED_EMPLOYER, employer).apply();
    }

    public void setCheckoutUserSelectedCountry(String country) {
        getEditor().putString(PREFS_CHECKOUT_USER_SELECTED_COUNTRY, country).apply();
    }

    public String getCheckoutUserSelectedEmployer() {
        return getPrefs().getString(PREFS_CHECKOUT_USER_SELECTED_EMPLOYER, null);
    }

    public String getCheckoutUserSelectedCountry() {
        return getPrefs().getString(PREFS_CHECKOUT_USER_SELECTED_COUNTRY, null);
    }

    // Null or empty input returns early and keeps the previous discussions.
    public void saveRecentDiscussions(List<DiscussionEntity> discussionEntities){
        if(discussionEntities == null || discussionEntities.isEmpty())
            return;
        Gson gson = new Gson();
        String discussions = gson.toJson(discussionEntities, new TypeToken<List<DiscussionEntity>>(){}.getType());
        mPrefs.edit().putString(PREFS_RECENT_DISCUSSIONS, discussions).apply();
    }

    // Returns null for a missing or empty value.
    public List<DiscussionEntity> getRecentDiscussions(){
        String discussions = mPrefs.getString(PREFS_RECENT_DISCUSSIONS, null);
        if(TextUtils.isEmpty(discussions))
            return null;
        Gson gson = new Gson();
        return gson.fromJson(discussions, new TypeToken<List<DiscussionEntity>>(){}.getType());
    }

    public void setAppUpdateCancelled(boolean isCancelled){
        getEditor().putBoolean(PREFS_IN_APP_UPDATE_CANCELLED, isCancelled).apply();
    }

    // Defaults to false until setAppUpdateCancelled stores a value.
    public boolean isAppUpdateCancelled(){
        return mPrefs.getBoolean(PREFS_IN_APP_UPDATE_CANCELLED, false);
    }

    public void saveReferralCode(String referralCode){
        mPrefs.edit().putString(PREFS_REFERRAL_CODE, referralCode).apply();
    }

    // Returns null when no referral code has been saved.
    public String getUserReferralCode(){
        return mPrefs.getString(PREFS_REFERRAL_CODE, null);
    }


}
