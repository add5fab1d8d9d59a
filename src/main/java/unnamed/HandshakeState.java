/*
 * Four handshake stages: not started, started implicitly or explicitly, then finished.
 */
package unnamed;

public enum HandshakeState {

    NOT_STARTED,
    STARTED_IMPLICITLY,
    STARTED_EXPLICITLY,
    FINISHED
}
