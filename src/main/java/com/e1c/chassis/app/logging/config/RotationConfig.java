/*
 * Raw rotation group of a file handler, with every value nullable; FileHandlerConfig turns it into
 * an EffectiveRotationConfig.
 */
package com.e1c.chassis.app.logging.config;

import com.e1c.annotations.Nullable;
import com.e1c.chassis.gears.bytesize.ByteSize;

/**
 * When present, it replaces the handler's count and limit fields entirely, even for values left
 * null here.
 */
public class RotationConfig {
    // Количество сохранений
    private Integer filesCount;
    /**
     * A zero size is rejected later by EffectiveRotationConfig.
     */
    private ByteSize fileSize;
    /**
     * FileHandlerConfig.getEffectiveRotationConfig treats null as NEVER.
     */
    private RotationPeriod period;

    public @Nullable Integer getFilesCount() {
        return filesCount;
    }

    public void setFilesCount(@Nullable Integer filesCount) {
        this.filesCount = filesCount;
    }

    public @Nullable ByteSize getFileSize() {
        return fileSize;
    }

    public void setFileSize(@Nullable ByteSize fileSize) {
        this.fileSize = fileSize;
    }

    public @Nullable RotationPeriod getPeriod() {
        return period;
    }

    public void setPeriod(@Nullable RotationPeriod period) {
        this.period = period;
    }

    @Override
    public String toString() {
        return "RotationConfig{" +
                "filesCount=" + filesCount +
                ", fileSize=" + fileSize +
                ", period=" + period +
                '}';
    }
}
