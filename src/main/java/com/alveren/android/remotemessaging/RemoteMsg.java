/*
 * Wraps one push payload as typed fields: it copies the key/value data of a Firebase message into
 * a Bundle (or takes an already-built Bundle), reads each rm_* key into its own string field, and
 * parses the rm_data string into a Gson JsonObject. Callers then use the has* and is* checks to
 * decide what to show, and getNotificationId to pick an ID for the message type. The class is
 * Parcelable, so a parsed message can travel as an Intent extra. writeToParcel and the Parcel
 * constructor must list the fields in the same order. The JsonObject is not written but rebuilt
 * from the raw string.
 */
package com.alveren.android.remotemessaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.Iterator;
import java.util.Map;

public class RemoteMsg implements Parcelable {
  /**
   * Notification IDs chosen by getNotificationId from the message type; any type without its own
   * constant, announcer included, gets the general ID 2001.
   */
  public static final int NOTIF_ID_IN_APP_MESSAGE = 1001;
  public static final int NOTIF_ID_SOCIAL_MEDIA_SHARE = 1002;
  public static final int NOTIF_ID_OPEN_SCREEN = 1003;
  public static final int NOTIF_ID_OPEN_URL = 1004;
  public static final int NOTIF_ID_BACKGROUND_OPEN_SCREEN = 1005;
  public static final int NOTIF_ID_GENERAL = 2001;
  
  // accept remote messages
  public static final String TYPE_IN_APP_MESSAGE = "in_app_message";
  public static final String TYPE_SOCIAL_MEDIA_SHARE = "social_media_share";
  public static final String TYPE_OPEN_SCREEN = "open_screen";
  public static final String TYPE_OPEN_URL = "open_url";
  public static final String TYPE_BACKGROUND_OPEN_SCREEN = "background_open_screen";
  /**
   * Announcer has no NOTIF_ID constant and no is* check, so getNotificationId maps it to the
   * general ID.
   */
  public static final String TYPE_ANNOUNCER = "announcer";
  
  public static final String FEATURE_SURVEY = "feature_survey";
  
  // path for screen_action
  public static final String SCREEN_ACTION_VIEW_EXPENSE_CATEGORY = "expenses.view_expense_category";

  

  public static final String PATH_MESSAGING= "messaging";  
  public static final String PATH_COMMUNITY= "community";  
  public static final String ACTION_REMOTE_MSG = "com.alveren.android.remotemessaging.action_remote_msg";
  public static final String ACTION_OPEN_CHECKOUT = "action_open_checkout";
  public static final String ACTION_OPEN_AWAITING_CASHIER_CHECKOUT = "awaiting cashier confirmation";
  
  public static final String EXTRA_REMOTE_MSG = "remote_msg";
  public static final String EXTRA_REMOTE_MSG_OBJECT = "remote_msg_obj";

  /**
   * These keys are looked up case-sensitively in extractParams, while RemoteMsgUtil matches
   * rm_type ignoring case; a payload keyed RM_TYPE passes that check yet leaves type null here.
   */
  public static final String KEY_TYPE = "rm_type";
  public static final String KEY_CONTENT_ICON_URL = "rm_content_icon_url";
  public static final String KEY_CONTENT_TITLE = "rm_content_title";
  public static final String KEY_CONTENT_BODY = "rm_content_body";
  public static final String KEY_CONTENT_URL = "rm_content_url";
  public static final String KEY_SOCIAL_MEDIA_SHARE_IMAGE_URL = "rm_social_media_share_image_url";
  public static final String KEY_SINGLE_BUTTON_TEXT = "rm_single_button_text";
  public static final String KEY_BUTTON_1_TEXT = "rm_button_1_text";
  public static final String KEY_BUTTON_2_TEXT = "rm_button_2_text";
  public static final String KEY_FEATURE = "rm_feature";
  public static final String KEY_DATA = "rm_data";
  public static final String KEY_EVENT_TAG_ACTION = "rm_event_tag_action";
  public static final String KEY_EVENT_TAG_SINGLE_BUTTON = "rm_event_tag_single_button";
  public static final String KEY_EVENT_TAG_BUTTON_1 = "rm_event_tag_button_1";
  public static final String KEY_EVENT_TAG_BUTTON_2 = "rm_event_tag_button_2";
  public static final String KEY_EVENT_TAG_RECEIVED = "rm_event_tag_received";

