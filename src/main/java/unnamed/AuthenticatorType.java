package unnamed;

public class AuthenticatorType {
}
