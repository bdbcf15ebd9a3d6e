/*
 * Checks whether an address contains any bank name, ignoring case. The names come from a JSON
 * array of strings, or from the built-in list when parsing yields null or fails.
 */
package com.alveren.android.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class BankUtils {
    public static boolean addressContainsAnyOfTheBanksWeCheck(String address, String jsonBanks) {
        // TypeToken keeps the List<String> type that erasure would drop, so Gson builds a list of
        // strings.
        Type listType = new TypeToken<List<String>>() {}.getType();
        String[] defaultBankList =
                {"GTB", "FIRSTBANK", "GTBank", "DIAMOND", "UBA",
                        "UNIONBANK", "ECOBANK", "KEYSTONE", "WemaBank", "UNITY",
                        "HERITAGE", "FCMB", "Sterling", "ZENITHBANK",
                        "JAIZBANK","SkyeBank", "Fidelity", "Access","Stanbic",
                        "Adb","SGGH","UTBank","Boaghana",
                        "CBA", "KCB","Equity",
                        "Barclays","GCBBank","MobileMoney",
                        "Stanchart", "ALATbyWEMA", "FidelitySMS", "StanbicIBTC", "AccessBank",
                        "QNB", "CbSMS", "QIBSMS", "BarwaBank", "ArabBank", "AL-RAYAN",
                        "Mashreq", "BOB", "BOI", "CaritasMFB", "CBABANK", "CBALOOP",
                        "ChaseBank", "CoopBank", "DTB", "EquityBank", "MPESA", "NICBANK",
                        "Prime Bank", "RAFIKIMFB", "StanChart", "StimaSacco", "TNB", "I&M",
                        "BARCLAYS","KIMISITU "
                        };

        List<String> bankList;

        try {
            // A null jsonBanks makes Gson return null, which falls back to the built-in list. A
            // valid empty array gives an empty list, so the result is false.
            bankList = new Gson().fromJson(jsonBanks, listType);
            if (bankList == null) {
                bankList = new ArrayList<>(Arrays.asList(defaultBankList));
            }
        } catch (Exception e) {
            // Malformed JSON throws and also falls back to the built-in list.
            bankList = new ArrayList<>(Arrays.asList(defaultBankList));
        }

        for (String bank : bankList) {
            // Substring match that ignores case, so the entry "ABC" matches the address "xabcx". A
            // null address matches nothing and the method returns false.
            if (StringUtils.containsIgnoreCase(address, bank)) {
                return true;
            }
        }
        return false;
    }
}
