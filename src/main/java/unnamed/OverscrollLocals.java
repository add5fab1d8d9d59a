/*
 * Declares one shared key whose default factory returns null, so reading it with no provider
 * yields null.
 */
package unnamed;

/** The composition local giving the overscroll spec; nothing provides one by default (no overscroll effect). */
public final class OverscrollLocals {
    public static final CompositionLocalKey local = new CompositionLocalKey((kotlin.jvm.functions.Function0<Object>) () -> null, (byte) 0);

    private OverscrollLocals() {
    }
}
