/*
 * Frame receiver for an animation. e captures the inherited currentValue state, a is the converter
 * pair, and f is the velocity vector, which stays mutable. a() forwards to cancelAnimation.
 */
package unnamed;

/**
 * An animation frame's receiver under its short name (see AnimationScope): e is the value state,
 * f the velocity as a vector, a the type converter whose b turns a vector back into a value, and
 * a() stops the animation.
 */
public class tj extends AnimationScope {
    /** A two-way type converter: a to a vector, b from a vector. */
    public static final class Converter {
        public final UnaryFunction a;
        public final UnaryFunction b;

        public Converter(UnaryFunction a, UnaryFunction b) {
            this.a = a;
            this.b = b;
        }
    }

    public final StateValue e;
    public final Converter a;
    public Object f;

    public tj(Object initial, Converter converter, Object velocityVector) {
        super(initial);
        // currentValue is read only after super has run, so e refers to the state that
        // AnimationScope created from initial.
        this.e = currentValue;
        this.a = converter;
        this.f = velocityVector;
    }

    public void a() {
        cancelAnimation();
    }
}
