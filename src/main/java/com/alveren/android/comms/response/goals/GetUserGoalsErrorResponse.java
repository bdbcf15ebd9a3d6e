/*
 * Subclass of BaseErrorResponse that declares nothing further for this error.
 */
package com.alveren.android.comms.response.goals;

import com.alveren.android.comms.response.BaseErrorResponse;

public class GetUserGoalsErrorResponse extends BaseErrorResponse {}
