/*
 * Singleton state; the private constructor makes INSTANCE the only value, so it is compared by
 * identity.
 */
package unnamed;

/** The device has no secure lock screen, so nothing is asked. */
public final class AuthBypassed extends AuthState {
    public static final AuthBypassed INSTANCE = new AuthBypassed();

    private AuthBypassed() {
    }

    @Override
    public String toString() {
        return "AuthBypassed";
    }
}
