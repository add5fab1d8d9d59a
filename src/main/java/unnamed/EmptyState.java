package unnamed;

/** The saved state that has no super state (AbsSavedState.EMPTY_STATE). */
public final class EmptyState extends Flags {
}
