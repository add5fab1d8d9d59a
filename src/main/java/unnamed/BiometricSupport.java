/*
 * Looks up the platform BiometricManager once from the wrapper's context. checkLegacy answers from
 * FingerprintManager, for devices before that manager existed.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;

/** BiometricManager compat: the platform manager (API 29+) and the fingerprint check before it. */
public final class BiometricSupport {
    public final ActivityContextWrapper wrapper;
    public final BiometricManager manager;

    public BiometricSupport(ActivityContextWrapper wrapper) {
        this.wrapper = wrapper;
        Context context = wrapper.context;
        // Null when the context is null or the system provides no BiometricManager.
        this.manager = context == null ? null : context.getSystemService(BiometricManager.class);
    }

    /** The fingerprint-only answer: 12 no hardware, 11 none enrolled, 0 success. */
    @SuppressWarnings("deprecation")
    public int checkLegacy() {
        Context context = wrapper.context;
        FingerprintManager fingerprints = context == null ? null : context.getSystemService(FingerprintManager.class);
        // A missing context, a missing fingerprint service or no sensor all give 12; a sensor with
        // no enrolled finger gives 11.
        if (fingerprints == null || !fingerprints.isHardwareDetected()) {
            return 12;
        }
        return fingerprints.hasEnrolledFingerprints() ? 0 : 11;
    }
}
