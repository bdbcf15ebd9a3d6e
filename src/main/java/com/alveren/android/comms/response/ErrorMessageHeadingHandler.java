/*
 * Turns an error code into a localized short title that goes with the message text from
 * ErrorMessageHandler. The static getErrorMessage compares the code with the same constant table
 * ErrorMessageHandler uses and loads the matching heading string resource through the App
 * singleton's base context. Null and unmatched codes share the generic_error_title resource. No
 * heading here is formatted with an argument, so Remote Config is never consulted.
 */
package com.alveren.android.comms.response;

import com.alveren.android.App;
import com.alveren.android.R;

/**
 * Maps the error codes used by the API to simplified headings for the user.
 */
public class ErrorMessageHeadingHandler {

    /**
     * This table repeats ErrorMessageHandler's constants value for value, but the two switches are
     * separate, so a code edited in one class but not the other gets a specific message with a
     * generic title, or the reverse.
     */
    private static final String NO_INTERNET = "E301";

    /**
     * E303 and E302 have no case below and return generic_error_title.
     */
    private static final String SUCCESS_WITH_ISSUE = "E303";
    /**
     * E304 has no heading case, so it gets generic_error_title even though ErrorMessageHandler
     * gives it a specific message.
     */
    private static final String COULD_NOT_ACCESS_TOKEN = "E304";
    private static final String TRY_AGAIN = "E305";
    private static final String CANT_REACH_REACH = "E306";

    private static final String DEFAULT_ISSUE = "E302";

    /**
     * Four-digit codes must keep their leading zeros to match: "E0001" matches ACCESS_DENIED, but
     * "E1" does not.
     */
    private static final String METHOD_NOT_IMPLEMENTED = "E0002";
    private static final String ACCESS_DENIED = "E0001";
    private static final String INTERNAL_SERVER_ERROR = "E0003";
    private static final String INVALID_PARAMS = "E0004";
    private static final String NO_RESULT_FOUND = "E0005";
    private static final String UNABLE_TO_SAVE = "E0006";
    /**
     * E0002, E0004 and E0007 have no case and show generic_error_title.
     */
    private static final String HTTPS_REQUIRED = "E0007";

    private static final String INVALID_SEX = "E0101";
    private static final String USER_ALREADY_EXIST = "E0102";
    private static final String ROLE_ALREADY_EXIST = "E0103";

    private static final String INVALID_EMAIL = "E0106";
    private static final String INVALID_DATE = "E0107";
    private static final String PASSWORD_TOO_SHORT = "E0108";
    private static final String INVALID_LOGIN_DETAILS = "E0109";
    private static final String WRONG_OTP = "E0110";
    private static final String UNABLE_TO_SEND = "E0111";

    private static final String INVALID_CARD_NUMBER = "E0112";
    private static final String INVALID_EXPIRY_DATE = "E0113";
    private static final String USER_DOES_NOT_EXIST = "E0114";
    private static final String ERROR_SAVING_CARD = "E0115";

    private static final String INVALID_ACCOUNT_NUMBER = "E0116";
    private static final String BANK_DOES_NOT_EXIST = "E0117";
    private static final String ERROR_UPDATING_BANK_DETAILS = "E0118";
    /**
     * INVALID_AMOUNT and INVALID_FRIENDS have specific messages in ErrorMessageHandler but no case
     * here, so they take the default title.
     */
    private static final String INVALID_AMOUNT = "E0119";
    private static final String INVALID_PLAN_NAME = "E0120";
    private static final String INVALID_FRIENDS = "E0121";
    private static final String INVALID_PLAN_ID = "E0122";

    private static final String CAN_NOT_ADD_YOURSELF = "E0124";
    private static final String REQUEST_ALREADY_SUBMITTED = "E0125";

    private static final String UNABLE_TO_RETRIEVE_PLANS = "E0126";
    /**
     * E0103, E0110, E0127 to E0131, E0134, E0136, E0142 and E0144 also lack cases here and fall to
     * the default title.
     */
    private static final String SHARE_COUNT_NOT_UPDATED = "E0127";

