/*
 * Base settings shared by all handlers: format, encoding, level, name and optional record
 * formatting. Its @Validate methods check these fields after they are filled in. Each returns ok
 * or an error result, except that a null format throws.
 */
package com.e1c.chassis.app.logging.config;

import com.e1c.annotations.Nullable;
import com.e1c.chassis.config.schema.Validate;
import com.e1c.chassis.config.schema.ValidationResult;

import java.nio.charset.Charset;

public class HandlerConfig implements INameAware, ILevelAware {

    // Тип форматтера
    private Format format;

    // Кодировка логов
    private String encoding;

    private Level level;

    private String name;

    /**
     * Allowed only with G5LOG and G5LOG_JSON; see validateFormat.
     */
    private RecordFormatConfig recordFormat;

    public Format getFormat() {
        return format;
    }

    public void setFormat(Format value) {
        format = value;
    }

    public @Nullable String getEncoding() {
        return encoding;
    }

    public void setEncoding(String value) {
        encoding = value;
    }

    @Override
    public Level getLevel() {
        return level;
    }

    @Override
    public void setLevel(Level value) {
        level = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String value) {
        name = value;
    }

    public @Nullable RecordFormatConfig getRecordFormat() {
        return recordFormat;
    }

    public void setRecordFormat(@Nullable RecordFormatConfig recordFormat) {
        this.recordFormat = recordFormat;
    }

    @Validate
    public ValidationResult validateEncoding() {
        // A null encoding passes. Charset.isSupported throws IllegalCharsetNameException for a
        // name that is not well formed, so such a name ends in an exception rather than an error
        // result.
        if (encoding != null && !Charset.isSupported(encoding)) {
            String message = IMessageList.Messages.encoding__0__is_not_supported(encoding);
            return ValidationResult.error(message);
        }
        return ValidationResult.ok();
    }

    @Validate
    public ValidationResult validateFormat() {
        // The format is expected to be filled in before validation; null throws instead of being
        // reported as an error.
        if (format == null) {
            throw new IllegalStateException("format field must be set by chassis-config");
        }
        // Example: SIMPLE with any recordFormat is an error, while G5LOG_JSON with one passes
        // here.
        boolean canSetRecordFormat = format == Format.G5LOG_JSON || format == Format.G5LOG;
        if (!canSetRecordFormat && recordFormat != null) {
            String message = IMessageList.Messages.cannot_set_record_format(format);
            return ValidationResult.error(message);
        }
        return ValidationResult.ok();
    }

    @Validate
    public ValidationResult validateDetailFormat() {
        if (format == null) {
            throw new IllegalStateException("format field must be set by chassis-config");
        }
        // This rule is narrower: G5LOG_JSON may carry recordFormat but not its detailFormat, so
        // that case passes validateFormat and fails here.
        boolean canSetDetailFormat = format == Format.G5LOG;
        if (!canSetDetailFormat && recordFormat != null && recordFormat.getDetailFormat() != null) {
            // Only the G5LOG format may set record-format.detail-format
            String message = IMessageList.Messages.cannot_set_detail_format(format);
            return ValidationResult.error(message);
        }
        return ValidationResult.ok();
    }
}
