/*
 * Hands out the shared serializer singleton, so callers never construct a serializer for this
 * response.
 */
package unnamed;

/** Companion of {@link OutboundSystemInfoResponse}: gives its serializer. */
public final class OutboundSystemInfoResponseCompanion {
    public final KSerializer serializer() {
        return OutboundSystemInfoResponseSerializer.INSTANCE;
    }
}
