/*
 * Member-less BaseErrorResponse subclass that names this request's failure as its own type.
 */
package com.alveren.android.comms.response.gamification;

import com.alveren.android.comms.response.BaseErrorResponse;

public class GetUserLevelAdvancementErrorResponse extends BaseErrorResponse {
}
