/*
 * Builds a multipart POST to the API that updates a user's profile. Callers invoke the setters for
 * the fields they want to send. Each text setter adds its value under the API's key only when
 * StringUtil.isEmpty reports it as non-empty, so blank fields stay out of the request. setFilePath
 * also sets the image upload key to "file" and puts the path under "binary", while
 * setProfilePublic always adds its int.
 */
package com.alveren.core.comms.requests.user;

import com.alveren.comms.requests.MultiPartPostRequest;
import com.alveren.core.comms.responses.user.PostUpdateProfileErrorResponse;
import com.alveren.core.comms.responses.user.PostUpdateProfileSuccessResponse;
import com.alveren.core.utils.StringUtil;

/**
 * Update profile request to API
 */

public class PostUpdateProfileRequest extends MultiPartPostRequest<PostUpdateProfileSuccessResponse, PostUpdateProfileErrorResponse> {

    @Override
    public Class<PostUpdateProfileErrorResponse> getErrorResponse() {
        return PostUpdateProfileErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        // The tag is the class name, shared by every instance of this request.
        return this.getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<PostUpdateProfileSuccessResponse> getSuccessResponse() {
        return PostUpdateProfileSuccessResponse.class;
    }

    /**
     * Constructor
     */

    public PostUpdateProfileRequest(String baseUrl, String token) {
        super(baseUrl, token);
    }

    /**
     * Does nothing for an empty path; otherwise it sets the upload key to "file" and records the
     * path under "binary" in one step, so neither is set without the other.
     */
    public void setFilePath(String filePath) {
        if (!StringUtil.isEmpty(filePath)) {
            setImageUploadKey("file");
            addStringParam("binary", filePath);
        }
    }

    /**
     * For example, setFirstName("") adds nothing, while setFirstName("abc") adds first_name=abc.
     */
    public void setFirstName(String firstName) {
        if (!StringUtil.isEmpty(firstName)) {
            addStringParam("first_name", firstName);
        }
    }

    public void setLastName(String lastName) {
        if (!StringUtil.isEmpty(lastName)) {
            addStringParam("last_name", lastName);
        }
    }

    public void setPhoneNumber(String phoneNumber) {
        if (!StringUtil.isEmpty(phoneNumber)) {
            addStringParam("phone", phoneNumber);
        }
    }

    /**
     * The short bio goes to the API under the key "description".
     */
    public void setShortBio(String shortBio) {
        if (!StringUtil.isEmpty(shortBio)) {
            addStringParam("description", shortBio);
        }
    }

    public void setCurrentJobTitle(String currentJobTitle) {
        if (!StringUtil.isEmpty(currentJobTitle)) {
            addStringParam("job_title", currentJobTitle);
        }
    }

    public void setIndustry(String industry) {
        if (!StringUtil.isEmpty(industry)) {
            addStringParam("industry", industry);
        }
    }

    public void setCountryName(String countryName) {
        if (!StringUtil.isEmpty(countryName)) {
            addStringParam("country_name", countryName);
        }
    }

    /**
     * Unlike the text setters this one has no empty check, so any int, including 0, is added as
     * "public_view".
     */
    public void setProfilePublic(int profilePublic) {
        addIntParam("public_view", profilePublic);
    }

    public void setDOB(String dob) {
        if (!StringUtil.isEmpty(dob)) {
            addStringParam("dob", dob);
        }
    }

    /**
     * Educational level and institute go out as "education_level" and "academic_institution".
     */
    public void setEducationalLevel(String educationalLevel) {
        if (!StringUtil.isEmpty(educationalLevel)) {
            addStringParam("education_level", educationalLevel);
        }
    }

    public void setEducationalInstitute(String educationalInstitute) {
        if (!StringUtil.isEmpty(educationalInstitute)) {
            addStringParam("academic_institution", educationalInstitute);
        }
    }

    public void setCountryCode(String countryCode) {
        if (!StringUtil.isEmpty(countryCode)) {
            addStringParam("country_code", countryCode);
        }
    }
}
