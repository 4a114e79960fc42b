/*
 * Finds Throwable's public addSuppressed method that takes exactly one Throwable, once at class
 * initialisation, and keeps it in a static field, or null when none exists.
 */
package app.reflect;

import i7.k_2;

import java.lang.reflect.Method;

public abstract class ThrowableSuppression {

    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        k_2.c(methods);
        int length = methods.length;
        int i = 0;
        loop0:
        while (true) {
            if (i < length) {
                method = methods[i];
                if (k_2.a(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    k_2.e("getParameterTypes(...)", parameterTypes);
                    // Both the name and a single Throwable parameter must match, so an overload
                    // with other parameters is passed over.
                    if (parameterTypes.length == 1 && k_2.a(parameterTypes[0], Throwable.class)) {
                        break loop0;
                    }
                }
                i++;
            } else {
                // Reached only when no method matched, so the field gets null rather than the last
                // method checked.
                method = null;
                break loop0;
            }
        }
        addSuppressedMethod = method;

        // getSuppressed is searched for, but the match is not kept
        for (Method candidate : methods) {
            if (k_2.a(candidate.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
