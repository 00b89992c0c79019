/*
 * Settings for one named logger: its level, whether it also uses the root logger's handlers, and
 * its own handlers. validateUniqueHandlerConfigNames is its @Validate check.
 */
package com.e1c.chassis.app.logging.config;

import com.e1c.chassis.config.schema.Validate;
import com.e1c.chassis.config.schema.ValidationResult;
import com.e1c.chassis.config.schema.ValidationUtils;

import java.util.List;

public class LoggerConfig implements INameAware, ILevelAware {

    // Если значение данного параметра равно true,
    // тогда при записи в лог будут использоваться обработчики логов корневого логгера.
    private boolean useParentHandlers;

    /**
     * Handler configs attached to this logger only; their names are checked for uniqueness within
     * this list.
     */
    private List<HandlerConfig> handlerConfigs;

    private Level level;

    /**
     * LoggingConfig.getLoggerConfig matches this value exactly when looking a logger up.
     */
    private String name;

    public boolean isUseParentHandlers() {
        return useParentHandlers;
    }

    public void setUseParentHandlers(boolean value) {
        useParentHandlers = value;
    }

    public List<HandlerConfig> getHandlerConfigs() {
        return handlerConfigs;
    }

    public void setHandlerConfigs(List<HandlerConfig> handlerConfigs) {
        this.handlerConfigs = handlerConfigs;
    }

    @Override
    public Level getLevel() {
        return level;
    }

    @Override
    public void setLevel(Level value) {
        level = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String value) {
        name = value;
    }


    /**
     * Asks ValidationUtils to check the "name" field across handlerConfigs. It covers only this
     * logger's list, not the top-level handler list.
     */
    @Validate
    public ValidationResult validateUniqueHandlerConfigNames() {
        return ValidationUtils.validateUniqueFieldValueInCollection(handlerConfigs,
                "handlerConfigs", "name");
    }

    @Override
    public String toString() {
        return "LoggerConfig{" +
                "name='" + name + '\'' +
                ", useParentHandlers=" + useParentHandlers +
                ", handlerConfigs=" + handlerConfigs +
                ", level=" + level +
                '}';
    }
}
