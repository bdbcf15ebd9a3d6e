/*
 * Binds the referral_code and user_response keys of one reply element to fields with getters and
 * setters; because the sample reply is an array, it is read as a list of these.
 */
package com.alveren.android.comms.data.product;

import com.google.gson.annotations.SerializedName;

/*
[
	{
		"referral_code": "umJLYqser",
		"user_response": "using your code: null"
	}
]
 */

public class ReferralResponseObject {

  @SerializedName("referral_code")
  private String referral_code;

  @SerializedName("user_response")
  private String user_response;

  public String getReferralCode() {
    return referral_code;
  }

  public String getUserResponse() {
    return user_response;
  }

  public void setReferralCode(String referralCode) {
    this.referral_code = referralCode;
  }

  public void setUserResponse(String userResponse) {
    this.user_response = userResponse;
  }

}
