/*
 * Finds Throwable's public addSuppressed(Throwable) and getSuppressed methods by reflection, once,
 * at class initialization; a field stays null when no matching method exists.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressionMethods {
    public static final Method ADD_SUPPRESSED;
    public static final Method GET_SUPPRESSED;

    static {
        final Method[] methods = Throwable.class.getMethods();
        final int length = methods.length;
        int i = 0;
        Method getSuppressed;
        Method addSuppressed;
        while (true) {
            getSuppressed = null;
            if (i >= length) {
                addSuppressed = null;
                break;
            }
            addSuppressed = methods[i];
            // Matches only the one-parameter form that takes a Throwable; reaching the end of the
            // array sets the result to null.
            if (Equality.objectEquals(addSuppressed.getName(), "addSuppressed")) {
                final Class[] parameterTypes = addSuppressed.getParameterTypes();
                if (Equality.objectEquals(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        ADD_SUPPRESSED = addSuppressed;
        for (final Method method : methods) {
            // Takes the first method with this name, whatever its parameters.
            if (Equality.objectEquals(method.getName(), "getSuppressed")) {
                getSuppressed = method;
                break;
            }
        }
        GET_SUPPRESSED = getSuppressed;
    }

    /**
     * Static initializers run in textual order, so this field is set after the static block and
     * holds the same value as ADD_SUPPRESSED.
     */
    public static final Method addSuppressed = ADD_SUPPRESSED;
}
