/*
 * Pairs a reflected method with a parameter count to act as a hash key. Two keys match when their
 * method names and counts match, so methods from different classes or overloads of the same arity
 * collide. Construction also makes the method accessible.
 */
package unnamed;

import java.lang.reflect.Method;

public final class CachedMethodKey {
    public final Method method;
    public final byte parameterCount;

    public CachedMethodKey(int i, Method method) {
        this.parameterCount = (byte) i;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CachedMethodKey) {
                CachedMethodKey cachedMethodKey = (CachedMethodKey) obj;
                if (this.parameterCount == cachedMethodKey.parameterCount && this.method.getName().equals(cachedMethodKey.method.getName())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The count is a byte and is multiplied by 31 before being added to the name's hash, so 2
        // parameters add 62.
        return this.method.getName().hashCode() + (this.parameterCount * 31);
    }
}
