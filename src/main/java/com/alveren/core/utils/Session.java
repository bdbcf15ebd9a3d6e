package com.alveren.core.utils;

import android.content.Context;

import com.alveren.core.comms.data.user.UserData;

/**
 * Manage Session
 * <p>
 * This class manages the account session like userID,
 * accessToken and other data
 */
public class Session {
    /**
     * All state is static and process-wide, so it is lost when the process dies. Only the token
     * and user data are persisted, saved by Prefs.saveSession and restored by
     * Prefs.initSessionFromPreference.
     */
    private static UserData userData;
    private static String access_token;
    private static boolean deleteCardData;
    @SuppressWarnings("FieldCanBeLocal")
    private static int progressStatus;
    private static int unread_conversations;
    private static int expenseContentlength;

    /**
     * Gets the user's ID
     *
     * @return - The userId
     */
    public static String getUserId() {
        // Returns null when no user is loaded; the getters below follow the same rule.
        if (null != getUserData()) {
            return getUserData().getUserId();
        } else {
            return null;
        }
    }


    /**
     * Returns true when a user is loaded and either the locally stored flag or the user's own
     * secured flag is set. With no user loaded it returns false, whatever Prefs holds.
     */
    public static boolean isSecured(Context context) {
        Prefs prefs = new Prefs(context);
        return Session.getUserData() != null &&
                (prefs.getHasSetSecurityQuestion() || Session.getUserData().get_is_secured());
    }

    /**
     * Sets the Country Code
     *
     * @param countryCode - The Country code
     */
    public static void setCountryCode(String countryCode) {
        // This setter and the ones below change the shared UserData object in place, and do
        // nothing when no user is loaded. A change reaches storage only on the next
        // Prefs.saveSession or saveUserData.
        if (null != getUserData()) {
            getUserData().countryCode = countryCode;
        }
    }

    /***
     * Sets the Country Name
     * @param countryName - The Country Name
     */
    public static void setCountryName(String countryName) {
        if (null != getUserData()) {
            getUserData().countryName = countryName;
        }
    }

    /**
     * Sets the user's Date of Birth
     *
     * @param dob - The user's date of birth
     */
    public static void setDob(String dob) {
        if (null != getUserData()) {
            getUserData().dob = dob;
        }
    }

    /**
     * Sets the user's Email Address
     *
     * @param email - user's email address
     */
    public static void setEmail(String email) {
        if (null != getUserData()) {
            getUserData().email = email;
        }
    }

    /**
     * Sets the user's First Name
     *
     * @param firstName - The user's firstname
     */
    public static void setFirstName(String firstName) {
        if (null != getUserData()) {
            getUserData().firstName = firstName;
        }
    }

    /**
     * Sets the user's Last Name
     *
     * @param lastName - The user's lastname
     */
    public static void setLastName(String lastName) {
        if (null != getUserData()) {
            getUserData().lastName = lastName;
        }
    }


    public static void setPassword(String password) {
        if (null != getUserData()) {
            getUserData().password = password;
        }
    }

    /**
     * Sets the User's Phone number
     *
     * @param phone - The User's Phone number
     */
    public static void setPhoneNumber(String phone) {
        if (null != getUserData()) {
            getUserData().phone = phone;
        }
    }

    /**
     * Sets the User's ID
     *
     * @param userId - The User's ID
     */
    public static void setUserId(String userId) {
        if (null != getUserData()) {
            getUserData().setUserId(userId);
        }
    }


    /**
     * Gets the user's accessToken
     *
     * @return - A Token
     */
    public static String getAccessToken() {
        return access_token;
    }

    /*** Gets the Country Code
     *
     * @return - Country Code
     */
    public static String getCountryCode() {
        if (null != getUserData())
            return getUserData().countryCode;
        else
            return null;
    }

    /**
     * Gets the Country Name
     *
     * @return - Country Name
     */
    public static String getCountryName() {
        if (null != getUserData())
            return getUserData().countryName;
        else
            return null;
    }

    /**
     * Gets the User's Date of Birth
     *
     * @return - The user's date of birth
     */
    public static String getDob() {
        if (null != getUserData())
            return getUserData().dob;
        else
            return null;
    }

    /**
     * Gets the user's email address
     *
     * @return - A user's email address
     */
    public static String getEmail() {
        if (null != getUserData())
            return getUserData().email;
        else
            return null;
    }

    /**
     * Gets the user's firstName
     *
     * @return - A User's firstName
     */
    public static String getFirstName() {
        if (null != getUserData())
            return getUserData().firstName;
        else
            return null;
    }

    /**
     * Gets the full name of the user
     *
     * @return - A User's firstname and lastname
     */
    public static String getFullname() {
        // String concatenation turns null names into text: with no user loaded the result is null
        // null, and a single missing name shows up the same way.
        return getFirstName() + " " + getLastName();
    }

    /**
     * Gets the User's Last Name
     *
     * @return - A User's Lastname
     */
    public static String getLastName() {
        if (null != getUserData())
            return getUserData().lastName;
        else
            return null;
    }

    /**
     * @return Password
     */
    public static String getPassword() {
        if (null != getUserData())
            return getUserData().password;
        else
            return null;
    }

    /**
     * Gets the user's Phone Number
     *
     * @return - A User's Phone number
     */
    public static String getPhoneNumber() {
        if (null != getUserData())
            return getUserData().phone;
        else
            return null;
    }

    /**
     * Zero until set, and never persisted.
     */
    public static int getProgressStatus() {
        return progressStatus;
    }

    public static int getUnreadConversationsCount() {
        return Session.unread_conversations;
    }

    /**
     * Gets the User Data
     *
     * @return - User Data
     */
    public static UserData getUserData() {
        return userData;
    }

    /**
     * Sets the AccessToken
     *
     * @param accessToken - The user's Access Token
     */
    public static void setAccessToken(String accessToken) {
        // Kept in memory only; Prefs.saveSession must run for the token to survive a restart.
        access_token = accessToken;
    }


    /**
     * Sets the userProgress Status
     *
     * @param i - the user's progress status
     */
    public static void setProgressStatus(int i) {
        progressStatus = i;

    }

    public static void setUnreadConversationsCount(int i) {
        unread_conversations = i;
    }

    /**
     * Sets the user data object
     *
     * @param userData - The User's data
     */
    public static void setUserData(UserData userData) {
        Session.userData = userData;
    }


}
