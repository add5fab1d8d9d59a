package unnamed;

/** What a BroadcastRegistration calls back. */
public interface RegistrationCallback {
}
