/*
 * Forwards to set after casting setter, which must be a NodeSetter or the cast throws.
 */
package unnamed;

/** Updater.set (see NodeUpdater). */
public final class NodeValueUpdater extends NodeUpdater {
    private NodeValueUpdater() {
    }

    public static void d(ComposeContext composer, Object setter, Object value) {
        set(composer, (NodeSetter) setter, value);
    }
}
