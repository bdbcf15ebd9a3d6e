/*
 * Argument key under which PollFragment stores its slot, plus the two dashboard slot values.
 */
package com.alveren.android.poll.ui;

public class PollConstants {
    public static final String SLOT = "slot";
    public static final String SLOT_DASHBOARD_1 = "dashboard_slot1";
    public static final String SLOT_DASHBOARD_2 = "dashboard_slot2";
}
