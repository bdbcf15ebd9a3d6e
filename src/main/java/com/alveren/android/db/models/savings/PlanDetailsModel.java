/*
 * Holds a savings plan as a Realm row, together with a role and status, the amount saved so far,
 * the saving frequency and amount per period, the target and due date, and links to an inviting
 * user and a list of friends. Each private field is reached only through its own getter and
 * setter, with no logic or validation between them. The linked users are UserModel rows keyed by
 * userId, so whatever is stored on them is shared with any other plan that links the same user.
 */
package com.alveren.android.db.models.savings;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PlanDetailsModel extends RealmObject{
    /**
     * The primary key is key, not planId, so several rows may hold the same planId as long as
     * their keys differ.
     */
    @PrimaryKey
    private String key;
    private String planId;
    private String planName;
    private String createdDate;
    private String userPlanRole;
    private String status;
    private double totalSaved;
    private String frequency;
    private double frequencyAmount;
    private double target;
    private String dueDate;
    /**
     * Kept as an int, so only whole percentages fit; UserModel stores its field of the same name
     * as a double.
     */
    private int savingsPercentage;
    private UserModel invitedByUser;
    /**
     * Holds links to UserModel rows rather than embedded copies; on an unmanaged instance it stays
     * null until setFriends is called.
     */
    private RealmList<UserModel> friends;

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

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUserPlanRole() {
        return userPlanRole;
    }

    public void setUserPlanRole(String userPlanRole) {
        this.userPlanRole = userPlanRole;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getTotalSaved() {
        return totalSaved;
    }

    public void setTotalSaved(double totalSaved) {
        this.totalSaved = totalSaved;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public double getFrequencyAmount() {
        return frequencyAmount;
    }

    public void setFrequencyAmount(double frequencyAmount) {
        this.frequencyAmount = frequencyAmount;
    }

    public double getTarget() {
        return target;
    }

    public void setTarget(double target) {
        this.target = target;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public int getSavingsPercentage() {
        return savingsPercentage;
    }

    public void setSavingsPercentage(int savingsPercentage) {
        this.savingsPercentage = savingsPercentage;
    }

    public UserModel getInvitedByUser() {
        return invitedByUser;
    }

    public void setInvitedByUser(UserModel invitedByUser) {
        this.invitedByUser = invitedByUser;
    }

    public RealmList<UserModel> getFriends() {
        return friends;
    }

    public void setFriends(RealmList<UserModel> friends) {
        this.friends = friends;
    }
}
