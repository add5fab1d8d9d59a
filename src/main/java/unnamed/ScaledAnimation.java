/*
 * Keeps the scale as observable mutable state, seeded once with the value given at construction.
 */
package unnamed;

/** An animation of a transition that also exposes its current scale as state. */
public class ScaledAnimation {
    public final MutableState scale;

    public ScaledAnimation(float initialScale) {
        this.scale = Bits.mutableStateOf(initialScale);
    }
}
