/*
 * Singleton state; the private constructor makes INSTANCE the only value, compared by identity.
 */
package unnamed;

/** The user confirmed the device credential. */
public final class AuthSucceeded extends AuthState {
    public static final AuthSucceeded INSTANCE = new AuthSucceeded();

    private AuthSucceeded() {
    }

    @Override
    public String toString() {
        return "AuthSucceeded";
    }
}
