package unnamed;

/** A name of the composable lambda (ButtonShape, ComposableLambda) as a content slot's caller holds it. */
public interface ContentBlock {
}
