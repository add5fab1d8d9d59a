/*
 * Gives NodeUpdater's static helpers a second class name; the private constructor prevents
 * instances.
 */
package unnamed;

/** A name of the node updater (see NodeUpdater). */
public final class NodeKeys extends NodeUpdater {
    private NodeKeys() {
    }
}
