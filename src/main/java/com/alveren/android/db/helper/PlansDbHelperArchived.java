/*
 * Caches savings plans and their details in the default Realm, translating between the GoalsData
 * and GoalDetails objects and the PlanModel and PlanDetailsModel Realm rows. The constructor opens
 * one Realm instance, and every method uses it until close() releases it. savePlans wipes all plan
 * rows and then writes each plan; getPlans reads them back into new GoalsData objects. A plan's
 * details row gets the same key as the plan itself, so savePlanDetails and getPlanDetails both
 * rebuild a PlanModel from the GoalsData to work out that key. Status and role enums are stored as
 * lower-case strings and matched back without regard to case.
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

public class PlansDbHelperArchived {
    /**
     * Opened in the constructor and set to null by close(); every other method reads it directly.
     */
    private Realm realm;
    private Context context;

    public PlansDbHelperArchived(Context context){
        this.context = context;
        // If the stored schema does not match the models, opening throws
        // RealmMigrationNeededException. The catch deletes the whole default Realm, including data
        // other helpers keep there, and opens a fresh empty one.
        try {
            this.realm = Realm.getDefaultInstance();
        } catch (RealmMigrationNeededException e){
            Realm.deleteRealm(Realm.getDefaultConfiguration());
            realm = Realm.getDefaultInstance();
        }
    }

    /**
     * Gives back this helper's hold on the Realm, once; other holders on the thread keep theirs
     * open. The helper is not to be used after it.
     */
    public void close() {
        if(realm != null) {
            realm.close();
            realm = null;
        }
    }


    /**
     * Turns a stored details row back into GoalDetails, or returns null when the lookup found no
     * row. Status and role text that matches no enum constant becomes null.
     */
    private GoalDetails mapPlanDetailsModelToGoalDetails(PlanDetailsModel planDetailsModel) {
        GoalDetails goalDetails = null;

        if(planDetailsModel != null) {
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

            // The "-1" placeholder inviter written by mapPlanToPlanModel comes back as a null
            // inviteBy.
            goalDetails.setInviteBy(mapUserModelToGoalInviteBy(planDetailsModel.getInvitedByUser()));

            goalDetails.setFriends(mapUserModelsToGoalMembers(planDetailsModel.getFriends()));

            goalDetails.setCreatedDate(planDetailsModel.getCreatedDate());
        }

        return goalDetails;
    }


    /**
     * Builds an unmanaged PlanModel that is not yet written to Realm. Its key is filled in last,
     * because the key is made from the plan id and created date set above.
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

        // An empty amount leaves the model's default total in place. Text that is not a number
        // makes parseDouble throw NumberFormatException out of this method.
        if(!StringUtil.isEmpty(goalsData.amountSaved)) {
            planModel.setTotalAmountSaved(Double.parseDouble(goalsData.amountSaved));
        }

        if(goalsData.userPlanRole != null) {
            // Enums are stored lower-case; mapStringToUserPlanRole and mapStringToGoalStatus match
            // them back case-insensitively.
            planModel.setUserPlanRole(goalsData.userPlanRole.toString().toLowerCase());
        }

        if(goalsData.status != null) {
            planModel.setStatus(goalsData.status.toString().toLowerCase());
        }

        planModel.setCanSeeAmount(goalsData.canSeeAmount());

        if(goalsData.invitedBy != null) {
            UserModel invitedBy = new UserModel();

            // an inviter without a user id is stored as a "-1" placeholder
            if(StringUtil.isEmpty(goalsData.invitedBy.getUserId())) {
                invitedBy.setUserId("-1");
                invitedBy.setName("");
                invitedBy.setImageUrl("");
                invitedBy.setEmail("");
                invitedBy.setPhone("");
            } else {
                invitedBy.setUserId(goalsData.invitedBy.getUserId());
                invitedBy.setName(goalsData.invitedBy.getName());
                invitedBy.setImageUrl(goalsData.invitedBy.getImageUrl());
                invitedBy.setEmail(goalsData.invitedBy.getEmail());
                invitedBy.setPhone(goalsData.invitedBy.getPhone());
            }

            planModel.setInvitedBy(invitedBy);
        }

        // For example, plan id "42" and created date "7" give the key "427".
        planModel.setKey(generatePrimaryKey(planModel));
        return planModel;
    }


    /**
     * Compares the text with each of the three statuses, ignoring case. Empty text, or text
     * matching none of them, gives null.
     */
    private GoalStatus mapStringToGoalStatus(String statusString) {
        if(!StringUtil.isEmpty(statusString)) {
            if(statusString.equalsIgnoreCase(GoalStatus.ONGOING.toString())) {
                return GoalStatus.ONGOING;
            } else if(statusString.equalsIgnoreCase(GoalStatus.STOPPED.toString())) {
                return GoalStatus.STOPPED;
            } else if(statusString.equalsIgnoreCase(GoalStatus.COMPLETED.toString())) {
                return GoalStatus.COMPLETED;
            }
        }
        return null;
    }

    /**
     * Only ADMIN and FRIEND are recognised; anything else, or empty text, gives null.
     */
    private UserPlanRole mapStringToUserPlanRole(String userPlanRoleString) {
        if(!StringUtil.isEmpty(userPlanRoleString)) {
            if(userPlanRoleString.equalsIgnoreCase(UserPlanRole.ADMIN.toString())) {
                return UserPlanRole.ADMIN;
            } else if(userPlanRoleString.equalsIgnoreCase(UserPlanRole.FRIEND.toString())) {
                return UserPlanRole.FRIEND;
            }
        }
        return null;
    }

    /**
     * A stored inviter whose id is "-1" yields null rather than an empty GoalInviteBy, so an
     * inviter without an id stays absent after a save and reload.
     */
    private GoalInviteBy mapUserModelToGoalInviteBy(UserModel userModel) {
        GoalInviteBy goalInviteBy = null;

        if(userModel != null) {

            goalInviteBy = new GoalInviteBy();

            if(!userModel.getUserId().equalsIgnoreCase("-1")) {
                goalInviteBy.setPhone(userModel.getPhone());
                goalInviteBy.setEmail(userModel.getEmail());
                goalInviteBy.setImageUrl(userModel.getImageUrl());
                goalInviteBy.setName(userModel.getName());
                goalInviteBy.setUserId(userModel.getUserId());
            } else {
                goalInviteBy = null;
            }
        }
        return goalInviteBy;
    }

    /**
     * Copies each stored friend into a new GoalMember in list order. The boolean visibility flag
     * becomes 1 or 0, and the savings percentage is narrowed to int by the cast.
     */
    private ArrayList<GoalMember> mapUserModelsToGoalMembers(RealmList<UserModel> friends) {
        ArrayList<GoalMember> goalMembers = new ArrayList<>();

        for(UserModel userModel : friends) {
            GoalMember member = new GoalMember();

            member.setUserId(userModel.getUserId());
            member.setName(userModel.getName());
            member.setImageUrl(userModel.getImageUrl());
            member.setSavingsPercentage((int) userModel.getSavingsPercentage());

            member.setPlanStatus(mapStringToGoalStatus(userModel.getPlanStatus()));

            member.setCanSeePlanAmount(userModel.isCanSeePlanAmount() ? 1 : 0);

            member.setUserPlanRole(mapStringToUserPlanRole(userModel.getUserPlanRole()));

            member.setAmountSaved(userModel.getAmountSaved());
            member.setAmount(userModel.getPlanAmount());

            goalMembers.add(member);
        }


        return goalMembers;
    }

    /**
     * Runs in its own transaction. copyToRealmOrUpdate replaces a stored row with the same primary
     * key instead of adding a second one.
     */
    private void saveOrUpdatePlan(GoalsData goalsData) {

        PlanModel planModel = mapPlanToPlanModel(goalsData);

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(planModel);
        realm.commitTransaction();

    }


    /**
     * Most fields come from goalDetails; only the plan id and the key come from goalsData.
     */
    private void saveOrUpdatePlanDetails(GoalsData goalsData, GoalDetails goalDetails) {

        PlanDetailsModel planDetailsModel = new PlanDetailsModel();

        planDetailsModel.setPlanName(goalDetails.getPlanName());
        planDetailsModel.setTarget(goalDetails.getTarget());
        planDetailsModel.setFrequency(goalDetails.getFrequency());
        planDetailsModel.setDueDate(goalDetails.getDueDateAsString());
        planDetailsModel.setFrequencyAmount(goalDetails.getFrequencyAmount());
        planDetailsModel.setTotalSaved(goalDetails.getTotalSaved());

        if(goalDetails.getStatus() != null) {
            planDetailsModel.setStatus(goalDetails.getStatus().toString().toLowerCase());
        }

        planDetailsModel.setPlanId(goalsData.plan_id);

        if(goalDetails.getUserPlanRole() != null) {
            planDetailsModel.setUserPlanRole(goalDetails.getUserPlanRole().toString().toLowerCase());
        }

        planDetailsModel.setSavingsPercentage(goalDetails.getSavingsPercentage());

        planDetailsModel.setCreatedDate(goalDetails.getCreatedDateAsString());

        // The whole GoalsData is mapped again only to get the plan's key (plan id plus created
        // date), so that getPlanDetails can find this row with the same calculation.
        planDetailsModel.setKey(generatePrimaryKeyForPlanDetails(mapPlanToPlanModel(goalsData)));


        if(goalDetails.getInviteBy() != null) {
            GoalInviteBy inviteBy = goalDetails.getInviteBy();

            UserModel userModel = new UserModel();

            // An inviter with no user id is dropped here, and no "-1" placeholder is stored for
            // it.
            if(!StringUtil.isEmpty(inviteBy.getUserId())) {
                userModel.setUserId(inviteBy.getUserId());
                userModel.setName(inviteBy.getName());
                userModel.setImageUrl(inviteBy.getImageUrl());
                userModel.setEmail(inviteBy.getEmail());
                userModel.setPhone(inviteBy.getPhone());

                planDetailsModel.setInvitedByUser(userModel);
            }
        }


        // A null friends list leaves the row's friends unset. A list that is present, even an
        // empty one, replaces the stored friends.
        if(goalDetails.getFriends() != null) {
            RealmList<UserModel> friends = new RealmList<>();

            for(GoalMember goalMember : goalDetails.getFriends()) {
                UserModel usermodel = new UserModel();

                usermodel.setUserId(goalMember.getUserId());
                usermodel.setName(goalMember.getName());
                usermodel.setImageUrl(goalMember.getImageUrl());
                usermodel.setSavingsPercentage(goalMember.getSavingsPercentage());

                if(goalMember.getPlanStatus() != null) {
                    usermodel.setPlanStatus(goalMember.getPlanStatus().toString().toLowerCase());
                }

                usermodel.setCanSeePlanAmount(goalMember.canSeePlanAmount());

                if(goalMember.getUserPlanRole() != null) {
                    usermodel.setUserPlanRole(goalMember.getUserPlanRole().toString().toLowerCase());
                }

                usermodel.setAmountSaved(goalMember.getAmountSaved());
                usermodel.setPlanAmount(goalMember.getAmount());

                friends.add(usermodel);
            }

            planDetailsModel.setFriends(friends);

        }

        // The details row is written in its own transaction, apart from any plan row.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(planDetailsModel);
        realm.commitTransaction();

    }




    /**
     * Each plan commits in a separate transaction, so plans written before a failure stay stored.
     */
    private void saveOrUpdatePlans(ArrayList<GoalsData> goalsDataList) {

        if(goalsDataList != null) {
            for(GoalsData goalsData : goalsDataList) {
                saveOrUpdatePlan(goalsData);
            }
        }
    }



    /**
     * Rebuilds the key from goalsData, so the plan id and created date must match those used when
     * the details were saved. Returns null if no details row exists.
     */
    public GoalDetails getPlanDetails(GoalsData goalsData) {

        PlanDetailsModel planDetailsModel = realm.where(PlanDetailsModel.class)
                .equalTo("key", generatePrimaryKeyForPlanDetails(mapPlanToPlanModel(goalsData)))
                .findFirst();

        return mapPlanDetailsModelToGoalDetails(planDetailsModel);
    }


    /**
     * Reads every stored plan in the order Realm returns them. The saved total becomes text
     * through String.valueOf, so 150.0 reads back as "150.0", which mapPlanToPlanModel can parse
     * again.
     */
    public ArrayList<GoalsData> getPlans() {

        RealmResults<PlanModel> plansResult = realm.where(PlanModel.class).findAll();


        ArrayList<GoalsData> goalsDataArrayList = new ArrayList<>();

        for(PlanModel planModel : plansResult){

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

            goalsDataArrayList.add(goalsData);
        }

        return goalsDataArrayList;
    }


    /**
     * Replaces the stored plans completely. Every PlanModel row is deleted first, so a null or
     * empty list leaves no plans stored. Details rows are not deleted here.
     */
    public void savePlans(final ArrayList<GoalsData> goalsDataList) {
        realm.beginTransaction();
        realm.delete(PlanModel.class);
        realm.commitTransaction();

        if(goalsDataList != null && !goalsDataList.isEmpty()) {
            saveOrUpdatePlans(goalsDataList);
        }
    }

    /**
     * The key is the plan id and created date joined as text.
     */
    private String generatePrimaryKey(PlanModel plan) {
        return plan.getPlanId() + plan.getCreatedAt();
    }

    /**
     * A details row shares its plan's key.
     */
    private String generatePrimaryKeyForPlanDetails(PlanModel planModel) {
        return planModel.getKey();
    }

    /**
     * Nothing is saved when either argument is null.
     */
    public void savePlanDetails(GoalsData goalsData, GoalDetails goalDetails) {

        if(goalsData != null && goalDetails != null) {
            saveOrUpdatePlanDetails(goalsData, goalDetails);
        }

    }
}
