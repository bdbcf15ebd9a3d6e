/*
 * Models a nested success body: "data" holds "list_options", which holds a name, a description and
 * a "value" object with three string lists. Status here is the core enums type, unlike the android
 * response Status used by the savings responses.
 */
package com.alveren.android.comms.response.user;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.enums.Status;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetIndustriesSuccessResponse implements SuccessResponse {


    /**
     * Three lists of option strings; each one is null when its key is absent.
     */
    public class Value {
        @SerializedName("industries")
        private List<String> industries;

        @SerializedName("job_titles")
        private List<String> jobTitles;

        /**
         * Reads the "education" key, so the JSON name differs from the getter's name.
         */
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


    /**
     * Wraps the value lists together with a name and description taken from the same JSON object.
     */
    public class ListOptions {
        @SerializedName("value")
        private Value value;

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

        public Value getValue() {
            return value;
        }
    }

    public class Data {
        @SerializedName("list_options")
        private ListOptions listOptions;

        public ListOptions getListOptions() {
            return listOptions;
        }
    }

    /**
     * Public as well as returned by a getter, so callers can read or replace it directly.
     */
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
