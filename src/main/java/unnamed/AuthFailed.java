/*
 * Singleton state; the private constructor makes INSTANCE the only value, compared by identity.
 */
package unnamed;

/** The user cancelled or failed the device credential. */
public final class AuthFailed extends AuthState {
    public static final AuthFailed INSTANCE = new AuthFailed();

    private AuthFailed() {
    }

    @Override
    public String toString() {
        return "AuthFailed";
    }
}
