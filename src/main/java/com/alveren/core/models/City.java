package com.alveren.core.models;

import com.google.gson.annotations.SerializedName;

/**
 * A city of a region, from GET /v1/geo/regions/cities.
 */
public class City {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
