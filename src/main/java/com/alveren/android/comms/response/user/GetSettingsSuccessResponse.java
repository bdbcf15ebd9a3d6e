/*
 * Models a settings success body: "data" holds a countries list and a "list_options" object whose
 * name, description and value lists mirror the industries response. Status is the core enums type,
 * and data and status are public fields as well as being returned by getters.
 */
package com.alveren.android.comms.response.user;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.enums.Status;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSettingsSuccessResponse implements SuccessResponse {


    /**
     * Declares the same three lists, keyed "industries", "job_titles" and "education", as
     * GetIndustriesSuccessResponse.Value.
     */
    public class Value {
        @SerializedName("industries")
        private List<String> industries;

        @SerializedName("job_titles")
        private List<String> jobTitles;

        public List<String> getEducationalLevels() {
            return educationalLevels;
        }

        @SerializedName("education")
        private List<String> educationalLevels;

        public List<String> getIndustries() {
            return industries;
        }

        public List<String> getJobTitles() {
            return jobTitles;
        }
    }


    public class ListOptions {
        /**
         * Typed as GetIndustriesSuccessResponse.Value, so Gson builds that class for the "value"
         * key and getValue returns it.
         */
        @SerializedName("value")
        private GetIndustriesSuccessResponse.Value value;

        @SerializedName("name")
        private String name;

        @SerializedName("description")
        private String description;

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public GetIndustriesSuccessResponse.Value getValue() {
            return value;
        }
    }

    public class Data {
        @SerializedName("list_options")
        private ListOptions listOptions;

        /**
         * Read from the "countries" key that sits beside "list_options"; null when absent.
         */
        @SerializedName("countries")
        private List<String> countries;


        public ListOptions getListOptions() {
            return listOptions;
        }

        public List<String> getCountries() {
            return countries;
        }
    }

    @SerializedName("data")
    public Data data;

    @SerializedName("status")
    public Status status;

    public Data getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }
}
