package com.base.common.logger;

/**
 * Used to format each log entry
 */
public interface FormatStrategy {

  /**
   * Called once per entry with its priority, tag and message.
   */
  void log(int priority, String tag, String message);
}
