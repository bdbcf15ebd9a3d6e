package com.alveren.core.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A country: from GET /v1/geo/countries (id and name), or from the app's country codes list (name
 * and dialling code). Two countries are equal when name and code are.
 */
public class Country {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    public Country(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Country)) return false;
        Country country = (Country) o;
        return Objects.equals(name, country.name) && Objects.equals(code, country.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, code);
    }

    /**
     * The picker's label, e.g. "Nigeria (+234)".
     */
    @NonNull
    @Override
    public String toString() {
        return name + " (+" + code + ")";
    }

    /**
     * A region (state) of a country, from GET /v1/geo/country/regions.
     */
    public static class Region {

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
}
