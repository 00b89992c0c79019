// Stand-in (stubs/gears): a size held as a count of bytes, with only the members that the library calls.
package com.e1c.chassis.gears.bytesize;

import java.math.BigInteger;

public final class ByteSize {
    private final BigInteger value;

    private ByteSize(BigInteger value) {
        this.value = value;
    }

    public static ByteSize fromBytes(BigInteger bytes) {
        return new ByteSize(bytes);
    }

    /**
     * The size in bytes.
     */
    public BigInteger getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteSize && value.equals(((ByteSize) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value + " B";
    }
}
