// Stand-in for the module com.e1c.chassis.config.schema, which no registry serves: only what the library calls.
module com.e1c.chassis.config.schema {
    exports com.e1c.chassis.config.schema;
}
