/*
 * Another name for NodeUpdater's set; it cannot be instantiated.
 */
package unnamed;

/** Updater.set under the name these screens use (see NodeUpdater). */
public final class NodeUpdates extends NodeUpdater {
    private NodeUpdates() {
    }
}