  /**
   * `rm_screen_path` key and all possible path to screens
   */
  public static final String KEY_SCREEN_PATH = "rm_screen_path";

  public static final String PATH_DASHBOARD = "dashboard";
  public static final String PATH_DASHBOARD_NET_WORTH_CARD = "dashboard_net_worth_card";
  public static final String PATH_DASHBOARD_ATM_TRANSFER_CARD = "dashboard_atm_transfer_card";
  public static final String PATH_DASHBOARD_GAMIFICATION_CARD = "dashboard_gamification_card";
  public static final String PATH_DASHBOARD_CONTENT_CARD = "dashboard_content_card";
  public static final String PATH_DASHBOARD_COMMUNITY_CARD = "dashboard_community_card";
  public static final String PATH_DASHBOARD_UNSURE_CARD = "dashboard_unsure_card";
  public static final String PATH_DASHBOARD_SAVINGS = "dashboard_savings_card";
  public static final String PATH_DASHBOARD_RECENT_TRANSACTIONS = "dashboard_recent_transactions_card";
  public static final String PATH_WALLET_HOME = "wallet_dashboard"; 
  
  public static final String PATH_FINANCIAL_PLAN = "financial_plan";

  public static final String PATH_ADD_A_GOAL = "add_a_goal";
  public static final String PATH_GOAL_OVERVIEW = "goal_overview";
  public static final String PATH_BUDGETS_HOME = "budgets_home";

  public static final String PATH_DASHBOARD_INSIGHTS = "dashboard_insights_card";

  public static final String PATH_NET_WORTH_OVERVIEW = "net_worth_overview";
  public static final String PATH_NET_WORTH_BREAKDOWN = "net_worth_breakdown";
  
  public static final String PATH_EXPENSE_DETAIL = "expenses/expense_detail";
  public static final String PATH_EXPENSES = "expenses";
  public static final String PATH_EXPENSES_DASHBOARD = "expenses_dashboard";
  public static final String PATH_MANUAL_EXPENSE_ENTRY = "manual_expense_entry";

  public static final String PATH_SURVEY = "survey";

  public static final String PATH_ABOUT_REACH = "about_reach";
  public static final String PATH_USER_PROFILE = "user_profile";

  public static final String PATH_REVIEWS = "reviews";
  public static final String PATH_SAVINGS_INVESTMENT = "savings_investment";
  public static final String PATH_REVIEWS_VENDOR_PAGE = "review_vendor_overview";
  public static final String PATH_REVIEWS_SEE_VENDORS_LIST = "review_see_vendors_list";

  public static final String PATH_MONEY_BRAIN = "money_brain";
  
  public static final String PATH_ACCOUNT_SETTINGS = "settings/account";
  public static final String PATH_BUDGET_SETTINGS = "settings/budget";

  public static final String PATH_DEALS = "deals";

  public static final String PATH_EDIT_PROFILE = "edit_profile";

  public static final String PATH_GAMIFICATION_LEVELS = "gamification_levels";
  public static final String PATH_INCOME = "income";

  public static final String PATH_VISION_BOARD = "vision_board";
  public static final String PATH_FACES_TEST = "faces_test";
  public static final String PATH_CHECKOUT_VENDORS = "checkout_vendors";

  public static final String PATH_RETRY_CHECKOUT_TRANSACTION = "retry_data";
  public static final String PATH_DELETE_ACCOUNT = "delete_account";
  public static final String PATH_VISION_BOARD_MESSAGE = "vision_board_message";

  // path for checkout activities
  public static final String PATH_STEP_TWO_CHECKOUT_WITH_REACH = "checkout";
  public static final String PATH_CHECKOUT_RETURNS = "checkout_returns";
  public static final String PATH_CHECKOUT_LOADER_AWAITING_CASHIER = "awaiting_checkout";

  public static final String PATH_MONEY_BRAIN_PURCHASE = "moneybrain_purchase";
  public static final String PATH_MORE_MENU = "more_menu";
  public static final String PATH_LOANS = "loans";
  public static final String PATH_LOANS_PAY_VIA_PAYSTACK ="pay_loan_via_paystack";
  public static final String PATH_SAVINGS_INVESTMENT_ACTIVITY = "savings_investment_activity";
  public static final String PATH_DISCUSSION_GROUPS = "discussion_groups";
  public static final String PATH_SURVEY_DASHBOARD = "survey_dashboard";
  
