/*
 * A mutable float offset paired with a fixed RangeSource; the constructor stores both without
 * checking them.
 */
package unnamed;

/** An offset along a range source, starting where the caller says. */
public final class OffsetState {
    public final RangeSource source;
    public float offset;

    public OffsetState(RangeSource source, float offset) {
        this.source = source;
        this.offset = offset;
    }
}
