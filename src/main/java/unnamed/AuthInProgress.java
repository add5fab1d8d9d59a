/*
 * Singleton state; the private constructor makes INSTANCE the only value, compared by identity.
 */
package unnamed;

/** The device credential screen is showing. */
public final class AuthInProgress extends AuthState {
    public static final AuthInProgress INSTANCE = new AuthInProgress();

    private AuthInProgress() {
    }

    @Override
    public String toString() {
        return "AuthInProgress";
    }
}
