package unnamed;

/** What a stop request's completion callback receives about the connection (its outcome is the throwable). */
public final class ConnectionEvent {
}
