package unnamed;

/** An animation spec that can be resolved into a vectorized one (AnimationSpec; see ResultFactory). */
public interface BaseFactory {
}
