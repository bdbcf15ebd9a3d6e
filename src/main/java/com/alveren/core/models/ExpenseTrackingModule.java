package com.alveren.core.models;

import com.alveren.core.models.expenses.ExpenseDataModel;

import io.realm.annotations.RealmModule;

/**
 * Realm library module holding the expense tracking models.
 */

@RealmModule(
    library = true,
    classes = { ExpenseDataModel.class }
)
public class ExpenseTrackingModule {
}
