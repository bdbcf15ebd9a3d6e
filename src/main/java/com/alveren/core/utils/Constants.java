/*
 * Holds the app's shared literal values in one class: Intent action names, Bundle and Intent extra
 * keys, request and permission codes, screen and analytics names, status strings, bank sender
 * labels and numeric layout or timing values. Nothing here computes; other code reads these fields
 * directly, so a value's meaning comes only from the code that compares or passes it. Most fields
 * are static final primitives or strings initialised with constant expressions, which the compiler
 * copies into each class that reads them, so changing one needs every reader recompiled. A few
 * fields are static but not final, two nested classes group further values, and one instance field
 * exists.
 */
package com.alveren.core.utils;

import android.Manifest;

import java.util.Queue;

/**
 * Every member except the last field is static, so callers write Constants.NAME without creating
 * an instance. The annotation is kept only in source and has no effect at run time.
 */
@SuppressWarnings("ConstantConditions") public class Constants {

  ///////////////////////////////////////////////////////////////////////////
  // Constants
  ///////////////////////////////////////////////////////////////////////////
  public static final String APP_BOT = "0000000000000000000000000000000000000000";
  public static final String APP_BOT_EVERYONE = "everyone";
  public static final String APP_BOT_SENDER_ID = "0000000000000000000000000000000000000000";
  public static final String APP_BOT_NAME = "Niki";



  /**
   * These Intent actions use two different package-style prefixes, plus a few bare words further
   * down. An IntentFilter matches an action only by the whole exact string, so a sender and a
   * receiver must use the same constant; sharing a prefix is not enough to match.
   */
  public static final String ACTION_UPDATE = "com.reach.android.action.UPDATE";
  public static final String ACTION_UPDATE_FRIENDS = "com.reach.android.action.UpdateFriends";
  public static final String ACTION_INVITED = "com.reach.android.action.community.invitedfriends";
  public static final String ACTION_INVITE_ACCEPTED =
      "com.reach.android.action.community.invitedaccepted";
  public static final String ACTION_INVITE_MADE =
      "com.reach.android.action.community.FriendsInvite";
  public static final String ACTION_FRIENDS_UPDATED =
      "com.reach.android.action.community.FriendsUpdated";
  public static final String ACTION_TRANSACTIONS_UPDATED = "com.alveren.android.ACTION_TRANSACTIONS_UPDATED";
  public static final String ACTION_RETURN_TO_PREVIOUS_SCREEN =
      "com.reach.android.action.RETURN_TO_PREVIOUS_SCREEN";
  public static final String ACTION_REVIEW_VENDORS_LIST =
      "com.alveren.android.ACTION_SEE_VENDORS_LIST";
  public static final String ACTION_SHOW_REVIEWS_ALERT_DOT =
      "com.alveren.android.ACTION_SHOW_REVIEWS_ALERT_DOT";
  public static final String ACTION_INVESTMENT_SUMMARY_UPDATED =
      "com.alveren.android.ACTION_INVESTMENT_SUMMARY_UPDATED";
  public static final String ACTION_LOG_USER_OUT = "com.alveren.android.LOG_USER_OUT";
  /**
   * The two literals joined with + are folded by the compiler into one constant string, so this
   * still counts as a compile-time constant and can serve as a switch case label.
   */
  public static final String ACTION_FRIEND_INVITE_RECEIVED="com.alveren.android.action" +
      ".FriendInviteReceived";
  /**
   * Unlike the actions above, the value has no package-style prefix, so any sender using the same
   * bare text would match a filter for it.
   */
  public static final String ACTION_EXPENSE_SAVED_TO_DATABASE_SUCCESSFUL_NOTIFICATION =
      "expense_saved_successfully";
  public static final String GAMIFICATION_FEATURE = "gamification";

  public static final String EXTRA_FROM_NOTIFICATION =
      "com.alveren.android.EXTRA_FROM_NOTIFICATION";
  public static final String EXTRA_FRIENDS = "extra_friends";

  public static final int STRIPE_FRAGMENT = 1;

  public static final String APP_PLAY_STORE_URL =
      "https://play.google.com/store/apps/details?id=com.alveren.android&hl=en_US";
  public static final String STERLING_LOANS_LINK = "http://app.example/loansbysterling";
  public static final String SHARE_THIS_DEAL_TEXT =
      "Hey, I just saw this deal on the REACH app, and thought you should check it out.";
  /**
   * The three codes are consecutive and distinct, 2390 to 2392. If one result callback compares
   * them, equality alone tells a camera, gallery or PDF return apart, and a new code in this
   * family must avoid these values.
   */
  public static final int RQ_CAMERA = 2390;
  public static final int RQ_GALLERY = 2391;
  public static final int RQ_PDF = 2392;

  public static final int RC_SMS = 2101;

