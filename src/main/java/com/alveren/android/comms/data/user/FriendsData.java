package com.alveren.android.comms.data.user;

import java.io.Serializable;

/**
 * A friend added to a new savings goal (PostAddSavingsGoalRequestData.friends). Nothing builds or
 * reads one.
 */
public class FriendsData implements Serializable {
}