    private static final String COULD_NOT_CREATE_INDEX = "E0128";
    private static final String COULD_NOT_SAVE_IN_ES = "E0129";
    private static final String COULD_NOT_UPDATE_INDEX = "E0130";
    private static final String COULD_NOT_RETRIEVE_ES_DATA = "E0131";
    private static final String PASSWORD_MISMATCH = "E0132";
    private static final String INVALID_PASSWORD = "E0133";
    private static final String CANT_SEND_INVITE = "E0134";
    private static final String FRIEND_DOES_NOT_EXIST = "E0135";
    private static final String INVALID_ACTION = "E0136";
    private static final String ERROR_RESETTING_PASSWORD = "E0137";
    private static final String ERROR_SENDING_RESET_PASSWORD = "E0138";
    private static final String REQUEST_NOT_OPEN = "E0139";
    private static final String WRONG_TOKEN = "E0140";
    private static final String REQUEST_CLOSED = "E0141";
    private static final String UNABLE_TO_UPDATE_DEVICE_TOKEN = "E0142";
    private static final String ALREADY_FRIENDS = "E0143";
    private static final String INVALID_UPDATE_STATUS = "E0144";
    private static final String FRIEND_HAS_ACCEPTED = "E0145";
    private static final String CARD_REQUIRED_FOR_PLAN = "E0146";



    public String errorCode;
    public String errorMessage = getErrorMessage(errorCode);


    /**
     * Returns the title resource for one code, read from App.getInstance().getBaseContext(), so
     * the App instance must exist and the text follows that context's locale. Every branch
     * returns, so none falls through. Example: "E0114" matches USER_DOES_NOT_EXIST and returns
     * user_does_not_exist_heading, while "E0004" matches no case and returns generic_error_title.
     */
    public static String getErrorMessage(String errorCode) {
        // Guards the switch, which would throw NullPointerException on a null String; null gets
        // the same title as an unknown code.
        if (errorCode==null){
            return App.getInstance().getBaseContext().getString(R.string.generic_error_title);
        }
        // Labels are compile-time constant Strings compared with equals, so matching is exact and
        // case-sensitive, and "e301" falls to the default.
        switch (errorCode){
            // Most cases pair with a resource named after the message resource plus a _heading
            // suffix; for E301 that is internet_error here and internet_error_heading there.
            case ((NO_INTERNET)): {
                return App.getInstance().getBaseContext().getString(R.string.internet_error_heading);
            }

            // No heading takes a format argument; the help email that ErrorMessageHandler adds for
            // E306 appears only in the message text.
            case ((CANT_REACH_REACH)): {
                return App.getInstance().getBaseContext().getString(R.string.cant_reach_Reach_heading);
            }

            case ((TRY_AGAIN)): {
                return App.getInstance().getBaseContext().getString(R.string.try_again_heading);
            }

            case ((ACCESS_DENIED)): {
                return App.getInstance().getBaseContext().getString(R.string.access_denied_heading);
            }

            // E0003 likewise has a plain heading, while its message carries the help email.
            case ((INTERNAL_SERVER_ERROR)): {
                return App.getInstance().getBaseContext().getString(R.string.internal_server_error_heading);
            }

            case ((NO_RESULT_FOUND)): {
                return App.getInstance().getBaseContext().getString(R.string.no_result_found_heading);
            }

            case ((UNABLE_TO_SAVE)): {
                return App.getInstance().getBaseContext().getString(R.string.unable_to_save_heading);
            }

            case ((INVALID_SEX)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_sex_heading);
            }

            case ((USER_ALREADY_EXIST)): {
                return App.getInstance().getBaseContext().getString(R.string.user_already_exist_heading);
            }

            case ((INVALID_EMAIL)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_email_heading);
            }

