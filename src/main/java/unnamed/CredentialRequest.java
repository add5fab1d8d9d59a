package unnamed;

/** A pending request to confirm the device credential: how, and under which request code. */
public class CredentialRequest {
    public final AuthenticatorType authenticatorType;
    /** The activity request code of the confirm-credential screen, or null. */
    public final Integer requestCode;

    public CredentialRequest(AuthenticatorType authenticatorType, Integer requestCode) {
        this.authenticatorType = authenticatorType;
        this.requestCode = requestCode;
    }
}
