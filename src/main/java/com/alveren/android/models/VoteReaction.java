/*
 * Lists two vote directions, each carrying the lowercase string that getValue returns: "up" or
 * "down".
 */
package com.alveren.android.models;

public enum VoteReaction {
    UP("up"), DOWN("down");
    private String value;

    VoteReaction(String str) {
        this.value = str;
    }

    public String getValue() {
        return value;
    }

}
