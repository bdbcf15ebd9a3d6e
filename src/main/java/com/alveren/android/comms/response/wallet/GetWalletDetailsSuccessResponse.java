/*
 * Gson-mapped success payload for wallet details: a status and a data block that holds a list of
 * wallets and a list of actions. Every field is a string or list copied straight from the JSON key
 * named in its annotation, with no parsing or validation, so an absent key reads back as null.
 * Action and Wallet are inner classes nested inside the response and are reached through
 * getData().
 */
package com.alveren.android.comms.response.wallet;

import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetWalletDetailsSuccessResponse implements SuccessResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Either list comes back null, not empty, when the response lacks "wallet" or "actions", so
     * callers must check before iterating.
     */
    public class Data {
        @SerializedName("wallet")
        private List<Wallet> wallet;
        @SerializedName("actions")
        private List<Action> actions;

        public List<Action> getActions() {
            return actions;
        }

        public List<Wallet> getWallet() {
            return wallet;
        }
    }

    /**
     * One suggested action; actionScreenPath holds the action_screen_path value as raw text for
     * the caller to interpret.
     */
    public class Action {
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("action_screen_path")
        private String actionScreenPath;

        public String getActionScreenPath() {
            return actionScreenPath;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One wallet record. Balances and units are kept as the strings the server sent, so any
     * arithmetic needs parsing by the caller, and created_at and updated_at stay unparsed as well.
     */
    public class Wallet {
        @SerializedName("wallet_id")
        private String walletId;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("wallet_type")
        private String walletType;
        /**
         * Kept as text, so a value such as "10.50" keeps its formatting exactly as received.
         */
        @SerializedName("available_balance")
        private String availableBalance;
        @SerializedName("book_balance")
        private String bookBalance;
        @SerializedName("wallet_number")
        private String walletNumber;
        @SerializedName("available_units")
        private String availableUnits;
        @SerializedName("book_units")
        private String bookUnits;
        @SerializedName("status")
        private String status;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("updated_at")
        private String updatedAt;

        public String getAvailableBalance() {
            return availableBalance;
        }

        public String getAvailableUnits() {
            return availableUnits;
        }

        public String getBookUnits() {
            return bookUnits;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getBookBalance() {
            return bookBalance;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }

        public String getWalletId() {
            return walletId;
        }

        public String getWalletNumber() {
            return walletNumber;
        }

        public String getWalletType() {
            return walletType;
        }
    }
}
