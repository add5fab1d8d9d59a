/*
 * Receives float changes by index. The static notifyFloat only calls the instance method on the
 * owner it is given.
 */
package unnamed;

/** What a DelegatingFloatListener forwards to; the static form is the accessor its listener calls. */
public abstract class FloatOwner {
    public abstract void notifyFloat(int index, float value);

    public static void notifyFloat(FloatOwner owner, int index, float value) {
        owner.notifyFloat(index, value);
    }
}
