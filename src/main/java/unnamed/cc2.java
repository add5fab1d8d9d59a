package unnamed;

/** A measurable child under its short name (see IntrinsicMeasureScope): d() measures it. */
public interface cc2 {
    bb3 d(long constraints);
}
