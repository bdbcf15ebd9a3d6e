/*
 * Reads the expense records of one category from the default Realm, oldest transaction first. It
 * returns them either as plain VendorHomeData items labelled with year, English month name and
 * week of year, or as live results from an async query. The helper is normally reached through the
 * shared instance returned by getInstance.
 */
package com.alveren.android.db.helper;

import androidx.annotation.NonNull;

import com.alveren.android.comms.data.vendor.VendorHomeData;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.models.expenses.ExpenseDataModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Named in full because the parent shares this class's simple name. The inherited realm field is
 * reassigned by the async query below.
 */
public class ExpenseDbHelper extends com.alveren.expensetracking.data.db.helpers.ExpenseDbHelper {
    private static ExpenseDbHelper instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static ExpenseDbHelper getInstance() {
        if (instance == null) {
            instance = new ExpenseDbHelper();
        }
        return instance;
    }

    /**
     * Copies each record into plain objects before closing its own Realm, so the returned list
     * stays usable after the close. A category with no records gives an empty list.
     */
    public List<VendorHomeData> getVendorListForACategory(@NonNull String category) {
        Realm localRealm = Realm.getDefaultInstance();
        List<ExpenseDataModel> expenseDataList = localRealm.where(ExpenseDataModel.class)
                .equalTo("category", category).sort("transactionDate", Sort.ASCENDING).findAll();

        List<VendorHomeData> vendorHomeData = new ArrayList<>();

        for (ExpenseDataModel expense : expenseDataList) {
            VendorHomeData homeData = new VendorHomeData();
            homeData.setExpenseContent(new ExpenseContent(expense));

            Calendar c = Calendar.getInstance();
            c.setTime(expense.getTransactionDate());

            // Week start is set to Monday before WEEK_OF_YEAR is read, so week numbers follow
            // Monday-start weeks. The minimal days of the first week still come from the default
            // locale.
            c.setFirstDayOfWeek(Calendar.MONDAY);
            homeData.setYear(c.get(Calendar.YEAR));
            homeData.setMonthName(c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH));
            homeData.setYearName(String.valueOf(c.get(Calendar.YEAR)));
            // Labels look like "Week 5", with no zero padding.
            String weekName = "Week " + c.get(Calendar.WEEK_OF_YEAR);
            homeData.setWeekName(weekName);
            vendorHomeData.add(homeData);
        }

        localRealm.close();
        return vendorHomeData;
    }

    /**
     * Each call opens another default Realm reference and stores it in the inherited field. The
     * results stay empty until the async query completes, and they are live only while that Realm
     * is open.
     */
    public RealmResults<ExpenseDataModel> getVendorListForCategoryAsync(@NonNull String category) {
        return (realm = Realm.getDefaultInstance()).where(ExpenseDataModel.class)
                .equalTo("category", category).sort("transactionDate", Sort.ASCENDING).findAllAsync();
    }
}
