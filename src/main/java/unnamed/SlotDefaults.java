/*
 * Exposes Empty.DEFAULT as EMPTY; the private constructor blocks instantiation.
 */
package unnamed;

/** The composer's empty-slot sentinel under the name these callers use (Composer.Empty). */
public final class SlotDefaults {
    public static final Empty EMPTY = Empty.DEFAULT;

    private SlotDefaults() {
    }
}
