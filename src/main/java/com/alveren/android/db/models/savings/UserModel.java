/*
 * Represents a person as a Realm row keyed by userId, holding profile fields alongside
 * plan-related values such as amount saved, plan amount, plan status, role and whether the plan
 * amount is visible. PlanModel.invitedBy, PlanDetailsModel.invitedByUser and
 * PlanDetailsModel.friends all link to rows of this type. Every member is a plain accessor for a
 * single field.
 */
package com.alveren.android.db.models.savings;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserModel extends RealmObject {
    /**
     * userId is unique across the table, so every link to a given user resolves to the same row.
     */
    @PrimaryKey
    private String userId;
    private String imageUrl;
    private String name;
    private String email;
    private String password;
    private String phone;
    private String dob;
    /**
     * These plan-related fields live on the user row itself, so a user linked from several plans
     * has a single value for each, shared by all those plans.
     */
    private double savingsPercentage;
    private double amountSaved;
    private double planAmount;
    private String planStatus;
    private String userPlanRole;
    /**
     * Defaults to false on a new instance until setCanSeePlanAmount is called.
     */
    private boolean canSeePlanAmount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public double getSavingsPercentage() {
        return savingsPercentage;
    }

    public void setSavingsPercentage(double savingsPercentage) {
        this.savingsPercentage = savingsPercentage;
    }

    public double getAmountSaved() {
        return amountSaved;
    }

    public void setAmountSaved(double amountSaved) {
        this.amountSaved = amountSaved;
    }

    public double getPlanAmount() {
        return planAmount;
    }

    public void setPlanAmount(double planAmount) {
        this.planAmount = planAmount;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public String getUserPlanRole() {
        return userPlanRole;
    }

    public void setUserPlanRole(String userPlanRole) {
        this.userPlanRole = userPlanRole;
    }

    public boolean isCanSeePlanAmount() {
        return canSeePlanAmount;
    }

    public void setCanSeePlanAmount(boolean canSeePlanAmount) {
        this.canSeePlanAmount = canSeePlanAmount;
    }
}
