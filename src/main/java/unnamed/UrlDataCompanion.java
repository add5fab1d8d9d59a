/*
 * Returns UrlData's serializer, the shared UrlDataSerializer instance.
 */
package unnamed;

/** Companion of {@link UrlData}: gives its serializer. */
public final class UrlDataCompanion {
    public final KSerializer serializer() {
        return UrlDataSerializer.INSTANCE;
    }
}
