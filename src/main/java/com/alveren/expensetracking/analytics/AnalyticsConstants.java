/*
 * Holds the event-name strings for the expense and income screens as public static final
 * constants, so callers can name an event by field instead of typing the literal. The class holds
 * only constants and no behaviour. The string value, not the field name, is what a caller
 * receives. Letter case and wording differ between some fields and their values, so anything that
 * compares or groups events must match the literal strings exactly as written here.
 */
package com.alveren.expensetracking.analytics;

public class AnalyticsConstants {

    /**
     * Share events come as an expense/income pair, one for each transaction type.
     */
    public static final String CLICKED_SHARE_EXPENSES = "clicked_share_expenses";
    public static final String CLICKED_SHARE_INCOME = "clicked_share_income";

    /**
     * The three SMS permission events record the request and both outcomes from the expenses
     * screen. The values start with "SMS_Permission" in mixed case, unlike most values here, which
     * are lower case.
     */
    public static final String SMS_PERMISSION_DECLINED_FROM_EXPENSES = "SMS_Permission_declined_from_expenses";
    public static final String SMS_PERMISSION_GRANTED_FROM_EXPENSES = "SMS_Permission_granted_from_expenses";
    public static final String SMS_PERMISSION_REQUESTED_FROM_EXPENSES = "SMS_Permission_requested_from_expenses";
    /**
     * Manual entry clicks, one for expenses and one for income. The variants fired from an empty
     * page are separate constants further down.
     */
    public static final String MANUAL_EXPENSE_ENTRY_CLICKED = "manual_expense_entry_clicked";
    public static final String MANUAL_INCOME_ENTRY_CLICKED = "manual_income_entry_clicked";

    public static final String USER_SELECTED_OTHERS_BAR = "user_selected_others_bar";
    public static final String USER_CLICKED_INCOME_ITEM = "user_clicked_income_item";

    /**
     * Opened and closed events exist for both expenses and income, so each screen has a matching
     * start and end marker.
     */
    public static final String EXPENSES_CLOSED = "expenses_closed";
    public static final String INCOME_CLOSED = "income_closed";
    public static final String EXPENSES_OPENED = "expenses_opened";
    public static final String INCOME_OPENED = "income_opened";

    /**
     * Period selection for expenses comes as a monthly, weekly and yearly triple. The income
     * triple further down follows the same pattern.
     */
    public static final String MONTHLY_EXPENSES_SELECTED = "monthly_expenses_selected";
    public static final String WEEKLY_EXPENSES_SELECTED = "weekly_expenses_selected";
    public static final String YEARLY_EXPENSES_SELECTED = "yearly_expenses_selected";

    public static final String USER_REFRESHED_INCOME = "user_refreshed_income";

    /**
     * The value reads "expense_graph..." while the field reads EXPENSES, so search for this event
     * by its value rather than its field name.
     */
    public static final String EXPENSES_GRAPH_REFRESHED_SUCCESSFULLY = "expense_graph_refreshed_successfully";
    public static final String PERCENTAGE_EXPENSE_VIEWED = "percentage_expenses_viewed";
    public static final String GRAPHED_INCOME_CATEGORY_CLICKED = "graphed_income_category_clicked";
    public static final String GRAPHED_EXPENSE_CATEGORY_CLICKED = "graphed_expense_category_clicked";
    public static final String VIEW_BUDGET_CLICKED_ON_EXPENSE_PAGE = "view_budget_clicked_on_expense_page";
    public static final String USER_CLICKED_SETTINGS_GEAR = "user_clicked_settings_gear";

    /**
     * Dashboard setup has three lifecycle events: started, cancelled and completed. The three
     * values use different capitalisation ("Expense_Dashboard_Setup_started",
     * "expense_dashboard_Setup_Cancelled" and an all-lower-case one), and that case is kept
     * exactly as written.
     */
    public static final String EXPENSE_DASHBOARD_SETUP_STARTED = "Expense_Dashboard_Setup_started";
    public static final String EXPENSE_DASHBOARD_SETUP_CANCELLED = "expense_dashboard_Setup_Cancelled";
    public static final String EXPENSE_DASHBOARD_SETUP_COMPLETED = "expense_dashboard_setup_completed";




