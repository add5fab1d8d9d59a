/*
 * Wraps the prompt delegate so that callers hold a single public entry point.
 */
package unnamed;

/** The biometric prompt's public face; host is the delegate that owns the fragment manager. */
public final class PromptApiImpl {
    public final BiometricPromptDelegate host;

    public PromptApiImpl(BiometricPromptDelegate host) {
        this.host = host;
    }
}
