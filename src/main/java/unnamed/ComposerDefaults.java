/*
 * Publishes Empty.DEFAULT under two field names that both refer to one object.
 */
package unnamed;

/** Holder of the composer's empty-slot sentinel. */
public final class ComposerDefaults {
    public static final Empty EMPTY = Empty.DEFAULT;
    public static final Empty empty = Empty.DEFAULT;

    private ComposerDefaults() {
    }
}