    /**
     * These fields are counterparts of MANUAL_EXPENSE_ENTRY_CLICKED and
     * MANUAL_INCOME_ENTRY_CLICKED with distinct values, so clicks made on an empty page are told
     * apart from ordinary entry clicks.
     */
    public static final String MANUAL_EXPENSE_ENTRY_CLICKED_ON_EMPTY_PAGE = "manual_expense_entry_clicked_on_empty_page";
    public static final String MANUAL_INCOME_ENTRY_CLICKED_ON_EMPTY_PAGE = "manual_income_entry_clicked_on_empty_page";
    /**
     * The value ends in "expenses_page", plural, while the field name ends in EXPENSE_PAGE.
     */
    public static final String SETUP_BUDGET_CLICKED_ON_EXPENSE_PAGE = "setup_budget_clicked_on_expenses_page";
    public static final String MONTHLY_INCOME_SET = "monthly_income_set";
    public static final String GRAPH_MENU_CLICKED_ON_TRENDS = "graph_menu_clicked_on_trends";
    public static final String GRAPHED_EXPENSE_LIST_CLICKED = "graphed_expense_list_clicked";
    public static final String GRAPHED_EXPENSES_REFRESHED = "graphed_expenses_refreshed";
    /**
     * The trends toggle has two events that name the type chosen, expenses or income, and a third
     * generic event two lines below that carries no type.
     */
    public static final String TRANSACTION_TYPE_TOGGLE_EXPENSES_CLICKED_ON_TRENDS = "transaction_type_toggle_expenses_clicked_on_trends";
    public static final String TRANSACTION_TYPE_TOGGLE_INCOME_CLICKED_ON_TRENDS = "transaction_type_toggle_income_clicked_on_trends";
    public static final String TRANSACTION_TYPE_TOGGLE_CLICKED_ON_TRENDS = "transaction_type_toggle_clicked_on_trends";

    public static final String VENDOR_PAGE_VIEWED_FROM_TRENDS = "vendor_page_viewed_from_trends";
    /**
     * Receipt and memory upload successes are split by transaction type, so there are four
     * distinct events.
     */
    public static final String EXPENSE_DETAIL_RECEIPT_UPLOAD_SUCCESSFUL = "expense_detail_receipt_upload_successful";
    public static final String INCOME_DETAIL_RECEIPT_UPLOAD_SUCCESSFUL = "income_detail_receipt_upload_successful";
    public static final String INCOME_DETAIL_MEMORY_UPLOAD_SUCCESSFUL = "income_detail_memory_upload_successful";
    public static final String EXPENSE_DETAIL_MEMORY_UPLOAD_SUCCESSFUL = "expense_detail_memory_upload_successful";
    public static final String MONTHLY_INCOME_SELECTED = "monthly_income_selected";
    public static final String WEEKLY_INCOME_SELECTED = "weekly_income_selected";
    public static final String YEARLY_INCOME_SELECTED = "yearly_income_selected";

    /**
     * Viewing a previous period has one event for each transaction type and period length, giving
     * six in total across the two groups.
     */
    public static final String USER_VIEWED_PREVIOUS_MONTHLY_INCOME = "user_viewed_previous_monthly_income";
    public static final String USER_VIEWED_PREVIOUS_WEEKLY_INCOME = "user_viewed_previous_weekly_income";
    public static final String USER_VIEWED_PREVIOUS_YEARLY_INCOME = "user_viewed_previous_yearly_income";

    public static final String USER_VIEWED_PREVIOUS_MONTHLY_EXPENSES = "user_viewed_previous_monthly_expenses";
    public static final String USER_VIEWED_PREVIOUS_WEEKLY_EXPENSES = "user_viewed_previous_weekly_expenses";
    public static final String USER_VIEWED_PREVIOUS_YEARLY_EXPENSES = "user_viewed_previous_yearly_expenses";
    /**
     * This is the income counterpart of PERCENTAGE_EXPENSE_VIEWED.
     */
    public static final String PERCENTAGE_INCOME_VIEWED = "percentage_income_viewed";

}
