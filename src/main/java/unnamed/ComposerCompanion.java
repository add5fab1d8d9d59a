/*
 * Exposes the shared Empty.DEFAULT sentinel as EMPTY; nothing else.
 */
package unnamed;

/** Holder of the composer's empty-slot sentinel. */
public final class ComposerCompanion {
    public static final Empty EMPTY = Empty.DEFAULT;

    private ComposerCompanion() {
    }
}
