/*
 * Time-based rotation choice; NEVER leaves rotation off unless a size is set.
 */
package com.e1c.chassis.app.logging.config;

public enum RotationPeriod {
    DAILY,
    HOURLY,
    NEVER,
}
