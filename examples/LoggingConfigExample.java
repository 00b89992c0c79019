/*
 * Builds a logging configuration in code and runs every @Validate check on it by reflection. The
 * configuration has one console handler, two file handlers and one logger that uses all three.
 * main then prints the effective file name and rotation that each file handler resolves to. Last,
 * it adds a handler whose explicit path equals a path that another handler derives, and validates
 * again to show the collision check.
 */
import com.e1c.chassis.app.logging.config.ConsoleHandlerConfig;
import com.e1c.chassis.app.logging.config.EffectiveFileNameConfig;
import com.e1c.chassis.app.logging.config.FileHandlerConfig;
import com.e1c.chassis.app.logging.config.Format;
import com.e1c.chassis.app.logging.config.HandlerConfig;
import com.e1c.chassis.app.logging.config.Level;
import com.e1c.chassis.app.logging.config.LoggerConfig;
import com.e1c.chassis.app.logging.config.LoggingConfig;
import com.e1c.chassis.app.logging.config.RotationConfig;
import com.e1c.chassis.app.logging.config.RotationPeriod;
import com.e1c.chassis.config.schema.Validate;
import com.e1c.chassis.config.schema.ValidationResult;
import com.e1c.chassis.gears.bytesize.ByteSize;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the configuration layer's part: fills the settings, runs every @Validate check and reads what
 * each file handler resolves to.
 */
public class LoggingConfigExample {
    public static void main(String[] args) throws Exception {
        ConsoleHandlerConfig console = new ConsoleHandlerConfig();
        console.setName("console");
        console.setFormat(Format.SIMPLE);
        console.setLevel(Level.INFO);

        FileHandlerConfig app = new FileHandlerConfig();
        app.setName("app");
        app.setFormat(Format.G5LOG);
        app.setEncoding("UTF-8");
        app.setFilePrefix("app");
        // With a prefix set, the tests expect the path ${instance.root}/logs/app.log, with the
        // "tenant" split kept.
        app.setSplitOnProperty("tenant");

        RotationConfig rotation = new RotationConfig();
        rotation.setPeriod(RotationPeriod.DAILY);
        rotation.setFilesCount(7);
        // 10_485_760 bytes is 10 × 1024 × 1024.
        rotation.setFileSize(ByteSize.fromBytes(BigInteger.valueOf(10_485_760)));
        FileHandlerConfig audit = new FileHandlerConfig();
        audit.setName("audit");
        audit.setFormat(Format.G5LOG_JSON);
        // No prefix is set, so this file is taken as is, and the tests expect the split property
        // to resolve to null.
        audit.setFile("/var/log/audit.log");
        audit.setRotation(rotation);

        LoggerConfig logger = new LoggerConfig();
        logger.setName("com.example");
        logger.setLevel(Level.DEBUG);
        logger.setHandlerConfigs(List.of(console, app, audit));

        LoggingConfig config = new LoggingConfig();
        // Wrapped in an ArrayList because main later calls add on getHandlerConfigs(), and a
        // List.of list would reject that add.
        config.setHandlerConfigs(new ArrayList<>(List.of(console, app, audit)));
        config.setLoggerConfigs(List.of(logger));

        List<String> errors = validateAll(config);
        System.out.println(errors.isEmpty() ? "All checks passed." : "Errors: " + errors);
        for (FileHandlerConfig handler : List.of(app, audit)) {
            EffectiveFileNameConfig fileName = handler.getEffectiveFileNameConfig();
            System.out.println(handler.getName() + ": " + fileName + ", split on " + fileName.getSplitOnProperty());
            // For audit, the rotation group is expected to give DAILY, 7 files and 10485760 B.
            System.out.println(handler.getName() + ": " + handler.getEffectiveRotationConfig());
        }

        // Break one rule: a handler whose explicit file is the path that "app" derives.
        FileHandlerConfig copy = new FileHandlerConfig();
        copy.setName("copy");
        copy.setFormat(Format.SIMPLE);
        // This string equals the path that "app" derives from its prefix, so the second validation
        // is expected to report that "app" and "copy" cannot write to the same file.
        copy.setFile("${instance.root}/logs/app.log");
        config.getHandlerConfigs().add(copy);
        System.out.println("After adding \"copy\": " + validateAll(config));
    }

    /**
     * Runs every @Validate method of the config, its handlers and its loggers, and gathers the errors.
     */
    private static List<String> validateAll(LoggingConfig config) throws Exception {
        List<Object> targets = new ArrayList<>(List.of(config));
        // A handler reached only through a logger is not checked here unless it is also in the
        // config's handler list.
        targets.addAll(config.getHandlerConfigs());
        targets.addAll(config.getLoggerConfigs());
        List<String> errors = new ArrayList<>();
        for (Object target : targets) {
            // getMethods returns public methods, including inherited ones, in no fixed order, so
            // the order of the errors can vary.
            for (Method method : target.getClass().getMethods()) {
                if (method.isAnnotationPresent(Validate.class)) {
                    // The call passes no arguments and casts the result, so each @Validate method
                    // must take no parameters and return a ValidationResult.
                    errors.addAll(((ValidationResult) method.invoke(target)).getValidationErrors());
                }
            }
        }
        return errors;
    }
}
