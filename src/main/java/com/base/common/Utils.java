/*
 * Empty public utility class with no fields or methods declared.
 */
package com.base.common;

public class Utils {

}