  /**
   * `rm_screen_action` key for {@link #screen_action}
   */
  public static final String KEY_SCREEN_ACTION = "rm_screen_action";

  /**
   * Filled from the rm_* keys; a key absent from the payload leaves its field null, except
   * content_body, which defaults to an empty string.
   */
  private String type;
  private String feature;
  private String screen_path;
  private String screen_action;
  private String json_data;

  private String content_icon_url;
  private String content_title;
  private String content_body;
  private String content_url;
  private String social_media_share_image_url;

  private String single_button_text;
  private String button_1_text;
  private String button_2_text;

  private String action_event_tag;
  private String single_button_event_tag;
  private String button_1_event_tag;
  private String button_2_event_tag;
  private String received_event_tag;

  /**
   * Set true only by the RemoteMessage constructor; the Bundle constructor leaves it false, and
   * the Parcel constructor restores whatever was written.
   */
  private boolean fromForeground = false;
  /**
   * Holds the raw key/value pairs as received; the setters change only the typed fields, so
   * getBundle never reflects them.
   */
  private Bundle bundle = new Bundle();
  private RemoteMessage remoteMessage;
  /**
   * Parsed form of json_data; stays null when rm_data is absent or fails to parse.
   */
  private JsonObject data;
  private Gson gson;

  /**
   * The given Bundle is stored as-is rather than copied, so later changes to it show up in
   * getBundle but not in the fields already extracted.
   */
  public RemoteMsg(Bundle b) {
    bundle = b;
    gson = new Gson();
    extractParams(b);
  }

  /**
   * Copies every data entry into a fresh Bundle as strings, so both constructors share one
   * extraction path through extractParams.
   */
  public RemoteMsg(RemoteMessage message) {
    bundle = new Bundle();
    remoteMessage = message;
    fromForeground = true;
    gson = new Gson();
    Map<String, String> data = message.getData();
    Iterator keys = data.keySet().iterator();
    while(keys.hasNext()) {
      String key = (String) keys.next();
      String value = data.get(key);
      bundle.putString(key, value);
    }
    extractParams(bundle);
  }

  /**
   * Each getString returns null for a missing key; extractJsonData must run last because it reads
   * json_data, which is set just before it.
   */
  private void extractParams(Bundle b) {
    type = b.getString(KEY_TYPE);
    screen_path = b.getString(KEY_SCREEN_PATH);
    content_icon_url = b.getString(KEY_CONTENT_ICON_URL);
    content_title = b.getString(KEY_CONTENT_TITLE);
    // The empty-string default means a missing body never yields null, which is why hasContentBody
    // tests for emptiness rather than null.
    content_body = b.getString(KEY_CONTENT_BODY, "");
    content_url = b.getString(KEY_CONTENT_URL);

    social_media_share_image_url = b.getString(KEY_SOCIAL_MEDIA_SHARE_IMAGE_URL);
    action_event_tag = b.getString(KEY_EVENT_TAG_ACTION);
    single_button_event_tag = b.getString(KEY_EVENT_TAG_SINGLE_BUTTON);
    button_1_event_tag = b.getString(KEY_EVENT_TAG_BUTTON_1);
    button_2_event_tag = b.getString(KEY_EVENT_TAG_BUTTON_2);
    received_event_tag = b.getString(KEY_EVENT_TAG_RECEIVED);
    single_button_text = b.getString(KEY_SINGLE_BUTTON_TEXT);
    button_1_text = b.getString(KEY_BUTTON_1_TEXT);
    button_2_text = b.getString(KEY_BUTTON_2_TEXT);
    feature = b.getString(KEY_FEATURE);
    screen_action = b.getString(KEY_SCREEN_ACTION);
    json_data = b.getString(KEY_DATA);
    extractJsonData();
  }

  /**
   * Parses with a fresh Gson instance; on malformed text the stack trace is printed and data keeps
   * its previous value, null on every constructor path. Only extractParams and the Parcel
   * constructor call this, never setJsonData.
   */
  private void extractJsonData() {
    if (json_data != null) {
      try {
        data = new Gson().fromJson(json_data, JsonObject.class);
      } catch (JsonSyntaxException e) {
        e.printStackTrace();
      }
    }
  }

