/**
 * Exports and opens the config package, and passes gears and config schema on transitively.
 */
module com.e1c.chassis.app.logging.config {
    exports com.e1c.chassis.app.logging.config;

    requires com.e1c.g5i18n;
    requires transitive com.e1c.chassis.gears;
    requires transitive com.e1c.chassis.config.schema;

    opens com.e1c.chassis.app.logging.config;
}
