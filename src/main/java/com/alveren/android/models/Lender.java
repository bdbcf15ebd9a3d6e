/*
 * Plain Gson model of a lending partner's name and logo, each with a getter and setter; the Expose
 * marks matter only to a Gson set to skip fields without them.
 */
package com.alveren.android.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A lending partner, listed with its name and logo.
 */
public class Lender {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("logo")
    private String logo;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }
}
