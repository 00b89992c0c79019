/*
 * Output formats a handler can use; each constant carries a literal equal to its name, and
 * toString returns that literal.
 */
package com.e1c.chassis.app.logging.config;

public enum Format {
    SIMPLE("SIMPLE"),
    XML("XML"),
    TECHLOG("TECHLOG"),
    TECHLOG_JSON("TECHLOG_JSON"),
    G5LOG_JSON("G5LOG_JSON"),
    G5LOG("G5LOG"),
    ;

    /**
     * Matches the literal ignoring case, so "techlog_json" gives TECHLOG_JSON; an unknown or null
     * literal returns null.
     */
    public static Format get(String literal) {
        for (Format result : values()) {
            if (result.literal.equalsIgnoreCase(literal)) {
                return result;
            }
        }
        return null;
    }

    private final String literal;

    Format(String literal) {
        this.literal = literal;
    }

    public String getLiteral() {
        return literal;
    }

    @Override
    public String toString() {
        return literal;
    }
}
