/*
 * Converts between goal objects (GoalsData, GoalDetails) and Realm plan objects (PlanModel,
 * PlanDetailsModel), saving plan lists and per-plan details and reading them back. savePlans
 * removes every stored PlanModel and then upserts each incoming plan. getPlans maps the stored
 * plans back, turning status and role strings into enums. Plan details share the plan's key, which
 * is plan_id followed by created_at, so both savePlanDetails and getPlanDetails rebuild a
 * PlanModel from the GoalsData only to derive that key. Statuses and roles are stored as the
 * enum's toString lower-cased and are matched case-insensitively when read.
 */
package com.alveren.android.db.helper;

import android.content.Context;

import com.alveren.android.comms.data.goals.GoalDetails;
import com.alveren.android.comms.data.goals.GoalInviteBy;
import com.alveren.android.comms.data.goals.GoalMember;
import com.alveren.android.comms.data.goals.GoalStatus;
import com.alveren.android.comms.data.goals.GoalsData;
import com.alveren.android.comms.data.goals.UserPlanRole;
import com.alveren.android.db.models.savings.PlanDetailsModel;
import com.alveren.android.db.models.savings.PlanModel;
import com.alveren.android.db.models.savings.UserModel;
import com.alveren.android.utils.StringUtil;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.ArrayList;

/**
 * Maps goal data to and from Realm plan models. It holds one Realm opened in the constructor
 * until close(); Realm instances are tied to their thread, so reads and writes must run on the
 * constructing thread.
 */
public class PlansDbHelper {

    private Context context;
    /**
     * Set to null by close(), after which the public read and save methods can no longer be used.
     */
    private Realm realm;

    public PlansDbHelper(Context context) {
        this.context = context;
        try {
            realm = Realm.getDefaultInstance();

        } catch (RealmMigrationNeededException e) {
            // If the stored schema no longer matches the models, the whole default Realm file is
            // deleted and reopened empty. Every stored plan, and any other data in that file, is
            // lost instead of being migrated.
            Realm.deleteRealm(Realm.getDefaultConfiguration());
            realm = Realm.getDefaultInstance();
        }
    }

    /**
     * Gives back this helper's hold on the Realm, once; other holders on the thread keep theirs
     * open. The helper is not to be used after it.
     */
    public void close() {
        if (realm != null) {
            realm.close();
            // Clearing the field makes a second close() call do nothing.
            realm = null;
        }
    }

    /**
     * Returns null for a null model. A stored inviter with id "-1" becomes a null inviteBy, and
     * stopped or completed statuses become null.
     */
    private GoalDetails mapPlanDetailsModelToGoalDetails(PlanDetailsModel planDetailsModel) {
        GoalDetails goalDetails = null;
        if (planDetailsModel != null) {

            goalDetails = new GoalDetails();
            goalDetails.setPlanName(planDetailsModel.getPlanName());
            goalDetails.setTarget(planDetailsModel.getTarget());
            goalDetails.setDueDate(planDetailsModel.getDueDate());
            goalDetails.setFrequency(planDetailsModel.getFrequency());
            goalDetails.setFrequencyAmount(planDetailsModel.getFrequencyAmount());
            goalDetails.setTotalSaved(planDetailsModel.getTotalSaved());
            goalDetails.setStatus(mapStringToGoalStatus(planDetailsModel.getStatus()));
            goalDetails.setUserPlanRole(mapStringToUserPlanRole(planDetailsModel.getUserPlanRole()));
            goalDetails.setSavingsPercentage(planDetailsModel.getSavingsPercentage());
            goalDetails.setInviteBy(mapUserModelToGoalInviteBy(planDetailsModel.getInvitedByUser()));
            goalDetails.setFriends(mapUserModelsToGoalMembers(planDetailsModel.getFriends()));
            goalDetails.setCreatedDate(planDetailsModel.getCreatedDate());
        }
        return goalDetails;
    }

