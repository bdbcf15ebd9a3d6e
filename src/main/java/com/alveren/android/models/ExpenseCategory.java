/*
 * Pairs a category name with its expense data. Equality and hashing use only the name, while
 * ordering uses the data's total, so instances are equal by name yet sort by amount.
 */
package com.alveren.android.models;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class ExpenseCategory implements Comparable<ExpenseCategory>, Serializable {
    private String category;
    private ExpenseCategoryData data;

    public ExpenseCategory(String category, ExpenseCategoryData data){
        this.category = category;
        this.data = data;
    }


    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if(obj == null || getClass() != obj.getClass()){
            return false;
        }
        ExpenseCategory expenseCategory = (ExpenseCategory) obj;
        // Two null names count as equal; otherwise String.equals decides. This matches hashCode,
        // which uses 0 for a null name.
        return !(category != null?!category.equals(expenseCategory.category):expenseCategory.category!=null);
    }

    @Override
    public int compareTo(@NonNull ExpenseCategory expenseCategory) {
        if(this.getData().getTotal() < expenseCategory.getData().getTotal()){
            return -1;
        }
        if(this.getData().getTotal() > expenseCategory.getData().getTotal()){
            return 1;
        }
        return 0;
    }

    public String getCategory() {
        return category;
    }

    public ExpenseCategoryData getData() {
        return data;
    }

    @Override
    public int hashCode() {
        return category != null?category.hashCode():0;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setData(ExpenseCategoryData data) {
        this.data = data;
    }
}
