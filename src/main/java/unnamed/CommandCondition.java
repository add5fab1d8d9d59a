package unnamed;

/** Whether a registered command source or listener takes part right now. */
public interface CommandCondition {
    boolean mutationTarget();
}
