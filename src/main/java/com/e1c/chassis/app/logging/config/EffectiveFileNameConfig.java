/*
 * Resolves the final log file name for a file handler as an immutable value. FileHandlerConfig
 * picks one of three static factories: a prefix, an explicit file, or a fallback to the handler's
 * name. The constructor rejects a null or empty path, so every instance has a usable path, which
 * LoggingConfig compares to find handlers sharing a file.
 */
package com.e1c.chassis.app.logging.config;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.chassis.gears.base.GearsPreconditions;
import com.e1c.chassis.gears.base.GearsStrings;

import java.util.Objects;

public final class EffectiveFileNameConfig {
    private static final String DEFAULT_LOG_DIR = "${instance.root}/logs/";
    private static final String DEFAULT_EXTENSION = ".log";
    private final String path;
    private final String prefix;
    private final String extension;
    private final String splitOnProperty;

    static EffectiveFileNameConfig fromPrefix(String prefix, String splitOnProperty) {
        // Example: prefix "app" gives "${instance.root}/logs/app.log"; the placeholder stays in
        // the string as plain text.
        String file = DEFAULT_LOG_DIR + prefix + DEFAULT_EXTENSION;
        return new EffectiveFileNameConfig(file, prefix, DEFAULT_EXTENSION, splitOnProperty);
    }

    /**
     * Reached only when the file is set and no prefix is, so prefix, extension and split property
     * all stay null.
     */
    static EffectiveFileNameConfig fromFile(String file) {
        return new EffectiveFileNameConfig(file, null, null, null);
    }

    static EffectiveFileNameConfig defaultFile(String handlerName, String splitOnProperty) {
        // A null handler name is concatenated as the text "null", giving
        // "${instance.root}/logs/null.log".
        String file = DEFAULT_LOG_DIR + handlerName + DEFAULT_EXTENSION;
        return new EffectiveFileNameConfig(file, handlerName, DEFAULT_EXTENSION, splitOnProperty);
    }

    private EffectiveFileNameConfig(
            String path,
            String prefix,
            String extension,
            @Nullable String splitOnProperty) {
        GearsPreconditions.checkArgument(!GearsStrings.isNullOrEmpty(path), "name must not be null or empty");
        this.prefix = prefix;
        this.extension = extension;
        this.path = path;
        this.splitOnProperty = splitOnProperty;
    }

    public @Nonnull String getPath() {
        return path;
    }

    public @Nullable String getPrefix() {
        return prefix;
    }

    public @Nullable String getSplitOnProperty() {
        return splitOnProperty;
    }

    public @Nullable String getExtension() {
        return extension;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EffectiveFileNameConfig that = (EffectiveFileNameConfig) o;
        // splitOnProperty is left out here and in hashCode, so configs that differ only in it are
        // equal.
        return path.equals(that.path) && Objects.equals(prefix, that.prefix) && Objects.equals(extension, that.extension);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, prefix, extension);
    }

    @Override
    public String toString() {
        return "EffectiveFileNameConfig{" +
                "path='" + path + '\'' +
                ", prefix='" + prefix + '\'' +
                ", extension='" + extension + '\'' +
                '}';
    }
}
