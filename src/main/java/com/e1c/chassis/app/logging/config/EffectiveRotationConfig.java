/*
 * Holds the validated rotation settings a file handler ends up with, built by FileHandlerConfig
 * from either its rotation group or its count and limit fields. The constructor checks ranges and
 * derives once whether rotation is on, and nothing changes the object afterwards.
 */
package com.e1c.chassis.app.logging.config;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.chassis.gears.bytesize.ByteSize;

import java.math.BigInteger;
import java.util.Objects;

import net.jcip.annotations.Immutable;

@Immutable
@ParametersAreNonnullByDefault
public final class EffectiveRotationConfig {

    private final RotationPeriod period;
    /**
     * Null means no count was given; otherwise the count is at least 1.
     */
    private final Integer filesCount;
    private final ByteSize fileSize;
    private final boolean enabled;

    public EffectiveRotationConfig(
            RotationPeriod period,
            @Nullable Integer filesCount,
            @Nullable ByteSize fileSize
    ) {
        if (period == null)
            throw new IllegalArgumentException("period must not be null");
        // Unboxing is safe because of the null check; a count of 0 or a negative count throws.
        if (filesCount != null && filesCount < 1)
            throw new IllegalArgumentException("filesCount must be >= 1 or null");
        // Only a size equal to zero is rejected here; null means there is no size trigger.
        if (fileSize != null && fileSize.getValue().equals(BigInteger.ZERO))
            throw new IllegalArgumentException("fileSize must be > 0");
        this.period = period;
        this.filesCount = filesCount;
        this.fileSize = fileSize;
        // Rotation is on when the period is other than NEVER or a size is set. For example, NEVER
        // with 10 MB is enabled, while NEVER with no size is off even if filesCount is set.
        this.enabled = period != RotationPeriod.NEVER || fileSize != null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public @Nonnull RotationPeriod getPeriod() {
        return period;
    }

    public @Nullable Integer getFilesCount() {
        return filesCount;
    }

    public @Nullable ByteSize getFileSize() {
        return fileSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EffectiveRotationConfig that = (EffectiveRotationConfig) o;
        return enabled == that.enabled && period == that.period && Objects.equals(filesCount, that.filesCount) && Objects.equals(fileSize, that.fileSize);
    }

    @Override
    public int hashCode() {
        return Objects.hash(period, filesCount, fileSize, enabled);
    }

    @Override
    public String toString() {
        return "EffectiveRotationConfig{" +
                "period=" + period +
                ", filesCount=" + filesCount +
                ", fileSize=" + fileSize +
                ", enabled=" + enabled +
                '}';
    }
}
