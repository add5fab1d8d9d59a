/*
 * Layout states a node moves through; Idle means no pass runs.
 */
package unnamed;

/** A layout node's layout state (LayoutNode.LayoutState). */
public enum NodeLayoutState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