  public Bundle getBundle() {
    return bundle;
  }

  public String getActionEventTag() {
    return action_event_tag;
  }

  public String getButton1EventTag() {
    return button_1_event_tag;
  }

  public String getButton2EventTag() {
    return button_2_event_tag;
  }

  public String getButton1Text() {
    return button_1_text;
  }

  public String getButton2Text() {
    return button_2_text;
  }

  public String getContentBody() {
    return content_body;
  }

  public String getContentIconUrl() {
    return content_icon_url;
  }

  public String getContentTitle() {
    return content_title;
  }

  public String getContentUrl() {
    return content_url;
  }

  public JsonObject getData() {
    return data;
  }

  public String getFeature() {
    return feature;
  }

  public String getJsonData() {
    return json_data;
  }

  public int getNotificationId() {
    // Matches the exact, case-sensitive type: "open_screen" returns 1003, but "Open_Screen" falls
    // to the default 2001 even though isOpenScreen is true for it. A null type throws
    // NullPointerException here, so check hasType first.
    switch(type) {
      case TYPE_IN_APP_MESSAGE:
        return NOTIF_ID_IN_APP_MESSAGE;

      case TYPE_SOCIAL_MEDIA_SHARE:
        return NOTIF_ID_SOCIAL_MEDIA_SHARE;

      case TYPE_OPEN_SCREEN:
        return NOTIF_ID_OPEN_SCREEN;

      case TYPE_OPEN_URL:
        return NOTIF_ID_OPEN_URL;
        
      case TYPE_BACKGROUND_OPEN_SCREEN:
        return NOTIF_ID_BACKGROUND_OPEN_SCREEN;

      default:
        return NOTIF_ID_GENERAL;
    }
  }

  public String getReceivedEventTag() {
    return received_event_tag;
  }

  public RemoteMessage getRemoteMessage() {
    return remoteMessage;
  }

  public String getScreenAction() {
    return screen_action;
  }

  public String getScreenPath() {
    return screen_path;
  }

  public String getSingleButtonEventTag() {
    return single_button_event_tag;
  }

  public String getSingleButtonText() {
    return single_button_text;
  }

  public String getSocialMediaShareImageUrl() {
    return social_media_share_image_url;
  }

  public String getType() {
    return type;
  }

  /**
   * Some has* checks test only for null and others for null-or-empty through TextUtils: an empty
   * button text still counts as present, but an empty event tag, URL or feature does not.
   */
  public boolean hasActionEventTag() {
    return action_event_tag != null;
  }

  public boolean hasButton1EventTag() {
    return !TextUtils.isEmpty(button_1_event_tag);
  }

  public boolean hasButton1Text() {
    return button_1_text != null;
  }

  public boolean hasButton2EventTag() {
    return !TextUtils.isEmpty(button_2_event_tag);
  }

  public boolean hasButton2Text() {
    return button_2_text != null;
  }

  public boolean hasContentBody() {
    return !TextUtils.isEmpty(content_body);
  }

  public boolean hasContentIconUrl() {
    return content_icon_url != null;
  }

  public boolean hasContentTitle() {
    return content_title != null;
  }

  public boolean hasContentUrl() {
    return !TextUtils.isEmpty(content_url);
  }

  public boolean hasFeature() {
    return !TextUtils.isEmpty(feature);
  }

  public boolean hasReceivedEventTag() {
    return !TextUtils.isEmpty(received_event_tag);
  }

  public boolean hasScreenAction() {
    return !TextUtils.isEmpty(screen_action);
  }

  public boolean hasScreenPath() {
    return screen_path != null;
  }

  public boolean hasSingleButtonEventTag() {
    return !TextUtils.isEmpty(single_button_event_tag);
  }

  public boolean hasSingleButtonText() {
    return single_button_text != null;
  }

  public boolean hasSocialMediaShareImageUrl() {
    return !TextUtils.isEmpty(social_media_share_image_url);
  }

  public boolean hasType() {
    return type != null;
  }

  /**
   * Matches ignoring case; hasFeature first rejects a null or empty feature, so equalsIgnoreCase
   * is never called on null.
   */
  public boolean isFeature(String desirableFeature) {
    return hasFeature() && feature.equalsIgnoreCase(desirableFeature);
  }

