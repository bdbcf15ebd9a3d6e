/*
 * POSTs to the fixed chat endpoint with an auth token. The caller supplies only the token, and
 * replies are parsed as the bot onboarding error class or the chat bot onboarding success class.
 */
package com.alveren.android.comms.request.user;

import com.alveren.android.comms.response.user.ChatBotOnboardingSuccessResponse;
import com.alveren.comms.requests.PostRequest;
import com.alveren.core.comms.responses.user.BotOnboardingErrorResponse;

public class MessageBotRequest extends PostRequest {

    /**
     * The base address and path are joined once, when the class loads.
     */
    private static final String URL = "https://api.service.example/".concat("v1/chat");

    public MessageBotRequest(String token) {
        super(URL, token);
    }

    @Override
    public Class getErrorResponse() {
        return BotOnboardingErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getSuccessResponse() {
        return ChatBotOnboardingSuccessResponse.class;
    }
}
