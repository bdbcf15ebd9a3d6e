package com.alveren.android.comms.data.product;

/**
 * "data" of a BVN check. Its presence alone marks the BVN as verified; callers read no field.
 */
public class BvNValidateObject {
}
