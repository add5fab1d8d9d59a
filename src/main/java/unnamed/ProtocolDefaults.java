/*
 * Exposes the composer's empty-slot marker under two field names that both refer to the same
 * object.
 */
package unnamed;

/** Holder of the composer's empty-slot sentinel. */
public final class ProtocolDefaults {
    public static final Empty DEFAULT = Empty.DEFAULT;
    public static final Empty empty = Empty.DEFAULT;

    private ProtocolDefaults() {
    }
}