  public static final String MESSAGE = "message";
  /**
   * These are camel-case keys, "senderId" and "recipientId". They differ from the snake-case
   * "sender_id" and "recipient_id" keys further down, so a value stored under one form is not
   * found under the other.
   */
  public static final String RECIPIENT_ID = "recipientId";
  public static final String SENDER_ID = "senderId";
  /**
   * This has exactly the same text as ALERT_APP_UPDATE further down. Used as keys in one Bundle,
   * the two names therefore address a single entry.
   */
  public static final String ALERT_APP_UPDATE_CONTENT = "alert for app update";
  public static final String BANK1 = "the first bank user submitted";
  public static final String BANK2 = "the second bank user submitted";
  public static final String TITLE = "title";
  public static final String AMOUNT = "amount to save now";
  public static final String PLAN_END_DATE = "due date";
  public static final String PLAN_ID = "planId";
  public static final String PLAN_NAME = "plan name";

  public static final String LISTENER = "listener";
  /**
   * Both are strings, not ints, so arithmetic needs Integer.parseInt first. For example,
   * parseInt(OFFSET) + parseInt(LIMIT) gives 12, while OFFSET + LIMIT concatenates to "012".
   */
  public static final String OFFSET = "0";
  public static final String LIMIT = "12";

  public static final int DASHBOARD_VISION_BOARD = 3;
  public static final String DASHBOARD_SCREEN = "dashboard";
  public static final String VENDOR_SCREEN = "vendors";
  public static final String EXPENSE_SCREEN = "expenses";

  ///////////////////////////////////////////////////////////////////////////
  // Static Integers
  ///////////////////////////////////////////////////////////////////////////
  public static final int RC_LOCATION = 2202;

  public static final int FINANCIAL_PLAN_STATUS_NOT_DONE = 0;
  public static final int FINANCIAL_PLAN_STATUS_DONE = 1;

  /**
   * 76 lies below TOTAL_SCALE_PERCENTAGE (100) and 121 lies above it. A value of 110, for example,
   * is at or above the first mark but still below the second.
   */
  public static final int PERCENTAGE_BENCHMARK_HIGH_SPEND = 76;
  public static final int PERCENTAGE_BENCHMARK_OVER_BUDGET = 121;

  /**
   * These are SimpleDateFormat-style patterns: MM is the month and mm the minute, HH is the
   * 24-hour clock from 00 to 23, and dd is a zero-padded day. MMMM renders the full month name in
   * the formatter's locale, so the display text changes with the device language.
   */
  public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
  public static final String DATE_DISPLAY_FORMAT = "MMMM dd, yyyy";

  public static final int FINANCIAL_ONBOARDING_TYPE = 1;
  public static final int FINANCIAL_ONBOARDING_SCREEN = 0;

  /**
   * The five permission codes, 4, 131, 211, 210 and 70, are distinct from each other. However, 4
   * is also the value of REQUEST_NEW_PLANS, and 210 is also FRAG_ADD_NEW_PLAN. Equal codes can be
   * told apart only if they reach different callbacks.
   */
  public static final int MY_PERMISSIONS_REQUEST_READ_SMS = 4;
  public static final int READ_CONTACTS_PERMISSION = 131;
  public static final int PERM_CAMERA = 211;
  public static final int PERM_STORAGE = 210;
  public static final int PERM_CAMERA_AND_WRITE_EXT_STORAGE = 70;

  public static final int REQUEST_CODE_CONTACTS_PICKER = 800;

  /**
   * These three are static but not final. That means they are not compile-time constants, cannot
   * be used as switch case labels, are read at run time rather than copied into callers, and can
   * be reassigned by any code.
   */
  public static int REQUEST_SIGNUP_ACTIVITY = 200, REQUEST_LANDING_PAGE_ACTIVITY = 300,
      REQUEST_FORGOT_PASSWORD = 400;


  public static final int ADD_FRIEND = 0;
  public static final int INVITE_FRIEND = 1;

  /**
   * Friend status appears here as ints (120 and 220), while the cancelled state is a string. An
   * int status never equals the string constant, so code holding one form must convert before
   * comparing.
   */
  public static final int FRIEND_STATUS_ACCEPTED = 120;
  public static final int FRIEND_STATUS_PENDING = 220;
  public static final String FRIEND_STATUS_CANCELLED = "cancelled";

  /**
   * STATE_PENDING is "pending", while PAYMENT_PENDING is "pending validation". equals therefore
   * does not match the two, although startsWith("pending") would match both.
   */
  public static final String STATE_ACCEPTED = "accepted";
  public static final String STATE_PENDING = "pending";

  public static final String VALUE_LEVEL_ONE = "1";

  /**
   * Not final, like the group above. Its value, 4, is unrelated to REQUEST_NEW_PLAN (600) declared
   * later, even though the two names differ only by the trailing s.
   */
  public static int REQUEST_NEW_PLANS = 4;
  public static int REQUEST_LOGIN_ACTIVITY = 100;
  public static int SPLASH_DISPLAY_LENGTH = 100;

  public static final String ADD_EXPENSES_NOTE_UPDATE = "add expenses note update";
  public static final String FREE_TO_SPEND_UPDATE = "free to spend update";
  public static final String FREE_TO_SPEND_AND_EXPENSES_UPDATE =
      "free to spend and expenses update";

  public static final String PROGRESS_BAR_UPDATE = "progress bar update";
  public static final String ADD_INCOME_NOTE_UPDATE = "add income note update";
  /**
   * Despite the short name, the value is "category update". It is unrelated to the ACTION_UPDATE
   * action string.
   */
  public static final String UPDATE = "category update";
  public static final String RECEIVED = "received";

