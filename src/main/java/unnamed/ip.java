/*
 * Wraps an array as a fixed-size collection without copying it: size and iteration read the array
 * directly, so later writes to the array show through.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A read-only collection over an array (Kotlin's ArrayAsCollection); isVarargs tells that the
 * array came from a vararg and may be handed on without copying.
 */
public final class ip extends AbstractCollection<Object> {
    public final Object[] a;
    public final boolean b;

    public ip(Object[] values, boolean isVarargs) {
        this.a = values;
        this.b = isVarargs;
    }

    @Override
    public int size() {
        return a.length;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(a).iterator();
    }

    @Override
    public Object[] toArray() {
        // The array itself is returned only when it came from a vararg and its runtime type is
        // exactly Object[]. A String[], or any non-vararg array, is copied, so the result is
        // always a plain Object[].
        return b && a.getClass() == Object[].class ? a : Arrays.copyOf(a, a.length, Object[].class);
    }
}
