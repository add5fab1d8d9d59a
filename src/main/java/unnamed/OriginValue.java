package unnamed;

/** A transform origin as a value (TransformOrigin): the pivot fractions packed into one long. */
public final class OriginValue {
    public final long packed;

    public OriginValue(long packed) {
        this.packed = packed;
    }
}
