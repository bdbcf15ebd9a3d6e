/*
 * Plain holder with public fields and no accessors, so callers read and write the fields directly;
 * its two enums give the type and the paused or in-progress status.
 */
package com.alveren.android.models;

import com.alveren.android.comms.data.goals.GoalStatus;
import com.alveren.android.comms.data.goals.UserPlanRole;

public class Goals {


    public GOAL_TYPE goal_type;
    public String goal_title;
    public String goal_amount;
    public int goal_progress;
    public GOAL_STATUS status;
    public boolean canSeeAmount;
    public UserPlanRole userPlanRole;
    public GoalStatus goalStatus;
    public String image_url;

    public enum GOAL_TYPE {
        BUTTON_LABEL, GOAL_ROW

    }

    public enum GOAL_STATUS{
        PAUSED, IN_PROGRESS
    }
}
