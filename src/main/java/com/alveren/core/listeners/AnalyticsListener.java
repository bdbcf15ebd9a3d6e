package com.alveren.core.listeners;

/**
 * Listens for analytics tracking requests
 *
 */
public interface AnalyticsListener {
  /**
   * Called once per event; eventName identifies the event to record.
   */
  void track(String eventName);
}
