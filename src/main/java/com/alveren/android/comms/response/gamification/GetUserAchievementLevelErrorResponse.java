/*
 * Subclass of BaseErrorResponse with no fields, giving this error its own type.
 */
package com.alveren.android.comms.response.gamification;

import com.alveren.android.comms.response.BaseErrorResponse;

public class GetUserAchievementLevelErrorResponse extends BaseErrorResponse {

}
