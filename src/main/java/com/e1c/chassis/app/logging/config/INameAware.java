/*
 * Common name access for handler and logger configs, used by the lookups by name.
 */
package com.e1c.chassis.app.logging.config;

public interface INameAware {
    String getName();

    void setName(String value);
}