  public static final String SENT = "sent";
  public static final String TYPE_PHOTO = "photo";
  public static final String TYPE_RECEIPT = "receipt";

  public static final String ALERT_APP_UPDATE = "alert for app update";

  public static final String BANKS = "banks";

  public static final String LASTTIME = "lasttime";
  /**
   * "completed" is also the value of STATUS_COMPLETED. Because equal compile-time strings are
   * interned, the two constants compare equal even with ==.
   */
  public static final String PAYMENT_COMPLETED = "completed";
  public static final String PAYMENT_PENDING = "pending validation";
  public static final String PAYMENT_ERROR = "error";

  public static final String TRANSACTION_TYPE_CREDIT = "credit";
  public static final String TRANSACTION_TYPE_DEBIT = "debit";

  public static final String REWARD_FACTOR_SPENDING_BREAKDOWN = "spending_breakdown";
  public static final String REWARD_FACTOR_RECEIPTS = "receipts";
  public static final String REWARD_FACTOR_NOTES = "notes";
  public static final String REWARD_FACTOR_THOROUGHNESS = "thoroughness";
  public static final String REWARD_FACTOR_REGULARITY = "regularity";
  public static final String REWARD_FACTOR_BUDGET = "budget";
  /**
   * The value is the singular "account", although the name is plural, so text must be exactly
   * "account" to match.
   */
  public static final String REWARD_FACTOR_ACCOUNTS = "account";
  public static final String REWARD_FACTOR_MEMORIES = "memories";
  public static final String REWARD_FACTOR_TRANSACTIONS = "transactions";
  public static final String REWARD_FACTOR_COMMUNITY = "community";
  /**
   * This holds the same text as FRIENDS, so the two are interchangeable wherever only the string
   * value is compared.
   */
  public static final String REWARD_FACTOR_FRIENDS = "friends";

  public static final String MENU_OPTION_FINANCIAL_PLAN = "Financial Plan";
  public static final String MENU_OPTION_COMMUNITY = "My Community";
  public static final String MENU_OPTION_WALLET = "Wallet";
  public static final String MENU_OPTION_PROFILE = "My Profile";
  /**
   * The menu labels are user-visible English text compared case-sensitively by equals. "Settings"
   * here is also the value of SETTINGS_SCREEN_NAME.
   */
  public static final String MENU_OPTION_SETTINGS = "Settings";
  public static final String MENU_OPTION_LOGOUT = "Logout";
  public static final String MENU_OPTION_ABOUT = "About REACH";


  /**
   * These three hold the same text as PERIOD_WEEKLY, PERIOD_MONTHLY and PERIOD_YEARLY. They differ
   * from the display labels "This Week" and "Week" declared later.
   */
  public static final String INCOME_PERIOD_WEEKLY = "weekly";
  public static final String INCOME_PERIOD_MONTHLY = "monthly";
  public static final String INCOME_PERIOD_YEARLY = "yearly";

  public static final String ARG_GOAL_DATA = "arg_goal_data";
  public static final String ARG_PROFILE_URL = "profile_url";
  public static final String ARG_SENT_AT = "sent_at";
  public static final String ARG_MESSAGE_BODY = "message_body";
  public static final String ARG_RECIPIENT_TYPE = "recipient_type";
  public static final String ARG_RECIPIENT_NAME = "recipient_name";
  public static final String ARG_RECIPIENT_ID = "recipient_id";
  public static final String ARG_SENDER_ID = "sender_id";

  public static final String ARG_MESSAGE_TEXT_CONTAINED = "text_contained";
  public static final String ARG_MESSAGE_IMAGE_CONTAINED = "image_contained";
  public static final String ARG_MESSAGE_ID = "message_id";
  public static final String ARG_MESSAGE_TYPE = "message_type";
  public static final String ARG_MESSAGE_CONTAINS_TEXT = "text_type";
  public static final String ARG_GROUP_SENDER_NAME = "group_message_sender_name";

  public static final String MESSAGE_TYPE_IMAGE = "image";
  public static final String MESSAGE_TYPE_VIDEO = "video";
  public static final String MESSAGE_TYPE_GIF = "gif";
  public static final String MESSAGE_TYPE_TEXT = "text";

  public static final String DIRECTION_OUT = "outgoing";
  public static final String DIRECTION_IN = "incoming";

  /**
   * These four keys hold exactly the same text as ARG_SENDER_ID, ARG_RECIPIENT_TYPE,
   * ARG_RECIPIENT_ID and ARG_MESSAGE_ID. In one Bundle or Intent, the two names therefore address
   * one entry, and a later put replaces the earlier value.
   */
  public static final String KEY_SENDER_ID = "sender_id";
  public static final String KEY_RECIPIENT_TYPE = "recipient_type";
  public static final String KEY_RECIPIENT_ID = "recipient_id";
  public static final String KEY_MESSAGE_ID = "message_id";
  /**
   * The value is the bare word "amount", which is unrelated to AMOUNT, whose text is "amount to
   * save now".
   */
  public static final String KEY_SPENDING_AMOUNT = "amount";
  public static final String KEY_SPENDING_PERIOD = "period";

