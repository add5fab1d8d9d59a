/*
 * Builds a dynamic proxy that implements the one boundary interface, so every call on it goes to
 * the glue's handler; a null handler gives null instead of a proxy.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** Turns a boundary handler from the WebView's glue into an object of a boundary interface. */
public final class BoundaryReflection {
    private BoundaryReflection() {
    }

    public static Object castToSuppLibClass(Class<?> boundaryInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(BoundaryReflection.class.getClassLoader(), new Class<?>[]{boundaryInterface}, handler);
    }
}
