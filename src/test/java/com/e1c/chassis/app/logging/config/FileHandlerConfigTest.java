/*
 * Checks how a file handler resolves its file name and its rotation settings. A prefix, or else
 * the handler name, gives a derived path under ${instance.root}/logs with the extension .log. An
 * explicit file is used only when the prefix is null or empty. A rotation group, once set,
 * overrides limit and count, and bad counts or limits are rejected only when the effective
 * rotation is read.
 */
package com.e1c.chassis.app.logging.config;

import com.e1c.chassis.gears.bytesize.ByteSize;
import org.junit.jupiter.api.Test;

import java.math.BigInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FileHandlerConfigTest {

    /**
     * Always sets split "tenant", so each test can see whether the split property survives
     * resolution.
     */
    static FileHandlerConfig fileHandler(String name, String file, String filePrefix) {
        FileHandlerConfig handler = new FileHandlerConfig();
        handler.setName(name);
        handler.setFile(file);
        handler.setFilePrefix(filePrefix);
        handler.setSplitOnProperty("tenant");
        return handler;
    }

    @Test
    void prefixWinsOverFile() {
        // The prefix "app" wins over the file "/tmp/h.log".
        EffectiveFileNameConfig name = fileHandler("h", "/tmp/h.log", "app").getEffectiveFileNameConfig();
        assertEquals("${instance.root}/logs/app.log", name.getPath());
        assertEquals("app", name.getPrefix());
        assertEquals(".log", name.getExtension());
        assertEquals("tenant", name.getSplitOnProperty());
    }

    @Test
    void explicitFileIsTakenAsIs() {
        // An empty prefix counts as absent, so the explicit file is used, and prefix, extension
        // and split all come back null.
        EffectiveFileNameConfig name = fileHandler("h", "/tmp/h.log", "").getEffectiveFileNameConfig();
        assertEquals("/tmp/h.log", name.getPath());
        assertNull(name.getPrefix());
        assertNull(name.getExtension());
        assertNull(name.getSplitOnProperty());
    }

    @Test
    void handlerNameStandsInWhenNeitherIsSet() {
        // A null pair and an empty pair of file and prefix both fall back to the name "audit".
        for (FileHandlerConfig handler : new FileHandlerConfig[]{fileHandler("audit", null, null), fileHandler("audit", "", "")}) {
            EffectiveFileNameConfig name = handler.getEffectiveFileNameConfig();
            assertEquals("${instance.root}/logs/audit.log", name.getPath());
            assertEquals("audit", name.getPrefix());
            assertEquals("tenant", name.getSplitOnProperty());
        }
    }

    @Test
    void rotationGroupReplacesLimitAndCount() {
        FileHandlerConfig handler = fileHandler("h", null, null);
        handler.setLimit(100L);
        handler.setCount(3);
        RotationConfig rotation = new RotationConfig();
        // Even an empty group makes limit 100 and count 3 ignored, which gives NEVER, null, null.
        handler.setRotation(rotation);
        EffectiveRotationConfig empty = handler.getEffectiveRotationConfig();
        assertEquals(new EffectiveRotationConfig(RotationPeriod.NEVER, null, null), empty);
        assertFalse(empty.isEnabled());

        // The handler keeps this same RotationConfig, and the effective config is built again on
        // each call, so these setters show up in the next read.
        rotation.setPeriod(RotationPeriod.DAILY);
        rotation.setFilesCount(7);
        rotation.setFileSize(ByteSize.fromBytes(BigInteger.TEN));
        EffectiveRotationConfig effective = handler.getEffectiveRotationConfig();
        assertEquals(new EffectiveRotationConfig(RotationPeriod.DAILY, 7, ByteSize.fromBytes(BigInteger.TEN)), effective);
        assertTrue(effective.isEnabled());
    }

    @Test
    void limitAndCountApplyWithoutGroup() {
        FileHandlerConfig handler = fileHandler("h", null, null);
        // A count alone leaves the period NEVER and rotation disabled.
        handler.setCount(5);
        EffectiveRotationConfig countOnly = handler.getEffectiveRotationConfig();
        assertEquals(RotationPeriod.NEVER, countOnly.getPeriod());
        assertEquals(5, countOnly.getFilesCount());
        assertFalse(countOnly.isEnabled());

        // Adding a size limit, here 1048576 bytes, is what turns rotation on.
        handler.setLimit(1048576L);
        EffectiveRotationConfig withSize = handler.getEffectiveRotationConfig();
        assertEquals(ByteSize.fromBytes(BigInteger.valueOf(1048576)), withSize.getFileSize());
        assertTrue(withSize.isEnabled());
    }

    @Test
    void zeroCountOrLimitThrows() {
        FileHandlerConfig handler = fileHandler("h", null, null);
        // The setter accepts 0, and the exception comes only when the effective rotation is read.
        handler.setCount(0);
        assertThrows(IllegalArgumentException.class, handler::getEffectiveRotationConfig);
        // The count is reset to 1 so that the second throw can only come from the zero limit.
        handler.setCount(1);
        handler.setLimit(0L);
        assertThrows(IllegalArgumentException.class, handler::getEffectiveRotationConfig);
    }
}
