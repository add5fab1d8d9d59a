package unnamed;

/** A colour filter a paint may carry (Compose's ColorFilter). */
public class ColorFilterSpec {
}
