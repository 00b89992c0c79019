/*
 * Checks the whole-configuration validators and the lookups by name. errors() runs five validators
 * in a fixed order and flattens their messages, so the expected lists depend on that order.
 */
package com.e1c.chassis.app.logging.config;

import org.junit.jupiter.api.Test;

import java.util.List;

import static com.e1c.chassis.app.logging.config.FileHandlerConfigTest.fileHandler;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class LoggingConfigTest {

    static ConsoleHandlerConfig consoleHandler(String name) {
        ConsoleHandlerConfig handler = new ConsoleHandlerConfig();
        handler.setName(name);
        return handler;
    }

    static LoggerConfig logger(String name) {
        LoggerConfig logger = new LoggerConfig();
        logger.setName(name);
        return logger;
    }

    /**
     * With no loggers passed, the varargs become an empty list.
     */
    static LoggingConfig config(List<HandlerConfig> handlers, LoggerConfig... loggers) {
        LoggingConfig config = new LoggingConfig();
        config.setHandlerConfigs(handlers);
        config.setLoggerConfigs(List.of(loggers));
        return config;
    }

    static List<String> errors(LoggingConfig config) {
        return List.of(config.validateHandlerName(), config.validateUniqueHandlerConfigNames(),
                        config.validateUniqueLoggerConfigNames(), config.validateConsoleHandler(),
                        config.validateUniqueFileNameConfigs()).stream()
                .flatMap(result -> result.getValidationErrors().stream()).toList();
    }

    @Test
    void validConfigPasses() {
        // "a" derives ${instance.root}/logs/a.log and "b" derives .../b2.log from its prefix, so
        // the paths differ.
        LoggingConfig config = config(List.of(consoleHandler("console"), fileHandler("a", null, null),
                fileHandler("b", null, "b2")), logger("x"), logger("y"));
        assertEquals(List.of(), errors(config));
    }

    @Test
    void consoleNameAndCountRules() {
        // Only the name error appears, so having no console handler at all is not itself reported.
        assertEquals(List.of("Invalid file handler name. File handler name cannot be \"console\" or empty."),
                errors(config(List.of(fileHandler("console", null, null)))));
        // Two console handlers give only the count error, with no name error for "out".
        assertEquals(List.of("Only one console handler should exist."),
                errors(config(List.of(consoleHandler("console"), consoleHandler("out")))));
        assertEquals(List.of("Console handler must have name \"console\"."),
                errors(config(List.of(consoleHandler("out")))));
    }

    @Test
    void handlerAndLoggerNamesAreUnique() {
        // The prefixes differ, so only the name checks can fail here.
        LoggingConfig config = config(List.of(fileHandler("a", null, "a"), fileHandler("a", null, "b")),
                logger("x"), logger("x"));
        assertEquals(List.of("Collection \"handlerConfigs\" has more than one element with name \"a\"."),
                config.validateUniqueHandlerConfigNames().getValidationErrors());
        assertEquals(List.of("Collection \"loggerConfigs\" has more than one element with name \"x\"."),
                config.validateUniqueLoggerConfigNames().getValidationErrors());
    }

    @Test
    void derivedAndExplicitPathsCollide() {
        // The explicit string equals the path that "a" derives, so the placeholder is compared as
        // text. The error names both handlers in list order.
        LoggingConfig config = config(List.of(fileHandler("a", null, null),
                fileHandler("b", "${instance.root}/logs/a.log", null)));
        assertEquals(List.of("File handlers \"a\", \"b\" cannot write to the same file"), errors(config));
    }

    @Test
    void findsByExactName() {
        HandlerConfig console = consoleHandler("console");
        LoggerConfig logger = logger("com.example");
        LoggingConfig config = config(List.of(console), logger);
        // assertSame shows that the lookup returns the stored instance. The match is
        // case-sensitive and exact, so "com" does not find "com.example".
        assertSame(console, config.getHandlerConfig("console"));
        assertNull(config.getHandlerConfig("Console"));
        assertSame(logger, config.getLoggerConfig("com.example"));
        assertNull(config.getLoggerConfig("com"));
    }
}
