/*
 * Inherit takes the flag from the parent window, while SecureOn and SecureOff set or clear it
 * outright.
 */
package unnamed;

/** Whether a window gets FLAG_SECURE (Compose's SecureFlagPolicy). */
public enum FlagPolicy {
    Inherit,
    SecureOn,
    SecureOff
}
