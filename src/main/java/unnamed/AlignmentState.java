/*
 * Two mutable flags on top of PassState, read and written directly by the layout pass.
 */
package unnamed;

/** A measure pass's alignment-line state as the layout pass reads it: whether the parent's layout read the lines, now and in the pass before. */
public final class AlignmentState extends PassState {
    public boolean usedDuringPlacement;
    public boolean previouslyUsed;
}
