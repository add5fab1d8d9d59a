/*
 * Forwards the index-overflow throw to ListFactory, so callers reach it under this class.
 */
package unnamed;

/** Index checks of indexed iteration under the name the Kotlin files use; see ListFactory. */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    /** An index went past Int.MAX_VALUE: throws ArithmeticException. */
    public static void throwIndexOverflow() {
        ListFactory.throwIndexOverflow();
    }
}
