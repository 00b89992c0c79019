package com.e1c.chassis.app.logging.config;

/**
 * Способ отображения уровня логирования в записи лога
 */
public enum LogLevel {
    /**
     * Selected through RecordFormatConfig.setLogLevel. A null there leaves it unset.
     */
    FULL(),

    INITIAL(),

    INITIAL_WITH_EXCLAMATION_MARK();
}
