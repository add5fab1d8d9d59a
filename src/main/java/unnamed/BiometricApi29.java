/*
 * Keeps the deprecated no-argument BiometricManager.canAuthenticate in one place, with its
 * deprecation warning suppressed only here.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

/** BiometricManager calls of API 29. */
public final class BiometricApi29 {
    private BiometricApi29() {
    }

    @SuppressWarnings("deprecation")
    public static int canAuthenticate(BiometricManager manager) {
        return manager.canAuthenticate();
    }
}
