package unnamed;

/** A receiver scope a composable's content or restart runs in (a column's scope, a restart scope). */
public interface Scope {
}
