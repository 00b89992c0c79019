/*
 * Checks the two lookups of Level, by literal and by numeric value.
 */
package com.e1c.chassis.app.logging.config;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class LevelTest {

    @Test
    void getByLiteralIsExact() {
        assertEquals(Level.INFO, Level.get("INFO"));
        // The literal must match exactly, and lowercase gives null.
        assertNull(Level.get("info"));
    }

    @Test
    void getByValueTakesOnlyTheFiveValues() {
        // Only the values 0, 10, 20, 30 and 40 map to levels, in the order of VALUES.
        assertEquals(Level.VALUES, List.of(Level.get(0), Level.get(10), Level.get(20), Level.get(30), Level.get(40)));
        assertEquals(List.of(Level.TRACE, Level.DEBUG, Level.INFO, Level.WARN, Level.ERROR), Level.VALUES);
        // A value between two levels, such as 15, throws instead of rounding.
        assertThrows(IllegalArgumentException.class, () -> Level.get(15));
    }
}
