/*
 * Checks that Format.get matches constant names ignoring case.
 */
package com.e1c.chassis.app.logging.config;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class FormatTest {

    @Test
    void getIgnoresCase() {
        assertEquals(Format.G5LOG_JSON, Format.get("g5log_json"));
        // A hyphen is not mapped to an underscore, and null gives null instead of an exception.
        assertNull(Format.get("g5log-json"));
        assertNull(Format.get(null));
    }
}
