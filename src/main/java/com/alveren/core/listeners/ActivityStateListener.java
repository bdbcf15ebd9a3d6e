package com.alveren.core.listeners;

/**
 * Marker for an object that follows a fragment's host activity state; BaseFragment holds one and
 * clears it when it is detached.
 */
public interface ActivityStateListener {
}
