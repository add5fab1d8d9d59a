package unnamed;

/** Companion of {@link JsonElement}: gives its serializer. */
public final class JsonElementCompanion {
    public final KSerializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
