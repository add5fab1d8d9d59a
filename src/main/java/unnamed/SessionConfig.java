package unnamed;

/** A session's configuration, handed to what opens sessions with it. */
public class SessionConfig {
}
