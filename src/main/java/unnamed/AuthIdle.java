/*
 * Singleton state; AuthEffect tests for it by identity before asking anything.
 */
package unnamed;

/** No authentication has been asked for, or it was dropped. */
public final class AuthIdle extends AuthState {
    public static final AuthIdle INSTANCE = new AuthIdle();

    private AuthIdle() {
    }

    @Override
    public String toString() {
        return "AuthIdle";
    }
}