  public static final String ARG_REQUEST_ID = "arg_request_id";
  public static final String ARG_FRIENDS = "arg_friends";
  public static final String ARG_MESSAGE_SUMMARY = "message_summary";
  public static final String ARG_TRANSACTION_REMAINDER_OBJECT = "transaction_remainder_object";
  public static final String ARG_PARENT_TRANSACTION_OBJECT = "parent_transaction_object";
  public static final String ARG_WHICH_FRAG = "which_frag";
  public static final String ARG_LAST_MESSAGE = "last message";
  public static final String ARG_ACTION = "arg_action";

  public static final String ARG_PASSWORD = "arg_password";

  public static final String ARG_SAVINGS_PLAN = "arg_savings_plan";
  public static final String ARG_PLANS = "arg_plans";

  public static final String ARG_SAVED_CATEGORIES = "budget list to add";

  /**
   * "category" is also the value of KEY_CATEGORY_NAME, so both names reach the same Bundle entry.
   */
  public static final String CATEGORY = "category";

  public static final String CATEGORY_ARRAY = "categoryArray";

  public static final String CATEGORY_CHILDREN_ARRAY = "categoryChildrenArray";
  /**
   * Subtracting 121 gives 0 to 3 in the order left, right, top, bottom. That is not the left, top,
   * right, bottom order of the array returned by TextView.getCompoundDrawables, so these values
   * cannot index that array directly.
   */
  public static final int DRAWABLE_LEFT = 121;
  public static final int DRAWABLE_RIGHT = 122;
  public static final int DRAWABLE_TOP = 123;
  public static final int DRAWABLE_BOTTOM = 124;

  public static final String DOES_CATEGORY_NAME_OCCUR_MORE_THAN_ONCE = "does_cat_name_occur_more_than_once";
  public static final String ENTRY_IS_EXPENSE = "is_expense";

  public static final String EXPENSE_ID = "expense_id";
  public static final String EXPENSE_NOTE = "expense_note";

  /**
   * Bundle and preference keys may be any String, so a space inside a key like "user id" is
   * allowed. Lookups must include that space exactly.
   */
  public static final String USERID = "user id";
  /**
   * The value starts with a dollar sign. String.replace treats it literally, but String.replaceAll
   * reads $ as special in both the regular expression and the replacement, so it would need
   * quoting there.
   */
  public static final String USER_PLACEHOLDER = "$User";
  public static final String INDEX = "position";
  public static final String ARGS = "args";

  public static final String TEXT_CONTENT = "text_content";
  public static final String TEXT_SCORE = "text_score";
  public static final String TEXT_TITLE = "text_title";

  public static final String BASE_PAGE = "base_page";

  /**
   * These are 0, 1 and 2, whereas android.view.View uses 0, 4 and 8 for VISIBLE, INVISIBLE and
   * GONE. Only STATE_VISIBLE coincides, so the other two must be mapped before being passed to
   * setVisibility.
   */
  public static final int STATE_VISIBLE = 0;
  public static final int STATE_INVISIBLE = 1;

  public static final int STATE_GONE = 2;

  public static final int TOTAL_SCALE_PERCENTAGE = 100;
  public static final String LAUNCH_SCREEN_NAME = "Launch";
  public static final String CONGRATULATIONS_SCREEN_NAME = "Congratulations";
  public static final String DASHBOARD_SCREEN_NAME = "Dashboard";
  public static final String PULL_TO_REFRESH_DASHBOARD = "Pull to Refresh Dashboard";
  public static final String COMMUNITY_SCREEN_NAME = "Community Invited Friends";
  public static final String CHAT_SCREEN_NAME = "Chat";
  public static final String SETTINGS_SCREEN_NAME = "Settings";
  public static final String SAVING_SCREEN_NAME = "Edit Savings Goal";
  public static final String NO_BUTTON_TEXT = "no_button_text";
  public static final String OK_BUTTON_TEXT = "ok_button_text";

  /**
   * Community onboarding uses 0, while FINANCIAL_ONBOARDING_TYPE uses 1, so a single int can tell
   * the two onboarding kinds apart.
   */
  public static final int COMMUNITY_ONBOARDING_TYPE = 0;

  public static final int USER_MESSAGE = 0;
  public static final int INFO_MESSAGE = 1;

  public static final String CRASH_SCREEN_NAME = "Crash";

  public static final String NOTIF_OPEN_COMMUNITY = "notif_open_community";
  /**
   * If this is used as a notification id, showing a notification with the same id through
   * NotificationManager replaces the earlier one rather than adding a second.
   */
  public static final int NOTIF_ID_VENDORS_TO_REVIEW = 2434;

  /**
   * These are international dialling codes without a plus sign. The four country codes in this
   * class are each exactly three digits, so removing one from the front of a number string is
   * substring(3).
   */
  public static final String CODE_KENYA = "254";

  public static final String PERIOD_WEEKLY = "weekly";

  public static final String PERIOD_MONTHLY = "monthly";

