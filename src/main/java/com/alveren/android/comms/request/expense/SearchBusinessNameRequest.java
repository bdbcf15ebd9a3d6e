/*
 * Describes a GET that searches business names. The nested Success class decodes the reply's
 * "data" key into plain name strings and its "extras" key into BusinessData records. BusinessData
 * is Parcelable, so a result can be put into an Android Intent or Bundle. writeToParcel writes
 * name, categoryId and id, and CREATOR reads them back in that same order.
 */
package com.alveren.android.comms.request.expense;

import android.os.Parcel;
import android.os.Parcelable;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchBusinessNameRequest extends GetRequest {

    public SearchBusinessNameRequest(String URL, String accessToken) {
        super(URL, accessToken);
    }

    @Override
    public Class getErrorResponse() {
        return Error.class;
    }

    @Override
    public Class getSuccessResponse() {
        return Success.class;
    }

    public class Success extends BaseSuccessResponse {
        /**
         * The "data" key holds bare name strings; Gson leaves this null if the key is missing.
         */
        @SerializedName("data")
        public ArrayList<String> results;

        /**
         * The JSON key "extras" maps to this field even though the names differ, so renaming the
         * field does not change parsing.
         */
        @SerializedName("extras")
        public ArrayList<BusinessData> businessData;

        public ArrayList<BusinessData> getBusinessData() {
            return businessData;
        }

        public ArrayList<String> getResults() {
            return results;
        }
    }

    public class Error extends BaseErrorResponse {

    }

    /**
     * It must be static: CREATOR is a static field, and it builds instances with no enclosing
     * request object.
     */
    public static class BusinessData implements Parcelable {
        @SerializedName("name")
        private String name;

        /**
         * Gson leaves this at 0 when "category_id" is missing, so 0 can mean either absent or a
         * real id of 0.
         */
        @SerializedName("category_id")
        private int categoryId;

        @SerializedName("id")
        private String id;

        public String getName() {
            return name;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getId() {
            return id;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Adding a field means writing it here and reading it in createFromParcel at the same
            // position; otherwise later values shift, for example id would be read as name.
            dest.writeString(name);
            dest.writeInt(categoryId);
            dest.writeString(id);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }

        public static final Parcelable.Creator<BusinessData> CREATOR
                = new Parcelable.Creator<BusinessData>() {
            public BusinessData createFromParcel(Parcel in) {
                BusinessData data = new BusinessData();
                // read in the same order as writeToParcel writes
                data.name = in.readString();
                data.categoryId = in.readInt();
                data.id = in.readString();
                return data;
            }

            public BusinessData[] newArray(int size) {
                // The array comes back filled with nulls; the Android framework fills the slots
                // itself.
                return new BusinessData[size];
            }
        };
    }
}
