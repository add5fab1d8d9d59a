/*
 * Declares two no-argument callbacks; implementers decide both the coordinator choice and the
 * reaction to a direction change.
 */
package unnamed;

/** A node told about its layout (LayoutAwareModifierNode): whether it needs its own coordinator, and layout direction changes. */
public interface LayoutAwareNode {
    boolean usesNodeCoordinator();

    void onDirectionChanged();
}
