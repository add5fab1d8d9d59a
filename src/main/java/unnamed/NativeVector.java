/*
 * Abstract float storage that is read and written by index below size(); subclasses choose the
 * size and the backing storage.
 */
package unnamed;

/** A fixed-size vector of floats that an animation interpolates (Compose's AnimationVector). */
public abstract class NativeVector implements AnimationVector {
    public abstract float get(int index);

    public abstract void set(int index, float value);

    public abstract int size();

    /** A new vector of the same size, all zero. */
    public abstract NativeVector newVector();

    public abstract void reset();
}
