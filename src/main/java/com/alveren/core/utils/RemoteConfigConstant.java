package com.alveren.core.utils;

/**
 * Keys used for remote configuration
 */
public class RemoteConfigConstant {

    /**
     * This key must match the remote configuration key exactly.
     */
    public static final String KEY_NET_WORTH_BETA_STATUS = "net_worth_beta_status";

}
