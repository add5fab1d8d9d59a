package unnamed;

/** The state of a settings panel (LifecycleScopes.panel) that its content reads. */
public final class PanelState {
}
