/*
 * A thin subclass whose constructor passes the kind byte straight to HandleFailure.
 */
package unnamed;

/** A serial kind under its readable name; see {@link HandleFailure}. */
public class SerialKind extends HandleFailure {
    public SerialKind(byte kind) {
        super(kind);
    }
}
