// Stand-in (stubs/gears): a plain marker annotation.
package com.e1c.annotations;

public @interface Nonnull {}
