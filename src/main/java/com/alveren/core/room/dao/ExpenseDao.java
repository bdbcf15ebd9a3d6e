/*
 * Room data access for the expense_content table. Inserts replace rows with a clashing key,
 * updates and deletes can target one expenseId, and the LiveData queries emit again whenever the
 * table changes.
 */
package com.alveren.core.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alveren.core.models.expenses.ExpenseContent;

import java.util.Date;
import java.util.List;

@Dao
public interface ExpenseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertExpense(ExpenseContent expenseContent);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ExpenseContent> expenseContentList);

    /**
     * Changes only the category column; if no row has that expenseId, nothing changes.
     */
    @Query("UPDATE expense_content SET category = :category WHERE expenseId = :expenseId")
    void updateExpense(String category, String expenseId);

    @Query("DELETE FROM expense_content WHERE expenseId = :expenseId")
    void deleteExpense(String expenseId);

    @Update
    void update(ExpenseContent expenseContents);

    @Delete
    void deleteExpenseContent(ExpenseContent expenseContents);

    @Query("SELECT * FROM expense_content where expenseId = :expenseId")
    LiveData<ExpenseContent> getExpenseContent(String expenseId);

    @Query("DELETE FROM expense_content")
    void clearAll();

    @Query("SELECT  * FROM expense_content")
    LiveData<List<ExpenseContent>> getExpenses();

    /**
     * BETWEEN includes both endpoints. The Date arguments need a registered Date type converter,
     * and rows come back newest first.
     */
    @Query("SELECT * FROM expense_content WHERE transactionType = :debitOrCredit AND transactionDate BETWEEN :startDate AND :endDate ORDER BY transactionDate DESC")
    LiveData<List<ExpenseContent>> getExpensesByProperties(String debitOrCredit, Date startDate, Date endDate);
}