    /**
     * Builds an unmanaged PlanModel, which is written only when it is passed to
     * copyToRealmOrUpdate. amountSaved is parsed only when it is non-empty, and a non-numeric
     * value makes Double.parseDouble throw NumberFormatException.
     */
    private PlanModel mapPlanToPlanModel(GoalsData goalsData) {
        PlanModel planModel = new PlanModel();
        planModel.setPlanId(goalsData.plan_id);
        planModel.setUserId(goalsData.user_id);
        planModel.setPlanName(goalsData.plan_name);
        planModel.setPlanEndDate(goalsData.planEndDate);
        planModel.setPlanAmount(goalsData.plan_amount);
        planModel.setPlanFrequncy(goalsData.plan_frequency);
        planModel.setCreatedAt(goalsData.created_at);
        if (!StringUtil.isEmpty(goalsData.amountSaved))
            planModel.setTotalAmountSaved(Double.parseDouble(goalsData.amountSaved));
        // For example, a role whose toString is "ADMIN" is stored as "admin" and matched back by
        // mapStringToUserPlanRole ignoring case.
        if (goalsData.userPlanRole != null)
            planModel.setUserPlanRole(goalsData.userPlanRole.toString().toLowerCase());
        if (goalsData.status != null)
            planModel.setStatus(goalsData.status.toString().toLowerCase());
        planModel.setCanSeeAmount(goalsData.canSeeAmount());
        if (goalsData.invitedBy != null) {
            GoalInviteBy invitedBy = goalsData.invitedBy;
            UserModel userModel = new UserModel();

            // An inviter with an empty id is stored as a placeholder user with id "-1" and empty
            // fields. mapUserModelToGoalInviteBy reads that id back as no inviter.
            if (StringUtil.isEmpty(invitedBy.getUserId())) {
                userModel.setUserId("-1");
                userModel.setName("");
                userModel.setImageUrl("");
                userModel.setEmail("");
                userModel.setPhone("");
            } else {
                userModel.setUserId(invitedBy.getUserId());
                userModel.setName(invitedBy.getName());
                userModel.setImageUrl(invitedBy.getImageUrl());
                userModel.setEmail(invitedBy.getEmail());
                userModel.setPhone(invitedBy.getPhone());
            }
            planModel.setInvitedBy(userModel);
        }
        // The key is set last because it is built from the plan id and createdAt set above.
        planModel.setKey(generatePrimaryKey(planModel));
        return planModel;
    }

    /**
     * Returns null for empty or unrecognised strings and also for stopped and completed. Only
     * ongoing, paused and pending come back as values, so plans saved as stopped or completed read
     * back with no status.
     */
    private GoalStatus mapStringToGoalStatus(String status) {
        GoalStatus goalStatus = null;
        if (!StringUtil.isEmpty(status)) {
            if (status.equalsIgnoreCase(GoalStatus.ONGOING.toString())) {
                goalStatus = GoalStatus.ONGOING;
            } else if (status.equalsIgnoreCase(GoalStatus.STOPPED.toString())) {
                // stopped plans map to no status
            } else if (status.equalsIgnoreCase(GoalStatus.PAUSED.toString())) {
                goalStatus = GoalStatus.PAUSED;
            } else if (status.equalsIgnoreCase(GoalStatus.PENDING.toString())) {
                goalStatus = GoalStatus.PENDING;
            } else if (status.equalsIgnoreCase(GoalStatus.COMPLETED.toString())) {
                // completed plans map to no status
            }
        }
        return goalStatus;
    }

    /**
     * Matches admin or friend ignoring case. Any other value, including an empty one, gives null.
     */
    private UserPlanRole mapStringToUserPlanRole(String userPlanRole) {
        if (!StringUtil.isEmpty(userPlanRole)) {
            if (userPlanRole.equalsIgnoreCase(UserPlanRole.ADMIN.toString())) {
                return UserPlanRole.ADMIN;
            } else if (userPlanRole.equalsIgnoreCase(UserPlanRole.FRIEND.toString())) {
                return UserPlanRole.FRIEND;
            }
        }
        return null;
    }

    /**
     * Treats the "-1" placeholder written by mapPlanToPlanModel as no inviter, so a null model and
     * the placeholder both give null.
     */
    private GoalInviteBy mapUserModelToGoalInviteBy(UserModel inviteBy) {
        GoalInviteBy goalInviteBy = null;
        if (inviteBy != null) {
            if (!inviteBy.getUserId().equalsIgnoreCase("-1")) {
                goalInviteBy = new GoalInviteBy();
                goalInviteBy.setPhone(inviteBy.getPhone());
                goalInviteBy.setEmail(inviteBy.getEmail());
                goalInviteBy.setImageUrl(inviteBy.getImageUrl());
                goalInviteBy.setName(inviteBy.getName());
                goalInviteBy.setUserId(inviteBy.getUserId());
            }
        }
        return goalInviteBy;
    }

