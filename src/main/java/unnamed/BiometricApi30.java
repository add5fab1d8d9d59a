/*
 * Passes an authenticator bitmask to BiometricManager.canAuthenticate, the overload API 30 added,
 * and returns its status code unchanged.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

/** BiometricManager calls of API 30. */
public final class BiometricApi30 {
    private BiometricApi30() {
    }

    public static int canAuthenticate(BiometricManager manager, int authenticators) {
        return manager.canAuthenticate(authenticators);
    }
}
