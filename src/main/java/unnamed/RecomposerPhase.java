/*
 * Exposes each RecomposerState constant under this interface's type and compares phases by the
 * difference of their ordinals. A negative result means this phase comes earlier in the order.
 */
package unnamed;

/** The recomposer's phases under the name the frame-clock awaiter uses; every phase is a RecomposerState. */
public interface RecomposerPhase {
    RecomposerPhase ShutDown = RecomposerState.ShutDown;
    RecomposerPhase ShuttingDown = RecomposerState.ShuttingDown;
    RecomposerPhase Inactive = RecomposerState.Inactive;
    RecomposerPhase InactivePendingWork = RecomposerState.InactivePendingWork;
    RecomposerPhase Idle = RecomposerState.Idle;
    RecomposerPhase PendingWork = RecomposerState.PendingWork;

    /** Compares phases by their order in RecomposerState. */
    default int compareTo(RecomposerPhase other) {
        // Both sides are cast to RecomposerState, so any other implementer throws
        // ClassCastException. For example, Idle against ShuttingDown gives 4 - 1 = 3.
        return ((RecomposerState) this).ordinal() - ((RecomposerState) other).ordinal();
    }
}
