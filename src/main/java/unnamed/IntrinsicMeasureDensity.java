package unnamed;

/** The density intrinsic queries run in (see IntrinsicDensity). */
public interface IntrinsicMeasureDensity {
}
