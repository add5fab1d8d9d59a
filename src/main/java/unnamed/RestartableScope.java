package unnamed;

/** A name of the restart scope that endRestartGroup returns. */
public abstract class RestartableScope extends RecomposeScope {
}