  public static final String PERIOD_YEARLY = "yearly";
  /**
   * This action shares its prefix with SurveyConstants.NEW_SURVEY_ACTION but ends differently, so
   * a filter for one does not receive the other.
   */
  public static final String NEW_ANNOUNCEMENT_ACTION =
      "com.alveren.core.utils.new_announcement_exists";
  public static final String KEY_VISION_BOARD_NAME = "key_vision_board_name";
  public static final String KEY_VISION_BOARD_SCREEN_TYPE = "key_screen_type";
  public static final String KEY_VISION_BOARD_ID = "key_vision_board_id";
  public static final String KEY_CURRENT_TRANSACTION_CLICKED = "current_expense_content_item_clicked";
  public static final String STATUS_ACTIVE = "active";
  public static final String STATUS_COMPLETED = "completed";
  public static final String STATUS_DISABLED = "disabled";
  public static final String STATUS_ARCHIVED = "archived";
  public static final String ARG_SELECTED_DATE = "arg_selected_date";
  public static final String FRIENDS = "friends";
  public static final String ARG_START_DATE = "arg_start_date";

  /**
   * Unlike its neighbours, this key is not final, so it is read at run time and may be reassigned.
   * Its text differs from ARG_FRIENDS only by the missing s.
   */
  public static String ARG_FRIEND = "arg_friend";
  public static final String ARG_GOAL_DETAILS = "arg_goal_details";

  /**
   * "disabled" and, on the next constant, "active" are also the values of STATUS_DISABLED and
   * STATUS_ACTIVE. A plain string comparison cannot tell a loan state from a general status.
   */
  public static final String LOANS_STATE_DISABLED = "disabled";

  public static final String LOAN_STATE_ACTIVE = "active";

  public static final String LOAN_STATE_CLOSED = "closed";

  public static final String LOAN_STATE_DISTRESSED = "distressed";

  public static final String LOAN_STATE_BAD = "bad";

  public static final int LOAN_REPAYMENT_PERIOD = 30;

  public static final String IMAGE_BGROUND = "image_background";

  public static final String KEY_IS_EXPENSE = "key_is_expense";

  public static final String KEY_FROM__TO_LANDINGPAGE = "landingpage";

  public static final String FOREGROUND_NOTIF = "foreground_notif";

  public static final String ACTION_START_SERVICE = "startService";

  public static final String ACTION_BACKGROUND_NOTIF = "background_notification";

  public static final String WEEK_LABEL = "Week";

  public static final String MONTH_LABEL = "Month";

  public static final String YEAR_LABEL = "Year";

  public static final String NO_OF_CATEGORIES_PICKED = "noOfCategoriesPicked";

  public static final String TOTAL_TO_BE_BROKENDOWN = "totalToBeBrokenDown";

  /**
   * With ARCHIVEDGOAL_DETAILS, CONGRATULATION_DETAILS and DASHBOARD_FRAGMENT, these form the
   * series 110 to 910 in steps of 100, each value used once, so one switch can tell all nine
   * apart. A new member must avoid those nine values, and 210 is also the value of PERM_STORAGE.
   */
  public static final int FRAG_PLAN_DETAILS = 110;

  public static final int FRAG_ADD_NEW_PLAN = 210;

  public static final int FRAG_JOIN_PLAN = 410;

  public static final int FRAG_ADD_FRIENDS = 310;

  public static final int FRAG_EDIT_GOAL = 710;

  public static final int FRAG_ADD_NEW_PLAN2 = 810;

  public static final String ARG_FETCH_MESSAGES_IF_NULL = "fetch_messages_if_null";

  public static final String CODE_NIGERIA = "234";

  public static final String CODE_GHANA = "233";

  public static final String CODE_QATAR = "974";

  public static final String COMMUNITY_HOST_SCREEN_NAME = "Community Host";
  public static final String COMMUNITY_FRIENDS_SCREEN_NAME = "Community Friends";
  public static final String COMMUNITY_INVITE_FRIENDS_SCREEN_NAME = "Community Invite Friends";
  public static final String EXPENSE_UPDATE_FROM_DASHBOARD = "is_expense_update_from_dashboard";
  public static final String EDIT_PROFILE_SCREEN_NAME = "Edit Profile";
  public static final String LOAN_REPAYMENT_BY_TRANSFER = "transfer";
  public static final String INTENT_NEW_MESSAGE_RECEIVED = "com.reach.android.action.NEW_MESSAGE";
  /**
   * The two lengths differ by one. A 10-character string, for example, matches
   * ACCOUNT_NUMBER_LENGTH but not BVN_LENGTH.
   */
  public static final int ACCOUNT_NUMBER_LENGTH = 10;
  public static final int BVN_LENGTH = 11;

  /**
   * These are display labels. They do not equal the lower-case period values "weekly", "monthly"
   * and "yearly", so they cannot be compared against them directly.
   */
  public static final String PERIOD_THIS_WEEK = "This Week";
  public static final String PERIOD_THIS_MONTH = "This Month";
  public static final String PERIOD_THIS_YEAR = "This Year";
  public static final String MONTH_CONTAINER_SCREEN_NAME = "Month Container Fragment";
  public static final String WEEK_CONTAINER_SCREEN_NAME = "Week Container Fragment";
  public static final String YEAR_CONTAINER_SCREEN_NAME = "Year Container Fragment";

