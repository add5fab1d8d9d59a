package unnamed;

/** A kiosk status handed to the Home Assistant session (ScopeActionLambda case 5). */
public interface StatusSource {
}
