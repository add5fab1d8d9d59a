/*
 * Wraps one reflected callback method and its call type, and makes the method accessible at
 * construction so later invoke calls can reach non-public methods.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * An observer's method annotated for a lifecycle event (lifecycle's ClassesInfoCache.MethodReference): a is how
 * it is called (0 without arguments, 1 with the owner, 2 with the owner and the event), b the method.
 */
public final class LifecycleMethodReference {
    public final byte a;
    public final Method b;

    public LifecycleMethodReference(int callType, Method method) {
        // Narrowed to a byte, so call types outside -128 to 127 wrap around.
        this.a = (byte) callType;
        this.b = method;
        method.setAccessible(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LifecycleMethodReference)) {
            return false;
        }
        LifecycleMethodReference that = (LifecycleMethodReference) other;
        // Equal when call type and method name match, even across classes or parameter lists;
        // hashCode uses the same parts, e.g. call type 1 and name "f" give 31 + 102 = 133.
        return a == that.a && b.getName().equals(that.b.getName());
    }

    @Override
    public int hashCode() {
        return a * 31 + b.getName().hashCode();
    }
}
