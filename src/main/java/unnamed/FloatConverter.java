/*
 * Converts between Float and AnimationVector1D for animations. The first lambda puts a number's
 * float value into a one-element vector, and the second reads v1 back. The private constructor
 * makes INSTANCE the one shared converter. toVector and fromVector call those lambdas and cast
 * their results.
 */
package unnamed;

/** The Float to one-dimensional animation vector converter (Compose's VectorConverter for Float). */
public final class FloatConverter extends TwoWayConverter {
    public static final FloatConverter INSTANCE = new FloatConverter();

    private FloatConverter() {
        super(new CallbackConsumer() {
            @Override
            public Object invoke(Object value) {
                // Accepts any Number, so a Double or an Integer is narrowed to float. A value that
                // is not a Number throws ClassCastException.
                return new AnimationVector1D(((Number) value).floatValue());
            }
        }, new CallbackConsumer() {
            @Override
            public Object invoke(Object vector) {
                return ((AnimationVector1D) vector).v1;
            }
        });
    }

    public AnimationVector1D toVector(Object value) {
        return (AnimationVector1D) convertToVector.invoke(value);
    }

    public Float fromVector(AnimationVector1D vector) {
        return (Float) convertFromVector.invoke(vector);
    }
}
