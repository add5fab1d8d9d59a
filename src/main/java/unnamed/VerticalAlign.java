/*
 * A bias alignment built on VerticalAlignment with a margin of 0.
 */
package unnamed;

/**
 * A vertical alignment by bias (Alignment.Vertical): -1 top, 0 centre, 1 bottom. It is the margin
 * alignment (VerticalAlignment) with no margin, so the rows that type their alignment as
 * VerticalAlignment take it as it is.
 */
public class VerticalAlign extends VerticalAlignment implements AlignmentValue, RowAlignment, lv {
    public VerticalAlign(float bias) {
        super(new Bias(bias), 0);
    }

    /** The y offset of content of height size in space. */
    public int align(int size, int space) {
        // Size 20 in space 100 gives 0 at bias -1, 40 at bias 0 and 80 at bias 1; Math.round
        // rounds halves up.
        return Math.round((space - size) / 2f * (1 + bias));
    }

    // equals and hashCode are VerticalAlignment's: the same bias and no margin.
}
