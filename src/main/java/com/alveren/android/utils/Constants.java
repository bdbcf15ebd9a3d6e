/*
 * Holds one shared set of named values: int codes for activity results, permission requests,
 * fragments and notifications; string keys; broadcast action strings; labels and screen names;
 * bank names; and numeric limits. No method computes anything, so every caller that stores a value
 * under one of these names and every caller that reads it back must use the same constant. Most
 * fields are compile-time constants (static final primitives or String literals), which javac
 * copies into each class that uses them, so changing a value means recompiling those classes. The
 * few fields without final are read when used and can be reassigned at runtime.
 */
package com.alveren.android.utils;

import android.Manifest;

import com.google.android.play.core.install.model.AppUpdateType;

import java.util.Queue;

/**
 * Only static members apart from the single instance field at the end, so callers refer to
 * Constants.NAME and never need an object for the constant values.
 */
public class Constants{
	/**
	 * Not final, so these request codes are not compile-time constants and cannot serve as case
	 * labels in a switch; compare them with if/else instead. All request codes in this class are
	 * below 65536, which keeps them within the lower 16 bits that FragmentActivity allows for
	 * startActivityForResult and permission requests.
	 */
	public static int REQUEST_LANDING_PAGE_ACTIVITY = 300;
	public static int REQUEST_NEW_PLANS = 4;

	public static int REQUEST_FORGOT_PASSWORD = 400;

	public static int REQUEST_LOGIN_ACTIVITY = 100;

	public static int REQUEST_SIGNUP_ACTIVITY = 200;
	public static int REQUEST_PLAN_DETAILS = 500;

	public static int REQUEST_JOIN_PLAN = 700;

	public static int REQUEST_NEW_PLAN = 600;

	/**
	 * A result is routed by comparing the returned request code with the one sent, so each value
	 * must match between the request and the result handler.
	 */
	public static final int REQUEST_EXTERNAL_STORAGE = 1;
	public static final int REQUEST_CHECK_SETTINGS = 214;
	public static final int REQUEST_CODE_CONTACTS_PICKER = 800;
	/**
	 * These two use four-digit codes, well apart from the three-digit REQUEST_ and PERM_ values in
	 * this class.
	 */
	public static final int RC_SMS = 2101;
	public static final int RC_LOCATION = 2202;

	/**
	 * String keys are compared with equals(). Keys built at runtime, for example read back from a
	 * Bundle or a network payload, are not guaranteed to be the same object as these literals, so
	 * == can fail where equals succeeds.
	 */
	public final static String KEY_IS_EXPENSE = "key_is_expense";
	public static final String LASTTIME = "lasttime";

	public static final String NOTIF_OPEN_COMMUNITY = "notif_open_community";

