/*
 * Typed error body for the product-tier call; it adds nothing to BaseErrorResponse.
 */
package com.alveren.core.comms.responses.product;

import com.alveren.comms.responses.BaseErrorResponse;

public class GetProductTierErrorResponse extends BaseErrorResponse {
}