  public static final String NEW_VISION_BOARD_MESSAGE_NOTIF = "new_vision_board_message_notif";
  public static final String REMAINDER_LIST = "show_remainder";
  public static final String PAGE_SPENDING_BREAKDOWN_REMAINDER = "spending breakdown remainder";
  public static final String PAGE_SPENDING_BREAKDOWN_FORM = "spending breakdown form";
  public static final String NEW_VISION_BOARD_MESSAGE = "new_vision_board_message";

  /**
   * These are sender labels compared as strings. Some entries in this group differ from others
   * only in letter case, so equals treats them as separate values while equalsIgnoreCase would
   * merge them.
   */
  public static final String bank_SkyeBank = "SkyeBank";
  public static final String bank_STIMASACCO = "StimaSacco";
  public static final String bank_GTB = "GTB";
  public static final String bank_QIBSMS = "QIBSMS";
  public static final String bank_DTB = "DTB";
  public static final String bank_ZENITHBANK = "ZENITHBANK";
  public static final String bank_Fidelity = "Fidelity";
  public static final String bank_FidelitySMS = "FidelitySMS";
  public static final String bank_StanbicIBTC = "StanbicIBTC";
  public static final String bank_ECOBANK = "ECOBANK";
  public static final String bank_KEYSTONE = "KEYSTONE";
  public static final String bank_GTBank = "GTBank";
  public static final String bank_Sterling = "Sterling";
  public static final String bank_ALATbyWEMA = "ALATbyWEMA";
  public static final String bank_AccessBank = "AccessBank";
  public static final String bank_HERITAGE = "HERITAGE";
  public static final String bank_FIRSTBANK = "FIRSTBANK";
  public static final String bank_UBA = "UBA";
  public static final String bank_UNIONBANK = "UNIONBANK";
  public static final String bank_UNITY = "UNITY";
  public static final String bank_COOPBANK = "CoopBank";
  public static final String bank_EQUITYBANK = "EquityBank";
  public static final String bank_NICBANK = "NICBANK";
  public static final String bank_KCB = "KCB";
  public static final String bank_DIAMOND = "DIAMOND";
  /**
   * The value ends with a trailing space, so equals matches only text that keeps that space, and
   * calling trim on the other side stops the match.
   */
  public static final String bank_KIMISITU = "KIMISITU ";
  public static final String bank_MPESA = "MPESA";
  public static final String bank_CBALOOP = "CBALOOP";
  public static final String bank_RAFIKIMFB = "RAFIKIMFB";
  public static final String bank_CARITASMFB = "CaritasMFB";
  public static final String bank_CBABANK = "CBABANK";
  public static final String bank_JAIZBANK = "JAIZBANK";
  public static final String bank_FCMB = "FCMB";
  public static final String bank_STANCHART = "StanChart";
  public static final String bank_WemaBank = "WemaBank";
  public static final String bank_UTBank = "UTBank";
  public static final String bank_Access = "Access";
  public static final String bank_MobileMoney = "MobileMoney";
  public static final String bank_CHASEBANK = "ChaseBank";
  public static final String bank_BARCLAYS = "BARCLAYS";
  public static final String bank_Stanbic = "Stanbic";
  public static final String bank_Stanchart = "Stanchart";
  public static final String bank_Equity = "Equity";
  public static final String bank_CbSMS = "CbSMS";
  public static final String bank_Barclays = "Barclays";
  public static final String bank_MASHREQ = "Mashreq";
  public static final String bank_CBA = "CBA";
  public static final String bank_Boaghana = "Boaghana";
  /**
   * The value contains an ampersand. It must be escaped if written into XML or HTML, and
   * URL-encoded if placed in a query string.
   */
  public static final String bank_IandM = "I&M";
  public static final String bank_GCBBank = "GCBBank";
  /**
   * The value contains an inner space, so it must be matched with that space exactly.
   */
  public static final String bank_PRIMEBANK = "Prime Bank";
  public static final String bank_BOI = "BOI";
  public static final String bank_BARWA = "BarwaBank";
  public static final String bank_QNB = "QNB";
  public static final String bank_SGGH = "SGGH";
  public static final String bank_AL_RAYAN = "AL-RAYAN";
  public static final String bank_Adb = "Adb";
  public static final String bank_BOB = "BOB";
  public static final String bank_TNB = "TNB";
  public static final String bank_ARAB = "ArabBank";

  public static final String MONTH_FRAGMENT_SCREEN_NAME = "Month Fragment";
  public static final String WEEK_FRAGMENT_SCREEN_NAME = "Week Fragment";
  public static final String YEAR_FRAGMENT_SCREEN_NAME = "Year Fragment";
  public static final String DASHBOARD_HOST_SCREEN_NAME = "Dashboard Host Fragment";
  public static final String MESSAGE_LIST_SCREEN_NAME = "Message List";
  public static final String SAVINGS_GOAL_HOST_SCREEN_NAME = "Savings Goals Host";
  public static final String ARCHIVED_GOALS_LIST_SCREEN_NAME = "Archived Goals List";
  public static final String SAVINGS_GOAL_LIST_SCREEN_NAME = "Savings Goal List";
  public static final String ADD_FRIENDS_CAN_SEE_VALUE_SCREEN_NAME =
      "Add Friends Can See Value";

