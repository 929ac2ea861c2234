package com.base.copygson;

/**
 * The field an ExclusionStrategy is asked about.
 */
public final class FieldAttributes {
}
