package com.alveren.android.aboutus;

import com.google.gson.annotations.SerializedName;

/**
 * The app's social and web links, as the about-urls settings endpoint sends them and Prefs caches
 * them.
 */
public class AboutReach {

    @SerializedName("facebook")
    private String facebook;
    @SerializedName("twitter")
    private String twitter;
    @SerializedName("instagram")
    private String instagram;
    @SerializedName("linkedin")
    private String linkedIn;
    @SerializedName("blog")
    private String blog;
    @SerializedName("faq")
    private String faq;
    @SerializedName("privacy_policy")
    private String privacyPolicy;
    @SerializedName("terms_of_service")
    private String termsOfService;

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getLinkedIn() {
        return linkedIn;
    }

    public String getBlog() {
        return blog;
    }

    public String getFaq() {
        return faq;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getTermsOfService() {
        return termsOfService;
    }
}
