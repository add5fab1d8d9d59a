package unnamed;

/** The image a Transformer transforms. */
public final class ImageData {
}
