/*
 * Makes a snapshot state cell whose policy is fixed to structural.
 */
package unnamed;

/** A snapshot state cell read by value (a State whose reads are tracked like any other state). */
public class ValueBox extends SnapshotState {
    public ValueBox(Object value) {
        super(value, StatePolicy.STRUCTURAL);
    }
}
