/*
 * A bare subtype of BaseErrorResponse with no members of its own, used as a distinct error type.
 */
package com.alveren.android.comms.response.savings;

import com.alveren.android.comms.response.BaseErrorResponse;

public class GetCategoriesErrorResponse extends BaseErrorResponse {




}
