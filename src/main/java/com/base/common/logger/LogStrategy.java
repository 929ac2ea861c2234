/*
 * Single-method contract that writes one log entry from priority, tag and message.
 */
package com.base.common.logger;

public interface LogStrategy {

  void log(int priority, String tag, String message);
}
