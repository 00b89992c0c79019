// Stand-in for the module com.e1c.g5i18n, which no registry serves: only what the library calls.
module com.e1c.g5i18n {
    exports com.e1c.g5.i18n;
}
