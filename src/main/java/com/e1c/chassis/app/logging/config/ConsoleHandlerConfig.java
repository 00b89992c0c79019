/*
 * Marks a handler config as console output and adds no fields beyond HandlerConfig.
 */
package com.e1c.chassis.app.logging.config;

public class ConsoleHandlerConfig extends HandlerConfig {}
