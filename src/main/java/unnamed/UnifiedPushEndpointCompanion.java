/*
 * Returns UnifiedPushEndpoint's serializer, always the one shared UnifiedPushEndpointSerializer
 * instance.
 */
package unnamed;

/** Companion of {@link UnifiedPushEndpoint}: gives its serializer. */
public final class UnifiedPushEndpointCompanion {
    public final KSerializer serializer() {
        return UnifiedPushEndpointSerializer.INSTANCE;
    }
}
