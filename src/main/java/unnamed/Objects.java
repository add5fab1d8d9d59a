/*
 * Creates a typed proxy of a boundary interface under another class name by passing the call to
 * BoundaryReflection.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;

/** A boundary object as a typed proxy, under the name the service-worker set-up uses (see BoundaryReflection). */
public final class Objects {
    private Objects() {
    }

    public static Object createProxy(Class<?> boundaryInterface, InvocationHandler handler) {
        // The result comes straight from castToSuppLibClass, with the interface and handler passed
        // through unchanged.
        return BoundaryReflection.castToSuppLibClass(boundaryInterface, handler);
    }
}
