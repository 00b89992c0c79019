// Stand-in (stubs/config-schema): only the member that the library calls.
package com.e1c.chassis.config.schema;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ValidationUtils {
    private ValidationUtils() {}

    /**
     * Reads the named field, which may be private and declared in a superclass, of each element, and
     * reports one error for each value that occurs more than once.
     */
    public static ValidationResult validateUniqueFieldValueInCollection(
            Collection<?> collection, String collectionName, String fieldName) {
        Map<Object, Integer> counts = new LinkedHashMap<>();
        for (Object element : collection) {
            counts.merge(readField(element, fieldName), 1, Integer::sum);
        }
        ValidationResult result = new ValidationResult();
        counts.forEach((value, count) -> {
            if (count > 1) {
                result.addValidationError("Collection \"" + collectionName + "\" has more than one element with "
                        + fieldName + " \"" + value + "\".");
            }
        });
        return result;
    }

    private static Object readField(Object element, String fieldName) {
        for (Class<?> c = element.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(element);
            } catch (NoSuchFieldException e) {
                // Look in the superclass.
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + fieldName + " in " + element.getClass().getName());
    }
}
