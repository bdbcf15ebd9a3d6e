package com.alveren.core.models;

import com.google.gson.annotations.SerializedName;

/**
 * The user's location as the server stores it after a city update.
 */
public class UserLocation {

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
