/*
 * Checks that a logger rejects two handlers with the same name, using helpers from
 * LoggingConfigTest.
 */
package com.e1c.chassis.app.logging.config;

import org.junit.jupiter.api.Test;

import java.util.List;

import static com.e1c.chassis.app.logging.config.LoggingConfigTest.consoleHandler;
import static com.e1c.chassis.app.logging.config.LoggingConfigTest.logger;
import static org.junit.jupiter.api.Assertions.assertEquals;

class LoggerConfigTest {

    @Test
    void handlerNamesAreUnique() {
        LoggerConfig logger = logger("x");
        logger.setHandlerConfigs(List.of(consoleHandler("console"), consoleHandler("console")));
        // The text matches what ValidationUtils.validateUniqueFieldValueInCollection builds for
        // the field name. Two "console" handlers give one error for that value.
        assertEquals(List.of("Collection \"handlerConfigs\" has more than one element with name \"console\"."),
                logger.validateUniqueHandlerConfigNames().getValidationErrors());
        logger.setHandlerConfigs(List.of(consoleHandler("console"), consoleHandler("out")));
        assertEquals(List.of(), logger.validateUniqueHandlerConfigNames().getValidationErrors());
    }
}
