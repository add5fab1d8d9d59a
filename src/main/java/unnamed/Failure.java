package unnamed;

/** A failed result an error screen shows (AuthenticationError and the like). */
public interface Failure {
}
