/*
 * BaseErrorResponse subclass without members, typing this request's error separately.
 */
package com.alveren.android.comms.response.goals;

import com.alveren.android.comms.response.BaseErrorResponse;

public class PostAddFriendToGoalsErrorResponse extends BaseErrorResponse {}
