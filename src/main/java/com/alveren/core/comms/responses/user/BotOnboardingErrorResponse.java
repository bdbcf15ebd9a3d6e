/*
 * Typed error body for the bot onboarding call; it adds nothing to BaseErrorResponse.
 */
package com.alveren.core.comms.responses.user;

import com.alveren.comms.responses.BaseErrorResponse;

public class BotOnboardingErrorResponse extends BaseErrorResponse {}
