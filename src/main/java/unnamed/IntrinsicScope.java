package unnamed;

/** The intrinsic scope under the name the measure policies use (see SubcomposeScope). */
public interface IntrinsicScope extends SubcomposeScope {
}
