/*
 * The private constructor leaves DEFAULTS as the only instance.
 */
package unnamed;

/** The options a connection session is created with; every session here uses DEFAULTS. */
public final class SessionOptions {
    public static final SessionOptions DEFAULTS = new SessionOptions();

    private SessionOptions() {
    }
}
