package com.alveren.wallet.utils;

import com.alveren.wallet.comms.data.WalletProductType;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Turns an operator's product types into the JSON string the preferences cache keeps, and back.
 */
public class WalletUtil {

    private static final Type PRODUCT_TYPE_LIST = new TypeToken<List<WalletProductType>>() {}.getType();

    private WalletUtil() {
    }

    /**
     * Returns an empty string for a null or empty list, so nothing is cached for it.
     */
    public static String toWalletProductTypeJsonString(List<WalletProductType> productTypes) {
        if (productTypes == null || productTypes.isEmpty()) {
            return "";
        }
        return new Gson().toJson(productTypes, PRODUCT_TYPE_LIST);
    }

    /**
     * Returns null when the cached string is empty or not a product type list.
     */
    public static List<WalletProductType> toWalletProductTypesList(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, PRODUCT_TYPE_LIST);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
