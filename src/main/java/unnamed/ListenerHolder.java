package unnamed;

/** Where a biometric session's platform callbacks come from (the authentication callback provider). */
public interface ListenerHolder {
}