  public static final int DASHBOARD_VISION_BOARD_CARD = 0;
  public static final int VISION_BOARD_HOME_CARD = 1;
  public static final String EXTRA_GAMIF_LEVEL_NUMBER = "gamif_level_number";
  public static final String EXTRA_GAMIF_LEVEL_NAME = "gamif_level_name";
  public static final String ACTION_GAMIF_LEVEL_CHANGED = "gamif_level_changed";
  public static final int BUY_MONEY_BRAIN_SCREEN = 0 ;
  public static final int GIFT_MONEY_BRAIN_SCREEN = 1;
  public static final int BUY_MONEY_BRAIN_COURSE_SCREEN = 2;
  public static final String NEW_SAVINGS_GOAL_SCREEN_NAME = "New Savings Goal";
  public static final String NEW_SAVINGS_GOAL2_SCREEN_NAME = "New Savings Goal Step 2";
  public static final String WALKTHROUGH1_SCREEN_NAME = "Walkthrough Screen 1";
  public static final String WALKTHROUGH2_SCREEN_NAME = "Walkthrough Screen 2";
  public static final String REGISTER1_SCREEN_NAME = "Register Step 1";
  public static final String REGISTER2_SCREEN_NAME = "Register Step 2";
  public static final String REGISTER3_SCREEN_NAME = "Register Step 3";
  public static final String FORGOT_PASSWORD1_SCREEN_NAME = "Forgot Password Step 1";
  public static final String FORGOT_PASSWORD2_SCREEN_NAME = "Forgot Password Step 2";
  public static final String JOIN_SAVING_GOAL_SCREEN_NAME = "Join Savings Goal";
  public static final String SAVINGS_GOALS_DETAILS_SCREEN_NAME = "Savings Goal Detail";
  public static final String ARCHIVED_GOAL_DETAIL_SCREEN_NAME = "Archived Goal Detail";
  public static final String ADD_FRIENDS_TO_GOAL_SCREEN_NAME = "Add Friends To Goal";

  public static final int DASHBOARD_FRAGMENT                       = 910;
  /**
   * With the request fields declared earlier, these complete the series 100 to 700 in steps of
   * 100, each used once. Like those fields, they are not final.
   */
  public static       int REQUEST_NEW_PLAN                         = 600;
  public static       int REQUEST_JOIN_PLAN                        = 700;
  public static       int REQUEST_PLAN_DETAILS                     = 500;
  public static final int VISION_BOARD_DETAILS_SCREEN = 2 ;

   public static final String VISION_BOARD_HOME_IS_ACTIVE = "vision_board_home_is_active";
  public static final int VISION_BOARD_IMAGE_SCREEN = 1 ;
  public static final int CONGRATULATION_DETAILS = 610;
  public static final int ARCHIVEDGOAL_DETAILS = 510;

  public static final int PRODUCT_FRAGMENT       = 0;
  public static final int PURCHASE_FRAGMENT      = 2;

  public static final String VISION_BOARD_OWNER_IMAGE_URL = "vision_board_owner_image_url";
  public static final String VISION_BOARD_OWNER_NAME = "vision_board_owner_name";
  public static final String VISION_BOARD_OWNER_ID = "vision_board_owner_id";
  /**
   * This is the same string as Dashboard.ACTION_PULLED_TO_REFRESH, so either constant sends or
   * receives the same broadcast.
   */
  public static final String ACTION_DASHBOARD_PULLED_TO_REFRESH = "com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH";
  public static final int TAB_VISIONBOARD = 0;
  public static final int TAB_NETWORTH = 1;
  public static final int TAB_INVESTMENT = 2;
  public static final String KEY_MENU_CLICKED = "menu_clicked";
  public static final String KEY_EXPENSES_CLICKED = "expenses_clicked";

  public static final String TAG_BUDGET_SETTING = "budget_setting";
  public static final String TAG_GAMIF_ICON = "gamif_icon";
  public static final String TAG_NEW_GOALS_ICON = "new_goal_icon";
  public static final String TAG_REACH_ICON = "REACH_icon";

