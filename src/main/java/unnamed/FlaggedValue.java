/*
 * An immutable pair set once at construction; value may be any object, including null.
 */
package unnamed;

/** A value queued with an int flag (a prefetch request with 1 when it runs ahead of the scroll, 0 otherwise). */
public final class FlaggedValue {
    public final int flag;
    public final Object value;

    public FlaggedValue(int flag, Object value) {
        this.flag = flag;
        this.value = value;
    }
}
