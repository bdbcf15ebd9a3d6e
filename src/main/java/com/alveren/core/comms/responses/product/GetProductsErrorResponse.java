/*
 * Typed error body for the products call; it adds nothing to BaseErrorResponse.
 */
package com.alveren.core.comms.responses.product;

import com.alveren.comms.responses.BaseErrorResponse;

public class GetProductsErrorResponse extends BaseErrorResponse {
}
