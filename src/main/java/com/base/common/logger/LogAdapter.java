/*
 * Contract pairing a priority-and-tag filter check with a log output method.
 */
package com.base.common.logger;

public interface LogAdapter {

  boolean isLoggable(int priority, String tag);

  void log(int priority, String tag, String message);
}
