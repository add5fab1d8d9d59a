/*
 * Wraps the array as given, so writes through either reference are shared.
 */
package unnamed;

/** Unsigned shorts over a short array (Kotlin's UShortArray), as ShortArrayBuilder builds them. */
public final class ShortArrayValue {
    public final short[] storage;

    public ShortArrayValue(short[] storage) {
        this.storage = storage;
    }
}
