/*
 * Re-exports the four handshake states as constants of a holder class that cannot be instantiated.
 */
package unnamed;

/** {@link HandshakeState}'s constants under the name the switch maps use. */
public final class SslHandshakeState {
    public static final HandshakeState NOT_STARTED = HandshakeState.NOT_STARTED;
    public static final HandshakeState STARTED_IMPLICITLY = HandshakeState.STARTED_IMPLICITLY;
    public static final HandshakeState STARTED_EXPLICITLY = HandshakeState.STARTED_EXPLICITLY;
    public static final HandshakeState FINISHED = HandshakeState.FINISHED;

    private SslHandshakeState() {
    }

    public static HandshakeState[] values() {
        // An enum's values() returns a new array on each call, so callers may change it without
        // affecting the enum.
        return HandshakeState.values();
    }
}
