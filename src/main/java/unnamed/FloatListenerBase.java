/*
 * Ties each float-change listener to the owner fixed at construction. Subclasses decide in
 * onFloatChanged how an index and a value reach that owner.
 */
package unnamed;

/** A listener of (index, value) float changes, made for the owner it reports to. */
public abstract class FloatListenerBase {
    public final FloatOwner listenerOwner;

    public FloatListenerBase(FloatOwner owner) {
        this.listenerOwner = owner;
    }

    public abstract void onFloatChanged(int index, float value);
}
