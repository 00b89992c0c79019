/*
 * Lets loggers and handlers share the same level getter and setter.
 */
package com.e1c.chassis.app.logging.config;

public interface ILevelAware {

    Level getLevel();

    void setLevel(Level value);
}
