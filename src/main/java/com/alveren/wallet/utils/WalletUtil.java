package com.alveren.wallet.utils;

import android.text.TextUtils;

import com.alveren.wallet.comms.data.WalletProductType;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Turns an operator's product types into the JSON string the app keeps per operator in its
 * preferences, and back.
 */
public class WalletUtil {

    private static final Type PRODUCT_TYPE_LIST = new TypeToken<List<WalletProductType>>() {
    }.getType();

    /**
     * A null or empty list gives "", which callers take as nothing to store.
     */
    public static String toWalletProductTypeJsonString(List<WalletProductType> productTypes) {
        if (productTypes == null || productTypes.isEmpty()) {
            return "";
        }
        return new Gson().toJson(productTypes, PRODUCT_TYPE_LIST);
    }

    /**
     * An empty or unreadable string gives null.
     */
    public static List<WalletProductType> toWalletProductTypesList(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, PRODUCT_TYPE_LIST);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
