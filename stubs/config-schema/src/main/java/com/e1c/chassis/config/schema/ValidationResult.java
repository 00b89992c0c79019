// Stand-in (stubs/config-schema): the outcome of one check, as a list of error texts.
package com.e1c.chassis.config.schema;

import java.util.ArrayList;
import java.util.List;

public class ValidationResult {
    private final List<String> validationErrors = new ArrayList<>();

    public static ValidationResult ok() {
        return new ValidationResult();
    }

    public static ValidationResult error(String message) {
        ValidationResult result = new ValidationResult();
        result.addValidationError(message);
        return result;
    }

    public void addValidationError(String message) {
        validationErrors.add(message);
    }

    /**
     * Empty when the check passed.
     */
    public List<String> getValidationErrors() {
        return validationErrors;
    }
}
