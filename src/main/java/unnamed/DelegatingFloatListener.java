/*
 * Forwards each float change, with its index, to the owner through FloatOwner.notifyFloat.
 */
package unnamed;

public final class DelegatingFloatListener extends FloatListenerBase {
    public final FloatOwner owner;

    @Override
    public final void onFloatChanged(int i, float f) {
        FloatOwner.notifyFloat(this.owner, i, f);
    }

    public DelegatingFloatListener(FloatOwner floatListener) {
        super(floatListener);
        this.owner = floatListener;
    }
}
