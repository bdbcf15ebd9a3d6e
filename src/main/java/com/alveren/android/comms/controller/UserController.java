/*
 * Sends account and profile requests: sign-up, sign-in, password recovery, security question,
 * settings lookups, profile edits, city updates and account deletion. createAccount,
 * forgotPassword, resendToken, resetPassword, getCountries and signIn send no access token.
 * getUser and updateProfile take the token from their caller, and the rest read it from
 * StringUtil.accessTokenValidator(). Each method builds one request and hands it to the inherited
 * call().
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alveren.android.comms.request.signin.SignInRequest;
import com.alveren.android.comms.request.signup.SignUpRequest;
import com.alveren.android.comms.request.user.DeleteUserRequest;
import com.alveren.android.comms.request.user.ForgotPasswordRequest;
import com.alveren.android.comms.request.user.GetIndustriesRequest;
import com.alveren.android.comms.request.user.GetUserRequest;
import com.alveren.android.comms.request.user.GetUserSettingsRequest;
import com.alveren.android.comms.request.user.ResendTokenRequest;
import com.alveren.android.comms.request.user.ResetPasswordRequest;
import com.alveren.android.comms.response.signin.SignInErrorResponse;
import com.alveren.android.comms.response.signin.SignInSuccessResponse;
import com.alveren.android.comms.response.user.GetSettingsErrorResponse;
import com.alveren.android.comms.response.user.GetSettingsSuccessResponse;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.requests.PostRequest;
import com.alveren.core.comms.requests.user.AddSecurityRequest;
import com.alveren.core.comms.requests.user.PostUpdateProfileRequest;
import com.alveren.core.comms.requests.user.UpdateUserCityRequest;

public class UserController extends BaseController {

    public UserController(Context context, HttpCallBackInterface httpCallBackInterface, boolean showDialog, boolean isCancelable){
        super(context, httpCallBackInterface, showDialog, isCancelable);
    }

    public UserController(Context context, HttpCallBackInterface httpCallBackInterface, String dialogTitle,
                          String dialogMsg, boolean isCancelable){
        super(context,httpCallBackInterface,dialogTitle, dialogMsg, isCancelable);
    }

    public void addSecurityQuestionAndAnswer(String userId, String question, String answer) {
        // userId goes into the path unescaped, and the question and answer are set on the request.
        String url = "https://api.backend.example/v1/users/" + userId + "/secure";
        AddSecurityRequest request = new AddSecurityRequest(url, StringUtil.accessTokenValidator());
        request.setQuestion(question);
        request.setAnswer(answer);
        call(request);
    }

    public void createAccount(String firstName, String lastName, String countryName,
                              String countryCode, String number, String email, String dob,
                              String gender, String password, String imagePath, String deviceId) {
        String url = "https://api.backend.example/v1/users";
        // No token is passed. imagePath is a local file path handed to the request along with the
        // text fields.
        SignUpRequest request = new SignUpRequest(url);
        request.setFirstName(firstName);
        request.setLastName(lastName);
        request.setDob(dob);
        request.setEmail(email);
        request.setCountryName(countryName);
        request.setCountryCode(countryCode);
        request.setPhoneNumber(number);
        request.setPassword(password);
        request.setGender(gender);
        request.setImagePath(imagePath);
        request.setDeviceId(deviceId);
        call(request);
    }

    public void deleteUserAccount(){
        // The URL carries no user id, so the token is the only thing identifying whose account is
        // deleted.
        String url = "https://api.backend.example/v1/users";
        DeleteUserRequest deleteUserRequest = new DeleteUserRequest(url, StringUtil.accessTokenValidator());
        call(deleteUserRequest);
    }

    public void forgotPassword(String email, String dob) {
        String url = "https://api.backend.example/v1/users/password/forgot";
        // Both the email and the date of birth are set, and no token is sent.
        ForgotPasswordRequest request = new ForgotPasswordRequest(url);
        request.setEmail(email);
        request.setDob(dob);
        call(request);
    }

    /**
     * This requests ".../v1/settings" with client=app and no token. getIndustriesAndLevels hits
     * the same URL with a token and no client param.
     */
    public void getCountries(){

        String url = "https://api.backend.example/v1/settings";
        GetRequest<GetSettingsSuccessResponse, GetSettingsErrorResponse> getUserSettingsRequest = new GetUserSettingsRequest(url);
        getUserSettingsRequest.addRequestParams("client","app");
        call(getUserSettingsRequest);
    }

    public void getIndustriesAndLevels(){
        String url = "https://api.backend.example/v1/settings";
        GetIndustriesRequest getIndustriesRequest = new GetIndustriesRequest(url, StringUtil.accessTokenValidator());
        call(getIndustriesRequest);
    }

    public void getUser(String userId, String auth_token) {
        String url = "https://api.backend.example/v1/users/" + userId;
        GetUserRequest request = new GetUserRequest(url, auth_token);
        call(request);
    }
    public void resendToken(String email) {
        // The email is appended as a raw path segment, so a '/' or '?' in it would change the
        // endpoint.
        String url = "https://api.backend.example/v1/users/password/token/resent/" + email;
        ResendTokenRequest request = new ResendTokenRequest(url);
        call(request);
    }

    /**
     * The token argument is sent in the body next to the new password and security answer; it is
     * not the access token, which this request does not carry.
     */
    public void resetPassword(String userId, String token, String password, String securityAnswer) {
        String url = "https://api.backend.example/v1/users/password/reset/" + userId;
        ResetPasswordRequest request = new ResetPasswordRequest(url);
        request.setToken(token);
        request.setPassword(password);
        request.setSecurityAnswer(securityAnswer);
        call(request);
    }

    public void signIn(String email, String password, String deviceId){

        // SignInRequest builds its own URL. The email is sent under the key "login", not "email".
        PostRequest<SignInSuccessResponse, SignInErrorResponse> signInRequest = new SignInRequest();
        signInRequest.addStringParam("login",email);
        signInRequest.addStringParam("password",password);
        signInRequest.addStringParam("device_id",deviceId);
        call(signInRequest);
    }

    public void updateProfile(String userId, String firstname, String lastname, String phoneNumber,
                              String countryCode, String countryName, String filePath,
                              String dob, String shortBio, String industry, String currentJobTitle,
                              String educationalInstitute, String educationalLevel, String access_token) {
        // Every profile field is set in one request. updateProfilePrivacy posts to this same URL
        // with only the public flag set.
        String url = "https://api.backend.example/v1/users/profile/" + userId;
        PostUpdateProfileRequest request = new PostUpdateProfileRequest(url,access_token);
        request.setFirstName(firstname);
        request.setLastName(lastname);
        request.setPhoneNumber(phoneNumber);
        request.setCountryCode(countryCode);
        request.setCountryName(countryName);
        request.setShortBio(shortBio);
        request.setIndustry(industry);
        request.setCurrentJobTitle(currentJobTitle);
        request.setEducationalInstitute(educationalInstitute);
        request.setEducationalLevel(educationalLevel);
        request.setDOB(dob);
        request.setFilePath(filePath);
        call(request);
    }

    /**
     * The flag is an int rather than a boolean, and is passed to setProfilePublic unchanged.
     */
    public void updateProfilePrivacy(String userId, int isProfilePublic){
        String url = "https://api.backend.example/v1/users/profile/" + userId;
        PostUpdateProfileRequest request = new PostUpdateProfileRequest(url, StringUtil.accessTokenValidator());
        request.setProfilePublic(isProfilePublic);
        call(request);
    }

    public void updateUserCity(@NonNull String city, double latitude, double longitude,
                               String country) {
        String url = "https://api.backend.example/v1/users/city";
        PostRequest request = new UpdateUserCityRequest(url, StringUtil.accessTokenValidator());
        request.addStringParam("city",city);
        // String.valueOf turns 6.5 into "6.5" but 0.00001 into "1.0E-5", and that text is sent
        // as-is.
        request.addStringParam("lat", String.valueOf(latitude));
        request.addStringParam("long", String.valueOf(longitude));
        request.addStringParam("country",country);
        call(request);
    }

    /**
     * This is the same request as updateUserCity plus a state param. state is not marked NonNull,
     * so a null goes to addStringParam.
     */
    public void updateUserCityAndState(@NonNull String city, String state, double latitude,
                               double longitude, String country) {
        String url = "https://api.backend.example/v1/users/city";
        PostRequest request = new UpdateUserCityRequest(url, StringUtil.accessTokenValidator());
        request.addStringParam("city",city);
        request.addStringParam("state",state);
        request.addStringParam("lat", String.valueOf(latitude));
        request.addStringParam("long", String.valueOf(longitude));
        request.addStringParam("country",country);
        call(request);
    }

}
