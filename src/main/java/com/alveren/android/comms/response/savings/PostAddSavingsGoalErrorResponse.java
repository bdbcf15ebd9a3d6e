/*
 * Adds no members to BaseErrorResponse; beyond the base class it only declares the Serializable
 * marker interface.
 */
package com.alveren.android.comms.response.savings;

import com.alveren.android.comms.response.BaseErrorResponse;

import java.io.Serializable;

public class PostAddSavingsGoalErrorResponse extends BaseErrorResponse implements Serializable {




}
