/*
 * Builds a multipart POST that registers a new user. Each setter adds one named string parameter,
 * and setImagePath can also mark an image for upload. The overrides tell the base request which
 * classes to parse replies into, how long to wait and which tag to use. Setters must be called
 * before the request is sent for their values to be included.
 */
package com.alveren.android.comms.request.signup;

import android.text.TextUtils;

import com.alveren.android.comms.response.signup.SignUpErrorResponse;
import com.alveren.android.comms.response.signup.SignUpSuccessResponse;
import com.alveren.comms.requests.MultiPartPostRequest;

public class SignUpRequest extends MultiPartPostRequest<SignUpSuccessResponse, SignUpErrorResponse> {

    public SignUpRequest(String url) {
        super(url);
    }

    public void setEmail(String email) {
        addStringParam("email",email);
    }

    public void setFirstName(String firstName) {
        addStringParam("first_name",firstName);
    }

    public void setLastName(String lastName) {
        addStringParam("last_name",lastName);
    }

    public void setPassword(String password) {
        addStringParam("password",password);
    }

    public void setGender(String gender) {
        // The gender value is sent under the key "sex", not "gender".
        addStringParam("sex",gender);
    }

    public void setDob(String dob) {
        addStringParam("dob",dob);
    }

    public void setPhoneNumber(String phoneNumber) {
        addStringParam("phone",phoneNumber);
    }

    public void setCountryCode(String cCode) {
        addStringParam("country_code",cCode);
    }

    public void setCountryName(String countryName) {
        addStringParam("country_name",countryName);
    }

    public void setDeviceId(String deviceId) {
        addStringParam("device_id",deviceId);
    }

    public void setImagePath(String imagePath) {
        // TextUtils.isEmpty is true for both null and "", so without a path neither the "file"
        // upload key nor the "binary" parameter is set, and the request carries only string
        // fields.
        if (!TextUtils.isEmpty(imagePath)) {
            setImageUploadKey("file");
            addStringParam("binary", imagePath);
        }
    }

    @Override
    public Class<SignUpErrorResponse> getErrorResponse() {
        return SignUpErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        // Uses the literal class rather than getClass(), so a subclass would still report this
        // same tag.
        return SignUpRequest.class.getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return 120;
    }

    @Override
    public Class<SignUpSuccessResponse> getSuccessResponse() {
        return SignUpSuccessResponse.class;
    }
}