    /**
     * Each UserModel becomes a GoalMember. The savings percentage is cast to int, which drops any
     * fractional part, and the can-see-amount flag becomes 1 or 0.
     */
    private ArrayList<GoalMember> mapUserModelsToGoalMembers(RealmList<UserModel> userModels) {
        ArrayList<GoalMember> goalMembers = new ArrayList<>();
        for (UserModel userModel : userModels) {
            GoalMember goalMember = new GoalMember();
            goalMember.setUserId(userModel.getUserId());
            goalMember.setName(userModel.getName());
            goalMember.setImageUrl(userModel.getImageUrl());
            goalMember.setSavingsPercentage((int) userModel.getSavingsPercentage());
            goalMember.setPlanStatus(mapStringToGoalStatus(userModel.getPlanStatus()));
            goalMember.setCanSeePlanAmount(userModel.isCanSeePlanAmount() ? 1 : 0);
            goalMember.setUserPlanRole(mapStringToUserPlanRole(userModel.getUserPlanRole()));
            goalMember.setAmountSaved(userModel.getAmountSaved());
            goalMember.setAmount(userModel.getPlanAmount());
            goalMembers.add(goalMember);
        }
        return goalMembers;
    }

    /**
     * Each plan is written in its own transaction. copyToRealmOrUpdate replaces any stored plan
     * with the same primary key.
     */
    private void saveOrUpdatePlan(GoalsData goalData) {

        PlanModel planModel = mapPlanToPlanModel(goalData);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(planModel);
        realm.commitTransaction();
    }

    /**
     * Builds a fresh PlanDetailsModel and upserts it, so a stored record with the same key is
     * replaced by these values, including defaults for fields left unset. An inviter with an empty
     * id is left out, so it reads back as null.
     */
    private void saveOrUpdatePlanDetails(GoalsData goalData, GoalDetails goalDetails) {
        PlanDetailsModel planDetailsModel = new PlanDetailsModel();
        planDetailsModel.setPlanName(goalDetails.getPlanName());
        planDetailsModel.setTarget(goalDetails.getTarget());
        planDetailsModel.setFrequency(goalDetails.getFrequency());
        planDetailsModel.setDueDate(goalDetails.getDueDateAsString());
        planDetailsModel.setFrequencyAmount(goalDetails.getFrequencyAmount());
        planDetailsModel.setTotalSaved(goalDetails.getTotalSaved());
        if (goalDetails.getStatus() != null) {
            planDetailsModel.setStatus(goalDetails.getStatus().toString().toLowerCase());
        }
        planDetailsModel.setPlanId(goalData.plan_id);
        if (goalDetails.getUserPlanRole() != null)
            planDetailsModel.setUserPlanRole(goalDetails.getUserPlanRole().toString().toLowerCase());
        planDetailsModel.setSavingsPercentage(goalDetails.getSavingsPercentage());
        planDetailsModel.setCreatedDate(goalDetails.getCreatedDateAsString());
        // The key comes from the plan rather than the details. Details are therefore stored under
        // the same key as the matching PlanModel and are found again by getPlanDetails from the
        // same GoalsData.
        planDetailsModel.setKey(generatePrimaryKeyForPlanDetails(mapPlanToPlanModel(goalData)));
        if (goalDetails.getInviteBy() != null) {
            GoalInviteBy inviteBy = goalDetails.getInviteBy();
            UserModel userModel = new UserModel();
            if (!StringUtil.isEmpty(inviteBy.getUserId())) {
                userModel.setUserId(inviteBy.getUserId());
                userModel.setName(inviteBy.getName());
                userModel.setImageUrl(inviteBy.getImageUrl());
                userModel.setEmail(inviteBy.getEmail());
                userModel.setPhone(inviteBy.getPhone());
                planDetailsModel.setInvitedByUser(userModel);
            }
        }

        // Friends are copied into new UserModels. A status or role that is null stays unset and
        // reads back as null.
        if (goalDetails.getFriends() != null) {
            RealmList<UserModel> friends = new RealmList<>();
            for (GoalMember goalMember : goalDetails.getFriends()) {
                UserModel userModel = new UserModel();
                userModel.setUserId(goalMember.getUserId());
                userModel.setName(goalMember.getName());
                userModel.setImageUrl(goalMember.getImageUrl());
                userModel.setSavingsPercentage(goalMember.getSavingsPercentage());
                if (goalMember.getPlanStatus() != null)
                    userModel.setPlanStatus(goalMember.getPlanStatus().toString().toLowerCase());
                userModel.setCanSeePlanAmount(goalMember.canSeePlanAmount());
                if (goalMember.getUserPlanRole() != null)
                    userModel.setUserPlanRole(goalMember.getUserPlanRole().toString().toLowerCase());
                userModel.setAmountSaved(goalMember.getAmountSaved());
                userModel.setPlanAmount(goalMember.getAmount());
                friends.add(userModel);
            }
            planDetailsModel.setFriends(friends);
        }

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(planDetailsModel);
        realm.commitTransaction();
    }

