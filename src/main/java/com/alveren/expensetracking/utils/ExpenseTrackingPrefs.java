/*
 * Stores the category list in shared preferences as one Gson JSON string under a single key, using
 * the base class's mPrefs and editor.
 */
package com.alveren.expensetracking.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alveren.core.utils.Prefs;
import com.alveren.expensetracking.data.models.Category;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ExpenseTrackingPrefs extends Prefs {

    private static final String PREF_CATEGORIES = "categories";

    public List<Category> getCategories() {
        String rawList = mPrefs.getString(PREF_CATEGORIES, "");
        // A missing or empty value yields null, not an empty list; hasCategoryList relies on this.
        if(TextUtils.isEmpty(rawList))
            return null;

        return new Gson().fromJson(rawList, new TypeToken<List<Category>>() {}.getType());
    }

    public void saveCategories(@NonNull List<Category> categories) {

        // An empty list is ignored and any saved list stays; clearCategoryList removes it.
        if(categories.isEmpty())
            return;

        String categoryListToBeSaved = new Gson().toJson(categories, new TypeToken<List<Category>>() {}.getType());
        getEditor().putString(PREF_CATEGORIES, categoryListToBeSaved).apply();
    }

    public ExpenseTrackingPrefs(Context appContext) {
        super(appContext);
    }

    public void clearCategoryList(){
        getEditor().remove(PREF_CATEGORIES).apply();
    }

    public boolean hasCategoryList() {
        return getCategories() != null;
    }
}
