// Stand-in (stubs/gears): only the member that the library calls.
package com.e1c.chassis.gears.base;

public final class GearsStrings {
    private GearsStrings() {}

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
