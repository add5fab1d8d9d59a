/*
 * DEFAULT is an empty anonymous implementation, so callers can tell it apart only by identity.
 */
package unnamed;

/** The ellipsis sources: DEFAULT is the layout's own ellipsis. */
public final class EllipsisSources {
    public static final EllipsisSource DEFAULT = new EllipsisSource() {
    };

    private EllipsisSources() {
    }
}
