// Stand-in (stubs/gears): only the member that the library calls.
package com.e1c.chassis.gears.base;

public final class GearsPreconditions {
    private GearsPreconditions() {}

    /**
     * Throws IllegalArgumentException with the given message when the condition is false.
     */
    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
