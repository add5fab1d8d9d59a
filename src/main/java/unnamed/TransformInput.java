package unnamed;

/** What a Transformer5 transforms. */
public final class TransformInput {
}
