package unnamed;

/** The Float to one-dimensional animation vector converter (Compose's VectorConverter for Float). */
public final class FloatConverter {
    public static final FloatConverter INSTANCE = new FloatConverter();

    private FloatConverter() {
    }

    public AnimationVector1D toVector(Object value) {
        return new AnimationVector1D(((Number) value).floatValue());
    }

    public Float fromVector(AnimationVector1D vector) {
        return vector.v1;
    }
}
