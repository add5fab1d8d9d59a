package unnamed;

/**
 * Where a text's fonts come from (Compose's FontFamily.Resolver), handed to text measurement.
 * The stand-in measurement uses the platform's default typeface, so it asks nothing of it.
 */
public interface FontSource {
}
