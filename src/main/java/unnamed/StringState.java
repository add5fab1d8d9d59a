/*
 * A SnapshotState subclass whose constructor takes only a String initial value.
 */
package unnamed;

/** A snapshot state that starts with a string. */
public class StringState extends SnapshotState {
    public StringState(String value) {
        super(value);
    }
}
