/*
 * Holds the settings of a handler that writes to a file and turns them into the two effective
 * values the rest of the code uses. getEffectiveFileNameConfig decides which file is written.
 * getEffectiveRotationConfig merges the rotation group with the older count and limit fields. Both
 * build new objects from the current fields on each call, so setters must run before these getters
 * are read.
 */
package com.e1c.chassis.app.logging.config;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.chassis.gears.base.GearsStrings;
import com.e1c.chassis.gears.bytesize.ByteSize;

import java.math.BigInteger;

@ParametersAreNonnullByDefault
public class FileHandlerConfig extends HandlerConfig {

    // Путь к файлу лога
    // Исключительно для тех обработчиков, которые пишут в файл
    private String file;

    /**
     * When non-empty, this wins over file in getEffectiveFileNameConfig.
     */
    private String filePrefix;

    /**
     * Passed on only in the prefix and default cases; an explicit file drops it.
     */
    private String splitOnProperty;

    // Максимальный размер файла лога в байтах
    // Исключительно для тех обработчиков, которые пишут в файл
    private Long limit;

    // Количество файлов ротации
    // Исключительно для тех обработчиков, которые пишут в файл
    private Integer count;

    private Integer queueCapacity;

    private RotationConfig rotation;

    public @Nullable String getFile() {
        return file;
    }

    public void setFile(String value) {
        file = value;
    }

    public @Nullable String getFilePrefix() {
        return filePrefix;
    }

    public void setFilePrefix(String filePrefix) {
        this.filePrefix = filePrefix;
    }

    public @Nullable String getSplitOnProperty() {
        return splitOnProperty;
    }

    public void setSplitOnProperty(String splitOnProperty) {
        this.splitOnProperty = splitOnProperty;
    }

    public @Nullable Long getLimit() {
        return limit;
    }

    public void setLimit(@Nullable Long value) {
        limit = value;
    }

    public @Nullable Integer getCount() {
        return count;
    }

    public void setCount(@Nullable Integer value) {
        count = value;
    }

    public @Nonnull Integer getQueueCapacity() {
        return queueCapacity;
    }

    public void setQueueCapacity(Integer value) {
        queueCapacity = value;
    }

    public @Nullable RotationConfig getRotation() {
        return rotation;
    }

    public void setRotation(@Nullable RotationConfig rotation) {
        this.rotation = rotation;
    }

    public @Nonnull EffectiveFileNameConfig getEffectiveFileNameConfig() {
        // The checks run in this order: when both are empty, the default name comes from
        // getName(); a non-empty prefix comes next, even if file is also set; only then is file
        // used as it stands.
        if (GearsStrings.isNullOrEmpty(file) && GearsStrings.isNullOrEmpty(filePrefix)) {
            return EffectiveFileNameConfig.defaultFile(getName(), getSplitOnProperty());
        }
        if (!GearsStrings.isNullOrEmpty(filePrefix)) {
            return EffectiveFileNameConfig.fromPrefix(filePrefix, getSplitOnProperty());
        }

        return EffectiveFileNameConfig.fromFile(file);
    }

    public @Nonnull EffectiveRotationConfig getEffectiveRotationConfig() {
        // A missing group and a null period both map to NEVER.
        RotationPeriod effectivePeriod = rotation == null ? RotationPeriod.NEVER :
                rotation.getPeriod() == null ? RotationPeriod.NEVER : rotation.getPeriod();
        // Once a rotation group exists, count and limit are ignored, even if the group leaves its
        // own values null.
        Integer effectiveFilesCount = rotation == null ? count :
                rotation.getFilesCount();
        // Example with no group: limit 1048576 and count 5 give NEVER, 5 files and a 1048576-byte
        // size, which counts as enabled.
        ByteSize effectiveFileSize = rotation == null ?
                limit == null ? null : ByteSize.fromBytes(BigInteger.valueOf(limit)) :
                rotation.getFileSize();
        // A count below 1 or a zero size makes this constructor throw IllegalArgumentException.
        return new EffectiveRotationConfig(effectivePeriod, effectiveFilesCount, effectiveFileSize);
    }

    @Override
    public String toString() {
        return "FileHandlerConfig{" +
                "file='" + file + '\'' +
                ", filePrefix='" + filePrefix + '\'' +
                ", splitOnProp='" + splitOnProperty + '\'' +
                ", limit=" + limit +
                ", count=" + count +
                ", queueCapacity=" + queueCapacity +
                ", rotation=" + rotation +
                '}';
    }
}