	/**
	 * Both storage permissions sit in one array so they can be passed to a single permission
	 * request. The field is not final and arrays are mutable, so callers see whatever contents the
	 * array holds when they read it.
	 */
	public static String[] PERMISSIONS_STORAGE = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};
	public static final int PERM_STORAGE = 210;
	public static final int PERM_CAMERA_AND_WRITE_EXT_STORAGE = 70;

	/**
	 * Error codes match only as exact strings: "E0001" and "E1" are different values, so leading
	 * zeros must be kept when comparing.
	 */
	public static String ERROR_ACCESS_DENIED = "E0001";

	public static final String FOREGROUND_NOTIF = "foreground_notif";
	public static final String ALERT_APP_UPDATE = "alert for app update";
	public static final String ALERT_APP_UPDATE_CONTENT = "alert for app update";


	public static final String TOTAL_TO_BE_BROKENDOWN = "totalToBeBrokenDown";
	/**
	 * In milliseconds this period is 30 × 86,400,000 = 2,592,000,000, which is larger than
	 * Integer.MAX_VALUE (2,147,483,647). Converting it in int arithmetic overflows, so multiply as
	 * long, for example 30L * 86_400_000L.
	 */
	public static final int LOAN_REPAYMENT_PERIOD = 30; //days

	public static final String TAG_BUDGET_SETTING = "budget_setting";

	public static final String LOAN_TYPE_SUB30 = "sub30_";
	public static final String KEY_USER_LOAN_TIERS = "user_loan_tiers";
	public static final String KEY_PRODUCT_LOAN_TIERS = "product_loan_tiers";
	public static final String STATE_PENDING = "pending";
	public static final String STATE_ACCEPTED = "accepted";

	/**
	 * Bank name strings are matched with equals(), which is case-sensitive, so variants that
	 * differ only in case, such as "Barclays" and "BARCLAYS", are separate values. Use
	 * equalsIgnoreCase only where both spellings should count as one.
	 */
	public static final String bank_Access = "Access";
	public static final String bank_Barclays = "Barclays";
	public static final String bank_BARCLAYS = "BARCLAYS";
	public static final String bank_QIBSMS = "QIBSMS";
	public static final String bank_QNB = "QNB";
	public static final String bank_BARWA = "BarwaBank";
	public static final String bank_MASHREQ = "Mashreq";
	public static final String bank_AL_RAYAN = "AL-RAYAN";
	public static final String bank_ARAB = "ArabBank";
	public static final String bank_CbSMS = "CbSMS";
	public static final String bank_Adb = "Adb";
	public static final String bank_Fidelity = "Fidelity";
	public static final String bank_FidelitySMS = "FidelitySMS";
	public static final String bank_GTB = "GTB";
	public static final String bank_Stanbic = "Stanbic";
	public static final String bank_Stanchart = "Stanchart";
	public static final String bank_Sterling = "Sterling";
	public static final String SURVEY_RESPONSES = "survey_responses";

	public static final String KEY_FROM__TO_LANDINGPAGE = "landingpage";
	public static final String RM_EXPENSE_CATEGORY_KEY = "remote_messaging_expense_category_key";

	public static final String ARGS = "args";
	/**
	 * These fragment codes are plain ints. Two of them share a value with other codes here
	 * (FRAG_ADD_NEW_PLAN and PERM_STORAGE are both 210), so a switch over one family must not also
	 * list the other.
	 */
	public static final int FRAG_PLAN_DETAILS = 110;
	public static final int FRAG_ADD_NEW_PLAN = 210;
	public static final int FRAG_ADD_FRIENDS = 310;
	public static final int FRAG_JOIN_PLAN = 410;

	public static final int FRAG_ADD_NEW_PLAN2 = 810;

	public static final int FRAG_EDIT_GOAL =710;


	/**
	 * Zero-based positions, each paired with the label next to it. Changing the order of a set of
	 * tabs means updating these indices to match, or a lookup by index would land on the
	 * neighbouring tab.
	 */
	public static final int QUESTIONS_INDEX = 2;
	public static final String QUESTIONS_LABEL = "Questions";

	public static final int DISCOVERY_INDEX = 1;
	public static final String DISCOVERY_LABEL = "Discover Friends";

	public static final int FRIENDS_INDEX = 0;
	public static final String FRIENDS_LABEL = "Friends";

	public static final String USERID = "user id";

	/**
	 * INCOME_PERIOD_YEARLY, INCOME_PERIOD_MONTHLY and INCOME_PERIOD_WEEKLY hold the same strings
	 * as these three, so a value that equals one also equals its counterpart.
	 */
	public static final String PERIOD_MONTHLY = "monthly";
	public static final String PERIOD_WEEKLY = "weekly";
	public static final String PERIOD_YEARLY = "yearly";

	/**
	 * Display text with spaces and capitals, separate from the lowercase period keys above; a
	 * string that equals one set will not equal the other.
	 */
	public static final String PERIOD_THIS_MONTH = "This Month";
	public static final String PERIOD_THIS_WEEK = "This Week";
	public static final String PERIOD_THIS_YEAR = "This Year";

	public static final String TRENDS_OPTION_INDEX = "trends_option_index";

	/**
	 * 1500 milliseconds is 1.5 seconds; APIs that take seconds need 1500 / 1000.0, because integer
	 * division would give 1.
	 */
	public static final int SLIDER_DELAY_TIME_MILLIS = 1500;

	public static final String IMAGE_BGROUND = "image_background";

	/**
	 * These are 0, 1 and 2, not Android's View.VISIBLE (0), View.INVISIBLE (4) and View.GONE (8).
	 * Only STATE_VISIBLE matches, so these values cannot be passed straight to View.setVisibility.
	 */
	public static final int STATE_VISIBLE = 0;
	public static final int STATE_INVISIBLE = 1;
	public static final int STATE_GONE = 2;

	public static final String GAMIFICATION_FEATURE = "gamification";
	public static final String EXTRA_GAMIF_LEVEL_NUMBER = "gamif_level_number";
	public static final String EXTRA_GAMIF_LEVEL_NAME = "gamif_level_name";
	public static final String VALUE_LEVEL_ONE = "1";

	public static final String KEY_SENDER_ID = "sender_id";
	public static final String KEY_RECIPIENT_ID = "recipient_id";
	public static final String KEY_NAME = "name";
	public static final String KEY_IMAGE = "image";
	public static final String KEY_CITY = "city";
	public static final String KEY_MESSAGE_ID = "message_id";
	public static final String KEY_DESC = "description";
	public static final String KEY_BIRTHDAY = "key_birthday";

	/**
	 * Zero-based index like the tab positions above; it shares the value 0 with FRIENDS_INDEX,
	 * VENDORS_INDEX and others, so the index alone does not say which set of tabs it belongs to.
	 */
	public static final int LEADERBOARD_INDEX = 0;
	public static final String LEADERBOARD_LABEL = "Leaderboard";

	public static final String DIRECTION_IN = "incoming";
	public static final String DIRECTION_OUT = "outgoing";

	public static final String KEY_RECIPIENT_TYPE = "recipient_type";

	public static final String ENTRY_IS_EXPENSE = "is_expense";
	public static final String BUDGET = "budget";
	/**
	 * Not final, unlike its neighbours, so it can be reassigned at runtime and cannot serve as a
	 * switch case label.
	 */
	public static String ARG_SAVINGS_SUMMARY = "arg_savings_summary";
	public static final String BUSINESSES_LABEL = "Businesses";
	public static final String SURVEY="Surveys";
	public static final int SURVEY_INDEX = 2;
	public static final String REVIEWS="Reviews";
	public static final int REVIEWS_INDEX = 1;
	public static final String PROGRESS_BAR_UPDATE = "progress bar update";
	public static final String PROP_CATEGORY = "category";
	public static final String NO_OF_CATEGORIES_PICKED = "noOfCategoriesPicked";
	public static final String NO_BUTTON_TEXT = "no_button_text";
	public static final String OK_BUTTON_TEXT = "ok_button_text";
	/**
	 * MESSAGE_TYPE_IMAGE holds the same string as KEY_IMAGE, so a check against either one accepts
	 * the other's value.
	 */
	public static final String MESSAGE_TYPE_GIF = "gif";
	public static final String MESSAGE_TYPE_IMAGE = "image";
	public static final String MESSAGE_TYPE_TEXT = "text";
	public static final String MESSAGE_TYPE_VIDEO = "video";
	public static final String KEY_MESSAGE_PASSED = "transaction_message";
	public static final String KEY_AMOUNT_PASSED = "transaction_amount";
	public static final String KEY_DESCRIPTION_PASSED = "transaction_description";
	public static final String KEY_CURRENT_TRANSACTION_CLICKED = "current_expense_content_item_clicked";
	public static final String KEY_EXPENSES_CLICKED = "expenses_clicked";
	public static final String KEY_MENU_CLICKED = "menu_clicked";
	public static final String KEY_TRANSACTION_TYPE = "transaction_type";
	/**
	 * Credit and debit are lowercase; an incoming value with other casing fails equals() against
	 * these.
	 */
	public static final String TRANSACTION_TYPE_CREDIT = "credit";
	public static final String TRANSACTION_TYPE_DEBIT = "debit";
	public static final String RECEIVED_REQUEST = "Received";
	public static final String SENT_REQUEST = "Sent";
	public static final String NONE = "1";
	/**
	 * LIKE and NONE hold the same string, so a switch cannot list both as case labels; Java
	 * rejects duplicate case constants at compile time.
	 */
	public static final String LIKE = "1";
	public static final String UNLIKE = "0";
	public static final String RECEIVED = "received";
	public static final String SENT = "sent";
	/**
	 * Tab positions for two tabs, 0 then 1; RECEIVED_INDEX and SENT_INDEX reuse the same pair of
	 * values.
	 */
	public static final int EXPENSES_TAB = 0;
	public static final int INCOME_TAB = 1;
	public static final int RECEIVED_INDEX = 0;
	public static final int SENT_INDEX = 1;
	public static final String VENDORS = "Vendors";
	public static final int VENDORS_INDEX = 0;
	public static final String VENDOR_SCREEN = "vendors";
	public static final String STANDARD_WALLET = "Standard";
	public static final String TOKEN_WALLET = "Token";
	public static final String TRANSACTIONS = "transactions";
	public static final String TITLE = "title";
	public static final String SENDER_ID = "senderId";
	public static final String RECIPIENT_ID = "recipientId";
	public static final String INCOMING = "incoming";
	public static final String OUTGOING = "outgoing";
	public static final String REGULARITY = "regularity";
	public static final String CATEGORY = "category";
	/**
	 * Put the name in with String.replace, which matches text literally. With replaceAll the
	 * leading $ would be read as a regex end-of-input anchor, so the text "$User" would not be
	 * matched.
	 */
	public static final String USER_PLACEHOLDER = "$User";
	/**
	 * SimpleDateFormat pattern with a 24-hour clock (HH). Capital MM is month and lowercase mm is
	 * minutes, so swapping their case silently parses or prints the wrong field.
	 */
	public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	/**
	 * MMMM prints the full month name, which depends on the formatter's Locale, so output and
	 * parsing vary with the device language unless a Locale is given.
	 */
	public static final String DATE_DISPLAY_FORMAT = "MMMM dd, yyyy";
	public static final String BUNDLE_REMAINDER_KEY = "EXPENSE_REMAINDER";
	public static final String REMAINDER_LIST = "show_remainder";
	public static final String INCOME_SCREEN = "income";
	public static final String EXPENSE_SCREEN = "expenses";
	public static final String FINANCES = "finances";
	public static final String SPENDING_BREAKDOWN = "spending_breakdown";
	public static final String DASHBOARD_SCREEN = "dashboard";
	public static final String MORE_MENU_SCREEN = "more_menu_screen";
	public static final String COMMUNITY = "community";
	public static final String FRIENDS = "friends";
	public static final String EMPLOYER = "employer";
	/**
	 * Broadcast actions match only by exact string, so sender and receiver must both use the same
	 * constant. The prefixes in this file vary between com.reach and com.alveren.
	 */
	public static final String INTENT_NEW_MESSAGE_RECEIVED = "com.reach.android.action.NEW_MESSAGE";

	public static final String TEXT_CONTENT = "text_content";
	public static final String ARG_WHICH_FRAG = "which_frag";
	public static final String TEXT_SCORE = "text_score";
	public static final String TEXT_TITLE = "text_title";
	public static final String LOANS_STATE_DISABLED = "disabled";
	public static final String STERLING_LOANS_LINK = "http://partner-loans.example/offer";




	public static final String ARG_MESSAGE_TYPE = "message_type";
	public static final String ARG_SENT_AT = "sent_at";
	public static final String ARG_MESSAGE_BODY = "message_body";
	public static final String ARG_MESSAGE_IMAGE_CONTAINED = "image_contained";
	public static final String ARG_MESSAGE_TEXT_CONTAINED = "text_contained";
	public static final String ARG_MESSAGE_CONTAINS_TEXT = "text_type";
	/**
	 * The same strings as KEY_MESSAGE_ID, KEY_SENDER_ID, KEY_RECIPIENT_ID and KEY_RECIPIENT_TYPE.
	 * Putting values under both names in one Bundle writes a single entry, and the later put
	 * replaces the earlier one.
	 */
	public static final String ARG_MESSAGE_ID = "message_id";
	public static final String ARG_SENDER_ID = "sender_id";
	public static final String ARG_RECIPIENT_ID = "recipient_id";
	public static final String ARG_PROFILE_URL = "profile_url";
	public static final String ARG_RECIPIENT_NAME = "recipient_name";
	public static final String ARG_RECIPIENT_TYPE = "recipient_type";
	/**
	 * Keys may contain spaces; the stored key is the exact string, space included.
	 */
	public static final String ARG_LAST_MESSAGE = "last message";
	public static final String ARG_MESSAGE_SUMMARY = "message_summary";
	public static final String TYPE_PHOTO = "photo";
	public static final String TYPE_RECEIPT = "receipt";
	public static final String PAGE_DASHBOARD = "Dashboard";
	public static final String PAGE_EXPENSE_TRENDS = "Expense Trends";
	public static final String PAGE_INCOME_TRENDS = "Income Trends";
	public static final String PAGE_SPENDING_BREAKDOWN_FORM = "spending breakdown form";
	public static final String PAGE_SPENDING_BREAKDOWN_REMAINDER = "spending breakdown remainder";
	public static final String PAGE_EXPENSE_DETAIL = "expense detail";
	public static final String PAGE_EXPENSE_BY_CATEGORY = "Expenses by Category";
	public static final String SAVINGS_GOALS_DETAILS_SCREEN_NAME = "Savings Goal Detail";
	public static final String KEY_ANALYTICS_TAG_PREFIX = "tag_prefix";


	/**
	 * Shares the value 4 with REQUEST_NEW_PLANS, so a result handler receiving 4 can tell them
	 * apart only by context.
	 */
	public static final int MY_PERMISSIONS_REQUEST_READ_SMS = 4;

	public static final String ARG_ACTION = "arg_action";

	public static final String ARG_START_DATE = "arg_start_date";

	public static final String ARG_REQUEST_ID = "arg_request_id";

	/**
	 * Actions have no registration step here; a receiver hears a broadcast only if its filter
	 * lists this exact string.
	 */
	public static final String ACTION_UPDATE_FRIENDS = "com.reach.android.action.UpdateFriends";



	public static final String INVITE = "invite";

	public static final String TAG_NEW_GOALS_ICON = "new_goal_icon";

	public static final String TAG_REACH_ICON = "REACH_icon";

	public static final String TAG_GAMIF_ICON = "gamif_icon";


	/**
	 * Two-state marker values: 0 for the default and 1 for the flagged state.
	 */
	public static final int TRACKER_DEFAULT_VALUE = 0;

	public static final int TRACKER_FLAG_VALUE = 1;

	/**
	 * Differs from ACTION_UPDATE_FRIENDS, so a receiver registered for one action will not receive
	 * the other.
	 */
	public static final String ACTION_FRIENDS_UPDATED = "com.reach.android.action.community.FriendsUpdated";
	public static final String FRIEND_STATUS_CANCELLED = "cancelled";
	public static final String KEY_GROUP_ID = "group_id";
	public static final String CHAT_SCREEN_NAME = "Chat";

	public static final String ARG_GROUP_SENDER_NAME = "group_message_sender_name";




	public static final String EXPENSE_NOTE = "expense_note";
	public static final String EXPENSE_ID = "expense_id";
	public static final String KEY_AIRTIME_DATA = "key_airtime_data";

	public static final int NOTIFICATION_REVIEW_EXPENSES_CODE = 100;
	public static final String KEY_SPENDING_AMOUNT = "amount";
	public static final String KEY_SPENDING_PERIOD = "period";
	public static final String KEY_URI = "key_uri";

	public static final String EXPENSE_UPDATE_FROM_DASHBOARD = "is_expense_update_from_dashboard";
	/**
	 * Keys with spaces and lowercase words; they differ from the underscore-style keys elsewhere,
	 * so a value stored under one style is not found under the other.
	 */
	public static final String REGISTRATION_FIRST_NAME_KEY = "first name";
	public static final String REGISTRATION_LAST_NAME_KEY = "last name";
	public static final String REGISTRATION_PHONE_NUMBER_KEY = "phone number";
	public static final String REGISTRATION_EMAIL_KEY = "email";
	public static final String REGISTRATION_GENDER_KEY = "gender";
	public static final String REGISTRATION_COUNTRY_KEY = "country";
	public static final String REGISTRATION_BIRTHDAY_KEY = "birthday";


	/**
	 * The key string "position" does not match the field name; callers reading it must use this
	 * constant rather than the literal "index".
	 */
	public static final String INDEX = "position";
	public static final int TYPE_REFERRAL = 2;
	/**
	 * Country calling codes stored as digit strings without a plus sign, so a number written with
	 * a leading "+" needs that sign removed before a startsWith check against these.
	 */
	public static final String CODE_KENYA = "254";
	public static final String CODE_NIGERIA = "234";
	public static final String CODE_GHANA = "233";
	public static final String CODE_QATAR = "974";

	public static final String CATEGORY_ARRAY = "categoryArray";
	public static final String CATEGORY_CHILDREN_ARRAY = "categoryChildrenArray";

	public static final String ARG_PASSWORD = "arg_password";

	public static final String ARG_SELECTED_DATE = "arg_selected_date";

	public static final String APP_BOT_EVERYONE = "everyone";
	public static final String APP_BOT_NAME = "Niki";
	public static final String APP_BOT = "0000000000000000000000000000000000000000";
	public static final String APP_BOT_SENDER_ID = "0000000000000000000000000000000000000000";
	/**
	 * Screen ids share small values with many other codes here (0 and 1), so they carry meaning
	 * only where the reader already knows a screen id is expected.
	 */
	public static final int WALLET_SCREEN = 0;
	public static final String FINANCE_TRACKER = "Finance Tracker";
	public static final String MONEY_COACHING = "Money Coaching";
	public static final int FINANCE_TRACKER_INDEX = 0;
	public static final int MONEY_COACHING_INDEX = 1;
	public static final String SETTINGS_SCREEN_NAME = "Settings";
	public static final String MESSAGE_LIST_SCREEN_NAME = "Message List";

	/**
	 * Key under which a chart tab and index are stored together; the two keys below store the same
	 * parts separately.
	 */
	public static final String USER_SELECTED_TAB_AND_INDEX_OF_CHART = "user_selected_tab_and_index_of_chart";
	public static final String LAST_SELECTED_TAB_FOR_TRENDS = "last_selected_tab_in_trends_category_fragment";
	public static final String LAST_SELECTED_INDEX_FOR_CHART = "last_selected_index_for_trends_chart";

	public static final String DOES_CATEGORY_NAME_OCCUR_MORE_THAN_ONCE = "does_cat_name_occur_more_than_once";
	public static final int READ_CONTACTS_PERMISSION = 131;

	/**
	 * Not final, so its value is read each time it is used and any code can change it.
	 */
	public static int SPLASH_DISPLAY_LENGTH = 100;

	public static final String ARG_SAVED_CATEGORIES = "budget list to add";
	public static final String INCOME_PERIOD_YEARLY = "yearly";
	public static final String INCOME_PERIOD_MONTHLY = "monthly";
	public static final String INCOME_PERIOD_WEEKLY = "weekly";
	public static final int BUSINESSES_INDEX = 1;

	public static final int COMMUNITY_FRIEND_ACTIVITY = 0;

	public static final int DASHBOARD_FRIEND_ACTIVITY = 1;
	public static final String ACTION_GAMIF_LEVEL_CHANGED = "gamif_level_changed";

	public static final String IS_NEW_USER = "is_new_user";
	public static final int DASHBOARD_FRAGMENT = 910;

	/**
	 * View-type ids for friend items; the six values are distinct, so a check against one never
	 * matches another.
	 */
	public static final int FRIEND_IV_TYPE_ONE_BUTTON_CANCEL = 0;
	public static final int FRIEND_IV_TYPE_TWO_BUTTONS_CANCEL_ADD = 2;

	public static final int FRIEND_IV_TYPE_ARROW = 3;
	/**
	 * Int friend statuses, separate from the string states such as STATE_ACCEPTED and
	 * FRIEND_STATUS_CANCELLED; an int status must be compared with these and a string status with
	 * equals() against the strings.
	 */
	public static final int FRIEND_STATUS_ACCEPTED = 120;
	public static final int FRIEND_STATUS_PENDING = 220;

	public static final int FRIEND_IV_TYPE_INVITE_INVITED_BUTTON = 4;
	public static final int FRIEND_IV_TYPE_TWO_BUTTONS_IMAGE_LARGE = 5;
	public static final int FRIEND_IV_TYPE_NO_BUTTON_ARROW = 6;

	/**
	 * Uses the com.alveren prefix, whereas nearby community actions use com.reach; both sender and
	 * receiver must use this constant.
	 */
	public static final String ACTION_FRIEND_INVITE_RECEIVED = "com.alveren.android.action.FriendInviteReceived";
	public static final String MENU_OPTION_EXPENSE_INCOME_TRENDS = "Your Expense & Income Trends";
	public static final String MENU_OPTION_INSIGHTS_NETWORTH = "Insights & Net Worth Tracker";
	public static final String MENU_OPTION_MANAGE_INVITE_FRIENDS = "Manage or Invite Friends";
	public static final String MENU_OPTION_DISCUSSION_GROUPS = "Discussion Groups";
	public static final String MENU_OPTION_FREE_AIRTIME = "Free Airtime";
	public static final String MENU_OPTION_VISION_BOARD_MORE = "Do More with Vision Boards";
	public static final String MENU_OPTION_MESSAGES = "Messages";
	public static final String MENU_OPTION_WALLET = "Wallet";
	public static final String MENU_OPTION_SAVINGS_INVESTMENTS = "Savings & Investments";
	public static final String MENU_OPTION_PROFILE = "My Profile";
	public static final String MENU_OPTION_SETTINGS = "Settings";
	public static final String MENU_OPTION_DELETE_ACCOUNT = "Delete Account";
	public static final String MENU_OPTION_ABOUT = "About REACH";
	public static final String MENU_OPTION_PRIVACY = "Privacy Policy";
	public static final String MENU_OPTION_LOGOUT = "Logout";

	public static final String ACTION_RETURN_TO_PREVIOUS_SCREEN = "com.reach.android.action.RETURN_TO_PREVIOUS_SCREEN";
	/**
	 * The extra key carries the package prefix, which keeps it apart from short keys such as
	 * "title" or "message" in the same Intent.
	 */
	public static final String EXTRA_FROM_NOTIFICATION = "com.alveren.android.EXTRA_FROM_NOTIFICATION";

	public static final String KEY_CATEGORY_NAMES = "transaction_categorynames";
	public static final String KEY_CATEGORY_ICONS = "transaction_categoryicons";
	public static final String KEY_CATEGORY_DESCS = "transaction_categorydescs";


	public static final String KEY_ACCOUNT_NUMBER = "account_number";
	public static final String KEY_ACCOUNT_NAME = "account_name";

	/**
	 * Exact lengths counted as String.length(): a 10-character account number passes an equality
	 * check against this value and 9 or 11 characters do not.
	 */
	public static final int ACCOUNT_NUMBER_LENGTH = 10;
	public static final int BVN_LENGTH = 11;
	public static final String ACCEPTED = "accepted";


	public static final int PERM_CAMERA = 211;
	/**
	 * Upload flags 742 and 741 sit close together, so a mistyped digit picks the other kind of
	 * upload.
	 */
	public static final int PHOTO_UPLOAD_FLAG = 742;
	public static final int RECEIPT_UPLOAD_FLAG = 741;
	public static final String EXTRA_FRIENDS = "extra_friends";
	public static final String ARG_FRIENDS = "arg_friends";

	public static final String KEY_TAG ="tag";

	public static final String ADD_EXPENSES_NOTE_UPDATE = "add expenses note update";
	public static final String ADD_INCOME_NOTE_UPDATE = "add income note update";
	public static final String ARG_SAVINGS_PLAN ="arg_savings_plan";
	public static final String ARG_GOAL_DATA = "arg_goal_data";
	public static final String ARG_GOAL_DETAILS = "arg_goal_details";
	public static final String ARG_TRANSACTION_REMAINDER_OBJECT = "transaction_remainder_object";
	public static final String BASE_PAGE = "base_page";
	public static final String ORIGIN_FRAGMENT = "origin_fragment";

	public static final String COMMUNITY_SCREEN_NAME = "Community Invited Friends";
	public static final String COMMUNITY_FRIENDS_SCREEN_NAME = "Community Friends";
	public static final String COMMUNITY_INVITE_FRIENDS_SCREEN_NAME = "Community Invite Friends";

	public static final String DASHBOARD_HOST_SCREEN_NAME = "Dashboard Host Fragment";

	public static final String EDIT_PROFILE_SCREEN_NAME = "Settings";

	public static final String LAUNCH_SCREEN_NAME = "Launch";

	public static final String FORGOT_PASSWORD1_SCREEN_NAME = "Forgot Password Step 1";

	public static final String FORGOT_PASSWORD2_SCREEN_NAME = "Forgot Password Step 2";

	public static final String MONTH_CONTAINER_SCREEN_NAME = "Month Container Fragment";
	public static final String WEEK_CONTAINER_SCREEN_NAME = "Week Container Fragment";
	public static final String YEAR_CONTAINER_SCREEN_NAME = "Year Container Fragment";
	public static final String REGISTER1_SCREEN_NAME = "Register Step 1";

	public static final String WALKTHROUGH1_SCREEN_NAME = "Walkthrough Screen 1";
	public static final String ARG_FETCH_MESSAGES_IF_NULL = "fetch_messages_if_null";



	public static final String MONTH_FRAGMENT_SCREEN_NAME = "Month Fragment";

	public static final String MONTH_LABEL = "Month";

	public static final String WEEK_FRAGMENT_SCREEN_NAME = "Week Fragment";

	public static final String YEAR_FRAGMENT_SCREEN_NAME = "Year Fragment";

	public static final String WEEK_LABEL = "Week";

	public static final String YEAR_LABEL = "Year";

	public static final String ACTION_INVITED = "com.reach.android.action.community.invitedfriends";

	public static final String ACTION_INVITE_ACCEPTED = "com.reach.android.action.community.invitedaccepted";

	public static final String ACTION_INVITE_MADE = "com.reach.android.action.community.FriendsInvite";

	public static final String ACTION_SHOW_REVIEWS_ALERT_DOT = "com.alveren.android.ACTION_SHOW_REVIEWS_ALERT_DOT";

	public static final String ACTION_REVIEW_VENDORS_LIST = "com.alveren.android.ACTION_SEE_VENDORS_LIST";

	/**
	 * Not final, like ARG_STATUS below; both can be reassigned at runtime and cannot be switch
	 * case labels.
	 */
	public static String ARG_FRIEND = "arg_friend";

	public static String ARG_STATUS = "arg_status";

	/**
	 * Repayment methods and loan states are lowercase strings matched with equals().
	 */
	public static final String LOAN_REPAYMENT_BY_TRANSFER = "transfer";
	public static final String LOAN_REPAYMENT_BY_PAYSTACK = "paystack";
	public static final String LOAN_STATE_ACTIVE = "active";
	public static final String LOAN_STATE_CLOSED = "closed";
	public static final String LOAN_STATE_DISTRESSED = "distressed";
	public static final String LOAN_STATE_BAD = "bad";
	/**
	 * Whole-number percentage thresholds. A ratio such as 0.8 must be multiplied by 100 to get 80
	 * before it is compared with these; against 121, a value of 100 stays below it.
	 */
	public static final int PERCENTAGE_BENCHMARK_HIGH_SPEND = 76;
	public static final int PERCENTAGE_BENCHMARK_OVER_BUDGET = 121;
	public static final String MESSAGE = "message";

	public static final String RETAILER = "merchant";

	public static final String LISTENER = "listener";

	/**
	 * Stored as an int, so dividing by it with int operands truncates: 75 / 100 gives 0, while 75
	 * / 100.0 gives 0.75.
	 */
	public static final int TOTAL_SCALE_PERCENTAGE =100;

	public static final String ARG_PARENT_TRANSACTION_OBJECT = "parent_transaction_object";

	public static final String BANKS  = "banks";
	public static final String bank_NICBANK = "NICBANK";
	public static final String bank_PRIMEBANK = "Prime Bank";
	public static final String bank_TNB = "TNB";
	public static final String bank_DIAMOND = "DIAMOND";
	public static final String bank_KEYSTONE = "KEYSTONE";
	public static final String bank_BOI = "BOI";
	public static final String bank_CBALOOP = "CBALOOP";
	public static final String bank_CBABANK = "CBABANK";
	public static final String bank_UNIONBANK = "UNIONBANK";
	public static final String bank_JAIZBANK = "JAIZBANK";
	public static final String bank_FIRSTBANK = "FIRSTBANK";
	public static final String bank_ZENITHBANK = "ZENITHBANK";
	public static final String bank_UNITY = "UNITY";
	public static final String bank_UBA = "UBA";
	public static final String bank_STANCHART = "StanChart";
	public static final String bank_STIMASACCO = "StimaSacco";
	public static final String bank_KIMISITU = "KIMISITU ";
	public static final String bank_SGGH = "SGGH";
	public static final String bank_RAFIKIMFB = "RAFIKIMFB";
	public static final String bank_CBA = "CBA";
	public static final String bank_MPESA = "MPESA";
	public static final String bank_KCB = "KCB";
	public static final String bank_IandM = "I&M";
	public static final String bank_ECOBANK = "ECOBANK";
	public static final String bank_COOPBANK = "CoopBank";
	public static final String bank_DTB = "DTB";
	public static final String bank_CHASEBANK = "ChaseBank";
	public static final String bank_EQUITYBANK = "EquityBank";
	public static final String bank_BOB = "BOB";
	public static final String bank_FCMB = "FCMB";
	public static final String bank_MobileMoney = "MobileMoney";
	public static final String bank_SkyeBank = "SkyeBank";
	public static final String bank_WemaBank = "WemaBank";
	public static final String bank_AccessBank = "AccessBank";
	public static final String bank_ALATbyWEMA = "ALATbyWEMA";
	public static final String bank_CARITASMFB = "CaritasMFB";
	public static final String bank_GTBank = "GTBank";
	public static final String bank_StanbicIBTC = "StanbicIBTC";
	public static final String bank_HERITAGE = "HERITAGE";
	public static final String bank_UTBank= "UTBank";
	public static final String bank_GCBBank = "GCBBank";
	public static final String bank_Equity = "Equity";
	public static final String bank_Boaghana = "Boaghana";

	/**
	 * Three consecutive request codes, 2390, 2391 and 2392, one for each kind of pick.
	 */
	public static final int RQ_CAMERA = 2390;
	public static final int RQ_GALLERY = 2391;
	public static final int RQ_PDF = 2392;


	/**
	 * Action strings are namespaced with the package prefix so they do not clash with actions from
	 * other apps.
	 */
	public static final String ACTION_TRANSACTIONS_UPDATED = "com.alveren.android.ACTION_TRANSACTIONS_UPDATED";

	public static final String ACTION_INVESTMENT_SUMMARY_UPDATED = "com.alveren.android.ACTION_INVESTMENT_SUMMARY_UPDATED";

	public static final String ACTION_START_SERVICE = "startService";


	/**
	 * NotificationManager replaces a shown notification that has the same id, so posting again
	 * with 2434 updates that notification rather than adding a second one.
	 */
	public static final int NOTIF_ID_VENDORS_TO_REVIEW = 2434;
	public static final String ACTION_BACKGROUND_NOTIF = "background_notification";

	/**
	 * Several reward factors hold the same strings as other constants here ("friends",
	 * "transactions", "budget", "regularity", "community", "spending_breakdown"). A switch cannot
	 * list a reward factor and its equal-valued twin as separate cases.
	 */
	public static final String REWARD_FACTOR_FRIENDS = "friends";
	public static final String REWARD_FACTOR_TRANSACTIONS = "transactions";
	public static final String REWARD_FACTOR_BUDGET = "budget";
	public static final String REWARD_FACTOR_RECEIPTS = "receipts";
	public static final String REWARD_FACTOR_ACCOUNTS = "account";
	public static final String REWARD_FACTOR_REGULARITY = "regularity";
	public static final String REWARD_FACTOR_COMMUNITY = "community";
	public static final String REWARD_FACTOR_MEMORIES = "memories";
	public static final String REWARD_FACTOR_SPENDING_BREAKDOWN = "spending_breakdown";
	public static final String REWARD_FACTOR_THOROUGHNESS = "thoroughness";
	public static final String REWARD_FACTOR_NOTES = "notes";

	public static final String PROP_CURRENT_PAGE = "current_page";

	/**
	 * Two-state profile flag; 0 is private and 1 is public.
	 */
	public static final int PRIVATE_PROFILE = 0;
	public static final int PUBLIC_PROFILE = 1;

	/**
	 * Values 121 to 124, not the 0 to 3 positions of the array returned by
	 * TextView.getCompoundDrawables(), so they cannot index that array directly.
	 */
	public static final int DRAWABLE_LEFT = 121;
	public static final int DRAWABLE_RIGHT = 122;
	public static final int DRAWABLE_TOP  = 123;
	public static final int DRAWABLE_BOTTOM  = 124;

	/**
	 * Error codes are compared as exact strings; this one has three digits and ERROR_ACCESS_DENIED
	 * has four.
	 */
	public static final String CHECKOUT_INSUFFICIENT_FUNDS_ERROR_CODE = "E238";

	/**
	 * A string "0", not the int 0, so it equals a String value but never an Integer or int value.
	 */
	public static final String ACTIVE = "0";
	public static final int TYPE_USER_PROFILE_ACHIEVEMENT =0;
	public static final int TYPE_USER_PROFILE_REVIEW =1;

	public static final String REMOTE_MESSAGING_UPDATE = "remote messaging update";
	public static final String ACTION_UPDATE = "com.reach.android.action.UPDATE";

	/**
	 * Detail-screen codes in the same x10 style as the FRAG_ codes above; 510 and 610 do not
	 * collide with them.
	 */
	public static final int ARCHIVEDGOAL_DETAILS = 510;
	public static final int CONGRATULATION_DETAILS = 610;
	public static final String KEY_CATEGORY_NAME = "category";
	public static final String ARG_PLANS = "arg_plans";


	//WIDTH AND HEIGHT BOUND FOR AN IMAGE DURING UPLOAD
	public static final int UPLOAD_IMAGE_WIDTH_BOUND = 640;
	/**
	 * Equal to the width bound, so the bounding box is a square with 640 as the limit on each
	 * side.
	 */
	public static final int UPLOAD_IMAGE_HEIGHT_BOUND = 640;

	public static final int CHECKOUT_SCREEN = 1;
	public static final String CHECKOUT_PRODUCT_CODE = "CWR";
	public static final String NEW_CHECKOUT = "checkout_new";

	public static final int IN_APP_UPDATE_REQUEST = 1001;
	@AppUpdateType
	public static final int FLEXIBLE = AppUpdateType.FLEXIBLE;
	@AppUpdateType
	public static final int IMMEDIATE = AppUpdateType.IMMEDIATE;
	public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.alveren.android&hl=en_US";
	public static final String ACTION_EXPENSE_SAVED_TO_DATABASE_SUCCESSFUL_NOTIFICATION = "expense_saved_successfully";

	public static final String SHARE_THIS_DEAL_TEXT = "Hey, I just saw this deal on the REACH app, and thought you should check it out.";

	public static final String FREE_TO_SPEND_UPDATE = "free to spend update";
	public static final String FREE_TO_SPEND_AND_EXPENSES_UPDATE = "free to spend and expenses update";

	public static final String IDLING_RESOURCE_TEST_KEY = "idling resource test key";

	public static final int DEFAULT_ALARM_NOTIFICATION_TIME = 19;

	public static final int KEYPAD_LIMIT_PCT_SCREEN_HEIGHT = 30;

	/**
	 * The only instance field, so each Constants object holds its own queue, while the static
	 * fields are shared. It stays null until assigned, and it can be reached only through an
	 * instance.
	 */
	public Queue<Integer> imageChatUploadAdapterIndex;
}
