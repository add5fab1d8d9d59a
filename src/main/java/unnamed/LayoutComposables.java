/*
 * Two static helpers. One emits the will payload as a text row with a fixed integer. The other
 * walks up to the coordinator's root and returns that root's layout state.
 */
package unnamed;

/** The will payload row, and the root coordinates a focus rectangle is measured in. */
public final class LayoutComposables {
    private LayoutComposables() {
    }

    /** The will message's payload. */
    public static void willPayloadPreference(int changed, UiComposer composer) {
        MqttWillRows.textRow(-1960416129, MqttWillRows.PAYLOAD, changed, composer);
    }

    /** The root coordinates above coordinator (findRootCoordinates), whose toRect gives coordinator's bounds in them. */
    public static CoordinatorState nodeCoordinator(NodeCoordinator coordinator) {
        return StringChecks.findRoot(coordinator).getLayoutState();
    }
}
