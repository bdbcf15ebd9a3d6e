package com.alveren.core.listeners;

/**
 * Generic callee listener
 *
 */
public interface CallableListener<T> {
  /**
   * Single-method callback that hands one value of type T to the listener.
   */
  void call(T data);
}
