/*
 * Exposes Empty.DEFAULT through the one-letter field a; not instantiable.
 */
package unnamed;

/** The composer's empty-slot marker under a short name (see Empty.DEFAULT). */
public final class SlotMarkers {
    public static final Empty a = Empty.DEFAULT;

    private SlotMarkers() {
    }
}
