/*
 * Two reaction constants, each holding a string code: UP holds "1" and DOWN holds "0".
 */
package com.alveren.savingsandinvestments.comms.models.discussiongroups

enum class Reaction(val value: String) {
    UP("1"),
    DOWN("0");

    /**
     * Returns the lowercase constant name, not value, so UP prints "up".
     */
    override fun toString(): String {
        return name.lowercase()
    }
}
