/*
 * A plain holder: nothing here checks that target's type matches kind.
 */
package unnamed;

/** Where a drag's end velocity goes: kind 0 to a FloatConsumerHolder, else to a VelocityListener. */
public final class VelocityCallback {
    public final byte kind;
    public final Object target;

    public VelocityCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
