package unnamed;

public class CredentialRequest {
}
