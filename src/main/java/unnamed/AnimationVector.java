package unnamed;

/** An animation's vector of floats under the name the animation frames type it with; NativeVector is the class. */
public interface AnimationVector {
}
