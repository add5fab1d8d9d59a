package unnamed;

/** Companion of {@link JsonElement}. */
public final class JsonElementCompanion {
}
