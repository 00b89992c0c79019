/*
 * Root of the logging settings: a list of handler configs and a list of logger configs, with
 * lookups by name and @Validate checks across both. The checks cover handler names, the single
 * console handler, unique names in each list, and that no two file handlers resolve to the same
 * path. Both lists must be set before any lookup or check, because each method iterates them
 * directly.
 */
package com.e1c.chassis.app.logging.config;

import com.e1c.chassis.config.schema.Validate;
import com.e1c.chassis.config.schema.ValidationResult;
import com.e1c.chassis.config.schema.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LoggingConfig {
    /**
     * Reserved name: the console handler must use it and file handlers must not.
     */
    private static final String CONSOLE_HANDLER_NAME = "console";

    // Список обработчиков логов
    private List<HandlerConfig> handlerConfigs;

    // Список настроек для каждого логгера
    private List<LoggerConfig> loggerConfigs;

    /**
     * Получить список конфигов хэндлеров
     */
    public List<HandlerConfig> getHandlerConfigs() {
        return handlerConfigs;
    }

    /**
     * Получить список конфигов логгеров
     */
    public List<LoggerConfig> getLoggerConfigs() {
        return loggerConfigs;
    }

    public void setHandlerConfigs(List<HandlerConfig> handlerConfigs) {
        this.handlerConfigs = handlerConfigs;
    }

    public void setLoggerConfigs(List<LoggerConfig> loggerConfigs) {
        this.loggerConfigs = loggerConfigs;
    }

    /**
     * Linear search that returns the first match or null; every listed config needs a non-null
     * name, since getName() is dereferenced.
     */
    public HandlerConfig getHandlerConfig(String name) {
        for (HandlerConfig handlerConfig : handlerConfigs) {
            if (handlerConfig.getName().equals(name))
                return handlerConfig;
        }
        return null;
    }

    /**
     * The same search over logger configs; with duplicate names the first one wins, and
     * validateUniqueLoggerConfigNames reports the duplicates.
     */
    public LoggerConfig getLoggerConfig(String name) {
        for (LoggerConfig loggerConfig : loggerConfigs) {
            if (loggerConfig.getName().equals(name))
                return loggerConfig;
        }
        return null;
    }

    @Validate
    public ValidationResult validateHandlerName() {
        // Only file handlers named exactly "console" are caught; console handlers and plain
        // HandlerConfig entries are skipped.
        boolean hasFileHandlerConfigWithNameConsole = handlerConfigs.stream()
                .filter(c -> c instanceof FileHandlerConfig)
                .anyMatch(c -> c.getName().equals(CONSOLE_HANDLER_NAME));

        ValidationResult validationResult = new ValidationResult();
        if (hasFileHandlerConfigWithNameConsole) {
            validationResult.addValidationError(IMessageList.Messages.file_handler_name_cannot_be_console());
        }
        return validationResult;
    }

    @Validate
    public ValidationResult validateUniqueHandlerConfigNames() {
        return ValidationUtils.validateUniqueFieldValueInCollection(handlerConfigs,
                "handlerConfigs", "name");
    }

    @Validate
    public ValidationResult validateUniqueLoggerConfigNames() {
        return ValidationUtils.validateUniqueFieldValueInCollection(loggerConfigs,
                "loggerConfigs", "name");
    }

    @Validate
    public ValidationResult validateConsoleHandler() {
        // The subclass decides the kind of handler: ConsoleHandlerConfig entries are counted here,
        // and FileHandlerConfig entries in the file checks.
        List<HandlerConfig> consoleHandlers = handlerConfigs.stream()
                .filter(c -> c instanceof ConsoleHandlerConfig)
                .collect(Collectors.toList());

        if (consoleHandlers.isEmpty()) {
            return ValidationResult.ok();
        }

        // More than one console handler is reported before the name check, so in that case only
        // this error appears.
        if (consoleHandlers.size() > 1) {
            return ValidationResult.error(IMessageList.Messages.only_one_console_handler_should_exist());
        }

        if (!consoleHandlers.get(0).getName().equals(CONSOLE_HANDLER_NAME)) {
            return ValidationResult.error(IMessageList.Messages.console_handler_must_have_name_console());
        }

        return ValidationResult.ok();
    }

    @Validate
    public ValidationResult validateUniqueFileNameConfigs() {
        List<FileHandlerConfig> fileHandlerConfigs = handlerConfigs.stream()
                .filter(c -> c instanceof FileHandlerConfig)
                .map(c -> (FileHandlerConfig) c)
                .collect(Collectors.toList());

        ValidationResult validationResult = new ValidationResult();
        Map<String, List<String>> fileNameToHandlers = new HashMap<>();
        for (FileHandlerConfig fileHandlerConfig : fileHandlerConfigs) {
            // Groups handler names by resolved path, compared as exact strings. For example,
            // prefix "app" and file "${instance.root}/logs/app.log" land in one group.
            fileNameToHandlers.computeIfAbsent(fileHandlerConfig.getEffectiveFileNameConfig().getPath(), __ -> new ArrayList<>())
                    .add(fileHandlerConfig.getName());
        }
        for (Map.Entry<String, List<String>> entry : fileNameToHandlers.entrySet()) {
            // Each group with two or more handlers adds one error that lists its names in quotes,
            // like "a", "b"; groups come out in HashMap order.
            if (entry.getValue().size() > 1) {
                validationResult.addValidationError(
                        IMessageList.Messages.file_handlers_cannot_write_to_the_same_files(entry.getValue()
                                .stream().map(v -> '"' + v + '"').collect(Collectors.joining(", "))));
            }
        }
        return validationResult;
    }

    @Override
    public String toString() {
        return "LoggingConfig{" +
                "handlerConfigs=" + handlerConfigs +
                ", loggerConfigs=" + loggerConfigs +
                '}';
    }
}