            case ((INVALID_DATE)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_date_heading);
            }

            case ((PASSWORD_TOO_SHORT)): {
                return App.getInstance().getBaseContext().getString(R.string.password_too_short_heading);
            }

            case ((INVALID_LOGIN_DETAILS)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_login_details_heading);
            }

            case ((UNABLE_TO_SEND)): {
                return App.getInstance().getBaseContext().getString(R.string.unable_to_send_heading);
            }

            case ((INVALID_CARD_NUMBER)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_card_number_heading);
            }

            case ((INVALID_EXPIRY_DATE)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_expiry_date_heading);
            }

            case ((USER_DOES_NOT_EXIST)): {
                return App.getInstance().getBaseContext().getString(R.string.user_does_not_exist_heading);
            }

            case ((ERROR_SAVING_CARD)): {
                return App.getInstance().getBaseContext().getString(R.string.error_saving_card_heading);
            }

            case ((INVALID_ACCOUNT_NUMBER)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_account_number_heading);
            }

            case ((BANK_DOES_NOT_EXIST)): {
                return App.getInstance().getBaseContext().getString(R.string.bank_does_not_exist_heading);
            }

            case ((ERROR_UPDATING_BANK_DETAILS)): {
                return App.getInstance().getBaseContext().getString(R.string.error_updating_bank_details_heading);
            }

            // E0120 and E0122 have headings, but E0121, which sits between them, has none here.
            case ((INVALID_PLAN_NAME)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_plan_name_heading);
            }

            case ((INVALID_PLAN_ID)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_plan_id_heading);
            }

            case ((CAN_NOT_ADD_YOURSELF)): {
                return App.getInstance().getBaseContext().getString(R.string.can_not_add_yourself_heading);
            }

            case ((REQUEST_ALREADY_SUBMITTED)): {
                return App.getInstance().getBaseContext().getString(R.string.request_already_submitted_heading);
            }

            case ((UNABLE_TO_RETRIEVE_PLANS)): {
                return App.getInstance().getBaseContext().getString(R.string.unable_to_retrieve_plans_heading);
            }

            case ((PASSWORD_MISMATCH)): {
                return App.getInstance().getBaseContext().getString(R.string.password_mismatch_heading);
            }

            case ((INVALID_PASSWORD)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_password_heading);
            }

            case ((FRIEND_DOES_NOT_EXIST)): {
                return App.getInstance().getBaseContext().getString(R.string.friend_does_not_exist_heading);
            }

            case ((ERROR_RESETTING_PASSWORD)): {
                return App.getInstance().getBaseContext().getString(R.string.error_resetting_password_heading);
            }

            // E0138 returns unable_to_send_heading, the same title as E0111, rather than a heading
            // named after error_sending_reset_password.
            case ((ERROR_SENDING_RESET_PASSWORD)): {
                return App.getInstance().getBaseContext().getString(R.string.unable_to_send_heading);
            }

            case ((REQUEST_NOT_OPEN)): {
                return App.getInstance().getBaseContext().getString(R.string.request_not_open_heading);
            }

            case ((WRONG_TOKEN)): {
                return App.getInstance().getBaseContext().getString(R.string.wrong_token_heading);
            }

            case ((REQUEST_CLOSED)): {
                return App.getInstance().getBaseContext().getString(R.string.request_closed_heading);
            }

            case ((ALREADY_FRIENDS)): {
                return App.getInstance().getBaseContext().getString(R.string.already_friends_heading);
            }

            case ((FRIEND_HAS_ACCEPTED)): {
                return App.getInstance().getBaseContext().getString(R.string.friend_has_accepted_heading);
            }

            // E0146 is the highest code with a case; a higher code such as E0147 reaches the
            // default until a case and its resource are added.
            case ((CARD_REQUIRED_FOR_PLAN)): {
                return App.getInstance().getBaseContext().getString(R.string.card_required_for_plan_heading);
            }

            // The default title is the same as the null case, so anything unrecognized gets
            // generic_error_title and never null, as long as that resource exists.
            default: {
                return App.getInstance().getBaseContext().getString(R.string.generic_error_title);
            }
        }


    }
}
