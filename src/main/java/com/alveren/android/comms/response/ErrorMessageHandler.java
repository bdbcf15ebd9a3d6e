/*
 * Turns an error code into a localized, user-facing message string. Callers pass a code to the
 * static getErrorMessage, which compares it against the code constants below and loads the
 * matching string resource through the App singleton's base context. A null or unmatched code
 * yields the general error dialog text. That text, like a few specific messages, is formatted with
 * a support email that showHelpEmailValue reads from Firebase Remote Config.
 * ErrorMessageHeadingHandler repeats this code table to supply the matching titles, so a new or
 * changed code has to be edited in both classes.
 */
package com.alveren.android.comms.response;

import com.alveren.android.App;
import com.alveren.android.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Maps the error codes used by the API to simplified messages for the user.
 */
public class ErrorMessageHandler {

    /**
     * Each code is a compile-time constant String, which is what lets it serve as a switch case
     * label in getErrorMessage.
     */
    private static final String NO_INTERNET = "E301";

    /**
     * SUCCESS_WITH_ISSUE has no case in getErrorMessage, so "E303" returns the same general
     * message as an unknown code.
     */
    private static final String SUCCESS_WITH_ISSUE = "E303";
    private static final String COULD_NOT_ACCESS_TOKEN = "E304";
    private static final String TRY_AGAIN = "E305";
    private static final String CANT_REACH_REACH = "E306";

    private static final String DEFAULT_ISSUE = "E302";

    /**
     * The four-digit codes keep their leading zeros, and matching is on the whole string, so "E1"
     * or "E001" does not equal "E0001" and falls to the default message.
     */
    private static final String METHOD_NOT_IMPLEMENTED = "E0002";
    private static final String ACCESS_DENIED = "E0001";
    private static final String INTERNAL_SERVER_ERROR = "E0003";
    private static final String INVALID_PARAMS = "E0004";
    private static final String NO_RESULT_FOUND = "E0005";
    private static final String UNABLE_TO_SAVE = "E0006";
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
    private static final String INVALID_AMOUNT = "E0119";
    private static final String INVALID_PLAN_NAME = "E0120";
    private static final String INVALID_FRIENDS = "E0121";
    private static final String INVALID_PLAN_ID = "E0122";

    private static final String CAN_NOT_ADD_YOURSELF = "E0124";
    private static final String REQUEST_ALREADY_SUBMITTED = "E0125";

    private static final String UNABLE_TO_RETRIEVE_PLANS = "E0126";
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
     * Resolves the message for one code. Every branch reads a resource through
     * App.getInstance().getBaseContext(), so the App instance must exist when this runs, and the
     * text follows that context's current locale. Each branch returns directly, so no case falls
     * through to the next. Example: "E0109" matches INVALID_LOGIN_DETAILS and returns the
     * invalid_login_details string, while "E0004" has no case and returns the general text.
     */
    public static String getErrorMessage(String errorCode) {
        // Checked first because a switch on a null String throws NullPointerException; null is
        // treated like an unknown code.
        if (errorCode==null){
            return App.getInstance().getBaseContext().getString(R.string.dialog_error_general, showHelpEmailValue());
        }
        // A String switch compares with equals, so a label must match the whole code exactly,
        // including letter case; "e301" reaches the default.
        switch (errorCode){
            // Among the three-digit codes only E306 passes the help email into its text; E301,
            // E304 and E305 use fixed strings.
            case ((NO_INTERNET)): {
                return App.getInstance().getBaseContext().getString(R.string.internet_error);
                }

            // E304 has a specific message here but no case in ErrorMessageHeadingHandler, which
            // returns its generic title for it.
            case ((COULD_NOT_ACCESS_TOKEN)): {
                return App.getInstance().getBaseContext().getString(R.string.could_not_access_token);
            }

            // cant_reach_Reach is a format string whose placeholder receives the Remote Config
            // help email, so the resource's placeholder and this argument have to stay in step.
            case ((CANT_REACH_REACH)): {
                return App.getInstance().getBaseContext().getString(R.string.cant_reach_Reach, showHelpEmailValue());
            }

            case ((TRY_AGAIN)): {
                return App.getInstance().getBaseContext().getString(R.string.try_again);
            }

            case ((ACCESS_DENIED)): {
                return App.getInstance().getBaseContext().getString(R.string.access_denied);
            }

            // Like E306 and the default branch, the internal server error message takes the help
            // email as its format argument.
            case ((INTERNAL_SERVER_ERROR)): {
                return App.getInstance().getBaseContext().getString(R.string.internal_server_error, showHelpEmailValue());
            }

            case ((NO_RESULT_FOUND)): {
                return App.getInstance().getBaseContext().getString(R.string.no_result_found);
            }

            case ((UNABLE_TO_SAVE)): {
                return App.getInstance().getBaseContext().getString(R.string.unable_to_save);
            }

            case ((INVALID_SEX)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_sex);
            }

            case ((USER_ALREADY_EXIST)): {
                return App.getInstance().getBaseContext().getString(R.string.user_already_exist);
            }

            case ((INVALID_EMAIL)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_email);
            }

