/*
 * Typed error body for the product-data call; it adds nothing to BaseErrorResponse.
 */
package com.alveren.core.comms.responses.product;

import com.alveren.comms.responses.BaseErrorResponse;

public class GetProductDataErrorResponse extends BaseErrorResponse {}