    private void saveOrUpdatePlans(ArrayList<GoalsData> goalDataArrayList) {
        if (goalDataArrayList != null) {
            for (GoalsData goalData : goalDataArrayList) {
                saveOrUpdatePlan(goalData);
            }
        }
    }

    /**
     * Returns null when no details are stored under the plan's key. The GoalsData must carry the
     * same plan_id and created_at that were used when saving.
     */
    public GoalDetails getPlanDetails(GoalsData goalData) {
        PlanDetailsModel planDetailsModel = realm.where(PlanDetailsModel.class).equalTo("key", generatePrimaryKeyForPlanDetails(mapPlanToPlanModel(goalData))).findFirst();
        return mapPlanDetailsModelToGoalDetails(planDetailsModel);
    }

    /**
     * Reads every stored plan into new GoalsData objects, in no requested order. amountSaved is
     * turned into text, for example 250.0 becomes "250.0", which mapPlanToPlanModel can parse
     * again on the next save.
     */
    public ArrayList<GoalsData> getPlans() {
        RealmResults<PlanModel> planModels = realm.where(PlanModel.class).findAll();
        ArrayList<GoalsData> goalDatas = new ArrayList<>();

        for (PlanModel planModel : planModels) {
            GoalsData goalsData = new GoalsData();
            goalsData.user_id = planModel.getUserId();
            goalsData.plan_id = planModel.getPlanId();
            goalsData.planEndDate = planModel.getPlanEndDate();
            goalsData.plan_amount = planModel.getPlanAmount();
            goalsData.plan_frequency = planModel.getPlanFrequncy();
            goalsData.plan_name = planModel.getPlanName();
            goalsData.userPlanRole = mapStringToUserPlanRole(planModel.getUserPlanRole());
            goalsData.status = mapStringToGoalStatus(planModel.getStatus());
            goalsData.created_at = planModel.getCreatedAt();
            goalsData.amountSaved = String.valueOf(planModel.getTotalAmountSaved());
            goalsData.status = mapStringToGoalStatus(planModel.getStatus());
            goalsData.canSeeAmount = planModel.getCanSeeAmount();
            goalsData.invitedBy = mapUserModelToGoalInviteBy(planModel.getInvitedBy());
            goalDatas.add(goalsData);
        }
        return goalDatas;
    }

    /**
     * Replaces the stored plan list. It first deletes every PlanModel in one transaction, then
     * writes each new plan in its own, so a null or empty list leaves no plans. PlanDetailsModel
     * records are not deleted here.
     */
    public void savePlans(ArrayList<GoalsData> goalDatas) {
        realm.beginTransaction();
        realm.delete(PlanModel.class);
        realm.commitTransaction();
        if (goalDatas != null && !goalDatas.isEmpty()) {
            saveOrUpdatePlans(goalDatas);
        }
    }

    /**
     * Joins the plan id and createdAt as text with no separator. For example, ids "p7" and "x"
     * give "p7x".
     */
    private String generatePrimaryKey(PlanModel planModel) {
        return planModel.getPlanId() + planModel.getCreatedAt();
    }

    /**
     * Details reuse the plan's key, so one key addresses both a plan and its details.
     */
    private String generatePrimaryKeyForPlanDetails(PlanModel planModel) {
        return planModel.getKey();
    }

    /**
     * Does nothing when either argument is null.
     */
    public void savePlanDetails(GoalsData goalData, GoalDetails planDetails) {
        if (goalData != null && planDetails != null) {
            saveOrUpdatePlanDetails(goalData, planDetails);
        }
    }

}
