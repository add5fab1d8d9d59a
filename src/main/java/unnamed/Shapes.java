package unnamed;

/** Material's shapes (Shapes); corner shapes are the stand-in renderer's, so it carries none. */
public final class Shapes {
}
