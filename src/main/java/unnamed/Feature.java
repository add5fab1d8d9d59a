/*
 * Holds only LOCK, the same object as ToolbarAction.LOCK, and is never instantiated.
 */
package unnamed;

/** The toolbar actions under the name the lock-task tile uses (see ToolbarAction). */
public final class Feature {
    public static final ToolbarAction LOCK = ToolbarAction.LOCK;

    private Feature() {
    }
}
