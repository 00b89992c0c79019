// Stand-in (stubs/g5i18n): gives the default strings only, with no translations.
package com.e1c.g5.i18n;

import java.lang.reflect.Proxy;
import java.text.MessageFormat;

public final class LocalizableFactory {
    private LocalizableFactory() {}

    /**
     * Returns an instance of the interface whose every method gives its @DefaultString pattern
     * filled with the call's arguments.
     */
    public static Object create(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> MessageFormat.format(method.getAnnotation(DefaultString.class).value(), args));
    }
}
