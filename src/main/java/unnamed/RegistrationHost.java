package unnamed;

/** What a BroadcastRegistration registers with. */
public interface RegistrationHost {
}
