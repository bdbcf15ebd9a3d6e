/*
 * Adds a card for one user with a POST: the constructor puts the user id in the path and the token
 * in the access_token query parameter and marks the card as default, and the public setters add
 * the card details as named string parameters.
 */
package com.alveren.android.comms.request.card;

import com.alveren.android.comms.response.card.PostAddCardErrorResponse;
import com.alveren.android.comms.response.card.PostAddCardSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class PostAddCardRequest extends PostRequest<PostAddCardSuccessResponse, PostAddCardErrorResponse> {



    public PostAddCardRequest(String authtoken, String userId) {
        // Plain string concatenation, so a null userId or authtoken becomes the text "null" in the
        // URL; no separate token argument reaches the one-argument super.
        super("https://api.service.example/" + "v1/users/" + userId + "/card" + "?access_token=" + authtoken);
        // Always 1, since setDefault is private and only called here.
        setDefault(1);
    }

    @Override
    public  Class<PostAddCardErrorResponse> getErrorResponse() {
        return PostAddCardErrorResponse.class;
    }

    @Override
    public  String getRequestTag() {
       // The class literal keeps this tag as PostAddCardRequest's name even in a subclass.
       return PostAddCardRequest.class.getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<PostAddCardSuccessResponse> getSuccessResponse() {
        return PostAddCardSuccessResponse.class;
    }

    private void setDefault(int isDefault) {
        addIntParam("default", isDefault);
    }

    public void setCVV(String cvv) {
        addStringParam("cvv", cvv);
    }

    public void setCardNumber(String cardNumber) {
        addStringParam("card_number", cardNumber);
    }

    public void setExpiryDate(String expiryDate) {
        addStringParam("expiry_date", expiryDate);
    }

    public void setSecurityAnswer(String securityAnswer) {
        addStringParam("security_answer", securityAnswer);
    }
}
