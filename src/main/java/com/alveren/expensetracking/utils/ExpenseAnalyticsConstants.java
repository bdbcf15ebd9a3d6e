/*
 * Holds the analytics event names passed to GeneralAnalytics.track. As interface fields, every
 * constant is implicitly public, static and final, so callers use them without an instance. Each
 * value is the lowercase form of its constant name, a pattern to keep when adding events.
 */
package com.alveren.expensetracking.utils;

public interface ExpenseAnalyticsConstants {
    String SETUP_BUDGET_CLICKED_ON_EXPENSES_DASHBOARD = "setup_budget_clicked_on_expenses_dashboard";
    /**
     * Monthly, weekly and yearly dashboard views use three separate names, this one and two
     * further down, rather than one name with a period parameter.
     */
    String MONTHLY_EXPENSES_VIEWED_ON_EXPENSES_DASHBOARD = "monthly_expenses_viewed_on_expenses_dashboard";
    String VIEWED_EXPENSES_DASHBOARD = "viewed_expenses_dashboard";
    String UNSURE_TRANSACTION_CARD_CLICKED_ON_DASHBOARD = "unsure_transaction_card_clicked_on_dashboard";
    /**
     * Tracked by the recent-transactions view model once the server accepts a category change.
     */
    String EXPENSE_CATEGORY_CHANGED_SUCCESSFULLY = "expense_category_changed_successfully";
    String VIEWED_EXPENSES_BY_CATEGORY = "viewed_expenses_by_category";
    String EXPENSE_CARD_CLICKED_ON_EXPENSES_BY_CATEGORY = "expense_card_clicked_on_expenses_by_category";
    String EXPENSES_CHANGED_BY_CATEGORY_SLIDER = "expenses_changed_by_category_slider";
    String WEEKLY_EXPENSES_VIEWED_ON_EXPENSES_DASHBOARD = "weekly_expenses_viewed_on_expenses_dashboard";
    String YEARLY_EXPENSES_VIEWED_ON_EXPENSES_DASHBOARD = "yearly_expenses_viewed_on_expenses_dashboard";
    String CATEGORY_CARD_CLICKED_ON_EXPENSES_DASHBOARD = "category_card_clicked_on_expenses_dashboard";
    String VENDOR_PAGE_VIEWED_ON_EXPENSES_BY_CATEGORY = "vendor_page_viewed_on_expenses_by_category";
    /**
     * Tracked by the same view model on every category change attempt, before the request is sent.
     */
    String EXPENSE_CATEGORY_UPDATED_ON_DASHBOARD = "expense_category_updated_on_dashboard";
    String EXPENSE_DETAIL_POSTED_SUCCESSFULLY = "expense_detail_posted_successfully";
    /**
     * These three repeat, for the by-category events, the monthly, weekly and yearly split used
     * for the dashboard.
     */
    String MONTHLY_EXPENSES_VIEWED_ON_EXPENSES_BY_CATEGORY = "monthly_expenses_viewed_on_expenses_by_category";
    String WEEKLY_EXPENSES_VIEWED_ON_EXPENSES_BY_CATEGORY = "weekly_expenses_viewed_on_expenses_by_category";
    String YEARLY_EXPENSES_VIEWED_ON_EXPENSES_BY_CATEGORY = "yearly_expenses_viewed_on_expenses_by_category";
    String MANUAL_EXPENSE_ENTRY_CLICKED_ON_EXPENSES_BY_CATEGORY = "manual_expense_entry_clicked_on_expenses_by_category";
    String SEE_ALL_VENDORS_CLICKED_ON_EXPENSES_BY_CATEGORY = "see_all_vendors_clicked_on_expenses_by_category";
    String GO_TO_VENDOR_PAGE_CLICKED = "go_to_vendor_page_clicked";
    String NOTE_CLICKED_ON_EXPENSES_BY_CATEGORY = "note_clicked_on_expenses_by_category";
    String RECEIPT_CLICKED_ON_EXPENSES_BY_CATEGORY = "receipt_clicked_on_expenses_by_category";
    /**
     * Memory and receipt events share the same eight stages, one constant each: clicked, camera,
     * gallery, saved to gallery, uploaded, upload successful, viewed and deleted.
     */
    String MEMORY_CLICKED_ON_EXPENSES_BY_CATEGORY = "memory_clicked_on_expenses_by_category";
    String MEMORY_CAMERA_CLICKED_ON_EXPENSES_BY_CATEGORY = "memory_camera_clicked_on_expenses_by_category";
    String MEMORY_GALLERY_CLICKED_ON_EXPENSES_BY_CATEGORY = "memory_gallery_clicked_on_expenses_by_category";
    String MEMORY_SAVED_TO_GALLERY_ON_EXPENSES_BY_CATEGORY = "memory_saved_to_gallery_on_expenses_by_category";
    String MEMORY_UPLOADED_ON_EXPENSES_BY_CATEGORY = "memory_uploaded_on_expenses_by_category";
    String MEMORY_UPLOAD_SUCCESSFUL_ON_EXPENSES_BY_CATEGORY = "memory_upload_successful_on_expenses_by_category";
    String MEMORY_VIEWED_ON_EXPENSES_BY_CATEGORY = "memory_viewed_on_expenses_by_category";
    String MEMORY_DELETED_ON_EXPENSES_BY_CATEGORY = "memory_deleted_on_expenses_by_category";
    /**
     * Receipt stages mirror the memory ones above; keep the two groups aligned when adding a
     * stage.
     */
    String RECEIPT_CAMERA_CLICKED_ON_EXPENSES_BY_CATEGORY = "receipt_camera_clicked_on_expenses_by_category";
    String RECEIPT_GALLERY_CLICKED_ON_EXPENSES_BY_CATEGORY = "receipt_gallery_clicked_on_expenses_by_category";
    String RECEIPT_SAVED_TO_GALLERY_ON_EXPENSES_BY_CATEGORY = "receipt_saved_to_gallery_on_expenses_by_category";
    String RECEIPT_UPLOADED_ON_EXPENSES_BY_CATEGORY = "receipt_uploaded_on_expenses_by_category";
    String RECEIPT_UPLOAD_SUCCESSFUL_ON_EXPENSES_BY_CATEGORY = "receipt_upload_successful_on_expenses_by_category";
    String RECEIPT_VIEWED_ON_EXPENSES_BY_CATEGORY = "receipt_viewed_on_expenses_by_category";
    String RECEIPT_DELETED_ON_EXPENSES_BY_CATEGORY = "receipt_deleted_on_expenses_by_category";
    /**
     * Note events have no camera, gallery or saved-to-gallery stage, unlike memory and receipt.
     */
    String NOTE_UPLOADED_ON_EXPENSES_BY_CATEGORY = "note_uploaded_on_expenses_by_category";
    String NOTE_UPLOAD_SUCCESSFUL_ON_EXPENSES_BY_CATEGORY = "note_upload_successful_on_expenses_by_category";
    String NOTE_VIEWED_ON_EXPENSES_BY_CATEGORY = "note_viewed_on_expenses_by_category";
    String NOTE_DELETED_ON_EXPENSES_BY_CATEGORY = "note_deleted_on_expenses_by_category";
}