            case ((INVALID_DATE)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_date);
            }

            case ((PASSWORD_TOO_SHORT)): {
                return App.getInstance().getBaseContext().getString(R.string.password_too_short);
            }

            case ((INVALID_LOGIN_DETAILS)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_login_details);
            }

            case ((UNABLE_TO_SEND)): {
                return App.getInstance().getBaseContext().getString(R.string.unable_to_send);
            }

            case ((INVALID_CARD_NUMBER)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_card_number);
            }

            case ((INVALID_EXPIRY_DATE)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_expiry_date);
            }

            case ((USER_DOES_NOT_EXIST)): {
                return App.getInstance().getBaseContext().getString(R.string.user_does_not_exist);
            }

            case ((ERROR_SAVING_CARD)): {
                return App.getInstance().getBaseContext().getString(R.string.error_saving_card);
            }

            case ((INVALID_ACCOUNT_NUMBER)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_account_number);
            }

            case ((BANK_DOES_NOT_EXIST)): {
                return App.getInstance().getBaseContext().getString(R.string.bank_does_not_exist);
            }

            case ((ERROR_UPDATING_BANK_DETAILS)): {
                return App.getInstance().getBaseContext().getString(R.string.error_updating_bank_details);
            }

            // INVALID_AMOUNT and INVALID_FRIENDS have their own messages here but no case in
            // ErrorMessageHeadingHandler, so that class returns its generic title for them.
            case ((INVALID_AMOUNT)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_amount);
            }

            case ((INVALID_PLAN_NAME)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_plan_name);
            }

            case ((INVALID_FRIENDS)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_friends);
            }

            case ((INVALID_PLAN_ID)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_plan_id);
            }

            case ((CAN_NOT_ADD_YOURSELF)): {
                return App.getInstance().getBaseContext().getString(R.string.can_not_add_yourself);
            }

            case ((REQUEST_ALREADY_SUBMITTED)): {
                return App.getInstance().getBaseContext().getString(R.string.request_already_submitted);
            }

            case ((UNABLE_TO_RETRIEVE_PLANS)): {
                return App.getInstance().getBaseContext().getString(R.string.unable_to_retrieve_plans);
            }

            case ((PASSWORD_MISMATCH)): {
                return App.getInstance().getBaseContext().getString(R.string.password_mismatch);
            }

            case ((INVALID_PASSWORD)): {
                return App.getInstance().getBaseContext().getString(R.string.invalid_password);
            }

            case ((FRIEND_DOES_NOT_EXIST)): {
                return App.getInstance().getBaseContext().getString(R.string.friend_does_not_exist);
            }

            case ((ERROR_RESETTING_PASSWORD)): {
                return App.getInstance().getBaseContext().getString(R.string.error_resetting_password);
            }

            // E0138 uses its own message resource here, while ErrorMessageHeadingHandler gives it
            // the unable_to_send heading.
            case ((ERROR_SENDING_RESET_PASSWORD)): {
                return App.getInstance().getBaseContext().getString(R.string.error_sending_reset_password);
            }

            case ((REQUEST_NOT_OPEN)): {
                return App.getInstance().getBaseContext().getString(R.string.request_not_open);
            }

            case ((WRONG_TOKEN)): {
                return App.getInstance().getBaseContext().getString(R.string.wrong_token);
            }

            case ((REQUEST_CLOSED)): {
                return App.getInstance().getBaseContext().getString(R.string.request_closed);
            }

            case ((ALREADY_FRIENDS)): {
                return App.getInstance().getBaseContext().getString(R.string.already_friends);
            }

            case ((FRIEND_HAS_ACCEPTED)): {
                return App.getInstance().getBaseContext().getString(R.string.friend_has_accepted);
            }

            case ((CARD_REQUIRED_FOR_PLAN)): {
                return App.getInstance().getBaseContext().getString(R.string.card_required_for_plan);
            }

            // Unknown codes, including declared ones without a case above such as E0004 or E0142,
            // get the general dialog text formatted with the help email, the same result as null
            // input.
            default: {
                return App.getInstance().getBaseContext().getString(R.string.dialog_error_general, showHelpEmailValue());
            }
        }


    }

    /**
     * Reads the "help_email_value" key from the Remote Config singleton on every call, so messages
     * pick up whatever value is active at that moment. Until a fetched value is activated, the
     * library returns its default for the key. Being public and static, it can also be called
     * apart from getErrorMessage.
     */
    public static String showHelpEmailValue() {
        return FirebaseRemoteConfig.getInstance().getString("help_email_value");
    }
}
