package unnamed;

/** A name of the restart scope that endRestartGroup returns (RecomposeScope); block is its restart block. */
public abstract class RecomposeScope extends ScopeUpdateScope {
}
