/*
 * Logging levels whose numeric values rise by 10, from TRACE at 0 to ERROR at 40, with lookups
 * from a literal or a number.
 */
package com.e1c.chassis.app.logging.config;

import java.util.List;

/**
 * Уровни логирования
 */
public enum Level  {

    /**
     * Трейс
     */
    TRACE(0, "TRACE", "TRACE"),

    /**
     * Дебаг
     */
    DEBUG(10, "DEBUG", "DEBUG"),

    /**
     * Инфо
     */
    INFO(20, "INFO", "INFO"),

    /**
     * Варн
     */
    WARN(30, "WARN", "WARN"),

    /**
     * Еррор
     */
    ERROR(40, "ERROR", "ERROR");

    /**
     * These constants repeat the enum values so get(int) can use them as switch labels; change
     * both together.
     */
    public static final int TRACE_VALUE = 0;
    public static final int DEBUG_VALUE = 10;
    public static final int INFO_VALUE = 20;
    public static final int WARN_VALUE = 30;
    public static final int ERROR_VALUE = 40;

    /**
     * Kept private; VALUES exposes the same order as an unmodifiable list.
     */
    private static final Level[] VALUES_ARRAY = new Level[]{TRACE, DEBUG, INFO, WARN, ERROR};

    public static final List<Level> VALUES = List.of(VALUES_ARRAY);

    public static Level get(String literal) {
        for (Level result : VALUES_ARRAY) {
            // Exact, case-sensitive match on the literal: "INFO" gives INFO, while "info" and null
            // give null.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Only the five exact values map to a level; 15, for example, throws IllegalArgumentException
     * rather than rounding to DEBUG.
     */
    public static Level get(int value) {
        switch (value) {
            case TRACE_VALUE:
                return TRACE;
            case DEBUG_VALUE:
                return DEBUG;
            case INFO_VALUE:
                return INFO;
            case WARN_VALUE:
                return WARN;
            case ERROR_VALUE:
                return ERROR;
            default:
                throw new IllegalArgumentException("Unknown Level value " + value);
        }
    }

    private final int value;
    private final String name;
    private final String literal;

    /**
     * name and literal are equal for every constant, so getName, getLiteral and toString return
     * the same text.
     */
    Level(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
     * Получить значение уровня логирования
     */
    public int getValue() {
        return value;
    }

    /**
     * Получить уровень логгирования в виде строки
     */
    public String getName() {
        return name;
    }

    /**
     * Получить уровень логгирования в виде строки
     */
    public String getLiteral() {
        return literal;
    }

    @Override
    public String toString() {
        return literal;
    }

}
