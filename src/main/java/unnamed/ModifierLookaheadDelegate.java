/*
 * Adds nothing to LookaheadDelegate; the coordinator goes straight to its constructor.
 */
package unnamed;

/** The lookahead delegate of a layout modifier's coordinator. */
public final class ModifierLookaheadDelegate extends LookaheadDelegate {
    public ModifierLookaheadDelegate(MeasuredLayoutNode2 coordinator) {
        super(coordinator);
    }
}
