/*
 * Maps one level entry from JSON through Gson, where some keys differ from the field names:
 * days_spent feeds numDaysSpent and name feeds levelName. Booleans and the number are primitives,
 * so missing keys leave them false or 0, while the String fields stay null.
 */
package com.alveren.android.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Level {
    @SerializedName("attained")
    @Expose
    private boolean attained;
    @SerializedName("credit")
    @Expose
    private String credit;
    @SerializedName("current")
    @Expose
    private boolean current;
    /**
     * Days spent arrives as text, so callers convert it if they need a count.
     */
    @SerializedName("days_spent")
    @Expose
    private String numDaysSpent;
    /**
     * Level number is held as an int, so Gson fails on a non-numeric value for this key.
     */
    @SerializedName("number")
    @Expose
    private int number;
    @SerializedName("name")
    @Expose
    private String levelName;
    @SerializedName("total_users")
    @Expose
    private String totalUsers;
    /**
     * Repayment days and credit are kept as Strings, unlike number, so nothing is parsed when they
     * are read.
     */
    @SerializedName("repayment_days")
    @Expose
    private String repaymentDays;

    public String getCredit() {
        return credit;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getNumDaysSpent() {
        return numDaysSpent;
    }

    public int getNumber() {
        return number;
    }

    public String getRepaymentDays() {
        return repaymentDays;
    }

    public String getTotalUsers() {
        return totalUsers;
    }

    public boolean isAttained() {
        return attained;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setAttained(boolean attained) {
        this.attained = attained;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setNumDaysSpent(String numDaysSpent) {
        this.numDaysSpent = numDaysSpent;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setRepaymentDays(String repaymentDays) {
        this.repaymentDays = repaymentDays;
    }

    public void setTotalUsers(String totalUsers) {
        this.totalUsers = totalUsers;
    }
}
