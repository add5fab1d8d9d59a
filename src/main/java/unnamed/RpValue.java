/*
 * Holds one byte; this class does not override equals, so two values compare by identity unless a
 * subclass does.
 */
package unnamed;

/** A semantics value kept as a byte code; MergeStrategy.FIRST_RP_VALUE keeps the first of two. */
public class RpValue {
    public final byte code;

    public RpValue(byte code) {
        this.code = code;
    }
}
