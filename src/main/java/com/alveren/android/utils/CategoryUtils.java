/*
 * Builds a map from category name to drawable resource id by pairing two resource arrays by index,
 * and adds an all-categories entry with its own icon.
 */
package com.alveren.android.utils;

import android.content.Context;
import android.content.res.TypedArray;

import com.alveren.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CategoryUtils {
    public static HashMap<String, Integer> getCategories(Context context) {
        List<String> categoryStrings = Arrays
                .asList(context.getResources().getStringArray(R.array.category_names));

        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.category_icons);
        List<Integer> categoryIcons = new ArrayList<>(Helper.convertTypedArrayToIntegerArrayList(typedArray));

        HashMap<String, Integer> categories = new HashMap<>();
        categories.put(context.getString(R.string.all_categories), R.drawable.all_deals);

        // The icon array must be at least as long as the name array, or get(i) throws. A duplicate
        // name keeps the later icon.
        for (int i = 0; i < categoryStrings.size(); i++) {
            categories.put(categoryStrings.get(i), categoryIcons.get(i));
        }

        return categories;
    }

    public static List<String> getCategoryNames(Context context) {
        // HashMap keys have no set order, so the names come back unordered and include the
        // all-categories label.
        return new ArrayList<>(getCategories(context).keySet());
    }
}
