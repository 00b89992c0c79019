/*
 * Optional per-record formatting for a handler: date style, level display, a logger name prefix to
 * skip and a detail format, all nullable.
 */
package com.e1c.chassis.app.logging.config;

import com.e1c.annotations.Nullable;

/**
 * A handler may carry this group only with G5LOG or G5LOG_JSON, as HandlerConfig.validateFormat
 * checks.
 */
public class RecordFormatConfig {

    private DateFormat dateFormat;
    private LogLevel   logLevel;
    private String     skipLoggerNamePrefix;
    /**
     * Accepted only with the G5LOG format; HandlerConfig.validateDetailFormat rejects it
     * otherwise.
     */
    private String     detailFormat;

    public @Nullable DateFormat getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(@Nullable DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    public @Nullable LogLevel getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(@Nullable LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public @Nullable String getSkipLoggerNamePrefix() {
        return skipLoggerNamePrefix;
    }

    public void setSkipLoggerNamePrefix(@Nullable String skipLoggerNamePrefix) {
        this.skipLoggerNamePrefix = skipLoggerNamePrefix;
    }

    public @Nullable String getDetailFormat() {
        return detailFormat;
    }

    public void setDetailFormat(@Nullable String detailFormat) {
        this.detailFormat = detailFormat;
    }
}
