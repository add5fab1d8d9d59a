package unnamed;

/** A name of the restart scope that endRestartGroup returns (ScopeUpdateScope). */
public abstract class ScopeUpdateScope extends ScopeHolder {
}
