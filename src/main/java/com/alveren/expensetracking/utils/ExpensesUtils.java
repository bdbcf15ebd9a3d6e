/*
 * Builds lookup maps from parallel Android resource arrays, pairing expense and income category
 * names with icon resource ids or descriptions. It also builds the dialog with change-one,
 * change-all and cancel buttons. Each map method reads a names array and a partner array by
 * position, so the i-th entry of one must belong to the i-th entry of the other.
 */
package com.alveren.expensetracking.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.alveren.core.utils.Helper;
import com.alveren.expensetracking.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpensesUtils extends Helper {
    // returns a map of category names with their corresponding icons
    // The arrays in the resource file holding details for the expense categories should be arranged to match each other
    public static Map<String, Integer> getAllCategoryNamesWithIcons(Context context) {
        Map<String, Integer> categoryNamesWithIcons = new HashMap<>();

        List<String> categoryNameList = new ArrayList<>(Arrays.asList(context.getResources()
                .getStringArray(R.array.category_names)));
        TypedArray categoryImages = context.getResources().obtainTypedArray(R.array.category_icons);
        // An icons array shorter than its names array makes the loop below throw
        // IndexOutOfBoundsException.
        List<Integer> categoryImageList = new ArrayList<>(convertTypedArrayToIntegerArrayList(categoryImages));

        List<String> categoryNameListIncome = new ArrayList<>(Arrays.asList(context.getResources()
                .getStringArray(R.array.income_category_names)));
        TypedArray categoryImagesIncome = context.getResources().obtainTypedArray(R.array.income_category_images);
        List<Integer> categoryImageListIncome = new ArrayList<>(convertTypedArrayToIntegerArrayList(categoryImagesIncome));

        // Income entries are appended after expense entries, so a name present in both ends up
        // with the income icon, because HashMap.put keeps the last value.
        categoryNameList.addAll(categoryNameListIncome);
        categoryImageList.addAll(categoryImageListIncome);
        for (int i = 0; i < categoryNameList.size(); i++) {
            categoryNamesWithIcons.put(categoryNameList.get(i), categoryImageList.get(i));
        }

        return categoryNamesWithIcons;
    }

    /**
     * Indexes the combined all_category_images array by categoryId. An id at or past its end
     * returns 0; with 12 icons, id 12 gives 0. A negative id throws.
     */
    public static int getCategoryIconAt(@NonNull Context mContext, int categoryId){
        TypedArray categoryImages = mContext.getResources().obtainTypedArray(R.array.all_category_images);
        List<Integer> updatedCategoryImageList =
                new ArrayList<>(Helper.convertTypedArrayToIntegerArrayList(categoryImages));
        if(categoryId < updatedCategoryImageList.size()) {
            return (updatedCategoryImageList.get(categoryId));
        }
        return 0;
    }

    /**
     * A descriptions array shorter than the names array throws, extra descriptions are ignored,
     * and a repeated name keeps its last description.
     */
    public static Map<String, String> getCategoryNameAndCategoryDescMap(Context context, boolean isExpense) {

        Map<String, String> categoryNameWithCatDesc = new HashMap<>();
        List<String> categoryNameList;
        List<String> categoryDescList;

        if(isExpense) {
            categoryNameList = new ArrayList<>(Arrays.asList(context.getResources()
                    .getStringArray(R.array.category_names)));
             categoryDescList = new ArrayList<>(Arrays.asList(context.getResources()
                    .getStringArray(R.array.category_desc)));
        }
        else {
            categoryNameList = new ArrayList<>(Arrays.asList(context.getResources()
                    .getStringArray(R.array.income_category_names)));
             categoryDescList = new ArrayList<>(Arrays.asList(context.getResources()
                    .getStringArray(R.array.income_category_desc)));
        }

        for (int i = 0; i < categoryNameList.size(); i++) {
            categoryNameWithCatDesc.put(categoryNameList.get(i), categoryDescList.get(i));
        }
        return categoryNameWithCatDesc;
    }

    /**
     * Same pairing as getAllCategoryNamesWithIcons but for one set only, so expense and income
     * entries never overwrite each other here.
     */
    public static Map<String, Integer> getCategoryNamesWithIcons(Context context, boolean isExpense) {
        Map<String, Integer> categoryNamesWithIcons = new HashMap<>();
        List<String> categoryNameList;
        List<Integer> categoryImageList;

        if(isExpense) {
            categoryNameList = new ArrayList<>(Arrays.asList(context.getResources()
                    .getStringArray(R.array.category_names)));
            TypedArray categoryImages = context.getResources().obtainTypedArray(R.array.category_icons);
            categoryImageList = new ArrayList<>(convertTypedArrayToIntegerArrayList(categoryImages));
        }
        else {
            categoryNameList = new ArrayList<>(Arrays.asList(context.getResources()
                    .getStringArray(R.array.income_category_names)));
            TypedArray categoryImages = context.getResources().obtainTypedArray(R.array.income_category_images);
            categoryImageList = new ArrayList<>(convertTypedArrayToIntegerArrayList(categoryImages));
        }

        for (int i = 0; i < categoryNameList.size(); i++) {
            categoryNamesWithIcons.put(categoryNameList.get(i), categoryImageList.get(i));
        }
        return categoryNamesWithIcons;
    }
    /**
     * Returns null for an empty category and throws NullPointerException for a null one; otherwise
     * returns the dialog unshown, so the caller must call show().
     */
    public static AlertDialog showBulkPromptAlertDialog(Context context, String category,
                                                        View.OnClickListener dialogListener) {
        if (category.isEmpty())
            return null;

        // Inflated with no parent because the AlertDialog supplies the container through setView.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_category_change_one_all, null, false);
        com.alveren.core.custom.views.Button btn_change_one, btn_change_all, btn_change_cancel;
        btn_change_one = view.findViewById(R.id.btn_change_one);
        btn_change_all = view.findViewById(R.id.btn_change_all);
        btn_change_cancel = view.findViewById(R.id.btn_cancel);
        com.alveren.core.custom.views.TextView textViewPrompt = view.findViewById(R.id.tv_cat_change_msg);

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();
        String promptMsg = context.getString(R.string.dialog_msg_change_one_or_all, category);
        // The category fills the resource's format argument, then the whole message and the
        // category are both passed to makeSectionOfTextBold.
        textViewPrompt.setText(makeSectionOfTextBold(promptMsg, category));
        // All three buttons share one listener, which must tell them apart by view id; nothing
        // here dismisses the dialog on a click.
        btn_change_cancel.setOnClickListener(dialogListener);
        btn_change_one.setOnClickListener(dialogListener);
        btn_change_all.setOnClickListener(dialogListener);
        return alertDialog;
    }
}
