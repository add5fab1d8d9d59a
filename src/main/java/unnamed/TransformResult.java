package unnamed;

/** What a Transformer5 gives back. */
public final class TransformResult {
}
