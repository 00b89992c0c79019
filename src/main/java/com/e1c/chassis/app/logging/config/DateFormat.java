/*
 * Choice of date rendering for a record, held in RecordFormatConfig's dateFormat field.
 */
package com.e1c.chassis.app.logging.config;

public enum DateFormat {
    DATETIME,
    TIME,
}
