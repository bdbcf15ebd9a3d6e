/*
 * Describes a savings-plan entry tied to a user id as a Realm row: plan and user ids, role, two
 * status fields, name, end date, frequency, amount, the inviting user, the total saved and whether
 * the amount is visible. All access goes through getters and setters that each read or write one
 * field, with no derived values. The inviting user is a link to a UserModel row keyed by userId,
 * so it shares that row with any other plan pointing at the same user.
 */
package com.alveren.android.db.models.savings;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PlanModel extends RealmObject{
    /**
     * key is the primary key, so the same planId and userId pair may appear in any number of rows
     * as long as their keys differ.
     */
    @PrimaryKey
    private String key;
    private String planId;
    private String userId;
    private String userPlanRole;
    private String planStatus;
    private String createdAt;
    /**
     * status and planStatus are separate stored fields; writing one leaves the other unchanged.
     */
    private String status;
    private String planName;
    private String planEndDate;
    private String planFrequncy;
    /**
     * Stored as a String, unlike the double totalAmountSaved, so any arithmetic on it needs
     * parsing first.
     */
    private String planAmount;
    private UserModel invitedBy;
    private double totalAmountSaved;
    private boolean canSeeAmount;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPlanRole() {
        return userPlanRole;
    }

    public void setUserPlanRole(String userPlanRole) {
        this.userPlanRole = userPlanRole;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }

    public void setPlanEndDate(String planEndDate) {
        this.planEndDate = planEndDate;
    }

    public String getPlanFrequncy() {
        return planFrequncy;
    }

    public void setPlanFrequncy(String planFrequncy) {
        this.planFrequncy = planFrequncy;
    }

    public String getPlanAmount() {
        return planAmount;
    }

    public void setPlanAmount(String planAmount) {
        this.planAmount = planAmount;
    }

    public UserModel getInvitedBy() {
        return invitedBy;
    }

    public void setInvitedBy(UserModel invitedBy) {
        this.invitedBy = invitedBy;
    }

    public double getTotalAmountSaved() {
        return totalAmountSaved;
    }

    public void setTotalAmountSaved(double totalAmountSaved) {
        this.totalAmountSaved = totalAmountSaved;
    }

    /**
     * This getter and isCanSeeAmount below both return the same canSeeAmount field.
     */
    public boolean getCanSeeAmount() {
        return canSeeAmount;
    }

    public boolean isCanSeeAmount() {
        return canSeeAmount;
    }

    public void setCanSeeAmount(boolean canSeeAmount) {
        this.canSeeAmount = canSeeAmount;
    }
}
