package unnamed;

/** The biometric fragment as a cancel reads it. */
public interface AuthFragment {
    /** Cancels a running authentication; reason is the BiometricFragment cancel reason (3: client). */
    void cancelAuthentication(int reason);
}
