/*
 * An immutable box for one float, set once at construction.
 */
package unnamed;

/** A float held in an object (a nullable float offset). */
public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }
}
