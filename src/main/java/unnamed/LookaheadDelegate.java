/*
 * placed changes only through setPlaced or a direct field write. get answers alignment queries
 * from cachedAlignmentLines alone.
 */
package unnamed;

/**
 * A coordinator's lookahead delegate as the layout modifier coordinators and the layout pass use it:
 * the alignment lines its lookahead measure reported and whether it is placed. The stand-in
 * renderer runs no lookahead, so the lines stay as the delegate was made.
 */
public abstract class LookaheadDelegate extends AbstractLayoutDelegate {
    public final AlignmentLineMap cachedAlignmentLines = new AlignmentLineMap();
    public boolean placed;

    protected LookaheadDelegate(LayoutCoordinator coordinator) {
        super(coordinator);
    }

    public final void setPlaced(boolean placed) {
        this.placed = placed;
    }

    @Override
    public int get(AlignmentKey alignmentLine) {
        int index = cachedAlignmentLines.indexOf(alignmentLine);
        // A line that is not in the map yields Integer.MIN_VALUE as a marker for no value; a found
        // index reads the parallel values array at that position.
        return index >= 0 ? cachedAlignmentLines.values[index] : Integer.MIN_VALUE;
    }
}
