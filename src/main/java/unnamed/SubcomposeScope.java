package unnamed;

/** The scope the list measure policies get their intrinsics asked in (an IntrinsicDensity). */
public interface SubcomposeScope extends IntrinsicDensity {
}
