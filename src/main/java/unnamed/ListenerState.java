package unnamed;

/** The outcome a biometric session reports to its listener (an authentication result). */
public interface ListenerState {
}
