/*
 * Holds a successful deals reply: the "data" object goes to data, and "extras" is parsed as a map
 * from each key to a list of strings.
 */
package com.alveren.android.comms.response.review;

import com.alveren.android.comms.data.review.GetDealsSuccessData;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Returned by GetDealsRequest, if the request was successful.
 *
 * Implements interface <code>SuccessResponse</code>,
 * Heritage: <child interface="SuccessResponse"> <-- GetDealsSuccessResponse
 */

public class GetDealsSuccessResponse implements SuccessResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private GetDealsSuccessData data;
    /**
     * Each value must arrive as a JSON array, because a value of any other shape cannot be read
     * into an ArrayList.
     */
    @SerializedName("extras")
    private HashMap<String, ArrayList<String>> extras;

    public GetDealsSuccessData getData() {
        return data;
    }

    /**
     * Looks up the "deal_categories" list in extras, and returns null when the map lacks that key.
     */
    public ArrayList<String> getDealCategories() {
        return this.extras.get("deal_categories");
    }
}
