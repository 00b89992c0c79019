// Stand-in for the module com.e1c.chassis.gears, which no registry serves: only what the library calls.
module com.e1c.chassis.gears {
    exports com.e1c.annotations;
    exports com.e1c.chassis.gears.base;
    exports com.e1c.chassis.gears.bytesize;

    requires transitive jcip.annotations;
}
