package unnamed;

/** The context an IntTransform runs in. */
public interface TransformContext {
}
