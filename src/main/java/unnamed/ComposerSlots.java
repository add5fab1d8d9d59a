/*
 * Exposes the shared Empty.DEFAULT sentinel as EMPTY; nothing else.
 */
package unnamed;

/** The composer's empty-slot marker under another name (see Empty). */
public final class ComposerSlots {
    public static final Empty EMPTY = Empty.DEFAULT;

    private ComposerSlots() {
    }
}
