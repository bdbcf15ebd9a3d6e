/*
 * Holds only an announcement id, so as a data class its equality and hashing compare that id
 * alone.
 */
package com.alveren.android.comms.data.announcer

data class EventAnnouncement
(val id: String)
