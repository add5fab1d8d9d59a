package unnamed;

/** Opens the stream that the settings export writes to (ScopeActionLambda case 3). */
public interface StreamOpener {
    Object open();
}
