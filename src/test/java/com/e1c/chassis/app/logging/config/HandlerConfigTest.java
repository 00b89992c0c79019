/*
 * Checks the handler validators for encoding, format and detail format. Each validator returns its
 * errors as message texts, except that a missing format throws.
 */
package com.e1c.chassis.app.logging.config;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class HandlerConfigTest {

    /**
     * Always attaches a RecordFormatConfig, even when the detail format is null, so the
     * record-format group counts as present.
     */
    static HandlerConfig handler(Format format, String detailFormat) {
        HandlerConfig handler = new ConsoleHandlerConfig();
        handler.setFormat(format);
        RecordFormatConfig recordFormat = new RecordFormatConfig();
        recordFormat.setDetailFormat(detailFormat);
        handler.setRecordFormat(recordFormat);
        return handler;
    }

    @Test
    void encodingMustBeSupported() {
        HandlerConfig handler = new ConsoleHandlerConfig();
        // An unset encoding passes.
        assertEquals(List.of(), handler.validateEncoding().getValidationErrors());
        handler.setEncoding("no-such-charset");
        assertEquals(List.of("Encoding \"no-such-charset\" is not supported."),
                handler.validateEncoding().getValidationErrors());
    }

    @Test
    void recordFormatOnlyWithG5LogFormats() {
        // SIMPLE rejects any record-format group, while G5LOG_JSON accepts one.
        assertEquals(List.of("Format SIMPLE cannot have record-format property group."),
                handler(Format.SIMPLE, null).validateFormat().getValidationErrors());
        assertEquals(List.of(), handler(Format.G5LOG_JSON, null).validateFormat().getValidationErrors());
    }

    @Test
    void detailFormatOnlyWithG5Log() {
        // Only G5LOG may carry a detail format, and G5LOG_JSON is refused.
        assertEquals(List.of("Format G5LOG_JSON cannot have record-format.detail-format property."),
                handler(Format.G5LOG_JSON, "%m").validateDetailFormat().getValidationErrors());
        assertEquals(List.of(), handler(Format.G5LOG, "%m").validateDetailFormat().getValidationErrors());
    }

    @Test
    void nullFormatThrows() {
        HandlerConfig handler = handler(null, null);
        // With no format set, both validators throw instead of returning an error.
        assertThrows(IllegalStateException.class, handler::validateFormat);
        assertThrows(IllegalStateException.class, handler::validateDetailFormat);
    }
}