  /**
   * This is a non-final reference to a mutable array. Any code can replace the reference or change
   * an element, and every later reader sees that change.
   */
  public static String[] PERMISSIONS_STORAGE = {
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  public static final int REQUEST_EXTERNAL_STORAGE = 1;
  public static final String KEY_AMOUNT_PASSED = "transaction_amount";
  public static final String KEY_DESCRIPTION_PASSED = "transaction_description";
  public static final String KEY_MESSAGE_PASSED = "transaction_message";
  public static final String KEY_BIRTHDAY = "key_birthday";
  public static final String KEY_ACCOUNT_NUMBER = "account_number";
  public static final String KEY_ACCOUNT_NAME = "account_name";
  public static final String KEY_ANALYTICS_TAG_PREFIX ="tag_prefix" ;
  public static final String LOAN_TYPE_SUB30 = "sub30_";

  public static final String KEY_PRODUCT_LOAN_TIERS = "product_loan_tiers";
  public static final String KEY_USER_LOAN_TIERS = "user_loan_tiers";
  public static final int TRACKER_DEFAULT_VALUE = 0;
  public static final int TRACKER_FLAG_VALUE = 1;
  /**
   * 1500 milliseconds is one and a half seconds.
   */
  public static final int SLIDER_DELAY_TIME_MILLIS = 1500;
  /**
   * The four values cover 0 to 3 once each, but in the order bottom, top, left, right. That
   * differs from the left, top, right, bottom argument order of Android's setPadding, so the
   * values are not positional indexes for it.
   */
  public static final int SPACE_TOP = 1;
  public static final int SPACE_BOTTOM = 0;
  public static final int SPACE_RIGHT = 3;
  public static final int SPACE_LEFT = 2;
  /**
   * If applied as a share of screen height out of 100, 30 on a 2000-pixel-tall screen gives 600
   * pixels.
   */
  public static final int KEYPAD_LIMIT_PCT_SCREEN_HEIGHT = 30;

  /**
   * A static nested class groups the survey values, which are read as
   * Constants.SurveyConstants.NAME. 50001 is below 65536, so it fits in 16 bits.
   */
  public static final class SurveyConstants {
    public static final String NEW_SURVEY_ACTION =
            "com.alveren.core.utils.new_survey_exists";
    public static final int NEW_SURVEY_INTENT_REQUEST_CODE = 50001;
  }

  /**
   * ACTION_PULLED_TO_REFRESH repeats the outer ACTION_DASHBOARD_PULLED_TO_REFRESH text exactly,
   * and EVENT_ON_START_CALLED shares only its prefix.
   */
  public static final class Dashboard {
    public static final String ACTION_PULLED_TO_REFRESH =
        "com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH";

    public static final String EVENT_ON_START_CALLED =
        "com.alveren.android.Dashboard.EVENT_ON_START_CALLED";
  }



  ///////////////////////////////////////////////////////////////////////////
  // Image Constants
  ///////////////////////////////////////////////////////////////////////////

  public static final int TYPE_VIDEO = 1;
  /**
   * With TYPE_VIDEO above, these ints number image 0, video 1 and audio 2. They are separate from
   * the string types "photo" and "receipt" declared earlier.
   */
  public static final int TYPE_IMAGE = 0;
  public static final int TYPE_AUDIO = 2;
  /**
   * The hexadecimal literals are ordinary int values, and the two flags are distinct, so equality
   * alone separates a photo upload from a receipt upload.
   */
  public static final int PHOTO_UPLOAD_FLAG = 0x2E6;
  public static final int RECEIPT_UPLOAD_FLAG = 0x2E5;

  ///////////////////////////////////////////////////////////////////////////
  // Error codes
  ///////////////////////////////////////////////////////////////////////////
  public static String ERROR_ACCESS_DENIED = "E0001";

  ///////////////////////////////////////////////////////////////////////////
  // Fragment args
  ///////////////////////////////////////////////////////////////////////////
  public static String ARG_SAVINGS_SUMMARY = "arg_savings_summary";

  /**
   * Like the two fields declared just before it, this key is static but not final, so it can be
   * reassigned.
   */
  public static String ARG_STATUS = "arg_status";

  ///////////////////////////////////////////////////////////////////////////
  // (640 x 640) bound
  ///////////////////////////////////////////////////////////////////////////
  public static final int UPLOAD_IMAGE_WIDTH_BOUND = 640;
  /**
   * Width and height bounds are both 640, so the box is square. If an image is fitted inside it
   * keeping its aspect ratio, 1280 by 960 scales by 0.5 to 640 by 480.
   */
  public static final int UPLOAD_IMAGE_HEIGHT_BOUND = 640;

  public static final String REMOTE_MESSAGING_UPDATE = "remote messaging update";
  public static final String RM_EXPENSE_CATEGORY_KEY = "remote_messaging_expense_category_key";
  public static final int ACTIVITY_DETAIL_SCREEN = 0;
  public static final String PAGE_EXPENSE_DETAIL = "expense detail";
  public static final String KEY_DESC = "description";
  public static final String KEY_GROUP_ID = "group_id";
  public static final String KEY_URI = "key_uri";
  public static final String KEY_SUSPENDED_FRAGMENT = "key_suspended_fragment";
  public static final String KEY_NAME = "name";
  public static final String KEY_IMAGE = "image";
  public static final String KEY_CATEGORY_DESCS ="transaction_categorydescs" ;
  public static final String KEY_CATEGORY_NAME ="category" ;
  public static final String KEY_CATEGORY_NAMES ="transaction_categorynames" ;
  public static final String KEY_CATEGORY_ICONS ="transaction_categoryicons" ;
  public static final String KEY_TRANSACTION_TYPE ="transaction_type" ;
  public static final String KEY_TAG = "tag";
  public static final String KEY_CITY = "city";
  /**
   * This is the only instance field in the class. Because nothing assigns it here, it starts null
   * in each new Constants object, and a Queue must be assigned before offer or poll is called on
   * it.
   */
  public Queue<Integer> imageChatUploadAdapterIndex;
}
