/*
 * Wraps each tracked user action in a static helper. The helper packs the action's details into a
 * Bundle of string extras under fixed keys and hands it to GeneralAnalytics.track, with an event
 * name from AnalyticsEvents, from AnalyticsSuccessResponseConstants or from the caller. No state
 * is kept, so the helpers can be called in any order. Because track writes the session's user id
 * over any "user_id" a helper put in, the userId arguments only reach the backends when the
 * session has no user id.
 */
package com.alveren.android.GeneralAnalytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsManager {

  /**
   * The screen name is the only property; track adds user_id when a session user is set.
   */
  public static void sendOnScreenOpenedEvent(String screenName) {
    Bundle bundle = new Bundle();
    bundle.putString("screen_name", screenName);
    GeneralAnalytics.track(AnalyticsEvents.OPEN_SCREEN, bundle);
  }

  /**
   * Both parties go in under sender_ and recipient_ keys. A null argument is stored as a null
   * extra, which the JSON conversion in GeneralAnalytics turns into a null payload for Amplitude.
   */
  public static void sendMessageEvent(String senderId, String senderName, String recipientId, String recipientName) {
    Bundle bundle = new Bundle();
    bundle.putString("sender_id", senderId);
    bundle.putString("sender_name", senderName);
    bundle.putString("recipient_id", recipientId);
    bundle.putString("recipient_name", recipientName);
    GeneralAnalytics.track(AnalyticsEvents.MESSAGE, bundle);
  }

  /**
   * The email is stored under the user_name key, so reports show it there rather than a display
   * name.
   */
  public static void sendLoginEvent(String userId, String email) {
    Bundle bundle = new Bundle();
    bundle.putString("user_id", userId);
    bundle.putString("user_name", email);
    GeneralAnalytics.track(AnalyticsEvents.LOGIN, bundle);
  }

  /**
   * Same payload shape as sendLoginEvent, differing only in the event name.
   */
  public static void sendSignUpEvent(String userId, String email) {
    Bundle bundle = new Bundle();
    bundle.putString("user_id", userId);
    bundle.putString("user_name", email);
    GeneralAnalytics.track(AnalyticsEvents.SIGN_UP, bundle);
  }


  /**
   * invitee is stored next to the inviting user and the goal's id and name.
   */
  public static void sendInviteContactEvent(String userId, String userName, String goalId, String goalName, String invitee) {
    Bundle bundle = new Bundle();
    bundle.putString("user_id", userId);
    bundle.putString("user_name", userName);
    bundle.putString("goal_id", goalId);
    bundle.putString("goal_name", goalName);
    bundle.putString("invitee", invitee);
    GeneralAnalytics.track(AnalyticsEvents.INVITE_CONTACT, bundle);
  }

  public static void sendAcceptInviteEvent(String userId, String userName, String goalId, String goalName) {
    Bundle bundle = new Bundle();
    bundle.putString("user_id", userId);
    bundle.putString("user_name", userName);
    bundle.putString("goal_id", goalId);
    bundle.putString("goal_name", goalName);
    GeneralAnalytics.track(AnalyticsEvents.ACCEPT_INVITE, bundle);
  }

  public static void sendRejectInviteEvent(String userId, String userName, String goalId, String goalName) {
    Bundle bundle = new Bundle();
    bundle.putString("user_id", userId);
    bundle.putString("user_name", userName);
    bundle.putString("goal_id", goalId);
    bundle.putString("goal_name", goalName);
    GeneralAnalytics.track(AnalyticsEvents.REJECT_INVITE, bundle);
  }

  /**
   * Carries only the goal's id and name; user_id comes solely from the session in track.
   */
  public static void sendGoalCreatedEvent(String goalId, String goalName) {
    Bundle bundle = new Bundle();
    bundle.putString("goal_id", goalId);
    bundle.putString("goal_name", goalName);
    GeneralAnalytics.track(AnalyticsEvents.CREATE_GOAL, bundle);
  }

  public static void sendGoalUpdatedEvent(String goalId, String goalName) {
    Bundle bundle = new Bundle();
    bundle.putString("goal_id", goalId);
    bundle.putString("goal_name", goalName);
    GeneralAnalytics.track(AnalyticsEvents.UPDATE_GOAL, bundle);
  }

  /**
   * Pause, resume and leave use the same four keys and differ only in the event name, so a report
   * can compare them by goal_id.
   */
  public static void sendPauseGoalEvent(String userId, String userName, String goalId, String goalName) {
    Bundle bundle = new Bundle();
    bundle.putString("user_id", userId);
    bundle.putString("user_name", userName);
    bundle.putString("goal_id", goalId);
    bundle.putString("goal_name", goalName);
    GeneralAnalytics.track(AnalyticsEvents.PAUSE_GOAL, bundle);
  }

  public static void sendResumeGoalEvent(String userId, String userName, String goalId, String goalName) {
    Bundle bundle = new Bundle();
    bundle.putString("user_id", userId);
    bundle.putString("user_name", userName);
    bundle.putString("goal_id", goalId);
    bundle.putString("goal_name", goalName);
    GeneralAnalytics.track(AnalyticsEvents.RESUME_GOAL, bundle);
  }

  public static void sendLeaveGoalEvent(String userId, String userName, String goalId, String goalName) {
    Bundle bundle = new Bundle();
    bundle.putString("user_id", userId);
    bundle.putString("user_name", userName);
    bundle.putString("goal_id", goalId);
    bundle.putString("goal_name", goalName);
    GeneralAnalytics.track(AnalyticsEvents.LEAVE_GOAL, bundle);
  }

  /**
   * Uses sender_id and sender_name instead of the user_ keys, so the session user_id that track
   * adds sits beside them.
   */
  public static void sendGroupMessageEvent(String senderId, String senderName, String goalId, String goalName) {
    Bundle bundle = new Bundle();
    bundle.putString("sender_id", senderId);
    bundle.putString("sender_name", senderName);
    bundle.putString("goal_id", goalId);
    bundle.putString("goal_name", goalName);
    GeneralAnalytics.track(AnalyticsEvents.GROUP_MESSAGE, bundle);
  }

  public static void sendWhenBankChoicesChange(String userId, String userName) {
    Bundle bundle = new Bundle();
    bundle.putString("user_id", userId);
    bundle.putString("user_name", userName);
    GeneralAnalytics.track(AnalyticsEvents.SET_BANK_OPTIONS, bundle);
  }

  public static void sendOnShareButtonInDashboardIsClicked(String userId, String userName) {
    Bundle bundle = new Bundle();
    bundle.putString("user_id", userId);
    bundle.putString("user_name", userName);
    GeneralAnalytics.track(AnalyticsEvents.SHARE_DASHBOARD, bundle);
  }

  /**
   * The boolean picks between the expense-page and income-page names in
   * AnalyticsSuccessResponseConstants. True logs expense_category_changed_successfully and false
   * logs income_category_changed_successfully.
   */
  public static void sendWhenCategoryChanged(String userId, String userName, boolean isFromExpense) {
    Bundle bundle = new Bundle();
    bundle.putString("user_id", userId);
    bundle.putString("user_name", userName);
    if(isFromExpense) {
      GeneralAnalytics.track(AnalyticsSuccessResponseConstants.CATEGORY_CHANGED_FROM_EXPENSE_PAGE_SUCCESSFUL, bundle);
    }else {
      GeneralAnalytics.track(AnalyticsSuccessResponseConstants.CATEGORY_CHANGED_FROM_INCOME_PAGE_SUCCESSFUL, bundle);
    }
  }

  /**
   * Passing null skips the user_id step in track, so this event has no parameters and Amplitude
   * receives a null property object.
   */
  public static void sendAppOpenEvent() {
    GeneralAnalytics.track(FirebaseAnalytics.Event.APP_OPEN, null);
  }

  /**
   * Unlike the other helpers, the event name comes from the caller and reaches track unchanged.
   */
  public static void sendOnShareButtonInExpensesOrIncomeIsClicked(String userId, String userName, String eventName) {
    Bundle bundle = new Bundle();
    bundle.putString("user_id", userId);
    bundle.putString("user_name", userName);
    GeneralAnalytics.track(eventName, bundle);
  }

  /**
   * Logs under the success-response name budget_set_successfully rather than an AnalyticsEvents
   * name.
   */
  public static void sendWhenBudgetSet(String userId, String userName) {
    Bundle bundle = new Bundle();
    bundle.putString("user_id", userId);
    bundle.putString("user_name", userName);
    GeneralAnalytics.track(AnalyticsSuccessResponseConstants.USER_SET_BUDGET_SUCCESSFULLY, bundle);
  }
}
