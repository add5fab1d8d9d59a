/*
 * The package-private constructor keeps every state subclass in this package.
 */
package unnamed;

/**
 * Where the settings access gate stands: idle (nobody asked yet), in progress (the device
 * credential screen is showing), succeeded, bypassed (the device has no secure lock screen to
 * confirm) or failed.
 */
public abstract class AuthState {
    AuthState() {
    }
}
