/*
 * Wraps an IntSupplier and reads it anew on every get, so the number can differ between builds.
 */
package unnamed;

import java.util.function.IntSupplier;

/** A number a table is built to, read when it is built. */
public final class LimitSource {
    private final IntSupplier value;

    public LimitSource(IntSupplier value) {
        this.value = value;
    }

    public int get() {
        return value.getAsInt();
    }
}