  public boolean isFromForeground() {
    return fromForeground;
  }

  /**
   * These is* type checks ignore case and return false for a null type, because the constant is
   * the receiver.
   */
  public boolean isInAppMessage() {
    return TYPE_IN_APP_MESSAGE.equalsIgnoreCase(type);
  }

  public boolean isOpenScreen() {
    return TYPE_OPEN_SCREEN.equalsIgnoreCase(type);
  }

  public boolean isOpenUrl() {
    return TYPE_OPEN_URL.equalsIgnoreCase(type);
  }

  public boolean isSocialMediaShare() {
    return TYPE_SOCIAL_MEDIA_SHARE.equalsIgnoreCase(type);
  }

  /**
   * Setters replace only the typed field; the bundle and the parsed data are left as they were.
   */
  public void setButton1Text(String text) {
    button_1_text = text;
  }

  public void setButton2Text(String text) {
    button_2_text = text;
  }

  public void setContentBody(String body) {
    content_body = body;
  }

  public void setContentIconUrl(String url) {
    content_icon_url = url;
  }

  public void setContentTitle(String title) {
    content_title = title;
  }

  public void setContentUrl(String url) {
    content_url = url;
  }

  public void setFeature(String feature) {
    this.feature = feature;
  }

  /**
   * Replaces only the raw string; getData keeps returning the object parsed earlier until the
   * message is rebuilt from a Parcel, which parses json_data again.
   */
  public void setJsonData(String value) {
    json_data = value;
  }

  public void setScreenPath(String value) {
    screen_path = value;
  }

  public void setSingleButtonText(String text) {
    single_button_text = text;
  }

  public void setSocialMediaShareImageUrl(String url) {
    social_media_share_image_url = url;
  }

  public void setType(String type) {
    this.type = type;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeBundle(bundle);
    // A null remoteMessage, as in messages built from a Bundle, is written as a null marker and
    // read back as null.
    dest.writeParcelable(remoteMessage, flags);
    dest.writeString(type);
    dest.writeString(screen_path);
    dest.writeString(content_icon_url);
    dest.writeString(content_title);
    dest.writeString(content_body);
    dest.writeString(content_url);
    dest.writeString(social_media_share_image_url);
    dest.writeString(action_event_tag);
    dest.writeString(single_button_event_tag);
    dest.writeString(button_1_event_tag);
    dest.writeString(button_2_event_tag);
    dest.writeString(received_event_tag);
    dest.writeString(single_button_text);
    dest.writeString(button_1_text);
    dest.writeString(button_2_text);
    dest.writeString(feature);
    dest.writeString(json_data);
    dest.writeString(screen_action);
    // The boolean goes in as one byte, 1 for true and 0 for false.
    dest.writeByte((byte) (fromForeground ? 1 : 0));
  }

  /**
   * Restores the fields in exactly the order writeToParcel wrote them, then rebuilds data from
   * json_data, since the JsonObject itself is not parceled.
   */
  public RemoteMsg(Parcel in) {
    // The class loader lets the Bundle resolve any Parcelable values it holds.
    bundle = in.readBundle(getClass().getClassLoader());
    remoteMessage = in.readParcelable(RemoteMessage.class.getClassLoader());
    type = in.readString();
    screen_path = in.readString();
    content_icon_url = in.readString();
    content_title = in.readString();
    content_body = in.readString();
    content_url = in.readString();
    social_media_share_image_url = in.readString();
    action_event_tag = in.readString();
    single_button_event_tag = in.readString();
    button_1_event_tag = in.readString();
    button_2_event_tag = in.readString();
    received_event_tag = in.readString();
    single_button_text = in.readString();
    button_1_text = in.readString();
    button_2_text = in.readString();
    feature = in.readString();
    json_data = in.readString();
    screen_action = in.readString();
    fromForeground = in.readByte() != 0;
    extractJsonData();
  }

  /**
   * Required by the Parcelable contract; the framework uses it to recreate single instances and
   * arrays when unparceling.
   */
  public static final Creator<RemoteMsg> CREATOR = new Creator<RemoteMsg>() {
    @Override
    public RemoteMsg createFromParcel(Parcel in) {
      return new RemoteMsg(in);
    }

    @Override
    public RemoteMsg[] newArray(int size) {
      return new RemoteMsg[size];
    }
  };
}
